/*
 * A plain stand-in for the Jfpicker wheel picker's dialog base (com.Jfpicker.wheelpicker.picker_base),
 * written from the app's callers (dialog/WheelDialogUtils.kt, dialog/MyAddressPicker.java): a plain Dialog
 * with a header (cancel, title, ok: the views with ids dialog_modal_cancel/_title/_ok), an optional line
 * under it and the picker's wheels, styled by its DialogConfig. Cancel closes it; ok reports the picked
 * items to the picker's listener, then closes it.
 */
package com.Jfpicker.wheelpicker.picker_base

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.Jfpicker.wheelpicker.R
import com.Jfpicker.wheelpicker.wheel_dialog.DialogConfig

abstract class ModalPicker(@JvmField protected val activity: Activity, theme: Int, config: DialogConfig) :
    Dialog(activity, theme) {

    private val root = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
    protected val bodyView: View
    val okView: TextView
    val cancelView: TextView
    val titleView: TextView

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val header = createHeaderView()
        okView = header.findViewById(R.id.dialog_modal_ok)
        cancelView = header.findViewById(R.id.dialog_modal_cancel)
        titleView = header.findViewById(R.id.dialog_modal_title)
        root.addView(header)
        createTopLineView()?.let {
            config.colors.topLineColor?.let { color -> it.setBackgroundColor(color) }
            root.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
        }
        bodyView = createBodyView()
        root.addView(bodyView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        config.colors.okTextColor?.let { okView.setTextColor(it) }
        config.colors.cancelTextColor?.let { cancelView.setTextColor(it) }
        val radius = config.dialogBackground.radius * activity.resources.displayMetrics.density
        root.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadii = when (config.dialogBackground.cornerRound) {
                1 -> floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
                2 -> FloatArray(8) { radius }
                else -> FloatArray(8)
            }
        }
        setContentView(root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(if (config.style == 0) Gravity.BOTTOM else Gravity.CENTER)
        cancelView.setOnClickListener { dismiss() }
        okView.setOnClickListener {
            onOk()
            dismiss()
        }
    }

    /** The header row: cancel, title and ok. */
    protected open fun createHeaderView(): View {
        val padding = (15 * activity.resources.displayMetrics.density).toInt()
        fun text(id: Int, label: String, weight: Float) = TextView(activity).apply {
            this.id = id
            text = label
            textSize = 15f
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
        }.also { it.layoutParams = LinearLayout.LayoutParams(if (weight > 0) 0 else ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, weight) }
        return LinearLayout(activity).apply {
            addView(text(R.id.dialog_modal_cancel, "取消", 0f))
            addView(text(R.id.dialog_modal_title, "", 1f))
            addView(text(R.id.dialog_modal_ok, "确定", 0f))
        }
    }

    /** The line under the header, or null for none. */
    protected open fun createTopLineView(): View? = View(activity).apply { setBackgroundColor(Color.parseColor("#EEEEEE")) }

    /** The wheels; called while the base is built, so it may use only [activity]. */
    protected abstract fun createBodyView(): View

    /** Reports the picked items to the listener. */
    protected abstract fun onOk()
}
