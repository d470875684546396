/*
 * Binds one package row per bean, showing its name, its remaining count with the 次 unit and its
 * expiry time.
 */
package com.alveria.jiubangzhu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.store.UserSetMealListBean

class SetMealShowItemAdapter(list: MutableList<UserSetMealListBean>) :
    BaseQuickAdapter<UserSetMealListBean, BaseViewHolder>(R.layout.item_vip_detail_set_meal, list){
    override fun convert(holder: BaseViewHolder, item: UserSetMealListBean) {
        holder.setText(R.id.tvContent,item.name)
        holder.setText(R.id.tvNum,item.lastNum+"次")
        holder.setText(R.id.tvCreateTime,item.expiredTime)
        // Type 2 packages hide the count. Every other type shows it again, so a recycled row that
        // had it hidden gets it back.
        if(2 == item.type){
            holder.setGone(R.id.tvNum,true)
        } else{
            holder.setVisible(R.id.tvNum,true)
        }
    }
}
