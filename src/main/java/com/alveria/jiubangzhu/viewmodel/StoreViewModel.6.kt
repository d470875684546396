package com.alveria.jiubangzhu.viewmodel

import androidx.lifecycle.viewModelScope
import com.alveria.jiubangzhu.bean.store.MarketingMemberListBean
import com.alveria.jiubangzhu.bean.store.ServiceListBean
import com.alveria.jiubangzhu.bean.store.StaffTongjiBean
import com.alveria.jiubangzhu.bean.store.StoreReserveListBean
import com.alveria.jiubangzhu.bean.store.ToSendBean
import com.alveria.jiubangzhu.repository.StoreRepository
import com.alveria.lib_common.base.BaseViewModel
import com.alveria.lib_common.net.StateLiveData
import kotlinx.coroutines.launch

// Store actions of StoreViewModel: each one launches a repository call in the
// view model scope and hands it the live data that receives the result.
// The live data getters used below are declared elsewhere in the class:
//   fun getStaffTongjiLiveData(): StateLiveData<StaffTongjiBean>
//   fun getUpdateIsUsePayLiveData(): StateLiveData<String>
//   fun getUpdateIsUsePayLiveData2(): StateLiveData<String>
//   fun getServiceListLiveData(): StateLiveData<List<ServiceListBean>>
//   fun getAddServiceLiveData(): StateLiveData<String>
//   fun getDelServiceLiveData(): StateLiveData<String>
//   fun getGetMarketingMemberListLiveData(): StateLiveData<List<MarketingMemberListBean>>
//   fun getToSendLiveData(): StateLiveData<ToSendBean>
//   fun getGetTodayReserveListLiveData(): StateLiveData<List<StoreReserveListBean>>
class StoreViewModel: BaseViewModel(){
    private val repo = StoreRepository()
    /**
     * Each call starts a new coroutine and never cancels an earlier one. Overlapping requests all
     * post to the same live data, and the last to finish wins. All of them are cancelled when the
     * view model is cleared.
     */
    fun getStaffTongji(storeId: String?, flag: String?, startDate: String?, endDate: String?) {
        viewModelScope.launch {
            repo.getStaffTongji(storeId,flag, startDate, endDate,getStaffTongjiLiveData())
        }
    }
    private var staffTongjiLiveData=StateLiveData<StaffTongjiBean>()


    fun updateIsUsePay(staffId: String?, isUse: Int, isPay: Int) { viewModelScope.launch {
        repo.updateIsUsePay(staffId,isUse,isPay,getUpdateIsUsePayLiveData())
    } }
    private var updateIsUsePayLiveData=StateLiveData<String>()

    /**
     * Calls the same repository method as updateIsUsePay but posts to a separate live data, so two
     * screens or controls can each observe their own result.
     */
    fun updateIsUsePay2(staffId: String?, isUse: Int, isPay: Int) { viewModelScope.launch {


        repo.updateIsUsePay(staffId,isUse,isPay,getUpdateIsUsePayLiveData2())
    } }
    private var updateIsUsePayLiveData2=StateLiveData<String>()


    /**
     * pageNum and pageSize are forwarded unchanged. Every page posts to the same live data, so any
     * merging of pages falls to the observer.
     */
    fun getServiceList(storeId: String?, pageNum: Int, pageSize: Int) { viewModelScope.launch {
        repo.getServiceList(storeId,pageNum,pageSize,getServiceListLiveData())
    } }
    private var serviceListLiveData=StateLiveData<List<ServiceListBean>>()


    fun addService(storeId: String?, name: String) { viewModelScope.launch {
        repo.addService(storeId,name,getAddServiceLiveData())
    } }
    private var addServiceLiveData=StateLiveData<String>()


    /**
     * The result goes to its own live data rather than refreshing serviceListLiveData. Reloading
     * the list is left to the caller.
     */
    fun delService(serviceId: String?) { viewModelScope.launch {
        repo.delService(serviceId,getDelServiceLiveData())
    } }
    private var delServiceLiveData=StateLiveData<String>()


    fun getMarketingMemberList(pageNum: Int, pageSize: Int, preciseSearch: String?, flag: String) { viewModelScope.launch {
        repo.getMarketingMemberList(pageNum,pageSize,preciseSearch,flag,getGetMarketingMemberListLiveData())
    } }
    private var getMarketingMemberListLiveData=StateLiveData<List<MarketingMemberListBean>>()


    fun toSend(preciseSearch: String?, flag: String) { viewModelScope.launch {
        repo.toSend(preciseSearch,flag,getToSendLiveData())
    } }
    private var toSendLiveData=StateLiveData<ToSendBean>()


    fun getTodayReserveList(pageNum: Int, pageSize: Int) { viewModelScope.launch {
        repo.getTodayReserveList(pageNum,pageSize,getGetTodayReserveListLiveData())
    } }
    private var getTodayReserveListLiveData=StateLiveData<List<StoreReserveListBean>>()


}
