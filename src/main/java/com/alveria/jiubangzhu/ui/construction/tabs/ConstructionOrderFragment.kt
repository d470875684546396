package com.alveria.jiubangzhu.ui.construction.tabs

import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.databinding.FragmentConstructionOrderBinding
import com.alveria.jiubangzhu.event.order.OrderNumEvent
import com.alveria.jiubangzhu.event.order.OrderOpEvent
import com.alveria.jiubangzhu.ui.order.fragment.ConstructionOrderListFragment
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.bean.SearchInfoBean
import com.alveria.lib_common.net.DataState
import com.alveria.lib_common.widgets.BZPageAdapter
import com.alveria.lib_common.widgets.bsview.BZSearchLayout
import com.jeremyliao.liveeventbus.LiveEventBus

class ConstructionOrderFragment : BaseBZFragment<FragmentConstructionOrderBinding>(),
    BZSearchLayout.IActionSearchListener {

    /**
     * NewInstanceFactory builds a plain new OrderViewModel for each instance of this fragment; it
     * is not kept in a ViewModelStore, so it does not survive recreation.
     */
    private val orderViewModel = ViewModelProvider.NewInstanceFactory().create(
        OrderViewModel::class.java
    )

    override fun initView() {
        getBinding().searchLayout.setSearchListener(this)
        // With nine pages, a limit of 8 keeps every page alive from any position, so none is
        // rebuilt while switching tabs.
        getBinding().viewpager.setOffscreenPageLimit(8);
        getBinding().viewpager.adapter =
            BZPageAdapter<ConstructionOrderListFragment>(childFragmentManager, fragments)
        //关联ViewPager
        getBinding().tabLayout.setViewPager(
            getBinding().viewpager,
            arrayOf("全部", "待预约", "待施工", "施工中", "待确认", "待结算", "已完成", "售后单","已取消")
        )
    }

    override fun onResume() {
        super.onResume()
        // Re-fetched on every resume so badges reflect changes made on other screens.
        orderViewModel.getOrderNum()
    }

    /**
     * Order must match the tab titles: page i lists status newInstance(i-th code), e.g. page 1 is
     * "待预约" with status 3, page 8 is "已取消" with status -1.
     */
    private val fragments: MutableList<ConstructionOrderListFragment> = mutableListOf(
        ConstructionOrderListFragment.newInstance(0),
        ConstructionOrderListFragment.newInstance(3),
        ConstructionOrderListFragment.newInstance(4),
        ConstructionOrderListFragment.newInstance(5),
        ConstructionOrderListFragment.newInstance(6),
        ConstructionOrderListFragment.newInstance(7),
        ConstructionOrderListFragment.newInstance(8),
        ConstructionOrderListFragment.newInstance(-2),
        ConstructionOrderListFragment.newInstance(-1)
    )

    companion object {
        fun newInstance() = ConstructionOrderFragment()
    }

    override fun initData() {

        LiveEventBus.get<OrderOpEvent>("order_operation").observe(this) {
            // Op 16 jumps back to the first tab ("全部").
            if (16 == it.op) {
                getBinding().viewpager.setCurrentItem(0, true)
            }
        }

        orderViewModel.getOrderNumLiveData.observe(this) {
            if (DataState.STATE_SUCCESS == it.dataState)
                // Counts go through the "order_num" bus rather than straight to the tabs, so any
                // other post on that key refreshes these badges too. Throws if a success state
                // carries a null result.
                LiveEventBus.get<OrderNumEvent>("order_num").post(OrderNumEvent(it.result!!))

        }

        // Maps each status to its tab index in the fragments list. Status "-1" (last tab) gets no
        // badge. A count of zero hides the badge, so stale numbers clear.
        LiveEventBus.get<OrderNumEvent>("order_num").observe(this) {
            it.dataList.forEach { item ->
                if ("0" == item.status) {
                    if (item.num > 0) {
                        getBinding().tabLayout.showMsg(0, item.num!!);
                    } else {
                        getBinding().tabLayout.hideMsg(0);
                    }
                }
                if ("3" == item.status) {
                    if (item.num > 0) {
                        getBinding().tabLayout.showMsg(1, item.num!!);
                    } else {
                        getBinding().tabLayout.hideMsg(1);
                    }
                }
                if ("4" == item.status) {
                    if (item.num > 0) {
                        getBinding().tabLayout.showMsg(2, item.num!!);
                    } else {
                        getBinding().tabLayout.hideMsg(2);
                    }
                }
                if ("5" == item.status) {
                    if (item.num > 0) {
                        getBinding().tabLayout.showMsg(3, item.num!!);
                    } else {
                        getBinding().tabLayout.hideMsg(3);
                    }
                }
                if ("6" == item.status) {
                    if (item.num > 0) {
                        getBinding().tabLayout.showMsg(4, item.num!!);
                    } else {
                        getBinding().tabLayout.hideMsg(4);
                    }
                }
                if ("7" == item.status) {
                    if (item.num > 0) {
                        getBinding().tabLayout.showMsg(5, item.num!!);
                    } else {
                        getBinding().tabLayout.hideMsg(5);
                    }
                }
                if ("8" == item.status) {
                    if (item.num > 0) {
                        getBinding().tabLayout.showMsg(6, item.num!!);
                    } else {
                        getBinding().tabLayout.hideMsg(6);
                    }
                }
                if ("-2" == item.status) {
                    if (item.num > 0) {
                        getBinding().tabLayout.showMsg(7, item.num!!);
                    } else {
                        getBinding().tabLayout.hideMsg(7);
                    }
                }
            }

        }
    }


    override fun onSearch(searchStr: String?) {
        // The same query, null included, goes to all nine lists, not only the visible one.
        for (item in fragments) {
            item.setSearch(SearchInfoBean(searchStr = searchStr))
        }
    }
}
