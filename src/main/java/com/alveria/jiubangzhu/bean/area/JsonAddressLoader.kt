package com.alveria.jiubangzhu.bean.area

import com.Jfpicker.wheelpicker.picker_adress.contract.AddressLoader
import com.google.gson.Gson

/**
 * Hands the address picker the region tree that the app got from getRegion, as JSON with AreaBean's
 * own field names (code, name, children), which WheelDialogUtils.showAddress's parser reads.
 */
class JsonAddressLoader(private val areaList: List<AreaBean>) : AddressLoader {

    override fun loadJson(): String = Gson().toJson(areaList)
}
