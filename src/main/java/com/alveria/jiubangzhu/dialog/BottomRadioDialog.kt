/*
 * Shows a bottom sheet listing OptionBean names, one per row, and reports the tapped option's id
 * and name to IOptionListener after the sheet closes. topConner swaps the content background for a
 * rounded-top drawable; the secondary constructor leaves it off. The cancel row closes the sheet
 * without calling the listener.
 */
package com.alveria.jiubangzhu.dialog

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.common.OptionBean
import com.alveria.jiubangzhu.dialog.inter.IOptionListener
import com.lxj.xpopup.core.BottomPopupView

/**
 *  底部单选框
 */
class BottomRadioDialog(context:Context, private val topConner:Boolean, private val dataList:List<OptionBean>,private val listener: IOptionListener):BottomPopupView(context) {

    constructor(context:Context,dataList:List<OptionBean>, listener: IOptionListener):this(context, false, dataList, listener)

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_radio
    }

    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val  llDialogContent = findViewById<LinearLayout>(R.id.llDialogContent)
        if(topConner){
            llDialogContent.setBackgroundResource(com.alveria.lib_common.R.drawable.shape_top_white_5corners)
        }
        tvCancel.setOnClickListener {
            dismiss()
        }

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        val mAdapter = BottomRadioAdapter(dataList).apply {
            setOnItemClickListener { _, _, position ->
                dismissWith {
                    // The click position indexes dataList directly, which matches because the
                    // adapter holds a copy of the same list in the same order and is never changed
                    // here.
                    listener.onChecked(dataList[position].id, dataList[position].name)
                }
            }
        }

       recyclerView.adapter = mAdapter

    }

    /**
     * The list is copied because the base adapter takes a MutableList; each row shows only the
     * option's name.
     */
    class BottomRadioAdapter(list: List<OptionBean>): BaseQuickAdapter<OptionBean, BaseViewHolder>(R.layout.item_bottom_radio, list.toMutableList()) {


        override fun convert(holder: BaseViewHolder, item: OptionBean) {
            holder.setText(R.id.tvContent, item.name)
        }

    }
}
