/*
 * Groups the string keys that name the app's event types as compile-time constants.
 */
package com.alveria.jiubangzhu.event

/**
 * Each value is a const val, so Kotlin inlines the literal at every use site; code compiled
 * against an old value keeps that old text until it is rebuilt.
 */
object EventConstants {
    const val USER_INFO = "user_info"
    const val ORDER_OPERATION = "order_operation"
    const val MESSAGE_OPERATION = "message_operation"
    const val VIP_OPERATION = "vip_operation"
    const val LOGIN_SUCCESS = "login_success"
    const val ORDER_CHECK = "order_check"
    const val ORDER_SETTLE = "order_settle"
    const val ORDER_SETTLE_LAYOUT = "order_settle_layout"
    const val ORDER_NUM = "order_num"
    const val RECHARGE = "recharge"
    const val PAY_EXPOSURE_BIT = "pay_exposure_bit"
    const val PAY_STORE_VIP = "pay_store_vip"
    const val REFRESH_SELL_BIDDING = "refresh_sell_bidding"
    const val STAFF_OPERATION = "staff_operation"
    /**
     * The value is spelled setMeal_operation, in camel case, so any code matching it must use that
     * exact text.
     */
    const val SET_MEAL_OPERATION = "setMeal_operation"
    const val REVIEW_CASH_BACK = "review_cash_back"
    const val BIDDING_STORE_LIST = "bidding_store_list"
    const val EDIT_MY_CAR = "edit_my_car"
    /**
     * Unlike the other values, this one is upper case; string keys match only on exact text, so
     * its case must be kept as written.
     */
    const val CASH_BACK_RECORD_NUM = "CASH_BACK_RECORD_NUM"
    const val CHANGE_MY_STORE = "change_my_store"
    const val MAIN_REFRESH = "main_refresh"
    const val APPOINT_OPERATION = "appoint_operation"
    const val MONTHLY_SUBMIT = "monthly_submit"
    const val ORDER_CHECK_ALL = "order_check_all"
    const val SELLER_ORDER_SEARCH = "seller_order_search"
}
