/*
 * Part of the backend stand-in (BackendStandIn): the endpoints of the customer's orders, appointments, cars, set meals and settlement applications.
 */
package stubs.server

import com.google.gson.JsonObject

/**
 * A customer's order row: the core's row with the order's own finish/assess flags, the store's address and contact,
 * and the client a seller entered (an order to claim).
 */
private fun BackendStandIn.myOrder(o: JsonObject): Map<String, Any?> {
    val store = stores.firstOrNull { it.str("id") == o.str("storeId") }
    return customerOrder(o) + mapOf("isFinish" to o.int("isFinish"), "isAssess" to o.int("isAssess"),
        "oldOrderNum" to o.str("oldOrderNum").ifEmpty { o.str("orderNum") },
        "newClientName" to o.str("newClientName"), "newClientPhone" to o.str("newClientPhone"),
        "sgReserveTime" to o.str("sgReserveTime"), "storeAddress" to store?.str("address"),
        "contactPhone" to store?.str("contactPhone"), "longitude" to store?.str("longitude"),
        "latitude" to store?.str("latitude"))
}

/** The signed-in customer's order of the request's orderId. */
private fun BackendStandIn.ownOrder(call: BackendStandIn.Call): JsonObject {
    val user = signedIn(call)
    return orders.firstOrNull { it.str("id") == call.field("orderId") && it.str("userId") == user.str("id") }
        ?: throw BackendStandIn.Refusal(500, "订单不存在")
}

internal fun BackendStandIn.customerRoutes() {
    route("user/order/getOrderList") { call ->
        // The signed-in customer's orders in one tab of the order list (status 0 is all of them).
        val user = signedIn(call)
        orders.filter { it.str("userId") == user.str("id") }
            .filter { call.field("status") in listOf("0", "") || it.str("status") == call.field("status") }
            .filter { it.str("orderNum").contains(call.field("preciseSearch")) }
            .page(call).map { myOrder(it) }
    }
    route("shop/order/getOrderDetail") { call ->
        // An order of the signed-in user (its customer, seller, store or technician) as OrderDetailBean reads it.
        val user = signedIn(call)
        val o = orders.firstOrNull { it.str("id") == call.field("orderId") }
            ?.takeIf { o -> listOf("userId", "shopId", "staffId").any { o.str(it) == user.str("id") } ||
                (user.str("storeId").isNotEmpty() && o.str("storeId") == user.str("storeId")) }
            ?: throw BackendStandIn.Refusal(500, "订单不存在")
        val customer = users.firstOrNull { it.str("id") == o.str("userId") }
        val store = stores.firstOrNull { it.str("id") == o.str("storeId") }
        fun imgs(name: String) = o.getAsJsonArray(name)?.map { it.asString } ?: emptyList()
        mapOf("id" to o.str("id"), "newClientName" to (customer?.str("nickName") ?: o.str("newClientName")),
            "newClientPhone" to (customer?.str("phone") ?: o.str("newClientPhone")), "address" to o.str("address"),
            "goodsName" to o.str("goodsName"), "serviceTypeName" to o.str("serviceTypeName"), "carType" to o.str("carType"),
            "orderStatus" to o.int("orderStatus"), "oldOrderNum" to o.str("oldOrderNum").ifEmpty { o.str("orderNum") },
            "orderNum" to o.str("orderNum"), "price" to o.str("price"), "storePrice" to o.str("price"),
            "createTime" to o.str("createTime"), "payType" to 0, "remarks" to o.str("remarks"), "sgEndCarStatus" to 0,
            "sgFinishTime" to o.str("sgFinishTime"), "sgGrabTime" to o.str("sgGrabTime"),
            "sgReserveTime" to o.str("sgReserveTime"), "storeName" to store?.str("name"),
            "storeAddress" to store?.str("address"), "contactPhone" to store?.str("contactPhone"),
            "longitude" to (store?.str("longitude")?.toDoubleOrNull() ?: 0.0),
            "latitude" to (store?.str("latitude")?.toDoubleOrNull() ?: 0.0), "reserveList" to emptyList<Any>(),
            "sgDeliveryGoodsImgs" to imgs("sgDeliveryGoodsImgs"), "sgStartCarImgs" to imgs("sgStartCarImgs"),
            "sgEndCarImgs" to imgs("sgEndCarImgs"), "isFinish" to o.int("isFinish"), "isAssess" to o.int("isAssess"),
            "quoteEndTime" to o.str("quoteEndTime"), "evaluationRebate" to 0, "orderType" to 1, "goodReviewStatus" to 0)
    }
    route("user/order/finishOrder") { call ->
        // The customer confirms the construction the store reported finished; the order then waits for a comment.
        val o = ownOrder(call)
        if (o.int("isFinish") != 1) throw BackendStandIn.Refusal(500, "门店尚未完成施工")
        o.addProperty("isFinish", 2)
        o.addProperty("isAssess", 1)
        o.addProperty("status", "3")
        o.addProperty("orderStatus", 8)
        "确认成功"
    }
    route("user/order/evaluationOrder") { call ->
        val o = ownOrder(call)
        if (o.int("isFinish") != 2 || o.int("isAssess") != 1) throw BackendStandIn.Refusal(500, "该订单不能评价")
        if (call.field("evaluation").isBlank()) throw BackendStandIn.Refusal(500, "请输入评价内容")
        o.add("evaluation", JsonObject().apply {
            listOf("isSame", "evaluation", "constructionStar", "serveStar", "sizeStar", "standardStar", "timeStar")
                .forEach { addProperty(it, call.field(it)) }
        })
        o.addProperty("isAssess", 2)
        o.addProperty("status", "4")
        "评价成功"
    }
    route("user/order/getClaimOrderList") { call ->
        // Orders a seller entered for a client who has not claimed them yet, by their platform order number.
        signedIn(call)
        orders.filter { it.str("userId").isEmpty() && it.str("oldOrderNum") == call.field("oldOrderNum").trim() }
            .map { myOrder(it) }
    }
    route("user/order/claimOrder") { call ->
        // The client's phone must be the one the seller entered; the order then is the signed-in customer's.
        val user = signedIn(call)
        val o = orders.firstOrNull { it.str("id") == call.field("orderId") && it.str("userId").isEmpty() }
            ?: throw BackendStandIn.Refusal(500, "订单不存在或已被认领")
        if (o.str("newClientPhone") != call.field("newClientPhone")) throw BackendStandIn.Refusal(500, "手机号与订单不符")
        o.addProperty("userId", user.str("id"))
        "认领成功"
    }
    route("store/order/createBindAxb") { call ->
        // The privacy-number service is outside; the stand-in binds the order's other party's own number.
        val user = signedIn(call)
        val o = orders.firstOrNull { it.str("id") == call.field("orderId") } ?: throw BackendStandIn.Refusal(500, "订单不存在")
        val phone = if (o.str("userId") == user.str("id")) stores.firstOrNull { it.str("id") == o.str("storeId") }?.str("contactPhone")
        else users.firstOrNull { it.str("id") == o.str("userId") }?.str("phone")
        mapOf("phone" to (phone ?: throw BackendStandIn.Refusal(500, "暂无可拨打的号码")))
    }
}
