/*
 * Event carrying a nullable search string for the seller order search.
 */
package com.alveria.jiubangzhu.event.order

data class OrderSellerSearchEvent(val searchStr: String?)
