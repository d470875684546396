/*
 * Shows one place from longitude, latitude and address extras. getParameter reads them before
 * initView titles the screen, and initData centres a marker on the map. Tapping the address or the
 * title bar's right icon opens a dialog that hands a route to one of three map apps, or toasts
 * when that app is absent.
 */
package com.alveria.lib_common.location

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.alveria.lib_common.R
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.databinding.ActivityGaoDeLocationDetailBinding
import com.alveria.lib_common.databinding.DialogLocationNavigateBinding
import com.alveria.lib_common.utils.ToastUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions

/** A store's place on the map with its address; "导航" hands the way there to a map app. */
class GaoDeLocationDetailActivity : BaseBZActivity<ActivityGaoDeLocationDetailBinding>() {

    /**
     * longitude and latitude default to 0.0 when the extras are missing, which puts the marker at
     * 0,0.
     */
    private var longitude = 0.0
    private var latitude = 0.0
    private var address: String? = null
    private var savedState: Bundle? = null

    /**
     * super.onCreate runs initView, where MapView.onCreate needs the bundle, so it is stored
     * first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        savedState = savedInstanceState
        super.onCreate(savedInstanceState)
    }

    override fun getParameter() {
        longitude = intent.getDoubleExtra(EXTRA_LONGITUDE, 0.0)
        latitude = intent.getDoubleExtra(EXTRA_LATITUDE, 0.0)
        address = intent.getStringExtra(EXTRA_ADDRESS)
    }

    override fun initView() {
        binding.bzTitleBar.setTitle(this, address)
        binding.tvAdress.text = address
        binding.mMapView.onCreate(savedState)
        binding.tvAdress.setOnClickListener { showNavigate() }
        // The right icon and the address text both open the same navigation dialog.
        binding.bzTitleBar.setRightInfo(R.drawable.current_location) { showNavigate() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // LatLng takes latitude first, the reverse of the order in start.
        val point = LatLng(latitude, longitude)
        val map = binding.mMapView.map
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 16f))
        map.addMarker(MarkerOptions().position(point).title(address))
    }

    private fun showNavigate() {
        val dialogBinding = DialogLocationNavigateBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(dialogBinding.root)
        dialog.setTitle(getString(R.string.navigation))
        // The name is URI-encoded so spaces or symbols in the address cannot break the query
        // strings below.
        val name = Uri.encode(address.orEmpty())
        dialogBinding.tvGaoDe.setOnClickListener {
            dialog.dismiss()
            // Each option first dismisses the dialog and then opens one app with a driving route
            // to latitude and longitude.
            openMap("高德地图", "com.autonavi.minimap",
                "amapuri://route/plan/?dlat=$latitude&dlon=$longitude&dname=$name&dev=0&t=0")
        }
        dialogBinding.tvBaiDu.setOnClickListener {
            dialog.dismiss()
            openMap("百度地图", "com.baidu.BaiduMap",
                "baidumap://map/direction?destination=latlng:$latitude,$longitude|name:$name&coord_type=gcj02&mode=driving")
        }
        dialogBinding.tvTengXun.setOnClickListener {
            dialog.dismiss()
            openMap("腾讯地图", "com.tencent.map",
                "qqmap://map/routeplan?type=drive&tocoord=$latitude,$longitude&to=$name")
        }
        dialogBinding.tvCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun openMap(label: String, pkg: String, uri: String) {
        // setPackage limits the intent to that one app, so resolveActivity is null exactly when it
        // is not installed.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(pkg)
        if (intent.resolveActivity(packageManager) == null) {
            ToastUtils.getInstance().toast("未安装$label")
        } else {
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mMapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mMapView.onSaveInstanceState(outState)
    }

    override fun beforeDestroy() {
        binding.mMapView.onDestroy()
    }

    companion object {
        private const val EXTRA_LONGITUDE = "longitude"
        private const val EXTRA_LATITUDE = "latitude"
        private const val EXTRA_ADDRESS = "address"

        /** Note the order: longitude before latitude, as the callers pass them. */
        @JvmStatic
        fun start(context: Context, longitude: Double, latitude: Double, address: String?) {
            // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK, so
            // the flag is added only then.
            context.startActivity(
                Intent(context, GaoDeLocationDetailActivity::class.java)
                    .putExtra(EXTRA_LONGITUDE, longitude)
                    .putExtra(EXTRA_LATITUDE, latitude)
                    .putExtra(EXTRA_ADDRESS, address)
                    .apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            )
        }
    }
}
