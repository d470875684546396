/*
 * Centered popup listing frozen deposit entries. Each FreezeContentBean in dataList becomes one
 * row of a vertical RecyclerView, showing its name and its marginPrice followed by "元". The
 * confirm button only dismisses the popup and reports nothing back.
 */
package com.alveria.jiubangzhu.dialog

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.mine.FreezeContentBean
import com.lxj.xpopup.core.CenterPopupView

//冻结保证金
class FrozenBondDialog(context: Context, private val dataList: MutableList<FreezeContentBean>) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_frozen_bond
    }

    override fun onCreate() {
        super.onCreate()
        val rvTips = findViewById<RecyclerView>(R.id.rvTips)
        rvTips.layoutManager = LinearLayoutManager(rvTips.context)
        val mAdapter = FrozenContentAdapter(dataList)
        rvTips.adapter = mAdapter

        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        tvConfirm.setOnClickListener {
            dismiss()
        }

    }

    override fun getMaxWidth(): Int {
        return 0
    }

    /**
     * Binds one FreezeContentBean per row of item_frozen_content; it keeps no selection or click
     * state.
     */
    class FrozenContentAdapter(list: MutableList<FreezeContentBean>) :
        BaseQuickAdapter<FreezeContentBean, BaseViewHolder>(R.layout.item_frozen_content, list) {
        override fun convert(holder: BaseViewHolder, item: FreezeContentBean) {
            holder.setText(R.id.tvTitle, item.name)
            // The unit "元" is appended to the amount's toString text, with no formatting applied.
            holder.setText(R.id.tvMoney, item.marginPrice.toString() + "元")
        }
    }
}
