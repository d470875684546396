/*
 * Lists the store quotes received for one bidding order and lets the seller open payment for a
 * chosen quote. The page recycler view calls onLoad, which asks OrderViewModel for the full quote
 * list of the order id. The observer on quoteListLiveData hands the list to the recycler view,
 * posts the result's num on the "bidding_store_list" event, and installs an empty view. Every load
 * after the first also posts "refresh_sell_bidding" with the same id. Tapping a row's action
 * button starts BiddingPayOrderActivity with the order id plus that quote's id and store id.
 */
package com.alveria.jiubangzhu.ui.order.fragment

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.Jfpicker.wheelpicker.utils.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.order.QuoteListBean
import com.alveria.jiubangzhu.databinding.FragmentSellerBiddingStoreListBinding
import com.alveria.jiubangzhu.event.order.BiddingStoreListEvent
import com.alveria.jiubangzhu.event.order.RefreshSellBiddingEvent
import com.alveria.jiubangzhu.ui.order.BiddingPayOrderActivity
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.utils.GlideUtils
import com.alveria.lib_common.widgets.CustomRatingBar
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.alveria.lib_common.widgets.decoration.LinearDecoration
import com.jeremyliao.liveeventbus.LiveEventBus

class SellerBiddingStoreListFragment :
    BaseBZFragment<FragmentSellerBiddingStoreListBinding>(),
    BZPageRecyclerView.IPageRecyclerViewListener {

    companion object {
        fun newInstance(orderId: String?): SellerBiddingStoreListFragment {
            val args = Bundle()
            args.putString("orderId", orderId)
            val fragment = SellerBiddingStoreListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val orderViewModel: OrderViewModel =
        ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)

    private var orderId: String? = null

    override fun getParams() {
        super.getParams()

        orderId = arguments?.getString("orderId")
    }

    override fun initView() {
        binding.pageRecyclerView.setListener(this)
        // Load-more starts off and is switched off again after each success, because onLoad
        // ignores its page arguments and fetches the whole list every time.
        binding.pageRecyclerView.refreshLayout.setEnableLoadMore(false)
        val recyclerView = binding.pageRecyclerView.recyclerView
        // The 10dp and 15dp spacing values are converted to pixels for the current screen density
        // before they reach LinearDecoration.
        recyclerView.addItemDecoration(
            LinearDecoration(
                DensityUtils.dip2px(_mActivity, 10f),
                DensityUtils.dip2px(_mActivity, 15f)
            )
        )
        // tvAction is the only child view the adapter registers for clicks. Position indexes
        // dataList directly because the adapter was built on that same list object.
        biddingAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvAction -> {
                    BiddingPayOrderActivity.start(
                        _mActivity,
                        orderId,
                        dataList[position].id,
                        dataList[position].storeId
                    )
                }
            }
        }
        recyclerView.adapter = biddingAdapter

    }

    /**
     * Both fields are initialized when the fragment is constructed, so they exist before initView
     * uses them. The adapter and the click handler share this list, so a click reads the row that
     * is on screen.
     */
    private val dataList = mutableListOf<QuoteListBean>()
    private val biddingAdapter = BiddingStoreListAdapter(dataList)

    override fun initData() {

        orderViewModel.quoteListLiveData.observe(this) {
            it.handleSEState(object : INetCallback {
                override fun success() {
                    // Both accesses use !!, so a success without a result throws before the list
                    // is handed over.
                    LiveEventBus.get<BiddingStoreListEvent>("bidding_store_list").post(BiddingStoreListEvent(it.result!!.num))
                    binding.pageRecyclerView.handleSuccess(it.result!!.list)
                    //取消底部加载
                    binding.pageRecyclerView.refreshLayout.setEnableLoadMore(false)
                    addEmpty()
                }

                override fun error() {
                    binding.pageRecyclerView.handleError()
                    addEmpty()
                }
            })
        }
        binding.pageRecyclerView.refresh()
    }

    /**
     * Inflates a fresh empty layout after every response, success or error, and gives it to the
     * adapter, which shows it when the list has no rows.
     */
    private fun addEmpty() {
        val emptyView2 = layoutInflater.inflate(R.layout.empty_seller_bidding_store_list, null)
        biddingAdapter.setEmptyView(emptyView2)
    }

    /**
     * True until the first onLoad finishes, so the initial load does not post the refresh event.
     * Each later call to onLoad also posts "refresh_sell_bidding" for the same order.
     */
    private var lazyLoad = true
    override fun onLoad(page: Int, pageNum: Int) {
        orderViewModel.quoteList(orderId)
        if (!lazyLoad) {
            LiveEventBus.get<RefreshSellBiddingEvent>("refresh_sell_bidding")
                .post(RefreshSellBiddingEvent(orderId))
        } else {
            lazyLoad = false
        }
    }

    /**
     * Binds one quote per row from the shared list. The constructor registers tvAction so that
     * clicks on it reach the fragment's child-click listener.
     */
    class BiddingStoreListAdapter(dataList: MutableList<QuoteListBean>) :
        BaseQuickAdapter<QuoteListBean, BaseViewHolder>(
            R.layout.item_bidding_store_list,
            dataList
        ) {
        init {
            addChildClickViewIds(R.id.tvAction)
        }

        /**
         * Loads the store image with a 10f corner radius and sets the star rating. For example,
         * masterNum 3, stationNum 2 and quotedMoney 150 show 3 and 2 in the info line and "¥150"
         * after the price label.
         */
        override fun convert(holder: BaseViewHolder, item: QuoteListBean) {
            GlideUtils.loadRoundCorners(
                context,
                item.storeImg,
                10f,
                holder.getView<ImageView>(R.id.ivStoreImage)
            )
            holder.getView<CustomRatingBar>(R.id.ratingBar).setStar(item.evaluationStar)
            holder.setText(R.id.tvNumInfo, "师傅数：${item.masterNum}人   工位数：${item.stationNum}位")
            holder.setText(R.id.tvSubPrice, "报价：¥${item.quotedMoney}")
        }
    }
}
