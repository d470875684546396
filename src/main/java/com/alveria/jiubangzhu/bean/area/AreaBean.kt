/*
 * Describes one area record whose optional children list holds further AreaBean records, so areas
 * can nest as a tree.
 */
package com.alveria.jiubangzhu.bean.area

data class AreaBean(
    val id: String,
    val code: String,
    val name: String,
    val level: String,
    val fullname: String?,
    val createBy: String?,
    val createDate: String?,
    val updateBy: String?,
    val updateDate: String?,
    val remarks: String?,
    val delFlag: String,
    val children: List<AreaBean>?
)
