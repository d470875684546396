/*
 * Opens the dialogs that WheelDialogUtils shows over a plain activity. Each test takes the newest
 * dialog, reads its wheels' rows, taps rows to pick, presses OK and compares what the callback
 * received. rows and tap assume that each WheelView's first child is a column of TextViews. Each
 * tap idles the main looper so that linked wheels refresh before the next assertion reads them.
 */
package com.alveria.jiubangzhu.dialog

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.Jfpicker.wheelpicker.picker_date.BirthdayWithTimePicker
import com.Jfpicker.wheelpicker.picker_option.LinkagePicker
import com.Jfpicker.wheelpicker.wheelview.WheelView
import com.alveria.jiubangzhu.bean.ServiceItemsBean
import com.alveria.jiubangzhu.bean.area.AreaBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The wheel dialogs list what they are given and hand back what is picked. */
@RunWith(RobolectricTestRunner::class)
class WheelDialogUtilsTest {

    /**
     * Built anew for each test, since JUnit creates a fresh instance per test method.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Passes code in both leading slots and name in two text slots; the remaining fields are null
     * or "0", and children become the list.
     */
    private fun area(code: String, name: String, level: String, vararg children: AreaBean) =
        AreaBean(code, code, name, level, name, null, null, null, null, null, "0", children.toList())

    /** The region tree as getRegion gives it. */
    private val areaList = mutableListOf(
        area("440000", "广东省", "1",
            area("440100", "广州市", "2", area("440106", "天河区", "3"), area("440104", "越秀区", "3")),
            area("440300", "深圳市", "2", area("440305", "南山区", "3"), area("440304", "福田区", "3"))),
        area("330000", "浙江省", "1",
            area("330100", "杭州市", "2", area("330106", "西湖区", "3"), area("330108", "滨江区", "3")))
    )

    /**
     * Lists the TextViews currently in the wheel's column, in child order.
     */
    private fun WheelView.rows() = (getChildAt(0) as ViewGroup).let { column ->
        (0 until column.childCount).map { column.getChildAt(it) as TextView }
    }

    private fun WheelView.tap(text: String) {
        // Throws NoSuchElementException if no row has that text.
        rows().first { it.text == text }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun addressPickerListsProvincesAndReportsThePickedCounty() {
        var picked = ""
        // Opens with a preselected province, city and county; the callback records the province
        // code and the city and county names.
        WheelDialogUtils.showAddress(activity, areaList, "广东省", "深圳市", "福田区") { province, city, county ->
            picked = "${province.code} ${city.name} ${county.name}"
        }
        val picker = ShadowDialog.getLatestDialog() as MyAddressPicker
        val wheels = picker.wheelLayout
        assertEquals(listOf("广东省", "浙江省"), wheels.firstWheelView.rows().map { it.text })
        // The preselection reaches the third wheel.
        assertEquals("福田区", wheels.thirdWheelView.getCurrentData().toString())

        wheels.firstWheelView.tap("浙江省")
        // Changing the province refills the second wheel with that province's only city.
        assertEquals(listOf("杭州市"), wheels.secondWheelView.rows().map { it.text })
        // The county is picked without touching the city wheel, which already holds the province's
        // only city.
        wheels.thirdWheelView.tap("滨江区")
        picker.okView.performClick()
        // Expects the second province's code and the names of its city and second county.
        assertEquals("330000 杭州市 滨江区", picked)
    }

    @Test
    fun dateTimeWithoutSecondsReportsThePickedTime() {
        var picked = listOf<Int>()
        WheelDialogUtils.showDateTimeNoSecond(activity) { year, month, day, hour, minute, second ->
            picked = listOf(year, month, day, hour, minute, second)
        }
        val picker = ShadowDialog.getLatestDialog() as BirthdayWithTimePicker
        // Year and month are tapped before the day, so the day wheel lists 29, which February has
        // in 2024.
        picker.dateLayout.yearWheelView.tap("2024")
        picker.dateLayout.monthWheelView.tap("2")
        picker.dateLayout.dayWheelView.tap("29")
        picker.timeLayout.hourWheelView.tap("9")
        picker.timeLayout.minuteWheelView.tap("30")
        picker.okView.performClick()
        // The seconds come back as 0 because this picker has no seconds wheel.
        assertEquals(listOf(2024, 2, 29, 9, 30, 0), picked)
    }

    @Test
    fun serviceItemsPickerShowsTheCategorysItemsAndReportsBoth() {
        val wash = ServiceItemsBean("1", "洗车", listOf(ServiceItemsBean("11", "普洗", emptyList()), ServiceItemsBean("12", "精洗", emptyList())))
        val film = ServiceItemsBean("2", "贴膜", listOf(ServiceItemsBean("21", "全车膜", emptyList())))
        var picked = listOf<Any?>()
        WheelDialogUtils.showServiceItems(activity, mutableListOf(wash, film)) { first, second, third ->
            picked = listOf(first, second, third)
        }
        val picker = ShadowDialog.getLatestDialog() as LinkagePicker
        // Before any tap, the second wheel lists the first category's items.
        assertEquals(listOf("普洗", "精洗"), picker.wheelLayout.secondWheelView.rows().map { it.text })
        picker.wheelLayout.firstWheelView.tap("贴膜")
        assertEquals(listOf("全车膜"), picker.wheelLayout.secondWheelView.rows().map { it.text })
        picker.okView.performClick()
        // Expects the tapped category, that category's first item and null for the third level,
        // which these two-level items don't have.
        assertEquals(listOf(film, film.list[0], null), picked)
    }
}
