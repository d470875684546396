/*
 * Shows a centered confirm/cancel prompt whose title, body and both button labels can each be
 * overridden. A null argument keeps the layout's own text, and the secondary constructors pass
 * null for whatever they omit. Each button closes the popup first and only then calls the matching
 * listener method.
 */
package com.alveria.jiubangzhu.dialog

import android.content.Context
import android.widget.TextView
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.dialog.inter.IConfirmCancelListener
import com.alveria.lib_common.utils.singleClick
import com.lxj.xpopup.core.CenterPopupView

/**
 *  提示的弹窗
 */
class BZTipsDialog(context:Context, val title:String?, val content:String?, private val cancelText:String?, private val confirmText:String?, val listener: IConfirmCancelListener?):CenterPopupView(context) {


    /**
     * Bound in onCreate; reading these before then throws because they are lateinit.
     */
    private lateinit var tvTitle:TextView
    private lateinit var tvContent:TextView
    private lateinit var tvCancel:TextView
    private lateinit var tvConfirm:TextView
    constructor(context:Context,title:String?, content: String?, listener: IConfirmCancelListener?):this(context, title, content, null, null, listener)

    constructor(context:Context, content: String?, listener: IConfirmCancelListener?):this(context, null, content, null, null, listener)

    constructor(context:Context,listener: IConfirmCancelListener?):this(context, null, null, null, null, listener )

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_tips
    }

    override fun getMaxWidth(): Int = 0

    override fun onCreate() {
        super.onCreate()
        tvTitle = findViewById(R.id.tvTitle)
        tvContent = findViewById(R.id.tvContent)
        tvCancel = findViewById(R.id.tvCancel)
        tvConfirm = findViewById(R.id.tvConfirm)

        title?.let { tvTitle.text = it }
        content?.let { tvContent.text = it }
        cancelText?.let { tvCancel.text = it }
        confirmText?.let { tvConfirm.text = it }

        // Both buttons use singleClick rather than setOnClickListener; when no listener was given,
        // they just dismiss.
        tvCancel.singleClick {
            dismissWith {
                listener?.cancel()
            }
        }

        tvConfirm.singleClick {
            dismissWith {
                listener?.confirm()
            }
        }
    }
}
