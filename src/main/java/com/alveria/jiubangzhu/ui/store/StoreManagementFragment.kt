/*
 * Drives the store-management screen: a grid of entry points to other store activities, a paged
 * list of today's reservations, and a membership banner with a setup guide. initView wires clicks,
 * the paging list and the LoadSir retry. initData then registers every LiveData observer before
 * firing the first list page and the lazy member-system request. Member-system results go through
 * changeStoreVipTipUI, which restyles the banner and copies isMaturity into
 * UserProfileManager.storeIsVip, the value the plate-scan button checks. The photo path in
 * toDelImagePath is shared between the camera callback and the recognition observer, which deletes
 * the photo once a result arrives.
 */
package com.alveria.jiubangzhu.ui.store

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.adapter.ConstructAppointAdapter
import com.alveria.jiubangzhu.bean.MemberSystemBean
import com.alveria.jiubangzhu.bean.store.StoreReserveListBean
import com.alveria.jiubangzhu.databinding.FragmentStoreManagementBinding
import com.alveria.jiubangzhu.dialog.AppointOpDialog
import com.alveria.jiubangzhu.dialog.GuideStoreOpDialog
import com.alveria.jiubangzhu.dialog.ScanLicensePlateFailDialog
import com.alveria.jiubangzhu.dialog.WheelDialogUtils
import com.alveria.jiubangzhu.dialog.inter.IConfirmListener
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.store.appointment.AddServiceFileActivity
import com.alveria.jiubangzhu.ui.store.appointment.AppointmentManagementActivity
import com.alveria.jiubangzhu.ui.store.marketing.VipMarketingActivity
import com.alveria.jiubangzhu.ui.store.message.MessageServiceActivity
import com.alveria.jiubangzhu.ui.store.serviceitems.ServiceItemsActivity
import com.alveria.jiubangzhu.ui.store.setmeal.SetMealManagementActivity
import com.alveria.jiubangzhu.ui.store.staff.StaffManagementActivity
import com.alveria.jiubangzhu.ui.store.staff.StaffStatisticsActivity
import com.alveria.jiubangzhu.ui.store.storevip.BuyStoreVipActivity
import com.alveria.jiubangzhu.ui.store.vip.RegisterVipActivity
import com.alveria.jiubangzhu.ui.store.vip.VipDetailActivity
import com.alveria.jiubangzhu.ui.store.vip.VipManagementActivity
import com.alveria.jiubangzhu.viewmodel.StoreViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.loadsir.LoadingCallback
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
import com.alveria.lib_common.utils.singleClick
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.alveria.lib_common.widgets.decoration.LinearDecoration
import com.kingja.loadsir.core.LoadSir
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.luck.picture.lib.entity.LocalMedia

/**
 * @describe : 门店管理
 */
class StoreManagementFragment : BaseBZFragment<FragmentStoreManagementBinding>(),
    BZPageRecyclerView.IPageRecyclerViewListener {

    /**
     * Read from the arguments in getParams. When true, the title bar shows no back button;
     * otherwise back finishes the host activity.
     */
    private var isInMainPage = false

    lateinit var mAdapter: ConstructAppointAdapter

    /**
     * Local path of the last camera photo taken for plate scanning. It is deleted after an upload
     * failure or after either recognition outcome.
     */
    var toDelImagePath: String? = null

    /**
     * Built directly by the factory when the fragment object is constructed, so each fragment
     * instance holds its own StoreViewModel.
     */
    private val storeViewModel =
        ViewModelProvider.NewInstanceFactory().create(StoreViewModel::class.java)

    override fun getParams() {
        super.getParams()
        isInMainPage = arguments?.getBoolean("isInMainPage") ?: false
    }

    companion object {
        /**
         * Packs the flag under the same "isInMainPage" key that getParams reads back, defaulting
         * to false when it is absent.
         */
        fun newInstance(isInMainPage: Boolean): StoreManagementFragment =
            StoreManagementFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isInMainPage", isInMainPage)
                }
            }
    }

    /**
     * Backing list handed to ConstructAppointAdapter. The item click handlers read it by adapter
     * position to get the reservation id, phone, member and car fields.
     */
    val dataList = mutableListOf<StoreReserveListBean>()

    /**
     * Created on first use and then reused, so changeStoreVipTipUI checks isShow before showing or
     * dismissing it. Back press and outside touches cannot close it.
     */
    private val guideDialog by lazy {
        XPopup.Builder(_mActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                GuideStoreOpDialog(
                    _mActivity
                )
            ) as GuideStoreOpDialog
    }

    override fun initView() {
        if (isInMainPage) binding.bzTitleBar.setNotBack() else binding.bzTitleBar.setBack { _mActivity.finish() }

        // The retry callback only re-requests the lazy member-system data and shows the loading
        // state. The reservation list is not reloaded here.
        mLoadService = LoadSir.getDefault().register(binding.llContent) {
            mLoadService.showCallback(LoadingCallback::class.java)
            storeViewModel.getMemberSystemLazy()
        }

        binding.ivRegisterVip.singleClick {
            // With no promotion QR code stored, a toast asks the user to authorize through the
            // mini program and nothing opens. Otherwise the code image opens in a viewer anchored
            // to the clicked view.
            if (TextUtils.isEmpty(UserProfileManager.getInstance().promotionQrCode)) {
                ToastUtils.getInstance()
                    .toast("请用当前用户手机号对应的微信登录九邦主小程序，授权获取添加会员二维码！")
                return@singleClick
            }
            XPopup.Builder(_mActivity)
                .asImageViewer(
                    it,
                    UserProfileManager.getInstance().promotionQrCode,
                    SmartGlideImageLoader()
                ).show()
        }

        binding.llVipManagement.singleClick {
            VipManagementActivity.start(_mActivity, null)
        }

        binding.llEmployeeManagement.singleClick {
            StaffManagementActivity.start(_mActivity)
        }

        binding.llSetMealManagement.singleClick {
            SetMealManagementActivity.start(_mActivity)
        }

        binding.llAppointmentManagement.singleClick {
            AppointmentManagementActivity.start(_mActivity, 0)
        }

        binding.llVipMarketing.singleClick {
            VipMarketingActivity.start(_mActivity)
        }

        binding.llMessageService.singleClick {
            MessageServiceActivity.start(_mActivity)
        }

        binding.llServiceItems.singleClick {
            ServiceItemsActivity.start(_mActivity)
        }

        binding.llScanTheLicensePlate.singleClick {
            // Scanning is refused while storeIsVip is negative. changeStoreVipTipUI sets that
            // value from isMaturity, so the gate depends on member-system data having been loaded.
            if (UserProfileManager.getInstance().storeIsVip < 0) {
                ToastUtils.getInstance().toast("请先开通门店会员")
                return@singleClick
            }
            // Opens the camera only. The result callback uses just the first media item.
            PictureSelectUtils.selectImages(
                _mActivity,
                PictureSelectParams().setIsOnlyOpenCamera(true),
                object : ISelectImageResult {
                    override fun onResult(it: ArrayList<LocalMedia>) {
                        val filePath = PictureSelectUtils.getPicturePath(it[0])
                        // Kept so the photo can be removed later, whichever way upload or
                        // recognition ends.
                        toDelImagePath = it[0].realPath
                        // The uploaded file's path from the success callback is what gets sent for
                        // plate recognition. The result arrives through
                        // recognizeLicensePlateLiveData.
                        OssUtils.upOneFile(filePath, object : OssUtils.IOssFileCallback {
                            override fun success(path: String) {
                                storeViewModel.recognizeLicensePlate(path)
                            }

                            override fun fail() {
                                ImageUtils.delAlbumImage(_mActivity, toDelImagePath)
                                ToastUtils.getInstance().toast(getString(R.string.actionFail))
                            }
                        })
                    }
                })
        }

        // Pulling the outer refresh layout restarts paging from the first page. The list observer
        // calls finishRefresh to stop this spinner.
        binding.refreshLayout.setOnRefreshListener {
            binding.pageRecyclerView.loadFirst()
        }

        binding.pageRecyclerView.also {
            it.setListener(this)
            // The paging view's own pull-to-refresh is turned off, so only the outer layout
            // handles the pull gesture.
            it.refreshLayout.setEnableRefresh(false)
            it.recyclerView.apply {
                val paddingNormal = DensityUtils.dip2px(context, 10f)
                val paddingTop = DensityUtils.dip2px(context, 15f)
                addItemDecoration(LinearDecoration(paddingNormal, paddingTop))
            }
        }.recyclerView.apply {
            // The second argument is passed as true to the adapter. The adapter's child views
            // route clicks through the handler below by view id.
            mAdapter = ConstructAppointAdapter(dataList, true)
            mAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.ivPhone -> {
                        AppHelper.intentPhone(_mActivity, dataList[position].phone)
                    }
                    R.id.tvCancelAppoint -> {
                        showLoading()
                        storeViewModel.cancelStoreReserve(dataList[position].id)
                    }
                    R.id.tvChangeAppointTime -> {
                        // The wheel picker has no seconds column, so ":00" is appended to the
                        // formatted minute-precision time before rescheduling.
                        WheelDialogUtils.showDateTimeNoSecond(_mActivity) { year, month, day, hour, minute, _ ->
                            showLoading()
                            storeViewModel.updReserveTime(
                                dataList[position].id,
                                DateUtils.formatDateInts(year, month, day, hour, minute) + ":00"
                            )
                        }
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
                    R.id.tvHandle -> {
                        // The dialog receives whether the reservation's status equals 1. Its
                        // callback returns an operation code: 1 handles the reservation, 2
                        // reschedules to the chosen date, and 3 cancels it.
                        XPopup.Builder(_mActivity).asCustom(
                            AppointOpDialog(
                                _mActivity,
                                dataList[position].status == 1,
                                AppointOpDialog.IAppointOpListener { opType, date ->
                                    when (opType) {
                                        1 -> {
                                            showLoading()
                                            storeViewModel.toDealReserve(dataList[position].id)
                                        }
                                        2 -> {
                                            showLoading()
                                            // As with the wheel picker, seconds are appended. For
                                            // example, a returned date ending in "10:30" is sent
                                            // as "10:30:00".
                                            storeViewModel.updReserveTime(
                                                dataList[position].id,
                                                "$date:00"
                                            )
                                        }
                                        3 -> {
                                            showLoading()
                                            storeViewModel.cancelStoreReserve(dataList[position].id)
                                        }
                                    }
                                }
                            )
                        ).show()
                    }
                }
            }
            adapter = mAdapter
        }

        binding.tvStoreBuyVip.singleClick {
            BuyStoreVipActivity.start(_mActivity)
        }

        binding.llStoreStatics.singleClick {
            StaffStatisticsActivity.start(_mActivity)
        }

    }

    override fun initData() {
        // Every list response, success or error, first ends the outer refresh spinner. It is then
        // passed to the paging view as a success with its result or as an error.
        storeViewModel.getTodayReserveListLiveData.observe(this, Observer {
            binding.refreshLayout.finishRefresh()
            it.handleSEState(object : INetCallback {
                override fun success() {
                    binding.pageRecyclerView.handleSuccess(it.result!!)
                }

                override fun error() {
                    binding.pageRecyclerView.handleError()
                }
            })
        })

        // Handling, rescheduling and cancelling share one pattern. On success they toast and
        // reload from the first page so the list shows the new state. On failure the action-failed
        // text is passed to handleData.
        storeViewModel.toDealReserveLiveData.observe(this, Observer {
            it.handleData(getString(R.string.actionFail)) {
                ToastUtils.getInstance().toast(getString(R.string.actionSuccess))
                binding.pageRecyclerView.loadFirst()
            }
        })

        storeViewModel.updReserveTimeLiveData.observe(this, Observer {
            it.handleData(getString(R.string.actionFail)) {
                ToastUtils.getInstance().toast(getString(R.string.actionSuccess))
                binding.pageRecyclerView.loadFirst()
            }
        })

        storeViewModel.cancelStoreReserveLiveData.observe(this, Observer {
            it.handleData(getString(R.string.actionFail)) {
                ToastUtils.getInstance().toast(getString(R.string.actionSuccess))
                binding.pageRecyclerView.loadFirst()
            }
        })

        // The captured photo is deleted before branching. A result status of 1 opens the existing
        // member's detail with their id and mileage. Any other status opens a dialog whose confirm
        // starts registration prefilled with the recognized plate.
        storeViewModel.recognizeLicensePlateLiveData.observe(this, Observer {
            it.handleSEState(object : INetCallback {
                override fun success() {
                    ImageUtils.delAlbumImage(_mActivity, toDelImagePath)
                    if (1 == it.result!!.status) {//老用户
                        VipDetailActivity.start(
                            _mActivity,
                            it.result!!.memberId,
                            null,
                            it.result!!.mileage
                        )
                    } else {
                        XPopup.Builder(_mActivity)
                            .asCustom(ScanLicensePlateFailDialog(_mActivity, IConfirmListener {
                                RegisterVipActivity.start(_mActivity, it.result!!.plateNumber)
                            }))
                            .show()
                    }
                }

                // When recognition errors, the same dialog is shown, but registration starts with
                // no plate number.
                override fun error() {
                    ImageUtils.delAlbumImage(_mActivity, toDelImagePath)
                    XPopup.Builder(_mActivity)
                        .asCustom(ScanLicensePlateFailDialog(_mActivity, IConfirmListener {
                            RegisterVipActivity.start(_mActivity, null)
                        }))
                        .show()
                }
            })
        })

        // The first, lazy load goes through the LoadSir page states. Success marks hasLazyData so
        // that later resumes refresh through getMemberSystem instead.
        storeViewModel.getMemberSystemLazyLiveData.observe(this, Observer {
            it.handleDataLoadSir(
                "获取数据失败"
            ) {
                hasLazyData = true
                changeStoreVipTipUI(it.result!!)
            }
        })

        // The non-lazy refresh triggered from onResume only updates the banner on success. It does
        // not change the LoadSir state.
        storeViewModel.getMemberSystemLiveData.observe(this, Observer {
            it.handleDataSuccess {
                changeStoreVipTipUI(it.result!!)
            }
        })

        // Observers are all registered above before these requests are issued. The loading
        // callback is shown until the lazy member-system response arrives.
        binding.pageRecyclerView.loadFirst()
        mLoadService.showCallback(LoadingCallback::class.java)
        storeViewModel.getMemberSystemLazy()
    }

    /**
     * Stays false until the first lazy member-system load succeeds. This keeps onResume from
     * requesting data before initData's first load has completed.
     */
    private var hasLazyData = false

    /**
     * Prefixes today's income with "￥" and suffixes today's member count with "人". A non-negative
     * isMaturity selects the first colour scheme and runs the guide logic. A negative value
     * selects the second scheme and always closes the guide.
     */
    private fun changeStoreVipTipUI(data: MemberSystemBean) {
        binding.tvTodayIncoming.text = "￥${data.incomeToday}"
        binding.tvMemberToday.text = "${data.memberToday}人"
        // Written before styling, so the plate-scan gate in initView uses the latest value.
        UserProfileManager.getInstance().storeIsVip = data.isMaturity
        if (data.isMaturity >= 0) {
            binding.llStoreVipTips.setBackgroundColor(Color.parseColor("#ebf0f8"))
            binding.tvStoreVipTips.setTextColor(Color.parseColor("#3e7eea"))
            binding.tvStoreVipTips.setText(data.theTerm)
            binding.tvStoreBuyVip.setBackgroundResource(R.drawable.shape_store_vip_buy_btnbg)
            binding.tvStoreBuyVip.setTextColor(Color.parseColor("#3e7eea"))
            //新手指引第几步
            if (data.isServiceItems == 1 && data.isCombo == 1) {//都完成
                // With both isServiceItems and isCombo equal to 1, the guide is closed if it is
                // showing.
                if (guideDialog.isShow) {
                    guideDialog.dismiss()
                }
            } else {//没有都完成，需要弹出指引弹框
                if (!guideDialog.isShow) {
                    guideDialog.show()
                }

                // Guide steps: both flags not 1 gives step 0; isServiceItems 1 with isCombo not 1
                // gives step 1; isCombo 1 with isServiceItems not 1 gives step 2. For example,
                // isServiceItems=0 and isCombo=1 shows step 2.
                if (data.isServiceItems != 1 && data.isCombo != 1) {//两个指引都没做
                    guideDialog.setGuideStep(0, data.theTerm)
                } else {//其中一个步骤没有开通
                    if (data.isServiceItems == 1 && data.isCombo != 1) {//做了第一个指引没有做第二个指引
                        guideDialog.setGuideStep(1, data.theTerm)
                    } else if (data.isServiceItems != 1 && data.isCombo == 1) {
                        guideDialog.setGuideStep(2, data.theTerm)
                    }
                }
            }
        } else {
            binding.llStoreVipTips.setBackgroundColor(Color.parseColor("#fff6f6"))
            binding.tvStoreVipTips.setTextColor(Color.parseColor("#ff474b"))
            binding.tvStoreVipTips.setText(data.theTerm)
            binding.tvStoreBuyVip.setBackgroundResource(R.drawable.shape_store_vip_buy_red_btnbg)
            binding.tvStoreBuyVip.setTextColor(Color.parseColor("#ff474b"))
            if (guideDialog.isShow) {
                guideDialog.dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only after the first lazy load has succeeded does returning to this screen refresh the
        // banner data. The reservation list is not reloaded here.
        if (hasLazyData) {
            storeViewModel.getMemberSystem()
        }
    }

    /**
     * Called by the paging view registered through setListener. Its page and pageNum values go
     * straight to the today-reservation request, whose result comes back through
     * getTodayReserveListLiveData.
     */
    override fun onLoad(page: Int, pageNum: Int) {
        storeViewModel.getTodayReserveList(page, pageNum)
    }

}
