package com.alveria.jiubangzhu.viewmodel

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

/**
 * Holds one StateLiveData per store screen result: service categories, margin deposit, exposure
 * promotion, members, packages, staff, reservations, the store system and the account book. Every
 * field is a var, so a screen that observes a field keeps listening to the old object if that
 * field is reassigned later; it only sees new results if the same object stays in place. Fields
 * declared in pairs with the same type, such as getRechargePackageListLiveData1 and
 * getRechargePackageListLiveData2, vipDetailLiveData and vipDetailLiveData2,
 * updateIsUsePayLiveData and updateIsUsePayLiveData2, and getMemberSystemLiveData and
 * getMemberSystemLazyLiveData, are separate objects. A result posted to one is never seen by
 * observers of the other, so two requests of the same kind can report to different listeners.
 * Payment results use different types for each route. WeiXinPayInfoBean is used for WeChat, plain
 * String for Alipay and balance payments, and CreatePayOrderBean or OrderPayNumBean for order
 * creation.
 */
class StoreViewModel : BaseViewModel() {
    /**
     * Each StoreViewModel builds its own StoreRepository here, so two view model instances never
     * share a repository through this field. It is private, so screens reach the store data only
     * through this class.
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
    var getRechargePackageListLiveData1 = StateLiveData<List<BuyItemBean?>>()

    //获取充值服务套餐
    var getRechargePackageListLiveData2 = StateLiveData<List<BuyItemBean?>>()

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
    var payStatusLiveData = StateLiveData<PayStatusBean?>()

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

}
