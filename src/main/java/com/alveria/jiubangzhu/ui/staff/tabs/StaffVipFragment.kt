/*
 * Lists store members in a paged recycler view with search, and has an add button that opens
 * member registration and can be dragged around its container. The page view asks for data through
 * onLoad, which requests a page from StoreViewModel with the current search text. The result comes
 * back on vipListLiveData and is handed to handleSuccess or handleError. A search, or a
 * "vip_operation" event with op 1, refreshes the list from the start. The add button's touch
 * handler moves it within the bounds of flContent and decides whether the release still counts as
 * a click.
 */
package com.alveria.jiubangzhu.ui.staff.tabs

import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alveria.jiubangzhu.adapter.VipAdapter
import com.alveria.jiubangzhu.bean.store.VipListBean
import com.alveria.jiubangzhu.databinding.FragmentStaffVipBinding
import com.alveria.jiubangzhu.event.store.VipOperationEvent
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.store.vip.RegisterVipActivity
import com.alveria.jiubangzhu.ui.store.vip.VipDetailActivity
import com.alveria.jiubangzhu.viewmodel.StoreViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.alveria.lib_common.widgets.bsview.BZSearchLayout
import com.alveria.lib_common.widgets.decoration.LinearDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.ArrayList

class StaffVipFragment : BaseBZFragment<FragmentStaffVipBinding>(), BZPageRecyclerView.IPageRecyclerViewListener, BZSearchLayout.IActionSearchListener, View.OnTouchListener {

    companion object {
        fun newInstance(): StaffVipFragment {
            return StaffVipFragment()
        }
    }

    /**
     * A fresh StoreViewModel from NewInstanceFactory, not shared with other screens.
     */
    private val storeViewModel = ViewModelProvider.NewInstanceFactory().create(StoreViewModel::class.java)
    lateinit var mAdapter:VipAdapter
    /**
     * The adapter is built on this list, and item clicks index into it by adapter position.
     */
    val dataList: MutableList<VipListBean> = ArrayList()

    /**
     * Size of flContent, measured once after layout; while both are still 0, dragging is not
     * clamped.
     */
    private var screenWidth = 0
    private var screenHeight = 0
    /**
     * Raw pointer position from the previous event, reset on every move so dx and dy are per-event
     * steps.
     */
    private var lastX = 0
    private var lastY = 0

    //判断是否点中拖动
    private var isclick = false
    private var endTime:Long = 0
    /**
     * Set on press; compared with endTime on release to measure how long the press lasted.
     */
    private var startTime:Long = 0

    override fun initView() {
        binding.searchLayout.setSearchListener(this)
        binding.idAdd.setOnClickListener {
            // A negative storeIsVip blocks registration with a toast.
            if (UserProfileManager.getInstance().storeIsVip < 0) {
                ToastUtils.getInstance().toast("请先开通门店会员")
                return@setOnClickListener
            } else {
                RegisterVipActivity.start(_mActivity, null)
            }
        }
        binding.pageRecyclerView.setListener(this)
        binding.pageRecyclerView.recyclerView.addItemDecoration(LinearDecoration(DensityUtils.dip2px(binding.pageRecyclerView.recyclerView.context, 10f), DensityUtils.dip2px(binding.pageRecyclerView.recyclerView.context, 15f)))
        mAdapter = VipAdapter(dataList)
        mAdapter.setOnItemClickListener(com.chad.library.adapter.base.listener.OnItemClickListener { _, _, position ->
            VipDetailActivity.start(_mActivity, dataList[position].id, null)
        })
        binding.pageRecyclerView.recyclerView.adapter = mAdapter

        // post runs after layout, when flContent has a real width and height.
        binding.flContent.post(Runnable {
            screenWidth = binding.flContent.width
            screenHeight = binding.flContent.height
        })
        // The same button has both a click and a touch listener; onTouch's return value decides
        // whether the click fires.
        binding.idAdd.setOnTouchListener(this)

    }

    override fun initData() {
        storeViewModel.vipListLiveData.observe(this, { loading ->
            handleSEState(loading, object : INetCallback {
                override fun success() {
                    binding.pageRecyclerView.handleSuccess(loading.result!!)
                }

                override fun error() {
                    binding.pageRecyclerView.handleError()
                }
            })
        })
        LiveEventBus.get<VipOperationEvent>("vip_operation").observe(this, {
            if (it.op == 1) {
                binding.pageRecyclerView.refresh()
            }
        })
        // First load; later loads come from paging, search and vip_operation events.
        binding.pageRecyclerView.refresh()
    }

    override fun onLoad(page: Int, pageNum: Int) {
        // The search text is read from the layout at load time, so onSearch only has to refresh.
        storeViewModel.getMemberList(page,pageNum,binding.searchLayout.searchStr,null)
    }

    override fun onSearch(searchStr: String?) {
        binding.pageRecyclerView.refresh()
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (v == null) {
            return false
        }
        // Returning false on ACTION_DOWN lets the button handle the press normally. Returning true
        // on a later event keeps it from the button, which is how a drag stops the click from
        // firing.
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX.toInt()
                lastY = event.rawY.toInt()
                isclick = false
                startTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_MOVE -> {
                isclick = true
                val dx = event.rawX.toInt() - lastX
                val dy = event.rawY.toInt() - lastY
                // New bounds shift the view by this step. For example, left 50, width 100 and dx
                // -80 give left -30, which the clamp below turns into left 0 and right 100.
                var left = v.left + dx
                var top = v.top + dy
                var right = v.right + dx
                var bottom = v.bottom + dy

                // Each edge is clamped while keeping the view's width and height, so the button
                // stays fully inside flContent.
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
                v.layout(left, top, right, bottom)
                lastX = event.rawX.toInt()
                lastY = event.rawY.toInt()
            }
            MotionEvent.ACTION_UP -> {
                // A press that moved or lasted over 100 ms is consumed, so it does not click. A
                // still tap under 100 ms returns false and the add button's click handler runs.
                endTime = System.currentTimeMillis()
                //判断是否为点击
                isclick = isclick || (endTime - startTime) > 100
            }
        }
        return isclick
    }

}
