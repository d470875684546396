/*
 * A serializable wrapper around a list of UserSetMealListBean entries.
 */
package com.alveria.jiubangzhu.bean.mine

import com.alveria.jiubangzhu.bean.store.UserSetMealListBean

import java.io.Serializable

data class AllPackageListBean(
    val list: List<UserSetMealListBean>
) : Serializable
