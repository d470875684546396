/*
 * Lists the given stores by name in a part-shadow popup. A tap closes the popup and then hands the
 * tapped store's memberId to the listener. The adapter holds a copy of the list, while the click
 * handler looks up the original list by position. Both keep the same order, so positions match as
 * long as the caller leaves the list unchanged.
 */
package com.alveria.jiubangzhu.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.store.StoreListBean
import com.lxj.xpopup.impl.PartShadowPopupView

/**
 * @description: 店铺列表
 */
class MyStoreListDialog(context: Context, private val storeList: List<StoreListBean>, private val listener: IMyStoreListListener) : PartShadowPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_my_store_list

    override fun onCreate() {
        super.onCreate()

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)

        recyclerView.layoutManager = LinearLayoutManager(context)
        val storeAdapter = StoreListAdapter(storeList)
        storeAdapter.setOnItemClickListener { _, _, position ->
            dismissWith {
                listener.myStore(storeList[position].memberId)
            }
        }
        recyclerView.adapter = storeAdapter
    }

    /**
     * Binds only the store name to each row; no other field of the item is shown.
     */
    class StoreListAdapter(list: List<StoreListBean>) : BaseQuickAdapter<StoreListBean, BaseViewHolder>(R.layout.item_store, list.toMutableList()) {
        override fun convert(holder: BaseViewHolder, item: StoreListBean) {
            holder.setText(R.id.tvStoreName, item.storeName)
        }
    }

    interface IMyStoreListListener {
        fun myStore(id: String)
    }

}
