/*
 * Parent service entry holding its child items; name and price may be null.
 */
package com.alveria.jiubangzhu.bean.mine

data class StoreServiceItemsParentBean(
        val id: String,
        val name: String?,
        val constructionPrice: String?,
        val sonList:List<StoreServiceItemsBean>
)
