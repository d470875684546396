/*
 * A LoadSir page state that swaps the target view for the loadsir_callback_empty layout.
 */
package com.alveria.lib_common.loadsir

import com.alveria.lib_common.R
import com.kingja.loadsir.callback.Callback

/**
 * 暂无数据页面
 */
class EmptyCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.loadsir_callback_empty
    }
}
