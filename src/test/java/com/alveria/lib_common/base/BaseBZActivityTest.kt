package com.alveria.lib_common.base

import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.DataState
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.utils.AppHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** How a screen reacts to a request's outcome: handleData toasts failures, handleSEState branches. */
@RunWith(RobolectricTestRunner::class)
class BaseBZActivityTest {

    private lateinit var screen: WebViewActivity

    @Before
    fun setUp() {
        // The application sets lib_common up once; do it here where it hasn't.
        runCatching { AppHelper.context }.onFailure { AppHelper.init(RuntimeEnvironment.getApplication()) }
        screen = Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
    }

    private fun answer(state: DataState, message: String? = null) = BaseResp<String>().apply {
        dataState = state
        this.message = message
    }

    @Test
    fun handleDataRunsOnSuccessAndToastsFailures() {
        val done = mutableListOf<String>()
        screen.handleData(answer(DataState.STATE_SUCCESS), "加载失败") { done += "ok" }
        assertEquals(listOf("ok"), done)
        assertNull(ShadowToast.getTextOfLatestToast())

        // A server error shows the server's message, or the screen's own text when it has none.
        screen.handleData(answer(DataState.STATE_SERVER_ERROR, "余额不足"), "支付失败") { done += "paid" }
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())
        screen.handleData(answer(DataState.STATE_SERVER_ERROR), "支付失败") { done += "paid" }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())

        // A failed request never shows the server's (missing) message.
        screen.handleData(answer(DataState.STATE_ERROR, "ignored"), "网络异常") { done += "paid" }
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("ok"), done)
    }

    @Test
    fun handleSEStateBranches() {
        val calls = mutableListOf<String>()
        val callback = object : INetCallback {
            override fun success() { calls += "success" }
            override fun error() { calls += "error" }
        }
        screen.handleSEState(answer(DataState.STATE_SUCCESS), callback)
        screen.handleSEState(answer(DataState.STATE_EMPTY), callback)
        screen.handleSEState(answer(DataState.STATE_ERROR), callback)
        assertEquals(listOf("success", "error", "error"), calls)
    }
}
