/*
 * Collects a store's membership settlement application and submits it through
 * CommonViewModel.memberStore. The fields are store name, area, map location, contact, business
 * hours, two uploaded images, an introduction and an optional promotion code. The region codes are
 * shared state that either the area wheel dialog or the map picker's adCode can set. The wheel
 * dialog also reads them back as its preselection. When no area list is cached, tapping the area
 * row fetches regions first, and the areaLiveData observer reopens the dialog. A successful submit
 * clears the activity stack and opens LoginActivity.
 */
package com.alveria.jiubangzhu.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.Jfpicker.wheelpicker.picker_adress.entity.AddressItemEntity
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.BasicInfoBean
import com.alveria.jiubangzhu.bean.area.AreaBean
import com.alveria.jiubangzhu.databinding.ActivitySubVipConstructionBinding
import com.alveria.jiubangzhu.dialog.BusinessHoursDialog
import com.alveria.jiubangzhu.dialog.CooperationAgreementDialog
import com.alveria.jiubangzhu.dialog.WheelDialogUtils
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.login.LoginActivity
import com.alveria.jiubangzhu.viewmodel.CommonViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.location.GaoDeLocationActivity
import com.alveria.lib_common.location.bean.GaoDeAddressBean
import com.alveria.lib_common.qrcode.QRCodeScannerContract
import com.alveria.lib_common.utils.AppHelper
import com.alveria.lib_common.utils.GlideUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.singleClick
import com.lxj.xpopup.XPopup

/**
 * 会员建设入驻页面
 */
class SubVipConstructionSettlementActivity : BaseBZActivity<ActivitySubVipConstructionBinding>() {

    /**
     * Stays null until a region fetch succeeds. While it is null, showAreaDialog fetches instead
     * of showing the wheel.
     */
    private var areaList: List<AreaBean>? = null

    /**
     * Written by the wheel dialog or derived from the map adCode, whichever happened last. They
     * are sent on submit and passed back to the wheel as its initial selection.
     */
    var provinceCode: String? = null //省编码
    var cityCode: String? = null //市编码
    var countyCode: String? = null //区编码

    /**
     * Passed back to the map picker so it reopens at the last chosen point.
     */
    var currentAddress: GaoDeAddressBean? = null

    /**
     * Server URLs returned by the upload screen: 1 is the store photo and 2 is the business
     * license. These, not the local preview paths, are what memberStore sends.
     */
    var imagePath1: String? = null
    var imagePath2: String? = null
    //原始图片路径
    private var oldImagePath1: String = ""
    private var oldImagePath2: String = ""

    /**
     * Mirrors the radio icon and is copied into btnSub.isEnabled each time it changes.
     */
    private var agreePolicy: Boolean = false // 是否同意协议

    /**
     * Created directly by the factory instead of through a provider bound to this activity, so
     * each activity instance owns a fresh view model.
     */
    private val commonViewModel: CommonViewModel =
        ViewModelProvider.NewInstanceFactory().create(
            CommonViewModel::class.java
        )

    /**
     * Filled only by the map picker result and sent as strings with memberStore.
     */
    var mLatitude: String = ""
    var mLongitude: String = ""

    override fun initView() {
        // Limits the phone field to a numeric keyboard.
        binding.layoutContactPhone.editText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.llLocation.singleClick {
            myActivityLauncher.launch(currentAddress)
        }
        binding.layoutChooseStoreArea.singleClick {
            showAreaDialog()
        }
        binding.layoutChooseBusinessHours.singleClick {
            XPopup.Builder(this)
                .asCustom(BusinessHoursDialog(
                    this@SubVipConstructionSettlementActivity,
                    object : BusinessHoursDialog.IBusinessHoursListener {
                        override fun onChoose(businessHours: String?) {
                            binding.layoutChooseBusinessHours.setContent(businessHours)
                        }
                    }))
                .show()
        }
        binding.llStorePhoto.singleClick {
            // The type string comes back as result.type, and that decides which image slot and
            // preview the upload fills.
            uploadImageLauncher.launch("store_photo")
        }
        binding.llBusinessLicense.singleClick {
            uploadImageLauncher.launch("business_license")
        }
        binding.llScanCode.singleClick {
            // The scanner contract takes no input, so null is passed.
            barcodeLauncher.launch(null)
        }
        // Unchecking takes effect at once. Checking happens only in the agreement dialog's confirm
        // callback, so the user must open the dialog to agree.
        binding.llReadAndAgree.setOnClickListener {
            if (agreePolicy) {
                agreePolicy = false
                binding.ivRadio.setImageResource(R.drawable.ic_radio_btn_unchecked)
                binding.btnSub.isEnabled = agreePolicy
            } else {
                showCooperationAgreementDialog()
            }
        }

        binding.btnSub.singleClick {
            // Checks run in this order, and only the first empty field's hint is toasted. An image
            // check passes if either a new upload URL or an original path exists. The promotion
            // code is never checked, so it may be empty.
            if (TextUtils.isEmpty(binding.layoutStoreName.getContent())) {
                ToastUtils.getInstance().toast(binding.layoutStoreName.getHint())
            } else if (TextUtils.isEmpty(binding.layoutChooseStoreArea.getContent())) {
                ToastUtils.getInstance().toast(binding.layoutChooseStoreArea.getHint())
            } else if (TextUtils.isEmpty(binding.etLocation.getText().toString())) {
                ToastUtils.getInstance().toast(binding.etLocation.getHint().toString())
            } else if (TextUtils.isEmpty(binding.layoutContactPerson.getContent())) {
                ToastUtils.getInstance().toast(binding.layoutContactPerson.getHint())
            } else if (TextUtils.isEmpty(binding.layoutContactPhone.getContent())) {
                ToastUtils.getInstance().toast(binding.layoutContactPhone.getHint())
            } else if (TextUtils.isEmpty(binding.layoutChooseBusinessHours.getContent())) {
                ToastUtils.getInstance().toast(binding.layoutChooseBusinessHours.getHint())
            } else if (TextUtils.isEmpty(imagePath1) && TextUtils.isEmpty(oldImagePath1)) {
                ToastUtils.getInstance().toast(getString(R.string.uploadStorePhoto))
            } else if (TextUtils.isEmpty(imagePath2) && TextUtils.isEmpty(oldImagePath2)) {
                ToastUtils.getInstance().toast(getString(R.string.uploadBusinessLicense))
            } else if (TextUtils.isEmpty(binding.etStoreIntroduce.getText().toString())) {
                ToastUtils.getInstance().toast(binding.etStoreIntroduce.getHint().toString())
            } else {
                showLoading()
                // Longitude is passed before latitude, matching this parameter order.
                commonViewModel.memberStore(
                    binding.layoutStoreName.getContent(),
                    binding.layoutContactPerson.getContent(),
                    binding.layoutContactPhone.getContent(),
                    provinceCode,
                    cityCode,
                    countyCode,
                    binding.etLocation.getText().toString(),
                    mLongitude,
                    mLatitude,
                    binding.layoutChooseBusinessHours.getContent(),
                    imagePath1,
                    imagePath2,
                    binding.etStoreIntroduce.getText().toString(),
                    binding.etPromotionCode.getText().toString()
                )
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Finishes the fetch started by showAreaDialog: it caches the list, then calls
        // showAreaDialog again, which now takes the wheel branch.
        commonViewModel.areaLiveData.observe(this) {
            handleData(it, getString(R.string.getAreaInfoFail), success = {
                areaList = it.result!!
                showAreaDialog()
            })
        }

        commonViewModel.memberStoreLiveData.observe(this) {
            // On success every open activity is finished and the user is sent to log in again.
            handleData(it, getString(R.string.subFail), success = {
                ToastUtils.getInstance().toast("提交成功，请重新登录！")
                AppHelper.getInstance().finishAllActivitiesToNew(LoginActivity::class.java)
            })
        }

        commonViewModel.getExampleLiveData.observe(this) {
            // Caches the example images globally for other screens; this activity does not display
            // them.
            handleDataSuccess(it, success = {
                UserProfileManager.getInstance().setSettleInImagesExample(it.result!!)
            })
        }

        commonViewModel.getExample()
    }

    /**
     * Shows the wheel when regions are cached, otherwise shows loading and requests them.
     */
    fun showAreaDialog() {
        if (areaList != null) {
            //弹窗选择
            WheelDialogUtils.showAddress(
                getMActivity(),
                areaList!!,
                provinceCode,
                cityCode,
                countyCode
            ) { options1Item: AddressItemEntity, options2Item: AddressItemEntity, options3Item: AddressItemEntity ->
                provinceCode = options1Item.code
                // The wheel returns province, city and county entries, and their names are joined
                // with no separator for display.
                cityCode = options2Item.code
                countyCode = options3Item.code
                binding.layoutChooseStoreArea.setContent(
                    options1Item.name + options2Item.name + options3Item.name
                )
                // Requests service types for the newly chosen county; this activity does not
                // observe the result.
                commonViewModel.gainStoreServiceType(countyCode!!)
            }
        } else {
            showLoading()
            commonViewModel.getRegion()
        }
    }

    /**
     * 注册一个协议，这里的Contract可以自定义
     */
    private val uploadImageLauncher =
        registerForActivityResult(UploadSettleInImagesActivity.UploadSettleInImagesContract()) { result: SettleInImagesBean? ->
            if (result?.type == "store_photo") {
                // The URL is kept for submission and the local path is used for the rounded
                // preview.
                imagePath1 = result?.url
                GlideUtils.loadRoundCorners(
                    getMActivity(),
                    result?.localPath,
                    5f,
                    binding.ivStorePhoto
                )
            } else if (result?.type == "business_license") {
                imagePath2 = result?.url
                GlideUtils.loadRoundCorners(
                    getMActivity(),
                    result?.localPath,
                    5f,
                    binding.ivBusinessLicense
                )
            }
        }

    /**
     * 注册一个高德地图选点页面
     */
    private val myActivityLauncher =
        registerForActivityResult(GaoDeLocationActivity.GaoDeLocationActivityResultContract()) { result: GaoDeAddressBean? ->
            if (result != null) {
                currentAddress = result
                // If latLon is null, toString yields the text "null" rather than an empty string.
                mLatitude = result?.latLon?.latitude.toString()
                mLongitude = result?.latLon?.longitude.toString()

                binding.etLocation.setText(result?.addressDescription)

                // Prefix example: adCode "123456" gives province "12", city "1234" and county
                // "123456".
                val distinct = result.adCode
                // Codes shorter than six characters leave the earlier area selection and its label
                // unchanged, while the location text is still updated.
                if (distinct != null && distinct.length >= 6) {
                    //省编码
                    provinceCode = distinct.substring(0, 2)
                    //市编码
                    cityCode = distinct.substring(0, 4)
                    //区编码
                    countyCode = distinct
                    binding.layoutChooseStoreArea.setContent(result?.district)
                }
            }
        }

    /**
     * Whatever the scanner returns is written into the promotion code field as-is.
     */
    private val barcodeLauncher = registerForActivityResult(QRCodeScannerContract()) { result ->
        binding.etPromotionCode.setText(result)
    }

    private fun showCooperationAgreementDialog() {
        // The agreement text comes from the cached basic profile; a missing profile passes null to
        // the dialog.
        val userInfo: BasicInfoBean? = UserProfileManager.getInstance().basicInfo
        XPopup
            .Builder(getMActivity())
            .asCustom(CooperationAgreementDialog(getMActivity(), userInfo?.storeCooperationAgreement, { //同意协议
                agreePolicy = true
                binding.ivRadio.setImageResource(R.drawable.ic_radio_btn_checked)
                binding.btnSub.isEnabled = agreePolicy
            }))
            .show()

    }

    companion object {
        /**
         * Starts this screen, attaching storeStatus under the key "storeStatus".
         */
        fun start(context: Context, storeStatus: Int) {
            val intent = Intent(context, SubVipConstructionSettlementActivity::class.java)
            intent.putExtra("storeStatus", storeStatus)
            context.startActivity(intent)
        }
    }
}
