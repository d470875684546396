/*
 * Draws a three-stage photo progress strip for an order inside a custom LinearLayout. The stages
 * are goods loading, start car and end car. The init block inflates the layout and caches five
 * views per stage. setOrderData stores the hosting activity and order bean, then picks each
 * stage's state from which image lists are empty. Each stage setter maps a state constant onto
 * that stage's date label, bar, arrow icon and action text, and may attach a click handler that
 * opens OrderUpImagesActivity to upload or to view images.
 */
package com.alveria.jiubangzhu.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.order.ImageListBean
import com.alveria.jiubangzhu.bean.order.OrderDetailBean
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.order.OrderDetailActivity
import com.alveria.jiubangzhu.ui.order.OrderUpImagesActivity

/**
 * Built from XML through the two-argument constructor; it shows nothing order-specific until
 * setOrderData is called.
 */
class OrderProgressItem(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Assigned in setOrderData and read by click handlers as the Context for
     * OrderUpImagesActivity.start; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: OrderDetailActivity
    /**
     * Order bean whose image lists choose the stage states and whose id, times and lists feed the
     * labels and handlers; handlers read this field when clicked, so a later setOrderData call
     * changes what they use.
     */
    private lateinit var data: OrderDetailBean

    /**
     * Views are grouped by suffix: 1 is the stage driven by sgDeliveryGoods data, 2 by sgStartCar
     * data and 3 by sgEndCar data; each setter touches only its own suffix.
     */
    private val tvUploadDate1: TextView
    private val tvUploadDate2: TextView
    private val tvUploadDate3: TextView
    private val viewProgressBar1: View
    private val viewProgressBar2: View
    private val viewProgressBar3: View
    private val ivProgressArr1: ImageView
    private val ivProgressArr2: ImageView
    private val ivProgressArr3: ImageView
    private val tvTitle1: TextView
    private val tvTitle2: TextView
    private val tvTitle3: TextView
    private val tvUploadState1: TextView
    private val tvUploadState2: TextView
    private val tvUploadState3: TextView

    /**
     * State codes for the setters: no_upload greys a stage and hides its date and bar, go_upload
     * marks it pending, has_upload shows the stored time and a view action; any other value
     * matches no when branch and leaves the stage as it was.
     */
    companion object {
        const val progress_no_upload = 1
        const val progress_go_upload = 2
        const val progress_has_upload = 3
    }

    init {
        // Passing this as the root attaches the inflated children to this layout, so the
        // findViewById calls below can find them and must come after it.
        inflate(context, R.layout.widget_order_progress_item, this)

        tvUploadDate1 = findViewById(R.id.tvUploadDate1)
        tvUploadDate2 = findViewById(R.id.tvUploadDate2)
        tvUploadDate3 = findViewById(R.id.tvUploadDate3)

        viewProgressBar1 = findViewById(R.id.viewProgressBar1)
        viewProgressBar2 = findViewById(R.id.viewProgressBar2)
        viewProgressBar3 = findViewById(R.id.viewProgressBar3)

        ivProgressArr1 = findViewById(R.id.ivProgressArr1)
        ivProgressArr2 = findViewById(R.id.ivProgressArr2)
        ivProgressArr3 = findViewById(R.id.ivProgressArr3)

        tvTitle1 = findViewById(R.id.tvTitle1)
        tvTitle2 = findViewById(R.id.tvTitle2)
        tvTitle3 = findViewById(R.id.tvTitle3)

        tvUploadState1 = findViewById(R.id.tvUploadState1)
        tvUploadState2 = findViewById(R.id.tvUploadState2)
        tvUploadState3 = findViewById(R.id.tvUploadState3)

    }

    fun setOrderData(activity: OrderDetailActivity, data: OrderDetailBean) {
        this.activity = activity
        this.data = data

        // With no goods images the second and third stages are greyed whatever the other lists
        // hold.
        if (data.sgDeliveryGoodsImgs.size <= 0) {//没有上传货物装车状态
            // An orderStatus of 4 keeps even the first stage greyed instead of pending.
            if (4 == data.orderStatus) {
                setFirstState(progress_no_upload)
            } else {//待上传
                setFirstState(progress_go_upload)
            }
            setSecondState(progress_no_upload)
            setThirdState(progress_no_upload)
        } else {//已上传货物装车状态
            // Inside this else the goods list is non-empty, so this block runs every time; the
            // same holds for the start-images check further in.
            if (data.sgDeliveryGoodsImgs.size > 0) {
                setFirstState(progress_has_upload)
                // Stages advance in order: for example goods list of 2, start list empty and end
                // list of 1 gives has_upload, go_upload, no_upload, because the end list is not
                // checked until start images exist.
                if (data.sgStartCarImgs.size <= 0) {//没有上传确认开车状态
                    setSecondState(progress_go_upload)
                    setThirdState(progress_no_upload)
                } else {//已上传确认开车状态
                    if (data.sgStartCarImgs.size > 0) {
                        setSecondState(progress_has_upload)
                        // Reached only when both earlier lists are non-empty; the end list alone
                        // then decides the last stage.
                        if (data.sgEndCarImgs.size <= 0) {//没有上传结束状态
                            setThirdState(progress_go_upload)
                        } else {//已上传结束状态
                            setThirdState(progress_has_upload)
                        }
                    }
                }
            }
        }
    }

    /**
     * The image type passed to OrderUpImagesActivity.start (goods, start car or end car) must match the image list
     * and time shown for that stage.
     */
    private fun setFirstState(state: Int) {
        // Every branch sets the same views (date, bar, arrow, action label), so switching state
        // overwrites the previous look rather than adding to it.
        when (state) {
            progress_no_upload -> {//不需上传货物装车照片状态
                // INVISIBLE rather than GONE keeps the space of the date and bar, so the row does
                // not shift between states.
                tvUploadDate1.setVisibility(View.INVISIBLE)
                viewProgressBar1.setVisibility(View.INVISIBLE)
                ivProgressArr1.setImageResource(R.drawable.order_progress_arr_grey)
                // For roles 3 and 4 the label text is set to goUpload here as well, but this
                // branch only applies the grey color and sets no click listener.
                if (UserProfileManager.instance.userRole == 3 || UserProfileManager.instance.userRole == 4)
                    tvUploadState1.text = context.getText(R.string.goUpload)
                tvUploadState1.setTextColor(context.getColor(R.color.orderProgressNoUploadTextColor))
            }
            progress_go_upload -> {//待上传货物装车照片状态
                tvUploadDate1.visibility = View.VISIBLE
                tvUploadDate1.setBackgroundResource(R.drawable.shape_order_progress_date_toupload_bg)
                tvUploadDate1.text = context.getString(R.string.progressing)
                tvUploadDate1.setTextColor(context.getColor(R.color.orderProgressToUploadDateColor))
                viewProgressBar1.visibility = View.VISIBLE
                viewProgressBar1.setBackgroundResource(R.drawable.shape_order_progress_to_upload_bg)
                ivProgressArr1.setImageResource(R.drawable.order_progress_arr_green)
                tvUploadState1.setTextColor(context.getColor(R.color.orderProgressToUploadDateColor))
                // Only roles 3 and 4 get the upload text and a handler; for other roles the label
                // keeps its earlier text, now in the pending color.
                if (UserProfileManager.instance.userRole == 3 || UserProfileManager.instance.userRole == 4) {
                    tvUploadState1.text = context.getText(R.string.goUpload)
                    tvUploadState1.setOnClickListener {
                        // true with an empty ImageListBean opens the screen to add goods images
                        // for this order id.
                        OrderUpImagesActivity.start(activity, data.id, OrderUpImagesActivity.deliveryGoodsImgs, true, ImageListBean(java.util.ArrayList<String>()))
                    }
                }
            }
            // Applies for every role, unlike the upload branch.
            progress_has_upload -> {//已上传货物装车照片状态
                tvUploadDate1.visibility = View.VISIBLE
                tvUploadDate1.setBackgroundResource(R.drawable.shape_order_progress_date_uploaded_bg)
                tvUploadDate1.setTextColor(context.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary))
                // The date label shows the server-provided goods time instead of the progressing
                // text.
                tvUploadDate1.text = data.sgDeliveryGoodsTime
                viewProgressBar1.visibility = View.VISIBLE
                viewProgressBar1.setBackgroundResource(R.drawable.shape_order_progress_uploaded_bg)
                ivProgressArr1.setImageResource(R.drawable.order_progress_arr_blue)
                tvUploadState1.setTextColor(context.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary))
                tvUploadState1.text = context.getText(R.string.seeImages)
                tvUploadState1.setOnClickListener {
                    // false with the current goods list opens the screen to view the uploaded
                    // images.
                    OrderUpImagesActivity.start(activity, data.id, OrderUpImagesActivity.deliveryGoodsImgs, false, ImageListBean(data.sgDeliveryGoodsImgs))
                }
            }
        }
    }

    /**
     * Same three-state mapping as setFirstState, applied to the suffix-2 views with the
     * startCarImgs type and sgStartCarTime.
     */
    private fun setSecondState(state: Int) {
        when (state) {
            progress_no_upload -> {//不需上传确认开车照片状态
                tvUploadDate2.setVisibility(View.INVISIBLE)
                viewProgressBar2.setVisibility(View.INVISIBLE)
                ivProgressArr2.setImageResource(R.drawable.order_progress_arr_grey)
                if (UserProfileManager.instance.userRole == 3 || UserProfileManager.instance.userRole == 4)
                    // As in the first stage, roles 3 and 4 get goUpload text here with grey color
                    // and no listener.
                    tvUploadState2.text = context.getText(R.string.goUpload)
                tvUploadState2.setTextColor(context.getColor(R.color.orderProgressNoUploadTextColor))
            }
            progress_go_upload -> {//待上传确认开车照片状态
                tvUploadDate2.visibility = View.VISIBLE
                tvUploadDate2.setBackgroundResource(R.drawable.shape_order_progress_date_toupload_bg)
                tvUploadDate2.text = context.getString(R.string.progressing)
                tvUploadDate2.setTextColor(context.getColor(R.color.orderProgressToUploadDateColor))
                viewProgressBar2.visibility = View.VISIBLE
                viewProgressBar2.setBackgroundResource(R.drawable.shape_order_progress_to_upload_bg)
                ivProgressArr2.setImageResource(R.drawable.order_progress_arr_green)
                tvUploadState2.setTextColor(context.getColor(R.color.orderProgressToUploadDateColor))
                if (UserProfileManager.instance.userRole == 3 || UserProfileManager.instance.userRole == 4) {
                    tvUploadState2.text = context.getText(R.string.goUpload)
                    tvUploadState2.setOnClickListener {
                        // Opens the upload screen for start car images with an empty starting
                        // list.
                        OrderUpImagesActivity.start(activity, data.id, OrderUpImagesActivity.startCarImgs, true, ImageListBean(java.util.ArrayList<String>()))
                    }
                }
            }
            progress_has_upload -> {//已上传确认开车照片状态
                tvUploadDate2.visibility = View.VISIBLE
                tvUploadDate2.setBackgroundResource(R.drawable.shape_order_progress_date_uploaded_bg)
                tvUploadDate2.setTextColor(context.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary))
                // Shows the stored start car time once start images exist.
                tvUploadDate2.text = data.sgStartCarTime
                viewProgressBar2.visibility = View.VISIBLE
                viewProgressBar2.setBackgroundResource(R.drawable.shape_order_progress_uploaded_bg)
                ivProgressArr2.setImageResource(R.drawable.order_progress_arr_blue)
                tvUploadState2.setTextColor(context.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary))
                tvUploadState2.text = context.getText(R.string.seeImages)
                tvUploadState2.setOnClickListener {
                    // Views the current start car list without upload mode.
                    OrderUpImagesActivity.start(activity, data.id, OrderUpImagesActivity.startCarImgs, false, ImageListBean(data.sgStartCarImgs))
                }
            }
        }
    }

    /**
     * Same mapping for the final stage, using the endCarImgs type, sgEndCarTime and sgEndCarImgs.
     */
    private fun setThirdState(state: Int) {
        when (state) {
            progress_no_upload -> {//不需上传结束照片状态
                tvUploadDate3.setVisibility(View.INVISIBLE)
                viewProgressBar3.setVisibility(View.INVISIBLE)
                ivProgressArr3.setImageResource(R.drawable.order_progress_arr_grey)
                if (UserProfileManager.instance.userRole == 3 || UserProfileManager.instance.userRole == 4)
                    // Roles 3 and 4 see goUpload text in grey here, with no handler attached.
                    tvUploadState3.text = context.getText(R.string.goUpload)
                tvUploadState3.setTextColor(context.getColor(R.color.orderProgressNoUploadTextColor))
            }
            progress_go_upload -> {//待上传结束照片状态
                tvUploadDate3.visibility = View.VISIBLE
                tvUploadDate3.setBackgroundResource(R.drawable.shape_order_progress_date_toupload_bg)
                tvUploadDate3.text = context.getString(R.string.progressing)
                tvUploadDate3.setTextColor(context.getColor(R.color.orderProgressToUploadDateColor))
                viewProgressBar3.visibility = View.VISIBLE
                viewProgressBar3.setBackgroundResource(R.drawable.shape_order_progress_to_upload_bg)
                ivProgressArr3.setImageResource(R.drawable.order_progress_arr_green)
                tvUploadState3.setTextColor(context.getColor(R.color.orderProgressToUploadDateColor))
                if (UserProfileManager.instance.userRole == 3 || UserProfileManager.instance.userRole == 4) {
                    tvUploadState3.text = context.getText(R.string.goUpload)
                    tvUploadState3.setOnClickListener {
                        // Upload mode for end car images, beginning from an empty list.
                        OrderUpImagesActivity.start(activity, data.id, OrderUpImagesActivity.endCarImgs, true, ImageListBean(java.util.ArrayList<String>()))
                    }
                }
            }
            progress_has_upload -> {//已上传结束照片状态
                tvUploadDate3.visibility = View.VISIBLE
                tvUploadDate3.setBackgroundResource(R.drawable.shape_order_progress_date_uploaded_bg)
                tvUploadDate3.setTextColor(context.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary))
                // Shows the stored end time after end images are present.
                tvUploadDate3.text = data.sgEndCarTime
                viewProgressBar3.visibility = View.VISIBLE
                viewProgressBar3.setBackgroundResource(R.drawable.shape_order_progress_uploaded_bg)
                ivProgressArr3.setImageResource(R.drawable.order_progress_arr_blue)
                tvUploadState3.setTextColor(context.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary))
                tvUploadState3.text = context.getText(R.string.seeImages)
                tvUploadState3.setOnClickListener {
                    // View mode over the end car images held in data when clicked.
                    OrderUpImagesActivity.start(activity, data.id, OrderUpImagesActivity.endCarImgs, false, ImageListBean(data.sgEndCarImgs))
                }
            }
        }
    }
}
