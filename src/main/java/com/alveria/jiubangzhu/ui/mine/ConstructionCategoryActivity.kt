/*
 * Shows the store's service categories as a two-level list, lets the user tick leaf items and
 * enter a price for each, and submits the ticked ones. initData registers three observers and then
 * requests the service types and a margin description. The service-type response builds one parent
 * view per group inside llContent, with one child row per leaf, and tags each row with its id.
 * checkedIdList is shared by the row click handlers and the submit button, which walks the same
 * view tree and matches rows by tag. The save result either opens a bond dialog that leads to
 * BondActivity, or shows a toast and closes.
 */
package com.alveria.jiubangzhu.ui.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels

import com.google.gson.Gson
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.mine.MarginDescriptionBean
import com.alveria.jiubangzhu.bean.mine.SaveServiceTypeFeaBean
import com.alveria.jiubangzhu.bean.mine.StoreServiceItemsBean
import com.alveria.jiubangzhu.bean.mine.StoreServiceItemsParentBean
import com.alveria.jiubangzhu.databinding.ActivityConstructionCategoryBinding
import com.alveria.jiubangzhu.dialog.NeedPayBondDialog
import com.alveria.jiubangzhu.viewmodel.CommonViewModel
import com.alveria.jiubangzhu.viewmodel.StoreViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.singleClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * 我可以接的项目
 */
class ConstructionCategoryActivity : BaseBZActivity<ActivityConstructionCategoryBinding>() {
    private val storeViewModel: StoreViewModel by viewModels()
    private val commonViewModel by viewModels<CommonViewModel>()
    /**
     * Ids of the ticked leaf items. It is seeded from each item's status, toggled by row clicks
     * and read on submit, so it must stay in step with the checkbox images.
     */
    private val checkedIdList = mutableListOf<String>()

    override fun initView() {
        // Only rows whose tag is in checkedIdList are sent, and their price text is taken as
        // typed, even if it is empty. For example, with rows a, b and c and checkedIdList [b], the
        // payload is [{"id":"b","constructionPrice":"…"}], and any prices typed for a and c are
        // dropped.
        binding.btnSub.singleClick {
            val serviceItems = mutableListOf<SaveServiceItemsBean>()
            for (i in 0 until binding.llContent.childCount) {
                // The cast assumes every child of llContent is a parent view inflated in initData.
                val itemParent = binding.llContent.getChildAt(i) as LinearLayout
                val llSecond = itemParent.findViewById<LinearLayout>(R.id.llSecond)
                for (j in 0 until llSecond.childCount) {
                    val item = llSecond.getChildAt(j)
                    // Rows without a tag are skipped, so the tag set in initData is what links a
                    // row back to its item id.
                    val itemId = item.tag?.toString()
                    if (itemId != null && checkedIdList.contains(itemId)) {
                        val etConstructionFea =
                            item.findViewById<EditText>(R.id.etConstructionFea)
                        val serviceItemsBean = SaveServiceItemsBean(
                            itemId, etConstructionFea.text.toString()
                        )
                        serviceItems.add(serviceItemsBean)
                    }
                }
            }
            // Gson turns the list into a JSON array whose fields are named after
            // SaveServiceItemsBean's properties.
            val jsonServiceItems = Gson().toJson(serviceItems)
            showLoading()
            storeViewModel.saveServiceTypeFea(jsonServiceItems)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        storeViewModel.myServiceTypeLiveData.observe(this) {
            it.handleData(getString(R.string.getDataFail)) {
                // The list is cleared before it is reseeded, so ids from an earlier response do
                // not carry over.
                checkedIdList.clear()
                // The !! throws if a successful response has no result.
                for (itemParent in it.result!!) {
                    val itemParentView = layoutInflater.inflate(
                        R.layout.item_construction_category_parent,
                        binding.llContent,
                        false
                    ) as LinearLayout
                    // The parent tag is set here, but submit reads only the child row tags.
                    itemParentView.tag = itemParent.id
                    val parentTitle = itemParentView.findViewById<TextView>(R.id.tvTitle)
                    parentTitle.text = itemParent.name
                    binding.llContent.addView(itemParentView)
                    val llSecond =
                        itemParentView.findViewById<LinearLayout>(R.id.llSecond)
                    for (item in itemParent.sonList) {
                        // The same status flag sets both the initial list entry and the image
                        // below, so the two start out matching.
                        if (item.status) {
                            checkedIdList.add(item.id)
                        }
                        val itemView = layoutInflater.inflate(
                            R.layout.item_construction_category,
                            itemParentView,
                            false
                        )
                        val llChecked = itemView.findViewById<LinearLayout>(R.id.llChecked)
                        val ivChecked = itemView.findViewById<ImageView>(R.id.ivChecked)
                        val tvItemTitle = itemView.findViewById<TextView>(R.id.tvItemTitle)
                        val tvBond = itemView.findViewById<TextView>(R.id.tvBond)
                        val etConstructionFea =
                            itemView.findViewById<EditText>(R.id.etConstructionFea)
                        if (item.status) {
                            ivChecked.setImageResource(R.drawable.ic_radio_btn_checked)
                        } else {
                            ivChecked.setImageResource(R.drawable.ic_radio_btn_unchecked)
                        }
                        // Tapping a row flips its membership in checkedIdList and swaps the image
                        // in the same step.
                        llChecked.setOnClickListener {
                            if (checkedIdList.contains(item.id)) {
                                checkedIdList.remove(item.id)
                                ivChecked.setImageResource(R.drawable.ic_radio_btn_unchecked)
                            } else {
                                checkedIdList.add(item.id)
                                ivChecked.setImageResource(R.drawable.ic_radio_btn_checked)
                            }
                        }
                        tvItemTitle.text = item.name
                        // An item of type 2 shows a fixed label in red instead of its margin
                        // amount.
                        if (2 == item.type) {
                            tvBond.text = "特殊类目"
                            tvBond.setTextColor(Color.parseColor("#fe090e"))
                        } else {
                            tvBond.text = getString(R.string.bondFormat, item.margin)
                            tvBond.setTextColor(resources.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary))
                        }
                        etConstructionFea.setText(item.constructionPrice)
                        itemView.tag = item.id
                        llSecond.addView(itemView)
                    }
                }
            }
        }
        storeViewModel.saveServiceTypeFeaLiveData.observe(this) {
            it.handleData(getString(R.string.saveFail)) {
                // A status of 1 opens the bond dialog, and confirming it opens BondActivity and
                // closes this screen. Any other status counts as a plain success.
                if (1 == it.result!!.status) {
                    val popupView: BasePopupView = XPopup.Builder(mActivity)
                        .asCustom(
                            NeedPayBondDialog(
                                mActivity
                            ) {
                                BondActivity.start(mActivity)
                                finish()
                            }
                        )
                    popupView.show()
                } else {
                    ToastUtils.getInstance().toast(getString(R.string.saveSuccess))
                    finish()
                }
            }
        }
        // The tips text becomes visible only when the margin description arrives, because only the
        // success branch is handled here.
        commonViewModel.marginDescriptionLiveData.observe(this) {
            it.handleDataSuccess {
                binding.tvBondTips.visibility = View.VISIBLE
                binding.tvBondTips.text = it.result!!.content
            }
        }
        // Loading is shown once, before both requests are sent.
        showLoading()
        storeViewModel.getMyServiceType()
        commonViewModel.marginDescription()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    ConstructionCategoryActivity::class.java
                )
            )
        }
    }

    /**
     * One entry of the JSON sent on submit, pairing a leaf category id with the price entered for
     * it.
     */
    data class SaveServiceItemsBean(
        val id: String?,//品类id(叶子节点id)
        val constructionPrice: String?//品类报价
    )

}
