package com.alveria.lib_common.picture

import com.luck.picture.lib.entity.LocalMedia

/** Receives the pictures the user picked or shot (never called when the picker is cancelled). */
fun interface ISelectImageResult {
    fun onResult(result: ArrayList<LocalMedia>)
}
