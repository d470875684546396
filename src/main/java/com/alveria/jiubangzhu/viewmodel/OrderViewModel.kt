/*
 * Each method in this file forwards one order request from the UI layer to OrderRepository, and
 * the result comes back through a StateLiveData field paired with that method. Every request
 * method starts a coroutine in viewModelScope and returns at once, so callers never get a result
 * directly; they read the paired field instead. Nullable arguments are mostly turned into empty
 * strings with orEmpty() before the repository sees them, so null and "" become the same request.
 * The fields are never reset here, so a field keeps whatever was last given to it until the
 * repository next changes it.
 */
package com.alveria.jiubangzhu.viewmodel

import androidx.lifecycle.viewModelScope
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
import com.alveria.jiubangzhu.repository.OrderRepository
import com.alveria.lib_common.base.BaseViewModel
import com.alveria.lib_common.net.StateLiveData
import kotlinx.coroutines.launch

/**
 * Holds one StateLiveData per endpoint, so screens sharing this ViewModel see each endpoint's
 * outcome separately. Coroutines launched here are cancelled when the ViewModel is cleared, which
 * drops any request still in flight.
 */
class OrderViewModel : BaseViewModel() {

    /**
     * Each OrderViewModel builds its own repository and shares none with other ViewModels, so
     * requests from different instances have no common state in this class.
     */
    private val repo = OrderRepository()


    //新增订单 筛单原有的
    var inputLiveData: StateLiveData<InputOrderBean> = StateLiveData()
    /**
     * Only pid, cid, did, serviceType and orderRemarks may be null, and each is sent as an empty
     * string. Every other text field must already be non-null at the call site. Compared with
     * manualAddOrder, this path carries no orderType or rebate fields.
     */
    fun singleAddOrder(
        goodsName: String, oldClientName: String, oldClientPhone: String,
        pid: String?, cid: String?, did: String?,
        address: String, carType: String, serviceType: String?,
        serviceTypeName: String, deliveryCompany: String,
        deliveryNum: String, oldOrderNum: String,
        placeOrderTime: String, orderRemarks: String?
    ) {
        // launch does not wait for the repository, so two quick calls run concurrently and write
        // to the same inputLiveData in whatever order they finish.
        viewModelScope.launch {
            repo.singleAddOrder(
                goodsName,
                oldClientName,
                oldClientPhone,
                pid.orEmpty(),
                cid.orEmpty(),
                did.orEmpty(),
                address,
                carType,
                serviceType.orEmpty(),
                serviceTypeName,
                deliveryCompany,
                deliveryNum,
                oldOrderNum,
                placeOrderTime,
                orderRemarks.orEmpty(),
                inputLiveData
            )
        }
    }

    //新增订单 手动渠道
    var manualAddOrderLiveData: StateLiveData<InputOrderBean> = StateLiveData()
    /**
     * This takes the same arguments as singleAddOrder plus orderType, evaluationRebate and
     * rebateMoney, and it reports to its own field, so a screen watching inputLiveData does not
     * see manual submissions. rebateMoney is passed as given, with no null handling, because its
     * type is non-null.
     */
    fun manualAddOrder(
        goodsName: String, oldClientName: String, oldClientPhone: String,
        pid: String?, cid: String?, did: String?,
        address: String, carType: String, serviceType: String?,
        serviceTypeName: String, deliveryCompany: String,
        deliveryNum: String, oldOrderNum: String,
        placeOrderTime: String, orderRemarks: String?, orderType: Int,
        evaluationRebate: Int, rebateMoney: String
    ) {
        viewModelScope.launch {
            repo.manualAddOrder(
                goodsName,
                oldClientName,
                oldClientPhone,
                pid.orEmpty(),
                cid.orEmpty(),
                did.orEmpty(),
                address,
                carType,
                serviceType.orEmpty(),
                serviceTypeName,
                deliveryCompany,
                deliveryNum,
                oldOrderNum,
                placeOrderTime,
                orderRemarks.orEmpty(),
                orderType,
                evaluationRebate,
                rebateMoney,
                manualAddOrderLiveData
            )
        }
    }


    //订单数量统计
    @get:JvmName("orderNumLiveData")
    var getOrderNumLiveData: StateLiveData<List<OrderNumBean>> = StateLiveData()
    fun getGetOrderNumLiveData() = getOrderNumLiveData
    /**
     * The request takes no arguments, so calling it again just asks for the counts again and
     * writes into the same getOrderNumLiveData.
     */
    fun getOrderNum() {
        viewModelScope.launch {
            repo.getOrderNum(getOrderNumLiveData)
        }
    }


    //指定门店报价列表
    var quoteListLiveData: StateLiveData<QuoteListResultBean> = StateLiveData()
    fun quoteList(orderId: String?) {
        viewModelScope.launch {
            repo.quoteList(orderId.orEmpty(), quoteListLiveData)
        }
    }

    //指定门店
    var assignStoreLiveData: StateLiveData<AssignStoreBean> = StateLiveData()
    fun assignStore(quotedId: String?) {
        viewModelScope.launch {
            repo.assignStore(quotedId.orEmpty(), assignStoreLiveData)
        }
    }


    //我发布的订单-所有列表
    var sellerOrderListLiveData: StateLiveData<List<SellerOrderListBean>> = StateLiveData()
    /**
     * search becomes "" when null, but preciseSearch is passed on as is, null included. The
     * repository therefore receives a nullable value for that argument.
     */
    fun getSellerOrderList(
        pageNum: Int, pageSize: Int, status: Int,
        search: String?, preciseSearch: String?
    ) {
        viewModelScope.launch {
            repo.getSellerOrderList(
                pageNum,
                pageSize,
                status,
                search.orEmpty(),
                preciseSearch,
                sellerOrderListLiveData
            )
        }
    }

    //修改订单金额
    var updOrderPriceLiveData: StateLiveData<String> = StateLiveData()
    fun updOrderPrice(orderId: String, price: String) {
        viewModelScope.launch {
            repo.updOrderPrice(orderId, price, updOrderPriceLiveData)
        }
    }


    //待付款订单合并付款
    var toPayLiveData: StateLiveData<OrderToPayBean> = StateLiveData()
    /**
     * orderIds is one string covering several orders, because this endpoint merges unpaid orders
     * into one payment. How the ids are separated is up to the caller and the repository.
     */
    fun toPay(orderIds: String?) {
        viewModelScope.launch {
            repo.toPay(orderIds.orEmpty(), toPayLiveData)
        }
    }

    //订单详情
    var orderDetailLiveData: StateLiveData<OrderDetailBean> = StateLiveData()
    fun getOrderDetail(orderId: String?) {
        viewModelScope.launch {
            repo.getOrderDetail(orderId.orEmpty(), orderDetailLiveData)
        }
    }


    //取消订单 未付款
    var cancelOrderLiveData: StateLiveData<String> = StateLiveData()
    /**
     * This is the unpaid variant of repo.cancelOrder. It fills isNeed with 0 and description, id
     * and name with empty strings, and writes to cancelOrderLiveData rather than
     * cancelOrderHasPayLiveData.
     */
    fun cancelOrder(orderId: String?) {
        viewModelScope.launch {
            repo.cancelOrder(orderId.orEmpty(), 0, "", "", "", cancelOrderLiveData)
        }
    }

    //取消订单 已付款
    var cancelOrderHasPayLiveData: StateLiveData<String> = StateLiveData()
    /**
     * This calls the same repository method as cancelOrder but with caller-supplied isNeed,
     * description, id and name, where each null string becomes "". A separate field keeps the
     * paid-cancel result apart from the unpaid one, even though the endpoint is shared.
     */
    fun cancelOrderHasPay(
        orderId: String?,
        isNeed: Int,
        description: String?,
        id: String?,
        name: String?
    ) {
        viewModelScope.launch {
            repo.cancelOrder(orderId.orEmpty(), isNeed, description.orEmpty(), id.orEmpty(), name.orEmpty(), cancelOrderHasPayLiveData)
        }
    }


    //转单
    var transferOrderLiveData: StateLiveData<String> = StateLiveData()
    fun transferOrder(orderId: String?) {
        viewModelScope.launch {
            repo.transferOrder(orderId.orEmpty(), transferOrderLiveData)
        }
    }

    //再次推单
    var againPushOrderLiveData: StateLiveData<String> = StateLiveData()
    fun againPushOrder(orderId: String?) {
        viewModelScope.launch {
            repo.againPushOrder(orderId.orEmpty(), againPushOrderLiveData)
        }
    }


    //待报价订单列表
    var getQuoteListLiveData: StateLiveData<List<ConstructBiddingOrderBean>> =
        StateLiveData()

    fun getQuoteList(pageNum: Int, pageSize: Int) {
        viewModelScope.launch {
            repo.getQuoteList(pageNum, pageSize, getQuoteListLiveData)
        }
    }


    //未读首页 B端公告数量
    var messagesNumLiveData: StateLiveData<MessagesNumBean> = StateLiveData()
    fun messagesNum() {
        viewModelScope.launch {
            repo.messagesNum(messagesNumLiveData)
        }
    }


    //报价详情
    var quoteDetailsLiveData: StateLiveData<QuoteDetailsBean> = StateLiveData()
    fun quoteDetails(orderId: String?) {
        viewModelScope.launch {
            repo.quoteDetails(orderId.orEmpty(), quoteDetailsLiveData)
        }
    }


    //添加报价
    var addQuoteLiveData: StateLiveData<GrabOrderResultBean> = StateLiveData()
    /**
     * quotedMoney is non-null and goes through unchanged. The result type is GrabOrderResultBean,
     * the same type used by grabOrderLiveData, but it is stored in a different field.
     */
    fun addQuote(orderId: String?, quotedMoney: String) {
        viewModelScope.launch {
            repo.addQuote(orderId.orEmpty(), quotedMoney, addQuoteLiveData)
        }
    }


    //已报价订单列表
    var storeQuotedRecordLiveData: StateLiveData<StoreQuotedRecordBean> = StateLiveData()
    fun storeQuotedRecord(status: Int, pageNum: Int, pageSize: Int) {
        viewModelScope.launch {
            repo.storeQuotedRecord(status, pageNum, pageSize, storeQuotedRecordLiveData)
        }
    }


    //余额支付
    var balancePayLiveData: StateLiveData<String> = StateLiveData()
    /**
     * Both payNum and storeId become "" when null. The result is only a String, unlike the WeChat
     * path, which returns a WeiXinPayInfoBean.
     */
    fun balancePay(payNum: String?, storeId: String?) {
        viewModelScope.launch {
            repo.balancePay(payNum.orEmpty(), storeId.orEmpty(), balancePayLiveData)
        }
    }


    //余额支付加价
    var balancePayAddPriceLiveData: StateLiveData<OrderPayNumBean> = StateLiveData()
    /**
     * orderId and price must be non-null, and only percentage is defaulted to "". The result is an
     * OrderPayNumBean, the same type createAddPrice produces.
     */
    fun balancePayAddPrice(orderId: String, price: String, percentage: String?) {
        viewModelScope.launch {
            repo.balancePayAddPrice(orderId, price, percentage.orEmpty(), balancePayAddPriceLiveData)
        }
    }


    //生成加价单
    var createAddPriceLiveData: StateLiveData<OrderPayNumBean> = StateLiveData()
    /**
     * The OrderPayNumBean it returns has the same type as the one balancePayAddPrice returns. Its
     * payNum-style value is what orderAddPrice and alipayOrderAddPrice take as input.
     */
    fun createAddPrice(orderId: String, price: String) {
        viewModelScope.launch {
            repo.createAddPrice(orderId, price, createAddPriceLiveData)
        }
    }


    //微信支付 加价
    var orderAddPriceLiveData: StateLiveData<WeiXinPayInfoBean> = StateLiveData()
    /**
     * This is the WeChat route for a price increase. It takes only payNum, so the increase order
     * must already exist, and a null payNum is sent as "".
     */
    fun orderAddPrice(payNum: String?) {
        viewModelScope.launch {
            repo.orderAddPrice(payNum.orEmpty(), orderAddPriceLiveData)
        }
    }


    //支付宝支付 加价
    var alipayOrderAddPriceLiveData: StateLiveData<String> = StateLiveData()
    /**
     * This is the Alipay counterpart of orderAddPrice with the same payNum handling. Its result is
     * held as a plain String instead of a WeiXinPayInfoBean.
     */
    fun alipayOrderAddPrice(payNum: String?) {
        viewModelScope.launch {
            repo.alipayOrderAddPrice(payNum.orEmpty(), alipayOrderAddPriceLiveData)
        }
    }


    //可抢订单列表
    var grabOrderListLiveData: StateLiveData<List<GrabOrderListBean>> = StateLiveData()
    /**
     * A null sort is sent as "". pageNum and pageSize are passed through without any checks, so
     * paging limits are left to the repository and server.
     */
    fun getGrabOrderList(pageNum: Int, pageSize: Int, sort: String?) {
        viewModelScope.launch {
            repo.getGraborderList(pageNum, pageSize, sort.orEmpty(), grabOrderListLiveData)
        }
    }


    //抢单
    var grabOrderLiveData: StateLiveData<GrabOrderResultBean> = StateLiveData()
    /**
     * orderId and isRemindGrab are passed exactly as given, with no null defaulting, because both
     * types are non-null.
     */
    fun grabOrder(orderId: String, isRemindGrab: Int) {
        viewModelScope.launch {
            repo.grabOrder(orderId, isRemindGrab, grabOrderLiveData)
        }
    }


    //店铺保证金是否充足
    var isAdequateLiveData: StateLiveData<MarginIsAdequateBean> = StateLiveData()
    fun checkMarginIsAdequate() {
        viewModelScope.launch {
            repo.checkMarginIsAdequate(isAdequateLiveData)
        }
    }


    //施工单列表
    var constructOrderListLiveData: StateLiveData<List<ConstructionOrderListBean>> =
        StateLiveData()

    /**
     * preciseSearch stays nullable here, as in getSellerOrderList and getCustomerOrderList. No
     * free-text search argument is taken.
     */
    fun getConstructOrderList(
        pageNum: Int,
        pageSize: Int,
        status: Int,
        preciseSearch: String?
    ) {
        viewModelScope.launch {
            repo.getConstructOrderList(
                pageNum,
                pageSize,
                status,
                preciseSearch,
                constructOrderListLiveData
            )
        }
    }


    //预约施工
    var reserveOrderLiveData: StateLiveData<String> = StateLiveData()
    /**
     * orderId, sgReserveTime and remarks become "" when null. sgReserveStatus is passed as a plain
     * Int, so this one call serves every reservation status the caller chooses.
     */
    fun reserveOrder(
        orderId: String?,
        sgReserveStatus: Int,
        sgReserveTime: String?,
        remarks: String?
    ) {
        viewModelScope.launch {
            repo.reserveOrder(
                orderId.orEmpty(),
                sgReserveStatus,
                sgReserveTime.orEmpty(),
                remarks.orEmpty(),
                reserveOrderLiveData
            )
        }
    }


    //客户订单单列表
    var customerOrderListLiveData: StateLiveData<List<CustomerOrderListBean>> = StateLiveData()
    fun getCustomerOrderList(
        pageNum: Int,
        pageSize: Int,
        status: Int,
        preciseSearch: String?
    ) {
        viewModelScope.launch {
            repo.getCustomerOrderList(
                pageNum,
                pageSize,
                status,
                preciseSearch,
                customerOrderListLiveData
            )
        }
    }


    //可认领客户单列表
    var claimOrderListLiveData: StateLiveData<List<CustomerOrderListBean>> = StateLiveData()
    /**
     * oldOrderNum is non-null and is the only filter. Its results go to claimOrderListLiveData,
     * which has the same element type as customerOrderListLiveData but is a separate field.
     */
    fun getClaimOrderList(oldOrderNum: String) {
        viewModelScope.launch {
            repo.getClaimOrderList(oldOrderNum, claimOrderListLiveData)
        }
    }


    //认领客户单
    var claimOrderLiveData: StateLiveData<String> = StateLiveData()
    /**
     * orderId and newClientPhone are both required non-null and are sent without defaulting.
     */
    fun claimOrder(orderId: String, newClientPhone: String) {
        viewModelScope.launch {
            repo.claimOrder(orderId, newClientPhone, claimOrderLiveData)
        }
    }

    //开始施工
    var toConstructionLiveData: StateLiveData<String> = StateLiveData()
    fun toConstruction(orderId: String) {
        viewModelScope.launch {
            repo.toConstruction(orderId, toConstructionLiveData)
        }
    }

    //保存施工图片
    var saveConstructionImgsLiveData: StateLiveData<String> = StateLiveData()
    /**
     * type picks which image set is saved. imgs is one string, and a null imgs is sent as "", the
     * same as an empty list.
     */
    fun saveConstructionImgs(orderId: String?, type: Int, imgs: String?) {
        viewModelScope.launch {
            repo.saveConstructionImgs(orderId.orEmpty(), type, imgs.orEmpty(), saveConstructionImgsLiveData)
        }
    }

    //确认订单
    var shopConfirmationLiveData: StateLiveData<String> = StateLiveData()
    /**
     * status and description travel together. A null description is sent as "", so a status that
     * needs an explanation must be given a real description by the caller.
     */
    fun shopConfirmation(orderId: String?, status: Int, description: String?) {
        viewModelScope.launch {
            repo.shopConfirmation(orderId.orEmpty(), status, description.orEmpty(), shopConfirmationLiveData)
        }
    }

    //确认完成
    var finishOrderLiveData: StateLiveData<String> = StateLiveData()
    fun finishOrder(orderId: String?) {
        viewModelScope.launch {
            repo.finishOrder(orderId.orEmpty(), finishOrderLiveData)
        }
    }


    //订单评价
    var evaluationOrderLiveData: StateLiveData<String> = StateLiveData()
    /**
     * Only orderId is defaulted when null. evaluation and all five star scores are required, and
     * no range check is made here, so any Int reaches the repository.
     */
    fun evaluationOrder(
        orderId: String?,
        isSame: Int,
        evaluation: String,
        constructionStar: Int,
        serveStar: Int,
        sizeStar: Int,
        standardStar: Int,
        timeStar: Int,
    ) {
        viewModelScope.launch {
            repo.evaluationOrder(
                orderId.orEmpty(),
                isSame,
                evaluation,
                constructionStar,
                serveStar,
                sizeStar,
                standardStar,
                timeStar,
                evaluationOrderLiveData
            )
        }
    }

    //b端取消订单原因说明
    var cancelReasonsLiveData: StateLiveData<List<OptionBean>> = StateLiveData()
    /**
     * This takes no arguments and fills cancelReasonsLiveData with a list of OptionBean. Repeated
     * calls just ask for the same list again.
     */
    fun getCancellationType() {
        viewModelScope.launch {
            repo.getCancellationType(cancelReasonsLiveData)
        }
    }

    //b端取消订单是否需要联系客服
    @get:JvmName("cancelOrderNeedKeFuLiveData")
    var isCancelOrderNeedKeFuLiveData: StateLiveData<CancelOrderNeedKefuBean> =
        StateLiveData()

    fun isCancelOrderNeedKeFuLiveData() = isCancelOrderNeedKeFuLiveData
    /**
     * This checks one order at a time. A null orderId is sent as "", and the answer replaces
     * whatever the shared field held for the previous order.
     */
    fun isCancelOrderNeedKefu(orderId: String?) {
        viewModelScope.launch {
            repo.isCancelOrderNeedKefu(orderId.orEmpty(), isCancelOrderNeedKeFuLiveData)
        }
    }


    //好评管理列表
    var goodEvaluateListLiveData: StateLiveData<GoodEvaluateListBean> = StateLiveData()
    /**
     * This takes the same status, pageNum and pageSize arguments as storeQuotedRecord. The whole
     * page comes back as one GoodEvaluateListBean rather than a List.
     */
    fun goodEvaluateList(status: Int, pageNum: Int, pageSize: Int) {
        viewModelScope.launch {
            repo.goodEvaluateList(status, pageNum, pageSize, goodEvaluateListLiveData)
        }
    }

    //好评管理审核通过或驳回
    var updateGoodEvaluateLiveData: StateLiveData<String> = StateLiveData()
    /**
     * status chooses between approving and rejecting. content and id become "" when null, so a
     * rejection with no content still sends the request.
     */
    fun updateGoodEvaluate(id: String?, status: Int, content: String?) {
        viewModelScope.launch {
            repo.updateGoodEvaluate(id.orEmpty(), status, content.orEmpty(), updateGoodEvaluateLiveData)
        }
    }


    //微信支付支付接口
    var payOrderLiveData: StateLiveData<WeiXinPayInfoBean> = StateLiveData()
    /**
     * This is the WeChat payment route. It takes the same payNum and storeId handling as
     * balancePay and alipayPayOrder, but only this route returns a WeiXinPayInfoBean.
     */
    fun payOrder(payNum: String?, storeId: String?) {
        viewModelScope.launch {
            repo.payOrder(payNum.orEmpty(), storeId.orEmpty(), payOrderLiveData)
        }
    }

    //支付宝支付支付接口
    var alipayPayOrderLiveData: StateLiveData<String> = StateLiveData()
    fun alipayPayOrder(payNum: String?, storeId: String?) {
        viewModelScope.launch {
            repo.alipayPayOrder(payNum.orEmpty(), storeId.orEmpty(), alipayPayOrderLiveData)
        }
    }

    //微信支付/支付宝支付支付后，刷新订单状态
    var payStatusLiveData: StateLiveData<PayStatusBean> = StateLiveData()
    /**
     * type tells the repository which payment channel payNum came from. With a null payNum the
     * query is sent for "", so the caller should pass the payNum it used for payOrder or
     * alipayPayOrder.
     */
    fun payStatus(payNum: String?, type: Int) {
        viewModelScope.launch {
            repo.payStatus(payNum.orEmpty(), type, payStatusLiveData)
        }
    }


    //订单指派
    var orderAssignLiveData: StateLiveData<String> = StateLiveData()
    /**
     * A null orderId or staffId is sent as an empty string.
     */
    fun orderAssign(orderId: String?, staffId: String?) {
        // Because the coroutine is launched and not awaited, orderAssign returns before the
        // assignment finishes. The outcome only shows up in orderAssignLiveData.
        viewModelScope.launch {
            repo.orderAssign(orderId.orEmpty(),staffId.orEmpty(), orderAssignLiveData)
        }
    }


}
