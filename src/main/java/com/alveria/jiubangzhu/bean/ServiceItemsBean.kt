/*
 * Service item tree node, where each item holds its own nested child items.
 */
package com.alveria.jiubangzhu.bean

data class ServiceItemsBean(
    val id: String,
    val name: String,
    val list: List<ServiceItemsBean>
) {
    /**
     * Returns only the name, so string conversion shows the item's label and not the nested list.
     */
    override fun toString(): String {
        return name
    }
}
