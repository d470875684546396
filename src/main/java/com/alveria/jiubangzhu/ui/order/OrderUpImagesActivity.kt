/*
 * Shows an order's images and, in add mode, uploads newly picked local images and records the
 * result against the order. The launcher passes the order ID, image type, add flag and existing
 * images as intent extras. getParameter reads them before initView sets the title, fills the image
 * grid and wires the save button. Saving asks for confirmation, uploads the local paths in one
 * call, then passes the returned path to the view model. initData observes the view model's
 * result, posts order-operation events and closes the page.
 */
package com.alveria.jiubangzhu.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable

import androidx.lifecycle.ViewModelProvider

import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.order.ImageListBean
import com.alveria.jiubangzhu.databinding.ActivityOrderUpImagesBinding
import com.alveria.jiubangzhu.dialog.BZTipsDialog
import com.alveria.jiubangzhu.dialog.inter.IConfirmCancelListener
import com.alveria.jiubangzhu.event.order.OrderOpEvent
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.utils.LogUtils
import com.alveria.lib_common.utils.OssUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.lastClickTime
import com.alveria.lib_common.widgets.imagerv.ImageModelBean
import com.alveria.lib_common.widgets.imagerv.ImageRecyclerViewParams
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup


/**
 * 订单图片上传页
 * */
class OrderUpImagesActivity : BaseBZActivity<ActivityOrderUpImagesBinding>() {

    /**
     * saveConstructionImgs is called from the upload success callback, and its
     * saveConstructionImgsLiveData is observed in initData.
     */
    private val orderViewModel =
        ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)
    var orderId: String? = null

    //接收过来的订单ID，供上传订单图片时使用

    var imageType: Int = 1

    /**
     * Controls both whether the save button is visible and whether the image grid is built in add
     * mode.
     */
    private var isAdd = false
    /**
     * Previously saved images; each entry of its list becomes one grid item before any new images
     * are picked.
     */
    private var imageList: ImageListBean? = null

    companion object {
        /**
         * These values travel as the imageType extra; only endCarImgs changes what happens after a
         * successful save.
         */
        const val deliveryGoodsImgs: Int = 1
        const val startCarImgs: Int = 2
        const val endCarImgs: Int = 3
        const val confirmScreenshot: Int = 4

        /**
         * The extra keys must match those read in getParameter; the bean is read back with
         * getSerializableExtra and a cast, so a value of another type arrives as null and the grid
         * starts with no existing images.
         */
        fun start(
            context: Context,
            orderId: String,
            imageType: Int,
            isAdd: Boolean,
            data: ImageListBean
        ) {
            val intent = Intent(context, OrderUpImagesActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("imageType", imageType)
            intent.putExtra("isAdd", isAdd)
            intent.putExtra("ImageListBean", data)
            context.startActivity(intent)
        }
    }

    override fun getParameter() {
        super.getParameter()
        // A missing imageType extra falls back to deliveryGoodsImgs.
        imageType = intent.getIntExtra("imageType", deliveryGoodsImgs)
        orderId = intent.getStringExtra("orderId")
        isAdd = intent.getBooleanExtra("isAdd", false)
        imageList = intent.getSerializableExtra("ImageListBean") as? ImageListBean
    }

    override fun initView() {
        // confirmScreenshot and any other value have no branch here, so the title keeps its text
        // from the layout.
        when (imageType) {
            deliveryGoodsImgs -> binding.tvImageName.text = getString(R.string.expressProductMap)
            startCarImgs -> binding.tvImageName.text =
                getString(R.string.allAnglesVehiclePhotosBefore2)

            endCarImgs -> binding.tvImageName.text =
                getString(R.string.allAnglesVehiclePhotosAfter2)
        }
        binding.tvSave.visibility = if (isAdd) View.VISIBLE else View.GONE
        // Stays empty when no bean was passed or its list is null.
        var hasImageModelList = arrayListOf<ImageModelBean>()
        if (imageList != null) {
            imageList?.list?.forEach { item ->
                hasImageModelList.add(ImageModelBean(1, null, item))
            }
        }
        binding.imageRecycler.init(
            params = ImageRecyclerViewParams()
                .setPlaceholderImage(R.drawable.shape_upload_placeholder)
                .setImageCorner(8f)
                .setIsAddModel(isAdd)
                .setDataList(hasImageModelList)
        )
        val saveView = binding.tvSave
        saveView.setOnClickListener {
            // Ignore repeated clicks within 1500 ms
            val currentTimeMillis = System.currentTimeMillis()
            // A Checkable save view skips the time check, so throttling applies only when tvSave
            // is not Checkable.
            if (currentTimeMillis - saveView.lastClickTime > 1500L || saveView is Checkable) {
                saveView.lastClickTime = currentTimeMillis
                val imageModelList = binding.imageRecycler.getDataList()

                // A grid holding only entries without a localPath, such as only the preloaded
                // images, shows a prompt instead of uploading.
                if (imageModelList.none { it.localPath != null }) {
                    ToastUtils.getInstance().toast(getString(R.string.chooseImages))
                } else {
                    // Only entries with a local path are uploaded, for example five grid items of
                    // which two are new give two files.
                    val imageUrlList = arrayListOf<String>()
                    imageModelList.forEach { model ->
                        if (model.localPath != null) imageUrlList.add(model.localPath!!)
                    }
                    XPopup.Builder(this)
                        .asCustom(
                            BZTipsDialog(this,
                                "图片上传后不可修改，确定上传吗？", object : IConfirmCancelListener {
                                    override fun confirm() {
                                        showLoading()
                                        // All files go up in one call, and success receives a
                                        // single path string that is sent with orderId and
                                        // imageType.
                                        OssUtils.uploadManyFiles(imageUrlList,
                                            object : OssUtils.IOssFileCallback {
                                                override fun success(path: String) {
                                                    LogUtils.e("拼接地址", path)
                                                    orderViewModel.saveConstructionImgs(
                                                        orderId, imageType, path
                                                    )
                                                }

                                                // Failure hides the loading indicator and says so.
                                                override fun fail() {
                                                    disLoading()
                                                    ToastUtils.getInstance().toast(getString(R.string.actionFail))
                                                }
                                            })
                                    }

                                    // Cancelling closes the dialog without uploading; the picked
                                    // images stay in the grid.
                                    override fun cancel() {
                                    }
                                })
                        ).show()
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // handleData shows the saveSuccess text and runs the block when the save result comes
        // back.
        orderViewModel.saveConstructionImgsLiveData.observe(this) {
            handleData(it, getString(R.string.saveSuccess)) {
                // Event code 5 is posted after every successful save, and endCarImgs also posts
                // code 6, so listeners get two events in that case before the page finishes.
                LiveEventBus.get<OrderOpEvent>("order_operation").post(OrderOpEvent(orderId, null, 5))
                if (imageType == endCarImgs) {
                    LiveEventBus.get<OrderOpEvent>("order_operation").post(OrderOpEvent(orderId, null, 6))
                }
                finish()
            }
        }
    }

}
