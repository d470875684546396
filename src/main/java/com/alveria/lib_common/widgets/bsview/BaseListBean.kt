package com.alveria.lib_common.widgets.bsview

/**
 * Marks a bean that BZPageRecyclerView can list.
 */
interface BaseListBean
