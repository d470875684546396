/*
 * Pairs a payment's business-type code with a nullable payment id.
 */
package com.alveria.jiubangzhu.bean

data class PayTagBean(
    val type: Int,//业务类型
    val payId: String?
){
    /**
     * The codes run 1 to 8 with none repeated; type is a plain Int, so other values pass
     * unchecked.
     */
    companion object{
        const val pay_tag_recharge = 1//充值
        const val pay_tag_bond_recharge = 2//保证金
        const val pay_tag_order_pay = 3//订单
        const val pay_tag_order_add_price = 4//订单加价
        const val pay_tag_order_bidding_pay = 5
        const val pay_tag_exposure_bit = 6//曝光位
        const val pay_tag_message = 7//消息
        const val pay_tag_store_vip = 8//商家vip充值
    }
}
