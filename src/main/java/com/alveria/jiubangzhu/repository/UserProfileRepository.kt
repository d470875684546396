/*
 * Provides suspend entry points for account, shop-authentication, balance, payment and billing
 * calls against the Api Retrofit service. Each public method wraps one Api call in a lambda and
 * passes that lambda, together with a StateLiveData the caller supplies, to executeResp inherited
 * from BaseRepository. Most calls go through a private helper that looks up the Api service on the
 * RetrofitManager singleton; withdraw, aliPayRecharge, alipayMarginOrder and addInvoice make the
 * Api call inline instead. Several helpers read the current token from TokenManager, and
 * getExampleRequest reads the user id from UserProfileManager, in each case at the moment the
 * request is built. The class holds no state of its own.
 */
package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.BalanceDetailBean
import com.alveria.jiubangzhu.bean.BasicInfoBean
import com.alveria.jiubangzhu.bean.UserInfoBean
import com.alveria.jiubangzhu.bean.UserTokenBean
import com.alveria.jiubangzhu.bean.WeiXinPayInfoBean
import com.alveria.jiubangzhu.bean.common.OptionBean
import com.alveria.jiubangzhu.bean.mine.CreatePayOrderBean
import com.alveria.jiubangzhu.bean.mine.EvaluateListBean
import com.alveria.jiubangzhu.bean.mine.IncreaseListBean
import com.alveria.jiubangzhu.bean.mine.MonthlyBillBean
import com.alveria.jiubangzhu.bean.mine.MyBalanceBean
import com.alveria.jiubangzhu.bean.mine.SellerAuthInfoBean
import com.alveria.jiubangzhu.bean.mine.SettleInImagesExampleBean
import com.alveria.jiubangzhu.bean.mine.StoreAuthInfoBean
import com.alveria.jiubangzhu.bean.mine.WithdrawPreBean
import com.alveria.jiubangzhu.bean.order.OrderNumBean
import com.alveria.jiubangzhu.bean.order.PayStatusBean
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.lib_common.net.BaseRepository
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.StateLiveData
import com.alveria.lib_common.net.TokenManager

/**
 * Declares no fields of its own; every method is a suspend function, so callers invoke it from a
 * coroutine or another suspend function.
 */
class UserProfileRepository : BaseRepository() {

    /**
     * The lambda defers the request: nothing is sent until executeResp calls the block, and type
     * is forwarded to the Api unchanged.
     */
    suspend fun getVerificationCode(phone: String, type: Int, state: StateLiveData<String>){
        executeResp({
            getVerificationCodeRequest(phone, type)
        },state)
    }

    /**
     * vcode, type, deviceNo and model go out positionally in this order through loginRequest, and
     * no token is attached; the result type is UserTokenBean.
     */
    suspend fun login(phone: String, vcode: String, type: String, deviceNo: String, model: String, state: StateLiveData<UserTokenBean>){
        executeResp({
            loginRequest(phone, vcode, type, deviceNo, model)
        },state)
    }

    /**
     * The token is read inside the helper, so the value sent is whatever TokenManager holds when
     * the block runs, not when this method was entered.
     */
    suspend fun getShopPlatform(state: StateLiveData<List<OptionBean>>){
        executeResp({
            getShopPlatformRequest()
        },state)
    }

    /**
     * All seven values are Strings passed positionally down to Api.shopAuth, so reordering
     * parameters here, in shopAuthRequest or in the Api declaration still compiles but silently
     * swaps fields. Nothing is checked here, so empty values such as a blank promoteCode reach the
     * Api as given.
     */
    suspend fun shopAuth(platformId:String,platformName:String,shopName:String,contactName:String,contactPhone:String,businessLicenseImg:String,promoteCode:String,
                         state: StateLiveData<String>){
        executeResp({
            shopAuthRequest(platformId, platformName, shopName, contactName, contactPhone, businessLicenseImg, promoteCode)
        },state)
    }


    suspend fun getStoreType(state: StateLiveData<List<OptionBean>>){
        executeResp({
            getStoreTypeRequest()
        },state)
    }


    /**
     * phone, vcode and pwd are forwarded unchanged with no checks in this class, and no token is
     * attached.
     */
    suspend fun resetPwd(phone: String,vcode: String,pwd:String,state: StateLiveData<String>){
        executeResp({
            resetPwdRequest(phone, vcode, pwd)
        },state)
    }

    /**
     * Same shape as login with pwd in place of vcode; both feed a StateLiveData of UserTokenBean.
     */
    suspend fun loginByPsd(phone: String, pwd: String, type: String, deviceNo: String, model: String, state: StateLiveData<UserTokenBean>){
        executeResp({
            loginByPsdRequest(phone, pwd, type, deviceNo, model)
        },state)
    }

    suspend fun getUserInfo(state: StateLiveData<UserInfoBean>){
        executeResp({
            getUserInfoRequest()
        },state)
    }

    /**
     * Parameter order flips at each hop: this method takes avatar first, editUserInfoRequest takes
     * nickName first, and that helper passes avatar first to Api.editUserInfo. All are Strings, so
     * changing one hop alone swaps nickname and avatar without a compile error.
     */
    suspend fun editUserInfo(avatar:String,nickName:String,state: StateLiveData<String>){
        executeResp({
            editUserInfoRequest(nickName, avatar)
        },state)
    }

    suspend fun subFeedback(content:String,images:String,contact:String,state: StateLiveData<String>){
        executeResp({
            subFeedbackRequest(content, images, contact)
        },state)
    }


    /**
     * One of the token-bearing calls; the token is attached by getAuthInfoRequest rather than
     * passed by the caller.
     */
    suspend fun getAuthInfo(state: StateLiveData<SellerAuthInfoBean>){
        executeResp({
            getAuthInfoRequest()
        },state)
    }
    suspend fun getStoreAuthInfo(state: StateLiveData<StoreAuthInfoBean>){
        executeResp({
            getStoreAuthInfoRequest()
        },state)
    }


    suspend fun getMyBalance(state: StateLiveData<MyBalanceBean>){
        executeResp({
            getMyBalanceRequest()
        },state)
    }

    /**
     * price stays a String end to end and payType an Int; unlike getMyBalance, no token is
     * attached on this path.
     */
    suspend fun createRechargeOrder(price:String,payType:Int,state: StateLiveData<CreatePayOrderBean>){
        executeResp({
            createRechargeOrderRequest(price, payType)
        },state)
    }

    /**
     * pageNum and pageSize pass through with no range check, so zero or negative values reach the
     * Api as given.
     */
    suspend fun getBalanceList(pageNum:Int,pageSize:Int,state: StateLiveData<List<BalanceDetailBean>>){
        executeResp({
            getBalanceListRequest(pageNum, pageSize)
        },state)
    }

    suspend fun toWithdraw(state: StateLiveData<WithdrawPreBean>){
        executeResp({
            toWithdrawRequest()
        },state)
    }

    /**
     * Calls the Api inline rather than through a helper; the four arguments are positional, so the
     * two account Strings must keep the order that Api.withdraw declares.
     */
    suspend fun withdraw(payPrice:String,payType:Int,withdrawZhifubaoAccount:String,withdrawZhifubaoRealname:String,state: StateLiveData<String>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .withdraw(payPrice, payType, withdrawZhifubaoAccount, withdrawZhifubaoRealname)
        },state)
    }

    /**
     * isIncrease is an Int forwarded as a named argument, so it binds by name in
     * Api.openOrCloseIncrease.
     */
    suspend fun openOrCloseIncrease(isIncrease:Int,state: StateLiveData<String>){
        executeResp({
            openOrCloseIncreaseRequest(isIncrease)
        },state)
    }

    suspend fun increaseList(state: StateLiveData<IncreaseListBean>){
        executeResp({
            increaseListRequest()
        },state)
    }

    suspend fun saveShopIncrease(increase:String,state: StateLiveData<String>){
        executeResp({
            saveShopIncreaseRequest(increase)
        },state)
    }

    /**
     * The store is chosen by the storeId argument; no token is attached.
     */
    suspend fun getEvaluationList(storeId: String,pageNum:Int,pageSize:Int,state: StateLiveData<List<EvaluateListBean>>){
        executeResp({
            getEvaluationListRequest(storeId, pageNum, pageSize)
        },state)
    }

    suspend fun getBasicInfo(state: StateLiveData<BasicInfoBean>){
        executeResp({
            getBasicInfoRequest()
        },state)
    }

    /**
     * Sends only the current token, read when the block runs.
     */
    suspend fun removeBind(state: StateLiveData<String>){
        executeResp({
            removeBindRequest()
        },state)
    }

    /**
     * Yields a WeiXinPayInfoBean for payNum, while aliPayRecharge below takes the same payNum and
     * yields a String; marginOrder and alipayMarginOrder split the same way.
     */
    suspend fun recharge(payNum:String,state: StateLiveData<WeiXinPayInfoBean>){
        executeResp({
            rechargeRequest(payNum)
        },state)
    }

    suspend fun aliPayRecharge(payNum:String,state: StateLiveData<String>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .aliPayRecharge(payNum)
        },state)
    }

    suspend fun marginOrder(payNum: String,state: StateLiveData<WeiXinPayInfoBean>){
        executeResp({
            marginOrderRequest(payNum)
        },state)
    }

    suspend fun alipayMarginOrder(payNum: String,state: StateLiveData<String>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .alipayMarginOrder(payNum)
        },state)
    }

    /**
     * payNum and the Int type are forwarded unchanged and the result arrives as a PayStatusBean.
     */
    suspend fun payStatus(payNum: String,type:Int,state: StateLiveData<PayStatusBean>){
        executeResp({
            payStatusRequest(payNum, type)
        },state)
    }

    /**
     * The user is identified by the userId argument, not by the stored token.
     */
    suspend fun logout(type: String,userId:String,state: StateLiveData<String>){
        executeResp({
            logoutRequest(type, userId)
        },state)
    }

    /**
     * The user id comes from UserProfileManager inside getExampleRequest, read when the block
     * runs.
     */
    suspend fun getExample(state: StateLiveData<SettleInImagesExampleBean>){
        executeResp({
            getExampleRequest()
        },state)
    }

    suspend fun getOrderNum(state:StateLiveData<List<OrderNumBean>>){
        executeResp({
            getOrderNumRequest()
        },state)
    }

    /**
     * Uses pageNo where getBalanceList uses pageNum; monthlyBillRequest passes all three values as
     * named arguments.
     */
    suspend fun getMonthlyBill(type: Int,pageNo: Int,pageSize: Int,state:StateLiveData<List<MonthlyBillBean>>){
        executeResp({
            monthlyBillRequest(type, pageNo, pageSize)
        },state)
    }
    /**
     * Another inline Api call; monthId, picture, courierCompany and courierNumber are all Strings
     * bound by position.
     */
    suspend fun addInvoice(monthId: String,picture: String,courierCompany: String,courierNumber: String,state:StateLiveData<String>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .addInvoice(monthId, picture, courierCompany, courierNumber)
        },state)
    }

    // The request helpers of the methods above, in the same order.

    /***************
     *
     * 获取验证码
     *
     ***************/
    private suspend fun getVerificationCodeRequest(phone:String,type:Int) = RetrofitManager.getInstance().getService(Api::class.java)
        .getVerificationCode(phone,type)

    /***************
     *
     * 登录
     *
     ***************/
    private suspend fun loginRequest(
        phone: String,
        vcode: String,
        type: String,
        deviceNo: String,
        model: String
    ) = RetrofitManager.getInstance().getService(Api::class.java)
        .login(phone, vcode, type, deviceNo, model)

    /***************
     *
     * 获取店铺平台
     *
     ***************/
    private suspend fun getShopPlatformRequest() = RetrofitManager.getInstance().getService(Api::class.java)
        .getShopPlatform(TokenManager.getInstance().getToken())

    /**
     * Builds the positional call that shopAuth relies on; the argument order must match
     * Api.shopAuth exactly.
     */
    private suspend fun shopAuthRequest(platformId: String,
                                platformName: String,
                                shopName: String,
                                contactName: String,
                                contactPhone: String,
                                businessLicenseImg: String,
                                promoteCode: String) = RetrofitManager.instance.getService(Api::class.java).shopAuth(
            platformId, platformName, shopName, contactName, contactPhone, businessLicenseImg, promoteCode
    )

    /***************
     *
     * 获取店铺类型
     *
     ***************/
    private suspend fun getStoreTypeRequest() = RetrofitManager.getInstance().getService(Api::class.java)
        .getStoreType(TokenManager.getInstance().getToken())

    /**
     * Forwards all three values positionally with no token.
     */
    private suspend fun resetPwdRequest(phone: String, vcode: String, pwd: String) =
            RetrofitManager.instance.getService(Api::class.java).resetPwd(phone, vcode, pwd)

    /***************
     *
     * 用密码登录
     *
     ***************/
    private suspend fun loginByPsdRequest(
        phone: String,
        pwd: String,
        type: String,
        deviceNo: String,
        model: String
    ) = RetrofitManager.getInstance().getService(Api::class.java)
        .loginByPsd(phone, pwd, type, deviceNo, model)

    /***************
     *
     * 获取用户信息
     *
     ***************/
    private suspend fun getUserInfoRequest() = RetrofitManager.getInstance().getService(Api::class.java)
        .getUserInfo(TokenManager.getInstance().getToken())

    /**
     * Receives nickName first but hands avatar first to the Api, which is the order editUserInfo
     * depends on.
     */
    private suspend fun editUserInfoRequest(nickName: String, avatar: String):BaseResp<String>{
        val api: Api = RetrofitManager.getInstance().getService(Api::class.java)
        return api.editUserInfo(
            avatar,
            nickName,
        )
    }

    /**
     * Named arguments bind to the Api parameter names, so reordering Api.subFeedback parameters
     * keeps each value in place, unlike the positional helpers.
     */
    private suspend fun subFeedbackRequest(
            content: String,
            images: String,
            contact: String
    ) = RetrofitManager.instance.getService(Api::class.java).subFeedback(
            content = content, images = images, contact = contact
    )

    private suspend fun getAuthInfoRequest(): BaseResp<SellerAuthInfoBean> {
        val api: Api = RetrofitManager.getInstance().getService(Api::class.java)
        // getToken runs every time this helper runs, so a token replaced after login is picked up
        // by the next call.
        val token = TokenManager.getInstance().getToken()
        return api.getAuthInfo(token = token)
    }

    /***************
     *获取商家认证信息
     *
     ***************/
    private suspend fun getStoreAuthInfoRequest() = RetrofitManager.getInstance().getService(Api::class.java)
        .getStoreAuthInfo(TokenManager.getInstance().getToken())

    private suspend fun getMyBalanceRequest(): BaseResp<MyBalanceBean> {
        val api: Api = RetrofitManager.getInstance().getService(Api::class.java)
        val token = TokenManager.getInstance().getToken()
        // The token is passed by name, so it binds to the token parameter of Api.getMyBalance
        // regardless of position.
        return api.getMyBalance(token = token)
    }

    /**
     * No token or user id is added, so only price and payType reach the Api.
     */
    private suspend fun createRechargeOrderRequest(
        price: String,
        payType: Int
    ): BaseResp<CreatePayOrderBean> {
        val api: Api = RetrofitManager.getInstance().getService(Api::class.java)
        return api.createRechargeOrder(price, payType)
    }

    private suspend fun getBalanceListRequest(
        pageNum: Int,
        pageSize: Int
    ): BaseResp<List<BalanceDetailBean>> {
        val api: Api = RetrofitManager.getInstance().getService(Api::class.java)
        // Named arguments keep pageNum and pageSize from swapping, since both are Ints.
        return api.getBalanceList(pageNum = pageNum, pageSize = pageSize)
    }

    /**
     * Sends only the token, read from TokenManager when the block runs.
     */
    private suspend fun toWithdrawRequest() = RetrofitManager.instance.getService(Api::class.java).toWithdraw(
            token = TokenManager.instance.getToken()
    )

    private suspend fun openOrCloseIncreaseRequest(isIncrease: Int) = RetrofitManager.instance.getService(Api::class.java).openOrCloseIncrease(isIncrease = isIncrease)

    /***************
     *
     * 获取增长列表
     *
     ***************/
    private suspend fun increaseListRequest() = RetrofitManager.getInstance().getService(Api::class.java)
        .increaseList(TokenManager.getInstance().getToken())

    /**
     * The increase String is forwarded as a named argument without parsing or checks.
     */
    private suspend fun saveShopIncreaseRequest(increase: String) = RetrofitManager.instance.getService(Api::class.java).saveShopIncrease(increase = increase)

    private suspend fun getEvaluationListRequest(
        storeId: String,
        pageNum: Int,
        pageSize: Int
    ): BaseResp<List<EvaluateListBean>> {
        // storeId, pageNum and pageSize are positional here, so their order must match
        // Api.getEvaluationList.
        val api: Api = RetrofitManager.getInstance().getService(Api::class.java)
        return api.getEvaluationList(storeId, pageNum, pageSize)
    }

    private suspend fun getBasicInfoRequest(): BaseResp<BasicInfoBean> {
        val api: Api = RetrofitManager.getInstance().getService(Api::class.java)
        val token = TokenManager.getInstance().getToken()
        // Passes the token by name, the same pattern as getAuthInfoRequest and
        // getMyBalanceRequest.
        return api.getBasicInfo(token = token)
    }

    /**
     * Passes the token positionally as the only argument.
     */
    private suspend fun removeBindRequest() = RetrofitManager.instance.getService(Api::class.java).removeBind(TokenManager.instance.getToken())

    private suspend fun rechargeRequest(payNum: String) = RetrofitManager.instance.getService(Api::class.java).recharge(payNum)

    private suspend fun marginOrderRequest(payNum: String) = RetrofitManager.instance.getService(Api::class.java).marginOrder(payNum)

    /**
     * payNum then type, positionally, matching the order payStatus receives them.
     */
    private suspend fun payStatusRequest(payNum: String, type: Int) = RetrofitManager.instance.getService(Api::class.java).payStatus(payNum, type)

    /***************
     *
     * 退出登录
     *
     ***************/
    private suspend fun logoutRequest(type: String, userId: String) = RetrofitManager.getInstance().getService(Api::class.java)
        .logout(type, userId)

    private suspend fun getExampleRequest():BaseResp<SettleInImagesExampleBean>{
        val api: Api = RetrofitManager.getInstance().getService(Api::class.java)
        // userId is read from the UserProfileManager singleton at call time; this is the only
        // helper that sends a user id instead of a token.
        val userId = UserProfileManager.instance.userId
        return api.getExample(userId)
    }

    /***************
     *
     * 获取订单统计列表
     *
     ***************/
    private suspend fun getOrderNumRequest() = RetrofitManager.getInstance().getService(Api::class.java)
        .getOrderNum(TokenManager.getInstance().getToken())

    private suspend fun monthlyBillRequest(type: Int, pageNo: Int, pageSize: Int):BaseResp<List<MonthlyBillBean>>{
        val api: Api = RetrofitManager.getInstance().getService(Api::class.java)
        // type, pageNo and pageSize are all Ints, so the named arguments stop them from being
        // swapped if the Api reorders its parameters.
        return api.monthlyBill(type = type, pageNo = pageNo, pageSize = pageSize)
    }

}
