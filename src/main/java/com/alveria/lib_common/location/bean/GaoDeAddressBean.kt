/*
 * Lets a picked place be put in an Intent or Bundle. writeToParcel writes the seven fields in
 * their declared order, the Parcel constructor reads them back in that same order, and CREATOR
 * uses that constructor to rebuild one bean or to make an empty array.
 */
package com.alveria.lib_common.location.bean

import android.os.Parcel
import android.os.Parcelable
import com.amap.api.maps.model.LatLng

/**
 * A place picked in GaoDeLocationActivity: its name, its full address, where it is and its area
 * (adCode is the 6-digit county code; district the county's name).
 */
data class GaoDeAddressBean(
    val title: String?,
    val addressDescription: String?,
    val latLon: LatLng?,
    val adCode: String?,
    val province: String?,
    val city: String?,
    val district: String?
) : Parcelable {

    /**
     * The reads must follow writeToParcel's order field by field. Swapping two of the strings
     * would still run, but it would quietly put, say, the city into province.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(LatLng::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(addressDescription)
        parcel.writeParcelable(latLon, flags)
        parcel.writeString(adCode)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(district)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GaoDeAddressBean> {
        override fun createFromParcel(parcel: Parcel) = GaoDeAddressBean(parcel)

        override fun newArray(size: Int): Array<GaoDeAddressBean?> = arrayOfNulls(size)
    }
}
