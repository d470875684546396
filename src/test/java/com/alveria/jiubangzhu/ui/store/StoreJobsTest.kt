/*
 * Drives each store job from a real login through the screens and checks what they show, along
 * with the backend's tables, toasts and started activities. Every test starts from logIn, mostly
 * through dashboard(). It reaches the next screen with open/next, which take each started intent
 * in order. It waits with until on toasts, view texts and laid-out rows. The tests share one
 * backend and run in name order, so later ones depend on data earlier ones leave behind: j94 reads
 * what j89 and j90 paid, and j103 resets the store for those after it. The helpers only take the
 * views they need from their state, so each call stays in step with the screens it polls.
 */
package com.alveria.jiubangzhu.ui.store

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alveria.jiubangzhu.JobTest
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.dialog.*
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.MainActivity
import com.alveria.jiubangzhu.ui.staff.StaffMainFragment
import com.alveria.jiubangzhu.ui.staff.tabs.StaffMineFragment
import com.alveria.jiubangzhu.ui.store.appointment.*
import com.alveria.jiubangzhu.ui.store.marketing.VipMarketingActivity
import com.alveria.jiubangzhu.ui.store.message.*
import com.alveria.jiubangzhu.ui.store.serviceitems.ServiceItemsActivity
import com.alveria.jiubangzhu.ui.store.setmeal.*
import com.alveria.jiubangzhu.ui.store.staff.*
import com.alveria.jiubangzhu.ui.store.storevip.*
import com.alveria.jiubangzhu.ui.store.vip.*
import com.alveria.lib_common.widgets.bottombar.BottomBar
import com.alveria.lib_common.widgets.bsview.BZEditInfoLayout
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.google.gson.JsonObject
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.android.controller.ActivityController
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import android.os.SystemClock
import stubs.services.ObjectStoreStandIn
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.time.LocalDate
import java.util.zip.CRC32
import javax.imageio.ImageIO

/**
 * The member store's jobs (J80–J103) from its dashboard, StoreManagementFragment, and the staff's appointment
 * counts (J104), each from logging in, against the backend stand-in. One stand-in serves the class and the tests
 * run by name: each works on rows of its own, or reads what an earlier one did (said where it does).
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class StoreJobsTest : JobTest() {

    /** The main screen the log in opened last. */
    private lateinit var mainScreen: ActivityController<*>

    /**
     * Keeps the controller of each MainActivity that gets built. scanPlate uses it to reach the
     * activity, and j103 uses it to pause and resume the dashboard.
     */
    override fun onBuilt(controller: ActivityController<*>) {
        if (controller.get() is MainActivity) mainScreen = controller
    }

    /**
     * Polls until the newest toast has this text. A toast stays the newest until another one
     * comes, so a test that expects the same text twice resets ShadowToast in between.
     */
    private fun toastSays(text: String) = until { lastToast() == text }
    /**
     * Resolves a string resource to its text, so it matches what the app puts in its toast.
     */
    private fun toastSays(id: Int) = toastSays(app.getString(id))

    /** The forms drop a second touch of a button within 1.5 s of the first. */
    private fun later() = Thread.sleep(1600)

    /** The member store's dashboard, once its figures have loaded; [paid]: as if the store had bought its membership (the tests' part). */
    private fun dashboard(paid: Boolean = false): View {
        // Account 13800000004 logs in as the member store, and its main screen shows
        // StoreManagementFragment.
        val screen = logIn("13800000004").shown<StoreManagementFragment>()
        // This text appears only after the store's figures have loaded.
        until { "储值系统未开通" in screen.texts() }
        // Set after the wait on purpose: loading the figures sets storeIsVip (j80 reads -1
        // afterwards), so setting it earlier would be overwritten.
        if (paid) UserProfileManager.getInstance().storeIsVip = 1
        return screen
    }

    /** The activity that the app started last, opened. */
    private inline fun <reified T : Activity> next(): T {
        // Takes the oldest intent still queued on the application. Any intent that is not wanted,
        // such as the picker's in scanPlate, has to be drained first.
        val intent = shadowOf(app).nextStartedActivity
        // Checks the type before building, so a different screen fails here rather than later with
        // a cast error.
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** Touches [id] and opens the activity that the touch starts. */
    private inline fun <reified T : Activity> View.open(id: Int): T = click(id).let { next() }
    /**
     * Goes through the activity's content view, so the lookup and click work the same as on a
     * fragment's view.
     */
    private inline fun <reified T : Activity> Activity.open(id: Int): T = content.open(id)

    private val Activity.content: View get() = findViewById(android.R.id.content)
    private fun View.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.click(id: Int) = content.click(id)
    private fun View.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    private fun Activity.type(id: Int, text: String) = content.type(id, text)
    /**
     * A missing view reads as the string "null" rather than throwing, because toString is called
     * on a null text.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)?.text.toString()
    private fun Activity.text(id: Int) = content.text(id)

    /** The texts of the shown TextViews under this view. */
    private fun View.texts(): List<String> = when {
        // Hidden views and everything under them add nothing, so the result holds only what the
        // user could see.
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        // Depth first, in child order, so texts come out in layout order.
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The rows of the list [id] under this view, laid out; none while the list is not in place (loading). */
    private fun View.rows(id: Int = R.id.pageRecyclerView): List<View> {
        // A missing list gives no rows, which lets callers poll while the screen is still loading.
        // BZPageRecyclerView is unwrapped to its inner RecyclerView.
        val list = (findViewById<View>(id) ?: return emptyList()).let { if (it is BZPageRecyclerView) it.recyclerView else it as RecyclerView }
        // The width is exact and the height is at most 5000, so rows up to 5000 px tall in total
        // are bound. For rows past that, findViewHolderForAdapterPosition returns null, and
        // mapNotNull drops them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 5000)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }
    private fun Activity.rows(id: Int = R.id.pageRecyclerView) = content.rows(id)
    /**
     * Throws NoSuchElementException when no row shows the text, so callers wait for the row first.
     */
    private fun List<View>.with(text: String) = first { text in it.texts() }

    /** A popup of this type, once it has come up over this activity. */
    private inline fun <reified T : View> Activity.popup(): T {
        val over = content as ViewGroup
        // Dialogs here are added as children of the content view, so a new popup is found by
        // scanning those children.
        until { (0 until over.childCount).any { over.getChildAt(it) is T } }
        // Takes the last match, which is the popup added most recently when several of the same
        // type are stacked.
        return (0 until over.childCount).map { over.getChildAt(it) }.last { it is T } as T
    }
    private fun Activity.confirm() = popup<BZTipsDialog>().click(R.id.tvConfirm)
    /**
     * The dialog's option may show up after the popup itself, so the wait is for that option to be
     * shown before it is clicked.
     */
    private fun Activity.appointOp(id: Int) = popup<AppointOpDialog>().let { until { it.findViewById<View>(id).isShown }; it.click(id) }

    @Test
    fun j80_theDashboardShowsTodaysFiguresAndTheRefusedMembership() {
        // The store is left unpaid on purpose, so the figures and the refusal below come from the
        // seed as it is.
        val screen = dashboard()
        // A store with no takings yet shows zero income and zero new members for today.
        assertEquals("￥0.00", screen.text(R.id.tvTodayIncoming))
        assertEquals("0人", screen.text(R.id.tvMemberToday))
        // Loading the dashboard sets -1 for a store that has bought no membership.
        assertEquals(-1, UserProfileManager.getInstance().storeIsVip)
        // J82: without the store membership the plate scan refuses.
        screen.click(R.id.llScanTheLicensePlate)
        toastSays("请先开通门店会员")
    }

    @Test
    fun j81_withoutAQrCodeTheStoreIsToldWhereToGetIt() {
        // The seed gives this store no QR code for adding members, so the button only explains
        // where to get one.
        dashboard().click(R.id.ivRegisterVip)
        toastSays("请用当前用户手机号对应的微信登录九邦主小程序，授权获取添加会员二维码！")
    }

    /** Touches the dashboard's plate scan and hands the camera-only picker a photo of a car whose plate is [plate] (the camera's part). */
    private fun scanPlate(screen: View, plate: String) {
        // Needed because scanPlate runs twice in j82; without the jump, the picker's guard would
        // drop the second opening.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 5000) // past the picker's guard against a second opening
        screen.click(R.id.llScanTheLicensePlate)
        val main = mainScreen.get() as Activity
        // The picker is started for a result, so the test waits for it on the main activity's
        // shadow rather than the application's.
        until { shadowOf(main).peekNextStartedActivityForResult() != null }
        // Keeps the picker's intent, since receiveResult has to be given the intent that was
        // started.
        val picker = shadowOf(main).nextStartedActivityForResult.intent
        shadowOf(app).nextStartedActivity // the picker's, among the started ones too
        // The photo carries its plate in a PNG text chunk, where the plate-reading stand-in reads it.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 2, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        // iTXt payload: the keyword, then five zero bytes (the keyword's terminator, compression
        // flag 0, compression method 0, an empty language tag and an empty translated keyword),
        // then the plate text itself.
        val text = "LicensePlate".toByteArray() + ByteArray(5) + plate.toByteArray()
        // Chunk layout: a 4-byte length, the type, the data, and a CRC-32 over the type and data.
        // That is 12 bytes more than the payload.
        val chunk = ByteBuffer.allocate(text.size + 12).putInt(text.size).put("iTXt".toByteArray()).put(text)
            .putInt(CRC32().apply { update("iTXt".toByteArray()); update(text) }.value.toInt()).array()
        // The first 33 bytes are the 8-byte PNG signature and the 25-byte IHDR chunk, so the text
        // chunk is placed right after IHDR, where PNG allows it.
        val photo = File.createTempFile("plate", ".png").apply { writeBytes(png.copyOf(33) + chunk + png.copyOfRange(33, png.size)) }
        // Returns the photo as the picker's result, with path and realPath both pointing at the
        // temp file.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = photo.path; realPath = photo.path })))
    }

    @Test
    fun j82_aScannedPlateOpensItsMemberOrRegistersANewOne() {
        // ObjectStoreStandIn is started only for this test and stopped at its end.
        val objects = ObjectStoreStandIn().start()
        val screen = dashboard(paid = true)
        scanPlate(screen, "京C11111")
        // Recognizing the plate is asynchronous, and the member's detail is started only once it
        // finishes.
        until { shadowOf(app).peekNextStartedActivity() != null }
        val detail = next<VipDetailActivity>()
        until { detail.text(R.id.tvUserName) == "王五" }
        // Waits out the 1.5 s guard on a second touch before the second scan.
        later()
        // No member has this plate, so the scan ends in the fail dialog. Confirming it opens
        // registration with the plate filled in.
        scanPlate(screen, "京E88888")
        (mainScreen.get() as Activity).popup<ScanLicensePlateFailDialog>().click(R.id.tvConfirm)
        assertEquals("京E88888", next<RegisterVipActivity>().text(R.id.etLicensePlate))
        objects.stop()
    }

    @Test
    fun j83_todaysAppointmentIsConfirmedThenCancelled() {
        // A member booked for today (the customer's part, played here).
        backend.table("reservations").add(JsonObject().apply {
            // Member m3 of store s2, so the row shows that member's name under this store.
            addProperty("id", "r9"); addProperty("storeId", "s2"); addProperty("memberId", "m3")
            // The date is today so the dashboard's list of today's appointments includes the row.
            // Status 1 is shown as 待处理.
            addProperty("serviceTypeName", "打蜡"); addProperty("reserveTime", "${LocalDate.now()} 15:00"); addProperty("status", 1)
        })
        val screen = dashboard()
        until { screen.rows().size == 1 }
        // One row now shows the service, the member's name and the pending status.
        assertTrue(screen.rows()[0].texts().containsAll(listOf("打蜡", "赵六", "待处理")))
        screen.rows()[0].click(R.id.tvHandle)
        mainScreen.get().appointOp(R.id.tvConfirmAppoint)
        toastSays(R.string.actionSuccess)
        // After confirming, the same row shows the to-come status and offers cancelling.
        until { "待到店" in screen.rows()[0].texts() }
        // Cancelling also toasts actionSuccess, so the old toast is cleared; otherwise the next
        // wait would pass at once.
        ShadowToast.reset()
        screen.rows()[0].click(R.id.tvCancelAppoint)
        toastSays(R.string.actionSuccess)
        // A cancelled row shows tvHasCancel.
        until { screen.rows()[0].findViewById<View>(R.id.tvHasCancel).isShown }
    }

    @Test
    fun j84_aPendingAppointmentMovesToTheToComeTab() {
        val appointments = dashboard().open<AppointmentManagementActivity>(R.id.llAppointmentManagement)
        // Tab 0 holds pending appointments and tab 1 holds those to come. Each tab's fragment view
        // is polled on its own.
        val tabs = appointments.all().filterIsInstance<AppointmentManagementFragment>().map { it.requireView() }
        until { tabs[0].rows().any { "京C11111" in it.texts() } }
        assertTrue(tabs[1].rows().none { "京C11111" in it.texts() })
        tabs[0].rows().with("京C11111").click(R.id.tvHandle)
        appointments.appointOp(R.id.tvConfirmAppoint)
        toastSays(R.string.actionSuccess)
        // Waits for both sides, since each tab reloads on its own after the change.
        until { tabs[1].rows().any { "京C11111" in it.texts() } && tabs[0].rows().none { "京C11111" in it.texts() } }
    }

    /** The detail of the member named [name], from the dashboard's member list. */
    private fun memberDetail(name: String): VipDetailActivity {
        // Paid, so that the detail's buy, bill and delete actions are allowed.
        val members = dashboard(paid = true).open<VipManagementActivity>(R.id.llVipManagement)
        until { members.rows().any { name in it.texts() } }
        members.rows().with(name).performClick()
        // The detail loads asynchronously, so the name showing means its data has arrived.
        return next<VipDetailActivity>().also { detail -> until { detail.text(R.id.tvUserName) == name } }
    }

    @Test
    fun j86_membersAreListedAndSearched() {
        val members = dashboard().open<VipManagementActivity>(R.id.llVipManagement)
        // The store's seed has four members at this point; j88 adds and deletes its own.
        until { members.rows().size == 4 }
        // A search by plate prefix leaves one member.
        members.type(R.id.etSearch, "京C1")
        members.click(R.id.tvStartSearch)
        until { members.rows().size == 1 && "王五" in members.rows()[0].texts() }
        // Without the store membership, no member is registered here.
        members.click(R.id.idAdd)
        toastSays("请先开通门店会员")
    }

    @Test
    fun j87_aMembersDetailShowsBalanceSetMealsCarAndRecords() {
        val detail = memberDetail("王五")
        // The balance is shown as soon as the detail has loaded. The set meal, car and record
        // texts may load later, hence the wait below.
        assertEquals("¥500.00", detail.text(R.id.tvAccountBalance))
        until { detail.content.texts().containsAll(listOf("洗车10次", "京C11111", "购买套餐：洗车10次")) }
    }

    @Test
    fun j88_aDeletedMemberLeavesTheList() {
        // The member is added to the backend before the list is opened, so it comes up with the
        // list's first load.
        backend.members.add(JsonObject().apply {
            addProperty("id", "m8"); addProperty("storeId", "s2"); addProperty("realName", "孙八"); addProperty("phone", "13900000088")
        })
        val detail = memberDetail("孙八")
        detail.click(R.id.tvDelVip)
        detail.confirm()
        toastSays("删除成功！")
        // Both the screen closing and the backend row being gone are checked.
        assertTrue(detail.isFinishing && backend.members.none { it.get("id").asString == "m8" })
    }

    @Test
    fun j89_aTopUpCardIsSoldAndTheBalanceGrows() {
        val detail = memberDetail("赵六")
        val buy = detail.open<BuySetMealActivity>(R.id.ivBuySetMeal)
        // BuySetMealActivity's top-up tab is the one BalanceRechargeFragment.
        val recharge = buy.all().filterIsInstance<BalanceRechargeFragment>().single().requireView()
        until { recharge.rows(R.id.recyclerView).size == 1 }
        // With no card chosen, the sale is refused.
        recharge.click(R.id.btnSub)
        toastSays(R.string.chooseSetMeal2)
        recharge.rows(R.id.recyclerView)[0].performClick()
        // Chooses WeChat as the payment method.
        recharge.click(R.id.llWeiXin)
        later()
        recharge.click(R.id.btnSub)
        buy.confirm()
        // The screen closes after the sale, and the detail shows the new balance once it reloads.
        toastSays(R.string.buySuccess)
        assertTrue(buy.isFinishing)
        until { detail.text(R.id.tvAccountBalance) == "¥550.00" }
    }

    @Test
    fun j90_aServiceBillIsPaidFromTheBalanceAndTheCounter() {
        val detail = memberDetail("钱七")
        val bill = detail.open<AddServiceFileActivity>(R.id.ivAddArchives)
        // With no car chosen, the bill is refused.
        bill.click(R.id.btnConfirm)
        toastSays(R.string.chooseCar)
        bill.click(R.id.llCarList)
        val cars = bill.popup<BottomRadioDialog>()
        until { cars.rows(R.id.recyclerView).isNotEmpty() }
        cars.rows(R.id.recyclerView)[0].performClick()
        // Choosing the car fills its mileage from the car's record.
        until { bill.text(R.id.etMileage) == "88000" }
        bill.click(R.id.llAddOtherService)
        // The row that llAddOtherService just added to the list of other services.
        val other = bill.findViewById<ViewGroup>(R.id.llOtherServiceList).getChildAt(0)
        other.type(R.id.etTitle, "更换机油")
        other.type(R.id.etMoney, "120")
        later()
        bill.click(R.id.btnConfirm)
        // The balance alone does not cover the 120 bill, so it is refused first.
        toastSays("余额不足，请选择其他支付方式！")
        bill.click(R.id.llCash)
        later()
        // With cash chosen, the bill goes through. The balance ends at ¥0.00, and j94 counts 20.00
        // of the bill as paid in cash.
        bill.click(R.id.btnConfirm)
        val done = bill.popup<ServiceFilePaySuccessDialog>()
        done.type(R.id.etItemsContent, "机油已换")
        // The note is saved from the success dialog, and then the bill screen closes.
        done.click(R.id.tvSave)
        toastSays(R.string.success)
        assertTrue(bill.isFinishing)
        until { detail.text(R.id.tvAccountBalance) == "¥0.00" }
        // J36: the bill is in the car's archive.
        detail.rows(R.id.rvCar)[0].click(R.id.tvSeeDetail)
        next<CarArchivesActivity>().let { archive -> until { archive.rows().any { "更换机油￥120.00" in it.texts() } } }
    }

    @Test
    fun j91_aSetMealIsAddedThenDeleted() {
        val meals = dashboard(paid = true).open<SetMealManagementActivity>(R.id.llSetMealManagement)
        // Three set meals are listed before the add.
        until { meals.rows().size == 3 }
        val edit = meals.open<EditSetMealActivity>(R.id.ivAdd)
        // Chooses a validity counted in months, which is checked by etMonth2.
        edit.click(R.id.llInMonth)
        edit.type(R.id.etSetMealName, "包年保养")
        edit.type(R.id.etSetMealPrice, "1200")
        edit.type(R.id.etMonth2, "0")
        edit.click(R.id.btnSub)
        // Zero months is refused.
        toastSays("请输入正确的月数")
        edit.type(R.id.etMonth2, "12")
        later()
        edit.click(R.id.btnSub)
        toastSays(R.string.saveSuccess)
        // The new set meal is listed first.
        until { meals.rows().size == 4 && "包年保养" in meals.rows()[0].texts() }
        meals.rows()[0].click(R.id.tvDel)
        meals.confirm()
        toastSays(R.string.delSuccess)
        until { meals.rows().size == 3 }
    }

    @Test
    fun j92_aServiceItemIsAddedThenDeleted() {
        val items = dashboard(paid = true).open<ServiceItemsActivity>(R.id.llServiceItems)
        // Two service items are listed before the add.
        until { items.rows().size == 2 }
        items.click(R.id.ivAdd)
        val input = items.popup<BzInputDialog>()
        // An empty name is refused.
        input.click(R.id.tvConfirm)
        toastSays(R.string.inputServiceItems)
        input.type(R.id.etContent, "打蜡")
        later()
        input.click(R.id.tvConfirm)
        toastSays(R.string.addSuccess)
        until { items.rows().any { "打蜡" in it.texts() } }
        items.rows().with("打蜡").click(R.id.llDelete)
        items.confirm()
        toastSays(R.string.delSuccess)
        until { items.rows().size == 2 }
    }

    @Test
    fun j93_aStaffMemberIsAddedBarredFromCollectingThenDeleted() {
        val staff = dashboard(paid = true).open<StaffManagementActivity>(R.id.llEmployeeManagement)
        val add = staff.open<AddStaffActivity>(R.id.ivAdd)
        add.findViewById<BZEditInfoLayout>(R.id.layoutName).editText.setText("店员小刘")
        // Ten digits are refused as a phone number.
        add.findViewById<BZEditInfoLayout>(R.id.layoutPhone).editText.setText("1380000006")
        add.click(R.id.btnSub)
        toastSays("请输入正确的手机号！")
        add.findViewById<BZEditInfoLayout>(R.id.layoutPhone).editText.setText("13800000016")
        later()
        add.click(R.id.btnSub)
        toastSays(R.string.addSuccess)
        until { staff.rows().any { "店员小刘" in it.texts() } }
        // Touching ivIsPay changes whether this staff member may collect payment. The backend row
        // then holds isPay 2.
        staff.rows().with("店员小刘").click(R.id.ivIsPay)
        toastSays(R.string.actionSuccess)
        assertEquals(2, backend.users.first { it.get("phone").asString == "13800000016" }.get("isPay").asInt)
        // Deleting also toasts actionSuccess, so the toast is cleared first.
        ShadowToast.reset()
        staff.rows().with("店员小刘").click(R.id.tvDelete)
        staff.confirm()
        toastSays(R.string.actionSuccess)
        until { staff.rows().none { "店员小刘" in it.texts() } }
    }

    /** Today's takings are those of j89 (a 500.00 card by WeChat) and j90 (20.00 in cash). */
    @Test
    fun j94_todaysTakingsByKindWayAndStaff() {
        val stats = dashboard(paid = true).open<StaffStatisticsActivity>(R.id.llStoreStatics)
        // Depends on j89 and j90 having run earlier on the same backend.
        until { stats.text(R.id.tvMemberRecharge) == "500.00" }
        // Other fees, WeChat, cash and Alipay, in that order: j90's 20.00 counts as both another
        // fee and cash, and j89's card as WeChat.
        assertEquals(listOf("20.00", "500.00", "20.00", "0.00"), listOf(R.id.tvOtherFee, R.id.tvWxSum, R.id.tvXjSum, R.id.tvZfbSum).map { stats.text(it) })
        val records = stats.open<AccountRecordActivity>(R.id.llAccountRecord)
        // One record each for j89 and j90.
        until { records.rows().size == 2 }
    }

    /** The store's members are 王五, 赵六, 钱七 and the customer 陈六 (j88 deleted its own). */
    @Test
    fun j95_dormantMembersAreWokenByAMarketingMessage() {
        val marketing = dashboard(paid = true).open<VipMarketingActivity>(R.id.llVipMarketing)
        // One row per member listed in the doc above.
        until { marketing.rows().size == 4 }
        marketing.click(R.id.llSend)
        marketing.confirm()
        val templates = next<MessageModelActivity>()
        until { templates.rows().size == 2 }
        templates.rows()[1].performClick()
        val send = next<SendMessageActivity>()
        // The receivers line shows the first two phone numbers joined with 、 and ends with 等....
        assertEquals("13900000033、13900000044等...", send.text(R.id.tvPhone))
        send.click(R.id.btnSub)
        toastSays(R.string.sendSuccess)
        marketing.popup<SendMarketingMessageSuccessDialog>()
        // The store's SMS account keeps its count in lastNum after the sending.
        assertEquals(16, backend.table("smsAccounts").first().get("lastNum").asInt)
    }

    private fun smsService() = dashboard(paid = true).open<MessageServiceActivity>(R.id.llMessageService)

    /** Hands the result that [from] finished with to [to], as the system does on return. */
    private fun pass(from: Activity, to: Activity) = shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)

    @Test
    fun j96_j99_anSmsIsSentToAChosenMemberAndShowsInTheRecords() {
        // Each open below starts from this same service screen, since the next started activity is
        // taken in order.
        val service = smsService()
        val send = service.open<SendMessageActivity>(R.id.llSendMessage)
        // With no receiver chosen, sending is refused.
        send.click(R.id.btnSub)
        toastSays("请选择接收短信的会员")
        val choose = send.open<ChooseVipActivity>(R.id.llChooseVip)
        until { choose.rows(R.id.recyclerView).any { "王五" in it.texts() } }
        choose.rows(R.id.recyclerView).with("王五").performClick()
        choose.click(R.id.tvSure)
        // The chosen member reaches the send form only when ChooseVipActivity's result is handed
        // back.
        pass(choose, send)
        val templates = send.open<MessageModelActivity>(R.id.llChooseMessageModel)
        until { templates.rows().size == 2 }
        templates.rows()[0].performClick()
        pass(templates, send)
        later()
        send.click(R.id.btnSub)
        // Template 0 has variables, and sending is refused while they are empty.
        toastSays("请输入变量姓名")
        val params = send.findViewById<ViewGroup>(R.id.llParamsContent)
        // The template's two variables, in the order the form lists them: the name, then the
        // plate.
        params.getChildAt(0).type(R.id.etInput, "王五")
        params.getChildAt(1).type(R.id.etInput, "京C11111")
        later()
        send.click(R.id.btnSub)
        send.confirm()
        toastSays(R.string.sendSuccess)
        assertTrue(send.isFinishing)
        // J99: the message is among those sent, with its detail.
        val sent = service.open<MessageSendRecordActivity>(R.id.llSendRecord)
        // Template 0 with both variables filled in.
        val text = "尊敬的王五，您的爱车京C11111该保养了，欢迎到店。"
        until { sent.rows().any { text in it.texts() } }
        sent.rows().with(text).performClick()
        val detail = next<MessageDetailActivity>()
        // The detail shows the status text and the receiver's phone.
        assertEquals(listOf(app.getString(R.string.sendSuccess), "13900000033"), listOf(detail.text(R.id.tvStatus), detail.text(R.id.tvPhone)))
    }

    @Test
    fun j97_aTemplateIsRead() {
        val templates = smsService().open<MessageModelActivity>(R.id.llMessageModel)
        until { templates.rows().size == 2 }
        templates.rows()[1].performClick()
        assertEquals("好久不见，门店为会员准备了洗车优惠，欢迎回来。", next<MessageModelDetailActivity>().text(R.id.tvContent))
    }

    @Test
    fun j98_buyingSmsQuotaIsRefusedFromAnEmptyBalanceAndEndsUnpaidByWeChat() {
        val recharge = smsService().open<MessageRechargeActivity>(R.id.llMessageRecharge)
        // Two SMS quota packages are offered.
        until { recharge.rows(R.id.recyclerView).size == 2 }
        recharge.click(R.id.btnSub)
        toastSays(R.string.chooseSetMeal2)
        recharge.rows(R.id.recyclerView)[0].performClick()
        later()
        recharge.click(R.id.btnSub)
        // Paying from the balance is refused because the store holds no money.
        toastSays("余额不足")
        recharge.click(R.id.llWeiXin)
        later()
        recharge.click(R.id.btnSub)
        // Robolectric has no WeChat installed, so the payment stops at this toast and the screen
        // stays open.
        toastSays("未安装微信，支付未完成")
        assertTrue(!recharge.isFinishing)
        // The last SMS pay order is left with payStatus 1.
        assertEquals(1, backend.table("payOrders").last { it.get("kind").asString == "sms" }.get("payStatus").asInt)
    }

    @Test
    fun j99_j100_j101_failuresFlowAndStatistics() {
        val service = smsService()
        val failed = service.open<MessageSendRecordActivity>(R.id.llFailRecord)
        // One message in the seed failed, and its detail shows the reason.
        until { failed.rows().size == 1 }
        failed.rows()[0].performClick()
        assertEquals("手机号码格式错误", next<MessageDetailActivity>().text(R.id.tvFailReason))
        val flow = service.open<MessageFlowActivity>(R.id.llFlowRecord)
        until { flow.rows().any { "短信充值" in it.texts() } }
        val statics = service.open<MessageStaticsActivity>(R.id.llSendStatics)
        // The statistics show a count whose text ends in 条.
        until { statics.content.texts().any { it.endsWith("条") } }
    }

    @Test
    fun j102_theStoreMembershipIsRefusedFromAnEmptyBalanceAndEndsUnpaidByWeChat() {
        val buy = dashboard().open<BuyStoreVipActivity>(R.id.tvStoreBuyVip)
        // Two membership plans are offered.
        until { buy.rows(R.id.rvSetMeal).size == 2 }
        buy.click(R.id.tvPay)
        toastSays("请选择付费套餐")
        // Chooses the second plan. Its price is more than the empty balance, which is refused.
        buy.rows(R.id.rvSetMeal)[1].performClick()
        later()
        buy.click(R.id.tvPay)
        toastSays("余额不足")
        buy.click(R.id.llWeiXin)
        later()
        buy.click(R.id.tvPay)
        toastSays("未安装微信，支付未完成")
        assertTrue(!buy.isFinishing)
    }

    @Test
    fun j103_aMembershipPaidFromTheBalanceIsRecordedAndOpensTheSystem() {
        val store = backend.users.first { it.get("id").asString == "u4" }
        // Gives the store's wallet money for this test only; it is removed at the end.
        store.addProperty("money", "1000.00") // the store's wallet holds money (the tests' part)
        val screen = dashboard()
        val buy = screen.open<BuyStoreVipActivity>(R.id.tvStoreBuyVip)
        until { buy.rows(R.id.rvSetMeal).size == 2 }
        buy.rows(R.id.rvSetMeal)[0].performClick()
        // Plan 0 is paid from the balance.
        buy.click(R.id.tvPay)
        toastSays("购买会员成功！")
        // 1000.00 − 901.00 means plan 0 cost 99.00.
        assertEquals("901.00", store.get("money").asString)
        val records = buy.open<StoreVipRecordActivity>(R.id.llBuyRecord)
        // The purchase is recorded under the plan's name.
        until { records.rows().size == 1 && "月度会员" in records.rows()[0].texts() }
        // Pausing and resuming makes the dashboard reload its figures.
        mainScreen.pause().resume() // back on the dashboard
        until { screen.texts().any { it.startsWith("储值系统有效期至") } }
        // After the purchase, storeIsVip is no longer -1.
        assertTrue(UserProfileManager.getInstance().storeIsVip >= 0)
        // The other tests keep the seed's store, which has bought no membership and holds no money.
        backend.stores.first { it.get("id").asString == "s2" }.addProperty("memberSystemUntil", "")
        store.remove("money")
    }

    @Test
    fun j104_theStaffMineTabCountsTheStoresAppointments() {
        // Account 13800000005 logs in as the store's staff.
        val main = logIn("13800000005")
        // Item 3 of the bottom bar opens the mine tab.
        main.shown<StaffMainFragment>().findViewById<BottomBar>(R.id.bottomBar).getItem(3).performClick()
        val mine = main.shown<StaffMineFragment>()
        // The count is hidden until it loads, so the wait is for it to be shown with 1.
        until { mine.findViewById<View>(R.id.tvDaiChuLi).isShown && mine.text(R.id.tvDaiChuLi) == "1" }
        assertEquals("1", mine.text(R.id.tvDaiDaoDian))
        // The to-come count opens the appointment list for that status.
        val appointments = mine.open<AppointmentManagementActivity>(R.id.llStatusToStore)
        until { "洗车" in appointments.content.texts() }
    }
}
