package com.alveria.lib_common.net

import androidx.lifecycle.MutableLiveData

/**
 * Carries the outcome of each request, with its DataState, from a repository to the screen.
 */
class StateLiveData<T> : MutableLiveData<BaseResp<T>>()
