// A plain stand-in for the LoadSir library (com.kingja.loadsir), written from the project's
// callers: a page state (loading, error, empty...) given by its layout.
package com.kingja.loadsir.callback

import android.view.View

abstract class Callback {

    /** The layout shown in place of the registered view. */
    abstract fun onCreateView(): Int

    /** Called when a callback page is clicked (the retry). */
    fun interface OnReloadListener {
        fun onReload(v: View)
    }
}
