/*
 * Shows a paged list of account records filtered by a start and an end date. Two wheel date
 * pickers fill the date text views, and each picker refuses a day after today or a range whose
 * start falls after its end. The search button and the first data setup refresh the paging view,
 * whose listener is this activity; onLoad then asks the view model for a page using the current
 * date texts. The view model's LiveData result is handed back to the paging view as either success
 * or error.
 */
package com.alveria.jiubangzhu.ui.store.staff

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.store.AccountRecordBean
import com.alveria.jiubangzhu.databinding.ActivityAccountRecordBinding
import com.alveria.jiubangzhu.dialog.WheelDialogUtils
import com.alveria.jiubangzhu.manager.OrderManager
import com.alveria.jiubangzhu.viewmodel.StoreViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.utils.DateUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import java.util.ArrayList
import java.util.Date

/**
 * @description：账户记录列表界面
 */
class AccountRecordActivity :
    BaseBZActivity<ActivityAccountRecordBinding>(),
    BZPageRecyclerView.IPageRecyclerViewListener {

    companion object {

        /**
         * Launches the screen with a plain intent and no extras, so the date fields start with
         * whatever the layout holds.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AccountRecordActivity::class.java))
        }
    }

    /**
     * Created directly through the factory when the activity is constructed, so each activity
     * instance holds its own view model and LiveData.
     */
    private val storeViewModel: StoreViewModel =
        ViewModelProvider.NewInstanceFactory().create(StoreViewModel::class.java)

    override fun initView() {
        binding.apply {
            pageRecyclerView.run {
                // Starts with an empty mutable list, so no rows show until a page has loaded.
                recyclerView.adapter = AccountRecordAdapter(ArrayList())
                // Registers this activity as the paging listener so that page requests reach
                // onLoad.
                setListener(this@AccountRecordActivity)
            }
            tvStartDate.setOnClickListener {
                WheelDialogUtils.showDate(
                    mActivity,
                    object : Function3<Int, Int, Int, Unit> {
                        override fun invoke(year: Int, month: Int, day: Int) {
                            val str = DateUtils.formatDateInts(year, month, day)
                            // The formatted string is parsed back into a Date so it can be
                            // compared with today and with the other field.
                            val date1 = DateUtils.formatStrToDate(str, "yyyy-MM-dd")
                            // Any day after today is refused, and the start text stays unchanged.
                            if (date1 != null && DateUtils.compareTwoDate(date1, Date()) > 0) {
                                ToastUtils.getInstance().toast("所选时间不能大于今天！")
                                return
                            }
                            // The current end text is parsed; when parsing gives null, the order
                            // check below is skipped.
                            val date2 = DateUtils.formatStrToDate(
                                tvEndDate.text.toString(), "yyyy-MM-dd"
                            )
                            // A start later than the chosen end is refused; an equal day passes
                            // because only a positive comparison rejects.
                            if (date2 != null && DateUtils.compareTwoDate(date1, date2) > 0) {
                                ToastUtils.getInstance().toast("开始时间不能大于结束时间！")
                                return
                            }
                            // The text is set only after both checks pass, and onLoad later reads
                            // it as the filter.
                            tvStartDate.text = str
                        }
                    }
                )
            }

            tvEndDate.setOnClickListener {
                WheelDialogUtils.showDate(mActivity, object : Function3<Int, Int, Int, Unit> {
                    override fun invoke(year: Int, month: Int, day: Int) {
                        val str = DateUtils.formatDateInts(year, month, day)
                        val date1 = DateUtils.formatStrToDate(str, "yyyy-MM-dd")
                        if (date1 != null && DateUtils.compareTwoDate(date1, Date()) > 0) {
                            ToastUtils.getInstance().toast("所选时间不能大于今天！")
                            return
                        }
                        // This mirrors the start picker, but here the stored start is compared
                        // against the new end, keeping the arguments in start-then-end order.
                        val date2 = DateUtils.formatStrToDate(
                            tvStartDate.text.toString(), "yyyy-MM-dd"
                        )
                        if (date2 != null && DateUtils.compareTwoDate(date2, date1) > 0) {
                            ToastUtils.getInstance().toast("开始时间不能大于结束时间！")
                            return
                        }
                        tvEndDate.text = str
                    }
                })
            }

            // Picking a date does not reload the list; only searching refreshes it with the
            // current date texts.
            tvSearch.setOnClickListener { pageRecyclerView.refresh() }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // One observer handles every page request. Each emitted value goes through handleSEState
        // with a callback whose success or error path updates the paging view.
        storeViewModel.detailsLiveData.observe(this, {
            handleSEState(it, object : INetCallback {

                override fun success() {
                    // The result is asserted non-null here, so a success carrying no result
                    // throws.
                    binding.pageRecyclerView.handleSuccess(it.result!!)
                }

                override fun error() {
                    binding.pageRecyclerView.handleError()
                }
            })
        })

        // The initial load runs after the observer is attached, so the first response already has
        // a receiver.
        binding.pageRecyclerView.refresh()
    }

    /**
     * Dates are sent as the raw text of the two views, as they stand when the page is requested.
     */
    override fun onLoad(page: Int, pageNum: Int) {
        storeViewModel.details(
            page,
            pageNum,
            binding.tvStartDate.text.toString(),
            binding.tvEndDate.text.toString()
        )
    }

    class AccountRecordAdapter(list: MutableList<AccountRecordBean>) :
        BaseQuickAdapter<AccountRecordBean, BaseViewHolder>(
            R.layout.item_account_record, list
        ) {

        override fun convert(holder: BaseViewHolder, item: AccountRecordBean) {
            // The title joins phone and name with a hyphen.
            holder.setText(R.id.tvTitle, item.phone + "-" + item.name)
            holder.setText(R.id.tvFea, item.price)
            holder.setText(R.id.tvDate, item.createTime)
            // The pay type code is mapped to a display name through OrderManager using the
            // adapter's context.
            holder.setText(R.id.tvPayType, OrderManager.getPayTypeName(context, item.payType))
        }

    }
}
