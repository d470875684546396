/*
 * Carries ten nullable string fields, image values paired with description text, and makes them
 * Parcelable so Android can pass instances between components. writeToParcel writes the fields in
 * a fixed order, and the Parcel constructor, which CREATOR calls, reads them back in that same
 * order to rebuild an equal instance.
 */
package com.alveria.jiubangzhu.bean.mine

import android.os.Parcel
import android.os.Parcelable

data class SettleInImagesExampleBean(
        val storeImage: String?,
        val storeWorkshop2Depict: String?,
        val storeWorkshop2: String?,
        val storeWorkshop1: String?,
        val storeImageDepict: String?,
        val storeWorkshop1Depict: String?,
        val storeDustfreeDepict: String?,
        val storeLicenseDepict: String?,
        val storeDustfree: String?,
        val storeLicense: String?
) : Parcelable {
    /**
     * Reads values by position, so its order must match writeToParcel exactly; reordering either
     * side would shift values into the wrong fields.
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
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeImage)
        parcel.writeString(storeWorkshop2Depict)
        parcel.writeString(storeWorkshop2)
        parcel.writeString(storeWorkshop1)
        parcel.writeString(storeImageDepict)
        parcel.writeString(storeWorkshop1Depict)
        parcel.writeString(storeDustfreeDepict)
        parcel.writeString(storeLicenseDepict)
        parcel.writeString(storeDustfree)
        parcel.writeString(storeLicense)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SettleInImagesExampleBean> {
        override fun createFromParcel(parcel: Parcel): SettleInImagesExampleBean {
            return SettleInImagesExampleBean(parcel)
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable arrays require.
         */
        override fun newArray(size: Int): Array<SettleInImagesExampleBean?> {
            return arrayOfNulls(size)
        }
    }
}
