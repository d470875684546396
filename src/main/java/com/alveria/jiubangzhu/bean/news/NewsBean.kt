/*
 * Pairs one top news entry with the list of ordinary news entries.
 */
package com.alveria.jiubangzhu.bean.news

data class NewsBean(
        val top: TopNewsBean,
        val newsList: List<NewsListBean>
)
