/*
 * A plain stand-in for AMap's location fixes and POI search, written from lib_common.location's
 * callers. Both come from AMap's servers, which can't be had here (and the AMap location client
 * must not reach out). The fix is the point in the settings jiubangzhu.amap.latitude / jiubangzhu.amap.longitude;
 * the places are those in stubs/amap/places.json (or added by a test), searched by name and
 * address and ordered by distance.
 */
package stubs.amap

import com.alveria.lib_common.location.bean.GaoDeAddressBean
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

object AMapServicesStandIn {

    private class Place(val name: String, val address: String, val lat: Double, val lon: Double,
                        val adCode: String, val province: String, val city: String, val district: String)

    val places: MutableList<GaoDeAddressBean> = runCatching {
        val type = object : TypeToken<List<Place>>() {}.type
        Gson().fromJson<List<Place>>(File("stubs/amap/places.json").readText(), type).map {
            GaoDeAddressBean(it.name, it.address, LatLng(it.lat, it.lon), it.adCode, it.province, it.city, it.district)
        }
    }.getOrDefault(emptyList()).toMutableList()

    /** The device's position, as the location service would report it. */
    fun locate(): LatLng = LatLng(
        System.getProperty("jiubangzhu.amap.latitude")?.toDoubleOrNull() ?: 30.2741,
        System.getProperty("jiubangzhu.amap.longitude")?.toDoubleOrNull() ?: 120.1551
    )

    /** One page (from 1) of the places whose name or address holds keyword, nearest to center first. */
    fun searchPoi(keyword: String?, center: LatLng, page: Int, pageSize: Int): List<GaoDeAddressBean> =
        places.filter { keyword.isNullOrBlank() || it.title.orEmpty().contains(keyword) || it.addressDescription.orEmpty().contains(keyword) }
            .sortedBy { AMapUtils.calculateLineDistance(center, it.latLon) }
            .drop((page - 1) * pageSize).take(pageSize)
}
