/*
 * Shows the fee breakdown of one service record, passed in as a serializable extra. initView fills
 * the plate, mileage and price, then builds a payment line with the amounts in red. It also
 * inflates one row for each package item and one for each other-service item. If the extra is
 * missing or of another type, bean stays null and only the back button is wired.
 */
package com.alveria.jiubangzhu.ui.store.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.mine.CarServiceListBean
import com.alveria.jiubangzhu.bean.mine.SetMealInfoBean
import com.alveria.jiubangzhu.databinding.ActivityCarServiceFeaDetailBinding
import com.alveria.jiubangzhu.manager.OrderManager
import com.alveria.lib_common.base.BaseBZActivity

/**
 * 车辆服务费用 车辆服务费用
 */
class CarServiceFeaDetailActivity : BaseBZActivity<ActivityCarServiceFeaDetailBinding>() {
    var bean: CarServiceListBean? = null

    override fun getParameter() {
        super.getParameter()
        // as? yields null instead of throwing when the extra is absent or of another type.
        bean = intent.getSerializableExtra("CarServiceListBean") as? CarServiceListBean
    }

    override fun initView() {
        binding.btnSub.setOnClickListener {
            finish()
        }
        bean?.let { bean ->
            binding.tvLicensePlate.text = bean.licensePlate
            binding.tvMileage.text = bean.mileage
            // Appends the currency unit, so a price of 120 shows as "120元".
            binding.tvPrice.text = "${bean.price}元"

            val builder = SpannableStringBuilder()
            builder.append("余额支付：")
            // A split payment shows both parts. For example, otherPayType 2 with balancePrice 50
            // and otherPrice 30 gives "余额支付：¥50支付宝：¥30", with both amounts red.
            if (OrderManager.effectivePayType(bean.otherPayType)) {
                val balancePay = SpannableString("¥${bean.balancePrice}")
                // The span runs from 0 to the string's length, so the "¥" sign and the whole
                // amount are colored.
                balancePay.setSpan(
                    ForegroundColorSpan(getColor(R.color.orderItemRedTextColor)),
                    0,
                    balancePay.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                builder.append(balancePay)
                val otherPayType = getPayTypeName(bean.otherPayType)
                builder.append("$otherPayType：")
                val otherPay = SpannableString("¥${bean.otherPrice}")
                otherPay.setSpan(
                    ForegroundColorSpan(getColor(R.color.orderItemRedTextColor)),
                    0,
                    otherPay.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                builder.append(otherPay)
            } else {
                // Only the balance amount is shown when the other pay type is not accepted.
                val balancePay = SpannableString("¥${bean.balancePrice}")
                balancePay.setSpan(
                    ForegroundColorSpan(getColor(R.color.orderItemRedTextColor)),
                    0,
                    balancePay.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                builder.append(balancePay)

            }
            binding.tvPayDetail.text = builder
            // Clearing first means a repeat run of initView replaces the rows instead of
            // duplicating them.
            binding.llSetMealContent.removeAllViews()
            for (content in bean.packageContent) {
                addSetMeal(content)
            }
            binding.llOtherServiceContent.removeAllViews()
            for (content in bean.otherContent) {
                addOtherService(content)
            }
        }
    }



    override fun initData(savedInstanceState: Bundle?) {

    }


    /**
     * Inflating with attachToRoot false uses the container's layout params but leaves attaching to
     * addView.
     */
    private fun addSetMeal(data: SetMealInfoBean) {
        val inflater = layoutInflater.inflate(
            R.layout.layout_set_meal_detail,
            binding.llSetMealContent,
            false
        )
        val tvTitle = inflater.findViewById<TextView>(R.id.tvTitle)
        val tvNumber = inflater.findViewById<TextView>(R.id.tvNumber)
        tvTitle.text = data.name
        tvNumber.text = data.num
        binding.llSetMealContent.addView(inflater)
    }

    /**
     * Same row pattern as addSetMeal, but the item's num value goes into the money field.
     */
    private fun addOtherService(data: SetMealInfoBean) {
        val inflater = layoutInflater.inflate(
            R.layout.layout_other_service_detail,
            binding.llOtherServiceContent,
            false
        )
        val tvTitle = inflater.findViewById<TextView>(R.id.tvTitle)
        val tvMoney = inflater.findViewById<TextView>(R.id.tvMoney)
        tvTitle.text = data.name
        tvMoney.text = data.num
        binding.llOtherServiceContent.addView(inflater)
    }

    /**
     * Codes 1, 2 and 3 map to cash, Alipay and WeChat. Any other code falls back to "余额", so
     * getPayTypeName(0) returns "余额".
     */
    fun getPayTypeName(payType: Int): String {
        return when (payType) {
            1 -> {
                "现金"
            }
            2 -> {
                "支付宝"
            }
            3 -> {
                "微信"
            }
            else -> {
                "余额"
            }
        }
    }


    companion object {

        /**
         * The record is stored under "CarServiceListBean", the key getParameter reads back with
         * getSerializableExtra.
         */
        fun start(
            context: Context,
            data: CarServiceListBean
        ) {
            val intent = Intent(context, CarServiceFeaDetailActivity::class.java).apply {
                putExtra("CarServiceListBean", data)
            }
            context.startActivity(intent)
        }
    }
}
