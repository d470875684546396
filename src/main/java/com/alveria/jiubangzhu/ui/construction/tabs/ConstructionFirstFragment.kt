/*
 * Shows a hall of orders the user can grab, with a paged order list, a banner carousel and a
 * scrolling marquee of broadcast messages. initView sets up the sort toggles, pull-to-refresh and
 * the grab button on each row. initData subscribes to LiveData from two view models, then starts
 * the first broadcast, banner and list loads. Paging goes through BZPageRecyclerView, which calls
 * onLoad and gets its rows back through handleSuccess. A grab click stores the order id and the
 * remind flag in fields, which the grab-result observer later reads; each time the fragment
 * becomes visible it also asks whether the user's bond is enough.
 */
package com.alveria.jiubangzhu.ui.construction.tabs

import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.adapter.ConstructionGrabOrderAdapter
import com.alveria.jiubangzhu.bean.BannerBean
import com.alveria.jiubangzhu.bean.news.BroadcastBean
import com.alveria.jiubangzhu.bean.order.GrabOrderListBean
import com.alveria.jiubangzhu.bean.order.GrabOrderResultBean
import com.alveria.jiubangzhu.bean.order.MarginIsAdequateBean
import com.alveria.jiubangzhu.databinding.FragmentConstructionFirstBinding
import com.alveria.jiubangzhu.dialog.GrabOrderErrorDialog
import com.alveria.jiubangzhu.dialog.GrabOrderSuccessDialog
import com.alveria.jiubangzhu.dialog.GrabOrderTipsDialog
import com.alveria.jiubangzhu.dialog.NeedPayBondDialog
import com.alveria.jiubangzhu.dialog.inter.IConfirmListener
import com.alveria.jiubangzhu.event.order.OrderOpEvent
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.mine.BondActivity
import com.alveria.jiubangzhu.ui.order.OrderDetailActivity
import com.alveria.jiubangzhu.viewmodel.NewsViewModel
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.jiubangzhu.widgets.banner.ImageBannerAdapter
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.base.WebViewActivity
import com.alveria.lib_common.net.DataState
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.alveria.lib_common.widgets.decoration.LinearDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.youth.banner.indicator.CircleIndicator

/**
 * 抢单大厅
 */
class ConstructionFirstFragment :
    BaseBZFragment<FragmentConstructionFirstBinding>(),
    BZPageRecyclerView.IPageRecyclerViewListener {
    /**
     * Built over dataList in initView; the grab click handler reads dataList at the clicked
     * position to get the order id and cancel fee.
     */
    private lateinit var mAdapter: ConstructionGrabOrderAdapter

    companion object {
        fun newInstance(): ConstructionFirstFragment = ConstructionFirstFragment()
    }

    /**
     * Both view models are created straight from the factory when the fragment is constructed, so
     * each fragment instance has its own pair; their observers are attached in initData.
     */
    private val viewModel: NewsViewModel = ViewModelProvider.NewInstanceFactory().create(NewsViewModel::class.java)
    private val orderViewModel: OrderViewModel = ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)
    /**
     * Refilled by initBanner and read by the banner click listener, so a click position maps to
     * the same list the adapter shows.
     */
    private val bannerList: MutableList<BannerBean> = mutableListOf()
    /**
     * Each broadcast becomes one marquee line of the form "createTime content", and the whole list
     * is rebuilt on every result.
     */
    private val broadcastList: MutableList<String> = mutableListOf()
    private val dataList: MutableList<GrabOrderListBean> = mutableListOf()
    /**
     * Sent as a string to getGrabOrderList in onLoad, so 2 is sent as "2"; both sort toggles
     * change it and then call loadFirst, so paging restarts in the new order.
     */
    private var sortType: Int = 1 // 抢单排序 1最新 2价格

    /**
     * Set just before each grab request and saved to the profile as a string only after a
     * successful response; a direct grab without the tips dialog always uses 1.
     */
    private var isRemindGrab: Int = 0 // 抢单时是否有弹窗提示
    /**
     * Kept for the success dialog's button, which opens this order; a newer grab replaces it.
     */
    private var grabOrderId: String? = null // 抢单订单Id

    /**
     * Lazy because _mActivity is needed to turn 10dp and 15dp into pixels, and that only happens
     * on first use in initView.
     */
    private val itemDecoration: LinearDecoration by lazy {
        val itemSpacing = DensityUtils.dip2px(_mActivity, 10f)
        LinearDecoration(itemSpacing, DensityUtils.dip2px(_mActivity, 15f))
    }

    override fun initView() {
        // Pull-to-refresh restarts paging from the first page; the list observer calls
        // finishRefresh to stop the spinner.
        binding.refreshLayout.setOnRefreshListener {
            binding.pageRecyclerView.loadFirst()
        }
        // Newest sort: the chosen tab gets the filled style and the other gets the outlined style,
        // then loading is shown and the list reloads from page one.
        binding.tvNewest.setOnClickListener {
            sortType = 1
            binding.tvNewest.setBackgroundResource(R.drawable.shape_primary_3corners)
            binding.tvNewest.setTextColor(_mActivity.getColor(R.color.font_color_D5756A))

            binding.tvPriceSort.setBackgroundResource(R.drawable.shape_primary_stoke_4corners)
            binding.tvPriceSort.setTextColor(_mActivity.getColor(R.color.colorPrimary))

            showLoading()
            binding.pageRecyclerView.loadFirst()
        }
        // Price sort, the mirror of the newest toggle, with the two styles swapped.
        binding.tvPriceSort.setOnClickListener {
            sortType = 2
            binding.tvPriceSort.setBackgroundResource(R.drawable.shape_primary_3corners)
            binding.tvPriceSort.setTextColor(_mActivity.getColor(R.color.font_color_D5756A))

            binding.tvNewest.setBackgroundResource(R.drawable.shape_primary_stoke_4corners)
            binding.tvNewest.setTextColor(_mActivity.getColor(R.color.colorPrimary))

            showLoading()
            binding.pageRecyclerView.loadFirst()
        }


        //初始化RecyclerView
        binding.pageRecyclerView.apply {
            // The inner refresh is turned off so that pull-to-refresh only comes from the outer
            // refreshLayout.
            refreshLayout.setEnableRefresh(false)
            recyclerView.addItemDecoration(itemDecoration)
            mAdapter = ConstructionGrabOrderAdapter(dataList)
            // Only the tvGrabOrder child is handled; clicks on other child views do nothing.
            mAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tvGrabOrder -> {
                        // If showRemind is true, a tips dialog shows the order's cancel fee and
                        // the request is sent only after the user confirms. Otherwise the request
                        // goes out at once with notRemind 1.
                        if (UserProfileManager.getInstance().showRemind()) {
                            //显示弹框提醒
                            // 确认后抢单
                            XPopup.Builder(_mActivity).asCustom(
                                GrabOrderTipsDialog(
                                    _mActivity,
                                    dataList[position].cancelFee,
                                    object : GrabOrderTipsDialog.IGrabOrderListener {
                                        // notRemind comes from the dialog and is both sent with
                                        // the request and kept in isRemindGrab, so the same value
                                        // is saved after success.
                                        override fun grab(notRemind: Int) {
                                            isRemindGrab = notRemind
                                            grabOrderId = dataList[position].id
                                            showLoading()
                                            orderViewModel.grabOrder(dataList[position].id, notRemind)
                                        }
                                    }
                                )
                            ).show()

                        } else {
                            // 直接抢单
                            isRemindGrab = 1
                            // The id is stored before the request so the success dialog can open
                            // this order.
                            grabOrderId = dataList[position].id
                            showLoading()
                            orderViewModel.grabOrder(dataList[position].id, 1)
                        }
                    }
                }
            }
            recyclerView.adapter = mAdapter
            // Registers this fragment so BZPageRecyclerView calls onLoad for each page it needs.
            setListener(this@ConstructionFirstFragment)
        }
    }

    override fun initData() {
        // Each success replaces all marquee lines and restarts the marquee.
        viewModel.broadcastLiveData.observe(this) {
            handleDataSuccess(it) {
                broadcastList.clear()
                (it.result as List<BroadcastBean>).forEach { item -> broadcastList.add("${item.createTime} ${item.content}") }
                initMarquee()
            }
        }
        // Each success rebuilds the banner from the new list.
        viewModel.bannerLiveData.observe(this) {
            handleDataSuccess(it) {
                initBanner(it.result as List<BannerBean>)
            }
        }
        orderViewModel.grabOrderListLiveData.observe(this) {
            // Called before handleData, so the refresh spinner stops whether the load worked or
            // failed.
            binding.refreshLayout.finishRefresh()
            handleData(it, getString(R.string.getOrderListFail)) {
                binding.pageRecyclerView.handleSuccess(it.result as List<GrabOrderListBean>)
            }
        }
        // disLoading closes the loader opened before grabOrder. On success, status 1 shows a
        // failure dialog with the message or a default text, 2 asks the user to pay a bond, 3 is a
        // grab, and any other value shows the server's msg. A failed state shows a failure dialog.
        orderViewModel.grabOrderLiveData.observe(this) {
            disLoading()
            if (it.dataState == DataState.STATE_SUCCESS) {
                // 请求成功后，将isRemindGrab值保存至本地
                UserProfileManager.getInstance()
                    .setIsRemindGrab(isRemindGrab.toString())
                when (it.result!!.status) {
                    1 -> { // 抢单失败
                        XPopup.Builder(_mActivity).asCustom(
                            GrabOrderErrorDialog(
                                _mActivity,
                                "抢单失败",
                                it.message ?: getString(R.string.grabOrderUntimely)
                            )
                        ).show()
                    }
                    2 -> { //抢单失败，没有缴纳保证金
                        XPopup.Builder(_mActivity).asCustom(
                            NeedPayBondDialog(
                                _mActivity,
                                object : IConfirmListener {
                                    override fun confirm() {
                                        // Opens the bond screen so the user can pay before
                                        // grabbing again.
                                        BondActivity.start(_mActivity)
                                    }
                                }
                            )
                        )
                            .show()
                    }
                    3 -> { // 抢单成功
                        // Posts a type 3 OrderOpEvent on "order_operation" so other screens can
                        // react to the grab, then shows the success dialog and reloads the list
                        // from page one.
                        LiveEventBus.get<OrderOpEvent>("order_operation").post(
                            OrderOpEvent(null, null, 3)
                        )
                        XPopup.Builder(_mActivity).asCustom(
                            GrabOrderSuccessDialog(
                                _mActivity,
                                "抢单成功",
                                "恭喜您已抢单成功，请前往订单查看已接订单，记得在24小时内电话联系客户哟!",
                                "查看订单",
                                object : IConfirmListener {
                                    override fun confirm() {
                                        // grabOrderId is read when the button is pressed, so it
                                        // gives the last grab sent.
                                        OrderDetailActivity.start(_mActivity, grabOrderId)
                                    }
                                }
                            )
                        ).show()

                        // 抢单列表也刷新
                        binding.pageRecyclerView.loadFirst()
                    }
                    else -> { // 其他情况
                        XPopup.Builder(_mActivity).asCustom(
                            GrabOrderErrorDialog(
                                _mActivity,
                                "抢单失败",
                                it.result!!.msg
                            )
                        ).show()
                    }
                }
            } else {
                // 抢单失败
                XPopup.Builder(_mActivity).asCustom(
                    GrabOrderErrorDialog(
                        _mActivity,
                        "抢单失败",
                        it.message ?: getString(R.string.grabOrderUntimely)
                    )
                ).show()
            }
        }
        // isAdequate 0 means the bond is too low and a pay prompt is shown; any other value does
        // nothing.
        orderViewModel.isAdequateLiveData.observe(this) {
            handleDataSuccess(it) {
                when (it.result!!.isAdequate) {
                    0 -> { // 保证金不足，需要缴纳
                        XPopup.Builder(_mActivity).asCustom(
                            NeedPayBondDialog(
                                _mActivity,
                                object : IConfirmListener {
                                    override fun confirm() {
                                        BondActivity.start(_mActivity)
                                    }
                                }
                            )
                        )
                            .show()

                    }
                    else -> { // 保证金金额充足，无需进行其他操作

                    }
                }
            }
        }
        // These requests are sent after all observers are attached, so their results reach the
        // observers above.
        viewModel.getSuccessBroadcastList1()
        viewModel.getMainCarouselList(2)
        // 加载抢单接单列表
        binding.pageRecyclerView.loadFirst()
    }

    override fun onSupportVisible() {
        // Runs every time the fragment becomes visible, so the bond check and any pay prompt can
        // repeat each time the user comes back to this tab.
        super.onSupportVisible()
        // 检测用户保证金金额
        orderViewModel.checkMarginIsAdequate()
    }

    private fun initMarquee() {
        // Starts the marquee over with the current contents of broadcastList.
        binding.marqueeView.startWithList(broadcastList)
    }

    /**
     * 设置banner
     */
    private fun initBanner(bannerList1: List<BannerBean>) {
        // Copying into the field keeps the click listener's positions in line with the adapter. A
        // new ImageBannerAdapter is made on every call.
        bannerList.clear()
        bannerList.addAll(bannerList1)
        binding.banner.setAdapter(ImageBannerAdapter(bannerList))
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(_mActivity))
            .setBannerRound(DensityUtils.dip2px(_mActivity, 15f).toFloat())
            .setBannerRound2(DensityUtils.dip2px(_mActivity, 15f).toFloat())
            .setOnBannerListener { _, position ->
                if (bannerList[position].jumpType == 2) {
                    // Only banners with jumpType 2 open a web page with their URL and title;
                    // clicks on other banners do nothing.
                    WebViewActivity.start(_mActivity, bannerList[position].jumpUrl, bannerList[position].title)
                }
            }
    }

    override fun onLoad(page: Int, pageNum: Int) {
        // BZPageRecyclerView supplies the page and the page size, and the current sortType is
        // added to them.
        orderViewModel.getGrabOrderList(page, pageNum, sortType.toString())
    }
}
