package com.alveria.lib_common.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Money and ratio arithmetic on the amounts the server sends as strings. A null, blank or
 * non-numeric string counts as 0, and no method throws. Where a scale is given the result is
 * rounded half-up to it; without one the exact result is kept ("10" + "2.5" = 12.5).
 */
object BigDecimalUtils {

    /** The amount in v, or 0 when v is null, blank or not a number. */
    fun getSafeBidDecimal(v: String?): BigDecimal {
        if (v.isNullOrBlank()) return BigDecimal.ZERO
        return try {
            BigDecimal(v.trim())
        } catch (e: NumberFormatException) {
            BigDecimal.ZERO
        }
    }

    fun safeAdd(a: String?, b: String?): BigDecimal = getSafeBidDecimal(a).add(getSafeBidDecimal(b))

    fun safeAdd(a: String?, b: String?, scale: Int): BigDecimal =
        safeAdd(a, b).setScale(scale, RoundingMode.HALF_UP)

    /** Adds b to a running total a. */
    fun safeAdd(a: BigDecimal, b: String?): BigDecimal = a.add(getSafeBidDecimal(b))

    fun safeSub(a: String?, b: String?): BigDecimal = getSafeBidDecimal(a).subtract(getSafeBidDecimal(b))

    /** a - b rounded to scale ("120" - "100" with 2 gives 20.00). */
    fun sub(a: String?, b: String?, scale: Int): BigDecimal = safeSub(a, b).setScale(scale, RoundingMode.HALF_UP)

    /** a × b, exact, as plain text. */
    fun safeMul(a: String?, b: String?): String = getSafeBidDecimal(a).multiply(getSafeBidDecimal(b)).toPlainString()

    /** a × b rounded to scale, as plain text ("0.33" × "100" with 0 gives "33"). */
    fun safeMul(a: String?, b: String?, scale: Int): String =
        getSafeBidDecimal(a).multiply(getSafeBidDecimal(b)).setScale(scale, RoundingMode.HALF_UP).toPlainString()

    /**
     * a ÷ b rounded to scale, as plain text ("1" ÷ "3" with 2 gives "0.33"). Division by 0 gives 0
     * at that scale ("0.00"), so a share of an empty total is 0.
     */
    fun safeDiv(a: String?, b: String?, scale: Int): String {
        val divisor = getSafeBidDecimal(b)
        if (divisor.signum() == 0) return BigDecimal.ZERO.setScale(scale).toPlainString()
        return getSafeBidDecimal(a).divide(divisor, scale, RoundingMode.HALF_UP).toPlainString()
    }

    /** v rounded to scale, as plain text ("12.5" with 2 gives "12.50"; null gives "0.00"). */
    fun safeScale(v: String?, scale: Int): String = getSafeBidDecimal(v).setScale(scale, RoundingMode.HALF_UP).toPlainString()
}
