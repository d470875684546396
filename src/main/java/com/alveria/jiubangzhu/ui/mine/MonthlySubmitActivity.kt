/*
 * Screen where the user attaches an invoice picture, a courier name and a tracking number to a
 * monthly record identified by monthId, then submits them. start packs the id, any existing
 * picture, the amount and the courier fields into the intent, and getParameter reads them back.
 * Picking an image shows the local file at once while OssUtils uploads it, and only the returned
 * remote path is stored in picture, which submit requires. A successful submit posts a
 * "monthly_submit" event and closes the screen.
 */
package com.alveria.jiubangzhu.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.ActivityMonthlySubmitBinding
import com.alveria.jiubangzhu.dialog.ImageChooseTypeDialog
import com.alveria.jiubangzhu.event.mine.MonthlySubmitEvent
import com.alveria.jiubangzhu.viewmodel.UserProfileViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.picture.PictureSelectParams
import com.alveria.lib_common.picture.PictureSelectUtils
import com.alveria.lib_common.utils.GlideUtils
import com.alveria.lib_common.utils.OssUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.singleClick
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

class MonthlySubmitActivity : BaseBZActivity<ActivityMonthlySubmitBinding>() {
    companion object {
        /**
         * Only monthId and amount are non-null; the picture and courier fields may be passed as
         * null extras.
         */
        fun start(context: Context, monthId: String, picture: String?, amount: String, expressName: String?, expressCode: String?) {
            val intent = Intent(context, MonthlySubmitActivity::class.java)
            intent.putExtra("monthId", monthId)
            intent.putExtra("picture", picture)
            intent.putExtra("amount", amount)
            intent.putExtra("expressName", expressName)
            intent.putExtra("expressCode", expressCode)
            context.startActivity(intent)
        }
    }

    /**
     * Built by calling the factory directly rather than through a ViewModelProvider, so each
     * activity instance gets its own view model.
     */
    private val userProfileViewModel = ViewModelProvider.NewInstanceFactory().create(UserProfileViewModel::class.java)
    private var monthId = ""    //月保月奖年薪的id
    private var localPicture = "" //本地上传图片（上传期间显示用）
    private var picture: String? = ""    //月保月奖年薪的图片
    private var amount = ""     //月保月奖年薪的金额
    private var expressName: String? = ""
    private var expressCode: String? = ""

    override fun getParameter() {
        super.getParameter()
        // The string template turns a missing extra into the text "null" rather than an empty
        // string; the same applies to amount.
        monthId = "${intent.getStringExtra("monthId")}"
        picture = intent.getStringExtra("picture")
        amount = "${intent.getStringExtra("amount")}"
        expressName = intent.getStringExtra("expressName")
        expressCode = intent.getStringExtra("expressCode")
    }

    override fun initView() {
        binding.btnSubmit.singleClick {
            submit()
        }
        binding.tvUpload.singleClick {
            uploadPic()
        }
        binding.ivPic.singleClick {
            // The viewer opens the remote picture only when it starts with "http", otherwise the
            // local file path, and does nothing when both are empty.
            if (!picture.isNullOrEmpty() && picture?.startsWith("http") == true) {
                XPopup.Builder(this)
                    .asImageViewer(binding.ivPic, picture, SmartGlideImageLoader())
                    .show()
            } else if (localPicture.isNotEmpty()){
                XPopup.Builder(this)
                    .asImageViewer(binding.ivPic, localPicture, SmartGlideImageLoader())
                    .show()
            }
        }
        binding.ivDelScreenshot.singleClick {
            // Clearing both paths makes submit reject the form until a new image is uploaded.
            binding.ivPic.setImageDrawable(null)
            picture = ""
            localPicture = ""
            binding.ivDelScreenshot.visibility = View.GONE
            binding.tvUpload.visibility = View.VISIBLE
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.tvAmount.text = getString(R.string.monthly_yuan, amount)
        if (!expressCode.isNullOrEmpty()) {
            binding.etExpressCode.setText(expressCode)
        }
        if (!expressName.isNullOrEmpty()) {
            binding.etExpressName.setText(expressName)
        }
        // A picture passed in is shown at once and the upload prompt is hidden.
        if (!picture.isNullOrEmpty()) {
            GlideUtils.loadRoundCorners(this, picture, 8f, binding.ivPic)
            binding.tvUpload.visibility = View.GONE
        }

        // Each result of addInvoice is routed through handleSEState to the success or error
        // callback below.
        userProfileViewModel.addInvoiceNumberLiveData.observe(this){ sl ->
            handleSEState(sl, object : INetCallback{
                override fun success() {
                    ToastUtils.getInstance().toast("提交成功！")
                    // Listeners on "monthly_submit" are notified before this screen finishes.
                    LiveEventBus.get<MonthlySubmitEvent>("monthly_submit").post(MonthlySubmitEvent())
                    finish()
                }

                override fun error() {
                    ToastUtils.getInstance().toast("提交失败！")
                }

            })
        }
    }

    /**
     * 提交
     */
    private fun submit() {
        // The checks run in order (picture, courier name, tracking number) and stop at the first
        // missing value with a toast.
        if (picture.isNullOrEmpty()) {
            ToastUtils.getInstance().toast("请上传发票图片")
            return
        }

        if (binding.etExpressName.text.isEmpty()) {
            ToastUtils.getInstance().toast("请输入快递公司名称")
            return
        }

        if (binding.etExpressCode.text.isEmpty()) {
            ToastUtils.getInstance().toast("请输入快递单号")
            return
        }

        // The first check ensures picture is non-null at this point.
        userProfileViewModel.addInvoice(monthId, picture!!, binding.etExpressName.text.toString(),binding.etExpressCode.text.toString())
    }

    private fun uploadPic() {
        XPopup.Builder(mActivity)
            .asCustom(ImageChooseTypeDialog(mActivity){ type ->
                var onlyCamera = false
                // Dialog type 1 opens only the camera; any other value leaves the normal picker.
                if (type == 1) {
                    onlyCamera = true
                }

                PictureSelectUtils.selectImages(
                    this@MonthlySubmitActivity,
                    PictureSelectParams().setMaxNumber(1)
                        .setIsOnlyOpenCamera(onlyCamera)) { ls ->
                    binding.tvUpload.visibility = View.GONE

                    // Selection is capped at one image, so only the first entry is read.
                    localPicture = PictureSelectUtils.getPicturePath(ls[0])
                    GlideUtils.loadRoundCorners(this, localPicture, 8f, binding.ivPic)

                    // Until the upload reports back, picture keeps its earlier value.
                    OssUtils.upOneFile(localPicture, object : OssUtils.IOssFileCallback{
                        override fun success(path: String) {
                            // Only the remote path returned by the upload is what submit sends.
                            picture = path
                            ToastUtils.getInstance().toast("上传成功!")
                            binding.ivDelScreenshot.visibility = View.VISIBLE
                        }

                        override fun fail() {
                            ToastUtils.getInstance().toast("上传失败，请重新上传")
                            // Clearing the remote path makes submit refuse, and the upload prompt
                            // reappears so the user can pick again.
                            picture = ""
                            binding.tvUpload.visibility = View.VISIBLE
                            binding.ivPic.setImageDrawable(null)
                        }

                    })
                }
            })
            .show()
    }
}
