package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.order.AssignStoreBean
import com.alveria.jiubangzhu.bean.order.MarginIsAdequateBean
import com.alveria.jiubangzhu.bean.order.OrderPayNumBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.TokenManager

/**
 * Stateless wrapper over Api. Each call looks the service up again and returns its BaseResp as is.
 * Nothing here catches exceptions, so any failure thrown by a service call reaches the caller.
 */
class OrderRepository {
    //支付宝支付加价
    suspend fun alipayOrderAddPrice(payNum:String): BaseResp<String>{
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.alipayOrderAddPrice(payNum)
    }

    //分配门店
    suspend fun assignStore(quotedId:String):BaseResp<AssignStoreBean>{
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.assignStore(quotedId)
    }

    //支付宝支付订单
    suspend fun alipayPayOrder(payNum: String,storeId: String):BaseResp<String>{
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.alipayPayOrder(payNum, storeId)
    }

    //余额支付加价
    suspend fun balancePayAddPrice(orderId: String, price: String, percentage:String): BaseResp<OrderPayNumBean>{
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        // Price and percentage pass through as the caller's strings, with no parsing or range
        // check here.
        return service.balancePayAddPrice(orderId, price, percentage)
    }

    //余额支付
    suspend fun balancePay(payNum: String, storeId: String): BaseResp<String>{
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.balancePay(payNum, storeId)
    }

    //订单加价
    suspend fun createAddPrice(orderId: String, price: String): BaseResp<OrderPayNumBean>{
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.createAddPrice(orderId, price)
    }

    //检测保证金是否充足
    suspend fun checkMarginIsAdequate(): BaseResp<MarginIsAdequateBean>{
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        // The token is read at call time and sent explicitly, so this check uses whatever token
        // TokenManager holds when it runs. It is the only call here that passes one.
        val token = TokenManager.getInstance().token
        return service.checkMarginIsAdequate(token)
    }

    //订单再次推送
    suspend fun againPushOrder(id: String): BaseResp<String>{
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.againPushOrder(id)
    }

    //取消订单
    suspend fun cancelOrder(
        orderId: String,
        isNeed: Int,
        description: String,
        id: String,
        name: String): BaseResp<String>{
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        // Arguments go through in the same order they arrive.
        return service.cancelOrder(orderId, isNeed, description, id,name)
    }

    //认领订单
    suspend fun claimOrder(orderId: String, newClientPhone:String): BaseResp<String>{
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.claimOrder(orderId,newClientPhone)
    }

}
