// A plain stand-in for the Fragmentation library (me.yokeyword.fragmentation), written from the
// project's callers: the fragment side of the visibility and back-press hooks.
package me.yokeyword.fragmentation

import android.os.Bundle

interface ISupportFragment {

    /** Called once, just before the first onSupportVisible. */
    fun onLazyInitView(savedInstanceState: Bundle?)

    /** Called when the fragment becomes the one the user sees. */
    fun onSupportVisible()

    /** Called when the fragment stops being seen (hidden, covered by a started fragment, paused). */
    fun onSupportInvisible()

    /** Return true to consume the activity's back press. */
    fun onBackPressedSupport(): Boolean
}
