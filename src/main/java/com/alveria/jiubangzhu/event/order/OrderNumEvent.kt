/*
 * Event wrapping a list of OrderNumBean; data-class equality compares the lists element by
 * element.
 */
package com.alveria.jiubangzhu.event.order

import com.alveria.jiubangzhu.bean.order.OrderNumBean

data class OrderNumEvent(val dataList: List<OrderNumBean>)
