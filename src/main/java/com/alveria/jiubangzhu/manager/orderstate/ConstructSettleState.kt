/*
 * Renders the order-detail screen for an order whose construction is finished, by showing, hiding
 * and filling views of the shared ActivityOrderDetailBinding from one OrderDetailBean in changeUI.
 * It tracks two image paths, the third-party receipt screenshot taken from the order data and the
 * praise picture, and reports both together to the listener through chooseScreenshot. When the
 * order has a praise rebate and no stored praise image, the user can pick one picture, which is
 * previewed, uploaded through OssUtils and then reported. Saving is handed to listener.upload.
 * Otherwise the stored praise image is shown read-only, and clearUserPraise resets the praise slot
 * after a delete or a failed upload.
 */
package com.alveria.jiubangzhu.manager.orderstate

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
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

/**
 * 施工完成
 */
class ConstructSettleState constructor(
    val context: OrderDetailActivity,
    val binding: ActivityOrderDetailBinding,
    val data: OrderDetailBean,
    val listener: OrderStateManager.IUpScreenshotListener
) : OrderState {

    /**
     * screenShotPath is set once in changeUI from sgThirdReceiptImg and never changes afterwards,
     * so each chooseScreenshot call sends the same screenshot with the current praise path.
     */
    private var screenShotPath: String? = ""
    private var userPraisePath: String? = ""

    override fun changeUI() {
        binding.llDealResult.visibility = View.GONE
        binding.llConstructionInfo.visibility = View.GONE
        binding.llOldOrderInfo.visibility = View.GONE
        binding.llCustomerInfo.visibility = View.GONE
        //进度
        binding.llProgress.visibility = View.VISIBLE
        binding.tvProgressText.text = "施工完成"
        binding.tvProgressStatusName.text = OrderManager.getStatusName(context, data.orderStatus)
        binding.progressLayout.setOrderData(context, data)
        //截图
        binding.llScreenshot.visibility = View.VISIBLE
        binding.clScreenshot.visibility = View.VISIBLE
        binding.clUserPraise.visibility = View.VISIBLE
        binding.tvScreenshotNecessary.visibility = View.VISIBLE

        // An evaluationRebate of 0 marks an order with the praise-rebate step; any other value
        // hides the praise picture here and shows the cash-back row as "无" further down.
        val needPraise = data.evaluationRebate == 0

        binding.clUserPraise.visibility = if (needPraise) View.VISIBLE else View.GONE
        // For example, evaluationRebate 0 with evaluationMap null or "" gives true and the upload
        // branch; a stored image or evaluationRebate 1 gives false and the read-only branch.
        val hasUpPraise = data.evaluationMap.isNullOrEmpty() && needPraise
        if (hasUpPraise) {
            binding.tvSaveScreenshot.visibility = View.VISIBLE
        } else {
            binding.tvSaveScreenshot.visibility = View.GONE
        }
        // The screenshot is never editable in this state: its delete button stays hidden and a tap
        // only opens a full-screen viewer.
        screenShotPath = data.sgThirdReceiptImg
        binding.ivDelScreenshot.visibility = View.GONE
        GlideUtils.loadRoundCorners(context, data.sgThirdReceiptImg, 8f, binding.ivScreenshot)
        binding.ivScreenshot.setOnClickListener {
            XPopup.Builder(context).asImageViewer(binding.ivScreenshot, data.sgThirdReceiptImg, SmartGlideImageLoader()).show()
        }
        if (hasUpPraise) {

            // Starts empty so that the listener gets no praise path until an upload succeeds.
            userPraisePath = ""
            binding.ivDelUserPraise.visibility = View.GONE
            binding.ivUserPraise.setOnClickListener {
                // With a maximum of one picture, the callback reads only the first selected item.
                PictureSelectUtils.selectImages(context, PictureSelectParams().setMaxNumber(1)) {
                    val path = PictureSelectUtils.getPicturePath(it[0])
                    // The local file is previewed before the upload ends; if the upload fails,
                    // clearUserPraise swaps it for the placeholder.
                    GlideUtils.loadRoundCorners(context, path, 8f, binding.ivUserPraise)
                    OssUtils.upOneFile(path, object : OssUtils.IOssFileCallback {
                        override fun success(fileOssPath: String) {
                            // userPraisePath and the listener are updated only after a successful
                            // upload. On fail the praise is cleared and the placeholder restored.
                            userPraisePath = fileOssPath
                            binding.ivDelUserPraise.visibility = View.VISIBLE
                            binding.tvUserPraiseTips.visibility = View.VISIBLE
                            // The listener receives the remote path returned by OssUtils, not the
                            // local file path.
                            listener.chooseScreenshot(screenShotPath, userPraisePath)
                        }

                        override fun fail() {
                            clearUserPraise()
                        }

                    })

                }
            }
            binding.ivDelUserPraise.setOnClickListener { clearUserPraise() }
            // This class does not save anything itself; the listener saves the paths it last
            // received.
            binding.tvSaveScreenshot.setOnClickListener { listener.upload() }
        } else {
            // A praise image already exists or no rebate applies, so userPraisePath takes
            // evaluationMap, which may be null or empty, and no picker or delete button is
            // offered.
            userPraisePath = data.evaluationMap

            binding.ivDelUserPraise.visibility = View.GONE
            GlideUtils.loadRoundCorners(context, data.evaluationMap, 8f, binding.ivUserPraise)

            binding.ivUserPraise.setOnClickListener {
                XPopup.Builder(context).asImageViewer(binding.ivUserPraise, data.evaluationMap, SmartGlideImageLoader()).show()
            }

        }

        binding.btnReivew.visibility = View.GONE
        binding.llPaymentMatters.visibility = View.VISIBLE
        binding.tvPaymentMatters.text = data.paymentMatters
        //商品信息
        binding.llGoodDetail.visibility = View.VISIBLE
        binding.tvStatus.visibility = View.GONE
        binding.tvStatus.text = OrderManager.getStatusName(context, data.orderStatus)
        binding.itemGoodName.setContent(data.goodsName)
        binding.itemCarType.setContent(data.carType)
        binding.itemServiceCategory.setContent(data.serviceTypeName)
        binding.itemServiceCategory.setTitleColor(context.getColor(R.color.colorPrimary))
        //预约记录
        binding.llAppointRecord.visibility = View.VISIBLE
        //如果一条预约也没有，连标题都隐藏
        if (data.reserveList != null) {
            // A null or empty reserveList hides the whole appointment section, title included.
            if (data.reserveList?.size == 0) {
                binding.llAppointRecord.visibility = View.GONE
            }
        } else {
            binding.llAppointRecord.visibility = View.GONE
        }
        binding.rvAppointmentRecord.apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter always gets a new non-null list, which is empty when reserveList is
            // null.
            val list = ArrayList<ReserveListBean>()
            if (data.reserveList != null) {
                list.addAll(data.reserveList!!)
            }
            adapter = OrderDetailActivity.AppointmentRecordAdapter(list)
        }
        //订单信息
        binding.llOrderInfo.visibility = View.VISIBLE
        binding.itemOrderNum.visibility = View.VISIBLE
        binding.itemOrderNum.setContent(data.orderNum)
        binding.itemConstructionPrice.visibility = View.VISIBLE
        // The price is prefixed with a yuan sign, so a storePrice of 120 shows "¥120".
        binding.itemConstructionPrice.setContent("¥${data.storePrice}")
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
        if (data.evaluationRebate == 0) {
            var cashStatus = ""
            // For example, a storeRebateMoney of 15 with goodReviewStatus 2 shows "¥15(已到账)"; any
            // status other than 1, 2 or 3 shows just "¥15".
            when (data.goodReviewStatus) {
                1 -> cashStatus = "(未到账)"
                2 -> cashStatus = "(已到账)"
                3 -> cashStatus = "(已拒绝)"
                else -> {}
            }
            binding.itemCashBack.setContent("¥${data.storeRebateMoney}${cashStatus}")
            binding.itemCashBack.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.orderItemRedTextColor))
        } else {
            binding.itemCashBack.setContent("无")
            binding.itemCashBack.setContentColor(context.getColor(R.color.colorTextGold))
        }
        // No bottom actions apply once construction is finished, so the action bar and each of its
        // buttons are hidden.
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
        // Loading the drawable resource replaces any local preview that was shown before the
        // delete or the failed upload.
        Glide.with(context).load(com.alveria.jiubangzhu.R.drawable.sgd_upload).into(binding.ivUserPraise)
    }
}
