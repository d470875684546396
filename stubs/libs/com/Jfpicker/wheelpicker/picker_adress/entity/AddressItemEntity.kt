/*
 * A plain stand-in for the Jfpicker address picker's item (com.Jfpicker.wheelpicker.picker_adress.entity),
 * written from the app's callers (WheelDialogUtils.showAddress's listeners): a province, city or county
 * with its code, name and the level below it.
 */
package com.Jfpicker.wheelpicker.picker_adress.entity

class AddressItemEntity(val code: String, val name: String, val children: List<AddressItemEntity> = emptyList()) {
    override fun toString() = name
}
