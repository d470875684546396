package com.alveria.jiubangzhu.widgets.keyboard

import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import com.alveria.jiubangzhu.databinding.KeyboardPopupWindowBinding

/**
 * Measures the soft keyboard: an invisible, full-height popup that resizes with the keyboard, whose
 * visible frame tells how much of the screen the keyboard covers. The observer hears each change of
 * height (0 when the keyboard closes) and the height of the navigation bar.
 */
@Suppress("DEPRECATION")
class KeyboardHeightProvider(private val activity: Activity) : PopupWindow(activity) {

    private val popupView: View = KeyboardPopupWindowBinding.inflate(activity.layoutInflater).root
    private val parentView: View = activity.findViewById(android.R.id.content)
    private var observer: KeyboardHeightObserver? = null
    private var keyboardHeight = 0

    init {
        contentView = popupView
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = INPUT_METHOD_NEEDED
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        popupView.viewTreeObserver.addOnGlobalLayoutListener { handleOnGlobalLayout() }
    }

    /** Starts measuring; call once the activity's views are attached. */
    fun start() {
        if (!isShowing && parentView.windowToken != null) {
            setBackgroundDrawable(ColorDrawable(0))
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    fun close() {
        observer = null
        dismiss()
    }

    fun setKeyboardHeightObserver(observer: KeyboardHeightObserver?) {
        this.observer = observer
    }

    private fun handleOnGlobalLayout() {
        val display = activity.windowManager.defaultDisplay
        val screen = Point().also { display.getSize(it) }
        val real = Point().also { display.getRealSize(it) }
        val rect = Rect()
        popupView.getWindowVisibleDisplayFrame(rect)
        observer?.onVirtualBottomHeight((real.y - screen.y).coerceAtLeast(0))
        val height = (screen.y - rect.bottom).coerceAtLeast(0)
        if (height != keyboardHeight) {
            keyboardHeight = height
            observer?.onKeyboardHeightChanged(height, activity.resources.configuration.orientation)
        }
    }
}
