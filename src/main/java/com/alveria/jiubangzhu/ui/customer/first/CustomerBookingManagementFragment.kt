/*
 * Shows a paged list of the current member's bookings at the current store, where a booking can be
 * cancelled after a confirmation dialog or its phone number can be called. The paging view asks
 * for each page through onLoad, which passes the current member and store ids to the view model.
 * The list observer in initData then hands the result or an error back to the paging view. A
 * successful cancel, a store change or a booking event from the event bus each reload the list
 * from the first page.
 */
package com.alveria.jiubangzhu.ui.customer.first

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.BookingManagementBean
import com.alveria.jiubangzhu.databinding.FragmentBookingManagementBinding
import com.alveria.jiubangzhu.dialog.BZTipsDialog
import com.alveria.jiubangzhu.dialog.inter.IConfirmCancelListener
import com.alveria.jiubangzhu.event.store.AppointOpEvent
import com.alveria.jiubangzhu.event.store.ChangeMyStoreEvent
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.viewmodel.CustomerStoreViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.utils.AppHelper
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

/**
 * 门店预约管理列表
 */
class CustomerBookingManagementFragment : BaseBZFragment<FragmentBookingManagementBinding>(),
    BZPageRecyclerView.IPageRecyclerViewListener {
    /**
     * Created directly by the factory rather than fetched through a ViewModelProvider, so each
     * fragment instance builds its own view model and no ViewModelStore keeps it.
     */
    private val viewModel: CustomerStoreViewModel =
        ViewModelProvider.NewInstanceFactory().create(CustomerStoreViewModel::class.java)
    /**
     * The adapter is built over this list, and the click handlers read bookings from it by adapter
     * position.
     */
    private val dataList: MutableList<BookingManagementBean> = ArrayList()
    private val mAdapter: BookingManagementAdapter = BookingManagementAdapter(dataList)

    override fun initView() {
        // Child clicks only arrive for the view ids registered in the adapter's init block.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // Only confirm starts the cancel request, and its outcome is handled by the
                // cancelReserveLiveData observer in initData.
                R.id.tvCancel -> XPopup.Builder(_mActivity).asCustom(BZTipsDialog(_mActivity,getString(R.string.tipsCancelAppoint),object :IConfirmCancelListener{
                    private val reserveId = dataList[position].id
                    override fun confirm() {
                        showLoading()
                        // The id is read when the dialog opens, so a reload of the list while it
                        // is shown does not change which booking is cancelled.
                        viewModel.cancelReserve(reserveId)
                    }

                    // Dismissing the dialog sends no request and leaves the booking as it is.
                    override fun cancel() {
                    }

                })).show()
                // Dials the phone number of the booking in the clicked row.
                R.id.ivPhone -> AppHelper.intentPhone(_mActivity, dataList[position].phone)
            }
        }
        // Pull-to-refresh is off, so the list reloads only through the loadFirst calls in this
        // fragment.
        binding.pageRecyclerView.refreshLayout.setEnableRefresh(false)
        binding.pageRecyclerView.recyclerView
            .apply {
                adapter = mAdapter
            }
        // Registering this fragment makes the paging view call onLoad for every page it needs.
        binding.pageRecyclerView.setListener(this)
    }

    override fun initData() {
        viewModel.getMyReserveListLiveData.observe(this) {
            handleSEState(it, object : INetCallback {
                override fun success() {
                    // The non-null assertion assumes a success state always carries a result; a
                    // null result would throw here.
                    binding.pageRecyclerView.handleSuccess(it.result!!)
                }

                override fun error() {
                    binding.pageRecyclerView.handleError()
                }
            })
        }
        viewModel.cancelReserveLiveData.observe(this) {
            // On success this shows a toast and reloads from page one, so the list shows fresh
            // data from the server.
            handleData(it,getString(R.string.cancelFail)) {
                ToastUtils.getInstance()
                    .toast(getString(R.string.tipsCancelAppointSuccess))
                binding.pageRecyclerView.loadFirst()
            }
        }
        // onLoad reads currentStoreId again on each call, so reloading here fetches the bookings
        // of the newly chosen store.
        LiveEventBus.get<ChangeMyStoreEvent>("change_my_store").observe(this) {
            binding.pageRecyclerView.loadFirst()
        }
        LiveEventBus.get<AppointOpEvent>("appoint_operation").observe(this) {
            binding.pageRecyclerView.loadFirst()
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Starts the first load, and the paging view then calls onLoad with the first page.
        binding.pageRecyclerView.loadFirst()
    }

    /**
     * Member and store ids are read anew on every call rather than cached, and page and pageNum
     * are passed on unchanged.
     */
    override fun onLoad(page: Int, pageNum: Int) {
        viewModel.getMyReserveList(
            UserProfileManager.getInstance().currentMemberId,
            UserProfileManager.getInstance().currentStoreId,
            page, pageNum
        )
    }

    internal class BookingManagementAdapter(list: MutableList<BookingManagementBean>) :
        BaseQuickAdapter<BookingManagementBean, BaseViewHolder>(
            R.layout.item_customer_booking_management,
            list
        ) {
        /**
         * Clicks on the cancel button and the phone icon reach the fragment's child-click
         * listener.
         */
        init {
            addChildClickViewIds(R.id.tvCancel, R.id.ivPhone)
        }

        /**
         * The calendar icon and time colour are reset first because rows are recycled; otherwise
         * the red style set for diff == -1 would stay on a reused row.
         */
        override fun convert(holder: BaseViewHolder, item: BookingManagementBean) {
            holder.setImageResource(R.id.ivAppointDate, R.drawable.calendar)
            holder.setTextColor(R.id.tvAppointTime, context.getColor(R.color.colorPrimary))
            // Status 1 (waiting for store confirmation) and 2 (waiting for arrival) show the
            // cancel button and time; 3 (arrived), 4 (cancelled) and any other value hide both.
            // For example, status 2 with diff -1 gets the red calendar icon and the required-text
            // colour on the time.
            when (item.status) {
                1 -> {
                    holder.setText(R.id.tvStatusName, "等待门店确认")
                    holder.setTextColor(R.id.tvStatusName, Color.parseColor("#fff91433"))
                    holder.setVisible(R.id.tvCancel, true)
                    holder.setVisible(R.id.llAppointTime, true)
                    // Any diff value other than -1 keeps the icon and primary colour set at the
                    // top of convert.
                    if (item.diff == -1) {
                        holder.setImageResource(R.id.ivAppointDate, R.drawable.common_appointment_red)
                        holder.setTextColor(
                            R.id.tvAppointTime,
                            context.getColor(R.color.requiredTextColor)
                        )
                    }
                }
                2 -> {
                    holder.setText(R.id.tvStatusName, "待到店")
                    holder.setTextColor(R.id.tvStatusName, context.getColor(R.color.colorPrimary))
                    holder.setVisible(R.id.tvCancel, true)
                    holder.setVisible(R.id.llAppointTime, true)
                    if (item.diff == -1) {
                        holder.setImageResource(R.id.ivAppointDate, R.drawable.common_appointment_red)
                        holder.setTextColor(
                            R.id.tvAppointTime,
                            context.getColor(R.color.requiredTextColor)
                        )
                    }
                }
                3 -> {
                    holder.setText(R.id.tvStatusName, "已到店")
                    holder.setTextColor(R.id.tvStatusName, context.getColor(R.color.tipsTextColor))
                    holder.setGone(R.id.tvCancel, true)
                    holder.setGone(R.id.llAppointTime, true)
                }
                4 -> {
                    holder.setText(R.id.tvStatusName, "已取消")
                    holder.setTextColor(R.id.tvStatusName, context.getColor(R.color.tipsTextColor))
                    holder.setGone(R.id.tvCancel, true)
                    holder.setGone(R.id.llAppointTime, true)
                }
                else -> {
                    // An unknown status shows an empty label and sets no label colour.
                    holder.setText(R.id.tvStatusName, "")
                    holder.setGone(R.id.tvCancel, true)
                    holder.setGone(R.id.llAppointTime, true)
                }
            }
            holder.setText(R.id.tvAppointTime, item.reserveTime)
            holder.setText(R.id.tvStoreName, item.storeName)
            holder.setText(R.id.tvUserName, item.realName)
            holder.setText(R.id.tvPhone, item.phone)
            holder.setText(R.id.tvServiceItems, item.serviceTypeName)
            holder.setText(R.id.tvLicensePlate, item.licensePlate)
            // Brand and car type are joined with a dash, so "X" and "Y" show as "X-Y".
            holder.setText(R.id.tvCarType, "${item.brandName}-${item.carType}")
            holder.setText(R.id.tvCreateTime, item.createTime)
            // The first row uses the bottom-rounded background and every later row uses the fully
            // rounded one.
            holder.setBackgroundResource(
                R.id.llItem,
                if (holder.absoluteAdapterPosition == 0)
                    R.drawable.shape_bottom_white_5corners
                else R.drawable.shape_white_5corners
            )
        }
    }

    companion object {
        fun newInstance() = CustomerBookingManagementFragment()
    }
}
