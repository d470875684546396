/*
 * A plain stand-in for the Jfpicker address picker (com.Jfpicker.wheelpicker.picker_adress), written from the
 * app's callers (dialog/WheelDialogUtils.kt, dialog/MyAddressPicker.java): a three-wheel linkage picker over
 * the provinces, cities and counties that its AddressLoader gives as JSON; ok reports the three picked items.
 */
package com.Jfpicker.wheelpicker.picker_adress

import android.app.Activity
import com.Jfpicker.wheelpicker.picker_adress.contract.AddressLoader
import com.Jfpicker.wheelpicker.picker_adress.contract.OnAddressPickedListener
import com.Jfpicker.wheelpicker.picker_adress.entity.AddressItemEntity
import com.Jfpicker.wheelpicker.picker_adress.utility.AddressJsonParser
import com.Jfpicker.wheelpicker.picker_option.LinkagePicker
import com.Jfpicker.wheelpicker.picker_option.LinkageProvider
import com.Jfpicker.wheelpicker.wheel_dialog.DialogConfig

open class AddressPicker(activity: Activity, theme: Int, config: DialogConfig) : LinkagePicker(activity, theme, config) {

    constructor(activity: Activity) : this(activity, 0, DialogConfig.getDefaultConfig())

    constructor(activity: Activity, theme: Int) : this(activity, theme, DialogConfig.getDefaultConfig())

    constructor(activity: Activity, config: DialogConfig) : this(activity, 0, config)

    private var provinces: List<AddressItemEntity> = emptyList()
    private var listener: OnAddressPickedListener? = null

    fun setAddressLoader(loader: AddressLoader, parser: AddressJsonParser) {
        provinces = parser.parseData(loader.loadJson())
        setData(object : LinkageProvider {
            override fun firstLevelData() = provinces

            override fun linkageSecondData(firstIndex: Int) = provinces[firstIndex].children

            override fun linkageThirdData(firstIndex: Int, secondIndex: Int) = provinces[firstIndex].children[secondIndex].children

            override fun thirdLevelVisible() = true
        })
    }

    /** Selects the items with these names; a null or unknown name selects the first item. */
    fun setDefaultValue(province: String?, city: String?, county: String?) {
        val p = provinces.indexOfFirst { it.name == province }.coerceAtLeast(0)
        val cities = provinces.getOrNull(p)?.children.orEmpty()
        val c = cities.indexOfFirst { it.name == city }.coerceAtLeast(0)
        val d = cities.getOrNull(c)?.children.orEmpty().indexOfFirst { it.name == county }.coerceAtLeast(0)
        select(p, c, d)
    }

    fun setOnAddressPickedListener(listener: OnAddressPickedListener) {
        this.listener = listener
    }

    override fun onOk() {
        super.onOk()
        val none = AddressItemEntity("", "")
        val layout = wheelLayout
        listener?.onAddressPicked(
            layout.firstWheelView.getCurrentData() as? AddressItemEntity ?: none,
            layout.secondWheelView.getCurrentData() as? AddressItemEntity ?: none,
            layout.thirdWheelView.getCurrentData() as? AddressItemEntity ?: none
        )
    }
}
