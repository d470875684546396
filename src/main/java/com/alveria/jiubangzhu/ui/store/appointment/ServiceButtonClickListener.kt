/*
 * Handles the confirm button with the same debounce as the car row. It stops with a toast if no
 * car or mileage is set. It then gathers the package and other-service rows from the activity's
 * layouts into entity lists. It also requires a payment type whenever the balance is short. Last,
 * it shows loading and submits through storeViewModel.addCarService, whose result reaches the
 * activity's addCarServiceLiveData observer.
 */
package com.alveria.jiubangzhu.ui.store.appointment

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView


import com.google.gson.Gson
import com.alveria.jiubangzhu.R
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.getLastClickTime
import com.alveria.lib_common.utils.setLastClickTime

class ServiceButtonClickListener(
    private val singleClickView: View,
    private val clickInterval: Long,
    private val activity: AddServiceFileActivity
) : View.OnClickListener {
    override fun onClick(it: View?) {
        val thisClickTime = System.currentTimeMillis()
        if (thisClickTime - singleClickView.getLastClickTime() > clickInterval ||
            singleClickView is Checkable
        ) {
            singleClickView.setLastClickTime(thisClickTime)
            // The car check uses the displayed plate text, not checkedCarId.
            if (TextUtils.isEmpty(activity.binding.tvChooseCar.text.toString())) {
                ToastUtils.getInstance().toast(activity.getString(R.string.chooseCar))
                return
            }
            if (TextUtils.isEmpty(activity.binding.etMileage.text.toString())) {
                // The mileage field's hint doubles as the error message.
                ToastUtils.getInstance().toast(activity.binding.etMileage.hint.toString())
                return
            }

            val setMealCount = activity.binding.llSetMealList.childCount
            val editSetMealList = mutableListOf<AddServiceFileActivity.SetMealEntity>()
            for (i in 0 until setMealCount) {
                val itemView = activity.binding.llSetMealList.getChildAt(i)
                val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
                val etNumber = itemView.findViewById<EditText>(R.id.etNumber)
                // The id and name come from the tags set in onActivityResult. The count is
                // whatever is typed in etNumber, possibly empty.
                val data = AddServiceFileActivity.SetMealEntity(
                    itemView.tag.toString(),
                    tvTitle.tag.toString(),
                    etNumber.text.toString()
                )
                editSetMealList.add(data)
            }

            val otherServiceCount = activity.binding.llOtherServiceList.childCount
            val editOtherServiceList = mutableListOf<AddServiceFileActivity.OtherServiceEntity>()
            for (i in 0 until otherServiceCount) {
                val itemView = activity.binding.llOtherServiceList.getChildAt(i)
                val etTitle = itemView.findViewById<EditText>(R.id.etTitle)
                val etMoney = itemView.findViewById<EditText>(R.id.etMoney)
                val data = AddServiceFileActivity.OtherServiceEntity(
                    etTitle.text.toString(),
                    etMoney.text.toString()
                )
                editOtherServiceList.add(data)
            }

            // A payment type is required only when the balance is short. otherPayType must then be
            // 1, 2 or 3.
            if (!activity.isBalanceEnough()) {
                if (activity.otherPayType == -1) {
                    ToastUtils.getInstance().toast("余额不足，请选择其他支付方式！")
                    return
                }
            }

            activity.showLoading()
            activity.storeViewModel.addCarService(
                activity.checkedCarId,
                "",
                activity.binding.etMileage.text.toString(),
                Gson().toJson(editSetMealList),
                Gson().toJson(editOtherServiceList),
                activity.binding.tvtotalMoney.text.toString(),
                if (activity.isBalanceEnough()) activity.binding.tvtotalMoney.text.toString() else activity.accountBalance,
                activity.otherPayType,
                activity.otherPayAmount
            )
        }
    }

}
