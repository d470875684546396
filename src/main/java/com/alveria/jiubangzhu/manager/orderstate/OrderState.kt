/*
 * Declares changeUI, the call each order-status class implements to restyle the page.
 */
package com.alveria.jiubangzhu.manager.orderstate

//不同状态的订单,在页面中显示的内容和底部的操作按钮不一样,使用状态模式来完成
interface OrderState {
    fun changeUI()
}
