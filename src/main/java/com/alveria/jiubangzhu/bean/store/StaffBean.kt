/*
 * Staff entry implementing BaseListBean; isUse and isPay are mutable Ints.
 */
package com.alveria.jiubangzhu.bean.store

import com.alveria.lib_common.widgets.bsview.BaseListBean

/**
 * The generated equals and hashCode include the var fields, so changing them changes hashCode.
 */
data class StaffBean(val id: String, val realName: String,val phone:String,var isUse :Int,var isPay:Int) :BaseListBean
