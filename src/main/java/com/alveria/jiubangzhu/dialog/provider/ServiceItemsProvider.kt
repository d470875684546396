package com.alveria.jiubangzhu.dialog.provider

import com.Jfpicker.wheelpicker.picker_option.LinkageProvider
import com.alveria.jiubangzhu.bean.ServiceItemsBean

/**
 * The service categories for the two-wheel picker: the first wheel lists the categories, the second the
 * picked category's sub-items (its list). There is no third level.
 */
class ServiceItemsProvider(private val items: List<ServiceItemsBean>) : LinkageProvider {

    override fun firstLevelData(): List<ServiceItemsBean> = items

    override fun linkageSecondData(firstIndex: Int): List<ServiceItemsBean> = items.getOrNull(firstIndex)?.list.orEmpty()

    override fun linkageThirdData(firstIndex: Int, secondIndex: Int): List<ServiceItemsBean> = emptyList()

    override fun thirdLevelVisible() = false
}
