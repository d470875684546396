/*
 * Holds the signed-in user's profile in a single shared object whose properties keep no fields of
 * their own. Each getter reads a key through MMKVUtils and each setter writes one, so every caller
 * sees the last write. saveUserInfo copies a login response into these keys and into TokenManager,
 * and logOut writes empty or default values back. Login state is the hasLogin flag, which
 * saveUserInfo sets last and logOut clears last. OrderManager reads userRole from here to choose
 * status labels.
 */
package com.alveria.jiubangzhu.manager

import android.text.TextUtils
import com.alveria.jiubangzhu.bean.BasicInfoBean
import com.alveria.jiubangzhu.bean.UserInfoBean
import com.alveria.jiubangzhu.bean.UserTokenBean
import com.alveria.jiubangzhu.bean.mine.SettleInImagesExampleBean
import com.alveria.lib_common.net.TokenManager
import com.alveria.lib_common.utils.MMKVUtils
import kotlin.LazyThreadSafetyMode

/**
 * 用户信息管理
 */
class UserProfileManager private constructor() {

    //是否登录
    fun checkLogin() = hasLogin == 1

    //是否是会员
    fun checkIsVip() = !TextUtils.isEmpty(memberId)

    /**
     * Stored as an Int: checkLogin treats only 1 as logged in, and any other value means logged
     * out, including the default 0 when the key is absent.
     */
    var hasLogin: Int
        get() = MMKVUtils.instance.decodeInt(HAS_LOGIN, 0)
        set(value) {
            MMKVUtils.instance.encodeInt(HAS_LOGIN, value)
        }

    //用户角色
    var userRole: Int
        get() = MMKVUtils.instance.decodeInt(USER_ROLE, 1)
        set(value) {
            MMKVUtils.instance.encodeInt(USER_ROLE, value)
        }

    /**
     * For example, role 3 with isAccept 0 gives true, role 3 with isAccept 1 gives false, and
     * roles 1 and 2 are always false.
     */
    val isVipConstruction: Boolean
        get() = 3 == userRole && 1 != isAccept

    //用户ID
    var userId: String
        get() = MMKVUtils.instance.decodeString(USER_ID, "")
        set(value) {
            MMKVUtils.instance.encodeString(USER_ID, value)
        }

    //用户头像
    var userAvatar: String?
        get() = MMKVUtils.instance.decodeString(USER_AVATAR, "")
        set(value) {
            MMKVUtils.instance.encodeString(USER_AVATAR, value)
        }

    //用户昵称
    var userNick: String?
        get() = MMKVUtils.instance.decodeString(USER_NICK, "")
        set(value) {
            MMKVUtils.instance.encodeString(USER_NICK, value)
        }

    //用户电话
    var userPhone: String?
        get() = MMKVUtils.instance.decodeString(USER_PHONE, "")
        set(value) {
            MMKVUtils.instance.encodeString(USER_PHONE, value)
        }

    //用户的会员id
    var memberId: String?
        get() = MMKVUtils.instance.decodeString(USER_MEMBER_ID, "")
        set(value) {
            MMKVUtils.instance.encodeString(USER_MEMBER_ID, value)
        }

    //用户的当前会员id
    var currentMemberId: String?
        @JvmName("currentMemberId") get() = MMKVUtils.instance.decodeString(USER_CURRENT_MEMBER_ID, "")
        set(value) {
            MMKVUtils.instance.encodeString(USER_CURRENT_MEMBER_ID, value)
        }

    fun getCurrentMemberId() = currentMemberId

    //商家id
    var storeId: String?
        get() = MMKVUtils.instance.decodeString(STORE_ID, "")
        set(value) {
            MMKVUtils.instance.encodeString(STORE_ID, value)
        }

    //当前商家id
    var currentStoreId: String?
        get() = MMKVUtils.instance.decodeString(USER_CURRENT_STORE_ID, "")
        set(value) {
            MMKVUtils.instance.encodeString(USER_CURRENT_STORE_ID, value)
        }

    /**
     * Read only by showRemind; its default "0" means reminders show until some other value is
     * saved.
     */
    private val isRemindGrab: String?
        get() = MMKVUtils.instance.decodeString(IS_REMIND_GRAB, "0")

    fun setIsRemindGrab(isRemindGrab: String?) {
        MMKVUtils.instance.encodeString(IS_REMIND_GRAB, isRemindGrab)
    }

    /**
     * Any saved value other than exactly "0" hides the reminder.
     */
    fun showRemind() = "0" == isRemindGrab

    /**
     * Unlike most string keys here, deviceId and promotionQrCode are read without a default value,
     * and logOut does not clear deviceId.
     */
    var deviceId: String?
        get() = MMKVUtils.instance.decodeString(DEVICE_ID)
        set(value) {
            MMKVUtils.instance.encodeString(DEVICE_ID, value)
        }

    //推广二维码
    var promotionQrCode: String?
        get() = MMKVUtils.instance.decodeString(PROMOTION_QR_CODE)
        set(value) {
            MMKVUtils.instance.encodeString(PROMOTION_QR_CODE, value)
        }

    //是否是商家
    var isStore: Int
        get() = MMKVUtils.instance.decodeInt(IS_STORE, 0)
        set(value) {
            MMKVUtils.instance.encodeInt(IS_STORE, value)
        }

    //个人信息
    val basicInfo: BasicInfoBean?
        get() = MMKVUtils.instance.decodeParcelable(
            BASIC_INFO,
            BasicInfoBean::class.java
        )

    /**
     * Writes the whole bean as a Parcelable under BASIC_INFO; the basicInfo getter decodes it back
     * and is typed nullable for when nothing was saved.
     */
    fun setBasicInfo(data: BasicInfoBean) {
        MMKVUtils.instance.encodeParcelable(BASIC_INFO, data)
    }

    //入驻样图示例
    val settleInImagesExample: SettleInImagesExampleBean?
        get() = MMKVUtils.instance.decodeParcelable(
            "settleInImagesExample",
            SettleInImagesExampleBean::class.java
        )

    /**
     * The key is a literal, not a constant, so the getter above and this setter must keep the same
     * string; isAccept does the same with "isAccept".
     */
    fun setSettleInImagesExample(data: SettleInImagesExampleBean) {
        MMKVUtils.instance.encodeParcelable("settleInImagesExample", data)
    }

    //支付状态
    var isPay: Int
        get() = MMKVUtils.instance.decodeInt(IS_PAY, 0)
        set(value) {
            MMKVUtils.instance.encodeInt(IS_PAY, value)
        }

    //提现微信标识
    var weiXinOpenId: String?
        get() = MMKVUtils.instance.decodeString(WITH_DRAW_OPENID)
        set(value) {
            MMKVUtils.instance.encodeString(WITH_DRAW_OPENID, value)
        }

    //提现微信昵称
    var weiXinName: String?
        get() = MMKVUtils.instance.decodeString(WITH_DRAW_NICKNAME)
        set(value) {
            MMKVUtils.instance.encodeString(WITH_DRAW_NICKNAME, value)
        }

    //是否审核
    var isAccept: Int
        get() = MMKVUtils.instance.decodeInt("isAccept")
        set(value) {
            MMKVUtils.instance.encodeInt("isAccept", value)
        }

    //登录账号
    var loginAccount: String?
        get() = MMKVUtils.instance.decodeString(LOGIN_ACCOUNT)
        set(value) {
            MMKVUtils.instance.encodeString(LOGIN_ACCOUNT, value)
        }

    //当前商家是否为vip
    var storeIsVip: Int
        get() = MMKVUtils.instance.decodeInt(STOREISVIP, -1)
        set(value) {
            MMKVUtils.instance.encodeInt(STOREISVIP, value)
        }

    //是否同意政策
    var agreePolicy: Int
        get() = MMKVUtils.instance.decodeInt(AGREE_POLICY, 0)
        set(value) {
            MMKVUtils.instance.encodeInt(AGREE_POLICY, value)
        }

    /**
     * These are key names in the MMKV store; renaming one makes its getter return the default for
     * values saved under the old name.
     */
    companion object {

        const val HAS_LOGIN = "hasLogin"
        const val AGREE_POLICY = "agree_policy"
        const val USER_ROLE = "userRole"
        const val USER_ID = "userId"
        const val USER_AVATAR = "userAvatar"
        const val USER_NICK = "userNick"
        const val USER_PHONE = "userPhone"
        const val USER_MEMBER_ID = "memberId"
        const val USER_CURRENT_MEMBER_ID = "currentMemberId"
        const val USER_CURRENT_STORE_ID = "currentStoreId"
        const val IS_REMIND_GRAB = "isRemindGrab"
        const val DEVICE_ID = "deviceId"
        const val PROMOTION_QR_CODE = "promotionqrcode"
        const val IS_STORE = "isStore"
        const val BASIC_INFO = "basicInfo"
        const val IS_PAY = "isPay"
        const val WITH_DRAW_OPENID = "withdrawOpenId"
        const val WITH_DRAW_NICKNAME = "withdrawNickname"
        const val LOGIN_ACCOUNT = "login_account"
        const val STORE_ID = "storeId"
        const val STOREISVIP = "storeIsVip"

        /**
         * The instance is created on first access, and SYNCHRONIZED mode makes concurrent first
         * calls share one instance; the JvmName lets Java call both instance() and getInstance()
         * without a signature clash.
         */
        @get:JvmName("instance")
        val instance: UserProfileManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UserProfileManager()
        }

        fun getInstance() = instance
    }

    fun saveUserInfo(bean: UserTokenBean) {
        // The profile is saved first and the tokens after, so hasLogin is already 1 when
        // TokenManager receives the new tokens.
        bean.let { that ->
            saveUserInfo(that.userInfo)

            TokenManager.instance.token = that.token
            TokenManager.instance.refreshToken = that.refreshToken
        }
    }

    fun saveUserInfo(bean: UserInfoBean) {
        bean.let { that ->
            userRole = that.userRole
            userId = that.id
            userAvatar = that.avatar
            userNick = that.nickName
            userPhone = that.phone
            setIsRemindGrab(that.isRemindGrab)
            promotionQrCode = that.promotionqrcode
            isStore = that.isStore
            memberId = that.memberId
            // memberId and currentMemberId both start from the same server value; currentStoreId
            // is not set here and keeps whatever was written before.
            currentMemberId = that.memberId
            storeId = that.storeId
            weiXinOpenId = that.withdrawOpenId
            weiXinName = that.withdrawNickname
            isAccept = that.isAccept
            // Set after every profile field, so checkLogin becomes true only once this copy has
            // finished.
            hasLogin = 1
        }
    }

    /**
     * Resets profile keys and tokens. deviceId, basicInfo, isPay, loginAccount, storeIsVip,
     * agreePolicy, currentStoreId and isRemindGrab are left as they are, so their values carry
     * over into the next login.
     */
    fun logOut() {

        // 1 matches the userRole getter's default, so after logout the role-based labels in
        // OrderManager behave as they do for a user with no saved role.
        userRole = 1
        userId = ""
        userAvatar = ""
        userNick = ""
        userPhone = ""
        promotionQrCode = ""
        isStore = 0
        memberId = ""
        storeId = ""
        currentMemberId = ""
        weiXinOpenId = ""
        weiXinName = ""
        isAccept = 0
        TokenManager.instance.token = ""
        TokenManager.instance.refreshToken = ""

        // Cleared after the tokens are emptied, the reverse of saveUserInfo, which sets it after
        // the profile fields.
        hasLogin = 0
    }
}
