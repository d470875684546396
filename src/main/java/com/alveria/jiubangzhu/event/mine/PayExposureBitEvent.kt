/*
 * Event carrying a nullable id; as a data class it compares by value.
 */
package com.alveria.jiubangzhu.event.mine

data class PayExposureBitEvent(val id: String?)
