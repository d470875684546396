/*
 * Declares the app's HTTP API as one Retrofit service interface covering login, orders, quotes,
 * payments, deposits, promotion, SMS, stored-value members, staff, bookings and messages. Each
 * suspend method sends a form-URL-encoded POST to a relative path, with one form field per
 * parameter, and returns a BaseResp that wraps the typed bean for that endpoint. Many methods take
 * a token field. Every payment method (Alipay, WeChat, balance) takes a payNum, described as a
 * pre-order serial number, and payStatus checks a payNum by type, so callers obtain a payNum
 * before paying. refreshToken exchanges a token for a TokenDetailBean.
 */
package com.alveria.jiubangzhu.api

import com.alveria.jiubangzhu.bean.BalanceDetailBean
import com.alveria.jiubangzhu.bean.BannerBean
import com.alveria.jiubangzhu.bean.BasicInfoBean
import com.alveria.jiubangzhu.bean.BookingManagementBean
import com.alveria.jiubangzhu.bean.BuyItemBean
import com.alveria.jiubangzhu.bean.BuyMemberSystemBean
import com.alveria.jiubangzhu.bean.ConstructableItemPageBean
import com.alveria.jiubangzhu.bean.MemberSystemBean
import com.alveria.jiubangzhu.bean.MessagesNumBean
import com.alveria.jiubangzhu.bean.OrderToPayBean
import com.alveria.jiubangzhu.bean.QuoteDetailsBean
import com.alveria.jiubangzhu.bean.ServiceItemsBean
import com.alveria.jiubangzhu.bean.StoreVipRecordBean
import com.alveria.jiubangzhu.bean.UserInfoBean
import com.alveria.jiubangzhu.bean.UserMessageBean
import com.alveria.jiubangzhu.bean.UserTokenBean
import com.alveria.jiubangzhu.bean.WeiXinPayInfoBean
import com.alveria.jiubangzhu.bean.area.AreaBean
import com.alveria.jiubangzhu.bean.common.BindPhoneBean
import com.alveria.jiubangzhu.bean.common.OptionBean
import com.alveria.jiubangzhu.bean.mine.CarServiceListBean
import com.alveria.jiubangzhu.bean.mine.ContactServiceBean
import com.alveria.jiubangzhu.bean.mine.CreatePayOrderBean
import com.alveria.jiubangzhu.bean.mine.EvaluateListBean
import com.alveria.jiubangzhu.bean.mine.FlowRecordBean
import com.alveria.jiubangzhu.bean.mine.IncreaseListBean
import com.alveria.jiubangzhu.bean.mine.MarginDescriptionBean
import com.alveria.jiubangzhu.bean.mine.MarginListBean
import com.alveria.jiubangzhu.bean.mine.MemberCarDetailBan
import com.alveria.jiubangzhu.bean.mine.MonthlyBillBean
import com.alveria.jiubangzhu.bean.mine.MyBalanceBean
import com.alveria.jiubangzhu.bean.mine.MyExposureBean
import com.alveria.jiubangzhu.bean.mine.MyMarginBean
import com.alveria.jiubangzhu.bean.mine.SaveServiceTypeFeaBean
import com.alveria.jiubangzhu.bean.mine.SellerAuthInfoBean
import com.alveria.jiubangzhu.bean.mine.SettleInImagesExampleBean
import com.alveria.jiubangzhu.bean.mine.StoreAuthInfoBean
import com.alveria.jiubangzhu.bean.mine.StoreServiceItemsParentBean
import com.alveria.jiubangzhu.bean.mine.WithdrawPreBean
import com.alveria.jiubangzhu.bean.news.BroadcastBean
import com.alveria.jiubangzhu.bean.news.NewsBean
import com.alveria.jiubangzhu.bean.order.AssignStoreBean
import com.alveria.jiubangzhu.bean.order.CancelOrderNeedKefuBean
import com.alveria.jiubangzhu.bean.order.ConstructBiddingOrderBean
import com.alveria.jiubangzhu.bean.order.ConstructionOrderListBean
import com.alveria.jiubangzhu.bean.order.CustomerOrderListBean
import com.alveria.jiubangzhu.bean.order.GoodEvaluateListBean
import com.alveria.jiubangzhu.bean.order.GrabOrderListBean
import com.alveria.jiubangzhu.bean.order.GrabOrderResultBean
import com.alveria.jiubangzhu.bean.order.InputOrderBean
import com.alveria.jiubangzhu.bean.order.MarginIsAdequateBean
import com.alveria.jiubangzhu.bean.order.OrderDetailBean
import com.alveria.jiubangzhu.bean.order.OrderNumBean
import com.alveria.jiubangzhu.bean.order.OrderPayNumBean
import com.alveria.jiubangzhu.bean.order.PayStatusBean
import com.alveria.jiubangzhu.bean.order.QuoteListResultBean
import com.alveria.jiubangzhu.bean.order.SellerOrderListBean
import com.alveria.jiubangzhu.bean.order.StoreQuotedRecordBean
import com.alveria.jiubangzhu.bean.order.UserMessageTitleBean
import com.alveria.jiubangzhu.bean.store.AccountRecordBean
import com.alveria.jiubangzhu.bean.store.AddServiceFileBean
import com.alveria.jiubangzhu.bean.store.MarketingMemberListBean
import com.alveria.jiubangzhu.bean.store.MemberAccountListBean
import com.alveria.jiubangzhu.bean.store.MemberListBean
import com.alveria.jiubangzhu.bean.store.MessageFlowBean
import com.alveria.jiubangzhu.bean.store.MyBalanceListBean
import com.alveria.jiubangzhu.bean.store.MyPackageUseListBean
import com.alveria.jiubangzhu.bean.store.MyStoreInfoBean
import com.alveria.jiubangzhu.bean.store.RecognizeLicensePlateBean
import com.alveria.jiubangzhu.bean.store.ServiceListBean
import com.alveria.jiubangzhu.bean.store.SetMealListBean
import com.alveria.jiubangzhu.bean.store.SmsDetailBean
import com.alveria.jiubangzhu.bean.store.SmsInfoBean
import com.alveria.jiubangzhu.bean.store.SmsPackageListBean
import com.alveria.jiubangzhu.bean.store.SmsSendTongJiBean
import com.alveria.jiubangzhu.bean.store.SmsTemplateListBean
import com.alveria.jiubangzhu.bean.store.StaffBean
import com.alveria.jiubangzhu.bean.store.StaffTongjiBean
import com.alveria.jiubangzhu.bean.store.StoreReserveListBean
import com.alveria.jiubangzhu.bean.store.ToSendBean
import com.alveria.jiubangzhu.bean.store.UserCarListBean
import com.alveria.jiubangzhu.bean.store.UserSetMealListBean
import com.alveria.jiubangzhu.bean.store.VipDetailBean
import com.alveria.jiubangzhu.bean.store.VipListBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.TokenDetailBean

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface Api {


    /**
     * 首页轮播图
     * @param [flag] 0商家端1客户端
     */
    @FormUrlEncoded
    @POST("mod/common/getCarouselList")
    suspend fun getCarouselList(@Field("flag")flag:Int):BaseResp<List<BannerBean>>

    /**
     * 基础信息
     */
    @FormUrlEncoded
    @POST("mod/common/getBasicInfo")
    suspend fun getBasicInfo(@Field("token")token:String):BaseResp<BasicInfoBean>

    /**
     * 发送验证码
     * @param [type] 1登录2验证当前手机号3绑定新手机号
     */
    @FormUrlEncoded
    @POST("mod/user/getVerificationCode")
    suspend fun getVerificationCode(@Field("phone")phone:String,@Field("type")type:Int):BaseResp<String>

    /**
     * 手机验证码登录
     *
     * @param [phone]
     * @param [vcode]
     * @param [type] 0：客户端  1：商家端
     * @param [deviceNo] 设备号
     * @param [model] 手机型号
     */
    @FormUrlEncoded
    @POST("mod/user/login")
    suspend fun login(
        @Field("phone") phone: String,
        @Field("vcode") vcode: String,
        @Field("type") type: String,
        @Field("deviceNo") deviceNo: String,
        @Field("model") model: String
    ): BaseResp<UserTokenBean>
    /**
     * 密码登录
     *
     * @param [phone]
     * @param [pwd]
     * @param [type] 0：客户端  1：商家端
     * @param [deviceNo] 设备号
     * @param [model] 手机型号
     */
    @FormUrlEncoded
    @POST("mod/user/pwlogin")
    suspend fun loginByPsd(
        @Field("phone") phone: String,
        @Field("pwd") pwd: String,
        @Field("type") type: String,
        @Field("deviceNo") deviceNo: String,
        @Field("model") model: String
    ): BaseResp<UserTokenBean>

    /**
     * 获取用户信息
     *
     * @param [token]
     */
    @FormUrlEncoded
    @POST("mod/user/getUserInfo")
    suspend fun getUserInfo(@Field("token") token:String):BaseResp<UserInfoBean>

    /**
     * 获取阿里openId
     *
     * @param [code]
     */
    @FormUrlEncoded
    @POST("withdraw/bind/getOppendId")
    suspend fun getOppendId(@Field("code") code:String):BaseResp<String>
    /**
     * 移除绑定
     *
     * @param [token]
     */
    @FormUrlEncoded
    @POST("withdraw/bind/removeBind")
    suspend fun removeBind(@Field("token") token:String):BaseResp<String>
    /**
     * 退出登录
     *
     * @param [token]
     */
    @FormUrlEncoded
    @POST("mod/my/logOut")
    suspend fun logOut(@Field("token") token:String):BaseResp<String>

    /**
     * 获取订单状态数量
     *
     * @param [token]
     */
    @FormUrlEncoded
    @POST("order/order/getOrderNum")
    suspend fun getOrderNum(@Field("token") token:String):BaseResp<List<OrderNumBean>>
    /**
     * 重置密码
     *
     * @param [phone]
     * @param [vcode]
     * @param [pwd]
     */
    @FormUrlEncoded
    @POST("mod/user/resetPwd")
    suspend fun resetPwd(@Field("phone")phone:String,@Field("vcode") vcode:String,@Field("pwd") pwd:String):BaseResp<String>

    /**
     * 获取消息数量
     *
     * @param [token]
     */
    @FormUrlEncoded
    @POST("order/order/messagesNum")
    suspend fun messagesNum(@Field("token") token:String):BaseResp<MessagesNumBean>

    /**
     * 商家申请入驻信息及从入驻信息中心拉取信息
     *
     * @param [storeName] 商家名称
     * @param [storeType] 商家类型 1 汽车养护 2 汽车美容 3 汽车维修 4 轮胎服务 5 汽车改装
     * @param [storeTypeName] 例  "汽车养护、汽车美容、汽车维修"  商家类型拼接
     * @param [contactName]  联系人
     * @param [contactPhone] 合作手机号(登录手机)
     * @param [backupPhone] 备用手机号
     * @param [fixedTelephone] 固话
     * @param [pid] 省ID不为空
     * @param [cid] 城市iD
     * @param [did] 区县id
     * @param [address] 详细地址
     * @param [longitude] 经度
     * @param [latitude] 纬度
     * @param [businessHours] 营业时间
     * @param [storeArea] 门店面积(平方)
     * @param [masterNum] 技师数量
     * @param [stationNum] 工位数
     * @param [serviceTypes] "5,6,15,18,24"  服务类型拼接
     * @param [storeImg] 门店照片 存储oss路径，多个用半角逗号隔开
     * @param [businessLicenseImg] 营业执照 存储oss路径,
     * @param [workshopImg1、workshopImg2] 车间照片  存储oss路径
     * @param [introduction] 商家简介
     * @param [promotionCode] 推荐码
     * @param [isDustFree] 是否达到无尘车间基础要求 0：否 1：是
     * @param [dustFreeImg] 车间无尘车间证书照片 存储oss路径
     */
    @FormUrlEncoded
    @POST("user/order/storeAuth")
    suspend fun storeAuth(
        @Field("storeName")storeName:String,
        @Field("storeType")storeType:String,
        @Field("storeTypeName")storeTypeName:String,
        @Field("contactName")contactName:String,
        @Field("contactPhone")contactPhone:String,
        @Field("backupPhone")backupPhone:String,
        @Field("fixedTelephone")fixedTelephone:String,
        @Field("pid")pid:String,
        @Field("cid")cid:String,
        @Field("did")did:String,
        @Field("address")address:String,
        @Field("longitude")longitude:String,
        @Field("latitude")latitude:String,
        @Field("businessHours")businessHours:String,
        @Field("storeArea")storeArea:String,
        @Field("masterNum")masterNum:String,
        @Field("stationNum")stationNum:String,
        @Field("serviceTypes")serviceTypes:String,
        @Field("storeImg")storeImg:String,
        @Field("businessLicenseImg")businessLicenseImg:String,
        @Field("workshopImg1")workshopImg1:String,
        @Field("workshopImg2")workshopImg2:String,
        @Field("introduction")introduction:String,
        @Field("promotionCode")promotionCode:String,
        @Field("isDustFree")isDustFree:Int,
        @Field("dustFreeImg")dustFreeImg:String,
    ):BaseResp<String>

    /**
     * 退出登录
     * @param [type]
     * @param [userId]
     */
    @FormUrlEncoded
    @POST("mod/user/newLogout")
    suspend fun logout(@Field("type") type:String,@Field("userId") userId:String):BaseResp<String>

    /**
     * 反馈提交
     *
     * @param [content]
     * @param [images]
     * @param [contact]
     */
    @FormUrlEncoded
    @POST("mod/my/subFeedback")
    suspend fun subFeedback(@Field("content")content:String,@Field("images")images:String,@Field("contact")contact:String):BaseResp<String>

    /**
     * 更新推送开关状态
     *
     * @param [status] 0关(默认)1开
     */
    @FormUrlEncoded
    @POST("mod/my/pushSwitch")
    suspend fun pushSwitch(@Field("status") status:Int):BaseResp<String>

    /**
     * 商家养护图片例
     *
     */
    @FormUrlEncoded
    @POST("store/my/getExample")
    suspend fun getExample(@Field("token") token:String):BaseResp<SettleInImagesExampleBean>

    /**
     * 商家信息
     *
     */
    @FormUrlEncoded
    @POST("store/my/getAuthInfo")
    suspend fun getStoreAuthInfo(@Field("token") token:String):BaseResp<StoreAuthInfoBean>

    /**
     * 获取服务类型
     *
     */
    @FormUrlEncoded
    @POST("store/my/getMyServiceType")
    suspend fun getMyServiceType(@Field("token") token:String):BaseResp<List<StoreServiceItemsParentBean>>

    /**
     * 联系客服
     * @param [token]
     */
    @FormUrlEncoded
    @POST("customer/customer/getCustomerList")
    suspend fun getCustomerList(@Field("token") token:String):BaseResp<List<ContactServiceBean>>

    /**
     * 修改头像或昵称
     *
     * @param [avatar]
     * @param [nickName]
     */
    @FormUrlEncoded
    @POST("mod/user/editUserInfo")
    suspend fun editUserInfo(@Field("avatar") avatar:String,@Field("nickName") nickName:String):BaseResp<String>

    /**
     * 获取商家类型
     *
     * @param [token]
     */
    @FormUrlEncoded
    @POST("user/order/getStoreType")
    suspend fun getStoreType(@Field("token") token:String):BaseResp<List<OptionBean>>

    /**
     * 获取电商平台
     *
     * @param [token]
     */
    @FormUrlEncoded
    @POST("user/order/getShopPlatform")
    suspend fun getShopPlatform(@Field("token") token:String):BaseResp<List<OptionBean>>

    /**
     * 商家入驻
     *
     * @param [platformId] 电商平台id
     * @param [platformName] 电商平台
     * @param [shopName] 商家名称
     * @param [contactName] 联系人姓名
     * @param [contactPhone]联系人电话
     * @param [businessLicenseImg] 营业执照存储oss路径
     * @param [promoteCode]推荐码
     */
    @FormUrlEncoded
    @POST("user/order/shopAuth")
    suspend fun shopAuth(@Field("platformId") platformId:String,
                        @Field("platformName") platformName:String,
                        @Field("shopName") shopName:String,
                        @Field("contactName") contactName:String,
                        @Field("contactPhone") contactPhone:String,
                        @Field("businessLicenseImg") businessLicenseImg:String,
                        @Field("promoteCode") promoteCode:String):BaseResp<String>

    /**
     * 每日上传新闻分页
     *
     * @param [pageNum]
     * @param [pageSize]
     */
    @FormUrlEncoded
    @POST("user/news/getNewsList")
    suspend fun getNewsList(@Field("pageNum") pageNum:Int,@Field("pageSize") pageSize:Int):BaseResp<NewsBean>

    /**
     * 门店入驻
     *
     * @param [storeName] 商家名称
     * @param [contactName] 联系人
     * @param [contactPhone] 联系电话
     * @param [pid]
     * @param [cid] 现所在市
     * @param [did] 现所在区
     * @param [address] 详细地址
     */
    @FormUrlEncoded
    @POST("user/order/memberStore")
    suspend fun memberStore(
        @Field("storeName")storeName:String,
        @Field("contactName")contactName:String,
                        @Field("contactPhone")contactPhone:String,
                        @Field("pid")pid:String,
                        @Field("cid")cid:String,
                        @Field("did")did:String,
                        @Field("address")address:String,
                        @Field("longitude")longitude:String,
                        @Field("latitude")latitude:String,
                        @Field("businessHours")businessHours:String,
                        @Field("storeImg")storeImg:String,
                        @Field("businessLicenseImg")businessLicenseImg:String,
                        @Field("introduction")introduction:String,
                        @Field("promotionCode")promotionCode:String):BaseResp<String>

    /**
     * 轮播广播订单列表
     *
     * @param [pageNum]
     * @param [pageSize]
     */
    @FormUrlEncoded
    @POST("store/order/getSuccessBroadcastList")
    suspend fun getSuccessBroadcastList(
        @Field("pageNum") pageNum:Int,
        @Field("pageSize") pageSize:Int,
        @Field("type") type:Int):BaseResp<List<BroadcastBean>>

    /**
     * 保存阿里设备id
     *
     * @param [memberId]
     * @param [deviceid]
     * @param [type]
     */
    @FormUrlEncoded
    @POST("mod/my/saveAliDeviceId")
    suspend fun saveAliDeviceId(
        @Field("memberId")memberId:String,
                                @Field("deviceid")deviceid:String,
                                @Field("type")type:Int):BaseResp<String>
    /** 用户取消订单原因
     * @param [token]  token
     */
    @FormUrlEncoded
    @POST("user/order/getCancellationType")
    suspend fun getCancellationType(@Field("token") token:String):BaseResp<List<OptionBean>>

    /** 取消订单
     * @param [orderId] 订单id
     * @param [description] 理由
     */
    @FormUrlEncoded
    @POST("shop/order/cancelOrder")
    suspend fun cancelOrder(
        @Field("orderId") orderId:String,
        @Field("isNeed") isNeed:Int,
        @Field("description") description:String,
        @Field("id") id:String,
        @Field("name") name:String):BaseResp<String>

    /** 再次推送订单
     * @param [id] 订单id
     */
    @FormUrlEncoded
    @POST("shop/order/againPushOrder")
    suspend fun againPushOrder(@Field("id") id:String):BaseResp<String>
    /** 更改商家订单价格
     * @param [orderId] 订单id
     */
    @FormUrlEncoded
    @POST("shop/order/updOrderPrice")
    suspend fun updOrderPrice(@Field("orderId") orderId:String,
    @Field("price") price:String):BaseResp<String>

    /** 一键调度订单，分单到对应的商家
     * @param [quotedId] 报价id
     */
    @FormUrlEncoded
    @POST("shop/order/assignStore")
    suspend fun assignStore(@Field("quotedId") quotedId:String):BaseResp<AssignStoreBean>

    /** 订单施工列表
     * @param [pageNum]  页数
     * @param [status]  状态1订单施工中 2提醒确认中 3施工结束待完工确认中  9设置联系人  8提醒完工 4已完工，  5异常单 6申请改派结算中 7售后中 10 结算完成
     * @param [pageSize]  每页条数
     */
    @FormUrlEncoded
    @POST("store/order/getOrderList")
    suspend fun getConstructOrderList(@Field("pageNum") pageNum:Int,
                                      @Field("pageSize") pageSize:Int,
                                      @Field("status") status:Int,
                                      @Field("preciseSearch") preciseSearch:String):BaseResp<List<ConstructionOrderListBean>>

    /**订单详情
     * @param [orderId]  订单id
     */
    @FormUrlEncoded
    @POST("shop/order/getOrderDetail")
    suspend fun getOrderDetail(@Field("orderId") orderId:String):BaseResp<OrderDetailBean>

    /**拉单接单列表分页
     * @param [pageNum]  页数
     * @param [pageSize]  每页条数
     * @param [sort]  0：默认排序  1：距离由近到远排序
     */
    @FormUrlEncoded
    @POST("store/order/getGraborderList")
    suspend fun getGraborderList(@Field("pageNum") pageNum:Int,
                                 @Field("pageSize") pageSize:Int,
                                 @Field("sort") sort:String):BaseResp<List<GrabOrderListBean>>
    /**抢单
     * @param [orderId]  订单id
     */
    @FormUrlEncoded
    @POST("store/order/grabOrder")
    suspend fun grabOrder(@Field("orderId") orderId:String,
                          @Field("isRemindGrab") isRemindGrab:Int):BaseResp<GrabOrderResultBean>

    /**报价列表分页
     * @param [pageNum]  页数
     * @param [pageSize]  每页条数
     */
    @FormUrlEncoded
    @POST("store/order/getQuoteList")
    suspend fun getQuoteList(@Field("pageNum") pageNum:Int,
                          @Field("pageSize") pageSize:Int):BaseResp<List<ConstructBiddingOrderBean>>

    /**报价
     * @param [id]  订单id
     * @param [quotedMoney] 报价金额
     */
    @FormUrlEncoded
    @POST("store/order/addQuote")
    suspend fun addQuote(@Field("id") id:String,
    @Field("quotedMoney") quotedMoney:String):BaseResp<GrabOrderResultBean>

    /**获取商家员工
     * @param [token]  token
     */
    @FormUrlEncoded
    @POST("store/order/storeStaffList")
    suspend fun storeStaffList(@Field("token") token:String):BaseResp<List<StaffBean>>

    /**订单分单
     * @param [orderId]  订单id
     * @param [staffId]  员工id
     */
    @FormUrlEncoded
    @POST("store/order/orderAssign")
    suspend fun orderAssign(@Field("orderId") orderId:String,
                            @Field("staffId") staffId:String):BaseResp<String>

    /**认证状态
     * @param [token]  token
     */
    @FormUrlEncoded
    @POST("shop/my/getAuthInfo")
    suspend fun getAuthInfo(@Field("token") token:String):BaseResp<SellerAuthInfoBean>

    /**卖家服务类型及认证状态
     * @param [token]  token
     */
    @FormUrlEncoded
    @POST("shop/my/getCxserviceTYpe")
    suspend fun getCxserviceTYpe(@Field("token") token:String):BaseResp<List<ServiceItemsBean>>

    /**卖家我的余额
     * @param [token]  token
     */
    @FormUrlEncoded
    @POST("shop/my/getMyBalance")
    suspend fun getMyBalance(@Field("token") token:String):BaseResp<MyBalanceBean>

    /**卖家提现页面数据
     * @param [token]  token
     */
    @FormUrlEncoded
    @POST("shop/my/toWithdraw")
    suspend fun toWithdraw(@Field("token") token:String):BaseResp<WithdrawPreBean>

    /**通过订单
     * @param [orderId]  orderId
     * @param [status]  1通过0驳回
     * @param [description]  status = 0 驳回时的原因
     */
    @FormUrlEncoded
    @POST("shop/order/shopConfirmation")
    suspend fun shopConfirmation(@Field("orderId") orderId:String,
                                 @Field("status") status:Int,
                                 @Field("description") description:String):BaseResp<String>
    /**提醒拉单
     * @param [pageNum]
     * @param [pageSize]
     * @param [search] 订单号 模糊搜索
     * @param [preciseSearch] 订单号 精确搜索
     */
    @FormUrlEncoded
    @POST("shop/order/getOrderList")
    suspend fun getSellerOrderList(@Field("pageNum")pageNum:Int,
                                   @Field("pageSize")pageSize:Int,
                                   @Field("status")status:Int,
                                   @Field("search")search:String,
                                   @Field("preciseSearch")preciseSearch:String):BaseResp<List<SellerOrderListBean>>
    /**
     * 加价单 创建
     * @param [orderId] 订单id
     * @param [price] 加价金额
     */
    @FormUrlEncoded
    @POST("shop/order/createAddPrice")
    suspend fun createAddPrice(@Field("orderId")orderId:String,
                               @Field("price")price:String):BaseResp<OrderPayNumBean>

    /**
     * 增长设置
     * @param [token] token
     */
    @FormUrlEncoded
    @POST("shop/my/increaseList")
    suspend fun increaseList(@Field("token") token:String):BaseResp<IncreaseListBean>

    /**
     * 保存加价设置
     * @param [increase] 所有的商家类型 json格式  如： {"0":"1","1":"2","2":"3","3":"4","4":"5","5":"6","6":"7","7":"8"} 木有增长设置 null即可
     */
    @FormUrlEncoded
    @POST("shop/my/saveShopIncrease")
    suspend fun saveShopIncrease(@Field("increase")increase:String):BaseResp<String>

    /**
     * 第三方查询预下单流水号
     * @param [payNum] 预下单流水号
     */
    @FormUrlEncoded
    @POST("shop/store/payStatus")
    suspend fun payStatus(@Field("payNum")payNum:String,@Field("type") type:Int):BaseResp<PayStatusBean>

    /**
     * 余额支付加价单
     * @param [orderId] 订单id
     * @param [price] 加价金额
     * @param [percentage] 分成比例
     */
    @FormUrlEncoded
    @POST("shop/order/balancePayAddPrice")
    suspend fun balancePayAddPrice(@Field("orderId")orderId:String,@Field("price")price:String,
                                   @Field("percentage")percentage:String,):BaseResp<OrderPayNumBean>

    /**
     * 创建充值订单
     * @param [price] 充值金额
     * @param [payType] 支付方式
     */
    @FormUrlEncoded
    @POST("shop/my/createRechargeOrder")
    suspend fun createRechargeOrder(@Field("price")price:String,@Field("payType")payType:Int):BaseResp<CreatePayOrderBean>


    /**
     * 地区列表
     * @param [token] 商家token
     */
    @FormUrlEncoded
    @POST("mod/my/getRegion")
    suspend fun getRegion(@Field("token")token:String):BaseResp<List<AreaBean>>

    /**
     * 保存服务类型等信息
     * @param [feaJson] 服务类型json
     */
    @FormUrlEncoded
    @POST("store/my/saveServiceTypeFea")
    suspend fun saveServiceTypeFea(@Field("feaJson")feaJson:String):BaseResp<SaveServiceTypeFeaBean>

    /**
     * 确认订单信息提交
     * @param [orderId] 订单id
     */
    @FormUrlEncoded
    @POST("user/order/claimOrder")
    suspend fun claimOrder(@Field("orderId")orderId:String,@Field("newClientPhone")newClientPhone:String):BaseResp<String>

    /**
     * 确认订单完成
     * @param [orderId] 订单id
     */
    @FormUrlEncoded
    @POST("user/order/finishOrder")
    suspend fun finishOrder(@Field("orderId")orderId:String):BaseResp<String>

    /**
     * 关闭/开启加价设置
     * @param [isIncrease] 是否开启增长0：不开启，1：开启
     */
    @FormUrlEncoded
    @POST("shop/my/openOrCloseIncrease")
    suspend fun openOrCloseIncrease(@Field("isIncrease")isIncrease:Int):BaseResp<String>

    /**
     * 提现
     * @param [payPrice] 提现金额
     * @param [payType] 1转商家钱包 2转通宝 3转阿里账户
     * @param [withdrawZhifubaoAccount] 阿里支付宝账号
     * @param [withdrawZhifubaoRealname] 阿里支付宝姓名
     */
    @FormUrlEncoded
    @POST("shop/my/withdraw")
    suspend fun withdraw(@Field("payPrice")payPrice:String,
                         @Field("payType")payType:Int,
                         @Field("withdrawZhifubaoAccount")withdrawZhifubaoAccount:String,
                         @Field("withdrawZhifubaoRealname")withdrawZhifubaoRealname:String):BaseResp<String>

        /**
         * 绑定信息订单上传
         * @param [orderId] 订单id
         */
        @FormUrlEncoded
        @POST("store/order/createBindAxb")
        suspend fun createBindAxb(@Field("orderId")orderId:String):BaseResp<BindPhoneBean>

        /**
         * 扣除订单余额（服务店铺）
         * @param [payNum] 预下单流水号
         * @param [storeId] 商家id
         */
        @FormUrlEncoded
        @POST("shop/order/balancePay")
        suspend fun balancePay(@Field("payNum")payNum:String,@Field("storeId")storeId:String):BaseResp<String>

        /**
         * 扣除订单余额（店铺管理系统）
         * @param [payNum] 预下单流水号
         */
        @FormUrlEncoded
        @POST("store/member/balancePay")
        suspend fun balancePay(@Field("payNum")payNum:String):BaseResp<String>

        /**
         * 支付宝点击支付订单流水
         * @param [storeId] 商家id
         * @param [payNum] 预下单流水号
         */
        @FormUrlEncoded
        @POST("mod/AliPay/AliPay/payOrder")
        suspend fun alipayPayOrder(@Field("payNum")payNum:String,@Field("storeId")storeId:String):BaseResp<String>

        /**
         * 支付宝点击支付储值会员订单
         * @param [payNum] 预下单流水号
         */
        @FormUrlEncoded
        @POST("mod/AliPay/AliPay/storeSystemOrder")
        suspend fun alipayStoreSystemOrder(@Field("payNum")payNum:String):BaseResp<String>

        /**
         * 支付宝点击支付短信充值订单
         * @param [payNum] 预下单流水号
         */
        @FormUrlEncoded
        @POST("mod/AliPay/AliPay/smsRechargeOrder")
        suspend fun alipaySmsRechargeOrder(@Field("payNum")payNum:String):BaseResp<String>

        /**
         * 支付宝点击支付加价单订单
         * @param [payNum] 预下单流水号
         */
        @FormUrlEncoded
        @POST("mod/AliPay/AliPay/orderAddPrice")
        suspend fun alipayOrderAddPrice(@Field("payNum")payNum:String):BaseResp<String>

        /**
         * 支付宝点击支付保证金
         * @param [payNum] 预下单流水号
         */
        @FormUrlEncoded
        @POST("mod/AliPay/AliPay/marginOrder")
        suspend fun alipayMarginOrder(@Field("payNum")payNum:String):BaseResp<String>

        /**
         * 支付宝点击支付推广充值
         * @param [payNum] 预下单流水号
         */
        @FormUrlEncoded
        @POST("mod/AliPay/AliPay/exposureOrder")
        suspend fun alipayExposureOrder(@Field("payNum")payNum:String):BaseResp<String>

        /**
         * 支付保证金
         * @param [payPrice] 支付金额
         */
        @FormUrlEncoded
        @POST("store/order/balancePayMargin")
        suspend fun balancePayMargin(@Field("payPrice")payPrice:String):BaseResp<String>

        /**
         * 余额支付推广
         * @param [payPrice] 支付金额
         * @param [num] 次数
         */
        @FormUrlEncoded
        @POST("store/order/balancePayExposure")
        suspend fun balancePayExposure(@Field("payPrice")payPrice:String,@Field("num")num:String):BaseResp<String>

        /**
         * 保证金流水
         *
         */
        @FormUrlEncoded
        @POST("store/my/getMarginList")
        suspend fun getMarginList(@Field("pageNum")pageNum:Int,
                                  @Field("pageSize")pageSize:Int):BaseResp<List<MarginListBean>>

        /**
         * 保证金余额
         *
         */
        @FormUrlEncoded
        @POST("store/my/getMyMargin")
        suspend fun getMyMargin(@Field("token")token:String):BaseResp<MyMarginBean>

        /**
         * 推广流水
         *
         */
        @FormUrlEncoded
        @POST("store/my/getExposureList")
        suspend fun getExposureList(@Field("pageNum")pageNum:Int,
                                    @Field("pageSize")pageSize:Int):BaseResp<List<FlowRecordBean>>

        /**
         * 创建交保证金订单
         *
         */
        @FormUrlEncoded
        @POST("store/my/createMarginRechargeOrder")
        suspend fun createMarginRechargeOrder(@Field("price")price:String):BaseResp<CreatePayOrderBean>

        /**
         * 创建推广充值订单
         *
         */
        @FormUrlEncoded
        @POST("store/my/createExposureOrder")
        suspend fun createExposureOrder(@Field("payPrice")payPrice:String,@Field("num")num:String):BaseResp<CreatePayOrderBean>

        /**
         * 取消订单是否需要客服
         *
         */
        @FormUrlEncoded
        @POST("shop/isCancelOrderNeedKefu")
        suspend fun isCancelOrderNeedKefu(@Field("orderId")orderId:String):BaseResp<CancelOrderNeedKefuBean>

        /**
         * 商家提现保证金
         *
         * @param [payPrice] 提现金额
         * @param [payType] 1转商家钱包 2转通宝 3转阿里账户
         * @param [withdrawZhifubaoAccount] 阿里支付宝账号
         * @param [withdrawZhifubaoRealname] 阿里支付宝姓名
         */
        @FormUrlEncoded
        @POST("store/my/withdrawMargin")
        suspend fun withdrawMargin(@Field("payPrice")payPrice:String,
                             @Field("payType")payType:Int,
                             @Field("withdrawZhifubaoAccount")withdrawZhifubaoAccount:String,
                             @Field("withdrawZhifubaoRealname")withdrawZhifubaoRealname:String):BaseResp<String>

        /**
         * 提现页面数据
         *
         * @param [token] 商家token
         */
        @FormUrlEncoded
        @POST("store/my/toWithdrawMargin")
        suspend fun toWithdrawMargin(@Field("token")token:String):BaseResp<WithdrawPreBean>

        /**
         * 提现明细流水
         *
         */
        @FormUrlEncoded
        @POST("shop/my/getBalanceList")
        suspend fun getBalanceList(@Field("pageNum")pageNum:Int,
                                   @Field("pageSize")pageSize:Int):BaseResp<List<BalanceDetailBean>>

    /**
     * 查询图片中的车牌号
     * @param [imageUrl] 图片地址
     */
    @FormUrlEncoded
    @POST("mod/identify/recognizeLicensePlate")
    suspend fun recognizeLicensePlate(@Field("imageUrl")imageUrl:String):BaseResp<RecognizeLicensePlateBean>

    /**
     * 月账单分页
     * @param [type]
     * @param [pageNo] 当前页
     * @param [pageSize] 每页条数
     */
    @FormUrlEncoded
    @POST("store/member/monthlyBill")
    suspend fun monthlyBill(@Field("type")type:Int,
                             @Field("pageNo")pageNo:Int,
                             @Field("pageSize")pageSize:Int):BaseResp<List<MonthlyBillBean>>

    /**
     * 月账单提交发票
     * @param [monthId] 月账单id
     * @param [picture] 发票图片
     * @param [courierCompany] 快递公司
     * @param [courierNumber] 快递单号
     */
    @FormUrlEncoded
    @POST("store/member/addInvoice")
    suspend fun addInvoice(@Field("monthId")monthId:String,
                            @Field("picture")picture:String,
                            @Field("courierCompany")courierCompany:String,
                            @Field("courierNumber")courierNumber:String):BaseResp<String>

    /**
     * 消息流水
     * @param [pageNum] 当前页
     * @param [pageSize] 每页条数
     */
    @FormUrlEncoded
    @POST("member/store/sms/getSmsLogList")
    suspend fun getSmsLogList(@Field("pageNum")pageNum:Int,
                             @Field("pageSize")pageSize:Int):BaseResp<List<MessageFlowBean>>

    /**
     * 短信详情
     * @param [pageNum] 当前页
     * @param [pageSize] 每页条数
     * @param [storeId]  storeId
     * @param [isFail] 1为获取发送失败 0为发送成功
     */
    @FormUrlEncoded
    @POST("member/store/sms/getSendSmsList")
    suspend fun getSendSmsList(@Field("storeId")storeId:String?,
                              @Field("pageNum")pageNum:Int,
                              @Field("pageSize")pageSize:Int,
                              @Field("isFail")isFail:Int):BaseResp<List<SmsDetailBean>>

    /**
     * 充值短信
     * @param [storeId] 商家id
     * @param [payPrice] 支付金额
     * @param [num] 数量
     */
    @FormUrlEncoded
    @POST("member/store/sms/createSmsRechargeOrder")
    suspend fun createSmsRechargeOrder(@Field("storeId")storeId:String?,
                               @Field("payPrice")payPrice:String,
                               @Field("num")num:String):BaseResp<CreatePayOrderBean>

    /**
     * 开始充值消息，扣费
     * @param [storeId] 商家id
     * @param [payPrice] 支付金额
     * @param [num] 数量
     */
    @FormUrlEncoded
    @POST("member/store/sms/balancePaySms")
    suspend fun balancePaySms(@Field("storeId")storeId:String?,
                               @Field("payPrice")payPrice:String,
                               @Field("num")num:String):BaseResp<OrderPayNumBean>

    /**
     * 短信套餐列表
     * @param [storeId] 商家id
     */
    @FormUrlEncoded
    @POST("member/store/sms/getSmsPackageList")
    suspend fun getSmsPackageList(@Field("storeId")storeId:String?):BaseResp<SmsPackageListBean>

    /**
     * 短信模板
     * @param [pageNum] 当前页
     * @param [pageSize] 每页条数
     */
    @FormUrlEncoded
    @POST("member/store/sms/getSmsTemplateList1")
    suspend fun getSmsTemplateList(@Field("pageNum")pageNum:Int,
                              @Field("pageSize")pageSize:Int):BaseResp<List<SmsTemplateListBean>>

    /**
     * 短信信息
     * @param [storeId] 商家id
     */
    @FormUrlEncoded
    @POST("member/store/sms/getSmsInfo")
    suspend fun getSmsInfo(@Field("storeId")storeId:String?):BaseResp<SmsInfoBean>

    /**
     * 短信发送
     * @param [phons] 发送的手机号，多个手机号中间以逗号分隔 【最多一次输入10个】
     * @param [templateId] 短信模版Id
     * @param [params] 模版中需要替换的参数，格式为："参数1;参数2"  如：【发送码;123456;2】
     */
    @FormUrlEncoded
    @POST("member/store/sms/sendSms")
    suspend fun sendSms(@Field("phons")phons:String,
                             @Field("templateId")templateId:String,
                             @Field("params")params:String):BaseResp<String>

    /**
     * 短信发送统计
     * @param [storeId] 商家id
     */
    @FormUrlEncoded
    @POST("member/store/sms/getSmsSendTongji")
    suspend fun getSmsSendTongji(@Field("storeId")storeId:String?,
                                 @Field("flag")flag:Int):BaseResp<List<SmsSendTongJiBean>>

    /**
     * 会员等级储值列表
     * @param [type]
     */
    @FormUrlEncoded
    @POST("member/store/getRechargePackageList")
    suspend fun getRechargePackageList(@Field("type")type:Int):BaseResp<List<BuyItemBean>>

    /**
     * 充值会员等级套餐
     * @param [packageId] 套餐id
     * @param [payType] 支付方式
     */
    @FormUrlEncoded
    @POST("store/member/payNow")
    suspend fun payNow(@Field("packageId")packageId:String,
                       @Field("payType")payType:Int):BaseResp<OrderPayNumBean>

    /**
     * 保证金是否足够
     *
     * @param [token]
     */
    @FormUrlEncoded
    @POST("store/order/checkMarginIsAdequate")
    suspend fun checkMarginIsAdequate(@Field("token") token:String):BaseResp<MarginIsAdequateBean>

    /**
     * 施工预约
     *
     * @param [orderId] 订单id
     * @param [sgReserveStatus] 预约状态
     * @param [sgReserveTime] 预约时间
     * @param [remarks] 备注
     */
    @FormUrlEncoded
    @POST("store/order/reserveOrder")
    suspend fun reserveOrder(@Field("orderId")orderId:String,
                        @Field("sgReserveStatus")sgReserveStatus:Int,
                        @Field("sgReserveTime")sgReserveTime:String,
                        @Field("remarks")remarks:String):BaseResp<String>

    /**
     * 会员详情
     *
     * @param [memberId] 会员id
     */
    @FormUrlEncoded
    @POST("member/store/getMemberDetail")
    suspend fun getMemberDetail(@Field("memberId")memberId:String):BaseResp<VipDetailBean>
    /**
     * 会员详情 扫码
     *
     * @param [licensePlate] 车牌号
     */
    @FormUrlEncoded
    @POST("member/store/scanLicensePlate")
    suspend fun scanLicensePlate(@Field("licensePlate")licensePlate:String):BaseResp<VipDetailBean>

    /**
     * 车辆列表
     *
     * @param [memberId] 会员id
     */
    @FormUrlEncoded
    @POST("member/member/getMyCarList")
    suspend fun getMyCarList(@Field("memberId")memberId:String):BaseResp<List<UserCarListBean>>
    /**
     * 门店预约列表
     *
     * @param [pageNum] 当前页
     * @param [pageSize] 每页条数
     */
    @FormUrlEncoded
    @POST("member/store/reserve/getReserveList")
    suspend fun getReserveList(@Field("pageNum")pageNum:Int,
                               @Field("pageSize")pageSize:Int,
                               @Field("status")status:Int,
                               @Field("preciseSearch")preciseSearch:String):BaseResp<List<StoreReserveListBean>>

    /**
     * 处理预约
     *
     * @param [reserveId] 预约id
     */
    @FormUrlEncoded
    @POST("member/store/reserve/toDealReserve")
    suspend fun toDealReserve(@Field("reserveId")reserveId:String):BaseResp<String>

    /**
     * 门店取消预约
     *
     * @param [reserveId] 预约id
     */
    @FormUrlEncoded
    @POST("member/store/reserve/cancelReserve")
    suspend fun cancelStoreReserve(@Field("reserveId")reserveId:String):BaseResp<String>

    /**
     * 修改预约时间
     *
     * @param [reserveId] 预约id
     * @param [reserveTime] 预约时间
     */
    @FormUrlEncoded
    @POST("member/store/reserve/updReserveTime")
    suspend fun updReserveTime(@Field("reserveId")reserveId:String,
                               @Field("reserveTime")reserveTime:String):BaseResp<String>

    /**
     * 今日预约列表
     *
     * @param [pageNum] 当前页
     * @param [pageSize] 每页条数
     */
    @FormUrlEncoded
    @POST("member/store/getTodayReserveList")
    suspend fun getTodayReserveList(@Field("pageNum")pageNum:Int,
                               @Field("pageSize")pageSize:Int):BaseResp<List<StoreReserveListBean>>

    /**
     * 商家报价记录
     *
     * @param [pageNum] 当前页
     * @param [pageSize] 每页条数
     */
    @FormUrlEncoded
    @POST("order/order/storeQuotedRecord")
    suspend fun storeQuotedRecord(@Field("status")status:Int,
                              @Field("pageNum")pageNum:Int,
                              @Field("pageSize")pageSize:Int):BaseResp<StoreQuotedRecordBean>

    /**
     * 开始施工
     *
     * @param [orderId] 订单id
     */
    @FormUrlEncoded
    @POST("store/order/toConstruction")
    suspend fun toConstruction(@Field("orderId")orderId:String):BaseResp<String>

    /**
     * 储值系统记录
     *
     * @param [pageNo] 当前页码
     * @param [pageSize] 每页条数
     */
    @FormUrlEncoded
    @POST("store/member/systemLog")
    suspend fun systemLog(@Field("pageNo")pageNo:Int,
                          @Field("pageSize")pageSize:Int):BaseResp<List<StoreVipRecordBean>>

    /**
     * 储值会员列表
     *
     * @param [pageNum] 当前页码
     * @param [pageSize] 每页条数
     */
    @FormUrlEncoded
    @POST("member/store/getMemberList")
    suspend fun getMemberList(@Field("pageNum")pageNum:Int,
                              @Field("pageSize")pageSize:Int,
                              @Field("preciseSearch")preciseSearch:String,
                              @Field("staffId")staffId:String):BaseResp<List<VipListBean>>
    /**
     * 储值会员列表 new
     *
     * @param [storeId] 商家id
     */
    @FormUrlEncoded
    @POST("member/store/sms/getMemberList")
    suspend fun getMemberList(
                              @Field("storeId")storeId:String?):BaseResp<List<MemberListBean>>

    /**
     * 储值系统
     *
     * @param [token] 商家token
     */
    @FormUrlEncoded
    @POST("store/member/getMemberSystem")
    suspend fun getMemberSystem(@Field("token") token:String):BaseResp<MemberSystemBean>

    /**
     * 购买储值系统
     *
     * @param [token] 商家token
     */
    @FormUrlEncoded
    @POST("store/member/buyMemberSystem")
    suspend fun buyMemberSystem(@Field("token") token:String):BaseResp<BuyMemberSystemBean>

    /**
     * 会员购买套餐
     *
     * @param [memberId] 会员id
     * @param [packageId] 套餐id
     * @param [payType] 支付方式
     */
    @FormUrlEncoded
    @POST("member/store/buyPackage")
    suspend fun buyPackage(@Field("memberId") memberId:String,
                              @Field("packageId") packageId:String,
                              @Field("payType") payType:Int):BaseResp<String>

    /**
     * 修改员工启用及支付状态
     *
     * @param [isUse] 是否启用 0：不启用 1：启用
     * @param [isPay] 是否支付 0：不支付 1：支付
     * @param [staffId] 员工id
     */
    @FormUrlEncoded
    @POST("member/store/package/updateIsUsePay")
    suspend fun updateIsUsePay(@Field("staffId")staffId:String,
                               @Field("isUse")isUse:Int,
                               @Field("isPay")isPay:Int):BaseResp<String>

    /**
     * 添加员工
     *
     * @param [isUse] 是否启用 0：不启用 1：启用
     * @param [isPay] 是否支付 0：不支付 1：支付
     */
    @FormUrlEncoded
    @POST("member/store/staff/addStaff")
    suspend fun addStaff(@Field("storeId")storeId:String,
                               @Field("realName")realName:String,
                               @Field("phone")phone:String,
                               @Field("isUse")isUse:Int,
                               @Field("isPay")isPay:Int):BaseResp<String>

    /**
     * 删除员工
     *
     * @param [staffId] 员工id
     */
    @FormUrlEncoded
    @POST("member/store/package/deleteStaff")
    suspend fun deleteStaff(@Field("staffId")staffId:String):BaseResp<String>

    /**
     * 员工列表
     */
    @FormUrlEncoded
    @POST("member/store/staff/getStaffList")
    suspend fun getStaffList(@Field("preciseSearch")preciseSearch:String,
                             @Field("pageNo")pageNo:Int,
                             @Field("pageSize")pageSize:Int):BaseResp<List<StaffBean>>

    /**
     * 营销发送
     */
    @FormUrlEncoded
    @POST("member/store/marketing/toSend")
    suspend fun toSend(@Field("flag")flag:String,
                             @Field("preciseSearch")preciseSearch:String):BaseResp<ToSendBean>

    /**
     * 营销会员列表
     */
    @FormUrlEncoded
    @POST("member/store/marketing/getMarketingMemberList")
    suspend fun getMarketingMemberList(@Field("pageNum")pageNum:Int,
                                       @Field("pageSize")pageSize:Int,
                                       @Field("preciseSearch")preciseSearch:String,
                                       @Field("flag")flag:String):BaseResp<List<MarketingMemberListBean>>

    /**
     * 会员账户流水
     *
     * @param [memberId] 会员id
     */
    @FormUrlEncoded
    @POST("member/store/getMemberAccountList")
    suspend fun getMemberAccountList(@Field("memberId")memberId:String,
                                       @Field("pageNum")pageNum:Int,
                                       @Field("pageSize")pageSize:Int):BaseResp<List<MemberAccountListBean>>

    /**
     * 添加服务项目
     */
    @FormUrlEncoded
    @POST("member/store/service/addService")
    suspend fun addService(@Field("storeId")storeId:String,
                                     @Field("name")name:String):BaseResp<String>

    /**
     * 服务项目列表
     */
    @FormUrlEncoded
    @POST("member/store/service/getServiceList")
    suspend fun getServiceList(@Field("storeId")storeId:String,
                               @Field("pageNum")pageNum:Int,
                               @Field("pageSize")pageSize:Int):BaseResp<List<ServiceListBean>>

    /**
     * 服务项目列表（不分页）
     */
    @FormUrlEncoded
    @POST("member/store/service/getServiceList")
    suspend fun getServiceList2(@Field("storeId")storeId:String):BaseResp<List<ServiceListBean>>

    /**
     * 删除服务项目
     */
    @FormUrlEncoded
    @POST("member/store/service/delService")
    suspend fun delService(@Field("serviceId")serviceId:String):BaseResp<String>

    /**
     * 套餐列表
     */
    @FormUrlEncoded
    @POST("member/store/package/getPackageList")
    suspend fun getPackageList(@Field("pageNum")pageNum:Int,
                               @Field("pageSize")pageSize:Int):BaseResp<List<SetMealListBean>>

    /**
     * 删除套餐
     */
    @FormUrlEncoded
    @POST("member/store/package/delPackage")
    suspend fun delPackage(@Field("packageId")packageId:String):BaseResp<String>

    /**
     * 我的门店信息
     */
    @FormUrlEncoded
    @POST("member/member/getMyStoreInfo")
    suspend fun getMyStoreInfo(@Field("memberId")memberId:String,
                               @Field("longitude")longitude:Double,
                               @Field("latitude")latitude:Double):BaseResp<MyStoreInfoBean>

    /**
     * 我的服务记录
     */
    @FormUrlEncoded
    @POST("member/member/getMyServiceList")
    suspend fun getMyServiceList(@Field("memberId")memberId:String,
                               @Field("storeId")storeId:String,
                               @Field("pageNum")pageNum:Int,
                               @Field("pageSize")pageSize:Int):BaseResp<List<CarServiceListBean>>

    /**
     * 我的余额流水
     */
    @FormUrlEncoded
    @POST("member/member/getMyBalanceList")
    suspend fun getMyBalanceList(@Field("memberId")memberId:String,
                               @Field("storeId")storeId:String,
                               @Field("pageNum")pageNum:Int,
                               @Field("pageSize")pageSize:Int):BaseResp<List<MyBalanceListBean>>

    /**
     * 我的预约列表
     */
    @FormUrlEncoded
    @POST("member/member/getMyReserveList")
    suspend fun getMyReserveList(@Field("memberId")memberId:String,
                                 @Field("storeId")storeId:String,
                                 @Field("pageNum")pageNum:Int,
                                 @Field("pageSize")pageSize:Int):BaseResp<List<BookingManagementBean>>

    /**
     * 预约
     */
    @FormUrlEncoded
    @POST("member/member/makeReserve")
    suspend fun makeReserve(@Field("memberId")memberId:String,
                                 @Field("storeId")storeId:String,
                                 @Field("serviceType")serviceType:String,
                                 @Field("serviceTypeName")serviceTypeName:String,
                                 @Field("reserveTime")reserveTime:String,
                                 @Field("licensePlate")licensePlate:String,
                                 @Field("phone")phone:String):BaseResp<String>

    /**
     * 取消预约
     */
    @FormUrlEncoded
    @POST("member/member/cancelReserve")
    suspend fun cancelReserve(@Field("reserveId")reserveId:String):BaseResp<String>


    /**
     * 我的套餐列表
     */
    @FormUrlEncoded
    @POST("member/member/getMyPackageList")
    suspend fun getMyPackageList(@Field("memberId")memberId:String,
                               @Field("storeId")storeId:String,
                               @Field("status")status:Int):BaseResp<List<UserSetMealListBean>>

    /**
     * 套餐使用记录
     */
    @FormUrlEncoded
    @POST("member/member/getMyPackageUseList")
    suspend fun getMyPackageUseList(@Field("meberPackageId")meberPackageId:String):BaseResp<List<MyPackageUseListBean>>

    /**
     * 会员套餐列表
     */
    @FormUrlEncoded
    @POST("member/store/getMemberPackageList")
    suspend fun getMemberPackageList(@Field("memberId")memberId:String):BaseResp<List<UserSetMealListBean>>

    /**
     * 删除会员
     */
    @FormUrlEncoded
    @POST("member/member/deleteMember")
    suspend fun deleteMember(@Field("memberId")memberId:String):BaseResp<String>

    /**
     * 添加或修改套餐
     */
    @FormUrlEncoded
    @POST("member/store/package/addOrEditPackage")
    suspend fun addOrEditPackage(@Field("type")type:Int,
                                 @Field("num")num:String,
                                 @Field("name")name:String,
                                 @Field("price")price:String,
                                 @Field("giveMoney")giveMoney:String,
                                 @Field("months")months:String,
                                 @Field("packageId")packageId:String):BaseResp<String>

    /**
     * 添加或者修改会员车辆
     */
    @FormUrlEncoded
    @POST("member/member/addOrEditCar")
    suspend fun addOrEditCar( @Field("memberId")memberId:String,
                               @Field("carId")carId:String,
                               @Field("carType")carType:String,
                               @Field("color")color:String,
                               @Field("licensePlate")licensePlate:String,
                               @Field("brandName")brandName:String,
                               @Field("year")year:String):BaseResp<String>

    /**
     * 保存车辆服务内容
     */
    @FormUrlEncoded
    @POST("member/store/saveCarServiceContent")
    suspend fun saveCarServiceContent(@Field("id")id:String,
                                  @Field("content")content:String):BaseResp<String>

    /**
     * 车辆服务记录
     */
    @FormUrlEncoded
    @POST("member/store/getMemberCarServiceList")
    suspend fun getMemberCarServiceList(@Field("carId")carId:String,
                                      @Field("pageNum")pageNum:Int,
                                      @Field("pageSize")pageSize:Int):BaseResp<List<CarServiceListBean>>

    /**
     * 车辆详情
     */
    @FormUrlEncoded
    @POST("member/store/getMemberCarDetail")
    suspend fun getMemberCarDetail(@Field("carId")carId:String):BaseResp<MemberCarDetailBan>

    /**
     * 添加会员
     */
    @FormUrlEncoded
    @POST("member/store/addMember")
    suspend fun addMember(@Field("realName")realName:String,
                                  @Field("gender")gender:String,
                                  @Field("birthday")birthday:String,
                                  @Field("phone")phone:String,
                                  @Field("licensePlate")licensePlate:String,
                                  @Field("carType")carType:String,
                                  @Field("brandName")brandName:String,
                                  @Field("year")year:String):BaseResp<String>

    /**
     * 添加车辆服务记录
     */
    @FormUrlEncoded
    @POST("member/store/addCarService")
    suspend fun addCarService(@Field("carId")carId:String,
                              @Field("serviceContent")serviceContent:String,
                              @Field("mileage")mileage:String,
                              @Field("packageContent")packageContent:String,
                              @Field("otherContent")otherContent:String,
                              @Field("price")price:String,
                              @Field("balancePrice")balancePrice:String,
                              @Field("otherPayType")otherPayType:Int,
                              @Field("otherPrice")otherPrice:String):BaseResp<AddServiceFileBean>

    /**
     * 支付宝充值
     * @param [payNum] 预下单流水号
     */
    @FormUrlEncoded
    @POST("mod/AliPay/AliPay/recharge")
    suspend fun aliPayRecharge(@Field("payNum")payNum:String):BaseResp<String>

    /**
     * 删除消息
     */
    @FormUrlEncoded
    @POST("notice/deleteNotice")
    suspend fun deleteNotice(@Field("id")id:String):BaseResp<String>

    /**
     * 账户明细
     */
    @FormUrlEncoded
    @POST("shop/store/details")
    suspend fun details(@Field("pageNo")pageNo:Int,
                        @Field("pageSize")pageSize:Int,
                        @Field("startTime")startTime:String,
                        @Field("endTime")endTime:String):BaseResp<List<AccountRecordBean>>

    /**
     * 评价订单
     */
    @FormUrlEncoded
    @POST("user/order/evaluationOrder")
    suspend fun evaluationOrder(@Field("orderId")orderId:String,
                                @Field("isSame")isSame:Int,
                                @Field("evaluation")evaluation:String,
                                @Field("constructionStar")constructionStar:Int,
                                @Field("serveStar")serveStar:Int,
                                @Field("sizeStar")sizeStar:Int,
                                @Field("standardStar")standardStar:Int,
                                @Field("timeStar")timeStar:Int):BaseResp<String>

    /**
     * 微信支付推广充值
     * @param [payNum] 预下单流水号
     */
    @FormUrlEncoded
    @POST("mod/WxPayApp/mpPay/exposureOrder")
    suspend fun exposureOrder(@Field("payNum")payNum:String):BaseResp<WeiXinPayInfoBean>

    /**
     * 获取可施工项目
     */
    @FormUrlEncoded
    @POST("user/order/gainStoreServiceType")
    suspend fun gainStoreServiceType(@Field("code")code:String):BaseResp<List<ConstructableItemPageBean>>

    /**
     * 认领订单列表
     * @param [oldOrderNum] 平台订单号
     */
    @FormUrlEncoded
    @POST("user/order/getClaimOrderList")
    suspend fun getClaimOrderList(@Field("oldOrderNum")oldOrderNum:String):BaseResp<List<CustomerOrderListBean>>

    /**
     * 用户订单列表
     */
    @FormUrlEncoded
    @POST("user/order/getOrderList")
    suspend fun getCustomerOrderList(@Field("pageNum")pageNum:Int,
                                     @Field("pageSize")pageSize:Int,
                                     @Field("status")status:Int,
                                     @Field("preciseSearch")preciseSearch:String):BaseResp<List<CustomerOrderListBean>>

    /**
     * 商家评价列表
     */
    @FormUrlEncoded
    @POST("store/my/getEvaluationList")
    suspend fun getEvaluationList(@Field("storeId")storeId:String,
                                  @Field("pageNum")pageNum:Int,
                                  @Field("pageSize")pageSize:Int):BaseResp<List<EvaluateListBean>>

    /**
     * 我的推广
     */
    @FormUrlEncoded
    @POST("store/my/getMyExposure")
    suspend fun getMyExposure(@Field("token")token:String):BaseResp<MyExposureBean>

    /**
     * 员工统计
     */
    @FormUrlEncoded
    @POST("member/store/staff/getStaffTongji")
    suspend fun getStaffTongji(@Field("storeId")storeId:String,
                               @Field("flag")flag:String,
                               @Field("startDate")startDate:String,
                               @Field("endDate")endDate:String):BaseResp<StaffTongjiBean>

    /**
     * 好评列表
     */
    @FormUrlEncoded
    @POST("order/order/goodEvaluateList")
    suspend fun goodEvaluateList(@Field("status")status:Int,
                                 @Field("pageNum")pageNum:Int,
                                 @Field("pageSize")pageSize:Int):BaseResp<GoodEvaluateListBean>

    /**
     * 开启/关闭推广
     */
    @FormUrlEncoded
    @POST("store/my/isOpenExposure")
    suspend fun isOpenExposure(@Field("whether")whether:Int):BaseResp<String>

    /**
     * 手动录入订单
     */
    @FormUrlEncoded
    @POST("shop/order/manualAddOrder")
    suspend fun manualAddOrder(@Field("goodsName")goodsName:String,
                               @Field("oldClientName")oldClientName:String,
                               @Field("oldClientPhone")oldClientPhone:String,
                               @Field("pid")pid:String,
                               @Field("cid")cid:String,
                               @Field("did")did:String,
                               @Field("address")address:String,
                               @Field("carType")carType:String,
                               @Field("serviceType")serviceType:String,
                               @Field("serviceTypeName")serviceTypeName:String,
                               @Field("deliveryCompany")deliveryCompany:String,
                               @Field("deliveryNum")deliveryNum:String,
                               @Field("oldOrderNum")oldOrderNum:String,
                               @Field("placeOrderTime")placeOrderTime:String,
                               @Field("orderRemarks")orderRemarks:String,
                               @Field("orderType")orderType:Int,
                               @Field("evaluationRebate")evaluationRebate:Int,
                               @Field("rebateMoney")rebateMoney:String):BaseResp<InputOrderBean>

    /**
     * 保证金说明
     */
    @FormUrlEncoded
    @POST("store/my/marginDescription")
    suspend fun marginDescription(@Field("token")token:String):BaseResp<MarginDescriptionBean>

    /**
     * 微信支付保证金
     * @param [payNum] 预下单流水号
     */
    @FormUrlEncoded
    @POST("mod/WxPayApp/mpPay/marginOrder")
    suspend fun marginOrder(@Field("payNum")payNum:String):BaseResp<WeiXinPayInfoBean>

    /**
     * 消息列表
     */
    @FormUrlEncoded
    @POST("notice/noticeList")
    suspend fun noticeList(@Field("type")type:Int,
                           @Field("pageNum")pageNum:Int,
                           @Field("pageSize")pageSize:Int):BaseResp<List<UserMessageBean>>

    /**
     * 消息分类列表
     */
    @FormUrlEncoded
    @POST("notice/noticeTitleList")
    suspend fun noticeTitleList(@Field("token")token:String):BaseResp<List<UserMessageTitleBean>>

    /**
     * 微信支付加价单订单
     * @param [payNum] 预下单流水号
     */
    @FormUrlEncoded
    @POST("mod/WxPayApp/mpPay/orderAddPrice")
    suspend fun orderAddPrice(@Field("payNum")payNum:String):BaseResp<WeiXinPayInfoBean>

    /**
     * 微信支付订单流水
     * @param [payNum] 预下单流水号
     * @param [storeId] 商家id
     */
    @FormUrlEncoded
    @POST("mod/WxPayApp/mpPay/payOrder")
    suspend fun payOrder(@Field("payNum")payNum:String,@Field("storeId")storeId:String):BaseResp<WeiXinPayInfoBean>

    /**
     * 报价详情
     * @param [orderId] 订单id
     */
    @FormUrlEncoded
    @POST("store/order/quoteDetails")
    suspend fun quoteDetails(@Field("orderId")orderId:String):BaseResp<QuoteDetailsBean>

    /**
     * 订单报价列表
     * @param [orderId] 订单id
     */
    @FormUrlEncoded
    @POST("shop/store/quoteList")
    suspend fun quoteList(@Field("orderId")orderId:String):BaseResp<QuoteListResultBean>

    /**
     * 微信支付充值
     * @param [payNum] 预下单流水号
     */
    @FormUrlEncoded
    @POST("mod/WxPayApp/mpPay/recharge")
    suspend fun recharge(@Field("payNum")payNum:String):BaseResp<WeiXinPayInfoBean>

    /**
     * 刷新token
     */
    @FormUrlEncoded
    @POST("mod/user/refreshToken")
    suspend fun refreshToken(@Field("token")token:String,
                             @Field("type")type:String,
                             @Field("deviceNo")deviceNo:String,
                             @Field("model")model:String):BaseResp<TokenDetailBean>

    /**
     * 保存施工图片
     */
    @FormUrlEncoded
    @POST("store/order/saveConstructionImgs")
    suspend fun saveConstructionImgs(@Field("orderId")orderId:String,
                                     @Field("type")type:Int,
                                     @Field("imgs")imgs:String):BaseResp<String>

    /**
     * 单个录入订单
     */
    @FormUrlEncoded
    @POST("shop/order/singleAddOrder")
    suspend fun singleAddOrder(@Field("goodsName")goodsName:String,
                               @Field("oldClientName")oldClientName:String,
                               @Field("oldClientPhone")oldClientPhone:String,
                               @Field("pid")pid:String,
                               @Field("cid")cid:String,
                               @Field("did")did:String,
                               @Field("address")address:String,
                               @Field("carType")carType:String,
                               @Field("serviceType")serviceType:String,
                               @Field("serviceTypeName")serviceTypeName:String,
                               @Field("deliveryCompany")deliveryCompany:String,
                               @Field("deliveryNum")deliveryNum:String,
                               @Field("oldOrderNum")oldOrderNum:String,
                               @Field("placeOrderTime")placeOrderTime:String,
                               @Field("orderRemarks")orderRemarks:String):BaseResp<InputOrderBean>

    /**
     * 微信支付短信充值订单
     * @param [payNum] 预下单流水号
     */
    @FormUrlEncoded
    @POST("mod/WxPayApp/mpPay/smsRechargeOrder")
    suspend fun smsRechargeOrder(@Field("payNum")payNum:String):BaseResp<WeiXinPayInfoBean>

    /**
     * 微信支付储值会员订单
     * @param [payNum] 预下单流水号
     */
    @FormUrlEncoded
    @POST("mod/WxPayApp/mpPay/storeSystemOrder")
    suspend fun storeSystemOrder(@Field("payNum")payNum:String):BaseResp<WeiXinPayInfoBean>

    /**
     * 去支付
     * @param [orderIds] 订单id
     */
    @FormUrlEncoded
    @POST("shop/order/toPay")
    suspend fun toPay(@Field("orderIds")orderIds:String):BaseResp<OrderToPayBean>

    /**
     * 转单
     */
    @FormUrlEncoded
    @POST("shop/order/transferOrder")
    suspend fun transferOrder(@Field("id")id:String):BaseResp<String>

    /**
     * 更新好评
     */
    @FormUrlEncoded
    @POST("order/order/updateGoodEvaluate")
    suspend fun updateGoodEvaluate(@Field("id")id:String,
                                   @Field("status")status:Int,
                                   @Field("content")content:String):BaseResp<String>

}
