/*
 * Shows a paged list of evaluations with a star rating, a masked user name, the time and the text.
 * The paging view gets this activity as its listener, so each page request reaches onLoad, which
 * asks the view model for that page. The LiveData observer then hands the result or the failure
 * back to the paging view. refresh() at the end of initData starts the first load after the
 * observer is attached, so the first response is not missed.
 */
package com.alveria.jiubangzhu.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.mine.EvaluateListBean
import com.alveria.jiubangzhu.databinding.ActivityEvaluateListBinding
import com.alveria.jiubangzhu.viewmodel.UserProfileViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.utils.StringUtils
import com.alveria.lib_common.widgets.CustomRatingBar
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.alveria.lib_common.widgets.decoration.LinearDecoration

/**
 * 功能：评价列表
 */
class EvaluateListActivity : BaseBZActivity<ActivityEvaluateListBinding>(),
    BZPageRecyclerView.IPageRecyclerViewListener {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, EvaluateListActivity::class.java)
            context.startActivity(intent)
        }
    }

    val viewModel =
        ViewModelProvider.NewInstanceFactory().create(UserProfileViewModel::class.java)


    override fun initView() {
        mBinding.pageRecyclerView.setListener(this)
        // LinearDecoration spaces the items using 10dp and 15dp converted to pixels for this
        // screen's density.
        mBinding.pageRecyclerView.recyclerView.apply {
            addItemDecoration(
                LinearDecoration(
                    DensityUtils.dip2px(mActivity, 10f),
                    DensityUtils.dip2px(mActivity, 15f)
                )
            )
            // The adapter starts with an empty list; rows arrive later through the paging view's
            // handleSuccess.
            adapter = EvaluateListAdapter(ArrayList())
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.getEvaluationListLiveData.observe(this) {
            // handleSEState picks between the two callbacks below, so the paging view learns of
            // success or error for each response.
            handleSEState(it, object : INetCallback {
                override fun success() {
                    mBinding.pageRecyclerView.handleSuccess(it.result!!)
                }

                override fun error() {
                    mBinding.pageRecyclerView.handleError()
                }

            })

        }
        mBinding.pageRecyclerView.refresh()
    }

    override fun onLoad(page: Int, pageNum: Int) {
        // The first argument is passed as null; page and pageNum come straight from the paging
        // view.
        viewModel.getEvaluationList(null, page, pageNum)
    }


    class EvaluateListAdapter(list: MutableList<EvaluateListBean>) :
        BaseQuickAdapter<EvaluateListBean, BaseViewHolder>(
            R.layout.item_evaluate_list, list
        ) {
        override fun convert(holder: BaseViewHolder, item: EvaluateListBean) {
            // The client name goes through userNameFormatStar before display rather than being
            // shown as received.
            holder.setText(R.id.tvUserName, StringUtils.userNameFormatStar(item.newClientName))
            val ratingBar = holder.getView<CustomRatingBar>(R.id.ratingBar)
            ratingBar.setStar(item.resultStar)
            holder.setText(R.id.tvCreateTime, item.createTime)
            holder.setText(R.id.tvContent, item.evaluation)
        }
    }


}
