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

/** The member row of the request's memberId: one of the signed-in customer's memberships (members by phone). */
private fun BackendStandIn.myMember(call: BackendStandIn.Call): JsonObject {
    val user = signedIn(call)
    return members.firstOrNull { it.str("id") == call.field("memberId") && it.str("phone") == user.str("phone") }
        ?: throw BackendStandIn.Refusal(500, "您还不是该门店的会员")
}

/** A car of the signed-in customer's memberships, or of the signed-in store's members. */
private fun BackendStandIn.visibleCar(call: BackendStandIn.Call): JsonObject {
    val user = signedIn(call)
    val car = table("cars").firstOrNull { it.str("id") == call.field("carId") } ?: throw BackendStandIn.Refusal(500, "车辆不存在")
    val member = members.first { it.str("id") == car.str("memberId") }
    if (member.str("phone") != user.str("phone") && member.str("storeId") != user.str("storeId"))
        throw BackendStandIn.Refusal(500, "车辆不存在")
    return car
}

/** The region of a province, city or county code, from the seed's region tree. */
private fun BackendStandIn.regionName(code: String): String {
    fun find(nodes: List<JsonObject>): JsonObject? = nodes.firstNotNullOfOrNull {
        if (it.str("code") == code) it else find(it.getAsJsonArray("children")?.map { c -> c.asJsonObject } ?: emptyList())
    }
    return find(table("regions"))?.str("name").orEmpty()
}

/** A set meal's state: 1 usable, 3 used up, 2 expired. */
private fun BackendStandIn.packageStatus(p: JsonObject) = when {
    p.str("expiredTime") < java.time.LocalDate.now().toString() -> 2
    p.int("type") == 1 && p.int("lastNum") <= 0 -> 3
    else -> 1
}

/** The distance in km between two points, as the store card shows it. */
private fun distance(lng1: Double, lat1: Double, lng2: Double, lat2: Double): String {
    val rad = Math.PI / 180
    val a = Math.sin((lat2 - lat1) * rad / 2).let { it * it } +
        Math.cos(lat1 * rad) * Math.cos(lat2 * rad) * Math.sin((lng2 - lng1) * rad / 2).let { it * it }
    return "%.1fkm".format(2 * 6371 * Math.asin(Math.sqrt(a)))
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
    route("member/member/getMyStoreInfo") { call ->
        // The store card of one membership, with the customer's other member stores to switch to.
        val member = myMember(call)
        val store = stores.first { it.str("id") == member.str("storeId") }
        val lng = call.field("longitude").toDoubleOrNull() ?: 0.0
        val lat = call.field("latitude").toDoubleOrNull() ?: 0.0
        mapOf("id" to store.str("id"), "storeImg" to store.str("storeImg"), "storeName" to store.str("name"),
            "isOpen" to "1", "businessHours" to store.str("businessHours"),
            "service1" to (store.getAsJsonArray("services")?.map { it.asString } ?: emptyList()),
            "address" to store.str("address"), "longitude" to store.str("longitude"), "latitude" to store.str("latitude"),
            "distance" to if (lng == 0.0 && lat == 0.0) "--" else distance(lng, lat,
                store.str("longitude").toDouble(), store.str("latitude").toDouble()),
            "contactPhone" to store.str("contactPhone"), "money" to member.str("money"),
            "package" to "${table("memberPackages").count { it.str("memberId") == member.str("id") && packageStatus(it) == 1 }}个可用",
            "carNum" to table("cars").count { it.str("memberId") == member.str("id") }.toString(),
            "storeList" to members.filter { it.str("phone") == member.str("phone") }.map { m ->
                mapOf("storeId" to m.str("storeId"), "memberId" to m.str("id"),
                    "storeName" to stores.firstOrNull { it.str("id") == m.str("storeId") }?.str("name"))
            })
    }
    route("member/member/addOrEditCar") { call ->
        // Adds a car to the membership, or edits one of its cars (carId); a plate is the member's once.
        val member = myMember(call)
        val cars = table("cars")
        val plate = call.field("licensePlate").trim().uppercase()
        listOf("carType", "licensePlate", "brandName", "year").forEach {
            if (call.field(it).isBlank()) throw BackendStandIn.Refusal(500, "请填写完整的车辆信息")
        }
        if (cars.any { it.str("memberId") == member.str("id") && it.str("licensePlate") == plate && it.str("id") != call.field("carId") })
            throw BackendStandIn.Refusal(500, "该车辆已存在")
        val car = if (call.field("carId").isEmpty()) JsonObject().also {
            it.addProperty("id", newId("c"))
            it.addProperty("memberId", member.str("id"))
            it.addProperty("mileage", "")
            cars.add(it)
        } else cars.firstOrNull { it.str("id") == call.field("carId") && it.str("memberId") == member.str("id") }
            ?: throw BackendStandIn.Refusal(500, "车辆不存在")
        car.addProperty("licensePlate", plate)
        car.addProperty("carType", call.field("carType"))
        car.addProperty("bandName", call.field("brandName"))
        car.addProperty("year", call.field("year"))
        car.addProperty("color", call.field("color"))
        "操作成功"
    }
    route("member/member/makeReserve") { call ->
        // A booking waits for the store to confirm it (status 1); it must be for one of the member's cars, later than now.
        val member = myMember(call)
        if (member.str("storeId") != call.field("storeId")) throw BackendStandIn.Refusal(500, "门店不存在")
        val item = table("services").firstOrNull { it.str("id") == call.field("serviceType") && it.str("storeId") == member.str("storeId") }
            ?: throw BackendStandIn.Refusal(500, "请选择服务项目")
        val time = call.field("reserveTime").take(16)
        if (time < java.time.LocalDateTime.now().format(TIME).take(16)) throw BackendStandIn.Refusal(500, "请选择当前时间之后的时间")
        if (table("cars").none { it.str("memberId") == member.str("id") && it.str("licensePlate") == call.field("licensePlate") })
            throw BackendStandIn.Refusal(500, "请选择车辆")
        val reservation = JsonObject().apply {
            addProperty("id", newId("r"))
            addProperty("storeId", member.str("storeId"))
            addProperty("memberId", member.str("id"))
            addProperty("serviceType", item.str("id"))
            addProperty("serviceTypeName", item.str("name"))
            addProperty("reserveTime", time)
            addProperty("licensePlate", call.field("licensePlate"))
            addProperty("phone", call.field("phone"))
            addProperty("createTime", java.time.LocalDateTime.now().format(TIME))
            addProperty("status", 1)
        }
        table("reservations").add(reservation)
        "预约成功"
    }
    route("member/member/getMyReserveList") { call ->
        // The membership's bookings, newest first; diff -1 marks a time that has passed.
        val member = myMember(call)
        val store = stores.first { it.str("id") == member.str("storeId") }
        val now = java.time.LocalDateTime.now().format(TIME).take(16)
        table("reservations").filter { it.str("memberId") == member.str("id") }.reversed().page(call).map { r ->
            val car = table("cars").firstOrNull { it.str("memberId") == member.str("id") && it.str("licensePlate") == r.str("licensePlate") }
            mapOf("id" to r.str("id"), "storeName" to store.str("name"), "serviceTypeName" to r.str("serviceTypeName"),
                "reserveTime" to r.str("reserveTime"), "licensePlate" to r.str("licensePlate").ifEmpty { member.str("licensePlate") },
                "carType" to (car?.str("carType") ?: member.str("carType")), "brandName" to (car?.str("bandName") ?: member.str("brandName")),
                "createTime" to r.str("createTime").ifEmpty { r.str("reserveTime") }, "realName" to member.str("realName"),
                "phone" to r.str("phone").ifEmpty { member.str("phone") }, "color" to (car?.str("color") ?: ""),
                "status" to r.int("status"), "diff" to if (r.str("reserveTime") < now) -1 else 0)
        }
    }
    route("member/member/cancelReserve") { call ->
        // Only a booking still waiting (1) or expected at the store (2) can be cancelled, by its member.
        val user = signedIn(call)
        val r = table("reservations").firstOrNull { r -> r.str("id") == call.field("reserveId") &&
            members.any { it.str("id") == r.str("memberId") && it.str("phone") == user.str("phone") } }
            ?: throw BackendStandIn.Refusal(500, "预约不存在")
        if (r.int("status") !in listOf(1, 2)) throw BackendStandIn.Refusal(500, "该预约不能取消")
        r.addProperty("status", 4)
        "取消成功"
    }
    route("member/member/getMyServiceList") { call ->
        val member = myMember(call)
        table("serviceRecords").filter { it.str("memberId") == member.str("id") }.reversed().page(call)
    }
    route("member/member/getMyBalanceList") { call ->
        val member = myMember(call)
        table("balanceFlows").filter { it.str("memberId") == member.str("id") }.reversed().page(call)
    }
    route("member/member/getMyPackageList") { call ->
        val member = myMember(call)
        table("memberPackages").filter { it.str("memberId") == member.str("id") && packageStatus(it).toString() == call.field("status") }
    }
    route("member/member/getMyPackageUseList") { call ->
        val user = signedIn(call)
        val p = table("memberPackages").firstOrNull { p -> p.str("id") == call.field("meberPackageId") &&
            members.any { it.str("id") == p.str("memberId") && (it.str("phone") == user.str("phone") || it.str("storeId") == user.str("storeId")) } }
            ?: throw BackendStandIn.Refusal(500, "套餐不存在")
        table("packageUses").filter { it.str("memberPackageId") == p.str("id") }.reversed()
    }
    route("member/store/getMemberCarDetail") { call ->
        // A car's archive: the car, its last service and its service records.
        val car = visibleCar(call)
        val records = table("serviceRecords").filter { it.str("carId") == car.str("id") }.reversed()
        mapOf("id" to car.str("id"), "carType" to car.str("carType"), "color" to car.str("color"),
            "brandName" to car.str("bandName"), "year" to car.str("year"), "mileage" to car.str("mileage"),
            "lastServiceTime" to records.firstOrNull()?.str("createTime"), "licensePlate" to car.str("licensePlate"),
            "serviceList" to records)
    }
    route("member/store/getMemberCarServiceList") { call ->
        val car = visibleCar(call)
        table("serviceRecords").filter { it.str("carId") == car.str("id") }.reversed().page(call)
    }
    route("user/order/getShopPlatform") { call ->
        signedIn(call)
        table("platforms")
    }
    route("store/my/getExample") { call ->
        signedIn(call)
        world.getAsJsonObject("settleInExample")
    }
    route("shop/my/getAuthInfo") { call ->
        // The signed-in user's seller application, as SellerAuthInfoBean reads it.
        val user = signedIn(call)
        val application = table("shopApplications").lastOrNull { it.str("userId") == user.str("id") }
            ?: throw BackendStandIn.Refusal(500, "暂无入驻信息")
        mapOf("id" to application.str("id"), "platformId" to application.str("platformId"),
            "platformName" to application.str("platformName"), "shopName" to application.str("shopName"),
            "contactName" to application.str("contactName"), "contactPhone" to application.str("contactPhone"),
            "businessLicenseImg" to application.str("businessLicenseImg").split(',').filter { it.isNotEmpty() },
            "status" to user.int("shopStatus"), "refuseReason" to application.str("refuseReason"),
            "promotionCode" to application.str("promoteCode"))
    }
    route("user/order/shopAuth") { call ->
        // A seller application waits for review (shopStatus 1); one application at a time, not beside a store's.
        val user = signedIn(call)
        if (user.int("shopStatus") in listOf(1, 2)) throw BackendStandIn.Refusal(500, "您已申请卖家")
        if (user.int("storeStatus") in listOf(1, 2)) throw BackendStandIn.Refusal(500, "您已申请施工门店")
        val platforms = call.field("platformId").split(',')
        if (platforms.any { id -> table("platforms").none { it.str("id") == id } }) throw BackendStandIn.Refusal(500, "请选择电商平台")
        if (call.field("shopName").isBlank() || call.field("shopName").length > 20) throw BackendStandIn.Refusal(500, "请输入店铺名称")
        if (call.field("contactName").isBlank()) throw BackendStandIn.Refusal(500, "请输入联系人")
        if (!call.field("contactPhone").matches(Regex("\\d{11}"))) throw BackendStandIn.Refusal(500, "手机号格式错误")
        table("shopApplications").add(JsonObject().apply {
            addProperty("id", newId("sa"))
            addProperty("userId", user.str("id"))
            listOf("platformId", "platformName", "shopName", "contactName", "contactPhone", "businessLicenseImg", "promoteCode")
                .forEach { addProperty(it, call.field(it)) }
        })
        user.addProperty("shopStatus", 1)
        "提交成功"
    }
    route("user/order/memberStore") { call ->
        // A member store opens at once: the customer becomes its owner (role 3, not taking platform orders).
        val user = signedIn(call)
        if (user.int("userRole") != 1) throw BackendStandIn.Refusal(500, "仅车主可申请会员店")
        if (user.int("shopStatus") in listOf(1, 2)) throw BackendStandIn.Refusal(500, "您已申请卖家")
        if (user.int("storeStatus") in listOf(1, 2)) throw BackendStandIn.Refusal(500, "您已申请施工门店")
        listOf("storeName", "contactName", "contactPhone", "did", "address", "businessHours", "storeImg", "businessLicenseImg", "introduction")
            .forEach { if (call.field(it).isBlank()) throw BackendStandIn.Refusal(500, "请填写完整的门店信息") }
        if (!call.field("contactPhone").matches(Regex("\\d{11}"))) throw BackendStandIn.Refusal(500, "手机号格式错误")
        val store = JsonObject().apply {
            addProperty("id", newId("s"))
            addProperty("name", call.field("storeName"))
            addProperty("bond", "0.00")
            addProperty("memberSystemUntil", "")
            listOf("address", "contactPhone", "longitude", "latitude", "businessHours", "storeImg").forEach { addProperty(it, call.field(it)) }
            listOf("contactName", "pid", "cid", "did", "businessLicenseImg", "introduction", "promotionCode").forEach { addProperty(it, call.field(it)) }
        }
        stores.add(store)
        user.addProperty("userRole", 3)
        user.addProperty("isAccept", 0)
        user.addProperty("isStore", 1)
        user.addProperty("storeId", store.str("id"))
        user.addProperty("storeStatus", 2)
        "提交成功"
    }
    route("user/order/getStoreType") { call ->
        signedIn(call)
        table("storeTypes")
    }
    route("user/order/gainStoreServiceType") { call ->
        // The service categories a store in the county may take, each with its items and their bond.
        signedIn(call)
        if (call.field("code").isBlank()) throw BackendStandIn.Refusal(500, "请选择门店区域")
        table("serviceTypes").map { type ->
            mapOf("id" to type.str("id"), "name" to type.str("name"), "lowerList" to serviceItems(type).map { applicationItem(it) })
        }
    }
    route("user/order/storeAuth") { call ->
        // A construction-store application waits for review (storeStatus 1); not beside a seller's.
        val user = signedIn(call)
        if (user.int("storeStatus") in listOf(1, 2)) throw BackendStandIn.Refusal(500, "您已申请施工门店")
        if (user.int("shopStatus") in listOf(1, 2)) throw BackendStandIn.Refusal(500, "您已申请卖家")
        listOf("storeName", "storeType", "contactName", "contactPhone", "backupPhone", "did", "address", "businessHours",
            "storeArea", "masterNum", "stationNum", "serviceTypes", "storeImg", "businessLicenseImg", "workshopImg1", "workshopImg2", "introduction")
            .forEach { if (call.field(it).isBlank()) throw BackendStandIn.Refusal(500, "请填写完整的门店信息") }
        if (table("storeTypes").none { it.str("id") == call.field("storeType") }) throw BackendStandIn.Refusal(500, "请选择门店类型")
        val items = table("serviceTypes").flatMap { serviceItems(it) }.map { it.str("id") }
        if (!items.containsAll(call.field("serviceTypes").split(','))) throw BackendStandIn.Refusal(500, "请选择可施工项目")
        if (call.field("isDustFree") == "1" && call.field("dustFreeImg").isBlank()) throw BackendStandIn.Refusal(500, "请上传无尘车间图片")
        table("storeApplications").add(JsonObject().apply {
            addProperty("userId", user.str("id"))
            call.fields.forEach { (name, value) -> addProperty(name, value) }
        })
        user.addProperty("storeStatus", 1)
        "提交成功"
    }
    route("mod/my/getRegion") { call ->
        // The region tree (province, city, county) as AreaBean reads it.
        signedIn(call)
        fun area(node: JsonObject, level: Int): Map<String, Any?> = mapOf("id" to node.str("code"), "code" to node.str("code"),
            "name" to node.str("name"), "level" to level.toString(), "fullname" to node.str("name"), "delFlag" to "0",
            "children" to node.getAsJsonArray("children")?.map { area(it.asJsonObject, level + 1) })
        table("regions").map { area(it, 1) }
    }
    route("store/my/getAuthInfo") { call ->
        // The signed-in user's construction-store application, as StoreAuthInfoBean reads it.
        val user = signedIn(call)
        val a = table("storeApplications").lastOrNull { it.str("userId") == user.str("id") }
            ?: throw BackendStandIn.Refusal(500, "暂无入驻信息")
        val items = table("serviceTypes").flatMap { serviceItems(it) }
        a.entrySet().associate { it.key to it.value.asString } + mapOf("status" to user.int("storeStatus"),
            "refuseReason" to a.str("refuseReason"), "isDustFree" to a.int("isDustFree"),
            "pName" to regionName(a.str("pid")), "cName" to regionName(a.str("cid")), "dName" to regionName(a.str("did")),
            "serviceTypeList" to items.filter { it.str("id") in a.str("serviceTypes").split(',') }.map { applicationItem(it) })
    }
}

/** The items of a service category (what a store may construct, with the bond it asks). */
private fun serviceItems(type: JsonObject) = type.getAsJsonArray("sonList").map { it.asJsonObject }

/** A service item as a construction-store application shows it. */
private fun BackendStandIn.applicationItem(item: JsonObject) = mapOf("id" to item.str("id"), "name" to item.str("name"),
    "marginInfo" to "保证金${item.str("margin")}元", "marginPrice" to item.str("margin"), "type" to item.int("type"))
