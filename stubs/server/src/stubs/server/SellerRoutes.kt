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
    return (o.str("newClientName").ifEmpty { customer?.str("nickName").orEmpty() }) to
        (o.str("newClientPhone").ifEmpty { customer?.str("phone").orEmpty() })
}

/** The order's seller-side state; one waiting for quotes that has some waits for the seller to pick a store (102). */
private fun BackendStandIn.shopState(o: JsonObject) =
    o.int("shopStatus").let { if (it == 101 && (o.getAsJsonObject("quotes")?.size() ?: 0) > 0) 102 else it }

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
        "createTime" to o.str("createTime"), "orderStatus" to shopState(o), "checked" to false,
        "sgThirdReceiptImg" to o.str("sgThirdReceiptImg"), "orderRemarks" to o.str("reviewRemarks"),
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
    sellerPayRoutes()
    sellerCashBackRoutes()
    sellerMarkUpRuleRoutes()
    route("shop/order/getOrderList") { call ->
        // The signed-in seller's orders in one tab (status 0 is all), newest first; search is fuzzy, preciseSearch exact.
        val seller = signedIn(call)
        val search = call.field("search")
        val precise = call.field("preciseSearch")
        orders.filter { it.str("shopId") == seller.str("id") }
            .filter { call.field("status") in listOf("0", "") || "${shopState(it)}" == call.field("status") }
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
        fun count(vararg states: Int) = mine.count { shopState(it) in states }
        fun num(status: Int, name: String) = mapOf("num" to count(status), "name" to name, "status" to "$status", "sonList" to null)
        listOf(mapOf("num" to mine.size, "name" to "全部", "status" to "0", "sonList" to null),
            mapOf("num" to count(101, 102), "name" to "报价招标", "status" to "1", "sonList" to listOf(num(101, "待报价"), num(102, "待指派"))),
            mapOf("num" to count(1, 2), "name" to "一口价", "status" to "2", "sonList" to listOf(num(1, "待支付"), num(2, "待接单"))),
            num(3, "施工中"), num(6, "待审核"), num(4, "已完成"), num(5, "售后单"))
    }
}

internal fun BackendStandIn.sellerOrderEntryRoutes() {
    route("shop/my/getCxserviceTYpe") { call ->
        // The platform's service catalogue with each item's price for a fixed-price order.
        signedIn(call)
        table("serviceTypes").map { type ->
            mapOf("id" to type.str("id"), "name" to type.str("name"), "list" to type.getAsJsonArray("sonList").map { it.asJsonObject }
                .map { mapOf("id" to it.str("id"), "name" to it.str("name"), "price" to it.str("price"), "list" to emptyList<Any>()) })
        }
    }
    route("shop/order/manualAddOrder") { call ->
        // An order entered by hand: released for quotes (orderType 1) or at the platform's price of its service (2).
        val seller = signedIn(call)
        val required = listOf("goodsName", "oldClientName", "oldClientPhone", "pid", "address", "carType", "serviceType",
            "deliveryCompany", "deliveryNum", "oldOrderNum", "placeOrderTime")
        if (required.any { call.field(it).isEmpty() }) throw BackendStandIn.Refusal(500, "请填写完整订单信息")
        val service = table("serviceTypes").flatMap { it.getAsJsonArray("sonList").map { s -> s.asJsonObject } }
            .firstOrNull { it.str("id") == call.field("serviceType") } ?: throw BackendStandIn.Refusal(500, "服务类型不存在")
        val rebate = call.field("evaluationRebate") == "0"
        if (rebate && (call.field("rebateMoney").toBigDecimalOrNull()?.signum() ?: 0) <= 0) throw BackendStandIn.Refusal(500, "请输入奖励金额")
        val now = java.time.LocalDateTime.now()
        val bidding = call.field("orderType") == "1"
        val order = JsonObject().apply {
            addProperty("id", newId("o"))
            addProperty("userId", "")
            addProperty("shopId", seller.str("id"))
            addProperty("storeId", "")
            addProperty("orderNum", "JBZ" + now.format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS")))
            addProperty("newClientName", call.field("oldClientName"))
            addProperty("newClientPhone", call.field("oldClientPhone"))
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
    // The seller's view of an order; the order detail of the other roles (ConstructionRoutes) hands the seller here.
    route("shop/order/getOrderDetail") { call ->
        val o = sellersOrder(call)
        val (name, phone) = client(o)
        val store = stores.firstOrNull { it.str("id") == o.str("storeId") }
        val rebate = o.get("evaluationRebate")?.asInt ?: 1
        mapOf("id" to o.str("id"), "newClientName" to name, "newClientPhone" to phone, "address" to o.str("address"),
            "goodsName" to o.str("goodsName"), "serviceTypeName" to o.str("serviceTypeName"), "carType" to o.str("carType"),
            "orderStatus" to detailStatus(o, shopState(o)), "deliveryCompany" to o.str("deliveryCompany"),
            "deliveryNum" to o.str("deliveryNum"), "oldOrderNum" to o.str("oldOrderNum").ifEmpty { o.str("orderNum") },
            "placeOrderTime" to o.str("placeOrderTime"), "price" to o.str("price"), "storePrice" to o.str("price"),
            "createTime" to o.str("createTime"), "payTime" to o.str("payTime"), "payType" to o.int("payType"),
            "orderRemarks" to o.str("reviewRemarks"), "remarks" to o.str("remarks"), "sgEndCarStatus" to 0,
            "sgThirdReceiptImg" to o.str("sgThirdReceiptImg"), "sgGrabTime" to o.str("sgGrabTime"),
            "storeName" to store?.str("name"), "storeAddress" to store?.str("address"), "contactPhone" to store?.str("contactPhone"),
            "longitude" to (store?.str("longitude")?.toDoubleOrNull() ?: 0.0),
            "latitude" to (store?.str("latitude")?.toDoubleOrNull() ?: 0.0), "orderNum" to o.str("orderNum"), "reserveList" to emptyList<Any>(),
            "sgDeliveryGoodsImgs" to emptyList<String>(), "sgStartCarImgs" to emptyList<String>(), "sgEndCarImgs" to emptyList<String>(),
            "isFinish" to 0, "isAssess" to 0, "quoteEndTime" to o.str("quoteEndTime"), "evaluationRebate" to rebate,
            "rebateMoney" to o.str("rebateMoney").ifEmpty { "0.00" }, "storeRebateMoney" to "0.00",
            "orderType" to if (rebate == 0) 2 else 1, "goodReviewStatus" to 0)
    }
    route("shop/store/quoteList") { call ->
        // The stores' quotes on the seller's order; a quote's id is "order.store".
        val o = sellersOrder(call)
        // Each quote shows its store's own picture and counts, and the average of the store's evaluations (0 with none).
        val quotes = o.getAsJsonObject("quotes").entrySet().map { (storeId, money) ->
            val store = stores.firstOrNull { it.str("id") == storeId } ?: JsonObject()
            val stars = table("evaluations").filter { it.str("storeId") == storeId }.map { it.get("resultStar").asDouble }
            mapOf("id" to "${o.str("id")}.$storeId", "storeId" to storeId, "quotedMoney" to money.asString,
                "evaluationStar" to (stars.average().takeUnless { it.isNaN() } ?: 0.0), "storeImg" to store.str("storeImg"),
                "stationNum" to store.str("stationNum"), "masterNum" to store.str("masterNum"))
        }
        mapOf("num" to quotes.size, "list" to quotes)
    }
}

/** Moves the seller's order to seller-side state [shopStatus]; stores quote on it only while it is open for quotes (orderStatus 1). */
private fun BackendStandIn.moveTo(o: JsonObject, shopStatus: Int) {
    o.addProperty("orderStatus", when (shopStatus) { 101 -> 1; 102, 1 -> 0; else -> detailStatus(o, shopStatus) })
    o.addProperty("shopStatus", shopStatus)
}


/** Pays [amount] from the seller's balance (a negative amount gives back); refused when the balance is short. */
private fun BackendStandIn.charge(seller: JsonObject, amount: java.math.BigDecimal, content: String) {
    val balance = seller.str("money").ifEmpty { "0" }.toBigDecimal()
    if (balance < amount) throw BackendStandIn.Refusal(500, "余额不足")
    seller.addProperty("money", money(balance - amount))
    // A line of the balance's ledger, as the wallet lists it.
    table("balanceRecords").add(JsonObject().apply {
        addProperty("id", "b" + table("balanceRecords").size); addProperty("userId", seller.str("id"))
        addProperty("money", (if (amount.signum() < 0) "+" else "") + money(amount.negate())); addProperty("content", content)
        addProperty("checkContent", ""); addProperty("type", 0); addProperty("createTime", java.time.LocalDateTime.now().format(TIME))
    })
}

internal fun BackendStandIn.sellerBiddingRoutes() {
    route("shop/order/cancelOrder") { call ->
        // Cancelling gives back what was paid for the order to the seller's balance.
        val seller = signedIn(call)
        val o = sellersOrder(call)
        if (o.int("shopStatus") !in listOf(101, 102, 1, 2, 3)) throw BackendStandIn.Refusal(500, "订单当前状态不可取消")
        o.addProperty("cancelReason", listOf(call.field("name"), call.field("description")).filter { it.isNotEmpty() }.joinToString("："))
        if (call.field("isNeed") == "1") {
            // With customer service: the order is an after-sale case until they settle it.
            moveTo(o, 5)
            return@route "已提交客服处理"
        }
        o.str("paid").toBigDecimalOrNull()?.let { charge(seller, it.negate(), "订单取消退款") }
        o.remove("paid")
        moveTo(o, -1)
        "取消成功"
    }
    route("shop/isCancelOrderNeedKefu") { call ->
        // Once a store has taken the order, cancelling it goes through customer service.
        mapOf("isNeed" to if (sellersOrder(call).str("storeId").isNotEmpty()) 1 else 0)
    }
    route("user/order/getCancellationType") { call -> signedIn(call); table("cancellationTypes") }
    route("shop/order/transferOrder") { call ->
        // A bidding order becomes a fixed-price one at the platform's price of its service.
        val o = sellersOrder(call, "id")
        if (o.int("shopStatus") !in listOf(101, 102)) throw BackendStandIn.Refusal(500, "订单不是竞价订单")
        if (o.str("suggestPrice").isEmpty()) throw BackendStandIn.Refusal(500, "该服务暂无平台建议价")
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

/**
 * A payment of the seller for orders ("payOrders", type 3: an assigned quote or fixed-price orders; 4: a mark-up).
 * It is paid from the balance here, or through WeChat once WeChat Pay notifies it; otherwise it stays unpaid (payStatus 1).
 */
private fun BackendStandIn.newPayment(seller: JsonObject, type: Int, amount: java.math.BigDecimal, orderIds: List<String>,
                                      extra: JsonObject.() -> Unit = {}): JsonObject = JsonObject().apply {
    addProperty("payNum", "P" + System.nanoTime()); addProperty("userId", seller.str("id")); addProperty("type", type)
    addProperty("price", money(amount)); addProperty("num", orderIds.joinToString(",")); addProperty("payStatus", 1)
    extra()
    table("payOrders").add(this)
}

/** The signed-in seller's unpaid payment of the request's payNum. */
private fun BackendStandIn.unpaid(call: BackendStandIn.Call, seller: JsonObject) =
    table("payOrders").firstOrNull { it.str("payNum") == call.field("payNum") && it.str("userId") == seller.str("id") }
        ?.takeIf { it.int("payStatus") == 1 } ?: throw BackendStandIn.Refusal(500, "支付订单不存在或已支付")

/** What a paid payment does to its orders. */
private fun BackendStandIn.settle(pay: JsonObject) {
    val now = java.time.LocalDateTime.now().format(TIME)
    pay.addProperty("payStatus", 2)
    pay.str("num").split(",").mapNotNull { id -> orders.firstOrNull { it.str("id") == id } }.forEach { o ->
        val paid = o.str("paid").toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO
        when {
            pay.int("type") == 4 -> {
                // The mark-up raises the price the stores see.
                o.addProperty("price", money(o.str("price").toBigDecimal() + pay.str("price").toBigDecimal()))
                o.addProperty("paid", money(paid + pay.str("price").toBigDecimal()))
            }
            pay.str("storeId").isNotEmpty() -> {
                // The quoting store gets the order to make an appointment with the client.
                o.addProperty("storeId", pay.str("storeId")); o.addProperty("price", pay.str("quote"))
                o.addProperty("paid", pay.str("price")); o.addProperty("storeStatus", 3); o.addProperty("sgGrabTime", now)
                o.add("quotes", JsonObject())
                moveTo(o, 3)
            }
            else -> {
                // Paid at a fixed price: waiting for a store to take it.
                o.addProperty("paid", money(o.str("price").toBigDecimal() + (o.str("rebateMoney").toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO)))
                o.addProperty("formerlyPrice", o.str("price"))
                moveTo(o, 2)
            }
        }
        o.addProperty("payTime", now)
    }
}

/** A mark-up payment (type 4) of the request's price on a paid order nobody has taken yet. */
private fun BackendStandIn.markUp(call: BackendStandIn.Call, seller: JsonObject): JsonObject {
    val o = sellersOrder(call)
    if (o.int("shopStatus") != 2) throw BackendStandIn.Refusal(500, "订单已被接单，无需加价")
    val amount = call.field("price").toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: throw BackendStandIn.Refusal(500, "加价金额有误")
    return newPayment(seller, 4, amount, listOf(o.str("id")))
}

/** The cash-back an order pays for a good review (none unless evaluationRebate is 0). */
private fun BackendStandIn.rebate(o: JsonObject) =
    if (o.get("evaluationRebate")?.asInt == 0) o.str("rebateMoney").toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO else java.math.BigDecimal.ZERO

internal fun BackendStandIn.sellerPayRoutes() {
    route("shop/order/shopConfirmation") { call ->
        // The seller's review of the store's screenshot of the client's confirmation: passed, the order is finished;
        // refused (with a reason), the store is to upload it again.
        val o = sellersOrder(call)
        if (o.int("shopStatus") != 6 || o.str("sgThirdReceiptImg").isEmpty()) throw BackendStandIn.Refusal(500, "订单不在待审核状态")
        if (call.field("status") == "1") {
            o.addProperty("storeStatus", 8); o.addProperty("status", "3"); o.addProperty("sgFinishTime", java.time.LocalDateTime.now().format(TIME))
            moveTo(o, 4)
        } else {
            if (call.field("description").isEmpty()) throw BackendStandIn.Refusal(500, "请输入驳回原因")
            o.addProperty("reviewRemarks", call.field("description")); o.remove("sgThirdReceiptImg")
            o.addProperty("storeStatus", 5); o.addProperty("orderStatus", 6)
            moveTo(o, 3)
        }
        "审核成功"
    }
    route("shop/order/updOrderPrice") { call ->
        // The deal price of an unpaid order, from 0.7 to 3 times the platform's price.
        val o = sellersOrder(call)
        if (o.int("shopStatus") != 1) throw BackendStandIn.Refusal(500, "只能修改待支付订单的价格")
        val price = call.field("price").toBigDecimalOrNull() ?: throw BackendStandIn.Refusal(500, "请输入价格")
        val suggest = o.str("suggestPrice").ifEmpty { o.str("price") }.toBigDecimal()
        if (price < suggest * "0.7".toBigDecimal() || price > suggest * "3".toBigDecimal()) throw BackendStandIn.Refusal(500, "价格超出可调整范围")
        o.addProperty("price", money(price))
        "修改成功"
    }
    route("shop/order/assignStore") { call ->
        // Choosing a store's quote: the payment of the quote (and the order's cash-back) to be made.
        val seller = signedIn(call)
        val (orderId, storeId) = call.field("quotedId").split(".").takeIf { it.size == 2 } ?: throw BackendStandIn.Refusal(500, "报价不存在")
        val o = orders.firstOrNull { it.str("id") == orderId && it.str("shopId") == seller.str("id") && shopState(it) == 102 }
            ?: throw BackendStandIn.Refusal(500, "订单不可指派")
        val quote = o.getAsJsonObject("quotes").get(storeId)?.asString ?: throw BackendStandIn.Refusal(500, "报价不存在")
        val pay = newPayment(seller, 3, quote.toBigDecimal() + rebate(o), listOf(orderId)) {
            addProperty("storeId", storeId); addProperty("quote", quote)
        }
        val (name, phone) = client(o)
        mapOf("id" to orderId, "payNum" to pay.str("payNum"), "payPrice" to pay.str("price"), "quoteMoney" to quote,
            "userName" to name, "phone" to phone, "address" to o.str("address"), "goodsName" to o.str("goodsName"),
            "carType" to o.str("carType"), "serviceTypeName" to o.str("serviceTypeName"),
            "deliveryCompany" to o.str("deliveryCompany"), "deliveryNum" to o.str("deliveryNum"),
            "oldOrderNum" to o.str("oldOrderNum").ifEmpty { o.str("orderNum") }, "createTime" to o.str("createTime"),
            "evaluationRebate" to (o.get("evaluationRebate")?.asInt ?: 1), "rebateMoney" to money(rebate(o)),
            "userBalance" to seller.str("money"), "quantity" to "1")
    }
    route("shop/order/createAddPrice") { call -> markUp(call, signedIn(call)).let { mapOf("payNum" to it.str("payNum")) } }
    route("shop/order/balancePayAddPrice") { call ->
        // The mark-up of the percentage over the order's first price, less what was paid before, from the balance.
        val seller = signedIn(call)
        val pay = markUp(call, seller)
        val o = sellersOrder(call)
        val percentage = call.field("percentage").toBigDecimalOrNull() ?: throw BackendStandIn.Refusal(500, "加价比例有误")
        val first = o.str("formerlyPrice").toBigDecimal()
        if (percentage < "0.1".toBigDecimal() || (first * (java.math.BigDecimal.ONE + percentage) - o.str("price").toBigDecimal() - pay.str("price").toBigDecimal()).abs() > "0.01".toBigDecimal())
            throw BackendStandIn.Refusal(500, "加价金额有误")
        charge(seller, pay.str("price").toBigDecimal(), "订单加价")
        settle(pay)
        mapOf("payNum" to pay.str("payNum"))
    }
    route("shop/order/toPay") { call ->
        // One payment for the ticked unpaid fixed-price orders: their prices and cash-backs.
        val seller = signedIn(call)
        val ids = call.field("orderIds").split(",").filter { it.isNotEmpty() }
        val picked = ids.map { id -> orders.firstOrNull { it.str("id") == id && it.str("shopId") == seller.str("id") && it.int("shopStatus") == 1 }
            ?: throw BackendStandIn.Refusal(500, "订单不可支付") }
        if (picked.isEmpty()) throw BackendStandIn.Refusal(500, "请选择订单")
        val pay = newPayment(seller, 3, picked.sumOf { it.str("price").toBigDecimal() + rebate(it) }, ids)
        mapOf("payNum" to pay.str("payNum"), "quantity" to ids.size.toString(), "id" to ids.joinToString(","),
            "payPrice" to pay.str("price"), "userBalance" to seller.str("money"))
    }
    route("shop/order/balancePay") { call ->
        val seller = signedIn(call)
        val pay = unpaid(call, seller)
        charge(seller, pay.str("price").toBigDecimal(), if (pay.int("type") == 4) "订单加价" else "订单支付")
        settle(pay)
        "支付成功"
    }
    whenPaid["3"] = { settle(it) }
    whenPaid["4"] = { settle(it) }
    route("mod/WxPayApp/mpPay/payOrder") { call -> weChatPrepay(unpaid(call, signedIn(call))) }
    route("mod/WxPayApp/mpPay/orderAddPrice") { call -> weChatPrepay(unpaid(call, signedIn(call))) }
    route("mod/AliPay/AliPay/payOrder") { call -> alipayOrder(unpaid(call, signedIn(call))) }
    route("mod/AliPay/AliPay/orderAddPrice") { call -> alipayOrder(unpaid(call, signedIn(call))) }
}

internal fun BackendStandIn.sellerCashBackRoutes() {
    val claims = table("cashBackClaims")
    route("order/order/goodEvaluateList") { call ->
        // The clients' claims of the seller's good-review cash-back by state (0 all, 1 pending, 2 passed, 3 refused),
        // newest first, with the count of pending ones.
        val seller = signedIn(call)
        val mine = claims.filter { it.str("shopId") == seller.str("id") }
        mapOf("num" to mine.count { it.int("status") == 1 },
            "list" to mine.filter { call.field("status") in listOf("0", "") || it.str("status") == call.field("status") }
                .sortedByDescending { it.str("create_time") }.page(call).map { c ->
                    val o = orders.firstOrNull { it.str("id") == c.str("orderId") }
                    mapOf("reId" to c.str("reId"), "status" to c.int("status"), "realName" to c.str("realName"),
                        "rebateMoney" to c.str("rebateMoney"), "img" to c.str("img"), "shrinkImg" to c.str("img"),
                        "create_time" to c.str("create_time"), "content" to c.str("content"), "orderId" to c.str("orderId"),
                        "orderNum" to o?.str("orderNum"), "oldOrderNum" to o?.let { it.str("oldOrderNum").ifEmpty { it.str("orderNum") } },
                        "goodsName" to o?.str("goodsName"))
                })
    }
    route("order/order/updateGoodEvaluate") { call ->
        // Passed (2) the client gets the cash-back; refused (3, with a reason) it goes back to the seller's balance.
        val seller = signedIn(call)
        val claim = claims.firstOrNull { it.str("reId") == call.field("id") && it.str("shopId") == seller.str("id") && it.int("status") == 1 }
            ?: throw BackendStandIn.Refusal(500, "该返现申请已审核")
        when (call.field("status")) {
            "2" -> Unit
            "3" -> {
                if (call.field("content").isEmpty()) throw BackendStandIn.Refusal(500, "请输入拒绝原因")
                charge(seller, claim.str("rebateMoney").toBigDecimal().negate(), "好评返现退回")
            }
            else -> throw BackendStandIn.Refusal(500, "审核结果有误")
        }
        claim.addProperty("status", call.field("status").toInt())
        claim.addProperty("content", call.field("content"))
        "审核成功"
    }
}

internal fun BackendStandIn.sellerMarkUpRuleRoutes() {
    route("shop/my/increaseList") { call ->
        // The seller's automatic mark-up: on or off, and its rules (after so many hours unaccepted, so many percent).
        val seller = signedIn(call)
        mapOf("isIncrease" to seller.int("isIncrease"), "increase" to (seller.getAsJsonArray("increase") ?: com.google.gson.JsonArray()))
    }
    route("shop/my/openOrCloseIncrease") { call ->
        val seller = signedIn(call)
        val on = call.field("isIncrease").toIntOrNull()?.takeIf { it in 0..1 } ?: throw BackendStandIn.Refusal(500, "参数有误")
        seller.addProperty("isIncrease", on)
        if (on == 1) "已开启" else "已关闭"
    }
    route("shop/my/saveShopIncrease") { call ->
        val seller = signedIn(call)
        val rules = runCatching { gson.fromJson(call.field("increase"), com.google.gson.JsonArray::class.java) }.getOrNull()
            ?.map { it.asJsonObject } ?: throw BackendStandIn.Refusal(500, "加价规则有误")
        if (rules.any { r -> listOf("hours", "percentage").any { r.str(it).toBigDecimalOrNull()?.signum() != 1 } })
            throw BackendStandIn.Refusal(500, "请填写正确的小时数和比例")
        if (rules.map { it.str("hours").toBigDecimal().stripTrailingZeros() }.toSet().size != rules.size) throw BackendStandIn.Refusal(500, "小时数不能重复")
        seller.add("increase", com.google.gson.JsonArray().apply { rules.sortedBy { it.str("hours").toBigDecimal() }.forEach { add(it) } })
        "保存成功"
    }
}
