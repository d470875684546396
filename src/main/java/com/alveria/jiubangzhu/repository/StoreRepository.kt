/*
 * Gives the store side of the app one suspend entry point per server request, covering margin,
 * exposure, members and their cars, packages, staff, service items, marketing sends, reservations,
 * the member system purchase and account records. Every public method passes executeResp,
 * inherited from BaseRepository, a lambda that calls a private helper, together with the caller's
 * StateLiveData. Each helper fetches the Api service from RetrofitManager and calls one Api method
 * with its arguments. Six helpers first read the current token from TokenManager and pass it
 * along. The class holds no fields, so no state is shared between calls beyond those two
 * singletons.
 */
package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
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
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.StateLiveData
import com.alveria.lib_common.net.TokenManager

/**
 * Where a helper declares BaseResp<T>, the public method's state is StateLiveData<T> with the same
 * T. A change to an Api return type therefore has to be made in the helper and in the state
 * parameter together.
 */
class StoreRepository : BaseRepository() {
    /**
     * 获取服务类型列表接口
     * @param state StateLiveData<List<StoreServiceItemsParentBean>>
     */
    suspend fun getMyServiceType(state: StateLiveData<List<StoreServiceItemsParentBean>>) {
        // The request is passed as a lambda, not called here, so its body runs only when
        // executeResp invokes the block.
        executeResp({ getMyServiceTypeRequest() }, state)
    }

    /**
     * 保存对应服务类型标签接口（标签1、标签2、预约标签）
     * @param feaJson String
     * @param state StateLiveData<SaveServiceTypeFeaBean>
     */
    suspend fun saveServiceTypeFea(feaJson: String, state: StateLiveData<SaveServiceTypeFeaBean>) {
        // feaJson is sent as one prebuilt string; nothing here builds or checks the JSON. The
        // helper's type is inferred from Api.saveServiceTypeFea, so it has to keep fitting a
        // StateLiveData<SaveServiceTypeFeaBean>.
        executeResp({ saveServiceTypeFeaRequest(feaJson) }, state)
    }

    /**
     * 获取我的保证金接口
     * @param state StateLiveData<MyMarginBean>
     */
    suspend fun getMyMargin(state: StateLiveData<MyMarginBean>) {
        // Goes through a token-reading helper, so the token is fetched when the lambda runs, not
        // when this method is entered or the repository is built.
        executeResp({ getMyMarginRequest() }, state)
    }

    /**
     * pageNum and pageSize are forwarded unchanged. This class does no range check or page
     * arithmetic, so a zero or negative value is sent as given.
     */
    suspend fun getMarginList(
        pageNum: Int,
        pageSize: Int,
        state: StateLiveData<List<MarginListBean>>
    ) {
        executeResp({ getMarginListRequest(pageNum, pageSize) }, state)
    }

    /**
     * price stays a String all the way to the Api call, so the caller controls its formatting; for
     * example, "100" and "100.00" are sent as different text.
     */
    suspend fun createMarginRechargeOrder(
        price: String,
        state: StateLiveData<CreatePayOrderBean>
    ) {
        executeResp({ createMarginRechargeOrderRequest(price) }, state)
    }

    /**
     * Handles its String amount the same way as createMarginRechargeOrder, but the state is
     * StateLiveData<String> rather than an order bean.
     */
    suspend fun balancePayMargin(
        payPrice: String,
        state: StateLiveData<String>
    ) {
        executeResp({ balancePayMarginRequest(payPrice) }, state)
    }

    /**
     * Takes no input of its own; its expression-bodied helper supplies the token from TokenManager
     * when the lambda runs.
     */
    suspend fun toWithdrawMargin(state: StateLiveData<WithdrawPreBean>) {
        executeResp({ toWithdrawMarginRequest() }, state)
    }

    /**
     * The four values keep this order down to Api.withdrawMargin. payType is the only Int, and the
     * two account fields are plain Strings with no checks here, so an empty value is sent as
     * empty.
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
        // Uses a token-reading helper, unlike the other exposure methods below, whose helpers pass
        // only their own arguments.
        executeResp({ getMyExposureRequest() }, state)
    }

    // 我的曝光店铺余额支付
    suspend fun balancePayExposure(payPrice: String, num: String, state: StateLiveData<String>) {
        // Both payPrice and num are Strings and are sent in this order; the helper returns
        // BaseResp<String>.
        executeResp({ balancePayExposureRequest(payPrice, num) }, state)
    }

    // 我的曝光微信支付
    suspend fun exposureOrder(payNum: String, state: StateLiveData<WeiXinPayInfoBean>) {
        // Takes only payNum, with no price or count, and its result is typed WeiXinPayInfoBean
        // rather than String.
        executeResp({ exposureOrderRequest(payNum) }, state)
    }

    // 我的曝光支付宝支付
    suspend fun alipayExposureOrder(payNum: String, state: StateLiveData<String>) {
        // Has the same input as exposureOrder, but the helper returns BaseResp<String>, so the
        // caller gets a plain string instead of a WeiXinPayInfoBean.
        executeResp({ alipayExposureOrderRequest(payNum) }, state)
    }

    // 创建我的曝光订单
    suspend fun createExposureOrder(payPrice: String, num: String, state: StateLiveData<CreatePayOrderBean>) {
        // Sends the same payPrice and num pair as balancePayExposure, but the result is a
        // CreatePayOrderBean.
        executeResp({ createExposureOrderRequest(payPrice, num) }, state)
    }

    // 获取我的曝光次数记录
    suspend fun getExposureList(pageNum: Int, pageSize: Int, state: StateLiveData<List<FlowRecordBean>>) {
        // Page values pass through as given; the result is the list of FlowRecordBean for that
        // page.
        executeResp({ getExposureListRequest(pageNum, pageSize) }, state)
    }

    // 是否开启付款后才能曝光
    suspend fun isOpenExposure(whether: Int, state: StateLiveData<String>) {
        // whether goes out as the raw Int with no mapping. The helper's type is inferred from
        // Api.isOpenExposure and has to keep fitting a StateLiveData<String>.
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
        // All eight member fields are Strings passed by position. Because they share one type,
        // swapping two of them still compiles, so the order here, in addMemberRequest and in
        // Api.addMember has to stay in step.
        executeResp(
            {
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
        // preciseSearch and staffId are forwarded even when empty; no filtering happens in this
        // class.
        executeResp(
            {
                getMemberListRequest(
                    pageNum, pageSize, preciseSearch, staffId
                )
            }, state
        )
    }

    // 会员详情
    suspend fun getMemberDetail(memberId: String, state: StateLiveData<VipDetailBean>) {
        // Returns a single VipDetailBean for memberId; scanLicensePlate yields the same bean type.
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
        // memberId comes first, then the page values, matching the helper's parameter order.
        executeResp(
            { getMemberAccountListRequest(memberId, pageNum, pageSize) }, state
        )
    }

    // 会员充值套餐列表
    suspend fun getRechargePackageList(type: Int, state: StateLiveData<List<BuyItemBean>>) {
        // type is the only request argument; the result is a List<BuyItemBean>.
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
        // Seven values go through in the same order, and type is the only Int. There is no branch
        // here for adding versus editing: packageId is sent whatever its value.
        executeResp(
            {
                addOrEditPackageRequest(type, num,
                    name, price, giveMoney, months, packageId)
            }, state
        )
    }

    // 获取套餐
    suspend fun getPackageList(pageNum: Int, pageSize: Int, state: StateLiveData<List<SetMealListBean>>) {
        // Paging is the only input; each call returns one page of SetMealListBean.
        executeResp(
            { getPackageListRequest(pageNum, pageSize) }, state
        )
    }

    // 删除套餐
    suspend fun delPackage(packageId: String, state: StateLiveData<String>) {
        // Sends packageId alone; the helper returns BaseResp<String>.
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
        // payType is the only Int. memberId and packageId are both Strings passed in that order,
        // so swapping them would still compile.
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
        // Nine values reach Api.addCarService in this order. Eight are Strings, so a swapped pair
        // would compile and be sent in the wrong field. The result is an AddServiceFileBean rather
        // than a String.
        executeResp(
            {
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

    /**
     * Fetches the detail of one car by carId; the bean type is MemberCarDetailBan.
     */
    suspend fun getMemberCarDetail(carId: String, state: StateLiveData<MemberCarDetailBan>) {
        executeResp({ getMemberCarDetailRequest(carId) }, state)
    }

    /**
     * carId comes first, then the page values; the helper declares List<CarServiceListBean>
     * explicitly.
     */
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
        // storeId is passed explicitly here, unlike getStaffList, which sends no storeId. isUse
        // and isPay are Ints forwarded without checks.
        executeResp({ addStaffRequest(storeId, realName, phone, isUse, isPay) }, state)
    }

    // 员工列表
    suspend fun getStaffList(preciseSearch: String, pageNo: Int, pageSize: Int, state: StateLiveData<List<StaffBean>>) {
        // Parameters come as preciseSearch, pageNo, pageSize, which differs from the pageNum-first
        // order used by most list methods here. The helper's type is inferred from
        // Api.getStaffList.
        executeResp({ getStaffListRequest(preciseSearch, pageNo, pageSize) }, state)
    }

    /**
     * startDate and endDate are Strings sent as given. Nothing here checks their format or that
     * the start comes before the end. The helper's type is inferred from Api.getStaffTongji.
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
     * Sends both Int flags for staffId in one request, so the caller must supply both values even
     * when only one changes.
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
        // Sends storeId plus paging; the result is a List<ServiceListBean>.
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
        // Takes storeId and name only, and forwards them in that order.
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
        // Removes by serviceId; the helper returns BaseResp<String>.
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
        // Arguments keep the pageNum, pageSize, preciseSearch, flag order all the way to the Api
        // call.
        executeResp({ getMarketingMemberListRequest(pageNum, pageSize, preciseSearch, flag) }, state)
    }

    /**
     * Takes preciseSearch before flag, but its helper and Api.toSend take flag first. The call
     * below swaps them. Both are Strings, so passing them in this method's order would compile and
     * send each value in the other's place.
     */
    suspend fun toSend(
        preciseSearch: String,
        flag: String, state: StateLiveData<ToSendBean>
    ) {
        executeResp(
            { toSendRequest(flag, preciseSearch) }, state
        )
    }

    // 今日订单
    suspend fun getTodayReserveList(
        pageNum: Int, pageSize: Int, state: StateLiveData<List<StoreReserveListBean>>
    ) {
        // Paging is the only input. The helper's type is inferred from Api.getTodayReserveList and
        // has to keep fitting List<StoreReserveListBean>, the same element type that
        // getReserveList uses.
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
        // status is an Int forwarded as given; this class does no mapping of status values.
        executeResp(
            { getReserveListRequest(pageNum, pageSize, status, preciseSearch) }, state
        )
    }

    // 处理预约订单
    suspend fun toDealReserve(reserveId: String, state: StateLiveData<String>
    ) {
        // Acts on one reserveId. The repository caches nothing, so results of earlier list calls
        // are not changed by this one.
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
        // reserveTime is a String passed as given; its format is not checked here.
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
        // Takes only reserveId; the helper returns BaseResp<String>.
        executeResp(
            { cancelStoreReserveRequest(reserveId) }, state
        )
    }

    // 修改车辆服务服务明细
    suspend fun saveCarServiceContent(id: String, content: String, state: StateLiveData<String>) {
        // id and content are both Strings and go out in that order. The helper's type is inferred
        // from Api.saveCarServiceContent.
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
        // Sends staffId alone; the helper returns BaseResp<String>.
        executeResp(
            { deleteStaffRequest(staffId) }, state
        )
    }

    // 车牌号识别
    suspend fun recognizeLicensePlate(
        imageUrl: String,
        state: StateLiveData<RecognizeLicensePlateBean>
    ) {
        // imageUrl is sent as a String; this class neither loads nor uploads the image. The result
        // type comes from Api.recognizeLicensePlate through the inferred helper type.
        executeResp({ recognizeLicensePlateRequest(imageUrl) }, state)
    }

    // 根据车牌号码识别数据
    suspend fun scanLicensePlate(
        licensePlate: String,
        state: StateLiveData<VipDetailBean>
    ) {
        // Yields a VipDetailBean from a licensePlate string, the same type that getMemberDetail
        // returns.
        executeResp({ scanLicensePlateRequest(licensePlate) }, state)
    }

    // 删除会员
    suspend fun deleteMember(
        memberId: String,
        state: StateLiveData<String>
    ) {
        // Sends memberId alone; nothing cached here needs clearing afterwards.
        executeResp({ deleteMemberRequest(memberId) }, state)
    }

    // 支付状态
    suspend fun payStatus(
        payNum: String,
        type: Int,
        state: StateLiveData<PayStatusBean>
    ) {
        // payNum and type go to Api.payStatus. Nothing here repeats or polls the call, so each
        // check is exactly one request.
        executeResp({ payStatusRequest(payNum, type) }, state)
    }

    // 管家系统信息
    suspend fun getMemberSystem(
        state: StateLiveData<MemberSystemBean>
    ) {
        // This method and buyMemberSystem take no input; their helpers add the token from
        // TokenManager.
        executeResp({ getMemberSystemRequest() }, state)
    }

    // 管家系统购买时间
    suspend fun buyMemberSystem(
        state: StateLiveData<BuyMemberSystemBean>
    ) {
        // Takes no purchase argument, yet returns a BuyMemberSystemBean; the token is the only
        // value the helper sends.
        executeResp({ buyMemberSystemRequest() }, state)
    }

    /**
     * Returns an OrderPayNumBean for packageId and payType. The helper is expression-bodied, with
     * its type inferred from Api.payNow.
     */
    suspend fun payNow(packageId: String, payType: Int, state: StateLiveData<OrderPayNumBean>) {
        executeResp({ payNowRequest(packageId, payType) }, state)
    }

    /**
     * Takes only payNum, unlike balancePayExposure, which takes a price and a count.
     */
    suspend fun balancePay(payNum: String, state: StateLiveData<String>) {
        executeResp({ balancePayRequest(payNum) }, state)
    }

    /**
     * Has the same payNum input as balancePay; the result is typed WeiXinPayInfoBean.
     */
    suspend fun storeSystemOrder(payNum: String, state: StateLiveData<WeiXinPayInfoBean>) {
        executeResp({ storeSystemOrderRequest(payNum) }, state)
    }

    /**
     * Has the same payNum input as storeSystemOrder, but the helper returns BaseResp<String>.
     */
    suspend fun alipayStoreSystemOrder(payNum: String, state: StateLiveData<String>) {
        executeResp({ alipayStoreSystemOrderRequest(payNum) }, state)
    }

    /**
     * pageNo and pageSize are forwarded as given; the result is a List<StoreVipRecordBean>.
     */
    suspend fun systemLog(pageNo: Int, pageSize: Int, state: StateLiveData<List<StoreVipRecordBean>>) {
        executeResp({ systemLogRequest(pageNo, pageSize) }, state)
    }

    /**
     * startTime and endTime are Strings passed unchecked, after the paging values.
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

    // The request helpers of the methods above, in the same order.

    private suspend fun getMyServiceTypeRequest(): BaseResp<List<StoreServiceItemsParentBean>> {
        // RetrofitManager and TokenManager are looked up on every call instead of being cached in
        // a field, so each request uses whatever service and token they hold at that moment.
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        val token = TokenManager.getInstance().getToken()
        // The token is the only argument passed to the Api method.
        return service.getMyServiceType(token)
    }

    /**
     * Desc    : 保存服务项目定金
     *
     */

    private suspend fun saveServiceTypeFeaRequest(feaJson: String) =
        RetrofitManager.getInstance().getService(Api::class.java).saveServiceTypeFea(feaJson)

    /**
     * Follows the same per-call token lookup as getMyServiceTypeRequest.
     */
    private suspend fun getMyMarginRequest(): BaseResp<MyMarginBean> {
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        val token = TokenManager.getInstance().getToken()
        return service.getMyMargin(token)
    }

    /**
     * 充值保证金列表
     */
    private suspend fun getMarginListRequest(pageNum: Int, pageSize: Int): BaseResp<List<MarginListBean>> = RetrofitManager.getInstance().getService(Api::class.java).getMarginList(pageNum, pageSize)

    /**
     * No token is read here; only price is passed to the Api method.
     */
    private suspend fun createMarginRechargeOrderRequest(price: String): BaseResp<CreatePayOrderBean> {
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.createMarginRechargeOrder(price)
    }

    /**
     * payPrice is passed alone, with no token read.
     */
    private suspend fun balancePayMarginRequest(payPrice: String): BaseResp<String> {
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.balancePayMargin(payPrice)
    }

    /**
     * Although expression-bodied, it still reads the token on each call, inside the argument list.
     */
    private suspend fun toWithdrawMarginRequest(): BaseResp<WithdrawPreBean> =
        RetrofitManager.getInstance().getService(
            Api::class.java
        ).toWithdrawMargin(TokenManager.getInstance().getToken())

    /**
     * The four arguments reach Api.withdrawMargin in the caller's order, and no token is read
     * here.
     */
    private suspend fun withdrawMarginRequest(
        payPrice: String,
        payType: Int,
        withdrawZhifubaoAccount: String,
        withdrawZhifubaoRealname: String
    ): BaseResp<String> =
        RetrofitManager.getInstance().getService(
            Api::class.java
        ).withdrawMargin(
            payPrice,
            payType,
            withdrawZhifubaoAccount,
            withdrawZhifubaoRealname
        )

    /**
     * Reads the token per call, like the other five token helpers.
     */
    private suspend fun getMyExposureRequest(): BaseResp<MyExposureBean> {
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        val token = TokenManager.getInstance().getToken()
        return service.getMyExposure(token)
    }

    private suspend fun balancePayExposureRequest(payPrice: String, num: String): BaseResp<String> {
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.balancePayExposure(payPrice, num)
    }

    /**
     * 购买免靠额流量包
     */
    private suspend fun exposureOrderRequest(payNum: String): BaseResp<WeiXinPayInfoBean> = RetrofitManager.getInstance().getService(Api::class.java).exposureOrder(payNum)

    /**
     * The service is fetched and then used in two steps; the call made is the same as in the
     * one-expression helpers.
     */
    private suspend fun alipayExposureOrderRequest(payNum: String): BaseResp<String>{
        val service =  RetrofitManager.getInstance()
            .getService(Api::class.java)
        return service.alipayExposureOrder(payNum)
    }

    private suspend fun createExposureOrderRequest(payPrice: String, num: String): BaseResp<CreatePayOrderBean> {
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.createExposureOrder(payPrice, num)
    }

    /**
     * 获取免靠流量记录
     */
    private suspend fun getExposureListRequest(pageNum: Int, pageSize: Int): BaseResp<List<FlowRecordBean>> = RetrofitManager.getInstance().getService(Api::class.java).getExposureList(pageNum, pageSize)

    /**
     * Desc    : 开启-关闭曝光
     *
     */

    private suspend fun isOpenExposureRequest(
        whether: Int,
    ) = RetrofitManager.getInstance().getService(Api::class.java).isOpenExposure(
        whether
    )

    /**
     * Forwards eight Strings by position. The order must match Api.addMember exactly, because the
     * compiler cannot catch a swap between them.
     */
    private suspend fun addMemberRequest(
        realName: String, gender: String, birthday: String,
        phone: String, licensePlate: String, carType: String,
        brandName: String, year: String
    ): BaseResp<String> {
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.addMember(
            realName, gender, birthday, phone,
            licensePlate, carType, brandName, year
        )
    }

    /**
     * Calls Api.getMemberList with pageNum, pageSize, preciseSearch and staffId in that order.
     */
    private suspend fun getMemberListRequest(
        pageNum: Int,
        pageSize: Int,
        preciseSearch:String,
        staffId:String,
    ): BaseResp<List<VipListBean>> {
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.getMemberList(pageNum,pageSize,preciseSearch,staffId)
    }

    /**
     * 会员详情
     */
    private suspend fun getMemberDetailRequest(memberId: String): BaseResp<VipDetailBean> = RetrofitManager.getInstance().getService(Api::class.java).getMemberDetail(memberId)

    /**
     * 获取门店充值卡流水
     */
    private suspend fun getMemberAccountListRequest(memberId: String, pageNum: Int, pageSize: Int): BaseResp<List<MemberAccountListBean>> = RetrofitManager.getInstance().getService(Api::class.java).getMemberAccountList(memberId, pageNum, pageSize)

    private suspend fun getRechargePackageListRequest(type: Int): BaseResp<List<BuyItemBean>> {
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.getRechargePackageList(type)
    }

    private suspend fun addOrEditPackageRequest(
        type: Int, num: String, name: String,
        price: String, giveMoney: String, months: String,
        packageId: String
    ): BaseResp<String> {
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        // packageId is forwarded as is; argument order must match the Api method.
        return service.addOrEditPackage(type, num, name, price, giveMoney, months, packageId)
    }

    private suspend fun getPackageListRequest(
        pageNum: Int,
        pageSize: Int,
    ): BaseResp<List<SetMealListBean>> {
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.getPackageList(pageNum,pageSize)
    }

    private suspend fun delPackageRequest(packageId: String): BaseResp<String> {
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.delPackage(packageId)
    }

    /**
     * Keeps the memberId, packageId, payType order.
     */
    private suspend fun buyPackageRequest(memberId: String, packageId: String, payType: Int): BaseResp<String> {
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.buyPackage(memberId,packageId,payType)
    }

    /**
     * Forwards all nine values in the declared order, with no token.
     */
    private suspend fun addCarServiceRequest(
        carId: String,
        serviceContent: String,
        mileage: String,
        packageContent: String,
        otherContent: String,
        price: String,
        balancePrice: String,
        otherPayType: Int,
        otherPrice: String
    ): BaseResp<AddServiceFileBean> {
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.addCarService(
            carId, serviceContent, mileage,
            packageContent, otherContent, price,
            balancePrice, otherPayType, otherPrice
        )
    }

    /**
     * 会员车辆详情
     */
    private suspend fun getMemberCarDetailRequest(carId: String): BaseResp<MemberCarDetailBan> = RetrofitManager.getInstance().getService(Api::class.java).getMemberCarDetail(carId)

    /**
     * 维修记录列表
     */
    private suspend fun getMemberCarServiceListRequest(carId: String, pageNum: Int, pageSize: Int): BaseResp<List<CarServiceListBean>> = RetrofitManager.getInstance().getService(Api::class.java).getMemberCarServiceList(carId, pageNum, pageSize)

    /**
     * storeId, realName, phone, isUse and isPay go to Api.addStaff in this order.
     */
    private suspend fun addStaffRequest(
        storeId: String,
        realName: String,
        phone: String,
        isUse: Int,
        isPay: Int
    ): BaseResp<String> {
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.addStaff(storeId, realName, phone, isUse, isPay)
    }

    /**
     *
     * 获取员工列表
     */

    private suspend fun getStaffListRequest(
        preciseSearch: String,
        pageNo: Int,
        pageSize: Int,
    ) = RetrofitManager.getInstance().getService(Api::class.java).getStaffList(
        preciseSearch,pageNo,pageSize
    )

    /**
     * Desc    : 获取员工统计
     */

    private suspend fun getStaffTongjiRequest(
        storeId: String,
        flag: String,
        startDate: String,
        endDate: String
    ) = RetrofitManager.getInstance().getService(Api::class.java).getStaffTongji(storeId, flag, startDate, endDate)

    /**
     * Expression-bodied with an explicit BaseResp<String> type, unlike several helpers here whose
     * type is inferred.
     */
    private suspend fun updateIsUsePayRequest(staffId: String, isUse: Int, isPay: Int): BaseResp<String> =
        RetrofitManager.getInstance().getService(
            Api::class.java
        ).updateIsUsePay(staffId, isUse, isPay)

    /**
     * storeId leads, then the page values, as in Api.getServiceList.
     */
    private suspend fun getServiceListRequest(storeId:String,
        pageNum: Int,
        pageSize: Int,
    ): BaseResp<List<ServiceListBean>> {
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.getServiceList(storeId,pageNum,pageSize)
    }

    private suspend fun addServiceRequest(storeId: String, name: String): BaseResp<String> {
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.addService(storeId, name)
    }

    private suspend fun delServiceRequest(serviceId: String): BaseResp<String> {
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.delService(serviceId)
    }

    /**
     * 获取会员列表
     */
    private suspend fun getMarketingMemberListRequest(pageNum: Int, pageSize: Int, preciseSearch: String, flag: String): BaseResp<List<MarketingMemberListBean>> = RetrofitManager.getInstance().getService(Api::class.java).getMarketingMemberList(pageNum, pageSize, preciseSearch, flag)

    /**
     * Takes flag first, the reverse of toSend's public parameters, and forwards flag and then
     * preciseSearch to Api.toSend.
     */
    private suspend fun toSendRequest(flag: String, preciseSearch: String): BaseResp<ToSendBean> =
        RetrofitManager.getInstance().getService(Api::class.java).toSend(flag, preciseSearch)

    /**
     * Desc    : 获取今日预约
     *
     */

    private suspend fun getTodayReserveListRequest(
        pageNum: Int,
        pageSize: Int,
    ) = RetrofitManager.getInstance().getService(Api::class.java).getTodayReserveList(
        pageNum,pageSize
    )

    /**
     * status sits between the paging values and preciseSearch in the Api call.
     */
    private suspend fun getReserveListRequest(
        pageNum: Int,
        pageSize: Int,
        status:Int,
        preciseSearch:String
    ): BaseResp<List<StoreReserveListBean>> {
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.getReserveList(pageNum,pageSize,status,preciseSearch)
    }

    private suspend fun toDealReserveRequest(
        reserveId: String
    ): BaseResp<String> = RetrofitManager.getInstance()
        .getService(Api::class.java).toDealReserve(reserveId)

    /**
     * reserveId comes before reserveTime, matching updReserveTime.
     */
    private suspend fun updReserveTimeRequest(
        reserveId: String,
        reserveTime: String
    ): BaseResp<String> = RetrofitManager.getInstance().getService(
        Api::class.java
    ).updReserveTime(reserveId, reserveTime)

    private suspend fun cancelStoreReserveRequest(reserveId: String): BaseResp<String> {
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.cancelStoreReserve(reserveId)
    }

    /**
     * Desc    : 保存车服务内容
     *
     */

    private suspend fun saveCarServiceContentRequest(
        id: String,
        content: String
    ) = RetrofitManager.getInstance().getService(Api::class.java).saveCarServiceContent(id, content)

    private suspend fun deleteStaffRequest(staffId: String): BaseResp<String> {
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.deleteStaff(staffId)
    }

    /**
     * Desc    : 识别车牌号
     *
     */

    private suspend fun recognizeLicensePlateRequest(
        imageUrl: String,
    ) = RetrofitManager.getInstance().getService(Api::class.java).recognizeLicensePlate(
        imageUrl
    )

    /**
     * Desc    : 扫码获取信息
     *
     */

    private suspend fun scanLicensePlateRequest(
        licensePlate: String,
    ) = RetrofitManager.getInstance().getService(Api::class.java).scanLicensePlate(
        licensePlate
    )

    private suspend fun deleteMemberRequest(memberId: String): BaseResp<String> {
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.deleteMember(memberId)
    }

    /**
     * Desc    : 获取支付状态
     *
     */

    private suspend fun payStatusRequest(
        payNum: String,
        type: Int
    ) = RetrofitManager.getInstance().getService(Api::class.java).payStatus(payNum, type)

    /**
     * Uses the same token lookup as getMyServiceTypeRequest; the token is the only argument.
     */
    private suspend fun getMemberSystemRequest(): BaseResp<MemberSystemBean> {
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        val token = TokenManager.getInstance().getToken()
        return service.getMemberSystem(token)
    }

    /**
     * Sends the token as the only argument.
     */
    private suspend fun buyMemberSystemRequest(): BaseResp<BuyMemberSystemBean> {
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        val token = TokenManager.getInstance().getToken()
        return service.buyMemberSystem(token)
    }

    /**
     * Desc    : 获取支付编号
     *
     */

    private suspend fun payNowRequest(
        packageId: String,
        payType: Int
    ) = RetrofitManager.getInstance().getService(Api::class.java).payNow(packageId, payType)

    /**
     * Sends payNum alone to Api.balancePay.
     */
    private suspend fun balancePayRequest(payNum: String): BaseResp<String> {
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.balancePay(payNum)
    }

    /**
     * Passes payNum alone and declares BaseResp<WeiXinPayInfoBean> explicitly.
     */
    private suspend fun storeSystemOrderRequest(
        payNum: String
    ): BaseResp<WeiXinPayInfoBean> =
        RetrofitManager.getInstance().getService(
            Api::class.java
        ).storeSystemOrder(payNum)

    private suspend fun alipayStoreSystemOrderRequest(payNum: String): BaseResp<String>{
        val service =  RetrofitManager.getInstance()
            .getService(Api::class.java)
        return service.alipayStoreSystemOrder(payNum)
    }

    /**
     * Passes pageNo and pageSize in that order.
     */
    private suspend fun systemLogRequest(
        pageNo: Int,
        pageSize: Int
    ): BaseResp<List<StoreVipRecordBean>> =
        RetrofitManager.getInstance().getService(
            Api::class.java
        ).systemLog(pageNo, pageSize)

    /**
     * 充值卡详情
     */
    private suspend fun detailsRequest(pageNo: Int, pageSize: Int, startTime: String, endTime: String): BaseResp<List<AccountRecordBean>> = RetrofitManager.getInstance().getService(Api::class.java).details(pageNo, pageSize, startTime, endTime)
}
