/*
 * A plain stand-in for the app's backend, which can't be had here. It listens on 127.0.0.1 only,
 * keeps a small world in memory (seeded from stubs/server/seed.json), answers the endpoints of
 * api/Api.kt that the jobs call with the JSON shape of their beans in the BaseResp envelope
 * (code, message, result), computes each answer from the request and its state, and changes
 * that state on the write calls.
 */
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import stubs.services.WeChatAppStandIn
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.UUID

internal val TIME = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

/** The time now, as the world's times are written. */
internal fun now(): String = java.time.LocalDateTime.now().format(TIME)

/** A new id of a row of the world: its kind's prefix and eight random characters. */
internal fun newId(prefix: String) = prefix + UUID.randomUUID().toString().take(8)

/** An amount of money as the answers write it: two decimals, rounded half up. */
internal fun money(value: java.math.BigDecimal): String = value.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()

class BackendStandIn(seed: File = File("stubs/server/seed.json")) {

    /** One request: its form fields and the token of its X-Access-Token header. */
    class Call(val fields: Map<String, String>, val token: String?) {
        fun field(name: String) = fields[name].orEmpty()
    }

    /** A refusal the server answers with its code and message. */
    class Refusal(val code: Int, message: String) : Exception(message)

    internal val gson = Gson()
    internal val world = gson.fromJson(seed.readText(), JsonObject::class.java)
    private val tables = mutableMapOf<String, MutableList<JsonObject>>()

    /** One collection of the world, seeded from the array of that name in the seed (empty if it has none). */
    internal fun table(name: String) = tables.getOrPut(name) {
        world.getAsJsonArray(name)?.map { it.asJsonObject }?.toMutableList() ?: mutableListOf()
    }

    internal val users = table("users")
    internal val members = table("members")
    internal val stores = table("stores")
    internal val orders = table("orders")
    internal val tokens = mutableMapOf<String, JsonObject>()
    internal val refreshTokens = mutableMapOf<String, JsonObject>()
    private val smsCodes = mutableMapOf<String, String>()
    private val random = SecureRandom()
    internal val routes = mutableMapOf<String, (Call) -> Any?>()

    /** What a pay order paid through WeChat does, by its kind (its "kind", else its "type"); each area adds its own. */
    internal val whenPaid = mutableMapOf<String, (JsonObject) -> Unit>()
    private lateinit var server: HttpServer

    val baseUrl get() = "http://127.0.0.1:${server.address.port}/app/api/"

    /** The update check's URL (UpdateUtils posts appId and versionNo to it). */
    val updateUrl get() = "http://127.0.0.1:${server.address.port}/api/app/getAppVersion"

    /** Where WeChat Pay notifies this server of a payment made (the merchant's notify URL). */
    val weChatNotifyUrl get() = "http://127.0.0.1:${server.address.port}/pay/wechat/notify"

    /** The last SMS code issued to a phone, as the user would read it from the message. */
    fun smsCode(phone: String): String? = smsCodes[phone]

    init {
        route("mod/user/getVerificationCode") { call ->
            val phone = call.field("phone")
            if (phone.length != 11) throw Refusal(500, "手机号格式错误")
            val length = world.get("smsCodeLength").asInt
            val code = (1..length).joinToString("") { random.nextInt(10).toString() }
            smsCodes[phone] = code
            println("BackendStandIn: SMS code $code sent to $phone (type ${call.field("type")})")
            "验证码已发送"
        }
        route("mod/user/login") { call ->
            val phone = call.field("phone")
            checkSmsCode(phone, call.field("vcode"))
            // A new number is registered as a customer.
            val user = users.firstOrNull { it.str("phone") == phone } ?: newCustomer(phone)
            logIn(user)
        }
        route("mod/user/pwlogin") { call ->
            val user = users.firstOrNull { it.str("phone") == call.field("phone") }
                ?: throw Refusal(500, "该手机号未注册")
            if (user.str("pwd") != call.field("pwd")) throw Refusal(500, "密码错误")
            logIn(user)
        }
        route("mod/user/resetPwd") { call ->
            val phone = call.field("phone")
            val user = users.firstOrNull { it.str("phone") == phone } ?: throw Refusal(500, "该手机号未注册")
            checkSmsCode(phone, call.field("vcode"))
            user.addProperty("pwd", call.field("pwd"))
            "修改成功"
        }
        route("mod/user/refreshToken") { call ->
            // TokenInterceptor sends the refresh token in the header for this path.
            val user = refreshTokens.remove(call.token) ?: throw Refusal(4001, "登录已过期，请重新登录")
            tokens.values.removeAll { it === user }
            newTokens(user)
        }
        route("mod/user/getUserInfo") { call -> userInfo(signedIn(call)) }
        route("mod/common/getBasicInfo") { world.getAsJsonObject("basicInfo") }
        route("mod/common/getCarouselList") { call ->
            world.getAsJsonArray("banners").map { it.asJsonObject }
                .filter { it.get("flag").asString == call.field("flag") }
        }
        route("/api/app/getAppVersion") { world.getAsJsonObject("appVersion") }
        route("/pay/wechat/notify") { call ->
            // WeChat Pay's notice that the payment of a prepay order was made: its pay order is paid and does what it pays for.
            val pay = table("payOrders").firstOrNull { it.str("prepayId") == call.field("prepay_id") && it.int("payStatus") == 1 }
                ?: throw Refusal(500, "支付订单不存在或已支付")
            whenPaid.getValue(pay.str("kind").ifEmpty { pay.str("type") })(pay)
            pay.addProperty("payStatus", 2)
            "SUCCESS"
        }
        route("user/news/getNewsList") { call ->
            val news = world.getAsJsonArray("news").map { it.asJsonObject }
            val size = call.field("pageSize").toIntOrNull() ?: 10
            val from = ((call.field("pageNum").toIntOrNull() ?: 1) - 1) * size
            mapOf("top" to news.firstOrNull { it.int("isHot") == 1 }?.let {
                mapOf("name" to it.str("name"), "id" to it.str("id"), "url" to it.str("url"), "title2" to "头条")
            }, "newsList" to news.drop(from).take(size))
        }
        route("notice/noticeTitleList") { call ->
            // For each type of notice the signed-in user has: the latest one and the unread count.
            val user = signedIn(call)
            table("notices").filter { it.str("userId") == user.str("id") }
                .groupBy { it.int("type") }.map { (type, notices) ->
                    val latest = notices.maxByOrNull { it.str("createTime") }!!
                    mapOf("number" to notices.count { it.int("isRead") == 0 }, "createTime" to latest.str("createTime"),
                        "content" to latest.str("content"), "isRead" to latest.int("isRead"),
                        "id" to latest.str("id"), "type" to type)
                }
        }
        route("order/order/getOrderNum") { call ->
            // The signed-in customer's orders counted by state.
            val user = signedIn(call)
            val orders = orders.filter { it.str("userId") == user.str("id") }
            listOf("1" to "待接单", "2" to "施工中", "3" to "待评价", "4" to "已完成").map { (status, name) ->
                mapOf("num" to orders.count { it.str("status") == status }, "name" to name, "status" to status,
                    "sonList" to null)
            }
        }
        route("member/store/addMember") { call ->
            val storeId = signedIn(call).str("storeId")
            if (storeId.isEmpty()) throw Refusal(500, "请先开通门店")
            val phone = call.field("phone")
            if (phone.length != 11) throw Refusal(500, "手机号格式错误")
            if (members.any { it.str("storeId") == storeId && it.str("phone") == phone }) throw Refusal(500, "该会员已存在")
            val id = newId("m")
            members.add(JsonObject().apply {
                addProperty("id", id)
                addProperty("storeId", storeId)
                listOf("realName", "gender", "birthday", "phone", "licensePlate", "carType", "brandName", "year")
                    .forEach { addProperty(it, call.field(it)) }
                addProperty("money", "0.00")
                addProperty("joinDate", java.time.LocalDate.now().toString())
            })
            // The car registered with the member is the first of the member's cars.
            table("cars").add(JsonObject().apply {
                addProperty("id", newId("c")); addProperty("memberId", id); addProperty("mileage", "")
                listOf("licensePlate", "carType", "year").forEach { addProperty(it, call.field(it)) }
                addProperty("bandName", call.field("brandName")); addProperty("color", "")
            })
            "添加成功"
        }
        route("store/order/getQuoteList") { call ->
            // Orders open for quotes until their end time, with the signed-in store's own quote.
            val storeId = signedIn(call).str("storeId")
            val now = java.time.LocalDateTime.now().format(TIME)
            orders.filter { it.int("orderStatus") == 1 && it.str("quoteEndTime") > now }.page(call).map {
                mapOf("oldOrderNum" to it.str("orderNum"), "orderId" to it.str("id"), "orderStatus" to it.int("orderStatus"),
                    "endTime" to it.str("quoteEndTime"), "goodsName" to it.str("goodsName"),
                    "serviceTypeName" to it.str("serviceTypeName"), "storePrice" to it.str("price"),
                    "quotedMoney" to it.getAsJsonObject("quotes").get(storeId)?.asString, "remarks" to "")
            }
        }
        route("store/order/checkMarginIsAdequate") { call ->
            // A store bids only once its paid bond reaches the required one.
            val store = storeOf(signedIn(call))
            mapOf("isAdequate" to if (store.str("bond").toBigDecimal() >= world.get("requiredBond").asBigDecimal) 1 else 0)
        }
        route("store/order/getSuccessBroadcastList") { call ->
            world.getAsJsonArray("broadcasts").map { it.asJsonObject }
                .filter { it.str("type") == call.field("type") }.page(call)
        }
        route("shop/my/getMyBalance") { call ->
            val user = signedIn(call)
            mapOf("id" to user.str("id"), "money" to user.str("money").ifEmpty { "0.00" },
                "taxAmount" to user.str("frozenMoney").ifEmpty { "0.00" })
        }
    }

    init {
        // Each area's endpoints, in their own files.
        accountRoutes()
        messageRoutes()
        customerRoutes()
        sellerRoutes()
        constructionRoutes()
        storeRoutes()
    }

    fun route(path: String, answer: (Call) -> Any?) {
        routes[path] = answer
    }

    fun start(): BackendStandIn {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
        System.setProperty(WeChatAppStandIn.NOTIFY_URL_SETTING, weChatNotifyUrl)
        return this
    }

    fun stop() {
        System.clearProperty(WeChatAppStandIn.NOTIFY_URL_SETTING)
        server.stop(0)
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val route = routes[path.removePrefix("/app/api/")] ?: routes[path]
        val call = Call(formFields(exchange.requestBody.readBytes().decodeToString()),
            exchange.requestHeaders.getFirst("X-Access-Token"))
        val (status, body) = when {
            route == null -> 404 to envelope(404, "接口不存在: $path", null).also { println("BackendStandIn: no route for $path") }
            else -> try {
                200 to envelope(200, "操作成功", route(call))
            } catch (e: Refusal) {
                (if (e.code == 401) 401 else 200) to envelope(e.code, e.message, null)
            }
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json;charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun envelope(code: Int, message: String?, result: Any?) = gson.toJson(
        mapOf("success" to (code == 200), "code" to code, "message" to message, "result" to result,
            "timestamp" to System.currentTimeMillis())
    )

    private fun formFields(body: String) = body.split('&').filter { it.contains('=') }.associate {
        val (name, value) = it.split('=', limit = 2)
        URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }

    /** The user of the request's token; an unknown or expired token is HTTP 401. */
    fun signedIn(call: Call): JsonObject = tokens[call.token] ?: throw Refusal(401, "token失效")

    private fun checkSmsCode(phone: String, code: String) {
        if (code.isEmpty() || smsCodes[phone] != code) throw Refusal(500, "验证码错误")
        smsCodes.remove(phone)
    }

    private fun newCustomer(phone: String) = JsonObject().apply {
        addProperty("id", newId("u"))
        addProperty("phone", phone)
        addProperty("userRole", 1)
        addProperty("nickName", "用户" + phone.takeLast(4))
        users.add(this)
    }

    private fun logIn(user: JsonObject) = newTokens(user).let {
        mapOf("userInfo" to userInfo(user), "token" to it["token"], "refreshToken" to it["refreshToken"])
    }

    private fun newTokens(user: JsonObject): Map<String, String> {
        val token = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        tokens[token] = user
        refreshTokens[refresh] = user
        return mapOf("token" to token, "refreshToken" to refresh)
    }

    internal fun userInfo(user: JsonObject) = mapOf(
        "id" to user.str("id"), "phone" to user.str("phone"), "realName" to user.str("nickName"),
        "nickName" to user.str("nickName"), "userName" to user.str("phone"), "avatar" to user.str("avatar"),
        "userRole" to user.int("userRole"), "status" to (user.get("status")?.asInt ?: 1), "isStore" to user.int("isStore"),
        "memberId" to user.str("memberId"), "isRemindGrab" to user.str("isRemindGrab"), "shopStatus" to user.int("shopStatus"),
        "storeStatus" to user.int("storeStatus"), "evaluationStar" to (user.get("evaluationStar")?.asDouble ?: 0.0),
        "storeId" to user.str("storeId"), "promotionqrcode" to user.str("promotionqrcode"), "isPay" to user.int("isPay"),
        "withdrawOpenId" to user.str("withdrawOpenId"), "withdrawNickname" to user.str("withdrawNickname"),
        "pushSwitch" to user.int("pushSwitch"), "isAccept" to user.int("isAccept")
    )

    /** A member row as VipListBean reads it; isBirthday is 1 on the member's birthday (MM-dd). */
    internal fun member(m: JsonObject) = mapOf(
        "id" to m.str("id"), "realName" to m.str("realName"), "phone" to m.str("phone"),
        "birthday" to m.str("birthday"), "money" to m.str("money"), "status" to 1,
        "isBirthday" to if (m.str("birthday").takeLast(5) == java.time.LocalDate.now().toString().takeLast(5)) 1 else 0,
        "avatar" to "", "packageList" to emptyList<Any>(), "staffName" to m.str("staffName")
    )

    internal fun storeOf(user: JsonObject) = stores.firstOrNull { it.str("id") == user.str("storeId") }
        ?: throw Refusal(500, "请先开通门店")

    /** One page of a list, by the request's pageNum and pageSize. */
    internal fun <T> List<T>.page(call: Call): List<T> {
        val size = call.field("pageSize").toIntOrNull() ?: 10
        return drop(((call.field("pageNum").toIntOrNull() ?: 1) - 1) * size).take(size)
    }

    /** An order as the customer's list reads it (CustomerOrderListBean). */
    internal fun customerOrder(o: JsonObject): Map<String, Any?> {
        val store = stores.firstOrNull { it.str("id") == o.str("storeId") }
        return mapOf("id" to o.str("id"), "oldOrderNum" to o.str("orderNum"), "orderNum" to o.str("orderNum"),
            "goodsName" to o.str("goodsName"), "serviceTypeName" to o.str("serviceTypeName"),
            "createTime" to o.str("createTime"), "orderStatus" to o.int("orderStatus"), "address" to o.str("address"),
            "storeName" to store?.str("name"), "sgReserveStatus" to 0, "isFinish" to 0, "isAssess" to 0,
            "afterStatus" to 0, "diff" to 0)
    }

    /** An order as the seller's lists read it (SellerOrderListBean). */
    internal fun sellerOrder(o: JsonObject): Map<String, Any?> {
        // An order entered by hand names its client; one placed in the app, its customer.
        val customer = users.firstOrNull { it.str("id") == o.str("userId") }
        return mapOf("id" to o.str("id"), "oldOrderNum" to o.str("orderNum"), "orderNum" to o.str("orderNum"),
            "newClientName" to (customer?.str("nickName") ?: o.str("newClientName")),
            "newClientPhone" to (customer?.str("phone") ?: o.str("newClientPhone")),
            "goodsName" to o.str("goodsName"), "serviceTypeName" to o.str("serviceTypeName"),
            "address" to o.str("address"), "price" to o.str("price"), "suggestPrice" to o.str("price"),
            "createTime" to o.str("createTime"), "orderStatus" to o.int("orderStatus"), "checked" to false,
            "afterStatus" to 0, "currentPayType" to 1, "orderType" to 1, "evaluationRebate" to (o.get("evaluationRebate")?.asInt ?: 1),
            "quoteEndTime" to o.str("quoteEndTime"), "quotationQuantity" to o.getAsJsonObject("quotes").size().toString())
    }

    /** A reservation with the member's car it books, as StoreReserveListBean reads it. */
    internal fun reservation(r: JsonObject): Map<String, Any?> {
        val member = members.first { it.str("id") == r.str("memberId") }
        val car = table("cars").firstOrNull { it.str("memberId") == member.str("id") && it.str("licensePlate") == r.str("licensePlate") }
        return mapOf("id" to r.str("id"), "memberId" to member.str("id"), "balance" to member.str("money"),
            "serviceTypeName" to r.str("serviceTypeName"), "reserveTime" to r.str("reserveTime"),
            "carId" to car?.str("id"), "licensePlate" to r.str("licensePlate"), "carType" to car?.str("carType").orEmpty(),
            "brandName" to car?.str("bandName").orEmpty(), "year" to car?.str("year").orEmpty(), "createTime" to r.str("reserveTime"),
            "realName" to member.str("realName"), "phone" to member.str("phone"), "color" to car?.str("color").orEmpty(),
            "status" to r.int("status"), "diff" to 0)
    }

    internal fun JsonObject.str(name: String) = get(name)?.asString.orEmpty()

    /** WeChat's prepay order for an unpaid pay order; WeChat Pay's notice names the pay order by its prepay id. */
    internal fun weChatPrepay(pay: JsonObject): Map<String, String> {
        pay.addProperty("prepayId", "wx" + pay.str("payNum"))
        return mapOf("appid" to "wxstandin", "partnerid" to "1900000109", "prepayid" to pay.str("prepayId"),
            "timestamp" to (System.currentTimeMillis() / 1000).toString(), "noncestr" to pay.str("payNum").takeLast(16),
            "package" to "Sign=WXPay", "sign" to pay.str("payNum").hashCode().toString(16))
    }

    /** Alipay's order string for an unpaid pay order. */
    internal fun alipayOrder(pay: JsonObject) =
        "app_id=2021000000000000&out_trade_no=${pay.str("payNum")}&total_amount=${pay.str("price")}"

    internal fun JsonObject.int(name: String) = get(name)?.asInt ?: 0
}
