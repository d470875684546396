/*
 * Customer home screen with three application entry tiles, a single-page order list and a
 * draggable claim-order button. Every resume reloads user info, and the observer copies shopStatus
 * and storeStatus into fields that the tile click listeners read to pick a screen or a toast. Both
 * statuses stay 0 until the first successful result arrives. The claim-order button has both a
 * click listener and this fragment as touch listener, and onTouch decides which gestures still
 * count as clicks.
 */
package com.alveria.jiubangzhu.ui.customer.first

import android.view.MotionEvent
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.FragmentCmFirstOrderBinding
import com.alveria.jiubangzhu.ui.mine.ResultSuccessActivity
import com.alveria.jiubangzhu.ui.mine.SubConstructionSettlementActivity
import com.alveria.jiubangzhu.ui.mine.SubSellerSettlementActivity
import com.alveria.jiubangzhu.ui.mine.SubVipConstructionSettlementActivity
import com.alveria.jiubangzhu.ui.order.ClaimOrderActivity
import com.alveria.jiubangzhu.ui.order.fragment.CustomerOrderListFragment
import com.alveria.jiubangzhu.viewmodel.UserProfileViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.getLastClickTime
import com.alveria.lib_common.utils.setLastClickTime
import com.alveria.lib_common.widgets.BZPageAdapter

/**
 * 首页-客户
 */
class CmFirstOrderFragment : BaseBZFragment<FragmentCmFirstOrderBinding>(), View.OnTouchListener {
    companion object {
        fun newInstance(): CmFirstOrderFragment {
            return CmFirstOrderFragment()
        }
    }

    /**
     * Built straight from NewInstanceFactory, so this is a plain new instance held by this
     * fragment object rather than one kept in a ViewModelStore.
     */
    val viewModel: UserProfileViewModel =
        ViewModelProvider.NewInstanceFactory().create(UserProfileViewModel::class.java)
    /**
     * One page only: a CustomerOrderListFragment created with argument 0, handed to BZPageAdapter
     * in initView.
     */
    private val fragments = mutableListOf(
        CustomerOrderListFragment.newInstance(0)
    )

    override fun initView() {
        // 1500ms内的重复点击不处理
        val clSubSeller = binding.clSubSeller
        clSubSeller.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Debounce: after an accepted click at 1000 ms, a click at 2000 ms is ignored (gap
            // 1000) and one at 2600 ms is accepted (gap 1600). Checkable views skip the check.
            if (currentTimeMillis - clSubSeller.getLastClickTime() > 1500 || clSubSeller is Checkable) {
                clSubSeller.setLastClickTime(currentTimeMillis)
                // && binds tighter than ||, so this reads (shopStatus not 0 and not 3) or
                // storeStatus is 0 or 3. With shopStatus 0 and storeStatus 1 neither side holds
                // and the toast is shown.
                if (shopStatus != 0 && shopStatus != 3 || storeStatus == 0 || storeStatus == 3) {
                    if (shopStatus == 1) {
                        ResultSuccessActivity.start(
                            _mActivity,
                            getString(R.string.subApplication),
                            getString(R.string.subSettlementWaitingReview)
                        )
                    } else {
                        // Any status other than 1 that passes the check above is forwarded, for
                        // example shopStatus 2.
                        SubSellerSettlementActivity.start(_mActivity, shopStatus)
                    }
                } else {
                    ToastUtils.getInstance().toast("您已申请施工门店")
                }
            }
        }
        val clSubConstruct = binding.clSubConstruct
        clSubConstruct.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - clSubConstruct.getLastClickTime() > 1500 || clSubConstruct is Checkable) {
                clSubConstruct.setLastClickTime(currentTimeMillis)
                // Mirror of the seller tile with the two statuses swapped: with storeStatus 0 and
                // shopStatus 2 the toast is shown.
                if (storeStatus != 0 && storeStatus != 3 || shopStatus == 0 || shopStatus == 3) {
                    if (storeStatus == 1) {
                        ResultSuccessActivity.start(
                            _mActivity,
                            getString(R.string.subApplication),
                            getString(R.string.subSettlementWaitingReview)
                        )
                    } else {
                        SubConstructionSettlementActivity.start(_mActivity, storeStatus)
                    }
                } else {
                    ToastUtils.getInstance().toast("您已申请卖家")
                }
            }
        }
        val clSubVipConstruct = binding.clSubVipConstruct
        clSubVipConstruct.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - clSubVipConstruct.getLastClickTime() > 1500 || clSubVipConstruct is Checkable) {
                clSubVipConstruct.setLastClickTime(currentTimeMillis)
                // The VIP tile is blocked when either status is 1 or 2. Otherwise it always opens
                // with status 0.
                if (shopStatus == 1 || shopStatus == 2) {
                    ToastUtils.getInstance().toast("您已申请卖家")
                    return@setOnClickListener
                }
                if (storeStatus == 1 || storeStatus == 2) {
                    ToastUtils.getInstance().toast("您已申请施工门店")
                    return@setOnClickListener
                }
                SubVipConstructionSettlementActivity.start(_mActivity, 0)
            }
        }
        binding.viewpager.adapter = BZPageAdapter(childFragmentManager, fragments)
        val llClaimOrder = binding.llClaimOrder
        llClaimOrder.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - llClaimOrder.getLastClickTime() > 1500 || llClaimOrder is Checkable) {
                llClaimOrder.setLastClickTime(currentTimeMillis)
                ClaimOrderActivity.start(_mActivity)
            }
        }
        // Runs after layout, when flContent has real dimensions. Until then both sizes are 0 and
        // drag clamping in onTouch is skipped.
        binding.flContent.post {
            screenWidth = binding.flContent.width
            screenHeight = binding.flContent.height
        }
        // Added alongside the click listener above. onTouch returns false on ACTION_DOWN, so a
        // short tap still reaches that listener.
        binding.llClaimOrder.setOnTouchListener(this)
    }

    override fun initData() {
        viewModel.userInfoLiveData.observe(this) {
            it.handleDataSuccess {
                // result!! throws if a success carries a null result.
                shopStatus = it.result!!.shopStatus
                storeStatus = it.result!!.storeStatus
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Status is fetched again on every resume, so returning from a settlement screen re-reads
        // both values.
        viewModel.getUserInfo()
    }

    // 卖家申请状态
    private var shopStatus = 0
    // 施工门店申请状态
    private var storeStatus = 0

    /**
     * Raw screen coordinates of the previous touch event, used to compute per-event movement
     * deltas.
     */
    private var lastX = 0
    /**
     * 记录上一次Y位置
     */
    private var lastY = 0

    /**
     * True means the current gesture is a drag or long press and is consumed instead of clicked.
     */
    private var isclick = false

    private var endTime: Long = 0

    private var startTime = 0L


    private var screenWidth = 0

    private var screenHeight = 0

    /**
     * Returning true consumes the event. ACTION_DOWN returns false so the view keeps its normal
     * click handling, ACTION_MOVE returns true, and ACTION_UP returns true after a move or for presses
     * longer than 100 ms, so a drag or long press never reaches the click listener on llClaimOrder.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (v == null) return false;
        // event!! throws on a null event. Actions other than these three return the value left by
        // the previous event.
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX.toInt()
                lastY = event.rawY.toInt()
                isclick = false;
                startTime = System.currentTimeMillis()
            }

            MotionEvent.ACTION_MOVE -> {
                isclick = true
                val dx = event.rawX.toInt() - lastX
                val dy = event.rawY.toInt() - lastY
                // Moves the view's frame by this event's delta, then keeps it inside the flContent
                // size measured in initView.
                var left = v.left + dx
                var top = v.top + dy
                var right = v.right + dx
                var bottom = v.bottom + dy
                if (screenWidth > 0 && screenHeight > 0) {
                    // Example with width 1080 and view width 200: left -30 becomes 0..200, and
                    // right 1100 becomes 880..1080.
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
                v.layout(left, top, right, bottom)
                // Reset each move so the next delta is incremental rather than measured from the
                // press point.
                lastX = event.rawX.toInt()
                lastY = event.rawY.toInt()
            }

            MotionEvent.ACTION_UP -> {
                endTime = System.currentTimeMillis()
                // With no move, an 80 ms press leaves this false and the click fires, while a 150
                // ms press sets it true.
                isclick = isclick || endTime - startTime > 100.0;
            }
        }
        return isclick
    }
}
