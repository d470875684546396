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
    return mapOf("id" to o.str("id"), "oldOrderNum" to o.str("oldOrderNum").ifEmpty { o.str("orderNum") },
        "orderNum" to o.str("orderNum"), "newClientName" to name, "newClientPhone" to phone,
        "goodsName" to o.str("goodsName"), "serviceTypeName" to o.str("serviceTypeName"), "address" to o.str("address"),
        "price" to o.str("price"), "suggestPrice" to o.str("suggestPrice").ifEmpty { o.str("price") },
        "formerlyPrice" to o.str("formerlyPrice").ifEmpty { o.str("price") }, "balance" to seller.str("money"),
        "createTime" to o.str("createTime"), "orderStatus" to o.int("shopStatus"), "checked" to false,
        "sgThirdReceiptImg" to o.str("sgThirdReceiptImg"), "orderRemarks" to o.str("remarks"),
        "afterStatus" to 0, "currentPayType" to 1, "orderType" to if (o.int("evaluationRebate") == 1) 2 else 1,
        "evaluationRebate" to o.int("evaluationRebate"), "rebateMoney" to o.str("rebateMoney").ifEmpty { "0.00" },
        "quoteEndTime" to o.str("quoteEndTime"), "quotationQuantity" to o.getAsJsonObject("quotes").size().toString())
}

/** The signed-in seller's order of the request's field [field]. */
private fun BackendStandIn.sellersOrder(call: BackendStandIn.Call, field: String = "orderId"): JsonObject {
    val seller = signedIn(call)
    return orders.firstOrNull { it.str("id") == call.field(field) && it.str("shopId") == seller.str("id") }
        ?: throw BackendStandIn.Refusal(500, "订单不存在")
}

internal fun BackendStandIn.sellerRoutes() {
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
