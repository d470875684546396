/*
 * A plain stand-in for the Jfpicker linkage picker's listener (com.Jfpicker.wheelpicker.picker_option.listener),
 * written from the app's callers: the items picked on the first, second and third wheels (null where a
 * wheel is empty or hidden).
 */
package com.Jfpicker.wheelpicker.picker_option.listener

fun interface OnLinkagePickedListener {
    fun onLinkagePicked(first: Any?, second: Any?, third: Any?)
}
