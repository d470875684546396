/*
 * Part of the backend stand-in (BackendStandIn): the endpoints of the member store's members, appointments, set meals, service items, staff and SMS.
 */
package stubs.server

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime

internal fun BackendStandIn.storeRoutes() {
    val reservations = table("reservations")

    fun storeId(call: BackendStandIn.Call) = storeOf(signedIn(call)).str("id")
    fun memberOf(call: BackendStandIn.Call, id: String) =
        members.firstOrNull { it.str("id") == id && it.str("storeId") == storeId(call) } ?: throw BackendStandIn.Refusal(500, "会员不存在")
    fun reservationOf(call: BackendStandIn.Call) =
        reservations.firstOrNull { it.str("id") == call.field("reserveId") && it.str("storeId") == storeId(call) }
            ?: throw BackendStandIn.Refusal(500, "预约不存在")

    route("member/store/getTodayReserveList") { call ->
        // The store's reservations for today, earliest first.
        val storeId = storeId(call)
        val today = LocalDate.now().toString()
        reservations.filter { it.str("storeId") == storeId && it.str("reserveTime").startsWith(today) }
            .sortedBy { it.str("reserveTime") }.page(call).map { reservation(it) }
    }
    route("member/store/reserve/getReserveList") { call ->
        // The store's reservations in one state (1 pending, 2 to come, 3 came, 4 cancelled), newest first.
        val storeId = storeId(call)
        reservations.filter { it.str("storeId") == storeId && it.str("status") == call.field("status") }
            .sortedByDescending { it.str("reserveTime") }.page(call).map { reservation(it) }
    }
    route("member/store/reserve/toDealReserve") { call ->
        val r = reservationOf(call)
        if (r.int("status") != 1) throw BackendStandIn.Refusal(500, "该预约已处理")
        r.addProperty("status", 2)
        "处理成功"
    }
    route("member/store/reserve/updReserveTime") { call ->
        val r = reservationOf(call)
        if (r.int("status") != 1 && r.int("status") != 2) throw BackendStandIn.Refusal(500, "该预约不能改约")
        val time = LocalDateTime.parse(call.field("reserveTime"), TIME)
        r.addProperty("reserveTime", time.format(TIME).take(16))
        r.addProperty("status", 2)
        "改约成功"
    }
    route("member/store/reserve/cancelReserve") { call ->
        val r = reservationOf(call)
        if (r.int("status") == 3 || r.int("status") == 4) throw BackendStandIn.Refusal(500, "该预约不能取消")
        r.addProperty("status", 4)
        "取消成功"
    }

    // A store's staff and the member store itself read their reservations' counts here ("1" pending, "2" to come);
    // the other states stay as the order counts answer them.
    val orderNum = routes["order/order/getOrderNum"]
    route("order/order/getOrderNum") { call ->
        val user = signedIn(call)
        val others = orderNum?.invoke(call) as? List<*> ?: emptyList<Any>()
        if (user.int("userRole") != 4 && !(user.int("userRole") == 3 && user.int("isAccept") != 1)) return@route others
        val storeId = storeId(call)
        others.filter { (it as? Map<*, *>)?.get("status") !in listOf("1", "2") } +
            listOf("1" to "待处理", "2" to "待到店").map { (status, name) ->
                mapOf("num" to reservations.count { it.str("storeId") == storeId && it.str("status") == status },
                    "name" to name, "status" to status, "sonList" to null)
            }
    }

    val packages = table("packages")
    val memberPackages = table("memberPackages")
    val accounts = table("memberAccounts")
    val ledger = table("storeLedger")
    val services = table("services")

    fun money(v: String) = v.ifEmpty { "0" }.toBigDecimal().setScale(2, java.math.RoundingMode.HALF_UP)
    fun handler(call: BackendStandIn.Call) = signedIn(call).str("nickName")

    /** A member's cars. */
    fun carsOf(m: JsonObject) = table("cars").filter { it.str("memberId") == m.str("id") }

    fun packagesOf(m: JsonObject) = memberPackages.filter { it.str("memberId") == m.str("id") }.map {
        mapOf("id" to it.str("id"), "name" to it.str("name"), "type" to it.int("type"), "lastNum" to it.str("lastNum"),
            "expiredTime" to it.str("expiredTime"), "isGive" to it.int("isGive"), "packageId" to it.str("packageId"), "checked" to false)
    }

    /** A line of the member's account record. */
    fun record(call: BackendStandIn.Call, m: JsonObject, content: String, cost: String) {
        accounts.add(JsonObject().apply {
            addProperty("id", newId("a")); addProperty("memberId", m.str("id")); addProperty("content", content)
            addProperty("costContent", cost); addProperty("createTime", now()); addProperty("handleUser", handler(call))
        })
    }
    /** Money the store took from a member at the counter (payType 2 WeChat, 3 Alipay, 4 cash), in its ledger. */
    fun income(call: BackendStandIn.Call, m: JsonObject, kind: String, payType: Int, amount: java.math.BigDecimal) {
        if (amount.signum() <= 0) return
        ledger.add(JsonObject().apply {
            addProperty("id", newId("l")); addProperty("storeId", m.str("storeId")); addProperty("memberId", m.str("id"))
            addProperty("staffId", signedIn(call).str("id")); addProperty("kind", kind); addProperty("payType", payType)
            addProperty("money", amount.toPlainString()); addProperty("time", now())
        })
    }

    route("store/member/getMemberSystem") { call ->
        // The store's stored-value system: open until the day it was bought for (none is by default); today's takings.
        val store = storeOf(signedIn(call))
        val today = LocalDate.now()
        val until = store.str("memberSystemUntil").takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it) }
        val daysLeft = until?.let { java.time.temporal.ChronoUnit.DAYS.between(today, it) } ?: -1
        val income = ledger.filter { it.str("storeId") == store.str("id") && it.str("time").startsWith(today.toString()) }
            .sumOf { it.str("money").toBigDecimal() }
        mapOf("incomeToday" to money(income.toPlainString()).toPlainString(),
            "memberToday" to members.count { it.str("storeId") == store.str("id") && it.str("joinDate") == today.toString() }.toString(),
            "isMaturity" to if (daysLeft < 0) -1 else daysLeft,
            "isServiceItems" to if (services.any { it.str("storeId") == store.str("id") }) 1 else 0,
            "isCombo" to if (packages.any { it.str("storeId") == store.str("id") }) 1 else 0,
            "theTerm" to when {
                until == null -> "储值系统未开通"
                daysLeft < 0 -> "储值系统已于${until}到期"
                else -> "储值系统有效期至$until"
            })
    }
    route("member/store/getMemberList") { call ->
        // The signed-in store's members (or one staff member's), newest first, filtered by name, phone or plate.
        val storeId = storeId(call)
        val search = call.field("preciseSearch")
        members.filter { it.str("storeId") == storeId }
            .filter { search.isEmpty() || listOf("realName", "phone").any { f -> it.str(f).contains(search) } || carsOf(it).any { c -> c.str("licensePlate").contains(search) } }
            .filter { call.field("staffId").isEmpty() || it.str("staffId") == call.field("staffId") }
            .reversed().page(call).map { member(it) + mapOf("packageList" to packagesOf(it)) }
    }
    route("member/store/getMemberDetail") { call ->
        val m = memberOf(call, call.field("memberId"))
        member(m) + mapOf("createTime" to m.str("createTime").ifEmpty { m.str("joinDate") },
            "packageList" to packagesOf(m), "carList" to carsOf(m))
    }
    route("member/store/scanLicensePlate") { call ->
        val storeId = storeId(call)
        val car = table("cars").firstOrNull { c -> c.str("licensePlate") == call.field("licensePlate") && members.any { it.str("id") == c.str("memberId") && it.str("storeId") == storeId } }
        val m = members.firstOrNull { it.str("id") == car?.str("memberId") } ?: throw BackendStandIn.Refusal(500, "未找到该车牌的会员")
        member(m) + mapOf("createTime" to m.str("createTime"), "packageList" to packagesOf(m), "carList" to carsOf(m))
    }
    route("member/store/getMemberAccountList") { call ->
        val m = memberOf(call, call.field("memberId"))
        accounts.filter { it.str("memberId") == m.str("id") }.reversed().page(call)
    }
    route("mod/identify/recognizeLicensePlate") { call ->
        // The plate that the plate-reading service reads in the uploaded photo: the store's member with that car
        // (status 1), or the plate alone for a new member.
        val storeId = storeId(call)
        val plate = runCatching { PlateReaderStandIn.read(call.field("imageUrl")) }.getOrNull()
            ?: throw BackendStandIn.Refusal(500, "未识别到车牌")
        val car = table("cars").firstOrNull { c -> c.str("licensePlate") == plate && members.any { it.str("id") == c.str("memberId") && it.str("storeId") == storeId } }
        val m = members.firstOrNull { it.str("id") == car?.str("memberId") }
        mapOf("plateNumber" to plate, "memberId" to m?.str("id"), "status" to if (m == null) 0 else 1,
            "mileage" to car?.str("mileage"))
    }
    route("member/member/deleteMember") { call ->
        // The member goes with their set meals and bookings.
        val m = memberOf(call, call.field("memberId"))
        members.remove(m)
        memberPackages.removeAll { it.str("memberId") == m.str("id") }
        reservations.removeAll { it.str("memberId") == m.str("id") }
        "删除成功"
    }
    val addMember = routes["member/store/addMember"]
    route("member/store/addMember") { call ->
        // A member registered by a staff member is theirs (the store's staff list shows whose members are whose).
        val answer = addMember!!(call)
        val user = signedIn(call)
        members.last().apply {
            addProperty("createTime", now())
            if (user.int("userRole") == 4) { addProperty("staffId", user.str("id")); addProperty("staffName", user.str("nickName")) }
        }
        answer
    }
    route("member/member/getMyCarList") { call ->
        // A member's cars: of the signed-in customer's own membership, or of a member of the signed-in store.
        val user = signedIn(call)
        val m = members.firstOrNull { it.str("id") == call.field("memberId") &&
            (it.str("phone") == user.str("phone") || it.str("storeId") == user.str("storeId")) } ?: throw BackendStandIn.Refusal(500, "会员不存在")
        carsOf(m)
    }

    route("member/store/getRechargePackageList") { call ->
        // 1: the store's top-up cards (type 3); 2: its set meals (by count 1, monthly 2).
        val storeId = storeId(call)
        packages.filter { it.str("storeId") == storeId && (it.int("type") == 3) == (call.field("type") == "1") }.map {
            mapOf("id" to it.str("id"), "name" to it.str("name").ifEmpty { "充${it.str("price")}送${it.str("giveMoney")}" },
                "price" to it.str("price"), "giveMoney" to it.str("giveMoney"), "num" to it.str("num"))
        }
    }
    route("member/store/buyPackage") { call ->
        // The store sells a package to a member, paid at the counter (2 WeChat, 3 Alipay, 4 cash: recorded only).
        val m = memberOf(call, call.field("memberId"))
        val p = packages.firstOrNull { it.str("id") == call.field("packageId") && it.str("storeId") == m.str("storeId") }
            ?: throw BackendStandIn.Refusal(500, "套餐不存在")
        val payType = call.field("payType").toIntOrNull()?.takeIf { it in 2..4 } ?: throw BackendStandIn.Refusal(500, "请选择支付方式")
        val price = money(p.str("price"))
        if (p.int("type") == 3) {
            val added = price + money(p.str("giveMoney"))
            m.addProperty("money", (money(m.str("money")) + added).toPlainString())
            record(call, m, "余额充值", "+${added.toPlainString()}")
            income(call, m, "recharge", payType, price)
        } else {
            val months = p.str("months").toLongOrNull() ?: 0
            memberPackages.add(JsonObject().apply {
                addProperty("id", newId("mp")); addProperty("memberId", m.str("id")); addProperty("packageId", p.str("id"))
                addProperty("name", p.str("name")); addProperty("type", p.int("type")); addProperty("lastNum", p.str("num"))
                addProperty("expiredTime", LocalDate.now().plusMonths(months).toString())
            })
            record(call, m, "购买套餐：${p.str("name")}", "￥${price.toPlainString()}")
            income(call, m, "package", payType, price)
        }
        "购买成功"
    }
    route("member/store/getMemberPackageList") { call ->
        // The member's set meals still usable today.
        val m = memberOf(call, call.field("memberId"))
        val today = LocalDate.now().toString()
        packagesOf(m).filter { (it["expiredTime"] as String) >= today && (it["type"] == 2 || (it["lastNum"] as String).toInt() > 0) }
    }
    route("member/store/addCarService") { call ->
        // A service bill: set-meal uses, other services paid from the balance and, for the rest, at the counter.
        val car = table("cars").firstOrNull { it.str("id") == call.field("carId") } ?: throw BackendStandIn.Refusal(500, "请选择车辆")
        val m = members.firstOrNull { it.str("id") == car.str("memberId") && it.str("storeId") == storeId(call) }
            ?: throw BackendStandIn.Refusal(500, "请选择车辆")
        val uses = gson.fromJson(call.field("packageContent").ifEmpty { "[]" }, Array<JsonObject>::class.java)
        val others = gson.fromJson(call.field("otherContent").ifEmpty { "[]" }, Array<JsonObject>::class.java)
        val total = others.fold(java.math.BigDecimal.ZERO.setScale(2)) { sum, o -> sum + money(o.str("num")) }
        val balance = money(m.str("money"))
        val fromBalance = total.min(balance)
        val rest = total - fromBalance
        val otherPayType = mapOf("1" to 4, "2" to 3, "3" to 2)[call.field("otherPayType")]
        if (rest.signum() > 0 && otherPayType == null) throw BackendStandIn.Refusal(500, "余额不足，请选择其他支付方式！")
        uses.forEach { use ->
            val mp = memberPackages.firstOrNull { it.str("id") == use.str("packageId") && it.str("memberId") == m.str("id") }
                ?: throw BackendStandIn.Refusal(500, "套餐不存在")
            val n = use.str("num").toIntOrNull() ?: 1
            if (mp.int("type") != 2) {
                if (n <= 0 || n > mp.str("lastNum").toInt()) throw BackendStandIn.Refusal(500, "${mp.str("name")}剩余次数不足")
                mp.addProperty("lastNum", (mp.str("lastNum").toInt() - n).toString())
            }
        }
        m.addProperty("money", (balance - fromBalance).toPlainString())
        car.addProperty("mileage", call.field("mileage"))
        val content = (uses.map { "${it.str("name")}×${it.str("num").ifEmpty { "1" }}" } + others.map { "${it.str("name")}￥${money(it.str("num"))}" })
            .joinToString("，")
        record(call, m, "服务消费：$content", "-${total.toPlainString()}")
        if (otherPayType != null) income(call, m, "other", otherPayType, rest)
        val id = newId("cs")
        // The bill is a record of the car's archive (CarServiceListBean), otherPayType as the app sent it (1 cash, 2 Alipay, 3 WeChat; 0 none).
        table("serviceRecords").add(JsonObject().apply {
            addProperty("id", id); addProperty("memberId", m.str("id")); addProperty("carId", car.str("id")); addProperty("licensePlate", car.str("licensePlate"))
            addProperty("mileage", call.field("mileage")); addProperty("serviceContent", content); addProperty("content", "")
            addProperty("price", total.toPlainString()); addProperty("createTime", now()); addProperty("balancePrice", fromBalance.toPlainString())
            addProperty("otherPayType", if (rest.signum() > 0) call.field("otherPayType").toInt() else 0); addProperty("otherPrice", rest.toPlainString())
            add("packageContent", gson.toJsonTree(uses)); add("otherContent", gson.toJsonTree(others))
        })
        mapOf("id" to id, "content" to content)
    }
    route("member/store/saveCarServiceContent") { call ->
        val service = table("serviceRecords").firstOrNull { it.str("id") == call.field("id") } ?: throw BackendStandIn.Refusal(500, "服务记录不存在")
        memberOf(call, service.str("memberId"))
        service.addProperty("content", call.field("content"))
        "保存成功"
    }

    route("member/store/package/getPackageList") { call ->
        val storeId = storeId(call)
        packages.filter { it.str("storeId") == storeId }.reversed().page(call)
    }
    route("member/store/package/addOrEditPackage") { call ->
        // type 1 by count (name, price, num, months), 2 monthly (name, price, months), 3 top-up card (price, giveMoney).
        val storeId = storeId(call)
        val type = call.field("type").toIntOrNull()?.takeIf { it in 1..3 } ?: throw BackendStandIn.Refusal(500, "请选择套餐类型")
        val needed = when (type) { 1 -> listOf("name", "price", "num", "months"); 2 -> listOf("name", "price", "months"); else -> listOf("price", "giveMoney") }
        if (needed.any { call.field(it).isEmpty() }) throw BackendStandIn.Refusal(500, "请填写完整")
        val p = if (call.field("packageId").isEmpty()) JsonObject().also {
            it.addProperty("id", newId("p")); it.addProperty("storeId", storeId); it.addProperty("createTime", now()); packages.add(it)
        } else packages.firstOrNull { it.str("id") == call.field("packageId") && it.str("storeId") == storeId }
            ?: throw BackendStandIn.Refusal(500, "套餐不存在")
        p.addProperty("type", type)
        listOf("name", "num", "months", "giveMoney").forEach { p.addProperty(it, if (it in needed) call.field(it) else "") }
        p.addProperty("price", money(call.field("price")).toPlainString())
        "保存成功"
    }
    route("member/store/package/delPackage") { call ->
        val storeId = storeId(call)
        if (!packages.removeIf { it.str("id") == call.field("packageId") && it.str("storeId") == storeId })
            throw BackendStandIn.Refusal(500, "套餐不存在")
        "删除成功"
    }

    route("member/store/service/getServiceList") { call ->
        // The signed-in store's service items, or those of the store a customer books at.
        val storeId = call.field("storeId").ifEmpty { storeId(call) }
        services.filter { it.str("storeId") == storeId }.let { if (call.fields.containsKey("pageNum")) it.page(call) else it }
    }
    route("member/store/service/addService") { call ->
        val storeId = storeId(call)
        val name = call.field("name").trim()
        if (name.isEmpty()) throw BackendStandIn.Refusal(500, "请输入服务项目")
        if (services.any { it.str("storeId") == storeId && it.str("name") == name }) throw BackendStandIn.Refusal(500, "该服务项目已存在")
        services.add(JsonObject().apply { addProperty("id", newId("sv")); addProperty("storeId", storeId); addProperty("name", name) })
        "添加成功"
    }
    route("member/store/service/delService") { call ->
        val storeId = storeId(call)
        if (!services.removeIf { it.str("id") == call.field("serviceId") && it.str("storeId") == storeId })
            throw BackendStandIn.Refusal(500, "服务项目不存在")
        "删除成功"
    }

    // The store's staff are users of role 4 with the store's id.
    fun staffOf(call: BackendStandIn.Call, id: String) =
        users.firstOrNull { it.str("id") == id && it.int("userRole") == 4 && it.str("storeId") == storeId(call) }
            ?: throw BackendStandIn.Refusal(500, "员工不存在")
    route("member/store/staff/getStaffList") { call ->
        val storeId = storeId(call)
        val search = call.field("preciseSearch")
        users.filter { it.int("userRole") == 4 && it.str("storeId") == storeId }
            .filter { search.isEmpty() || it.str("nickName").contains(search) || it.str("phone").contains(search) }
            .drop(((call.field("pageNo").toIntOrNull() ?: 1) - 1) * (call.field("pageSize").toIntOrNull() ?: 10))
            .take(call.field("pageSize").toIntOrNull() ?: 10)
            .map { mapOf("id" to it.str("id"), "realName" to it.str("nickName"), "phone" to it.str("phone"),
                "isUse" to (it.get("isUse")?.asInt ?: 1), "isPay" to it.int("isPay")) }
    }
    route("member/store/staff/addStaff") { call ->
        val storeId = storeId(call)
        val phone = call.field("phone")
        if (call.field("realName").isEmpty()) throw BackendStandIn.Refusal(500, "请输入员工姓名")
        if (phone.length != 11) throw BackendStandIn.Refusal(500, "请输入正确的手机号！")
        if (users.any { it.str("phone") == phone }) throw BackendStandIn.Refusal(500, "该手机号已注册")
        users.add(JsonObject().apply {
            addProperty("id", newId("u")); addProperty("phone", phone); addProperty("nickName", call.field("realName"))
            addProperty("userRole", 4); addProperty("isAccept", 0); addProperty("storeId", storeId)
            addProperty("isUse", call.field("isUse").toIntOrNull() ?: 1); addProperty("isPay", call.field("isPay").toIntOrNull() ?: 0)
        })
        "添加成功"
    }
    route("member/store/package/updateIsUsePay") { call ->
        val staff = staffOf(call, call.field("staffId"))
        staff.addProperty("isUse", call.field("isUse").toIntOrNull() ?: 1)
        staff.addProperty("isPay", call.field("isPay").toIntOrNull() ?: 0)
        "修改成功"
    }
    route("member/store/package/deleteStaff") { call ->
        users.remove(staffOf(call, call.field("staffId")))
        "删除成功"
    }

    /** The first and last day of a statistics range: 1 today, 2 yesterday, 3 last 7 days, 4 last 30, 5 this month, 6 last month, 7 given dates. */
    fun range(flag: String, start: String, end: String): Pair<LocalDate, LocalDate> {
        val today = LocalDate.now()
        return when (flag) {
            "2" -> today.minusDays(1) to today.minusDays(1)
            "3" -> today.minusDays(6) to today
            "4" -> today.minusDays(29) to today
            "5" -> today.withDayOfMonth(1) to today
            "6" -> today.minusMonths(1).withDayOfMonth(1) to today.withDayOfMonth(1).minusDays(1)
            "7" -> LocalDate.parse(start.replace('.', '-').replace('/', '-')) to LocalDate.parse(end.replace('.', '-').replace('/', '-'))
            else -> today to today
        }
    }
    route("member/store/staff/getStaffTongji") { call ->
        // Takings of the store in the range: by kind, by way of payment and by the staff member who took them.
        val storeId = storeId(call)
        val (from, to) = range(call.field("flag"), call.field("startDate"), call.field("endDate"))
        val rows = ledger.filter { it.str("storeId") == storeId && LocalDate.parse(it.str("time").take(10)) in from..to }
        fun sum(list: List<JsonObject>) = money(list.sumOf { it.str("money").toBigDecimal() }.toPlainString()).toPlainString()
        mapOf("totalMoney" to sum(rows), "totalNum" to rows.size.toString(),
            "memberRecharge" to sum(rows.filter { it.str("kind") == "recharge" }),
            "memberPackage" to sum(rows.filter { it.str("kind") == "package" }),
            "memberOther" to sum(rows.filter { it.str("kind") == "other" }),
            "xjSum" to sum(rows.filter { it.int("payType") == 4 }), "wxSum" to sum(rows.filter { it.int("payType") == 2 }),
            "zfbSum" to sum(rows.filter { it.int("payType") == 3 }),
            "staffList" to rows.groupBy { it.str("staffId") }.map { (staffId, taken) ->
                mapOf("money" to sum(taken), "num" to taken.size.toString(),
                    "realName" to users.firstOrNull { it.str("id") == staffId }?.str("nickName").orEmpty())
            })
    }
    route("shop/store/details") { call ->
        // The store's account records (what members paid, and how) between two dates.
        val storeId = storeId(call)
        val from = call.field("startTime").take(10)
        val to = call.field("endTime").take(10)
        ledger.filter { it.str("storeId") == storeId && (from.isEmpty() || it.str("time").take(10) >= from) && (to.isEmpty() || it.str("time").take(10) <= to) }
            .reversed().drop(((call.field("pageNo").toIntOrNull() ?: 1) - 1) * (call.field("pageSize").toIntOrNull() ?: 10))
            .take(call.field("pageSize").toIntOrNull() ?: 10).map { l ->
                val m = members.firstOrNull { it.str("id") == l.str("memberId") }
                mapOf("id" to l.str("id"), "payType" to l.int("payType"), "createTime" to l.str("time"), "phone" to m?.str("phone"),
                    "price" to l.str("money"), "name" to m?.str("realName"), "memberId" to l.str("memberId"))
            }
    }

    // SMS: the store's quota, its templates, what it sent and the quota's flow.
    val smsAccounts = table("smsAccounts")
    val smsSends = table("smsSends")
    val smsLogs = table("smsLogs")
    val payOrders = table("payOrders")
    fun smsAccount(storeId: String) = smsAccounts.firstOrNull { it.str("storeId") == storeId }
        ?: JsonObject().apply { addProperty("storeId", storeId); addProperty("lastNum", 0); smsAccounts.add(this) }
    fun smsLog(storeId: String, type: Int, num: String, content: String) = smsLogs.add(JsonObject().apply {
        addProperty("id", newId("sl")); addProperty("storeId", storeId); addProperty("type", type)
        addProperty("num", num); addProperty("content", content); addProperty("createTime", now())
    })
    /** What a bought SMS package does: the store's quota grows by its number. */
    fun addSms(storeId: String, num: String) {
        val account = smsAccount(storeId)
        account.addProperty("lastNum", account.int("lastNum") + num.toInt())
        smsLog(storeId, 2, "+$num", "短信充值")
    }
    fun sentSince(storeId: String, day: LocalDate?) = smsSends.filter { it.str("storeId") == storeId && (day == null || it.str("createTime").take(10) >= day.toString()) }

    /** Days since a member last came (bought or was served), or joined. */
    fun idleDays(m: JsonObject): Long {
        val last = (accounts.filter { it.str("memberId") == m.str("id") }.map { it.str("createTime") } + m.str("createTime").ifEmpty { m.str("joinDate") })
            .filter { it.isNotEmpty() }.maxOrNull()?.take(10) ?: return 0
        return java.time.temporal.ChronoUnit.DAYS.between(LocalDate.parse(last), LocalDate.now())
    }
    /** The marketing filter: 1 all, 6 not asleep (came within a month), asleep 2 up to 3 months, 3 up to 6, 4 up to a year, 5 over a year. */
    fun marketed(call: BackendStandIn.Call): List<JsonObject> {
        val storeId = storeId(call)
        val search = call.field("preciseSearch")
        val bounds = mapOf("6" to (0L until 30L), "2" to (30L until 91L), "3" to (91L until 182L), "4" to (182L until 365L), "5" to (365L until Long.MAX_VALUE))
        return members.filter { it.str("storeId") == storeId }
            .filter { search.isEmpty() || it.str("realName").contains(search) || it.str("phone").contains(search) }
            .filter { m -> bounds[call.field("flag")]?.let { idleDays(m) in it } ?: true }
    }
    route("member/store/marketing/getMarketingMemberList") { call ->
        marketed(call).reversed().page(call).map { m ->
            member(m) + mapOf("avatar" to "", "packageNum" to memberPackages.count { it.str("memberId") == m.str("id") }.toString(),
                "smsNUm" to smsSends.count { it.str("storeId") == m.str("storeId") && it.str("phone") == m.str("phone") }.toString(),
                "pushNum" to "0", "lastLoginTime" to (accounts.filter { it.str("memberId") == m.str("id") }.map { it.str("createTime") }.maxOrNull() ?: m.str("createTime")))
        }
    }
    route("member/store/marketing/toSend") { call ->
        val phones = marketed(call).map { it.str("phone") }
        mapOf("content" to "已筛选到${phones.size}位会员，确定向他们发送营销短信吗？", "num" to phones.size, "phone" to phones)
    }
    route("member/store/sms/getSmsInfo") { call ->
        val storeId = storeId(call)
        mapOf("lastNum" to smsAccount(storeId).int("lastNum").toString(),
            "smsToday" to sentSince(storeId, LocalDate.now()).sumOf { it.int("billingNum") }.toString(),
            "smsTotal" to sentSince(storeId, null).sumOf { it.int("billingNum") }.toString())
    }
    route("member/store/sms/getMemberList") { call ->
        val storeId = storeId(call)
        members.filter { it.str("storeId") == storeId }.map {
            mapOf("id" to it.str("id"), "realName" to it.str("realName"), "phone" to it.str("phone"), "checked" to false)
        }
    }
    route("member/store/sms/getSmsTemplateList1") { call ->
        signedIn(call)
        table("smsTemplates").page(call)
    }
    route("member/store/sms/sendSms") { call ->
        // Fills the template's variables in; each good number costs one unit per 70 characters.
        val storeId = storeId(call)
        val template = table("smsTemplates").firstOrNull { it.str("id") == call.field("templateId") } ?: throw BackendStandIn.Refusal(500, "短信模板不存在")
        val values = gson.fromJson(call.field("params").ifEmpty { "[]" }, Array<JsonObject>::class.java)
            .flatMap { it.entrySet() }.associate { it.key to it.value.asString }
        val missing = template.getAsJsonArray("params").map { it.asString }.firstOrNull { values[it].isNullOrEmpty() }
        if (missing != null) throw BackendStandIn.Refusal(500, "请输入变量$missing")
        val content = values.entries.fold(template.str("content")) { text, (name, value) -> text.replace("{$name}", value) }
        val phones = call.field("phons").split(',').map { it.trim() }.filter { it.isNotEmpty() }
        if (phones.isEmpty()) throw BackendStandIn.Refusal(500, "请选择接收短信的会员")
        val units = (content.length + 69) / 70
        val account = smsAccount(storeId)
        val good = phones.filter { it.length == 11 && it.all(Char::isDigit) }
        if (good.size * units > account.int("lastNum")) throw BackendStandIn.Refusal(500, "短信余额不足，请先充值")
        // Nothing leaves this code: each number of eleven digits is stored at once as delivered
        // (status 2, received now) and charged its units, and any other number is stored as failed
        // with no charge. A real SMS gateway reports delivery only later.
        phones.forEach { phone ->
            val ok = phone in good
            smsSends.add(JsonObject().apply {
                addProperty("id", newId("sms")); addProperty("storeId", storeId); addProperty("phone", phone)
                addProperty("content", content); addProperty("createTime", now()); addProperty("sendTime", now())
                addProperty("receiveTime", if (ok) now() else ""); addProperty("status", if (ok) 2 else 3)
                addProperty("failReason", if (ok) "" else "手机号码格式错误"); addProperty("wordCount", content.length.toString())
                addProperty("billingNum", if (ok) units else 0)
            })
        }
        account.addProperty("lastNum", account.int("lastNum") - good.size * units)
        if (good.isNotEmpty()) smsLog(storeId, 1, "-${good.size * units}", "发送短信${good.size}条")
        "发送成功"
    }
    route("member/store/sms/getSendSmsList") { call ->
        // isFail 1: the failed ones; otherwise those sent.
        val storeId = storeId(call)
        smsSends.filter { it.str("storeId") == storeId && (it.int("status") == 3) == (call.field("isFail") == "1") }
            .reversed().page(call).map { it.deepCopy().apply { addProperty("billingNum", it.int("billingNum").toString()) } }
    }
    route("member/store/sms/getSmsLogList") { call ->
        val storeId = storeId(call)
        smsLogs.filter { it.str("storeId") == storeId }.reversed().page(call)
    }
    route("member/store/sms/getSmsSendTongji") { call ->
        // 1 today, 2 the last 7 days, 3 the last 30 days.
        val days = mapOf("2" to 6L, "3" to 29L)[call.field("flag")] ?: 0L
        val sent = sentSince(storeId(call), LocalDate.now().minusDays(days))
        listOf(mapOf("name" to "发送成功", "value" to sent.count { it.int("status") == 2 }.toString()),
            mapOf("name" to "发送失败", "value" to sent.count { it.int("status") == 3 }.toString()))
    }
    fun smsPackage(call: BackendStandIn.Call) = table("smsPackages").firstOrNull { money(it.str("price")) == money(call.field("payPrice")) && it.str("num") == call.field("num") }
        ?: throw BackendStandIn.Refusal(500, "短信套餐不存在")
    route("member/store/sms/getSmsPackageList") { call ->
        mapOf("balancePrice" to money(signedIn(call).str("money")).toPlainString(), "smsPackage" to table("smsPackages"))
    }
    route("member/store/sms/balancePaySms") { call ->
        // Paid from the store's balance (the backend's ledger): the quota grows at once.
        val user = signedIn(call)
        val storeId = storeId(call)
        val p = smsPackage(call)
        val price = money(p.str("price"))
        if (money(user.str("money")) < price) throw BackendStandIn.Refusal(500, "余额不足")
        user.addProperty("money", (money(user.str("money")) - price).toPlainString())
        addSms(storeId, p.str("num"))
        mapOf("payNum" to newId("PN"))
    }
    /** An order paid outside (WeChat, Alipay): it stays unpaid until the payment service says otherwise. */
    fun payOrder(call: BackendStandIn.Call, kind: String, price: String, item: String) = newId("PN").also { payNum ->
        payOrders.add(JsonObject().apply {
            addProperty("payNum", payNum); addProperty("userId", signedIn(call).str("id")); addProperty("kind", kind)
            addProperty("price", price); addProperty("item", item); addProperty("payStatus", 1)
        })
    }
    fun unpaid(call: BackendStandIn.Call) = payOrders.firstOrNull { it.str("payNum") == call.field("payNum") && it.str("userId") == signedIn(call).str("id") && it.int("payStatus") == 1 }
        ?: throw BackendStandIn.Refusal(500, "订单不存在")
    route("member/store/sms/createSmsRechargeOrder") { call ->
        val p = smsPackage(call)
        mapOf("payNum" to payOrder(call, "sms", p.str("price"), p.str("num")), "price" to p.str("price"))
    }
    whenPaid["sms"] = { order -> addSms(users.first { it.str("id") == order.str("userId") }.str("storeId"), order.str("item")) }
    route("mod/WxPayApp/mpPay/smsRechargeOrder") { call -> weChatPrepay(unpaid(call)) }
    route("mod/AliPay/AliPay/smsRechargeOrder") { call -> alipayOrder(unpaid(call)) }
    val payStatus = routes["shop/store/payStatus"]
    route("shop/store/payStatus") { call ->
        val order = payOrders.firstOrNull { it.str("payNum") == call.field("payNum") && it.str("userId") == signedIn(call).str("id") }
        if (order == null && payStatus != null) payStatus(call)
        else mapOf("payNum" to call.field("payNum"), "payStatus" to (order?.int("payStatus") ?: 1))
    }

    // The store membership (the stored-value system), bought by the month.
    val systemPackages = table("memberSystemPackages")
    route("store/member/buyMemberSystem") { call ->
        val user = signedIn(call)
        val store = storeOf(user)
        mapOf("money" to money(user.str("money")).toPlainString(),
            "hint" to store.str("memberSystemUntil").ifEmpty { null }?.let { "有效期至$it" }.orEmpty().ifEmpty { "储值系统未开通" },
            "Packages" to systemPackages.map { it.deepCopy().apply { addProperty("checked", false) } })
    }
    route("store/member/payNow") { call ->
        val p = systemPackages.firstOrNull { it.str("id") == call.field("packageId") } ?: throw BackendStandIn.Refusal(500, "请选择付费套餐")
        mapOf("payNum" to payOrder(call, "system", p.str("price"), p.str("id")))
    }
    /** What a paid membership order does (payType 1 balance, 2 WeChat): the membership runs on from its end (or today) by the package's months. */
    fun openSystem(order: JsonObject, payType: Int) {
        val store = storeOf(users.first { it.str("id") == order.str("userId") })
        val price = money(order.str("price"))
        val p = systemPackages.first { it.str("id") == order.str("item") }
        val start = listOfNotNull(store.str("memberSystemUntil").ifEmpty { null }?.let(LocalDate::parse), LocalDate.now()).maxOrNull()!!
        val end = start.plusMonths(p.str("months").toLong())
        store.addProperty("memberSystemUntil", end.toString())
        order.addProperty("payStatus", 2)
        table("systemLogs").add(JsonObject().apply {
            addProperty("id", newId("sy")); addProperty("storeId", store.str("id")); addProperty("payType", payType)
            addProperty("payTime", now()); addProperty("payPrice", price.toPlainString()); addProperty("startTime", start.toString())
            addProperty("endTime", end.toString()); addProperty("packgesName", p.str("name"))
        })
    }
    whenPaid["system"] = { openSystem(it, 2) }
    route("store/member/balancePay") { call ->
        // Paid from the store's balance.
        val order = unpaid(call)
        val user = signedIn(call)
        storeOf(user)
        val price = money(order.str("price"))
        if (money(user.str("money")) < price) throw BackendStandIn.Refusal(500, "余额不足")
        user.addProperty("money", (money(user.str("money")) - price).toPlainString())
        openSystem(order, 1)
        "支付成功"
    }
    route("mod/WxPayApp/mpPay/storeSystemOrder") { call -> weChatPrepay(unpaid(call)) }
    route("mod/AliPay/AliPay/storeSystemOrder") { call -> alipayOrder(unpaid(call)) }
    route("store/member/systemLog") { call ->
        val storeId = storeId(call)
        val size = call.field("pageSize").toIntOrNull() ?: 10
        table("systemLogs").filter { it.str("storeId") == storeId }.reversed()
            .drop(((call.field("pageNo").toIntOrNull() ?: 1) - 1) * size).take(size)
    }
}
