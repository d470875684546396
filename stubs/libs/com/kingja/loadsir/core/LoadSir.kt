// A plain stand-in for the LoadSir library (com.kingja.loadsir), written from the project's
// callers: a set of callbacks, either the global one (beginBuilder()...commit(), getDefault())
// or a one-off one (Builder()...build()), that views are registered with.
package com.kingja.loadsir.core

import android.view.View
import com.kingja.loadsir.callback.Callback

class LoadSir private constructor(builder: Builder) {

    private val callbacks: List<Callback> = builder.callbacks.toList()
    private val defaultCallback: Class<out Callback>? = builder.defaultCallback

    /**
     * Wraps target so the callbacks' layouts can take its place; shows the default callback if one
     * is set. Clicking a callback page calls onReloadListener.
     */
    fun register(target: View, onReloadListener: Callback.OnReloadListener): LoadService<Any> =
        LoadService(target, callbacks, defaultCallback, onReloadListener)

    class Builder {
        internal val callbacks = mutableListOf<Callback>()
        internal var defaultCallback: Class<out Callback>? = null

        fun addCallback(callback: Callback): Builder {
            callbacks.add(callback)
            return this
        }

        fun setDefaultCallback(defaultCallback: Class<out Callback>): Builder {
            this.defaultCallback = defaultCallback
            return this
        }

        /** Makes this the set getDefault() returns. */
        fun commit() {
            default = LoadSir(this)
        }

        fun build(): LoadSir = LoadSir(this)
    }

    companion object {
        private var default = LoadSir(Builder())

        @JvmStatic
        fun getDefault(): LoadSir = default

        @JvmStatic
        fun beginBuilder(): Builder = Builder()
    }
}
