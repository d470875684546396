package com.alveria.lib_common.widgets.bsview

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.alveria.lib_common.R

/**
 * The screens' title bar: a status-bar spacer (sized by ImmersionBar), a back button that finishes the
 * host activity, a centred title and an optional right icon. XML attrs: bzTitleBar_text (title),
 * bzTitleBar_color (bar colour), bzTitleBar_drawable (back icon), bzTitleBar_showArr (show back).
 */
class BZTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val statusBarView: View
    private val llTitleBack: View
    private val ivBack: ImageView
    private val tvTitle: TextView
    private val llRight: View
    private val ivRight: ImageView

    init {
        orientation = VERTICAL
        inflate(context, R.layout.widget_titlebar, this)
        statusBarView = findViewById(R.id.statusBarView)
        llTitleBack = findViewById(R.id.llTitleBack)
        ivBack = findViewById(R.id.ivBack)
        tvTitle = findViewById(R.id.tvTitleBarText)
        llRight = findViewById(R.id.llRight)
        ivRight = findViewById(R.id.ivRight)
        var color = context.resources.getColor(R.color.colorPrimary)
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.BZTitleBar)
            tvTitle.text = array.getString(R.styleable.BZTitleBar_bzTitleBar_text)
            color = array.getColor(R.styleable.BZTitleBar_bzTitleBar_color, color)
            val icon = array.getResourceId(R.styleable.BZTitleBar_bzTitleBar_drawable, 0)
            if (icon != 0) ivBack.setImageResource(icon)
            if (!array.getBoolean(R.styleable.BZTitleBar_bzTitleBar_showArr, true)) setNotBack()
            array.recycle()
        }
        setBackgroundColor(color)
        llTitleBack.setOnClickListener { findActivity(getContext())?.finish() }
    }

    private fun findActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }

    /** Shows [title]; the back button finishes [activity]. */
    fun setTitle(activity: Activity, title: String?) {
        tvTitle.text = title
        llTitleBack.setOnClickListener { activity.finish() }
    }

    fun setBack(listener: View.OnClickListener) {
        llTitleBack.visibility = View.VISIBLE
        llTitleBack.setOnClickListener(listener)
    }

    fun setNotBack() {
        llTitleBack.visibility = View.INVISIBLE
        llTitleBack.setOnClickListener(null)
    }

    /** Shows [icon] at the right end, calling [onClick] when it is clicked. */
    fun setRightInfo(@DrawableRes icon: Int, onClick: View.OnClickListener) {
        ivRight.setImageResource(icon)
        ivRight.visibility = View.VISIBLE
        llRight.visibility = View.VISIBLE
        llRight.setOnClickListener(onClick)
    }

    /** The status-bar spacer that ImmersionBar sizes. */
    fun getStatusBarView(): View = statusBarView
}
