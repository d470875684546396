/*
 * Serves requests from a MockWebServer whose dispatcher records each path's last segment with its
 * X-Access-Token header. It answers the refresh endpoint with refreshAnswer, gives 401 to any
 * other request not carrying the token fresh, and returns a user-info body otherwise. setUp points
 * RetrofitManager at the server through a TokenInterceptor whose callback counts refusals, and
 * seeds a stale token, so each test's first call is refused.
 */
package com.alveria.jiubangzhu.manager

import android.os.Looper
import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.TokenManager
import com.alveria.lib_common.utils.AppHelper
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** On HTTP 401 the app's TokenInterceptor refreshes the tokens once and resends the request. */
@RunWith(RobolectricTestRunner::class)
class TokenInterceptorTest {

    private val server = MockWebServer()
    /**
     * Requests in arrival order, for comparing the whole sequence.
     */
    private val tokensSeen = mutableListOf<Pair<String, String?>>()
    /**
     * Each test sets this before calling the server.
     */
    private var refreshAnswer = ""
    private var refused = 0

    @Before
    fun setUp() {
        AppHelper.init(RuntimeEnvironment.getApplication())
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val token = request.getHeader("X-Access-Token")
                // Refresh requests are recorded with their header too, which in the first test
                // shows the refresh token sent as that header.
                tokensSeen.add(request.path!!.substringAfterLast('/') to token)
                return when {
                    request.path!!.endsWith("mod/user/refreshToken") -> MockResponse().setBody(refreshAnswer)
                    token != "fresh" -> MockResponse().setResponseCode(401)
                    else -> MockResponse().setBody("""{"code":200,"result":{"userRole":2}}""")
                }
            }
        }
        server.start()
        val baseUrl = server.url("/app/api/").toString()
        // The base URL keeps the /app/api/ path, so the dispatcher matches on path endings.
        RetrofitManager.getInstance().init(baseUrl, TokenInterceptor(baseUrl) { refused++ })
        TokenManager.getInstance().token = "stale"
        TokenManager.getInstance().refreshToken = "refresh-1"
    }

    @After
    fun tearDown() = server.shutdown()

    private fun getUserInfo() = runBlocking {
        // runBlocking waits for the call on the test thread and rethrows its failure.
        RetrofitManager.getInstance().getService(Api::class.java).getUserInfo(TokenManager.getInstance().token)
    }

    @Test
    fun refreshesOnceAndResends() {
        refreshAnswer = """{"code":200,"result":{"token":"fresh","refreshToken":"refresh-2"}}"""
        assertEquals(200, getUserInfo().code)
        assertEquals(
            listOf("getUserInfo" to "stale", "refreshToken" to "refresh-1", "getUserInfo" to "fresh"),
            tokensSeen
        )
        assertEquals("fresh", TokenManager.getInstance().token)
        assertEquals("refresh-2", TokenManager.getInstance().refreshToken)
    }

    @Test
    fun refusedRefreshTellsTheAppAndKeepsTheTokens() {
        refreshAnswer = """{"code":4001,"message":"refresh token expired"}"""
        // A refused refresh makes the call itself fail.
        assertTrue(runCatching { getUserInfo() }.isFailure)
        // Runs anything posted to the main looper before the callback count is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, refused)
        // After the refused refresh, the last request carried an empty token header.
        assertEquals("", tokensSeen.last().second)
        // The stored refresh token is left as it was.
        assertEquals("refresh-1", TokenManager.getInstance().refreshToken)
    }
}
