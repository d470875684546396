/*
 * A plain stand-in for the Jfpicker address picker's listener (com.Jfpicker.wheelpicker.picker_adress.contract),
 * written from the app's callers: the picked province, city and county (an item with empty code and name
 * where a level has none).
 */
package com.Jfpicker.wheelpicker.picker_adress.contract

import com.Jfpicker.wheelpicker.picker_adress.entity.AddressItemEntity

fun interface OnAddressPickedListener {
    fun onAddressPicked(province: AddressItemEntity, city: AddressItemEntity, county: AddressItemEntity)
}
