/*
 * Shows the current member's merchant balance transactions as a paged list. The page view calls
 * onLoad for each page, and onLoad asks the view model. The LiveData observer passes the result or
 * error back to the page view. The first load is started from initData once the observer is
 * registered. Each row colors its amount by sign.
 */
package com.alveria.jiubangzhu.ui.customer.store

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.store.MyBalanceListBean
import com.alveria.jiubangzhu.databinding.ActivityAccountFlowBinding
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.viewmodel.CustomerStoreViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.utils.BigDecimalUtils
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import java.math.BigDecimal

/**
 * desction：车主 =》账户商家交易流水
 */
class AccountFlowActivity : BaseBZActivity<ActivityAccountFlowBinding>(),
    BZPageRecyclerView.IPageRecyclerViewListener {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AccountFlowActivity::class.java))
        }
    }

    private val viewModel: CustomerStoreViewModel =
        ViewModelProvider.NewInstanceFactory().create(CustomerStoreViewModel::class.java)

    override fun initView() {
        binding.pageRecyclerView.setListener(this)
        binding.pageRecyclerView.recyclerView.apply {
            // The adapter starts empty, and no reference to it is kept here; the page view fills
            // it with each loaded page.
            adapter = AccountFlowAdapter(mutableListOf())
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.getMyBalanceListLiveData.observe(this) {
            handleSEState(it, object : INetCallback {
                override fun success() {
                    binding.pageRecyclerView.handleSuccess(it.result!!)
                }

                override fun error() {
                    binding.pageRecyclerView.handleError()
                }
            })
        }
        // The observer above is registered before this call, so the first page's result has a
        // handler when it arrives.
        binding.pageRecyclerView.refresh()
    }

    override fun onLoad(page: Int, pageNum: Int) {
        // The second filter argument is null; the member comes from the current user profile.
        viewModel.getMyBalanceList(UserProfileManager.getInstance().getCurrentMemberId(),
            null,
            page,
            pageNum)
    }

    class AccountFlowAdapter(dataList: MutableList<MyBalanceListBean>) :
        BaseQuickAdapter<MyBalanceListBean, BaseViewHolder>(R.layout.item_account_flow, dataList) {

        override fun convert(holder: BaseViewHolder, item: MyBalanceListBean) {
            holder.setText(R.id.tvTitle, item.content)
            holder.setText(R.id.tvMoney, item.costContent)
            holder.setText(R.id.tvCreateTime, item.createTime)
            // Positive amounts use the primary color
            if (BigDecimalUtils.getSafeBidDecimal(item.costContent) > BigDecimal("0")) {
                holder.setTextColor(R.id.tvMoney, context.getColor(R.color.colorPrimary))
            } else {
                holder.setTextColor(R.id.tvMoney, context.getColor(R.color.colorPrimaryDark))
            }
        }

    }
}
