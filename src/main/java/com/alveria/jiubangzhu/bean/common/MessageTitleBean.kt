/*
 * Pairs an optional title text with an integer icon identifier.
 */
package com.alveria.jiubangzhu.bean.common

data class MessageTitleBean(val title: String?,val iconId: Int)
