// A plain stand-in for the Fragmentation library (me.yokeyword.fragmentation), written from the
// project's callers: an AppCompatActivity that loads a root fragment and lets the fragment the
// user sees answer the back press first.
package me.yokeyword.fragmentation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

open class SupportActivity : AppCompatActivity() {

    fun loadRootFragment(containerId: Int, toFragment: ISupportFragment) {
        supportFragmentManager.beginTransaction()
            .add(containerId, toFragment as Fragment)
            .commitNow()
    }

    /**
     * From the deepest visible fragment outwards: a fragment that consumes the press ends it,
     * otherwise the nearest back stack is popped; with none, the activity handles it (finishes).
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        var fragment = topFragment(supportFragmentManager)
        while (fragment != null) {
            if (fragment is ISupportFragment && fragment.onBackPressedSupport()) return
            val manager = fragment.parentFragmentManager
            if (manager.backStackEntryCount > 0) {
                manager.popBackStack()
                return
            }
            fragment = fragment.parentFragment
        }
        super.onBackPressed()
    }

    private fun topFragment(manager: FragmentManager): Fragment? {
        val top = manager.fragments.lastOrNull { it is SupportFragment && it.isSupportVisibleNow() }
            ?: return null
        return topFragment(top.childFragmentManager) ?: top
    }
}
