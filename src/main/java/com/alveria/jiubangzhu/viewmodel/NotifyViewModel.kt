/*
 * Drives the message screens: each method launches a coroutine in viewModelScope and passes its
 * arguments, plus one of three StateLiveData targets, to NotifyRepository. Titles, message lists
 * and delete results each have their own LiveData, so a delete result never reaches the list
 * observer. Calls need no order.
 */
package com.alveria.jiubangzhu.viewmodel

import androidx.lifecycle.viewModelScope
import com.alveria.jiubangzhu.bean.UserMessageBean
import com.alveria.jiubangzhu.bean.order.UserMessageTitleBean
import com.alveria.jiubangzhu.repository.NotifyRepository
import com.alveria.lib_common.base.BaseViewModel
import com.alveria.lib_common.net.StateLiveData
import kotlinx.coroutines.launch

class NotifyViewModel : BaseViewModel() {
    private val repo = NotifyRepository()
    //用户消息列表
    var noticeListData = StateLiveData<List<UserMessageBean>>()
    //消息标题列表
    @get:JvmName("noticeTitleListData")
    var noticeTitleListData = StateLiveData<List<UserMessageTitleBean>>()
    /**
     * The JvmName on the property getter avoids a JVM signature clash with this function of the
     * default getter name; both return the same object.
     */
    fun getNoticeTitleListData() = noticeTitleListData
    //删除用户消息结果
    var deleteNoticeLiveData = StateLiveData<String>()

    /**
     * 消息列表
     */
    fun noticeList(type:Int,pageNum:Int,pageSize:Int) {
        viewModelScope.launch {
            repo.noticeList(type,pageNum,pageSize,noticeListData)
        }
    }
    /**
     * 消息标题
     */
    fun noticeTitleList() {
        viewModelScope.launch {
            repo.noticeTitleList(noticeTitleListData)
        }
    }
    /**
     * 删除消息
     */
    fun deleteNotice(id:String?) {
        viewModelScope.launch {
            // A null id becomes an empty string, so the repository always receives a non-null id.
            repo.deleteNotice(id.orEmpty(),deleteNoticeLiveData)
        }
    }
}
