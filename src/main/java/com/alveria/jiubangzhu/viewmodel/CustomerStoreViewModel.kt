/*
 * Exposes customer-side store data to screens. Each public method starts a coroutine in
 * viewModelScope, replaces any null String argument with an empty string, and forwards the call to
 * one CustomerStoreRepository along with the StateLiveData field reserved for that request.
 * Nothing is returned, so a screen sees the outcome only by observing the matching field. The
 * coroutines are cancelled when the ViewModel is cleared, and no method needs another to have run
 * first.
 */
package com.alveria.jiubangzhu.viewmodel

import androidx.lifecycle.viewModelScope
import com.alveria.jiubangzhu.bean.BookingManagementBean
import com.alveria.jiubangzhu.bean.mine.CarServiceListBean
import com.alveria.jiubangzhu.bean.store.MyBalanceListBean
import com.alveria.jiubangzhu.bean.store.MyPackageUseListBean
import com.alveria.jiubangzhu.bean.store.MyStoreInfoBean
import com.alveria.jiubangzhu.bean.store.ServiceListBean
import com.alveria.jiubangzhu.bean.store.UserCarListBean
import com.alveria.jiubangzhu.bean.store.UserSetMealListBean
import com.alveria.jiubangzhu.repository.CustomerStoreRepository
import com.alveria.lib_common.base.BaseViewModel
import com.alveria.lib_common.net.StateLiveData
import kotlinx.coroutines.launch

class CustomerStoreViewModel : BaseViewModel() {
    /**
     * A single repository instance serves every request and lives as long as this ViewModel.
     */
    private val repo = CustomerStoreRepository()

    /**
     * There is one holder per request kind. If a method is called again while an earlier call is
     * still running, both coroutines are handed the same holder.
     */
    var getMyStoreInfoLiveData = StateLiveData<MyStoreInfoBean>()
    var getMyServiceListLiveData = StateLiveData<List<CarServiceListBean>>()
    var getMyReserveListLiveData = StateLiveData<List<BookingManagementBean>>()
    var serviceListLiveData = StateLiveData<List<ServiceListBean>>()
    var getMyBalanceListLiveData = StateLiveData<List<MyBalanceListBean>>()
    var getMyPackageListLiveData = StateLiveData<List<UserSetMealListBean>>()
    /**
     * This holder has the same element type as getMyPackageListLiveData but is a separate object,
     * so results from getMemberPackageList and getMyPackageList are kept apart.
     */
    var getMemberPackageListLiveData = StateLiveData<List<UserSetMealListBean>>()
    var getMyPackageUseListLiveData = StateLiveData<List<MyPackageUseListBean>>()
    var getMyCarListLiveData = StateLiveData<List<UserCarListBean>>()
    /**
     * The three write operations below report through String holders rather than typed beans.
     */
    var addOrEditCarLiveData = StateLiveData<String>()
    var makeReserveLiveData = StateLiveData<String>()
    var cancelReserveLiveData = StateLiveData<String>()

    /**
     * The coordinates are passed through as Double without any check; only memberId gets the
     * empty-string default.
     */
    fun getMyStoreInfo(memberId: String?, longitude: Double, latitude: Double){
        viewModelScope.launch{
            repo.getMyStoreInfo(memberId.orEmpty(), longitude, latitude, getMyStoreInfoLiveData)
        }
    }

    /**
     * pageNum and pageSize are passed on unchanged, so the range and starting value of the pages
     * are left to the caller and the repository.
     */
    fun getMyServiceList(memberId: String?, storeId: String?, pageNum: Int, pageSize: Int){
        viewModelScope.launch{
            repo.getMyServiceList(memberId.orEmpty(), storeId.orEmpty(), pageNum, pageSize, getMyServiceListLiveData)
        }
    }

    fun getMyReserveList(memberId: String?, storeId: String?, pageNum: Int, pageSize: Int){
        viewModelScope.launch{
            repo.getMyReserveList(memberId.orEmpty(), storeId.orEmpty(), pageNum, pageSize, getMyReserveListLiveData)
        }
    }

    fun getServiceList(storeId: String?){
        viewModelScope.launch{
            // This method calls getServiceList2 and fills serviceListLiveData.
            repo.getServiceList2(storeId.orEmpty(), serviceListLiveData)
        }
    }

    fun getMyBalanceList(memberId: String?, storeId: String?, pageNum: Int, pageSize: Int){
        viewModelScope.launch{
            repo.getMyBalanceList(memberId.orEmpty(), storeId.orEmpty(), pageNum, pageSize, getMyBalanceListLiveData)
        }
    }

    fun getMyPackageList(memberId: String?, storeId: String?, status: Int){
        viewModelScope.launch{
            repo.getMyPackageList(memberId.orEmpty(), storeId.orEmpty(), status, getMyPackageListLiveData)
        }
    }

    fun getMemberPackageList(memberId: String?){
        viewModelScope.launch{
            repo.getMemberPackageList(memberId.orEmpty(), getMemberPackageListLiveData)
        }
    }

    fun getMyPackageUseList(meberPackageId: String?){
        viewModelScope.launch{
            repo.getMyPackageUseList(meberPackageId.orEmpty(), getMyPackageUseListLiveData)
        }
    }

    fun getMyCarList(memberId: String?){
        viewModelScope.launch{
            repo.getMyCarList(memberId.orEmpty(), getMyCarListLiveData)
        }
    }

    /**
     * Every argument, carId included, is turned into a non-null string. For example,
     * addOrEditCar(m, null, ...) sends carId = "" to the repository.
     */
    fun addOrEditCar(memberId: String?, carId: String?, carType: String?, color: String?, licensePlate: String?,
                     brandName: String?, year: String?){
        viewModelScope.launch{
            repo.addOrEditCar(memberId.orEmpty(), carId.orEmpty(), carType.orEmpty(), color.orEmpty(), licensePlate.orEmpty(), brandName.orEmpty(), year.orEmpty(), addOrEditCarLiveData)
        }
    }

    /**
     * All seven fields become non-null strings, reserveTime included, so that value goes out
     * exactly as the caller formatted it.
     */
    fun makeReserve(memberId: String?, storeId: String?, serviceType: String?, serviceTypeName: String?,
                    reserveTime: String?, licensePlate: String?, phone: String?){
        viewModelScope.launch{
            repo.makeReserve(memberId.orEmpty(), storeId.orEmpty(), serviceType.orEmpty(), serviceTypeName.orEmpty(), reserveTime.orEmpty(), licensePlate.orEmpty(),
                phone.orEmpty(), makeReserveLiveData)
        }
    }

    /**
     * A null reserveId is still sent, as an empty string, instead of the request being skipped.
     */
    fun cancelReserve(reserveId: String?){
        viewModelScope.launch{
            repo.cancelReserve(reserveId.orEmpty(), cancelReserveLiveData)
        }
    }

}
