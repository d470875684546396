/*
 * Holds a nullable type, local path and URL for an image, and implements Parcelable so the object
 * can be put into an Intent or Bundle.
 */
package com.alveria.jiubangzhu.ui.mine

import android.os.Parcel
import android.os.Parcelable

data class SettleInImagesBean(val type: String?,
                              val localPath: String?,
                              val url: String?) : Parcelable {
    /**
     * Reads the strings in the same order that writeToParcel writes them. Changing one order
     * without the other would swap the fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(localPath)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SettleInImagesBean> {
        override fun createFromParcel(parcel: Parcel): SettleInImagesBean {
            return SettleInImagesBean(parcel)
        }

        override fun newArray(size: Int): Array<SettleInImagesBean?> {
            return arrayOfNulls(size)
        }
    }
}
