/*
 * Shows a store's staff statistics for a chosen period: overall totals, sums per payment type, and
 * a list of staff whose progress bars show each person's share of money and count. initData
 * observes the view model's staff statistics data and then sends the first request with flag "1"
 * and null dates. Picking a period in the date filter popup stores the new flag, updates the
 * period label and sends the request again. Each response fills the header texts, copies the
 * totals into the adapter and refills the list the adapter shares. A second clickable area opens
 * the account record screen.
 */
package com.alveria.jiubangzhu.ui.store.staff

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Checkable

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.store.StaffTongjiListBean
import com.alveria.jiubangzhu.databinding.ActivityStaffStatisticsBinding
import com.alveria.jiubangzhu.dialog.DateFilterDialog
import com.alveria.jiubangzhu.viewmodel.StoreViewModel
import com.alveria.jiubangzhu.widgets.StatisticsProgressBar
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.utils.BigDecimalUtils
import com.alveria.lib_common.utils.lastClickTime
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

class StaffStatisticsActivity :
    BaseBZActivity<ActivityStaffStatisticsBinding>() {

    val storeViewModel =
        ViewModelProvider.NewInstanceFactory().create(StoreViewModel::class.java)
    /**
     * Current period code sent with every request and handed to the filter dialog. It starts as
     * "1" and is replaced by the dialog's choice.
     */
    var tongJiFlag = "1"
    /**
     * The adapter is built on this same list instance, so clearing and refilling it here changes
     * the adapter's data directly.
     */
    private val dataList = mutableListOf<StaffTongjiListBean>()
    private lateinit var statisticsAdapter: StaffStatisticsAdapter

    /**
     * These fields are sent as null in the first request. Later requests use the dates from the
     * dialog callback instead.
     */
    private var startDate: String? = null
    private var endDate: String? = null

    override fun initView() {
        // Clicks within 1500 ms of the previous one are ignored
        binding.llDateFilter.apply {
            setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // lastClickTime is a top-level value imported from the utils package, not a field
                // of this activity. For example, a click 1200 ms after the last recorded one is
                // dropped, while one 1600 ms after it goes through. Views that implement Checkable
                // skip the check.
                if (currentTimeMillis - lastClickTime > 1500L || this is Checkable) {
                    lastClickTime = currentTimeMillis
                    showPop()
                }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        statisticsAdapter = StaffStatisticsAdapter(dataList)
        binding.recyclerView.adapter = statisticsAdapter

        binding.llAccountRecord.apply {
            setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 1500L || this is Checkable) {
                    lastClickTime = currentTimeMillis
                    AccountRecordActivity.start(this@StaffStatisticsActivity)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        storeViewModel.apply {
            staffTongjiLiveData.observe(this@StaffStatisticsActivity) {
                // Every line in this block reads result with !!, so it assumes result is non-null
                // whenever the block runs.
                handleData(it, getString(R.string.getDataFail)) {
                    binding.tvTotalMoney.text = it.result!!.totalMoney
                    binding.tvTotalNum.text = it.result!!.totalNum

                    // The totals are set before notifyDataSetChanged, so the rebound rows divide
                    // by the new totals rather than the old ones.
                    statisticsAdapter.totalMoney = it.result!!.totalMoney
                    statisticsAdapter.totalNum = it.result!!.totalNum

                    dataList.clear()
                    dataList.addAll(it.result!!.staffList)
                    statisticsAdapter.notifyDataSetChanged()

                    binding.tvMemberRecharge.text =
                        it.result!!.memberRecharge
                    binding.tvMemberPackage.text =
                        it.result!!.memberPackage
                    binding.tvOtherFee.text =
                        it.result!!.memberOther
                    binding.tvZfbSum.text =
                        it.result!!.zfbSum
                    binding.tvXjSum.text =
                        it.result!!.xjSum
                    binding.tvWxSum.text =
                        it.result!!.wxSum

                }
            }
        }
        // The observer is registered above before this first request is sent.
        showLoading()
        storeViewModel.getStaffTongji(
            null,
            tongJiFlag,
            startDate,
            endDate
        )
    }

    private fun showPop() {
        XPopup.Builder(mActivity)
            .atView(binding.llDateFilterParent)
            .offsetX(0)
            .offsetY(0)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asCustom(
                DateFilterDialog(
                    mActivity,
                    tongJiFlag,
                    object : DateFilterDialog.IDateFilterListener {
                        override fun onFilter(
                            flag: String,
                            flagName: String,
                            startDate: String?,
                            endDate: String?
                        ) {
                            tongJiFlag = flag
                            // For flag "7" the label shows the chosen name followed by the start
                            // and end dates, written as "name:start-end". For any other flag it
                            // shows only the name.
                            if ("7" == flag) {
                                binding.tvTongJiArea.text = "$flagName:$startDate-$endDate"
                            } else {
                                binding.tvTongJiArea.text = flagName
                            }

                            showLoading()
                            // The dialog's dates go straight into the request and are not saved in
                            // the activity's startDate and endDate fields.
                            storeViewModel.getStaffTongji(
                                null,
                                tongJiFlag,
                                startDate,
                                endDate
                            )
                        }
                    })
            ).show()
    }

    class StaffStatisticsAdapter(dataList: MutableList<StaffTongjiListBean>) :
        BaseQuickAdapter<StaffTongjiListBean, BaseViewHolder>(
            R.layout.item_staff_statistics,
            dataList
        ) {

        /**
         * These are the denominators for each row's ratios. They stay "0" until the first response
         * sets them.
         */
        var totalMoney: String = "0"
        var totalNum: String = "0"

        override fun convert(holder: BaseViewHolder, item: StaffTongjiListBean) {
            holder.apply {
                setText(R.id.tvUserName, item.realName)

                // Each ratio is rounded to two decimals. For example, money "30" with totalMoney
                // "120" gives a progress of 0.25, and the raw money text is passed along as the
                // label.
                getView<StatisticsProgressBar>(R.id.progress).setProgress(
                    BigDecimalUtils.safeDiv(item.money, totalMoney, 2).toDouble(),
                    item.money,
                    BigDecimalUtils.safeDiv(item.num, totalNum, 2).toDouble(),
                    item.num
                )
            }
        }

    }

    companion object {
        /**
         * Opens this screen from any Context without passing extras. The period always starts at
         * flag "1".
         */
        fun start(context: Context) {
            val intent = Intent(context, StaffStatisticsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
