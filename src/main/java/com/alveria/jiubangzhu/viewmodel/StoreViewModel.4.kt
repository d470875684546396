package com.alveria.jiubangzhu.viewmodel

import androidx.lifecycle.viewModelScope
import com.alveria.jiubangzhu.bean.BuyItemBean
import com.alveria.jiubangzhu.bean.mine.FlowRecordBean
import com.alveria.jiubangzhu.bean.store.MemberAccountListBean
import com.alveria.jiubangzhu.bean.store.VipDetailBean
import com.alveria.jiubangzhu.bean.store.VipListBean
import com.alveria.jiubangzhu.repository.StoreRepository
import com.alveria.lib_common.base.BaseViewModel
import com.alveria.lib_common.net.StateLiveData
import kotlinx.coroutines.launch

class StoreViewModel : BaseViewModel() {

    /**
     * One repository per ViewModel instance, so it lives exactly as long as this ViewModel.
     */
    private val repo  = StoreRepository()
    /***
     * 曝光菜单列表
     */
    fun getExposureList(pageNum:Int,pageSize:Int){
        // viewModelScope cancels the request when the ViewModel is cleared. Calling again starts
        // another coroutine without cancelling earlier ones, and all of them post to the same
        // LiveData.
        viewModelScope.launch {
            repo.getExposureList (pageNum, pageSize, getExposureListLiveData)
        }
    }
    /***
     * 是否曝光
     */
    fun isOpenExposure(whether:Int){
        viewModelScope.launch {
            repo.isOpenExposure (whether, isOpenExposureLiveData)
        }
    }
    /***
     * 增加用户
     */
    fun addMember(realName:String,gender:String?,birthday:String,phone:String,licensePlate:String,carType:String,brandName:String,year:String){
        viewModelScope.launch {
            repo.addMember (realName, gender, birthday, phone, licensePlate, carType, brandName, year, addMemberLiveData)
        }
    }
    /***
     * 会员列表
     */
    fun getMemberList(pageNum:Int,pageSize:Int,preciseSearch:String?,staffId:String?){
        viewModelScope.launch {
            // Null search and staff filters are passed through to the repository unchanged.
            repo.getMemberList (pageNum, pageSize, preciseSearch, staffId, vipListLiveData)
        }
    }
    /***
     * 会员详情
     */
    fun getMemberDetail(memberId:String?){
        viewModelScope.launch {
            repo.getMemberDetail (memberId, vipDetailLiveData)
        }
    }
    /***
     * 会员账户列表
     */
    fun getMemberAccountList(memberId:String?,pageNum:Int,pageSize:Int){
        viewModelScope.launch {
            repo.getMemberAccountList (memberId, pageNum, pageSize, getMemberAccountListLiveData)
        }
    }
    /***
     * 充值套餐
     */
    fun getRechargePackageList(){
        viewModelScope.launch {
            // The same repository call serves both lists. Type 1 here and type 2 in
            // getRechargePackageList2 differ, and only the target LiveData keeps the results
            // apart.
            repo.getRechargePackageList(1, getRechargePackageListLiveData1)
        }
    }
    /***
     * 会员等级
     */
    fun getRechargePackageList2(){
        viewModelScope.launch {
            // Results go to getRechargePackageListLiveData2, never to the type 1 list.
            repo.getRechargePackageList(2, getRechargePackageListLiveData2)
        }
    }
    /***
     * 会员等级编辑
     */
    fun addOrEditPackage(type:Int,num:String?,name:String?,price:String?,giveMoney:String?,months:String?,packageId:String?){
        viewModelScope.launch {
            // The result goes to addOrEditPackageLiveData, not to either package list, so those
            // lists must be fetched again to show the change.
            repo.addOrEditPackage(type, num, name, price, giveMoney, months, packageId, addOrEditPackageLiveData)
        }
    }
    /***
     * 曝光菜单列表
     */
    var getExposureListLiveData =  StateLiveData<List<FlowRecordBean>>()
    /***
     * 是否曝光
     */
    var isOpenExposureLiveData =  StateLiveData<String>()

    /***
     * 增加用户
     */
    var addMemberLiveData =  StateLiveData<String>()
    /***
     * 会员列表
     */
    var vipListLiveData =  StateLiveData<List<VipListBean>>()

    /***
     * 会员详情
     */
    var vipDetailLiveData =  StateLiveData<VipDetailBean>()

    /***
     * 会员账户列表
     */
    var getMemberAccountListLiveData =  StateLiveData<List<MemberAccountListBean>>()

    /***
     * 充值套餐
     */
    var getRechargePackageListLiveData1 =  StateLiveData<List<BuyItemBean>>()
    /***
     * 会员等级
     */
    var getRechargePackageListLiveData2 =  StateLiveData<List<BuyItemBean>>()
    /***
     * 会员等级编辑
     */
    var addOrEditPackageLiveData =  StateLiveData<String>()
}
