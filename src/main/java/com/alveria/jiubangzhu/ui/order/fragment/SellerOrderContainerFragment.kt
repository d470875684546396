/*
 * Hosts a seller's order lists as a two-tab container, using either a bidding pair or a one-price
 * pair of list fragments depending on the category argument. newInstance stores formType and
 * orderCategory in the arguments, and getParams reads them back. initView builds both pairs, loads
 * only the matching pair into flContent, and wires the tab buttons to switch lists and record
 * showPosition. initData relays main-tab refreshes to the lists along with that position, and
 * updates count badges from order-number events. setSearch forwards search criteria to the active
 * pair.
 */
package com.alveria.jiubangzhu.ui.order.fragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.FragmentSellerOrderContainerBinding
import com.alveria.jiubangzhu.event.MainRefreshEvent
import com.alveria.jiubangzhu.event.order.OrderNumEvent
import com.alveria.jiubangzhu.event.order.OrderSettleLayoutEvent
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.bean.SearchInfoBean
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 卖车订单容器
 * */
class SellerOrderContainerFragment :BaseBZFragment<FragmentSellerOrderContainerBinding>() {
    /**
     * Built directly by NewInstanceFactory.create, so this is a plain new instance that no
     * ViewModelStore holds.
     */
    private val orderViewModel=ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)
    /**
     * Index 0 lists status 101 behind tvToOffer and index 1 lists status 102 behind tvToAssign.
     * This is assigned in initView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var biddingFragments:Array<SellerOrderListFragment>
    /**
     * Index 0 lists status 1 behind tvToPay and index 1 lists status 2 behind tvToReceive. This is
     * also assigned in initView.
     */
    private lateinit var onePriceFragments:Array<SellerOrderListFragment>
    //订单类型 1竞价 2一口价
    private var orderCategory=1
    //当前显示的位置
    private var showPosition=0
    /**
     * Read-only view of showPosition: 0 for the first tab of the active pair, 1 for the second.
     */
    val fragmentPosition get() = showPosition
    /**
     * Passed to every list fragment and attached to every event this fragment posts.
     */
    private var formType=0

    companion object{
        /**
         * Both values travel in the arguments bundle, so they are restored with the fragment and
         * read back in getParams.
         */
        fun newInstance(formType:Int,orderCategory:Int):SellerOrderContainerFragment{
            val fragment=SellerOrderContainerFragment()
            bundleOf(Pair("formType",formType),Pair("orderCategory",orderCategory)).also {
                fragment.arguments=it
            }
            return fragment
        }
    }

    override fun getParams() {
        super.getParams()
        // The elvis fallbacks apply only when arguments is null. When a bundle exists but lacks a
        // key, Bundle.getInt returns 0.
        formType= arguments?.getInt("formType")?:0
        orderCategory= arguments?.getInt("orderCategory")?:1
    }

    /**
     * All four list fragments are created whatever the category, but only one pair is attached to
     * flContent.
     */
    override fun initView() {
        biddingFragments= arrayOf(SellerOrderListFragment.newInstance(formType,101),SellerOrderListFragment.newInstance(
            formType,102))
        onePriceFragments= arrayOf(SellerOrderListFragment.newInstance(formType, 1),SellerOrderListFragment.newInstance(
            formType,2))
        // A category other than 1 or 2 loads no fragments and leaves both tab rows at their layout
        // visibility.
        when(orderCategory){
            2->{
                binding.llTabBidding.visibility=View.GONE
                binding.llTabOnePrice.visibility=View.VISIBLE
                loadMultipleRootFragment(R.id.flContent,0,onePriceFragments[0],onePriceFragments[1])
            }
            1->{
                binding.llTabBidding.visibility=View.VISIBLE
                binding.llTabOnePrice.visibility=View.GONE
                loadMultipleRootFragment(R.id.flContent,0,biddingFragments[0],biddingFragments[1])
            }
        }

        // Each tab handler highlights its own button, greys its sibling, shows its list, and
        // stores its index in showPosition. Only the tvToPay handler posts true on
        // order_settle_layout; the other three post false.
        binding.tvToOffer.setOnClickListener {
            binding.tvToOffer.setTextColor(_mActivity.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary))
            binding.tvToOffer.setBackgroundResource(R.drawable.shape_seller_order_container_btn_bg)
            binding.tvToAssign.setTextColor(_mActivity.getColor(R.color.textSecondary))
            binding.tvToAssign.setBackgroundResource(com.alveria.lib_common.R.drawable.shape_white_5corners)
            // showHideFragment assumes the target was attached by the loadMultipleRootFragment
            // call above. It is used only by the tabs of the loaded pair.
            showHideFragment(biddingFragments[0])
            showPosition=0

            //通知结算栏是否隐藏
            LiveEventBus.get("order_settle_layout",OrderSettleLayoutEvent::class.java).post(
                OrderSettleLayoutEvent(formType,false))
        }
        binding.tvToAssign.setOnClickListener {
            binding.tvToAssign.setTextColor(_mActivity.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary))
            binding.tvToAssign.setBackgroundResource(R.drawable.shape_seller_order_container_btn_bg)
            binding.tvToOffer.setTextColor(_mActivity.getColor(R.color.textSecondary))
            binding.tvToOffer.setBackgroundResource(com.alveria.lib_common.R.drawable.shape_white_5corners)
            showHideFragment(biddingFragments[1])
            showPosition=1

            //通知结算栏是否隐藏
            LiveEventBus.get("order_settle_layout",OrderSettleLayoutEvent::class.java).post(
                OrderSettleLayoutEvent(formType,false))
        }
        binding.tvToPay.setOnClickListener {
            binding.tvToPay.setTextColor(_mActivity.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary))
            binding.tvToPay.setBackgroundResource(R.drawable.shape_seller_order_container_btn_bg)
            binding.tvToReceive.setTextColor(_mActivity.getColor(R.color.textSecondary))
            binding.tvToReceive.setBackgroundResource(com.alveria.lib_common.R.drawable.shape_white_5corners)
            showHideFragment(onePriceFragments[0])
            showPosition=0

            //通知结算栏是否隐藏
            LiveEventBus.get("order_settle_layout",OrderSettleLayoutEvent::class.java).post(
                OrderSettleLayoutEvent(formType,true))
        }
        binding.tvToReceive.setOnClickListener {
            binding.tvToReceive.setTextColor(_mActivity.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary))
            binding.tvToReceive.setBackgroundResource(R.drawable.shape_seller_order_container_btn_bg)
            binding.tvToPay.setTextColor(_mActivity.getColor(R.color.textSecondary))
            binding.tvToPay.setBackgroundResource(com.alveria.lib_common.R.drawable.shape_white_5corners)
            showHideFragment(onePriceFragments[1])
            showPosition=1

            //通知结算栏是否隐藏
            LiveEventBus.get("order_settle_layout",OrderSettleLayoutEvent::class.java).post(
                OrderSettleLayoutEvent(formType,false))
        }
    }

    /**
     * The main_refresh observer reposts on its own channel with secondRefresh set to true. The
     * secondRefresh guard stops this container from handling its own repost again. For example,
     * with tab 0, orderCategory 1 and showPosition 1, it posts MainRefreshEvent(formType, 0, 1,
     * true), and that event is then ignored here.
     */
    override fun initData() {
        //主页的tab发生变化 重新加载订单
        LiveEventBus.get("main_refresh", MainRefreshEvent::class.java).observe(this){
            //第二级刷新不能在重新调
            if(!it.secondRefresh){
                //如果是竞价tab并且是当前订单竞价订单 如果是一口价tab并且是当前订单是一口价订单
                if((it.tab==0&&1==orderCategory)||(it.tab==1&&2==orderCategory)){
                    //通知列表加载数据 带上所处的位置
                    LiveEventBus.get("main_refresh", MainRefreshEvent::class.java)
                        .post(MainRefreshEvent(formType,it.tab,showPosition,true))
                }
            }
        }
        //订单数量的监听
        LiveEventBus.get("order_num", OrderNumEvent::class.java).observe(this){
            // Finds the first top-level entry whose status matches the category ("1" for bidding,
            // "2" for one-price) and has a non-null sonList, then sets a badge for each matching
            // son status. A num of zero or less hides the badge, and a son status that is absent
            // leaves its badge unchanged. For example, sons [{101, 3}, {102, 0}] show "3" on
            // tvToOfferNum and hide tvToAssignNum.
            when(orderCategory){
                1->{
                    for(item in it.dataList){
                        if("1"==item.status&&item.sonList!=null){
                            item.sonList?.let { son->
                                for(sonItem in son){
                                    if("101"==sonItem.status){
                                        if(sonItem.num>0){
                                            binding.tvToOfferNum.visibility=View.VISIBLE
                                            binding.tvToOfferNum.text=sonItem.num.toString()
                                        }else{
                                            binding.tvToOfferNum.visibility=View.GONE
                                        }
                                    }
                                    if("102"==sonItem.status){
                                        if(sonItem.num>0){
                                            binding.tvToAssignNum.visibility=View.VISIBLE
                                            binding.tvToAssignNum.text=sonItem.num.toString()
                                        }else{
                                            binding.tvToAssignNum.visibility=View.GONE
                                        }
                                    }
                                }
                            }
                            // Stops after the first matching entry, so later entries with the same
                            // status are ignored.
                            break
                        }
                    }
                }
                // Mirrors the bidding branch, with son statuses "1" and "2" driving the to-pay and
                // to-receive badges.
                2->{
                    for(item in it.dataList){
                        if("2"==item.status&&item.sonList!=null){
                            item.sonList?.let { son->
                                for(sonItem in son){
                                    if("1"==sonItem.status){
                                        if(sonItem.num>0){
                                            binding.tvToPayNum.visibility=View.VISIBLE
                                            binding.tvToPayNum.text=sonItem.num.toString()
                                        }else{
                                            binding.tvToPayNum.visibility=View.GONE
                                        }
                                    }
                                    if("2"==sonItem.status){
                                        if(sonItem.num>0){
                                            binding.tvToReceiveNum.visibility=View.VISIBLE
                                            binding.tvToReceiveNum.text=sonItem.num.toString()
                                        }else{
                                            binding.tvToReceiveNum.visibility=View.GONE
                                        }
                                    }
                                }
                            }
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Forwards the search to both lists of the active pair, including the hidden one, so switching
     * tabs keeps the same filter. Calling this before initView throws because the arrays are
     * lateinit.
     */
    override fun setSearch(searchInfo: SearchInfoBean?) {
        super.setSearch(searchInfo)
        when(orderCategory){
            1-> {
                for(item in biddingFragments){
                    item.setSearch(searchInfo)
                }
            }
            2-> {
                for(item in onePriceFragments){
                    item.setSearch(searchInfo)
                }
            }
        }
    }

}
