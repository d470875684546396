// A plain stand-in for the XPopup library (com.lxj.xpopup), written from how this project calls it.
package com.lxj.xpopup.util

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads a popup's image (a url, Uri, file or resource) with Glide. */
class SmartGlideImageLoader {

    fun loadImage(source: Any?, imageView: ImageView) {
        Glide.with(imageView).load(source).into(imageView)
    }
}
