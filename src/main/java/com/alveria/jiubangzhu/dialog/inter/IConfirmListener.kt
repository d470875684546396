/*
 * Single-method confirm callback; as a fun interface it accepts a lambda.
 */
package com.alveria.jiubangzhu.dialog.inter

fun interface IConfirmListener {
    fun confirm()
}
