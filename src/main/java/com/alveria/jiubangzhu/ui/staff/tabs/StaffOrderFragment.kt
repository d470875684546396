/*
 * Shows order lists for staff as six tab pages, each a ConstructionOrderListFragment built with
 * its own status code, and keeps a count badge on each tab. On every resume it asks OrderViewModel
 * for order counts, and a successful answer is posted to the "order_num" event bus. The fragment's
 * own "order_num" observer turns each status count into a badge. A search is pushed to every page,
 * and an "order_operation" event with op 16 brings the pager back to the first page.
 */
package com.alveria.jiubangzhu.ui.staff.tabs

import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.FragmentStaffOrderBinding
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

class StaffOrderFragment : BaseBZFragment<FragmentStaffOrderBinding>(), BZSearchLayout.IActionSearchListener {

    /**
     * Built straight from NewInstanceFactory, so this fragment gets its own OrderViewModel that is
     * not shared through a ViewModelStore.
     */
    private val orderViewModel = ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)
    /**
     * Page order must match the tab titles at initView and the badge indices in the "order_num"
     * observer: index 0 holds status 0, index 1 status 3, and so on up to index 5 with status 8.
     */
    private val fragments: MutableList<ConstructionOrderListFragment> = mutableListOf(
        ConstructionOrderListFragment.newInstance(0),
        ConstructionOrderListFragment.newInstance(3),
        ConstructionOrderListFragment.newInstance(4),
        ConstructionOrderListFragment.newInstance(5),
        ConstructionOrderListFragment.newInstance(6),
        ConstructionOrderListFragment.newInstance(8)
    )

    companion object {
        fun newInstance(): StaffOrderFragment {
            return StaffOrderFragment()
        }
    }

    override fun initView() {
        binding.searchLayout.setSearchListener(this)
        binding.viewpager.offscreenPageLimit = 8
        binding.viewpager.adapter = BZPageAdapter(childFragmentManager, fragments)
        binding.tabLayout.setViewPager(binding.viewpager, arrayOf("全部", getString(R.string.order_status_daiyuyue),
            getString(R.string.order_status_daishigong), getString(R.string.order_status_shigongzhong),
            getString(R.string.order_status_daiqueren), getString(R.string.order_status_yiwancheng)))
    }

    override fun onResume() {
        super.onResume()
        // Counts are fetched again on each resume, so the badges pick up changes made on other
        // screens.
        orderViewModel.getOrderNum()
    }

    override fun initData() {
        LiveEventBus.get<OrderOpEvent>("order_operation").observe(this, {
            if (16 == it.op) {
                binding.viewpager.setCurrentItem(0, true)
            }
        })
        // Only successful results go on, posted to the bus rather than applied here, so the badges
        // are always drawn by the "order_num" observer below, whoever posts the event.
        orderViewModel.getOrderNumLiveData.observe(this, {
            if (DataState.STATE_SUCCESS == it.dataState) {
                LiveEventBus.get<OrderNumEvent>("order_num")
                    .post(OrderNumEvent(it.result!!))
            }
        })

        // Each item's status string picks the tab whose page was built with that status. For
        // example, status "5" with num 2 calls showMsg(3, 2), and num 0 or less hides that badge.
        // Other statuses are ignored, and a tab with no matching item keeps its last badge.
        LiveEventBus.get<OrderNumEvent>("order_num").observe(this, {
            val event = it
            for (item in event.dataList) {
                if ("0" == item.status) {
                    if (item.num > 0) {
                        binding.tabLayout.showMsg(0, item.num)
                    } else {
                        binding.tabLayout.hideMsg(0)
                    }
                }
                if ("3" == item.status) {
                    if (item.num > 0) {
                        binding.tabLayout.showMsg(1, item.num)
                    } else {
                        binding.tabLayout.hideMsg(1)
                    }
                }
                if ("4" == item.status) {
                    if (item.num > 0) {
                        binding.tabLayout.showMsg(2, item.num)
                    } else {
                        binding.tabLayout.hideMsg(2)
                    }
                }
                if ("5" == item.status) {
                    if (item.num > 0) {
                        binding.tabLayout.showMsg(3, item.num)
                    } else {
                        binding.tabLayout.hideMsg(3)
                    }
                }
                if ("6" == item.status) {
                    if (item.num > 0) {
                        binding.tabLayout.showMsg(4, item.num)
                    } else {
                        binding.tabLayout.hideMsg(4)
                    }
                }
                if ("8" == item.status) {
                    if (item.num > 0) {
                        binding.tabLayout.showMsg(5, item.num)
                    } else {
                        binding.tabLayout.hideMsg(5)
                    }
                }
            }
        })
    }

    /**
     * Every page gets the same search text with a null first field, including pages that are not
     * visible yet.
     */
    override fun onSearch(searchStr: String?) {
        for (item in fragments) {
            item.setSearch(SearchInfoBean(null, searchStr))
        }
    }

}
