/*
 * Links a storeId and storeName to a memberId, all stored as strings.
 */
package com.alveria.jiubangzhu.bean.store

data class StoreListBean(
    val storeId: String,
    val storeName: String,
    val memberId: String)
