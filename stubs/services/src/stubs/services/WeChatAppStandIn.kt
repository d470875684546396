/*
 * A plain stand-in for the WeChat app, which can't be had here: an IWXAPI (WeChat Open SDK) that
 * keeps the requests the app sends it and answers a pay request the way WeChat answers it, with a
 * PayResp for wxapi/WXPayEntryActivity. It answers unpaid (cancelled by the user) unless a test
 * sets paid.
 */
package stubs.services

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.utils.ILog

class WeChatAppStandIn : IWXAPI {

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
        return true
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
