/*
 * LoadSir callback shown as the failure page after a failed load.
 */
package com.alveria.lib_common.loadsir

import com.alveria.lib_common.R
import com.kingja.loadsir.callback.Callback

/**
 * 加载失败页面
 */
class ErrorCallback : Callback() {

    /**
     * Supplies the layout LoadSir inflates when this callback is shown.
     */
    override fun onCreateView(): Int {
        return R.layout.loadsir_callback_error
    }
}
