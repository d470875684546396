/*
 * Lazily returns the activity's ViewModelStore, reading it from the activity on each invoke call.
 */
package com.alveria.jiubangzhu.ui.mine

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
