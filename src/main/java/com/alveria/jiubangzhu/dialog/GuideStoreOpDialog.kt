/*
 * Shows a centered two-item setup guide in which a step number decides which item is marked done
 * and where the confirm button leads. The caller sets the step through setGuideStep, which stores
 * it, shows or hides the hint and redraws the markers through changeUI. The confirm button later
 * reads the same stored step in goSetting, and cancel only closes the popup.
 */
package com.alveria.jiubangzhu.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.ui.store.serviceitems.ServiceItemsActivity
import com.alveria.jiubangzhu.ui.store.setmeal.SetMealManagementActivity
import com.lxj.xpopup.core.CenterPopupView

class GuideStoreOpDialog(context: Context) : CenterPopupView(context) {

    private lateinit var ivHasSetting1: ImageView
    private lateinit var ivHasSetting2: ImageView
    private lateinit var tvNotSetting1: TextView
    private lateinit var tvNotSetting2: TextView
    private lateinit var tvHint: TextView

    /**
     * Stays 0 until setGuideStep is called, so a confirm before that opens the service items
     * screen.
     */
    private var guideStep = 0   // 引导第几步，0为引导第一步

    override fun getImplLayoutId(): Int = R.layout.dialog_guide_store_op

    override fun onCreate() {
        super.onCreate()

        tvNotSetting1 = findViewById(R.id.tvNotSetting1)
        ivHasSetting1 = findViewById(R.id.ivHasSetting1)
        tvNotSetting2 = findViewById(R.id.tvNotSetting2)
        ivHasSetting2 = findViewById(R.id.ivHasSetting2)
        tvHint = findViewById(R.id.tvHint)

        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvSure = findViewById<TextView>(R.id.tvSure)

        tvCancel.setOnClickListener {
            dismiss()
        }
        tvSure.setOnClickListener {
            goSetting()
        }
    }

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0

    /**
     * Touches views bound in onCreate, so it must run after the popup has been created, or the
     * lateinit fields throw.
     */
    fun setGuideStep(step: Int, hint: String?) {
        guideStep = step
        // A null or empty hint hides the line instead of leaving a blank gap.
        tvHint.visibility = if (TextUtils.isEmpty(hint)) View.GONE else View.VISIBLE
        tvHint.text = hint
        changeUI()
    }

    fun changeUI() {
        // Each step swaps a not-set label for a done icon: step 1 marks only the first item, and
        // step 2 marks both. Any other value leaves the views as they were.
        when (guideStep) {
            0 -> {
                tvNotSetting1.visibility = View.VISIBLE
                ivHasSetting1.visibility = View.GONE
                tvNotSetting2.visibility = View.VISIBLE
                ivHasSetting2.visibility = View.GONE
            }
            1 -> {
                tvNotSetting1.visibility = View.GONE
                ivHasSetting1.visibility = View.VISIBLE
                tvNotSetting2.visibility = View.VISIBLE
                ivHasSetting2.visibility = View.GONE
            }
            2 -> {
                tvNotSetting1.visibility = View.GONE
                ivHasSetting1.visibility = View.VISIBLE
                tvNotSetting2.visibility = View.GONE
                ivHasSetting2.visibility = View.VISIBLE
            }
            else -> {

            }
        }
    }

    /**
     * 去设置，跳转经营设置
     */
    private fun goSetting() {
        // Steps 0 and 1 open the matching setup screen and leave the popup showing; only step 2
        // closes it.
        when (guideStep) {
            0 -> {
                ServiceItemsActivity.start(context)
            }
            1 -> {
                SetMealManagementActivity.start(context)
            }
            2 -> {
                dismiss()
            }
            else -> {

            }
        }
    }
}
