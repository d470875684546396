/*
 * Lets the user pick an SMS package and pay for it from the account balance, by WeChat or by
 * Alipay. initView ties grid taps to clickPosition and the three payment rows to payType, and the
 * submit button sends the choice to the view model. initData observes the view model: a created
 * order leads to the WeChat or Alipay order request, which then launches that SDK. A successful
 * balance payment, or a status query that returns 2, posts MessageOpEvent(1) on
 * "message_operation", and this screen's own observer then shows success and finishes. onResume
 * queries the order status once payNum is set.
 */
package com.alveria.jiubangzhu.ui.store.message

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.adapter.BuyItemAdapter
import com.alveria.jiubangzhu.alipay.AlipayUtils
import com.alveria.jiubangzhu.alipay.PayResult
import com.alveria.jiubangzhu.bean.BuyItemBean
import com.alveria.jiubangzhu.bean.PayTagBean
import com.alveria.jiubangzhu.databinding.ActivityMessageRechargeBinding
import com.alveria.jiubangzhu.event.message.MessageOpEvent
import com.alveria.jiubangzhu.viewmodel.MessageViewModel
import com.alveria.jiubangzhu.wxapi.WeiXinUtils
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.loadsir.LoadingCallback
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.lastClickTime
import com.alveria.lib_common.widgets.decoration.GridDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadSir
import com.tencent.mm.opensdk.openapi.IWXAPI

class MessageRechargeActivity : BaseBZActivity<ActivityMessageRechargeBinding>() {

    private lateinit var itemAdapter: BuyItemAdapter
    private val itemList = mutableListOf<BuyItemBean>()
    /**
     * -1 means no package is chosen, and submit only shows a toast until a grid item is tapped.
     */
    private var clickPosition = -1

    /**
     * Set when createSmsRechargeOrder succeeds; once it is non-empty, every onResume asks for that
     * order's status.
     */
    private var payNum: String? = null
    /**
     * 1 balance, 2 WeChat, 3 Alipay; starting at 1 means balance is used if no payment row is
     * tapped.
     */
    private var payType = 1

    private var api: IWXAPI? = null

    /**
     * Built directly by NewInstanceFactory at field init, so it is not kept in a ViewModelStore
     * across configuration changes.
     */
    private val messageViewModel: MessageViewModel =
        ViewModelProvider.NewInstanceFactory().create(MessageViewModel::class.java)

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MessageRechargeActivity::class.java))
        }
    }

    override fun initView() {
        api = WeiXinUtils.regToWx(this)
        // The LoadSir retry callback shows loading again and refetches the package list.
        mLoadService = LoadSir.getDefault().register(binding.llContent) {
            mLoadService.showCallback(LoadingCallback::class.java)
            messageViewModel.getSmsPackageList(null)
        }
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(mActivity, 3)
            addItemDecoration(GridDecoration(DensityUtils.dip2px(mActivity, 10f)))
            itemAdapter = BuyItemAdapter(itemList, 3).apply {
                setOnItemClickListener { _, _, position ->
                    clickPosition = position
                    // Leaves exactly one item chosen; tapping position 2 of 6 sets choose true
                    // there and false at 0, 1, 3, 4 and 5.
                    itemList.forEachIndexed { index, buyItemBean ->
                        buyItemBean.choose = index == position
                    }
                    notifyDataSetChanged()
                }
            }
            adapter = itemAdapter
        }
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
        binding.btnSub.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // Throttles by a per-view timestamp: clicks at 1000 ms and 2000 ms differ by 1000,
                // not over 1500, so the second is ignored; Checkable views skip the check.
                if (currentTimeMillis - v.lastClickTime > 1500L
                    || v is Checkable
                ) {
                    v.lastClickTime = currentTimeMillis
                    (v as AppCompatButton).apply {
                        if (clickPosition < 0) {
                            ToastUtils.instance.toast(getString(R.string.chooseSetMeal2))
                        } else {
                            // Balance pays in one call, while WeChat and Alipay first create an
                            // order whose result in initData picks the provider.
                            if (1 == payType) {
                                showLoading()
                                messageViewModel.balancePaySms(
                                    null,
                                    itemList[clickPosition].price,
                                    itemList[clickPosition].num
                                )
                            } else if (2 == payType || 3 == payType) {
                                showLoading()
                                messageViewModel.createSmsRechargeOrder(
                                    null,
                                    itemList[clickPosition].price,
                                    itemList[clickPosition].num
                                )
                            }
                        }
                    }
                }
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        messageViewModel.apply {

            getSmsPackageListLiveData.observe(this@MessageRechargeActivity) {
                handleDataLoadSir(it, getString(R.string.getDataFail)) {
                    // Both the balance text and the package list come from the same result, and
                    // the list is replaced in place so the adapter keeps the same backing list.
                    binding.tvAccountBalance.text =
                        getString(R.string.accountBalanceFormat, it.result!!.balancePrice)
                    itemList.clear()
                    itemList.addAll(it.result!!.smsPackage)
                    itemAdapter.notifyDataSetChanged()
                }
            }
            createSmsRechargeOrderLiveData.observe(this@MessageRechargeActivity) {
                handleData(it, getString(R.string.createPayOrderFail)) {
                    // Stored before the provider request so that onResume can check this order
                    // after the user returns from the payment app.
                    payNum = it.result!!.payNum
                    // payType is read when the response arrives, so a row tapped in between
                    // changes which provider is used.
                    if (2 == payType) {
                        //微信支付
                        showLoading()
                        messageViewModel.smsRechargeOrder(payNum)
                    } else if (3 == payType) {
                        //支付宝支付
                        showLoading()
                        messageViewModel.alipaySmsRechargeOrder(payNum)
                    }
                }
            }
            smsRechargeOrderLiveData.observe(this@MessageRechargeActivity) {
                handleData(it, "支付信息错误") {
                    ToastUtils.instance.toast(getString(R.string.transferPaying))
                    // The tag marks this as a message payment for the WeChat payment flow.
                    WeiXinUtils.weiXinPay(
                        api,
                        it.result,
                        PayTagBean(PayTagBean.pay_tag_message, null)
                    )
                }
            }
            alipaySmsRechargeOrderLiveData.observe(this@MessageRechargeActivity) {
                handleData(it, "支付信息错误") {
                    ToastUtils.instance.toast(getString(R.string.transferPaying))
                    // The SDK result comes back through aliPayHandler.
                    AlipayUtils.pay(this@MessageRechargeActivity, it.result, aliPayHandler)
                }
            }
            balancePaySmsLiveData.observe(this@MessageRechargeActivity) {
                // Posts the same event as a confirmed order status, so one observer handles both
                // ways of finishing.
                handleData(it, getString(R.string.payError)) {
                    //余额支付
                    LiveEventBus.get<MessageOpEvent>("message_operation")
                        .post(MessageOpEvent(1))
                }
            }
            //订单状态
            payStatusLiveData.observe(this@MessageRechargeActivity) {
                handleDataSuccess(it) {
                    // Only status 2 posts the success event; any other value leaves the screen
                    // open for a later resume to check again.
                    if (2 == it.result!!.payStatus) {
                        LiveEventBus.get<MessageOpEvent>("message_operation")
                            .post(MessageOpEvent(1))
                    }
                }
            }
        }

        //订单状态更新通知
        LiveEventBus.get<MessageOpEvent>("message_operation").observe(this) {
            val event = it
            // Only op 1 is handled: it shows the success toast and closes the screen.
            if (1 == event.op) {
                ToastUtils.instance.toast(getString(R.string.paySuccess))
                finish()
            }
        }

        // The first load when the screen opens, the same request the retry callback makes.
        mLoadService.showCallback(LoadingCallback::class.java)
        messageViewModel.getSmsPackageList(null)
    }

    private val aliPayHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {

        override fun handleMessage(msg: Message) {
            // If msg.obj is not a map, the safe cast hands null to PayResult.
            val payResult = PayResult(msg.obj as? Map<String, String>)
            // 结果码 "9000" 表示支付成功
            val resultStatus = payResult.resultStatus
            // Only "9000" shows a toast; any other status is silent, and closing the screen is
            // left to the status check in onResume.
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtils.instance.toast("支付成功")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!payNum.isNullOrEmpty())
            // Runs on each resume while payNum is set, including the first return from WeChat or
            // Alipay.
            messageViewModel.payStatus(payNum, 6)
    }
}
