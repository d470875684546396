/*
 * Forwards the hours string picked in a BusinessHoursDialog, null included, into the activity's
 * business-hours row.
 */
package com.alveria.jiubangzhu.ui.mine

import com.alveria.jiubangzhu.dialog.BusinessHoursDialog

class BusinessHoursChooserListener(private val activity: SubConstructionSettlementActivity) : BusinessHoursDialog.IBusinessHoursListener {
    override fun onChoose(hours: String?) {
        activity.binding.layoutChooseBusinessHours.setContent(hours)
    }
}
