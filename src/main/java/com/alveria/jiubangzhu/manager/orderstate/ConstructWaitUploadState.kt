/*
 * Sets up the order detail screen for an order whose construction is finished but still needs a
 * receipt screenshot and, when the rebate rule is 0, a good-review screenshot. changeUI shows or
 * hides sections of the shared ActivityOrderDetailBinding and decides for each picture whether to
 * let the user pick and upload it or only view the stored one. A picked image is uploaded through
 * OssUtils, and on success both current paths are passed to the listener, whose upload() the save
 * button calls. The two path fields are shared by the upload callbacks and the clear helpers, so
 * each report carries the latest value of the other slot.
 */
package com.alveria.jiubangzhu.manager.orderstate

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.Jfpicker.wheelpicker.R
import com.bumptech.glide.Glide
import com.alveria.jiubangzhu.bean.order.OrderDetailBean
import com.alveria.jiubangzhu.bean.order.ReserveListBean
import com.alveria.jiubangzhu.databinding.ActivityOrderDetailBinding
import com.alveria.jiubangzhu.manager.OrderManager
import com.alveria.jiubangzhu.ui.order.OrderDetailActivity
import com.alveria.lib_common.picture.PictureSelectParams
import com.alveria.lib_common.picture.PictureSelectUtils
import com.alveria.lib_common.utils.GlideUtils
import com.alveria.lib_common.utils.OssUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

/**
 * 订单详情-施工完成-待上传截图和返点状态
 */
class ConstructWaitUploadState(
    val context: OrderDetailActivity,
    val binding: ActivityOrderDetailBinding,
    val data: OrderDetailBean,
    val listener: OrderStateManager.IUpScreenshotListener
) : OrderState {

    //截图上传路径
    private var screenShotPath: String? = ""
    //用户好评返点截图路径
    private var userPraisePath: String? = ""

    /**
     * Rebuilds the whole screen from data, resets the path of each picture that still needs
     * uploading and wires its click handlers, so calling it again drops any picture chosen before.
     */
    override fun changeUI() {
        binding.apply {
            llDealResult.visibility = View.GONE
            llPaymentMatters.visibility = View.GONE
            llConstructionInfo.visibility = View.GONE
            llOldOrderInfo.visibility = View.GONE

            llProgress.visibility = View.VISIBLE
            tvProgressText.text = "施工完成"
            tvProgressStatusName.text = OrderManager.getStatusName(context, data.orderStatus)
            progressLayout.setOrderData(context, data)

            llScreenshot.visibility = View.VISIBLE
            clScreenshot.visibility = View.VISIBLE
            //上传用户好评截图
            clUserPraise.visibility = View.VISIBLE
            tvScreenshotNecessary.visibility = View.VISIBLE

            val screenshotNeedUpload: Boolean
            // Upload is needed when no receipt image is stored, and also when orderRemarks is
            // non-empty even though an image exists; an image with empty remarks gives false.
            if (TextUtils.isEmpty(data.sgThirdReceiptImg) || !TextUtils.isEmpty(data.orderRemarks)) {
                screenshotNeedUpload = true
            } else {
                screenshotNeedUpload = false
            }

            //返点规则为0时展示用户好评截图
            val needUploadUserPraise: Boolean = (data.evaluationRebate == 0)
            // Overrides the VISIBLE set above, so the praise block is hidden for any rebate rule
            // other than 0.
            clUserPraise.visibility = if (needUploadUserPraise) View.VISIBLE else View.GONE

            //需要展示且还没有用户好评截图时，需要上传
            val uploadPraiseScreenshot = if (TextUtils.isEmpty(data.evaluationMap) && needUploadUserPraise) {
                true
            } else {
                false
            }

            //只要有一项还需要上传，就显示保存按钮
            if (screenshotNeedUpload || uploadPraiseScreenshot)
                // If neither picture needs uploading, the button stays hidden and no save click
                // listener is set below.
                tvSaveScreenshot.visibility = View.VISIBLE
            else
                tvSaveScreenshot.visibility = View.GONE

            if (screenshotNeedUpload) {
                //重置截图上传状态
                screenShotPath = ""
                ivDelScreenshot.visibility = View.GONE
                ivScreenshot.setOnClickListener {
                    PictureSelectUtils.selectImages(context, PictureSelectParams().setMaxNumber(1)) {
                        // The maximum is 1, so only the first result is read.
                        val path = PictureSelectUtils.getPicturePath(it[0])
                        // The preview shows the local file at once, before the upload finishes, so
                        // a failed upload must put the placeholder back.
                        GlideUtils.loadRoundCorners(context, path, 8f, ivScreenshot)
                        OssUtils.upOneFile(path, object : OssUtils.IOssFileCallback {
                            override fun success(path: String) {
                                // Here path is the callback's own parameter (the uploaded path),
                                // not the local file path from the outer lambda.
                                screenShotPath = path
                                ivDelScreenshot.visibility = View.VISIBLE
                                //将截图路径传给订单详情，在保存按钮上传
                                listener.chooseScreenshot(screenShotPath, userPraisePath)
                            }

                            override fun fail() {
                                // Restores the placeholder and reports an empty receipt slot, so
                                // the listener never keeps the failed picture.
                                clearScreenshot()
                                ToastUtils.getInstance().toast("截图上传失败，请重新选择")
                            }
                        })
                    }
                }
                ivDelScreenshot.setOnClickListener { clearScreenshot() }
                // The same upload action is set again in the praise branch, so the button works
                // when either picture is pending.
                tvSaveScreenshot.setOnClickListener {
                    listener.upload()
                }
            } else {
                //已经上传，不需要再上传
                screenShotPath = data.sgThirdReceiptImg
                ivDelScreenshot.visibility = View.GONE
                val url = data.sgThirdReceiptImg
                GlideUtils.loadRoundCorners(context, url, 8f, ivScreenshot)
                // A stored picture opens in a full-screen viewer instead of the picker.
                ivScreenshot.setOnClickListener {
                    XPopup.Builder(context)
                        .asImageViewer(ivScreenshot, data.sgThirdReceiptImg, SmartGlideImageLoader())
                        .show()
                }
            }
            if (uploadPraiseScreenshot) {
                // Mirrors the receipt branch above for the good-review picture, with its own
                // delete button and tip text.
                userPraisePath = ""
                ivDelUserPraise.visibility = View.GONE
                ivUserPraise.setOnClickListener {
                    PictureSelectUtils.selectImages(context, PictureSelectParams().setMaxNumber(1)) {
                        val path = PictureSelectUtils.getPicturePath(it[0])
                        GlideUtils.loadRoundCorners(context, path, 8f, ivUserPraise)
                        OssUtils.upOneFile(path, object : OssUtils.IOssFileCallback {
                            override fun success(path: String) {
                                userPraisePath = path
                                ivDelUserPraise.visibility = View.VISIBLE
                                // The tip appears only after a successful praise upload.
                                tvUserPraiseTips.visibility = View.VISIBLE
                                //将截图路径传给订单详情，在保存按钮上传
                                listener.chooseScreenshot(screenShotPath, userPraisePath)
                            }

                            override fun fail() {
                                // On failure the praise slot goes back to empty and the
                                // placeholder comes back, while the receipt slot is kept.
                                clearUserPraise()
                                ToastUtils.getInstance().toast("好评截图上传失败，请重新选择")
                            }
                        })
                    }
                }
                ivDelUserPraise.setOnClickListener { clearUserPraise() }
                tvSaveScreenshot.setOnClickListener {
                    listener.upload()
                }
            } else {
                //已经上传，不需要再上传
                userPraisePath = data.evaluationMap
                ivDelUserPraise.visibility = View.GONE
                val url = data.evaluationMap
                GlideUtils.loadRoundCorners(context, url, 8f, ivUserPraise)
                ivUserPraise.setOnClickListener {
                    XPopup.Builder(context)
                        .asImageViewer(ivUserPraise, data.evaluationMap, SmartGlideImageLoader())
                        .show()
                }
            }

            btnReivew.visibility = View.GONE

            llCustomerInfo.visibility = View.VISIBLE
            tvUserNamePhone.text = "${StringUtils.userNameFormatStar(data.newClientName)} ${
                StringUtils.phoneFormatStar(data.newClientPhone)
            }"

            llAddress.visibility = View.GONE

            llGoodDetail.visibility = View.VISIBLE
            tvStatus.visibility = View.GONE
            tvStatus.text = OrderManager.getStatusName(context, data.orderStatus)
            itemGoodName.setContent(data.goodsName)
            itemCarType.setContent(data.carType)
            itemServiceCategory.setContent(data.serviceTypeName)
            // This colour comes from the imported picker library's R, while the price colours
            // below use the app's own R.
            itemServiceCategory.setTitleColor(context.getColor(R.color.colorPrimary))

            llAppointRecord.visibility = View.VISIBLE
            // The record block stays visible only when reserveList is non-null and has at least
            // one entry.
            data.reserveList?.let {
                if (it.size == 0) {
                    llAppointRecord.visibility = View.GONE
                }
            } ?: let {
                llAppointRecord.visibility = View.GONE
            }

            // An adapter is always set; a null reserveList gives an empty list.
            rvAppointmentRecord.apply {
                layoutManager = LinearLayoutManager(context)
                val recordList = arrayListOf<ReserveListBean>()
                data.reserveList?.let {
                    recordList.addAll(it)
                }
                adapter = OrderDetailActivity.AppointmentRecordAdapter(recordList)
            }

            llOrderInfo.visibility = View.VISIBLE
            itemOrderNum.visibility = View.VISIBLE
            itemOrderNum.setContent(data.orderNum)
            itemConstructionPrice.visibility = View.VISIBLE
            itemConstructionPrice.setContent("¥${data.storePrice}")
            itemConstructionPrice.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.orderItemRedTextColor))
            itemNeedPayPrice.visibility = View.GONE
            itemPayPrice.visibility = View.GONE
            itemCreateTime.visibility = View.GONE
            itemPayTime.visibility = View.GONE
            itemPayType.visibility = View.GONE
            itemIssuingTime.visibility = View.GONE
            itemReceiveTime.visibility = View.VISIBLE
            itemReceiveTime.setContent(data.sgGrabTime)
            itemAppointTime.visibility = View.GONE
            itemFinishTime.visibility = View.VISIBLE
            itemFinishTime.setContent(data.sgFinishTime)
            itemRemark.visibility = View.VISIBLE
            itemRemark.setContent(data.remarks)
            itemCashBack.visibility = View.VISIBLE
            // For rule 0 the status is added to the amount: storeRebateMoney 5 with
            // goodReviewStatus 2 shows "¥5(已到账)", and any status other than 1 to 3 shows only
            // "¥5".
            if (data.evaluationRebate == 0) {
                val cashBackStatus = when (data.goodReviewStatus) {
                    1 -> "(未到账)"
                    2 -> "(已到账)"
                    3 -> "(已拒绝)"
                    else -> ""
                }
                itemCashBack.setContent("¥${data.storeRebateMoney}$cashBackStatus")
                itemCashBack.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.orderItemRedTextColor))
            } else {
                // Any other rule shows "无" in blue instead of an amount.
                itemCashBack.setContent("无")
                itemCashBack.setContentColor(context.getColor(R.color.blue_1074FF))
            }

            //没有底部按钮
            llBottomAction.visibility = View.GONE
            tvAppoint.visibility = View.GONE
            tvCancelOrderHasPay.visibility = View.GONE
            tvConfirmConstructFinish.visibility = View.GONE
            tvComment.visibility = View.GONE
        }
    }

    /**
     * Clears the receipt screenshot: the stored path, its delete button, the listener's screenshot
     * slot (an empty string, the praise path kept) and the preview, which shows the upload
     * placeholder again.
     */
    private fun clearScreenshot() {
        // Called both by the delete button and by a failed upload, so either path leaves the
        // receipt slot empty.
        screenShotPath = ""
        binding.ivDelScreenshot.visibility = View.GONE
        listener.chooseScreenshot("", userPraisePath)
        Glide.with(context).load(com.alveria.jiubangzhu.R.drawable.sgd_upload).into(binding.ivScreenshot)
    }

    /**
     * Clears the praise picture: the stored path, its delete button, the listener's praise slot
     * (an empty string) and the preview, which shows the upload placeholder again.
     */
    private fun clearUserPraise() {
        // Called both by the praise delete button and by a failed praise upload.
        userPraisePath = ""
        binding.ivDelUserPraise.visibility = View.GONE
        listener.chooseScreenshot(screenShotPath, "")
        Glide.with(context).load(com.alveria.jiubangzhu.R.drawable.sgd_upload).into(binding.ivUserPraise)
    }
}
