/*
 * Shows a form for adding or editing one of the current member's cars and submits it through
 * CustomerStoreViewModel. When a UserCarListBean arrives in the "MyCarListBean" extra, initView
 * fills the four fields from it and the screen edits that car; without one it adds a new car. The
 * submit click checks the fields, then calls addOrEditCar. The reply comes back on
 * addOrEditCarLiveData, observed in initData, which on success posts an EditMyCarEvent on
 * "edit_my_car" and closes the screen. Touch handling drops focus from the plate field when a
 * press lands outside it.
 */
package com.alveria.jiubangzhu.ui.customer.store

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.store.UserCarListBean
import com.alveria.jiubangzhu.databinding.ActivityAddCarBinding
import com.alveria.jiubangzhu.event.store.EditMyCarEvent
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.viewmodel.CustomerStoreViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.singleClick
import com.alveria.lib_common.widgets.vehicle.VehicleKeyboardHelper
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 添加或编辑车辆
 */
class AddCarActivity : BaseBZActivity<ActivityAddCarBinding>() {
    /**
     * Car being edited. Its id goes to addOrEditCar and into the posted event, so null there means
     * a new car.
     */
    private var data: UserCarListBean? = null

    companion object {
        fun start(context: Context, data: UserCarListBean?) {
            val intent = Intent(context, AddCarActivity::class.java)
            intent.putExtra("MyCarListBean", data)
            context.startActivity(intent)
        }
    }

    /**
     * NewInstanceFactory.create makes a plain new instance for each activity object; it is not
     * kept in this activity's ViewModelStore.
     */
    private val viewModel = ViewModelProvider.NewInstanceFactory().create(
        CustomerStoreViewModel::class.java
    )

    override fun getParameter() {
        super.getParameter()
        // The safe cast gives null when the extra is missing or of another type, which leaves the
        // screen in add mode.
        data = intent.getSerializableExtra("MyCarListBean") as? UserCarListBean
    }

    override fun initView() {
        VehicleKeyboardHelper.bind(binding.etLicensePlate)
        data?.let {
            binding.etCarType.setText(it.carType)
            binding.etLicensePlate.setText(it.licensePlate)
            binding.etCarBand.setText(it.bandName)
            binding.etCarYear.setText(it.year)
        }

        val btnSub = binding.btnSub
        // Fields are checked in the order type, plate, brand, year, and only the first empty one
        // is reported, using its hint as the toast text. TextUtils.isEmpty only catches
        // zero-length text, so a field holding spaces passes.
        btnSub.singleClick {
            if (TextUtils.isEmpty(binding.etCarType.text.toString())) {
                ToastUtils.getInstance().toast(binding.etCarType.hint.toString())
                return@singleClick
            }
            if (TextUtils.isEmpty(binding.etLicensePlate.text.toString())) {
                ToastUtils.getInstance().toast(binding.etLicensePlate.hint.toString())
                return@singleClick
            }
            if (TextUtils.isEmpty(binding.etCarBand.text.toString())) {
                ToastUtils.getInstance().toast(binding.etCarBand.hint.toString())
                return@singleClick
            }
            if (TextUtils.isEmpty(binding.etCarYear.text.toString())) {
                ToastUtils.getInstance().toast(binding.etCarYear.hint.toString())
                return@singleClick
            }
            showLoading()
            // The car id is null for a new car, and the fourth argument is always passed as null.
            viewModel.addOrEditCar(
                UserProfileManager.getInstance().getCurrentMemberId(),
                data?.id,
                binding.etCarType.text.toString(),
                null,
                binding.etLicensePlate.text.toString(),
                binding.etCarBand.text.toString(),
                binding.etCarYear.text.toString()
            )
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // handleData gets the actionFail text and a success block. The block toasts, posts the
        // edited id on "edit_my_car" so the car list refreshes, then finishes.
        viewModel.addOrEditCarLiveData.observe(this) {
            handleData(it, getString(R.string.actionFail)) {
                ToastUtils.getInstance().toast(getString(R.string.actionSuccess))
                LiveEventBus.get<EditMyCarEvent>("edit_my_car").post(EditMyCarEvent(data?.id))
                finish()
            }
        }
    }

    /**
     * The !! throws on a null event. Only ACTION_DOWN is checked, and the event is always passed
     * on to super afterwards.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        //获取当前获得焦点的View
        if (ev!!.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view == binding.etLicensePlate && isHideInput(view, ev)) {
                binding.etLicensePlate.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true only for an EditText when the touch lies outside its window rectangle. The
     * comparisons are strict, so with left 40 and width 200 (right 240), x = 240 counts as
     * outside. Any non-EditText gives false.
     */
    private fun isHideInput(v: View?, ev: MotionEvent?): Boolean {
        if (v != null && v is EditText && ev != null) {
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)
        }
        return false
    }
}
