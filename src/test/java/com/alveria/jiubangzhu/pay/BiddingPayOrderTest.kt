/*
 * Opens BiddingPayOrderActivity against a MockWebServer and presses pay with each payment method.
 * Each test checks the toast shown and that the screen neither finishes nor starts another
 * activity. The dispatcher wraps a canned result per endpoint in a code-200 envelope and records
 * every path; tests read that list under a lock because the server thread writes it. idleUntil
 * alternates idling the main looper with short sleeps, so answers from network threads reach the
 * screen.
 */
package com.alveria.jiubangzhu.pay

import android.content.Intent
import android.os.Looper
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.ui.order.BiddingPayOrderActivity
import com.alveria.lib_common.loadsir.EmptyCallback
import com.alveria.lib_common.loadsir.ErrorCallback
import com.alveria.lib_common.loadsir.LoadingCallback
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.TokenManager
import com.alveria.lib_common.utils.AppHelper
import com.kingja.loadsir.core.LoadSir
import okhttp3.Interceptor
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Paying a quoted order on its pay screen by WeChat or Alipay: the order's pay request reaches the
 * payment SDK, neither payment app is here, so the order stays unpaid and the screen stays open.
 */
@RunWith(RobolectricTestRunner::class)
class BiddingPayOrderTest {

    private val server = MockWebServer()
    private val paths = mutableListOf<String>()

    @Before
    fun setUp() {
        // what BZApplication sets up (it is not in the build yet)
        AppHelper.init(RuntimeEnvironment.getApplication())
        // Registers the loading, error and empty callbacks globally before any screen is built.
        LoadSir.beginBuilder().addCallback(LoadingCallback()).addCallback(ErrorCallback()).addCallback(EmptyCallback()).commit()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // encodedPath leaves out the query, so endsWith matches the endpoint alone.
                val path = request.requestUrl!!.encodedPath
                synchronized(paths) { paths += path }
                val result = when {
                    // Supplies payNum P-1, which openPayScreen waits for.
                    path.endsWith("shop/order/assignStore") ->
                        """{"payNum":"P-1","payPrice":"128.50","userName":"张三","phone":"13800000000","quoteMoney":"128.50","evaluationRebate":1}"""
                    path.endsWith("mod/WxPayApp/mpPay/payOrder") ->
                        """{"appid":"wxapp","partnerid":"1900000109","prepayid":"wx2014","timestamp":"1414488825","noncestr":"5K8264","package":"Sign=WXPay","sign":"C380BEC2"}"""
                    // Alipay's result is a JSON string literal, hence the escaped inner quotes.
                    path.endsWith("mod/AliPay/AliPay/payOrder") -> "\"app_id=2021000000000000&biz_content=%7B%7D\""
                    path.endsWith("shop/store/payStatus") -> """{"payNum":"P-1","payStatus":1}"""
                    else -> "null"
                }
                return MockResponse().setBody("""{"code":200,"message":"ok","result":$result}""")
            }
        }
        server.start()
        // The interceptor passes each request on unchanged.
        RetrofitManager.getInstance().init(server.url("/").toString(), Interceptor { it.proceed(it.request()) })
        TokenManager.instance.token = "tk-42"
    }

    @After
    fun tearDown() = server.shutdown()

    private fun idleUntil(done: () -> Boolean) {
        // Up to 400 rounds of idling plus a 25 ms sleep, about 10 s, then it returns without
        // failing and leaves the verdict to the caller's assertions.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    private fun openPayScreen(): ActivityController<BiddingPayOrderActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), BiddingPayOrderActivity::class.java)
            .putExtra("orderId", "o-1").putExtra("quotedId", "q-1").putExtra("storeId", "s-1")
        val controller = Robolectric.buildActivity(BiddingPayOrderActivity::class.java, intent).setup()
        // Waits for the assignStore answer to reach the activity's mPayNum.
        idleUntil { controller.get().mPayNum != null }
        assertEquals("P-1", controller.get().mPayNum)
        return controller
    }

    @Test
    fun weChatPaymentEndsUnpaidAndTheScreenSaysSo() {
        val activity = openPayScreen().get()
        // The payment method is picked before pay is pressed.
        activity.binding.llWeiXin.performClick()
        activity.binding.tvStartPay.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "未安装微信，支付未完成" }

        assertEquals("未安装微信，支付未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // No activity was started, so the flow stayed on this screen.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aliPaymentEndsUnpaidAndTheScreenStaysOnTheOrder() {
        val controller = openPayScreen()
        val activity = controller.get()
        activity.binding.llZhiFuBao.performClick()
        activity.binding.tvStartPay.performClick()
        // Waits until the Alipay order request has reached the server.
        idleUntil { synchronized(paths) { paths.any { it.endsWith("mod/AliPay/AliPay/payOrder") } } }
        // the Alipay SDK answers on its worker thread (unpaid: no Alipay app); coming back, the
        // screen asks for the order's pay status
        Thread.sleep(3000)
        // Delivers whatever the SDK thread posted to the main looper during the sleep.
        shadowOf(Looper.getMainLooper()).idle()
        // Pausing and then resuming runs the activity's onResume as if returning from elsewhere.
        controller.pause().resume()
        idleUntil { synchronized(paths) { paths.any { it.endsWith("shop/store/payStatus") } } }

        // The pay status answer of 1 leads to the transferPaying toast.
        assertEquals(activity.getString(R.string.transferPaying), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
