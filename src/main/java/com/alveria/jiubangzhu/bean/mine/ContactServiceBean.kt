/*
 * Immutable data class of nullable strings, plus a non-null Int sort that must always be present.
 */
package com.alveria.jiubangzhu.bean.mine

data class ContactServiceBean(
    val customerurl: String?,
    val companyid: String?,
    val appid: String?,
    val name: String?,
    val id: String?,
    val sort: Int,
    val remarks: String?
)
