// A plain stand-in for the XPopup library (com.lxj.xpopup), written from how this project calls it.
package com.lxj.xpopup

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.util.SmartGlideImageLoader

/**
 * This stub's Builder has only seven options and three ways to make a popup, unlike XPopup's
 * Builder, which also makes ready popups such as asConfirm, asCenterList, asBottomList and
 * asAttachList.
 */
object XPopup {

    /** What a Builder hands to the popup it makes. */
    internal class Options {
        var dismissOnTouchOutside = true
        var dismissOnBackPressed = true
        var hasShadowBg = true
        var atView: View? = null
        var offsetX = 0
        var offsetY = 0
        var popupAnimation: PopupAnimation? = null
    }

    class Builder(private val context: Context) {
        private val options = Options()

        fun dismissOnTouchOutside(value: Boolean): Builder = apply { options.dismissOnTouchOutside = value }

        fun dismissOnBackPressed(value: Boolean): Builder = apply { options.dismissOnBackPressed = value }

        fun hasShadowBg(value: Boolean): Builder = apply { options.hasShadowBg = value }

        /** The anchor a PartShadowPopupView drops down from. */
        fun atView(view: View?): Builder = apply { options.atView = view }

        fun offsetX(value: Int): Builder = apply { options.offsetX = value }

        fun offsetY(value: Int): Builder = apply { options.offsetY = value }

        fun popupAnimation(value: PopupAnimation?): Builder = apply { options.popupAnimation = value }

        fun asCustom(popupView: BasePopupView): BasePopupView = popupView.also { it.popupOptions = options }

        fun asLoading(title: CharSequence?): LoadingPopupView =
            LoadingPopupView(context, title).also { it.popupOptions = options }

        fun asImageViewer(srcView: ImageView?, url: Any?, imageLoader: SmartGlideImageLoader?): BasePopupView =
            ImageViewerPopupView(context, srcView, url, imageLoader).also { it.popupOptions = options }
    }
}
