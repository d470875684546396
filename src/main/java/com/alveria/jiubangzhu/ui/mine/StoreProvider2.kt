/*
 * Lazily supplies the given activity's ViewModelStore, looked up afresh whenever invoke runs.
 */
package com.alveria.jiubangzhu.ui.mine

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StoreProvider2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
