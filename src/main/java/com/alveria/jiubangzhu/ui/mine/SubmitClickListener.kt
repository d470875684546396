/*
 * Validates the settlement form on an accepted click and, if every check passes, sends the chosen
 * item ids to the activity's subData. The checks run in a fixed order and stop at the first
 * failure, which is reported as a toast, so one click shows at most one message. Text fields
 * report their own hint as the message, while the item list and images use string resources or a
 * literal.
 */
package com.alveria.jiubangzhu.ui.mine

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import com.alveria.jiubangzhu.R
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.getLastClickTime
import com.alveria.lib_common.utils.setLastClickTime

class SubmitClickListener(
    private val view: View,
    private val time: Long,
    private val activity: SubConstructionSettlementActivity
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - getLastClickTime(view) > time
            || view is Checkable
        ) {
            // The time is stored before validation, so a click that fails a check still starts a
            // new window.
            setLastClickTime(view, currentTimeMillis)
            // This order is the order in which the user hears about gaps: an empty store name
            // hides every later problem until it is filled.
            if (TextUtils.isEmpty(activity.binding.layoutStoreName.content)) {
                ToastUtils.getInstance().toast(activity.binding.layoutStoreName.hint)
            } else if (TextUtils.isEmpty(activity.binding.layoutChooseStoreType.content)) {
                ToastUtils.getInstance().toast(activity.binding.layoutChooseStoreType.hint)
            } else if (TextUtils.isEmpty(activity.binding.layoutChooseStoreArea.content)) {
                ToastUtils.getInstance().toast(activity.binding.layoutChooseStoreArea.hint)
            } else if (TextUtils.isEmpty(activity.binding.etLocation.text.toString())) {
                ToastUtils.getInstance().toast(activity.binding.etLocation.hint.toString())
            } else if (TextUtils.isEmpty(activity.binding.layoutContactPerson.content)) {
                ToastUtils.getInstance().toast(activity.binding.layoutContactPerson.hint)
            } else if (TextUtils.isEmpty(activity.binding.layoutContactPhone.content)) {
                ToastUtils.getInstance().toast(activity.binding.layoutContactPhone.hint)
            } else if (TextUtils.isEmpty(activity.binding.layoutSecondPhone.content)) {
                ToastUtils.getInstance().toast(activity.binding.layoutSecondPhone.hint)
            } else if (TextUtils.isEmpty(activity.binding.layoutChooseBusinessHours.content)) {
                ToastUtils.getInstance().toast(activity.binding.layoutChooseBusinessHours.hint)
            } else if (TextUtils.isEmpty(activity.binding.layoutStoreSize.content)) {
                ToastUtils.getInstance().toast(activity.binding.layoutStoreSize.hint)
            } else if (TextUtils.isEmpty(activity.binding.layoutMasterWorkerNum.content)) {
                ToastUtils.getInstance().toast(activity.binding.layoutMasterWorkerNum.hint)
            } else if (TextUtils.isEmpty(activity.binding.layoutWorkerNum.content)) {
                ToastUtils.getInstance().toast(activity.binding.layoutWorkerNum.hint)
            } else if (activity.chooseItemList.size <= 0) {
                ToastUtils.getInstance().toast(activity.getString(R.string.chooseConstructableItems))
            } else if (TextUtils.isEmpty(activity.imagePath1) && TextUtils.isEmpty(activity.oldImagePath1)) {
                ToastUtils.getInstance().toast(activity.getString(R.string.uploadStorePhoto))
            } else if (TextUtils.isEmpty(activity.imagePath2) && TextUtils.isEmpty(activity.oldImagePath2)) {
                ToastUtils.getInstance().toast(activity.getString(R.string.uploadBusinessLicense))
            } else if (TextUtils.isEmpty(activity.imagePath3) && TextUtils.isEmpty(activity.oldImagePath3)) {
                // Slots 3 and 4 both report uploadConstructionWorkshop.
                ToastUtils.getInstance().toast(activity.getString(R.string.uploadConstructionWorkshop))
            } else if (TextUtils.isEmpty(activity.imagePath4) && TextUtils.isEmpty(activity.oldImagePath4)) {
                ToastUtils.getInstance().toast(activity.getString(R.string.uploadConstructionWorkshop))
            } else if (1 == activity.upClearRoomImage && TextUtils.isEmpty(activity.clearRoomImage) && TextUtils.isEmpty(activity.oldClearRoomImage)) {
                ToastUtils.getInstance().toast("请上传无尘车间图片")
            } else if (TextUtils.isEmpty(activity.binding.etStoreIntroduce.text.toString())) {
                ToastUtils.getInstance().toast(activity.binding.etStoreIntroduce.hint.toString())
            } else {
                // Builds a comma-separated id list with no trailing comma: ids 4, 9 and 12 become
                // "4,9,12", and a single id 4 becomes "4". The list is non-empty here because of
                // the size check above.
                var chooseItemStr = ""
                activity.chooseItemList.forEachIndexed { index, bean ->
                    if (index == activity.chooseItemList.size - 1)
                        chooseItemStr += bean.id
                    else
                        chooseItemStr += bean.id.toString() + ","
                }
                // Only the joined ids are passed, and everything else validated above is left on
                // the activity and its binding.
                activity.subData(chooseItemStr)
            }
        }
    }

}
