/*
 * Builds the seller's first tab: a pull-to-refresh layout, an image banner loaded through
 * NewsViewModel, and a ViewPager with two SellerOrderListFragment pages under a tab strip. The
 * fragment reaches the order lists only through LiveEventBus. It posts select-all and settle
 * events tagged with type 1, and it listens for item-check events of type 1 to update the
 * select-all icon, the total price and the order count. allChecked is shared by the select-all
 * click and that observer, so whichever ran last decides the icon. The banner request is sent in
 * initView, and its result is handled by the observer registered in initData.
 */
package com.alveria.jiubangzhu.ui.seller.tabs

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.BannerBean
import com.alveria.jiubangzhu.databinding.FragmentSellerFirstBinding
import com.alveria.jiubangzhu.event.MainRefreshEvent
import com.alveria.jiubangzhu.event.order.OrderAllCheckEvent
import com.alveria.jiubangzhu.event.order.OrderItemCheckEvent
import com.alveria.jiubangzhu.event.order.OrderSettleEvent
import com.alveria.jiubangzhu.ui.order.OrderImportActivity
import com.alveria.jiubangzhu.ui.order.SellerSearchOrderActivity
import com.alveria.jiubangzhu.ui.order.fragment.SellerOrderListFragment
import com.alveria.jiubangzhu.viewmodel.NewsViewModel
import com.alveria.jiubangzhu.widgets.banner.ImageBannerAdapter
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.base.WebViewActivity
import com.alveria.lib_common.utils.BigDecimalUtils
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.utils.singleClick
import com.alveria.lib_common.widgets.BZPageAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youth.banner.indicator.CircleIndicator

class SellerFirstFragment : BaseBZFragment<FragmentSellerFirstBinding>(), ViewPager.OnPageChangeListener {
    /**
     * Select-all state. It is flipped by the select-all row and overwritten by every type-1
     * OrderItemCheckEvent.
     */
    private var allChecked = false
    private val viewModel = ViewModelProvider.NewInstanceFactory().create(NewsViewModel::class.java)

    /**
     * Page order matters: index 0 pairs with the first tab title in initView and is the only page
     * that shows the settlement bar in onPageSelected.
     */
    val fragments: MutableList<SellerOrderListFragment> = mutableListOf(
        SellerOrderListFragment.newInstance(1, 1),
        SellerOrderListFragment.newInstance(1, 2))

    private val bannerList: MutableList<BannerBean> = ArrayList()

    override fun initView() {
        binding.refreshLayout.setOnRefreshListener {
            // The spinner is closed at once, and no reload happens here. Observers of
            // "main_refresh" get the index of the page currently shown.
            binding.refreshLayout.finishRefresh()
            LiveEventBus.get<MainRefreshEvent>("main_refresh").post(MainRefreshEvent(0, binding.viewpager.currentItem))
        }

        //搜索订单
        binding.ivSearch.singleClick {
            SellerSearchOrderActivity.start(_mActivity)
        }

        //viewPager
        binding.viewpager.apply {
            adapter = BZPageAdapter(childFragmentManager, fragments)
            addOnPageChangeListener(this@SellerFirstFragment)
        }

        binding.tabLayout.apply {
            // Titles are matched to pages by position, so this array must stay in the same order
            // as fragments.
            setViewPager(binding.viewpager,
                arrayOf(
                    getString(R.string.order_status_daizhifu),
                    getString(R.string.order_status_daijiedan)
                ))
        }

        //订单录入
        binding.ivOrderInput.singleClick {
            OrderImportActivity.start(_mActivity)
        }
        //全选
        binding.llAllChecked.setOnClickListener {
            // The icon is chosen from the old value before it is flipped below, so the image
            // always matches the new allChecked that gets posted.
            if (allChecked) {
                binding.ivAllSelect.setImageResource(R.drawable.ic_radio_btn_unchecked)
            } else {
                binding.ivAllSelect.setImageResource(R.drawable.ic_radio_btn_checked)
            }

            allChecked = !allChecked

            // The leading 1 is the same type value that the item-check observer in initData
            // filters on.
            LiveEventBus.get<OrderAllCheckEvent>("order_check_all").post(
                OrderAllCheckEvent(
                    1,
                    allChecked
                )
            )
        }
        //商家结算
        binding.tvSettlement.singleClick {
            LiveEventBus.get<OrderSettleEvent>("order_settle").post(OrderSettleEvent(1))
        }

        // The result arrives through bannerLiveData, which is observed in initData.
        viewModel.getMainCarouselList(1)
    }

    override fun initData() {
        viewModel.bannerLiveData.observe(this) {
            // result is force-unwrapped, so a success response with a null result throws here.
            handleDataSuccess(it) { initBanner(it.result!!) }
        }

        LiveEventBus.get<OrderItemCheckEvent>("order_check").observe(this){
            val event = it
            // Events of any other type are ignored and leave this fragment's state untouched.
            if(event.type == 1){
                allChecked = event.allChecked

                if (allChecked) {
                    binding.ivAllSelect.setImageResource(R.drawable.ic_radio_btn_checked)
                } else {
                    binding.ivAllSelect.setImageResource(R.drawable.ic_radio_btn_unchecked)
                }

                // The two prices are summed and the sum's text is split at the dot. For example,
                // "12.5" shows "12" and ".5", because the decimal part is not padded, while "30"
                // shows "30" and ".00".
                val totalCalPrice = BigDecimalUtils.safeAdd(event.totalPrice, event.secondPrice).toString()
                if(!TextUtils.isEmpty(totalCalPrice)){
                    if(totalCalPrice.contains(".")){
                        val splitList = totalCalPrice.split(".")
                        binding.tvTotalPriceInteger.text = splitList[0]
                        binding.tvTotalPriceDecimal.text = ".${splitList[1]}"

                    }else{
                        binding.tvTotalPriceInteger.text = totalCalPrice
                        binding.tvTotalPriceDecimal.text = ".00"

                    }
                }else{
                    // Fallback used when the sum converts to an empty string.
                    binding.tvTotalPriceInteger.text = "0"
                    binding.tvTotalPriceDecimal.text = ".00"
                }

                // A zero or negative count shows the plain label without a number.
                if(event.orderNum <= 0){
                    binding.tvSettlement.text = getString(R.string.settlementWithSpace)
                }else{
                    binding.tvSettlement.text = getString(R.string.settlementNum, event.orderNum)
                }
            }
        }
    }

    private fun initBanner(list: List<BannerBean>) {
        // The list is copied into bannerList so that the click handler indexes the same list the
        // adapter displays.
        bannerList.clear()
        bannerList.addAll(list)

        binding.banner
            .setAdapter(ImageBannerAdapter(bannerList))
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(_mActivity))
            .setBannerRound(DensityUtils.dip2px(_mActivity, 15f).toFloat())
            .setBannerRound2(DensityUtils.dip2px(_mActivity, 15f).toFloat())
            .setOnBannerListener { _, position ->
                if (bannerList[position].jumpType == 2) {
                    // Only jumpType 2 opens a web page; taps on banners with any other jumpType do
                    // nothing.
                    WebViewActivity.start(_mActivity, bannerList[position].jumpUrl, bannerList[position].title)
                }
            }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // The settlement bar is visible on page 0 and hidden on page 1.
        binding.llSettlement.visibility = if(position == 0) View.VISIBLE else View.GONE
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    companion object {
        fun newInstance(): SellerFirstFragment {
            return SellerFirstFragment()
        }
    }
}
