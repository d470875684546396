/*
 * Runs a form screen for a store's settlement application, where the user fills in, views or
 * resubmits store details, area, location, contacts, photos, a dust-free room answer, a promotion
 * code and the service items the store can do. storeStatus from the launching intent decides
 * whether saved details are loaded and whether fields can be edited. Picker rows fetch their
 * option lists lazily through the view models, and the LiveData observers cache each list and
 * reopen the dialog. Picking a county loads item categories into tabs; tapping an item flips its
 * choose flag and mirrors it into chooseItemList, shown in a second grid. Result launchers for
 * location, scanning and uploads write back into fields; subData sends everything, and on success
 * the screen opens a result page and finishes.
 */
package com.alveria.jiubangzhu.ui.mine

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.ConstructableItemBean
import com.alveria.jiubangzhu.bean.ConstructableItemPageBean
import com.alveria.jiubangzhu.bean.area.AreaBean
import com.alveria.jiubangzhu.bean.common.OptionBean
import com.alveria.jiubangzhu.bean.mine.StoreAuthInfoBean
import com.alveria.jiubangzhu.databinding.ActivitySubConstructionSettlementBinding
import com.alveria.jiubangzhu.dialog.BottomRadioDialog
import com.alveria.jiubangzhu.dialog.CooperationAgreementDialog
import com.alveria.jiubangzhu.dialog.WheelDialogUtils
import com.alveria.jiubangzhu.dialog.inter.IOptionListener
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.viewmodel.CommonViewModel
import com.alveria.jiubangzhu.viewmodel.UserProfileViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.loadsir.EmptyCallback
import com.alveria.lib_common.loadsir.ErrorCallback
import com.alveria.lib_common.loadsir.LoadingCallback
import com.alveria.lib_common.location.GaoDeLocationActivity
import com.alveria.lib_common.location.bean.GaoDeAddressBean
import com.alveria.lib_common.net.DataState
import com.alveria.lib_common.qrcode.QRCodeScannerContract
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.utils.GlideUtils
import com.alveria.lib_common.utils.LogUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.widgets.decoration.GridDecoration
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.lxj.xpopup.XPopup

/**
 * Implements the tab listener so the tab row above rvItems can switch which category of itemList
 * the item grid shows.
 */
class SubConstructionSettlementActivity :
    BaseBZActivity<ActivitySubConstructionSettlementBinding>(), TabLayout.OnTabSelectedListener {
    /**
     * Screen mode from the intent: 0 starts an empty form without loading saved details, any other
     * value loads them, 0, 3 and 4 keep fields editable, 0 and 3 show the top tips, and 2 retitles
     * the bar.
     */
    private var storeStatus = 0
    /**
     * Null means not fetched yet; showStoreTypeDialog then requests the list, and the
     * storeTypeLiveData observer fills this and reopens the dialog.
     */
    private var storeTypeList: List<OptionBean>? = null
    /**
     * Same lazy pattern as storeTypeList, filled by the areaLiveData observer and used by
     * showAreaDialog.
     */
    private var areaList: List<AreaBean>? = null
    /**
     * Index into itemList of the selected tab; updateItemsView resets it to 0 before each rebuild.
     */
    private var currentTabItem = 0
    /**
     * Set to true before saved details load so the item list is fetched with
     * gainStoreServiceType2, whose observer keeps the existing choices; that observer sets it back
     * to false.
     */
    private var needHandleChoose = false
    /**
     * Replaced on every tab switch by changeAdapter; it holds a new list of the same bean objects
     * as itemList, so flag changes made through itemList show after a notify.
     */
    private lateinit var itemAdapter: ConstructableItemAdapter
    private lateinit var chooseAdapter: ConstructableItemChooseAdapter
    private val viewModel: UserProfileViewModel by viewModels()
    private val commonViewModel: CommonViewModel by viewModels()
    /**
     * Registered only when storeStatus is not 0, so only the saved-details observer and the retry
     * path touch it.
     */
    private lateinit var loadServicePage: LoadService<Any>
    /**
     * Sent with the store type name in subData; set from the type dialog or saved details.
     */
    private var storeTypeId: String? = null
    /**
     * The three area codes come from the area wheel, from saved details or from a location
     * result's adCode; countyCode must be set before item categories can be loaded.
     */
    private var provinceCode: String? = null
    private var cityCode: String? = null
    private var countyCode: String? = null
    /**
     * Last address returned by the location picker; only assigned here.
     */
    var currentAddress: GaoDeAddressBean? = null
    /**
     * Item categories, one tab per entry; each entry's lowerList holds the items shown in rvItems.
     */
    private val itemList: MutableList<ConstructableItemPageBean> = ArrayList()
    /**
     * Chosen items shown in rvChoose; these are separate bean objects matched to itemList entries
     * by id, not the same instances.
     */
    val chooseItemList: MutableList<ConstructableItemBean> = ArrayList()

    /**
     * These stay null until a new upload succeeds. Until then subData submits the old path, if any.
     */
    var imagePath1: String? = null
    var imagePath2: String? = null
    var imagePath3: String? = null
    var imagePath4: String? = null

    /**
     * Server image paths from saved details; an empty string means none, and subData turns it into
     * null.
     */
    var oldImagePath1 = ""
    var oldImagePath2 = ""
    var oldImagePath3 = ""
    var oldImagePath4 = ""
    /**
     * Path of a newly uploaded dust-free room image; subData sends it when set, otherwise
     * oldClearRoomImage.
     */
    var clearRoomImage: String? = null
    var oldClearRoomImage: String? = null

    /**
     * Sent to the server as 1 or 0; setHasClearRoom keeps it in step with the radio buttons, and
     * it starts at 1.
     */
    var upClearRoomImage = 1
    /**
     * Coordinates kept as strings; empty until saved details load or a location is picked.
     */
    private var mLatitude: String = ""
    private var mLongitude: String = ""
    /**
     * Submit is enabled only while this is true; it becomes true only from the agreement dialog's
     * confirm callback.
     */
    private var agreePolicy = false
    /**
     * storeStatus is read here; initView and initData both branch on it, so it must be set before
     * they run.
     */
    override fun getParameter() {
        super.getParameter()
        storeStatus = intent.getIntExtra("storeStatus", 0)
    }

    /**
     * Builds the form's fixed behaviour: mode-dependent title and tips, read-only state, the
     * item-list load service, numeric inputs, click listeners and the chosen-items grid.
     */
    override fun initView() {
        if (storeStatus == 2) {
            binding.bzTitleBar.setTitle(this, getString(R.string.authInfo))
        }
        setEnable()
        if (storeStatus == 0 || storeStatus == 3) {
            binding.tvTopTips.setVisibility(View.VISIBLE)
        } else {
            binding.tvTopTips.setVisibility(View.GONE)
        }
        // The item area gets its own load service starting on the empty view; tapping the empty or
        // error view retries the category load for the current county.
        mLoadService =
            LoadSir.Builder().addCallback(EmptyCallback()).addCallback(LoadingCallback())
                .addCallback(ErrorCallback())
                .setDefaultCallback(EmptyCallback::class.java).build()
                .register(binding.llConstructionItems) {
                    // Without a county there is nothing to query, so the area row's hint is shown
                    // as a toast and no request is made.
                    if (TextUtils.isEmpty(countyCode)) {
                        ToastUtils.getInstance().toast(binding.layoutChooseStoreArea.hint)
                        return@register
                    }
                    mLoadService.showCallback(LoadingCallback::class.java)
                    // While saved details are being merged, the retry uses the variant whose
                    // observer keeps chosen items instead of clearing them.
                    if (needHandleChoose) {
                        commonViewModel.gainStoreServiceType2(
                            countyCode!!,
                        )
                    } else {
                        commonViewModel.gainStoreServiceType(
                            countyCode!!,
                        )
                    }
                }
        // Phone and worker-count fields get a number keyboard.
        binding.layoutContactPhone.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.layoutSecondPhone.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.layoutStorePhone.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.layoutMasterWorkerNum.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.layoutWorkerNum.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER)
        // Each picker and image row gets a listener class that is handed this activity and its own
        // view.
        binding.layoutChooseStoreType.setOnClickListener(
            StoreTypeClickListener(
                binding.layoutChooseStoreType, 1500, this
            )
        )
        binding.layoutChooseStoreArea.setOnClickListener(
            AreaClickListener(
                binding.layoutChooseStoreArea, 1500, this
            )
        )
        binding.llLocation.setOnClickListener(LocationClickListener(binding.llLocation, 1500, this))
        binding.layoutChooseBusinessHours.setOnClickListener(
            BusinessHoursClickListener(
                binding.layoutChooseBusinessHours, 1500, this
            )
        )
        binding.layoutStoreSize.setOnClickListener(
            StoreSizeClickListener(
                binding.layoutStoreSize, 1500, this
            )
        )
        // Chosen items show in two columns; the count check keeps the spacing decoration from
        // being added twice if this runs again.
        binding.rvChoose.setLayoutManager(GridLayoutManager(mActivity, 2))
        if (binding.rvChoose.getItemDecorationCount() == 0) {
            binding.rvChoose.addItemDecoration(GridDecoration(DensityUtils.dip2px(mActivity, 10f)))
        }
        chooseAdapter = ConstructableItemChooseAdapter(chooseItemList)
        // Removing a chosen item is allowed only for userRole 1 or VIP construction users, the
        // same test that decides if ivDeal is visible.
        chooseAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (view.id == R.id.ivDeal) {
                    if (1 == UserProfileManager.getInstance().userRole || UserProfileManager.getInstance().isVipConstruction) {
                        // The id is read before removal so the matching bean in itemList can be
                        // unflagged; e.g. removing id "a" drops it from chooseItemList, then the
                        // first lowerList item with id "a" gets choose false and the grid redraws.
                        val clickId = chooseItemList[position].id
                        chooseItemList.removeAt(position)
                        chooseAdapter.notifyItemRemoved(position)
                        //同步更新列表显示
                        for (itemPageBean in itemList) {
                            for (item in itemPageBean.lowerList) {
                                if (clickId == item.id) {
                                    item.choose = false
                                    itemAdapter.notifyDataSetChanged()
                                    // Returns after the first match, so only one bean per id is
                                    // unflagged.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        })
        binding.rvChoose.setAdapter(chooseAdapter)
        binding.llStorePhoto.setOnClickListener(
            StorePhotoClickListener(
                binding.llStorePhoto, 1500, this
            )
        )
        binding.llBusinessLicense.setOnClickListener(
            BusinessLicenseClickListener(
                binding.llBusinessLicense, 1500, this
            )
        )
        binding.llConstructionWorkshop.setOnClickListener(
            UploadShopClickListener(
                binding.llConstructionWorkshop, 1500, this
            )
        )
        binding.llConstructionWorkshop2.setOnClickListener(
            UploadShop2ClickListener(
                binding.llConstructionWorkshop2, 1500, this
            )
        )
        // Tapping the agreement row when already agreed unticks it and disables submit; when not
        // agreed it opens the agreement dialog, which ticks it only on confirm.
        binding.llReadAndAgree.setOnClickListener(View.OnClickListener {
            if (agreePolicy) {
                agreePolicy = false
                binding.ivRadio.setImageResource(R.drawable.ic_radio_btn_unchecked)
                binding.btnSub.setEnabled(agreePolicy)
            } else {
                showCooperationAgreementDialog()
            }
        })
        binding.llScanCode.setOnClickListener(ScanClickListener(binding.llScanCode, 1500, this))
        binding.llHasCleanRoom.setOnClickListener(
            ClearRoomYesClickListener(
                binding.llHasCleanRoom, 1500, this
            )
        )
        binding.llNotHasCleanRoom.setOnClickListener(
            ClearRoomNoClickListener(
                binding.llNotHasCleanRoom, 1500, this
            )
        )
        binding.ivClearRoomImage.setOnClickListener(
            ClearRoomImageClickListener(
                binding.ivClearRoomImage, 1500, this
            )
        )
        // SubmitClickListener is handed the activity and button; the shown submission path is
        // subData.
        binding.btnSub.setOnClickListener(SubmitClickListener(binding.btnSub, 1500, this))
    }

    /**
     * Registers all observers first, then starts the saved-details, example and margin requests,
     * then checks location permission.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Second half of showStoreTypeDialog's lazy load: the fetched list is cached and the
        // dialog opens at once.
        viewModel.storeTypeLiveData.observe(this) { response ->
            handleData(response, getString(R.string.getStoreTypeInfoFail)) {
                storeTypeList = response.result!!
                showStoreTypeDialog()
            }
        }
        commonViewModel.areaLiveData.observe(this) { response ->
            handleData(response, getString(R.string.getAreaInfoFail)) {
                areaList = response.result!!
                showAreaDialog()
            }
        }
        // A fresh category list for a new county replaces itemList, and updateItemsView(true)
        // clears any earlier choices.
        commonViewModel.storeServiceTypeLiveData.observe(this) { response ->
            handleDataLoadSir(response, getString(R.string.getConstructableItemsFail)) {
                itemList.clear()
                itemList.addAll(response.result!!)
                updateItemsView(true)
            }
        }
        // 下面是 根据返回的 保证金/特殊等信息，重新处理列表选择状态
        commonViewModel.storeServiceTypeLiveData2.observe(this) { response ->
            handleDataLoadSir(response, getString(R.string.getConstructableItemsFail)) {
                // 获取选中列表
                val chooseIdList = ArrayList<String?>()
                // Ids are collected from chooseItemList, which at this point holds the saved
                // service types added by the saved-details observer.
                for (item in chooseItemList) {
                    chooseIdList.add(item.id)
                }
                // 根据选中列表，对照所有列表是否选中
                for (pageItem in response.result!!) {
                    // Example: chosen ids are "a" and "c" and a page has items a, b, c, so a and c
                    // are flagged before the grid is built.
                    for (item in pageItem.lowerList) {
                        if (chooseIdList.contains(item.id)) {
                            item.choose = true
                        }
                    }
                }
                itemList.addAll(response.result!!)
                // false 不清除选中列表
                updateItemsView(false)
                needHandleChoose = false
            }
        }
        // A successful submission shows a toast, opens the result page with its two texts and
        // closes this screen.
        commonViewModel.storeAuthLiveData.observe(this) { response ->
            handleData(response, getString(R.string.subFail)) {
                ToastUtils.getInstance().toast(getString(R.string.subSuccess))
                ResultSuccessActivity.start(
                    mActivity, getString(
                        R.string.subApplication
                    ), getString(R.string.subSettlementWaitingReview)
                )
                finish()
            }
        }
        // Fills the form from the saved application; success shows the page, while error or empty
        // results show the error view with a toast.
        viewModel.getStoreAuthInfoLiveData.observe(this) { response ->
            when (response.dataState) {
                DataState.STATE_SUCCESS -> {
                    loadServicePage.showSuccess()
                    val bean: StoreAuthInfoBean = response.result!!
                    binding.layoutStoreName.setContent(bean.storeName)
                    storeTypeId = bean.storeType
                    binding.layoutChooseStoreType.setContent(bean.storeTypeName)
                    provinceCode = bean.pid
                    cityCode = bean.cid
                    countyCode = bean.did
                    // The area row shows province, city and district names joined with no
                    // separator.
                    binding.layoutChooseStoreArea.setContent(bean.pName + bean.cName + bean.dName)
                    // Missing coordinates become empty strings, matching the empty default used
                    // before any location is picked.
                    mLatitude = bean.latitude.orEmpty()
                    mLongitude = bean.longitude.orEmpty()
                    binding.etLocation.setText(bean.address)
                    binding.layoutContactPerson.setContent(bean.contactName)
                    binding.layoutContactPhone.setContent(bean.contactPhone)
                    binding.layoutSecondPhone.setContent(bean.backupPhone)
                    binding.layoutStorePhone.setContent(bean.fixedTelephone)
                    binding.layoutChooseBusinessHours.setContent(bean.businessHours)
                    binding.layoutStoreSize.setContent(bean.storeArea)
                    binding.layoutMasterWorkerNum.setContent(bean.masterNum)
                    binding.layoutWorkerNum.setContent(bean.stationNum)
                    // The server image is kept in oldImagePath1 and shown. imagePath1 stays null
                    // until a new upload, and oldImagePath1 is submitted until then.
                    if (bean.storeImg != null) {
                        oldImagePath1 = bean.storeImg!!
                        GlideUtils.loadRoundCorners(
                            mActivity, bean.storeImg, 5f, binding.ivStorePhoto
                        )
                    }
                    if (bean.businessLicenseImg != null) {
                        oldImagePath2 = bean.businessLicenseImg!!
                        GlideUtils.loadRoundCorners(
                            mActivity, bean.businessLicenseImg, 5f, binding.ivBusinessLicense
                        )
                    }
                    if (bean.workshopImg1 != null) {
                        oldImagePath3 = bean.workshopImg1!!
                        GlideUtils.loadRoundCorners(
                            mActivity, bean.workshopImg1, 5f, binding.ivConstructionWorkshop
                        )
                    }
                    if (bean.workshopImg2 != null) {
                        oldImagePath4 = bean.workshopImg2!!
                        GlideUtils.loadRoundCorners(
                            mActivity, bean.workshopImg2, 5f, binding.ivConstructionWorkshop2
                        )
                    }
                    // An isDustFree value of 1 selects yes, any other value selects no, and the
                    // image row's visibility follows.
                    setHasClearRoom(1 == bean.isDustFree)
                    if (bean.dustFreeImg != null) {
                        oldClearRoomImage = bean.dustFreeImg
                        GlideUtils.loadRoundCorners(
                            mActivity, bean.dustFreeImg, 10f, binding.ivClearRoomImage
                        )
                    }
                    binding.etStoreIntroduce.setText(bean.introduction)

                    // Each saved service type becomes a chosen bean with marginPrice as its margin
                    // text and choose true; they are appended to chooseItemList, which later marks
                    // the matching items in the category grid.
                    for (item in bean.serviceTypeList) {
                        chooseItemList.add(
                            ConstructableItemBean(
                                item.id,
                                item.name,
                                item.marginPrice,
                                null,
                                true,
                                item.type
                            )
                        )
                    }
                    LogUtils.e("列表大小", chooseItemList.size.toString())
                    chooseAdapter.notifyDataSetChanged()
                    // The refuse reason is shown only for status 3.
                    if (bean.status == 3) {
                        binding.tvRefuseReason.setVisibility(View.VISIBLE)
                        binding.tvRefuseReason.setText("拒绝原因：" + bean.refuseReason)
                    } else {
                        binding.tvRefuseReason.setVisibility(View.GONE)
                    }
                    binding.etPromotionCode.setText(bean.promotionCode)
                    // 下面是 根据返回的 保证金/特殊等信息，重新处理列表选择状态
                    commonViewModel.gainStoreServiceType2(countyCode!!)
                }
                // Server error and empty results show the server message, or a fallback text when
                // the message is missing.
                DataState.STATE_SERVER_ERROR, DataState.STATE_EMPTY -> {
                    loadServicePage.showCallback(ErrorCallback::class.java)
                    ToastUtils.getInstance().toast(response.message, getString(R.string.getDataFail))
                }
                else -> {
                    loadServicePage.showCallback(ErrorCallback::class.java)
                    ToastUtils.getInstance().toast(getString(R.string.getDataFail))
                }
            }
        }
        // Example images for the upload screen are stored in UserProfileManager; failures are
        // ignored.
        viewModel.getExampleLiveData.observe(this) { response ->
            handleDataSuccess(response) {
                UserProfileManager.getInstance().setSettleInImagesExample(response.result!!)
            }
        }
        // The bond tips stay hidden unless the margin description loads.
        commonViewModel.marginDescriptionLiveData.observe(this) { response ->
            handleDataSuccess(response) {
                binding.tvBondTips.setVisibility(View.VISIBLE)
                binding.tvBondTips.setText(response.result!!.content)
            }
        }
        // Only a non-zero status loads saved details; the page load service wraps the whole
        // content, and its retry sets needHandleChoose again so the item reload keeps choices.
        if (storeStatus != 0) {
            loadServicePage = LoadSir.getDefault().register(binding.llContent) {
                loadServicePage.showCallback(LoadingCallback::class.java)
                needHandleChoose = true
                viewModel.getAuthInfo()
            }
            loadServicePage.showCallback(LoadingCallback::class.java)
            needHandleChoose = true
            viewModel.getStoreAuthInfo()
        }
        // Example images and the margin description are requested for every status.
        viewModel.getExample()
        commonViewModel.marginDescription()
        // 定位权限申请ACCESS_COARSE_LOCATION:模糊定位权限ACCESS_FINE_LOCATION：高精度定位权限
        var hasPermission =
            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Only the coarse permission is checked; if it is missing, both fine and coarse are
        // requested together under request code 1001.
        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            val permissions =
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            ActivityCompat.requestPermissions(this, permissions, 1001)
        }
    }

    /**
     * Statuses 0, 3 and 4 leave the form editable; any other status turns text rows into display
     * mode, disables pickers, image rows and inputs, and hides the submit area.
     */
    private fun setEnable() {
        if (storeStatus == 3 || storeStatus == 0 || storeStatus == 4) {
            // 这些状态下可以修改信息
        } else {
            binding.layoutStoreName.setShowModel()
            binding.layoutChooseStoreType.setEnabled(false)
            binding.layoutChooseStoreArea.setEnabled(false)
            binding.llLocation.setEnabled(false)
            binding.layoutContactPhone.setShowModel()
            binding.layoutContactPerson.setShowModel()
            binding.layoutSecondPhone.setShowModel()
            binding.layoutStorePhone.setShowModel()
            binding.layoutChooseBusinessHours.setEnabled(false)
            binding.layoutStoreSize.setEnabled(false)
            binding.layoutMasterWorkerNum.setShowModel()
            binding.layoutWorkerNum.setShowModel()
            binding.llStorePhoto.setEnabled(false)
            binding.llBusinessLicense.setEnabled(false)
            binding.llConstructionWorkshop.setEnabled(false)
            binding.llConstructionWorkshop2.setEnabled(false)
            binding.etStoreIntroduce.setEnabled(false)
            binding.llSubLayout.setVisibility(View.GONE)
            binding.etPromotionCode.setEnabled(false)
            binding.llScanCode.setEnabled(false)
            binding.llHasCleanRoom.setEnabled(false)
            binding.llNotHasCleanRoom.setEnabled(false)
            binding.ivClearRoomImage.setEnabled(false)
            binding.etLocation.setEnabled(false)
        }
    }

    /**
     * chooseItemStr is built by the caller. Image fields fall back to the stored server images
     * unless the user uploaded a new image in this session. upClearRoomImage is sent as 1 or 0.
     */
    fun subData(chooseItemStr: String) {
        showLoading()
        // Arguments are positional, so their order must match storeAuth; e.g. imagePath1 null with
        // oldImagePath1 "" sends null, while oldImagePath1 "x" sends "x".
        commonViewModel.storeAuth(
            binding.layoutStoreName.getContent(),
            storeTypeId,
            binding.layoutChooseStoreType.getContent(),
            binding.layoutContactPerson.getContent(),
            binding.layoutContactPhone.getContent(),
            binding.layoutSecondPhone.getContent(),
            binding.layoutStorePhone.getContent(),
            provinceCode,
            cityCode,
            countyCode,
            binding.etLocation.getText().toString(),
            mLongitude,
            mLatitude,
            binding.layoutChooseBusinessHours.getContent(),
            binding.layoutStoreSize.getContent(),
            binding.layoutMasterWorkerNum.getContent(),
            binding.layoutWorkerNum.getContent(),
            chooseItemStr,
            imagePath1 ?: oldImagePath1.ifEmpty { null },
            imagePath2 ?: oldImagePath2.ifEmpty { null },
            imagePath3 ?: oldImagePath3.ifEmpty { null },
            imagePath4 ?: oldImagePath4.ifEmpty { null },
            binding.etStoreIntroduce.getText().toString(),
            binding.etPromotionCode.getText().toString(),
            upClearRoomImage,
            clearRoomImage ?: oldClearRoomImage,
        )
    }

    /**
     * Grid cell for one item: chosen items show the tick, primary text colour and the chosen
     * background, others the hint colour and the unchosen background.
     */
    class ConstructableItemAdapter(dataList: MutableList<ConstructableItemBean>) :
        BaseQuickAdapter<ConstructableItemBean, BaseViewHolder>(
            R.layout.item_constructable, dataList
        ) {
        protected override fun convert(holder: BaseViewHolder, item: ConstructableItemBean) {
            holder.setText(R.id.tvContent, item.name)
            holder.setVisible(R.id.ivChoose, item.choose)
                .setTextColor(
                    R.id.tvContent,
                    if (item.choose) context.getColor(R.color.colorPrimary) else context.getColor(R.color.textHintColor)
                )
                .setBackgroundResource(
                    R.id.ctlItem,
                    if (item.choose) R.drawable.shape_constructable_item_choose else R.drawable.shape_constructable_item_unchoose
                )
            // Type 2 items show a fixed label in red instead of their margin text; all other types
            // show marginInfo in the hint colour.
            holder.setText(
                R.id.tvBond,
                if (2 == item.type) "特殊类目" else item.marginInfo
            )
            holder.setTextColor(
                R.id.tvBond,
                if (2 == item.type) context.getColor(R.color.orderItemRedTextColor) else context.getColor(R.color.textHintColor)
            )
        }
    }

    /**
     * Grid cell for a chosen item; ivDeal is registered as a child click view so the removal
     * handler in initView receives its taps.
     */
    class ConstructableItemChooseAdapter(dataList: MutableList<ConstructableItemBean>) :
        BaseQuickAdapter<ConstructableItemBean, BaseViewHolder>(
            R.layout.item_constructable_choose, dataList
        ) {
        init {
            addChildClickViewIds(R.id.ivDeal)
        }

        protected override fun convert(holder: BaseViewHolder, item: ConstructableItemBean) {
            holder.setText(R.id.tvContent, item.name)
            // The remove icon shows only for userRole 1 or VIP construction users, the same test
            // the removal handler applies.
            if (1 != UserProfileManager.getInstance().userRole && !UserProfileManager.getInstance().isVipConstruction) {
                holder.setVisible(R.id.ivDeal, false)
            } else {
                holder.setVisible(R.id.ivDeal, true)
            }
            holder.setText(
                R.id.tvBond,
                if (2 == item.type) "特殊类目" else item.marginInfo
            )
            holder.setTextColor(
                R.id.tvBond,
                if (2 == item.type) context.getColor(R.color.orderItemRedTextColor) else context.getColor(R.color.textHintColor)
            )
        }
    }

    /**
     * With a cached list the bottom radio dialog opens and a pick stores the id and shows the
     * name; without one a loading view shows and the storeTypeLiveData observer reopens this
     * method.
     */
    fun showStoreTypeDialog() {
        if (storeTypeList != null) {
            val listener = IOptionListener { dataId, dataName ->
                storeTypeId = dataId
                binding.layoutChooseStoreType.setContent(dataName)
            }
            XPopup.Builder(mActivity).asCustom(BottomRadioDialog(mActivity, storeTypeList!!, listener))
                .show()
        } else {
            showLoading()
            viewModel.getStoreType()
        }
    }

    /**
     * Opens the area wheel preselected with the current codes; a pick stores all three codes,
     * shows the joined names and reloads categories, and that reload clears the chosen items.
     */
    fun showAreaDialog() {
        if (areaList != null) {
            WheelDialogUtils.showAddress(
                mActivity, areaList!!,
                provinceCode, cityCode, countyCode
            ) { province, city, county ->
                provinceCode = province.code
                cityCode = city.code
                countyCode = county.code
                binding.layoutChooseStoreArea.setContent(
                    province.name + city.name + county.name
                )
                commonViewModel.gainStoreServiceType(
                    countyCode!!,
                )
            }
        } else {
            // Same lazy load as store types: the areaLiveData observer caches the regions and
            // calls back into this method.
            showLoading()
            commonViewModel.getRegion()
        }
    }

    /**
     * Only a non-null tab changes the grid; the tab position is used directly as an index into
     * itemList.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            currentTabItem = tab.position
            changeAdapter()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * clearChoose is true for a fresh county load and false when merging saved choices; tabs are
     * rebuilt from itemList and the first category is shown.
     */
    private fun updateItemsView(clearChoose: Boolean) {
        if (clearChoose) {
            chooseItemList.clear()
            chooseAdapter.notifyDataSetChanged()
        }
        currentTabItem = 0
        binding.tabLayout.removeAllTabs()
        for (item in itemList) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(item.name))
        }
        binding.tabLayout.addOnTabSelectedListener(this)
        changeAdapter()
    }

    /**
     * Builds a three-column layout and a new adapter for the current tab each time; the decoration
     * count check keeps spacing from stacking across tab switches.
     */
    private fun changeAdapter() {
        binding.rvItems.setLayoutManager(GridLayoutManager(mActivity, 3))
        if (binding.rvItems.getItemDecorationCount() == 0) {
            binding.rvItems.addItemDecoration(GridDecoration(DensityUtils.dip2px(mActivity, 10f)))
        }
        itemAdapter = ConstructableItemAdapter(itemList[currentTabItem].lowerList.toMutableList())
        itemAdapter.setOnItemClickListener { adapter, view, position ->
            if (1 == UserProfileManager.getInstance().userRole || UserProfileManager.getInstance().isVipConstruction) {
                // The bean is taken from itemList, not the adapter's list, so the flag change
                // stays in itemList across tab switches.
                val clickItem = itemList[currentTabItem].lowerList[position]
                val choose = clickItem.choose
                clickItem.choose = !choose
                itemAdapter.notifyDataSetChanged()

                // Example: tapping unchosen item "b" with no "b" in chooseItemList adds a copy
                // with choose true; tapping it again finds that copy by id and removes it.
                var hasChooseItem: ConstructableItemBean? = null
                for (item in chooseItemList) {
                    if (clickItem.id == item.id) {
                        hasChooseItem = item
                        break
                    }
                }
                if (choose && hasChooseItem != null) {
                    chooseItemList.remove(hasChooseItem)
                } else if (!choose && hasChooseItem == null) {
                    chooseItemList.add(
                        ConstructableItemBean(
                            clickItem.id,
                            clickItem.name,
                            clickItem.marginInfo,
                            null,
                            true,
                            clickItem.type
                        )
                    )
                }
                chooseAdapter.notifyDataSetChanged()
            }
        }
        binding.rvItems.setAdapter(itemAdapter)
    }

    /**
     * A picked location sets the coordinates and address text; with an adCode of 6 or more
     * characters the first 2 become the province code, the first 4 the city code and the full code
     * the county, e.g. "330106" gives "33", "3301", "330106", and categories reload.
     */
    val locationLauncher = registerForActivityResult(
        GaoDeLocationActivity.GaoDeLocationActivityResultContract()
    ) { result ->
        if (result != null) {
            currentAddress = result
            mLatitude = result.latLon?.latitude.toString()
            mLongitude = result.latLon?.longitude.toString()
            binding.etLocation.setText(result.addressDescription)
            val adCode = result.adCode
            if (adCode != null && adCode.length >= 6) {
                provinceCode = adCode.substring(0, 2)
                cityCode = adCode.substring(0, 4)
                countyCode = adCode
                binding.layoutChooseStoreArea.setContent(result.district)
                commonViewModel.gainStoreServiceType(
                    countyCode!!,
                )
            }
        }
    }

    // 选择协议
    private fun showCooperationAgreementDialog() {
        val basicInfoBean = UserProfileManager.getInstance().basicInfo
        XPopup.Builder(mActivity).asCustom(
            CooperationAgreementDialog(
                mActivity,
                basicInfoBean?.storeCooperationAgreement
            ) {
                agreePolicy = true
                binding.ivRadio.setImageResource(R.drawable.ic_radio_btn_checked)
                binding.btnSub.setEnabled(agreePolicy)
            }
        ).show()
    }

    /**
     * Keeps upClearRoomImage, the two radio buttons and the image row in step; no hides the image
     * row but keeps any image path already set.
     */
    fun setHasClearRoom(hasClearRoom: Boolean) {
        if (hasClearRoom) {
            upClearRoomImage = 1
            binding.ivHasCleanRoom.setImageResource(R.drawable.ic_radio_btn_checked)
            binding.tvHasCleanRoom.setTextColor(getColor(R.color.colorPrimary))
            binding.ivNotHasCleanRoom.setImageResource(R.drawable.ic_radio_btn_unchecked)
            binding.tvNotHasCleanRoom.setTextColor(getColor(R.color.textHintColor))
            binding.llClearRoomImage.setVisibility(View.VISIBLE)
        } else {
            upClearRoomImage = 0
            binding.ivNotHasCleanRoom.setImageResource(R.drawable.ic_radio_btn_checked)
            binding.tvNotHasCleanRoom.setTextColor(getColor(R.color.colorPrimary))
            binding.ivHasCleanRoom.setImageResource(R.drawable.ic_radio_btn_unchecked)
            binding.tvHasCleanRoom.setTextColor(getColor(R.color.textHintColor))
            binding.llClearRoomImage.setVisibility(View.GONE)
        }
    }

    /**
     * Whatever the scanner returns is written into the promotion code field.
     */
    val scanLauncher = registerForActivityResult(
        QRCodeScannerContract()
    ) { result -> binding.etPromotionCode.setText(result) }

    /**
     * The result type picks which slot gets the uploaded url for submission, while the local file
     * path is used for the preview; unknown types are ignored.
     */
    val uploadImageLauncher = registerForActivityResult(
        UploadSettleInImagesActivity.UploadSettleInImagesContract()
    ) { result ->
        if (result != null) {
            when (result.type) {
                "store_photo" -> {
                    imagePath1 = result.url
                    GlideUtils.loadRoundCorners(
                        mActivity, result.localPath, 5f, binding.ivStorePhoto
                    )
                }
                "business_license" -> {
                    imagePath2 = result.url
                    GlideUtils.loadRoundCorners(
                        mActivity, result.localPath, 5f, binding.ivBusinessLicense
                    )
                }
                "workSpace_shop" -> {
                    imagePath3 = result.url
                    GlideUtils.loadRoundCorners(
                        mActivity, result.localPath, 5f, binding.ivConstructionWorkshop
                    )
                }
                "workSpace_shop2" -> {
                    imagePath4 = result.url
                    GlideUtils.loadRoundCorners(
                        mActivity, result.localPath, 5f, binding.ivConstructionWorkshop2
                    )
                }
                "clearRoom" -> {
                    clearRoomImage = result.url
                    GlideUtils.loadRoundCorners(
                        mActivity, result.localPath, 10f, binding.ivClearRoomImage
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Starts this screen with the storeStatus extra that getParameter reads back, defaulting to 0
     * when missing.
     */
    companion object {
        fun start(context: Context, storeStatus: Int) {
            val intent = Intent(context, SubConstructionSettlementActivity::class.java)
            intent.putExtra("storeStatus", storeStatus)
            context.startActivity(intent)
        }
    }
}
