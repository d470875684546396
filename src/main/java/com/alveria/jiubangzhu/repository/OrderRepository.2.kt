package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.MessagesNumBean
import com.alveria.jiubangzhu.bean.OrderToPayBean
import com.alveria.jiubangzhu.bean.QuoteDetailsBean
import com.alveria.jiubangzhu.bean.WeiXinPayInfoBean
import com.alveria.jiubangzhu.bean.common.OptionBean
import com.alveria.jiubangzhu.bean.order.AssignStoreBean
import com.alveria.jiubangzhu.bean.order.CancelOrderNeedKefuBean
import com.alveria.jiubangzhu.bean.order.ConstructBiddingOrderBean
import com.alveria.jiubangzhu.bean.order.ConstructionOrderListBean
import com.alveria.jiubangzhu.bean.order.CustomerOrderListBean
import com.alveria.jiubangzhu.bean.order.GoodEvaluateListBean
import com.alveria.jiubangzhu.bean.order.GrabOrderListBean
import com.alveria.jiubangzhu.bean.order.GrabOrderResultBean
import com.alveria.jiubangzhu.bean.order.InputOrderBean
import com.alveria.jiubangzhu.bean.order.MarginIsAdequateBean
import com.alveria.jiubangzhu.bean.order.OrderDetailBean
import com.alveria.jiubangzhu.bean.order.OrderNumBean
import com.alveria.jiubangzhu.bean.order.OrderPayNumBean
import com.alveria.jiubangzhu.bean.order.PayStatusBean
import com.alveria.jiubangzhu.bean.order.QuoteListResultBean
import com.alveria.jiubangzhu.bean.order.SellerOrderListBean
import com.alveria.jiubangzhu.bean.order.StoreQuotedRecordBean
import com.alveria.lib_common.net.BaseRepository
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.StateLiveData

/**
 * Each method hands one Api call to executeResp along with the StateLiveData that receives its
 * result. The call is wrapped in a lambda, so no request is sent until executeResp runs the block.
 */
class OrderRepository : BaseRepository() {
    // Looked up on every request rather than cached
    private val mApi: Api
        get() = RetrofitManager.instance.getService(Api::class.java)

    suspend fun orderAssign(
        orderId: String,
        staffId: String,
        state: StateLiveData<String>
    ) = executeResp({ mApi.orderAssign(orderId, staffId) }, state)

    /**
     * All fifteen arguments are Strings passed by position, so this order must match the Api
     * declaration. Two swapped values still compile and reach the server under the wrong field.
     */
    suspend fun singleAddOrder(
        goodsName: String,
        oldClientName: String,
        oldClientPhone: String,
        pid: String,
        cid: String,
        did: String,
        address: String,
        carType: String,
        serviceType: String,
        serviceTypeName: String,
        deliveryCompany: String,
        deliveryNum: String,
        oldOrderNum: String,
        placeOrderTime: String,
        orderRemarks: String,
        state: StateLiveData<InputOrderBean>
    ) = executeResp({
        mApi.singleAddOrder(
            goodsName,
            oldClientName,
            oldClientPhone,
            pid,
            cid,
            did,
            address,
            carType,
            serviceType,
            serviceTypeName,
            deliveryCompany,
            deliveryNum,
            oldOrderNum,
            placeOrderTime,
            orderRemarks
        )
    }, state)

    /**
     * Takes the same fifteen Strings in the same order as singleAddOrder, then orderType,
     * evaluationRebate and rebateMoney. Keep that shared prefix aligned when either signature
     * changes.
     */
    suspend fun manualAddOrder(
        goodsName: String,
        oldClientName: String,
        oldClientPhone: String,
        pid: String,
        cid: String,
        did: String,
        address: String,
        carType: String,
        serviceType: String,
        serviceTypeName: String,
        deliveryCompany: String,
        deliveryNum: String,
        oldOrderNum: String,
        placeOrderTime: String,
        orderRemarks: String,
        orderType: Int,
        evaluationRebate: Int,
        rebateMoney: String,
        state: StateLiveData<InputOrderBean>
    ) = executeResp({
        // rebateMoney stays a String and is not parsed here, so its formatting reaches the Api
        // exactly as the caller gave it.
        mApi.manualAddOrder(
            goodsName,
            oldClientName,
            oldClientPhone,
            pid,
            cid,
            did,
            address,
            carType,
            serviceType,
            serviceTypeName,
            deliveryCompany,
            deliveryNum,
            oldOrderNum,
            placeOrderTime,
            orderRemarks,
            orderType,
            evaluationRebate,
            rebateMoney
        )
    }, state)

    suspend fun getOrderNum(state: StateLiveData<List<OrderNumBean>>) =
        executeResp({ mApi.getOrderNum() }, state)

    suspend fun quoteList(orderId: String, state: StateLiveData<QuoteListResultBean>) =
        executeResp({ mApi.quoteList(orderId) }, state)

    suspend fun assignStore(quotedId: String, state: StateLiveData<AssignStoreBean>) =
        executeResp({ mApi.assignStore(quotedId) }, state)

    /**
     * search is required, while preciseSearch may be null. Null is forwarded to the Api as is and
     * is not replaced here.
     */
    suspend fun getSellerOrderList(
        pageNum: Int,
        pageSize: Int,
        status: Int,
        search: String,
        preciseSearch: String?,
        state: StateLiveData<List<SellerOrderListBean>>
    ) = executeResp({
        mApi.getSellerOrderList(
            pageNum,
            pageSize,
            status,
            search,
            preciseSearch
        )
    }, state)

    /**
     * The price travels as text, with no parsing or rounding in this class.
     */
    suspend fun updOrderPrice(orderId: String, price: String, state: StateLiveData<String>) =
        executeResp({ mApi.updOrderPrice(orderId, price) }, state)

    /**
     * orderIds is one String passed through as is. This class neither splits nor joins ids.
     */
    suspend fun toPay(orderIds: String, state: StateLiveData<OrderToPayBean>) =
        executeResp({ mApi.toPay(orderIds) }, state)

    suspend fun getOrderDetail(orderId: String, state: StateLiveData<OrderDetailBean>) =
        executeResp({ mApi.getOrderDetail(orderId) }, state)

    suspend fun cancelOrder(
        orderId: String,
        isNeed: Int,
        description: String,
        id: String,
        name: String,
        state: StateLiveData<String>
    ) = executeResp({ mApi.cancelOrder(orderId, isNeed, description, id, name) }, state)

    suspend fun transferOrder(id: String, state: StateLiveData<String>) =
        executeResp({ mApi.transferOrder(id) }, state)

    suspend fun againPushOrder(id: String, state: StateLiveData<String>) =
        executeResp({ mApi.againPushOrder(id) }, state)

    suspend fun getQuoteList(
        pageNum: Int,
        pageSize: Int,
        state: StateLiveData<List<ConstructBiddingOrderBean>>
    ) = executeResp({ mApi.getQuoteList(pageNum, pageSize) }, state)

    suspend fun messagesNum(state: StateLiveData<MessagesNumBean>) =
        executeResp({ mApi.messagesNum() }, state)

    suspend fun quoteDetails(orderId: String, state: StateLiveData<QuoteDetailsBean>) =
        executeResp({ mApi.quoteDetails(orderId) }, state)

    suspend fun addQuote(id: String, quotedMoney: String, state: StateLiveData<GrabOrderResultBean>) =
        executeResp({ mApi.addQuote(id, quotedMoney) }, state)

    /**
     * Here status comes before the paging pair, unlike getSellerOrderList. All three are Ints, so
     * a swapped argument still compiles.
     */
    suspend fun storeQuotedRecord(
        status: Int,
        pageNum: Int,
        pageSize: Int,
        state: StateLiveData<StoreQuotedRecordBean>
    ) =
        executeResp({ mApi.storeQuotedRecord(status, pageNum, pageSize) }, state)

    suspend fun balancePay(payNum: String, storeId: String, state: StateLiveData<String>) =
        executeResp({ mApi.balancePay(payNum, storeId) }, state)

    /**
     * Like createAddPrice, this delivers an OrderPayNumBean rather than a payment payload.
     */
    suspend fun balancePayAddPrice(
        orderId: String,
        price: String,
        percentage: String,
        state: StateLiveData<OrderPayNumBean>
    ) =
        executeResp({ mApi.balancePayAddPrice(orderId, price, percentage) }, state)

    /**
     * The WeiXin variant delivers a WeiXinPayInfoBean, while alipayOrderAddPrice below delivers a
     * plain String for the same payNum. A caller switching payment channel must switch the
     * StateLiveData type too.
     */
    suspend fun orderAddPrice(payNum: String, state: StateLiveData<WeiXinPayInfoBean>) =
        executeResp({ mApi.orderAddPrice(payNum) }, state)

    suspend fun alipayOrderAddPrice(payNum: String, state: StateLiveData<String>) =
        executeResp({ mApi.alipayOrderAddPrice(payNum) }, state)

    suspend fun createAddPrice(
        orderId: String,
        price: String,
        state: StateLiveData<OrderPayNumBean>
    ) =
        executeResp({ mApi.createAddPrice(orderId, price) }, state)

    suspend fun getGraborderList(
        pageNum: Int,
        pageSize: Int,
        sort: String,
        state: StateLiveData<List<GrabOrderListBean>>
    ) = executeResp({ mApi.getGraborderList(pageNum, pageSize, sort) }, state)

    suspend fun grabOrder(orderId: String, isRemindGrab: Int, state: StateLiveData<GrabOrderResultBean>) =
        executeResp({ mApi.grabOrder(orderId, isRemindGrab) }, state)

    suspend fun checkMarginIsAdequate(state: StateLiveData<MarginIsAdequateBean>) =
        executeResp({ mApi.checkMarginIsAdequate() }, state)

    /**
     * preciseSearch may be null and is forwarded unchanged, as in getSellerOrderList.
     */
    suspend fun getConstructOrderList(
        pageNum: Int,
        pageSize: Int,
        status: Int,
        preciseSearch: String?,
        state: StateLiveData<List<ConstructionOrderListBean>>
    ) = executeResp({
        mApi.getConstructOrderList(
            pageNum,
            pageSize,
            status,
            preciseSearch
        )
    }, state)

    /**
     * sgReserveTime is forwarded as the caller's String, with no date parsing or checking here.
     */
    suspend fun reserveOrder(
        orderId: String,
        sgReserveStatus: Int,
        sgReserveTime: String,
        remarks: String,
        state: StateLiveData<String>
    ) =
        executeResp(
            { mApi.reserveOrder(orderId, sgReserveStatus, sgReserveTime, remarks) },
            state
        )


    /**
     * preciseSearch may be null and is forwarded unchanged, as in getSellerOrderList.
     */
    suspend fun getCustomerOrderList(
        pageNum: Int,
        pageSize: Int,
        status: Int,
        preciseSearch: String?,
        state: StateLiveData<List<CustomerOrderListBean>>
    ) = executeResp({
        mApi.getCustomerOrderList(
            pageNum,
            pageSize,
            status,
            preciseSearch
        )
    }, state)

    suspend fun getClaimOrderList(oldOrderNum: String, state: StateLiveData<List<CustomerOrderListBean>>) =
        executeResp({ mApi.getClaimOrderList(oldOrderNum) }, state)

    suspend fun claimOrder(orderId: String, newClientPhone: String, state: StateLiveData<String>) =
        executeResp({ mApi.claimOrder(orderId, newClientPhone) }, state)

    suspend fun toConstruction(
        orderId: String,
        state: StateLiveData<String>
    ) = executeResp({ mApi.toConstruction(orderId) }, state)

    suspend fun saveConstructionImgs(
        orderId: String,
        type: Int,
        imgs: String,
        state: StateLiveData<String>
    ) =
        executeResp({ mApi.saveConstructionImgs(orderId, type, imgs) }, state)

    suspend fun shopConfirmation(
        orderId: String,
        status: Int,
        description: String,
        state: StateLiveData<String>
    ) = executeResp({ mApi.shopConfirmation(orderId, status, description) }, state)

    suspend fun finishOrder(
        orderId: String,
        state: StateLiveData<String>
    ) = executeResp({ mApi.finishOrder(orderId) }, state)

    /**
     * The five star ratings are Ints passed by position after isSame and evaluation. None is
     * range-checked here, and swapping two of them still compiles.
     */
    suspend fun evaluationOrder(
        orderId: String,
        isSame: Int,
        evaluation: String,
        constructionStar: Int,
        serveStar: Int,
        sizeStar: Int,
        standardStar: Int,
        timeStar: Int,
        state: StateLiveData<String>
    ) =
        executeResp({
            mApi.evaluationOrder(
                orderId,
                isSame,
                evaluation,
                constructionStar,
                serveStar,
                sizeStar,
                standardStar,
                timeStar
            )
        }, state)

    suspend fun getCancellationType(state: StateLiveData<List<OptionBean>>) =
        executeResp({ mApi.getCancellationType() }, state)

    suspend fun isCancelOrderNeedKefu(
        orderId: String,
        state: StateLiveData<CancelOrderNeedKefuBean>
    ) = executeResp({ mApi.isCancelOrderNeedKefu(orderId) }, state)

    /**
     * Uses the same status-then-paging order as storeQuotedRecord.
     */
    suspend fun goodEvaluateList(status:Int,pageNum: Int,pageSize: Int,state: StateLiveData<GoodEvaluateListBean>)
    =executeResp({mApi.goodEvaluateList(status,pageNum,pageSize)},state)

    suspend fun updateGoodEvaluate(id: String,status:Int,content:String,state: StateLiveData<String>)
            =executeResp({mApi.updateGoodEvaluate(id,status,content)},state)

    /**
     * Same split as orderAddPrice: payOrder yields a WeiXinPayInfoBean and alipayPayOrder a
     * String, both keyed by payNum and storeId.
     */
    suspend fun payOrder(payNum: String,storeId: String,state: StateLiveData<WeiXinPayInfoBean>)
    =executeResp({mApi.payOrder(payNum,storeId)},state)

    suspend fun alipayPayOrder(payNum: String,storeId: String,state: StateLiveData<String>)
            =executeResp({mApi.alipayPayOrder(payNum,storeId)},state)

    /**
     * type is forwarded unchanged alongside payNum. This class does not check its range.
     */
    suspend fun payStatus(payNum: String,type:Int,state: StateLiveData<PayStatusBean>)
    =executeResp({mApi.payStatus(payNum,type)},state)
}
