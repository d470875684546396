/*
 * Shows a construction bidding order and lets the signed-in store submit a quote, call or book the
 * customer, and follow the order as its status changes. initData registers observers on the
 * OrderViewModel and CommonViewModel LiveData and then starts the first quoteDetails load.
 * initView wires taps that call the view models, and their responses come back through those
 * observers. Each details response rebinds the fields and picks which sections are visible from
 * orderStatus and from whether the order's storeId is the signed-in store. While quoting is open,
 * a CountDownTimerSupport with this activity as its listener updates the title every second and
 * reloads the details when it finishes.
 */
package com.alveria.jiubangzhu.ui.order

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.QuoteDetailsBean
import com.alveria.jiubangzhu.bean.common.BindPhoneBean
import com.alveria.jiubangzhu.bean.order.GrabOrderResultBean
import com.alveria.jiubangzhu.databinding.ActivityConstructBiddingOrderDetailBinding
import com.alveria.jiubangzhu.dialog.GrabOrderErrorDialog
import com.alveria.jiubangzhu.dialog.GrabOrderSuccessDialog
import com.alveria.jiubangzhu.dialog.NeedPayBondDialog
import com.alveria.jiubangzhu.dialog.OrderAppointDialog
import com.alveria.jiubangzhu.event.order.OrderOpEvent
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.mine.BondActivity
import com.alveria.jiubangzhu.viewmodel.CommonViewModel
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.base.WebViewActivity
import com.alveria.lib_common.loadsir.LoadingCallback
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.DataState
import com.alveria.lib_common.utils.AppHelper
import com.alveria.lib_common.utils.BigDecimalUtils
import com.alveria.lib_common.utils.DateUtils
import com.alveria.lib_common.utils.StringUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.singleClick
import com.alveria.lib_common.widgets.countdowntimer.CountDownTimerSupport
import com.alveria.lib_common.widgets.countdowntimer.OnCountDownTimerListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadSir
import com.lxj.xpopup.XPopup

import java.util.Date

class ConstructBiddingOrderDetailActivity :
    BaseBZActivity<ActivityConstructBiddingOrderDetailBinding>(),
    OnCountDownTimerListener {
    companion object {
        /**
         * The extra keys written here must match the ones read back in getParameter.
         * isResultDetail defaults to false when a caller omits it.
         */
        fun start(context: Context, orderId: String?, isResultDetail: Boolean = false) {
            Intent(context, ConstructBiddingOrderDetailActivity::class.java).apply {
                putExtra("orderId", orderId)
                putExtra("isResultDetail", isResultDetail)
                context.startActivity(this)
            }
        }
    }

    private var isResultDetail: Boolean = false
    private var orderId: String? = null
    private var mUserName: String? = null
    private var mUserPhone: String? = null
    /**
     * Filled from each details response and passed to WebViewActivity when the matching policy
     * link is tapped. They stay null until a load has succeeded.
     */
    private var mViolationPenaltyRules: String? = null
    private var mPledge: String? = null
    /**
     * The minimum quote, kept as the server's string so the bid button can compare the typed price
     * against it.
     */
    private var mPriceLimit: String? = null
    /**
     * Toggled by the agreement row and required to be true before addQuote is called.
     */
    private var agreePolicy = false

    private val orderViewModel: OrderViewModel =
        ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)
    private val commonViewModel: CommonViewModel =
        ViewModelProvider.NewInstanceFactory().create(CommonViewModel::class.java)

    override fun getParameter() {
        super.getParameter()
        isResultDetail = intent.getBooleanExtra("isResultDetail", false)
        orderId = intent.getStringExtra("orderId")
    }

    override fun initView() {
        // The lambda is LoadSir's reload action, run when its callback view is tapped. It shows
        // loading again and repeats the same quoteDetails request used on first load.
        mLoadService = LoadSir.getDefault().register(binding.llContent) {
            mLoadService.showCallback(LoadingCallback::class.java)
            orderViewModel.quoteDetails(orderId)
        }

        // Pull-to-refresh reuses quoteDetails. The details observer calls finishRefresh on every
        // response, success or not.
        binding.refreshLayout.setOnRefreshListener {
            orderViewModel.quoteDetails(orderId)
        }
        buildPolicySpan(this, binding.tvPolicy)

        // Requests a bound number for this order. The dial itself happens in the
        // createBindAxbLiveData observer once the number arrives.
        binding.ivPhone.singleClick {
            showLoading()
            commonViewModel.createBindAxb(orderId)
        }

        binding.llAgreePolicy.setOnClickListener {
            // The icon is chosen from the old value and the flag is flipped afterwards, so the
            // icon always shows the new state. For example, false shows the checked icon and then
            // becomes true.
            if (agreePolicy) {
                binding.ivAgreePolicy.setImageResource(R.drawable.ic_radio_grey_unchecked)
            } else {
                binding.ivAgreePolicy.setImageResource(R.drawable.ic_radio_btn_checked)
            }
            agreePolicy = !agreePolicy
        }

        binding.llToBidding.singleClick {
            // The checks run in order (empty price, below the limit, policy not accepted) and the
            // first failure toasts and stops. Only when all pass does loading start and addQuote
            // go out.
            if (TextUtils.isEmpty(binding.etPrice.text.toString())) {
                ToastUtils.getInstance().toast("请输入报价费用")
                return@singleClick
            }
            //比较金额
            if (BigDecimalUtils.getSafeBidDecimal(mPriceLimit)
                    .compareTo(BigDecimalUtils.getSafeBidDecimal(binding.etPrice.text.toString())) > 0
            ) {
                ToastUtils.getInstance().toast("报价费用不能低于${mPriceLimit}元")
                return@singleClick
            }
            if (!agreePolicy) {
                ToastUtils.getInstance().toast("阅读并同意《违规处罚规则》和《服务承诺》")
                return@singleClick
            }

            showLoading()
            orderViewModel.addQuote(orderId, binding.etPrice.text.toString())
        }

        binding.tvAppoint.singleClick {
            // The booking dialog gets the real, unmasked name and phone saved from the last
            // details load. Its appoint callback goes to reserveOrder, and its phone callback
            // starts the same number binding as ivPhone.
            XPopup.Builder(mActivity).asCustom(
                OrderAppointDialog(
                    mActivity, mUserName, mUserPhone,
                    object : OrderAppointDialog.IOrderAppointListener {
                        override fun appoint(
                            sgReserveStatus: Int,
                            sgReserveTime: String?,
                            remarks: String?
                        ) {
                            showLoading()
                            orderViewModel.reserveOrder(
                                orderId, sgReserveStatus, sgReserveTime, remarks
                            )
                        }

                        override fun onPhone() {
                            showLoading()
                            commonViewModel.createBindAxb(orderId)
                        }
                    }
                )
            ).show()
        }

        binding.itemServiceCategory.setTitleColor(getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary))
        binding.itemAddPrice.setContentColor(Color.parseColor("#fff91433"))
        binding.itemCashBack.setTitleColor(Color.parseColor("#fff91433"))
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Runs for every quoteDetails response: the initial load, LoadSir reload, pull-to-refresh
        // and the countdown's onFinish.
        orderViewModel.quoteDetailsLiveData.observe(
            this
        ) { baseResp: BaseResp<QuoteDetailsBean> ->
            binding.refreshLayout.finishRefresh()
            handleDataLoadSir(baseResp, getString(R.string.getDataFail)) {
                // The non-null assertion relies on the success block only running with a result
                // present.
                val data = baseResp.result!!
                binding.itemGoodName.setContent(data.goodsName)
                binding.itemCarType.setContent(data.carType)
                binding.itemServiceCategory.setContent(data.serviceTypeName)
                binding.itemTopRemark.setContent(data.remarks)

                // The raw name and phone are kept for the booking dialog, while the screen shows
                // the star-masked forms.
                mUserPhone = data.userPhone
                mUserName = data.userName
                binding.tvUserName.text = StringUtils.userNameFormatStar(data.userName)
                binding.tvUserPhone.text = StringUtils.phoneFormatStar(data.userPhone)

                binding.itemOrderNum.setContent(data.orderNum)
                binding.itemAddPrice.setContent("¥${data.quotedMoney}")
                binding.itemAddPrice.setContentColor(Color.parseColor("#fff91433"))
                // An evaluationRebate of exactly 0 shows the store rebate amount in red. Any other
                // value shows "无" in grey.
                if (data.evaluationRebate == 0) {
                    binding.itemCashBack.setContent("¥${data.storeRebateMoney}")
                    binding.itemCashBack.setContentColor(Color.parseColor("#fff91433"))
                } else {
                    binding.itemCashBack.setContent("无")
                    binding.itemCashBack.setContentColor(
                        getColor(
                            R.color.colorGrayText
                        )
                    )
                }
                binding.itemAddPriceTime.setContent(data.quotedTime)
                binding.itemStartTime.setContent(data.assignTime)
                binding.itemRemark.setContent(data.remarks)
                // The hint shows the limit to the user, and mPriceLimit keeps the same value for
                // the bid-button check.
                binding.etPrice.hint = "报价费用不低于${data.priceLimit}元"
                binding.tvBiddingRules.hint = data.quotePrecautions
                mViolationPenaltyRules = data.violationPenaltyRules
                mPledge = data.Pledge
                mPriceLimit = data.priceLimit

                binding.tvStoreLastNum.text = "${data.storeLastNum}次"
                binding.tvLastNum.text = "(剩余" + data.orderLastNum + "个名额)"

                // Any timer from a previous load is stopped and dropped before the status branch
                // decides whether to start a new one. This keeps a refresh from leaving two timers
                // ticking into the title.
                countDown?.stop()
                countDown = null

                // The unlabelled status codes are handled only by what each branch shows. Statuses
                // 4–8 and -2/-1 send the assigned store to OrderDetailActivity, and any other
                // status leaves the views as they were.
                when (data.orderStatus) {
                    101, 102 -> {
                        //隐藏时间
                        binding.itemStartTime.visibility = View.GONE
                        // An empty quotedTime means this store has not quoted yet, so only the
                        // bidding input section is shown. Otherwise only the order info and a
                        // waiting message are shown.
                        if (TextUtils.isEmpty(data.quotedTime)) { //没有报价
                            //信息隐藏
                            binding.llCustomerInfo.visibility = View.GONE
                            binding.llOrderInfo.visibility = View.GONE
                            binding.llBiddingInfo.visibility = View.VISIBLE
                            binding.tvAppoint.visibility = View.GONE


                            //报价结束时间
                            val endTime = DateUtils.formatStrToDate(data.endTime)
                            //比较当前时间是否大于报价结束时间
                            if (DateUtils.compareTwoDate(Date(), endTime) > 0) {
                                binding.tvTitle.text = "报价已结束"
                                binding.tvContent.text = ""
                            } else {
                                binding.tvContent.text = "报价前请务必了解订单需求"
                                //倒计时
                                // Only reached when compareTwoDate does not report now as after
                                // endTime, so the duration is measured from the same moment to the
                                // deadline.
                                val millisInFuture = endTime.time - Date().time
                                // Ticks every 1000 ms, and this activity receives onTick and
                                // onFinish. countDown stays set so onTick, the next load and
                                // beforeDestroy can reach it.
                                countDown = CountDownTimerSupport(millisInFuture, 1000)
                                countDown!!.setOnCountDownTimerListener(this)
                                countDown!!.start()
                            }
                        } else { //已经报价
                            binding.llCustomerInfo.visibility = View.GONE
                            binding.llOrderInfo.visibility = View.VISIBLE
                            binding.llBiddingInfo.visibility = View.GONE
                            binding.tvAppoint.visibility = View.GONE

                            binding.tvTitle.text = "等待指派"
                            binding.tvContent.text = "您已完成报价，请耐心等待一下哦~"
                        }
                    }
                    3 -> {
                        //显示时间
                        binding.itemStartTime.visibility = View.VISIBLE
                        //判断是自己
                        if (data.storeId ==
                            UserProfileManager.getInstance().storeId
                        ) {
                            binding.llCustomerInfo.visibility = View.VISIBLE
                            binding.llOrderInfo.visibility = View.VISIBLE
                            binding.llBiddingInfo.visibility = View.GONE

                            //display appoint
                            binding.tvAppoint.visibility = View.VISIBLE

                            binding.tvTitle.text = "已指派您"
                            binding.tvContent.text = "记得在24小时内电话联系用户预约施工时间!"
                        } else {
                            showToOtherStore()
                        }
                    }
                    4, 5, 6, 7, 8 -> {
                        //显示时间
                        binding.itemStartTime.visibility = View.VISIBLE
                        //判断是自己
                        if (data.storeId ==
                            UserProfileManager.getInstance().storeId
                        ) {
                            ToastUtils.getInstance().toast("订单已指派，前往查看订单详情！")
                            //跳转到订单详情
                            OrderDetailActivity.start(mActivity, orderId)
                            finish()
                        } else {
                            showToOtherStore()
                        }
                    }
                    -2, -1 -> {
                        //显示时间
                        binding.itemStartTime.visibility = View.VISIBLE
                        //判断是自己
                        if (data.storeId ==
                            UserProfileManager.getInstance().storeId
                        ) {
                            ToastUtils.getInstance().toast("订单已取消")
                            //跳转到订单详情
                            OrderDetailActivity.start(mActivity, orderId)
                            finish()
                        } else {
                            showToOtherStore()
                        }
                    }
                    else -> {}
                }
            }
        }

        commonViewModel.createBindAxbLiveData.observe(
            this
        ) { baseResp: BaseResp<BindPhoneBean> ->
            handleData(baseResp, getString(R.string.actionFail)) {
                AppHelper.intentPhone(this, baseResp.result!!.phone)
            }
        }

        orderViewModel.addQuoteLiveData.observe(
            this
        ) { grabOrderResultBeanBaseResp: BaseResp<GrabOrderResultBean> ->
            disLoading()
            //报价失败 弹起弹窗
            val closedMessage = "很抱歉，该订单已关闭或指派了其他门店，\n再看看其他订单吧~"
            // Any non-success state shows the error dialog with the server message, or the fixed
            // closed-order text when the message is null.
            if (grabOrderResultBeanBaseResp.dataState != DataState.STATE_SUCCESS) {
                XPopup.Builder(mActivity).asCustom(
                    GrabOrderErrorDialog(
                        mActivity, "温馨提示",
                        grabOrderResultBeanBaseResp.message ?: closedMessage
                    )
                ).show()
            } else {
                val status: Int? =
                    grabOrderResultBeanBaseResp.result!!.status
                // A success response is further split by result status. 2 asks the store to top up
                // its bond, 3 means the quote was accepted, and any other value, including null,
                // shows the error dialog.
                when (status) {
                    2 -> { //去充值保证金
                        XPopup.Builder(mActivity).asCustom(
                            NeedPayBondDialog(
                                mActivity
                            ) { BondActivity.start(mActivity) }
                        ).show()
                    }
                    3 -> { //报价成功  弹窗提示
                        // An OrderOpEvent with this order id and code 14 is posted on the
                        // "order_operation" key for other observers of that key.
                        LiveEventBus.get<OrderOpEvent>("order_operation")
                            .post(
                                OrderOpEvent(
                                    orderId, null,
                                    14
                                )
                            )
                        // Touching outside or pressing back does not close this dialog. Its button
                        // opens ConstructBiddingRecordActivity for the order and then closes this
                        // screen.
                        XPopup.Builder(mActivity)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(
                                GrabOrderSuccessDialog(
                                    mActivity, "报价成功",
                                    "您已提交报价申请，耐心等待指派哦~",
                                    "查看报价"
                                ) {
                                    ConstructBiddingRecordActivity
                                        .start(
                                            mActivity,
                                            orderId
                                        )
                                    finish()
                                }
                            ).show()
                    }
                    else -> { //弹框报错
                        XPopup.Builder(mActivity).asCustom(
                            GrabOrderErrorDialog(
                                mActivity, "温馨提示", grabOrderResultBeanBaseResp.message ?: closedMessage
                            )
                        ).show()
                    }
                }
            }
        }


        orderViewModel.reserveOrderLiveData
            .observe(
                this
            ) { baseResp: BaseResp<String> ->
                handleData(baseResp, getString(R.string.appointFail)) {
                    ToastUtils.getInstance()
                        .toast(getString(R.string.appointSuccess))
                    // After a successful booking, an OrderOpEvent with code 16 and no order id is
                    // posted, and the screen closes.
                    LiveEventBus.get<OrderOpEvent>("order_operation")
                        .post(
                            OrderOpEvent(
                                null, null,
                                16
                            )
                        )
                    this@ConstructBiddingOrderDetailActivity.finish()
                }
            }
        // The first load starts only after every observer above is registered, so its response is
        // handled by the details observer.
        mLoadService.showCallback(LoadingCallback::class.java)
        orderViewModel.quoteDetails(orderId)
    }

    /**
     * Hides all three info sections and the booking button, leaving only the title for a store
     * that did not win the order.
     */
    private fun showToOtherStore() {
        //已经指派其他门店
        binding.tvTitle.text = "已指派其他门店"
        binding.tvContent.text = ""
        binding.llCustomerInfo.visibility = View.GONE
        binding.llOrderInfo.visibility = View.GONE
        binding.llBiddingInfo.visibility = View.GONE
        binding.tvAppoint.visibility = View.GONE
    }

    /**
     * Non-null only between starting a bidding countdown and the next details load, which stops
     * and clears it.
     */
    private var countDown: CountDownTimerSupport? = null

    override fun onTick(millisUntilFinished: Long) {
        // Ticks are ignored once the timer is cleared or reports it has finished, so a late tick
        // cannot overwrite the title set by a newer load.
        if (countDown == null) return
        if (countDown!!.isFinish) { //如果已经结束 直接返回
            return
        }
        // Converts the remaining milliseconds to hours, minutes and seconds. For example,
        // 3,725,400 ms gives 3725 s, which is 1 h with 125 s left, then 2 min 5 s, shown as
        // "1小时2分钟5秒".
        var seconds = millisUntilFinished / 1000
        //转换成时分秒
        val lastH = seconds / 3600
        seconds %= 3600
        val lastM = seconds / 60
        val lastS = seconds % 60
        binding.tvTitle.text = "距离报价截止：" +
                lastH + "小时" + lastM + "分钟" + lastS + "秒"
    }

    override fun onFinish() {
        // When the deadline passes, the details are reloaded instead of being changed locally. The
        // observer then finds now past endTime and shows that quoting has ended.
        orderViewModel.quoteDetails(orderId)
    }

    /**
     * Empty because the listener interface requires it. Cancelling needs no UI change here.
     */
    override fun onCancel() {}
    override fun beforeDestroy() {
        super.beforeDestroy()
        // Stops the timer so it does not keep calling onTick into the binding while the activity
        // is being destroyed.
        if (countDown != null) {
            countDown!!.stop()
        }
    }

    /**
     * Builds "阅读并同意《违规处罚规则》和《服务承诺》" with each bracketed title as its own clickable,
     * primary-coloured span. Each link reads its field when tapped, so it uses whatever the latest
     * details load stored.
     */
    private fun buildPolicySpan(context: Context, tvPolicy: TextView) {
        val builder = SpannableStringBuilder()

        builder.append("阅读并同意")

        val penaltyRulesTitle = "《违规处罚规则》"
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start(context, mViolationPenaltyRules, "违规处罚规则")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link colour but removes the default underline drawn by ClickableSpan.
                ds.isUnderlineText = false
            }
        }

        val span1 = SpannableString(penaltyRulesTitle)
        span1.setSpan(
            clickableSpan1,
            0,
            penaltyRulesTitle.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val styleSpan: CharacterStyle = ForegroundColorSpan(
            context.resources.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary)
        )
        span1.setSpan(styleSpan, 0, span1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(span1)

        builder.append("和")

        val pledgeTitle = "《服务承诺》"
        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start(context, mPledge, "服务承诺")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        val span2 = SpannableString(pledgeTitle)
        span2.setSpan(
            clickableSpan2,
            0,
            pledgeTitle.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val styleSpan2: CharacterStyle = ForegroundColorSpan(
            context.resources.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary)
        )
        span2.setSpan(styleSpan2, 0, span2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(span2)


        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod. The
        // transparent highlight hides the selection colour shown while a link is pressed.
        tvPolicy.movementMethod = LinkMovementMethod.getInstance()
        tvPolicy.highlightColor = context.resources.getColor(android.R.color.transparent)
        tvPolicy.text = builder
    }
}
