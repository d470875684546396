/*
 * Seller-side order list screen that pages eight tab fragments in a ViewPager and links them
 * through LiveEventBus channels. The selection and settlement events it sends and receives carry
 * form type 3, and it ignores events tagged with any other type. Order counts come from the view
 * model request made in onResume, are rebroadcast on "order_num" and return to this screen to set
 * the tab badges. Fragments report selection on "order_check", which drives the select-all icon,
 * the split price display and the settlement label, while taps on select-all and settle are posted
 * back to them. Search text from the search layout is pushed into every fragment.
 */
package com.alveria.jiubangzhu.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.order.OrderNumBean
import com.alveria.jiubangzhu.databinding.ActivitySellAllOrderListBinding
import com.alveria.jiubangzhu.event.order.OrderAllCheckEvent
import com.alveria.jiubangzhu.event.order.OrderItemCheckEvent
import com.alveria.jiubangzhu.event.order.OrderNumEvent
import com.alveria.jiubangzhu.event.order.OrderSettleEvent
import com.alveria.jiubangzhu.event.order.OrderSettleLayoutEvent
import com.alveria.jiubangzhu.ui.order.fragment.SellerOrderContainerFragment
import com.alveria.jiubangzhu.ui.order.fragment.SellerOrderListFragment
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.bean.SearchInfoBean
import com.alveria.lib_common.net.DataState
import com.alveria.lib_common.utils.BigDecimalUtils
import com.alveria.lib_common.utils.lastClickTime
import com.alveria.lib_common.widgets.BZPageAdapter
import com.alveria.lib_common.widgets.bsview.BZSearchLayout
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Acts as its own page-change listener and search listener, both registered in initView.
 */
class SellAllOrderListActivity : BaseBZActivity<ActivitySellAllOrderListBinding>(), ViewPager.OnPageChangeListener,
    BZSearchLayout.IActionSearchListener {


    companion object {

        /**
         * The pageNum extra is read in getParameter and passed to setCurrentTab, so valid values
         * are the tab indices 0 to 7.
         */
        fun start(context: Context, pageNum: Int) {
            val starter = Intent(context, SellAllOrderListActivity::class.java)
            starter.putExtra("pageNum", pageNum)
            context.startActivity(starter)
        }
    }

    /**
     * Built directly by the factory rather than through a ViewModelStoreOwner, so each activity
     * instance gets its own view model and it is not kept across recreation.
     */
    private val orderViewModel =
        ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)
    /**
     * Mirrors the select-all state; the select-all tap flips it, and each type-3 "order_check"
     * event overwrites it so the icon follows the fragments.
     */
    private var allChecked: Boolean = false
    private var pageNum: Int = 0

    /**
     * Page 0. This list and the next two are joined in this order to form pages 0, 1–2 and 3–7,
     * which must stay aligned with the tab titles and the badge indices.
     */
    private val allFragments = mutableListOf(
        SellerOrderListFragment.newInstance(3, 0)
    )

    /**
     * Pages 1 and 2; onPageSelected reads the second one's fragmentPosition to decide whether the
     * settlement bar shows.
     */
    private val containerFragments = mutableListOf(
        SellerOrderContainerFragment.newInstance(3, 1),
        SellerOrderContainerFragment.newInstance(3, 2)
    )

    /**
     * Pages 3 to 7. Their second arguments 3, 6, 4, 5, -1 follow the same order as the badge
     * mapping, where status "6" goes to tab 4 and "4" goes to tab 5.
     */
    private val normalFragments = mutableListOf(
        SellerOrderListFragment.newInstance(3, 3),
        SellerOrderListFragment.newInstance(3, 6),
        SellerOrderListFragment.newInstance(3, 4),
        SellerOrderListFragment.newInstance(3, 5),
        SellerOrderListFragment.newInstance(3, -1)
    )

    /**
     * 获取传递过来的参数
     */
    override fun getParameter() {
        super.getParameter()
        // A missing extra falls back to tab 0.
        pageNum = intent.getIntExtra("pageNum", 0)
    }

    /**
     * 初始化界面
     */
    override fun initView() {
        binding.searchLayout.setSearchListener(this)
        // 使用 ViewPager+Fragment 管理多个Tab界面
        binding.viewpager.apply {
            // Seven off-screen pages plus the visible one keeps all eight fragments from being
            // destroyed while swiping.
            offscreenPageLimit = 7
            this.adapter = BZPageAdapter(
                supportFragmentManager,
                mutableListOf<Fragment>().apply {
                    addAll(allFragments)
                    addAll(containerFragments)
                    addAll(normalFragments)
                }
            )
            addOnPageChangeListener(this@SellAllOrderListActivity)
        }
        binding.tabLayout.apply {
            // Eight titles, one for each page in adapter order.
            setViewPager(binding.viewpager, arrayOf("全部", "报价招标", "一口价", "施工中", "待审核", "已完成", "售后单", "已取消"))
        }
        binding.tabLayout.setCurrentTab(pageNum, true)
        // Sets the icon for the new state before flipping the flag, then broadcasts that state
        // with form type 3 so the listening fragments select or clear all.
        binding.llAllChecked.setOnClickListener {
            if (allChecked) {
                binding.ivAllSelect.setImageResource(R.drawable.ic_radio_btn_unchecked)
            } else {
                binding.ivAllSelect.setImageResource(R.drawable.ic_radio_btn_checked)
            }
            allChecked = !allChecked
            LiveEventBus.get<OrderAllCheckEvent>("order_check_all").post(OrderAllCheckEvent(3, allChecked))
        }
        binding.tvSettlement.apply {
            setOnClickListener {
                // 1500ms 内的重复点击不处理
                val currentTimeMillis = System.currentTimeMillis()
                // Taps within 1500 ms of the last accepted tap are dropped. For example, taps at 0
                // ms and 900 ms post once, and a tap at 1600 ms posts again. A Checkable view
                // skips the time check.
                if (currentTimeMillis - lastClickTime > 1500L || this is Checkable) {
                    lastClickTime = currentTimeMillis
                    // No settlement happens here; the event is only posted for subscribers to act
                    // on.
                    LiveEventBus.get<OrderSettleEvent>("order_settle").post(OrderSettleEvent(3))
                }
            }
        }
    }

    /**
     * 初始化数据
     */
    override fun initData(savedInstanceState: Bundle?) {
        orderViewModel.getOrderNumLiveData.observe(
            this,
            { result ->
                if (DataState.STATE_SUCCESS == result.dataState) {
                    // On success the count list is rebroadcast on "order_num", and the observer
                    // below turns it into tab badges. Other states leave the badges unchanged.
                    LiveEventBus.get<OrderNumEvent>("order_num").post(OrderNumEvent(result.result!! as List<OrderNumBean>))
                }
            }
        )
        LiveEventBus.get<OrderItemCheckEvent>("order_check").observe(
            this,
            {
                it.let {
                    // Selection events from other form types are ignored.
                    if (3 == it.type) {
                        allChecked = it.allChecked
                        if (allChecked) {
                            binding.ivAllSelect.setImageResource(R.drawable.ic_radio_btn_checked)
                        } else {
                            binding.ivAllSelect.setImageResource(R.drawable.ic_radio_btn_unchecked)
                        }
                        // The item price and the second price are summed, then split at the
                        // decimal point for separate display. "128.5" shows "128" and ".5", while
                        // "128" shows "128" and ".00".
                        val totalPriceStr = BigDecimalUtils.safeAdd(it.totalPrice, it.secondPrice).toString()
                        if (!TextUtils.isEmpty(totalPriceStr)) {
                            if (totalPriceStr.contains(".")) {
                                val strings = totalPriceStr.split(".")
                                binding.tvTotalPriceInteger.text = strings[0]
                                binding.tvTotalPriceDecimal.text = "." + strings[1]
                            } else {
                                binding.tvTotalPriceInteger.text = totalPriceStr
                                binding.tvTotalPriceDecimal.text = ".00"
                            }
                        } else {
                            binding.tvTotalPriceInteger.text = "0"
                            binding.tvTotalPriceDecimal.text = ".00"
                        }
                        // A count of zero or less shows the plain label; otherwise the count is
                        // formatted into the string resource.
                        if (it.orderNum <= 0) {
                            binding.tvSettlement.text = getString(R.string.settlementWithSpace)
                        } else {
                            binding.tvSettlement.text = getString(R.string.settlementNum, it.orderNum)
                        }
                        // secondPrice is shown separately here, even though it is already part of
                        // the total above.
                        binding.tvCashBackInfo.text = "(含好评返现${it.secondPrice}元)"
                    }
                }
            }
        )
        LiveEventBus.get<OrderSettleLayoutEvent>("order_settle_layout").observe(
            this,
            { event ->
                if (3 == event.formType) {
                    // Lets the fragments show or hide the settlement bar for form type 3, apart
                    // from the page-change rule in onPageSelected.
                    binding.llSettlement.visibility = if (event.show) View.VISIBLE else View.GONE
                }
            }
        )
        LiveEventBus.get<OrderNumEvent>("order_num").observe(
            this,
            { it ->
                it.let { event ->
                    event.dataList.forEach { orderNumBean ->
                        if ("0" == orderNumBean.status) {
                            if (orderNumBean.num > 0) {
                                binding.tabLayout.showMsg(0, orderNumBean.num)
                            } else {
                                binding.tabLayout.hideMsg(0)
                            }
                        }
                        if ("1" == orderNumBean.status) {
                            if (orderNumBean.num > 0) {
                                binding.tabLayout.showMsg(1, orderNumBean.num)
                            } else {
                                binding.tabLayout.hideMsg(1)
                            }
                        }
                        if ("2" == orderNumBean.status) {
                            if (orderNumBean.num > 0) {
                                binding.tabLayout.showMsg(2, orderNumBean.num)
                            } else {
                                binding.tabLayout.hideMsg(2)
                            }
                        }
                        if ("3" == orderNumBean.status) {
                            if (orderNumBean.num > 0) {
                                binding.tabLayout.showMsg(3, orderNumBean.num)
                            } else {
                                binding.tabLayout.hideMsg(3)
                            }
                        }
                        if ("6" == orderNumBean.status) {
                            if (orderNumBean.num > 0) {
                                binding.tabLayout.showMsg(4, orderNumBean.num)
                            } else {
                                binding.tabLayout.hideMsg(4)
                            }
                        }
                        if ("4" == orderNumBean.status) {
                            if (orderNumBean.num > 0) {
                                binding.tabLayout.showMsg(5, orderNumBean.num)
                            } else {
                                binding.tabLayout.hideMsg(5)
                            }
                        }
                        if ("5" == orderNumBean.status) {
                            if (orderNumBean.num > 0) {
                                binding.tabLayout.showMsg(6, orderNumBean.num)
                            } else {
                                binding.tabLayout.hideMsg(6)
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * 在 onResume() 中请求订单数量
     */
    override fun onResume() {
        super.onResume()
        // Counts are requested again on every resume, so the badges refresh whenever the screen
        // comes back to the foreground.
        orderViewModel.getOrderNum()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // The settlement bar is hidden on every tab except index 2. On tab 2 it shows only when
        // that container's fragmentPosition is 0, so switching to tab 2 while its inner page is 1
        // keeps it hidden.
        if (2 != position) {
            binding.llSettlement.visibility = View.GONE
        }
        if (2 == position) {
            containerFragments.let {
                if (it[1].fragmentPosition == 0) {
                    binding.llSettlement.visibility = View.VISIBLE
                } else {
                    binding.llSettlement.visibility = View.GONE
                }
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * Pushes the query into all eight fragments, with the text in the second field of
     * SearchInfoBean and the first field left null.
     */
    override fun onSearch(searchStr: String) {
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
