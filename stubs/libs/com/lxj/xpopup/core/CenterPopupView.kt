// A plain stand-in for the XPopup library (com.lxj.xpopup), written from how this project calls it.
package com.lxj.xpopup.core

import android.content.Context

/** Its layout sits in the middle, at most 80% of the screen wide unless getMaxWidth() says otherwise. */
open class CenterPopupView(context: Context) : BasePopupView(context) {

    override fun getMaxWidth(): Int = (resources.displayMetrics.widthPixels * 0.8f).toInt()
}
