/*
 * Forwards store-management requests from the screens to StoreRepository. Each public method
 * starts a coroutine on viewModelScope and passes its arguments, plus one StateLiveData field, to
 * the matching repository call. Screens get results only by observing those fields, because no
 * method returns a value. In most methods, nullable string arguments become empty strings through
 * orEmpty before they are forwarded. No other argument checks happen here. The class shares only
 * the single repo instance and the live data fields. It keeps no ordering between calls, so
 * payment steps that take a payNum depend on the caller passing the right value.
 */
package com.alveria.jiubangzhu.viewmodel

import androidx.lifecycle.viewModelScope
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
import com.alveria.jiubangzhu.repository.StoreRepository
import com.alveria.lib_common.base.BaseViewModel
import com.alveria.lib_common.net.StateLiveData
import kotlinx.coroutines.launch

/**
 * Each call launches its own coroutine, and viewModelScope cancels all of them when the view model
 * is cleared. Two quick calls to the same method can both write the same live data, and the later
 * one to finish wins, whatever the order they were started in.
 */
class StoreViewModel : BaseViewModel() {
    /**
     * Created with the view model rather than passed in, and shared by every method below, so all
     * requests from one screen go through this single repository instance.
     */
    private val repo = StoreRepository()

    // 维修分类
    var myServiceTypeLiveData = StateLiveData<List<StoreServiceItemsParentBean>>()

    // 提交维修分类
    var saveServiceTypeFeaLiveData = StateLiveData<SaveServiceTypeFeaBean>()

    // 我的保证金
    var myMarginLiveData = StateLiveData<MyMarginBean>()

    // 获取保证金列表
    var marginListLiveData = StateLiveData<List<MarginListBean>>()

    // 创建保证金充值订单
    var createMarginRechargeOrderLiveData = StateLiveData<CreatePayOrderBean>()

    // 余额支付保证金
    var balancePayMarginLiveData = StateLiveData<String>()

    //获取提现相关数据
    var toWithdrawMarginLiveData = StateLiveData<WithdrawPreBean>()

    //提现
    var withdrawMarginLiveData = StateLiveData<String>()

    //获取暴光商家相关数据
    var getMyExposureLiveData = StateLiveData<MyExposureBean>()

    //余额购买推广
    var balancePayExposureLiveData = StateLiveData<String>()

    //微信下单
    var createExposureOrderLiveData = StateLiveData<CreatePayOrderBean>()

    //微信下单返回
    var exposureOrderLiveData = StateLiveData<WeiXinPayInfoBean>()

    //支付宝支付
    var alipayExposureOrderLiveData = StateLiveData<String>()

    //获取轮播曝光列表
    var getExposureListLiveData = StateLiveData<List<FlowRecordBean>>()

    //开启关闭轮播曝光
    var isOpenExposureLiveData = StateLiveData<String>()

    //添加会员
    var addMemberLiveData = StateLiveData<String>()

    //获取会员列表
    var vipListLiveData = StateLiveData<List<VipListBean>>()

    //获取会员详情
    var vipDetailLiveData = StateLiveData<VipDetailBean>()

    //获取会员充值记录
    var getMemberAccountListLiveData = StateLiveData<List<MemberAccountListBean>>()

    //获取充值服务套餐
    var getRechargePackageListLiveData1 = StateLiveData<List<BuyItemBean>>()

    //获取充值服务套餐
    var getRechargePackageListLiveData2 = StateLiveData<List<BuyItemBean>>()

    //添加编辑充值服务套餐
    var addOrEditPackageLiveData = StateLiveData<String>()

    //服务套餐列表
    var getPackageListLiveData = StateLiveData<List<SetMealListBean>>()

    //删除充值服务套餐
    var delPackageLiveData = StateLiveData<String>()

    //购买服务套餐
    var buyPackageLiveData = StateLiveData<String>()

    //添加会员车车档案信息
    var addCarServiceLiveData = StateLiveData<AddServiceFileBean>()

    //会员车辆详细信息
    var getMemberCarDetailLiveData = StateLiveData<MemberCarDetailBan>()

    //车服务消费记录
    var getMemberCarServiceListLiveData = StateLiveData<List<CarServiceListBean>>()

    //添加员工
    var addStaffLiveData = StateLiveData<String>()

    //员工列表
    var staffListLiveData = StateLiveData<List<StaffBean>>()

    //员工统计
    var staffTongjiLiveData = StateLiveData<StaffTongjiBean>()

    //设置是否参与微信支付佣金
    var updateIsUsePayLiveData = StateLiveData<String>()

    //设置是否参与微信支付佣金
    var updateIsUsePayLiveData2 = StateLiveData<String>()

    //服务项目列表
    var serviceListLiveData = StateLiveData<List<ServiceListBean>>()

    //添加服务项目
    var addServiceLiveData = StateLiveData<String>()

    //删除服务项目
    var delServiceLiveData = StateLiveData<String>()

    //营销会员列表
    var getMarketingMemberListLiveData = StateLiveData<List<MarketingMemberListBean>>()

    //选择要发送的优惠券
    var toSendLiveData = StateLiveData<ToSendBean>()

    //获取今日预约列表
    var getTodayReserveListLiveData = StateLiveData<List<StoreReserveListBean>>()

    //获取预约列表
    var getReserveListLiveData = StateLiveData<List<StoreReserveListBean>>()

    //处理预约
    var toDealReserveLiveData = StateLiveData<String>()

    //修改预约的预约时间
    var updReserveTimeLiveData = StateLiveData<String>()

    //取消预约
    var cancelStoreReserveLiveData = StateLiveData<String>()

    // the appointment list reads these three under a get- name
    val getToDealReserveLiveData get() = toDealReserveLiveData
    /**
     * A computed getter, not a second live data. It reads updReserveTimeLiveData on every access,
     * so it always returns the object the var currently holds, even after the var is reassigned.
     */
    val getUpdReserveTimeLiveData get() = updReserveTimeLiveData
    /**
     * Also a getter over the var, so observers of either name get the same updates from
     * cancelStoreReserve.
     */
    val getCancelStoreReserveLiveData get() = cancelStoreReserveLiveData

    //修改商家车服务消费内容
    var saveCarServiceContentLiveData = StateLiveData<String>()

    //删除员工
    var deleteStaffLiveData = StateLiveData<String>()

    //车牌号识别
    var recognizeLicensePlateLiveData = StateLiveData<RecognizeLicensePlateBean>()

    //获取会员详情
    var vipDetailLiveData2 = StateLiveData<VipDetailBean>()

    //删除会员
    var deleteMemberLiveData = StateLiveData<String>()

    //查询是否购买
    var payStatusLiveData = StateLiveData<PayStatusBean>()

    //获取九拜联盟信息
    var getMemberSystemLiveData = StateLiveData<MemberSystemBean>()

    //获取九拜联盟信息
    var getMemberSystemLazyLiveData = StateLiveData<MemberSystemBean>()

    //购买九拜联盟
    var buyMemberSystemLiveData = StateLiveData<BuyMemberSystemBean>()

    //门店系统立即使用
    var payNowLiveData = StateLiveData<OrderPayNumBean>()

    //门店系统余额支付
    var balancePayLiveData = StateLiveData<String>()

    //微信支付门店系统
    var storeSystemOrderLiveData = StateLiveData<WeiXinPayInfoBean>()

    //支付宝支付门店系统
    var alipayStoreSystemOrderLiveData = StateLiveData<String>()

    //购买门店系统日志
    var systemLogLiveData = StateLiveData<List<StoreVipRecordBean>>()

    //商家当前账本
    var detailsLiveData = StateLiveData<List<AccountRecordBean>>()

    /**
     * Starts the load and returns right away. The category list arrives later through
     * myServiceTypeLiveData.
     */
    fun getMyServiceType() {
        viewModelScope.launch {
            repo.getMyServiceType(myServiceTypeLiveData)
        }
    }

    /**
     * feaJson is forwarded unparsed and unchecked, so any formatting of the JSON must happen
     * before this call.
     */
    fun saveServiceTypeFea(feaJson: String) {
        viewModelScope.launch {
            repo.saveServiceTypeFea(feaJson, saveServiceTypeFeaLiveData)
        }
    }

    fun getMyMargin() {
        viewModelScope.launch {
            repo.getMyMargin(myMarginLiveData)
        }
    }

    /**
     * Posts each requested page to the same marginListLiveData. This class does not keep or join
     * earlier pages, so any page merging happens in the observer.
     */
    fun getMarginList(pageNum: Int, pageSize: Int) {
        viewModelScope.launch {
            repo.getMarginList(pageNum, pageSize, marginListLiveData)
        }
    }

    /**
     * price stays a String, and no numeric or range check is done here. For example, "abc" or ""
     * would reach the repository unchanged.
     */
    fun createMarginRechargeOrder(price : String){
        viewModelScope.launch {
            repo.createMarginRechargeOrder(price,createMarginRechargeOrderLiveData)
        }
    }

    /**
     * Same price handling as createMarginRechargeOrder, but the outcome is a plain String in
     * balancePayMarginLiveData.
     */
    fun balancePayMargin(price: String){
        viewModelScope.launch {
            repo.balancePayMargin(price,balancePayMarginLiveData)
        }
    }

    /**
     * Takes no arguments. The data for the withdraw screen lands in toWithdrawMarginLiveData.
     */
    fun toWithdrawMargin(){
        viewModelScope.launch {
            repo.toWithdrawMargin(toWithdrawMarginLiveData)
        }
    }

    /**
     * All four arguments are non-null and positional. Swapping the account and real-name strings
     * would not fail to compile, so the argument order at call sites matters.
     */
    fun withdrawMargin(payPrice: String,payType: Int,withdrawZhifubaoAccount: String,withdrawZhifubaoRealname: String){
        viewModelScope.launch {
            repo.withdrawMargin(payPrice,payType,withdrawZhifubaoAccount,withdrawZhifubaoRealname,withdrawMarginLiveData)
        }
    }

    fun getMyExposure(){
        viewModelScope.launch {
            repo.getMyExposure(getMyExposureLiveData)
        }
    }

    /**
     * A null payPrice or num is sent as an empty string; this class does no checking.
     */
    fun balancePayExposure(payPrice: String?,num: String?){
        viewModelScope.launch {
            repo.balancePayExposure(payPrice.orEmpty(), num.orEmpty(),balancePayExposureLiveData)
        }
    }

    /**
     * Order creation writes CreatePayOrderBean to its own live data. The later payment calls take
     * a payNum argument from the caller, not from this result.
     */
    fun createExposureOrder(payPrice: String?,num: String?){
        viewModelScope.launch {
            repo.createExposureOrder(payPrice.orEmpty(), num.orEmpty(),createExposureOrderLiveData)
        }
    }

    /**
     * Uses the same payNum as alipayExposureOrder, but the result type differs. This method
     * delivers a WeiXinPayInfoBean, while the Alipay call delivers a String.
     */
    fun exposureOrder(payNum: String?){
        viewModelScope.launch {
            repo.exposureOrder(payNum.orEmpty(),exposureOrderLiveData)
        }
    }

    /**
     * A null payNum becomes "" here, so the request is still sent rather than skipped.
     */
    fun alipayExposureOrder(payNum: String?){
        viewModelScope.launch {
            repo.alipayExposureOrder(payNum.orEmpty(),alipayExposureOrderLiveData)
        }
    }

    /***
     * 曝光菜单列表
     */
    fun getExposureList(pageNum:Int,pageSize:Int){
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
            repo.addMember (realName, gender.orEmpty(), birthday, phone, licensePlate, carType, brandName, year, addMemberLiveData)
        }
    }
    /***
     * 会员列表
     */
    fun getMemberList(pageNum:Int,pageSize:Int,preciseSearch:String?,staffId:String?){
        viewModelScope.launch {
            // Null search and staff filters reach the repository as empty strings.
            repo.getMemberList (pageNum, pageSize, preciseSearch.orEmpty(), staffId.orEmpty(), vipListLiveData)
        }
    }
    /***
     * 会员详情
     */
    fun getMemberDetail(memberId:String?){
        // A null memberId becomes "", and the request is still launched.
        viewModelScope.launch {
            repo.getMemberDetail (memberId.orEmpty(), vipDetailLiveData)
        }
    }
    /***
     * 会员账户列表
     */
    fun getMemberAccountList(memberId:String?,pageNum:Int,pageSize:Int){
        // memberId comes first here, before the paging arguments, unlike getMemberList where
        // paging comes first.
        viewModelScope.launch {
            repo.getMemberAccountList (memberId.orEmpty(), pageNum, pageSize, getMemberAccountListLiveData)
        }
    }
    /***
     * 充值套餐
     */
    fun getRechargePackageList(){
        // Calls the shared repository method with the constant 1 and fills
        // getRechargePackageListLiveData1. A screen can therefore observe this list and the list
        // from getRechargePackageList2 at the same time without one overwriting the other.
        viewModelScope.launch {
            repo.getRechargePackageList(1, getRechargePackageListLiveData1)
        }
    }
    /***
     * 会员等级
     */
    fun getRechargePackageList2(){
        // Calls the same repository method with 2 and writes to getRechargePackageListLiveData2.
        // For example, calling both methods leaves the two fields holding separate results.
        viewModelScope.launch {
            repo.getRechargePackageList(2, getRechargePackageListLiveData2)
        }
    }
    /***
     * 会员等级编辑
     */
    fun addOrEditPackage(type:Int,num:String?,name:String?,price:String?,giveMoney:String?,months:String?,packageId:String?){
        // type is forwarded unchanged. Each of the six nullable strings, packageId included,
        // becomes "" when null.
        viewModelScope.launch {
            repo.addOrEditPackage(type, num.orEmpty(), name.orEmpty(), price.orEmpty(), giveMoney.orEmpty(), months.orEmpty(), packageId.orEmpty(), addOrEditPackageLiveData)
        }
    }

    fun getPackageList(pageNum: Int, pageSize: Int) {
        viewModelScope.launch {
            repo.getPackageList(pageNum, pageSize, getPackageListLiveData)
        }
    }

    /**
     * packageId is non-null here, unlike in buyPackage, so callers must resolve a null before
     * calling.
     */
    fun delPackage(packageId: String) {
        viewModelScope.launch {
            repo.delPackage(packageId, delPackageLiveData)
        }
    }

    /**
     * memberId and packageId become "" when null, while payType is forwarded as given.
     */
    fun buyPackage(memberId: String?, packageId: String?, payType: Int) {
        viewModelScope.launch {
            repo.buyPackage(memberId.orEmpty(), packageId.orEmpty(), payType, buyPackageLiveData)
        }
    }

    /**
     * Nine positional arguments, eight of them strings. otherPayType is the only Int. Every
     * nullable string is passed on as "" when null, in the same order as the parameters.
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
                carId.orEmpty(),
                serviceContent.orEmpty(),
                mileage.orEmpty(),
                packageContent.orEmpty(),
                otherContent.orEmpty(),
                price.orEmpty(),
                balancePrice.orEmpty(),
                otherPayType,
                otherPrice.orEmpty(),
                addCarServiceLiveData
            )
        }
    }

    fun getMemberCarDetail(carId: String?) {
        viewModelScope.launch {
            // A null carId becomes "", so a detail request is still made.
            repo.getMemberCarDetail(carId.orEmpty(), getMemberCarDetailLiveData)
        }
    }

    /**
     * Unlike getMemberAccountList's parameters, carId here is nullable, and the paging values
     * follow it.
     */
    fun getMemberCarServiceList(carId: String?, pageNum: Int, pageSize: Int) {
        viewModelScope.launch {
            repo.getMemberCarServiceList(
                carId.orEmpty(),
                pageNum,
                pageSize,
                getMemberCarServiceListLiveData
            )
        }
    }

    /**
     * storeId may be null and becomes "", but realName and phone must be non-null. isUse and isPay
     * are forwarded as given.
     */
    fun addStaff(
        storeId: String?,
        realName: String,
        phone: String,
        isUse: Int,
        isPay: Int
    ) {
        viewModelScope.launch {
            repo.addStaff(storeId.orEmpty(), realName, phone, isUse, isPay, addStaffLiveData)
        }
    }

    /**
     * The paging parameter is named pageNo here, not pageNum, but it is passed on in the same
     * place.
     */
    fun getStaffList(preciseSearch: String?, pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            repo.getStaffList(preciseSearch.orEmpty(), pageNo, pageSize, staffListLiveData)
        }
    }

    /**
     * All four filters are nullable, and each becomes "" when null. No date format is checked
     * here.
     */
    fun getStaffTongji(storeId: String?, flag: String?, startDate: String?, endDate: String?) {
        viewModelScope.launch {
            repo.getStaffTongji(storeId.orEmpty(),flag.orEmpty(), startDate.orEmpty(), endDate.orEmpty(),staffTongjiLiveData)
        }
    }

    /**
     * Shares the repository call with updateIsUsePay2. The only difference is the target live
     * data, updateIsUsePayLiveData.
     */
    fun updateIsUsePay(staffId: String?, isUse: Int, isPay: Int) { viewModelScope.launch {
        repo.updateIsUsePay(staffId.orEmpty(),isUse,isPay,updateIsUsePayLiveData)
    } }

    /**
     * Same request as updateIsUsePay, but the result goes to updateIsUsePayLiveData2. Two
     * observers can then tell their own toggle results apart.
     */
    fun updateIsUsePay2(staffId: String?, isUse: Int, isPay: Int) { viewModelScope.launch {

        repo.updateIsUsePay(staffId.orEmpty(),isUse,isPay,updateIsUsePayLiveData2)
    } }

    fun getServiceList(storeId: String?, pageNum: Int, pageSize: Int) { viewModelScope.launch {
        repo.getServiceList(storeId.orEmpty(),pageNum,pageSize,serviceListLiveData)
    } }

    /**
     * name must be non-null, while storeId falls back to "".
     */
    fun addService(storeId: String?, name: String) { viewModelScope.launch {
        repo.addService(storeId.orEmpty(),name,addServiceLiveData)
    } }

    fun delService(serviceId: String?) { viewModelScope.launch {
        repo.delService(serviceId.orEmpty(),delServiceLiveData)
    } }

    /**
     * Paging comes before the filters here, the reverse of toSend, which takes only the two
     * filters.
     */
    fun getMarketingMemberList(pageNum: Int, pageSize: Int, preciseSearch: String?, flag: String?) { viewModelScope.launch {
        repo.getMarketingMemberList(pageNum,pageSize,preciseSearch.orEmpty(),flag.orEmpty(),getMarketingMemberListLiveData)
    } }

    /**
     * Uses the same filter pair as getMarketingMemberList, with nulls as "". It returns a single
     * ToSendBean rather than a list.
     */
    fun toSend(preciseSearch: String?, flag: String?) { viewModelScope.launch {
        repo.toSend(preciseSearch.orEmpty(),flag.orEmpty(),toSendLiveData)
    } }

    fun getTodayReserveList(pageNum: Int, pageSize: Int) { viewModelScope.launch {
        repo.getTodayReserveList(pageNum,pageSize,getTodayReserveListLiveData)
    } }

    /**
     * status is forwarded unchanged, and a null preciseSearch becomes "".
     */
    fun getReserveList(pageNum: Int, pageSize: Int, status: Int, preciseSearch: String?) {
        viewModelScope.launch {
            repo.getReserveList(pageNum, pageSize, status, preciseSearch.orEmpty(), getReserveListLiveData)
        }
    }

    /**
     * The result also appears through getToDealReserveLiveData, which returns this same object.
     */
    fun toDealReserve(reserveId: String?) {
        viewModelScope.launch {
            repo.toDealReserve(reserveId.orEmpty(), toDealReserveLiveData)
        }
    }

    /**
     * Both reserveId and reserveTime fall back to "". No time format is checked in this class.
     */
    fun updReserveTime(reserveId: String?, reserveTime: String?) {
        viewModelScope.launch {
            repo.updReserveTime(reserveId.orEmpty(), reserveTime.orEmpty(), updReserveTimeLiveData)
        }
    }

    /**
     * Observers of getCancelStoreReserveLiveData receive this result as well.
     */
    fun cancelStoreReserve(reserveId: String?) {
        viewModelScope.launch {
            repo.cancelStoreReserve(reserveId.orEmpty(), cancelStoreReserveLiveData)
        }
    }

    /**
     * A null id or content becomes "" before the repository call.
     */
    fun saveCarServiceContent(id: String?, content: String?) {
        viewModelScope.launch {
            repo.saveCarServiceContent(id.orEmpty(), content.orEmpty(), saveCarServiceContentLiveData)
        }
    }

    fun deleteStaff(staffId: String?) {
        viewModelScope.launch {
            repo.deleteStaff(staffId.orEmpty(), deleteStaffLiveData)
        }
    }

    /**
     * The image URL is forwarded, and the recognition result goes to
     * recognizeLicensePlateLiveData.
     */
    fun recognizeLicensePlate(imageUrl: String?) {
        viewModelScope.launch {
            repo.recognizeLicensePlate(imageUrl.orEmpty(), recognizeLicensePlateLiveData)
        }
    }

    /**
     * Writes to vipDetailLiveData2 rather than vipDetailLiveData. A plate scan therefore never
     * replaces a member detail loaded by getMemberDetail.
     */
    fun scanLicensePlate(licensePlate: String?) {
        viewModelScope.launch {
            repo.scanLicensePlate(licensePlate.orEmpty(), vipDetailLiveData2)
        }
    }

    fun deleteMember(memberId: String?) {
        viewModelScope.launch {
            repo.deleteMember(memberId.orEmpty(), deleteMemberLiveData)
        }
    }

    /**
     * payNum falls back to "", and type is forwarded unchanged.
     */
    fun payStatus(payNum: String?, type: Int) {
        viewModelScope.launch {
            repo.payStatus(payNum.orEmpty(), type, payStatusLiveData)
        }
    }

    // Same request as getMemberSystem, delivered to its own live data
    fun getMemberSystemLazy() {
        viewModelScope.launch {
            repo.getMemberSystem(getMemberSystemLazyLiveData)
        }
    }

    /**
     * Fills getMemberSystemLiveData, so anything observing the lazy variant does not see this
     * result.
     */
    fun getMemberSystem() {
        viewModelScope.launch {
            repo.getMemberSystem(getMemberSystemLiveData)
        }
    }

    /**
     * Takes no arguments. The purchase result is delivered as a BuyMemberSystemBean.
     */
    fun buyMemberSystem() {
        viewModelScope.launch {
            repo.buyMemberSystem(buyMemberSystemLiveData)
        }
    }

    /**
     * Produces an OrderPayNumBean. The pay-number calls below take their payNum as a separate
     * argument that the caller supplies.
     */
    fun payNow(packageId: String?, payType: Int) {
        viewModelScope.launch {
            repo.payNow(packageId.orEmpty(), payType, payNowLiveData)
        }
    }

    /**
     * Unlike the exposure payment calls, payNum is non-null here, so a null must be resolved
     * before calling.
     */
    fun balancePay(payNum: String) {
        viewModelScope.launch {
            repo.balancePay(payNum, balancePayLiveData)
        }
    }

    /**
     * The store-system WeChat step writes WeiXinPayInfoBean to storeSystemOrderLiveData.
     */
    fun storeSystemOrder(payNum: String) {
        viewModelScope.launch {
            repo.storeSystemOrder(payNum, storeSystemOrderLiveData)
        }
    }

    /**
     * Takes the same non-null payNum as storeSystemOrder, but the result is a String.
     */
    fun alipayStoreSystemOrder(payNum: String) {
        viewModelScope.launch {
            repo.alipayStoreSystemOrder(payNum, alipayStoreSystemOrderLiveData)
        }
    }

    /**
     * Posts each page of purchase records to systemLogLiveData, and does not keep earlier pages.
     */
    fun systemLog(pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            repo.systemLog(pageNo, pageSize, systemLogLiveData)
        }
    }

    /**
     * startTime and endTime are non-null and forwarded unchecked. For example, an empty pair ""
     * and "" is sent as given.
     */
    fun details(pageNo: Int, pageSize: Int, startTime: String, endTime: String) {
        viewModelScope.launch {
            repo.details(pageNo, pageSize, startTime, endTime, detailsLiveData)
        }
    }

}
