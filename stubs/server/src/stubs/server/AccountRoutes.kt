/*
 * Part of the backend stand-in (BackendStandIn): the endpoints of log-in accounts: password, log out, account deletion, push switch, profile, WeChat binding, feedback.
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
}

/** Ends every session of the user: its tokens and refresh tokens no longer sign in. */
private fun BackendStandIn.endSessions(user: JsonObject) {
    tokens.values.removeAll { it === user }
    refreshTokens.values.removeAll { it === user }
}
