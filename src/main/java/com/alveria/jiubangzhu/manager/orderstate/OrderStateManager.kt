/*
 * Picks and applies the order-detail screen layout for the current user. init reads the role from
 * UserProfileManager, and a role-specific method maps data.orderStatus to one OrderState built
 * from the shared activity, binding and order. That state is stored in currentState and its
 * changeUI is called to draw the screen. The screenshot listener goes only to the
 * construction-side states for statuses 6, 7 and 8. A role other than 1 to 4 runs no branch, so
 * currentState is not touched and nothing is redrawn.
 */
package com.alveria.jiubangzhu.manager.orderstate

import com.alveria.jiubangzhu.bean.order.OrderDetailBean
import com.alveria.jiubangzhu.databinding.ActivityOrderDetailBinding
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.order.OrderDetailActivity

/**
 * 订单状态管理器
 */
class OrderStateManager(val context: OrderDetailActivity, val binding: ActivityOrderDetailBinding) {
    /**
     * Null until a status branch matches. changeUI is called through a safe call, so on a first
     * call an unmatched status draws nothing instead of crashing.
     */
    private var currentState: OrderState? = null

    /**
     * 初始化
     */
    fun init(data:OrderDetailBean,listener:IUpScreenshotListener){
        //当前界面切换方式：根据角色 + 订单状态
        when(UserProfileManager.getInstance().userRole){
            //如果是客户
            1 -> initCustomer(data)
            //如果是经销商
            2 -> initSeller(data)
            //如果是施工方
            3, 4 -> initConstruct(data,listener)
        }
    }

    /**
     * Customers have no branch for status 1. Statuses 6 and 7 share one state, so settlement looks
     * the same as waiting for upload on the customer side.
     */
    private fun initCustomer(data: OrderDetailBean) {
        when(data.orderStatus){
            //订单取消
            -2, -1 -> currentState = CustomerCancelState(context,binding,data)
            //待收货
            2 -> currentState = CustomerWaitReceiveState(context,binding,data)
            //未指派
            3 -> currentState = CustomerWaitAppointState(context,binding,data)
            //待施工
            4 -> currentState = CustomerWaitConstructState(context,binding,data)
            //施工中
            5 -> currentState = CustomerConstructingState(context,binding,data)
            //待上传 -> 与待结算订单相同
            6, 7 -> currentState = CustomerWaitUploadState(context,binding,data)
            //施工完成
            8 -> currentState = CustomerFinishedState(context,binding,data)
        }
        //改变UI
        currentState?.changeUI()
    }

    /**
     * Sellers are the only role with a state for every status from 1 to 8 plus the two cancel
     * codes -1 and -2.
     */
    private fun initSeller(data: OrderDetailBean) {
        when(data.orderStatus){
            //订单取消
            -2, -1 -> currentState = SellerCancelState(context,binding,data)
            //待付款
            1 -> currentState = SellerToBePaidState(context,binding,data)
            //待收货
            2 -> currentState = SellerWaitReceiveState(context,binding,data)
            //未指派
            3 -> currentState = SellerWaitAppointState(context,binding,data)
            //待施工
            4 -> currentState = SellerWaitConstructState(context,binding,data)
            //施工中
            5 -> currentState = SellerConstructingState(context,binding,data)
            //待上传
            6 -> currentState = SellerWaitUploadState(context,binding,data)
            //待结算
            7 -> currentState = SellerSettleState(context,binding,data)
            //施工完成
            8 -> currentState = SelleFinishedState(context,binding,data)
        }
        currentState?.changeUI()
    }

    /**
     * Roles 3 and 4 share this mapping. Statuses 1 and 2 have no branch here, so on a first call
     * no changeUI runs for them.
     */
    private fun initConstruct(data: OrderDetailBean,listener: IUpScreenshotListener) {
        when(data.orderStatus){
            //订单取消
            -2, -1 -> currentState = ConstructCancelState(context,binding,data)
            //未指派
            3 -> currentState = ConstructWaitAppointState(context,binding,data)
            //待施工
            4 -> currentState = ConstructWaitConstructState(context,binding,data)
            //施工中
            5 -> currentState = ConstructConstructingState(context,binding,data)
            //待上传
            6 -> currentState = ConstructWaitUploadState(context,binding,data,listener)
            //待结算
            7 -> currentState = ConstructSettleState(context,binding,data,listener)
            //施工完成
            8 -> currentState = ConstructFinishedState(context,binding,data,listener)
        }
        currentState?.changeUI()
    }

    /**
     * Callback supplied by the caller of init. It reports a tap on the upload icon, and a chosen
     * screenshot together with praise text that may be null.
     */
    interface IUpScreenshotListener {
        //点击上传截图图标
        fun upload()
        //选择截图文件
        fun chooseScreenshot(screenshot:String?,userPraise:String?)
    }
}
