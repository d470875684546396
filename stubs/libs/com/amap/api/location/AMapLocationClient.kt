// A plain stand-in for the AMap location client (com.amap.api:location), written from its one caller
// (ui/customer/first/CmVipStoreFragment.kt): the real client reaches out to AMap's servers and refuses
// to construct before the SDK's privacy calls, so here a fix is the stand-in location service's point
// (stubs.amap.AMapServicesStandIn.locate), delivered on the main thread once per startLocation.
package com.amap.api.location

import android.content.Context
import android.os.Handler
import android.os.Looper
import stubs.amap.AMapServicesStandIn

class AMapLocation(val errorCode: Int, val latitude: Double, val longitude: Double, val address: String?)

interface AMapLocationListener {
    fun onLocationChanged(location: AMapLocation?)
}

class AMapLocationClientOption {
    enum class AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    var locationMode = AMapLocationMode.Hight_Accuracy
    var isOnceLocation = false
    var isOnceLocationLatest = false
    var isNeedAddress = true
    var isMockEnable = false
}

class AMapLocationClient(context: Context) {
    private val handler = Handler(Looper.getMainLooper())
    private var option = AMapLocationClientOption()
    private var listener: AMapLocationListener? = null
    private var started = false

    fun setLocationOption(option: AMapLocationClientOption) {
        this.option = option
    }

    fun setLocationListener(listener: AMapLocationListener) {
        this.listener = listener
    }

    fun startLocation() {
        started = true
        handler.post {
            if (started) {
                val here = AMapServicesStandIn.locate()
                listener?.onLocationChanged(AMapLocation(0, here.latitude, here.longitude, ""))
                if (option.isOnceLocation) started = false
            }
        }
    }

    fun stopLocation() {
        started = false
    }

    fun unRegisterLocationListener(listener: AMapLocationListener) {
        if (this.listener == listener) this.listener = null
    }

    fun onDestroy() {
        started = false
        listener = null
    }
}
