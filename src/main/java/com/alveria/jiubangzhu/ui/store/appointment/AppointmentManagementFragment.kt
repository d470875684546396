/*
 * Lists the store reservations of one status page, chosen by the pageType argument, in a paging
 * recycler view, and lets the user accept, reschedule, cancel, call or settle each item. Item
 * buttons call StoreViewModel requests. Each request's LiveData observer shows a toast and posts
 * an AppointOpEvent on the "appoint_operation" bus. Every instance of this fragment, one per tab,
 * listens on that bus and decides whether to reload its own page, so a change made on one tab also
 * appears on the others. The paging view calls onLoad with the page values, and onLoad forwards
 * them together with pageType.
 */
package com.alveria.jiubangzhu.ui.store.appointment

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.adapter.ConstructAppointAdapter
import com.alveria.jiubangzhu.bean.store.StoreReserveListBean
import com.alveria.jiubangzhu.databinding.FragmentAppointmentManagementBinding
import com.alveria.jiubangzhu.dialog.AppointOpDialog
import com.alveria.jiubangzhu.dialog.WheelDialogUtils
import com.alveria.jiubangzhu.event.store.AppointOpEvent
import com.alveria.jiubangzhu.viewmodel.StoreViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.utils.AppHelper
import com.alveria.lib_common.utils.DateUtils
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.alveria.lib_common.widgets.decoration.LinearDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

class AppointmentManagementFragment : BaseBZFragment<FragmentAppointmentManagementBinding>(), BZPageRecyclerView.IPageRecyclerViewListener {
    private val storeViewModel: StoreViewModel = ViewModelProvider.NewInstanceFactory().create(StoreViewModel::class.java)
    /**
     * pageType is sent to getReserveList and filters bus events. It falls back to 1 only when the
     * fragment has no arguments at all.
     */
    private var pageType = 1
    private val dataList = ArrayList<StoreReserveListBean>()
    private lateinit var mAdapter: ConstructAppointAdapter
    /**
     * Holds the id of the reservation being cancelled, so the cancel observer can put it in its
     * bus event. A later cancel overwrites it.
     */
    private var cancelId: String? = null

    override fun getParams() {
        super.getParams()
        pageType = arguments?.getInt("pageType") ?: 1
    }

    override fun initView() {
        binding.pageRecyclerView.setListener(this)
        binding.pageRecyclerView.recyclerView.apply {
            addItemDecoration(
                LinearDecoration(
                    DensityUtils.dip2px(_mActivity, 10f),
                    DensityUtils.dip2px(_mActivity, 15f)
                )
            )
            // The adapter is built on dataList, and the click handler reads the clicked item from
            // that same list by position.
            mAdapter = ConstructAppointAdapter(dataList)
            mAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tvHandle -> {
                        XPopup.Builder(_mActivity)
                            .asCustom(
                                AppointOpDialog(_mActivity, dataList[position].status.toString() == "1",
                                    object : AppointOpDialog.IAppointOpListener {
                                        override fun op(opType: Int, date: String?) {
                                            // opType 1 sends toDealReserve, 2 reschedules to date
                                            // with ":00" seconds added, and 3 cancels; any other
                                            // value does nothing.
                                            when (opType) {
                                                1 -> {
                                                    showLoading()
                                                    storeViewModel.toDealReserve(dataList[position].id)
                                                }
                                                2 -> {
                                                    // 改约
                                                    showLoading()
                                                    storeViewModel.updReserveTime(dataList[position].id, "$date:00")
                                                }
                                                3 -> {
                                                    // 取消
                                                    cancelId = dataList[position].id
                                                    // cancelId is set before the request so that the
                                                    // cancel result posts this id.
                                                    showLoading()
                                                    storeViewModel.cancelStoreReserve(dataList[position].id)
                                                }
                                            }
                                        }
                                    }
                                )
                            ).show()
                    }
                    R.id.ivPhone -> {
                        AppHelper.intentPhone(_mActivity, dataList[position].phone)
                    }
                    R.id.tvGotoSettle -> {
                        // Opens the settlement screen with the clicked item's member, balance, car
                        // and licence plate; the last argument is null.
                        AddServiceFileActivity.start(
                            _mActivity,
                            dataList[position].memberId,
                            dataList[position].balance,
                            dataList[position].carId,
                            dataList[position].licensePlate,
                            null
                        )
                    }
                    R.id.tvChangeAppointTime -> {
                        // The picker's second value is ignored: the time is formatted to minutes
                        // and ":00" is added, the same format as the dialog's reschedule.
                        WheelDialogUtils.showDateTimeNoSecond(_mActivity) { year, month, day, hour, minute, second ->
                            showLoading()
                            storeViewModel.updReserveTime(
                                dataList[position].id,
                                "${DateUtils.formatDateInts(year, month, day, hour, minute)}:00"
                            )
                        }
                    }
                    R.id.tvCancelAppoint -> {
                        // The id is stored before the request, so other tabs can check whether
                        // they list the cancelled reservation.
                        cancelId = dataList[position].id
                        showLoading()
                        storeViewModel.cancelStoreReserve(dataList[position].id)
                    }
                }
            }
            adapter = mAdapter
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Starts this tab's first load when the lazy-init callback runs.
        binding.pageRecyclerView.refresh()
    }

    override fun initData() {
        storeViewModel.getReserveListLiveData.observe(this) { resp ->
            handleSEState(resp, object : INetCallback {
                override fun success() {
                    binding.pageRecyclerView.handleSuccess(resp.result as List<StoreReserveListBean>)
                }

                override fun error() {
                    binding.pageRecyclerView.handleError()
                }

            })
        }
        storeViewModel.getToDealReserveLiveData.observe(this) { resp ->
            handleData(resp, getString(R.string.actionFail)) {
                ToastUtils.getInstance().toast(getString(R.string.actionSuccess))
                // Op 2 follows toDealReserve; only pages 1 and 2 reload when they receive it.
                LiveEventBus.get<AppointOpEvent>("appoint_operation")
                    .post(AppointOpEvent(null, 2))
            }
        }
        storeViewModel.getUpdReserveTimeLiveData.observe(this) { resp ->
            handleData(resp, getString(R.string.actionFail)) {
                ToastUtils.getInstance().toast(getString(R.string.actionSuccess))
                // Op 3 follows a reschedule, and every page reloads.
                LiveEventBus.get<AppointOpEvent>("appoint_operation")
                    .post(AppointOpEvent(null, 3))
            }
        }
        storeViewModel.getCancelStoreReserveLiveData.observe(this) { resp ->
            handleData(resp, getString(R.string.actionFail)) {
                ToastUtils.getInstance().toast(getString(R.string.actionSuccess))
                // Op 4 carries cancelId, so the other pages reload only if they hold that
                // reservation.
                LiveEventBus.get<AppointOpEvent>("appoint_operation")
                    .post(AppointOpEvent(cancelId, 4))
            }
        }
        // Every instance receives these events, including the one that posted them; ops other than
        // 2, 3 and 4 are ignored.
        LiveEventBus.get<AppointOpEvent>("appoint_operation").observe(this) {
            val event = it
            when (event.op) {
                2 -> {
                    if (pageType == 1 || pageType == 2) {
                        binding.pageRecyclerView.refresh()
                    }
                }
                3 -> {
                    binding.pageRecyclerView.refresh()
                }
                4 -> {
                    // The cancelled page always reloads, because the newly cancelled item may not
                    // be in its list yet.
                    if (pageType == 4) {
                        // 已取消预约 取消 刷新 已取消
                        binding.pageRecyclerView.refresh()
                    } else {
                        // 其他 取消 改变数据
                        var needRefresh = false
                        // Other pages reload only when the id matches an item in their current
                        // dataList, and a null or empty id causes no reload. For example,
                        // cancelling id "7" on page 1 reloads page 1, but page 3 reloads only if
                        // it lists "7".
                        if (!TextUtils.isEmpty(event.id)) {
                            for (item in dataList) {
                                if (item.id == event.id) {
                                    needRefresh = true
                                    break
                                }
                            }
                            if (needRefresh) {
                                binding.pageRecyclerView.refresh()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onLoad(page: Int, pageNum: Int) {
        // page and pageNum are passed through as the paging view supplies them, and this tab's
        // pageType selects which reservations to load.
        storeViewModel.getReserveList(page, pageNum, pageType, null)
    }

    companion object {
        /**
         * Stores pageType in the arguments so getParams can read it back, including after the
         * fragment is recreated.
         */
        fun newInstance(pageType: Int): AppointmentManagementFragment {
            val fragment = AppointmentManagementFragment()
            val bundle = Bundle()
            bundle.putInt("pageType", pageType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
