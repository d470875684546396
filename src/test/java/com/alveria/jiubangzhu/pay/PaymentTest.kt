/*
 * Drives WXPayEntryActivity the way WeChat does after a pay request. Each test first starts a pay
 * through WeiXinUtils.weiXinPay with a WeChat object and a PayTagBean, and observes the
 * LiveEventBus key that the tag should post to. It then builds the entry activity, hands the
 * WeChat object's answer to onResp, and idles the main looper before asserting. A paid answer must
 * post exactly one OrderOpEvent carrying the tag's ids, show the success toast and finish the
 * activity. A WeChat object left unpaid must post nothing under the recharge key and show the
 * cancel toast.
 */
package com.alveria.jiubangzhu.pay

import android.os.Looper
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.PayTagBean
import com.alveria.jiubangzhu.bean.WeiXinPayInfoBean
import com.alveria.jiubangzhu.event.order.OrderOpEvent
import com.alveria.jiubangzhu.wxapi.WXPayEntryActivity
import com.alveria.jiubangzhu.wxapi.WeiXinUtils
import com.alveria.lib_common.utils.AppHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.services.WeChatAppStandIn

/** WeChat's answer to a pay request reaches WXPayEntryActivity, which posts the event of the pay tag only when paid. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {

    /**
     * Fixed prepay data passed to weiXinPay; the tests pass its fields through and assert nothing
     * about them.
     */
    private val prepay = WeiXinPayInfoBean("wxapp", "1900000109", "wx201410272009395522657a690389285100",
        "1414488825", "5K8264ILTKCH16CQ2502SI8ZNMTM67VS", "Sign=WXPay", "C380BEC2BFD727A4B6845133519F3AD6")

    /**
     * Gives AppHelper the Robolectric application before each test, ahead of any pay call or
     * activity.
     */
    @Before
    fun init() = AppHelper.init(RuntimeEnvironment.getApplication())

    @Test
    fun paidWeChatAnswerPostsTheEventOfItsPayTag() {
        val weChat = WeChatAppStandIn().apply { paid = true }
        // weiXinPay runs before the entry activity exists, so the pay tag it is given must still
        // be there when onResp runs later. This order tag carries two ids joined by a comma.
        WeiXinUtils.weiXinPay(weChat, prepay, PayTagBean(PayTagBean.pay_tag_order_pay, "o-1,o-2"))
        val events = mutableListOf<OrderOpEvent>()
        // observeForever needs no lifecycle owner, so every event posted under this key lands in
        // the list, and the final assert checks that there is exactly one.
        LiveEventBus.get("order_operation", OrderOpEvent::class.java).observeForever { events += it }

        val controller = Robolectric.buildActivity(WXPayEntryActivity::class.java)
        // The theme is set on the activity before setup, so onCreate inflates with the app's
        // theme.
        controller.get().setTheme(R.style.Theme_JiuBangZhu)
        val activity = controller.setup().get()
        // WeChat answers the pay request through the SDK's handler, which the entry activity is
        activity.onResp(weChat.payAnswer())
        // Idling the main looper delivers what onResp posted, the bus event and the toast, before
        // the asserts read them.
        shadowOf(Looper.getMainLooper()).idle()

        // The event carries null first, then the tag's id string unchanged, then the pay-success
        // op.
        assertEquals(listOf(OrderOpEvent(null, "o-1,o-2", OrderOpEvent.op_order_pay_success)), events)
        assertEquals("支付成功！", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun weChatLeftAsItIsAnswersUnpaidAndPostsNothing() {
        val weChat = WeChatAppStandIn()
        // A recharge tag with no ids; because the WeChat object is left unpaid, nothing may reach
        // the recharge key.
        WeiXinUtils.weiXinPay(weChat, prepay, PayTagBean(PayTagBean.pay_tag_recharge, null))
        val events = mutableListOf<Any>()
        LiveEventBus.get("recharge", Any::class.java).observeForever { events += it }

        val controller = Robolectric.buildActivity(WXPayEntryActivity::class.java)
        controller.get().setTheme(R.style.Theme_JiuBangZhu)
        controller.setup().get().onResp(weChat.payAnswer())
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(events.isEmpty())
        assertEquals("支付取消！", ShadowToast.getTextOfLatestToast())
    }
}
