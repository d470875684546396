/*
 * Part of the backend stand-in (BackendStandIn): the endpoints of log-in accounts: password, log out, account deletion, push switch, profile, WeChat binding, feedback, customer service.
 */
package stubs.server

import com.google.gson.JsonObject
import java.util.UUID

internal fun BackendStandIn.accountRoutes() {
    route("mod/user/newLogout") { call ->
        val user = signedIn(call)
        if (call.field("userId") != user.str("id")) throw BackendStandIn.Refusal(500, "用户信息不一致")
        endSessions(user)
        "退出成功"
    }
    route("mod/my/logOut") { call ->
        // The account is cancelled: the user is gone with its sessions, so its phone no longer logs in.
        val user = signedIn(call)
        endSessions(user)
        users.remove(user)
        "注销成功"
    }
    route("mod/my/pushSwitch") { call ->
        val status = call.field("status").toIntOrNull() ?: throw BackendStandIn.Refusal(500, "参数错误")
        signedIn(call).addProperty("pushSwitch", status)
        "操作成功"
    }
    route("mod/user/editUserInfo") { call ->
        val nickName = call.field("nickName").trim()
        if (nickName.isEmpty()) throw BackendStandIn.Refusal(500, "昵称不能为空")
        val user = signedIn(call)
        user.addProperty("nickName", nickName)
        user.addProperty("avatar", call.field("avatar"))
        "修改成功"
    }
    route("withdraw/bind/getOppendId") { call ->
        // WeChat's authorisation code stands for one WeChat account: the same code, the same account.
        val code = call.field("code")
        if (code.isEmpty()) throw BackendStandIn.Refusal(500, "微信授权失败")
        val openId = "o" + UUID.nameUUIDFromBytes(code.toByteArray()).toString().replace("-", "").take(27)
        val user = signedIn(call)
        user.addProperty("withdrawOpenId", openId)
        user.addProperty("withdrawNickname", "微信用户" + openId.takeLast(4))
        openId
    }
    route("withdraw/bind/removeBind") { call ->
        val user = signedIn(call)
        if (user.str("withdrawOpenId").isEmpty()) throw BackendStandIn.Refusal(500, "未绑定微信")
        user.remove("withdrawOpenId")
        user.remove("withdrawNickname")
        "解绑成功"
    }
    route("customer/customer/getCustomerList") { call ->
        signedIn(call)
        table("customerServices").sortedBy { it.int("sort") }
    }
    route("mod/my/subFeedback") { call ->
        if (call.field("content").isBlank()) throw BackendStandIn.Refusal(500, "请填写反馈内容")
        val user = signedIn(call)
        table("feedback").add(JsonObject().apply {
            addProperty("id", newId("f"))
            addProperty("userId", user.str("id"))
            listOf("content", "images", "contact").forEach { addProperty(it, call.field(it)) }
            addProperty("createTime", java.time.LocalDateTime.now().format(TIME))
        })
        "提交成功"
    }
}

/** Ends every session of the user: its tokens and refresh tokens no longer sign in. */
private fun BackendStandIn.endSessions(user: JsonObject) {
    tokens.values.removeAll { it === user }
    refreshTokens.values.removeAll { it === user }
}
