package com.alveria.lib_common.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

object GlideUtils {

    /** Loads url (a web address or a local path) cropped to a circle, e.g. an avatar. */
    fun loadCircle(context: Context, url: String?, iv: ImageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(iv)
    }

    /** Loads url centre-cropped with corners rounded by radiusDp. */
    fun loadRoundCorners(context: Context, url: String?, radiusDp: Float, iv: ImageView) {
        Glide.with(context).load(url)
            .transform(CenterCrop(), RoundedCorners(DensityUtils.dip2px(context, radiusDp).coerceAtLeast(1)))
            .into(iv)
    }
}
