/*
 * Shows a centered popup with a single text field whose input type and hint are set by constructor
 * arguments, and returns the entered text through IInputListener. The secondary constructors
 * default to no hint and unrestricted input. Confirm is debounced and refuses empty input by
 * toasting the field's hint, and it calls the listener only after the dismiss animation.
 */
package com.alveria.jiubangzhu.dialog

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import com.alveria.jiubangzhu.R
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.lastClickTime
import com.lxj.xpopup.core.CenterPopupView

class BzInputDialog(context: Context,private val hintText: String?,val onlyNumber:Boolean,val onlyDecimal:Boolean,private val listener: IInputListener) : CenterPopupView(context) {
    lateinit var etContent: EditText
    private lateinit var tvCancel:TextView
    private lateinit var tvConfirm:TextView

    constructor(context: Context,listener: IInputListener):this(context,null,false,false,listener)
    constructor(context: Context,hintText:String? ,listener: IInputListener):this(context,hintText,false,false,listener)

    override fun getImplLayoutId(): Int = R.layout.dialog_common_input

    override fun onCreate() {
        super.onCreate()
        etContent = findViewById(R.id.etContent)
        // onlyDecimal is applied second and replaces this, so when both flags are set, decimal
        // input wins.
        if (onlyNumber) {
            etContent.inputType = InputType.TYPE_CLASS_NUMBER
        }
        if(onlyDecimal){
            etContent.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        tvCancel = findViewById(R.id.tvCancel)
        tvConfirm = findViewById(R.id.tvConfirm)

        tvCancel.setOnClickListener { dismiss() }

        if (hintText!=null) {
            etContent.hint = hintText
        }

        val confirmView = tvConfirm
        confirmView.setOnClickListener {
            // Ignore repeated clicks within 1500 ms
            val currentTimeMillis = System.currentTimeMillis()
            // Clicks less than 1500 ms after the last accepted one are dropped, unless the view is
            // Checkable. lastClickTime is stored on the view, so the window carries over between
            // clicks.
            if (currentTimeMillis - confirmView.lastClickTime > 1500L || confirmView is Checkable) {
                confirmView.lastClickTime = currentTimeMillis
                if(TextUtils.isEmpty(etContent.text.toString())){
                    // The hint doubles as the empty-input message, so it should read as a prompt.
                    ToastUtils.getInstance().toast(etContent.hint.toString())
                }else{
                    dismissWith {
                        listener.confirm(etContent.text.toString())
                    }
                }
            }
        }
    }

    override fun getMaxWidth(): Int = 0

    /**
     * confirm receives the raw text, which is never empty when it arrives from the confirm button.
     */
    fun interface IInputListener{
        fun confirm(phone:String)
    }
}
