/*
 * Pins the results of BigDecimalUtils' null-tolerant arithmetic. The tests cover how missing or
 * invalid text becomes zero, when a sum keeps its exact scale and when a scale argument rounds,
 * and what division by zero or null gives. Some helpers return BigDecimal and others String, so
 * assertions compare text wherever the scale matters, as in "12.5" against "12.50".
 */
package com.alveria.lib_common.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

/** Money and ratio arithmetic as the order, settlement, wallet and statistics screens use it. */
class BigDecimalUtilsTest {

    @Test
    fun missingOrInvalidAmountsCountAsZero() {
        listOf(null, "", "  ", "abc").forEach {
            // signum is used rather than equals because BigDecimal equals also compares scale, so
            // 0 and 0.00 would differ.
            assertEquals(0, BigDecimalUtils.getSafeBidDecimal(it).signum())
        }
        // Surrounding blanks are trimmed and the written scale is kept, giving 12.50 and not 12.5.
        assertEquals(BigDecimal("12.50"), BigDecimalUtils.getSafeBidDecimal(" 12.50 "))
    }

    @Test
    fun plainSumKeepsTheExactDigits() {
        // The settlement bar splits this text at the dot: "12" and ".5", or "30" and ".00".
        assertEquals("12.5", BigDecimalUtils.safeAdd("10", "2.5").toString())
        // No scale is added to the sum, so 10 + 20 stays 30 and does not become 30.00.
        assertEquals("30", BigDecimalUtils.safeAdd("10", "20").toString())
        // A null operand counts as zero.
        assertEquals("10", BigDecimalUtils.safeAdd("10", null).toString())
    }

    @Test
    fun runningTotalRoundsHalfUpAtTheEnd() {
        var total = BigDecimal("0.00")
        // 0.00 + 12.345 + 1 + null gives 13.345 at scale 3. setScale with HALF_UP then rounds the
        // final 5 up, giving 13.35.
        listOf("12.345", "1", null).forEach { total = BigDecimalUtils.safeAdd(total, it) }
        assertEquals("13.35", total.setScale(2, BigDecimal.ROUND_HALF_UP).toString())
    }

    @Test
    fun addProportionStepsFromThePaidShare() {
        // price 110 on formerlyPrice 100: 10.00 paid, a share of 0.10; one step up is 0.11.
        val paid = BigDecimalUtils.sub("110", "100", 2).toString()
        assertEquals("10.00", paid)
        // 10.00 / 100 at scale 2 gives the text 0.10, which goes straight into safeAdd below.
        val paidShare = BigDecimalUtils.safeDiv(paid, "100", 2)
        assertEquals("0.10", paidShare)
        assertEquals("0.11", BigDecimalUtils.safeAdd(paidShare, "0.01", 2).toString())
        // One step down works the same way: 0.16 - 0.01 gives 0.15.
        assertEquals("0.15", BigDecimalUtils.sub("0.16", "0.01", 2).toString())
        // The percent dialog: "15" becomes 0.15.
        assertEquals("0.15", BigDecimalUtils.safeDiv("15", "100", 2))
    }

    @Test
    fun markupToPayIsFormerPriceTimesTheMissingShare() {
        // formerlyPrice 100, 0.10 already paid, 0.15 chosen: 5.00 to pay, 15.00 in all, shown as 15 %.
        val missing = BigDecimalUtils.safeSub("0.15", "0.10").toString()
        assertEquals("5.00", BigDecimalUtils.safeMul("100", missing, 2))
        assertEquals("15.00", BigDecimalUtils.safeMul("100", "0.15", 2))
        // Scale 0 turns the ratio back into a whole percent: 0.15 × 100 gives 15.
        assertEquals("15", BigDecimalUtils.safeMul("0.15", "100", 0))
    }

    @Test
    fun actualPriceRangeIsSevenTenthsToThreeTimesTheSuggestedPrice() {
        // No scale is given, so the bounds are checked with compareTo, which ignores trailing
        // zeros. A product written as 140.0 still matches 140.
        val min = BigDecimalUtils.getSafeBidDecimal(BigDecimalUtils.safeMul("200", "0.7"))
        val max = BigDecimalUtils.getSafeBidDecimal(BigDecimalUtils.safeMul("200", "3"))
        assertEquals(0, BigDecimal("140").compareTo(min))
        assertEquals(0, BigDecimal("600").compareTo(max))
        // 139.99 falls just below the lower bound of 140.
        assertTrue(BigDecimalUtils.getSafeBidDecimal("139.99") < min)
    }

    @Test
    fun percentagesOfATotalAddUpToOneHundred() {
        // 1/3 rounds to 0.33 first, so 0.33 × 100 gives 33. The other share is taken as 100 - 33 =
        // 67 rather than rounded on its own, which keeps the two summing to 100.
        val success = BigDecimalUtils.safeMul(BigDecimalUtils.safeDiv("1", "3", 2), "100", 0)
        assertEquals("33", success)
        assertEquals("67", BigDecimalUtils.safeSub("100", success).toString())
        assertEquals("75", BigDecimalUtils.safeMul(BigDecimalUtils.safeDiv("3", "4", 2), "100", 0))
    }

    @Test
    fun shareOfAnEmptyTotalIsZero() {
        // A zero divisor gives 0.00 at the requested scale instead of the ArithmeticException that
        // BigDecimal division by zero throws.
        assertEquals("0.00", BigDecimalUtils.safeDiv("25", "0", 2))
        // A null divisor also gives zero.
        assertEquals(0.0, BigDecimalUtils.safeDiv("25", null, 2).toDouble(), 0.0)
        assertEquals(0.25, BigDecimalUtils.safeDiv("25", "100", 2).toDouble(), 0.0)
    }

    @Test
    fun displayedAmountsHaveTwoDecimals() {
        assertEquals("12.50", BigDecimalUtils.safeScale("12.5", 2))
        // 0.125 becomes 0.13, so a tie rounds up here; half-even rounding would give 0.12.
        assertEquals("0.13", BigDecimalUtils.safeScale("0.125", 2))
        assertEquals("0.00", BigDecimalUtils.safeScale(null, 2))
    }

    @Test
    fun balanceShortfallIsTotalMinusBalance() {
        assertEquals("40", BigDecimalUtils.safeSub("120", "80").toString())
        // An empty minuend counts as zero: 0 - 20.5 gives -20.5.
        assertEquals("-20.5", BigDecimalUtils.safeSub("", "20.5").toString())
    }
}
