/*
 * Shows a seller bidding order, identified by the orderId extra, as a two-page pager (quoting
 * stores, then order info) under a status header driven by the loaded order. initData registers
 * LiveData observers for the order detail and for the cancel, transfer and re-push actions, adds
 * LiveEventBus listeners, then requests the detail. Each detail response runs the status switch,
 * which either leaves for another screen or updates the header and restarts a quote-deadline
 * countdown. The countdown reports to onTick and onFinish here, and onFinish requests the detail
 * again so the header follows the order once the deadline passes. Each action button opens a
 * confirmation dialog whose confirm path shows loading and calls the view model; a successful
 * result posts an OrderOpEvent and closes the screen.
 */
package com.alveria.jiubangzhu.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.ActivitySellerBiddingOrderDetailBinding
import com.alveria.jiubangzhu.dialog.BZTipsDialog
import com.alveria.jiubangzhu.dialog.inter.IConfirmCancelListener
import com.alveria.jiubangzhu.event.order.BiddingStoreListEvent
import com.alveria.jiubangzhu.event.order.OrderOpEvent
import com.alveria.jiubangzhu.event.order.RefreshSellBiddingEvent
import com.alveria.jiubangzhu.ui.order.fragment.SellerBiddingOrderDetailFragment
import com.alveria.jiubangzhu.ui.order.fragment.SellerBiddingStoreListFragment
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.loadsir.LoadingCallback
import com.alveria.lib_common.utils.DateUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.lastClickTime
import com.alveria.lib_common.widgets.BZPageAdapter
import com.alveria.lib_common.widgets.countdowntimer.CountDownTimerSupport
import com.alveria.lib_common.widgets.countdowntimer.OnCountDownTimerListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadSir
import com.lxj.xpopup.XPopup
import java.util.Date

class SellerBiddingOrderDetailActivity : BaseBZActivity<ActivitySellerBiddingOrderDetailBinding>(),
    OnCountDownTimerListener, ViewPager.OnPageChangeListener {
    companion object {
        /**
         * orderId may be null; it is passed through unchanged and read back in getParameter under
         * the same "orderId" key.
         */
        fun start(context: Context, orderId: String?) {
            val starter = Intent(context, SellerBiddingOrderDetailActivity::class.java)
            starter.putExtra("orderId", orderId)
            context.startActivity(starter)
        }
    }

    var orderId: String? = null
    /**
     * Holds at most one live countdown; every new one replaces it after the old one is stopped.
     */
    private var countDown: CountDownTimerSupport? = null
    val orderViewModel =
        ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)

    override fun getParameter() {
        super.getParameter()
        orderId = intent.getStringExtra("orderId")
    }

    override fun initView() {
        // The LoadSir block runs when the user retries from an error or empty state: it shows
        // loading again and re-requests the detail, whose result lands in the orderDetailLiveData
        // observer.
        mLoadService = LoadSir.getDefault().register(binding.llContent) {
            mLoadService!!.showCallback(LoadingCallback::class.java)
            orderViewModel.getOrderDetail(orderId)
        }

        // Page order must match the tab titles below: index 0 is the store list, index 1 is the
        // order info, and onPageSelected relies on index 0.
        val fragments =
            mutableListOf<BaseBZFragment<*>>(SellerBiddingStoreListFragment.newInstance(orderId),
                SellerBiddingOrderDetailFragment.newInstance(orderId))
        binding.viewpager.adapter = BZPageAdapter(supportFragmentManager, fragments)
        binding.viewpager.addOnPageChangeListener(this)
        binding.tabLayout.setViewPager(binding.viewpager, arrayOf("报价门店", "订单信息"))

        binding.tvCancelOrder.setOnClickListener {//取消订单
            val view = binding.tvCancelOrder
            // Debounce: a tap within 1500 ms of the last accepted tap is ignored unless the view
            // is Checkable; e.g. last accepted at 10,000 ms, a tap at 11,200 ms (gap 1,200) is
            // dropped, one at 11,600 ms (gap 1,600) opens the dialog.
            val currentTimeMillis = System.currentTimeMillis()
            //防止重复点击
            if (currentTimeMillis - view.lastClickTime > 1500 || view is Checkable) {
                view.lastClickTime = currentTimeMillis
                val popupView = XPopup.Builder(mActivity)
                    .asCustom(BZTipsDialog(mActivity,
                        "您确定要取消订单吗？",
                        object : IConfirmCancelListener {
                            // Confirm only starts the request; success or failure is handled by
                            // cancelOrderLiveData's observer in initData.
                            override fun confirm() {
                                showLoading()
                                orderViewModel.cancelOrder(orderId)
                            }

                            // Dismissing the dialog does nothing else.
                            override fun cancel() {

                            }
                        }))
                popupView.show()
            }
        }

        binding.tvTransform.setOnClickListener {//转一口价
            val view = binding.tvTransform
            val currentTimeMillis = System.currentTimeMillis()
            //防止重复点击
            if (currentTimeMillis - view.lastClickTime > 1500 || view is Checkable) {
                view.lastClickTime = currentTimeMillis
                val popupView = XPopup.Builder(mActivity)
                    .asCustom(BZTipsDialog(mActivity,
                        "您确定要转一口价吗？",
                        object : IConfirmCancelListener {
                            // The result arrives in transferOrderLiveData's observer, which posts
                            // op 12 on success.
                            override fun confirm() {
                                showLoading()
                                orderViewModel.transferOrder(orderId)
                            }

                            override fun cancel() {

                            }
                        }))
                popupView.show()
            }
        }

        binding.tvReInput.setOnClickListener {//重新发单
            val view = binding.tvReInput
            val currentTimeMillis = System.currentTimeMillis()
            //防止重复点击
            if (currentTimeMillis - view.lastClickTime > 1500 || view is Checkable) {
                view.lastClickTime = currentTimeMillis
                val popupView = XPopup.Builder(mActivity)
                    .asCustom(BZTipsDialog(mActivity,
                        "您确定要重新发单吗？",
                        object : IConfirmCancelListener {
                            // The result arrives in againPushOrderLiveData's observer, which posts
                            // op 13 on success.
                            override fun confirm() {
                                showLoading()
                                orderViewModel.againPushOrder(orderId)
                            }

                            override fun cancel() {

                            }
                        }))
                popupView.show()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        orderViewModel.orderDetailLiveData.observe(this) {
            handleDataLoadSir(it, getString(R.string.getOrderInfoError)) {
                // Runs only in the success path of handleDataLoadSir; statuses not listed leave
                // the header and any running countdown untouched.
                when (it.result!!.orderStatus) {
                    -2,
                    -1 -> {
                        ToastUtils.getInstance().toast("订单已取消")
                        finish()
                    }
                    // Statuses 3 through 8 hand the order over to OrderDetailActivity and close
                    // this screen, so both screens are never open for the same order.
                    3,
                    4,
                    5,
                    6,
                    7,
                    8,
                    -> {
                        ToastUtils.getInstance().toast("订单已指派，前往查看订单详情！")
                        OrderDetailActivity.start(mActivity, orderId)
                        finish()
                    }
                    101 -> {//暂无报价
                        // The deadline is parsed from the quoteEndTime string; a positive
                        // compareTwoDate(now, end) sends the header to the ended state instead of
                        // starting a countdown.
                        val quoteEndDate = DateUtils.formatStrToDate(it.result!!.quoteEndTime)
                        val isEnd = DateUtils.compareTwoDate(Date(), quoteEndDate) > 0
                        if (isEnd) {
                            binding.tvTitle.text = "暂无门店报价"
                            binding.tvContent.text = "报价已结束"
                            binding.ivStatus.setImageResource(R.drawable.mjd_details_end)
                        } else {
                            binding.tvTitle.text = "等待门店报价"
                            binding.tvContent.text = ""
                            binding.ivStatus.setImageResource(R.drawable.mjd_details_offer)

                            if (countDown == null || countDown != null) {
                                countDown?.stop()
                            }
                            // Duration is the remaining time to the deadline with one tick per
                            // second; e.g. a deadline 90,000 ms away gives 90 ticks before
                            // onFinish.
                            countDown =
                                CountDownTimerSupport(quoteEndDate.time - Date().time, 1000)
                            countDown?.setOnCountDownTimerListener(this)
                            countDown?.start()
                        }
                    }
                    // Unlike status 101, title and image are set before the deadline check, so
                    // only the content line differs between ended and running.
                    102 -> {//已有报价：等待指派门店 倒计时
                        binding.tvTitle.text = "已有报价，等待指派门店"
                        binding.ivStatus.setImageResource(R.drawable.mjd_details_assigned)
                        val quoteEndDate = DateUtils.formatStrToDate(it.result!!.quoteEndTime)
                        val isEnd = DateUtils.compareTwoDate(Date(), quoteEndDate) > 0
                        if (isEnd) {
                            binding.tvContent.text = "报价已结束"
                        } else {
                            binding.tvContent.text = ""
                            if (countDown == null || countDown != null) {
                                countDown?.stop()
                            }
                            countDown =
                                CountDownTimerSupport(quoteEndDate.time - Date().time, 1000)
                            countDown?.setOnCountDownTimerListener(this)
                            countDown?.start()
                        }
                    }
                }
            }
        }

        orderViewModel.cancelOrderLiveData.observe(this) {
            handleData(it, getString(R.string.cancelOrderError)) {
                ToastUtils.getInstance().toast(getString(R.string.actionSuccess))
                // Posts op 11 for this order on the shared channel so other screens can react;
                // this activity's own listener below ignores it because it only matches op 15.
                LiveEventBus.get<OrderOpEvent>("order_operation").post(OrderOpEvent(orderId,
                    null,
                    11))
                finish()
            }
        }

        orderViewModel.transferOrderLiveData.observe(this) {
            handleData(it, getString(R.string.actionFail)) {
                ToastUtils.getInstance().toast(getString(R.string.actionSuccess))
                LiveEventBus.get<OrderOpEvent>("order_operation").post(OrderOpEvent(orderId,
                    null,
                    12))
                finish()
            }
        }

        orderViewModel.againPushOrderLiveData.observe(this) {
            handleData(it, getString(R.string.actionFail)) {
                ToastUtils.getInstance().toast(getString(R.string.actionSuccess))
                LiveEventBus.get<OrderOpEvent>("order_operation").post(OrderOpEvent(orderId,
                    null,
                    13))
                finish()
            }
        }

        // Badges the first tab with the quoting store count; zero or a negative count hides the
        // badge.
        LiveEventBus.get<BiddingStoreListEvent>("bidding_store_list").observe(this) {
            if (it.num > 0) {
                binding.tabLayout.showMsg(0, it.num)
            } else {
                binding.tabLayout.hideMsg(0)
            }
        }

        // Another screen can force a reload; the response goes through the same status switch, so
        // a status change can close this screen.
        LiveEventBus.get<RefreshSellBiddingEvent>("refresh_sell_bidding")
            .observe(this) {
                orderViewModel.getOrderDetail(orderId)
            }

        // Only op 15 closes this screen; ops 11 to 13 posted above on the same key fall through.
        LiveEventBus.get<OrderOpEvent>("order_operation").observe(this) {
            if (15 == it.op) {
                finish()
            }
        }

        // First load: shows the loading state and requests the detail once the observers above are
        // in place.
        mLoadService!!.showCallback(LoadingCallback::class.java)
        orderViewModel.getOrderDetail(orderId)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Ticks are ignored when no countdown exists or the current one reports finished.
        if (countDown == null) return
        if (countDown!!.isFinish()) return
        // Splits the remaining time into hours, minutes and seconds without a day part; e.g.
        // 3,725,000 ms gives 3725 s, 1 hour, 125 % 3600 / 60 = 2 minutes and 125 % 60 = 5 seconds.
        val seconds = millisUntilFinished / 1000
        val hoursLeft = seconds / 3600
        val minutesLeft = seconds % 3600 / 60
        val secondsLeft = seconds % 3600 % 60
        binding.tvContent.text =
            "距离报价截止：${hoursLeft}小时${minutesLeft}分钟" + "${secondsLeft}秒"
    }

    /**
     * Reloading lets the status switch pick the new header, for example the ended state once the
     * deadline has passed.
     */
    override fun onFinish() {
        //刷新数据
        orderViewModel.getOrderDetail(orderId)
    }

    override fun onCancel() {

    }

    /**
     * Stops any running countdown as the activity is torn down.
     */
    override fun beforeDestroy() {
        super.beforeDestroy()

        if (countDown == null || countDown != null) {
            countDown?.stop()
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
    }

    /**
     * The bottom action bar is hidden while the store list page is shown and visible on the order
     * info page.
     */
    override fun onPageSelected(position: Int) {
        binding.llActionBar.visibility = if (position == 0) View.GONE else View.VISIBLE
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
