/*
 * Template record with an id, name, content and a list of param strings.
 */
package com.alveria.jiubangzhu.bean.store

import com.alveria.lib_common.widgets.bsview.BaseListBean
import java.io.Serializable

/**
 * Serializable works only while every params list implementation is itself serializable.
 */
data class SmsTemplateListBean(
    val id: String,
    val name: String,
    val content: String,
    val params: List<String>) : BaseListBean, Serializable
