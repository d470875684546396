/*
 * Collects a new staff member's name, phone and two on/off switches, then submits them through the
 * store view model. Each switch keeps its state in an Int field and swaps its image when tapped.
 * The submit button is debounced, checks the inputs in order and shows loading before calling
 * addStaff. The reply arrives through addStaffLiveData, observed in initData; on success the
 * screen posts a staff_operation event and closes.
 */
package com.alveria.jiubangzhu.ui.store.staff

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.ActivityAddStaffBinding
import com.alveria.jiubangzhu.event.store.StaffOpEvent
import com.alveria.jiubangzhu.viewmodel.StoreViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.lastClickTime
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * @description：添加员工
 */
class AddStaffActivity : BaseBZActivity<ActivityAddStaffBinding>() {

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, AddStaffActivity::class.java))
        }
    }

    // 1 = enabled, 2 = disabled
    private var isUse: Int = 1
    /**
     * Uses the same 1/2 encoding as isUse and starts enabled.
     */
    private var isSettle: Int = 1
    private val storeViewModel: StoreViewModel =
        ViewModelProvider.NewInstanceFactory().create(StoreViewModel::class.java)

    override fun initView() {
        // Restricts the phone field to number input, which pairs with the 11-character length
        // check on submit.
        binding.layoutPhone.editText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.ivIsUse.setOnClickListener {
            // Each tap flips 1 to 2 or 2 to 1 and shows the matching switch image in the same
            // step.
            isUse = if (isUse == 1) {
                binding.ivIsUse.setImageResource(R.drawable.switch_unchecked)
                2
            } else {
                binding.ivIsUse.setImageResource(R.drawable.switch_checked)
                1
            }
        }
        binding.ivIsSettle.setOnClickListener {
            isSettle = if (isSettle == 1) {
                binding.ivIsSettle.setImageResource(R.drawable.switch_unchecked)
                2
            } else {
                binding.ivIsSettle.setImageResource(R.drawable.switch_checked)
                1
            }
        }
        val submitView: View = binding.btnSub
        submitView.setOnClickListener {
            // ignore repeated clicks within 1500 ms
            val currentTimeMillis = System.currentTimeMillis()
            // For example, with the last accepted click at 0 ms, a click at 1000 ms is dropped and
            // one at 1600 ms goes through. Checkable views skip the wait. The time is stored only
            // for accepted clicks.
            if (currentTimeMillis - submitView.lastClickTime > 1500L || submitView is Checkable) {
                submitView.lastClickTime = currentTimeMillis
                // Checks stop at the first failure: empty name, then empty phone, then a phone
                // that is not exactly 11 characters. The field hint doubles as the message for an
                // empty field.
                if (TextUtils.isEmpty(binding.layoutName.content)) {
                    ToastUtils.getInstance().toast(binding.layoutName.hint)
                } else if (TextUtils.isEmpty(binding.layoutPhone.content)) {
                    ToastUtils.getInstance().toast(binding.layoutPhone.hint)
                } else if (binding.layoutPhone.content.length != 11) {
                    ToastUtils.getInstance().toast("请输入正确的手机号！")
                } else {
                    // Loading is shown before the request is sent; the reply comes back through
                    // addStaffLiveData.
                    showLoading()
                    storeViewModel.addStaff(
                        null,
                        binding.layoutName.content,
                        binding.layoutPhone.content,
                        isUse,
                        isSettle
                    )
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        storeViewModel.addStaffLiveData.observe(this, {
            // handleData is given the failure text, and the trailing lambda is its success path.
            handleData(
                it,
                getString(R.string.addFail)
            ) {
                ToastUtils.getInstance().toast(getString(R.string.addSuccess))
                // Screens listening on the staff_operation key are told about the addition through
                // StaffOpEvent(null, 1).
                LiveEventBus.get<StaffOpEvent>("staff_operation")
                    .post(StaffOpEvent(null, 1))
                // The screen closes only after the event has been posted.
                finish()
            }
        })
    }
}
