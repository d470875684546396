/*
 * Part of the backend stand-in (BackendStandIn): the endpoints of the seller's orders, bidding, payments and mark-up rules.
 * An order's seller-side state is its "shopStatus" (101 waiting for quotes, 102 waiting for assignment, 1 unpaid,
 * 2 waiting for a store, 3 under construction, 6 waiting for review, 4 finished, 5 after-sale, -1 cancelled).
 */
package stubs.server

import com.google.gson.JsonObject

/** The order's client: the one entered by hand, else its customer's account. */
private fun BackendStandIn.client(o: JsonObject): Pair<String, String> {
    val customer = users.firstOrNull { it.str("id") == o.str("userId") }
    return (o.str("clientName").ifEmpty { customer?.str("nickName").orEmpty() }) to
        (o.str("clientPhone").ifEmpty { customer?.str("phone").orEmpty() })
}

/** An order as the seller's lists read it (SellerOrderListBean). */
private fun BackendStandIn.sellerRow(o: JsonObject, seller: JsonObject): Map<String, Any?> {
    val (name, phone) = client(o)
    // evaluationRebate 0: the order pays a cash-back for a good review.
    val rebate = o.get("evaluationRebate")?.asInt ?: 1
    return mapOf("id" to o.str("id"), "oldOrderNum" to o.str("oldOrderNum").ifEmpty { o.str("orderNum") },
        "orderNum" to o.str("orderNum"), "newClientName" to name, "newClientPhone" to phone,
        "goodsName" to o.str("goodsName"), "serviceTypeName" to o.str("serviceTypeName"), "address" to o.str("address"),
        "price" to o.str("price"), "suggestPrice" to o.str("suggestPrice").ifEmpty { o.str("price") },
        "formerlyPrice" to o.str("formerlyPrice").ifEmpty { o.str("price") }, "balance" to seller.str("money"),
        "createTime" to o.str("createTime"), "orderStatus" to o.int("shopStatus"), "checked" to false,
        "sgThirdReceiptImg" to o.str("sgThirdReceiptImg"), "orderRemarks" to o.str("remarks"),
        "afterStatus" to 0, "currentPayType" to 1, "orderType" to if (rebate == 0) 2 else 1,
        "evaluationRebate" to rebate, "rebateMoney" to o.str("rebateMoney").ifEmpty { "0.00" },
        "quoteEndTime" to o.str("quoteEndTime"), "quotationQuantity" to o.getAsJsonObject("quotes").size().toString())
}

/** The signed-in seller's order of the request's field [field]. */
private fun BackendStandIn.sellersOrder(call: BackendStandIn.Call, field: String = "orderId"): JsonObject {
    val seller = signedIn(call)
    return orders.firstOrNull { it.str("id") == call.field(field) && it.str("shopId") == seller.str("id") }
        ?: throw BackendStandIn.Refusal(500, "订单不存在")
}

internal fun BackendStandIn.sellerRoutes() {
    sellerOrderEntryRoutes()
    sellerOrderDetailRoutes()
    sellerBiddingRoutes()
    route("shop/order/getOrderList") { call ->
        // The signed-in seller's orders in one tab (status 0 is all), newest first; search is fuzzy, preciseSearch exact.
        val seller = signedIn(call)
        val search = call.field("search")
        val precise = call.field("preciseSearch")
        orders.filter { it.str("shopId") == seller.str("id") }
            .filter { call.field("status") in listOf("0", "") || it.str("shopStatus") == call.field("status") }
            .filter { o -> search.isEmpty() || listOf(o.str("orderNum"), o.str("goodsName"), client(o).first).any { it.contains(search) } }
            .filter { o -> precise.isEmpty() || listOf(o.str("orderNum"), o.str("oldOrderNum"), client(o).second).contains(precise) }
            .sortedByDescending { it.str("createTime") }.page(call).map { sellerRow(it, seller) }
    }
    val customerOrderNum = routes.getValue("order/order/getOrderNum")
    route("order/order/getOrderNum") { call ->
        // A seller's orders counted by state; bidding (1) and fixed price (2) with their sub-states.
        val seller = signedIn(call)
        if (seller.int("userRole") != 2) return@route customerOrderNum(call)
        val mine = orders.filter { it.str("shopId") == seller.str("id") }
        fun count(vararg states: Int) = mine.count { it.int("shopStatus") in states }
        fun num(status: Int, name: String) = mapOf("num" to count(status), "name" to name, "status" to "$status", "sonList" to null)
        listOf(mapOf("num" to mine.size, "name" to "全部", "status" to "0", "sonList" to null),
            mapOf("num" to count(101, 102), "name" to "报价招标", "status" to "1", "sonList" to listOf(num(101, "待报价"), num(102, "待指派"))),
            mapOf("num" to count(1, 2), "name" to "一口价", "status" to "2", "sonList" to listOf(num(1, "待支付"), num(2, "待接单"))),
            num(3, "施工中"), num(6, "待审核"), num(4, "已完成"), num(5, "售后单"))
    }
}

internal fun BackendStandIn.sellerOrderEntryRoutes() {
    route("mod/my/getRegion") { call -> signedIn(call); table("regions") }
    route("shop/my/getCxserviceTYpe") { call -> signedIn(call); table("serviceTypes") }
    route("shop/order/manualAddOrder") { call ->
        // An order entered by hand: released for quotes (orderType 1) or at the platform's price of its service (2).
        val seller = signedIn(call)
        val required = listOf("goodsName", "oldClientName", "oldClientPhone", "pid", "address", "carType", "serviceType",
            "deliveryCompany", "deliveryNum", "oldOrderNum", "placeOrderTime")
        if (required.any { call.field(it).isEmpty() }) throw BackendStandIn.Refusal(500, "请填写完整订单信息")
        val service = table("serviceTypes").flatMap { it.getAsJsonArray("list").map { s -> s.asJsonObject } }
            .firstOrNull { it.str("id") == call.field("serviceType") } ?: throw BackendStandIn.Refusal(500, "服务类型不存在")
        val rebate = call.field("evaluationRebate") == "0"
        if (rebate && (call.field("rebateMoney").toBigDecimalOrNull()?.signum() ?: 0) <= 0) throw BackendStandIn.Refusal(500, "请输入奖励金额")
        val now = java.time.LocalDateTime.now()
        val bidding = call.field("orderType") == "1"
        val order = JsonObject().apply {
            addProperty("id", "o" + java.util.UUID.randomUUID().toString().take(8))
            addProperty("userId", "")
            addProperty("shopId", seller.str("id"))
            addProperty("storeId", "")
            addProperty("orderNum", "JBZ" + now.format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS")))
            addProperty("clientName", call.field("oldClientName"))
            addProperty("clientPhone", call.field("oldClientPhone"))
            listOf("goodsName", "oldOrderNum", "address", "carType", "serviceType", "serviceTypeName", "deliveryCompany",
                "deliveryNum", "placeOrderTime").forEach { addProperty(it, call.field(it)) }
            addProperty("remarks", call.field("orderRemarks"))
            addProperty("evaluationRebate", if (rebate) 0 else 1)
            addProperty("rebateMoney", if (rebate) call.field("rebateMoney") else "0.00")
            addProperty("shopStatus", if (bidding) 101 else 1)
            // Stores see a bidding order in their quote list until its end time.
            addProperty("orderStatus", if (bidding) 1 else 0)
            addProperty("status", "")
            addProperty("price", if (bidding) "" else service.str("price"))
            addProperty("suggestPrice", service.str("price"))
            addProperty("createTime", now.format(TIME))
            addProperty("quoteEndTime", if (bidding) now.plusDays(1).format(TIME) else "")
            add("quotes", JsonObject())
        }
        orders.add(order)
        mapOf("orderId" to order.str("id"))
    }
}

/** The order's state on its detail screen (OrderConstants) from its seller-side state. */
private fun BackendStandIn.detailStatus(o: JsonObject, shopStatus: Int) = when (shopStatus) {
    3 -> o.int("orderStatus").takeIf { it in 3..6 } ?: 3
    6 -> 7
    4 -> 8
    5 -> -2
    else -> shopStatus
}

internal fun BackendStandIn.sellerOrderDetailRoutes() {
    route("shop/order/getOrderDetail") { call ->
        val o = sellersOrder(call)
        val (name, phone) = client(o)
        val store = stores.firstOrNull { it.str("id") == o.str("storeId") }
        val rebate = o.get("evaluationRebate")?.asInt ?: 1
        mapOf("id" to o.str("id"), "newClientName" to name, "newClientPhone" to phone, "address" to o.str("address"),
            "goodsName" to o.str("goodsName"), "serviceTypeName" to o.str("serviceTypeName"), "carType" to o.str("carType"),
            "orderStatus" to detailStatus(o, o.int("shopStatus")), "deliveryCompany" to o.str("deliveryCompany"),
            "deliveryNum" to o.str("deliveryNum"), "oldOrderNum" to o.str("oldOrderNum").ifEmpty { o.str("orderNum") },
            "placeOrderTime" to o.str("placeOrderTime"), "price" to o.str("price"), "storePrice" to o.str("price"),
            "createTime" to o.str("createTime"), "payTime" to o.str("payTime"), "payType" to o.int("payType"),
            "orderRemarks" to o.str("remarks"), "remarks" to o.str("reviewRemarks"), "sgEndCarStatus" to 0,
            "sgThirdReceiptImg" to o.str("sgThirdReceiptImg"), "sgGrabTime" to o.str("sgGrabTime"),
            "storeName" to store?.str("name"), "storeAddress" to store?.str("address"), "contactPhone" to store?.str("phone"),
            "longitude" to 0.0, "latitude" to 0.0, "orderNum" to o.str("orderNum"), "reserveList" to emptyList<Any>(),
            "sgDeliveryGoodsImgs" to emptyList<String>(), "sgStartCarImgs" to emptyList<String>(), "sgEndCarImgs" to emptyList<String>(),
            "isFinish" to 0, "isAssess" to 0, "quoteEndTime" to o.str("quoteEndTime"), "evaluationRebate" to rebate,
            "rebateMoney" to o.str("rebateMoney").ifEmpty { "0.00" }, "storeRebateMoney" to "0.00",
            "orderType" to if (rebate == 0) 2 else 1, "goodReviewStatus" to 0)
    }
    route("shop/store/quoteList") { call ->
        // The stores' quotes on the seller's order; a quote's id is "order.store".
        val o = sellersOrder(call)
        val quotes = o.getAsJsonObject("quotes").entrySet().map { (storeId, money) ->
            mapOf("id" to "${o.str("id")}.$storeId", "storeId" to storeId, "quotedMoney" to money.asString,
                "evaluationStar" to 5.0, "storeImg" to "", "stationNum" to "4", "masterNum" to "3")
        }
        mapOf("num" to quotes.size, "list" to quotes)
    }
}

/** Moves the seller's order to seller-side state [shopStatus]; stores quote on it only while it is open for quotes (orderStatus 1). */
private fun BackendStandIn.moveTo(o: JsonObject, shopStatus: Int) {
    o.addProperty("orderStatus", when (shopStatus) { 101 -> 1; 102, 1 -> 0; else -> detailStatus(o, shopStatus) })
    o.addProperty("shopStatus", shopStatus)
}

/** Pays [amount] from the seller's balance; refused when the balance is short. */
private fun BackendStandIn.charge(seller: JsonObject, amount: java.math.BigDecimal) {
    val balance = seller.str("money").ifEmpty { "0" }.toBigDecimal()
    if (balance < amount) throw BackendStandIn.Refusal(500, "余额不足")
    seller.addProperty("money", (balance - amount).setScale(2).toPlainString())
}

internal fun BackendStandIn.sellerBiddingRoutes() {
    route("shop/order/cancelOrder") { call ->
        // Cancelling gives back what was paid for the order to the seller's balance.
        val seller = signedIn(call)
        val o = sellersOrder(call)
        if (o.int("shopStatus") !in listOf(101, 102, 1, 2, 3)) throw BackendStandIn.Refusal(500, "订单当前状态不可取消")
        o.str("paid").toBigDecimalOrNull()?.let { charge(seller, it.negate()) }
        o.remove("paid")
        o.addProperty("cancelReason", listOf(call.field("name"), call.field("description")).filter { it.isNotEmpty() }.joinToString("："))
        moveTo(o, -1)
        "取消成功"
    }
    route("shop/order/transferOrder") { call ->
        // A bidding order becomes a fixed-price one at the platform's price of its service.
        val o = sellersOrder(call, "id")
        if (o.int("shopStatus") !in listOf(101, 102)) throw BackendStandIn.Refusal(500, "订单不是竞价订单")
        o.addProperty("price", o.str("suggestPrice"))
        o.add("quotes", JsonObject())
        moveTo(o, 1)
        "转单成功"
    }
    route("shop/order/againPushOrder") { call ->
        // Released again for quotes for another day; earlier quotes are dropped.
        val o = sellersOrder(call, "id")
        if (o.int("shopStatus") !in listOf(101, 102)) throw BackendStandIn.Refusal(500, "订单不是竞价订单")
        o.add("quotes", JsonObject())
        o.addProperty("quoteEndTime", java.time.LocalDateTime.now().plusDays(1).format(TIME))
        moveTo(o, 101)
        "发单成功"
    }
}
