/*
 * Lists notice titles, pages through notices, and deletes notices via the Api service, each method
 * handing a request lambda and the caller's StateLiveData to the inherited executeResp.
 */
package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.UserMessageBean
import com.alveria.jiubangzhu.bean.order.UserMessageTitleBean
import com.alveria.lib_common.net.BaseRepository
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.StateLiveData
import com.alveria.lib_common.net.TokenManager

class NotifyRepository : BaseRepository() {
    /**
     * The paging arguments pass to Api.noticeList unchanged, and no token is sent here.
     */
    suspend fun noticeList(type: Int, pageNum: Int, pageSize: Int, state: StateLiveData<List<UserMessageBean>>) {
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java).noticeList(type, pageNum, pageSize)
        }, state)
    }

    suspend fun noticeTitleList(state: StateLiveData<List<UserMessageTitleBean>>) {
        executeResp({
            // The token is read inside the lambda, so it is fetched when executeResp invokes it.
            RetrofitManager.getInstance().getService(Api::class.java).noticeTitleList(TokenManager.getInstance().getToken())
        }, state)
    }

    /**
     * The id passes to the service exactly as given.
     */
    suspend fun deleteNotice(id: String, state: StateLiveData<String>) {
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java).deleteNotice(id)
        }, state)
    }
}
