/*
 * Drives the construction store's home, order hall, quote records and order tab after logging in,
 * and checks each step against the backend's orders table. The orders helper moves the order tab's
 * pager to the page of a construction status and waits for that page's list. The detail helper
 * opens an order from such a list. Tests run in name order against one seeded backend and change
 * order rows as they go, for example o5 gets a technician and o6 moves to status 5. The seed
 * store's bond is unpaid, so quoting and grabbing both end at NeedPayBondDialog.
 */
package com.alveria.jiubangzhu.ui.construction

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.Jfpicker.wheelpicker.picker_date.BirthdayWithTimePicker
import com.Jfpicker.wheelpicker.picker_option.OptionPicker
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.dialog.BZTipsDialog
import com.alveria.jiubangzhu.dialog.NeedPayBondDialog
import com.alveria.jiubangzhu.dialog.OrderAppointDialog
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.construction.tabs.ConstructionFirstVSecondFragment
import com.alveria.jiubangzhu.ui.construction.tabs.ConstructionOrderFragment
import com.alveria.jiubangzhu.ui.mine.BondActivity
import com.alveria.jiubangzhu.ui.order.ConstructBiddingOrderDetailActivity
import com.alveria.jiubangzhu.ui.order.ConstructBiddingRecordActivity
import com.alveria.jiubangzhu.ui.order.OrderDetailActivity
import com.alveria.jiubangzhu.ui.order.OrderUpImagesActivity
import com.alveria.jiubangzhu.ui.order.fragment.ConstructBiddingOrderFragment
import com.alveria.jiubangzhu.ui.order.fragment.ConstructBiddingRecordFragment
import com.alveria.jiubangzhu.ui.order.fragment.ConstructGrabOrderFragment
import com.alveria.jiubangzhu.ui.order.fragment.ConstructionOrderListFragment
import com.alveria.jiubangzhu.ui.staff.tabs.StaffOrderFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectorProviders
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.services.ObjectStoreStandIn
import java.time.LocalDate

/** J62–J71: the construction store's home, quotes, order hall and the steps of its orders, from the main screen. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ConstructionOrderJobsTest : ConstructionScreens() {

    /**
     * Looked up again on each call, so asserts see the backend's current row; first throws if no
     * row has the id.
     */
    private fun order(id: String) = backend.table("orders").first { it.get("id").asString == id }

    /** The order tab's list of construction state [status] (0: all), shown. */
    private fun FragmentActivity.orders(status: Int): androidx.recyclerview.widget.RecyclerView {
        tab(1)
        // The page index is the status's position in this list: 0 gives page 0, 3 gives page 1, 8
        // gives page 6, -2 gives 7 and -1 gives 8.
        shown<ConstructionOrderFragment>().findViewById<ViewPager>(R.id.viewpager).currentItem = listOf(0, 3, 4, 5, 6, 7, 8, -2, -1).indexOf(status)
        // Picks the page's fragment by the orderStatus it was created with.
        fun Any.isList() = this is ConstructionOrderListFragment && arguments!!.getInt("orderStatus") == status
        // The pager can keep neighbouring pages alive, so several list fragments may exist. The
        // wait holds until the one for this status is visible.
        until { all().any { it.isList() && it.isVisible } }
        return all().first { it.isList() }.requireView().list()
    }

    /** Opens the detail of the order [number] in the order tab's list [status]. */
    private fun FragmentActivity.detail(status: Int, number: String): OrderDetailActivity {
        row(orders(status), number).performClick()
        return open(OrderDetailActivity::class.java)
    }

    @Test
    fun j62_homeShowsOpenOrdersTickerAndAsksForTheBond() {
        val main = logIn()
        val list = main.shown<ConstructBiddingOrderFragment>().list()
        row(list, "JBZ202612020001")
        main.waitFor("施工门店 报价成功")
        // One quote of the store waits for the seller's choice.
        until { main.shown<ConstructionFirstVSecondFragment>().text(R.id.tvRecordNum) == "1" }
        // The seed's store has not paid its bond: the dialog leads to the bond screen.
        main.popup<NeedPayBondDialog>(R.id.tvConfirm).performClick()
        // The dialog must be gone before the bond screen is looked for.
        until { !main.hasPopup<NeedPayBondDialog>() }
        open(BondActivity::class.java)
    }

    @Test
    fun j63_quoteOnAnOpenOrder() {
        val main = logIn()
        val list = main.shown<ConstructBiddingOrderFragment>().list()
        row(list, "JBZ202612020001").findViewById<View>(R.id.tvGivePrice).performClick()
        val detail = open(ConstructBiddingOrderDetailActivity::class.java)
        detail.waitFor("前保险杠喷漆")
        // Below the order's floor, then without the rules agreed: refused on the screen.
        detail.type(R.id.etPrice, "80")
        detail.click(R.id.llToBidding)
        // The toast is read at once, with no wait, so 80 is refused on the screen against the
        // order's floor of 100.00.
        assertEquals("报价费用不能低于100.00元", lastToast())
        detail.type(R.id.etPrice, "380")
        afterClickGuard()
        detail.click(R.id.llToBidding)
        // 380 clears the floor, but the rules still have to be agreed before bidding.
        assertEquals("阅读并同意《违规处罚规则》和《服务承诺》", lastToast())
        detail.click(R.id.llAgreePolicy)
        afterClickGuard()
        detail.click(R.id.llToBidding)
        // The store's bond is unpaid, so the server asks for it and keeps no quote.
        detail.popup<NeedPayBondDialog>(R.id.tvConfirm)
        // o2 keeps an empty quotes object, so the refused quote was not stored.
        assertEquals(0, order("o2").getAsJsonObject("quotes").size())
    }

    @Test
    fun j64_myQuoteRecords() {
        val main = logIn()
        main.shown<ConstructionFirstVSecondFragment>().click(R.id.flBiddingRecord)
        val records = open(ConstructBiddingRecordActivity::class.java)
        val list = records.shown<ConstructBiddingRecordFragment>().list()
        val record = row(list, "JBZ202611300001")
        // The record shows its own quoted price and its waiting status.
        assertEquals(listOf("450.00", "等待指派"), listOf(record.text(R.id.tvBiddingPrice), record.text(R.id.tvStatus)))
        record.performClick()
        open(ConstructBiddingOrderDetailActivity::class.java).waitFor("您已完成报价")
    }

    @Test
    fun j65_grabAFixedPriceOrderInTheHall() {
        val main = logIn()
        // Page 1 of the home pager holds the hall, and the price sort is applied before the row is
        // read.
        main.shown<ConstructionFirstVSecondFragment>().findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        main.shown<ConstructionFirstVSecondFragment>().click(R.id.tvPriceSort)
        val list = main.shown<ConstructGrabOrderFragment>().list()
        val hallRow = row(list, "JBZ202612030001")
        assertEquals("260.00", hallRow.text(R.id.tvPrice))
        // The home screen's own reminder first, closed.
        main.popup<NeedPayBondDialog>(R.id.llClose).performClick()
        until { !main.hasPopup<NeedPayBondDialog>() }
        hallRow.findViewById<View>(R.id.tvGrabOrder).performClick()
        // Unpaid bond: the store is sent to pay it and the order stays in the hall.
        main.popup<NeedPayBondDialog>(R.id.tvConfirm)
        // storeId stays empty, so the order is still in the hall.
        assertEquals("", order("o4").get("storeId").asString)
        // The grab went straight out with the reminder off, and the answer keeps it off.
        assertFalse(UserProfileManager.getInstance().showRemind())
    }

    @Test
    fun j66_myOrdersByStatusAndSearch() {
        val main = logIn()
        row(main.orders(0), "JBZ202612040004")
        val waiting = main.orders(3)
        // The phone icon dials the customer.
        row(waiting, "JBZ202612040001").findViewById<View>(R.id.ivPhone).performClick()
        // The dial intent carries the customer's number as a tel: URI.
        until { shadowOf(app).peekNextStartedActivity()?.data?.toString() == "tel:13800000007" }
        // The searched order is not in the status-3 list. The search on the all list narrows that
        // list to one row and finds it.
        assertFalse(waiting.texts(true).any { it.contains("JBZ202612040003") })
        main.shown<ConstructionOrderFragment>().findViewById<TextView>(R.id.etSearch).text = "JBZ202612040003"
        main.shown<ConstructionOrderFragment>().click(R.id.tvStartSearch)
        val all = main.orders(0)
        until { all.adapter!!.itemCount == 1 }
        // The searched order's detail shows its service.
        main.detail(0, "JBZ202612040003").waitFor("补胎")
    }

    @Test
    fun j66_aTechnicianSeesTheOrdersAssignedToThem() {
        val main = logIn("13800000005")
        main.tab(1)
        val all = main.shown<StaffOrderFragment>().list()
        row(all, "JBZ202612010001")
        // The technician's list holds just the one order assigned to them.
        assertEquals(1, all.adapter!!.itemCount)
    }

    @Test
    fun j67_makeTheConstructionAppointment() {
        val main = logIn()
        row(main.orders(3), "JBZ202612010001").findViewById<View>(R.id.tvAppoint).performClick()
        val submit = main.popup<OrderAppointDialog>(R.id.tvSub)
        submit.performClick()
        // Submitting without a time is refused with a toast.
        assertEquals("请选择施工时间", lastToast())
        main.popup<OrderAppointDialog>(R.id.llConstructTime).performClick()
        val picker = ShadowDialog.getLatestDialog() as BirthdayWithTimePicker
        val nextYear = (LocalDate.now().year + 1).toString()
        (picker.dateLayout.yearWheelView.getChildAt(0) as ViewGroup).children.first { (it as TextView).text == nextYear }.performClick()
        picker.okView.performClick()
        submit.performClick()
        until { lastToast() == app.getString(R.string.appointSuccess) }
        // The order now waits for construction, at the agreed time.
        val waiting = row(main.orders(4), "JBZ202612010001")
        // take(4) compares only the year of the shown appointment time.
        assertEquals(nextYear, waiting.text(R.id.tvAppointTime).take(4))
    }

    @Test
    fun j68_assignAnOrderToATechnician() {
        val main = logIn()
        row(main.orders(3), "JBZ202612040001").findViewById<View>(R.id.tvAssignStuff).performClick()
        // The option picker's first choice is confirmed as offered; the backend then holds u5 as
        // o5's staff.
        until { ShadowDialog.getLatestDialog() is OptionPicker }
        (ShadowDialog.getLatestDialog() as OptionPicker).okView.performClick()
        until { lastToast() == "指派成功" }
        assertEquals("u5", order("o5").get("staffId").asString)
        // The row, read again from the status-3 list, shows the assigned technician.
        assertEquals("技师小张", row(main.orders(3), "JBZ202612040001").text(R.id.tvConstructor))
    }

    @Test
    fun j69_startConstruction() {
        val main = logIn()
        val waiting = main.orders(4)
        row(waiting, "JBZ202612040002").findViewById<View>(R.id.tvStartConstruct).performClick()
        // The store status of o6 moves to 5. The order leaves the status-4 list and then appears
        // under status 5.
        until { order("o6").get("storeStatus").asInt == 5 }
        until { waiting.texts(true).none { it.contains("JBZ202612040002") } }
        row(main.orders(5), "JBZ202612040002")
    }

    @Test
    fun j70_uploadStagePhotos() {
        val store = ObjectStoreStandIn().start()
        val main = logIn()
        val detail = main.detail(5, "JBZ202612040003")
        detail.waitFor(app.getString(R.string.goUpload))
        detail.click(R.id.tvUploadState1)
        val upload = open(OrderUpImagesActivity::class.java)
        upload.click(R.id.tvSave)
        assertEquals(app.getString(R.string.chooseImages), lastToast())
        // The add cell opens the gallery; play its part.
        val cells = upload.findViewById<ViewGroup>(R.id.imageRecycler).findViewById<ViewGroup>(R.id.recyclerView)
        // The recycler is measured and laid out by hand at 1080 wide, so its first cell, the add
        // cell, exists to be clicked.
        cells.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        cells.layout(0, 0, 1080, 1000)
        val media = photo()
        cells.getChildAt(0).performClick()
        // Hands the photo straight to the selector's result listener in place of the gallery
        // screen.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        afterClickGuard()
        upload.click(R.id.tvSave)
        // The save asks for confirmation in a BZTipsDialog, and the upload follows its confirm.
        upload.popup<BZTipsDialog>(R.id.tvConfirm).performClick()
        until { upload.isFinishing }
        // Exactly one object was uploaded for the one photo.
        assertEquals(1, store.objects.size)
        // The detail shows the stage as done, with its photos to see.
        until { detail.text(R.id.tvUploadState1) == app.getString(R.string.seeImages) }
        store.stop()
    }

    @Test
    fun j71_uploadTheReceiptScreenshot() {
        val store = ObjectStoreStandIn().start()
        val main = logIn()
        val detail = main.detail(6, "JBZ202612040004")
        until { detail.findViewById<View>(R.id.tvSaveScreenshot)?.isShown == true } // once the detail has loaded
        detail.click(R.id.tvSaveScreenshot)
        // Saving with no screenshot is refused.
        assertEquals("请上传用户确认收货图片！", lastToast())
        val media = photo()
        detail.click(R.id.ivScreenshot)
        until { shadowOf(detail).peekNextStartedActivityForResult() != null }
        // As with the invoice, the started pick is answered with the photo, which then goes up to
        // the object store.
        shadowOf(detail).receiveResult(shadowOf(detail).nextStartedActivityForResult.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        until { store.objects.isNotEmpty() }
        // The delete mark shows once the picture is in place, and only then is the save tried
        // again.
        until { detail.findViewById<View>(R.id.ivDelScreenshot).visibility == View.VISIBLE }
        detail.click(R.id.tvSaveScreenshot)
        until { lastToast() == app.getString(R.string.saveSuccess) }
        // Waiting for the seller's settlement now.
        until { order("o8").get("storeStatus").asInt == 7 }
        // Still one object after saving, so the save did not upload the picture a second time.
        assertEquals(1, store.objects.size)
        store.stop()
    }
}
