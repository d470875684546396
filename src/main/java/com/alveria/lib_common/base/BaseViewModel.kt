/*
 * Shared ViewModel base for the app's view models, adding no members.
 */
package com.alveria.lib_common.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
