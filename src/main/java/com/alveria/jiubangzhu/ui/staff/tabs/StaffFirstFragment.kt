/*
 * Shows the staff home tab: shortcut buttons for the member QR code, member management,
 * appointment management and licence-plate scanning, above a paged list of today's reservations.
 * The paged view calls onLoad, which asks storeViewModel for a page, and the observers in initData
 * pass each result back to that view. Each reservation action (handle, reschedule, cancel) shows a
 * toast on success and reloads from the first page. A plate scan goes camera, then OSS upload,
 * then recognition request, then observer, with toDelImagePath carrying the captured photo's path
 * across those steps so the album copy can be deleted afterwards.
 */
package com.alveria.jiubangzhu.ui.staff.tabs

import android.text.TextUtils
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider

import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.adapter.ConstructAppointAdapter
import com.alveria.jiubangzhu.bean.store.StoreReserveListBean
import com.alveria.jiubangzhu.databinding.FragmentStaffFirstBinding
import com.alveria.jiubangzhu.dialog.AppointOpDialog
import com.alveria.jiubangzhu.dialog.ScanLicensePlateFailDialog
import com.alveria.jiubangzhu.dialog.WheelDialogUtils
import com.alveria.jiubangzhu.dialog.inter.IConfirmListener
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.store.appointment.AddServiceFileActivity
import com.alveria.jiubangzhu.ui.store.appointment.AppointmentManagementActivity
import com.alveria.jiubangzhu.ui.store.vip.RegisterVipActivity
import com.alveria.jiubangzhu.ui.store.vip.VipDetailActivity
import com.alveria.jiubangzhu.ui.store.vip.VipManagementActivity
import com.alveria.jiubangzhu.viewmodel.StoreViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.picture.ISelectImageResult
import com.alveria.lib_common.picture.PictureSelectParams
import com.alveria.lib_common.picture.PictureSelectUtils
import com.alveria.lib_common.utils.AppHelper
import com.alveria.lib_common.utils.DateUtils
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.utils.ImageUtils
import com.alveria.lib_common.utils.OssUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.lastClickTime
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.alveria.lib_common.widgets.decoration.LinearDecoration
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.luck.picture.lib.entity.LocalMedia

/**
 * Registers itself with pageRecyclerView as the listener, so the paged view drives loading by
 * calling onLoad.
 */
class StaffFirstFragment : BaseBZFragment<FragmentStaffFirstBinding>(), BZPageRecyclerView.IPageRecyclerViewListener {
    /**
     * A StoreViewModel is built directly by the factory for each fragment instance. Every request
     * and every LiveData observed in initData goes through this one object.
     */
    private val storeViewModel = ViewModelProvider.NewInstanceFactory().create(StoreViewModel::class.java)
    /**
     * The adapter is built with this list, and the click handlers use the adapter's position to
     * index into it. So the list order and the displayed order must match.
     */
    val dataList: MutableList<StoreReserveListBean> = arrayListOf()
    /**
     * Holds the real path of the last camera photo. It is set before upload and read later by the
     * upload-failure callback and by both recognition outcomes to delete the album image. A second
     * scan started before the first one finishes overwrites it.
     */
    private var toDelImagePath: String? = null
    /**
     * Assigned in initView and used only from there on.
     */
    lateinit var mAdapter: ConstructAppointAdapter

    override fun initView() {
        // Pull-to-refresh on the outer layout reloads page one. The list observer calls
        // finishRefresh to stop the spinner.
        binding.refreshLayout.setOnRefreshListener {
            binding.pageRecyclerView.loadFirst()
        }
        // Each button ignores repeated clicks within 1500 ms
        val ivRegisterVip: ImageView = binding.ivRegisterVip
        ivRegisterVip.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // This is the debounce check. For example, a click at 10000 ms stores that time; a
            // click at 11000 ms (1000 ms later) is ignored, and one at 11600 ms (1600 ms later)
            // goes through. The Checkable test would let checkable views through on every click.
            if (currentTimeMillis - ivRegisterVip.lastClickTime > 1500L || ivRegisterVip is Checkable) {
                ivRegisterVip.lastClickTime = currentTimeMillis
                // TextUtils.isEmpty is true for both null and "", so a missing QR code shows the
                // toast instead of an empty viewer.
                if (TextUtils.isEmpty(UserProfileManager.getInstance().promotionQrCode)) {
                    ToastUtils.getInstance().toast("请用当前用户手机号对应的微信登录示例小程序，授权获取添加会员二维码！")
                } else {
                    // Opens a full-screen image viewer anchored on the button, loading the QR code
                    // address through Glide.
                    XPopup.Builder(_mActivity)
                        .asImageViewer(ivRegisterVip, UserProfileManager.getInstance().promotionQrCode, SmartGlideImageLoader())
                        .show()
                }
            }
        }
        val llVipManagement: LinearLayout = binding.llVipManagement
        llVipManagement.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - llVipManagement.lastClickTime > 1500L || llVipManagement is Checkable) {
                llVipManagement.lastClickTime = currentTimeMillis
                VipManagementActivity.start(_mActivity)
            }
        }
        val llAppointmentManagement: LinearLayout = binding.llAppointmentManagement
        llAppointmentManagement.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - llAppointmentManagement.lastClickTime > 1500L || llAppointmentManagement is Checkable) {
                llAppointmentManagement.lastClickTime = currentTimeMillis
                AppointmentManagementActivity.start(_mActivity, 0)
            }
        }
        val llScanTheLicensePlate: LinearLayout = binding.llScanTheLicensePlate
        llScanTheLicensePlate.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - llScanTheLicensePlate.lastClickTime > 1500L || llScanTheLicensePlate is Checkable) {
                llScanTheLicensePlate.lastClickTime = currentTimeMillis
                // Scanning is blocked only for a negative storeIsVip; zero and above open the
                // camera.
                if (UserProfileManager.getInstance().storeIsVip < 0) {
                    ToastUtils.getInstance().toast("请先开通门店会员")
                } else {
                    // The camera opens directly, with no album picker, so the result is always a
                    // fresh photo.
                    PictureSelectUtils.selectImages(
                        _mActivity,
                        PictureSelectParams().setIsOnlyOpenCamera(true),
                        object : ISelectImageResult {
                            override fun onResult(localMedias: ArrayList<LocalMedia>) {
                                // Only the first returned item is read. Its picture path is
                                // uploaded, and its real path is kept for deletion later.
                                val filePath = PictureSelectUtils.getPicturePath(localMedias[0])
                                toDelImagePath = localMedias[0].realPath
                                // The returned remote path goes to recognizeLicensePlate. Its
                                // result arrives in the recognizeLicensePlateLiveData observer in
                                // initData, not here.
                                OssUtils.upOneFile(
                                    filePath,
                                    object : OssUtils.IOssFileCallback {
                                        override fun success(path: String) {
                                            storeViewModel.recognizeLicensePlate(path)
                                        }

                                        // Recognition never runs on upload failure, so the photo
                                        // has to be deleted here rather than in the observer.
                                        override fun fail() {
                                            ImageUtils.delAlbumImage(_mActivity, toDelImagePath)
                                            ToastUtils.getInstance().toast(getString(R.string.actionFail))
                                        }
                                    })
                            }
                        })
                }
            }
        }

        binding.pageRecyclerView.setListener(this)
        // Refresh inside the paged view is switched off, so only the outer refreshLayout responds
        // to a pull gesture.
        binding.pageRecyclerView.getRefreshLayout().setEnableRefresh(false)

        val recyclerView = binding.pageRecyclerView.getRecyclerView()
        // dip2px converts dp to pixels for the current density; for example, 10 dp at density 3.0
        // gives 30 px.
        recyclerView.addItemDecoration(
            LinearDecoration(
                DensityUtils.dip2px(recyclerView.context, 10f),
                DensityUtils.dip2px(recyclerView.context, 15f)
            )
        )
        mAdapter = ConstructAppointAdapter(dataList, true)
        // Child clicks are dispatched by view id, and position selects the reservation in
        // dataList.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivPhone -> {
                    AppHelper.intentPhone(_mActivity, dataList[position].phone)
                }
                R.id.tvCancelAppoint -> {
                    // The loading indicator shows before the request; the
                    // cancelStoreReserveLiveData observer handles the reply.
                    showLoading()
                    storeViewModel.cancelStoreReserve(dataList[position].id)
                }
                R.id.tvGotoSettle -> {
                    AddServiceFileActivity.start(
                        _mActivity,
                        dataList[position].memberId,
                        dataList[position].balance,
                        dataList[position].carId,
                        dataList[position].licensePlate,
                        null
                    )
                }
                R.id.tvChangeAppointTime -> {
                    // The picker returns a second value, but it is ignored; the request always
                    // uses ":00" for seconds.
                    WheelDialogUtils.showDateTimeNoSecond(_mActivity,
                        object : com.Jfpicker.wheelpicker.picker_date.listener.OnDateTimePickedListener {
                            override fun onDateTimePicked(
                                year: Int,
                                month: Int,
                                day: Int,
                                hours: Int,
                                minute: Int,
                                second: Int
                            ) {
                                showLoading()
                                // Whatever formatDateInts returns for year to minute gets ":00"
                                // appended, producing a time string that includes seconds.
                                storeViewModel.updReserveTime(
                                    dataList[position].id,
                                    DateUtils.formatDateInts(year, month, day, hours, minute) + ":00"
                                )
                            }
                        })
                }
                R.id.tvHandle -> {
                    XPopup.Builder(_mActivity)
                        .asCustom(
                            AppointOpDialog(
                                _mActivity,
                                dataList[position].status == 1,
                                object : AppointOpDialog.IAppointOpListener {
                                    override fun op(opType: Int, appointTime: String?) {
                                        // opType 1 handles the reservation, 2 reschedules it to
                                        // the dialog's chosen time (seconds set to ":00"), and 3
                                        // cancels it. Any other value does nothing.
                                        when (opType) {
                                            1 -> {
                                                showLoading()
                                                storeViewModel.toDealReserve(dataList[position].id)
                                            }
                                            2 -> {
                                                showLoading()
                                                storeViewModel.updReserveTime(dataList[position].id, "$appointTime:00")
                                            }
                                            3 -> {
                                                showLoading()
                                                storeViewModel.cancelStoreReserve(dataList[position].id)
                                            }
                                        }
                                    }
                                }
                            )
                        ).show()
                }
            }
        }
        recyclerView.adapter = mAdapter
    }

    override fun initData() {
        // The outer refresh spinner stops first whatever the outcome. Success passes the non-null
        // result to the paged view, and an error lets the paged view show its error state.
        storeViewModel.getTodayReserveListLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            handleSEState(it, object : INetCallback {
                override fun success() {
                    binding.pageRecyclerView.handleSuccess(it.result!!)
                }

                override fun error() {
                    binding.pageRecyclerView.handleError()
                }
            })
        }
        // These three observers behave the same way: on success they show a toast and reload page
        // one so the list reflects the change; on failure they show actionFail.
        storeViewModel.toDealReserveLiveData.observe(this) {
            handleData(it, getString(R.string.actionFail), doWhat = {
                ToastUtils.getInstance().toast(getString(R.string.actionSuccess))
                binding.pageRecyclerView.loadFirst()
            })
        }
        storeViewModel.updReserveTimeLiveData.observe(this) {
            handleData(it, getString(R.string.actionFail), doWhat = {
                ToastUtils.getInstance().toast(getString(R.string.actionSuccess))
                binding.pageRecyclerView.loadFirst()
            })
        }
        storeViewModel.cancelStoreReserveLiveData.observe(this) {
            handleData(it, getString(R.string.actionFail), doWhat = {
                ToastUtils.getInstance().toast(getString(R.string.actionSuccess))
                binding.pageRecyclerView.loadFirst()
            })
        }
        storeViewModel.recognizeLicensePlateLiveData.observe(this) {
            handleSEState(it, object : INetCallback {
                override fun success() {
                    // The captured photo is deleted on both the success path and the error path.
                    ImageUtils.delAlbumImage(_mActivity, toDelImagePath)
                    val licensePlateBean = it.result!!
                    // Status 1 opens the member's detail with memberId and mileage. Any other
                    // status shows the failure dialog, whose confirm button opens registration
                    // pre-filled with the recognised plate.
                    if (1 == licensePlateBean.status) {
                        VipDetailActivity.start(_mActivity, licensePlateBean.memberId, null, licensePlateBean.mileage)
                    } else {
                        XPopup.Builder(_mActivity)
                            .asCustom(ScanLicensePlateFailDialog(_mActivity, IConfirmListener {
                                RegisterVipActivity.start(
                                    _mActivity,
                                    licensePlateBean.plateNumber
                                )
                            }))
                            .show()
                    }
                }
                override fun error() {
                    // A failed recognition request offers registration too, but with no plate
                    // filled in.
                    ImageUtils.delAlbumImage(_mActivity, toDelImagePath)
                    XPopup.Builder(_mActivity)
                        .asCustom(
                            ScanLicensePlateFailDialog(
                                _mActivity,
                                IConfirmListener {
                                    RegisterVipActivity.start(_mActivity, null)
                                })
                        )
                        .show()
                }
            })
        }
        // The first page load runs last, after every observer is attached. The paged view's
        // listener was set in initView.
        binding.pageRecyclerView.loadFirst()
    }

    /**
     * Called by pageRecyclerView with the page index and page size, which are forwarded unchanged.
     * The result comes back through getTodayReserveListLiveData.
     */
    override fun onLoad(page: Int, pageNum: Int) {
        storeViewModel.getTodayReserveList(
            page, pageNum
        )
    }

    companion object {
        fun newInstance(): StaffFirstFragment {
            return StaffFirstFragment()
        }

        const val from_type_staff = 11
    }

}
