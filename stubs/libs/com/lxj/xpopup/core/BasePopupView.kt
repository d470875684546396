// A plain stand-in for the XPopup library (com.lxj.xpopup), written from how this project calls it.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import com.lxj.xpopup.XPopup

/**
 * A popup is a FrameLayout laid over the activity's content (android.R.id.content). It covers
 * the whole content area (a shadow when hasShadowBg) and holds the layout of getImplLayoutId()
 * in an inner frame, which subclasses place by its layout params.
 */
open class BasePopupView(context: Context) : FrameLayout(context) {

    /** Options set by XPopup.Builder before show(). */
    internal var popupOptions = XPopup.Options()

    /** Holds the inflated layout, capped by getMaxWidth()/getMaxHeight() when they are above 0. */
    internal val implFrame: FrameLayout = object : FrameLayout(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(
                capSpec(widthMeasureSpec, this@BasePopupView.getMaxWidth()),
                capSpec(heightMeasureSpec, this@BasePopupView.getMaxHeight())
            )
        }
    }

    private var created = false
    private var backCallback: OnBackPressedCallback? = null

    /** True from show() until dismiss(), or until the host window goes away. */
    var isShow = false
        private set

    /** The window the popup is shown in: here, its activity's window. */
    val hostWindow: Window
        get() = findActivity(context)!!.window

    init {
        // A click inside the layout stays there; a click on the rest counts as a touch outside.
        implFrame.isClickable = true
        addView(implFrame, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setOnClickListener {
            if (popupOptions.dismissOnTouchOutside) dismiss()
        }
    }

    protected open fun getImplLayoutId(): Int = 0

    /** Called once, on the first show(), after the layout is inflated. */
    protected open fun onCreate() {}

    /** Called on every show(). */
    protected open fun onShow() {}

    protected open fun onDismiss() {}

    /** Called when the popup leaves the screen: on dismiss() or when the host window is torn down. */
    protected open fun onDestroy() {}

    /** 0 means no cap. */
    protected open fun getMaxWidth(): Int = 0

    protected open fun getMaxHeight(): Int = 0

    /** How the popup sits in the activity's content frame; the whole frame by default. */
    internal open fun hostLayoutParams(host: ViewGroup): LayoutParams =
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

    /** Adds the popup over the activity's content, creating it on the first call. */
    open fun show(): BasePopupView {
        if (isShow) return this
        val activity = findActivity(context)
            ?: throw IllegalStateException("A popup needs an Activity context")
        val host = activity.findViewById<ViewGroup>(android.R.id.content)
            ?: throw IllegalStateException("The activity has no content view yet")
        (parent as? ViewGroup)?.removeView(this)
        if (popupOptions.hasShadowBg) setBackgroundColor(SHADOW_COLOR) else background = null
        host.addView(this, hostLayoutParams(host))
        isShow = true
        if (!created) {
            created = true
            val layoutId = getImplLayoutId()
            if (layoutId != 0) LayoutInflater.from(context).inflate(layoutId, implFrame, true)
            onCreate()
        }
        if (activity is ComponentActivity) {
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (popupOptions.dismissOnBackPressed) dismiss()
                }
            }
            backCallback = callback
            activity.onBackPressedDispatcher.addCallback(activity, callback)
        }
        onShow()
        return this
    }

    fun dismiss() {
        if (!isShow) return
        isShow = false
        releaseBack()
        (parent as? ViewGroup)?.removeView(this)
        onDismiss()
        onDestroy()
    }

    /** Dismisses the popup, then runs [runnable]. */
    fun dismissWith(runnable: Runnable?) {
        dismiss()
        runnable?.run()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isShow) {
            isShow = false
            releaseBack()
            onDestroy()
        }
    }

    private fun releaseBack() {
        backCallback?.remove()
        backCallback = null
    }

    private companion object {
        const val SHADOW_COLOR = 0x7F000000

        fun capSpec(spec: Int, max: Int): Int {
            if (max <= 0) return spec
            val size = MeasureSpec.getSize(spec)
            return when (MeasureSpec.getMode(spec)) {
                MeasureSpec.UNSPECIFIED -> MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST)
                else -> MeasureSpec.makeMeasureSpec(minOf(size, max), MeasureSpec.getMode(spec))
            }
        }

        fun findActivity(context: Context): Activity? {
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }
    }
}
