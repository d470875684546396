/*
 * Runs the order payment screen. It loads the amount due for the orders passed in the Intent, lets
 * the user pick balance, WeiXin or Alipay payment, and sends the matching view-model request.
 * Results come back through LiveData observers. Each successful path ends by posting an
 * "order_operation" event with op 2 for these orderIds, and one observer turns that event into the
 * success screen. payNum, totalPrice and payType are shared state: the load response fills the
 * first two, the radio rows set payType, and the pay button and success bean read them.
 */
package com.alveria.jiubangzhu.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.alipay.AlipayUtils
import com.alveria.jiubangzhu.alipay.PayResult
import com.alveria.jiubangzhu.bean.OrderToPayBean
import com.alveria.jiubangzhu.bean.PayTagBean
import com.alveria.jiubangzhu.bean.order.PaySuccessBean
import com.alveria.jiubangzhu.databinding.ActivityPayOrderBinding
import com.alveria.jiubangzhu.event.order.OrderOpEvent
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.jiubangzhu.wxapi.WeiXinUtils
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.loadsir.LoadingCallback
import com.alveria.lib_common.utils.DateUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.singleClick
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadSir
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.util.Date

/**
 * Before the first load returns, payNum is null, so the pay requests and the status poll in
 * onResume have no payment number.
 */
class PayOrderActivity : BaseBZActivity<ActivityPayOrderBinding>() {

    private var orderIds: String? = null
    private var payNum: String? = null
    private var totalPrice: String? = null

    private val orderViewModel: OrderViewModel =
        ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)

    /**
     * 1 means balance, 2 means WeiXin and 3 means Alipay, as set by the three row listeners; it
     * starts on balance until another row is tapped.
     */
    private var payType = 1
    private var api: IWXAPI? = null

    // 支付宝
    private  val aliPayHandler:Handler = AliPayHandler()


    companion object {

        // The caller passes a comma-free or joined id string as-is; it is also the key that later
        // matches success events to this screen.
        fun start(context: Context,orderIds:String) {
            Intent(context,PayOrderActivity::class.java)
                .apply {
                    putExtra("orderIds",orderIds)
                }.run {
                    context.startActivity(this)
                }
        }
    }

    override fun getParameter() {
        super.getParameter()
        orderIds = intent.getStringExtra("orderIds")
    }

    override fun initView() {

        api = WeiXinUtils.regToWx(this)

        // The retry callback reads mLoadService, which is only assigned on the next line, so it
        // relies on the callback running after registration, which happens on a reload tap.
        val loadService = LoadSir.getDefault().register(binding.nestedScrollView){
            mLoadService.showCallback(LoadingCallback::class.java)
            orderViewModel.toPay(orderIds)
        }
        mLoadService = loadService

        // Each row sets payType and redraws all three radio icons, so exactly one shows as
        // checked.
        binding.llBalance.setOnClickListener {
            payType = 1
            binding.ivBalance.setImageResource(R.drawable.ic_radio_btn_checked)
            binding.ivWeiXin.setImageResource(R.drawable.ic_radio_btn_unchecked)
            binding.ivZhiFuBao.setImageResource(R.drawable.ic_radio_btn_unchecked)

        }
        binding.llWeiXin.setOnClickListener {
            payType = 2
            binding.ivBalance.setImageResource(R.drawable.ic_radio_btn_unchecked)
            binding.ivWeiXin.setImageResource(R.drawable.ic_radio_btn_checked)
            binding.ivZhiFuBao.setImageResource(R.drawable.ic_radio_btn_unchecked)
        }

        binding.llZhiFuBao.setOnClickListener {
            payType = 3
            binding.ivBalance.setImageResource(R.drawable.ic_radio_btn_unchecked)
            binding.ivWeiXin.setImageResource(R.drawable.ic_radio_btn_unchecked)
            binding.ivZhiFuBao.setImageResource(R.drawable.ic_radio_btn_checked)
        }


        // Every branch shows loading first; the matching LiveData observer below receives the
        // result.
        binding.btnPay.singleClick {
            if (1 == payType) {
                showLoading()
                orderViewModel.balancePay(payNum,null)

            } else if(2 == payType) {
                showLoading()
                orderViewModel.payOrder(payNum, null)
            } else if(3 == payType) {
                showLoading()
                orderViewModel.alipayPayOrder(payNum,null)
            }
        }

    }

    override fun initData(savedInstanceState: Bundle?) {

        /**
            订单去支付
         */
        orderViewModel.toPayLiveData.observe(this, Observer {
            // The block assumes a non-null result, so payNum and totalPrice are set only after a
            // successful load.
            handleDataLoadSir(it,getString(R.string.payInfoError)){
                payNum = it.result!!.payNum
                totalPrice = it.result!!.payPrice

                spanPayInfo(it.result!!)


                binding.tvAccountBalance.text =
                    getString(R.string.accountBalanceFormat,it.result!!.userBalance)


            }

        })

        /**
            余额支付
         */
        orderViewModel.balancePayLiveData.observe(this, Observer {
            handleData(it,getString(R.string.payError)){
                // Balance payment completes in-app, so the success event is posted at once instead
                // of waiting for a status check.
                LiveEventBus.get<OrderOpEvent>("order_operation").post(OrderOpEvent(null, orderIds, 2))
            }
        })

        /**
            支付成功
         */
        LiveEventBus.get<OrderOpEvent>("order_operation").observe(this, Observer {
            val event = it
            // Events for other order ids or other ops are ignored, so only a payment for this
            // screen's orders finishes it.
            if (2 == event.op && event.ids != null && event.ids == orderIds) {
                ToastUtils.getInstance().toast(getString(R.string.paySuccess))

                // The success bean records the local time of the event, not a server time, and
                // reuses payNum as the order number.
                val paySuccess = PaySuccessBean(title = getString(R.string.paySuccess),
                    tips = getString(R.string.orderPaySuccess), totalPrice = totalPrice,
                    orderNum = payNum, createTime = DateUtils.dateToFormat(Date()), payType = payType)

                OrderPaySuccessActivity.start(mActivity,paySuccess)
                finish()
            }
        })

        /**
            微信支付
         */
        orderViewModel.payOrderLiveData.observe(this, Observer {
            handleData(it,"支付信息错误"){
                ToastUtils.getInstance().toast(getString(R.string.transferPaying))
                // The PayTagBean carries orderIds, tagging the WeiXin request with the orders it
                // pays for.
                WeiXinUtils.weiXinPay(api,it.result,PayTagBean(PayTagBean.pay_tag_order_pay,orderIds))
            }
        })


        /**
            支付宝支付
         */
        orderViewModel.alipayPayOrderLiveData.observe(this, Observer {
            handleData(it,"支付信息错误"){
                ToastUtils.getInstance().toast(getString(R.string.transferPaying))
                // The Alipay result arrives later on aliPayHandler, not in this observer.
                AlipayUtils.pay(this, it.result, aliPayHandler)
            }
        })

        orderViewModel.payStatusLiveData.observe(this, Observer {
            handleDataSuccess(it){
                // Only payStatus 2 triggers the same success event as balance payment. Other
                // values leave the screen open.
                if (2 == it.result!!.payStatus) {
                    LiveEventBus.get<OrderOpEvent>("order_operation").post(OrderOpEvent(null, orderIds, 2))
                }
            }
        })

        /**
            第一次进入，加载数据
         */
        mLoadService.showCallback(LoadingCallback::class.java)
        orderViewModel.toPay(orderIds)

    }

    /**
     * When the user returns from an external payment app, onResume asks the server for the status
     * of payNum. The payStatus observer then decides on success. The check skips the query until
     * the first load has set payNum.
     */
    override fun onResume() {
        super.onResume()
        if (!TextUtils.isEmpty(payNum)) {
            orderViewModel.payStatus(payNum, 3)
        }
    }

    /**
     * Builds, for example with payPrice "12.50" and quantity 3, the tag text, then "¥12.50", two
     * spaces, the count tag and "3" plus the unit string. Only the amount and the count are
     * colored.
     */
    private fun spanPayInfo(data: OrderToPayBean) {

        val builder = SpannableStringBuilder()

        val totalAmountTag = getString(R.string.orderTotalAmountWithColon)
        builder.append(totalAmountTag)
        val amount = "¥${data.payPrice}"
        val amountSpan = SpannableString(amount)
        // SPAN_INCLUSIVE_EXCLUSIVE covers the whole amount; text appended right after it is not
        // colored because the span is exclusive at its end.
        amountSpan.setSpan(
            ForegroundColorSpan(getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary)),
            0,
            amount.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.append(amountSpan)
        builder.append("  " + getString(R.string.orderTotalNumWithColon))
        val orderNum = data.quantity.toString() + getString(R.string.dan)
        val orderNumSpan = SpannableString(orderNum)
        orderNumSpan.setSpan(
            ForegroundColorSpan(getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary)),
            0,
            orderNum.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.append(orderNumSpan)

        binding.tvPayInfo.text = builder

    }

    private class AliPayHandler : Handler() {

        override fun handleMessage(msg: Message) {
            // msg.obj is cast safely, so a non-map object reaches PayResult as null instead of
            // throwing.
            @Suppress("UNCHECKED_CAST")
            val payResult =
                PayResult(msg.obj as? Map<String?, String?>)
            val resultStatus: String = payResult.resultStatus
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {

                // Only a toast is shown here; this handler posts no "order_operation" event, so
                // the screen closes only once onResume's status query reports payStatus 2.
                ToastUtils.getInstance().toast("支付成功")

            }
        }
    }
}
