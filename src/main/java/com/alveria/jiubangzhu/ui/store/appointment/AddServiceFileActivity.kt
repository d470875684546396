/*
 * Builds a new service order for one member's car. The screen collects a car, a mileage, chosen
 * package rows and free-form other-service rows, then adds up the other-service amounts. It splits
 * that total between the account balance and one other payment type, and submits the order. State
 * lives in the activity's fields and in the child rows of llSetMealList and llOtherServiceList,
 * which ServiceButtonClickListener reads on confirm. Every amount edit or row delete runs
 * calAllOtherServiceMoney and then onBalancePay, so the split and the pay choice stay current. A
 * successful submit opens a summary dialog, and saving that dialog's text closes the screen.
 */
package com.alveria.jiubangzhu.ui.store.appointment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.common.OptionBean
import com.alveria.jiubangzhu.bean.mine.AllPackageListBean
import com.alveria.jiubangzhu.bean.store.UserCarListBean
import com.alveria.jiubangzhu.bean.store.UserSetMealListBean
import com.alveria.jiubangzhu.databinding.ActivityAddServiceFileBinding
import com.alveria.jiubangzhu.dialog.BZTipsDialog
import com.alveria.jiubangzhu.dialog.BottomRadioDialog
import com.alveria.jiubangzhu.dialog.ServiceFilePaySuccessDialog
import com.alveria.jiubangzhu.event.store.VipOperationEvent
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.store.setmeal.ChooseSetMealActivity
import com.alveria.jiubangzhu.viewmodel.CustomerStoreViewModel
import com.alveria.jiubangzhu.viewmodel.StoreViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.utils.BigDecimalUtils
import com.alveria.lib_common.utils.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

import java.math.BigDecimal

/**
 * 新建服务单
 */
class AddServiceFileActivity : BaseBZActivity<ActivityAddServiceFileBinding>(), TextWatcher {

    /**
     * Public because ServiceButtonClickListener submits the order through it.
     */
    val storeViewModel = ViewModelProvider.NewInstanceFactory().create(StoreViewModel::class.java)
    private val customerStoreViewModel = ViewModelProvider.NewInstanceFactory()
        .create(CustomerStoreViewModel::class.java)
    /**
     * The fields below are filled from the extras that start puts in the intent.
     */
    private var vipId: String? = null
    /**
     * Kept as text and parsed only when compared or subtracted. It is public so the confirm
     * listener can send it as the balance portion.
     */
    var accountBalance: String? = null
    /**
     * Starts as the car passed in and is replaced when a car is picked in the dialog. This id is
     * sent to addCarService.
     */
    var checkedCarId: String? = null
    private var checkedCarNum: String? = null
    private var mileage: String? = null
    /**
     * Stays null until the first fetch. While it is null, showCarListDialog requests the list
     * instead of showing the dialog.
     */
    private var carList: List<UserCarListBean>? = null

    /**
     * -1 means no extra payment type. Cash sets 1, the ZhiFuBao row sets 2 and the WeiXin row sets
     * 3, matching getPayTypeName.
     */
    var otherPayType = -1
    /**
     * The part of the total the balance does not cover. It is "0.00" whenever the balance is
     * enough.
     */
    var otherPayAmount = "0.00"

    /**
     * initView reads mileage, accountBalance and checkedCarNum, so these fields must be filled
     * before it runs.
     */
    override fun getParameter() {
        super.getParameter()
        vipId = intent.getStringExtra("vipId")
        accountBalance = intent.getStringExtra("accountBalance")
        checkedCarId = intent.getStringExtra("carId")
        checkedCarNum = intent.getStringExtra("carNum")
        mileage = intent.getStringExtra("mileage")
    }

    override fun initView() {
        // Only a non-empty mileage is prefilled. Otherwise the field is left as laid out.
        if (!TextUtils.isEmpty(mileage)) {
            binding.etMileage.setText(mileage)
        }

        binding.tvAccountBalance.text =
            getString(R.string.accountBalanceFormat, accountBalance)

        binding.tvChooseCar.text = checkedCarNum
        // Taps faster than 1500 ms apart are dropped before the car picker opens.
        binding.llCarList.setOnClickListener(
            CarListClickListener(
                binding.llCarList,
                1500,
                this
            )
        )

        binding.llAddSetMeal.setOnClickListener {
            // The chosen packages come back in onActivityResult, which checks
            // ChooseSetMealActivity.code_setMeal.
            ChooseSetMealActivity.start(this, vipId, UserProfileManager.getInstance().storeId)
        }

        binding.llAddOtherService.setOnClickListener {
            // Each tap adds one new row. It is inflated without attaching so it can be appended
            // explicitly below.
            val itemView = layoutInflater.inflate(
                R.layout.layout_other_service,
                binding.llOtherServiceList,
                false
            )
            val llDeleteItem = itemView.findViewById<LinearLayout>(R.id.llDeleteItem)
            val etMoney = itemView.findViewById<EditText>(R.id.etMoney)
            // The activity is the TextWatcher for every amount field, so any edit recalculates the
            // total.
            etMoney.addTextChangedListener(this)
            // Deleting asks for confirmation first. DeleteOtherServiceListener removes the row and
            // recalculates the money.
            llDeleteItem.setOnClickListener {
                XPopup.Builder(mActivity)
                    .asCustom(
                        BZTipsDialog(
                            mActivity,
                            getString(R.string.tipsDelService),
                            DeleteOtherServiceListener(this, itemView)
                        )
                    )
                    .show()
            }
            binding.llOtherServiceList.addView(itemView)
        }

        // Toggles the extra pay panel and swaps the arrow icon to match.
        binding.llOtherPay.setOnClickListener {
            if (binding.llOtherPayExpand.visibility == View.VISIBLE) {
                binding.llOtherPayExpand.visibility = View.GONE
                binding.ivOtherPay.setImageResource(R.drawable.ic_black_pointarr_right)
            } else {
                binding.llOtherPayExpand.visibility = View.VISIBLE
                binding.ivOtherPay.setImageResource(R.drawable.ic_black_pointarr_bottom)
            }
        }
        binding.llBalance.setOnClickListener {

        }
        // The three pay rows act as a hand-built radio group. When the balance covers the total, a
        // tap clears the choice to -1. Otherwise it selects cash (1), and the other two icons are
        // always unchecked. Tapping an already selected row keeps it selected.
        binding.llCash.setOnClickListener {
            if (isBalanceEnough()) {
                otherPayType = -1
                binding.ivCash.setImageResource(R.drawable.ic_radio_btn_unchecked)
            } else {
                otherPayType = 1
                binding.ivCash.setImageResource(R.drawable.ic_radio_btn_checked)
            }
            binding.ivWeiXin.setImageResource(R.drawable.ic_radio_btn_unchecked)
            binding.ivZhiFuBao.setImageResource(R.drawable.ic_radio_btn_unchecked)
        }
        // Same pattern as the cash row, with type 3.
        binding.llWeiXin.setOnClickListener {
            if (isBalanceEnough()) {
                otherPayType = -1
                binding.ivWeiXin.setImageResource(R.drawable.ic_radio_btn_unchecked)
            } else {
                otherPayType = 3
                binding.ivWeiXin.setImageResource(R.drawable.ic_radio_btn_checked)
            }
            binding.ivCash.setImageResource(R.drawable.ic_radio_btn_unchecked)
            binding.ivZhiFuBao.setImageResource(R.drawable.ic_radio_btn_unchecked)
        }
        // Same pattern as the cash row, with type 2.
        binding.llZhiFuBao.setOnClickListener {
            if (isBalanceEnough()) {
                otherPayType = -1
                binding.ivZhiFuBao.setImageResource(R.drawable.ic_radio_btn_unchecked)
            } else {
                otherPayType = 2
                binding.ivZhiFuBao.setImageResource(R.drawable.ic_radio_btn_checked)
            }
            binding.ivCash.setImageResource(R.drawable.ic_radio_btn_unchecked)
            binding.ivWeiXin.setImageResource(R.drawable.ic_radio_btn_unchecked)
        }
        // Validation and submission happen in ServiceButtonClickListener, with the same 1500 ms
        // debounce as the car row.
        binding.btnConfirm.setOnClickListener(ServiceButtonClickListener(
            binding.btnConfirm,
            1500,
            this
        ))
    }

    override fun initData(savedInstanceState: Bundle?) {
        storeViewModel.addCarServiceLiveData.observe(this) {
            handleData(it, getString(R.string.actionFail)) {
                // Announces the change on the "vip_operation" channel with this vipId and 3.
                LiveEventBus.get<VipOperationEvent>("vip_operation").post(VipOperationEvent(vipId, 3))
                val builder = SpannableStringBuilder()
                builder.append("余额支付：")
                // When the balance covers the total, the whole total is shown as the balance
                // payment. Otherwise the full balance is shown, followed by the other type's label
                // and otherPayAmount. For example, balance 50.00 and total 80.00 show ￥50.00, then
                // ￥30.00.
                if (isBalanceEnough()) {
                    val balancePay = SpannableString("￥" + binding.tvtotalMoney.text)
                    balancePay
                        .setSpan(
                            ForegroundColorSpan(getColor(R.color.orderItemRedTextColor)),
                            0,
                            balancePay.length,

                            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    builder.append(balancePay)
                } else {
                    val balancePay = SpannableString("￥$accountBalance")
                    balancePay.setSpan(
                        ForegroundColorSpan(getColor(R.color.orderItemRedTextColor)),
                        0,
                        balancePay.length,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.append(balancePay)

                    // getPayTypeName returns its fallback label for any code other than 1, 2 or 3.
                    val otherPayTypeName = getPayTypeName(otherPayType)
                    builder.append("$otherPayTypeName：")
                    val otherPay = SpannableString("￥$otherPayAmount")
                    otherPay.setSpan(
                        ForegroundColorSpan(getColor(R.color.orderItemRedTextColor)),
                        0,
                        otherPay.length,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.append(otherPay)
                }

                // The result is assumed present; !! throws if it is null. Text edited in the
                // dialog is saved under this id.
                val id = it.result!!.id
                val content = it.result!!.content
                XPopup.Builder(mActivity)
                    .asCustom(
                        ServiceFilePaySuccessDialog(
                            mActivity,
                            binding.tvtotalMoney.text.toString(),
                            builder,
                            content
                        ) { text ->
                            storeViewModel.saveCarServiceContent(id, text)
                        }
                    )
                    .show()

            }
        }

        // When the car list arrives it is cached, and the picker is reopened. The picker then
        // takes its non-null branch.
        customerStoreViewModel.getMyCarListLiveData.observe(this) {
            handleData(it, getString(R.string.getDataFail)) {
                carList = it.result!!
                showCarListDialog()
            }
        }

        // Saving the summary text is the last step: success shows a toast and closes the screen.
        storeViewModel.saveCarServiceContentLiveData.observe(this) {
            handleData(it, getString(R.string.actionFail)) {
                ToastUtils.getInstance().toast(getString(R.string.success))
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code and the result code must both equal code_setMeal, and the intent must
        // carry extras.
        if (requestCode == ChooseSetMealActivity.code_setMeal && resultCode == ChooseSetMealActivity.code_setMeal && null != data && null != data.extras) {
            val list: AllPackageListBean? =
                data.extras!!.getSerializable("AllPackageListBean") as? AllPackageListBean
            if (null != list) {
                // A new selection replaces every existing package row rather than appending to
                // them.
                binding.llSetMealList.removeAllViews()
                for (data in list.list) {
                    val itemView = layoutInflater.inflate(
                        R.layout.layout_set_meal,
                        binding.llSetMealList,
                        false
                    )
                    // ServiceButtonClickListener reads these two tags (package id on the row, name
                    // on the title) to build SetMealEntity. Changing them changes what is
                    // submitted.
                    itemView.tag = data.id
                    val llDeleteItem = itemView.findViewById<LinearLayout>(R.id.llDeleteItem)
                    val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
                    tvTitle.text = spanSetMealTitle(data)
                    tvTitle.tag = data.name
                    llDeleteItem.setOnClickListener {
                        // Removing a package row does not recalculate money, because tvtotalMoney
                        // sums only the other-service rows.
                        binding.llSetMealList.removeView(itemView)
                    }
                    binding.llSetMealList.addView(itemView)
                }
            }
        }
    }

    /**
     * Appends a subtitle to the package name at 0.8 size in colorPrimary. Type 2 shows the expiry
     * time, and any other type shows the remaining count.
     */
    private fun spanSetMealTitle(data: UserSetMealListBean): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(data.name)
        val subTitle = if (2 == data.type) {
            "(" + data.expiredTime + "到期)"
        } else {
            "(剩余" + data.lastNum + "次)"
        }
        val subTitleSpan = SpannableString(subTitle)
        subTitleSpan.setSpan(
            RelativeSizeSpan(0.8f),
            0,
            subTitle.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        subTitleSpan.setSpan(
            ForegroundColorSpan(getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary)),
            0,
            subTitle.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(subTitleSpan)
        return builder
    }

    /**
     * Serialized with Gson for submission, so these property names become the JSON keys.
     */
    data class SetMealEntity(
        val packageId: String?,
        val name: String,
        val num: String
    )

    /**
     * num carries the amount text typed in etMoney, not a count.
     */
    data class OtherServiceEntity(
        val name: String,
        val num: String
    )

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Fires for any other-service amount field. The total is recalculated before onBalancePay,
     * because onBalancePay tests the new total.
     */
    override fun afterTextChanged(s: Editable?) {
        calAllOtherServiceMoney()
        onBalancePay()
    }


    /**
     * True when the balance is at least the displayed total; equal counts as enough. It reads
     * tvtotalMoney, so it reflects the last calAllOtherServiceMoney run.
     */
    fun isBalanceEnough(): Boolean {
        return BigDecimalUtils.getSafeBidDecimal(accountBalance)
            .compareTo(BigDecimalUtils.getSafeBidDecimal(binding.tvtotalMoney.text.toString())) >= 0
    }

    /**
     * Adds up every row's etMoney starting from 0, so with no rows the total is 0. For example,
     * rows of 30 and 50 with a balance of 60 give a total of 80, which is not enough, so
     * otherPayAmount becomes 20.
     */
    fun calAllOtherServiceMoney() {
        val childCount = binding.llOtherServiceList.childCount
        var totalMoney = BigDecimal("0")
        for (i in 0 until childCount) {
            val childView = binding.llOtherServiceList.getChildAt(i)
            val etMoney = childView.findViewById<EditText>(R.id.etMoney)
            totalMoney = BigDecimalUtils.safeAdd(totalMoney, etMoney.text.toString())
        }
        // Written before isBalanceEnough, because that check reads this view.
        binding.tvtotalMoney.text = totalMoney.toString()
        if (isBalanceEnough()) {
            otherPayAmount = "0.00"
            binding.tvContactPayTips.text =
                getString(R.string.tipsContactPay, otherPayAmount)
        } else {
            otherPayAmount =
                BigDecimalUtils.safeSub(binding.tvtotalMoney.text.toString(), accountBalance)
                    .toString()
            binding.tvContactPayTips.text =
                getString(R.string.tipsContactPay, otherPayAmount)
        }
    }

    /**
     * Clears any other pay choice once the balance covers the total. While the balance is short,
     * the existing choice is kept.
     */
    fun onBalancePay() {
        if (isBalanceEnough()) {
            otherPayType = -1
            binding.ivCash.setImageResource(R.drawable.ic_radio_btn_unchecked)
            binding.ivWeiXin.setImageResource(R.drawable.ic_radio_btn_unchecked)
            binding.ivZhiFuBao.setImageResource(R.drawable.ic_radio_btn_unchecked)
        }
    }

    /**
     * Works in two stages. The first call fetches the list, and the observer calls back here once
     * carList is set.
     */
    fun showCarListDialog() {
        if (null == carList) {
            customerStoreViewModel.getMyCarList(vipId)
        } else {
            val itemList = mutableListOf<OptionBean>()
            carList!!.forEach {
                itemList.add(OptionBean(it.id, it.licensePlate))
            }
            XPopup.Builder(mActivity)
                .asCustom(
                    BottomRadioDialog(mActivity, itemList) { id, name ->
                        checkedCarId = id
                        // Picking a car also replaces the mileage with that car's stored mileage,
                        // when a car with the id is found.
                        binding.tvChooseCar.text = name

                        //根据id 获取mileage
                        for (car in carList!!) {
                            if (checkedCarId == car.id) {
                                binding.etMileage.setText(car.mileage)
                                break
                            }
                        }
                    }
                )
                .show()
        }
    }


    /**
     * The codes match those the pay rows store in otherPayType.
     */
    fun getPayTypeName(payType: Int): String {
        return when (payType) {
            1 -> "现金"
            2 -> "支付宝"
            3 -> "微信"
            else -> "余额"
        }
    }


    companion object {
        /**
         * The extra keys must match those read in getParameter. Every value may be null.
         */
        fun start(
            context: Context,
            vipId: String?,
            accountBalance: String?,
            carId: String?,
            carNum: String?,
            mileage: String?
        ) {
            val intent = Intent(context, AddServiceFileActivity::class.java)
            intent.putExtra("vipId", vipId)
            intent.putExtra("accountBalance", accountBalance)
            intent.putExtra("carId", carId)
            intent.putExtra("carNum", carNum)
            intent.putExtra("mileage", mileage)
            context.startActivity(intent)
        }
    }

}
