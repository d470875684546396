/*
 * A plain stand-in for the Jfpicker option picker (com.Jfpicker.wheelpicker.picker_option), written from the
 * app's callers (dialog/WheelDialogUtils.kt): one wheel of options; ok reports the selected option's id
 * and name.
 */
package com.Jfpicker.wheelpicker.picker_option

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.Jfpicker.wheelpicker.picker_base.ModalPicker
import com.Jfpicker.wheelpicker.picker_option.entity.OptionEntity
import com.Jfpicker.wheelpicker.picker_option.listener.OnOptionPickedListener
import com.Jfpicker.wheelpicker.wheel_dialog.DialogConfig
import com.Jfpicker.wheelpicker.wheelview.WheelView

class OptionPicker(activity: Activity, config: DialogConfig, title: String, private val data: List<OptionEntity>) :
    ModalPicker(activity, 0, config) {

    private var listener: OnOptionPickedListener? = null

    val wheelLayout get() = bodyView as OptionWheelLayout

    init {
        titleView.text = title
        wheelLayout.wheelOption.setData(data)
    }

    fun setOnOptionPickedListener(listener: OnOptionPickedListener) {
        this.listener = listener
    }

    override fun createBodyView(): View = OptionWheelLayout(activity)

    override fun onOk() {
        val option = data.getOrNull(wheelLayout.wheelOption.getCurrentItem()) ?: return
        listener?.onOption(option.id, option.name)
    }
}

class OptionWheelLayout(context: Context) : LinearLayout(context) {
    val wheelOption = WheelView(context).also {
        addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}
