/*
 * Shows a seller's paged order list for one status filter and handles the actions on each row:
 * price changes, markup proportions, markup payment by balance, WeChat or Alipay, cancelling,
 * converting to a fixed price and re-posting. Row taps either edit the SellerOrderListBean in
 * dataList and redraw that row, or call OrderViewModel. The LiveData observers in initData then
 * finish each step, often by posting an OrderOpEvent on "order_operation". Every instance listens
 * on that bus and reloads only when the op code touches its orderStatus. In search mode the list
 * also keeps a keyword history in SearchDatabase, shown as a header.
 */
package com.alveria.jiubangzhu.ui.order.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.adapter.SellerOrderAdapter
import com.alveria.jiubangzhu.alipay.AlipayUtils
import com.alveria.jiubangzhu.bean.PayTagBean
import com.alveria.jiubangzhu.bean.common.OptionBean
import com.alveria.jiubangzhu.bean.order.OrderPayNumBean
import com.alveria.jiubangzhu.bean.order.PaySuccessBean
import com.alveria.jiubangzhu.bean.order.SellerOrderListBean
import com.alveria.jiubangzhu.database.SearchDatabase
import com.alveria.jiubangzhu.database.SearchItem
import com.alveria.jiubangzhu.databinding.FragmentSellerOrderListBinding
import com.alveria.jiubangzhu.dialog.BZTipsDialog
import com.alveria.jiubangzhu.dialog.BzInputDialog
import com.alveria.jiubangzhu.dialog.CancelHasPayOrderDialog
import com.alveria.jiubangzhu.dialog.OpBiddingDialog
import com.alveria.jiubangzhu.dialog.inter.IConfirmCancelListener
import com.alveria.jiubangzhu.event.MainRefreshEvent
import com.alveria.jiubangzhu.event.order.OrderAllCheckEvent
import com.alveria.jiubangzhu.event.order.OrderItemCheckEvent
import com.alveria.jiubangzhu.event.order.OrderNumEvent
import com.alveria.jiubangzhu.event.order.OrderOpEvent
import com.alveria.jiubangzhu.event.order.OrderSellerSearchEvent
import com.alveria.jiubangzhu.event.order.OrderSettleEvent
import com.alveria.jiubangzhu.ui.order.OrderDetailActivity
import com.alveria.jiubangzhu.ui.order.OrderPaySuccessActivity
import com.alveria.jiubangzhu.ui.order.PayOrderActivity
import com.alveria.jiubangzhu.ui.order.SellerBiddingOrderDetailActivity
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.jiubangzhu.widgets.decoration.SellerSearchOrderDecoration
import com.alveria.jiubangzhu.wxapi.WeiXinUtils
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.bean.SearchInfoBean
import com.alveria.lib_common.net.DataState
import com.alveria.lib_common.utils.AppHelper
import com.alveria.lib_common.utils.BigDecimalUtils
import com.alveria.lib_common.utils.DateUtils
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.utils.ThreadManager
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.alveria.lib_common.widgets.decoration.LinearDecoration
import com.alveria.lib_common.widgets.layoutmanager.FlowLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.openapi.IWXAPI

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date

/**
 * @description: 卖家订单
 */

class SellerOrderListFragment : BaseBZFragment<FragmentSellerOrderListBinding>(),
    BZPageRecyclerView.IPageRecyclerViewListener {
    /**
     * Which screen hosts this list, one of the SELLER_ORDER_FROM_ constants. It decides
     * pull-to-refresh, the row decoration, the search header and how refreshData reloads. Bus
     * events carry it so that they reach a single host.
     */
    private var fromType = 0

    /**
     * Status filter sent with every page request. It also decides which OrderOpEvent codes and
     * main_refresh tabs reload this list. Settlement only runs when it is
     * SELLER_ORDER_TYPE_WAITING_PAY.
     */
    internal var orderStatus = 0

    /**
     * Made through NewInstanceFactory, so each fragment gets its own view model object. Every
     * request in this class and its LiveData result go through it.
     */
    internal val orderViewModel =
        ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)

    /**
     * Rows behind mAdapter. Handlers change items in place (checked, addProportion,
     * currentPayType, price) and then notify the adapter at the same position.
     */
    internal val dataList = ArrayList<SellerOrderListBean>()

    private lateinit var mAdapter: SellerOrderAdapter

    /**
     * Set only in search mode, in initView. getAllHistory, insertHistory and delAllHistory all
     * notify it, so they rely on that mode.
     */
    private lateinit var historyAdapter: HistoryAdapter

    /**
     * Row and value of a price change sent to the server. The updOrderPriceLiveData observer
     * writes upPrice into that row only after success; -1 means nothing has been sent yet.
     */
    private var upPricePosition = -1
    private var upPrice = ""

    internal var cancelOrderId: String? = null
    internal var transferOrderId: String? = null
    internal var againPushOrderId: String? = null

    /**
     * State of the markup payment in progress. It is filled when the markup button is pressed and
     * read by the payment observers, by onResume and by the op 17 handler that builds the success
     * screen.
     */
    private var lastAddPayNum: String = ""
    private var lastAddOrderId: String = ""
    private var lastAddOrderPayType = -1
    private var lastAddPrice: String = ""
    private var lastPayType = -1

    /**
     * WeChat API from WeiXinUtils.regToWx in initView, passed on to WeiXinUtils.weiXinPay.
     */
    private var api: IWXAPI? = null

    /**
     * Set when a WeChat or Alipay markup payment is handed off. The next onResume clears it and
     * asks once for the pay status of lastAddPayNum.
     */
    private var needCheckAddPrice = false

    private val aliPayHandler: Handler = AliPayHandler()

    /**
     * Keywords shown by historyAdapter. The list is replaced only on the main thread, after a
     * database read.
     */
    private val historyList: MutableList<SearchItem> = ArrayList()

    /**
     * Reads the arguments written by newInstance. A missing bundle leaves both at 0, which is
     * SELLER_ORDER_FROM_LIST and SELLER_ORDER_TYPE_ALL.
     */
    override fun getParams() {
        super.getParams()
        orderStatus = arguments?.getInt("orderStatus") ?: 0
        fromType = arguments?.getInt("fromType") ?: 0
    }

    override fun initView() {
        api = WeiXinUtils.regToWx(_mActivity)
        binding.pageRecyclerView.setListener(this)
        // Pull-to-refresh is on for every host except SELLER_ORDER_FROM_MAIN, which reloads
        // through main_refresh events instead.
        binding.pageRecyclerView.refreshLayout.setEnableRefresh(fromType == SELLER_ORDER_FROM_LIST || fromType == SELLER_ORDER_FROM_SEARCH || fromType == SELLER_ORDER_FROM_LIST_ALL)

        val rv = binding.pageRecyclerView.recyclerView
        // Both branches space rows by 10dp and 15dp; search mode only uses its own decoration
        // class.
        if (fromType == SELLER_ORDER_FROM_SEARCH) {
            val spaceH = DensityUtils.dip2px(_mActivity, 10f)
            val spaceV = DensityUtils.dip2px(_mActivity, 15f)
            rv.addItemDecoration(
                SellerSearchOrderDecoration(spaceH, spaceV)
            )
        } else {
            val spaceH = DensityUtils.dip2px(_mActivity, 10f)
            val spaceV = DensityUtils.dip2px(_mActivity, 15f)
            rv.addItemDecoration(
                LinearDecoration(spaceH, spaceV)
            )
        }
        mAdapter = SellerOrderAdapter(dataList)
        // Search mode gets a white background and a header with the stored keywords, plus a button
        // that clears them after confirmation.
        if (fromType == SELLER_ORDER_FROM_SEARCH) {
            binding.pageRecyclerView.setBackgroundColor(Color.WHITE)
            val headView = LayoutInflater.from(_mActivity).inflate(R.layout.header_history, null)
            val llDelSearchRecord = headView.findViewById<LinearLayout>(R.id.llDelSearchRecord)
            val rvSearchRecord = headView.findViewById<RecyclerView>(R.id.rvSearchRecord)
            llDelSearchRecord.setOnClickListener {
                XPopup.Builder(_mActivity).asCustom(
                    BZTipsDialog(
                        _mActivity, getString(R.string.tipsDelSearchRecord),
                        object : IConfirmCancelListener {
                            override fun confirm() {
                                delAllHistory()
                            }

                            override fun cancel() {

                            }
                        }
                    )
                ).show()
            }
            rvSearchRecord.layoutManager = FlowLayoutManager()
            historyAdapter = HistoryAdapter(historyList)
            // Tapping a stored keyword posts it on seller_order_search and runs the search here.
            // setSearch then passes it to insertHistory, whose name check stops a second copy.
            historyAdapter.setOnItemClickListener { _, _, position ->
                LiveEventBus.get<OrderSellerSearchEvent>("seller_order_search")
                    .post(OrderSellerSearchEvent(historyList[position].name))
                setSearch(
                    SearchInfoBean(
                        historyList[position].name,
                        null
                    )
                )
            }
            rvSearchRecord.adapter = historyAdapter
            getAllHistory()
            // The header is added to mAdapter before the adapter is set on the RecyclerView below.
            mAdapter.addHeaderView(headView)
        }
        // Orders still waiting for an offer or an assignment open the bidding detail screen. Every
        // other status opens the normal order detail.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (SELLER_ORDER_TYPE_WAITING_OFFER != dataList[position].orderStatus && SELLER_ORDER_TYPE_WAITING_ASSIGN != dataList[position].orderStatus) {
                OrderDetailActivity.start(_mActivity, dataList[position].id)
            } else {
                SellerBiddingOrderDetailActivity.start(_mActivity, dataList[position].id)
            }
        }
        // Clicks on child views of a row. Most cases only edit the row and redraw it. The price,
        // markup payment and cancel cases start requests whose results arrive in initData.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivPhone -> {
                    AppHelper.intentPhone(_mActivity, dataList[position].newClientPhone)
                }
                R.id.llAddPro -> { //提高加价比例
                    var addPro = dataList[position].addProportion
                    // With no proportion chosen yet, it starts from the one already paid: (price −
                    // formerlyPrice) / formerlyPrice at two decimals. A price of 115 over 100
                    // gives 0.15, and one tap makes 0.16. No upper limit is checked here.
                    if (addPro == null) {
                        val hasAddPricePro =
                            BigDecimalUtils.sub(
                                dataList[position].price,
                                dataList[position].formerlyPrice,
                                2
                            )
                                .toString()
                        addPro =
                            BigDecimalUtils.safeDiv(hasAddPricePro, dataList[position].formerlyPrice, 2)
                    }
                    val newPro = BigDecimalUtils.safeAdd(addPro, "0.01", 2).toString()
                    dataList[position].addProportion = newPro
                    mAdapter.notifyItemChanged(position)
                }
                R.id.llBalancePay -> { //余额支付
                    // Pay type codes used across this class are 1 for balance, 2 for WeChat and 3
                    // for Alipay. The choice is read when the markup button is pressed.
                    dataList[position].currentPayType = 1
                    mAdapter.notifyItemChanged(position)
                }
                R.id.llChoose -> { //选择结算
                    val checked = dataList[position].checked
                    dataList[position].checked = !checked
                    mAdapter.notifyItemChanged(position)
                    // Ticking a row recomputes the totals sent to the settlement bar.
                    // changeSettlement does nothing unless this is the waiting-pay list.
                    changeSettlement()
                }
                R.id.llSubPro -> { //减少加价比例
                    var addPro = dataList[position].addProportion
                    val hasAddPricePro =
                        BigDecimalUtils.sub(
                            dataList[position].price,
                            dataList[position].formerlyPrice,
                            2
                        )
                            .toString()
                    // The proportion already paid, which is the floor for any new value.
                    val hasPayAddPro =
                        BigDecimalUtils.safeDiv(hasAddPricePro, dataList[position].formerlyPrice, 2)
                            .toString()
                    if (addPro == null) {
                        addPro = hasPayAddPro
                    }
                    // A step down is refused if it goes below 0.1 or below what is already paid.
                    // From 0.10 the next value, 0.09, is refused; with 0.15 paid, 0.14 is refused.
                    val newPro = BigDecimalUtils.sub(addPro, "0.01", 2).toString()
                    if (BigDecimal(newPro).compareTo(BigDecimal("0.1")) < 0) {
                        ToastUtils.getInstance().toast(getString(R.string.minAddPrice))
                        return@setOnItemChildClickListener
                    }
                    if (BigDecimal(newPro).compareTo(BigDecimal(hasPayAddPro)) < 0) {
                        ToastUtils.getInstance().toast(getString(R.string.notLowOfHasAdd))
                        return@setOnItemChildClickListener
                    }
                    dataList[position].addProportion = newPro
                    mAdapter.notifyItemChanged(position)
                }
                R.id.llWeiXinPay -> { //微信支付
                    dataList[position].currentPayType = 2
                    mAdapter.notifyItemChanged(position)
                }
                R.id.llZhiFuBao -> { //支付宝支付
                    dataList[position].currentPayType = 3
                    mAdapter.notifyItemChanged(position)
                }
                R.id.tvActualPrice -> { //修改实际成交价格
                    XPopup.Builder(_mActivity).asCustom(
                        BzInputDialog(
                            _mActivity,
                            getString(R.string.inputActualPrice),
                            object : BzInputDialog.IInputListener {
                                override fun confirm(result: String) {
                                    // The accepted range is 0.7 to 3 times suggestPrice, bounds
                                    // included. A suggestPrice of 200 allows 140 through 600.
                                    val minPrice =
                                        BigDecimalUtils.getSafeBidDecimal(
                                            BigDecimalUtils.safeMul(
                                                dataList[position].suggestPrice,
                                                "0.7"
                                            )
                                        )
                                    val maxPrice =
                                        BigDecimalUtils.getSafeBidDecimal(
                                            BigDecimalUtils.safeMul(
                                                dataList[position].suggestPrice,
                                                "3"
                                            )
                                        )
                                    if (BigDecimalUtils.getSafeBidDecimal(result).compareTo(
                                            minPrice
                                        ) < 0
                                    ) {
                                        ToastUtils.getInstance()
                                            .toast(getString(R.string.tipsMinActualPrice))
                                        return
                                    }
                                    if (BigDecimalUtils.getSafeBidDecimal(result).compareTo(
                                            maxPrice
                                        ) > 0
                                    ) {
                                        ToastUtils.getInstance()
                                            .toast(getString(R.string.tipsMaxActualPrice))
                                        return
                                    }
                                    // Row and value are stored because the list only changes after
                                    // updOrderPriceLiveData reports success.
                                    upPricePosition = position
                                    upPrice = result
                                    showLoading()
                                    orderViewModel.updOrderPrice(dataList[position].id, result)
                                }
                            }
                        )
                    ).show()
                }
                R.id.tvAddPrice -> { //加价
                    // There is nothing to pay until a proportion has been chosen on the row.
                    if (dataList[position].addProportion == null) return@setOnItemChildClickListener

                    val hasAddPricePro =
                        BigDecimalUtils.sub(
                            dataList[position].price,
                            dataList[position].formerlyPrice,
                            2
                        )
                            .toString()
                    val hasPayAddPro =
                        BigDecimalUtils.safeDiv(hasAddPricePro, dataList[position].formerlyPrice, 2)
                    // The amount due is formerlyPrice times the chosen proportion minus the paid
                    // one. With formerlyPrice 100, 0.15 paid and 0.20 chosen, that is 5.00.
                    val needAddPro =
                        BigDecimalUtils.safeSub(
                            dataList[position].addProportion,
                            hasPayAddPro
                        ).toString()
                    val needAddPrice =
                        BigDecimalUtils.safeMul(dataList[position].formerlyPrice, needAddPro, 2)

                    // Kept so the observers and the op 17 handler can match the order and fill the
                    // success screen.
                    lastAddOrderId = dataList[position].id
                    lastAddPrice = needAddPrice
                    lastPayType = dataList[position].currentPayType
                    // Balance pay asks for confirmation and then charges at once. WeChat and
                    // Alipay first create a payment record, whose pay number goes into the next
                    // request.
                    if (1 == dataList[position].currentPayType) { //余额支付
                        XPopup.Builder(_mActivity)
                            .asCustom(
                                BZTipsDialog(
                                    _mActivity,
                                    "您确定要支付加价价格吗？",
                                    object : IConfirmCancelListener {
                                        override fun confirm() {
                                            showLoading()
                                            orderViewModel.balancePayAddPrice(
                                                dataList[position].id,
                                                needAddPrice, dataList[position].addProportion
                                            )
                                        }

                                        override fun cancel() {
                                        }
                                    })
                            ).show()
                    } else if (2 == dataList[position].currentPayType || 3 == dataList[position].currentPayType) { //微信、支付宝支付
                        // Read by the createAddPriceLiveData observer to choose between the WeChat
                        // and Alipay requests.
                        lastAddOrderPayType = dataList[position].currentPayType
                        showLoading()
                        orderViewModel.createAddPrice(
                            dataList[position].id, needAddPrice
                        )
                    }
                }
                R.id.tvAddPro -> { //加价比例
                    XPopup.Builder(_mActivity).asCustom(
                        BzInputDialog(
                            _mActivity, getString(R.string.inputAddPricePro),
                            true,
                            false,
                            object : BzInputDialog.IInputListener {
                                // Input is read as a percentage, so entering 15 gives 0.15. The
                                // same 0.1 minimum and paid-proportion floor as the step-down
                                // button apply.
                                override fun confirm(result: String) {
                                    val hasAddPricePro =
                                        BigDecimalUtils.sub(
                                            dataList[position].price,
                                            dataList[position].formerlyPrice,
                                            2
                                        )
                                            .toString()
                                    val hasPayAddPro =
                                        BigDecimalUtils.safeDiv(
                                            hasAddPricePro,
                                            dataList[position].formerlyPrice,
                                            2
                                        ).toString()
                                    val newPro = BigDecimalUtils.safeDiv(result, "100", 2)
                                    if (BigDecimal(newPro).compareTo(BigDecimal("0.1")) < 0) {
                                        ToastUtils.getInstance()
                                            .toast(getString(R.string.minAddPrice))
                                        return
                                    }
                                    if (BigDecimal(newPro).compareTo(BigDecimal(hasPayAddPro)) < 0) {
                                        ToastUtils.getInstance()
                                            .toast(getString(R.string.notLowOfHasAdd))
                                        return
                                    }
                                    dataList[position].addProportion = newPro
                                    mAdapter.notifyItemChanged(position)
                                }
                            }
                        )
                    ).show()
                }
                R.id.tvCancelOrder -> { //取消订单
                    XPopup.Builder(_mActivity)
                        .asCustom(
                            BZTipsDialog(
                                _mActivity,
                                getString(R.string.tipsConfirmCancelOrder),
                                CancelOrderConfirmListener(this, position)
                            )
                        )
                        .show()
                }
                R.id.tvCancelOrderHasPay -> { //已支付取消订单
                    // Both ids are kept because isCancelOrderNeedKefu decides the next dialog. The
                    // refund dialog uses cancelHasPayOrderId and the plain confirmation uses
                    // cancelOrderId.
                    cancelHasPayOrderId = dataList[position].id
                    cancelOrderId = dataList[position].id
                    showLoading()
                    orderViewModel.isCancelOrderNeedKefu(dataList[position].id)
                }
                R.id.tvGoHandle -> {
                    XPopup.Builder(_mActivity)
                        .asCustom(
                            OpBiddingDialog(
                                _mActivity,
                                object : OpBiddingDialog.IOpBiddingListener {
                                    // Type 1 converts to a fixed price, 2 re-posts the order and 3
                                    // cancels it, each after its own confirmation dialog handed
                                    // this fragment and the row position.
                                    override fun op(type: Int) {
                                        when (type) {
                                            1 -> {
                                                XPopup.Builder(_mActivity)
                                                    .asCustom(
                                                        BZTipsDialog(
                                                            _mActivity,
                                                            "您确定要转一口价吗？",
                                                            TransferOrderConfirmListener(
                                                                this@SellerOrderListFragment,
                                                                position
                                                            )
                                                        )
                                                    )
                                                    .show()
                                            }
                                            2 -> {
                                                XPopup.Builder(_mActivity)
                                                    .asCustom(
                                                        BZTipsDialog(
                                                            _mActivity,
                                                            "您确定要重新发单吗？",
                                                            AgainPushOrderConfirmListener(
                                                                this@SellerOrderListFragment,
                                                                position
                                                            )
                                                        )
                                                    )
                                                    .show()

                                            }
                                            3 -> {
                                                XPopup.Builder(_mActivity)
                                                    .asCustom(
                                                        BZTipsDialog(
                                                            _mActivity,
                                                            "您确定要取消订单吗？",
                                                            CancelOrderByPositionListener(
                                                                this@SellerOrderListFragment,
                                                                position
                                                            )
                                                        )
                                                    )
                                                    .show()
                                            }
                                        }
                                    }
                                }
                            )
                        )
                        .show()
                }
                R.id.tvSeeBidding -> {
                    SellerBiddingOrderDetailActivity.start(_mActivity, dataList[position].id)
                }
            }
        }
        rv.adapter = mAdapter

    }

    override fun initData() {
        // Each list result goes to SellerOrderListInitCallback together with this fragment.
        orderViewModel.sellerOrderListLiveData.observe(this) {
            handleSEState(it, SellerOrderListInitCallback(it, this))
        }
        // On success, writes the sent price into the stored row and updates the settlement totals,
        // which include that price.
        orderViewModel.updOrderPriceLiveData.observe(this) {
            handleData(it, getString(R.string.changeFail), {
                dataList[upPricePosition].price = upPrice
                mAdapter.notifyItemChanged(upPricePosition)
                changeSettlement()
            })
        }
        // A cancellation is announced as op 11, so every list showing an affected status reloads,
        // this one included.
        orderViewModel.cancelOrderLiveData.observe(this) {
            handleData(it, getString(R.string.cancelOrderError), {
                LiveEventBus.get<OrderOpEvent>("order_operation")
                    .post(OrderOpEvent(cancelOrderId, null, 11))
            })
        }
        // Balance markup paid: keeps the pay number and posts op 17 for lastAddOrderId. The
        // handler below turns that into the success screen.
        orderViewModel.balancePayAddPriceLiveData.observe(this) {
            handleData(it, getString(R.string.addPriceError), {
                lastAddPayNum = it.result!!.payNum
                LiveEventBus.get<OrderOpEvent>("order_operation")
                    .post(OrderOpEvent(lastAddOrderId, null, 17))
            })
        }
        // Second step of an external markup payment: the new pay number goes to the WeChat or
        // Alipay request picked by lastAddOrderPayType.
        orderViewModel.createAddPriceLiveData.observe(this) {
            handleData(it, "支付信息错误", {
                lastAddPayNum = it.result!!.payNum
                if (2 == lastAddOrderPayType) {
                    showLoading()
                    orderViewModel.orderAddPrice(it.result!!.payNum)
                } else if (3 == lastAddOrderPayType) {
                    showLoading()
                    orderViewModel.alipayOrderAddPrice(it.result!!.payNum)
                }
            })
        }
        // Hands the payment to WeChat. needCheckAddPrice is set just before, so the result is
        // checked in onResume.
        orderViewModel.orderAddPriceLiveData.observe(this) {
            handleData(it, "支付信息错误", {
                ToastUtils.getInstance().toast(getString(R.string.transferPaying))
                needCheckAddPrice = true
                WeiXinUtils.weiXinPay(api, it.result, PayTagBean(PayTagBean.pay_tag_order_add_price, null))
            })
        }
        // Same as the WeChat case, but the Alipay call reports to aliPayHandler.
        orderViewModel.alipayOrderAddPriceLiveData.observe(this) {
            handleData(it, "支付信息错误", {
                ToastUtils.getInstance().toast(getString(R.string.transferPaying))
                needCheckAddPrice = true
                AlipayUtils.pay(_mActivity, it.result, aliPayHandler)
            })
        }
        // Cached so later refund cancellations skip the fetch. showCancelHasPayDialog is then
        // called again and now finds the list.
        orderViewModel.cancelReasonsLiveData.observe(this) {
            handleData(it, getString(R.string.actionFail), {
                cancelReasonList = it.result!!
                showCancelHasPayDialog()
            })
        }
        // A refund cancellation also posts op 11, this time with cancelHasPayOrderId.
        orderViewModel.cancelOrderHasPayLiveData.observe(this) {
            handleData(it, getString(R.string.actionFail), {
                ToastUtils.getInstance().toast(getString(R.string.actionSuccess))
                LiveEventBus.get<OrderOpEvent>("order_operation").post(
                    OrderOpEvent(
                        cancelHasPayOrderId,
                        null,
                        11
                    )
                )
            })
        }
        // An isNeed() of 1 leads to the refund dialog with reasons. Any other value asks for a
        // plain confirmation and cancels through cancelOrder.
        orderViewModel.isCancelOrderNeedKeFuLiveData().observe(this) {
            handleData(it, getString(R.string.getDataFail), {
                if (it.result!!.isNeed() == 1) {
                    showCancelHasPayDialog()
                } else {
                    showCancelDialog()
                }
            })
        }
        // Transfer and re-post successes post ops 12 and 13, with the ids kept in transferOrderId
        // and againPushOrderId.
        orderViewModel.transferOrderLiveData.observe(this) {
            handleData(it, getString(R.string.actionFail), {
                ToastUtils.getInstance().toast(getString(R.string.actionSuccess))
                LiveEventBus.get<OrderOpEvent>("order_operation")
                    .post(OrderOpEvent(transferOrderId, null, 12))
            })
        }
        orderViewModel.againPushOrderLiveData.observe(this) {
            handleData(it, getString(R.string.actionFail), {
                ToastUtils.getInstance().toast(getString(R.string.actionSuccess))
                LiveEventBus.get<OrderOpEvent>("order_operation")
                    .post(OrderOpEvent(againPushOrderId, null, 13))
            })
        }
        // Result of the onResume check. Only a payStatus of 2 counts as paid and posts op 17;
        // other values do nothing.
        orderViewModel.payStatusLiveData.observe(this) {
            handleDataSuccess(it) {
                if (2 == it.result!!.payStatus) {
                    LiveEventBus.get<OrderOpEvent>("order_operation")
                        .post(OrderOpEvent(lastAddOrderId, null, 17))
                }
            }
        }
        // Select-all from the settlement bar. It applies only to the host named in the event, and
        // only on the waiting-pay list, status 1.
        LiveEventBus.get<OrderAllCheckEvent>("order_check_all").observe(this) {
            val value = it
            if (value.type == fromType && orderStatus == 1 && orderStatus == 1) {
                changeAllChecked(value.allChecked)
            }
        }
        // Settlement opens PayOrderActivity with every checked order; with none checked it shows a
        // toast and opens nothing.
        LiveEventBus.get<OrderSettleEvent>("order_settle").observe(this) {
            val value = it
            if (value.type == fromType && orderStatus == 1) {
                val checkedList = getCheckedItems()
                if (checkedList.size <= 0) {
                    ToastUtils.getInstance().toast(getString(R.string.pleaseChooseOrder))
                    return@observe
                }
                // Builds a comma-separated list with no trailing comma: ids A, B and C give
                // "A,B,C".
                var orderIds = ""
                checkedList.forEachIndexed { index, item ->
                    if (index == checkedList.size - 1) {
                        orderIds += item.id
                    } else {
                        orderIds += item.id + ","
                    }
                }
                PayOrderActivity.start(_mActivity, orderIds)
            }
        }
        // The main screen picks one list by tab and secondTab: 0/0 is waiting offer, 0/1 waiting
        // assign, 1/0 waiting pay and 1/1 waiting receive.
        LiveEventBus.get<MainRefreshEvent>("main_refresh").observe(this) {
            val value = it
            if (value.type == fromType && fromType == SELLER_ORDER_FROM_MAIN) {
                if (value.tab == 0 && value.secondTab == 0 && orderStatus == SELLER_ORDER_TYPE_WAITING_OFFER) {
                    showLoading()
                    binding.pageRecyclerView.loadFirst()
                } else if (value.tab == 0 && value.secondTab == 1 && orderStatus == SELLER_ORDER_TYPE_WAITING_ASSIGN) {
                    showLoading()
                    binding.pageRecyclerView.loadFirst()
                } else if (value.tab == 1 && value.secondTab == 0 && orderStatus == SELLER_ORDER_TYPE_WAITING_PAY) {
                    showLoading()
                    binding.pageRecyclerView.loadFirst()
                } else if (value.tab == 1 && value.secondTab == 1 && orderStatus == SELLER_ORDER_TYPE_WAITING_RECEIVE) {
                    showLoading()
                    binding.pageRecyclerView.loadFirst()
                }
            }
        }
        // Op codes can come from any instance, and each case reloads only the statuses listed for
        // it. The all-orders list reloads for 0, 2, 8, 11, 12, 13 and 15; 17 is matched by order
        // id instead.
        LiveEventBus.get<OrderOpEvent>("order_operation").observe(this) {
            val event = it
            when (event.op) {
                0 -> {
                    if (orderStatus == SELLER_ORDER_TYPE_ALL || orderStatus == SELLER_ORDER_TYPE_WAITING_PAY || orderStatus == SELLER_ORDER_TYPE_WAITING_OFFER) {
                        refreshData()
                    }
                }
                2 -> {
                    if (orderStatus == SELLER_ORDER_TYPE_ALL || orderStatus == SELLER_ORDER_TYPE_WAITING_PAY || orderStatus == SELLER_ORDER_TYPE_WAITING_RECEIVE) {
                        refreshData()
                    }
                }
                8 -> {
                    if (orderStatus == SELLER_ORDER_TYPE_ALL || orderStatus == SELLER_ORDER_TYPE_FINISHED || orderStatus == SELLER_ORDER_TYPE_WAITING_REVIEW) {
                        refreshData()
                    }
                }
                11 -> { //取消订单
                    if (orderStatus == SELLER_ORDER_TYPE_ALL || orderStatus == SELLER_ORDER_TYPE_WAITING_PAY || orderStatus == SELLER_ORDER_TYPE_WAITING_OFFER || orderStatus == SELLER_ORDER_TYPE_WAITING_ASSIGN) {
                        refreshData()
                    }
                }
                12 -> { //转一口价
                    if (orderStatus == SELLER_ORDER_TYPE_ALL || orderStatus == SELLER_ORDER_TYPE_WAITING_PAY || orderStatus == SELLER_ORDER_TYPE_WAITING_OFFER || orderStatus == SELLER_ORDER_TYPE_WAITING_ASSIGN) {
                        refreshData()
                    }
                }
                13 -> { //重新发单
                    if (orderStatus == SELLER_ORDER_TYPE_ALL || orderStatus == SELLER_ORDER_TYPE_WAITING_OFFER || orderStatus == SELLER_ORDER_TYPE_WAITING_ASSIGN) {
                        refreshData()
                    }
                }
                15 -> {
                    if (orderStatus == SELLER_ORDER_TYPE_ALL || orderStatus == SELLER_ORDER_TYPE_WAITING_ASSIGN || orderStatus == SELLER_ORDER_TYPE_CONSTRUCTING) {
                        refreshData()
                    }
                }
                17 -> { //加价
                    // Only the instance that started this markup reacts, matched by order id, so
                    // one payment opens a single success screen.
                    if (!TextUtils.isEmpty(lastAddOrderId) && !TextUtils.isEmpty(event.id) && event.id == lastAddOrderId) {
                        ToastUtils.getInstance().toast(getString(R.string.addPriceSuccess))
                        refreshData()
                        val paySuccessBean = PaySuccessBean(
                            getString(R.string.paySuccess),
                            getString(R.string.addPriceSuccess),
                            lastAddPrice, lastAddPayNum, DateUtils.dateToFormat(Date()),
                            lastPayType
                        )
                        OrderPaySuccessActivity.start(_mActivity, paySuccessBean)
                    }
                }
            }
        }
        // The order counts fetched with each page are passed on through order_num.
        orderViewModel.getOrderNumLiveData.observe(this) {
            if (DataState.STATE_SUCCESS == it.dataState) {
                LiveEventBus.get<OrderNumEvent>("order_num").post(OrderNumEvent(it.result!!))
            }
        }
    }

    /**
     * Search lists stay empty until a search is run; the other hosts load on first display.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        if (fromType == SELLER_ORDER_FROM_MAIN || fromType == SELLER_ORDER_FROM_LIST || fromType == SELLER_ORDER_FROM_LIST_ALL) {
            refreshData()
        }
    }

    /**
     * List and search hosts reload through pull-to-refresh; the main host reloads through
     * loadFirst.
     */
    private fun refreshData() {
        if (fromType == SELLER_ORDER_FROM_LIST || fromType == SELLER_ORDER_FROM_SEARCH || SELLER_ORDER_FROM_LIST_ALL == fromType) {
            binding.pageRecyclerView.refresh()
        } else {
            binding.pageRecyclerView.loadFirst()
        }
    }

    /**
     * Called by BZPageRecyclerView for each page. The search terms come from the base class and
     * are null when no search is set. Every page also refreshes the order counts.
     */
    override fun onLoad(page: Int, pageNum: Int) {
        orderViewModel.getSellerOrderList(
            page,
            pageNum,
            orderStatus,
            getSearchInfo()?.historySearch,
            getSearchInfo()?.preciseSearch
        )
        orderViewModel.getOrderNum()
    }

    /**
     * A one-time check after coming back from the payment app. The flag is cleared before the
     * request, so later resumes do not repeat it.
     */
    override fun onResume() {
        super.onResume()
        if (needCheckAddPrice && !TextUtils.isEmpty(lastAddPayNum)) {
            needCheckAddPrice = false
            orderViewModel.payStatus(lastAddPayNum, 4)
        }
    }

    /**
     * The base class stores the search, then the keyword is saved to history.
     */
    override fun setSearch(searchInfo: SearchInfoBean?) {
        super.setSearch(searchInfo)
        insertHistory(searchInfo?.historySearch)
    }

    override fun reSearch() {
        super.reSearch()
        refreshData()
    }

    /**
     * Posts the settlement bar state for the waiting-pay list only. The empty case posts unchecked
     * and "0.00" directly, because otherwise 0 checked out of 0 rows would count as all checked.
     */
    internal fun changeSettlement() {
        if (SELLER_ORDER_TYPE_WAITING_PAY != orderStatus) return
        if (dataList.size == 0) {
            LiveEventBus.get<OrderItemCheckEvent>("order_check")
                .post(OrderItemCheckEvent(fromType, false, "", 0, "0.00"))
            return
        }
        val checkedList = getCheckedItems()
        val isAllChecked = checkedList.size == dataList.size
        val totalPrice = calTotalPrice()
        val totalRebate = calTotalRebateMoney()
        LiveEventBus.get<OrderItemCheckEvent>("order_check")
            .post(
                OrderItemCheckEvent(
                    fromType,
                    isAllChecked,
                    totalPrice,
                    checkedList.size,
                    totalRebate
                )
            )
    }

    /**
     * Checked rows, in list order.
     */
    private fun getCheckedItems(): MutableList<SellerOrderListBean> {
        val checkedList = mutableListOf<SellerOrderListBean>()
        dataList.forEach {
            if (it.checked) {
                checkedList.add(it)
            }
        }
        return checkedList
    }

    /**
     * Sum of the checked prices, rounded half up to two places. Prices of 12.50 and 7.25 give
     * "19.75"; none checked gives "0.00".
     */
    private fun calTotalPrice(): String {
        var totalPrice = BigDecimal("0.00")
        getCheckedItems().forEach {
            totalPrice = BigDecimalUtils.safeAdd(totalPrice, it.price)
        }
        return totalPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString()
    }

    /**
     * The same sum and rounding, over rebateMoney.
     */
    private fun calTotalRebateMoney(): String {
        var rebatePrice = BigDecimal("0.00")
        getCheckedItems().forEach {
            rebatePrice = BigDecimalUtils.safeAdd(rebatePrice, it.rebateMoney)
        }
        return rebatePrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString()
    }

    /**
     * Sets every row, redraws the whole list and reports the new totals.
     */
    private fun changeAllChecked(allChecked: Boolean) {
        dataList.forEach {
            it.checked = allChecked
        }
        mAdapter.notifyDataSetChanged()
        changeSettlement()
    }

    /**
     * Reasons for refund cancellations, fetched once and kept for the life of this fragment.
     */
    private var cancelReasonList: List<OptionBean>? = null
    private var cancelHasPayOrderId: String? = null
    /**
     * With reasons cached, the dialog's choice goes to cancelOrderHasPay for cancelHasPayOrderId.
     * Without them it first fetches the reasons, and the cancelReasonsLiveData observer calls back
     * here.
     */
    private fun showCancelHasPayDialog() {
        // Local copy so the null check smart-casts the mutable property.
        val cancelReasonList = cancelReasonList
        if (cancelReasonList != null) {
            XPopup.Builder(_mActivity)
                .asCustom(CancelHasPayOrderDialog(_mActivity,
                    cancelReasonList,
                    object : CancelHasPayOrderDialog.ICancelHasPayOrderListener {
                        override fun onCancel(
                            result: Int,
                            reasonId: String?,
                            reasonName: String,
                            describe: String
                        ) {
                            showLoading()
                            orderViewModel.cancelOrderHasPay(
                                cancelHasPayOrderId,
                                result,
                                describe,
                                reasonId,
                                reasonName
                            )
                        }

                    })
                ).show()
        } else {
            showLoading()
            orderViewModel.getCancellationType()
        }
    }
    /**
     * Plain confirmation for cancelling cancelOrderId; the result arrives through
     * cancelOrderLiveData.
     */
    private fun showCancelDialog() {
        XPopup.Builder(_mActivity)
            .asCustom(
                BZTipsDialog(
                    _mActivity,
                    getString(R.string.tipsConfirmCancelOrder),
                    object : IConfirmCancelListener {
                        override fun confirm() {
                            showLoading()
                            orderViewModel.cancelOrder(cancelOrderId)
                        }

                        override fun cancel() {

                        }
                    }
                )
            )
            .show()
    }

    /**
     * Runs on the IO thread: inserts the keyword only if no entry has the same name, then reloads
     * the whole list. The shown list changes on the main thread, with the adapter refresh.
     */
    private fun insertHistory(str: String?) {
        // Null or empty keywords are not saved.
        if (TextUtils.isEmpty(str)) return
        ThreadManager.getInstance().runOnIOThread({
            val myDatabase = SearchDatabase.getInstance(_mActivity)
            val pwd = myDatabase.searchItemDao().searchItemList
            var hasIn = false
            pwd.forEach {
                if (it.name == str) {
                    hasIn = true
                    return@forEach
                }
            }
            if (!hasIn) {
                myDatabase.searchItemDao().insertSearchItem(SearchItem(str!!))
            }
            val newList = myDatabase.searchItemDao().searchItemList
            ThreadManager.getInstance().runOnMainThread({
                historyList.clear()
                historyList.addAll(newList)
                historyAdapter.notifyDataSetChanged()
            })
        })
    }

    /**
     * Loads every stored keyword on the IO thread when the search header is built.
     */
    private fun getAllHistory() {
        ThreadManager.getInstance().runOnIOThread({
            val myDatabase = SearchDatabase.getInstance(_mActivity)
            val pwd = myDatabase.searchItemDao().searchItemList
            // The list that the adapter shows changes on the main thread only, with its notice.
            ThreadManager.getInstance().runOnMainThread({
                historyList.clear()
                historyList.addAll(pwd)
                historyAdapter.notifyDataSetChanged()
            })
        })
    }

    /**
     * Deletes every stored keyword, then empties the shown list on the main thread. It is called
     * from the header's confirmation dialog.
     */
    internal fun delAllHistory() {
        ThreadManager.getInstance().runOnIOThread({
            val myDatabase = SearchDatabase.getInstance(_mActivity)
            myDatabase.searchItemDao().deleteAllSearchItem()
            ThreadManager.getInstance().runOnMainThread({
                historyList.clear()
                historyAdapter.notifyDataSetChanged()
            })
        })
    }

    /**
     * Puts each stored keyword's name into a row of the search history header.
     */
    class HistoryAdapter(modes: MutableList<SearchItem>) :
        BaseQuickAdapter<SearchItem, BaseViewHolder>(R.layout.item_order_search_history, modes) {
        override fun convert(holder: BaseViewHolder, item: SearchItem) {
            holder.setText(R.id.tvContent, item.name)
        }
    }

    companion object {
        /**
         * Values for fromType.
         */
        const val SELLER_ORDER_FROM_MAIN = 1

        const val SELLER_ORDER_FROM_LIST = 0

        const val SELLER_ORDER_FROM_SEARCH = 2

        const val SELLER_ORDER_FROM_LIST_ALL = 3

        /**
         * Values for orderStatus. Rows with 101 or 102 open SellerBiddingOrderDetailActivity.
         */
        const val SELLER_ORDER_TYPE_CANCELED = -1

        const val SELLER_ORDER_TYPE_ALL = 0

        const val SELLER_ORDER_TYPE_WAITING_OFFER = 101

        const val SELLER_ORDER_TYPE_WAITING_ASSIGN = 102

        /**
         * The only status for which settlement, select-all and the settlement bar updates run
         * here.
         */
        const val SELLER_ORDER_TYPE_WAITING_PAY = 1

        const val SELLER_ORDER_TYPE_WAITING_RECEIVE = 2

        const val SELLER_ORDER_TYPE_CONSTRUCTING = 3

        const val SELLER_ORDER_TYPE_FINISHED = 4

        const val SELLER_ORDER_TYPE_AFTER_SALE = 5

        const val SELLER_ORDER_TYPE_WAITING_REVIEW = 6

        /**
         * Builds the fragment with the two arguments that getParams reads back.
         */
        fun newInstance(fromType: Int, orderStatus: Int): SellerOrderListFragment {
            val fragment = SellerOrderListFragment()
            val bundle = Bundle()
            bundle.putInt("orderStatus", orderStatus)
            bundle.putInt("fromType", fromType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
