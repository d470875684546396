// A plain stand-in for the XPopup library (com.lxj.xpopup), written from how this project calls it.
package com.lxj.xpopup.enums

/** How a popup comes in; this stand-in shows every popup at once, without animation. */
enum class PopupAnimation {
    NoAnimation,
}
