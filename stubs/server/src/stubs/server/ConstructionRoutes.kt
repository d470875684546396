/*
 * Part of the backend stand-in (BackendStandIn): the endpoints of the construction store's quotes, order hall, construction steps, wallet and bond.
 */
package stubs.server

import com.google.gson.JsonObject
import java.math.BigDecimal


/** A store bids or grabs only once its paid bond reaches the required one. */
private fun BackendStandIn.bondPaid(store: JsonObject) =
    store.str("bond").toBigDecimal() >= world.get("requiredBond").asBigDecimal

private fun BackendStandIn.order(call: BackendStandIn.Call, field: String = "orderId") =
    orders.firstOrNull { it.str("id") == call.field(field) } ?: throw BackendStandIn.Refusal(500, "订单不存在")

/** An order of the signed-in store (a technician's: one assigned to them). */
private fun BackendStandIn.storeOrder(call: BackendStandIn.Call): JsonObject {
    val user = signedIn(call)
    val o = order(call)
    if (o.str("storeId") != user.str("storeId") || (user.int("userRole") == 4 && o.str("staffId") != user.str("id")))
        throw BackendStandIn.Refusal(500, "无权操作该订单")
    return o
}

/** Moves an order to a construction state; seller and store read the same code, the customer sees 施工中 until it is done. */
private fun advance(o: JsonObject, state: Int) {
    listOf("storeStatus", "shopStatus", "orderStatus").forEach { o.addProperty(it, state) }
    o.addProperty("status", if (state == 8) "3" else "2")
}

private fun JsonObject.obj(name: String): JsonObject = getAsJsonObject(name) ?: JsonObject().also { add(name, it) }

private fun JsonObject.imgs(type: Int): List<String> =
    getAsJsonObject("imgs")?.get(type.toString())?.asString?.split(',')?.filter { it.isNotEmpty() } ?: emptyList()

/** The order's good-review cash-back: evaluationRebate 0 pays its rebateMoney (1, none, unless the order says so). */
private fun BackendStandIn.rebate(o: JsonObject) = mapOf("evaluationRebate" to (o.get("evaluationRebate")?.asInt ?: 1),
    "rebateMoney" to o.str("rebateMoney").ifEmpty { "0" }, "storeRebateMoney" to o.str("rebateMoney").ifEmpty { "0" })

/** The money of a user or store by [name], as a BigDecimal. */
private fun JsonObject.money(name: String) = get(name)?.asString?.takeIf { it.isNotEmpty() }?.toBigDecimal() ?: BigDecimal.ZERO

internal fun BackendStandIn.constructionRoutes() {
    route("order/order/messagesNum") { call ->
        // Unread notices; for a store also its quotes waiting for the seller, the open orders it hasn't quoted and the hall's orders.
        val user = signedIn(call)
        val storeId = user.str("storeId").takeIf { user.int("userRole") == 3 }
        val open = orders.filter { it.int("shopStatus") in listOf(101, 102) && it.str("quoteEndTime") > now() }
        mapOf("messagesNum" to table("notices").count { it.str("userId") == user.str("id") && it.int("isRead") == 0 },
            "quoteNum" to if (storeId == null) 0 else orders.count { it.getAsJsonObject("quotes").has(storeId) && it.str("storeId").isEmpty() && it.int("orderStatus") > 0 },
            "quoteHall" to if (storeId == null) 0 else open.count { !it.getAsJsonObject("quotes").has(storeId) },
            "grabHall" to if (storeId == null) 0 else orders.count { it.int("orderType") == 2 && it.str("storeId").isEmpty() && it.int("orderStatus") == 2 })
    }
    route("store/order/quoteDetails") { call ->
        // The order as a quoting store sees it: open (101 no quote yet, 102 waiting) or, once assigned, its construction state.
        val store = storeOf(signedIn(call))
        val o = order(call)
        val customer = users.first { it.str("id") == o.str("userId") }
        val mine = o.getAsJsonObject("quotes").get(store.str("id"))?.asString
        mapOf("carType" to o.str("carType"), "endTime" to o.str("quoteEndTime"), "goodsName" to o.str("goodsName"),
            "orderLastNum" to (world.get("quotesPerOrder").asInt - o.getAsJsonObject("quotes").size()).toString(),
            "serviceTypeName" to o.str("serviceTypeName"), "remarks" to o.str("remarks"), "storeLastNum" to "不限",
            "orderStatus" to if (o.str("storeId").isEmpty()) o.int("shopStatus") else o.int("storeStatus"),
            "userPhone" to customer.str("phone"), "userName" to customer.str("nickName"), "storePrice" to o.str("price"),
            "quotedTime" to o.obj("quoteTimes").get(store.str("id"))?.asString, "quotedMoney" to mine,
            "storeId" to o.str("storeId"), "orderNum" to o.str("orderNum"), "assignTime" to o.str("sgGrabTime"),
            "priceLimit" to o.str("priceLimit").ifEmpty { "0" },
            "quotePrecautions" to "报价后不可修改", "violationPenaltyRules" to "", "Pledge" to "") + rebate(o)
    }
    route("store/order/addQuote") { call ->
        val store = storeOf(signedIn(call))
        val o = order(call, "id")
        val price = call.field("quotedMoney").toBigDecimalOrNull() ?: throw BackendStandIn.Refusal(500, "报价费用有误")
        val quotes = o.getAsJsonObject("quotes")
        when {
            o.int("shopStatus") !in listOf(101, 102) || o.str("quoteEndTime") < now() -> mapOf("status" to 1, "msg" to "报价已结束")
            !bondPaid(store) -> mapOf("status" to 2, "msg" to "请先缴纳保证金")
            quotes.has(store.str("id")) -> throw BackendStandIn.Refusal(500, "您已报价")
            quotes.size() >= world.get("quotesPerOrder").asInt -> mapOf("status" to 1, "msg" to "报价名额已满")
            price < o.str("priceLimit").ifEmpty { "0" }.toBigDecimal() -> throw BackendStandIn.Refusal(500, "报价费用过低")
            else -> {
                quotes.addProperty(store.str("id"), price.setScale(2).toPlainString())
                o.obj("quoteTimes").addProperty(store.str("id"), now())
                mapOf("status" to 3, "msg" to "报价成功")
            }
        }
    }
    route("order/order/storeQuotedRecord") { call ->
        // The store's quotes: 1 waiting for the seller's choice, 2 assigned (to it or another store), 4 cancelled.
        val storeId = signedIn(call).str("storeId")
        fun state(o: JsonObject) = when {
            o.int("orderStatus") < 0 -> 4
            o.str("storeId").isNotEmpty() -> 2
            else -> 1
        }
        val quoted = orders.filter { it.getAsJsonObject("quotes").has(storeId) }
        val list = quoted.filter { call.field("status") in listOf("0", "") || state(it).toString() == call.field("status") }
            .sortedByDescending { it.obj("quoteTimes").get(storeId)?.asString.orEmpty() }.page(call).map {
                mapOf("status" to state(it), "createTime" to it.obj("quoteTimes").get(storeId)?.asString.orEmpty(),
                    "orderId" to it.str("id"), "orderNum" to it.str("orderNum"), "id" to it.str("id") + storeId,
                    "quotedMoney" to it.getAsJsonObject("quotes").get(storeId).asString, "assignTime" to it.str("sgGrabTime"),
                    "goodsName" to it.str("goodsName"), "serviceTypeName" to it.str("serviceTypeName"),
                    "remarks" to it.str("remarks"), "ordStoreId" to it.str("storeId")) + rebate(it)
            }
        mapOf("num" to quoted.count { state(it) == 1 }, "list" to list)
    }
    route("store/order/getGraborderList") { call ->
        // Fixed-price orders waiting for a store; sort 2 is by price, highest first, else newest first.
        signedIn(call)
        orders.filter { it.int("orderType") == 2 && it.str("storeId").isEmpty() && it.int("orderStatus") == 2 }
            .sortedByDescending { if (call.field("sort") == "2") it.str("price").padStart(12, '0') else it.str("createTime") }
            .page(call).map {
                mapOf("id" to it.str("id"), "goods_name" to it.str("goodsName"), "create_time" to it.str("createTime"),
                    "price" to it.str("price"), "old_order_num" to it.str("orderNum"),
                    "service_type_name" to it.str("serviceTypeName"), "cancelFee" to it.str("cancelFee"),
                    "order_status" to it.int("orderStatus"), "is_push" to 1)
            }
    }
    route("store/order/grabOrder") { call ->
        val user = signedIn(call)
        val store = storeOf(user)
        val o = order(call)
        when {
            o.str("storeId").isNotEmpty() || o.int("orderStatus") != 2 -> mapOf("status" to 1, "msg" to "该订单已被抢")
            !bondPaid(store) -> mapOf("status" to 2, "msg" to "请先缴纳保证金")
            else -> {
                o.addProperty("storeId", store.str("id"))
                o.addProperty("sgGrabTime", now())
                advance(o, 3)
                mapOf("status" to 3, "msg" to "抢单成功")
            }
        }
    }
    route("store/order/getOrderList") { call ->
        // The signed-in store's orders (a technician's: those assigned to them) in one construction tab (0 is all).
        val user = signedIn(call)
        orders.filter { it.str("storeId") == user.str("storeId") && (user.int("userRole") != 4 || it.str("staffId") == user.str("id")) }
            .filter { call.field("status") in listOf("0", "") || it.str("storeStatus") == call.field("status") }
            .filter { it.str("orderNum").contains(call.field("preciseSearch")) || it.str("goodsName").contains(call.field("preciseSearch")) }
            .page(call).map { o ->
                sellerOrder(o) + mapOf("orderStatus" to o.int("storeStatus"), "sgGrabTime" to o.str("sgGrabTime"),
                    "sgReserveStatus" to o.int("sgReserveStatus"), "sgReserveTime" to o.str("sgReserveTime"),
                    "sgThirdReceiptImg" to o.imgs(4).firstOrNull(), "orderRemarks" to o.str("orderRemarks"),
                    "diff" to if (o.str("sgReserveTime").isNotEmpty() && o.str("sgReserveTime") < now()) -1 else 0,
                    "staffName" to users.firstOrNull { it.str("id") == o.str("staffId") }?.str("nickName"))
            }
    }
    route("store/order/createBindAxb") { call ->
        // The privacy-number service can't be had: the number that reaches the other side of the order is the party's own.
        val user = signedIn(call)
        val o = order(call)
        val phone = when (user.int("userRole")) {
            1 -> stores.firstOrNull { it.str("id") == o.str("storeId") }?.str("contactPhone")?.ifEmpty { null }
                ?: users.firstOrNull { it.int("userRole") == 3 && it.str("storeId") == o.str("storeId") }?.str("phone")
            else -> users.first { it.str("id") == o.str("userId") }.str("phone")
        } ?: throw BackendStandIn.Refusal(500, "订单暂无施工门店")
        mapOf("phone" to phone)
    }
    route("store/order/reserveOrder") { call ->
        // 1: the construction time is agreed (the order waits for construction); 2: later, with a remark.
        val o = storeOrder(call)
        if (o.int("storeStatus") != 3) throw BackendStandIn.Refusal(500, "订单不在待预约状态")
        val status = call.field("sgReserveStatus").toIntOrNull()
        when (status) {
            1 -> {
                if (call.field("sgReserveTime") < now().take(16)) throw BackendStandIn.Refusal(500, "请选择当前时间之后的时间")
                o.addProperty("sgReserveTime", call.field("sgReserveTime"))
                advance(o, 4)
            }
            2 -> if (call.field("remarks").isBlank()) throw BackendStandIn.Refusal(500, "请填写延后预约的原因")
            else -> throw BackendStandIn.Refusal(500, "预约类型有误")
        }
        o.addProperty("sgReserveStatus", status)
        table("reserveRecords").add(JsonObject().apply {
            addProperty("id", "rr" + table("reserveRecords").size); addProperty("orderId", o.str("id"))
            addProperty("status", status); addProperty("createTime", now())
            addProperty("remarks", call.field("remarks").ifEmpty { call.field("sgReserveTime") })
        })
        "预约成功"
    }
    route("store/order/storeStaffList") { call ->
        val storeId = signedIn(call).str("storeId")
        users.filter { it.int("userRole") == 4 && it.str("storeId") == storeId }.map {
            mapOf("id" to it.str("id"), "realName" to it.str("nickName"), "phone" to it.str("phone"), "isUse" to 1,
                "isPay" to it.int("isPay"))
        }
    }
    route("store/order/orderAssign") { call ->
        val o = storeOrder(call)
        if (o.int("storeStatus") !in listOf(3, 4)) throw BackendStandIn.Refusal(500, "订单已开始施工")
        users.firstOrNull { it.str("id") == call.field("staffId") && it.int("userRole") == 4 && it.str("storeId") == o.str("storeId") }
            ?: throw BackendStandIn.Refusal(500, "员工不存在")
        o.addProperty("staffId", call.field("staffId"))
        "指派成功"
    }
    route("store/order/toConstruction") { call ->
        val o = storeOrder(call)
        if (o.int("storeStatus") != 4) throw BackendStandIn.Refusal(500, "订单不在待施工状态")
        advance(o, 5)
        "开始施工"
    }
    route("store/order/saveConstructionImgs") { call ->
        // Types 1-3 are the stages of construction, in order; the last one ends it. Type 4 is the customer's receipt (and praise).
        val o = storeOrder(call)
        val type = call.field("type").toIntOrNull() ?: 0
        val imgs = call.field("imgs").split(',').filter { it.isNotBlank() }
        if (imgs.isEmpty()) throw BackendStandIn.Refusal(500, "请选择图片")
        when (type) {
            in 1..3 -> {
                if (o.int("storeStatus") != 5 || (1 until type).any { o.imgs(it).isEmpty() } || o.imgs(type).isNotEmpty())
                    throw BackendStandIn.Refusal(500, "请按施工顺序上传")
                o.obj("imgTimes").addProperty(type.toString(), now())
                if (type == 3) advance(o, 6)
            }
            4 -> {
                if (o.int("storeStatus") !in 6..8) throw BackendStandIn.Refusal(500, "施工尚未完成")
                o.addProperty("orderRemarks", "")
                if (o.int("storeStatus") == 6) advance(o, 7)
            }
            else -> throw BackendStandIn.Refusal(500, "图片类型有误")
        }
        o.obj("imgs").addProperty(type.toString(), imgs.joinToString(","))
        "保存成功"
    }
    val sellersDetail = routes["shop/order/getOrderDetail"]
    route("shop/order/getOrderDetail") { call ->
        // An order of the signed-in user (its customer, store or technician; the seller's answer is the seller area's).
        val user = signedIn(call)
        if (user.int("userRole") == 2 && sellersDetail != null) return@route sellersDetail(call)
        val o = order(call).takeIf { o -> listOf("userId", "shopId", "staffId").any { o.str(it) == user.str("id") } ||
            (user.str("storeId").isNotEmpty() && o.str("storeId") == user.str("storeId")) } ?: throw BackendStandIn.Refusal(500, "订单不存在")
        val customer = users.firstOrNull { it.str("id") == o.str("userId") }
        val store = stores.firstOrNull { it.str("id") == o.str("storeId") }
        mapOf("id" to o.str("id"), "newClientName" to (customer?.str("nickName") ?: o.str("newClientName")),
            "newClientPhone" to (customer?.str("phone") ?: o.str("newClientPhone")),
            "address" to o.str("address"), "goodsName" to o.str("goodsName"), "serviceTypeName" to o.str("serviceTypeName"),
            "carType" to o.str("carType"), "orderStatus" to when (user.int("userRole")) {
                1 -> o.int("orderStatus"); 2 -> o.int("shopStatus"); else -> o.int("storeStatus")
            }, "oldOrderNum" to o.str("oldOrderNum").ifEmpty { o.str("orderNum") }, "orderNum" to o.str("orderNum"),
            "placeOrderTime" to o.str("createTime"),
            "price" to o.str("price"), "storePrice" to o.str("price"), "createTime" to o.str("createTime"),
            "payType" to 1, "orderRemarks" to o.str("orderRemarks"), "remarks" to o.str("remarks"), "sgEndCarStatus" to 0,
            "sgThirdReceiptImg" to o.imgs(4).firstOrNull(), "evaluationMap" to o.imgs(4).getOrNull(1), "sgGrabTime" to o.str("sgGrabTime"),
            "sgFinishTime" to o.str("sgFinishTime"), "storeName" to store?.str("name"),
            "storeAddress" to store?.str("address"), "contactPhone" to store?.str("contactPhone"),
            "longitude" to (store?.str("longitude")?.toDoubleOrNull() ?: 0.0),
            "latitude" to (store?.str("latitude")?.toDoubleOrNull() ?: 0.0), "sgReserveTime" to o.str("sgReserveTime"),
            "reserveList" to table("reserveRecords").filter { it.str("orderId") == o.str("id") },
            "sgDeliveryGoodsImgs" to o.imgs(1), "sgStartCarImgs" to o.imgs(2), "sgEndCarImgs" to o.imgs(3),
            "sgDeliveryGoodsTime" to o.obj("imgTimes").get("1")?.asString, "sgStartCarTime" to o.obj("imgTimes").get("2")?.asString,
            "sgEndCarTime" to o.obj("imgTimes").get("3")?.asString, "isFinish" to o.int("isFinish"), "isAssess" to o.int("isAssess"),
            "quoteEndTime" to o.str("quoteEndTime"), "orderType" to o.int("orderType").coerceAtLeast(1),
            "goodReviewStatus" to 0) + rebate(o)
    }

    walletRoutes()
}


/** A line of a ledger (balance or bond) of [owner], newest last. */
private fun BackendStandIn.record(table: String, owner: Pair<String, String>, amount: BigDecimal, content: String,
                                  check: String = "", type: Int = 0) = table(table).add(JsonObject().apply {
    addProperty("id", table.take(1) + table(table).size); addProperty(owner.first, owner.second)
    addProperty("money", (if (amount.signum() > 0) "+" else "") + money(amount)); addProperty("content", content)
    addProperty("checkContent", check); addProperty("type", type); addProperty("createTime", now())
})

/** A payment to be made through WeChat or Alipay: it stays unpaid until the pay service says otherwise. */
private fun BackendStandIn.payOrder(user: JsonObject, type: Int, price: String, num: String = ""): Map<String, String> {
    val amount = price.toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: throw BackendStandIn.Refusal(500, "金额有误")
    val payNum = "P" + System.nanoTime()
    table("payOrders").add(JsonObject().apply {
        addProperty("payNum", payNum); addProperty("userId", user.str("id")); addProperty("type", type)
        addProperty("price", money(amount)); addProperty("num", num); addProperty("payStatus", 1)
    })
    return mapOf("payNum" to payNum, "price" to money(amount))
}

/** The signed-in user's unpaid payment of the request's payNum, of [type]. */
private fun BackendStandIn.unpaidOrder(call: BackendStandIn.Call, type: Int): JsonObject {
    val user = signedIn(call)
    val pay = table("payOrders").firstOrNull { it.str("payNum") == call.field("payNum") && it.str("userId") == user.str("id") }
        ?: throw BackendStandIn.Refusal(500, "支付订单不存在")
    if (pay.int("type") != type || pay.int("payStatus") != 1) throw BackendStandIn.Refusal(500, "支付订单状态有误")
    return pay
}

/** The user who made a payment. */
private fun BackendStandIn.payer(pay: JsonObject) = users.first { it.str("id") == pay.str("userId") }

/** What a bond payment does: the store's bond grows, in its history. */
private fun BackendStandIn.payBond(user: JsonObject, amount: BigDecimal, content: String) {
    val store = storeOf(user)
    store.addProperty("bond", money(store.money("bond") + amount))
    record("marginRecords", "storeId" to store.str("id"), amount, content)
}

/** What a bought exposure package does: the store's exposures grow by its number. */
private fun BackendStandIn.addExposure(store: JsonObject, num: String) {
    store.addProperty("exposureLeft", store.int("exposureLeft") + num.toInt())
    table("exposureRecords").add(JsonObject().apply {
        addProperty("id", "e" + table("exposureRecords").size); addProperty("storeId", store.str("id"))
        addProperty("num", "+$num"); addProperty("content", "购买曝光量"); addProperty("createTime", now())
    })
}

/** The bond a store holds against taking orders: all it paid, up to the required bond. */
private fun BackendStandIn.frozenBond(store: JsonObject) = store.money("bond").min(world.get("requiredBond").asBigDecimal)

private fun BackendStandIn.checkWithdrawal(call: BackendStandIn.Call, available: BigDecimal): BigDecimal {
    val amount = call.field("payPrice").toBigDecimalOrNull() ?: throw BackendStandIn.Refusal(500, "请输入提现金额")
    if (amount < world.get("minWithdrawal").asBigDecimal) throw BackendStandIn.Refusal(500, "低于最低提现金额")
    if (amount > available) throw BackendStandIn.Refusal(500, "提现金额不能大于可提现金额")
    if (call.field("payType") == "3" && (call.field("withdrawZhifubaoAccount").isBlank() || call.field("withdrawZhifubaoRealname").isBlank()))
        throw BackendStandIn.Refusal(500, "请填写支付宝账号和姓名")
    return amount
}

private fun BackendStandIn.walletRoutes() {
    route("store/my/getEvaluationList") { call ->
        val storeId = call.field("storeId").ifEmpty { signedIn(call).str("storeId") }
        table("evaluations").filter { it.str("storeId") == storeId }.sortedByDescending { it.str("createTime") }.page(call).map { e ->
            mapOf("id" to e.str("id"), "newClientName" to users.first { it.str("id") == e.str("userId") }.str("nickName"),
                "resultStar" to e.get("resultStar").asFloat, "evaluation" to e.str("evaluation"), "createTime" to e.str("createTime"))
        }
    }
    route("store/my/getMyServiceType") { call ->
        // The platform's categories, each leaf ticked (with the store's price) when the store constructs it.
        val chosen = storeOf(signedIn(call)).obj("serviceTypes")
        table("serviceTypes").map { parent ->
            mapOf("id" to parent.str("id"), "name" to parent.str("name"), "constructionPrice" to null,
                "sonList" to parent.getAsJsonArray("sonList").map { it.asJsonObject }.map {
                    mapOf("id" to it.str("id"), "name" to it.str("name"), "margin" to it.str("margin"), "type" to it.int("type"),
                        "status" to chosen.has(it.str("id")), "constructionPrice" to chosen.get(it.str("id"))?.asString.orEmpty())
                })
        }
    }
    route("store/my/marginDescription") { call ->
        signedIn(call)
        mapOf("content" to "缴纳保证金${world.get("requiredBond").asString}元后可报价、抢单；所选类目的保证金取其中最高者。")
    }
    route("store/my/saveServiceTypeFea") { call ->
        // Saves the ticked categories and prices; status 1 asks for the bond when the paid one is below what they need.
        val store = storeOf(signedIn(call))
        val leaves = table("serviceTypes").flatMap { it.getAsJsonArray("sonList").map { l -> l.asJsonObject } }
        val chosen = gson.fromJson(call.field("feaJson"), Array<JsonObject>::class.java)?.toList().orEmpty()
        val picked = chosen.map { c -> leaves.firstOrNull { it.str("id") == c.str("id") } ?: throw BackendStandIn.Refusal(500, "类目不存在") }
        store.add("serviceTypes", JsonObject().apply { chosen.forEach { addProperty(it.str("id"), it.str("constructionPrice")) } })
        val needed = (picked.map { it.money("margin") } + world.get("requiredBond").asBigDecimal).maxOrNull()!!
        mapOf("status" to if (store.money("bond") < needed) 1 else 0)
    }
    route("store/my/getMyMargin") { call ->
        val store = storeOf(signedIn(call))
        val required = world.get("requiredBond").asBigDecimal
        val frozen = frozenBond(store)
        mapOf("marginTotal" to money(store.money("bond")), "marginFreeze" to money(frozen),
            "marginWithdraw" to money(store.money("bond") - frozen), "marginPayable" to money(required),
            "marginOrderContent" to "保证金缴足后可报价、抢单", "orderNum" to if (store.money("bond") >= required) "不限" else "0",
            "freezeContent" to if (frozen.signum() > 0) listOf(mapOf("name" to "接单保证金", "marginPrice" to money(frozen))) else emptyList())
    }
    route("store/my/getMarginList") { call ->
        val storeId = signedIn(call).str("storeId")
        table("marginRecords").filter { it.str("storeId") == storeId }.reversed().page(call)
    }
    route("store/my/createMarginRechargeOrder") { call -> payOrder(signedIn(call).also { storeOf(it) }, 2, call.field("price")) }
    route("mod/WxPayApp/mpPay/marginOrder") { call -> weChatPrepay(unpaidOrder(call, 2)) }
    route("mod/AliPay/AliPay/marginOrder") { call -> alipayOrder(unpaidOrder(call, 2)) }
    whenPaid["2"] = { pay -> payBond(payer(pay), pay.money("price"), "微信缴纳保证金") }
    route("store/order/balancePayMargin") { call ->
        // Pays the bond from the balance ledger.
        val user = signedIn(call)
        storeOf(user)
        val amount = call.field("payPrice").toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: throw BackendStandIn.Refusal(500, "金额有误")
        if (user.money("money") < amount) throw BackendStandIn.Refusal(500, "余额不足")
        user.addProperty("money", money(user.money("money") - amount))
        record("balanceRecords", "userId" to user.str("id"), amount.negate(), "余额缴纳保证金")
        payBond(user, amount, "余额缴纳保证金")
        "缴纳成功"
    }
    route("store/my/toWithdrawMargin") { call ->
        val store = storeOf(signedIn(call))
        mapOf("userBalance" to "0.00", "lowPrice" to world.get("minWithdrawal").asString, "withdrawZhifubaoAccount" to "",
            "withdrawZhifubaoRealname" to "", "marginWithdraw" to money(store.money("bond") - frozenBond(store)))
    }
    route("store/my/withdrawMargin") { call ->
        val store = storeOf(signedIn(call))
        val amount = checkWithdrawal(call, store.money("bond") - frozenBond(store))
        store.addProperty("bond", money(store.money("bond") - amount))
        record("marginRecords", "storeId" to store.str("id"), amount.negate(), "保证金提现", "待审核", 3)
        "提交成功"
    }
    route("shop/my/toWithdraw") { call ->
        val user = signedIn(call)
        mapOf("userBalance" to money(user.money("money")), "lowPrice" to world.get("minWithdrawal").asString,
            "withdrawZhifubaoAccount" to user.str("alipayAccount"), "withdrawZhifubaoRealname" to user.str("alipayName"),
            "marginWithdraw" to "0.00")
    }
    route("shop/my/withdraw") { call ->
        // The amount leaves the balance at once and waits for the platform's review.
        val user = signedIn(call)
        val amount = checkWithdrawal(call, user.money("money"))
        user.addProperty("money", money(user.money("money") - amount))
        if (call.field("payType") == "3") {
            user.addProperty("alipayAccount", call.field("withdrawZhifubaoAccount"))
            user.addProperty("alipayName", call.field("withdrawZhifubaoRealname"))
        }
        record("balanceRecords", "userId" to user.str("id"), amount.negate(), if (call.field("payType") == "3") "提现到支付宝" else "提现到微信", "待审核")
        "提交成功"
    }
    route("shop/my/getBalanceList") { call ->
        val userId = signedIn(call).str("id")
        table("balanceRecords").filter { it.str("userId") == userId }.reversed().page(call)
    }
    route("shop/my/createRechargeOrder") { call -> payOrder(signedIn(call), 1, call.field("price")) }
    route("mod/WxPayApp/mpPay/recharge") { call -> weChatPrepay(unpaidOrder(call, 1)) }
    route("mod/AliPay/AliPay/recharge") { call -> alipayOrder(unpaidOrder(call, 1)) }
    whenPaid["1"] = { pay ->
        // A top-up paid through WeChat: the balance grows, in its history.
        val user = payer(pay)
        user.addProperty("money", money(user.money("money") + pay.money("price")))
        record("balanceRecords", "userId" to user.str("id"), pay.money("price"), "微信充值")
    }
    route("shop/store/payStatus") { call ->
        // 2 is paid; a payment through WeChat or Alipay stays 1 here unless the pay service reported it.
        val user = signedIn(call)
        val pay = table("payOrders").firstOrNull { it.str("payNum") == call.field("payNum") && it.str("userId") == user.str("id") }
            ?: throw BackendStandIn.Refusal(500, "支付订单不存在")
        mapOf("payNum" to pay.str("payNum"), "payStatus" to pay.int("payStatus"))
    }
    route("store/member/monthlyBill") { call ->
        // The user's monthly statements by tab: 1 to reconcile (no invoice yet or refused), 3 invoiced, 4 expired.
        val userId = signedIn(call).str("id")
        val size = call.field("pageSize").toIntOrNull() ?: 10
        table("monthlyBills").filter { it.str("userId") == userId && it.int("tab") == call.field("type").toIntOrNull() }
            .drop(((call.field("pageNo").toIntOrNull() ?: 1) - 1) * size).take(size)
    }
    route("store/member/addInvoice") { call ->
        val userId = signedIn(call).str("id")
        val bill = table("monthlyBills").firstOrNull { it.str("id") == call.field("monthId") && it.str("userId") == userId }
            ?: throw BackendStandIn.Refusal(500, "账单不存在")
        if (bill.int("tab") != 1) throw BackendStandIn.Refusal(500, "该账单不可提交发票")
        if (call.field("picture").isBlank() || call.field("courierCompany").isBlank() || call.field("courierNumber").isBlank())
            throw BackendStandIn.Refusal(500, "请填写完整的发票信息")
        listOf("picture", "courierCompany", "courierNumber").forEach { bill.addProperty(it, call.field(it)) }
        bill.addProperty("tab", 3); bill.addProperty("status", 0); bill.addProperty("denialReason", "")
        "提交成功"
    }
    route("store/my/getMyExposure") { call ->
        val user = signedIn(call)
        val store = storeOf(user)
        val today = java.time.LocalDate.now().toString()
        mapOf("exposureTotal" to store.int("exposureLeft").toString(),
            "exposureToday" to table("exposureRecords").filter { it.str("storeId") == store.str("id") && it.str("createTime").startsWith(today) && it.str("num").startsWith("-") }
                .sumOf { -it.str("num").toInt() }.toString(),
            "userBalance" to money(user.money("money")), "exposureContent" to "曝光位开启后，门店在抢单大厅与附近门店中优先展示，每展示一次扣除一次曝光。",
            "isOpenExposure" to store.int("isOpenExposure").coerceAtLeast(1),
            "exposurePackage" to table("exposurePackages").map { mapOf("id" to it.str("id"), "price" to it.str("price"), "num" to it.str("num"), "checked" to false) })
    }
    route("store/my/isOpenExposure") { call ->
        val store = storeOf(signedIn(call))
        val whether = call.field("whether").toIntOrNull()
        if (whether !in listOf(1, 2)) throw BackendStandIn.Refusal(500, "参数有误")
        if (whether == 2 && store.int("exposureLeft") <= 0) throw BackendStandIn.Refusal(500, "剩余曝光量不足，请先购买")
        store.addProperty("isOpenExposure", whether)
        if (whether == 2) "已开启" else "已关闭"
    }
    route("store/order/balancePayExposure") { call ->
        // Buys a package from the balance ledger: the balance goes down, the store's exposures up.
        val user = signedIn(call)
        val store = storeOf(user)
        val pack = table("exposurePackages").firstOrNull { it.str("price") == call.field("payPrice") && it.str("num") == call.field("num") }
            ?: throw BackendStandIn.Refusal(500, "套餐不存在")
        val price = pack.money("price")
        if (user.money("money") < price) throw BackendStandIn.Refusal(500, "余额不足")
        user.addProperty("money", money(user.money("money") - price))
        record("balanceRecords", "userId" to user.str("id"), price.negate(), "购买曝光位")
        addExposure(store, pack.str("num"))
        "购买成功"
    }
    route("store/my/createExposureOrder") { call ->
        val user = signedIn(call)
        table("exposurePackages").firstOrNull { it.str("price") == call.field("payPrice") && it.str("num") == call.field("num") }
            ?: throw BackendStandIn.Refusal(500, "套餐不存在")
        payOrder(user, 5, call.field("payPrice"), call.field("num"))
    }
    route("mod/WxPayApp/mpPay/exposureOrder") { call -> weChatPrepay(unpaidOrder(call, 5)) }
    route("mod/AliPay/AliPay/exposureOrder") { call -> alipayOrder(unpaidOrder(call, 5)) }
    whenPaid["5"] = { pay -> addExposure(storeOf(payer(pay)), pay.str("num")) }
    route("store/my/getExposureList") { call ->
        val storeId = signedIn(call).str("storeId")
        table("exposureRecords").filter { it.str("storeId") == storeId }.reversed().page(call)
    }
}
