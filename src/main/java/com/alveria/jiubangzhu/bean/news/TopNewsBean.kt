/*
 * Headline news entry; title2 carries an optional headline mark and may be null.
 */
package com.alveria.jiubangzhu.bean.news

data class TopNewsBean(
        val name: String,
        val id: String,
        val url: String,
        val title2: String?//头条标记
)
