/*
 * Checks DateUtils' conversions between picker integers, Date values and the server's yyyy-MM-dd
 * HH:mm:ss text, along with the comparisons built on them. The date helper builds exact local
 * Dates, so they can be compared for equality with parsed values. daysFromNow shifts the current
 * instant by whole days for the day-name checks. Parsing and comparison both accept null, and the
 * tests fix where null ranks against a real Date.
 */
package com.alveria.lib_common.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar
import java.util.Date

/** Picker output, server times and the before/after rules of appointments, quotes and filters. */
class DateUtilsTest {

    private fun date(y: Int, m: Int, d: Int, h: Int = 0, min: Int = 0, s: Int = 0): Date =
        Calendar.getInstance().apply { clear(); set(y, m - 1, d, h, min, s) }.time

    private fun daysFromNow(days: Int): Date = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.time

    @Test
    fun pickerValuesAreZeroPadded() {
        // Month and day are padded to two digits, so 5 and 1 become 05 and 01.
        assertEquals("2024-05-01", DateUtils.formatDateInts(2024, 5, 1))
        // Appointment screens append the seconds themselves.
        assertEquals("2024-05-01 09:05:00", DateUtils.formatDateInts(2024, 5, 1, 9, 5) + ":00")
        assertEquals("2024-12-31 23:59:07", DateUtils.formatDateInts(2024, 12, 31, 23, 59, 7))
    }

    @Test
    fun serverTimesParseAndFormatBack() {
        val d = DateUtils.formatStrToDate("2024-05-01 09:30:15")
        // With no pattern given, the full yyyy-MM-dd HH:mm:ss form is used, as the round trip
        // below shows.
        assertEquals(date(2024, 5, 1, 9, 30, 15), d)
        assertEquals("2024-05-01 09:30:15", DateUtils.dateToFormat(d))
        assertEquals("05-01 09:30", DateUtils.dateToFormat(d, "MM-dd HH:mm"))
        assertEquals(date(2024, 5, 1), DateUtils.formatStrToDate("2024-05-01", "yyyy-MM-dd"))
    }

    @Test
    fun missingOrMalformedTimesGiveNull() {
        assertNull(DateUtils.formatStrToDate(null))
        assertNull(DateUtils.formatStrToDate(""))
        // A date-only string does not fit the default full pattern, so it gives null rather than
        // throwing.
        assertNull(DateUtils.formatStrToDate("2024-05-01"))
        assertNull(DateUtils.formatStrToDate("soon", "yyyy-MM-dd"))
    }

    @Test
    fun reparsingWithAShorterPatternCutsToTheMinute() {
        // Formatting with seconds and reparsing with a minute pattern drops the 59 seconds, so
        // 09:30:59 becomes 09:30:00.
        val now = DateUtils.formatStrToDate(DateUtils.dateToFormat(date(2024, 5, 1, 9, 30, 59)), "yyyy-MM-dd HH:mm")
        assertEquals(date(2024, 5, 1, 9, 30), now)
        // A time picked in that same minute is accepted (>= 0), the minute before is not.
        val picked = DateUtils.formatStrToDate(DateUtils.formatDateInts(2024, 5, 1, 9, 30), "yyyy-MM-dd HH:mm")
        assertTrue(DateUtils.compareTwoDate(picked, now) >= 0)
        val before = DateUtils.formatStrToDate(DateUtils.formatDateInts(2024, 5, 1, 9, 29), "yyyy-MM-dd HH:mm")
        assertTrue(DateUtils.compareTwoDate(before, now) < 0)
    }

    @Test
    fun compareIsPositiveWhenTheFirstIsLater() {
        val end = DateUtils.formatStrToDate("2024-05-01 12:00:00")
        // Only the sign is asserted, so callers should not rely on any particular magnitude.
        assertTrue(DateUtils.compareTwoDate(date(2024, 5, 1, 12, 0, 1), end) > 0)
        assertTrue(DateUtils.compareTwoDate(date(2024, 5, 1, 11, 59, 59), end) < 0)
        assertEquals(0, DateUtils.compareTwoDate(date(2024, 5, 1, 12), end))
    }

    @Test
    fun aMissingEndTimeCountsAsPassed() {
        // A null second argument makes the result positive, a null first argument makes it
        // negative, and two nulls compare equal.
        assertTrue(DateUtils.compareTwoDate(Date(), DateUtils.formatStrToDate(null)) > 0)
        assertTrue(DateUtils.compareTwoDate(null, Date()) < 0)
        assertEquals(0, DateUtils.compareTwoDate(null, null))
    }

    @Test
    fun todayTomorrowAndTheDayAfter() {
        // daysFromNow keeps the current time of day, so these checks turn only on the calendar
        // day.
        assertTrue(DateUtils.isSameDay(daysFromNow(0), Date()))
        assertFalse(DateUtils.isSameDay(daysFromNow(1), Date()))
        assertTrue(DateUtils.isTomorrow(daysFromNow(1)))
        assertFalse(DateUtils.isTomorrow(daysFromNow(2)))
        assertTrue(DateUtils.isDayAfterTomorrow(daysFromNow(2)))
        assertFalse(DateUtils.isDayAfterTomorrow(daysFromNow(1)))
    }
}
