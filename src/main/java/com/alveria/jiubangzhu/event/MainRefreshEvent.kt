package com.alveria.jiubangzhu.event

/**
 * When only a top tab is given, secondTab defaults to -1 and secondRefresh to false.
 */
data class MainRefreshEvent(
    val type: Int, val tab: Int, val secondTab: Int = -1,
    val secondRefresh: Boolean = false, val extraData: String? = null
) {
    /** The construction main screen's refresh carries its sort order as the extra data. */
    constructor(type: Int, tab: Int, sortType: String) : this(type, tab, extraData = sortType)

    companion object {
        const val REFRESH_SELLER_MAIN = 0
        const val REFRESH_CONSTRUCT_MAIN = 1
    }
}
