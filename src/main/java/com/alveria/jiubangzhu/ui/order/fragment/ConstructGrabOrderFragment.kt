/*
 * Shows a paged list of construction orders that can be grabbed, and lets the user grab one.
 * initView connects the list's grab button either to a tips dialog or to a direct grab request
 * through OrderViewModel. initData observes the list results, the grab results and a
 * "main_refresh" bus event. BZPageRecyclerView calls onLoad for each page, which forwards the
 * current sortType to the view model. grabOrderId and isRemindGrab are set when a grab starts and
 * read when a result arrives, so each result is matched to the most recent request.
 */
package com.alveria.jiubangzhu.ui.order.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.adapter.ConstructionGrabOrderAdapter
import com.alveria.jiubangzhu.bean.order.GrabOrderListBean
import com.alveria.jiubangzhu.databinding.FragmentConstructGrabOrderBinding
import com.alveria.jiubangzhu.dialog.GrabOrderErrorDialog
import com.alveria.jiubangzhu.dialog.GrabOrderSuccessDialog
import com.alveria.jiubangzhu.dialog.GrabOrderTipsDialog
import com.alveria.jiubangzhu.dialog.NeedPayBondDialog
import com.alveria.jiubangzhu.event.MainRefreshEvent
import com.alveria.jiubangzhu.event.order.OrderOpEvent
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.mine.BondActivity
import com.alveria.jiubangzhu.ui.order.OrderDetailActivity
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.net.DataState
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.alveria.lib_common.widgets.decoration.LinearDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

class ConstructGrabOrderFragment : BaseBZFragment<FragmentConstructGrabOrderBinding>(),
    BZPageRecyclerView.IPageRecyclerViewListener {

    companion object {
        fun newInstance(): ConstructGrabOrderFragment {
            return ConstructGrabOrderFragment()
        }
    }

    /**
     * Id of the order last sent to grabOrder. The success dialog reads it to open that order's
     * detail page.
     */
    private var grabOrderId: String? = null

    /**
     * Set to 1 when no tips dialog is shown. It is saved to UserProfileManager only after a
     * successful grab response.
     */
    private var isRemindGrab = 0  //抢单提示框中选择的提醒设置

    private lateinit var mAdapter: ConstructionGrabOrderAdapter

    /**
     * Built directly through NewInstanceFactory, so it is not kept in this fragment's
     * ViewModelStore.
     */
    private val orderViewModel: OrderViewModel = ViewModelProvider.NewInstanceFactory().create(
        OrderViewModel::class.java
    )

    /**
     * Backing list shared with the adapter. Click handlers index into it by adapter position, so
     * it must match what the adapter displays.
     */
    private val dataList = mutableListOf<GrabOrderListBean>()

    /**
     * Sort key sent with every page request. A main_refresh event replaces it with extraData, or
     * with "" when extraData is null.
     */
    private var sortType: String = "1"

    override fun initView() = binding.run {
        // Pull-to-refresh is turned off, so reloads happen only through loadFirst calls.
        pageRecyclerView.refreshLayout.setEnableRefresh(false)
        pageRecyclerView.recyclerView.run {
            addItemDecoration(
                LinearDecoration(
                    DensityUtils.dip2px(_mActivity, 10f),
                    DensityUtils.dip2px(_mActivity, 15f)
                )
            )
            mAdapter = ConstructionGrabOrderAdapter(dataList)
            mAdapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
                run {
                    when (view.id) {
                        R.id.tvGrabOrder -> {
                            // When showRemind() is true, the request waits until the tips dialog
                            // returns the user's choice, which becomes the reminder flag.
                            // Otherwise the request is sent at once with flag 1.
                            if (UserProfileManager.getInstance().showRemind()) {
                                XPopup.Builder(_mActivity).asCustom(
                                    GrabOrderTipsDialog(
                                        _mActivity, dataList[position].cancelFee
                                    ) {
                                        isRemindGrab = it
                                        grabOrderId = dataList[position].id
                                        showLoading()
                                        orderViewModel.grabOrder(dataList[position].id, it)
                                    }).show()
                            } else {
                                isRemindGrab = 1
                                grabOrderId = dataList[position].id
                                showLoading()
                                orderViewModel.grabOrder(dataList[position].id, 1)
                            }
                        }
                    }
                }
            }
            adapter = mAdapter
        }
        // Registers this fragment so the view calls onLoad with the page to fetch.
        pageRecyclerView.setListener(this@ConstructGrabOrderFragment)
        // Makes the run block, and so initView's expression body, evaluate to Unit.
        Unit
    }

    override fun initData() {
        orderViewModel.grabOrderListLiveData.observe(this, Observer {
            handleData(it, getString(R.string.getOrderListFail)) {
                // Passes the page result to the paged view. The `!!` throws if a success arrives
                // without a result.
                binding.pageRecyclerView.handleSuccess(it.result!!)
            }
        })

        //抢单结果
        orderViewModel.grabOrderLiveData.observe(this, Observer {
            disLoading()
            // Any state other than success shows the generic failure dialog below, using the
            // response message when there is one.
            if (it.dataState == DataState.STATE_SUCCESS) {
                // The reminder choice is saved for every successful response, whatever its status,
                // including the ended and bond-required cases.
                UserProfileManager.getInstance().setIsRemindGrab(isRemindGrab.toString())
                // Statuses other than 1, 2 and 3 show the server-supplied msg in the failure
                // dialog.
                when (it.result!!.status) {
                    1 -> {
                        //抢单已结束
                        XPopup.Builder(_mActivity).asCustom(
                            GrabOrderErrorDialog(
                                _mActivity,
                                "抢单失败",
                                it.message ?: getString(R.string.grabOrderUntimely)
                            )
                        ).show()
                    }
                    2 -> {
                        //需要交保证金
                        XPopup.Builder(_mActivity).asCustom(
                            NeedPayBondDialog(
                                _mActivity
                            ) {
                                BondActivity.start(_mActivity)
                            }).show()
                    }
                    3 -> {
                        // Announces the grab on the "order_operation" bus with operation type 3,
                        // so other observers of that channel can update.
                        LiveEventBus.get<OrderOpEvent>("order_operation")
                            .post(OrderOpEvent(null,null,3))
                        //抢单成功跳转订单详情
                        XPopup.Builder(_mActivity).asCustom(
                            GrabOrderSuccessDialog(
                                _mActivity,
                                "抢单成功",
                                "恭喜您已抢单成功，请前往订单查看已接订单，记得在24小时内电话联系客户哟!",
                                "查看订单"
                            ) {
                                OrderDetailActivity.start(_mActivity, grabOrderId)
                            }).show()
                        // Reloads from the first page so the list is refreshed after a successful
                        // grab.
                        binding.pageRecyclerView.loadFirst()
                    }
                    else -> {
                        XPopup.Builder(_mActivity).asCustom(
                            GrabOrderErrorDialog(
                                _mActivity, "抢单失败", it.result!!.msg
                            )
                        ).show()
                    }
                }
            } else {
                XPopup.Builder(_mActivity).asCustom(
                    GrabOrderErrorDialog(
                        _mActivity,
                        "抢单失败",
                        it.message ?: getString(R.string.grabOrderUntimely)
                    )
                ).show()
            }
        })

        LiveEventBus.get<MainRefreshEvent>("main_refresh").observe(this, Observer {
            // Only type 1 events aimed at tab 1 trigger a reload. All other events are ignored.
            if (1 != it.type) return@Observer
            if (it.tab == 1) {
                sortType = it.extraData.orEmpty()
                showLoading()
                binding.pageRecyclerView.loadFirst()
            }
        })

    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // The first page is requested here rather than in initView or initData, after both
        // observers are registered.
        binding.pageRecyclerView.loadFirst()
    }

    override fun onLoad(page: Int, pageNum: Int) {
        // page and pageNum come from BZPageRecyclerView unchanged, and the current sortType is
        // applied to every page.
        orderViewModel.getGrabOrderList(page, pageNum, sortType)
    }

}
