/*
 * Shows a centered popup for booking an order appointment, either a normal appointment with a
 * picked date and time or a later appointment with a remark. The two type rows switch the shared
 * appointState between 1 and 2, swap the radio icons and show either the time row or the remark
 * row. Submit checks only the field the chosen type needs. It then dismisses the popup and hands
 * the state and both texts to IOrderAppointListener.
 */
package com.alveria.jiubangzhu.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alveria.jiubangzhu.R
import com.alveria.lib_common.utils.DateUtils
import com.alveria.lib_common.utils.StringUtils
import com.alveria.lib_common.utils.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import java.util.Date

/**
 * Description : 预约订单
 */
class OrderAppointDialog(
    context: Activity,
    private val userName: String?,
    private val phoneNum: String?,
    private val listener: IOrderAppointListener
) : CenterPopupView(context) {
    /**
     * Kept as an Activity because it is what gets passed to the wheel date-time picker opened from
     * the time row.
     */
    val hostActivity=context

    /**
     * appoint always receives both the time and the remark text, whatever the type, so the
     * receiver must use sgReserveStatus to know which one applies.
     */
    interface IOrderAppointListener {
        fun appoint(sgReserveStatus:Int,sgReserveTime:String?,remarks:String?)
        fun onPhone()
    }
    /**
     * Starts at 1, so submitting without touching either type row validates the time field.
     */
    private var appointState = 1//预约类型 1 普通预约 2 过后再约
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_order_appoint
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        val window = hostWindow
        // Keeps the keyboard hidden when the popup window gains focus, so the remark EditText does
        // not raise it on open.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        val ivPhone = findViewById<ImageView>(R.id.ivPhone)
        ivPhone.setOnClickListener {
            listener.onPhone()
        }
        //获取当前格式化后的时间
        val currentDate = Date()
        // Taken once in onCreate, so every later pick is compared with the time the popup was
        // created, not the moment of picking.
        val currentDateFormat =
            DateUtils.formatStrToDate(DateUtils.dateToFormat(currentDate), "yyyy-MM-dd HH:mm")
        val tvNamePhone = findViewById<TextView>(R.id.tvNamePhone)
        // A null name becomes empty, and the phone text follows it with no separator.
        tvNamePhone.text = "${userName ?: ""}${StringUtils.phoneFormatStar(phoneNum)}"
        //预约类型
        val llNormalAppoint = findViewById<LinearLayout>(R.id.llNormalAppoint)
        val ivNormalAppoint = findViewById<ImageView>(R.id.ivNormalAppoint)
        val llLaterAppoint = findViewById<LinearLayout>(R.id.llLaterAppoint)
        val ivLaterAppoint = findViewById<ImageView>(R.id.ivLaterAppoint)
        //预约时间-普通预约
        val llConstructTime = findViewById<LinearLayout>(R.id.llConstructTime)
        val tvConstructTime = findViewById<TextView>(R.id.tvConstructTime)
        //留言等待
        val llRemark = findViewById<LinearLayout>(R.id.llRemark)
        val etRemark = findViewById<EditText>(R.id.etRemark)
        //提交
        val tvSub = findViewById<TextView>(R.id.tvSub)

        llConstructTime.setOnClickListener() {
            WheelDialogUtils.showDateTimeNoSecond(hostActivity) { year, month, day, hour, minute, second ->
                val dateStr = DateUtils.formatDateInts(year, month, day, hour, minute);

                val checkedDate = DateUtils.formatStrToDate(dateStr, "yyyy-MM-dd HH:mm");
                //当前时间之后
                if (DateUtils.compareTwoDate(checkedDate, currentDateFormat) >= 0) {
                    tvConstructTime.text = dateStr

                } else {
                    ToastUtils.getInstance().toast("请选择当前时间之后的时间")
                }


            }
        }
        //普通预约
        llNormalAppoint.setOnClickListener(){
            appointState = 1
            ivNormalAppoint.setImageResource(R.drawable.ic_radio_btn_checked)
            ivLaterAppoint.setImageResource(R.drawable.ic_radio_btn_unchecked)
            llConstructTime.visibility = View.VISIBLE
            llRemark.visibility = View.GONE
        }
        //过后再约
        llLaterAppoint.setOnClickListener(){
            appointState = 2
            ivNormalAppoint.setImageResource(R.drawable.ic_radio_btn_unchecked)
            ivLaterAppoint.setImageResource(R.drawable.ic_radio_btn_checked)
            llConstructTime.visibility = View.GONE
            llRemark.visibility = View.VISIBLE
        }
        tvSub.setOnClickListener{
            // The empty field's own hint text is reused as the error toast.
            if(appointState == 1 && TextUtils.isEmpty(tvConstructTime.text.toString())){
                ToastUtils.getInstance().toast(tvConstructTime.hint.toString())
                return@setOnClickListener
            }
            if(appointState == 2 && TextUtils.isEmpty(etRemark.text.toString())){
                ToastUtils.getInstance().toast(etRemark.hint.toString())
                return@setOnClickListener
            }
            // The callback runs only after the dismiss finishes and reads the views at that
            // moment.
            dismissWith {
                listener.appoint(appointState,tvConstructTime.text.toString(),etRemark.text.toString())
            }
        }
    }
}
