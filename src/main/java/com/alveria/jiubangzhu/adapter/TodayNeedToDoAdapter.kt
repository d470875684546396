/*
 * Binds each reservation bean straight into a today to-do row, one field per text view, with no
 * formatting or branching.
 */
package com.alveria.jiubangzhu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.store.StoreReserveListBean

class TodayNeedToDoAdapter(list: MutableList<StoreReserveListBean>) :
    BaseQuickAdapter<StoreReserveListBean, BaseViewHolder>(R.layout.item_today_need_todo, list){
    init {
        // Taps on the phone icon and the handle button go to the child click listener the hosting
        // screen sets. The listener receives the row position, which identifies the reservation.
        addChildClickViewIds(R.id.ivPhone,R.id.tvHandle)
    }
    override fun convert(holder: BaseViewHolder, item: StoreReserveListBean) {
        holder.setText(R.id.tvServiceItems,item.serviceTypeName)
        holder.setText(R.id.tvAppointTime,item.reserveTime)
        holder.setText(R.id.tvUserName,item.realName)
        holder.setText(R.id.tvPhone,item.phone)
        holder.setText(R.id.tvLicensePlate,item.licensePlate)
        holder.setText(R.id.tvCarType,item.carType)
        holder.setText(R.id.tvCarColor,item.color)
        holder.setText(R.id.tvCreateTime,item.createTime)
    }

}
