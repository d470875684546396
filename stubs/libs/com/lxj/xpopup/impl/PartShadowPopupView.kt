// A plain stand-in for the XPopup library (com.lxj.xpopup), written from how this project calls it.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.lxj.xpopup.core.BasePopupView

/**
 * Drops down under the builder's atView: the popup (and its shadow) covers the content below the
 * anchor, moved by offsetX/offsetY, with its layout at the top, full width.
 */
open class PartShadowPopupView(context: Context) : BasePopupView(context) {

    init {
        implFrame.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP)
    }

    override fun hostLayoutParams(host: ViewGroup): LayoutParams {
        val params = super.hostLayoutParams(host)
        val anchor = popupOptions.atView ?: return params
        val anchorAt = IntArray(2)
        val hostAt = IntArray(2)
        anchor.getLocationInWindow(anchorAt)
        host.getLocationInWindow(hostAt)
        params.topMargin = anchorAt[1] - hostAt[1] + anchor.height + popupOptions.offsetY
        params.leftMargin = popupOptions.offsetX
        return params
    }
}
