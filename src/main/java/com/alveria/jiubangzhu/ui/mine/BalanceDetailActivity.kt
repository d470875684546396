/*
 * Shows a paged list of balance records, each row with a title, a status text, an amount and a
 * creation time. The activity registers itself as the page listener of BZPageRecyclerView, and
 * each page request goes through onLoad to the view model. Results come back through the observed
 * banlanceListLiveData and are handed to handleSuccess or handleError. The nested adapter binds
 * each BalanceDetailBean to a row and colors the status and amount.
 */
package com.alveria.jiubangzhu.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.BalanceDetailBean
import com.alveria.jiubangzhu.databinding.ActivityBalanceDetailBinding
import com.alveria.jiubangzhu.viewmodel.UserProfileViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.utils.BigDecimalUtils
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import java.math.BigDecimal
import java.util.ArrayList

class BalanceDetailActivity : BaseBZActivity<ActivityBalanceDetailBinding>(),
    BZPageRecyclerView.IPageRecyclerViewListener {
    private var mAdapter: BalanceDetailAdapter? = null
    /**
     * NewInstanceFactory.create builds a new instance each time, so this view model belongs to
     * this activity object and is not kept in a ViewModelStore.
     */
    val viewModel: UserProfileViewModel =
        ViewModelProvider.NewInstanceFactory().create(UserProfileViewModel::class.java)

    /**
     * This is the adapter's backing list.
     */
    private val dataList: ArrayList<BalanceDetailBean> = ArrayList()

    override fun initView() {
        binding.pageRecyclerView.setListener(this)
        mAdapter = BalanceDetailAdapter(dataList)
        binding.pageRecyclerView.getRecyclerView().adapter = mAdapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The observer is registered before refresh() below starts the first load.
        viewModel.banlanceListLiveData.observe(this) {
            handleSEState(it, object : INetCallback {
                override fun success() {
                    // A successful state with a null result throws NullPointerException here.
                    binding.pageRecyclerView.handleSuccess(it.result!!)
                }

                override fun error() {
                    binding.pageRecyclerView.handleError()
                }
            })
        }
        binding.pageRecyclerView.refresh()
    }

    /**
     * Called by the page view with the page index and page size, for refresh and for later pages
     * alike.
     */
    override fun onLoad(page: Int, pageNum: Int) {
        viewModel.getBalanceList(page, pageNum)
    }

    public companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BalanceDetailActivity::class.java))
        }
    }

    class BalanceDetailAdapter(dataList: MutableList<BalanceDetailBean>) :
        BaseQuickAdapter<BalanceDetailBean, BaseViewHolder>(
            R.layout.item_balance_detail,
            dataList
        ) {
        override fun convert(holder: BaseViewHolder, item: BalanceDetailBean) {
            holder.setText(R.id.tvTitle, item.content)
            holder.setText(R.id.tvResult, item.checkContent)
            // Empty status text gets the default text color. Non-empty text is colored only when
            // it matches one of the phrases below.
            if (!TextUtils.isEmpty(item.checkContent)) {
                // These two phrases are checked first, so text that also contains the rejection
                // phrase still gets the pass color.
                if (item.checkContent.contains("待审核") || item.checkContent.contains("通过")) {
                    holder.setTextColor(
                        R.id.tvResult,
                        context.getColor(com.alveria.jiubangzhu.R.color.balanceDetailPassTextColor)
                    )
                } else if (item.checkContent.contains("拒绝")) {
                    holder.setTextColor(
                        R.id.tvResult,
                        context.getColor(com.alveria.lib_common.R.color.requiredItemColor)
                    )
                }
            } else {
                holder.setTextColor(
                    R.id.tvResult,
                    context.getColor(R.color.textColor)
                )
            }
            holder.setText(R.id.tvAmount, item.money)
            // Negative amounts and non-negative amounts are shown in different colors
            if (BigDecimalUtils.getSafeBidDecimal(item.money).compareTo(BigDecimal("0")) < 0) {
                holder.setTextColor(
                    R.id.tvAmount,
                    context.getColor(R.color.textColor)
                )
            } else {
                holder.setTextColor(
                    R.id.tvAmount,
                    context.getColor(com.alveria.jiubangzhu.R.color.balanceDetailPassTextColor)
                )
            }
            holder.setText(R.id.tvCreateTime, item.createTime)
        }
    }
}
