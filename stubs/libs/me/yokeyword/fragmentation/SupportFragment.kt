// A plain stand-in for the Fragmentation library (me.yokeyword.fragmentation), written from the
// project's callers. Built on androidx FragmentManager transactions: start() adds the new fragment
// to this one's container and hides this one (on the back stack), pop() pops that back stack, and
// children are shown and hidden inside the childFragmentManager.
package me.yokeyword.fragmentation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

open class SupportFragment : Fragment(), ISupportFragment {

    /** The host activity, set in onAttach. */
    protected lateinit var _mActivity: FragmentActivity

    private var supportVisible = false
    private var lazyInitDone = false
    private var savedState: Bundle? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        _mActivity = requireActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedState = savedInstanceState
    }

    override fun onResume() {
        super.onResume()
        if (shouldBeVisible()) dispatchSupportVisible(true)
    }

    override fun onPause() {
        super.onPause()
        if (supportVisible) dispatchSupportVisible(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isResumed) dispatchSupportVisible(shouldBeVisible())
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isResumed) dispatchSupportVisible(shouldBeVisible())
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {}

    override fun onSupportVisible() {}

    override fun onSupportInvisible() {}

    override fun onBackPressedSupport(): Boolean = false

    /** Adds the fragments to containerId in this fragment's children; only showPosition is shown. */
    fun loadMultipleRootFragment(containerId: Int, showPosition: Int, vararg toFragments: ISupportFragment) {
        val transaction = childFragmentManager.beginTransaction()
        toFragments.forEachIndexed { index, fragment ->
            transaction.add(containerId, fragment as Fragment)
            if (index != showPosition) transaction.hide(fragment)
        }
        // Now, so that a showHideFragment right after it sees the children.
        transaction.commitNow()
    }

    /** The child of this type, such as one the fragment manager restored; null when there is none. */
    fun <T : ISupportFragment> findChildFragment(fragmentClass: Class<T>): T? =
        childFragmentManager.fragments.firstOrNull { fragmentClass.isInstance(it) }?.let { fragmentClass.cast(it) }

    /** Shows showFragment and hides the other children in its container. */
    fun showHideFragment(showFragment: ISupportFragment) {
        val show = showFragment as Fragment
        val transaction = childFragmentManager.beginTransaction().show(show)
        childFragmentManager.fragments
            .filter { it !== show && it.id == show.id }
            .forEach { transaction.hide(it) }
        transaction.commit()
    }

    /** Opens toFragment over this one, in the same container; pop() comes back. */
    fun start(toFragment: ISupportFragment) {
        parentFragmentManager.beginTransaction()
            .add(id, toFragment as Fragment)
            .hide(this)
            .addToBackStack(null)
            .commit()
    }

    fun pop() {
        parentFragmentManager.popBackStack()
    }

    internal fun isSupportVisibleNow(): Boolean = supportVisible

    @Suppress("DEPRECATION")
    private fun shouldBeVisible(): Boolean {
        val parent = parentFragment
        val parentVisible = when (parent) {
            null -> true
            is SupportFragment -> parent.supportVisible
            else -> parent.isResumed && !parent.isHidden
        }
        return isResumed && !isHidden && userVisibleHint && parentVisible
    }

    private fun dispatchSupportVisible(visible: Boolean) {
        if (visible == supportVisible) return
        supportVisible = visible
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true
                onLazyInitView(savedState)
            }
            onSupportVisible()
        } else {
            onSupportInvisible()
        }
        if (!isAdded) return
        childFragmentManager.fragments.filterIsInstance<SupportFragment>().forEach {
            if (visible) {
                if (it.shouldBeVisible()) it.dispatchSupportVisible(true)
            } else if (it.supportVisible) {
                it.dispatchSupportVisible(false)
            }
        }
    }
}
