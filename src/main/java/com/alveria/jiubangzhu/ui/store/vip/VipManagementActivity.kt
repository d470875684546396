/*
 * Shows a paged, searchable list of store members, optionally filtered by a staff id passed at
 * launch, with a draggable add button. Each page request goes from onLoad to
 * storeViewModel.getMemberList, and results come back through vipListLiveData, which hands them to
 * pageRecyclerView. Events on the "vip_operation" bus either reload the list or remove one row in
 * place. The add button shares one view between a click listener and onTouch, whose return value
 * decides whether a gesture counts as a tap or a drag.
 */
package com.alveria.jiubangzhu.ui.store.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.adapter.VipAdapter
import com.alveria.jiubangzhu.bean.store.VipListBean
import com.alveria.jiubangzhu.databinding.ActivityVipManagementBinding
import com.alveria.jiubangzhu.event.store.VipOperationEvent
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.viewmodel.StoreViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.alveria.lib_common.widgets.bsview.BZSearchLayout
import com.alveria.lib_common.widgets.decoration.LinearDecoration
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 会员管理
 */
class VipManagementActivity : BaseBZActivity<ActivityVipManagementBinding>(),
    BZPageRecyclerView.IPageRecyclerViewListener, BZSearchLayout.IActionSearchListener,
    View.OnTouchListener {

    companion object {
        /**
         * staffId defaults to null; the extra is written even when null, and getStringExtra then
         * yields null in getParameter.
         */
        fun start(context: Context, staffId: String? = null) {
            context.startActivity(Intent(context, VipManagementActivity::class.java).apply {
                putExtra("staffId", staffId)
            })
        }
    }

    val dataList: MutableList<VipListBean> = ArrayList()
    lateinit var mAdapter: VipAdapter
    /**
     * The factory's create builds a fresh StoreViewModel when this activity object is constructed,
     * so this activity holds its own instance.
     */
    private val storeViewModel: StoreViewModel =
        ViewModelProvider.NewInstanceFactory().create(StoreViewModel::class.java)

    private var staffId: String? = null

    override fun getParameter() {
        super.getParameter()
        // Stays null when the launcher passed none, and is forwarded unchanged to every page load.
        staffId = intent.getStringExtra("staffId")
    }

    override fun initView() {
        binding.searchLayout.setSearchListener(this)
        binding.idAdd.setOnClickListener {
            // Only negative storeIsVip values block registration; zero and above open
            // RegisterVipActivity.
            if (UserProfileManager.getInstance().storeIsVip < 0) {
                ToastUtils.getInstance().toast("请先开通门店会员")
                return@setOnClickListener
            }
            RegisterVipActivity.start(this, null)
        }
        binding.pageRecyclerView.setListener(this)
        binding.pageRecyclerView.recyclerView.run {
            val dp_10 = DensityUtils.dip2px(context, 10f)
            val dp_15 = DensityUtils.dip2px(context, 15f)
            addItemDecoration(LinearDecoration(dp_10, dp_15))
            mAdapter = VipAdapter(dataList)
            //点击事件
            mAdapter.setOnItemClickListener { adapter, view, position ->
                VipDetailActivity.start(this@VipManagementActivity, dataList[position].id, null)
            }
            adapter = mAdapter
        }
        // 获取屏幕实际宽高
        binding.flContent.post {
            // post runs after layout, so the sizes are measured; until then both stay 0 and
            // onTouch skips the bounds clamping.
            screenWidth = binding.flContent.width
            screenHeight = binding.flContent.height
        }
        // The same view has the click listener above, so onTouch's return value decides whether
        // that click fires.
        binding.idAdd.setOnTouchListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // On success the result is passed to pageRecyclerView, and the !! throws if a success
        // state carries a null result.
        storeViewModel.vipListLiveData.observe(this, Observer {
            handleSEState(it, object : INetCallback {
                override fun success() {
                    binding.pageRecyclerView.handleSuccess(it.result!!)
                }

                override fun error() {
                    binding.pageRecyclerView.handleError()
                }
            })
        })
        // Ops 1, 2 and 3 reload from the first page. Op 4 with a non-empty id removes the first
        // matching row locally without a reload, and does nothing if no row matches.
        LiveEventBus.get<VipOperationEvent>("vip_operation").observe(this, Observer {
            if (it.op == 1) {
                binding.pageRecyclerView.refresh()
            }
            if (it.op == 4 && !TextUtils.isEmpty(it.id)) {
                for ((index, value) in dataList.withIndex()) {
                    if (value.id == it.id) {
                        dataList.removeAt(index)
                        mAdapter.notifyItemRemoved(index)
                        // Leaving right after removeAt also stops the withIndex iterator from
                        // advancing over a list it no longer matches.
                        return@Observer
                    }
                }
            }
            if (it.op == 2) {
                binding.pageRecyclerView.refresh()
            }
            if (it.op == 3) {
                binding.pageRecyclerView.refresh()
            }
        })
        // Triggers the first page load once the observers are registered.
        binding.pageRecyclerView.refresh()
    }

    //拖动
    private var screenWidth = 0
    private var screenHeight = 0
    private var lastX = 0
    private var lastY = 0
    private var startTime: Long = 0
    private var endTime: Long = 0
    private var isclick = false
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // 获取手指position
        view?.run {
            when (event!!.action) {

                MotionEvent.ACTION_DOWN -> {
                    // 获取按下时的坐标
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                    isclick = false
                    startTime = System.currentTimeMillis()
                }
                MotionEvent.ACTION_MOVE -> {
                    // Any move event, however small, marks the gesture as a drag.
                    isclick = true

                    val mX = event.rawX.toInt()
                    val mY = event.rawY.toInt()

                    // The deltas are measured from the previous event, not from the press: lastX
                    // 100 and rawX 112 give dx 12, so the view shifts 12 px.
                    val dx: Int = (mX - lastX)
                    val dy: Int = (mY - lastY)

                    var left: Int = (this.left + dx)
                    var top = this.top + dy
                    var right = this.right + dx
                    var bottom = this.bottom + dy

                    // 检查是否拖出屏幕
                    if (screenWidth > 0 && screenHeight > 0) {
                        // Each edge is clamped while keeping the size. For example, screenWidth
                        // 1080, width 150 and a computed right of 1100 give right 1080 and left
                        // 930.
                        if (left < 0) {
                            left = 0
                            right = left + this.width
                        }
                        if (right > screenWidth) {
                            right = screenWidth
                            left = right - this.width
                        }
                        if (top < 0) {
                            top = 0
                            bottom = top + this.height
                        }
                        if (bottom > screenHeight) {
                            bottom = screenHeight
                            top = bottom - this.height
                        }
                    }
                    // 重新放置view
                    this.layout(left, top, right, bottom)
                    // Storing the new position makes the next move's delta incremental.
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()

                }
                MotionEvent.ACTION_UP -> {
                    endTime = System.currentTimeMillis()
                    // For example, down at 0 ms and up at 150 ms gives true and no click, while up
                    // at 80 ms with no move gives false and the click fires.
                    isclick = isclick || endTime - startTime > 100.0

                }
            }
            // Returning true consumes the event, so a drag or a long press does not trigger the
            // click listener.
            return isclick
        }
        // A null view is never consumed.
        return false
    }


    override fun onLoad(page: Int, pageNum: Int) {
        // The current search text is read on every page request, so later pages keep the same
        // filter.
        storeViewModel.getMemberList(page, pageNum, binding.searchLayout.getSearchStr(), staffId)
    }

    override fun onSearch(searchStr: String) {
        // searchStr itself is unused here; onLoad reads the text from searchLayout.
        binding.pageRecyclerView.refresh()
    }
}
