/*
 * Presents a bottom sheet of appointment actions and reports the choice through
 * IAppointOpListener. The confirm row is visible only when showFirst is true. Confirm and
 * cancel-appointment report types 1 and 3 with no date. Changing the time first opens a date-time
 * wheel, then reports type 2 with the picked date. The plain cancel row only closes the sheet.
 */
package com.alveria.jiubangzhu.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.alveria.jiubangzhu.R
import com.alveria.lib_common.utils.DateUtils
import com.lxj.xpopup.core.BottomPopupView

/**
 *  预约的相关操作
 *
 */
class AppointOpDialog(private val context: Activity,private val showFirst:Boolean,private val listener: IAppointOpListener) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_appoint_op
    }

    override fun onCreate() {
        super.onCreate()

        val tvConfirmAppoint = findViewById<TextView>(R.id.tvConfirmAppoint)
        val tvChangeAppointTime = findViewById<TextView>(R.id.tvChangeAppointTime)
        val tvCancelAppoint = findViewById<TextView>(R.id.tvCancelAppoint)
        val tvCancel = findViewById<TextView>(R.id.tvCancel)

        if(showFirst){
            tvConfirmAppoint.visibility = View.VISIBLE
        }else{
            tvConfirmAppoint.visibility = View.GONE
        }
        tvConfirmAppoint.setOnClickListener {
            // dismissWith runs the callback after the sheet has closed, so the listener acts once
            // the sheet is gone.
            dismissWith {
                listener.op(1,null)
            }
        }

        tvChangeAppointTime.setOnClickListener {
            // The wheel also passes seconds, but only year through minute go into the formatted
            // date string.
            WheelDialogUtils.showDateTimeNoSecond(context){year,month,day,hour,minute,second ->
                dismissWith {
                    listener.op(2,DateUtils.formatDateInts(year,month,day,hour,minute))
                }
            }

        }

        tvCancelAppoint.setOnClickListener {
            dismissWith {
                listener.op(3,null)
            }

        }

        tvCancel.setOnClickListener {
            dismiss()
        }

    }


    fun interface IAppointOpListener{

        /**
         * @param opType: Int 操作类型  1确认预约 2 更改预约时间 3 取消预约
         * @param date  String 选择的日期
         */
        fun op(opType:Int,date:String?)
    }
}
