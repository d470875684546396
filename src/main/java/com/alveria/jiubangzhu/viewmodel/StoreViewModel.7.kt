package com.alveria.jiubangzhu.viewmodel

import androidx.lifecycle.viewModelScope
import com.alveria.jiubangzhu.bean.store.RecognizeLicensePlateBean
import com.alveria.jiubangzhu.bean.store.StoreReserveListBean
import com.alveria.jiubangzhu.bean.store.VipDetailBean
import com.alveria.jiubangzhu.repository.StoreRepository
import com.alveria.lib_common.base.BaseViewModel
import com.alveria.lib_common.net.StateLiveData
import kotlinx.coroutines.launch

// Store reservation, car service, staff, license plate and member actions;
// each runs a repository call in the view model scope and posts its result to a live data.
class StoreViewModel: BaseViewModel() {

    /**
     * One repository per view model; each call below hands it the matching live data, and the
     * repository posts the result there.
     */
    private val repo = StoreRepository()

    //获取预约单列表
    var getReserveListLiveData = StateLiveData<List<StoreReserveListBean>>()

    /**
     * Each call starts its own coroutine, so page 1 then page 2 requested quickly run side by side
     * and the later finisher posts last.
     */
    fun getReserveList(pageNum: Int, pageSize: Int, status: Int, preciseSearch: String?) {
        // Launched in viewModelScope, so clearing the view model cancels an unfinished request and
        // its live data then gets no result.
        viewModelScope.launch {
            repo.getReserveList(pageNum, pageSize, status, preciseSearch, getReserveListLiveData)
        }
    }

    //接单
    var toDealReserveLiveData = StateLiveData<String>()

    /**
     * A null id is passed on unchecked.
     */
    fun toDealReserve(reserveId: String?) {
        viewModelScope.launch {
            repo.toDealReserve(reserveId, toDealReserveLiveData)
        }
    }

    //改约
    var updReserveTimeLiveData = StateLiveData<String>()

    fun updReserveTime(reserveId: String?, reserveTime: String?) {
        viewModelScope.launch {
            repo.updReserveTime(reserveId, reserveTime, updReserveTimeLiveData)
        }
    }

    //取消预约
    var cancelStoreReserveLiveData = StateLiveData<String>()

    fun cancelStoreReserve(reserveId: String?) {
        viewModelScope.launch {
            repo.cancelStoreReserve(reserveId, cancelStoreReserveLiveData)
        }
    }

    //保存汽车服务内容
    var saveCarServiceContentLiveData = StateLiveData<String>()

    fun saveCarServiceContent(id: String?, content: String?) {
        viewModelScope.launch {
            repo.saveCarServiceContent(id, content, saveCarServiceContentLiveData)
        }
    }

    //删除员工
    var deleteStaffLiveData = StateLiveData<String>()

    fun deleteStaff(staffId: String?) {
        viewModelScope.launch {
            repo.deleteStaff(staffId, deleteStaffLiveData)
        }
    }

    //车牌识别
    var recognizeLicensePlateLiveData = StateLiveData<RecognizeLicensePlateBean>()

    fun recognizeLicensePlate(imageUrl: String?) {
        viewModelScope.launch {
            repo.recognizeLicensePlate(imageUrl, recognizeLicensePlateLiveData)
        }
    }

    //扫描车牌信息
    var vipDetailLiveData2: StateLiveData<VipDetailBean> = StateLiveData<VipDetailBean>()

    /**
     * The result goes to vipDetailLiveData2, so observers of a scan must watch that field.
     */
    fun scanLicensePlate(licensePlate: String?) {
        viewModelScope.launch {
            repo.scanLicensePlate(licensePlate, vipDetailLiveData2)
        }
    }

    //删除会员
    var deleteMemberLiveData: StateLiveData<String> = StateLiveData<String>()

    fun deleteMember(memberId: String?) {
        viewModelScope.launch {
            repo.deleteMember(memberId, deleteMemberLiveData)
        }
    }

}
