// A plain stand-in for the XPopup library (com.lxj.xpopup), written from how this project calls it.
package com.lxj.xpopup.core

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import com.lxj.xpopup.util.SmartGlideImageLoader

/**
 * Shows one image full screen on black: first the source view's picture, then [url] as the
 * loader brings it. A click anywhere closes it.
 */
open class ImageViewerPopupView(
    context: Context,
    private val srcView: ImageView?,
    private val url: Any?,
    private val imageLoader: SmartGlideImageLoader?,
) : BasePopupView(context) {

    init {
        implFrame.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        implFrame.setBackgroundColor(Color.BLACK)
    }

    override fun onCreate() {
        super.onCreate()
        val imageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            setImageDrawable(srcView?.drawable?.constantState?.newDrawable() ?: srcView?.drawable)
            setOnClickListener { dismiss() }
        }
        implFrame.addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        if (url != null) imageLoader?.loadImage(url, imageView)
    }
}
