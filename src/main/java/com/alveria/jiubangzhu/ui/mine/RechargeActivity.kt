/*
 * Lets the user top up either the wallet balance or the security deposit, depending on the page
 * type passed in the start intent, and pay by balance, WeChat or Alipay. The three payment rows
 * set payType, and the submit button uses it with pageType to pick the order call. Order observers
 * save payNum and ask for channel payment data, which is then handed to the WeChat or Alipay SDK.
 * When the page resumes with a saved payNum, it polls the payment status. A paid result is posted
 * on the "recharge" bus, which this same activity observes to show a toast and close.
 */
package com.alveria.jiubangzhu.ui.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.alipay.AlipayUtils
import com.alveria.jiubangzhu.alipay.PayResult
import com.alveria.jiubangzhu.bean.PayTagBean
import com.alveria.jiubangzhu.databinding.ActivityRechargeBinding
import com.alveria.jiubangzhu.event.mine.RechargeEvent
import com.alveria.jiubangzhu.viewmodel.StoreViewModel
import com.alveria.jiubangzhu.viewmodel.UserProfileViewModel
import com.alveria.jiubangzhu.wxapi.WeiXinUtils
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.singleClick
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.openapi.IWXAPI

class RechargeActivity : BaseBZActivity<ActivityRechargeBinding>(), TextWatcher {

    /**
     * Chosen payment method: -1 none, 1 balance, 2 WeChat, 3 Alipay. The row listeners write it,
     * and the submit handler and order observers read it to choose the payment call.
     */
    private var payType = -1

    /**
     * 1：余额充值
     * 2：保证金充值
     */
    private var pageType = 1

    /**
     * Order number from the last created order. It stays null until an order exists, which keeps
     * onResume from querying status too early.
     */
    private var payNum: String? = null

    private var price: String? = null

    /**
     * WeChat API handle from regToWx in initData. It is passed to every weiXinPay call.
     */
    private var api: IWXAPI? = null

    /**
     * Receives the result map that AlipayUtils.pay delivers. Only the success status gives
     * feedback here; other statuses do nothing in this handler.
     */
    private val aliPayHandler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            val payResult = PayResult(msg.obj as? Map<*, *>)
            val resultStatus = payResult.resultStatus

            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtils.instance.toast("支付成功")
            }
        }
    }

    /**
     * Both view models are built directly by the factory rather than through this activity's
     * ViewModelStore, so each activity instance creates its own pair.
     */
    val viewModel: UserProfileViewModel =
        ViewModelProvider.NewInstanceFactory().create(UserProfileViewModel::class.java)

    val storeViewModel: StoreViewModel =
        ViewModelProvider.NewInstanceFactory().create(StoreViewModel::class.java)

    override fun getParameter() {
        super.getParameter()
        // A missing extra falls back to 1, the wallet page.
        pageType = intent.getIntExtra("pageType", 1)
    }

    override fun initView() {

    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        api = WeiXinUtils.regToWx(this)
        // The wallet page hides the balance row and preselects WeChat (payType 2). The deposit
        // page shows the balance row and leaves all three unchecked, so the user must choose
        // before submitting.
        if (RECHARGE_MY_WALLET == pageType) {
            binding.bzTitleBar.setTitle(this, getString(R.string.balanceRecharge))
            binding.llBalance.visibility = View.GONE
            binding.ivWeiXin.setImageResource(R.drawable.ic_radio_btn_checked)
            payType = 2
        } else if (RECHARGE_BOND == pageType) {
            binding.bzTitleBar.setTitle(this, getString(R.string.bondRecharge))
            binding.llBalance.visibility = View.VISIBLE
            binding.ivWeiXin.setImageResource(R.drawable.ic_radio_btn_unchecked)
            binding.ivBalance.setImageResource(R.drawable.ic_radio_btn_unchecked)
            binding.ivZhiFuBao.setImageResource(R.drawable.ic_radio_btn_unchecked)
            payType = -1
        }

        // Each row sets payType and checks only its own icon, so the three rows act as a
        // single-choice group.
        binding.llBalance.setOnClickListener {
            payType = 1
            binding.ivWeiXin.setImageResource(R.drawable.ic_radio_btn_unchecked)
            binding.ivBalance.setImageResource(R.drawable.ic_radio_btn_checked)
            binding.ivZhiFuBao.setImageResource(R.drawable.ic_radio_btn_unchecked)
        }

        binding.llWeiXin.setOnClickListener {
            payType = 2
            binding.ivWeiXin.setImageResource(R.drawable.ic_radio_btn_checked)
            binding.ivBalance.setImageResource(R.drawable.ic_radio_btn_unchecked)
            binding.ivZhiFuBao.setImageResource(R.drawable.ic_radio_btn_unchecked)
        }

        binding.llZhiFuBao.setOnClickListener {
            payType = 3
            binding.ivWeiXin.setImageResource(R.drawable.ic_radio_btn_unchecked)
            binding.ivBalance.setImageResource(R.drawable.ic_radio_btn_unchecked)
            binding.ivZhiFuBao.setImageResource(R.drawable.ic_radio_btn_checked)
        }

        binding.etAmount.addTextChangedListener(this)

        // Checks run in order: an empty amount first, then a missing method. Example: on the
        // wallet page with "50" and WeChat, this calls createRechargeOrder("50", 2).
        binding.btnSub.singleClick {
            if (TextUtils.isEmpty(binding.etAmount.text.toString())) {
                ToastUtils.instance.toast(getString(R.string.inputRechargeAmount))
            } else if (payType == -1) {
                ToastUtils.instance.toast(getString(R.string.choosePayType))
            } else {
                showLoading()
                if (RECHARGE_MY_WALLET == pageType) {
                    viewModel.createRechargeOrder(binding.etAmount.text.toString(), payType)
                } else if (RECHARGE_BOND == pageType) {
                    // On the deposit page, balance (1) pays in one call. WeChat and Alipay first
                    // create a deposit order.
                    if (payType == 2 || payType == 3) {
                        storeViewModel.createMarginRechargeOrder(binding.etAmount.text.toString())
                    } else if (payType == 1) {
                        storeViewModel.balancePayMargin(binding.etAmount.text.toString())
                    }
                }
            }
        }

        // Creating the order is step one. It stores payNum for the later status poll in onResume,
        // then requests payment data for the chosen channel.
        viewModel.createRechargeOrderLiveData.observe(this) {
            handleData(it, getString(R.string.createPayOrderFail)) {
                payNum = it.result!!.payNum
                price = it.result!!.price
                showLoading()
                if (payType == 2) {
                    viewModel.recharge(payNum)
                } else if (payType == 3) {
                    viewModel.aliPayRecharge(payNum)
                }
            }
        }

        viewModel.rechargeLiveData.observe(this) {
            handleData(it, "支付信息错误") {
                ToastUtils.instance.toast(getString(R.string.transferPaying))
                // The tag is pay_tag_recharge for a wallet recharge; the deposit flow passes pay_tag_bond_recharge.
                WeiXinUtils.weiXinPay(api, it.result, PayTagBean(PayTagBean.pay_tag_recharge, null))
            }
        }

        viewModel.aliPayRechargeLiveData.observe(this) {
            handleData(it, "支付信息错误") {
                ToastUtils.instance.toast(getString(R.string.transferPaying))
                AlipayUtils.pay(this, it.result, aliPayHandler)
            }
        }

        // Deposit version of the order step. The payment-data request still goes through
        // viewModel, not storeViewModel.
        storeViewModel.createMarginRechargeOrderLiveData.observe(this) {
            handleData(it, getString(R.string.createPayOrderFail)) {
                payNum = it.result!!.payNum
                price = it.result!!.price
                showLoading()
                if (payType == 2) {
                    viewModel.marginOrder(payNum)
                } else if (payType == 3) {
                    viewModel.alipayMarginOrder(payNum)
                }
            }
        }

        viewModel.marginOrderLiveData.observe(this) {
            handleData(it, "支付信息错误") {
                ToastUtils.instance.toast(getString(R.string.transferPaying))
                WeiXinUtils.weiXinPay(api, it.result, PayTagBean(PayTagBean.pay_tag_bond_recharge, null))
            }
        }

        viewModel.alipayMarginOrderLiveData.observe(this) {
            handleData(it, "支付信息错误") {
                ToastUtils.instance.toast(getString(R.string.transferPaying))
                AlipayUtils.pay(this, it.result, aliPayHandler)
            }
        }

        // The balance path finishes on success without any status poll.
        storeViewModel.balancePayMarginLiveData.observe(this) {
            handleData(it, getString(R.string.rechargeFail)) {
                ToastUtils.instance.toast(getString(R.string.rechargeSuccess))
                finish()
            }
        }

        // Answer to the toWithdraw call at the end of initData. It fills in the balance shown on
        // the deposit page.
        viewModel.withdrawPreLiveData.observe(this) {
            handleDataSuccess(it) {
                binding.tvAccountBalance.text = getString(R.string.accountBalanceFormat, it.result!!.userBalance)
            }
        }

        // The posted event carries the same page type that picked the status query in onResume.
        viewModel.payStatusLiveData.observe(this) {
            handleDataSuccess(it) {
                // 2：支付成功
                if (2 == it.result!!.payStatus) {
                    if (RECHARGE_MY_WALLET == pageType) {
                        LiveEventBus.get<RechargeEvent>("recharge").post(RechargeEvent(RECHARGE_MY_WALLET))
                    } else if (RECHARGE_BOND == pageType) {
                        LiveEventBus.get<RechargeEvent>("recharge").post(RechargeEvent(RECHARGE_BOND))
                    }
                }
            }
        }

        // Closes the page when a paid status is posted on this key, and also when any other code
        // posts to "recharge" while this page is active.
        LiveEventBus.get<RechargeEvent>("recharge").observe(this){
            ToastUtils.instance.toast(getString(R.string.rechargeSuccess))
            finish()
        }

        viewModel.toWithdraw()
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the page comes back to the front, for example after returning from
        // WeChat or Alipay. It queries with type 1 for the wallet and 2 for the deposit.
        if (!TextUtils.isEmpty(payNum)) {
            if (RECHARGE_MY_WALLET == pageType) {
                viewModel.payStatus(payNum, 1)
            } else if (RECHARGE_BOND == pageType) {
                viewModel.payStatus(payNum, 2)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Shows the amount hint while the field is empty and hides it once any text is entered.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s == null || TextUtils.isEmpty(s.toString())) {
            binding.tvAmountTips.visibility = View.VISIBLE
        } else {
            binding.tvAmountTips.visibility = View.GONE
        }
    }

    companion object {
        /**
         * 我的钱包页面充值
         */
        const val RECHARGE_MY_WALLET = 1

        /**
         * 保证金充值
         */
        const val RECHARGE_BOND = 2

        /**
         * type should be RECHARGE_MY_WALLET or RECHARGE_BOND, because initData only handles these
         * two values.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, RechargeActivity::class.java)
            intent.putExtra("pageType", type)
            context.startActivity(intent)
        }
    }
}
