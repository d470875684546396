/*
 * Plain class with no fields, so equality between instances is by identity.
 */
package com.alveria.jiubangzhu.event.mine

class UserInfoEvent
