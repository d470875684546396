/*
 * Collects a feedback description, at least one image and a phone or QQ contact field that is not
 * checked, then uploads the images and submits. The submit button validates the form and uploads
 * the picked images' local files through OssUtils. On upload success it calls subFeedback with the
 * single path string the upload returns. The result arrives through subFeedbackLiveData, whose
 * success branch confirms the submission and closes the screen.
 */
package com.alveria.jiubangzhu.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.ActivityFeedBackBinding
import com.alveria.jiubangzhu.viewmodel.UserProfileViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.utils.LogUtils
import com.alveria.lib_common.utils.OssUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.singleClick
import com.alveria.lib_common.widgets.imagerv.ImageRecyclerViewParams

/**
 * 功能：意见反馈
 */
class FeedBackActivity : BaseBZActivity<ActivityFeedBackBinding>() {

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, FeedBackActivity::class.java))
        }
    }

    val viewModel =
        ViewModelProvider.NewInstanceFactory().create(UserProfileViewModel::class.java)



    override fun initView() {

        // The picker shows four images per row in add mode, with 5f rounded corners and a camera
        // placeholder.
        mBinding.imageRecycler.init(
            ImageRecyclerViewParams().apply {
                setRowNumber(4)
                setIsAddModel(true)
                setImageCorner(5f)
                setPlaceholderImage(R.drawable.ic_carmra_space)
            })
        mBinding.btnSub.singleClick {
            // An empty description is rejected, and the field's own hint is used as the toast
            // message.
            if (TextUtils.isEmpty(mBinding.etDescribe.text.toString())) {
                ToastUtils.getInstance().toast(mBinding.etDescribe.hint.toString())
                return@singleClick
            }

            val imageModelList = mBinding.imageRecycler.dataList
            // At least one picked image is required; with zero images the submit stops here.
            if (0 == imageModelList.size) {
                ToastUtils.getInstance().toast(getString(R.string.chooseImages))
                return@singleClick
            }

            val imageList = mutableListOf<String>()

            // Entries without a local path are skipped, so imageList can hold fewer items than the
            // picker, or none.
            imageModelList.forEach {
                if (null != it.localPath) {
                    imageList.add(it.localPath!!)
                }
            }

            // Loading stays visible through the upload and the submission; in this file only the
            // fail branch below dismisses it.
            showLoading()

            OssUtils.uploadManyFiles(imageList, object : OssUtils.IOssFileCallback {

                override fun success(path: String) {
                    LogUtils.e("拼接地址", path)
                    // The description and contact are read again here, so they reflect the fields
                    // when the upload finishes, not when submit was tapped.
                    viewModel.subFeedback(
                        mBinding.etDescribe.text.toString(),
                        path,
                        mBinding.etPhoneQQ.text.toString()
                    )
                }

                // The loading dialog is dismissed and the failure shown; nothing is submitted and
                // the form stays open for another try.
                override fun fail() {
                    disLoading()
                    ToastUtils.getInstance().toast(getString(R.string.actionFail))
                }
            })
        }

    }

    override fun initData(savedInstanceState: Bundle?) {

        viewModel.subFeedbackLiveData.observe(this) {

            // On success the user sees a confirmation and the activity finishes; the failure text
            // is passed to handleData for the other case.
            handleData(it, getString(R.string.subFail)) {
                ToastUtils.getInstance().toast(getString(R.string.subSuccess))
                finish()
            }
        }

    }


}
