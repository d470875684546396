/*
 * Shows a bottom popup that lists the strings in dataList, one row each, with a tvCancel button
 * that dismisses it. The dialog reuses the dialog_bottom_radio layout and gives llDialogContent a
 * white background with rounded top corners in code. Rows are drawn by the nested
 * ContactServiceAdapter from item_contact_service.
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
import com.lxj.xpopup.core.BottomPopupView

class ContactServiceDialog(context: Context, private val dataList: MutableList<String>) :
    BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_radio
    }

    override fun onCreate() {
        super.onCreate()
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        val tvCancel: TextView = findViewById(R.id.tvCancel)
        val llDialogContent: LinearLayout = findViewById(R.id.llDialogContent)
        llDialogContent.setBackgroundResource(com.alveria.lib_common.R.drawable.shape_top_white_5corners)

        tvCancel.setOnClickListener { dismiss() }

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        val mAdapter = ContactServiceAdapter(dataList)
        mAdapter.setOnItemClickListener { _, _, _ ->

        }
        recyclerView.adapter = mAdapter
    }


    /**
     * Binds plain strings to rows; the list given to the dialog is passed straight to the
     * adapter's constructor.
     */
    class ContactServiceAdapter(list: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_contact_service, list) {

        /**
         * Called for each row; puts the row's string into tvPhone unchanged, with no formatting.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvPhone, item)
        }
    }

}
