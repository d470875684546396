// A plain stand-in for the LoadSir library (com.kingja.loadsir), written from the project's
// callers: the handle of one registered view, switching it with its callback pages.
package com.kingja.loadsir.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kingja.loadsir.callback.Callback

class LoadService<T> internal constructor(
    private val target: View,
    callbacks: List<Callback>,
    defaultCallback: Class<out Callback>?,
    private val onReloadListener: Callback.OnReloadListener
) {
    private val callbacks: Map<Class<out Callback>, Callback> = callbacks.associateBy { it.javaClass }
    private val pages = HashMap<Class<out Callback>, View>()

    /** Takes target's place (index and layout params) in its parent and holds it or a page. */
    private val loadLayout = FrameLayout(target.context)

    init {
        val parent = checkNotNull(target.parent as? ViewGroup) { "the registered view has no parent" }
        val index = parent.indexOfChild(target)
        val params = target.layoutParams
        parent.removeViewAt(index)
        parent.addView(loadLayout, index, params)
        loadLayout.addView(
            target,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        if (defaultCallback != null) showCallback(defaultCallback)
    }

    /** Shows the page of callback, which must have been added to the LoadSir this came from. */
    fun showCallback(callback: Class<out Callback>) {
        val page = pages.getOrPut(callback) {
            val added = requireNotNull(callbacks[callback]) { "${callback.name} was not added to the LoadSir" }
            LayoutInflater.from(loadLayout.context).inflate(added.onCreateView(), loadLayout, false).apply {
                setOnClickListener { onReloadListener.onReload(it) }
            }
        }
        show(page)
    }

    /** Shows the registered view again. */
    fun showSuccess() {
        show(target)
    }

    private fun show(view: View) {
        if (loadLayout.childCount == 1 && loadLayout.getChildAt(0) === view) return
        loadLayout.removeAllViews()
        loadLayout.addView(view)
    }
}
