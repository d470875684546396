/*
 * News list entry that reports its view type through MultiItemEntity for multi-type list adapters.
 */
package com.alveria.jiubangzhu.bean.news

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType returns isHot, so 0 rows and pinned 1 rows get distinct view types; isHot is a var, so
 * changing it changes the type.
 */
data class NewsListBean(//[{"imgs":["http://xxxx"],"viewNum":12,"timeText":"09-12 22:23","name":"新闻标题二","id":"2","url":"http://xxx","isHot":0},{"imgs":["http://xxxx"],"viewNum":12,"timeText":"09-12 22:23","name":"新闻标题","id":"2","url":"http://xxx","isHot":0}
        var imgs: List<String>,//图片集合
        var viewNum: Int,//阅读次数
        var timeText: String,//更新时间
        var name: String,
        var id: String,
        var url: String,
        var isHot: Int//是否置顶(0:不是 1:是)
) : MultiItemEntity { override val itemType get() = isHot}
