/*
 * Runs the account-center operations (login, verification codes, profile, store authentication,
 * balance, recharge, withdrawal, gift settings, reviews, bills and invoices) through one
 * UserProfileRepository. Each public operation starts a coroutine in viewModelScope and hands the
 * repository the arguments plus its own StateLiveData field. The UI starts a request by calling
 * the method and reads the outcome by observing the matching field. Nullable text arguments become
 * empty strings through orEmpty before they reach the repository, while non-null ones pass through
 * unchanged. The only work done locally is building the tappable, coloured policy text for the
 * login screen.
 */
package com.alveria.jiubangzhu.viewmodel

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.lifecycle.viewModelScope

import com.alveria.jiubangzhu.R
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
import com.alveria.jiubangzhu.repository.UserProfileRepository
import com.alveria.lib_common.base.BaseViewModel
import com.alveria.lib_common.net.StateLiveData

import kotlinx.coroutines.launch

/**
 * The only state kept here is the repository and the result fields, so nothing records which
 * requests are running. Calling a method again before the earlier call finishes starts a second
 * coroutine that reports into the same field. Because every launch uses viewModelScope, requests
 * still running are cancelled when the ViewModel is cleared.
 */
class UserProfileViewModel : BaseViewModel() {

    /**
     * 账号中心模块的repo
     */
    private val repo = UserProfileRepository()

    /**
     * 构建登录页隐私协议与用户协议的可点击文本
     */
    fun buildLoginPolicySpan(context: Context, tvPolicy: TextView) {
        // The text is built in four appends: lead-in, privacy segment, connector, user segment.
        // Each segment gets its spans before it is appended, so span offsets stay relative to that
        // segment. Appending a Spanned shifts its spans to the new position, so no index
        // arithmetic over the whole string is needed.
        val linkBuilder = SpannableStringBuilder()
        linkBuilder.append(context.getString(R.string.readAgree))
        //隐私协议
        val pri = SpannableString(context.getString(R.string.privacyAgreement))
        // The span covers the whole segment, from 0 to its length. The exclusive end matters here:
        // the connector text appended right after it is not absorbed into the privacy span.
        val privacyAgreementSpan = PrivacyAgreementSpan(context)
        pri.setSpan(privacyAgreementSpan, 0, pri.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The colour is a separate span from the privacy span. Setting the same span object twice
        // on one Spannable only moves its range. That is why each segment creates its own
        // ForegroundColorSpan, even though both use the same colorPrimary resource from the
        // wheelpicker library's R class.
        val color = ForegroundColorSpan(
            context.resources.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary)
        )
        pri.setSpan(
            color,
            0,
            pri.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        linkBuilder.append(pri)
        // The connector lies between the two styled segments and carries no spans of its own. That
        // holds because both neighbouring spans end exclusively, so it stays plain text.
        linkBuilder.append(context.getString(R.string.and))
        //定义spannableString
        val userPri = SpannableString(context.getString(R.string.userAgreement))
        val userAgreementSpan = UserAgreementSpan(context)
        // This segment repeats the privacy segment's pattern with its own span objects: a
        // UserAgreementSpan plus a new colour span, both covering 0 to userPri.length.
        userPri.setSpan(userAgreementSpan, 0, userPri.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val userColor = ForegroundColorSpan(
            context.resources.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary)
        )
        userPri.setSpan(
            userColor,
            0,
            userPri.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        linkBuilder.append(userPri)
        //指定输出样式
        tvPolicy.movementMethod = LinkMovementMethod.getInstance()
        // LinkMovementMethod, set just above, is what delivers taps on the text to its clickable
        // spans. Without it, touching either segment would do nothing. A transparent highlight
        // colour hides the tint the view otherwise paints over a pressed link.
        tvPolicy.highlightColor = context.resources.getColor(android.R.color.transparent)
        // The text is assigned after the movement method and highlight colour are configured. The
        // TextView receives the builder with all spans in place.
        tvPolicy.text = linkBuilder
    }


    /**
     * 获取验证码
     */
    var getVerificationCodeLiveData: StateLiveData<String> = StateLiveData();

    /**
     * 获取验证码
     */

    fun getVerificationCode(phone: String?, type: Int) {
        viewModelScope.launch {
            // A null phone reaches the repository as an empty string. The type code is forwarded
            // unchanged, so this method does no checking of either value.
            repo.getVerificationCode(phone.orEmpty(), type, getVerificationCodeLiveData);
        }
    }

    /**
     * 获取登录
     */
    var loginLiveData: StateLiveData<UserTokenBean> = StateLiveData();

    /**
     * 登陆
     */

    fun login(
        phone: String?,
        vcode: String?,
        type: String?,
        deviceNo: String?,
        model: String?
    ) {
        viewModelScope.launch {
            // All five arguments are nullable and each passes through orEmpty, so this call never
            // forwards null. Code login reports into loginLiveData, while password login uses
            // psdLoginLiveData, so a screen can tell the two outcomes apart.
            repo.login(phone.orEmpty(), vcode.orEmpty(), type.orEmpty(), deviceNo.orEmpty(), model.orEmpty(), loginLiveData);
        }
    }

    /**
     * 获取注册平台数据
     */
    var platformLiveData: StateLiveData<List<OptionBean>> = StateLiveData();

    /**
     * 获取注册平台数据
     */

    fun getShopPlatform() {
        viewModelScope.launch {
            repo.getShopPlatform(platformLiveData);
        }
    }

    /**
     * 店铺认证
     */
    var shopAuthLiveData: StateLiveData<String> = StateLiveData();

    /**
     * 店铺认证
     */

    fun shopAuth(
        platformId: String,
        platformName: String,
        shopName: String,
        contactName: String,
        contactPhone: String,
        businessLicenseImg: String?,
        promoteCode: String?,
    ) {
        viewModelScope.launch {
            // The five identity fields are non-null by type and pass straight through. Only the
            // licence image and promote code may be null, and both reach the repository as empty
            // strings.
            repo.shopAuth(
                platformId,
                platformName,
                shopName,
                contactName,
                contactPhone,
                businessLicenseImg.orEmpty(),
                promoteCode.orEmpty(),
                shopAuthLiveData
            );
        }
    }

    /**
     * 获取店铺类型
     */
    var storeTypeLiveData: StateLiveData<List<OptionBean>> = StateLiveData();

    /**
     * 获取店铺类型
     */

    fun getStoreType() {
        viewModelScope.launch {
            repo.getStoreType(storeTypeLiveData);
        }
    }

    /**
     * 重置密码
     */
    var resetPwdLiveData: StateLiveData<String> = StateLiveData();

    /**
     * 重置密码
     */

    fun resetPwd(
        phone: String,
        vcode: String,
        pwd: String,
    ) {
        viewModelScope.launch {
            // Phone, code and new password are forwarded exactly as given. Any format or length
            // rules are left to the caller or the repository.
            repo.resetPwd(
                phone,
                vcode,
                pwd,
                resetPwdLiveData
            );
        }
    }

    /**
     * 密码登录
     */
    var psdLoginLiveData: StateLiveData<UserTokenBean> = StateLiveData();

    /**
     * 密码登录
     */

    fun loginByPsd(
        phone: String,
        pwd: String,
        type: String?,
        deviceNo: String?,
        model: String?
    ) {
        viewModelScope.launch {
            // Phone and password must be non-null here. The device fields may be null and become
            // empty strings, the same handling login gives them.
            repo.loginByPsd(
                phone,
                pwd,
                type.orEmpty(),
                deviceNo.orEmpty(),
                model.orEmpty(),
                psdLoginLiveData
            )
        }
    }

    /**
     * 获取用户信息
     */
    var userInfoLiveData: StateLiveData<UserInfoBean> = StateLiveData()

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        viewModelScope.launch {
            repo.getUserInfo(userInfoLiveData)
        }
    }

    /**
     * 修改用户信息
     */
    var changeUserInfoLiveData: StateLiveData<String> = StateLiveData()

    /**
     * 修改用户信息
     */
    fun editUserInfo(avatar: String?, nickName: String?) {
        viewModelScope.launch {
            repo.editUserInfo(avatar.orEmpty(), nickName.orEmpty(), changeUserInfoLiveData)
        }
    }

    /**
     * 提交反馈
     */
    var subFeedbackLiveData: StateLiveData<String> = StateLiveData()

    /**
     * 提交反馈
     */
    fun subFeedback(
        content: String?,
        images: String?,
        contact: String?,
    ) {
        viewModelScope.launch {
            repo.subFeedback(content.orEmpty(), images.orEmpty(), contact.orEmpty(), subFeedbackLiveData)
        }
    }

    /**
     * 获取认证数据及状态
     */
    var getAuthInfoLiveData: StateLiveData<SellerAuthInfoBean> = StateLiveData()

    /**
     * 获取认证数据及状态
     */
    fun getAuthInfo() {
        viewModelScope.launch {
            repo.getAuthInfo(getAuthInfoLiveData)
        }
    }

    /**
     * 获取店铺认证数据
     */
    var getStoreAuthInfoLiveData: StateLiveData<StoreAuthInfoBean> = StateLiveData()

    /**
     * 获取店铺认证数据
     */
    fun getStoreAuthInfo() {
        viewModelScope.launch {
            repo.getStoreAuthInfo(getStoreAuthInfoLiveData)
        }
    }

    /**
     * 我的余额
     */
    var myBalanceLiveData: StateLiveData<MyBalanceBean> = StateLiveData()

    /**
     * 我的余额
     */
    fun getMyBalance() {
        viewModelScope.launch {
            repo.getMyBalance(myBalanceLiveData)
        }
    }

    /**
     * 充值
     */
    var createRechargeOrderLiveData: StateLiveData<CreatePayOrderBean> = StateLiveData()

    /**
     * 充值
     */
    fun createRechargeOrder(price: String, payType: Int) {
        viewModelScope.launch {
            // The price stays a String and payType an Int. No parsing or range check happens
            // before the repository receives them.
            repo.createRechargeOrder(price,payType, createRechargeOrderLiveData)
        }
    }

    /**
     *获取余额收支列表
     */
    var banlanceListLiveData: StateLiveData<List<BalanceDetailBean>> = StateLiveData()

    /**
     * 获取余额收支列表
     */
    fun getBalanceList(pageNum: Int,pageSize:Int) {
        viewModelScope.launch {
            // This layer keeps no paging state. The caller must track and supply the next pageNum,
            // and every page's result lands in the same banlanceListLiveData.
            repo.getBalanceList(pageNum,pageSize, banlanceListLiveData)
        }
    }

    /**
     *提现界面调用
     */
    var withdrawPreLiveData: StateLiveData<WithdrawPreBean> = StateLiveData()

    /**
     * 提现界面调用
     */
    fun toWithdraw() {
        viewModelScope.launch {
            repo.toWithdraw(withdrawPreLiveData)
        }
    }

    /**
     * 提现提交
     */
    var withdrawLiveData: StateLiveData<String> = StateLiveData()

    /**
     * 提现提交
     */
    fun withdraw(
        payPrice: String,
        payType: Int,
        withdrawZhifubaoAccount: String,
        withdrawZhifubaoRealname: String
    ) {
        viewModelScope.launch {
            // All four withdrawal values are non-null and forwarded unchanged. Validation of the
            // amount or the account details does not happen in this method.
            repo.withdraw(
                payPrice,
                payType,
                withdrawZhifubaoAccount,
                withdrawZhifubaoRealname,
                withdrawLiveData
            )
        }
    }

    /**
     * 开通或关闭加赠
     */
    var openOrCloseIncreaseLiveData: StateLiveData<String> = StateLiveData()

    /**
     * 开通或关闭加赠
     */
    fun openOrCloseIncrease(isIncrease:Int) {
        viewModelScope.launch {
            // One method serves both opening and closing. The integer flag decides which, and it
            // is passed along unchanged.
            repo.openOrCloseIncrease(isIncrease,openOrCloseIncreaseLiveData)
        }
    }

    /**
     * 获取加赠列表
     */
    var increaseListLiveData: StateLiveData<IncreaseListBean> = StateLiveData()

    /**
     * 获取加赠列表
     */
    fun increaseList() {
        viewModelScope.launch {
            repo.increaseList(increaseListLiveData)
        }
    }

    /**
     * 保存 加赠商品
     */
    var saveShopIncreaseLiveData: StateLiveData<String> = StateLiveData()

    /**
     * 保存 加赠商品
     */
    fun saveShopIncrease(increase: String) {
        viewModelScope.launch {
            repo.saveShopIncrease(increase,saveShopIncreaseLiveData)
        }
    }

    /**
     *  获取店铺评价
     */
    var getEvaluationListLiveData: StateLiveData<List<EvaluateListBean>> = StateLiveData()

    /**
     *  获取店铺评价
     */
    fun getEvaluationList(storeId: String?, pageNum: Int, pageSize: Int) {
        viewModelScope.launch {
            // A null storeId becomes an empty string. The paging values pass through untouched, as
            // in the other list calls.
            repo.getEvaluationList(storeId.orEmpty(),pageNum,pageSize,getEvaluationListLiveData)
        }
    }

    /**
     * 获取基础信息
     */
    var basicInfoLiveData: StateLiveData<BasicInfoBean> = StateLiveData()

    /**
     * 获取基础信息
     */
    fun getBasicInfo() {
        viewModelScope.launch {
            repo.getBasicInfo(basicInfoLiveData)
        }
    }

    /**
     * 解绑
     */
    var removeBindLiveData: StateLiveData<String> = StateLiveData()

    /**
     * 解绑
     */
    fun removeBind() {
        viewModelScope.launch {
            repo.removeBind(removeBindLiveData)
        }
    }

    /**
     * 微信充值
     */
    var rechargeLiveData: StateLiveData<WeiXinPayInfoBean> = StateLiveData()

    /**
     * 微信充值
     */
    fun recharge(payNum: String?) {
        viewModelScope.launch {
            // WeChat recharge yields a WeiXinPayInfoBean. The Alipay variant below yields a
            // String, so each payment channel needs its own observer.
            repo.recharge(payNum.orEmpty(),rechargeLiveData)
        }
    }

    /**
     * 支付宝充值
     */
    var aliPayRechargeLiveData: StateLiveData<String> = StateLiveData()

    /**
     * 支付宝充值
     */
    fun aliPayRecharge(payNum: String?) {
        viewModelScope.launch {
            repo.aliPayRecharge(payNum.orEmpty(),aliPayRechargeLiveData)
        }
    }

    /**
     * 缴纳保证金
     */
    var marginOrderLiveData: StateLiveData<WeiXinPayInfoBean> = StateLiveData()

    /**
     * 缴纳保证金
     */
    fun marginOrder(payNum: String?) {
        viewModelScope.launch {
            // The deposit payment follows the recharge pattern. The WeChat form reports a
            // WeiXinPayInfoBean, and alipayMarginOrder below reports a String.
            repo.marginOrder(payNum.orEmpty(),marginOrderLiveData)
        }
    }

    /**
     * 支付宝缴纳保证金
     */
    var alipayMarginOrderLiveData: StateLiveData<String> = StateLiveData()

    /**
     * 支付宝缴纳保证金
     */
    fun alipayMarginOrder(payNum: String?) {
        viewModelScope.launch {
            repo.alipayMarginOrder(payNum.orEmpty(),alipayMarginOrderLiveData)
        }
    }

    /**
     * 查询订单支付状态
     */
    var payStatusLiveData: StateLiveData<PayStatusBean> = StateLiveData()

    /**
     * 查询订单支付状态
     */
    fun payStatus(payNum: String?,type:Int) {
        viewModelScope.launch {
            // The type code is forwarded as given next to the pay number. It is the caller's job
            // to pass the value matching the order kind it is checking.
            repo.payStatus(payNum.orEmpty(),type,payStatusLiveData)
        }
    }

    /**
     * 退出登录
     */
    var logoutLiveData: StateLiveData<String> = StateLiveData()

    /**
     * 退出登录
     */
    fun logout() {
        viewModelScope.launch {
            // The user id is read inside the coroutine. It reflects the manager's value when the
            // coroutine runs, not when logout was called.
            val userId = UserProfileManager.instance.userId
            // The platform argument is the fixed literal "android" rather than a caller-supplied
            // value.
            repo.logout("android",userId,logoutLiveData)
        }
    }

    /**
     * 获取入驻信示例图
     */
    var getExampleLiveData: StateLiveData<SettleInImagesExampleBean> = StateLiveData()

    /**
     * 获取入驻信示例图
     */
    fun getExample() {
        viewModelScope.launch {
            // Takes no arguments and simply asks the repository to fill getExampleLiveData.
            repo.getExample(getExampleLiveData)
        }
    }

    /**
     * 获取订单数量
     */
    var getOrderNumLiveData: StateLiveData<List<OrderNumBean>> = StateLiveData()

    /**
     * 获取订单数量
     */
    fun getOrderNum() {
        viewModelScope.launch {
            // The order counts arrive as a list of OrderNumBean in getOrderNumLiveData. No
            // filtering or totals are worked out here.
            repo.getOrderNum(getOrderNumLiveData)
        }
    }

    /**
     *
     * 获取月账单列表
     */

    var getMonthlyBillLiveData: StateLiveData<List<MonthlyBillBean>> = StateLiveData()

    /**
     * 获取月账单列表
     */
    fun getMonthlyBill(type:Int,pageNum:Int,pageSize:Int) {
        viewModelScope.launch {
            // The bill type and paging values are forwarded unchanged. As with the other lists,
            // every page is reported into the one getMonthlyBillLiveData field.
            repo.getMonthlyBill(type,pageNum,pageSize,getMonthlyBillLiveData)
        }
    }

    /**
     * 上传发票
     */

    var addInvoiceNumberLiveData: StateLiveData<String> = StateLiveData()

    /**
     * 上传发票
     */
    fun addInvoice(monthId:String,picture:String,courierCompany:String,courierNumber:String) {
        viewModelScope.launch {
            // All four invoice values are non-null and passed straight through. The result arrives
            // in addInvoiceNumberLiveData, whose name does not follow the method name.
            repo.addInvoice(monthId,picture,courierCompany,courierNumber,addInvoiceNumberLiveData)
        }
    }
}
