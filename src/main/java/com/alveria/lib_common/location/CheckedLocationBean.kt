/*
 * Parcelable value holding a picked location's coordinates and address parts as nullable strings.
 * Fields go into a Parcel in declaration order and come back out in the same order, so adding or
 * moving a field needs the same change in the constructor and in writeToParcel.
 */
package com.alveria.lib_common.location

import android.os.Parcel
import android.os.Parcelable

data class CheckedLocationBean(
    /**
     * 纬度
     */
    val latitude: String?,
    /**
     * 经度
     */
    val longitude: String?,
    /**
     * 当前位置地址
     */
    val address: String?,
    val adCode: String?,
    /**
     * 省
     */
    val cProvinceName: String?,
    /**
     * 市
     */
    val cCityName: String?,
    /**
     * 县/区
     */
    val cCountyName: String?,
    /**
     * 当前位置的中心地址
     */
    val district: String?
) : Parcelable {
    /**
     * Reads the eight strings in exactly the order writeToParcel writes them; any mismatch would
     * shift values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(address)
        parcel.writeString(adCode)
        parcel.writeString(cProvinceName)
        parcel.writeString(cCityName)
        parcel.writeString(cCountyName)
        parcel.writeString(district)
    }

    /**
     * Zero because the object holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs the CREATOR field that Android looks up when it rebuilds instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CheckedLocationBean> {
        override fun createFromParcel(parcel: Parcel): CheckedLocationBean {
            return CheckedLocationBean(parcel)
        }

        override fun newArray(size: Int): Array<CheckedLocationBean?> {
            return arrayOfNulls(size)
        }
    }


}
