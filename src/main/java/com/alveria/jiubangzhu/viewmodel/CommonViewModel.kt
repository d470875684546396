/*
 * Gives screens one place to start shared network requests. Each public method launches a
 * coroutine in viewModelScope and passes CommonRepository both its arguments and the StateLiveData
 * that should receive the outcome. A screen observes a field, calls the matching method, then
 * reads the result or request state from that field. The ViewModel keeps no state beyond the
 * repository and these holders. Nullable text arguments become empty strings before they reach the
 * repository, and any request still running is cancelled when the ViewModel is cleared, because
 * viewModelScope is tied to its lifecycle.
 */
package com.alveria.jiubangzhu.viewmodel

import androidx.lifecycle.viewModelScope
import com.alveria.jiubangzhu.bean.ConstructableItemPageBean
import com.alveria.jiubangzhu.bean.ServiceItemsBean
import com.alveria.jiubangzhu.bean.area.AreaBean
import com.alveria.jiubangzhu.bean.common.BindPhoneBean
import com.alveria.jiubangzhu.bean.mine.ContactServiceBean
import com.alveria.jiubangzhu.bean.mine.MarginDescriptionBean
import com.alveria.jiubangzhu.bean.mine.SettleInImagesExampleBean
import com.alveria.jiubangzhu.bean.store.StaffBean
import com.alveria.jiubangzhu.repository.CommonRepository
import com.alveria.lib_common.base.BaseViewModel
import com.alveria.lib_common.net.StateLiveData
import com.alveria.lib_common.net.TokenDetailBean
import kotlinx.coroutines.launch

class CommonViewModel :BaseViewModel(){

    /**
     * One repository per ViewModel instance, and every request method below goes through it.
     */
    private val repo = CommonRepository()
    /**
     * Each StateLiveData field is filled by its own method below. Observers must attach to the
     * instance held here: the fields are var, so assigning a new holder would leave existing
     * observers on the old object.
     */
    var areaLiveData = StateLiveData<List<AreaBean>>()
    var serviceItemsLiveData = StateLiveData<List<ServiceItemsBean>>()
    var storeServiceTypeLiveData = StateLiveData<List<ConstructableItemPageBean>>()
    /**
     * Second holder for the same request as storeServiceTypeLiveData, so lists for two different
     * codes can be loaded and observed at once without one result overwriting the other.
     */
    var storeServiceTypeLiveData2 = StateLiveData<List<ConstructableItemPageBean>>()
    var storeAuthLiveData = StateLiveData<String>()
    var memberStoreLiveData = StateLiveData<String>()
    var saveAliDeviceIdLiveData = StateLiveData<String>()
    var createBindAxbLiveData = StateLiveData<BindPhoneBean>()
    var getCustomerListLiveData = StateLiveData<List<ContactServiceBean>>()
    var refreshTokenLiveData = StateLiveData<TokenDetailBean>()
    var getOppendIdLiveData = StateLiveData<String>()
    var logOutLiveData = StateLiveData<String>()
    var pushSwitchLiveData = StateLiveData<String>()
    var storeStaffListLiveData = StateLiveData<List<StaffBean>>()
    var getExampleLiveData = StateLiveData<SettleInImagesExampleBean>()
    var marginDescriptionLiveData = StateLiveData<MarginDescriptionBean>()

    fun getRegion() {
        // Every call starts a new coroutine, so calling a method twice runs two requests side by
        // side that both report into the same LiveData.
        viewModelScope.launch {
            repo.getRegion(areaLiveData)
        }
    }

    fun getCxserviceTYpe() {
        viewModelScope.launch {
            repo.getCxserviceTYpe(serviceItemsLiveData)
        }
    }

    /**
     * 获取门店服务类型
     */
    fun gainStoreServiceType(code: String) {
        viewModelScope.launch {
            // code is non-null here, unlike most parameters in this class, and is passed through
            // unchanged.
            repo.gainStoreServiceType(code, storeServiceTypeLiveData)
        }
    }

    fun gainStoreServiceType2(code: String) {
        viewModelScope.launch {
            // Same repository call as gainStoreServiceType; only the target LiveData differs.
            repo.gainStoreServiceType(code, storeServiceTypeLiveData2)
        }
    }

    /**
     * 门店认证
     */
    fun storeAuth(
        storeName: String?,
        storeType: String?,
        storeTypeName: String?,
        contactName: String?,
        contactPhone: String?,
        backupPhone: String?,
        fixedTelephone: String?,
        pid: String?,
        cid: String?,
        did: String?,
        address: String?,
        longitude: String?,
        latitude: String?,
        businessHours: String?,
        storeArea: String?,
        masterNum: String?,
        stationNum: String?,
        serviceTypes: String?,
        storeImg: String?,
        businessLicenseImg: String?,
        workshopImg1: String?,
        workshopImg2: String?,
        introduction: String?,
        promotionCode: String?,
        isDustFree: Int, //是否有无尘装修平台
        dustFreeImg: String?
    ) {
        // Each nullable string is normalised with orEmpty, so a missing value is sent as an empty
        // string rather than null; isDustFree is an Int and passes as given. The arguments are
        // positional and almost all Strings, so their order must match repo.storeAuth exactly, or
        // values would land in the wrong field without a compile error.
        viewModelScope.launch {
            repo.storeAuth(
                storeName.orEmpty(),
                storeType.orEmpty(),
                storeTypeName.orEmpty(),
                contactName.orEmpty(),
                contactPhone.orEmpty(),
                backupPhone.orEmpty(),
                fixedTelephone.orEmpty(),
                pid.orEmpty(),
                cid.orEmpty(),
                did.orEmpty(),
                address.orEmpty(),
                longitude.orEmpty(),
                latitude.orEmpty(),
                businessHours.orEmpty(),
                storeArea.orEmpty(),
                masterNum.orEmpty(),
                stationNum.orEmpty(),
                serviceTypes.orEmpty(),
                storeImg.orEmpty(),
                businessLicenseImg.orEmpty(),
                workshopImg1.orEmpty(),
                workshopImg2.orEmpty(),
                introduction.orEmpty(),
                promotionCode.orEmpty(),
                isDustFree,
                dustFreeImg.orEmpty(),
                storeAuthLiveData
            )
        }
    }

    fun memberStore(
        storeName: String?,
        contactName: String?,
        contactPhone: String?,
        pid: String?,
        cid: String?,
        did: String?,
        address: String?,
        longitude: String?,
        latitude: String?,
        businessHours: String?,
        storeImg: String?,
        businessLicenseImg: String?,
        introduction: String?,
        promotionCode: String?
    ) {
        viewModelScope.launch {
            // Same pattern as storeAuth with a shorter field set: nulls become empty strings, the
            // order must follow repo.memberStore's parameter list, and memberStoreLiveData goes
            // last as the result holder.
            repo.memberStore(
                storeName.orEmpty(),
                contactName.orEmpty(),
                contactPhone.orEmpty(),
                pid.orEmpty(),
                cid.orEmpty(),
                did.orEmpty(),
                address.orEmpty(),
                longitude.orEmpty(),
                latitude.orEmpty(),
                businessHours.orEmpty(),
                storeImg.orEmpty(),
                businessLicenseImg.orEmpty(),
                introduction.orEmpty(),
                promotionCode.orEmpty(),
                memberStoreLiveData
            )
        }
    }

    /**
     * 保存阿里设备号
     */
    fun saveAliDeviceId(memberId: String?, deviceid: String?, type: Int) {
        viewModelScope.launch {
            // type is an Int and is forwarded as is; a null memberId or deviceid is sent as an
            // empty string.
            repo.saveAliDeviceId(memberId.orEmpty(), deviceid.orEmpty(), type, saveAliDeviceIdLiveData)
        }
    }

    fun createBindAxb(orderId: String?) {
        viewModelScope.launch {
            // A null orderId is still sent, as an empty string; the request is not skipped.
            repo.createBindAxb(orderId.orEmpty(), createBindAxbLiveData)
        }
    }

    fun getCustomerList() {
        viewModelScope.launch {
            // Takes no arguments; the list arrives through getCustomerListLiveData.
            repo.getCustomerList(getCustomerListLiveData)
        }
    }

    fun refreshToken(type: String?, deviceNo: String?, model: String?) {
        viewModelScope.launch {
            // All three values are normalised before the request, and the resulting
            // TokenDetailBean is delivered through refreshTokenLiveData.
            repo.refreshToken(type.orEmpty(), deviceNo.orEmpty(), model.orEmpty(), refreshTokenLiveData)
        }
    }

    fun getOppendId(code: String?) {
        viewModelScope.launch {
            // A null code still triggers the request, as an empty string.
            repo.getOppendId(code.orEmpty(), getOppendIdLiveData)
        }
    }

    /**
     * 退出登录
     */
    fun logOut() {
        viewModelScope.launch {
            // The result arrives on logOutLiveData, and nothing local is cleared here.
            repo.logOut(logOutLiveData)
        }
    }
    /**
     * 推送开关
     */
    fun pushSwitch(status: Int) {
        viewModelScope.launch {
            // status is forwarded unchanged, and the outcome is posted to pushSwitchLiveData.
            repo.pushSwitch(status, pushSwitchLiveData)
        }
    }
    /**
     * 门店员工
     */
    fun storeStaffList() {
        viewModelScope.launch {
            // The staff list for the store goes into storeStaffListLiveData.
            repo.storeStaffList(storeStaffListLiveData)
        }
    }

    /**
     * 获取示例图
     */
    fun getExample() {
        viewModelScope.launch {
            repo.getExample(getExampleLiveData)
        }
    }

    /**
     * 获取保证金说明
     */
    fun marginDescription() {
        viewModelScope.launch {
            // The description is delivered through marginDescriptionLiveData, as with every other
            // method in this class.
            repo.marginDescription(marginDescriptionLiveData)
        }
    }


}
