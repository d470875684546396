/*
 * Shows the store's service items in a paged list, lets the user add an item through an input
 * dialog and delete one after a confirmation dialog. The paged list calls onLoad, which asks
 * StoreViewModel for a page. Results come back through three LiveData streams observed in
 * initData: list pages go to the paged view, a successful add reloads the list, and a successful
 * delete removes the row stored in delPosition. The add button can also be dragged inside the
 * content container, and onTouch keeps it within that container's measured bounds.
 */
package com.alveria.jiubangzhu.ui.store.serviceitems

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.store.ServiceListBean
import com.alveria.jiubangzhu.databinding.ActivityServiceItemsBinding
import com.alveria.jiubangzhu.dialog.BZTipsDialog
import com.alveria.jiubangzhu.dialog.BzInputDialog
import com.alveria.jiubangzhu.dialog.inter.IConfirmCancelListener
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.viewmodel.StoreViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.lxj.xpopup.XPopup

class ServiceItemsActivity : BaseBZActivity<ActivityServiceItemsBinding>(),
    BZPageRecyclerView.IPageRecyclerViewListener, View.OnTouchListener {
    private lateinit var serviceAdapter: ServiceItemsAdapter

    /**
     * Built straight from NewInstanceFactory rather than through this activity's ViewModelStore,
     * so each activity instance creates its own StoreViewModel.
     */
    val storeViewModel = ViewModelProvider.NewInstanceFactory().create(StoreViewModel::class.java)
    /**
     * Holds -1 until a deletion is confirmed. The delete observer then reads it to know which row
     * to drop, so it must be set before delService is called.
     */
    var delPosition = -1

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ServiceItemsActivity::class.java))
        }
    }

    val dataList: MutableList<ServiceListBean> = ArrayList()
    override fun initView() {
        getBinding().ivAdd.setOnClickListener {
            // A negative storeIsVip stops here with a toast, and no input dialog opens.
            if (UserProfileManager.getInstance().storeIsVip < 0) {
                ToastUtils.getInstance().toast("请先开通门店会员")
                return@setOnClickListener
            }
            XPopup.Builder(getMActivity())
                .asCustom(
                    BzInputDialog(
                        getMActivity(),
                        getString(R.string.inputServiceItems)
                    ) { title ->
                        showLoading()
                        // Nothing is inserted locally; the outcome arrives through
                        // addServiceLiveData.
                        storeViewModel.addService(null, title)
                    }
                ).show()
        }
        getBinding().pageRecyclerView.apply {
            setListener(this@ServiceItemsActivity)
            setPageNumber(20)
        }.recyclerView.let { recyclerView ->
            serviceAdapter = ServiceItemsAdapter(dataList)
            // Fires only for views registered with addChildClickViewIds, which here is the
            // llDelete view in each row.
            serviceAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.llDelete) {
                    XPopup.Builder(getMActivity())
                        .asCustom(
                            BZTipsDialog(
                                getMActivity(),
                                getString(R.string.tipsDelServiceItems),
                                object : IConfirmCancelListener {
                                    override fun confirm() {
                                        // The position is captured when the row is tapped and
                                        // stored, because the network reply arrives later in a
                                        // separate observer.
                                        delPosition = position
                                        showLoading()
                                        storeViewModel.delService(dataList[position].id)
                                    }

                                    override fun cancel() {
                                    }
                                }
                            )
                        ).show()
                }

            }
            recyclerView.adapter = serviceAdapter
            // Runs after layout, so the container's real size is known. Until then both fields
            // stay 0 and onTouch moves the button without clamping.
            getBinding().flContent.post {
                screenWidth = getBinding().flContent.width
                screenHeight = getBinding().flContent.height
            }
            getBinding().ivAdd.setOnTouchListener(this)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        storeViewModel.serviceListLiveData.observe(this) { resp ->
            handleSEState(resp, object : INetCallback {
                override fun success() {
                    // Throws if a success arrives with a null result.
                    getBinding().pageRecyclerView.handleSuccess(resp.result!!)
                }

                override fun error() {
                    getBinding().pageRecyclerView.handleError()
                }

            })
        }

        storeViewModel.addServiceLiveData.observe(this) {
            handleData(it, getString(R.string.addFail)) {
                ToastUtils.getInstance().toast(getString(R.string.addSuccess))
                // The whole list is refreshed instead of inserting the new row, so the server's
                // order and ids are shown.
                getBinding().pageRecyclerView.refresh()
            }
        }
        storeViewModel.delServiceLiveData.observe(this) {
            handleData(it, getString(R.string.delFail)) {
                ToastUtils.getInstance().toast(getString(R.string.delSuccess))
                // dataList is the same list the adapter was built with, so removing from it and
                // notifying is enough to update the screen.
                dataList.removeAt(delPosition)
                serviceAdapter.notifyDataSetChanged()
            }
        }


        // First load; the paged view calls back into onLoad.
        getBinding().pageRecyclerView.refresh()
    }

    override fun onLoad(page: Int, pageNum: Int) {
        storeViewModel.getServiceList(null, page, pageNum)
    }


    /**
     * Returning true consumes the event. False lets the button's own click handling proceed, so
     * only a quick tap without movement reaches the click listener.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        view?.apply {
            // Throws if event is null.
            when (event!!.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                    isclick = false
                    startTime = System.currentTimeMillis()
                }

                MotionEvent.ACTION_UP -> {
                    endTime = System.currentTimeMillis()
                    // On release, a press held 100 ms or less without a move returns false and
                    // lets the click through. A longer press, or a drag, is consumed.
                    isclick = isclick || endTime - startTime > 100
                }

                // Example: the button has left 300 and width 100 in a container 1080 wide, and the
                // finger moves +750. That gives l 1050 and r 1150, so r is clamped to 1080 and l
                // to 980, keeping the width.
                MotionEvent.ACTION_MOVE -> {
                    isclick = true
                    //手指移动的x、y的距离
                    val deltaX = event.rawX.toInt() - lastX
                    val deltaY = event.rawY.toInt() - lastY
                    //view的位置参数的获得
                    var l = left + deltaX
                    var r = right + deltaX
                    var t = top + deltaY
                    var b = bottom + deltaY
                    // Clamping is skipped while the container size is still unknown (0).
                    if (screenWidth > 0 && screenHeight > 0) {
                        //x轴边界处理
                        if (l < 0) {
                            l = 0
                            r = l + width
                        }
                        if (r > screenWidth) {
                            r = screenWidth
                            l = r - width
                        }
                        //y轴边界处理
                        if (t < 0) {
                            t = 0
                            b = t + height
                        }
                        if (b > screenHeight) {
                            b = screenHeight
                            t = b - height
                        }
                    }
                    // Moves the view directly. Resetting lastX and lastY makes the next delta
                    // relative to this position rather than to the press point.
                    layout(l, t, r, b)
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                }
            }
            return isclick
            //如果是移动，手指松开时就不触发点击事件
        }

        // Reached only when the view is null.
        return false
    }

    private var isclick = false
    private var lastX = 0
    private var lastY = 0
    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * Holds the content container's size, not the device screen's, and bounds the drag.
     */
    private var screenWidth = 0
    private var screenHeight = 0

    /**
     * Binds each item's name into tvTitle and exposes the row's delete view for child clicks.
     */
    class ServiceItemsAdapter(list: MutableList<ServiceListBean>) :
        BaseQuickAdapter<ServiceListBean, BaseViewHolder>(R.layout.item_service_items, list) {
        init {
                addChildClickViewIds(R.id.llDelete)
        }

        override fun convert(holder: BaseViewHolder, item: ServiceListBean) {
            holder.setText(R.id.tvTitle, item.name)
        }

    }
}
