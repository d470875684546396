/*
 * Shows the store's staff in a paged, searchable list and lets the user switch each person's two
 * on/off flags, open their member list, delete them, or add a new one through a button that can be
 * dragged around. A tap on a row stores the row position and the target value, shows loading and
 * sends a request through the view model. The matching LiveData observer then writes that stored
 * value into dataList and redraws the row. initData registers the observers before the first
 * refresh. Staff changes posted to the "staff_operation" event bus key also trigger a reload.
 */
package com.alveria.jiubangzhu.ui.store.staff

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.store.StaffBean
import com.alveria.jiubangzhu.databinding.ActivityStaffManagementBinding
import com.alveria.jiubangzhu.dialog.BZTipsDialog
import com.alveria.jiubangzhu.dialog.inter.IConfirmCancelListener
import com.alveria.jiubangzhu.event.store.StaffOpEvent
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.store.vip.VipManagementActivity
import com.alveria.jiubangzhu.viewmodel.StoreViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.singleClick
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.alveria.lib_common.widgets.bsview.BZSearchLayout
import com.alveria.lib_common.widgets.decoration.LinearDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

class StaffManagementActivity: BaseBZActivity<ActivityStaffManagementBinding>(), BZPageRecyclerView.IPageRecyclerViewListener,
    BZSearchLayout.IActionSearchListener, View.OnTouchListener{

    companion object {
        fun start(context: Context){
            context.startActivity(Intent(context, StaffManagementActivity::class.java))
        }
    }

    /**
     * NewInstanceFactory builds a new StoreViewModel directly, so it is not kept in the activity's
     * ViewModelStore and is created again with each activity instance.
     */
    val storeViewModel = ViewModelProvider.NewInstanceFactory().create(StoreViewModel::class.java)
    private lateinit var mAdapter: StaffAdapter
    /**
     * The adapter is built on this same list, so the success observers can change it by position
     * and then notify the adapter.
     */
    val dataList = mutableListOf<StaffBean>()
    /**
     * Set when a pay switch is tapped and read back by the updateIsUsePayLiveData2 observer.
     */
    private var clickPayPosition = 0
    /**
     * Flag values are 1 for on and 2 for off; the adapter draws the checked switch only for 1.
     */
    private var toChangeIsPay: Int = 2
    private var clickUsePosition = 0
    private var toChangeIsUse: Int = 2
    var delPosition = 0


    override fun initView() {
        binding.searchLayout.setSearchListener(this)
        binding.pageRecyclerView.setListener(this)
        binding.pageRecyclerView.recyclerView.addItemDecoration(LinearDecoration(DensityUtils.dip2px(mActivity, 10f), DensityUtils.dip2px(mActivity, 15f)))
        mAdapter = StaffAdapter(dataList)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivIsUse -> {
                    showLoading()
                    // Flips the flag: a current value of 1 gives 2, and any other value (2, 0)
                    // gives 1.
                    toChangeIsUse = if (1 != dataList[position].isUse) 1 else 2
                    clickUsePosition = position
                    // The unchanged isPay is sent with the new isUse; the pay switch below sends
                    // the reverse through a separate call, so each reply arrives on its own
                    // LiveData.
                    storeViewModel.updateIsUsePay(dataList[position].id, toChangeIsUse, dataList[position].isPay)
                }
                R.id.ivIsPay -> {
                    showLoading()
                    toChangeIsPay = if (1 != dataList[position].isPay) 1 else 2
                    clickPayPosition = position
                    storeViewModel.updateIsUsePay2(dataList[position].id, dataList[position].isUse, toChangeIsPay)
                }
                R.id.tvSeeList -> {
                    VipManagementActivity.start(mActivity, dataList[position].id)
                }
                R.id.tvDelete -> {
                    // Deletion waits for confirmation; the position is stored only when confirm
                    // runs, and only then is the request sent.
                    XPopup.Builder(this)
                        .asCustom(
                            BZTipsDialog(mActivity, "您确定要删除该员工信息吗？",
                                object : IConfirmCancelListener{
                                    override fun confirm() {
                                        showLoading()
                                        delPosition = position
                                        storeViewModel.deleteStaff(dataList[position].id)
                                    }

                                    override fun cancel() {
                                    }
                                })
                        ).show()
                }

            }
        }
        binding.pageRecyclerView.recyclerView.adapter = mAdapter

        binding.ivAdd.singleClick {
            // A storeIsVip value below zero blocks adding staff and shows a toast instead.
            if (UserProfileManager.getInstance().storeIsVip < 0){
                ToastUtils.getInstance().toast("请先开通门店会员")
            } else {
                AddStaffActivity.start(this)
            }
        }
        binding.ivStatistics.singleClick {
            StaffStatisticsActivity.start(this)
        }

        // post runs after layout, when flContent has a real size; until then both bounds stay 0
        // and onTouch moves the button without clamping.
        binding.flContent.post {
            this.screenWidth = binding.flContent.width
            this.screenHeight = binding.flContent.height
        }
        // The button has both a click handler and this touch listener; onTouch's return value
        // decides whether the click still fires.
        binding.ivAdd.setOnTouchListener(this)
    }


    private var lastX = 0
    private var lastY = 0
    private var screenWidth = 0
    private var screenHeight = 0

    private var isclick = false
    private var startTime: Long = 0
    private var endTime: Long = 0
    override fun initData(savedInstanceState: Bundle?) {
        // The page view receives each loaded page as a StaffBean list on success; on failure it is
        // told to show its error state.
        storeViewModel.staffListLiveData.observe(this) {
            handleSEState(it, object : INetCallback{
                override fun success() {
                    binding.pageRecyclerView.handleSuccess(it.result as MutableList<StaffBean>)
                }

                override fun error() {
                    binding.pageRecyclerView.handleError()
                }

            })
        }

        storeViewModel.updateIsUsePayLiveData.observe(this) {
            handleData(it, getString(R.string.actionFail)) {
                ToastUtils.getInstance().toast(getString(R.string.actionSuccess))
                // The local row changes only after the server confirms, so a failed request leaves
                // the switch as it was.
                dataList[clickUsePosition].isUse = toChangeIsUse
                mAdapter.notifyItemChanged(clickUsePosition)
            }
        }

        storeViewModel.updateIsUsePayLiveData2.observe(this){
            handleData(it, getString(R.string.actionFail)) {
                ToastUtils.getInstance().toast(getString(R.string.actionSuccess))
                dataList[clickPayPosition].isPay = toChangeIsPay
                mAdapter.notifyItemChanged(clickPayPosition)
            }
        }

        storeViewModel.deleteStaffLiveData.observe(this) {
            handleData(it, getString(R.string.getDataFail)) {
                ToastUtils.getInstance().toast(getString(R.string.actionSuccess))
                // Removes the row by the position stored at confirm time and animates the removal
                // instead of reloading the list.
                dataList.removeAt(delPosition)
                mAdapter.notifyItemRemoved(delPosition)
            }
        }

        LiveEventBus.get<StaffOpEvent>("staff_operation").observe(this) {
            binding.pageRecyclerView.refresh()
        }

        // Starts the first load; it runs after the observers are registered so the first result is
        // not missed.
        binding.pageRecyclerView.refresh()
    }

    /**
     * Called by the page view with the page to load; each request uses the search box's current
     * text.
     */
    override fun onLoad(page: Int, pageNum: Int) {
        storeViewModel.getStaffList(binding.searchLayout.searchStr,page, pageNum)
    }

    /**
     * A new search reloads the list from the beginning, and onLoad then picks up the new text.
     */
    override fun onSearch(searchStr: String?) {
        binding.pageRecyclerView.refresh()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (view != null) {
            when (event!!.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                    isclick = false
                    startTime = System.currentTimeMillis()
                }
                MotionEvent.ACTION_UP -> {
                    endTime = System.currentTimeMillis()
                    // The release decides the return value: true consumes the event so the click
                    // listener never fires. A press held longer than 100 ms counts as a drag, even
                    // without movement, and so does a quick drag released within 100 ms.
                    isclick = isclick || endTime - startTime > 100.0
                }
                MotionEvent.ACTION_MOVE -> {
                    isclick = true
                    // Deltas are measured from the last event, not from the press. For example,
                    // lastX 100 and rawX 130 give dx 30, so the button shifts 30 px right.
                    var dx = event.rawX.toInt() - lastX
                    var dy = event.rawY.toInt() - lastY
                    var l = view.left + dx
                    var b = view.bottom + dy
                    var r = view.right + dx
                    var t = view.top + dy

                    // 下面判断移动是否超出屏幕
                    if (this.screenWidth > 0 && this.screenHeight > 0) {
                        if (l < 0) {
                            l = 0
                            r = l + view.width
                        }
                        if (r > this.screenWidth) {
                            r = this.screenWidth
                            l = r - view.width
                        }
                        if (t < 0) {
                            t = 0
                            b = t + view.height
                        }
                        if (b > this.screenHeight) {
                            b = this.screenHeight
                            t = b - view.height
                        }
                    }
                    // layout moves the view directly. Resetting lastX/lastY afterwards makes the
                    // next move an increment from here.
                    view.layout(l, t, r, b)
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                }
            }
            // On ACTION_DOWN this is false, so the view still receives the press; after any move
            // it is true.
            return isclick
        }
        return false
    }




    /**
     * Registering the child view ids lets the activity's setOnItemChildClickListener receive taps
     * on the two switches, the list link and the delete button.
     */
    class StaffAdapter(data: MutableList<StaffBean>) : BaseQuickAdapter<StaffBean, BaseViewHolder>(R.layout.item_staff, data){
        init {
            addChildClickViewIds(R.id.ivIsUse, R.id.ivIsPay, R.id.tvSeeList,R.id.tvDelete)
        }

        /**
         * Each bind redraws both switches from the item's current flags, which is what
         * notifyItemChanged relies on after a toggle.
         */
        override fun convert(holder: BaseViewHolder, item: StaffBean) {
            holder.setText(R.id.tvUserName, item.realName)
            holder.setText(R.id.tvPhone, item.phone)
            holder.setImageResource(R.id.ivIsUse, if (item.isUse == 1) R.drawable.switch_checked else R.drawable.switch_unchecked)
            holder.setImageResource(R.id.ivIsPay, if (item.isPay == 1) R.drawable.switch_checked else R.drawable.switch_unchecked)
        }

    }
}
