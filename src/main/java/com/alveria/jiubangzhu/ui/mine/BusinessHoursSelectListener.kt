/*
 * Turns a business-hours choice into the field text and into the activity's start and end values.
 */
package com.alveria.jiubangzhu.ui.mine

import com.alveria.jiubangzhu.dialog.BusinessHoursDialog

class BusinessHoursSelectListener(private val activity: SubConstructionSettlementActivity) :
    BusinessHoursDialog.IBusinessHoursListener {

    /**
     * 营业时间回调
     *
     * @param start 开始时间
     * @param end 结束时间
     */
    override fun onSelect(start: String, end: String) {
        // Equal start and end display as running to 24点, so 9:00 and 9:00 give 9:00-24点, but the
        // raw start and end are still stored unchanged.
        if (start == end) {
            activity.binding.layoutChooseBusinessHours.content = "$start-24点"
        } else {
            activity.binding.layoutChooseBusinessHours.content = "$start-$end"
        }
        activity.start = start
        activity.end = end
    }
}
