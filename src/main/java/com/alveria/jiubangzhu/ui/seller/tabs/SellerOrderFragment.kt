/*
 * Seller order screen with eight tabs over a ViewPager of order-list pages. It also has a search
 * box that fans out to every page and a settlement bar for checking orders in bulk. It talks to
 * the child pages only through LiveEventBus keys. It posts "order_check_all" and "order_settle",
 * and it reacts only to events on "order_check", "order_settle_layout" and "order_num" whose type
 * or formType is 0. Order counts are fetched on every resume. A successful result is re-posted on
 * "order_num", where this fragment's own observer turns each status count into a tab badge.
 * allChecked mirrors the all-select icon and is changed both by clicks and by incoming item-check
 * events.
 */
package com.alveria.jiubangzhu.ui.seller.tabs

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.FragmentSellerOrderBinding
import com.alveria.jiubangzhu.event.order.OrderAllCheckEvent
import com.alveria.jiubangzhu.event.order.OrderItemCheckEvent
import com.alveria.jiubangzhu.event.order.OrderNumEvent
import com.alveria.jiubangzhu.event.order.OrderSettleEvent
import com.alveria.jiubangzhu.event.order.OrderSettleLayoutEvent
import com.alveria.jiubangzhu.ui.order.fragment.SellerOrderContainerFragment
import com.alveria.jiubangzhu.ui.order.fragment.SellerOrderListFragment
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.bean.SearchInfoBean
import com.alveria.lib_common.net.DataState
import com.alveria.lib_common.utils.BigDecimalUtils
import com.alveria.lib_common.utils.singleClick
import com.alveria.lib_common.widgets.BZPageAdapter
import com.alveria.lib_common.widgets.bsview.BZSearchLayout
import com.jeremyliao.liveeventbus.LiveEventBus

class SellerOrderFragment : BaseBZFragment<FragmentSellerOrderBinding>(),ViewPager.OnPageChangeListener,BZSearchLayout.IActionSearchListener {

    companion object{
        fun newInstance():SellerOrderFragment{
            return SellerOrderFragment()
        }
    }

    /**
     * Pager order is allFragments, then containerFragments, then normalFragments. This gives
     * second arguments 0, 1, 2, 3, 6, 4, 5, -1 for pager indexes 0 to 7, which must match the tabs
     * array below.
     */
    private val allFragments = mutableListOf(
        SellerOrderListFragment.newInstance(0,0),
    )
    /**
     * containerFragments[1] sits at pager index 2, the fixed-price tab checked in onPageSelected.
     */
    private val containerFragments = mutableListOf(
        SellerOrderContainerFragment.newInstance(0,1),
        SellerOrderContainerFragment.newInstance(0,2),
    )
    private val normalFragments = mutableListOf(
        SellerOrderListFragment.newInstance(0,3),
        SellerOrderListFragment.newInstance(0,6),
        SellerOrderListFragment.newInstance(0,4),
        SellerOrderListFragment.newInstance(0,5),
        SellerOrderListFragment.newInstance(0,-1),
    )

    private val orderViewModel = ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)
    /**
     * Starts unchecked and holds the state after the latest click or incoming "order_check" event.
     */
    private var allChecked = false

    override fun initView() {
        binding?.searchLayout?.setSearchListener(this)
        binding?.viewpager?.apply {
            // Six pages are kept on each side of the current one, so among the eight pages only
            // indexes 0 and 7 can be out of range of each other.
            offscreenPageLimit=6
            val fragments = mutableListOf<Fragment>()
            fragments.addAll(allFragments)
            fragments.addAll(containerFragments)
            fragments.addAll(normalFragments)
            adapter = BZPageAdapter(childFragmentManager,fragments)
            addOnPageChangeListener(this@SellerOrderFragment)
        }

        // Titles are matched to pages by position, so this order must follow the fragments list
        // built above.
        val tabs = arrayOf("全部","报价招标","一口价","施工中","待审核","已完成","售后单","已取消")
        binding?.tabLayout?.setViewPager(binding?.viewpager,tabs)

        binding?.llAllChecked?.setOnClickListener {
            // The icon is set for the state being switched to, then the flag flips and the new
            // value is broadcast with type 0.
            if (allChecked){
                binding?.ivAllSelect?.setImageResource(R.drawable.ic_radio_btn_unchecked )
            } else {
                binding?.ivAllSelect?.setImageResource(R.drawable.ic_radio_btn_checked)
            }
            allChecked = !allChecked
            LiveEventBus.get<OrderAllCheckEvent>("order_check_all").post(
                OrderAllCheckEvent(0,allChecked)
            )
        }

        binding?.tvSettlement?.singleClick {
            // This fragment does no settling itself; it only broadcasts the request tagged 0.
            LiveEventBus.get<OrderSettleEvent>("order_settle").post(OrderSettleEvent(0))
        }
    }

    override fun initData() {
        LiveEventBus.get<OrderItemCheckEvent>("order_check").observe(this,Observer{
            // Type 0 filters out events on the shared "order_check" key that carry any other type.
            if (it.type==0){
                allChecked = it.allChecked
                if (allChecked){
                    binding?.ivAllSelect?.setImageResource(R.drawable.ic_radio_btn_checked)
                } else {
                    binding?.ivAllSelect?.setImageResource(R.drawable.ic_radio_btn_unchecked)
                }
                // For example, if the sum prints as "15.5" the views show "15" and ".5", with no
                // padding to two decimals. If it prints as "20" they show "20" and ".00". An empty
                // string falls back to "0" and ".00".
                var price = BigDecimalUtils.safeAdd(it.totalPrice,it.secondPrice).toString()
                if (!TextUtils.isEmpty(price)){
                    if (price.contains(".")){
                        val split = price.split(".")
                        binding?.tvTotalPriceInteger?.text = split[0]
                        binding?.tvTotalPriceDecimal?.text = ".${split[1]}"
                    } else {
                        binding?.tvTotalPriceInteger?.text = price
                        binding?.tvTotalPriceDecimal?.text = ".00"
                    }
                } else {
                    binding?.tvTotalPriceInteger?.text = "0"
                    binding?.tvTotalPriceDecimal?.text = ".00"
                }
                // A count of zero or below shows the plain label; otherwise the count is formatted
                // into settlementNum.
                if (it.orderNum<=0){
                    binding?.tvSettlement?.text = getString(R.string.settlementWithSpace)
                } else {
                    binding?.tvSettlement?.text = getString(R.string.settlementNum,it.orderNum)
                }
                // secondPrice is shown as given, not split or formatted like the total.
                binding?.tvCashBackInfo?.text = "(含好评返现${it.secondPrice}元)"
            }
        })

        orderViewModel.getGetOrderNumLiveData().observe(this, Observer {
            // Only successful responses are forwarded, so a failed fetch leaves the current badges
            // unchanged.
            if (DataState.STATE_SUCCESS == it.dataState) {
                // The observer on "order_num" further down receives this post as well.
                LiveEventBus.get<OrderNumEvent>("order_num").post(OrderNumEvent(it.result!!))
            }
        })

        LiveEventBus.get<OrderSettleLayoutEvent>("order_settle_layout").observe(this,Observer{
            if (it.formType==0){
                binding?.llSettlement?.visibility = if (it.show) View.VISIBLE else View.GONE
            }
        })

        // Order status codes map to tab indexes; status "6" sits before "4" and "5"
        LiveEventBus.get<OrderNumEvent>("order_num").observe(this,Observer{
            // A status not listed here, such as -1, gets no badge, so the last tab (index 7) never
            // shows one. A count of zero hides the badge; for example, status "6" with num 3 puts
            // 3 on tab 4.
            it.dataList.forEach { numBean->
                if ("0" == numBean.status){
                    if (numBean.num>0){
                        binding?.tabLayout?.showMsg(0,numBean.num)
                    } else {
                        binding?.tabLayout?.hideMsg(0)
                    }
                }
                if ("1" == numBean.status){
                    if (numBean.num>0){
                        binding?.tabLayout?.showMsg(1,numBean.num)
                    } else {
                        binding?.tabLayout?.hideMsg(1)
                    }
                }
                if ("2" == numBean.status){
                    if (numBean.num>0){
                        binding?.tabLayout?.showMsg(2,numBean.num)
                    } else {
                        binding?.tabLayout?.hideMsg(2)
                    }
                }
                if ("3" == numBean.status){
                    if (numBean.num>0){
                        binding?.tabLayout?.showMsg(3,numBean.num)
                    } else {
                        binding?.tabLayout?.hideMsg(3)
                    }
                }
                if ("6" == numBean.status){
                    if (numBean.num>0){
                        binding?.tabLayout?.showMsg(4,numBean.num)
                    } else {
                        binding?.tabLayout?.hideMsg(4)
                    }
                }
                if ("4" == numBean.status){
                    if (numBean.num>0){
                        binding?.tabLayout?.showMsg(5,numBean.num)
                    } else {
                        binding?.tabLayout?.hideMsg(5)
                    }
                }
                if ("5" == numBean.status){
                    if (numBean.num>0){
                        binding?.tabLayout?.showMsg(6,numBean.num)
                    } else {
                        binding?.tabLayout?.hideMsg(6)
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Re-fetching on every resume keeps the badges current after returning to this screen.
        orderViewModel.getOrderNum()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Moving to any tab other than index 2 always hides the settlement bar.
        if (2!=position){
            binding?.llSettlement?.visibility = View.GONE
        }
        // The settlement bar only shows on the fixed-price tab while its first sub-page is active
        if (2==position){
            // fragmentPosition is read from the container when the tab is selected.
            if (containerFragments[1].fragmentPosition==0){
                binding?.llSettlement?.visibility = View.VISIBLE
            } else {
                binding?.llSettlement?.visibility = View.GONE
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onSearch(searchStr: String?) {
        // All eight pages receive a new SearchInfoBean with a null first field, and a null search
        // string is passed through unchanged.
        allFragments.forEach {
            it.setSearch(SearchInfoBean(null, searchStr))
        }
        containerFragments.forEach {
            it.setSearch(SearchInfoBean(null, searchStr))
        }
        normalFragments.forEach {
            it.setSearch(SearchInfoBean(null, searchStr))
        }
    }

}
