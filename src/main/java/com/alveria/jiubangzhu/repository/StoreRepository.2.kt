package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.bean.BuyItemBean
import com.alveria.jiubangzhu.bean.BuyMemberSystemBean
import com.alveria.jiubangzhu.bean.MemberSystemBean
import com.alveria.jiubangzhu.bean.StoreVipRecordBean
import com.alveria.jiubangzhu.bean.WeiXinPayInfoBean
import com.alveria.jiubangzhu.bean.mine.CarServiceListBean
import com.alveria.jiubangzhu.bean.mine.CreatePayOrderBean
import com.alveria.jiubangzhu.bean.mine.FlowRecordBean
import com.alveria.jiubangzhu.bean.mine.MarginListBean
import com.alveria.jiubangzhu.bean.mine.MemberCarDetailBan
import com.alveria.jiubangzhu.bean.mine.MyExposureBean
import com.alveria.jiubangzhu.bean.mine.MyMarginBean
import com.alveria.jiubangzhu.bean.mine.SaveServiceTypeFeaBean
import com.alveria.jiubangzhu.bean.mine.StoreServiceItemsParentBean
import com.alveria.jiubangzhu.bean.mine.WithdrawPreBean
import com.alveria.jiubangzhu.bean.order.OrderPayNumBean
import com.alveria.jiubangzhu.bean.order.PayStatusBean
import com.alveria.jiubangzhu.bean.store.AccountRecordBean
import com.alveria.jiubangzhu.bean.store.AddServiceFileBean
import com.alveria.jiubangzhu.bean.store.MarketingMemberListBean
import com.alveria.jiubangzhu.bean.store.MemberAccountListBean
import com.alveria.jiubangzhu.bean.store.RecognizeLicensePlateBean
import com.alveria.jiubangzhu.bean.store.ServiceListBean
import com.alveria.jiubangzhu.bean.store.SetMealListBean
import com.alveria.jiubangzhu.bean.store.StaffBean
import com.alveria.jiubangzhu.bean.store.StaffTongjiBean
import com.alveria.jiubangzhu.bean.store.StoreReserveListBean
import com.alveria.jiubangzhu.bean.store.ToSendBean
import com.alveria.jiubangzhu.bean.store.VipDetailBean
import com.alveria.jiubangzhu.bean.store.VipListBean
import com.alveria.lib_common.net.BaseRepository
import com.alveria.lib_common.net.StateLiveData

/**
 * Every method here is a suspend wrapper that hands one request lambda and a StateLiveData to
 * executeResp and returns Unit. Callers read the outcome from the state they pass in, not from a
 * return value. The class declares no fields, so one instance can serve any number of calls.
 */
class StoreRepository : BaseRepository() {
    /**
     * 获取服务类型列表接口
     * @param state StateLiveData<List<StoreServiceItemsParentBean>>
     */
    suspend fun getMyServiceType(state: StateLiveData<List<StoreServiceItemsParentBean>>) {
        // The request is passed as a lambda and not invoked here, so when and whether it runs is
        // left to executeResp. The same pattern holds for every method below.
        executeResp({ getMyServiceTypeRequest() }, state)
    }

    /**
     * 保存对应服务类型标签接口（标签1、标签2、预约标签）
     * @param feaJson String
     * @param state StateLiveData<SaveServiceTypeFeaBean>
     */
    suspend fun saveServiceTypeFea(feaJson: String, state: StateLiveData<SaveServiceTypeFeaBean>) {
        executeResp({ saveServiceTypeFeaRequest(feaJson) }, state)
    }

    /**
     * 获取我的保证金接口
     * @param state StateLiveData<MyMarginBean>
     */
    suspend fun getMyMargin(state: StateLiveData<MyMarginBean>) {
        executeResp({ getMyMarginRequest() }, state)
    }

    /**
     * pageNum and pageSize are forwarded unchanged, with no check here for zero or negative
     * values.
     */
    suspend fun getMarginList(
        pageNum: Int,
        pageSize: Int,
        state: StateLiveData<List<MarginListBean>>
    ) {
        executeResp({ getMarginListRequest(pageNum, pageSize) }, state)
    }

    /**
     * price is a String and is forwarded as given, with no parsing or formatting in this class.
     */
    suspend fun createMarginRechargeOrder(
        price: String,
        state: StateLiveData<CreatePayOrderBean>
    ) {
        executeResp({ createMarginRechargeOrderRequest(price) }, state)
    }

    suspend fun balancePayMargin(
        payPrice: String,
        state: StateLiveData<String>
    ) {
        executeResp({ balancePayMarginRequest(payPrice) }, state)
    }

    /**
     * Takes no input, and the result arrives as a WithdrawPreBean.
     */
    suspend fun toWithdrawMargin(state: StateLiveData<WithdrawPreBean>) {
        executeResp({ toWithdrawMarginRequest() }, state)
    }

    /**
     * The four values are passed positionally and three of them are Strings, so reordering
     * parameters here or in withdrawMarginRequest would compile and put the account into the
     * realname slot.
     */
    suspend fun withdrawMargin(
        payPrice: String,
        payType: Int,
        withdrawZhifubaoAccount: String,
        withdrawZhifubaoRealname: String,
        state: StateLiveData<String>
    ) {
        executeResp({ withdrawMarginRequest(payPrice, payType, withdrawZhifubaoAccount, withdrawZhifubaoRealname) }, state)
    }

    // 我的曝光
    suspend fun getMyExposure(state: StateLiveData<MyExposureBean>) {
        executeResp({ getMyExposureRequest() }, state)
    }

    // 我的曝光店铺余额支付
    suspend fun balancePayExposure(payPrice: String, num: String, state: StateLiveData<String>) {
        executeResp({ balancePayExposureRequest(payPrice, num) }, state)
    }

    // 我的曝光微信支付
    suspend fun exposureOrder(payNum: String, state: StateLiveData<WeiXinPayInfoBean>) {
        // The WeChat path fills a WeiXinPayInfoBean, while the Alipay path below fills a plain
        // String, so the two cannot share one state holder.
        executeResp({ exposureOrderRequest(payNum) }, state)
    }

    // 我的曝光支付宝支付
    suspend fun alipayExposureOrder(payNum: String, state: StateLiveData<String>) {
        executeResp({ alipayExposureOrderRequest(payNum) }, state)
    }

    // 创建我的曝光订单
    suspend fun createExposureOrder(payPrice: String, num: String, state: StateLiveData<CreatePayOrderBean>) {
        // payPrice and num are both Strings, so swapping them would still compile.
        executeResp({ createExposureOrderRequest(payPrice, num) }, state)
    }

    // 获取我的曝光次数记录
    suspend fun getExposureList(pageNum: Int, pageSize: Int, state: StateLiveData<List<FlowRecordBean>>) {
        executeResp({ getExposureListRequest(pageNum, pageSize) }, state)
    }

    // 是否开启付款后才能曝光
    suspend fun isOpenExposure(whether: Int, state: StateLiveData<String>) {
        // whether is an Int forwarded unchanged, and its allowed values are not checked here.
        executeResp({ isOpenExposureRequest(whether) }, state)
    }

    // 添加会员
    suspend fun addMember(
        realName: String,
        gender: String,
        birthday: String,
        phone: String,
        licensePlate: String,
        carType: String,
        brandName: String,
        year: String,
        state: StateLiveData<String>
    ) {
        executeResp(
            {
                // All eight arguments are Strings passed by position, so their order must match
                // addMemberRequest exactly. A swap such as phone and licensePlate would still
                // compile and send the wrong data.
                addMemberRequest(
                    realName,
                    gender, birthday, phone, licensePlate, carType,
                    brandName, year
                )
            }, state
        )
    }

    // 会员列表
    suspend fun getMemberList(
        pageNum: Int,
        pageSize: Int,
        preciseSearch: String,
        staffId: String,
        state: StateLiveData<List<VipListBean>>
    ) {
        executeResp(
            {
                // preciseSearch and staffId are forwarded as given, so an empty string is sent as
                // it is rather than dropped.
                getMemberListRequest(
                    pageNum, pageSize, preciseSearch, staffId
                )
            }, state
        )
    }

    // 会员详情
    suspend fun getMemberDetail(memberId: String, state: StateLiveData<VipDetailBean>) {
        executeResp(
            {
                getMemberDetailRequest(
                    memberId
                )
            }, state
        )
    }

    // 会员账户充值或消耗记录
    suspend fun getMemberAccountList(memberId: String, pageNum: Int, pageSize: Int, state: StateLiveData<List<MemberAccountListBean>>) {
        executeResp(
            { getMemberAccountListRequest(memberId, pageNum, pageSize) }, state
        )
    }

    // 会员充值套餐列表
    suspend fun getRechargePackageList(type: Int, state: StateLiveData<List<BuyItemBean>>) {
        executeResp(
            { getRechargePackageListRequest(type) }, state
        )
    }

    // 添加或修改套餐
    suspend fun addOrEditPackage(
        type: Int,
        num: String,
        name: String,
        price: String,
        giveMoney: String,
        months: String,
        packageId: String,
        state: StateLiveData<String>
    ) {
        executeResp(
            {
                // packageId is sent for both add and edit, and this class makes no distinction
                // between the two.
                addOrEditPackageRequest(type, num,
                    name, price, giveMoney, months, packageId)
            }, state
        )
    }

    // 获取套餐
    suspend fun getPackageList(pageNum: Int, pageSize: Int, state: StateLiveData<List<SetMealListBean>>) {
        executeResp(
            { getPackageListRequest(pageNum, pageSize) }, state
        )
    }

    // 删除套餐
    suspend fun delPackage(packageId: String, state: StateLiveData<String>) {
        executeResp(
            { delPackageRequest(packageId) }, state
        )
    }

    // 充值套餐或添加余额
    suspend fun buyPackage(
        memberId: String,
        packageId: String,
        payType: Int,
        state: StateLiveData<String>
    ) {
        executeResp(
            { buyPackageRequest(memberId, packageId, payType) }, state
        )
    }

    // 添加服务记录
    suspend fun addCarService(
        carId: String,
        serviceContent: String,
        mileage: String,
        packageContent: String,
        otherContent: String,
        price: String,
        balancePrice: String,
        otherPayType: Int,
        otherPrice: String,
        state: StateLiveData<AddServiceFileBean>
    ) {
        executeResp(
            {
                // Nine positional arguments, most of them Strings, so keep the order in step with
                // addCarServiceRequest. price, balancePrice and otherPrice are not summed or
                // checked against each other here.
                addCarServiceRequest(
                    carId,
                    serviceContent,
                    mileage,
                    packageContent,
                    otherContent,
                    price,
                    balancePrice,
                    otherPayType,
                    otherPrice
                )
            }, state
        )
    }

    suspend fun getMemberCarDetail(carId: String, state: StateLiveData<MemberCarDetailBan>) {
        executeResp({ getMemberCarDetailRequest(carId) }, state)
    }

    suspend fun getMemberCarServiceList(
        carId: String,
        pageNum: Int,
        pageSize: Int,
        state: StateLiveData<List<CarServiceListBean>>
    ) {
        executeResp(
            {
                getMemberCarServiceListRequest(
                    carId,
                    pageNum,
                    pageSize
                )
            }, state
        )
    }

    // 添加或修改员工
    suspend fun addStaff(
        storeId: String,
        realName: String,
        phone: String,
        isUse: Int,
        isPay: Int,
        state: StateLiveData<String>
    ) {
        executeResp({ addStaffRequest(storeId, realName, phone, isUse, isPay) }, state)
    }

    // 员工列表
    suspend fun getStaffList(preciseSearch: String, pageNo: Int, pageSize: Int, state: StateLiveData<List<StaffBean>>) {
        // This list takes pageNo where most others take pageNum, and the value is forwarded
        // positionally either way.
        executeResp({ getStaffListRequest(preciseSearch, pageNo, pageSize) }, state)
    }

    /**
     * startDate and endDate are Strings passed through without parsing, so no range or ordering
     * check happens here.
     */
    suspend fun getStaffTongji(
        storeId: String,
        flag: String,
        startDate: String,
        endDate: String,
        state: StateLiveData<StaffTongjiBean>
    ) {
        executeResp(
            {
                getStaffTongjiRequest(
                    storeId,
                    flag,
                    startDate,
                    endDate
                )
            }, state
        )
    }

    /**
     * isUse and isPay are always sent together, so both must be supplied even when only one of
     * them changes.
     */
    suspend fun updateIsUsePay(
        staffId: String,
        isUse: Int,
        isPay: Int,
        state: StateLiveData<String>
    ) {
        executeResp(
            {
                updateIsUsePayRequest(
                    staffId,
                    isUse,
                    isPay
                )
            }, state
        )
    }

    // 服务项目列表
    suspend fun getServiceList(
        storeId: String,
        pageNum: Int,
        pageSize: Int,
        state: StateLiveData<List<ServiceListBean>>
    ) {
        executeResp(
            {
                getServiceListRequest(
                    storeId, pageNum, pageSize
                )
            }, state
        )
    }

    // 添加/编辑服务项目
    suspend fun addService(storeId: String, name: String, state: StateLiveData<String>) {
        executeResp(
            {
                addServiceRequest(
                    storeId, name
                )
            }, state
        )
    }

    // 删除服务项目
    suspend fun delService(serviceId: String, state: StateLiveData<String>) {
        executeResp(
            {
                delServiceRequest(
                    serviceId
                )
            }, state
        )
    }

    // 营销会员列表
    suspend fun getMarketingMemberList(
        pageNum: Int,
        pageSize: Int,
        preciseSearch: String,
        flag: String,
        state: StateLiveData<List<MarketingMemberListBean>>
    ) {
        executeResp({ getMarketingMemberListRequest(pageNum, pageSize, preciseSearch, flag) }, state)
    }

    /**
     * This takes the same preciseSearch and flag as getMarketingMemberList but without paging, and
     * it fills a single ToSendBean.
     */
    suspend fun toSend(
        preciseSearch: String,
        flag: String, state: StateLiveData<ToSendBean>
    ) {
        executeResp(
            { toSendRequest(preciseSearch, flag) }, state
        )
    }

    // 今日订单
    suspend fun getTodayReserveList(
        pageNum: Int, pageSize: Int, state: StateLiveData<List<StoreReserveListBean>>
    ) {
        executeResp(
            { getTodayReserveListRequest(pageNum, pageSize) }, state
        )
    }

    // 订单列表
    suspend fun getReserveList(
        pageNum: Int,
        pageSize: Int,
        status: Int,
        preciseSearch: String,
        state: StateLiveData<List<StoreReserveListBean>>
    ) {
        executeResp(
            { getReserveListRequest(pageNum, pageSize, status, preciseSearch) }, state
        )
    }

    // 处理预约订单
    suspend fun toDealReserve(reserveId: String, state: StateLiveData<String>
    ) {
        executeResp(
            {
                toDealReserveRequest(
                    reserveId
                )
            }, state
        )
    }

    // 修改预约时间
    suspend fun updReserveTime(
        reserveId: String, reserveTime: String, state: StateLiveData<String>) {
        executeResp(
            {
                updReserveTimeRequest(
                    reserveId, reserveTime
                )
            }, state
        )
    }

    // 取消预约订单
    suspend fun cancelStoreReserve(
        reserveId: String, state: StateLiveData<String>) {
        executeResp(
            { cancelStoreReserveRequest(reserveId) }, state
        )
    }

    // 修改车辆服务服务明细
    suspend fun saveCarServiceContent(id: String, content: String, state: StateLiveData<String>) {
        executeResp(
            {
                saveCarServiceContentRequest(
                    id, content
                )
            }, state
        )
    }

    // 删除员工
    suspend fun deleteStaff(
        staffId: String, state: StateLiveData<String>) {
        executeResp(
            { deleteStaffRequest(staffId) }, state
        )
    }

    // 车牌号识别
    suspend fun recognizeLicensePlate(
        imageUrl: String,
        state: StateLiveData<RecognizeLicensePlateBean>
    ) {
        executeResp({ recognizeLicensePlateRequest(imageUrl) }, state)
    }

    // 根据车牌号码识别数据
    suspend fun scanLicensePlate(
        licensePlate: String,
        state: StateLiveData<VipDetailBean>
    ) {
        // The lookup is keyed by plate text and fills VipDetailBean, the same type getMemberDetail
        // fills, so the same state type serves both lookups.
        executeResp({ scanLicensePlateRequest(licensePlate) }, state)
    }

    // 删除会员
    suspend fun deleteMember(
        memberId: String,
        state: StateLiveData<String>
    ) {
        executeResp({ deleteMemberRequest(memberId) }, state)
    }

    // 支付状态
    suspend fun payStatus(
        payNum: String,
        type: Int,
        state: StateLiveData<PayStatusBean>
    ) {
        // payNum and type are forwarded unchanged. This class issues a single query and does not
        // poll or repeat it.
        executeResp({ payStatusRequest(payNum, type) }, state)
    }

    // 管家系统信息
    suspend fun getMemberSystem(
        state: StateLiveData<MemberSystemBean>
    ) {
        executeResp({ getMemberSystemRequest() }, state)
    }

    // 管家系统购买时间
    suspend fun buyMemberSystem(
        state: StateLiveData<BuyMemberSystemBean>
    ) {
        // Takes no input, and the result arrives as a BuyMemberSystemBean.
        executeResp({ buyMemberSystemRequest() }, state)
    }

    /**
     * This yields an OrderPayNumBean. The balance, WeChat and Alipay calls below each take a
     * payNum String instead of a packageId.
     */
    suspend fun payNow(packageId: String, payType: Int, state: StateLiveData<OrderPayNumBean>) {
        executeResp({ payNowRequest(packageId, payType) }, state)
    }

    suspend fun balancePay(payNum: String, state: StateLiveData<String>) {
        executeResp({ balancePayRequest(payNum) }, state)
    }

    suspend fun storeSystemOrder(payNum: String, state: StateLiveData<WeiXinPayInfoBean>) {
        executeResp({ storeSystemOrderRequest(payNum) }, state)
    }

    suspend fun alipayStoreSystemOrder(payNum: String, state: StateLiveData<String>) {
        executeResp({ alipayStoreSystemOrderRequest(payNum) }, state)
    }

    suspend fun systemLog(pageNo: Int, pageSize: Int, state: StateLiveData<List<StoreVipRecordBean>>) {
        executeResp({ systemLogRequest(pageNo, pageSize) }, state)
    }

    /**
     * startTime and endTime go out as Strings without parsing, after pageNo and pageSize in
     * argument order.
     */
    suspend fun details(
        pageNo: Int,
        pageSize: Int,
        startTime: String,
        endTime: String,
        state: StateLiveData<List<AccountRecordBean>>
    ) {
        executeResp(
            {
                detailsRequest(
                    pageNo, pageSize, startTime,
                    endTime
                )
            }, state
        )
    }
}
