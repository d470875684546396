/*
 * Immutable single-field value holding a nullable id; data-class equality compares it.
 */
package com.alveria.jiubangzhu.event.store

data class EditMyCarEvent(val id: String?)
