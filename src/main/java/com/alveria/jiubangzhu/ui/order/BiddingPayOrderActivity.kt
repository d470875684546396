/*
 * Shows a bidding order's payment details, lets the user pick balance, WeChat or Alipay, and
 * starts the payment. initData registers the observers and then loads the order by quotedId; that
 * result fills the screen and sets mPayNum, totalPay and userPhone, which the pay button and
 * onResume later read. The pay button calls the view model method matching payType. A balance
 * payment, or a status query returning payStatus 2, posts an OrderOpEvent with op 15 on
 * "order_operation". The observer for that event opens the success screen and finishes, but only
 * when the event's id equals orderId.
 */
package com.alveria.jiubangzhu.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.alipay.AlipayUtils
import com.alveria.jiubangzhu.alipay.PayResult
import com.alveria.jiubangzhu.bean.PayTagBean
import com.alveria.jiubangzhu.bean.order.PaySuccessBean
import com.alveria.jiubangzhu.databinding.ActivityBiddingPayOrderBinding
import com.alveria.jiubangzhu.event.order.OrderOpEvent
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.jiubangzhu.wxapi.WeiXinUtils
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.loadsir.LoadingCallback
import com.alveria.lib_common.utils.AppHelper
import com.alveria.lib_common.utils.DateUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.singleClick
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadSir
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.util.Date

/**
 * 竞标支付订单
 * 必要参数：竞标Id(quotedId)
 */
class BiddingPayOrderActivity : BaseBZActivity<ActivityBiddingPayOrderBinding>() {

    companion object {
        /**
         * Any of the three ids may be null; getParameter reads them back under the same extra
         * keys.
         */
        fun start(context: Context, orderId: String?, quotedId: String?, storeId: String?) {
            val intent = Intent(context, BiddingPayOrderActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("quotedId", quotedId)
            intent.putExtra("storeId", storeId)
            context.startActivity(intent)
        }
    }

    private var orderId: String? = null
    private var quotedId: String? = null
    private var storeId: String? = null
    /**
     * Kept only so the success screen can show the amount paid.
     */
    private var totalPay: String? = null
    /**
     * Null until the assignStore result arrives; the pay calls and the onResume status query both
     * depend on it.
     */
    var mPayNum: String? = null
    var userPhone: String? = null//用户手机
    /**
     * NewInstanceFactory.create builds a fresh view model whenever the activity object is
     * constructed, instead of fetching one from the activity's ViewModelStore.
     */
    val orderViewModel = ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)
    /**
     * Set in initView and passed to weiXinPay when the WeChat payment payload arrives.
     */
    private var api: IWXAPI? = null

    /**
     * Receives the Alipay result message. Only status "9000" produces a toast, and other statuses
     * are dropped silently. It never posts the op 15 event, so an Alipay payment reaches the
     * success screen only through the payStatus query in onResume.
     */
    private val aliPayHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            //支付宝支付
            val payResult = PayResult(msg.obj as? Map<String, String>)
            val resultStatus = payResult.resultStatus

            if (TextUtils.equals(resultStatus, "9000")) {
                //支付成功
                ToastUtils.getInstance().toast("支付成功")
            }
        }
    }

    /**
     * 1账户余额，2微信，3阿里支付
     */
    private var payType = 1

    override fun getParameter() {
        super.getParameter()
        orderId = intent.getStringExtra("orderId")
        quotedId = intent.getStringExtra("quotedId")
        storeId = intent.getStringExtra("storeId")
    }

    override fun initView() {
        api = WeiXinUtils.regToWx(this)
        // The retry callback shows the loading state again and repeats the same assignStore
        // request used in initData.
        mLoadService = LoadSir.getDefault().register(binding.llContent) {
            mLoadService.showCallback(LoadingCallback::class.java)
            orderViewModel.assignStore(quotedId)//加载数据
        }

        binding.ivPhone.singleClick {
            AppHelper.intentPhone(this@BiddingPayOrderActivity, userPhone)
        }
        // Each of the three option handlers sets payType and rewrites all three radio icons, so
        // exactly one shows as checked.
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

        binding.itemServiceCategory.setTitleColor(
            getColor(
                com.Jfpicker.wheelpicker.R.color.colorPrimary
            )
        )

        // Branches on payType 1, 2 or 3; the call is made even if mPayNum is still null because
        // the order has not loaded.
        binding.tvStartPay.singleClick {
            if (1 == payType) {
                //余额支付
                showLoading()
                orderViewModel.balancePay(mPayNum, storeId)
            } else if (2 == payType) {
                //微信支付
                showLoading()
                orderViewModel.payOrder(mPayNum, storeId)
            } else if (3 == payType) {
                //支付宝支付
                showLoading()
                orderViewModel.alipayPayOrder(mPayNum, storeId)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        orderViewModel.assignStoreLiveData.observe(this) {
            handleDataLoadSir(it, getString(R.string.getDataFail)) {
                // Inside the success branch the result is assumed non-null; a null result would
                // throw here.
                val assignStoreBean = it.result!!
                totalPay = assignStoreBean.payPrice
                mPayNum = assignStoreBean.payNum
                userPhone = assignStoreBean.phone
                binding.tvUserNamePhone.text = "${assignStoreBean.userName}  ${assignStoreBean.phone}"
                binding.tvAddress.text = assignStoreBean.address
                binding.itemGoodName.setContent(assignStoreBean.goodsName)
                binding.itemCarType.setContent(assignStoreBean.carType)
                binding.itemServiceCategory.setContent(assignStoreBean.serviceTypeName)
                binding.itemExpressCompany.setContent(assignStoreBean.deliveryCompany)
                binding.itemExpressNumber.setContent(assignStoreBean.deliveryNum)
                binding.itemOldOrderNum.setContent(assignStoreBean.oldOrderNum)
                binding.itemOldCreateTime.setContent(assignStoreBean.createTime)
                binding.tvBiddingPrice.text = "报价费用：¥${assignStoreBean.quoteMoney}"

                // An evaluationRebate of 0 shows the rebate amount; any other value shows "无".
                if (assignStoreBean.evaluationRebate == 0) {
                    binding.tvCashBack.text = "好评返现：¥${assignStoreBean.rebateMoney}"
                } else {
                    binding.tvCashBack.text = "好评返现：无"
                }
                binding.tvAccountBalance.text = "(账户余额：¥${assignStoreBean.userBalance})"

                if (!TextUtils.isEmpty(assignStoreBean.payPrice)) {
                    // Splits the price at the first dot, for example "128.50" gives "¥128" and
                    // ".50". Only the first two parts are shown, so "1.2.3" gives "¥1" and ".2".
                    if (assignStoreBean.payPrice!!.contains(".")) {
                        val payPrices = assignStoreBean.payPrice!!.split(".")
                        binding.tvTotalPriceInteger.text = "¥${payPrices[0]}"
                        binding.tvTotalPriceDecimal.text = ".${payPrices[1]}"
                    } else {
                        // With no dot, "128" is shown as "128" without the ¥ prefix, followed by
                        // ".00".
                        binding.tvTotalPriceInteger.text = assignStoreBean.payPrice
                        binding.tvTotalPriceDecimal.text = ".00"
                    }
                } else {
                    binding.tvTotalPriceInteger.text = "0"
                    binding.tvTotalPriceDecimal.text = ".00"
                }
            }
        }

        // A successful balance payment does not navigate directly; it posts the same op 15 event
        // used by the status query, so one observer handles both paths.
        orderViewModel.balancePayLiveData.observe(this) {
            handleData(it, getString(R.string.payError)) {
                LiveEventBus.get<OrderOpEvent>("order_operation")
                    .post(OrderOpEvent(orderId, null, 15))
            }
        }

        LiveEventBus.get<OrderOpEvent>("order_operation").observe(this) {
            val orderPayEvent = it
            if (15 == orderPayEvent.op) {
                // Both sides must match and be non-null, so if orderId is null no event ever
                // triggers the success screen.
                if (orderPayEvent.id != null && orderPayEvent.id == orderId) {
                    ToastUtils.getInstance().toast(getString(R.string.paySuccess))
                    // payType is read when the event arrives, so it reflects the option selected
                    // at that moment.
                    val paySuccessBean = PaySuccessBean(getString(R.string.paySuccess),getString(R.string.orderPaySuccess),totalPay,mPayNum,DateUtils.dateToFormat(Date()),payType)
                    OrderPaySuccessActivity.start(mActivity, paySuccessBean)
                    finish()
                }
            }
        }

        orderViewModel.payOrderLiveData.observe(this) {
            handleData(it, "支付信息错误") {
                ToastUtils.getInstance().toast(getString(R.string.transferPaying))
                // Tags the WeChat payment with the bidding-pay tag and orderId, so the payment
                // callback can be associated with this order.
                WeiXinUtils.weiXinPay(api, it.result, PayTagBean(PayTagBean.pay_tag_order_bidding_pay, orderId))
            }
        }

        orderViewModel.alipayPayOrderLiveData.observe(this) {
            handleData(it, "支付信息错误") {
                ToastUtils.getInstance().toast(getString(R.string.transferPaying))
                AlipayUtils.pay(this, it.result, aliPayHandler)
            }
        }

        orderViewModel.payStatusLiveData.observe(this) {
            handleDataSuccess(it){
                // Only payStatus 2 counts as paid here; any other status leaves the screen as it
                // is.
                if(2 == it.result!!.payStatus){
                    LiveEventBus.get<OrderOpEvent>("order_operation")
                        .post(OrderOpEvent(orderId, null, 15))
                }
            }
        }

        // Issued after every observer above is registered, so the result is handled by the
        // assignStore observer.
        mLoadService.showCallback(LoadingCallback::class.java)
        orderViewModel.assignStore(quotedId)//加载数据
    }

    override fun onResume() {
        super.onResume()
        // On the first resume mPayNum is still null and the query is skipped. After returning from
        // the WeChat or Alipay app it is set, and the query can post the op 15 event through the
        // payStatus observer.
        if(!TextUtils.isEmpty(mPayNum)){
            orderViewModel.payStatus(this.mPayNum,3)
        }
    }

}
