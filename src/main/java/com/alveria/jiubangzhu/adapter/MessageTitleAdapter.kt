package com.alveria.jiubangzhu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.common.MessageTitleBean
import com.alveria.jiubangzhu.bean.order.UserMessageTitleBean
import com.alveria.jiubangzhu.ui.notify.MessageUtils

/**
 * 消息提示适配器
 */
class MessageTitleAdapter(list: MutableList<UserMessageTitleBean>) :
    BaseQuickAdapter<UserMessageTitleBean, BaseViewHolder>(R.layout.item_message_title, list) {
    override fun convert(holder: BaseViewHolder, item: UserMessageTitleBean) {
        // Icon and title are set only when type maps to a MessageTitleBean.
        val messageTitleBean: MessageTitleBean? =
            MessageUtils.getMessageTitleBean(item.type)
        if (messageTitleBean != null) {
            holder.setImageResource(R.id.ivMessageIcon, messageTitleBean.iconId)
            holder.setText(R.id.tvTitle, messageTitleBean.title)
        }
        // The badge shows only for a positive count. Zero or a negative count hides it.
        if (item.number > 0) {
            holder.setVisible(R.id.tvMessageNum, true)
            holder.setText(R.id.tvMessageNum, item.number.toString())
        } else {
            holder.setGone(R.id.tvMessageNum, true)
        }
        holder.setText(R.id.tvMessageTime, item.createTime)
        holder.setText(R.id.tvMessageContent, item.content)
    }
}
