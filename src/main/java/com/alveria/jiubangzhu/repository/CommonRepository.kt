/*
 * Wraps the app's HTTP endpoints in suspend functions that report results through a StateLiveData
 * supplied by the caller. Each method builds a block that looks up the Retrofit Api service, reads
 * any credential the endpoint needs (the current token from TokenManager or the user id from
 * UserProfileManager), and calls one endpoint. That block goes to the inherited executeResp
 * together with the state object, whose type parameter must match the data type the endpoint
 * returns. The class keeps no fields, so the methods do not depend on each other or on any call
 * order.
 */
package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.ConstructableItemPageBean
import com.alveria.jiubangzhu.bean.ServiceItemsBean
import com.alveria.jiubangzhu.bean.area.AreaBean
import com.alveria.jiubangzhu.bean.common.BindPhoneBean
import com.alveria.jiubangzhu.bean.mine.ContactServiceBean
import com.alveria.jiubangzhu.bean.mine.MarginDescriptionBean
import com.alveria.jiubangzhu.bean.mine.SettleInImagesExampleBean
import com.alveria.jiubangzhu.bean.store.StaffBean
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.lib_common.net.BaseRepository
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.StateLiveData
import com.alveria.lib_common.net.TokenDetailBean
import com.alveria.lib_common.net.TokenManager

/**
 * Holds no state of its own; every result leaves only through the StateLiveData passed into each
 * method.
 */
class CommonRepository : BaseRepository(){
    /**
     * 获取省市区
     */
    suspend fun getRegion(state: StateLiveData<List<AreaBean>>) {
        // The request is wrapped in a block rather than issued directly, so the service lookup and
        // token read happen only when executeResp invokes it.
        executeResp(
            {
                val api = RetrofitManager.getInstance().getService(Api::class.java)
                // Read inside the block on every call, so the request carries whatever token
                // TokenManager holds at that moment rather than one captured earlier.
                val token = TokenManager.getInstance().token
                api.getRegion(token)
            }, state
        )
    }
    /**
     * 获取服务类型
     */
    suspend fun getCxserviceTYpe(state: StateLiveData<List<ServiceItemsBean>>) {
        executeResp(
            {
                val api = RetrofitManager.getInstance().getService(Api::class.java)
                val token = TokenManager.getInstance().token
                api.getCxserviceTYpe(token)
            }, state
        )
    }
    /**
     * 获取店铺服务项目
     */
    suspend fun gainStoreServiceType(code: String,state: StateLiveData<List<ConstructableItemPageBean>>) {
        // This endpoint gets only the code argument and no token.
        executeResp(
            {
                val api = RetrofitManager.getInstance().getService(Api::class.java)
                api.gainStoreServiceType(code)
            }, state
        )
    }

    /**
     * Submits a store registration. The parameters are forwarded one by one to api.storeAuth in
     * the same order. Almost all of them are Strings, so swapping two of them in either list still
     * compiles but sends the wrong fields.
     */
    suspend fun storeAuth(
        storeName: String,
        storeType: String,
        storeTypeName: String,
        contactName: String,
        contactPhone: String,
        backupPhone: String,
        fixedTelephone: String,
        pid: String,
        cid: String,
        did: String,
        address: String,
        longitude: String,
        latitude: String,
        businessHours: String,
        storeArea: String,
        masterNum: String,
        stationNum: String,
        serviceTypes: String,
        storeImg: String,
        businessLicenseImg: String,
        workshopImg1: String,
        workshopImg2: String,
        introduction: String,
        promotionCode: String,
        isDustFree: Int,
        dustFreeImg: String,
        state: StateLiveData<String>
    ) {
        executeResp(
            {
                val api = RetrofitManager.getInstance().getService(Api::class.java)
                // isDustFree is the only Int in the list and goes out unconverted. The trailing
                // comma after dustFreeImg is legal Kotlin.
                api.storeAuth(
                    storeName,
                    storeType,
                    storeTypeName,
                    contactName,
                    contactPhone,
                    backupPhone,
                    fixedTelephone,
                    pid,
                    cid,
                    did,
                    address,
                    longitude,
                    latitude,
                    businessHours,
                    storeArea,
                    masterNum,
                    stationNum,
                    serviceTypes,
                    storeImg,
                    businessLicenseImg,
                    workshopImg1,
                    workshopImg2,
                    introduction,
                    promotionCode,
                    isDustFree,
                    dustFreeImg,
                )
            }, state
        )
    }

    /**
     * Sends a shorter set of store fields than storeAuth, again strictly by position and without a
     * token. The success payload arrives as a String.
     */
    suspend fun memberStore(
        storeName:String,
        contactName:String,
        contactPhone:String,
        pid:String,
        cid:String,
        did:String,
        address:String,
        longitude:String,
        latitude:String,
        businessHours:String,
        storeImg:String,
        businessLicenseImg:String,
        introduction:String,
        promotionCode:String,
        state: StateLiveData<String>
    ){
        executeResp(
            {
                val api = RetrofitManager.getInstance().getService(Api::class.java)
                api.memberStore(
                    storeName,
                    contactName,
                    contactPhone,
                    pid,
                    cid,
                    did,
                    address,
                    longitude,
                    latitude,
                    businessHours,
                    storeImg,
                    businessLicenseImg,
                    introduction,
                    promotionCode
                )
            }, state
        )
    }

    /**
     * 设备注册
     */
    suspend fun saveAliDeviceId(
        memberId: String,
        deviceid: String,
        type: Int,
        state: StateLiveData<String>
    ) {
        // memberId, deviceid and type are passed through unchanged, and no token is attached.
        executeResp(
            {
                val api = RetrofitManager.getInstance().getService(Api::class.java)
                api.saveAliDeviceId(memberId, deviceid, type)
            }, state
        )
    }


    /**
     * Only the orderId is sent. The returned BindPhoneBean reaches the caller through state.
     */
    suspend fun createBindAxb(orderId: String, state: StateLiveData<BindPhoneBean>) {
        executeResp(
            {
                val api = RetrofitManager.getInstance().getService(Api::class.java)
                api.createBindAxb(orderId)
            }, state
        )
    }


    /**
     * Sends the current token and delivers a list of ContactServiceBean.
     */
    suspend fun getCustomerList(state: StateLiveData<List<ContactServiceBean>>) {
        executeResp(
            {
                val api = RetrofitManager.getInstance().getService(Api::class.java)
                val token = TokenManager.getInstance().token
                api.getCustomerList(token)
            }, state
        )
    }


    /**
     * Asks the server for token details by sending the token currently stored together with type,
     * deviceNo and model. The TokenDetailBean result is only posted to state. Nothing in this
     * method writes it back to TokenManager.
     */
    suspend fun refreshToken(
        type: String,
        deviceNo: String,
        model: String,
        state: StateLiveData<TokenDetailBean>
    ) {
        executeResp(
            {
                val api = RetrofitManager.getInstance().getService(Api::class.java)
                val token = TokenManager.getInstance().token
                api.refreshToken(token, type, deviceNo, model)
            }, state
        )
    }


    /**
     * Forwards the code unchanged and attaches no credential. The String result goes to state.
     */
    suspend fun getOppendId(code: String, state: StateLiveData<String>) {
        executeResp(
            {
                val api = RetrofitManager.getInstance().getService(Api::class.java)
                api.getOppendId(code)
            }, state
        )
    }

    /**
     * 退出登录
     */
    suspend fun logOut(state: StateLiveData<String>) {
        executeResp(
            {
                val api = RetrofitManager.getInstance().getService(Api::class.java)
                // Logging out sends the current token. Anything done locally after the call is
                // left to whoever observes state.
                val token = TokenManager.getInstance().token
                api.logOut(token)
            }, state
        )
    }

    /**
     * 消息推送开关
     */
    suspend fun pushSwitch(status: Int, state: StateLiveData<String>) {
        // status is sent as given, with no check on its range and no token.
        executeResp(
            {
                val api = RetrofitManager.getInstance().getService(Api::class.java)
                api.pushSwitch(status)
            }, state
        )
    }

    /***
     * 获取店铺员工列表信息
     */
    suspend fun storeStaffList(state: StateLiveData<List<StaffBean>>){
        // The token alone identifies whose staff list is returned.
        executeResp(
            {
                val api = RetrofitManager.getInstance().getService(Api::class.java)
                val token = TokenManager.getInstance().token
                api.storeStaffList(token)
            }, state
        )
    }


    /**
     * 获取申请样例图片
     */
    suspend fun getExample(state: StateLiveData<SettleInImagesExampleBean>){
        executeResp(
            {
                val api = RetrofitManager.getInstance().getService(Api::class.java)
                // Unlike the other methods, this one identifies the caller by the user id from
                // UserProfileManager instead of the token.
                val userId = UserProfileManager.getInstance().userId
                api.getExample(userId)
            }, state
        )
    }

    /**
     * 缴纳保证金文字描述
     */
    suspend fun marginDescription(state: StateLiveData<MarginDescriptionBean>){
        // Sends the token and delivers one MarginDescriptionBean rather than a list.
        executeResp(
            {
                val api = RetrofitManager.getInstance().getService(Api::class.java)
                val token = TokenManager.getInstance().token
                api.marginDescription(token)
            }, state
        )
    }



}
