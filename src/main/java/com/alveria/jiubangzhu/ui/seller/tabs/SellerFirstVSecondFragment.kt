/*
 * Seller tab screen that shows the account balance, hosts two order-list pages in a ViewPager with
 * a tab strip, and drives a settlement bar for them. initView wires the click handlers, the pager
 * and a draggable order-import button. initData subscribes to view-model results and LiveEventBus
 * channels, and onResume triggers the fetches whose results those subscriptions render. The
 * fragment reaches its child pages only through bus channels such as order_check_all,
 * order_settle, order_check and order_settle_layout, posting and filtering on the value 1.
 */
package com.alveria.jiubangzhu.ui.seller.tabs

import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.Checkable

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.order.OrderNumBean
import com.alveria.jiubangzhu.databinding.FragmentSellerFirstVSecondBinding
import com.alveria.jiubangzhu.event.MainRefreshEvent
import com.alveria.jiubangzhu.event.order.OrderAllCheckEvent
import com.alveria.jiubangzhu.event.order.OrderItemCheckEvent
import com.alveria.jiubangzhu.event.order.OrderNumEvent
import com.alveria.jiubangzhu.event.order.OrderSettleEvent
import com.alveria.jiubangzhu.event.order.OrderSettleLayoutEvent
import com.alveria.jiubangzhu.ui.mine.RechargeActivity
import com.alveria.jiubangzhu.ui.mine.WithdrawalActivity
import com.alveria.jiubangzhu.ui.order.OrderImportActivity
import com.alveria.jiubangzhu.ui.order.SellerSearchOrderActivity
import com.alveria.jiubangzhu.ui.order.fragment.SellerOrderContainerFragment
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.jiubangzhu.viewmodel.UserProfileViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.net.DataState
import com.alveria.lib_common.utils.BigDecimalUtils
import com.alveria.lib_common.utils.getLastClickTime
import com.alveria.lib_common.utils.setLastClickTime
import com.alveria.lib_common.widgets.BZPageAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Acts as its own page-change listener for the pager and touch listener for the order-import
 * button, so both callbacks read and write this fragment's fields.
 */
class SellerFirstVSecondFragment :
    BaseBZFragment<FragmentSellerFirstVSecondBinding>(),
    ViewPager.OnPageChangeListener,
    View.OnTouchListener {

    /**
     * Both view models are built directly through NewInstanceFactory when the fragment is
     * constructed, so each fragment instance gets its own pair rather than ones shared through a
     * ViewModelStore.
     */
    private val orderViewModel: OrderViewModel =
        ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)
    val viewModel: UserProfileViewModel =
        ViewModelProvider.NewInstanceFactory().create(UserProfileViewModel::class.java)

    /**
     * Mirrors the select-all indicator; flipped by the select-all row and overwritten from
     * order_check events.
     */
    private var allChecked = false
    /**
     * Size of flContent, zero until its post callback runs after layout; while either is zero the
     * drag in onTouch is not clamped.
     */
    private var screenWidth = 0
    private var screenHeight = 0
    /**
     * Raw screen coordinates of the previous touch event, so each ACTION_MOVE shifts the view by
     * only the change since the last one.
     */
    private var lastX = 0
    private var lastY = 0
    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * True once the current press should be consumed instead of treated as a click; see onTouch.
     */
    private var isclick = false

    /**
     * Order matches the tab titles set in initView, and onPageSelected reads index 1 directly.
     */
    val fragments = mutableListOf(
        SellerOrderContainerFragment.newInstance(1, 1),
        SellerOrderContainerFragment.newInstance(1, 2)
    )

    companion object {
        fun newInstance(): SellerFirstVSecondFragment = SellerFirstVSecondFragment()
    }

    override fun initView() {
        //充值
        binding.tvRecharge.setOnClickListener {
            // The click goes through only when more than 1500 ms have passed since the time stored
            // on this view, or when the view is Checkable. A tap at 10000 ms stores 10000; a
            // second tap at 11200 ms differs by 1200 and is dropped, one at 11600 ms differs by
            // 1600 and opens the screen. The same guard wraps withdrawal, search, order import and
            // settlement.
            binding.tvRecharge.run {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - getLastClickTime() > 1500L || this is Checkable) {
                    //将转化成功的view的上一个view变量与时间戳绑定,便于下次比对
                    setLastClickTime(currentTimeMillis)
                    RechargeActivity.start(_mActivity, 1)
                }
            }
        }

        //提现
        binding.tvWithdrawal.setOnClickListener {
            binding.tvWithdrawal.run {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - getLastClickTime() > 1500L || this is Checkable) {
                    //将转化成功的view的上一个view变量与时间戳绑定,便于下次比对
                    setLastClickTime(currentTimeMillis)
                    WithdrawalActivity.start(_mActivity, 1)
                }
            }
        }

        //刷新
        binding.refreshLayout.setOnRefreshListener {
            // The spinner is closed at once rather than when data returns; the post carries the
            // current pager index, and the balance is fetched again.
            binding.refreshLayout.finishRefresh()
            LiveEventBus.get<MainRefreshEvent>("main_refresh").post(MainRefreshEvent(0, binding.viewpager.currentItem))
            viewModel.getMyBalance()
        }

        //搜索
        binding.ivSearch.setOnClickListener {
            binding.ivSearch.run {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - getLastClickTime() > 1500L || this is Checkable) {
                    //将转化成功的view的上一个view变量与时间戳绑定,便于下次比对
                    setLastClickTime(currentTimeMillis)
                    SellerSearchOrderActivity.start(_mActivity)
                }
            }
        }

        // 订单录入
        binding.ivOrderInput.setOnClickListener {
            binding.ivOrderInput.run {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - getLastClickTime() > 1500L || this is Checkable) {
                    //将转化成功的view的上一个view变量与时间戳绑定,便于下次比对
                    setLastClickTime(currentTimeMillis)
                    OrderImportActivity.start(_mActivity)
                }
            }
        }

        binding.viewpager.run {
            // Uses the child fragment manager so the two pages are owned by this fragment.
            adapter = BZPageAdapter(childFragmentManager, fragments)
            addOnPageChangeListener(this@SellerFirstVSecondFragment)
        }

        val mTitles = arrayOf("报价招标", "一口价")
        // Badge indexes follow this title order, which initData relies on when mapping order
        // status to a tab.
        binding.tabLayout.setViewPager(binding.viewpager, mTitles)

        //全选
        binding.llAllChecked.setOnClickListener {
            // The icon is set from the old value before the flip, so the checked icon appears when
            // turning on; the new value is then broadcast so the pages can check or clear their
            // items.
            if (allChecked) {
                binding.ivAllSelect.setImageResource(R.drawable.ic_radio_btn_unchecked)
            } else {
                binding.ivAllSelect.setImageResource(R.drawable.ic_radio_btn_checked)
            }
            allChecked = !allChecked;

            LiveEventBus.get<OrderAllCheckEvent>("order_check_all").post(OrderAllCheckEvent(1, allChecked))
        }
        //结算
        binding.tvSettlement.setOnClickListener {
            binding.tvSettlement.run {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - getLastClickTime() > 1500L || this is Checkable) {
                    //将转化成功的view的上一个view变量与时间戳绑定,便于下次比对
                    setLastClickTime(currentTimeMillis)
                    // Only posts a request; the settlement itself is done by whatever observes
                    // order_settle.
                    LiveEventBus.get<OrderSettleEvent>("order_settle").post(OrderSettleEvent(1))
                }
            }
        }

        // Deferred with post because flContent has no size until laid out; these bounds then limit
        // dragging in onTouch.
        binding.flContent.post(Runnable {
            // 获取View的宽度和高度
            screenWidth = binding.flContent.width
            screenHeight = binding.flContent.height
        })

        // The touch listener lets the button be dragged while its click listener above still fires
        // for short taps.
        binding.ivOrderInput.setOnTouchListener(this)
    }

    override fun initData() {
        //初始化订单数量
        orderViewModel.getOrderNumLiveData.observe(this, Observer {
            // Non-success states are ignored, so badges keep their last counts. A success is
            // republished on order_num, which this fragment also observes below, so one post
            // updates these badges and any other order_num subscriber.
            if (DataState.STATE_SUCCESS == it.dataState) {
                LiveEventBus.get<OrderNumEvent>("order_num").post(OrderNumEvent(it.result!! as MutableList<OrderNumBean>))
            }
        })

        LiveEventBus.get<OrderNumEvent>("order_num").observe(this, Observer {
            // Status "1" drives the badge on tab 0 and status "2" the one on tab 1; a count of
            // zero or less hides the badge and other statuses are skipped. If a status appears
            // twice, the later bean wins.
            for (bean in it.dataList) {
                if ("1" == bean.status) {
                    if (bean.num > 0) {
                        binding.tabLayout.showMsg(0, bean.num)
                    } else {
                        binding.tabLayout.hideMsg(0)
                    }
                }
                if ("2" == bean.status) {
                    if (bean.num > 0) {
                        binding.tabLayout.showMsg(1, bean.num)
                    } else {
                        binding.tabLayout.hideMsg(1)
                    }
                }
            }
        })

        viewModel.myBalanceLiveData.observe(this) {
            it.handleDataSuccess {
                binding.tvAccountBalance.text = it.result!!.money
            }
        }

        LiveEventBus.get<OrderSettleLayoutEvent>("order_settle_layout").observe(this, Observer {
            // Only events with formType 1 toggle the bar; onPageSelected also sets its visibility
            // when pages change.
            if (1 == it.formType) {
                binding.llSettlement.visibility = if (it.show) View.VISIBLE else View.GONE
            }
        })
        LiveEventBus
            .get<OrderItemCheckEvent>("order_check")
            .observe(this, Observer {
                if (it.type == 1) {
                    // Keeps the flag in step with the pages' checked items so the next tap on the
                    // select-all row flips from the right value.
                    allChecked = it.allChecked
                    if (allChecked) {
                        binding.ivAllSelect.setImageResource(R.drawable.ic_radio_btn_checked)
                    } else {
                        binding.ivAllSelect.setImageResource(R.drawable.ic_radio_btn_unchecked)
                    }

                    //设置总价
                    val totalPrice = BigDecimalUtils.safeAdd(it.totalPrice, it.secondPrice).toString()
                    if (TextUtils.isEmpty(totalPrice)) {
                        binding.tvTotalPriceInteger.text = "0"
                        binding.tvTotalPriceDecimal.text = ".00"
                    } else {
                        if (totalPrice.contains(".")) {
                            val array = totalPrice.split(".")
                            binding.tvTotalPriceInteger.text = array[0]
                            binding.tvTotalPriceDecimal.text = "." + array[1]
                        } else {
                            binding.tvTotalPriceInteger.text = totalPrice
                            binding.tvTotalPriceDecimal.text = ".00"
                        }
                    }

                    //设置结算数量
                    if (it.orderNum > 0) {
                        // A positive count is formatted into settlementNum; zero or less falls
                        // back to settlementWithSpace.
                        binding.tvSettlement.text = getString(R.string.settlementNum, it.orderNum)
                    } else {
                        binding.tvSettlement.text = getString(R.string.settlementWithSpace)
                    }

                    binding.tvCashBackInfo.text = "(含好评返现${it.secondPrice}元)"
                }
            })
    }

    override fun onResume() {
        super.onResume()

        // Refetched on every resume so the badge counts and balance are current whenever the
        // screen returns.
        orderViewModel.getOrderNum()
        viewModel.getMyBalance()
    }

    //ViewPager.OnPageChangeListener
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Selecting tab 0 always hides the bar, even if an order_settle_layout event showed it
        // earlier.
        if (0 == position) {
            // 报价招标页不显示结算栏
            binding.llSettlement.visibility = View.GONE
        }
        if (1 == position) {
            // 一口价页只在子页面位置为0时显示结算栏
            if (fragments[1].fragmentPosition == 0) {
                binding.llSettlement.visibility = View.VISIBLE
            } else {
                binding.llSettlement.visibility = View.GONE
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (view != null) {
            // Raw screen coordinates are used so the delta is not affected by the view moving
            // under the finger.
            when (event!!.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                    isclick = false
                    startTime = System.currentTimeMillis()
                }
                MotionEvent.ACTION_MOVE -> {
                    isclick = true
                    // Previous raw x 500 and current 530 give dx 30, so a view spanning left 100
                    // to right 200 moves to 130 and 230.
                    val dx = event.rawX.toInt() - lastX
                    val dy = event.rawY.toInt() - lastY
                    var left = view.left + dx
                    var top = view.top + dy
                    var right = view.right + dx
                    var bottom = view.bottom + dy

                    // Each side is clamped to flContent while keeping the view's size: with width
                    // 100 and screenWidth 1080, a proposed right of 1100 becomes right 1080 and
                    // left 980.
                    if (screenWidth > 0 && screenHeight > 0) {
                        if (left < 0) {
                            left = 0
                            right = left + view.width
                        }
                        if (right > screenWidth) {
                            right = screenWidth
                            left = right - view.width
                        }
                        if (top < 0) {
                            top = 0
                            bottom = top + view.height
                        }
                        if (bottom > screenHeight) {
                            bottom = screenHeight
                            top = bottom - view.height
                        }
                    }
                    // Moves the view by setting its bounds directly, without changing its layout
                    // params.
                    view.layout(left, top, right, bottom)
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                }
                MotionEvent.ACTION_UP -> {
                    endTime = System.currentTimeMillis()
                    // A press that dragged the view, or was held over 100 ms, is consumed and the
                    // click listener that opens order import does not run. A shorter press that
                    // did not move falls through as a click.
                    isclick = isclick || (endTime - startTime) > 0.1 * 1000L
                }
            }
            // False lets the view's own touch handling run, which is how a short, unmoved press
            // reaches the click listener on ACTION_UP; true consumes the event. ACTION_DOWN always
            // returns false because isclick was just reset.
            return isclick
        }
        return false
    }
}
