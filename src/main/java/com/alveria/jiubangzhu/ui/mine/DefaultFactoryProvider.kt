/*
 * Lazily returns the activity's default ViewModel factory, read anew from the activity on every
 * invoke and never cached.
 */
package com.alveria.jiubangzhu.ui.mine

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
