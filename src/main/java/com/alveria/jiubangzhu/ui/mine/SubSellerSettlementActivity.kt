/*
 * Collects a sub-merchant settlement application, or shows an earlier one, depending on the
 * shopStatus passed at launch. getParameter reads the status first; initView then locks or unlocks
 * the form and wires the pickers and the submit button, and initData observes the view model and,
 * for any status but 0, loads the saved application. The platform choice comes back through
 * onActivityResult, the licence image through the upload launcher, and the promotion code through
 * the QR scanner. Submit is enabled only from the agreement dialog's confirm callback; a
 * successful shopAuth opens ResultSuccessActivity and closes this screen.
 */
package com.alveria.jiubangzhu.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.mine.SettleInImagesExampleBean
import com.alveria.jiubangzhu.databinding.ActivitySubSellerSettlementBinding
import com.alveria.jiubangzhu.dialog.CooperationAgreementDialog
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.viewmodel.UserProfileViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.loadsir.LoadingCallback
import com.alveria.lib_common.qrcode.QRCodeScannerContract
import com.alveria.lib_common.utils.GlideUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.singleClick
import com.kingja.loadsir.core.LoadSir
import com.lxj.xpopup.XPopup

/**
 * @Description: 子商户入驻认证
 */
class SubSellerSettlementActivity : BaseBZActivity<ActivitySubSellerSettlementBinding>() {

    /**
     * Built straight from the factory rather than fetched from a ViewModelStore, so each activity
     * instance creates its own view model when its fields are initialised.
     */
    private val viewModel: UserProfileViewModel =
        ViewModelProvider.NewInstanceFactory().create(UserProfileViewModel::class.java)

    fun getViewModel(): UserProfileViewModel {
        return viewModel
    }

    /**
     * Read from the "shopStatus" extra and 0 when absent. Statuses 0 and 3 keep the form editable
     * and show the top tips. Any other value locks the form, and 2 also changes the title.
     */
    private var shopStatus = 0

    // 上传营业执照
    private val uploadImageLauncher =
        registerForActivityResult(UploadSettleInImagesActivity.UploadSettleInImagesContract()) {
            // A null result is ignored, as is an upload of another type. The remote URL is kept
            // for submission, and the local path only feeds the preview.
            if (it != null && it.type == "business_license") {
                businessLicenseUrl = it.url
                GlideUtils.loadRoundCorners(
                    mActivity, it.localPath, 5f, binding.ivBusinessLicense
                )
            }
        }

    // 二维码扫描
    private val barcodeLauncher = registerForActivityResult(QRCodeScannerContract()) {
        // The scanned text replaces whatever was typed in the promotion code field.
        binding.etPromotionCode.setText(it)
    }

    companion object {
        /**
         * The status travels as an Int extra under the same "shopStatus" key that getParameter
         * reads.
         */
        fun start(context: Context, shopStatus: Int) {
            val intent = Intent(context, SubSellerSettlementActivity::class.java)
            intent.putExtra("shopStatus", shopStatus)
            context.startActivity(intent)
        }
    }

    /**
     * The platform id and name start empty. They are set by onActivityResult or from the saved
     * application and sent with shopAuth.
     */
    private var choosePlatformId: String? = ""
    private var choosePlatformName: String? = ""
    /**
     * Stays empty if no licence is uploaded or loaded, and is then submitted as an empty string.
     */
    private var businessLicenseUrl: String? = ""
    private var agreePolicy = false//是否同意合作方协议
    override fun getParameter() {
        super.getParameter()
        shopStatus = intent.getIntExtra("shopStatus", 0)
    }

    /**
     * Needs shopStatus from getParameter, since the title, the locking and the tips all branch on
     * it.
     */
    override fun initView() {
        if (shopStatus == 2) {
            binding.bzTitleBar.setTitle(this, getString(R.string.authInfo))
        }
        setEnable()
        if (shopStatus == 0 || shopStatus == 3) {
            binding.tvTopTips.visibility = View.VISIBLE
        } else {
            binding.tvTopTips.visibility = View.GONE
        }
        // The phone field takes digits only and at most 11 characters. The store name is capped at
        // 20.
        val phoneFilter = arrayOf(InputFilter.LengthFilter(11))
        val nameFilterArray = arrayOf(InputFilter.LengthFilter(20))
        binding.layoutStoreName.getEditText().filters = nameFilterArray
        binding.layoutPhone.getEditText().inputType = EditorInfo.TYPE_CLASS_NUMBER
        binding.layoutPhone.getEditText().filters = phoneFilter
        binding.itemChoosePlatform.singleClick {
            ChoosePlatformActivity.startForResult(this@SubSellerSettlementActivity)
        }
        // Unticking clears the agreement and disables submit at once. Ticking never happens here:
        // it opens the agreement dialog, so agreePolicy only becomes true through that dialog's
        // callback.
        binding.llReadAndAgree.setOnClickListener {
            if (agreePolicy) {
                agreePolicy = false
                binding.ivRadio.setImageResource(R.drawable.ic_radio_btn_unchecked)
                binding.btnSub.isEnabled = false
            } else {
                showCooperationAgreementDialog()
            }
        }
        binding.ivBusinessLicense.singleClick {
            uploadImageLauncher.launch("business_license")
        }
        binding.llScanCode.singleClick {
            barcodeLauncher.launch(null)
        }
        // Checks run in order (platform, store name, contact person, phone), and the first empty
        // one shows its own hint as a toast. For example, with a platform chosen and the store
        // name blank, only the store-name hint appears and no request is sent. The licence and the
        // promotion code are optional.
        binding.btnSub.singleClick {
            if (TextUtils.isEmpty(binding.itemChoosePlatform.getContent())) {
                ToastUtils.getInstance().toast(binding.itemChoosePlatform.getHint());
            } else if (TextUtils.isEmpty(binding.layoutStoreName.getContent())) {
                ToastUtils.getInstance().toast(binding.layoutStoreName.getHint());
            } else if (TextUtils.isEmpty(binding.layoutContactPerson.getContent())) {
                ToastUtils.getInstance().toast(binding.layoutContactPerson.getHint());
            } else if (TextUtils.isEmpty(binding.layoutPhone.getContent())) {
                ToastUtils.getInstance().toast(binding.layoutPhone.getHint());
            } else {
                // The loading state stays up until shopAuthLiveData delivers the result observed
                // in initData.
                showLoading()
                getViewModel().shopAuth(
                    choosePlatformId!!,
                    choosePlatformName!!,
                    binding.layoutStoreName.getContent(),
                    binding.layoutContactPerson.getContent(),
                    binding.layoutPhone.getContent(),
                    businessLicenseUrl,
                    binding.etPromotionCode.text.toString()
                )
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.shopAuthLiveData.observe(this) {
            // The failure message is given to handleData. The block runs only on success, shows a
            // toast and opens the waiting-for-review screen, then finishes this activity so that
            // Back does not come back to the form.
            handleData(it, getString(R.string.subSellerSettlementInfoError)) {
                ToastUtils.getInstance()
                    .toast(getString(R.string.subSellerSettlementInfoSuccess))
                ResultSuccessActivity.start(
                    mActivity,
                    getString(R.string.subApplication),
                    getString(R.string.subSettlementWaitingReview)
                )
                finish()
            }
        }
        viewModel.getAuthInfoLiveData.observe(this) {
            handleDataLoadSir(it, getString(R.string.getDataFail)) {
                // Keeps the saved platform id and name, so a resubmission works without choosing
                // the platform again.
                choosePlatformId = it.result!!.platformId
                choosePlatformName = it.result!!.platformName
                binding.itemChoosePlatform.setContent(it.result!!.platformName)
                binding.layoutStoreName.setContent(it.result!!.shopName)
                binding.layoutContactPerson.setContent(it.result!!.contactName)
                binding.layoutPhone.setContent(it.result!!.contactPhone)
                // Only the first licence image is used, and an empty list leaves
                // businessLicenseUrl unchanged.
                if (it.result!!.businessLicenseImg.size > 0) {
                    businessLicenseUrl = it.result!!.businessLicenseImg[0]
                    GlideUtils.loadRoundCorners(
                        mActivity,
                        businessLicenseUrl,
                        5f,
                        binding.ivBusinessLicense
                    )
                }
                // The refusal reason row appears only for a saved application whose status is 3.
                if (it.result!!.status == 3) {
                    binding.llRefuseReason.visibility = View.VISIBLE
                    binding.tvRefuseReason.text = "拒绝原因：" + it.result!!.refuseReason
                } else {
                    binding.llRefuseReason.visibility = View.GONE
                }
                binding.etPromotionCode.setText(it.result!!.promotionCode)
                // In read-only mode with no licence on file, the whole image area is hidden rather
                // than left as an empty picker.
                if (shopStatus != 3 && shopStatus != 0) {
                    if (it.result!!.businessLicenseImg.size <= 0) {
                        binding.llImage.visibility = View.GONE
                    }
                }
            }
        }
        // The example images are only stored in UserProfileManager here. This screen does not show
        // them.
        viewModel.getExampleLiveData.observe(this) {
            handleDataSuccess(it) {
                UserProfileManager.getInstance()
                    .setSettleInImagesExample(it.result!!)
            }
        }
        // For status 0 nothing is fetched and the form starts empty. Otherwise LoadSir wraps the
        // content, and its retry callback shows the loading state again and repeats getAuthInfo,
        // the same as the first request below.
        if (shopStatus != 0) {
            mLoadService =
                LoadSir.getDefault().register(binding.llContent) {
                    mLoadService.showCallback(LoadingCallback::class.java)
                    viewModel.getAuthInfo()
                }
            mLoadService.showCallback(LoadingCallback::class.java)
            viewModel.getAuthInfo()
        }
        // Runs for every status, apart from the auth-info request.
        viewModel.getExample()//获取示例
    }

    /**
     * Locks the form for every status except 0 and 3. The text rows switch to show mode, the
     * pickers are disabled, and the submit area and promotion code row are hidden.
     */
    private fun setEnable() {
        if (shopStatus != 3 && shopStatus != 0) {
            binding.itemChoosePlatform.isEnabled = false
            binding.layoutStoreName.setShowModel()
            binding.layoutContactPerson.setShowModel()
            binding.layoutPhone.setShowModel()
            binding.ivBusinessLicense.isEnabled = false
            binding.etPromotionCode.isEnabled = false
            binding.llScanCode.isEnabled = false
            binding.llSubLayout.visibility = View.GONE
            binding.llPromotionCode.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A platform choice is accepted only when both the request code and the result code are
        // CODE_CHOOSE_PLATFORM. A result without extras keeps the previous choice.
        if (requestCode == ChoosePlatformActivity.CODE_CHOOSE_PLATFORM) {
            if (resultCode == ChoosePlatformActivity.CODE_CHOOSE_PLATFORM) {
                if (data == null || data.extras == null) return
                choosePlatformId = data.extras?.getString("choosePlatformId")
                choosePlatformName = data.extras?.getString("choosePlatformName")
                binding.itemChoosePlatform.setContent(choosePlatformName)
            }
        }
    }

    //合作方协议弹窗
    private fun showCooperationAgreementDialog() {
        // May be null, in which case the dialog gets a null agreement text.
        val buildInfo =
            UserProfileManager.getInstance().basicInfo
        XPopup.Builder(mActivity)
            .asCustom(CooperationAgreementDialog(mActivity,
                buildInfo?.shopCooperationAgreement) {
                    // Runs only when the dialog reports agreement. It is the only place that sets
                    // agreePolicy true and enables submit.
                    agreePolicy = true
                    binding.ivRadio.setImageResource(R.drawable.ic_radio_btn_checked)
                    binding.btnSub.isEnabled = true
                }).show()
    }
}
