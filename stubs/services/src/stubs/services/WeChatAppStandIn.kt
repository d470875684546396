/*
 * A plain stand-in for the WeChat app, which can't be had here: an IWXAPI (WeChat Open SDK) that
 * keeps the requests the app sends it and answers a pay request the way WeChat answers it, with a
 * PayResp for wxapi/WXPayEntryActivity. It answers unpaid (cancelled by the user) unless a test
 * sets paid; a payment made is also told to the merchant's server, as WeChat Pay notifies it, at the
 * URL of the setting jiubangzhu.wxpay.notifyUrl (the backend stand-in's, which it sets when it starts).
 */
package stubs.services

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.utils.ILog
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class WeChatAppStandIn : IWXAPI {

    companion object {
        /** The setting naming where WeChat Pay notifies the merchant's server of a payment made. */
        const val NOTIFY_URL_SETTING = "jiubangzhu.wxpay.notifyUrl"
    }

    /** Set only by tests: WeChat then reports the payment as made. */
    var paid = false

    val requests = mutableListOf<BaseReq>()

    /** WeChat's answer to the last pay request it was sent. */
    fun payAnswer(): PayResp {
        val req = requests.filterIsInstance<PayReq>().last()
        return PayResp().apply {
            prepayId = req.prepayId
            extData = req.extData
            errCode = if (paid) BaseResp.ErrCode.ERR_OK else BaseResp.ErrCode.ERR_USER_CANCEL
        }
    }

    override fun sendReq(req: BaseReq): Boolean {
        if (!req.checkArgs()) return false
        requests += req
        if (paid && req is PayReq) notifyMerchant(req)
        return true
    }

    /** WeChat Pay's notice to the merchant's server that the payment of the prepay order was made. */
    private fun notifyMerchant(req: PayReq) {
        val url = System.getProperty(NOTIFY_URL_SETTING) ?: return
        val form = mapOf("appid" to req.appId, "mch_id" to req.partnerId, "prepay_id" to req.prepayId, "result_code" to "SUCCESS")
            .entries.joinToString("&") { (name, value) -> name + "=" + URLEncoder.encode(value.orEmpty(), "UTF-8") }
        (URL(url).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            outputStream.use { it.write(form.toByteArray()) }
            inputStream.use { it.readBytes() }
        }
    }

    override fun isWXAppInstalled() = true
    override fun registerApp(appId: String?) = true
    override fun registerApp(appId: String?, flags: Long) = true
    override fun unregisterApp() {}
    override fun handleIntent(intent: android.content.Intent?, handler: IWXAPIEventHandler?) = false
    override fun getWXAppSupportAPI() = 0
    override fun openWXApp() = true
    override fun sendResp(resp: BaseResp?) = false
    override fun detach() {}
    override fun setLogImpl(log: ILog?) {}
}
