/*
 * Supplies the news screen's banner, announcement and broadcast data. Each public method launches
 * a coroutine in viewModelScope and passes its arguments, plus the StateLiveData the UI observes,
 * to NewsRepository. It returns nothing to the caller. The two broadcast lists have separate
 * LiveData fields, so loading one never replaces the other's result. Calls need no order, and
 * running work ends with the ViewModel's scope.
 */
package com.alveria.jiubangzhu.viewmodel

import androidx.lifecycle.viewModelScope
import com.alveria.jiubangzhu.bean.BannerBean
import com.alveria.jiubangzhu.bean.news.BroadcastBean
import com.alveria.jiubangzhu.bean.news.NewsBean
import com.alveria.jiubangzhu.repository.NewsRepository
import com.alveria.lib_common.base.BaseViewModel
import com.alveria.lib_common.net.StateLiveData
import kotlinx.coroutines.launch

class NewsViewModel : BaseViewModel() {
    private val repo = NewsRepository()
    //banner
    var bannerLiveData = StateLiveData<List<BannerBean>>()
    //公告列表数据
    var newsLiveData = StateLiveData<NewsBean>()
    //广播列表,类型1
    var broadcastLiveData = StateLiveData<List<BroadcastBean>>()
    //广播列表,类型2
    var broadcastLiveData2 = StateLiveData<List<BroadcastBean>>()

    fun getMainCarouselList(flag:Int) {
        viewModelScope.launch {
            repo.getMainCarouselList(flag,bannerLiveData)
        }
    }

    /**
     * Every page targets the same newsLiveData, so observers must tell pages apart themselves.
     */
    fun getNewsList(pageNum:Int,pageSize:Int) {
        viewModelScope.launch {
            repo.getNewsList(pageNum,pageSize,newsLiveData)
        }
    }
    //获得广播中奖列表,类型1
    fun getSuccessBroadcastList1() {
        viewModelScope.launch {
            // Fixed request: only the third argument differs from getSuccessBroadcastList2 (1
            // here, 2 there), and each targets its own LiveData.
            repo.getSuccessBroadcastList(1,20,1,broadcastLiveData)
        }
    }
    //获得广播中奖列表,类型2
    fun getSuccessBroadcastList2() {
        viewModelScope.launch {
            repo.getSuccessBroadcastList(1,20,2,broadcastLiveData2)
        }
    }
}
