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
import com.alveria.lib_common.net.BaseRepository
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.StateLiveData

/**
 * Every method here has the same shape. It hands executeResp a lambda that fetches the Api service
 * from RetrofitManager and makes one call. The outcome goes to the caller's StateLiveData rather
 * than being returned. Arguments are forwarded unchanged, with no checks for empty strings, zero
 * or negative numbers.
 */
class UserProfileRepository : BaseRepository() {

    /**
     * The service lookup and the request sit inside the lambda, so nothing is sent until
     * executeResp invokes it.
     */
    suspend fun getVerificationCode(phone: String, type: Int, state: StateLiveData<String>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .getVerificationCode(phone, type)
        },state)
    }

    /**
     * phone, vcode, type, deviceNo and model are all Strings forwarded by position, so their order
     * must match Api.login exactly.
     */
    suspend fun login(phone: String, vcode: String, type: String, deviceNo: String, model: String, state: StateLiveData<UserTokenBean>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .login(phone, vcode, type, deviceNo, model)
        },state)
    }

    suspend fun getShopPlatform(state: StateLiveData<List<OptionBean>>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .getShopPlatform()
        },state)
    }

    /**
     * All seven fields are Strings passed by position, so swapping two here or in Api still
     * compiles but sends values under the wrong names. Keep this order identical to the Api
     * declaration.
     */
    suspend fun shopAuth(platformId:String,platformName:String,shopName:String,contactName:String,contactPhone:String,businessLicenseImg:String,promoteCode:String,
                         state: StateLiveData<String>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .shopAuth(platformId, platformName, shopName, contactName, contactPhone, businessLicenseImg, promoteCode)
        },state)
    }


    suspend fun getStoreType(state: StateLiveData<List<OptionBean>>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .getStoreType()
        },state)
    }


    /**
     * pwd is forwarded as received, so any checks on its length or format must happen before this
     * call.
     */
    suspend fun resetPwd(phone: String,vcode: String,pwd:String,state: StateLiveData<String>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .resetPwd(phone, vcode, pwd)
        },state)
    }

    /**
     * The same positional rule as login applies, with pwd in place of vcode.
     */
    suspend fun loginByPsd(phone: String, pwd: String, type: String, deviceNo: String, model: String, state: StateLiveData<UserTokenBean>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .loginByPsd(phone, pwd, type, deviceNo, model)
        },state)
    }

    suspend fun getUserInfo(state: StateLiveData<UserInfoBean>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .getUserInfo()
        },state)
    }

    suspend fun editUserInfo(avatar:String,nickName:String,state: StateLiveData<String>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .editUserInfo(avatar, nickName)
        },state)
    }

    suspend fun subFeedback(content:String,images:String,contact:String,state: StateLiveData<String>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .subFeedback(content, images, contact)
        },state)
    }


    suspend fun getAuthInfo(state: StateLiveData<SellerAuthInfoBean>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .getAuthInfo()
        },state)
    }
    suspend fun getStoreAuthInfo(state: StateLiveData<StoreAuthInfoBean>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .getStoreAuthInfo()
        },state)
    }


    suspend fun getMyBalance(state: StateLiveData<MyBalanceBean>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .getMyBalance()
        },state)
    }

    suspend fun createRechargeOrder(price:String,payType:Int,state: StateLiveData<CreatePayOrderBean>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .createRechargeOrder(price, payType)
        },state)
    }

    /**
     * pageNum and pageSize go to the server as given, with no lower bound enforced here.
     */
    suspend fun getBalanceList(pageNum:Int,pageSize:Int,state: StateLiveData<List<BalanceDetailBean>>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .getBalanceList(pageNum, pageSize)
        },state)
    }

    suspend fun toWithdraw(state: StateLiveData<WithdrawPreBean>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .toWithdraw()
        },state)
    }

    /**
     * withdrawZhifubaoAccount and withdrawZhifubaoRealname are both Strings passed by position, so
     * reversing them compiles but sends each under the other's name.
     */
    suspend fun withdraw(payPrice:String,payType:Int,withdrawZhifubaoAccount:String,withdrawZhifubaoRealname:String,state: StateLiveData<String>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .withdraw(payPrice, payType, withdrawZhifubaoAccount, withdrawZhifubaoRealname)
        },state)
    }

    /**
     * isIncrease is an Int sent as given, and nothing in this method restricts it to any set of
     * values.
     */
    suspend fun openOrCloseIncrease(isIncrease:Int,state: StateLiveData<String>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .openOrCloseIncrease(isIncrease)
        },state)
    }

    suspend fun increaseList(state: StateLiveData<IncreaseListBean>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .increaseList()
        },state)
    }

    suspend fun saveShopIncrease(increase:String,state: StateLiveData<String>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .saveShopIncrease(increase)
        },state)
    }

    suspend fun getEvaluationList(storeId: String,pageNum:Int,pageSize:Int,state: StateLiveData<List<EvaluateListBean>>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .getEvaluationList(storeId, pageNum, pageSize)
        },state)
    }

    suspend fun getBasicInfo(state: StateLiveData<BasicInfoBean>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .getBasicInfo()
        },state)
    }

    suspend fun removeBind(state: StateLiveData<String>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .removeBind()
        },state)
    }

    /**
     * recharge and marginOrder deliver a WeiXinPayInfoBean, while aliPayRecharge and
     * alipayMarginOrder deliver a String for the same payNum input. The state passed in must match
     * the call chosen.
     */
    suspend fun recharge(payNum:String,state: StateLiveData<WeiXinPayInfoBean>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .recharge(payNum)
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
            RetrofitManager.getInstance().getService(Api::class.java)
                .marginOrder(payNum)
        },state)
    }

    suspend fun alipayMarginOrder(payNum: String,state: StateLiveData<String>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .alipayMarginOrder(payNum)
        },state)
    }

    /**
     * type is an Int here, while login and logout take type as a String, so the two are not
     * interchangeable.
     */
    suspend fun payStatus(payNum: String,type:Int,state: StateLiveData<PayStatusBean>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .payStatus(payNum, type)
        },state)
    }

    suspend fun logout(type: String,userId:String,state: StateLiveData<String>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .logout(type, userId)
        },state)
    }

    suspend fun getExample(state: StateLiveData<SettleInImagesExampleBean>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .getExample()
        },state)
    }

    suspend fun getOrderNum(state:StateLiveData<List<OrderNumBean>>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .getOrderNum()
        },state)
    }

    /**
     * Paging here uses pageNo, forwarded as given, like getBalanceList's pageNum.
     */
    suspend fun getMonthlyBill(type: Int,pageNo: Int,pageSize: Int,state:StateLiveData<List<MonthlyBillBean>>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .getMonthlyBill(type, pageNo, pageSize)
        },state)
    }
    /**
     * Four String arguments are forwarded by position, so keep their order in step with
     * Api.addInvoice.
     */
    suspend fun addInvoice(monthId: String,picture: String,courierCompany: String,courierNumber: String,state:StateLiveData<String>){
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .addInvoice(monthId, picture, courierCompany, courierNumber)
        },state)
    }

}
