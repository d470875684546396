/*
 * Fills the order detail screen for an order whose construction is finished, as one OrderState
 * whose changeUI sets every section's visibility and content from the order bean. The praise image
 * has two modes chosen from evaluationRebate and evaluationMap: an editable mode where a picked
 * image is uploaded and its remote path is reported to the listener, and a view-only mode that
 * shows the stored image. The two path fields are the shared state behind every chooseScreenshot
 * call. changeUI must run before any click handler, since it installs them all.
 */
package com.alveria.jiubangzhu.manager.orderstate

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

/**
 * The listener receives the screenshot and praise paths and the save request, and data supplies
 * every value shown, read again on each changeUI call.
 */
class ConstructFinishedState(
    val context: OrderDetailActivity,
    val binding: ActivityOrderDetailBinding,
    val data: OrderDetailBean,
    val listener: OrderStateManager.IUpScreenshotListener
) : OrderState {

    /**
     * Receipt screenshot path sent as the first argument of chooseScreenshot; set from
     * sgThirdReceiptImg in changeUI and not changed by any other code here.
     */
    private var screenShotPath: String? = ""

    /**
     * Remote path of the uploaded praise image, or an empty string while none is chosen; sent as
     * the second argument of chooseScreenshot.
     */
    private var userPraisePath: String? = ""

    override fun changeUI() {
        binding.llDealResult.visibility = View.GONE
        binding.llConstructionInfo.visibility = View.GONE
        binding.llOldOrderInfo.visibility = View.GONE
        binding.llCustomerInfo.visibility = View.GONE
        binding.llProgress.visibility = View.VISIBLE
        binding.tvProgressText.text = "施工完成"
        binding.tvProgressStatusName.text = OrderManager.getStatusName(context, data.orderStatus)
        binding.progressLayout.setOrderData(context, data)
        binding.llScreenshot.visibility = View.VISIBLE
        binding.clScreenshot.visibility = View.VISIBLE
        binding.clUserPraise.visibility = View.VISIBLE
        binding.tvScreenshotNecessary.visibility = View.VISIBLE

        val evaluationRebate = data.evaluationRebate
        // The praise block appears only when evaluationRebate is exactly 0; any other value, such
        // as 1, hides it and gives the cash-back row its no-rebate text further down.
        val needShowPraise = evaluationRebate == 0
        binding.clUserPraise.visibility = if (needShowPraise) View.VISIBLE else View.GONE

        // Upload mode needs both conditions: rebate 0 with an empty evaluationMap gives the picker
        // and save button, while rebate 0 with a stored map gives view-only mode.
        val needUploadPraise = TextUtils.isEmpty(data.evaluationMap) && needShowPraise
        if (needUploadPraise) {
            binding.tvSaveScreenshot.visibility = View.VISIBLE
        } else {
            binding.tvSaveScreenshot.visibility = View.GONE
        }

        screenShotPath = data.sgThirdReceiptImg
        // The screenshot is read-only in this state: its delete button stays hidden and a tap only
        // opens a full-screen viewer.
        binding.ivDelScreenshot.visibility = View.GONE
        GlideUtils.loadRoundCorners(context, data.sgThirdReceiptImg, 8f, binding.ivScreenshot)
        binding.ivScreenshot.setOnClickListener {
            XPopup.Builder(context)
                .asImageViewer(binding.ivScreenshot, data.sgThirdReceiptImg, SmartGlideImageLoader())
                .show()
        }

        if (needUploadPraise) {
            // Reset so that a repeated changeUI call starts with no praise image until a new
            // upload succeeds.
            userPraisePath = ""
            binding.ivDelUserPraise.visibility = View.GONE
            binding.ivUserPraise.setOnClickListener {
                PictureSelectUtils.selectImages(context, PictureSelectParams().setMaxNumber(1)) {

                    // At most one picture can be chosen, so the first entry is the selection; the
                    // local file is previewed at once, before the upload finishes.
                    val path = PictureSelectUtils.getPicturePath(it[0])
                    GlideUtils.loadRoundCorners(context, path, 8f, binding.ivUserPraise)
                    OssUtils.upOneFile(path, object : OssUtils.IOssFileCallback {
                        override fun success(path: String) {
                            // This path is the one returned by the upload and shadows the local
                            // path, so only the remote path is stored and reported to the
                            // listener.
                            userPraisePath = path
                            binding.ivDelUserPraise.visibility = View.VISIBLE
                            binding.tvUserPraiseTips.visibility = View.VISIBLE
                            listener.chooseScreenshot(screenShotPath, userPraisePath)
                        }

                        // On failure the praise image is cleared, the listener is told it is empty,
                        // the upload placeholder is restored and an error is shown.
                        override fun fail() {
                            clearUserPraise()
                            ToastUtils.getInstance().toast("图片上传失败")
                        }
                    })
                }
            }

            binding.ivDelUserPraise.setOnClickListener { clearUserPraise() }

            binding.tvSaveScreenshot.setOnClickListener {
                // Saving is left to the listener, which works with whatever paths chooseScreenshot
                // last reported.
                listener.upload()
            }
        } else {
            // View-only mode stores the existing image as the praise path; when the rebate is not
            // 0 this branch still runs and fills the hidden praise view.
            userPraisePath = data.evaluationMap
            binding.ivDelUserPraise.visibility = View.GONE
            GlideUtils.loadRoundCorners(context, data.evaluationMap, 8f, binding.ivUserPraise)
            binding.ivUserPraise.setOnClickListener {
                XPopup.Builder(context)
                    .asImageViewer(binding.ivUserPraise, data.evaluationMap, SmartGlideImageLoader())
                    .show()
            }
        }

        binding.btnReivew.visibility = View.GONE

        binding.llPaymentMatters.visibility = View.VISIBLE
        binding.tvPaymentMatters.text = data.paymentMatters

        binding.llGoodDetail.visibility = View.VISIBLE
        binding.tvStatus.visibility = View.GONE
        binding.tvStatus.text = OrderManager.getStatusName(context, data.orderStatus)

        //商品名称
        binding.itemGoodName.setContent(data.goodsName)

        //车型
        binding.itemCarType.setContent(data.carType)

        //服务类别
        binding.itemServiceCategory.setContent(data.serviceTypeName)
        binding.itemServiceCategory.setTitleColor(context.getColor(R.color.colorPrimary))

        binding.llAppointRecord.visibility = View.VISIBLE
        // The appointment section is hidden when reserveList is null or empty and shown otherwise.
        if (data.reserveList != null && data.reserveList.isEmpty()) {
            binding.llAppointRecord.visibility = View.GONE
        } else if (data.reserveList == null) {
            binding.llAppointRecord.visibility = View.GONE
        }
        binding.rvAppointmentRecord.apply {
            layoutManager = LinearLayoutManager(context)

            // The adapter gets a new list, so a null reserveList becomes an empty list rather than
            // a null argument.
            val resList = mutableListOf<ReserveListBean>()
            if (data.reserveList != null) {
                resList.addAll(data.reserveList)
            }

            adapter = OrderDetailActivity.AppointmentRecordAdapter(resList)
        }

        binding.llOrderInfo.visibility = View.VISIBLE
        binding.itemOrderNum.visibility = View.VISIBLE
        binding.itemOrderNum.setContent(data.orderNum)


        binding.itemConstructionPrice.visibility = View.VISIBLE
        binding.itemConstructionPrice.setContent("¥" + data.storePrice)
        binding.itemConstructionPrice.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.orderItemRedTextColor))

        binding.itemNeedPayPrice.visibility = View.GONE

        binding.itemPayPrice.visibility = View.GONE

        binding.itemCreateTime.visibility = View.GONE

        binding.itemPayTime.visibility = View.GONE

        binding.itemPayType.visibility = View.GONE

        binding.itemIssuingTime.visibility = View.GONE

        binding.itemReceiveTime.visibility = View.VISIBLE
        binding.itemReceiveTime.setContent(data.sgGrabTime)

        binding.itemAppointTime.visibility = View.GONE

        binding.itemFinishTime.visibility = View.VISIBLE
        binding.itemFinishTime.setContent(data.sgFinishTime)

        binding.itemRemark.visibility = View.VISIBLE
        binding.itemRemark.setContent(data.remarks)

        binding.itemCashBack.visibility = View.VISIBLE
        // Example: storeRebateMoney 20 with goodReviewStatus 2 shows ¥20 followed by the status-2
        // label; any status other than 1, 2 or 3 adds no suffix.
        if (data.evaluationRebate == 0) {
            var s = ""
            when (data.goodReviewStatus) {
                1 -> s = "(未到账)"
                2 -> s = "(已到账)"
                3 -> s = "(已拒绝)"
            }
            binding.itemCashBack.setContent("¥" + data.storeRebateMoney + s)
            binding.itemCashBack.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.orderItemRedTextColor))
        } else {
            binding.itemCashBack.setContent("无")
            binding.itemCashBack.setContentColor(context.getColor(R.color.color_3))
        }

        // Every bottom action is hidden, so in this state the praise save button is the only
        // action that reaches the listener's upload.
        binding.llBottomAction.visibility = View.GONE
        binding.tvAppoint.visibility = View.GONE
        binding.tvCancelOrderHasPay.visibility = View.GONE
        binding.tvConfirmConstructFinish.visibility = View.GONE
        binding.tvComment.visibility = View.GONE
    }

    /**
     * Clears the praise picture: the stored path, its delete button, the listener's praise slot
     * (an empty string) and the preview, which shows the upload placeholder again.
     */
    private fun clearUserPraise() {
        userPraisePath = ""
        binding.ivDelUserPraise.visibility = View.GONE
        listener.chooseScreenshot(screenShotPath, "")
        Glide.with(context).load(com.alveria.jiubangzhu.R.drawable.sgd_upload).into(binding.ivUserPraise)
    }
}
