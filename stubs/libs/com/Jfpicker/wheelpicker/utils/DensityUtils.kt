/*
 * A plain stand-in for the Jfpicker wheel picker's density helper (com.Jfpicker.wheelpicker.utils),
 * written from the app's callers (ui/order/fragment/SellerBiddingStoreListFragment.kt,
 * ConstructBiddingRecordFragment.kt).
 */
package com.Jfpicker.wheelpicker.utils

import android.content.Context

object DensityUtils {
    /** dp to px, rounded to the nearest pixel. */
    @JvmStatic
    fun dip2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
