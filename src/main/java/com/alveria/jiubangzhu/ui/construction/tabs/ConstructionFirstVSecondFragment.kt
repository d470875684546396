/*
 * Hosts two order pages (quote orders and grab orders) in a tabbed ViewPager, along with a banner,
 * a scrolling broadcast marquee, and a draggable floating button that opens the bidding record
 * screen. initData registers LiveData observers on the two view models and then fires the
 * requests. Broadcast results fill one list per page, and the marquee shows the list for the
 * current page. onPageSelected swaps that list and toggles the sort bar and the floating button.
 * Pull-to-refresh and the two sort buttons post a MainRefreshEvent on "main_refresh" with the
 * current page and sort type. The floating button's click listener and onTouch share that view:
 * onTouch consumes drags and long presses, so only quick taps reach the click listener.
 */
package com.alveria.jiubangzhu.ui.construction.tabs

import android.view.MotionEvent
import android.view.View
import android.widget.Checkable

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.BannerBean
import com.alveria.jiubangzhu.databinding.FragmentConstructionFirstVSecondBinding
import com.alveria.jiubangzhu.dialog.NeedPayBondDialog
import com.alveria.jiubangzhu.dialog.inter.IConfirmListener
import com.alveria.jiubangzhu.event.MainRefreshEvent
import com.alveria.jiubangzhu.event.order.OrderOpEvent
import com.alveria.jiubangzhu.ui.mine.BondActivity
import com.alveria.jiubangzhu.ui.order.ConstructBiddingRecordActivity
import com.alveria.jiubangzhu.ui.order.fragment.ConstructBiddingOrderFragment
import com.alveria.jiubangzhu.ui.order.fragment.ConstructGrabOrderFragment
import com.alveria.jiubangzhu.viewmodel.NewsViewModel
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.jiubangzhu.widgets.banner.ImageBannerAdapter
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.base.WebViewActivity
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.utils.lastClickTime
import com.alveria.lib_common.widgets.BZPageAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

class ConstructionFirstVSecondFragment : BaseBZFragment<FragmentConstructionFirstVSecondBinding>(), ViewPager.OnPageChangeListener, View.OnTouchListener {

    companion object {
        fun newInstance(): ConstructionFirstVSecondFragment {
            return ConstructionFirstVSecondFragment()
        }
    }

    /**
     * The order here must match the tab titles below and the position checks in onPageSelected:
     * index 0 is the quote page and index 1 is the grab page.
     */
    val fragments: MutableList<Fragment> = mutableListOf(
        ConstructBiddingOrderFragment.newInstance(),
        ConstructGrabOrderFragment.newInstance()
    )

    /**
     * Created straight from the factory rather than through a ViewModelStore, so each fragment
     * instance holds its own view model and none is kept across recreation.
     */
    private val viewModel: NewsViewModel =
        ViewModelProvider.NewInstanceFactory().create(NewsViewModel::class.java)

    private val orderViewModel: OrderViewModel =
        ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)

    override fun initView() {
        binding.apply {
            refreshLayout.setOnRefreshListener {
                // The spinner is closed at once instead of waiting for the requests that follow.
                refreshLayout.finishRefresh()
                orderViewModel.messagesNum()
                // The event carries the current page index and the sort type as text, so listeners
                // can reload the right page in the chosen order.
                LiveEventBus
                    .get<MainRefreshEvent>("main_refresh")
                    .post(MainRefreshEvent(1, viewpager.currentItem, sortType = sortType.toString()))
            }

            viewpager.apply {
                adapter = BZPageAdapter(childFragmentManager, fragments)
                addOnPageChangeListener(this@ConstructionFirstVSecondFragment)
            }

            tabLayout.setViewPager(viewpager, arrayOf("报价订单", "抢单大厅"))

            tvNewest.setOnClickListener {
                // Sort 1 highlights this button and resets the price button to the outlined style;
                // the price button below mirrors this with sort 2.
                sortType = 1
                tvNewest.setBackgroundResource(R.drawable.shape_primary_3corners)
                tvNewest.setTextColor(_mActivity.getColor(R.color.white))
                tvPriceSort.setBackgroundResource(R.drawable.shape_primary_stoke_4corners)
                tvPriceSort.setTextColor(_mActivity.getColor(R.color.colorPrimary))
                LiveEventBus
                    .get<MainRefreshEvent>("main_refresh")
                    .post(MainRefreshEvent(1, viewpager.currentItem, sortType = sortType.toString()))

            }

            tvPriceSort.setOnClickListener {
                sortType = 2
                tvPriceSort.setBackgroundResource(R.drawable.shape_primary_3corners)
                tvPriceSort.setTextColor(_mActivity.getColor(R.color.white))
                tvNewest.setBackgroundResource(R.drawable.shape_primary_stoke_4corners)
                tvNewest.setTextColor(_mActivity.getColor(R.color.colorPrimary))
                LiveEventBus
                    .get<MainRefreshEvent>("main_refresh")
                    .post(MainRefreshEvent(1, viewpager.currentItem, sortType = sortType.toString()))

            }

            // 1500ms 内的重复点击被忽略
            flBiddingRecord.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // A Checkable view skips the 1500 ms check. The listener only fires when onTouch
                // returned false, meaning a tap without a move.
                if (currentTimeMillis - flBiddingRecord.lastClickTime > 1500L || flBiddingRecord is Checkable) {
                    flBiddingRecord.lastClickTime = currentTimeMillis
                    ConstructBiddingRecordActivity.start(_mActivity, null)
                }
            }

            // Posted so the size is read after layout. Until then both values stay 0, and onTouch
            // moves the button without clamping.
            flContent.post {
                screenWidth = flContent.width
                screenHeight = flContent.height
            }

            flBiddingRecord.setOnTouchListener(this@ConstructionFirstVSecondFragment)
        }
    }

    private val bannerList: MutableList<BannerBean> = mutableListOf()
    private val broadcastList: MutableList<String> = mutableListOf()
    private val broadcastList2: MutableList<String> = mutableListOf()

    override fun initData() {

        /**
         * 第一个和第二个是tabLayout
         * 表明目前是第一和第二个界面，需要使用对应图列表数据
         */
        viewModel.broadcastLiveData.observe(this, Observer { it ->

            handleDataSuccess(it, onLoadSuccess = {
                broadcastList.clear()
                for (item in it.result!!) {
                    // Each marquee line is the creation time, a space, then the content.
                    broadcastList.add("${item.createTime} ${item.content}")
                }

                if (binding.viewpager.currentItem == 0) {
                    // The list is only shown if page 0 is visible; otherwise it is kept for
                    // onPageSelected to show when the user switches to it.
                    binding.marqueeView.startWithList(broadcastList)
                }
            })
        })

        viewModel.broadcastLiveData2.observe(this, Observer { it ->
            handleDataSuccess(it, onLoadSuccess = {
                broadcastList2.clear()

                for (item in it.result!!) {
                    broadcastList2.add("${item.createTime} ${item.content}")
                }

                if (binding.viewpager.currentItem == 1) {
                    // Same as above for the second list, which is shown only on page 1.
                    binding.marqueeView.startWithList(broadcastList2)
                }

            })

        })

        viewModel.bannerLiveData.observe(this, Observer {
            handleDataSuccess(it, onLoadSuccess = {
                initBanner(it.result!!)
            })
        })

        orderViewModel.isAdequateLiveData.observe(this, Observer {
            handleDataSuccess(it, onLoadSuccess = {
                if (it.result!!.isAdequate == 0) {
                    XPopup
                        .Builder(_mActivity)
                        .asCustom(NeedPayBondDialog(_mActivity, IConfirmListener {
                            BondActivity.start(_mActivity)
                        }))
                        .show()
                }
            })
        })

        orderViewModel.messagesNumLiveData.observe(this, Observer {
            handleDataSuccess(it, onLoadSuccess = {
                val result = it.result!!

                if (result.quoteNum > 0) {
                    binding.tvRecordNum.visibility = View.VISIBLE
                    binding.tvRecordNum.text = "${result.quoteNum}"
                } else {
                    binding.tvRecordNum.visibility = View.GONE
                }

                if (result.quoteHall > 0) {
                    binding.tabLayout.showMsg(0, result.quoteHall)
                } else {
                    binding.tabLayout.hideMsg(0)
                }

                if (result.grabHall > 0) {
                    binding.tabLayout.showMsg(1, result.grabHall)
                } else {
                    binding.tabLayout.hideMsg(1)
                }
            })
        })

        LiveEventBus
            .get<OrderOpEvent>("order_operation")
            .observe(this, {
                val orderOpEvent = it
                when (orderOpEvent.op) {
                    // Only ops 3 and 14 trigger a recount; all other ops are ignored here.
                    3, 14 -> {
                        orderViewModel.messagesNum()
                    }
                }
            })

        // The first broadcast list feeds page 0 and the second feeds page 1; requests are issued
        // after every observer above is registered.
        viewModel.getSuccessBroadcastList1()
        viewModel.getSuccessBroadcastList2()
        viewModel.getMainCarouselList(2)

    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        /**
         * 刷新保证金是否足够
         */
        orderViewModel.checkMarginIsAdequate()
    }

    override fun onResume() {
        super.onResume()
        // Badge counts are refetched each time the fragment resumes, as well as on pull-to-refresh
        // and on the order events above.
        orderViewModel.messagesNum()
    }

    private fun initBanner(bannerBeans: List<BannerBean>) {
        // The list is refilled in place so the click listener, which indexes bannerList, always
        // sees the items of the current adapter.
        bannerList.clear()
        bannerList.addAll(bannerBeans)
        binding.banner.setAdapter(ImageBannerAdapter(bannerList))
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(_mActivity))
            .setBannerRound(DensityUtils.dip2px(_mActivity, 15F).toFloat())
            .setBannerRound2(DensityUtils.dip2px(_mActivity, 15F).toFloat())
            .setOnBannerListener(OnBannerListener<Any> { _, position ->
                if (bannerList[position].jumpType == 2) {
                    WebViewActivity.start(_mActivity, bannerList[position].jumpUrl, bannerList[position].title)
                }
            })
    }

    /**
     * Read by the pull-to-refresh listener too, so a refresh resends the last chosen sort rather
     * than resetting it.
     */
    private var sortType: Int = 1 //报价排序 1：最新 2：价格

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // The sort bar shows only on page 1 and becomes INVISIBLE on page 0, which keeps its
        // space. The floating button is GONE on page 1.
        binding.llSort.visibility = if (1 == position) View.VISIBLE else View.INVISIBLE
        binding.flBiddingRecord.visibility = if (0 != position) View.GONE else View.VISIBLE
        if (0 == position) {
            binding.marqueeView.startWithList(broadcastList)
        } else {
            binding.marqueeView.startWithList(broadcastList2)
        }
    }

    /**
     * Drag state for onTouch: the last raw pointer position, whether the gesture counts as
     * consumed, and when the press started and ended.
     */
    private var lastX = 0
    private var lastY = 0
    private var isclick = false
    private var startTime = 0L
    private var endTime = 0L
    private var screenWidth = 0 //FrameLayout宽度
    private var screenHeight = 0 //FrameLayout高度

    /**
     * Returns true to consume the gesture and false to let the view's click handling run.
     * ACTION_DOWN always returns false, since isclick is reset there.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        v?.let {
            when (event!!.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                    isclick = false
                    startTime = System.currentTimeMillis()
                }
                MotionEvent.ACTION_MOVE -> {
                    isclick = true
                    // Deltas come from raw screen coordinates between consecutive events, so
                    // moving the view itself does not skew the next delta.
                    val dx = event.rawX.toInt() - lastX
                    val dy = event.rawY.toInt() - lastY
                    var l = v.left + dx
                    var t = v.top + dy
                    var r = v.right + dx
                    var b = v.bottom + dy
                    // Clamps the view inside the container while keeping its size. For example,
                    // with a width of 1080 and a view 150 wide at left 1000, r becomes 1150 and is
                    // cut to 1080, so l becomes 930.
                    if (screenWidth > 0 && screenHeight > 0) {
                        if (l < 0) {
                            l = 0
                            r = l + v.width
                        }
                        if (r > screenWidth) {
                            r = screenWidth
                            l = r - v.width
                        }
                        if (t < 0) {
                            t = 0
                            b = t + v.height
                        }
                        if (b > screenHeight) {
                            b = screenHeight
                            t = b - v.height
                        }
                    }
                    v.layout(l, t, r, b)
                    // The last position is updated after every move, so the next move is measured
                    // from this event.
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                }
                MotionEvent.ACTION_UP -> {
                    endTime = System.currentTimeMillis()
                    // A drag, or a press held longer than 100 ms, is consumed. A shorter press
                    // without a move reaches the click listener.
                    isclick = isclick || endTime - startTime > 100
                }
            }
            return isclick
        }
        // Reached only for a null view, which leaves the event unconsumed.
        return false
    }


}
