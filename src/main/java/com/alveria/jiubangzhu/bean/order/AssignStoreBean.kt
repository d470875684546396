package com.alveria.jiubangzhu.bean.order

/**
 * Money fields and quantity are nullable strings, so callers must parse and null-check them; only
 * evaluationRebate is a non-null Int flag.
 */
data class AssignStoreBean(
    val quantity: String?, //数量
    val userName: String?, //姓名
    val address: String?, //订单配送地址
    val deliveryCompany: String?, //配送公司
    val rebateMoney: String?, //返点金额
    val evaluationRebate: Int, //是否显示评论返点图片:1显示，0不显示
    val carType: String?, //车型
    val deliveryNum: String?, //配送单号
    val oldOrderNum: String?, //订单编号
    val payNum: String?, //流水号
    val phone: String?, //电话
    val createTime: String?, //创建时间、发布时间
    val quoteMoney: String?, //报价
    val payPrice: String?, //配送价格
    val id: String?, //订单id
    val userBalance: String?, //用户自己余额
    val goodsName: String?, //订单商品名称
    val serviceTypeName: String? //服务类型名称
)
