/*
 * Shows the user's wallet. Balance and frozen amount come from UserProfileViewModel: initData
 * observes it, and it is asked to reload in onResume and whenever a "recharge" event arrives on
 * LiveEventBus. initView wires four throttled click handlers that open balance details, recharge,
 * withdrawal, or a BondDialog whose callback leads to the monthly statement records. Screen data
 * therefore flows one way: fetch call, LiveData update, then text refresh.
 */
package com.alveria.jiubangzhu.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Checkable
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.ActivityMyWalletBinding
import com.alveria.jiubangzhu.dialog.BondDialog
import com.alveria.jiubangzhu.event.mine.RechargeEvent
import com.alveria.jiubangzhu.viewmodel.UserProfileViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.utils.getLastClickTime
import com.alveria.lib_common.utils.setLastClickTime
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

class MyWalletActivity : BaseBZActivity<ActivityMyWalletBinding>() {

    /**
     * NewInstanceFactory.create builds a plain new instance, so it is not kept in a ViewModelStore
     * and each activity instance fetches through its own copy.
     */
    val viewModel: UserProfileViewModel =
        ViewModelProvider.NewInstanceFactory().create(UserProfileViewModel::class.java)

    override fun initView() {
        // Each click handler ignores repeated clicks within 1500 ms (checkable views always pass)
        val llBalanceDetail = binding.llBalanceDetail
        llBalanceDetail.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The stamp is written only when a click is accepted, so with a last accepted click at
            // 9000 ms, a click at 10000 is dropped (diff 1000) and one at 10600 passes (diff
            // 1600).
            if (currentTimeMillis - llBalanceDetail.getLastClickTime() > 1500 || llBalanceDetail is Checkable) {
                llBalanceDetail.setLastClickTime(currentTimeMillis)
                BalanceDetailActivity.start(this)
            }
        }
        val tvRecharge = binding.tvRecharge
        tvRecharge.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvRecharge.getLastClickTime() > 1500 || tvRecharge is Checkable) {
                tvRecharge.setLastClickTime(currentTimeMillis)
                RechargeActivity.start(this, 1)
            }
        }
        val tvWithdrawal = binding.tvWithdrawal
        tvWithdrawal.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvWithdrawal.getLastClickTime() > 1500 || tvWithdrawal is Checkable) {
                tvWithdrawal.setLastClickTime(currentTimeMillis)
                WithdrawalActivity.start(this, 1)
            }
        }
        val llFrozenAmount = binding.llFrozenAmount
        llFrozenAmount.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - llFrozenAmount.getLastClickTime() > 1500 || llFrozenAmount is Checkable) {
                llFrozenAmount.setLastClickTime(currentTimeMillis)
                XPopup.Builder(mActivity)
                    .asCustom(
                        BondDialog(
                            mActivity,
                            getString(R.string.invoicing_instructions_content),
                            getString(R.string.invoicing_instructions),
                            object : BondDialog.Callback {
                                // The dialog's callback opens the monthly statement record screen,
                                // with this activity as context.
                                override fun callback() {
                                    MonthlyStatementRecordActivity.start(this@MyWalletActivity)
                                }
                            })
                    )
                    .show()
            }
        }
    }

    /**
     * Reloads on every return to the foreground, for example after coming back from recharge or
     * withdrawal, so the shown balance reflects changes made there.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getMyBalance()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Observes with the activity as owner, so updates arrive only while it is started; both
        // text fields rely on result being non-null, since !! throws otherwise.
        viewModel.myBalanceLiveData.observe(this) {
            handleDataSuccess(it) {
                binding.tvBalance.text = it.result!!.money
                binding.tvFrozenAmount.text =
                    baseContext.getString(R.string.frozen_amount, it.result!!.taxAmount)
            }
        }
        // A recharge event posted under the "recharge" key triggers another fetch, in addition to
        // the onResume refresh.
        LiveEventBus.get<RechargeEvent>("recharge").observe(this) {
            viewModel.getMyBalance()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyWalletActivity::class.java))
        }
    }
}
