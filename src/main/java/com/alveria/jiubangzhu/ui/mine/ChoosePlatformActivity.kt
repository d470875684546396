/*
 * Lets the user pick one or more shop platforms from a list loaded through UserProfileViewModel
 * and hands the choice back to the calling activity. initData observes platformLiveData and
 * requests the platforms, refilling dataList, which the adapter renders directly; that observer
 * relies on mAdapter already being set by initView. Tapping a row flips its checked flag, and the
 * confirm button joins the checked items into comma-separated id and name strings returned as
 * extras.
 */
package com.alveria.jiubangzhu.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.common.OptionBean
import com.alveria.jiubangzhu.databinding.ActivityChoosePlatformBinding
import com.alveria.jiubangzhu.viewmodel.UserProfileViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.singleClick

/**
 * 选择平台
 */
class ChoosePlatformActivity : BaseBZActivity<ActivityChoosePlatformBinding>() {

    private lateinit var mAdapter: ChoosePlatformAdapter

    /**
     * Built straight from NewInstanceFactory, so each new activity instance gets a fresh view
     * model that is not kept in this activity's ViewModelStore.
     */
    val viewModel = ViewModelProvider.NewInstanceFactory().create(UserProfileViewModel::class.java)

    /**
     * The same list object backs the adapter, so every change here must be followed by a notify
     * call for the rows to redraw.
     */
    private val dataList = mutableListOf<OptionBean>()

    companion object {
        // Used both as the request code here and as the result code in setResult, so the caller
        // sees 100 in resultCode rather than RESULT_OK.
        const val CODE_CHOOSE_PLATFORM = 100

        fun startForResult(activity: Activity) {
            val intent = Intent(activity, ChoosePlatformActivity::class.java)
            activity.startActivityForResult(intent, CODE_CHOOSE_PLATFORM)
        }
    }

    override fun initView() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@ChoosePlatformActivity)
            mAdapter = ChoosePlatformAdapter(dataList)
            // Only the tapped row is rebound, which is enough because toggling one item changes no
            // other row.
            mAdapter.setOnItemClickListener { _, _, position ->
                dataList[position].checked = !dataList[position].checked
                mAdapter.notifyItemChanged(position)
            }
            adapter = mAdapter
        }

        //确认按钮
        binding.btnSure.let {
            it.singleClick {
                val checkedItems = getCheckedItems()
                if (checkedItems.size == 0) {
                    ToastUtils.getInstance().toast(this.getString(R.string.choosePlatform))
                } else {
                    var choosePlatformId = ""
                    var choosePlatformName = ""
                    // The last item gets no trailing comma: checked ids 3 and 7 with names A and B
                    // give "3,7" and "A,B".
                    checkedItems.forEachIndexed { index, optionBean ->
                        when (index) {
                            checkedItems.size - 1 -> {
                                choosePlatformId += optionBean.id
                                choosePlatformName += optionBean.name
                            }
                            else -> {
                                choosePlatformId += ("${optionBean.id},")
                                choosePlatformName += ("${optionBean.name},")
                            }
                        }
                    }

                    // The extras are added to the intent that launched this activity, and that
                    // same intent is sent back as the result.
                    intent.apply {
                        val bundle = Bundle().apply {
                            putString("choosePlatformId", choosePlatformId)
                            putString("choosePlatformName", choosePlatformName)
                        }
                        this.putExtras(bundle)
                    }
                    this.setResult(CODE_CHOOSE_PLATFORM, intent)
                    finish()
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.platformLiveData.observe(this) {
            handleData(it, getString(R.string.platformError)) {
                dataList.clear()
                dataList.addAll(it.result!!)
                mAdapter.notifyDataSetChanged()
            }
        }
        showLoading()
        viewModel.getShopPlatform()
    }

    //获取当前已经选择的 展示平台
    private fun getCheckedItems(): List<OptionBean> {
        // Keeps dataList's order, so the joined strings follow the order shown on screen.
        val temList = arrayListOf<OptionBean>()
        dataList.forEach {
            if (it.checked) temList.add(it)
        }
        return temList
    }

    class ChoosePlatformAdapter(list: MutableList<OptionBean>) : BaseQuickAdapter<OptionBean, BaseViewHolder>(
        R.layout.item_choose_platform, list) {
        override fun convert(holder: BaseViewHolder, item: OptionBean) {
            // The checked state is shown in two ways: primary text colour with the filled radio
            // icon, or normal text colour with the empty one.
            holder.setText(R.id.tvContent, item.name)
                .setTextColor(R.id.tvContent,
                    if (item.checked) context.getColor(R.color.colorPrimary)
                    else context.getColor(R.color.text_text_color))
                .setImageResource(R.id.ivChoose,
                    if (item.checked) R.drawable.ic_radio_btn_frame_checked
                    else R.drawable.ic_radio_btn_unchecked)
        }
    }
}
