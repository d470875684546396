/*
 * Lets the user look up orders with a search string and claim one by entering a phone number.
 * Search input refreshes the paged list, and as its listener this activity requests the list from
 * OrderViewModel in onLoad; the list observer passes the result back to the page view. Each row's
 * claim button opens an input dialog whose text is sent with that row's id, and a successful claim
 * reloads the list, posts an order_operation event and shows a success dialog. The adapter and the
 * click handlers share dataList, so a click position indexes the same items the rows show.
 */
package com.alveria.jiubangzhu.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.order.CustomerOrderListBean
import com.alveria.jiubangzhu.databinding.ActivityClaimOrderBinding
import com.alveria.jiubangzhu.dialog.BzInputDialog
import com.alveria.jiubangzhu.dialog.ClaimOrderErrorDialog
import com.alveria.jiubangzhu.dialog.ClaimOrderSuccessDialog
import com.alveria.jiubangzhu.event.order.OrderOpEvent
import com.alveria.jiubangzhu.manager.OrderManager
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.utils.AppHelper
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.utils.StringUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.alveria.lib_common.widgets.decoration.LinearDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

/**
 * 认领订单
 */
class ClaimOrderActivity : BaseBZActivity<ActivityClaimOrderBinding>(), BZPageRecyclerView.IPageRecyclerViewListener {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ClaimOrderActivity::class.java))
        }
    }

    private lateinit var mAdapter: ClaimOrderAdapter
    /**
     * NewInstanceFactory builds a plain new instance that no ViewModelStore holds, so it lives
     * only as long as this activity object and is rebuilt after a configuration change.
     */
    private val orderViewModel = ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)
    /**
     * Passed into the adapter and indexed by click position in the row handlers, so both must
     * refer to the same list.
     */
    private val dataList = ArrayList<CustomerOrderListBean>()

    override fun initView() {
        binding.searchLayout.setSearchListener { binding.pageRecyclerView.refresh() }
        binding.pageRecyclerView.apply {
            // Results come as a single list, so paging by load-more stays off here and after every
            // response.
            refreshLayout.setEnableLoadMore(false)
            recyclerView.addItemDecoration(
                LinearDecoration(
                    DensityUtils.dip2px(mActivity, 10f), DensityUtils.dip2px(mActivity, 10f)
                )
            )
            setListener(this@ClaimOrderActivity)
        }

        mAdapter = ClaimOrderAdapter(dataList).apply {
            // Only views registered in the adapter's init with addChildClickViewIds reach this
            // listener.
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tvClaim -> {
                        // The dialog hands the entered text to the lambda as it, which goes out
                        // with the clicked row's id; loading is shown first because the result
                        // arrives later through claimOrderLiveData.
                        XPopup.Builder(mActivity)
                            .asCustom(BzInputDialog(mActivity, getString(R.string.inputClaimPhone)) {
                                showLoading()
                                orderViewModel.claimOrder(dataList[position].id, it)
                            }).show()
                    }
                    R.id.ivPhone -> {
                        // Dials the full number, while the row shows the phoneFormatStar version.
                        AppHelper.intentPhone(mActivity, dataList[position].newClientPhone)
                    }
                }
            }

            setOnItemClickListener { _, _, _ ->
            }
        }

        binding.pageRecyclerView.recyclerView.adapter = mAdapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        orderViewModel.claimOrderListLiveData.observe(this) {
            handleSEState(it, object : INetCallback {
                override fun success() {
                    // The result is assumed non-null on success; a null here throws.
                    binding.pageRecyclerView.handleSuccess(it.result!!)
                    // Set again after each response so paging stays off whatever state the
                    // response handling leaves.
                    binding.pageRecyclerView.refreshLayout.setEnableLoadMore(false)
                }

                override fun error() {
                    binding.pageRecyclerView.handleError()
                    binding.pageRecyclerView.refreshLayout.setEnableLoadMore(false)
                }
            })
        }

        orderViewModel.claimOrderLiveData.observe(this) {
            handleSEState(it, object : INetCallback {
                override fun success() {
                    // Reloads the current search so the list reflects the claim before the success
                    // dialog appears.
                    binding.pageRecyclerView.refresh()
                    // Type 1 on the order_operation channel tells other observers that an order
                    // changed.
                    LiveEventBus.get<OrderOpEvent>("order_operation").post(OrderOpEvent(null, null, 1))
                    XPopup.Builder(mActivity).asCustom(ClaimOrderSuccessDialog(mActivity)).show()
                }

                override fun error() {
                    XPopup.Builder(mActivity).asCustom(ClaimOrderErrorDialog(mActivity)).show()
                }
            })
        }
    }

    override fun onLoad(page: Int, pageNum: Int) {
        // With no search text the hint is toasted and no request is made, so a refresh on an empty
        // box loads nothing.
        if (TextUtils.isEmpty(binding.searchLayout.getSearchStr())) {
            ToastUtils.getInstance().toast(binding.searchLayout.getHint())
            return
        }

        orderViewModel.getClaimOrderList(binding.searchLayout.getSearchStr())
    }

    class ClaimOrderAdapter(list: MutableList<CustomerOrderListBean>) :
        BaseQuickAdapter<CustomerOrderListBean, BaseViewHolder>(R.layout.item_claim_order, list) {

        init {
            addChildClickViewIds(R.id.tvClaim, R.id.ivPhone)
        }

        override fun convert(holder: BaseViewHolder, item: CustomerOrderListBean) {
            holder.setText(R.id.tvOrderNumber, item.orderNum)
            // The status code is turned into display text by OrderManager with the adapter's
            // context.
            holder.setText(R.id.tvOrderStatus, OrderManager.getStatusName(context, item.orderStatus))
            holder.setText(
                R.id.tvUserNamePhone,
                item.newClientName + " " + StringUtils.phoneFormatStar(item.newClientPhone)
            )
            holder.setText(R.id.tvGoodName, item.goodsName)
            holder.setText(R.id.tvCreateTime, item.createTime)

        }
    }

}
