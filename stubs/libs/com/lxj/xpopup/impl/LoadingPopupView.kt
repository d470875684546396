// A plain stand-in for the XPopup library (com.lxj.xpopup), written from how this project calls it.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView

/** A progress indicator with [title] under it, built in code. */
open class LoadingPopupView(context: Context, private val title: CharSequence?) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val padding = (16 * resources.displayMetrics.density).toInt()
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(0xCC333333.toInt())
        }
        box.addView(ProgressBar(context))
        if (!title.isNullOrEmpty()) {
            box.addView(TextView(context).apply {
                text = title
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
            })
        }
        implFrame.addView(box)
    }
}
