/*
 * Shows one order's details and runs the actions a user can take on it. The order id comes from
 * the intent extra set by start. initData first registers observers on the two view models and
 * only then requests the detail. Most buttons wired in initView call a view-model request, usually
 * after showLoading, and the matching observer shows a toast, posts an OrderOpEvent on the
 * "order_operation" bus and often finishes the activity. Each detail result copies contact and
 * store fields into private fields that later clicks read, and passes the result to
 * OrderStateManager together with upScreenshotListener.
 */
package com.alveria.jiubangzhu.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.common.OptionBean
import com.alveria.jiubangzhu.bean.order.ReserveListBean
import com.alveria.jiubangzhu.databinding.ActivityOrderDetailBinding
import com.alveria.jiubangzhu.dialog.BZTipsDialog
import com.alveria.jiubangzhu.dialog.CancelHasPayOrderDialog
import com.alveria.jiubangzhu.dialog.OrderAppointDialog
import com.alveria.jiubangzhu.dialog.ReviewDialog
import com.alveria.jiubangzhu.dialog.inter.IConfirmCancelListener
import com.alveria.jiubangzhu.event.order.OrderOpEvent
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.manager.orderstate.OrderStateManager
import com.alveria.jiubangzhu.viewmodel.CommonViewModel
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.loadsir.LoadingCallback
import com.alveria.lib_common.location.GaoDeLocationDetailActivity
import com.alveria.lib_common.utils.AppHelper
import com.alveria.lib_common.utils.KeyboardUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.singleClick
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadSir
import com.lxj.xpopup.XPopup

class OrderDetailActivity:BaseBZActivity<ActivityOrderDetailBinding>() {

    var orderId:String?=null
    /**
     * Both view models come straight from NewInstanceFactory instead of through a ViewModelStore,
     * so each activity instance gets fresh ones that are not kept across recreation.
     */
    val orderViewModel= ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)
    val commonViewModel= ViewModelProvider.NewInstanceFactory().create(CommonViewModel::class.java)
    /**
     * These fields stay null or 0.0 until the first successful detail load; a location tap before
     * then passes 0.0, 0.0 to the map screen.
     */
    private var newClientName:String?=null
    private var newClientPhone:String?=null
    private var storePhone:String?=null
    private var storeAddress:String?=null
    private var storeLongitude:Double=0.0
    private var storeLatitude:Double=0.0
    private var orderNum:String?=null
    private var cancelReasonList:List<OptionBean>?=null
    private var screenshotPath:String?=null
    private var userPraisePath:String?=null

    override fun getParameter() {
        super.getParameter()
        // Null when the extra is absent; start also accepts a null id and forwards it unchanged.
        this.orderId=intent.getStringExtra("orderId")
    }

    override fun initView() {
        // The LoadSir retry callback shows the loading state again and refetches the detail, the
        // same way the first load at the end of initData does.
        mLoadService=LoadSir.getDefault().register(binding.llContent){
            mLoadService.showCallback(LoadingCallback::class.java)
            orderViewModel.getOrderDetail(orderId)
        }
        // Pull-to-refresh and autoRefresh from the event-bus observer both end up here;
        // finishRefresh in the detail observer closes the spinner.
        binding.refreshLayout.setOnRefreshListener {
            orderViewModel.getOrderDetail(orderId)
        }
        // The role is read once here, so every click handler below uses the role that was current
        // when the views were set up.
        val userRole=UserProfileManager.getInstance().userRole
        binding.ivPhone.setOnClickListener {
            // Roles 3 and 1 do not dial directly: a binding is created for the order and the
            // observer on createBindAxbLiveData dials the number the server returns.
            if (3 ==userRole ||1==userRole){
                //创建绑定的AXB，然后拨打虚拟号码
                showLoading()
                commonViewModel.createBindAxb(orderId)
            }else{
                AppHelper.intentPhone(this,newClientPhone)
            }

        }
        binding.ivStorePhone.setOnClickListener {
            if (3 ==userRole ||1==userRole){
                //创建绑定的AXB，然后拨打虚拟号码
                showLoading()
                // The store phone button makes the same createBindAxb(orderId) request as the
                // client phone button, so for these roles the dialed number depends only on the
                // server result, not on which button was tapped.
                commonViewModel.createBindAxb(orderId)
            }else{
                AppHelper.intentPhone(this,storePhone)
            }

        }
        binding.ivStoreLocation.setOnClickListener {
            GaoDeLocationDetailActivity.start(this,storeLongitude,storeLatitude,storeAddress)
        }
        binding.btnReivew.singleClick {
            // The dialog's result code and reason go unchanged to shopConfirmation; on success its
            // observer posts op 8 and closes this screen.
            XPopup.Builder(mActivity).asCustom(ReviewDialog(mActivity,object :ReviewDialog.IReviewScreenshotListener{
                override fun confirm(result: Int, reason: String?) {
                    showLoading()
                    orderViewModel.shopConfirmation(orderId,result,reason)
                }
            })).show()
        }
        binding.tvCancelOrder.singleClick {
            XPopup.Builder(mActivity).asCustom(BZTipsDialog(mActivity,getString(R.string.tipsConfirmCancelOrder),object :IConfirmCancelListener{
                override fun confirm() {
                    showLoading()
                    orderViewModel.cancelOrder(orderId)
                }
                override fun cancel() {

                }
            })).show()
        }
        binding.tvCancelOrderHasPay.singleClick {
            showLoading()
            // A paid order is not cancelled here: the server first answers whether customer
            // service is needed, and the observer on isCancelOrderNeedKeFuLiveData picks which
            // dialog to show.
            orderViewModel.isCancelOrderNeedKefu(orderId)
        }
        binding.tvGoPay.singleClick {
            //进入去支付页面
            PayOrderActivity.start(mActivity,orderId!!)
        }
        binding.tvAppoint.singleClick {
            //弹窗提交预约
            XPopup.Builder(mActivity).asCustom(OrderAppointDialog(mActivity,newClientName,newClientPhone,object:OrderAppointDialog.IOrderAppointListener{
                override fun appoint(sgReserveStatus: Int, sgReserveTime: String?, remarks: String?) {
                    showLoading()
                    orderViewModel.reserveOrder(orderId,sgReserveStatus,sgReserveTime,remarks)
                }

                override fun onPhone() {
                    if (3 ==userRole ||1==userRole){
                        //创建绑定的AXB，然后拨打虚拟号码
                        showLoading()
                        commonViewModel.createBindAxb(orderId)
                    }else{
                        AppHelper.intentPhone(mActivity,newClientPhone)
                    }
                }
            })).show()
        }
        binding.tvConfirmConstructFinish.singleClick {
            XPopup.Builder(mActivity).asCustom(BZTipsDialog(mActivity,getString(R.string.tipsConfirmConstructFinish),object :IConfirmCancelListener{
                override fun confirm() {
                    showLoading()
                    orderViewModel.finishOrder(orderId)
                }

                override fun cancel() {

                }
            })).show()
        }
        binding.tvComment.singleClick {
            EvaluateOrderActivity.start(mActivity,orderId)
        }
        binding.tvCopy.setOnClickListener {
            KeyboardUtils.copyStr(this,orderNum)
            ToastUtils.getInstance().toast("已复制订单编号到剪切板！")
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // finishRefresh runs for every emission, success or failure, because it comes before
        // handleDataLoadSir.
        orderViewModel.orderDetailLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            handleDataLoadSir(it, errorMsg = getString(R.string.getOrderInfoError)) {
                newClientName=it.result!!.newClientName
                newClientPhone=it.result!!.newClientPhone
                storePhone=it.result!!.contactPhone
                storeAddress=it.result!!.storeAddress
                storeLongitude=it.result!!.longitude
                storeLatitude=it.result!!.latitude
                orderNum=it.result!!.orderNum
                // A new OrderStateManager is built on every successful detail emission and set up
                // from the latest result and the shared upScreenshotListener.
                val orderStateManager=
                    OrderStateManager(this@OrderDetailActivity, binding)
                orderStateManager.init(it.result!!, upScreenshotListener)
            }
        }
        orderViewModel.reserveOrderLiveData.observe(this) {
            // After a successful appointment the detail is refetched right here, and op 4 is
            // posted for other observers of the bus.
            handleData(it, errorMsg = getString(R.string.appointFail)) {
                ToastUtils.getInstance().toast(getString(R.string.appointSuccess))
                showLoading()
                orderViewModel.getOrderDetail(orderId)
                LiveEventBus.get<OrderOpEvent>("order_operation")
                    .post(OrderOpEvent(orderId, null, 4))
            }
        }
        orderViewModel.saveConstructionImgsLiveData.observe(this) {
            handleData(it, errorMsg = getString(R.string.saveFail)) {
                ToastUtils.getInstance().toast(getString(R.string.saveSuccess))
                // Op 7 is one of the ops the bus observer below listens for, so a successful image
                // save also makes this screen refresh itself.
                LiveEventBus.get<OrderOpEvent>("order_operation")
                    .post(OrderOpEvent(orderId, null, 7))
            }
        }
        orderViewModel.shopConfirmationLiveData.observe(this) {
            handleData(it, errorMsg = getString(R.string.reviewFail)) {
                ToastUtils.getInstance().toast(getString(R.string.reviewSuccess))
                LiveEventBus.get<OrderOpEvent>("order_operation")
                    .post(OrderOpEvent(orderId, null, 8))
                finish()
            }
        }
        orderViewModel.finishOrderLiveData.observe(this) {
            handleData(it, errorMsg = getString(R.string.actionFail)) {
                ToastUtils.getInstance().toast(getString(R.string.finishOrder))
                LiveEventBus.get<OrderOpEvent>("order_operation")
                    .post(OrderOpEvent(orderId, null, 9))
                finish()
            }
        }
        orderViewModel.cancelReasonsLiveData.observe(this) {
            handleData(it, errorMsg = getString(R.string.actionFail)) {
                // The reasons are cached, so calling showCancelHasPayDialog again now takes its
                // non-null branch and opens the dialog; later paid cancellations skip this fetch.
                cancelReasonList = it.result!!
                showCancelHasPayDialog()
            }
        }
        orderViewModel.cancelOrderHasPayLiveData.observe(this) {
            handleData(it, errorMsg = getString(R.string.actionFail)) {
                ToastUtils.getInstance().toast(getString(R.string.actionSuccess))
                LiveEventBus.get<OrderOpEvent>("order_operation")
                    .post(OrderOpEvent(orderId, null, 11))
                finish()
            }
        }

        commonViewModel.createBindAxbLiveData.observe(this){
            handleData(it, errorMsg = getString(R.string.actionFail)) {
                AppHelper.intentPhone(this,it.result!!.phone)
            }
        }
        // Both cancellation paths, plain and paid, post op 11 and close the screen.
        orderViewModel.cancelOrderLiveData.observe(this){
            handleData(it, errorMsg = getString(R.string.cancelOrderError)) {
                ToastUtils.getInstance().toast(getString(R.string.actionSuccess))
                LiveEventBus.get<OrderOpEvent>("order_operation")
                    .post(OrderOpEvent(orderId, null, 11))
                finish()
            }
        }
        orderViewModel.isCancelOrderNeedKeFuLiveData().observe(this){
            handleData(it, errorMsg = getString(R.string.getDataFail)) {
                // Only isNeed() == 1 leads to the reasons dialog; any other value shows the plain
                // confirm-and-cancel dialog.
                if (it.result!!.isNeed()==1){
                    showCancelHasPayDialog()
                }else{
                    showCancelDialog()
                }
            }
        }

        // This screen also listens to the bus it posts on. Ops 2, 5, 7 and 10 call autoRefresh,
        // which triggers the refresh listener and refetches the detail. Ops 4, 8, 9 and 11 fall
        // through: op 4 already refetched directly, and 8, 9 and 11 finish the activity.
        LiveEventBus.get<OrderOpEvent>("order_operation").observe(this) {
            when (it.op) {
                2,
                5,
                7,
                10 -> {
                    binding.refreshLayout.autoRefresh()
                }
            }
        }

        // The first fetch is placed after all observe calls, so every result has its observer in
        // place.
        mLoadService.showCallback(LoadingCallback::class.java)
        orderViewModel.getOrderDetail(orderId)
    }

    /**
     * Works in two phases. With no cached reasons it requests them, and the cancelReasonsLiveData
     * observer stores them and calls this method again, which then shows the dialog.
     */
    private fun showCancelHasPayDialog(){
        if (this.cancelReasonList!=null){
            XPopup.Builder(mActivity).asCustom(CancelHasPayOrderDialog(mActivity,this.cancelReasonList!!,object :
                CancelHasPayOrderDialog.ICancelHasPayOrderListener{
                override fun onCancel(result: Int, reasonId: String?, reasonName: String, remark: String) {
                    showLoading()
                    // The dialog's result, remark and chosen reason id and name are sent together
                    // with the order id.
                    orderViewModel.cancelOrderHasPay(orderId, result, remark,reasonId,reasonName)
                }
            })).show()
        }else{
            showLoading()
            orderViewModel.getCancellationType()
        }
    }

    private fun showCancelDialog(){
        // Same confirm-then-cancelOrder flow as tvCancelOrder, built with this activity instead of
        // mActivity.
        XPopup.Builder(this).asCustom(BZTipsDialog(this,getString(R.string.tipsConfirmCancelOrder),object :IConfirmCancelListener{
            override fun confirm() {
                showLoading()
                orderViewModel.cancelOrder(orderId)
            }
            override fun cancel() {

            }
        })).show()
    }

    /**
     * OrderStateManager reports chosen images through chooseScreenshot and triggers upload. The
     * two paths persist between calls, so upload sends whatever was last chosen.
     */
    private val upScreenshotListener=object :OrderStateManager.IUpScreenshotListener{
        override fun chooseScreenshot(screenshot: String?,userPraise:String?) {
            screenshotPath=screenshot
            userPraisePath=userPraise
        }

        override fun upload() {
            // The confirmation screenshot is required; the praise image is optional.
            if (TextUtils.isEmpty(screenshotPath)){
                ToastUtils.getInstance().toast("请上传用户确认收货图片！")
                return
            }
            var uploadPath:String?=null
            if (!TextUtils.isEmpty(userPraisePath)){
                // The two paths are joined with a comma, so "a.jpg" and "b.jpg" give
                // "a.jpg,b.jpg", and an empty praise path gives just "a.jpg".
                uploadPath=screenshotPath+","+userPraisePath
            }else{
                uploadPath=screenshotPath!!
            }
            showLoading()
            // The fixed 4 is passed as the second argument of saveConstructionImgs; on success the
            // observer posts op 7, which makes this screen refresh.
            orderViewModel.saveConstructionImgs(orderId, 4, uploadPath)
        }

    }

    companion object{
        /**
         * The id is stored under "orderId", the same key getParameter reads.
         */
        fun start(context: Context,orderId:String?){
            val starter=Intent(context,OrderDetailActivity::class.java)
            starter.putExtra("orderId",orderId)
            context.startActivity(starter)
        }
    }

    /**
     * Binds appointment records: status 1 and status 2 each get their own label and text colour,
     * and the create time and remarks are always set.
     */
    class AppointmentRecordAdapter(list:MutableList<ReserveListBean>): BaseQuickAdapter<ReserveListBean, BaseViewHolder>(
        R.layout.item_appointment_record,list) {
        override fun convert(holder: BaseViewHolder, item: ReserveListBean) {
            if (1==item.status){
                holder.setText(R.id.tvStatusName,context.getString(R.string.normalAppoint)).setTextColor(R.id.tvStatusName,context.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary))
            }else if (2==item.status){
                holder.setText(R.id.tvStatusName,context.getString(R.string.laterAppoint)).setTextColor(R.id.tvStatusName,context.getColor(R.color.orderItemRedTextColor))
            }
            holder.setText(R.id.tvCreateTime,item.createTime)
            holder.setText(R.id.tvRemark,item.remarks)
        }
    }
}
