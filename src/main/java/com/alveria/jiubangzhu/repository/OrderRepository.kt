/*
 * Wraps the order, quoting, construction, evaluation and payment endpoints of Api as suspend
 * functions, each of which sends one request and reports it through a StateLiveData that the
 * caller supplies. Each public method builds a block that returns a BaseResp and hands that block
 * and the state to executeResp, which the class inherits from BaseRepository. Every public method
 * except addQuote does this through a private helper further down, which fetches the Api service
 * from RetrofitManager and forwards its arguments unchanged; addQuote calls the service through
 * the mApi getter instead. Four helpers also read the current token from TokenManager at call time
 * and send it as an argument. The class has no backing fields and enforces no order between calls.
 */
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
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.StateLiveData
import com.alveria.lib_common.net.TokenManager

/**
 * Every public method pairs a StateLiveData<X> with a block returning BaseResp<X>. Changing a
 * response type in Api therefore means changing the helper's return type and the state type that
 * callers pass.
 */
class OrderRepository : BaseRepository() {
    // Looked up on every request rather than cached
    private val mApi: Api
        get() = RetrofitManager.instance.getService(Api::class.java)

    /**
     * Both ids are Strings passed positionally, so swapping orderId and staffId would still
     * compile. orderAssignRequest forwards them in this same order.
     */
    suspend fun orderAssign(
        orderId: String,
        staffId: String,
        state: StateLiveData<String>
    ) = executeResp({ orderAssignRequest(orderId, staffId) }, state)

    /**
     * All fifteen fields are Strings and travel positionally through singleAddOrderRequest into
     * Api.singleAddOrder, so the compiler cannot catch two of them being swapped. Keep the order
     * identical in all three places when a field is added or removed.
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
        singleAddOrderRequest(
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
     * Takes the same first fifteen Strings as singleAddOrder, in the same order, followed by
     * orderType, evaluationRebate and rebateMoney. orderType and evaluationRebate are Ints, while
     * rebateMoney stays a String.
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
        // All eighteen values are forwarded positionally with no conversion. For example,
        // orderType = 2 and rebateMoney = "5" reach Api.manualAddOrder as exactly 2 and "5".
        manualAddOrderRequest(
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

    /**
     * Takes no order argument. Its helper reads the token from TokenManager when the request is
     * built, so whatever token is current at that moment is the one sent.
     */
    suspend fun getOrderNum(state: StateLiveData<List<OrderNumBean>>) =
        executeResp({ getOrderNumRequest() }, state)

    /**
     * quoteList is keyed by an orderId, while assignStore below takes a quotedId. Both are
     * Strings, so passing the wrong one would still compile.
     */
    suspend fun quoteList(orderId: String, state: StateLiveData<QuoteListResultBean>) =
        executeResp({ quoteListRequest(orderId) }, state)

    suspend fun assignStore(quotedId: String, state: StateLiveData<AssignStoreBean>) =
        executeResp({ assignStoreRequest(quotedId) }, state)

    /**
     * search must be non-null and is sent as given, while preciseSearch may be null. With pageNum
     * = 1, pageSize = 20, status = 0, search = "abc" and preciseSearch = null, the helper receives
     * (1, 20, 0, "abc", "").
     */
    suspend fun getSellerOrderList(
        pageNum: Int,
        pageSize: Int,
        status: Int,
        search: String,
        preciseSearch: String?,
        state: StateLiveData<List<SellerOrderListBean>>
    ) = executeResp({
        // orEmpty is needed because getSellerOrderListRequest declares preciseSearch as a non-null
        // String.
        getSellerOrderListRequest(
            pageNum,
            pageSize,
            status,
            search,
            preciseSearch.orEmpty()
        )
    }, state)

    /**
     * price is a String and is forwarded without parsing, so this class does no formatting or
     * validation of the amount.
     */
    suspend fun updOrderPrice(orderId: String, price: String, state: StateLiveData<String>) =
        executeResp({ updOrderPriceRequest(orderId, price) }, state)

    /**
     * orderIds arrives as one String and is forwarded as is; this class neither splits nor joins
     * ids.
     */
    suspend fun toPay(orderIds: String, state: StateLiveData<OrderToPayBean>) =
        executeResp({ toPayRequest(orderIds) }, state)

    suspend fun getOrderDetail(orderId: String, state: StateLiveData<OrderDetailBean>) =
        executeResp({ getOrderDetailRequest(orderId) }, state)

    /**
     * The five values reach cancelOrderRequest in this order. isNeed is supplied by the caller,
     * because nothing here consults isCancelOrderNeedKefu before sending the cancellation.
     */
    suspend fun cancelOrder(
        orderId: String,
        isNeed: Int,
        description: String,
        id: String,
        name: String,
        state: StateLiveData<String>
    ) = executeResp({ cancelOrderRequest(orderId, isNeed, description, id, name) }, state)

    /**
     * transferOrder and againPushOrder both take a bare id and report a String result. Their
     * helpers differ only in the Api method they call.
     */
    suspend fun transferOrder(id: String, state: StateLiveData<String>) =
        executeResp({ transferOrderRequest(id) }, state)

    suspend fun againPushOrder(id: String, state: StateLiveData<String>) =
        executeResp({ againPushOrderRequest(id) }, state)

    /**
     * Paged only by pageNum and pageSize, with no status or search filter. Both values go to
     * Api.getQuoteList unchanged, so this class does not decide the numbering of the first page.
     */
    suspend fun getQuoteList(
        pageNum: Int,
        pageSize: Int,
        state: StateLiveData<List<ConstructBiddingOrderBean>>
    ) = executeResp({ getQuoteListRequest(pageNum, pageSize) }, state)

    /**
     * messagesNumRequest sends the current token from TokenManager as the only argument.
     */
    suspend fun messagesNum(state: StateLiveData<MessagesNumBean>) =
        executeResp({ messagesNumRequest() }, state)

    suspend fun quoteDetails(orderId: String, state: StateLiveData<QuoteDetailsBean>) =
        executeResp({ quoteDetailsRequest(orderId) }, state)

    /**
     * addQuote is the only public method whose block calls the service directly through mApi
     * rather than through a private helper. The mApi getter runs when the block runs, not when
     * addQuote is entered.
     */
    suspend fun addQuote(id: String, quotedMoney: String, state: StateLiveData<GrabOrderResultBean>) =
        executeResp({ mApi.addQuote(id, quotedMoney) }, state)

    /**
     * Unlike getSellerOrderList, status comes before pageNum and pageSize here. All three are
     * Ints, so passing them in the wrong order compiles and queries the wrong page or status.
     */
    suspend fun storeQuotedRecord(
        status: Int,
        pageNum: Int,
        pageSize: Int,
        state: StateLiveData<StoreQuotedRecordBean>
    ) =
        executeResp({ storeQuotedRecordRequest(status, pageNum, pageSize) }, state)

    /**
     * balancePay takes the same payNum and storeId pair as payOrder and alipayPayOrder. The three
     * differ only in the endpoint called and in the type that their state carries.
     */
    suspend fun balancePay(payNum: String, storeId: String, state: StateLiveData<String>) =
        executeResp({ balancePayRequest(payNum, storeId) }, state)

    /**
     * Takes orderId and price as createAddPrice does, plus a percentage, all as Strings. It yields
     * an OrderPayNumBean, the same bean type that createAddPrice yields.
     */
    suspend fun balancePayAddPrice(
        orderId: String,
        price: String,
        percentage: String,
        state: StateLiveData<OrderPayNumBean>
    ) =
        executeResp({ balancePayAddPriceRequest(orderId, price, percentage) }, state)

    /**
     * orderAddPrice and alipayOrderAddPrice take the same payNum. The first reports a
     * WeiXinPayInfoBean and the second a plain String, so choosing between them also chooses which
     * state type to observe.
     */
    suspend fun orderAddPrice(payNum: String, state: StateLiveData<WeiXinPayInfoBean>) =
        executeResp({ orderAddPriceRequest(payNum) }, state)

    suspend fun alipayOrderAddPrice(payNum: String, state: StateLiveData<String>) =
        executeResp({ alipayOrderAddPriceRequest(payNum) }, state)

    suspend fun createAddPrice(
        orderId: String,
        price: String,
        state: StateLiveData<OrderPayNumBean>
    ) =
        executeResp({ createAddPriceRequest(orderId, price) }, state)

    /**
     * sort is an unconstrained String passed straight to Api.getGraborderList; this class does not
     * check it against any set of values.
     */
    suspend fun getGraborderList(
        pageNum: Int,
        pageSize: Int,
        sort: String,
        state: StateLiveData<List<GrabOrderListBean>>
    ) = executeResp({ getGraborderListRequest(pageNum, pageSize, sort) }, state)

    /**
     * isRemindGrab is an Int that is forwarded unchanged together with orderId.
     */
    suspend fun grabOrder(orderId: String, isRemindGrab: Int, state: StateLiveData<GrabOrderResultBean>) =
        executeResp({ grabOrderRequest(orderId, isRemindGrab) }, state)

    /**
     * Takes no arguments besides the state. Its helper supplies the current token as the only
     * request value.
     */
    suspend fun checkMarginIsAdequate(state: StateLiveData<MarginIsAdequateBean>) =
        executeResp({ checkMarginIsAdequateRequest() }, state)

    /**
     * A null preciseSearch is sent as an empty string, as in getSellerOrderList.
     */
    suspend fun getConstructOrderList(
        pageNum: Int,
        pageSize: Int,
        status: Int,
        preciseSearch: String?,
        state: StateLiveData<List<ConstructionOrderListBean>>
    ) = executeResp({
        getConstructOrderListRequest(
            pageNum,
            pageSize,
            status,
            preciseSearch.orEmpty()
        )
    }, state)

    /**
     * sgReserveTime is a String, so its format is whatever the caller builds. sgReserveStatus and
     * remarks are forwarded alongside it in this order.
     */
    suspend fun reserveOrder(
        orderId: String,
        sgReserveStatus: Int,
        sgReserveTime: String,
        remarks: String,
        state: StateLiveData<String>
    ) =
        executeResp(
            { reserveOrderRequest(orderId, sgReserveStatus, sgReserveTime, remarks) },
            state
        )


    /**
     * A null preciseSearch is sent as an empty string, as in getSellerOrderList.
     */
    suspend fun getCustomerOrderList(
        pageNum: Int,
        pageSize: Int,
        status: Int,
        preciseSearch: String?,
        state: StateLiveData<List<CustomerOrderListBean>>
    ) = executeResp({
        getCustomerOrderListRequest(
            pageNum,
            pageSize,
            status,
            preciseSearch.orEmpty()
        )
    }, state)

    /**
     * Looks orders up by oldOrderNum and reports them as CustomerOrderListBean, the same element
     * type that getCustomerOrderList uses.
     */
    suspend fun getClaimOrderList(oldOrderNum: String, state: StateLiveData<List<CustomerOrderListBean>>) =
        executeResp({ getClaimOrderListRequest(oldOrderNum) }, state)

    suspend fun claimOrder(orderId: String, newClientPhone: String, state: StateLiveData<String>) =
        executeResp({ claimOrderRequest(orderId, newClientPhone) }, state)

    /**
     * toConstruction, saveConstructionImgs, shopConfirmation and finishOrder each report a String
     * result. Each is sent on its own, and this class checks no sequence between them.
     */
    suspend fun toConstruction(
        orderId: String,
        state: StateLiveData<String>
    ) = executeResp({ toConstructionRequest(orderId) }, state)

    /**
     * imgs is a single String, so any number of images reaches the server only as this one value.
     * type is an Int forwarded as is.
     */
    suspend fun saveConstructionImgs(
        orderId: String,
        type: Int,
        imgs: String,
        state: StateLiveData<String>
    ) =
        executeResp({ saveConstructionImgsRequest(orderId, type, imgs) }, state)

    /**
     * status and description are forwarded with orderId in this order, without any check of their
     * values.
     */
    suspend fun shopConfirmation(
        orderId: String,
        status: Int,
        description: String,
        state: StateLiveData<String>
    ) = executeResp({ shopConfirmationRequest(orderId, status, description) }, state)

    suspend fun finishOrder(
        orderId: String,
        state: StateLiveData<String>
    ) = executeResp({ finishOrderRequest(orderId) }, state)

    /**
     * The five star ratings are Ints forwarded positionally in the order construction, serve,
     * size, standard, time. No range check is done here, so a value such as 0 or 6 reaches the
     * server unchanged.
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
            // Swapping any two of the star arguments here would compile, because all five are
            // Ints. The order must match evaluationOrderRequest and Api.evaluationOrder.
            evaluationOrderRequest(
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

    /**
     * getCancellationTypeRequest sends only the current token and returns a list of OptionBean.
     */
    suspend fun getCancellationType(state: StateLiveData<List<OptionBean>>) =
        executeResp({ getCancellationTypeRequest() }, state)

    /**
     * Reports a CancelOrderNeedKefuBean for one orderId. The result is not fed into cancelOrder by
     * this class.
     */
    suspend fun isCancelOrderNeedKefu(
        orderId: String,
        state: StateLiveData<CancelOrderNeedKefuBean>
    ) = executeResp({ isCancelOrderNeedKefuRequest(orderId) }, state)

    /**
     * Takes its arguments in the same order as storeQuotedRecord: status, then pageNum and
     * pageSize.
     */
    suspend fun goodEvaluateList(status:Int,pageNum: Int,pageSize: Int,state: StateLiveData<GoodEvaluateListBean>)
    =executeResp({goodEvaluateListRequest(status,pageNum,pageSize)},state)

    /**
     * id, status and content are forwarded in this order; content is not checked for length or
     * emptiness here.
     */
    suspend fun updateGoodEvaluate(id: String,status:Int,content:String,state: StateLiveData<String>)
            =executeResp({updateGoodEvaluateRequest(id,status,content)},state)

    /**
     * payOrder reports a WeiXinPayInfoBean, while alipayPayOrder below reports a String for the
     * same payNum and storeId.
     */
    suspend fun payOrder(payNum: String,storeId: String,state: StateLiveData<WeiXinPayInfoBean>)
    =executeResp({payOrderRequest(payNum,storeId)},state)

    suspend fun alipayPayOrder(payNum: String,storeId: String,state: StateLiveData<String>)
            =executeResp({alipayPayOrderRequest(payNum,storeId)},state)

    /**
     * type is an Int forwarded together with payNum. Each call makes one request, so any repeated
     * checking of a payment's status is left to the caller.
     */
    suspend fun payStatus(payNum: String,type:Int,state: StateLiveData<PayStatusBean>)
    =executeResp({payStatusRequest(payNum,type)},state)

    // The request helpers of the methods above, in the same order.

    private suspend fun orderAssignRequest(orderId: String, staffId: String): BaseResp<String> {
        // Each helper looks the service up at call time instead of keeping a reference. Some
        // helpers use RetrofitManager.getInstance() and others RetrofitManager.instance.
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.orderAssign(orderId, staffId)
    }

    private suspend fun singleAddOrderRequest(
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
        orderRemarks: String
    ): BaseResp<InputOrderBean> {
        // The argument order here must match singleAddOrder's own parameter list, because every
        // value is a String.
        return RetrofitManager.getInstance()
            .getService(Api::class.java)
            .singleAddOrder(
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
    }

    private suspend fun manualAddOrderRequest(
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
        rebateMoney: String): BaseResp<InputOrderBean> {
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        // The trailing comma after rebateMoney is allowed by Kotlin and has no effect on the call.
        return service.manualAddOrder(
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
        rebateMoney,
        )
    }

    private suspend fun getOrderNumRequest(): BaseResp<List<OrderNumBean>> {
        // The token is read from TokenManager on every call and passed as the only argument.
        return RetrofitManager.instance.getService(Api::class.java).getOrderNum(TokenManager.instance.token)
    }

    private suspend fun quoteListRequest(orderId: String): BaseResp<QuoteListResultBean> {
        return RetrofitManager.getInstance()
            .getService(Api::class.java)
            .quoteList(orderId)
    }

    //分配门店
    private suspend fun assignStoreRequest(quotedId:String):BaseResp<AssignStoreBean>{
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        // quotedId is forwarded unchanged to Api.assignStore.
        return service.assignStore(quotedId)
    }

    private suspend fun getSellerOrderListRequest(pageNum: Int, pageSize: Int, status: Int, search: String, preciseSearch: String): BaseResp<List<SellerOrderListBean>> {
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.getSellerOrderList(pageNum, pageSize, status, search, preciseSearch)
    }

    private suspend fun updOrderPriceRequest(orderId: String, price: String): BaseResp<String> {
        return RetrofitManager.getInstance().getService(Api::class.java).updOrderPrice(orderId, price)
    }

    private suspend fun toPayRequest(orderIds: String): BaseResp<OrderToPayBean> {
        return RetrofitManager.getInstance().getService(Api::class.java).toPay(orderIds)
    }

    private suspend fun getOrderDetailRequest(orderId: String): BaseResp<OrderDetailBean> {
        return RetrofitManager.instance.getService(Api::class.java).getOrderDetail(orderId)
    }

    //取消订单
    private suspend fun cancelOrderRequest(
        orderId: String,
        isNeed: Int,
        description: String,
        id: String,
        name: String): BaseResp<String>{
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.cancelOrder(orderId, isNeed, description, id,name)
    }

    private suspend fun transferOrderRequest(id: String): BaseResp<String> {
        return RetrofitManager.getInstance().getService(Api::class.java).transferOrder(id)
    }

    //订单再次推送
    private suspend fun againPushOrderRequest(id: String): BaseResp<String>{
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.againPushOrder(id)
    }

    private suspend fun getQuoteListRequest(pageNum: Int, pageSize: Int): BaseResp<List<ConstructBiddingOrderBean>> {
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.getQuoteList(pageNum, pageSize)
    }

    private suspend fun messagesNumRequest(): BaseResp<MessagesNumBean> {
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        // The token is read before the request is made, so its value at this moment is the one
        // sent.
        val token = TokenManager.getInstance().token
        return service.messagesNum(token)
    }

    private suspend fun quoteDetailsRequest(orderId: String): BaseResp<QuoteDetailsBean> {
        return RetrofitManager.getInstance()
            .getService(Api::class.java)
            .quoteDetails(orderId)
    }

    private suspend fun storeQuotedRecordRequest(
        status: Int,
        pageNum: Int,
        pageSize: Int
    ): BaseResp<StoreQuotedRecordBean> {
        return RetrofitManager.getInstance()
            .getService(Api::class.java)
            .storeQuotedRecord(status, pageNum, pageSize)
    }

    //余额支付
    private suspend fun balancePayRequest(payNum: String, storeId: String): BaseResp<String>{
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.balancePay(payNum, storeId)
    }

    //余额支付加价
    private suspend fun balancePayAddPriceRequest(orderId: String, price: String, percentage:String): BaseResp<OrderPayNumBean>{
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        // price and percentage stay Strings all the way to Api.balancePayAddPrice.
        return service.balancePayAddPrice(orderId, price, percentage)
    }

    private suspend fun orderAddPriceRequest(payNum: String): BaseResp<WeiXinPayInfoBean> {
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.orderAddPrice(payNum)
    }

    //支付宝支付加价
    private suspend fun alipayOrderAddPriceRequest(payNum:String): BaseResp<String>{
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.alipayOrderAddPrice(payNum)
    }

    //订单加价
    private suspend fun createAddPriceRequest(orderId: String, price: String): BaseResp<OrderPayNumBean>{
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.createAddPrice(orderId, price)
    }

    private suspend fun getGraborderListRequest(pageNum: Int, pageSize: Int, sort: String): BaseResp<List<GrabOrderListBean>> {
        return RetrofitManager.instance.getService(Api::class.java).getGraborderList(pageNum, pageSize, sort)
    }

    private suspend fun grabOrderRequest(orderId: String, isRemindGrab: Int): BaseResp<GrabOrderResultBean> {
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.grabOrder(orderId, isRemindGrab)
    }

    //检测保证金是否充足
    private suspend fun checkMarginIsAdequateRequest(): BaseResp<MarginIsAdequateBean>{
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        // As in messagesNumRequest, the token is read when the helper runs and is the only
        // argument.
        val token = TokenManager.getInstance().token
        return service.checkMarginIsAdequate(token)
    }

    private suspend fun getConstructOrderListRequest(pageNum: Int, pageSize: Int, status: Int, preciseSearch: String): BaseResp<List<ConstructionOrderListBean>> {
        // preciseSearch is already non-null here, because the public getConstructOrderList has
        // applied orEmpty.
        return RetrofitManager.instance.getService(Api::class.java).getConstructOrderList(pageNum, pageSize, status, preciseSearch)
    }

    private suspend fun reserveOrderRequest(
        orderId: String,
        sgReserveStatus: Int,
        sgReserveTime: String,
        remarks: String
    ): BaseResp<String> {
        return RetrofitManager.getInstance()
            .getService(Api::class.java)
            .reserveOrder(orderId, sgReserveStatus, sgReserveTime, remarks)
    }

    private suspend fun getCustomerOrderListRequest(pageNum: Int, pageSize: Int, status: Int, preciseSearch: String): BaseResp<List<CustomerOrderListBean>> {
        return RetrofitManager.instance.getService(Api::class.java).getCustomerOrderList(pageNum, pageSize, status, preciseSearch)
    }

    private suspend fun getClaimOrderListRequest(oldOrderNum: String): BaseResp<List<CustomerOrderListBean>> {
        return RetrofitManager.instance.getService(Api::class.java).getClaimOrderList(oldOrderNum)
    }

    //认领订单
    private suspend fun claimOrderRequest(orderId: String, newClientPhone:String): BaseResp<String>{
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.claimOrder(orderId,newClientPhone)
    }

    private suspend fun toConstructionRequest(orderId: String): BaseResp<String> {
        // One orderId is the only argument; no state change is checked before sending.
        return RetrofitManager.getInstance().getService(Api::class.java).toConstruction(orderId)
    }

    private suspend fun saveConstructionImgsRequest(
        orderId: String,
        type: Int,
        imgs: String
    ): BaseResp<String> {
        return RetrofitManager.getInstance()
            .getService(Api::class.java)
            .saveConstructionImgs(orderId, type, imgs)
    }

    private suspend fun shopConfirmationRequest(
        orderId: String,
        status: Int,
        description: String
    ): BaseResp<String> {
        return RetrofitManager.getInstance()
            .getService(Api::class.java)
            .shopConfirmation(orderId, status, description)
    }

    private suspend fun finishOrderRequest(orderId: String): BaseResp<String> {
        return RetrofitManager.instance.getService(Api::class.java).finishOrder(orderId)
    }

    private suspend fun evaluationOrderRequest(orderId: String, isSame: Int, evaluation: String, constructionStar: Int, serveStar: Int, sizeStar: Int, standardStar: Int, timeStar: Int): BaseResp<String> {
        return RetrofitManager.instance
            .getService(Api::class.java)
            .evaluationOrder(orderId, isSame, evaluation, constructionStar, serveStar, sizeStar, standardStar, timeStar)
    }

    private suspend fun getCancellationTypeRequest(): BaseResp<List<OptionBean>> {
        // The token is read from TokenManager at call time and is the only value sent.
        return RetrofitManager.instance.getService(Api::class.java).getCancellationType(TokenManager.instance.token)
    }

    private suspend fun isCancelOrderNeedKefuRequest(orderId: String): BaseResp<CancelOrderNeedKefuBean> {
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.isCancelOrderNeedKefu(orderId)
    }

    private suspend fun goodEvaluateListRequest(status: Int, pageNum: Int, pageSize: Int): BaseResp<GoodEvaluateListBean> {
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.goodEvaluateList(status, pageNum, pageSize)
    }

    private suspend fun updateGoodEvaluateRequest(
        id: String,
        status: Int,
        content: String
    ): BaseResp<String> {
        return RetrofitManager.getInstance().getService(Api::class.java)
            .updateGoodEvaluate(id, status, content)
    }

    private suspend fun payOrderRequest(payNum: String, storeId: String): BaseResp<WeiXinPayInfoBean> {
        return RetrofitManager.getInstance()
            .getService(Api::class.java)
            .payOrder(payNum, storeId)
    }

    //支付宝支付订单
    private suspend fun alipayPayOrderRequest(payNum: String,storeId: String):BaseResp<String>{
        val service = RetrofitManager.getInstance().getService(Api::class.java)
        return service.alipayPayOrder(payNum, storeId)
    }

    private suspend fun payStatusRequest(payNum: String, type: Int): BaseResp<PayStatusBean> {
        // payNum and type reach Api.payStatus in this order; no retry or polling happens here.
        return RetrofitManager.getInstance()
            .getService(Api::class.java)
            .payStatus(payNum, type)
    }
}
