/*
 * A LoadSir page state showing the loadsir_callback_loading layout while content loads.
 */
package com.alveria.lib_common.loadsir

import com.alveria.lib_common.R
import com.kingja.loadsir.callback.Callback

/**
 * 加载中页面
 */
class LoadingCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.loadsir_callback_loading
    }
}
