/*
 * Shows a paged list of submitted quote records, filtered by the status passed to newInstance, and
 * opens the bidding detail screen when a row is tapped. newInstance stores status in the
 * arguments, getParams reads it back, and onLoad sends it with each page request to
 * OrderViewModel. Replies come through storeQuotedRecordLiveData, whose observer passes the page's
 * list, or the error, back to BZPageRecyclerView. The adapter picks one of two layouts per record
 * and fills the status text and color differently for each.
 */
package com.alveria.jiubangzhu.ui.order.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.Jfpicker.wheelpicker.utils.DensityUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.order.ConstructBiddingRecordBean
import com.alveria.jiubangzhu.databinding.FragmentConstructBiddingRecordBinding
import com.alveria.jiubangzhu.ui.order.ConstructBiddingOrderDetailActivity
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.alveria.lib_common.widgets.decoration.LinearDecoration

class ConstructBiddingRecordFragment : BaseBZFragment<FragmentConstructBiddingRecordBinding>(),
    BZPageRecyclerView.IPageRecyclerViewListener {

    /**
     * This filter is sent with every page request and is 0 when no argument was supplied.
     */
    private var status: Int = 0

    private val orderViewModel = ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)

    override fun getParams() {
        super.getParams()
        // getInt already returns 0 for a missing key, and a null Bundle also falls back to 0
        // through the elvis operator.
        status = arguments?.getInt("status") ?: 0
    }

    override fun initView() {
        binding.pageRecyclerView.setListener(this)
        val recyclerView = binding.pageRecyclerView.recyclerView
        // Spacing of 10dp and 15dp, converted to pixels with the picker library's DensityUtils.
        recyclerView.addItemDecoration(LinearDecoration(DensityUtils.dip2px(_mActivity, 10f), DensityUtils.dip2px(_mActivity, 15f)))
        // This local list is shared with the adapter and captured by the click lambda, which
        // indexes it by adapter position.
        val dataList = arrayListOf<ConstructBiddingRecordBean>()
        val mAdapter = ConstructBiddingRecordAdapter(dataList)
        mAdapter.setOnItemClickListener { _, _, position ->
            ConstructBiddingOrderDetailActivity.start(_mActivity, dataList[position].orderId)
        }
        recyclerView.adapter = mAdapter
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Starts the first load when the fragment is first shown, using refresh rather than
        // loadFirst.
        binding.pageRecyclerView.refresh()
    }

    override fun initData() {
        orderViewModel.storeQuotedRecordLiveData.observe(this) { resp ->
            handleSEState(resp, object : INetCallback {
                override fun success() {
                    // The page's records sit under result.list, and a null result throws at the !!
                    // assertion.
                    binding.pageRecyclerView.handleSuccess(resp.result!!.list)
                }

                override fun error() {
                    binding.pageRecyclerView.handleError()
                }
            })
        }
    }

    /**
     * Each page request carries the status filter along with the page index and page size.
     */
    override fun onLoad(page: Int, pageNum: Int) {
        orderViewModel.storeQuotedRecord(status, page, pageNum)
    }

    companion object {

        /**
         * The status travels in the arguments Bundle so that getParams can read it after the
         * fragment is created.
         */
        fun newInstance(status: Int): ConstructBiddingRecordFragment {
            val fragment = ConstructBiddingRecordFragment()
            val args = Bundle()
            args.putInt("status", status)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * BaseMultiItemQuickAdapter picks the layout from each record's item type, so
     * ConstructBiddingRecordBean must supply that type.
     */
    class ConstructBiddingRecordAdapter(list: MutableList<ConstructBiddingRecordBean>) :
        BaseMultiItemQuickAdapter<ConstructBiddingRecordBean, BaseViewHolder>(
            list
        ) {

        init {
            // Type 1 uses the normal layout and type -1 the grey one, matching normalItem and
            // greyItem below.
            addItemType(1, R.layout.item_construct_bidding_record)
            addItemType(-1, R.layout.item_construct_bidding_record_grey)
        }

        override fun convert(holder: BaseViewHolder, item: ConstructBiddingRecordBean) {
            holder.setText(R.id.tvOrderNumber, item.orderNum)
            holder.setText(R.id.tvGoodName, item.goodsName)
            holder.setText(R.id.tvServiceItems, item.serviceTypeName)
            holder.setText(R.id.tvBiddingPrice, item.quotedMoney)
            // Both branches set visibility because row views are reused. An evaluationRebate of 0
            // shows the extra rebate line, so a storeRebateMoney of 5 reads as an extra 5 yuan for
            // positive user reviews; any other value hides the line.
            if (item.evaluationRebate == 0) { // 好评返点
                holder.setVisible(R.id.tvCashBack, true)
                holder.setText(R.id.tvCashBack, "(用户好评另返${item.storeRebateMoney}元)")
            } else {
                holder.setGone(R.id.tvCashBack, true)
            }
            // createTime is shown followed by a suffix marking it as the time of the quote.
            holder.setText(R.id.tvEndTime, item.createTime + "报价")

            // The status text depends on the layout. Normal rows map status 1, 2 and 4 to their
            // own text and color, and any other status leaves tvStatus as it was.
            if (1 == holder.itemViewType) { // 普通条目
                when (item.status) {
                    1 -> {
                        holder.setText(R.id.tvStatus, "等待指派")
                        holder.setTextColor(
                            R.id.tvStatus,
                            context.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary)
                        )
                    }
                    2 -> {
                        holder.setText(R.id.tvStatus, "已指派您")
                        holder.setTextColor(
                            R.id.tvStatus,
                            context.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary)
                        )
                    }
                    4 -> {
                        holder.setText(R.id.tvStatus, "已取消")
                        holder.setTextColor(R.id.tvStatus, Color.parseColor("#fffe090e"))
                    }
                }
            } else {
                // Grey rows always show the assigned-to-another-store text, whatever item.status
                // holds.
                holder.setText(R.id.tvStatus, "已指派其他门店")
                holder.setTextColor(R.id.tvStatus, context.getColor(R.color.color_A3A3A3))
            }
        }

        companion object {
            /**
             * These hold the same values 1 and -1 that init registers for the two layouts.
             */
            const val normalItem = 1
            const val greyItem = -1
        }
    }
}
