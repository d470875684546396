/*
 * Banner record where only id and jumpType cannot be null.
 */
package com.alveria.jiubangzhu.bean

data class BannerBean(val jumpType: Int, val image: String?, val jumpParam: String?, val id: String, val jumpUrl: String?, val title: String?)
