/*
 * Shows one paged tab of a customer's orders, filtered by a status code, and handles the buttons
 * on each row. newInstance stores the status in the arguments, getParams reads it back, initView
 * sets up the list and its click handlers, and initData subscribes to the view-model results and
 * to the "order_operation" bus. Each page load asks for both that page of orders and the order
 * counts, and the counts are re-posted on "order_num". Finishing an order posts op 9, so every tab
 * whose status can change reloads.
 */
package com.alveria.jiubangzhu.ui.order.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.adapter.CustomerOrderListAdapter
import com.alveria.jiubangzhu.bean.common.BindPhoneBean
import com.alveria.jiubangzhu.bean.order.CustomerOrderListBean
import com.alveria.jiubangzhu.databinding.FragmentCustomerOrderListBinding
import com.alveria.jiubangzhu.dialog.BZTipsDialog
import com.alveria.jiubangzhu.dialog.BzInputDialog
import com.alveria.jiubangzhu.dialog.ClaimOrderSuccessDialog
import com.alveria.jiubangzhu.dialog.inter.IConfirmCancelListener
import com.alveria.jiubangzhu.event.order.OrderNumEvent
import com.alveria.jiubangzhu.event.order.OrderOpEvent
import com.alveria.jiubangzhu.ui.order.EvaluateOrderActivity
import com.alveria.jiubangzhu.ui.order.OrderDetailActivity
import com.alveria.jiubangzhu.viewmodel.CommonViewModel
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.bean.SearchInfoBean
import com.alveria.lib_common.location.GaoDeLocationDetailActivity
import com.alveria.lib_common.net.DataState
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.utils.AppHelper
import com.alveria.lib_common.utils.BigDecimalUtils
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.alveria.lib_common.widgets.decoration.LinearDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

class CustomerOrderListFragment :
    BaseBZFragment<FragmentCustomerOrderListBinding>(),
    BZPageRecyclerView.IPageRecyclerViewListener {

    /**
     * Starts as the all tab until getParams overwrites it. The bus observer compares it against
     * bare numbers, so those literals must stay equal to these constants.
     */
    private var orderStatus = customer_order_list_all
    private lateinit var mAdapter: CustomerOrderListAdapter

    companion object {

        /**
         * Each value is sent as the status filter to getCustomerOrderList. Canceled (-1) and
         * afterSale (5) appear in no op branch, so those tabs reload only through their own
         * refresh or reSearch.
         */
        const val customer_order_list_canceled = -1
        const val customer_order_list_all = 0
        const val customer_order_list_waitReceive = 1
        const val customer_order_list_constructing = 2
        const val customer_order_list_waitComment = 3
        const val customer_order_list_finished = 4
        const val customer_order_list_afterSale = 5

        /**
         * The "orderStatus" key must match the key that getParams reads.
         */
        fun newInstance(orderStatus: Int): CustomerOrderListFragment {
            val fragment = CustomerOrderListFragment()
            val bundle = Bundle()
            bundle.putInt("orderStatus", orderStatus)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * NewInstanceFactory.create just constructs the object, so each fragment instance gets fresh
     * view models that no ViewModelStore keeps across configuration changes.
     */
    private val orderViewModel = ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)
    private val commonViewModel = ViewModelProvider.NewInstanceFactory().create(CommonViewModel::class.java)

    /**
     * The adapter shows this same list, and every click handler indexes it by adapter position, so
     * both must describe the same rows.
     */
    private val dataList: MutableList<CustomerOrderListBean> = mutableListOf()
    override fun getParams() {
        super.getParams()
        // With no arguments, or no key in them, the tab falls back to all orders.
        orderStatus = arguments?.getInt("orderStatus", customer_order_list_all) ?: customer_order_list_all
    }

    override fun initView() {
        binding.pageRecyclerView.run {
            recyclerView.addItemDecoration(
                LinearDecoration(
                    DensityUtils.dip2px(_mActivity, 10f),
                    DensityUtils.dip2px(_mActivity, 10f)
                )
            )
            setListener(this@CustomerOrderListFragment)
            mAdapter = CustomerOrderListAdapter(dataList)
            mAdapter.setOnItemClickListener { _, _, position ->
                OrderDetailActivity.start(_mActivity, dataList[position].id)
            }
            mAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tvClaim -> {
                        // When the input dialog's callback fires, it opens a second popup, the
                        // claim-success dialog.
                        XPopup.Builder(_mActivity).asCustom(
                            BzInputDialog(_mActivity) {
                                XPopup.Builder(_mActivity).asCustom(
                                    ClaimOrderSuccessDialog(_mActivity)
                                ).show()
                            }
                        ).show()
                    }
                    R.id.tvGoConfirm -> {
                        // The id is read when the row is tapped, so confirm finishes that order
                        // even if the list reloads while the dialog is open.
                        val finishOrderId = dataList[position].id
                        XPopup.Builder(_mActivity).asCustom(
                            BZTipsDialog(_mActivity, getString(R.string.tipsConfirmFinishConstruction),
                                object : IConfirmCancelListener {
                                    override fun confirm() {
                                        // The loading state shown here ends when
                                        // finishOrderLiveData delivers the result to its observer
                                        // in initData.
                                        showLoading()
                                        orderViewModel.finishOrder(finishOrderId)
                                    }

                                    // Cancel does nothing in this fragment.
                                    override fun cancel() {

                                    }

                                })
                        ).show()
                    }
                    R.id.tvGoComment -> {
                        EvaluateOrderActivity.start(_mActivity, dataList[position].id)
                    }
                    R.id.tvAdress -> {
                        GaoDeLocationDetailActivity.start(
                            _mActivity,
                            BigDecimalUtils.getSafeBidDecimal(dataList[position].longitude).toDouble(),
                            BigDecimalUtils.getSafeBidDecimal(dataList[position].latitude).toDouble(),
                            dataList[position].storeAddress
                        )
                    }
                    R.id.ivPhone->{
                        // The phone bind is requested by order id, and the createBindAxbLiveData
                        // observer dials the number that comes back.
                        showLoading()
                        commonViewModel.createBindAxb(dataList[position].id)
                    }
                }
            }
            recyclerView.adapter = mAdapter
        }
    }

    override fun initData() {
        orderViewModel.customerOrderListLiveData.observe(this, { resp ->
            handleSEState(resp, object : INetCallback {
                override fun success() {
                    // On success, result is asserted non-null and handed to the paged list.
                    binding.pageRecyclerView.handleSuccess(resp.result!!)
                }

                override fun error() {
                    binding.pageRecyclerView.handleError()
                }

            })
        })
        /**
         * 完成派单
         */
        orderViewModel.finishOrderLiveData.observe(this, { resp ->
            handleData(resp, getString(R.string.actionFail)) {
                // On success, op 9 is posted with both other fields null. Every live tab receives
                // it, including this one.
                ToastUtils.getInstance().toast(getString(R.string.finishOrder))
                LiveEventBus.get<OrderOpEvent>("order_operation")
                    .post(
                        OrderOpEvent(null, null, 9)
                    )
            }
        })
        commonViewModel.createBindAxbLiveData.observe(this,{resp->
            handleData(resp,getString(R.string.actionFail)){
                // The phone number comes from the bind result, which is asserted non-null.
                AppHelper.intentPhone(_mActivity,resp.result!!.phone)
            }
        })
        // Each tab refreshes only when its status can change. Op 1 reloads all, waitReceive and
        // constructing. Op 9 reloads all, constructing and waitComment. Op 10 reloads all,
        // waitComment and finished. A payload that is not an OrderOpEvent throws ClassCastException.
        LiveEventBus.get<OrderOpEvent>("order_operation")
            .observe(this, {
                when (it.op) {
                    1 -> {
                        if (orderStatus == 0 || orderStatus == 1 || orderStatus == 2) {
                            binding.pageRecyclerView.refresh()
                        }
                    }
                    // order finished
                    9 -> {
                        if (orderStatus == 0 || orderStatus == 2 || orderStatus == 3) {
                            binding.pageRecyclerView.refresh()
                        }
                    }
                    10 -> {
                        if (orderStatus == 0 || orderStatus == 3 || orderStatus == 4) {
                            binding.pageRecyclerView.refresh()

                        }
                    }
                }
            })
        // Counts are forwarded only in the success state; any other state is dropped with no
        // message.
        orderViewModel.getOrderNumLiveData.observe(this,{resp->
            if (DataState.STATE_SUCCESS==resp.dataState){
                LiveEventBus.get<OrderNumEvent>("order_num").post(
                    OrderNumEvent(resp.result!!)
                )
            }
        })
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // The first load happens in onLazyInitView, not in initView.
        binding.pageRecyclerView.refresh()
    }

    override fun onLoad(page: Int, pageNum: Int) {
        // A missing searchInfo sends null as the precise-search value.
        val searchInfoBean: SearchInfoBean? = searchInfo
        orderViewModel.getCustomerOrderList(
            page, pageNum,
            orderStatus, searchInfoBean?.preciseSearch
        )
        // Counts are fetched again on every page load, including later pages, not only on a
        // refresh.
        orderViewModel.getOrderNum()
    }

    override fun reSearch() {
        super.reSearch()
        // Reloads from the first page, so the new search terms apply to the whole list.
        binding.pageRecyclerView.refresh()
    }

}
