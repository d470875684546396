/*
 * Holds one store's details as Gson parses them, with nested StoreListBean entries for other
 * stores.
 */
package com.alveria.jiubangzhu.bean.store

import com.google.gson.annotations.SerializedName

/**
 * The JSON key package is mapped to myPackage because package is a Kotlin keyword.
 */
data class MyStoreInfoBean(
    val id: String,
    val storeImg: String,
    val storeName: String,
    val isOpen: String,
    val businessHours: String,
    val service1: List<String>,
    val address: String,
    val longitude: String,
    val latitude: String,
    val distance: String,
    val contactPhone: String,
    val money: String,
    @SerializedName("package") val myPackage: String,
    val carNum: String,
    val storeList: List<StoreListBean>
)
