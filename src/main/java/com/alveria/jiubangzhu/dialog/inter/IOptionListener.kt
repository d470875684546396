package com.alveria.jiubangzhu.dialog.inter

/**
 * Receives the picked option's id and name as two separate strings.
 */
interface IOptionListener {
    fun onChecked(id: String, name: String)
}
