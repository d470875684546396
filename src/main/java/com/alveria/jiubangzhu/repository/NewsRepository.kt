/*
 * Fetches carousel banners, a paged news list and a paged success broadcast list. Each method
 * hands executeResp, inherited from BaseRepository, a lambda that calls the matching Api endpoint,
 * together with the StateLiveData passed in for that call.
 */
package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.BannerBean
import com.alveria.jiubangzhu.bean.news.BroadcastBean
import com.alveria.jiubangzhu.bean.news.NewsBean
import com.alveria.lib_common.net.BaseRepository
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.StateLiveData

class NewsRepository :BaseRepository(){
    suspend fun getMainCarouselList(
        flag: Int,
        state:StateLiveData<List<BannerBean>>
    ){
        executeResp({
            RetrofitManager.instance.getService(Api::class.java).getCarouselList(flag)
        },state)
    }

    /**
     * pageNum and pageSize go to the endpoint unchanged; no range check is done here.
     */
    suspend fun getNewsList(
        pageNum:Int,
        pageSize:Int,
        state:StateLiveData<NewsBean>
    ){
        executeResp({
            RetrofitManager.instance.getService(Api::class.java).getNewsList(pageNum, pageSize)
        },state)
    }

    suspend fun getSuccessBroadcastList(
        pageNum:Int,
        pageSize:Int,
        type:Int,
        state:StateLiveData<List<BroadcastBean>>
    ){
        // type is forwarded as the third argument, alongside the two paging values.
        executeResp({
            RetrofitManager.instance.getService(Api::class.java).getSuccessBroadcastList(pageNum, pageSize, type)
        },state)
    }
}
