/*
 * Checks the form bodies that StoreRepository, OrderRepository and UserProfileRepository send, by
 * pointing RetrofitManager at a local MockWebServer and reading back each recorded request. setUp
 * fixes the token and user id. Each call then goes through send, which queues one success body,
 * runs the suspend call, idles the main looper, asserts that the state reached STATE_SUCCESS and
 * decodes the body into a map. Every assertion compares the exact path and the whole map of
 * fields, so an extra, missing or swapped field fails.
 */
package com.alveria.jiubangzhu.repository

import android.os.Looper
import com.alveria.jiubangzhu.bean.MessagesNumBean
import com.alveria.jiubangzhu.bean.UserInfoBean
import com.alveria.jiubangzhu.bean.common.OptionBean
import com.alveria.jiubangzhu.bean.mine.MonthlyBillBean
import com.alveria.jiubangzhu.bean.mine.MyBalanceBean
import com.alveria.jiubangzhu.bean.mine.SettleInImagesExampleBean
import com.alveria.jiubangzhu.bean.order.MarginIsAdequateBean
import com.alveria.jiubangzhu.bean.order.OrderNumBean
import com.alveria.jiubangzhu.bean.store.ToSendBean
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.lib_common.net.DataState
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.StateLiveData
import com.alveria.lib_common.net.TokenManager
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URLDecoder

/**
 * The requests whose arguments were reordered in the merge, or which now carry the token or user
 * id, reach their endpoint on a local server with each value under its own field.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoryRequestTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own server, which tearDown
     * shuts down.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        server.start()
        // The base URL is the server's root, so recorded paths come back exactly as the endpoints
        // declare them. The interceptor passes each request on unchanged.
        RetrofitManager.getInstance().init(server.url("/").toString(), Interceptor { it.proceed(it.request()) })
        // The assertions expect these two values in the token field: tk-42 for most calls and u-7
        // for getExample.
        TokenManager.instance.token = "tk-42"
        UserProfileManager.instance.userId = "u-7"
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /** Runs one repository call against a success answer; returns its path and form fields. */
    private fun <T> send(state: StateLiveData<T>, call: suspend () -> Unit): Pair<String, Map<String, String>> {
        // Only one answer is queued per call, so each send must be matched by exactly one request;
        // a call that sent none would leave takeRequest blocked waiting for one.
        server.enqueue(MockResponse().setBody("""{"code":200,"message":"ok"}"""))
        runBlocking { call() }
        // Idles the main looper so that anything the call posted to the state is applied before
        // value is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DataState.STATE_SUCCESS, state.value?.dataState)
        val request = server.takeRequest()
        // Splits the url-encoded form body on & and on the first = of each pair, then decodes both
        // sides. For example, a=1&b=x+y gives a to 1 and b to "x y". An empty body gives an empty
        // map, and a repeated key keeps its last value.
        val fields = request.body.readUtf8().split("&").filter { it.isNotEmpty() }.associate {
            val (k, v) = it.split("=", limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        // path includes any query string, so a call that put its values in the URL would not match
        // the bare endpoint.
        return request.path!! to fields
    }

    @Test
    fun toSendPutsFlagAndSearchInTheirOwnFields() {
        val state = StateLiveData<ToSendBean>()
        // The arguments go in as (search, flag); each value must still come out under its own
        // field name.
        val (path, fields) = send(state) { StoreRepository().toSend("138 张", "2", state) }
        assertEquals("/member/store/marketing/toSend", path)
        assertEquals(mapOf("flag" to "2", "preciseSearch" to "138 张"), fields)
    }

    @Test
    fun orderCallsSendTheToken() {
        val repo = OrderRepository()
        // Each entry pairs the expected path with a lambda that builds a fresh state and runs one
        // call. The loop runs them one at a time, each against its own queued answer.
        val calls: List<Pair<String, () -> Pair<String, Map<String, String>>>> = listOf(
            "/order/order/getOrderNum" to { val s = StateLiveData<List<OrderNumBean>>(); send(s) { repo.getOrderNum(s) } },
            "/order/order/messagesNum" to { val s = StateLiveData<MessagesNumBean>(); send(s) { repo.messagesNum(s) } },
            "/store/order/checkMarginIsAdequate" to { val s = StateLiveData<MarginIsAdequateBean>(); send(s) { repo.checkMarginIsAdequate(s) } },
            "/user/order/getCancellationType" to { val s = StateLiveData<List<OptionBean>>(); send(s) { repo.getCancellationType(s) } },
        )
        for ((endpoint, call) in calls) {
            val (path, fields) = call()
            assertEquals(endpoint, path)
            // token is the only field that each of these calls may send.
            assertEquals(mapOf("token" to "tk-42"), fields)
        }
    }

    @Test
    fun userProfileCallsSendTheTokenOrUserId() {
        val repo = UserProfileRepository()
        val user = StateLiveData<UserInfoBean>()
        assertEquals("/mod/user/getUserInfo" to mapOf("token" to "tk-42"), send(user) { repo.getUserInfo(user) })
        val balance = StateLiveData<MyBalanceBean>()
        assertEquals("/shop/my/getMyBalance" to mapOf("token" to "tk-42"), send(balance) { repo.getMyBalance(balance) })
        val unbind = StateLiveData<String>()
        assertEquals("/withdraw/bind/removeBind" to mapOf("token" to "tk-42"), send(unbind) { repo.removeBind(unbind) })
        val orders = StateLiveData<List<OrderNumBean>>()
        assertEquals("/order/order/getOrderNum" to mapOf("token" to "tk-42"), send(orders) { repo.getOrderNum(orders) })
        // Api.getExample names its one field token; the project sends the user id in it.
        val example = StateLiveData<SettleInImagesExampleBean>()
        assertEquals("/store/my/getExample" to mapOf("token" to "u-7"), send(example) { repo.getExample(example) })
    }

    @Test
    fun reorderedAndRenamedUserProfileCallsKeepTheirValues() {
        val repo = UserProfileRepository()
        // The helper takes (nickName, avatar), the method (avatar, nickName).
        val edit = StateLiveData<String>()
        // editUserInfo gets avatar first and nickName second. The map checks that each value lands
        // under its own name, so swapped values anywhere on the way would show up here.
        assertEquals(
            "/mod/user/editUserInfo" to mapOf("avatar" to "a.png", "nickName" to "老王"),
            send(edit) { repo.editUserInfo("a.png", "老王", edit) }
        )
        val bill = StateLiveData<List<MonthlyBillBean>>()
        // The ints 1, 3 and 20 must arrive as the strings type 1, pageNo 3 and pageSize 20, in
        // that meaning.
        assertEquals(
            "/store/member/monthlyBill" to mapOf("type" to "1", "pageNo" to "3", "pageSize" to "20"),
            send(bill) { repo.getMonthlyBill(1, 3, 20, bill) }
        )
    }
}
