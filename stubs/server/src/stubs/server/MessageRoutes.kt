/*
 * Part of the backend stand-in (BackendStandIn): the endpoints of notifications by category, their deletion and the push device binding.
 */
package stubs.server

import com.google.gson.JsonObject

internal fun BackendStandIn.messageRoutes() {
    route("notice/noticeList") { call ->
        // One page of the signed-in user's notices of one type, newest first; reading them marks them read.
        val user = signedIn(call)
        table("notices").filter { it.str("userId") == user.str("id") && it.str("type") == call.field("type") }
            .sortedByDescending { it.str("createTime") }.page(call)
            .map { notice -> userMessage(notice).also { notice.addProperty("isRead", 1) } }
    }
    route("notice/deleteNotice") { call ->
        val user = signedIn(call)
        val notice = table("notices").firstOrNull { it.str("id") == call.field("id") && it.str("userId") == user.str("id") }
            ?: throw BackendStandIn.Refusal(500, "消息不存在")
        table("notices").remove(notice)
        "删除成功"
    }
    route("mod/my/saveAliDeviceId") { call ->
        // The push service's device id of the signed-in user's phone, where its notices go.
        val user = signedIn(call)
        if (call.field("memberId") != user.str("id")) throw BackendStandIn.Refusal(500, "用户信息不一致")
        user.addProperty("aliDeviceId", call.field("deviceid"))
        user.addProperty("deviceType", call.field("type"))
        "保存成功"
    }
}

/** A notice with the order it is about, as UserMessageBean reads it. */
private fun BackendStandIn.userMessage(n: JsonObject): Map<String, Any?> {
    val order = orders.firstOrNull { it.str("id") == n.str("orderId") }
    val store = stores.firstOrNull { it.str("id") == order?.str("storeId") }
    val member = members.firstOrNull { it.str("id") == n.str("memberId") }
    return mapOf("id" to n.str("id"), "type" to n.int("type"), "isRead" to n.int("isRead"), "content" to n.str("content"),
        "createTime" to n.str("createTime"), "receiverId" to n.str("userId"), "status" to 0,
        "orderId" to order?.str("id"), "orderNum" to order?.str("orderNum"), "goodsName" to order?.str("goodsName"),
        "serviceTypeName" to (order?.str("serviceTypeName") ?: n.str("serviceTypeName")), "carType" to member?.str("carType"),
        "price" to order?.str("price"), "storePrice" to order?.str("price"), "quotePrice" to n.str("quotePrice"),
        "markupPrice" to n.str("markupPrice"), "rebateMoney" to n.str("rebateMoney"), "storeName" to store?.str("name"),
        "memberName" to member?.str("realName"), "memberBirthday" to member?.str("birthday"))
}
