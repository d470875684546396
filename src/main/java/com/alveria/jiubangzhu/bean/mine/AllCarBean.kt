/*
 * A serializable wrapper around a list of UserCarListBean entries.
 */
package com.alveria.jiubangzhu.bean.mine

import com.alveria.jiubangzhu.bean.store.UserCarListBean

import java.io.Serializable

data class AllCarBean(
    val list: List<UserCarListBean>
) : Serializable
