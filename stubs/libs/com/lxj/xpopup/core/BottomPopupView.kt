// A plain stand-in for the XPopup library (com.lxj.xpopup), written from how this project calls it.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

/** Its layout sits at the bottom, full width. */
open class BottomPopupView(context: Context) : BasePopupView(context) {

    init {
        implFrame.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
    }
}
