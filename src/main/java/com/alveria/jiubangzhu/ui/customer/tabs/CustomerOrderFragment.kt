/*
 * Hosts seven order-list pages in a tabbed view pager, sends the search text to every page, shows
 * per-status count badges on the tabs, and lets the claim-order button be dragged. onResume asks
 * the view model for order counts. Its observer re-posts each successful result on the "order_num"
 * bus, and a second observer on that key updates the badges, so counts posted there from elsewhere
 * also show up here. onTouch moves the claim button inside the size of flContent, and its return
 * value decides whether the button's click handler still runs.
 */
package com.alveria.jiubangzhu.ui.customer.tabs

import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.bean.order.OrderNumBean
import com.alveria.jiubangzhu.databinding.FragmentCustomerOrderBinding
import com.alveria.jiubangzhu.event.order.OrderNumEvent
import com.alveria.jiubangzhu.ui.order.ClaimOrderActivity
import com.alveria.jiubangzhu.ui.order.fragment.CustomerOrderListFragment
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.bean.SearchInfoBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.DataState
import com.alveria.lib_common.utils.singleClick
import com.alveria.lib_common.widgets.BZPageAdapter
import com.alveria.lib_common.widgets.bsview.BZSearchLayout
import com.jeremyliao.liveeventbus.LiveEventBus

class CustomerOrderFragment : BaseBZFragment<FragmentCustomerOrderBinding>(),
    BZSearchLayout.IActionSearchListener, View.OnTouchListener {

    /**
     * Size of flContent. It stays 0 until the post in initView runs, and while it is 0 a drag is
     * not kept inside the bounds.
     */
    private var screenWidth = 0
    private var screenHeight = 0
    /**
     * Raw screen position of the last touch event, so each move is measured from the previous
     * event, not from the press.
     */
    private var lastX = 0
    private var lastY = 0
    private val orderViewModel = ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)
    /**
     * The page index must match titleArr and the badge index. The cancelled page (-1) at index 6
     * never gets a badge.
     */
    private val fragments = mutableListOf(
        CustomerOrderListFragment.newInstance(0),//全部
        CustomerOrderListFragment.newInstance(1),//待接单
        CustomerOrderListFragment.newInstance(2),//施工中
        CustomerOrderListFragment.newInstance(3),//待评价
        CustomerOrderListFragment.newInstance(4),//已完成
        CustomerOrderListFragment.newInstance(5),//售后单
        CustomerOrderListFragment.newInstance(-1)//已取消
    )

    /**
     * true means the gesture is not a click. onTouch returns it, and a true return on ACTION_UP
     * consumes the event, so the singleClick handler does not run.
     */
    private var isclick = false
    private var startTime: Long = 0
    private var endTime: Long = 0

    override fun initView() {

        binding.searchLayout.setSearchListener(this)
        val viewPager = binding.viewpager
        // A limit of 6 on either side keeps all seven pages alive whichever tab is shown.
        viewPager.offscreenPageLimit = 6
        viewPager.adapter = BZPageAdapter(childFragmentManager, fragments)
        val titleArr = arrayOf("全部", "待接单", "施工中", "待评价", "已完成", "售后单", "已取消")
        binding.tabLayout.setViewPager(binding.viewpager, titleArr)
        binding.llClaimOrder.singleClick {
            ClaimOrderActivity.start(_mActivity)
        }

        // Width and height are 0 before layout, so they are read in a post that runs after the
        // view has been measured.
        binding.flContent.post {
            screenWidth = binding.flContent.width
            screenHeight = binding.flContent.height
        }
        binding.llClaimOrder.setOnTouchListener(this)
    }

    override fun initData() {
        //订单数量结果
        orderViewModel.getGetOrderNumLiveData()
            .observe(this, Observer<BaseResp<List<OrderNumBean>>> { baseResp: BaseResp<List<OrderNumBean>> ->
                if (DataState.STATE_SUCCESS == baseResp.dataState) {
                    // result!! throws if a successful response carries a null result.
                    LiveEventBus.get<OrderNumEvent>("order_num")
                        .post(OrderNumEvent(baseResp.result!!))
                }
            })
        // The badge index equals the numeric status for "0" to "5", and other statuses are
        // ignored. For example, status "3" with num 2 shows 2 on the 待评价 tab, while num 0 hides
        // it. A tab missing from the list keeps its old badge.
        LiveEventBus.get<OrderNumEvent>("order_num").observe(
            this
        ) { orderNumEvent ->
            for (bean in orderNumEvent.dataList) {
                if ("0" == bean.status) {
                    if (bean.num > 0) {
                        binding.tabLayout.showMsg(0, bean.num)
                    } else {
                        binding.tabLayout.hideMsg(0)
                    }
                }
                if ("1" == bean.status) {
                    if (bean.num > 0) {
                        binding.tabLayout.showMsg(1, bean.num)
                    } else {
                        binding.tabLayout.hideMsg(1)
                    }
                }
                if ("2" == bean.status) {
                    if (bean.num > 0) {
                        binding.tabLayout.showMsg(2, bean.num)
                    } else {
                        binding.tabLayout.hideMsg(2)
                    }
                }
                if ("3" == bean.status) {
                    if (bean.num > 0) {
                        binding.tabLayout.showMsg(3, bean.num)
                    } else {
                        binding.tabLayout.hideMsg(3)
                    }
                }
                if ("4" == bean.status) {
                    if (bean.num > 0) {
                        binding.tabLayout.showMsg(4, bean.num)
                    } else {
                        binding.tabLayout.hideMsg(4)
                    }
                }
                if ("5" == bean.status) {
                    if (bean.num > 0) {
                        binding.tabLayout.showMsg(5, bean.num)
                    } else {
                        binding.tabLayout.hideMsg(5)
                    }
                }
            }
        }
    }

    override fun onSearch(searchStr: String?) {
        // Every page gets a SearchInfoBean with the same text and a null first field.
        for (customerOrderListFragment in fragments) {
            customerOrderListFragment.setSearch(SearchInfoBean(null, searchStr))
        }
    }

    override fun onResume() {
        super.onResume()
        orderViewModel.getOrderNum()
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (v == null) {
            return false
        }
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX.toInt()
                lastY = event.rawY.toInt()
                isclick = false
                startTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_MOVE -> {
                isclick = true
                // Example: a press at rawX 100 followed by a move to 112 gives dx 12, so the view
                // shifts 12 px right and lastX becomes 112.
                val dx = event.rawX.toInt() - lastX
                val dy = event.rawY.toInt() - lastY
                var top = v.top + dy
                var bottom = v.bottom + dy
                var left = v.left + dx
                var right = v.right + dx
                // Example: screenWidth 1080, view width 200, computed left 900 gives right 1100,
                // which is clamped to right 1080 and left 880.
                if (screenWidth > 0 && screenHeight > 0) {
                    if (left < 0) {
                        left = 0
                        right = left + v.width
                    }
                    if (right > screenWidth) {
                        right = screenWidth
                        left = right - v.width
                    }
                    if (top < 0) {
                        top = 0
                        bottom = top + v.height
                    }
                    if (bottom > screenHeight) {
                        bottom = screenHeight
                        top = bottom - v.height
                    }
                }
                // 实现悬浮窗随手指移动，重新移动view的位置
                v.layout(left, top, right, bottom)
                // Only layout() is called and the layout params are unchanged, so a later layout
                // pass of the parent may put the button back.
                lastX = event.rawX.toInt()
                lastY = event.rawY.toInt()
            }
            MotionEvent.ACTION_UP -> {
                // Any move, or a press held longer than 100 ms, counts as a non-click. A still 150
                // ms press returns true and skips the click, while an 80 ms tap returns false and
                // the click fires.
                endTime = System.currentTimeMillis()
                //当从点击到弹起小于要求的时间点击才有效
                isclick = isclick || endTime - startTime > 100
            }
            else -> {

            }
        }

        return isclick
    }

    companion object {
        fun newInstance(): CustomerOrderFragment = CustomerOrderFragment()
    }
}
