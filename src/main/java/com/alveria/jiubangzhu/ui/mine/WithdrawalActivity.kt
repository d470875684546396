/*
 * Lets the user request a withdrawal of either a balance or a bond amount, chosen by the pageType
 * extra that start passes in. getParameter reads that extra, initView shapes the screen and wires
 * the listeners, and initData registers observers before asking the matching view model for the
 * withdrawable figures. Those responses fill userBalance or userAllBond, minWithDraw and the
 * account fields. The confirm click checks the entered amount against those figures, then submits
 * through viewModel or storeViewModel by pageType, and a success observer opens
 * ResultSuccessActivity and finishes this screen.
 */
package com.alveria.jiubangzhu.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.ActivityWithdrawalBinding
import com.alveria.jiubangzhu.viewmodel.StoreViewModel
import com.alveria.jiubangzhu.viewmodel.UserProfileViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.utils.BigDecimalUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.getLastClickTime
import com.alveria.lib_common.utils.setLastClickTime

/**
 * <pre>
 *     desc  : 余额、押金提现
 * </pre>
 */
class WithdrawalActivity : BaseBZActivity<ActivityWithdrawalBinding>(), TextWatcher {

    /**
     * With any pageType other than these two, no title branch, load request or submit branch runs,
     * so confirm sends nothing.
     */
    companion object {
        const val WITHDRAWAL_MY_WALLET = 1
        const val WITHDRAWAL_BOND = 2
        /**
         * Stores pageType under the "pageType" key that getParameter reads back.
         */
        fun start(context: Context, pageType: Int) {
            val starter = Intent(context, WithdrawalActivity::class.java)
            starter.putExtra("pageType", pageType)
            context.startActivity(starter)
        }
    }

    /**
     * NewInstanceFactory creates a new instance of each view model when this activity object is
     * constructed.
     */
    val viewModel: UserProfileViewModel = ViewModelProvider.NewInstanceFactory().create(UserProfileViewModel::class.java)
    val storeViewModel: StoreViewModel = ViewModelProvider.NewInstanceFactory().create(StoreViewModel::class.java)
    /**
     * Amounts are kept as strings and compared through BigDecimalUtils.getSafeBidDecimal; each
     * stays "0.00" until the matching pre-withdrawal response sets it.
     */
    private var userBalance = "0.00"
    private var minWithDraw = "0.00"
    private var userAllBond = "0.00"
    /**
     * 2 and 3 are the only values the two option rows assign; 3 additionally requires the account
     * and name fields before submitting.
     */
    private var payType : Int = 2

    private var pageType = 1

    override fun getParameter() {
        super.getParameter()
        // Falls back to WITHDRAWAL_MY_WALLET when the extra is absent.
        pageType = intent.getIntExtra("pageType", 1)
    }

    override fun initView() {
        // Balance mode shows the balance fill-all link; bond mode hides it and shows the bond
        // section with its own fill-all link.
        if (WITHDRAWAL_MY_WALLET == pageType) {
            binding.tvWithdrawalAll.visibility = View.VISIBLE
            binding.clBond.visibility = View.GONE
            binding.bzTitleBar.setTitle(this, getString(R.string.balanceWithdrawal))
        } else if (WITHDRAWAL_BOND == pageType) {
            binding.tvWithdrawalAll.visibility = View.GONE
            binding.clBond.visibility = View.VISIBLE
            binding.bzTitleBar.setTitle(this, getString(R.string.bondWithdrawal))
        }

        //提现金额
        binding.etAmount.addTextChangedListener(this)

        //全部提现
        binding.tvWithdrawalAll.setOnClickListener {
            // Fills the field with the last loaded balance; the text change then hides the tip
            // through afterTextChanged.
            binding.etAmount.setText(userBalance)
        }
        binding.tvWithdrawalAllBond.setOnClickListener {
            binding.etAmount.setText(userAllBond)
        }
        //微信
        binding.llWeiXin.setOnClickListener {
            // Switching options only changes payType, the radio images and the account section's
            // visibility; the account and name text stays and is still sent when payType is 2.
            payType = 2
            binding.ivRadioWeiXin.setImageResource(R.drawable.ic_radio_btn_checked)
            binding.ivRadioZhiFuBao.setImageResource(R.drawable.ic_radio_btn_unchecked)
            binding.llZhiFuBaoInfo.visibility = View.GONE
        }

        //支付宝
        binding.llZhiFuBao.setOnClickListener {
            payType = 3
            binding.ivRadioWeiXin.setImageResource(R.drawable.ic_radio_btn_unchecked)
            binding.ivRadioZhiFuBao.setImageResource(R.drawable.ic_radio_btn_checked)
            binding.llZhiFuBaoInfo.visibility = View.VISIBLE
        }

        val confirmButton: View = binding.btnConfirm
        confirmButton.setOnClickListener {
            //1500ms 内的重复点击不处理
            val currentTimeMillis = System.currentTimeMillis()
            // A click within 1500 ms of the last accepted one is ignored, timed per view through
            // getLastClickTime and setLastClickTime. The time is stamped before validation, so a
            // click rejected by a check below still starts the window.
            if (currentTimeMillis - confirmButton.getLastClickTime() > 1500L || confirmButton is Checkable) {
                confirmButton.setLastClickTime(currentTimeMillis)
                if (TextUtils.isEmpty(binding.etAmount.text.toString())) {
                    ToastUtils.getInstance().toast(getString(R.string.inputWithdrawalAmount))
                    return@setOnClickListener
                } else if (BigDecimalUtils.getSafeBidDecimal(binding.etAmount.text.toString()) < BigDecimalUtils.getSafeBidDecimal(minWithDraw)) {
                    ToastUtils.getInstance().toast(binding.tvAmountTips.text.toString())
                    return@setOnClickListener
                } else if (WITHDRAWAL_MY_WALLET == pageType && BigDecimalUtils.getSafeBidDecimal(binding.etAmount.text.toString()) > BigDecimalUtils.getSafeBidDecimal(userBalance)) {
                    //提现金额不能大于用户当前余额
                    ToastUtils.getInstance().toast(getString(R.string.withDrawNotBigBalance))
                    return@setOnClickListener
                } else if (WITHDRAWAL_BOND == pageType && BigDecimalUtils.getSafeBidDecimal(binding.etAmount.text.toString()) > BigDecimalUtils.getSafeBidDecimal(userAllBond)) {
                    //提现金额不能大于押金金额
                    ToastUtils.getInstance().toast(getString(R.string.withDrawNotBigBond))
                    return@setOnClickListener
                } else {
                    //支付宝提现是必须输入账号跟姓名
                    if (3 == payType) {
                        // Each field's hint text doubles as the message shown when it is empty.
                        if (TextUtils.isEmpty(binding.etZhiFuBaoAccount.text.toString())) {
                            ToastUtils.getInstance().toast(binding.etZhiFuBaoAccount.hint.toString())
                            return@setOnClickListener
                        }

                        if (TextUtils.isEmpty(binding.etZhiFuBaoName.text.toString())) {
                            ToastUtils.getInstance().toast(binding.etZhiFuBaoName.hint.toString())
                            return@setOnClickListener
                        }
                    }
                }
                // showLoading runs before each request, and the outcome comes back through the
                // submit observers registered in initData.
                if (WITHDRAWAL_MY_WALLET == pageType) {
                    showLoading()
                    viewModel.withdraw(binding.etAmount.text.toString(), payType, binding.etZhiFuBaoAccount.text.toString(), binding.etZhiFuBaoName .text.toString())
                } else if (WITHDRAWAL_BOND == pageType) {
                    showLoading()
                    storeViewModel.withdrawMargin(binding.etAmount.text.toString(), payType, binding.etZhiFuBaoAccount.text.toString(), binding.etZhiFuBaoName.text.toString())
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Both pre-withdrawal observers overwrite minWithDraw and the account fields, but only the
        // one matching pageType has its data requested below.
        viewModel.withdrawPreLiveData.observe(this) { resp ->
            resp.handleDataSuccess {
                // The !! operators assume the result is non-null whenever handleDataSuccess runs
                // this block.
                userBalance = resp.result!!.userBalance
                minWithDraw = resp.result!!.lowPrice
                //最低提现金额提示
                binding.tvAmountTips.text = getString(R.string.minWithDraw, resp.result!!.lowPrice)
                binding.etZhiFuBaoAccount.setText(resp.result!!.withdrawZhifubaoAccount)
                binding.etZhiFuBaoName.setText(resp.result!!.withdrawZhifubaoRealname)
            }
        }

        storeViewModel.toWithdrawMarginLiveData.observe(this) {  resp ->
            resp.handleDataSuccess {
                userAllBond = resp.result!!.marginWithdraw
                // The bond hint formats userAllBond through the currentCanWithDrawBond string.
                binding.tvBondTips.text = getString(R.string.currentCanWithDrawBond, userAllBond)
                minWithDraw = resp.result!!.lowPrice
                binding.tvAmountTips.text = getString(R.string.minWithDraw, resp.result!!.lowPrice)
                binding.etZhiFuBaoAccount.setText(resp.result!!.withdrawZhifubaoAccount)
                binding.etZhiFuBaoName.setText(resp.result!!.withdrawZhifubaoRealname)
            }
        }
        //余额提现申请
        viewModel.withdrawLiveData.observe(this) { resp ->
            resp.handleData(getString(R.string.subFail)) {
                // handleData is given the failure text; on success the result page opens with the
                // balance title and this screen closes so it cannot be submitted again.
                ResultSuccessActivity.start(mActivity,  getString(R.string.balanceWithdrawal) , getString(R.string.withdrawalSubWaitingReview))
                finish()
            }
        }

        //押金提现申请
        storeViewModel.withdrawMarginLiveData.observe(this) { resp ->
            resp.handleData(getString(R.string.subFail)) {
                ResultSuccessActivity.start(mActivity,  getString(R.string.bondWithdrawal) , getString(R.string.withdrawalSubWaitingReview))
                finish()
            }
        }

        //初始化的时候获取账户相关余额信息
        if (WITHDRAWAL_MY_WALLET == pageType) {
            // Requested after all observers are registered, so the response always has an observer
            // to deliver to.
            showLoading()
            viewModel.toWithdraw()
        } else if (WITHDRAWAL_BOND == pageType) {
            showLoading()
            storeViewModel.toWithdrawMargin()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // The tip shows only while the field is empty or s is null, so clearing the field brings
        // the minimum-amount hint back.
        if (s != null) {
            if (TextUtils.isEmpty(s.toString())) binding.tvAmountTips.visibility = View.VISIBLE else binding.tvAmountTips.visibility = View.GONE
        } else {
            binding.tvAmountTips.visibility = View.VISIBLE
        }
    }


}
