/*
 * Wraps customer-store endpoints of the Api Retrofit interface in suspend methods that take
 * request fields plus a StateLiveData typed to the expected result. Every method has the same
 * shape: a lambda fetches the Api service from the RetrofitManager singleton and calls the
 * matching endpoint with the arguments unchanged, then hands that lambda and the state holder to
 * executeResp from BaseRepository. The methods return Unit, so a caller sees a response only
 * through what executeResp does with the StateLiveData it was given. Being suspend functions, they
 * must be called from a coroutine.
 */
package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.BookingManagementBean
import com.alveria.jiubangzhu.bean.mine.CarServiceListBean
import com.alveria.jiubangzhu.bean.store.MyBalanceListBean
import com.alveria.jiubangzhu.bean.store.MyPackageUseListBean
import com.alveria.jiubangzhu.bean.store.MyStoreInfoBean
import com.alveria.jiubangzhu.bean.store.ServiceListBean
import com.alveria.jiubangzhu.bean.store.UserCarListBean
import com.alveria.jiubangzhu.bean.store.UserSetMealListBean
import com.alveria.lib_common.net.BaseRepository
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.StateLiveData

/**
 * Declares no fields of its own; everything beyond the calls below comes from BaseRepository.
 */
class CustomerStoreRepository : BaseRepository() {

    //获取门店详情
    suspend fun getMyStoreInfo(
        memberId: String,
        longitude: Double,
        latitude: Double,
        state: StateLiveData<MyStoreInfoBean>
    ) {
        // The request is passed as a lambda, not its result, so executeResp rather than this
        // method decides when the network call runs and handles anything it throws.
        executeResp({
            // The service is looked up inside the lambda on each call instead of being cached in a
            // field, so each request uses whatever instance RetrofitManager returns at that
            // moment.
            RetrofitManager.getInstance().getService(Api::class.java)
                .getMyStoreInfo(
                    memberId,
                    longitude,
                    latitude
                )
        }, state)
    }

    //获取门店服务记录
    suspend fun getMyServiceList(
        memberId: String,
        storeId: String,
        pageNum: Int,
        pageSize: Int,
        state: StateLiveData<List<CarServiceListBean>>
    ) {
        // pageNum and pageSize are sent as given with no range check, so whether paging starts at
        // 0 or 1 is settled between the caller and the server.
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .getMyServiceList(
                    memberId,
                    storeId,
                    pageNum,
                    pageSize
                )
        }, state)
    }

    //门店预约记录
    suspend fun getMyReserveList(
        memberId: String,
        storeId: String,
        pageNum: Int,
        pageSize: Int,
        state: StateLiveData<List<BookingManagementBean>>
    ) {
        // The arguments are positional, and memberId and storeId are both Strings, so swapping
        // them still compiles but queries the wrong records.
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .getMyReserveList(
                    memberId,
                    storeId,
                    pageNum,
                    pageSize
                )
        }, state)
    }

    //获取门店服务列表
    suspend fun getServiceList2(storeId: String, state: StateLiveData<List<ServiceListBean>>) {
        // Only storeId is sent, with no member or paging arguments.
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .getServiceList2(
                    storeId
                )
        }, state)
    }

    //获取门店余额变化记录
    suspend fun getMyBalanceList(
        memberId: String,
        storeId: String,
        pageNum: Int,
        pageSize: Int,
        state: StateLiveData<List<MyBalanceListBean>>
    ) {
        // No cursor is kept between calls; each further page is a new call with a new pageNum.
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .getMyBalanceList(
                    memberId,
                    storeId,
                    pageNum,
                    pageSize
                )
        }, state)
    }

    //按状态获取用户套餐
    suspend fun getMyPackageList(
        memberId: String,
        storeId: String,
        status: Int,
        state: StateLiveData<List<UserSetMealListBean>>
    ) {
        // status is forwarded as a raw Int whose meaning the server defines; getMemberPackageList
        // below yields the same bean type without storeId or status.
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .getMyPackageList(
                    memberId,
                    storeId,
                    status
                )
        }, state)
    }

    //获取用户所有门店套餐
    suspend fun getMemberPackageList(
        memberId: String,
        state: StateLiveData<List<UserSetMealListBean>>
    ) {
        // Sends memberId alone, with no store or status filter.
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .getMemberPackageList(
                    memberId
                )
        }, state)
    }

    //套餐使用详情
    suspend fun getMyPackageUseList(
        meberPackageId: String,
        state: StateLiveData<List<MyPackageUseListBean>>
    ) {
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .getMyPackageUseList(
                    meberPackageId
                )
        }, state)
    }

    //获取门店会员车辆列表
    suspend fun getMyCarList(
        memberId: String,
        state: StateLiveData<List<UserCarListBean>>
    ) {
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .getMyCarList(
                    memberId
                )
        }, state)
    }

    //新增车辆/编辑车辆
    suspend fun addOrEditCar(
        memberId: String,
        carId: String,
        carType: String,
        color: String,
        licensePlate: String,
        brandName: String,
        year: String,
        state: StateLiveData<String>
    ) {
        // One endpoint handles both add and edit, and carId is a non-null String, so the caller's
        // carId value and the server decide which one happens.
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .addOrEditCar(
                    memberId,
                    carId,
                    carType,
                    color,
                    licensePlate,
                    brandName,
                    year
                )
        }, state)
    }

    //预约
    suspend fun makeReserve(
        memberId: String,
        storeId: String,
        serviceType: String,
        serviceTypeName: String,
        reserveTime: String,
        licensePlate: String,
        phone: String,
        state: StateLiveData<String>
    ) {
        // Every field, including reserveTime, is a String passed through unchecked, so the time
        // format is whatever the caller builds.
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .makeReserve(
                    memberId,
                    storeId,
                    serviceType,
                    serviceTypeName,
                    reserveTime,
                    licensePlate,
                    phone
                )
        }, state)
    }

    //取消预约
    suspend fun cancelReserve(
        reserveId: String,
        state: StateLiveData<String>
    ) {
        // Sends reserveId alone; no memberId or storeId goes with the cancel request.
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .cancelReserve(
                    reserveId
                )
        }, state)
    }
}
