/*
 * Lazily returns the given activity's default ViewModel factory, looking it up again each time
 * invoke is called.
 */
package com.alveria.jiubangzhu.ui.mine

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider2(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
