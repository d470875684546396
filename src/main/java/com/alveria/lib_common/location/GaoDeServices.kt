package com.alveria.lib_common.location

import com.alveria.lib_common.location.bean.GaoDeAddressBean
import com.alveria.lib_common.utils.ThreadManager
import com.amap.api.maps.model.LatLng
import stubs.amap.AMapServicesStandIn

/**
 * Where the location screens get the user's position and the places around: AMap's location and
 * POI search services. Those need AMap's servers, so here the stand-in in stubs/ answers (no AMap
 * client is made). Answers come on the main thread.
 */
internal object GaoDeServices {

    fun locate(callback: (LatLng) -> Unit) {
        ThreadManager.getInstance().runOnIOThread {
            val here = AMapServicesStandIn.locate()
            ThreadManager.getInstance().runOnMainThread { callback(here) }
        }
    }

    fun searchPoi(keyword: String?, center: LatLng, page: Int, pageSize: Int, callback: (List<GaoDeAddressBean>) -> Unit) {
        ThreadManager.getInstance().runOnIOThread {
            val list = AMapServicesStandIn.searchPoi(keyword, center, page, pageSize)
            ThreadManager.getInstance().runOnMainThread { callback(list) }
        }
    }
}
