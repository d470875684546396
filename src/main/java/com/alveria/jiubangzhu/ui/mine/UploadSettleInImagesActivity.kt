/*
 * Shows a sample photo for one kind of settle-in image and lets the user take or pick one new
 * picture, upload it, and hand its address back to the caller. The caller starts the screen
 * through UploadSettleInImagesContract, which passes the image kind in the "imageType" extra.
 * initView reads that extra into imageType, and showExample uses it to choose the title, sample
 * picture and tip text. Sample data comes from UserProfileManager when it is already stored;
 * otherwise it is fetched through CommonViewModel and stored there before display. After a
 * successful upload the screen finishes with result code REQUEST_CODE_UPLOAD_SETTLEIN_IMAGES and
 * three string extras, which the contract turns into a SettleInImagesBean.
 */
package com.alveria.jiubangzhu.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Checkable

import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.alveria.jiubangzhu.databinding.ActivityUploadSettleInImagesBinding
import com.alveria.jiubangzhu.dialog.ImageChooseTypeDialog
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.viewmodel.CommonViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.loadsir.ErrorCallback
import com.alveria.lib_common.loadsir.LoadingCallback
import com.alveria.lib_common.net.DataState
import com.alveria.lib_common.picture.ISelectImageResult
import com.alveria.lib_common.picture.PictureSelectParams
import com.alveria.lib_common.picture.PictureSelectUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.OssUtils
import com.alveria.lib_common.utils.getLastClickTime
import com.alveria.lib_common.utils.setLastClickTime
import com.kingja.loadsir.core.LoadSir
import com.lxj.xpopup.XPopup
import com.luck.picture.lib.entity.LocalMedia

class UploadSettleInImagesActivity :
    BaseBZActivity<ActivityUploadSettleInImagesBinding>() {

    companion object {
        /**
         * This value is passed to setResult as the result code, not used as a request code.
         * parseResult accepts only this value, so changing it here changes both sides together.
         */
        const val REQUEST_CODE_UPLOAD_SETTLEIN_IMAGES = 400

        //店铺工作间
        const val SETTLEIN_IMAGE_WORKSPACE_SHOP = "workSpace_shop"

        //店铺照片(门头照)
        const val SETTLEIN_IMAGE_STORE_PHOTO = "store_photo"

        //营业执照
        const val SETTLEIN_IMAGE_BUSINESS_LICENSE = "business_license"

        //无尘车间
        const val SETTLEIN_IMAGE_CLEARROOM = "clearRoom"

        //店铺工作间2
        const val SETTLEIN_IMAGE_WORKSPACE_SHOP2 = "workSpace_shop2"
    }

    /**
     * Made with NewInstanceFactory directly instead of through a ViewModelStore, so each activity
     * instance creates its own view model and none survives recreation.
     */
    private val commonViewModel =
        ViewModelProvider.NewInstanceFactory().create(CommonViewModel::class.java)

    /**
     * Set from the launching intent in initView. A null or unknown value makes showExample leave
     * the title and image untouched, and it is still sent back in the result.
     */
    var imageType: String? = null

    override fun initView() {
        imageType = intent.getStringExtra("imageType")

        // A tap opens the source dialog, then the picker limited to one image, then the upload.
        // Each step starts from the callback of the step before it.
        binding.btnSub.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated taps within 1.5 seconds
            if (currentTimeMillis - binding.btnSub.getLastClickTime() > 1500 || binding.btnSub is Checkable) {
                // The tap time is stored on the view itself so the next tap can be compared with
                // it. For example, taps at 10,000 ms and 10,900 ms differ by 900, so the second is
                // dropped unless the button is Checkable.
                binding.btnSub.setLastClickTime(currentTimeMillis)
                XPopup.Builder(mActivity).asCustom(
                    ImageChooseTypeDialog(mActivity, object : ImageChooseTypeDialog.ImageChooseTypeListener {
                        // Type 1 opens only the camera; any other value lets the picker show the
                        // gallery as well.
                        override fun chooseType(type: Int) {
                            PictureSelectUtils.selectImages(
                                this@UploadSettleInImagesActivity,
                                PictureSelectParams().setMaxNumber(1)
                                    .setIsOnlyOpenCamera(type == 1),
                                object : ISelectImageResult {
                                    override fun onResult(result: ArrayList<LocalMedia>) {
                                        // Only the first item is read, matching the maximum of one
                                        // set above.
                                        val localPath = PictureSelectUtils.getPicturePath(result[0])
                                        OssUtils.upOneFile(
                                            localPath,
                                            object : OssUtils.IOssFileCallback {
                                                override fun success(url: String) {
                                                    // Reuses the launching intent, which already holds
                                                    // imageType, and adds the local file path and the
                                                    // uploaded URL under the keys that parseResult
                                                    // reads.
                                                    setResult(
                                                        REQUEST_CODE_UPLOAD_SETTLEIN_IMAGES,
                                                        intent.putExtras(Bundle().apply {
                                                            putString("imageType", imageType)
                                                            putString("localPath", localPath)
                                                            putString("resultUrl", url)
                                                        })
                                                    )
                                                    finish()
                                                }

                                                // On failure no result is set and the screen stays
                                                // open, so another tap starts the whole
                                                // choose-and-upload chain again.
                                                override fun fail() {
                                                    ToastUtils.getInstance().toast("图片上传失败，请重试")
                                                }

                                            })
                                    }

                                })
                        }

                    })
                ).show()
            }
        }
    }

    /**
     * The observer saves fetched samples in UserProfileManager. Later screens of this kind then
     * find them there and take the cached branch below without a network call.
     */
    override fun initData(savedInstanceState: Bundle?) {
        commonViewModel.getExampleLiveData.observe(this, {
            if (it.dataState == DataState.STATE_SUCCESS) {
                mLoadService.showSuccess()
                UserProfileManager.getInstance().setSettleInImagesExample(it.result!!)
                showExample()
            } else {
                mLoadService.showCallback(ErrorCallback::class.java)
            }
        })
        if (UserProfileManager.getInstance().settleInImagesExample != null) {
            showExample()
        } else {
            // The load service is registered only when a fetch is needed. Its reload callback
            // shows the loading view and repeats the request, which is how a tap on the error view
            // retries.
            mLoadService = LoadSir.getDefault().register(binding.llContent) {
                mLoadService.showCallback(LoadingCallback::class.java)
                commonViewModel.getExample()
            }
            commonViewModel.getExample()
        }

    }

    /**
     * Each known image kind fills the same three views from its own pair of sample fields. The
     * title is set even when no sample data exists, and both workshop kinds show the same title
     * text.
     */
    private fun showExample() {
        val exampleData = UserProfileManager.getInstance().settleInImagesExample
        when (imageType) {
            SETTLEIN_IMAGE_WORKSPACE_SHOP -> {
                binding.bzTitleBar.setTitle(mActivity, "施工车间")
                binding.tvTitle.text = "拍摄示例：施工车间"
                if (exampleData != null) {
                    Glide.with(mActivity)
                        .load(exampleData.storeWorkshop1).fitCenter()
                        .into(binding.ivImage)
                    binding.tvTips.text = exampleData.storeWorkshop1Depict
                }
            }
            SETTLEIN_IMAGE_STORE_PHOTO -> {
                binding.bzTitleBar.setTitle(mActivity, "门店形象照")
                binding.tvTitle.text = "拍摄示例：门店形象照"
                if (exampleData != null) {
                    Glide.with(mActivity)
                        .load(exampleData.storeImage).fitCenter()
                        .into(binding.ivImage)
                    binding.tvTips.text = exampleData.storeImageDepict
                }
            }
            SETTLEIN_IMAGE_BUSINESS_LICENSE -> {
                binding.bzTitleBar.setTitle(mActivity, "营业执照")
                binding.tvTitle.text = "拍摄示例：营业执照"
                if (exampleData != null) {
                    Glide.with(mActivity)
                        .load(exampleData.storeLicense).fitCenter()
                        .into(binding.ivImage)
                    binding.tvTips.text = exampleData.storeLicenseDepict
                }
            }
            SETTLEIN_IMAGE_CLEARROOM -> {
                binding.bzTitleBar.setTitle(mActivity, "无尘车间图片")
                binding.tvTitle.text = "拍摄示例：无尘车间图片"
                if (exampleData != null) {
                    Glide.with(mActivity)
                        .load(exampleData.storeDustfree).fitCenter()
                        .into(binding.ivImage)
                    binding.tvTips.text = exampleData.storeDustfreeDepict
                }
            }
            SETTLEIN_IMAGE_WORKSPACE_SHOP2 -> {
                binding.bzTitleBar.setTitle(mActivity, "施工车间")
                binding.tvTitle.text = "拍摄示例：施工车间"
                if (exampleData != null) {
                    Glide.with(mActivity)
                        .load(exampleData.storeWorkshop2).fitCenter()
                        .into(binding.ivImage)
                    binding.tvTips.text = exampleData.storeWorkshop2Depict
                }
            }
            else -> {

            }
        }
    }

    /**
     * Turns an image-kind string into the launch intent, and turns a finished screen back into a
     * SettleInImagesBean. It gives null when the result code differs or no extras came back, for
     * example when the user leaves with back.
     */
    class UploadSettleInImagesContract : ActivityResultContract<String, SettleInImagesBean?>() {
        override fun createIntent(context: Context, input: String): Intent {
            return Intent(context, UploadSettleInImagesActivity::class.java).apply {
                putExtra("imageType", input)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): SettleInImagesBean? {
            // Both checks are needed because a cancelled screen returns result code 0 and may
            // return a null intent. Any of the three strings can still be null inside the bean.
            return if (resultCode == REQUEST_CODE_UPLOAD_SETTLEIN_IMAGES && null != intent && null != intent.extras) {
                SettleInImagesBean(
                    intent.extras?.getString("imageType"),
                    intent.extras?.getString("localPath"),
                    intent.extras?.getString("resultUrl")
                )
            } else {
                null
            }
        }

    }

}
