/*
 * Single-method callback that receives the chosen option's id and name as strings.
 */
package com.alveria.jiubangzhu.dialog.inter

fun interface IOptionListener {
    fun onChecked(id: String, name: String)
}
