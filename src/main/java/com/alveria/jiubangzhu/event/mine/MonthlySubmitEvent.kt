/*
 * Field-less plain class, so two instances are equal only if they are the same object.
 */
package com.alveria.jiubangzhu.event.mine

class MonthlySubmitEvent
