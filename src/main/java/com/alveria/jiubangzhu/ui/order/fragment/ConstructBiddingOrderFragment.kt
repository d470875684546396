/*
 * Shows a paged list of orders still waiting for a quote, and opens the bidding detail screen when
 * an item's quote button is tapped. BZPageRecyclerView drives paging by calling onLoad, which asks
 * OrderViewModel for a page. The reply arrives through getQuoteListLiveData, whose observer hands
 * the result or the error back to that same view. The first page is requested when the fragment is
 * lazily shown, and again when a matching event arrives on the main_refresh or order_operation bus
 * channels.
 */
package com.alveria.jiubangzhu.ui.order.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.order.ConstructBiddingOrderBean
import com.alveria.jiubangzhu.databinding.FragmentConstructBiddingOrderBinding
import com.alveria.jiubangzhu.event.MainRefreshEvent
import com.alveria.jiubangzhu.event.order.OrderOpEvent
import com.alveria.jiubangzhu.ui.order.ConstructBiddingOrderDetailActivity
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.alveria.lib_common.widgets.decoration.LinearDecoration
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 *  @描述: 待报价列表
 */
class ConstructBiddingOrderFragment : BaseBZFragment<FragmentConstructBiddingOrderBinding>(),
    BZPageRecyclerView.IPageRecyclerViewListener {

    private lateinit var mAdapter: ConstructBiddingOrderAdapter

    /**
     * Built directly by the factory rather than through a ViewModelStore, so each fragment
     * instance gets its own OrderViewModel, and that instance is not kept when the fragment is
     * recreated.
     */
    private val orderViewModel = ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)

    /**
     * The same list instance is handed to the adapter, and the click handler looks up orders in it
     * by adapter position.
     */
    private val dataList: ArrayList<ConstructBiddingOrderBean> = arrayListOf()

    override fun initView() {
        binding.pageRecyclerView.setListener(this)
        // Pull-to-refresh is off, so reloads come only from lazy init and the two bus events
        // below.
        binding.pageRecyclerView.refreshLayout.setEnableRefresh(false)
        val recyclerView = binding.pageRecyclerView.recyclerView
        val lineSpace = DensityUtils.dip2px(_mActivity, 10f)
        val leftSpace = DensityUtils.dip2px(_mActivity, 15f)
        recyclerView.addItemDecoration(LinearDecoration(lineSpace, leftSpace))
        mAdapter = ConstructBiddingOrderAdapter(dataList)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (R.id.tvGivePrice == view.id) {
                ConstructBiddingOrderDetailActivity.start(_mActivity, dataList[position].orderId)
            }
        }
        recyclerView.adapter = mAdapter
    }

    override fun initData() {
        orderViewModel.getQuoteListLiveData.observe(this) { resp ->
            handleSEState(resp, object : INetCallback {
                override fun success() {
                    // result is asserted non-null, so a success response without one throws here.
                    binding.pageRecyclerView.handleSuccess(resp.result!!)
                }

                override fun error() {
                    binding.pageRecyclerView.handleError()
                }
            })
        }
        // 监听刷新事件
        LiveEventBus.get<MainRefreshEvent>("main_refresh").observe(this) {
            val event = it
            // Only events of type 1 aimed at tab 0 reload the list; for example, type 1 with tab 2
            // is ignored.
            if (1 != event.type) return@observe
            if (event.tab == 0) {
                showLoading()
                binding.pageRecyclerView.loadFirst()
            }
        }
        // 订单操作后刷新
        LiveEventBus.get<OrderOpEvent>("order_operation").observe(this) {
            // Only operation code 14 reloads the first page; every other operation is ignored.
            if (14 == it.op) {
                binding.pageRecyclerView.loadFirst()
            }
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        binding.pageRecyclerView.loadFirst()
    }

    /**
     * Called by the paging view with the page index and page size; the results come back later
     * through getQuoteListLiveData.
     */
    override fun onLoad(page: Int, pageNum: Int) {
        orderViewModel.getQuoteList(page, pageNum)
    }

    companion object {

        fun newInstance(): ConstructBiddingOrderFragment {
            return ConstructBiddingOrderFragment()
        }
    }

    class ConstructBiddingOrderAdapter(list: MutableList<ConstructBiddingOrderBean>) :
        BaseQuickAdapter<ConstructBiddingOrderBean, BaseViewHolder>(
            R.layout.item_construct_bidding_order,
            list
        ) {

        init {
            // Registers the quote button so its taps reach the setOnItemChildClickListener in
            // initView.
            addChildClickViewIds(R.id.tvGivePrice)
        }

        override fun convert(holder: BaseViewHolder, item: ConstructBiddingOrderBean) {
            holder.setText(R.id.tvOrderNumber, item.oldOrderNum)
            holder.setText(R.id.tvGoodName, item.goodsName)
            holder.setText(R.id.tvServiceItems, item.serviceTypeName)
            // endTime is shown as given, followed by a suffix saying quoting ends then.
            holder.setText(R.id.tvEndDate, item.endTime + "报价结束")
        }
    }
}
