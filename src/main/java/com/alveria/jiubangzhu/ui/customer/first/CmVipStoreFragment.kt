/*
 * Shows the customer's current member store: its details, balance, package, car count and service
 * tags, plus two tabbed child pages. On lazy init it builds a one-shot AMap location client, asks
 * for location permission and fetches store info at once with the coordinates it has. When a fix
 * arrives it fetches again with the device position. The observer in initData fills the views and
 * saves the store list, store coordinates, address and phone that the change-store, call and map
 * handlers read later. Choosing another store or pulling to refresh posts a ChangeMyStoreEvent on
 * "change_my_store" and fetches again.
 */
package com.alveria.jiubangzhu.ui.customer.first

import android.Manifest
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.store.StoreListBean
import com.alveria.jiubangzhu.databinding.FragmentCmVipStoreBinding
import com.alveria.jiubangzhu.dialog.MyStoreListDialog
import com.alveria.jiubangzhu.event.store.ChangeMyStoreEvent
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.customer.store.AccountFlowActivity
import com.alveria.jiubangzhu.ui.customer.store.CustomerCarListActivity
import com.alveria.jiubangzhu.ui.customer.store.CustomerSetMealActivity
import com.alveria.jiubangzhu.ui.customer.store.SubAppointmentActivity
import com.alveria.jiubangzhu.viewmodel.CustomerStoreViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.location.GaoDeLocationDetailActivity
import com.alveria.lib_common.utils.AppHelper
import com.alveria.lib_common.utils.BigDecimalUtils
import com.alveria.lib_common.utils.GlideUtils
import com.alveria.lib_common.utils.LogUtils
import com.alveria.lib_common.utils.PermissionsManager
import com.alveria.lib_common.utils.PermissionsResultAction
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.singleClick
import com.alveria.lib_common.widgets.BZPageAdapter
import com.alveria.lib_common.widgets.layoutmanager.FlowLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

/**
 * 类描述：会员店
 */
class CmVipStoreFragment : BaseBZFragment<FragmentCmVipStoreBinding>(), AMapLocationListener {

    /**
     * The factory is called directly, so the instance lives as long as this fragment object and is
     * not kept in a ViewModelStore.
     */
    private val viewModel =
        ViewModelProvider.NewInstanceFactory().create(CustomerStoreViewModel::class.java)

    // 服务标签Tag
    private val servicesTagList = mutableListOf<String>()
    /**
     * The adapter holds servicesTagList itself. The observer changes that list in place and then
     * notifies, so the field must not be reassigned.
     */
    private val servicesTagAdapter = ServicesTagAdapter(servicesTagList)
    /**
     * The same list object goes to MyStoreListDialog on each click, so the dialog shows whatever
     * the latest response put here.
     */
    private val myStoreList = mutableListOf<StoreListBean>()

    /**
     * Store coordinates stay 0.0 until a response is parsed. They are only read by the map button.
     */
    private var storeLatitude = 0.0 // 纬度
    private var storeLongitude = 0.0 //经度
    /**
     * Device coordinates stay 0.0 until onLocationChanged gets a fix, yet every getMyStoreInfo
     * call sends them. The first request on open therefore carries 0.0, 0.0.
     */
    private var currentLatitude = 0.0
    private var currentLongitude = 0.0
    private var storeAddress: String? = null
    /**
     * Stays null until the first successful response and is passed as-is to AppHelper.intentPhone.
     */
    private var phoneStr: String? = null


    //高德地图需要声明的
    private lateinit var mLocationClient: AMapLocationClient

    /**
     * The order of these pages must match the title order given to tabLayout below.
     */
    private val fragments = mutableListOf<Fragment>(
        CustomerBookingManagementFragment.newInstance(),
        CustomerServiceRecordFragment.newInstance()
    )

    override fun initView() {
        // Refetches with the last known coordinates and tells other listeners to reload for the
        // same member. The spinner is stopped in the observer, not here.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getMyStoreInfo(
                UserProfileManager.getInstance().currentMemberId,
                currentLongitude, currentLatitude
            )
            LiveEventBus.get<ChangeMyStoreEvent>("change_my_store")
                .post(ChangeMyStoreEvent(UserProfileManager.getInstance().currentMemberId))
        }
        binding.llChangeStore.setOnClickListener {
            XPopup.Builder(_mActivity)
                .atView(binding.ivChangeStore)
                .hasShadowBg(false)
                .asCustom(
                    MyStoreListDialog(_mActivity,
                        myStoreList,
                        object : MyStoreListDialog.IMyStoreListListener {
                            override fun myStore(
                                memberId: String,
                            ) {
                                //所属会员id
                                UserProfileManager.getInstance().currentMemberId = memberId
                                // The member id is saved before the event and the fetch, so the
                                // fetch below reads the newly chosen id.
                                LiveEventBus.get<ChangeMyStoreEvent>("change_my_store")
                                    .post(ChangeMyStoreEvent(memberId))
                                viewModel.getMyStoreInfo(
                                    UserProfileManager.getInstance().currentMemberId,
                                    currentLongitude, currentLatitude
                                )

                            }

                        })
                )
                .show()
        }
        binding.llPhone.setOnClickListener {
            AppHelper.intentPhone(_mActivity, phoneStr)
        }
        // Note the argument order is longitude, then latitude. Before any response, both are 0.0
        // and storeAddress is null.
        binding.ctlLocation.setOnClickListener {
            GaoDeLocationDetailActivity.start(
                _mActivity,
                storeLongitude,
                storeLatitude,
                storeAddress
            )
        }
        binding.viewpager.adapter = BZPageAdapter(
            childFragmentManager, fragments
        )
        // Titles map by index to fragments: appointment management first, then service record.
        binding.tabLayout.setViewPager(
            binding.viewpager, arrayOf(
                getString(R.string.appointmentManagement),
                getString(R.string.serviceRecord)
            )
        )
        //标签
        binding.rvServicesTag.layoutManager = FlowLayoutManager()
        binding.rvServicesTag.adapter = servicesTagAdapter

        binding.ivAppointment.singleClick {
            SubAppointmentActivity.start(_mActivity)
        }
        binding.llBalance.singleClick {
            AccountFlowActivity.start(_mActivity)
        }
        binding.llMyCar.singleClick {
            CustomerCarListActivity.start(_mActivity)
        }
        binding.llMySetMeal.singleClick {
            CustomerSetMealActivity.start(_mActivity)
        }
    }


    override fun onSupportVisible() {
        super.onSupportVisible()
        // Runs on every onSupportVisible, so this status and navigation bar style is set again
        // whenever the page comes back into view.
        ImmersionBar.with(_mActivity)
            .statusBarView(binding.statusBarView)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun initData() {
        // Every response, success or failure, stops the refresh spinner before handleData decides
        // whether to fill the views or show getDataFail.
        viewModel.getMyStoreInfoLiveData.observe(this, Observer { resp ->
            binding.refreshLayout.finishRefresh()
            resp.apply {
                handleData(this, getString(R.string.getDataFail)) {
                    // On the success path result is treated as non-null. A null result would throw
                    // here.
                    result!!.apply {
                        // 当前店铺
                        UserProfileManager.getInstance().currentStoreId = id
                        binding.tvTitleStoreName.text = storeName
                        GlideUtils.loadRoundCorners(_mActivity, storeImg, 10f, binding.ivStoreImage)
                        binding.tvStoreName.text = storeName
                        binding.tvBusinessHours.text = businessHours
                        // The list is cleared before adding, so repeated fetches replace the tags
                        // instead of appending them.
                        servicesTagList.clear()
                        servicesTagList.addAll(service1)
                        servicesTagAdapter.notifyDataSetChanged()
                        binding.tvStoreAddress.text = address
                        binding.tvDistance.text = "距您当前${distance}"
                        phoneStr = contactPhone
                        binding.tvAccountBalance.text = "¥${money}"
                        binding.tvSetMeal.text = myPackage
                        binding.tvCarNum.text = "${carNum}辆"

                        // Refilled on each response, so the change-store dialog always lists the
                        // stores from the latest fetch.
                        myStoreList.clear()
                        myStoreList.addAll(storeList)
                        // Latitude and longitude from the response go through
                        // BigDecimalUtils.getSafeBidDecimal before conversion to Double.
                        storeLatitude = BigDecimalUtils.getSafeBidDecimal(latitude).toDouble()
                        storeLongitude = BigDecimalUtils.getSafeBidDecimal(longitude).toDouble()
                        storeAddress = address
                    }
                }
            }
        })

    }


    /**
     * initLocation must run before startLocation, because the permission callback uses
     * mLocationClient. The fetch here does not wait for a fix, so opening the page can send two
     * requests: this one and the one from onLocationChanged.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        initLocation()
        startLocation()
        showLoading()
        viewModel.getMyStoreInfo(
            UserProfileManager.getInstance().currentMemberId,
            currentLongitude, currentLatitude
        )
    }

    override fun onDestroyView() {
        // The client is only created in onLazyInitView, so the guard avoids touching an
        // uninitialized lateinit when that never ran.
        if (::mLocationClient.isInitialized) {
            mLocationClient.unRegisterLocationListener(this)
            mLocationClient.stopLocation()
            mLocationClient.onDestroy()
        }
        super.onDestroyView()
    }

    class ServicesTagAdapter(dataList: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.item_services_tag,
            dataList
        ) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvContent, item)
        }
    }

    companion object {

        fun newInstance(
        ): CmVipStoreFragment {
            return CmVipStoreFragment()
        }
    }

    /**
     * Only a non-null location with errorCode 0 updates the coordinates and triggers a refetch.
     * Any other result is ignored without a message.
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (amapLocation != null) {
            if (amapLocation.errorCode == 0) {
                currentLatitude = amapLocation.latitude
                currentLongitude = amapLocation.longitude
                LogUtils.e("定位成功", amapLocation.address)
                viewModel.getMyStoreInfo(
                    UserProfileManager.getInstance().currentMemberId,
                    currentLongitude, currentLatitude
                )
            }
        }
    }

    private fun initLocation() {
        //初始化client
        mLocationClient = AMapLocationClient(_mActivity)
        //设置定位参数
        initLocationOptions()
        // The listener is attached after the options are set.
        mLocationClient.setLocationListener(this)
    }

    private fun initLocationOptions() {
        val locationOption = AMapLocationClientOption()
        locationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // Once-location mode gives a single fix per startLocation call. That is why onGranted
        // restarts the client rather than leaving it running.
        locationOption.isOnceLocation = true
        locationOption.isOnceLocationLatest = true
        locationOption.isNeedAddress = true
        // 设置是否开启模拟定位
        locationOption.isMockEnable = true
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(locationOption)
    }

    private fun startLocation() {
        // 权限相关
        val permissions =
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        // On grant the client is stopped and then started again, which starts a fresh one-shot
        // request. On denial only a toast appears, and the store info keeps the 0.0 coordinates.
        PermissionsManager.getInstance()
            .requestPermissionsIfNecessaryForResult(
                _mActivity, permissions, object : PermissionsResultAction() {
                    override fun onGranted() {
                        mLocationClient.stopLocation()
                        mLocationClient.startLocation()
                    }

                    override fun onDenied(permission: String?) {
                        ToastUtils.getInstance().toast(getString(R.string.giveUsLocationPermissions))
                    }
                })
    }

}
