/*
 * Shows the store's members in a paged list and lets staff pick members to receive marketing
 * messages. The search text and the filter id in flag go into every page request in onLoad and
 * into the send request in toSend. StoreViewModel answers through two LiveData streams that
 * initData observes: one feeds the pager and one opens a confirm dialog. Confirming passes the
 * chosen phones to MessageModelActivity. The send button can be dragged inside the content area,
 * and onTouch decides whether a touch counts as a tap.
 */
package com.alveria.jiubangzhu.ui.store.marketing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Checkable

import androidx.lifecycle.ViewModelProvider

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.store.MarketingMemberListBean
import com.alveria.jiubangzhu.databinding.ActivityVipMarketingBinding
import com.alveria.jiubangzhu.dialog.BZTipsDialog
import com.alveria.jiubangzhu.dialog.SendMarketingMessageSuccessDialog
import com.alveria.jiubangzhu.dialog.SleepFilterDialog
import com.alveria.jiubangzhu.dialog.inter.IConfirmCancelListener
import com.alveria.jiubangzhu.event.message.MessageOpEvent
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.store.message.MessageModelActivity
import com.alveria.jiubangzhu.viewmodel.StoreViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.utils.AppHelper
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.utils.GlideUtils
import com.alveria.lib_common.utils.KeyboardUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.lastClickTime
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.alveria.lib_common.widgets.decoration.LinearDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

class VipMarketingActivity : BaseBZActivity<ActivityVipMarketingBinding>(),
    BZPageRecyclerView.IPageRecyclerViewListener,View.OnTouchListener {

    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context,VipMarketingActivity::class.java))
        }
    }

    /**
     * NewInstanceFactory builds a new StoreViewModel when this field is set, so each activity
     * object has its own instance and its own LiveData.
     */
    val storeViewModel = ViewModelProvider.NewInstanceFactory().create(StoreViewModel::class.java)

    /**
     * Filter id, starting at "1". The filter dialog replaces it, and it goes into both the list
     * request and the send request.
     */
    var flag :String?="1"
    /**
     * Sets up the listeners that read etSearch and flag, builds the adapter, and records the drag
     * bounds once layout is done.
     */
    override fun initView() {
        // The search action always runs the search; an unspecified action only runs it when a key
        // event comes with it. Otherwise false leaves the action to default handling.
        binding.etSearch.setOnEditorActionListener { textview, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event != null)
                || actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(binding.etSearch)
                /*根据输入的内容进行搜索操作*/
                binding.pageRecyclerView.refresh()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.llFilter.setOnClickListener {
            //1500毫秒内的重复点击不处理
            val currentTimeMillis = System.currentTimeMillis()
            // The time is only updated when a tap is accepted, so a tap within 1500 ms of the last
            // accepted one is dropped unless the view is Checkable.
            if (currentTimeMillis - binding.llFilter.lastClickTime > 1500L || binding.llFilter is Checkable) {
                binding.llFilter.lastClickTime = currentTimeMillis
                // The popup is anchored under llSearch and gets the current flag. Choosing a
                // filter stores the new id and refreshes the pager, so the list reloads with that
                // filter.
                XPopup.Builder(mActivity)
                    .atView(binding.llSearch)
                    .asCustom(SleepFilterDialog(mActivity,flag,object :SleepFilterDialog.ISleepFilterListener{
                        override fun filter(id: String) {
                            flag = id
                            binding.pageRecyclerView.refresh()
                        }
                    }))
                    .show()
            }
        }
        binding.pageRecyclerView.setListener(this)
        val recyclerView = binding.pageRecyclerView.getRecyclerView()

        recyclerView.addItemDecoration(
            LinearDecoration(
                DensityUtils.dip2px(mActivity, 10f),
                DensityUtils.dip2px(mActivity, 15f),
            )
        )
        // The child click handler reads dataList[position], which relies on the adapter's rows
        // being this same list object.
        val dataList = arrayListOf<MarketingMemberListBean>()
        val mAdapter = VipMarketingAdapter(dataList)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.tvWake->{
                    // A storeIsVip value below zero blocks both the single-member send and the
                    // bulk send with the same toast. Zero or higher passes.
                    if(UserProfileManager.getInstance().storeIsVip<0){
                        ToastUtils.getInstance().toast("请先开通门店会员")
                        return@setOnItemChildClickListener
                    }
                    // Opens the template screen for just this member's phone. The bulk path below
                    // passes a comma-joined string instead.
                    MessageModelActivity.startToSend(mActivity,dataList[position].phone)
                }
                R.id.ivPhone->{
                    AppHelper.intentPhone(mActivity,dataList[position].phone)
                }
            }
        }
        recyclerView.adapter = mAdapter
        binding.llSend.setOnClickListener {
            //1500毫秒内的重复点击不处理
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - binding.llSend.lastClickTime > 1500L || binding.llSend is Checkable) {
                binding.llSend.lastClickTime = currentTimeMillis
                if(UserProfileManager.getInstance().storeIsVip<0){
                    ToastUtils.getInstance().toast("请先开通门店会员")
                    return@setOnClickListener
                }
                showLoading()
                // The send request carries the current search text and flag, not the rows already
                // loaded. The server chooses the recipients and reports them back through
                // toSendLiveData.
                storeViewModel.toSend(binding.etSearch.text.toString(),flag)
            }
        }
        // post waits until flContent is laid out, so its real size is read. Until then both values
        // stay 0 and onTouch skips the bounds clamp.
        binding.flContent.post {
            screenWidth = binding.flContent.width
            screenHeight = binding.flContent.height
        }

        // llSend has both this touch listener and a click listener. The value onTouch returns
        // decides whether the click listener runs.
        binding.llSend.setOnTouchListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A successful page goes to the pager and a failure goes to its error state. The success
        // path assumes result is not null.
        storeViewModel.getMarketingMemberListLiveData.observe(this){
            handleSEState(it,object :INetCallback{
                override fun success() {
                    binding.pageRecyclerView.handleSuccess(it.result!!)
                }

                override fun error() {
                    binding.pageRecyclerView.handleError()
                }
            })
        }
        storeViewModel.toSendLiveData.observe(this){
            handleData(it,getString(R.string.getDataFail)){
                // num is how many members matched. If it is above zero, a confirm dialog shows the
                // server's content text. If it is zero or less, only a toast appears.
                if(it.result!!.num>0){
                    XPopup.Builder(mActivity)
                        .asCustom(BZTipsDialog(
                            mActivity,"系统提示",it.result!!.content,"取消发送"
                            ,"确认发送",object :IConfirmCancelListener{
                                override fun confirm() {
                                    var phoneStr = ""
                                    // Joins the phones with commas and leaves no trailing comma,
                                    // for example ["a","b","c"] gives "a,b,c". An empty list gives
                                    // "".
                                    it.result!!.phone.forEachIndexed { index, s ->
                                        phoneStr = if(index== it.result!!.phone.size-1){
                                            "$phoneStr${s}"
                                        }else{
                                            "$phoneStr${s},"
                                        }
                                    }
                                    MessageModelActivity.startToSend(mActivity,phoneStr)
                                }

                                // Cancel only closes the dialog. Nothing is sent.
                                override fun cancel() {
                                }

                            }
                        )).show()
                }else{
                    ToastUtils.getInstance().toast("您当前未筛选到会员，无法发送")
                }

            }
        }
        // op 3 on the "message_operation" bus reloads the list and shows the success dialog. Other
        // op values are ignored here.
        LiveEventBus.get<MessageOpEvent>("message_operation").observe(this){
            if(3==it.op){
                binding.pageRecyclerView.refresh()
                XPopup.Builder(mActivity).asCustom(SendMarketingMessageSuccessDialog(mActivity)).show()
            }
        }
        // The first load starts only after the observers above are attached.
        binding.pageRecyclerView.refresh()
    }


    /**
     * Page numbers pass straight through, and etSearch and flag are read when each request is
     * made. This is why a changed filter needs a refresh to affect earlier pages.
     */
    override fun onLoad(page: Int, pageNum: Int) {
        storeViewModel.getMarketingMemberList(
            page,
            pageNum,
            binding.etSearch.text.toString(),flag)
    }


    /**
     * Row adapter for item_vip_marketing.
     */
    class VipMarketingAdapter(list:MutableList<MarketingMemberListBean>):
        BaseQuickAdapter<MarketingMemberListBean, BaseViewHolder>(R.layout.item_vip_marketing,list) {
        init {
            // Registering these ids is what lets setOnItemChildClickListener receive taps on
            // tvWake and ivPhone.
            addChildClickViewIds(R.id.tvWake,R.id.ivPhone)
        }
        override fun convert(holder: BaseViewHolder, item: MarketingMemberListBean) {
            GlideUtils.loadCircle(context,item.avatar,holder.getView(R.id.ivAvatar))
            // The birthday icon is shown only when isBirthday is 1. The marketing icon below is
            // shown only when status is 2.
            holder.setVisible(R.id.ivBirthDay,1==item.isBirthday)
            holder.setText(R.id.tvUserName,item.realName)
            holder.setText(R.id.tvPhone,item.phone)
            holder.setText(R.id.tvBirthday,item.birthday)
            holder.setText(R.id.tvLastNum,item.packageNum)
            // The balance gets a ¥ prefix, and the SMS and push counts get the 次 suffix.
            holder.setText(R.id.tvAccountBalance,"¥${item.money}")
            holder.setText(R.id.tvMessageNum,"${item.smsNUm}次")
            holder.setText(R.id.tvPushNum,"${item.pushNum}次")
            holder.setText(R.id.tvTime,item.lastLoginTime)
            holder.setVisible(R.id.ivMarketing,item.status==2)
        }
    }

    //悬浮条可移动位置
    private var screenWidth = 0
    private var screenHeight = 0
    /**
     * Raw screen coordinates of the previous touch event, so each MOVE shifts the view only by the
     * change since that event.
     */
    private var lastX = 0
    private var lastY = 0

    private var startTime = 0L
    private  var  endTime = 0L
    /**
     * True once the current gesture has moved, or on UP when it was held longer than 100 ms. A
     * true value consumes the event.
     */
    private var isclick = false
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if(view==null)return false
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                //获取到距离点击点的距离
                lastX = event.rawX.toInt()
                lastY = event.rawY.toInt()
                // Each new press starts as a possible tap.
                isclick=false
                startTime= System.currentTimeMillis()
            }
            // Any earlier MOVE keeps isclick true. Otherwise a press longer than 100 ms also sets
            // it.
            MotionEvent.ACTION_UP -> {
                endTime= System.currentTimeMillis()
                //小于100毫秒 设置为点击事件
                isclick = isclick || (endTime - startTime).toDouble() > 100
            }
            MotionEvent.ACTION_MOVE -> {
                isclick = true

                // 拖动view 计算偏移量
                val dx: Int = event.rawX.toInt() - lastX
                val dy: Int = event.rawY.toInt() - lastY

                // Example: left 300, width 200, dx -350 gives l = -50. The clamp then sets l = 0
                // and r = 200, so the width stays the same.
                var l = view.left + dx
                var top = view.top + dy
                var r = view.right + dx
                var b = view.bottom + dy

                //边界判断， 不允许拖出屏幕
                if (screenWidth > 0 && screenHeight > 0) {
                    if (l < 0) {
                        l = 0
                        r = l + view.width
                    }
                    if (r > screenWidth) {
                        r = screenWidth
                        l = r - view.width
                    }
                    if (top < 0) {
                        top = 0
                        b = top + view.height
                    }
                    if (b > screenHeight) {
                        b = screenHeight
                        top = b - view.height
                    }
                }

                // 设置显示的位置
                view.layout(l, top, r, b)

                //记录滑动后距离左上角点的距离
                lastX = event.rawX.toInt()
                // Updating after the layout step is what makes the next dx and dy relative to this
                // event.
                lastY = event.rawY.toInt()
            }
        }
        // Returning true on UP consumes the event, so a drag or a long press never reaches
        // llSend's click listener. A short, still press returns false and the click goes through.
        return isclick
    }

}
