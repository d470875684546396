/*
 * Registers a new VIP member through a form. The licence plate arrives as an intent extra and
 * prefills a field bound to a vehicle keyboard. Sex comes from a bottom radio dialog and the date
 * from a wheel dialog. The submit button checks that every field is filled, then calls
 * StoreViewModel.addMember. initData observes addMemberLiveData; on success it toasts, posts a
 * VipOperationEvent on the "vip_operation" channel and finishes. A tap outside the focused plate
 * field clears its focus.
 */
package com.alveria.jiubangzhu.ui.store.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Checkable
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.common.OptionBean
import com.alveria.jiubangzhu.databinding.ActivityRegisterVipBinding
import com.alveria.jiubangzhu.dialog.BottomRadioDialog
import com.alveria.jiubangzhu.dialog.WheelDialogUtils
import com.alveria.jiubangzhu.event.store.VipOperationEvent
import com.alveria.jiubangzhu.viewmodel.StoreViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.utils.DateUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.lastClickTime
import com.alveria.lib_common.widgets.vehicle.VehicleKeyboardHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import java.util.Date

class RegisterVipActivity :
    BaseBZActivity<ActivityRegisterVipBinding>() {
    /**
     * Holds the chosen option id ("1" or "2"), not its label, and stays null until the dialog
     * callback runs; validation checks tvSex's text instead.
     */
    var sex: String? = null
    private var licensePlate: String? = null
    /**
     * Created directly at construction rather than taken from a ViewModelStore, so each activity
     * instance gets its own StoreViewModel.
     */
    val storeViewModel = ViewModelProvider.NewInstanceFactory()
        .create(StoreViewModel::class.java)

    companion object {
        // A null plate is passed through as a null extra, and the plate field then starts empty.
        fun start(context: Context, licensePlate: String?) {
            context.startActivity(
                Intent(context, RegisterVipActivity::class.java)
                    .apply {
                        putExtra("licensePlate", licensePlate)
                    }
            )
        }
    }

    override fun getParameter() {
        super.getParameter()
        // initView reads this value, so it relies on getParameter having run before it.
        licensePlate = intent.getStringExtra("licensePlate")
    }

    override fun initView() {
        VehicleKeyboardHelper.bind(binding.etLicensePlate)
        binding.etLicensePlate.setText(licensePlate)

        binding.llSex.setOnClickListener {
            val optionsList = java.util.ArrayList<OptionBean>()
            optionsList.add(OptionBean("1", "男", false))
            optionsList.add(OptionBean("2", "女", false))

            XPopup.Builder(this)
                .asCustom(BottomRadioDialog(this, optionsList) { id, name ->
                    sex = id
                    binding.tvSex.text = name
                })
                .show()
        }
        binding.llDate.setOnClickListener {
            WheelDialogUtils.showDate(this) { year, month, day ->
                val selectDate = DateUtils.formatDateInts(year, month, day)
                val selectDateMillis = DateUtils.formatStrToDate(selectDate, "yyyy-MM-dd")
                val nowData = Date()
                // The selected string has no time part, so today's date compares earlier than the
                // current instant and is accepted, while any later day is rejected.
                if (selectDateMillis > nowData) {
                    ToastUtils.getInstance().toast("不能选择今天以后的日期！")
                    return@showDate
                }
                // This text is sent unchanged as the date argument of addMember, so its format is
                // what the request carries.
                binding.tvDate.text = selectDate
            }
        }
        val btnSub = binding.btnSub
        btnSub.setOnClickListener {
            // Ignore repeated taps within 1500 ms
            val currentTimeMillis = System.currentTimeMillis()
            // A tap is handled only if more than 1500 ms have passed since the last handled tap:
            // taps at 0 and 1000 ms run once, and a tap at 1600 ms runs again. A Checkable button
            // skips the throttle, and lastClickTime advances only on handled taps.
            if (currentTimeMillis - btnSub.lastClickTime > 1500L || btnSub is Checkable) {
                btnSub.lastClickTime = currentTimeMillis
                // Fields are checked in form order, and only the first empty one's hint is
                // toasted. toString never yields null, so this is an emptiness test, and
                // whitespace alone passes.
                if(binding.etName.text.toString().isNullOrEmpty()){
                    ToastUtils.getInstance().toast(binding.etName.hint.toString())
                    return@setOnClickListener
                }
                if(binding.tvSex.text.toString().isNullOrEmpty()){
                    ToastUtils.getInstance().toast(binding.tvSex.hint.toString())
                    return@setOnClickListener
                }
                if(binding.tvDate.text.toString().isNullOrEmpty()){
                    ToastUtils.getInstance().toast(binding.tvDate.hint.toString())
                    return@setOnClickListener
                }
                if(binding.etPhone.text.toString().isNullOrEmpty()){
                    ToastUtils.getInstance().toast(binding.etPhone.hint.toString())
                    return@setOnClickListener
                }
                if(binding.etLicensePlate.text.toString().isNullOrEmpty()){
                    ToastUtils.getInstance().toast(binding.etLicensePlate.hint.toString())
                    return@setOnClickListener
                }
                if(binding.etCarType.text.toString().isNullOrEmpty()){
                    ToastUtils.getInstance().toast(binding.etCarType.hint.toString())
                    return@setOnClickListener
                }
                if(binding.etCarBand.text.toString().isNullOrEmpty()){
                    ToastUtils.getInstance().toast(binding.etCarBand.hint.toString())
                    return@setOnClickListener
                }
                if(binding.etCarYear.text.toString().isNullOrEmpty()){
                    ToastUtils.getInstance().toast(binding.etCarYear.hint.toString())
                    return@setOnClickListener
                }
                showLoading()
                // Argument order must match addMember's parameters. The result comes back through
                // addMemberLiveData, not a return value.
                storeViewModel.addMember(
                    binding.etName.text.toString(),
                    sex,
                    binding.tvDate.text.toString(),
                    binding.etPhone.text.toString(),
                    binding.etLicensePlate.text.toString(),
                    binding.etCarType.text.toString(),
                    binding.etCarBand.text.toString(),
                    binding.etCarYear.text.toString(),
                )
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        storeViewModel.addMemberLiveData.observe(this, Observer {
            // The string passed here is the failure message; the lambda runs only on success.
            handleData(it,getString(R.string.addFail)){
                ToastUtils.getInstance().toast(getString(R.string.addSuccess))
                // Listeners on "vip_operation" are notified before finish, so they see the event
                // while this screen closes.
                LiveEventBus.get<VipOperationEvent>("vip_operation").post(VipOperationEvent(null,1))
                finish()
            }
        })
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Focus is cleared before super dispatches the event, so the tapped view still receives
        // the touch.
        if (ev!!.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (v === binding.etLicensePlate) {
                if (isHideInput(v, ev)) {
                    binding.etLicensePlate.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true when the touch lies outside the field's window bounds. With the field at
     * (40,200) and 300x100 in size, a touch at (50,250) is inside and gives false, while (50,320)
     * gives true. The comparisons are strict, so a touch on the edge counts as outside.
     */
    private fun isHideInput(v: View?, ev: MotionEvent?): Boolean {
        if (v is EditText && ev != null) {
            val leftTop = intArrayOf(0, 0)
            val l: Int
            val t: Int
            val b: Int
            val r: Int
            //获取目前获得焦点的edittext的位置
            v.getLocationInWindow(leftTop)
            l = leftTop[0]
            t = leftTop[1]
            b = t + v.height
            r = l + v.width
            //判断是否点击到edittext
            return !(ev.x > l && ev.x < r && ev.y > t && ev.y < b)
        }
        // Any view that is not an EditText, or a null event, never clears focus.
        return false
    }

}
