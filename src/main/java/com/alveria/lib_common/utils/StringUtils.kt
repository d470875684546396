package com.alveria.lib_common.utils

/**
 * Masking and spacing of names and phone numbers for display.
 */
object StringUtils {

    /**
     * Keeps the first 3 and the last 4 characters and stars the rest: "13812345678" gives
     * "138****5678". Shorter than 8 characters is shown unchanged; null gives "".
     */
    fun phoneFormatStar(phone: String?): String {
        if (phone == null) return ""
        if (phone.length < 8) return phone
        return phone.substring(0, 3) + "*".repeat(phone.length - 7) + phone.substring(phone.length - 4)
    }

    /**
     * Keeps the first character (the surname) and stars the rest: "张三丰" gives "张**". A single
     * character is shown unchanged; null gives "".
     */
    fun userNameFormatStar(name: String?): String {
        if (name == null) return ""
        if (name.length < 2) return name
        return name.substring(0, 1) + "*".repeat(name.length - 1)
    }

    /**
     * "13812345678" gives "138 1234 5678": a space after the 3rd and the 7th character.
     */
    fun phoneSplit(phone: String?): String {
        if (phone == null) return ""
        val sb = StringBuilder()
        phone.forEachIndexed { index, c ->
            if (index == 3 || index == 7) sb.append(' ')
            sb.append(c)
        }
        return sb.toString()
    }
}
