package com.alveria.lib_common.bean

/**
 * 搜索信息
 * @param historySearch 历史搜索
 * @param preciseSearch 精确搜索
 */
data class SearchInfoBean(
    val historySearch: String?,
    val preciseSearch: String?
) {
    /** A search typed by the user is a precise search. */
    constructor(searchStr: String?) : this(null, searchStr)
}
