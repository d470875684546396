/*
 * Shows a paged list of construction orders for one status. From each row the user can open the
 * order, start construction, call the client, record an appointment or assign a staff member. Each
 * row action shows loading and starts a view model request, and the matching LiveData observer in
 * initData handles the reply by reloading the list, updating one row or posting an event. Each
 * page load also fetches order counts, which are rebroadcast on "order_num". Events on
 * "order_operation" make this fragment reload when the operation touches its status.
 */
package com.alveria.jiubangzhu.ui.order.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.adapter.ConstructionOrderAdapter
import com.alveria.jiubangzhu.bean.common.OptionBean
import com.alveria.jiubangzhu.bean.order.ConstructionOrderListBean
import com.alveria.jiubangzhu.bean.store.StaffBean
import com.alveria.jiubangzhu.databinding.FragmentConstructionOrderListBinding
import com.alveria.jiubangzhu.dialog.OrderAppointDialog
import com.alveria.jiubangzhu.dialog.WheelDialogUtils
import com.alveria.jiubangzhu.event.order.OrderNumEvent
import com.alveria.jiubangzhu.event.order.OrderOpEvent
import com.alveria.jiubangzhu.ui.order.OrderDetailActivity
import com.alveria.jiubangzhu.viewmodel.CommonViewModel
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.net.DataState
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.utils.AppHelper
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.alveria.lib_common.widgets.decoration.LinearDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

class ConstructionOrderListFragment :
    BaseBZFragment<FragmentConstructionOrderListBinding>(),
    BZPageRecyclerView.IPageRecyclerViewListener {
    /**
     * Built directly from the factory, not through a ViewModelProvider store, so each fragment
     * object gets its own view model instances.
     */
    private val orderViewModel: OrderViewModel = ViewModelProvider.NewInstanceFactory()
        .create(OrderViewModel::class.java)
    private val commonViewModel: CommonViewModel = ViewModelProvider.NewInstanceFactory()
        .create(CommonViewModel::class.java)
    /**
     * The adapter is built on this same list, and the click handlers index it by adapter position,
     * so both must refer to one list.
     */
    private val dataList: MutableList<ConstructionOrderListBean> = mutableListOf()
    private lateinit var mAdapter: ConstructionOrderAdapter
    /**
     * One of the companion status constants. It is sent as the list filter and checked against
     * incoming operation events.
     */
    private var orderStatus = 0
    /**
     * Stays null until the first staff fetch succeeds. After that it is cached, so later
     * assignments open the picker without another request.
     */
    private var staffList: List<StaffBean>? = null
    /**
     * Set when the assign button is tapped and read again when the assignment reply arrives, to
     * find the row to update.
     */
    private var assignOrderId: String? = null
    /**
     * Set from the picked option's name and written into the matching row once the assignment
     * succeeds.
     */
    private var assignName: String? = null


    override fun getParams() {
        super.getParams()
        // A missing bundle falls back to the all-orders status. A bundle without the key gives
        // getInt's default of 0, which is the same status.
        orderStatus = arguments?.getInt("orderStatus") ?: construct_order_list_all
    }

    override fun initView() {
        binding.pageRecyclerView.setListener(this)
        // Spacing is given in dp and converted to pixels for the current screen density.
        binding.pageRecyclerView.recyclerView.addItemDecoration(
            LinearDecoration(
                DensityUtils.dip2px(_mActivity, 10F),
                DensityUtils.dip2px(_mActivity, 15F)
            )
        )
        mAdapter = ConstructionOrderAdapter(dataList)
        mAdapter.setOnItemClickListener { _, _, position ->
            OrderDetailActivity.start(_mActivity, dataList[position].id)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvStartConstruct -> {
                    showLoading()
                    orderViewModel.toConstruction(dataList[position].id)
                }
                R.id.ivPhone -> {
                    showLoading()
                    commonViewModel.createBindAxb(dataList[position].id)
                }
                R.id.tvAppoint -> {
                    // The id is captured now so the dialog callbacks act on this order, even if
                    // the list reloads before the user confirms.
                    val appointOrderId = dataList[position].id
                    XPopup.Builder(_mActivity)
                        .asCustom(
                            OrderAppointDialog(
                                _mActivity,
                                dataList[position].newClientName,
                                dataList[position].newClientPhone,
                                object : OrderAppointDialog.IOrderAppointListener {
                                    override fun appoint(
                                        sgReserveStatus: Int,
                                        sgReserveTime: String?,
                                        remarks: String?
                                    ) {
                                        showLoading()
                                        orderViewModel.reserveOrder(
                                            appointOrderId,
                                            sgReserveStatus,
                                            sgReserveTime,
                                            remarks
                                        )
                                    }

                                    override fun onPhone() {
                                        showLoading()
                                        commonViewModel.createBindAxb(appointOrderId)
                                    }
                                })
                        ).show()
                }
                // Assigning takes two steps: remember the order here, then pick a staff member.
                // The picker may first need to fetch the staff list.
                R.id.tvAssignStuff -> {
                    assignOrderId = dataList[position].id
                    showStaffListDialog()
                }
            }
        }
        binding.pageRecyclerView.recyclerView.adapter = mAdapter
    }

    override fun initData() {
        // On success the page result goes to the paging widget. On error the widget shows its
        // error state.
        orderViewModel.constructOrderListLiveData.observe(this, Observer {
            handleSEState(it, object : INetCallback {
                override fun success() {
                    binding.pageRecyclerView.handleSuccess(it.result!!)
                }

                override fun error() {
                    binding.pageRecyclerView.handleError()
                }
            })
        })
        // On success, op 4 is posted. The event handler below then reloads the all,
        // waiting-appointment and waiting-construction tabs of every listening instance, including
        // this one.
        orderViewModel.reserveOrderLiveData.observe(this, Observer {
            handleData(it, getString(R.string.appointFail)) {
                ToastUtils.instance.toast(getString(R.string.appointSuccess))
                LiveEventBus.get<OrderOpEvent>("order_operation")
                    .post(OrderOpEvent(null, null, 4))
            }
        })
        // Starting construction changes the order's status, so the list is reloaded from its first
        // page.
        orderViewModel.toConstructionLiveData.observe(this, Observer {
            handleData(it, getString(R.string.actionFail)) {
                binding.pageRecyclerView.refresh()
            }
        })
        // Both the phone icon and the appointment dialog's phone action end here. The number
        // returned by the request is opened in the dialer.
        commonViewModel.createBindAxbLiveData.observe(this, Observer {
            handleData(it, getString(R.string.actionFail)) {
                AppHelper.intentPhone(_mActivity, it.result!!.phone)
            }
        })

        // Counts are forwarded only on success. Failed count requests are dropped without a
        // message.
        orderViewModel.getOrderNumLiveData.observe(this, Observer {
            if (DataState.STATE_SUCCESS == it.dataState) {
                LiveEventBus.get<OrderNumEvent>("order_num")
                    .post(OrderNumEvent(it.result!!))
            }
        })
        // After caching the list, showStaffListDialog is called again. It now takes the branch
        // that opens the picker, because staffList is no longer null.
        commonViewModel.storeStaffListLiveData.observe(this, Observer {
            handleData(it, "获取员工失败") {
                staffList = it.result!!
                showStaffListDialog()
            }
        })
        // Only the assigned row is updated, with no reload. The loop stops at the first row whose
        // id matches assignOrderId and redraws just that position.
        orderViewModel.orderAssignLiveData.observe(this, Observer {
            handleData(it, "指派失败") {
                ToastUtils.instance.toast("指派成功")
                for ((index, item) in dataList.withIndex()) {
                    if (assignOrderId != item.id) continue
                    item.staffName = assignName
                    mAdapter.notifyItemChanged(index)
                    break
                }
            }
        })

        // Refresh this tab when an order operation moves orders into or out of its status
        LiveEventBus.get<OrderOpEvent>("order_operation").observe(this, {
            // Maps op codes to the tabs they affect. For example, op 7 reloads the all tab (0),
            // the waiting-upload tab (6) and the waiting-settle tab (7), while the other tabs
            // ignore it. Codes not listed here do nothing.
            when (it.op) {
                3 -> {
                    if (orderStatus == construct_order_list_all || orderStatus == construct_order_list_waitingAppoint) binding.pageRecyclerView.refresh()
                }
                4, 16 -> {
                    if (orderStatus == construct_order_list_all || orderStatus == construct_order_list_waitingAppoint || orderStatus == construct_order_list_waitingConstruct) binding.pageRecyclerView.refresh()
                }
                6 -> {
                    if (orderStatus == construct_order_list_all || orderStatus == construct_order_list_constructing || orderStatus == construct_order_list_waitingUpload) binding.pageRecyclerView.refresh()
                }
                7 -> {
                    if (orderStatus == construct_order_list_all || orderStatus == construct_order_list_waitingUpload || orderStatus == construct_order_list_waitingSettle) binding.pageRecyclerView.refresh()
                }
            }
        })
    }

    /**
     * The first load waits until the fragment is lazily initialised, so tabs that are never shown
     * never request data.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        binding.pageRecyclerView.refresh()
    }

    /**
     * Called by the paging widget for each page. A null search info sends a null search term, and
     * the order counts are re-fetched with every page.
     */
    override fun onLoad(page: Int, pageNum: Int) {
        val sv = getSearchInfo()
        orderViewModel.getConstructOrderList(page, pageNum, orderStatus, sv?.preciseSearch)
        orderViewModel.getOrderNum()
    }

    /**
     * Restarts paging from the first page so the current search term applies.
     */
    override fun reSearch() {
        super.reSearch()
        binding.pageRecyclerView.refresh()
    }

    /**
     * Opens the staff picker, fetching the staff list first if it has not been loaded yet. The
     * fetch observer calls back into this method.
     */
    private fun showStaffListDialog() {
        if (staffList == null) {
            showLoading()
            commonViewModel.storeStaffList()
        } else {
            // Each staff member becomes an option of id and real name. The option id is what the
            // picker returns as the staff id.
            val options: MutableList<OptionBean> = mutableListOf()
            staffList!!.forEach {
                options.add(OptionBean(it.id, it.realName))
            }
            WheelDialogUtils.showOptions(
                _mActivity,
                options
            ) { id, name ->
                assignName = name
                showLoading()
                // assignOrderId was set when the row's assign button was tapped, before this
                // picker was shown.
                orderViewModel.orderAssign(assignOrderId, id)
            }
        }
    }

    /**
     * Status values used both as list filters and in the operation-event checks. Zero means all
     * orders, and the negative values are the canceled and after-sale lists.
     */
    companion object {
        const val construct_order_list_all = 0
        const val construct_order_list_canceled = -1
        const val construct_order_list_afterSeller = -2
        const val construct_order_list_waitingAppoint = 3
        const val construct_order_list_waitingConstruct = 4
        const val construct_order_list_constructing = 5
        const val construct_order_list_waitingUpload = 6
        const val construct_order_list_waitingSettle = 7
        const val construct_order_list_finished = 8
        /**
         * Stores the status under the "orderStatus" key that getParams reads back.
         */
        fun newInstance(orderStatus: Int): ConstructionOrderListFragment {
            val args = Bundle()
            args.putInt("orderStatus", orderStatus)
            val fragment = ConstructionOrderListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
