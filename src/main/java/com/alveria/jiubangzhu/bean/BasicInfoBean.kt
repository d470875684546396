/*
 * Holds name, logo, version, agreement and other fields as nullable strings plus the isExposure
 * int, and makes them Parcelable so they can pass between Android components. writeToParcel writes
 * the ten fields in declaration order and the Parcel constructor reads them back in that same
 * order, so the two must change together.
 */
package com.alveria.jiubangzhu.bean

import android.os.Parcel
import android.os.Parcelable

data class BasicInfoBean(val name: String?, val about: String?, val logo: String?, val cooperationAgreement: String?,
val shopCooperationAgreement: String?,
val storeCooperationAgreement: String?,
val version: String?,
val copyright: String?,
val glUrl: String?,
val isExposure: Int):Parcelable {
    /**
     * Nine readString calls then one readInt; any reordering shifts values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(about)
        parcel.writeString(logo)
        parcel.writeString(cooperationAgreement)
        parcel.writeString(shopCooperationAgreement)
        parcel.writeString(storeCooperationAgreement)
        parcel.writeString(version)
        parcel.writeString(copyright)
        parcel.writeString(glUrl)
        parcel.writeInt(isExposure)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable machinery can find it when rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<BasicInfoBean> {
        override fun createFromParcel(parcel: Parcel): BasicInfoBean {
            return BasicInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<BasicInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
