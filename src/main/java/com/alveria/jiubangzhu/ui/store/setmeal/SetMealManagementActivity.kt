/*
 * Lists a store's set-meal packages page by page and lets the user delete, edit or add one, with
 * an add button that can be dragged. The paging view calls onLoad, which asks StoreViewModel for a
 * page. The list LiveData observer then hands the result back to the paging view or reports an
 * error. Deleting goes through a confirm dialog, then delPackage, then its own LiveData observer,
 * which toasts and reloads. A "setMeal_operation" bus event with op 1 also reloads. The add
 * button's touch listener moves the button and decides whether the gesture still counts as a
 * click.
 */
package com.alveria.jiubangzhu.ui.store.setmeal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.store.SetMealListBean
import com.alveria.jiubangzhu.databinding.ActivitySetMealManagementBinding
import com.alveria.jiubangzhu.dialog.BZTipsDialog
import com.alveria.jiubangzhu.dialog.inter.IConfirmCancelListener
import com.alveria.jiubangzhu.event.store.SetMealOperationEvent
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.viewmodel.StoreViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.lastClickTime
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.alveria.lib_common.widgets.decoration.LinearDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

class SetMealManagementActivity : BaseBZActivity<ActivitySetMealManagementBinding>(),
    BZPageRecyclerView.IPageRecyclerViewListener, View.OnTouchListener {

    /**
     * One instance serves loading, deleting and every LiveData observer set up in initData.
     */
    private val storeViewModel =
        ViewModelProvider.NewInstanceFactory().create(StoreViewModel::class.java)

    companion object {
        // Opens the screen with no extras; the screen loads its own data in initData.
        fun start(context: Context) {
            val intent = Intent(context, SetMealManagementActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        binding.pageRecyclerView.setListener(this)
        val recyclerView = binding.pageRecyclerView.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        recyclerView.addItemDecoration(LinearDecoration(DensityUtils.dip2px(mActivity, 10f), DensityUtils.dip2px(mActivity, 15f)))
        // The adapter holds this list, and the child-click handler reads the tapped package from
        // it by adapter position.
        val data = ArrayList<SetMealListBean>()
        val adapter = SetMealAdapter(data)
        adapter.setOnItemClickListener { _, _, _ ->

        }
        // Only the delete and edit views registered in the adapter's init reach this listener.
        // Delete asks for confirmation first, and edit opens the editor with the tapped package.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tvDel) {
                XPopup.Builder(mActivity).asCustom(
                    BZTipsDialog(mActivity, getString(R.string.tipsDelSetMeal),
                        object : IConfirmCancelListener {
                            override fun confirm() {
                                // Loading is shown before the request, and its result arrives
                                // through delPackageLiveData in initData.
                                showLoading()
                                storeViewModel.delPackage(data[position].id)
                            }

                            override fun cancel() {

                            }

                        })
                ).show()
            }else if(view.id == R.id.tvEdit){
                EditSetMealActivity.start(mActivity,data[position])
            }
        }
        recyclerView.adapter = adapter
        val ivAdd = binding.ivAdd
        ivAdd.setOnClickListener {
            // ignore repeated clicks within 1500ms
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is kept per view, and a tap within 1500 ms of the last accepted one is
            // dropped. For example, taps at 0 and 900 ms open one editor, and a third at 1600 ms
            // opens another. A Checkable view skips this throttle.
            if (currentTimeMillis - ivAdd.lastClickTime > 1500L || ivAdd is Checkable) {
                ivAdd.lastClickTime = currentTimeMillis
                // A negative storeIsVip blocks creation with a toast; zero or more opens the
                // editor with null instead of a package, unlike the edit path.
                if(UserProfileManager.getInstance().storeIsVip<0){
                    ToastUtils.getInstance().toast("请先开通门店会员")
                }else{
                    EditSetMealActivity.start(mActivity,null)
                }
            }
        }

        // Posted so it runs after layout, when flContent has a size; until then both values stay 0
        // and onTouch does not clamp the drag.
        binding.flContent.post {
            screenWidth = binding.flContent.width
            screenHeight = binding.flContent.height
        }

        // The return value of onTouch decides whether the click listener set above still fires.
        binding.ivAdd.setOnTouchListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // On success the page goes to the paging view; result is asserted non-null there, so a
        // successful response without a result would throw.
        storeViewModel.getPackageListLiveData.observe(this) {
            handleSEState(it, object : INetCallback {
                override fun success() {
                    binding.pageRecyclerView.handleSuccess(it.result!!)
                }

                override fun error() {
                    binding.pageRecyclerView.handleError()
                }

            })
        }

        // On success it toasts and refreshes so the deleted package leaves the list; a failure
        // uses the actionFail text.
        storeViewModel.delPackageLiveData.observe(this) {
            handleData(it, getString(R.string.actionFail), {
                ToastUtils.getInstance().toast(getString(R.string.delSuccess))
                binding.pageRecyclerView.refresh()
            })
        }

        // Only op 1 reloads the list; other op values are ignored here.
        LiveEventBus.get<SetMealOperationEvent>("setMeal_operation").observe(this) {
            if(it.op==1){
                binding.pageRecyclerView.refresh()
            }
        }

        // Starts the first load through the paging view, which requests pages via onLoad.
        binding.pageRecyclerView.refresh()
    }

    /**
     * page and pageNum come from the paging view and are passed to the request unchanged.
     */
    override fun onLoad(page: Int, pageNum: Int) {
        storeViewModel.getPackageList(page,pageNum)
    }

    class SetMealAdapter(data:MutableList<SetMealListBean>) :
        BaseQuickAdapter<SetMealListBean, BaseViewHolder>(
            R.layout.item_set_meal, data
        ) {

        /**
         * Registers the child views whose taps reach setOnItemChildClickListener in initView.
         */
        init {
            addChildClickViewIds(R.id.tvDel,R.id.tvEdit)
        }

        /**
         * Common fields are set first, then type picks the labels. Type 2 shows tvMonth and types
         * 1 and 3 hide it; no other type changes those views.
         */
        override fun convert(holder: BaseViewHolder, item: SetMealListBean) {
            holder.setText(R.id.tvTitle,item.name)
            holder.setText(R.id.tvPrice,"¥${item.price}")
            holder.setText(R.id.tvCreateTime,item.createTime)

            when(item.type){
                1->{//次数套餐
                    holder.setText(R.id.tvTypeName,context.getString(R.string.inTimes))
                    holder.setText(R.id.tvPriceTags,context.getString(R.string.setMealPrice))
                    holder.setText(R.id.tvOtherTag,context.getString(R.string.setMealNum))
                    // For example, num 10 shows 10 followed by the times string.
                    holder.setText(R.id.tvOther,"${item.num}${context.getString(R.string.times)}")

                    holder.setGone(R.id.tvMonth,true)
                }
                2->{
                    holder.setText(R.id.tvTypeName,context.getString(R.string.inMonth))
                    holder.setText(R.id.tvPriceTags,context.getString(R.string.setMealPrice))
                    holder.setText(R.id.tvOtherTag,context.getString(R.string.validityDate))
                    holder.setText(R.id.tvOther,"${item.months}${context.getString(R.string.monthNum2)}")

                    holder.setVisible(R.id.tvMonth,true)
                }
                3->{
                    holder.setText(R.id.tvTypeName,context.getString(R.string.balance))
                    holder.setText(R.id.tvPriceTags,context.getString(R.string.rechargeAmount))
                    holder.setText(R.id.tvOtherTag,context.getString(R.string.giftAmount))
                    holder.setText(R.id.tvOther,"¥${item.giveMoney}")

                    holder.setGone(R.id.tvMonth,true)
                }
            }
        }
    }

    /**
     * Raw screen coordinates of the previous touch event, used to work out each move's offset.
     */
    private var lastX = 0
    private var lastY = 0  //上次位置坐标
    /**
     * Size of flContent, set after layout; the drag is clamped to it only when both values are
     * above 0.
     */
    private var screenWidth = 0
    private var screenHeight = 0 //屏幕大小，触摸点不能为负数
    private var startTime:Long = 0
    private var endTime:Long = 0  //开始和结束的时间

    /**
     * True once the gesture counts as a drag; it is also what onTouch returns, so true consumes
     * the event.
     */
    private var isclick = false
    /**
     * Returning false on ACTION_DOWN lets the view start its normal press handling. Returning true
     * on a later move or up keeps that UP from reaching the view, so the click listener does not
     * run. A tap with no move released within 100 ms opens the editor, while one held 150 ms does
     * not.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (v != null) {
            // event is asserted non-null whenever v is non-null.
            when (event!!.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 手指第一次接触屏幕
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                    // 当手指第一次触屏时，点击状态isclick为false
                    isclick = false
                    // 记录第一次触屏时的时间
                    startTime = System.currentTimeMillis()
                }
                MotionEvent.ACTION_MOVE -> {
                    // 手指移动的时候，点击状态变为true认为是拖动，而非点击
                    isclick = true
                    // 通过移动方向来设置控件的位置
                    // 获取手指移动的距离
                    val disX = event.rawX.toInt() - lastX
                    val disY = event.rawY.toInt() - lastY
                    // 在原有控件位置上加上移动的距离
                    var left = v.left + disX
                    var top = v.top + disY
                    var right = v.right + disX
                    var bottom = v.bottom + disY
                    // Clamping keeps the view's size. With width 150, a left of -20 becomes left 0
                    // and right 150. With screenWidth 1080, a right of 1100 becomes right 1080 and
                    // left 930.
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
                    // 重新设置控件位置
                    v.layout(left, top, right, bottom)
                    // 将此时的位置作为下一刻的初始位置
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                }
                MotionEvent.ACTION_UP -> {
                    // 记录手指松开时的时间
                    endTime = System.currentTimeMillis()
                    // 当手指离开的时候，如果抬起触屏时间和按下触屏时间的时间间距大于100ms认为是拖动
                    isclick = isclick || (endTime - startTime)> 100
                }
            }
            return isclick
        }
        // A null view is neither handled nor consumed.
        return false
    }
}
