package com.alveria.jiubangzhu.wxapi

import android.content.Context
import com.alveria.jiubangzhu.bean.PayTagBean
import com.alveria.jiubangzhu.bean.WeiXinPayInfoBean
import com.alveria.lib_common.utils.ToastUtils
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat Open SDK calls: registration, pay, share and customer-service chat. Pay and share results
 * come back through WXPayEntryActivity and WXEntryActivity.
 */
object WeiXinUtils {

    /** The app's id on the WeChat open platform; the system property jiubangzhu.wx.appId overrides it. */
    @JvmStatic
    val APP_ID: String = System.getProperty("jiubangzhu.wx.appId") ?: "YOUR_WX_APPID"

    /** The page shared to friends; the system property jiubangzhu.share.url overrides it. */
    private val SHARE_URL: String = System.getProperty("jiubangzhu.share.url") ?: "https://www.shop.example/"

    @JvmStatic
    fun regToWx(context: Context): IWXAPI {
        val api = WXAPIFactory.createWXAPI(context, APP_ID, true)
        api.registerApp(APP_ID)
        return api
    }

    /**
     * Sends the server's prepay order to WeChat; the tag travels in extData and comes back in
     * WXPayEntryActivity. Without WeChat the payment is not started and the user is told so.
     */
    @JvmStatic
    fun weiXinPay(api: IWXAPI?, info: WeiXinPayInfoBean?, tag: PayTagBean) {
        if (api == null || info == null) {
            ToastUtils.getInstance().toast("获取支付信息失败")
            return
        }
        if (!api.isWXAppInstalled) {
            ToastUtils.getInstance().toast("未安装微信，支付未完成")
            return
        }
        val req = PayReq().apply {
            appId = info.appid
            partnerId = info.partnerid
            prepayId = info.prepayid
            nonceStr = info.noncestr
            timeStamp = info.timestamp
            packageValue = info.packageX
            sign = info.sign
            extData = Gson().toJson(tag)
        }
        if (!api.sendReq(req)) {
            ToastUtils.getInstance().toast("微信支付未能发起，支付未完成")
        }
    }

    /** A web page share; scene 1 is a chat, 2 the moments timeline (ShareOptionsDialog). */
    @JvmStatic
    fun shareUrl(context: Context, scene: Int): BaseReq {
        val msg = WXMediaMessage(WXWebpageObject(SHARE_URL)).apply {
            title = context.applicationInfo.loadLabel(context.packageManager).toString()
        }
        return SendMessageToWX.Req().apply {
            transaction = "webpage" + System.currentTimeMillis()
            message = msg
            this.scene = if (scene == 2) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        }
    }

    @JvmStatic
    fun openServiceChat(api: IWXAPI, corpId: String?, url: String?) {
        val req = WXOpenCustomerServiceChat.Req().apply {
            this.corpId = corpId
            this.url = url
        }
        if (!api.sendReq(req)) {
            ToastUtils.getInstance().toast("未安装微信，无法联系客服")
        }
    }
}
