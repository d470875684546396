package com.alveria.jiubangzhu.viewmodel

import androidx.lifecycle.viewModelScope
import com.alveria.jiubangzhu.bean.mine.CarServiceListBean
import com.alveria.jiubangzhu.bean.mine.MemberCarDetailBan
import com.alveria.jiubangzhu.bean.store.AddServiceFileBean
import com.alveria.jiubangzhu.bean.store.SetMealListBean
import com.alveria.jiubangzhu.bean.store.StaffBean
import com.alveria.jiubangzhu.repository.StoreRepository
import com.alveria.lib_common.base.BaseViewModel
import com.alveria.lib_common.net.StateLiveData
import kotlinx.coroutines.launch

// Starts store requests for packages, member cars, car services and staff,
// delivering each result to its live data.
class StoreViewModel : BaseViewModel() {

    private val repo = StoreRepository()

    /**
     * Each live data is shared by every call of its method. The repository writes results into it,
     * so observers only see the latest state.
     */
    var getPackageListLiveData = StateLiveData<List<SetMealListBean>>()
    var delPackageLiveData = StateLiveData<String>()
    var buyPackageLiveData = StateLiveData<String>()
    var addCarServiceLiveData = StateLiveData<AddServiceFileBean>()
    var getMemberCarDetailLiveData = StateLiveData<MemberCarDetailBan>()
    var getMemberCarServiceListLiveData = StateLiveData<List<CarServiceListBean>>()
    var addStaffLiveData = StateLiveData<String>()
    var staffListLiveData = StateLiveData<List<StaffBean>>()


    /**
     * Calls are not deduplicated. Two overlapping page loads both write to getPackageListLiveData
     * in the order they finish, not the order they were made.
     */
    fun getPackageList(pageNum: Int, pageSize: Int) {
        // viewModelScope cancels this request when the ViewModel is cleared, so no result is
        // delivered after the owning screen is gone. Every method here launches the same way.
        viewModelScope.launch {
            repo.getPackageList(pageNum, pageSize, getPackageListLiveData)
        }
    }

    fun delPackage(packageId: String) {
        viewModelScope.launch {
            repo.delPackage(packageId, delPackageLiveData)
        }
    }

    /**
     * Null ids are passed on unchecked. Any validation happens in the repository or on the server.
     */
    fun buyPackage(memberId: String?, packageId: String?, payType: Int) {
        viewModelScope.launch {
            repo.buyPackage(memberId, packageId, payType, buyPackageLiveData)
        }
    }

    /**
     * Amounts and mileage stay strings and are not parsed here.
     */
    fun addCarService(
        carId: String?,
        serviceContent: String?,
        mileage: String?,
        packageContent: String?,
        otherContent: String?,
        price: String?,
        balancePrice: String?,
        otherPayType: Int,
        otherPrice: String?
    ) {
        viewModelScope.launch {
            repo.addCarService(
                carId,
                serviceContent,
                mileage,
                packageContent,
                otherContent,
                price,
                balancePrice,
                otherPayType,
                otherPrice,
                addCarServiceLiveData
            )
        }
    }


    fun getMemberCarDetail(carId: String?) {
        viewModelScope.launch {
            repo.getMemberCarDetail(carId, getMemberCarDetailLiveData)
        }
    }

    fun getMemberCarServiceList(carId: String?, pageNum: Int, pageSize: Int) {
        viewModelScope.launch {
            repo.getMemberCarServiceList(
                carId,
                pageNum,
                pageSize,
                getMemberCarServiceListLiveData
            )
        }
    }

    fun addStaff(
        storeId: String?,
        realName: String,
        phone: String,
        isUse: Int,
        isPay: Int
    ) {
        viewModelScope.launch {
            repo.addStaff(storeId, realName, phone, isUse, isPay, addStaffLiveData)
        }
    }

    fun getStaffList(preciseSearch: String?, pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            repo.getStaffList(preciseSearch, pageNo, pageSize, staffListLiveData)
        }
    }


}
