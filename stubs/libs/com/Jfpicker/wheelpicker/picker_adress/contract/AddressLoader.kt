/*
 * A plain stand-in for the Jfpicker address picker's data source (com.Jfpicker.wheelpicker.picker_adress.contract),
 * written from the app's caller (bean/area/JsonAddressLoader): the address tree as a JSON array of provinces,
 * read by an AddressJsonParser.
 */
package com.Jfpicker.wheelpicker.picker_adress.contract

interface AddressLoader {
    fun loadJson(): String
}
