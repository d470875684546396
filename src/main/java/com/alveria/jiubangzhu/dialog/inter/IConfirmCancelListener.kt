/*
 * Callback contract requiring both a confirm and a cancel handler.
 */
package com.alveria.jiubangzhu.dialog.inter

interface IConfirmCancelListener {
    fun confirm()
    fun cancel()
}
