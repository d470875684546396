/*
 * Binds store customer rows with avatar, birthday marker, status icon, contact and balance, plus a
 * nested list of that customer's packages drawn by SetMealShowItemAdapter. A tap on any package
 * row opens the customer's detail screen.
 */
package com.alveria.jiubangzhu.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.store.UserSetMealListBean
import com.alveria.jiubangzhu.bean.store.VipListBean
import com.alveria.jiubangzhu.ui.store.vip.VipDetailActivity
import com.alveria.lib_common.utils.GlideUtils

/**
 * 门店客户
 */
class VipAdapter(list: MutableList<VipListBean>) : BaseQuickAdapter<VipListBean, BaseViewHolder>(R.layout.item_vip, list){
    override fun convert(holder: BaseViewHolder, item: VipListBean) {
        holder.setText(R.id.tvAddUser,item.staffName)
        GlideUtils.loadCircle(context,item.avatar,holder.getView(R.id.ivAvatar))
        // The birthday icon shows only when isBirthday is 1. Otherwise it becomes invisible but
        // keeps its space.
        holder.setVisible(R.id.ivBirthDay,1 == item.isBirthday)
        holder.setText(R.id.tvUserName,item.realName)
        // Status 2 shows the sleep icon, and every other value shows the normal one.
        if(2 == item.status){
            holder.setImageResource(R.id.ivStatus,R.drawable.status_sleep)
        }else{
            holder.setImageResource(R.id.ivStatus,R.drawable.status_normal)
        }
        holder.setText(R.id.tvPhone,item.phone)
        holder.setText(R.id.tvAccountBalance,"¥"+item.money)
        holder.setText(R.id.tvBirthday,item.birthday)
        // Each bind sets a fresh layout manager and adapter over a copy of packageList, so the
        // nested adapter never holds the bean's own list.
        if(item.packageList.size > 0){
            holder.setGone(R.id.tvSetMeal,true)
            holder.setVisible(R.id.rvSetMeal,true)
            val rvSetMeal = holder.getView<RecyclerView>(R.id.rvSetMeal)
            rvSetMeal.layoutManager = LinearLayoutManager(rvSetMeal.context)
            val setMealList: MutableList<UserSetMealListBean> = mutableListOf()
            setMealList.addAll(item.packageList)
            val setMealAdapter = SetMealShowItemAdapter(setMealList)
            // The click ignores which package was tapped and passes the customer's id and null to
            // VipDetailActivity.start.
            setMealAdapter.setOnItemClickListener { _, _, _ ->
                VipDetailActivity.start(rvSetMeal.context,item.id,null)
            }
            rvSetMeal.adapter = setMealAdapter
        } else{
            holder.setVisible(R.id.tvSetMeal,true)
            holder.setGone(R.id.rvSetMeal,true)
            holder.setText(R.id.tvSetMeal,"暂无套餐")
        }
    }
}
