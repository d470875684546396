/*
 * Shows construction orders in nine tabbed list pages, one per status code, each with an optional
 * count badge. The opening tab comes from the pageNum extra, read in getParameter and applied in
 * initView. Each resume asks OrderViewModel for status counts, and a successful result is posted
 * on the order_num bus channel, which this same activity observes to set or hide badges, so any
 * other poster on that channel also updates them. Search text is pushed to every page at once.
 */
package com.alveria.jiubangzhu.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.event.order.OrderNumEvent
import com.alveria.jiubangzhu.ui.order.fragment.ConstructionOrderListFragment
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.bean.SearchInfoBean
import com.alveria.lib_common.net.DataState
import com.alveria.lib_common.widgets.BZPageAdapter
import com.alveria.lib_common.widgets.bsview.BZSearchLayout
import com.alveria.jiubangzhu.databinding.ActivityConstructAllOrderBinding
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 施工订单
 */
class ConstructAllOrderActivity : BaseBZActivity<ActivityConstructAllOrderBinding>(), BZSearchLayout.IActionSearchListener {

    companion object {
        /**
         * pageNum is a tab index from 0 to 8 in the fragments order; for example 2 opens the
         * status 4 tab.
         */
        fun start(context: Context, pageNum: Int) {
            val intent = Intent(context, ConstructAllOrderActivity::class.java)
            intent.putExtra("pageNum", pageNum)
            context.startActivity(intent)
        }
    }

    private var pageNum = 0
    private val orderViewModel = ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)

    /**
     * initView uses pageNum for setCurrentTab, so this must run before initView; a missing extra
     * opens the first tab.
     */
    override fun getParameter() {
        super.getParameter()
        pageNum = intent.getIntExtra("pageNum", 0)
    }

    /**
     * The status codes are 0, 3, 4, 5, 6, 7, 8, -2 and -1 in this order, and the order must match
     * the title array in initView and the tab indexes in the badge observer.
     */
    private val fragments: MutableList<ConstructionOrderListFragment> =
        mutableListOf(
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

    override fun initView() {
        binding.searchLayout.setSearchListener(this)

        binding.run {
            // With nine pages a limit of 8 keeps every other page within reach of any selected
            // one, so all fragments stay alive while switching tabs.
            viewpager.offscreenPageLimit = 8
            viewpager.adapter = BZPageAdapter(supportFragmentManager, fragments)
            tabLayout.setViewPager(
                viewpager, arrayOf(
                    getString(R.string.order_status_all),
                    getString(R.string.order_status_daiyuyue),
                    getString(R.string.order_status_daishigong),
                    getString(R.string.order_status_shigongzhong),
                    getString(R.string.order_status_daiqueren),
                    getString(R.string.order_status_daijiesuan),
                    getString(R.string.order_status_yiwancheng),
                    getString(R.string.order_status_shouhoudan),
                    "已取消"
                )
            )

            tabLayout.setCurrentTab(pageNum, true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so badges catch up with changes made in other
        // screens.
        orderViewModel.getOrderNum()
    }

    override fun initData(savedInstanceState: Bundle?) {
        orderViewModel.getOrderNumLiveData.observe(this) {
            // Only a success is forwarded; on error the badges keep their last values.
            if (DataState.STATE_SUCCESS == it.dataState) {
                LiveEventBus.get<OrderNumEvent>("order_num").post(OrderNumEvent(it.result!!))
            }
        }

        // Each count is matched to a tab by status code; for example status "5" with num 3 calls
        // showMsg(3, 3), and num 0 hides that badge. No branch matches "-1", so tab 8 keeps
        // whatever badge state it had.
        LiveEventBus.get<OrderNumEvent>("order_num").observe(this) {
            // The inner it is one count entry and shadows the event.
            it.dataList.forEach {
                if ("0" == it.status) {
                    if (it.num > 0) {
                        binding.tabLayout.showMsg(0, it.num)
                    } else {
                        binding.tabLayout.hideMsg(0)
                    }
                }

                if ("3" == it.status) {
                    if (it.num > 0) {
                        binding.tabLayout.showMsg(1, it.num)
                    } else {
                        binding.tabLayout.hideMsg(1)
                    }
                }

                if ("4" == it.status) {
                    if (it.num > 0) {
                        binding.tabLayout.showMsg(2, it.num)
                    } else {
                        binding.tabLayout.hideMsg(2)
                    }
                }

                if ("5" == it.status) {
                    if (it.num > 0) {
                        binding.tabLayout.showMsg(3, it.num)
                    } else {
                        binding.tabLayout.hideMsg(3)
                    }
                }

                if ("6" == it.status) {
                    if (it.num > 0) {
                        binding.tabLayout.showMsg(4, it.num)
                    } else {
                        binding.tabLayout.hideMsg(4)
                    }
                }

                if ("7" == it.status) {
                    if (it.num > 0) {
                        binding.tabLayout.showMsg(5, it.num)
                    } else {
                        binding.tabLayout.hideMsg(5)
                    }
                }

                if ("8" == it.status) {
                    if (it.num > 0) {
                        binding.tabLayout.showMsg(6, it.num)
                    } else {
                        binding.tabLayout.hideMsg(6)
                    }
                }

                if ("-2" == it.status) {
                    if (it.num > 0) {
                        binding.tabLayout.showMsg(7, it.num)
                    } else {
                        binding.tabLayout.hideMsg(7)
                    }
                }
            }
        }
    }

    /**
     * The same text, with a null first field, goes to all nine pages, so switching tabs keeps the
     * filter.
     */
    override fun onSearch(searchStr: String) {
        for (item in fragments) {
            item.setSearch(SearchInfoBean(null, searchStr))
        }
    }

}
