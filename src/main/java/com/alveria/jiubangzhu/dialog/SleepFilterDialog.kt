/*
 * Shows a partial-shadow drop-down of sleep-status filter options and highlights the one whose id
 * matches the previous choice. onCreate marks that option and binds dataList to
 * SleepFilterAdapter. A tap closes the popup and then reports the tapped option's id to
 * ISleepFilterListener.
 */
package com.alveria.jiubangzhu.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.common.OptionBean
import com.lxj.xpopup.impl.PartShadowPopupView

class SleepFilterDialog(
    context: Context,
    private val lastFlag: String?,
    private val listener: ISleepFilterListener
) : PartShadowPopupView(context) {
    interface ISleepFilterListener {
        fun filter(id: String)
    }

    /**
     * The ids are not in display order, since "6" is listed second, so the id and not the row
     * position identifies the choice.
     */
    val dataList = mutableListOf(
        OptionBean("1", "全部"),
        OptionBean("6", "非沉睡会员"),
        OptionBean("2", "沉睡3个月内"),
        OptionBean("3", "沉睡6个月内"),
        OptionBean("4", "沉睡1年内"),
        OptionBean("5", "沉睡1年以上")
    )

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sleep_filter
    }

    override fun onCreate() {
        super.onCreate()
        // At most one option is marked: the first whose id equals lastFlag. A null or unknown
        // lastFlag leaves none highlighted.
        for (bean in dataList) {
            if (bean.id == this.lastFlag) {
                bean.checked = true
                break
            }
        }

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        val mAdapter = SleepFilterAdapter(dataList)
        // position indexes the same dataList the adapter displays, so it maps straight to an
        // option id.
        mAdapter.setOnItemClickListener { _, _, position ->
            dismissWith { listener.filter(dataList[position].id) }
        }
        recyclerView.adapter = mAdapter
    }

    class SleepFilterAdapter(list: MutableList<OptionBean>) :
        BaseQuickAdapter<OptionBean, BaseViewHolder>(R.layout.item_sleep_filter, list) {

        override fun convert(holder: BaseViewHolder, item: OptionBean) {
            holder.setText(R.id.tvContent, item.name)
            // The checked option is drawn in the picker library's colorPrimary and every other
            // option in the app's textColor.
            if (item.checked) {
                holder.setTextColor(R.id.tvContent, context.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary))
            } else {
                holder.setTextColor(R.id.tvContent, context.getColor(R.color.textColor))
            }
        }
    }
}
