package com.alveria.jiubangzhu.ui.store

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alveria.jiubangzhu.BZApplication
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.MainActivity
import com.alveria.jiubangzhu.ui.login.LoginActivity
import com.alveria.jiubangzhu.ui.login.fragment.LoginNewFragment
import com.alveria.jiubangzhu.ui.login.fragment.PsdLoginFragment
import com.alveria.jiubangzhu.dialog.BZTipsDialog
import com.alveria.jiubangzhu.dialog.BottomRadioDialog
import com.alveria.jiubangzhu.dialog.ServiceFilePaySuccessDialog
import com.alveria.jiubangzhu.ui.store.appointment.AddServiceFileActivity
import com.alveria.jiubangzhu.ui.store.appointment.AppointmentManagementActivity
import com.alveria.jiubangzhu.dialog.BzInputDialog
import com.alveria.jiubangzhu.ui.store.serviceitems.ServiceItemsActivity
import com.alveria.jiubangzhu.ui.store.setmeal.EditSetMealActivity
import com.alveria.jiubangzhu.ui.store.setmeal.SetMealManagementActivity
import com.alveria.jiubangzhu.ui.store.staff.AccountRecordActivity
import com.alveria.jiubangzhu.ui.store.staff.AddStaffActivity
import com.alveria.jiubangzhu.ui.store.staff.StaffManagementActivity
import com.alveria.jiubangzhu.ui.store.staff.StaffStatisticsActivity
import com.alveria.jiubangzhu.dialog.SendMarketingMessageSuccessDialog
import com.alveria.jiubangzhu.ui.store.marketing.VipMarketingActivity
import com.alveria.jiubangzhu.ui.store.message.*
import com.alveria.jiubangzhu.ui.staff.StaffMainFragment
import com.alveria.jiubangzhu.ui.staff.tabs.StaffMineFragment
import com.alveria.jiubangzhu.ui.store.storevip.BuyStoreVipActivity
import com.alveria.jiubangzhu.ui.store.storevip.StoreVipRecordActivity
import com.alveria.jiubangzhu.ui.store.vip.BalanceRechargeFragment
import com.alveria.lib_common.widgets.bottombar.BottomBar
import com.alveria.lib_common.widgets.bsview.BZEditInfoLayout
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters
import com.alveria.jiubangzhu.ui.store.vip.BuySetMealActivity
import com.alveria.jiubangzhu.ui.store.vip.VipDetailActivity
import com.alveria.jiubangzhu.ui.store.vip.VipManagementActivity
import com.alveria.jiubangzhu.ui.store.appointment.AppointmentManagementFragment
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.google.gson.JsonObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendStandIn
import java.time.Duration
import java.time.LocalDate

/** The member store's jobs (J80–J103) and the staff's appointment counts (J104), each from logging in to StoreManagementFragment, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class StoreJobsTest {

    companion object {
        // One stand-in for the class: each test works on rows of its own.
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendStandIn().start()
            System.setProperty(BZApplication.BASE_URL_SETTING, backend.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            System.clearProperty(BZApplication.BASE_URL_SETTING)
            backend.stop()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper (its clock moving, for animations and layout) until the condition holds. */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            check(System.currentTimeMillis() < end) { "timed out; last toast: ${ShadowToast.getTextOfLatestToast()}" }
            Thread.sleep(10)
        }
    }

    private fun toastSays(text: String) = until { ShadowToast.getTextOfLatestToast() == text }

    private fun FragmentActivity.all(): List<Fragment> {
        fun Fragment.withChildren(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.withChildren() }
        return supportFragmentManager.fragments.flatMap { it.withChildren() }
    }

    private inline fun <reified T : Fragment> FragmentActivity.shown(): View {
        until { all().any { it is T && it.view != null } }
        return all().last { it is T }.requireView()
    }

    private lateinit var mainScreen: org.robolectric.android.controller.ActivityController<MainActivity>

    /** Logs in through the password form and opens the main screen that the log in starts. */
    private fun logIn(phone: String): FragmentActivity {
        UserProfileManager.getInstance().agreePolicy = 1
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.shown<LoginNewFragment>().findViewById<View>(R.id.tvPsdLogin).performClick()
        val form = login.shown<PsdLoginFragment>()
        form.findViewById<TextView>(R.id.etAccount).text = phone
        form.findViewById<TextView>(R.id.etPsd).text = "123456"
        form.findViewById<View>(R.id.btnLogin).performClick()
        until { ShadowToast.getTextOfLatestToast() == app.getString(R.string.loginSuccess) }
        mainScreen = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        return mainScreen.get()
    }

    /** The member store's dashboard, once its figures have loaded. */
    private fun dashboard(): Pair<FragmentActivity, View> {
        val main = logIn("13800000004")
        val screen = main.shown<StoreManagementFragment>()
        until { screen.texts().any { it.contains("储值系统未开通") } }
        return main to screen
    }

    /** Touches [id] in this view and opens the activity that the touch starts. */
    private inline fun <reified T : Activity> View.open(id: Int): T {
        findViewById<View>(id).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** The texts of the shown TextViews under this view. */
    private fun View.texts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The rows of a list, laid out. */
    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 5000)
        return (0 until (adapter?.itemCount ?: 0)).mapNotNull { findViewHolderForAdapterPosition(it)?.itemView }
    }

    private fun Activity.content(): View = findViewById(android.R.id.content)

    /** A popup's option, once the popup has come up over this activity. */
    private fun Activity.popupOption(id: Int): View {
        until { content().findViewById<View>(id)?.isShown == true }
        return content().findViewById(id)
    }

    @Test
    fun j80_theDashboardShowsTodaysFiguresAndTheRefusedMembership() {
        val (_, screen) = dashboard()
        assertTrue(screen.findViewById<TextView>(R.id.tvTodayIncoming).text.startsWith("￥"))
        assertEquals("0人", screen.findViewById<TextView>(R.id.tvMemberToday).text.toString())
        assertEquals(-1, UserProfileManager.getInstance().storeIsVip)
        // J82: without the store membership the plate scan refuses.
        screen.findViewById<View>(R.id.llScanTheLicensePlate).performClick()
        toastSays("请先开通门店会员")
    }

    @Test
    fun j81_withoutAQrCodeTheStoreIsToldWhereToGetIt() {
        val (_, screen) = dashboard()
        screen.findViewById<View>(R.id.ivRegisterVip).performClick()
        toastSays("请用当前用户手机号对应的微信登录九邦主小程序，授权获取添加会员二维码！")
    }

    @Test
    fun j83_todaysAppointmentIsConfirmedThenCancelled() {
        // A member booked for today (the customer's part, played here).
        backend.table("reservations").add(JsonObject().apply {
            addProperty("id", "r9"); addProperty("storeId", "s2"); addProperty("memberId", "m3")
            addProperty("serviceTypeName", "打蜡"); addProperty("reserveTime", "${LocalDate.now()} 15:00"); addProperty("status", 1)
        })
        val (main, screen) = dashboard()
        val list = screen.findViewById<BZPageRecyclerView>(R.id.pageRecyclerView).recyclerView
        until { list.rows().size == 1 }
        assertTrue(list.rows()[0].texts().containsAll(listOf("打蜡", "赵六", "待处理")))
        list.rows()[0].findViewById<View>(R.id.tvHandle).performClick()
        main.popupOption(R.id.tvConfirmAppoint).performClick()
        toastSays(app.getString(R.string.actionSuccess))
        until { list.rows().firstOrNull()?.texts()?.contains("待到店") == true }
        ShadowToast.reset()
        list.rows()[0].findViewById<View>(R.id.tvCancelAppoint).performClick()
        toastSays(app.getString(R.string.actionSuccess))
        until { list.rows().firstOrNull()?.findViewById<View>(R.id.tvHasCancel)?.isShown == true }
    }

    @Test
    fun j84_aPendingAppointmentMovesToTheToComeTab() {
        val (_, screen) = dashboard()
        val appointments = screen.open<AppointmentManagementActivity>(R.id.llAppointmentManagement)
        val tabs = appointments.all().filterIsInstance<AppointmentManagementFragment>()
        fun list(tab: Int) = tabs[tab].requireView().findViewById<BZPageRecyclerView>(R.id.pageRecyclerView).recyclerView
        until { list(0).rows().any { "京C11111" in it.texts() } }
        assertTrue(list(1).rows().none { "京C11111" in it.texts() })
        list(0).rows().first { "京C11111" in it.texts() }.findViewById<View>(R.id.tvHandle).performClick()
        appointments.popupOption(R.id.tvConfirmAppoint).performClick()
        toastSays(app.getString(R.string.actionSuccess))
        until { list(1).rows().any { "京C11111" in it.texts() } }
        until { list(0).rows().none { "京C11111" in it.texts() } }
    }

    /** A popup of this type, once it has come up over this activity. */
    private inline fun <reified T : View> Activity.popup(): T {
        until { (content() as ViewGroup).children().any { it is T } }
        return (content() as ViewGroup).children().last { it is T } as T
    }

    private fun ViewGroup.children() = (0 until childCount).map { getChildAt(it) }

    private fun View.list(id: Int) = findViewById<BZPageRecyclerView>(id).recyclerView

    /** The member list, reached from the dashboard, and the detail of the member named [name]. */
    private fun memberDetail(name: String): VipDetailActivity {
        val (_, screen) = dashboard()
        // The store has bought its membership (the tests' part: the seed's store has not).
        UserProfileManager.getInstance().storeIsVip = 1
        val members = screen.open<VipManagementActivity>(R.id.llVipManagement)
        val rows = members.content().list(R.id.pageRecyclerView)
        until { rows.rows().any { name in it.texts() } }
        rows.rows().first { name in it.texts() }.performClick()
        val detail = Robolectric.buildActivity(VipDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        until { detail.findViewById<TextView>(R.id.tvUserName).text.toString() == name }
        return detail
    }

    @Test
    fun j86_membersAreListedAndSearched() {
        val (_, screen) = dashboard()
        val members = screen.open<VipManagementActivity>(R.id.llVipManagement)
        val rows = members.content().list(R.id.pageRecyclerView)
        until { rows.rows().size >= 2 }
        members.findViewById<TextView>(R.id.etSearch).text = "京C"
        members.findViewById<View>(R.id.tvStartSearch).performClick()
        until { rows.rows().size == 1 }
        assertTrue("王五" in rows.rows()[0].texts())
        // Without the store membership, no member is registered here.
        members.findViewById<View>(R.id.idAdd).performClick()
        toastSays("请先开通门店会员")
    }

    @Test
    fun j87_aMembersDetailShowsBalanceSetMealsCarAndRecords() {
        val detail = memberDetail("王五")
        assertEquals("¥500.00", detail.findViewById<TextView>(R.id.tvAccountBalance).text.toString())
        val texts = { detail.content().texts() }
        until { texts().containsAll(listOf("洗车10次", "京C11111", "购买套餐：洗车10次")) }
    }

    @Test
    fun j88_aDeletedMemberLeavesTheList() {
        backend.members.add(JsonObject().apply {
            addProperty("id", "m8"); addProperty("storeId", "s2"); addProperty("realName", "孙八"); addProperty("phone", "13900000088")
            addProperty("birthday", "1990-01-01"); addProperty("money", "0.00"); addProperty("licensePlate", "京E88888")
        })
        val detail = memberDetail("孙八")
        detail.findViewById<View>(R.id.tvDelVip).performClick()
        detail.popup<BZTipsDialog>().findViewById<View>(R.id.tvConfirm).performClick()
        toastSays("删除成功！")
        assertTrue(detail.isFinishing)
        assertTrue(backend.members.none { it.get("id").asString == "m8" })
    }

    @Test
    fun j89_aTopUpCardIsSoldAndTheBalanceGrows() {
        val detail = memberDetail("赵六")
        val buy = detail.content().open<BuySetMealActivity>(R.id.ivBuySetMeal)
        val recharge = buy.all().filterIsInstance<BalanceRechargeFragment>().single().requireView()
        until { recharge.findViewById<RecyclerView>(R.id.recyclerView).rows().size == 1 }
        recharge.findViewById<View>(R.id.btnSub).performClick()
        toastSays(app.getString(R.string.chooseSetMeal2))
        recharge.findViewById<RecyclerView>(R.id.recyclerView).rows()[0].performClick()
        recharge.findViewById<View>(R.id.llWeiXin).performClick()
        Thread.sleep(1600)
        recharge.findViewById<View>(R.id.btnSub).performClick()
        buy.popup<BZTipsDialog>().findViewById<View>(R.id.tvConfirm).performClick()
        toastSays(app.getString(R.string.buySuccess))
        assertTrue(buy.isFinishing)
        until { detail.findViewById<TextView>(R.id.tvAccountBalance).text.toString() == "¥550.00" }
    }

    @Test
    fun j90_aServiceBillIsPaidFromTheBalanceAndTheCounter() {
        val detail = memberDetail("钱七")
        val bill = detail.content().open<AddServiceFileActivity>(R.id.ivAddArchives)
        bill.findViewById<View>(R.id.btnConfirm).performClick()
        toastSays(app.getString(R.string.chooseCar))
        bill.findViewById<View>(R.id.llCarList).performClick()
        val cars = bill.popup<BottomRadioDialog>().findViewById<RecyclerView>(R.id.recyclerView)
        until { cars.rows().isNotEmpty() }
        cars.rows()[0].performClick()
        until { bill.findViewById<TextView>(R.id.etMileage).text.toString() == "88000" }
        bill.findViewById<View>(R.id.llAddOtherService).performClick()
        val other = bill.findViewById<ViewGroup>(R.id.llOtherServiceList).getChildAt(0)
        other.findViewById<TextView>(R.id.etTitle).text = "更换机油"
        other.findViewById<TextView>(R.id.etMoney).text = "120"
        Thread.sleep(1600)
        bill.findViewById<View>(R.id.btnConfirm).performClick()
        toastSays("余额不足，请选择其他支付方式！")
        bill.findViewById<View>(R.id.llCash).performClick()
        Thread.sleep(1600)
        bill.findViewById<View>(R.id.btnConfirm).performClick()
        val done = bill.popup<ServiceFilePaySuccessDialog>()
        done.findViewById<TextView>(R.id.etItemsContent).text = "机油已换"
        done.findViewById<View>(R.id.tvSave).performClick()
        toastSays(app.getString(R.string.success))
        assertTrue(bill.isFinishing)
        until { detail.findViewById<TextView>(R.id.tvAccountBalance).text.toString() == "¥0.00" }
    }

    /** The dashboard of a store that has bought its membership (the tests' part: the seed's store has not). */
    private fun memberDashboard(): View = dashboard().second.also { UserProfileManager.getInstance().storeIsVip = 1 }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun j91_aSetMealIsAddedThenDeleted() {
        val meals = memberDashboard().open<SetMealManagementActivity>(R.id.llSetMealManagement)
        val rows = meals.content().list(R.id.pageRecyclerView)
        until { rows.rows().size == 3 }
        val edit = meals.content().open<EditSetMealActivity>(R.id.ivAdd)
        edit.findViewById<View>(R.id.llInMonth).performClick()
        edit.findViewById<TextView>(R.id.etSetMealName).text = "包年保养"
        edit.findViewById<TextView>(R.id.etSetMealPrice).text = "1200"
        edit.findViewById<TextView>(R.id.etMonth2).text = "0"
        edit.findViewById<View>(R.id.btnSub).performClick()
        toastSays("请输入正确的月数")
        edit.findViewById<TextView>(R.id.etMonth2).text = "12"
        Thread.sleep(1600)
        edit.findViewById<View>(R.id.btnSub).performClick()
        toastSays(app.getString(R.string.saveSuccess))
        until { rows.rows().size == 4 && "包年保养" in rows.rows()[0].texts() }
        rows.rows()[0].findViewById<View>(R.id.tvDel).performClick()
        meals.popup<BZTipsDialog>().findViewById<View>(R.id.tvConfirm).performClick()
        toastSays(app.getString(R.string.delSuccess))
        until { rows.rows().size == 3 }
    }

    @Test
    fun j92_aServiceItemIsAddedThenDeleted() {
        val items = memberDashboard().open<ServiceItemsActivity>(R.id.llServiceItems)
        val rows = items.content().list(R.id.pageRecyclerView)
        until { rows.rows().size == 2 }
        items.findViewById<View>(R.id.ivAdd).performClick()
        val input = items.popup<BzInputDialog>()
        input.findViewById<View>(R.id.tvConfirm).performClick()
        toastSays(app.getString(R.string.inputServiceItems))
        input.findViewById<TextView>(R.id.etContent).text = "打蜡"
        Thread.sleep(1600)
        input.findViewById<View>(R.id.tvConfirm).performClick()
        toastSays(app.getString(R.string.addSuccess))
        until { rows.rows().any { "打蜡" in it.texts() } }
        rows.rows().first { "打蜡" in it.texts() }.findViewById<View>(R.id.llDelete).performClick()
        items.popup<BZTipsDialog>().findViewById<View>(R.id.tvConfirm).performClick()
        toastSays(app.getString(R.string.delSuccess))
        until { rows.rows().size == 2 }
    }

    @Test
    fun j93_aStaffMemberIsAddedBarredFromCollectingThenDeleted() {
        val staff = memberDashboard().open<StaffManagementActivity>(R.id.llEmployeeManagement)
        val rows = staff.content().list(R.id.pageRecyclerView)
        val add = staff.content().open<AddStaffActivity>(R.id.ivAdd)
        add.findViewById<BZEditInfoLayout>(R.id.layoutName).editText.setText("店员小刘")
        add.findViewById<BZEditInfoLayout>(R.id.layoutPhone).editText.setText("1380000006")
        add.findViewById<View>(R.id.btnSub).performClick()
        toastSays("请输入正确的手机号！")
        add.findViewById<BZEditInfoLayout>(R.id.layoutPhone).editText.setText("13800000006")
        Thread.sleep(1600)
        add.findViewById<View>(R.id.btnSub).performClick()
        toastSays(app.getString(R.string.addSuccess))
        until { rows.rows().any { "店员小刘" in it.texts() } }
        rows.rows().first { "店员小刘" in it.texts() }.findViewById<View>(R.id.ivIsPay).performClick()
        toastSays(app.getString(R.string.actionSuccess))
        assertEquals(2, backend.users.first { it.get("phone").asString == "13800000006" }.get("isPay").asInt)
        ShadowToast.reset()
        rows.rows().first { "店员小刘" in it.texts() }.findViewById<View>(R.id.tvDelete).performClick()
        staff.popup<BZTipsDialog>().findViewById<View>(R.id.tvConfirm).performClick()
        toastSays(app.getString(R.string.actionSuccess))
        until { rows.rows().none { "店员小刘" in it.texts() } }
    }

    /** Runs after j89 and j90 (the class runs its tests by name): today's takings are theirs. */
    @Test
    fun j94_todaysTakingsByKindWayAndStaff() {
        val stats = memberDashboard().open<StaffStatisticsActivity>(R.id.llStoreStatics)
        until { stats.content().text(R.id.tvMemberRecharge) == "500.00" }
        assertEquals("20.00", stats.content().text(R.id.tvOtherFee))
        assertEquals("500.00", stats.content().text(R.id.tvWxSum))
        assertEquals("20.00", stats.content().text(R.id.tvXjSum))
        assertEquals("0.00", stats.content().text(R.id.tvZfbSum))
        val records = stats.content().open<AccountRecordActivity>(R.id.llAccountRecord)
        until { records.content().list(R.id.pageRecyclerView).rows().size == 2 }
    }

    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    /** Hands the result that [from] finished with to [to], as the system does on return. */
    private fun pass(from: Activity, to: Activity) = shadowOf(to).receiveResult(
        from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)

    /** Runs after the member jobs (by name): the store's members are 王五, 赵六 and 钱七. */
    @Test
    fun j95_dormantMembersAreWokenByAMarketingMessage() {
        val marketing = memberDashboard().open<VipMarketingActivity>(R.id.llVipMarketing)
        val rows = marketing.content().list(R.id.pageRecyclerView)
        until { rows.rows().size == 3 }
        marketing.content().click(R.id.llSend)
        marketing.popup<BZTipsDialog>().click(R.id.tvConfirm)
        val templates = Robolectric.buildActivity(MessageModelActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = templates.content().list(R.id.pageRecyclerView)
        until { list.rows().size == 2 }
        list.rows()[1].performClick()
        val send = Robolectric.buildActivity(SendMessageActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("13900000033、13900000044等...", send.content().text(R.id.tvPhone))
        send.content().click(R.id.btnSub)
        toastSays(app.getString(R.string.sendSuccess))
        marketing.popup<SendMarketingMessageSuccessDialog>()
        assertEquals(17, backend.table("smsAccounts").first().get("lastNum").asInt)
    }

    private fun smsService() = memberDashboard().open<MessageServiceActivity>(R.id.llMessageService)

    @Test
    fun j96_j99_anSmsIsSentToAChosenMemberAndShowsInTheRecords() {
        val service = smsService()
        val send = service.content().open<SendMessageActivity>(R.id.llSendMessage)
        send.content().click(R.id.btnSub)
        toastSays(send.findViewById<TextView>(R.id.tvPhone).hint.toString())
        val choose = send.content().open<ChooseVipActivity>(R.id.llChooseVip)
        val members = choose.findViewById<RecyclerView>(R.id.recyclerView)
        until { members.rows().any { it.texts().contains("王五") } }
        members.rows().first { it.texts().contains("王五") }.performClick()
        choose.content().click(R.id.tvSure)
        pass(choose, send)
        val templates = send.content().open<MessageModelActivity>(R.id.llChooseMessageModel)
        val list = templates.content().list(R.id.pageRecyclerView)
        until { list.rows().size == 2 }
        list.rows()[0].performClick()
        pass(templates, send)
        val params = send.findViewById<ViewGroup>(R.id.llParamsContent)
        Thread.sleep(1600)
        send.content().click(R.id.btnSub)
        toastSays("请输入变量姓名")
        params.getChildAt(0).findViewById<TextView>(R.id.etInput).text = "王五"
        params.getChildAt(1).findViewById<TextView>(R.id.etInput).text = "京C11111"
        Thread.sleep(1600)
        send.content().click(R.id.btnSub)
        send.popup<BZTipsDialog>().click(R.id.tvConfirm)
        toastSays(app.getString(R.string.sendSuccess))
        assertTrue(send.isFinishing)
        // J99: the message is among those sent, with its detail.
        val sent = service.content().open<MessageSendRecordActivity>(R.id.llSendRecord).content().list(R.id.pageRecyclerView)
        val text = "尊敬的王五，您的爱车京C11111该保养了，欢迎到店。"
        until { sent.rows().any { text in it.texts() } }
        sent.rows().first { text in it.texts() }.performClick()
        val detail = Robolectric.buildActivity(MessageDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(app.getString(R.string.sendSuccess), detail.content().text(R.id.tvStatus))
        assertEquals("13900000033", detail.content().text(R.id.tvPhone))
    }

    @Test
    fun j97_aTemplateIsRead() {
        val templates = smsService().content().open<MessageModelActivity>(R.id.llMessageModel)
        val list = templates.content().list(R.id.pageRecyclerView)
        until { list.rows().size == 2 }
        list.rows()[1].performClick()
        val detail = Robolectric.buildActivity(MessageModelDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("好久不见，门店为会员准备了洗车优惠，欢迎回来。", detail.content().text(R.id.tvContent))
    }

    @Test
    fun j98_buyingSmsQuotaIsRefusedFromAnEmptyBalanceAndEndsUnpaidByWeChat() {
        val recharge = smsService().content().open<MessageRechargeActivity>(R.id.llMessageRecharge)
        val packages = recharge.findViewById<RecyclerView>(R.id.recyclerView)
        until { packages.rows().size == 2 }
        recharge.content().click(R.id.btnSub)
        toastSays(app.getString(R.string.chooseSetMeal2))
        packages.rows()[0].performClick()
        Thread.sleep(1600)
        recharge.content().click(R.id.btnSub)
        toastSays("余额不足")
        recharge.content().click(R.id.llWeiXin)
        Thread.sleep(1600)
        recharge.content().click(R.id.btnSub)
        toastSays("未安装微信，支付未完成")
        assertTrue(!recharge.isFinishing)
        assertEquals(1, backend.table("payOrders").last { it.get("kind").asString == "sms" }.get("payStatus").asInt)
    }

    @Test
    fun j99_j100_j101_failuresFlowAndStatistics() {
        val service = smsService()
        val failed = service.content().open<MessageSendRecordActivity>(R.id.llFailRecord).content().list(R.id.pageRecyclerView)
        until { failed.rows().size == 1 }
        failed.rows()[0].performClick()
        val detail = Robolectric.buildActivity(MessageDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("手机号码格式错误", detail.content().text(R.id.tvFailReason))
        val flow = service.content().open<MessageFlowActivity>(R.id.llFlowRecord).content().list(R.id.pageRecyclerView)
        until { flow.rows().any { "短信充值" in it.texts() } }
        val statics = service.content().open<MessageStaticsActivity>(R.id.llSendStatics)
        until { statics.content().texts().any { it.endsWith("条") } }
    }

    @Test
    fun j102_theStoreMembershipIsRefusedFromAnEmptyBalanceAndEndsUnpaidByWeChat() {
        val buy = dashboard().second.open<BuyStoreVipActivity>(R.id.tvStoreBuyVip)
        val packages = buy.findViewById<RecyclerView>(R.id.rvSetMeal)
        until { packages.rows().size == 2 }
        buy.content().click(R.id.tvPay)
        toastSays("请选择付费套餐")
        packages.rows()[1].performClick()
        Thread.sleep(1600)
        buy.content().click(R.id.tvPay)
        toastSays("余额不足")
        buy.content().click(R.id.llWeiXin)
        Thread.sleep(1600)
        buy.content().click(R.id.tvPay)
        toastSays("未安装微信，支付未完成")
        assertTrue(!buy.isFinishing)
    }

    @Test
    fun j103_aMembershipPaidFromTheBalanceIsRecordedAndOpensTheSystem() {
        val store = backend.users.first { it.get("id").asString == "u4" }
        store.addProperty("money", "1000.00") // the store's wallet holds money (the tests' part)
        val (_, screen) = dashboard()
        val buy = screen.open<BuyStoreVipActivity>(R.id.tvStoreBuyVip)
        val packages = buy.findViewById<RecyclerView>(R.id.rvSetMeal)
        until { packages.rows().size == 2 }
        packages.rows()[0].performClick()
        buy.content().click(R.id.tvPay)
        toastSays("购买会员成功！")
        assertEquals("901.00", store.get("money").asString)
        val records = buy.content().open<StoreVipRecordActivity>(R.id.llBuyRecord).content().list(R.id.pageRecyclerView)
        until { records.rows().size == 1 && "月度会员" in records.rows()[0].texts() }
        mainScreen.pause().resume() // back on the dashboard
        until { screen.texts().any { it.startsWith("储值系统有效期至") } }
        assertTrue(UserProfileManager.getInstance().storeIsVip >= 0)
        // The other tests keep the seed's store, which has bought no membership and holds no money.
        backend.stores.first { it.get("id").asString == "s2" }.addProperty("memberSystemUntil", "")
        store.remove("money")
    }

    @Test
    fun j104_theStaffMineTabCountsTheStoresAppointments() {
        val main = logIn("13800000005")
        val host = main.shown<StaffMainFragment>()
        host.findViewById<BottomBar>(R.id.bottomBar).getItem(3).performClick()
        val mine = main.shown<StaffMineFragment>()
        until { mine.findViewById<View>(R.id.tvDaiChuLi).isShown && mine.text(R.id.tvDaiChuLi) == "1" }
        assertEquals("1", mine.text(R.id.tvDaiDaoDian))
        val appointments = mine.open<AppointmentManagementActivity>(R.id.llStatusToStore)
        until { appointments.content().texts().contains("洗车") }
    }
}
