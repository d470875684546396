package com.alveria.jiubangzhu.ui.seller

import android.app.Activity
import android.content.Intent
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
import com.alveria.jiubangzhu.ui.order.fragment.SellerOrderContainerFragment
import com.alveria.jiubangzhu.ui.order.fragment.SellerOrderListFragment
import com.alveria.jiubangzhu.ui.seller.tabs.SellerFirstVSecondFragment
import com.Jfpicker.wheelpicker.picker_date.BirthdayWithTimePicker
import com.Jfpicker.wheelpicker.picker_option.LinkagePicker
import com.Jfpicker.wheelpicker.wheelview.WheelView
import com.alveria.jiubangzhu.dialog.MyAddressPicker
import com.alveria.jiubangzhu.ui.order.OrderImportActivity
import com.alveria.jiubangzhu.ui.order.PayOrderActivity
import com.alveria.jiubangzhu.ui.order.SellerBiddingOrderDetailActivity
import com.alveria.jiubangzhu.ui.order.SellerSearchOrderActivity
import com.alveria.jiubangzhu.ui.order.SellAllOrderListActivity
import com.alveria.jiubangzhu.ui.order.OrderDetailActivity
import com.alveria.jiubangzhu.ui.seller.tabs.SellerMineFragment
import com.alveria.jiubangzhu.dialog.BZTipsDialog
import com.alveria.jiubangzhu.dialog.BzInputDialog
import com.alveria.jiubangzhu.dialog.ReviewDialog
import com.alveria.jiubangzhu.ui.mine.CashBackActivity
import com.alveria.jiubangzhu.ui.mine.AutoAddPriceActivity
import com.alveria.jiubangzhu.ui.mine.CashBackFragment
import com.alveria.jiubangzhu.dialog.CancelHasPayOrderDialog
import com.Jfpicker.wheelpicker.picker_option.OptionPicker
import com.alveria.jiubangzhu.ui.order.BiddingPayOrderActivity
import androidx.viewpager.widget.ViewPager
import com.alveria.jiubangzhu.ui.order.OrderPaySuccessActivity
import com.alveria.jiubangzhu.ui.order.fragment.SellerBiddingStoreListFragment
import org.junit.Assert.assertTrue
import com.alveria.lib_common.widgets.bottombar.BottomBar
import com.alveria.jiubangzhu.ui.order.fragment.ArtificialEditOrderFragment
import com.alveria.jiubangzhu.ui.order.fragment.ImportOrderFragment
import com.alveria.lib_common.widgets.bsview.BZChooseLayout
import com.alveria.lib_common.widgets.bsview.BZEditInfoLayout
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import org.robolectric.shadows.ShadowDialog
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendStandIn
import java.time.Duration

/** The seller's jobs (J42–J57), each from the log in, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class SellerJobsTest {

    companion object {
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

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // Layout and animations run on the next frames.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            check(System.currentTimeMillis() < end) { "timed out; last toast: ${ShadowToast.getTextOfLatestToast()}" }
            Thread.sleep(10)
        }
    }

    private fun toast(text: String) = until { ShadowToast.getTextOfLatestToast() == text }

    private fun FragmentActivity.all(): List<Fragment> {
        fun Fragment.withChildren(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.withChildren() }
        return supportFragmentManager.fragments.flatMap { it.withChildren() }
    }

    private inline fun <reified T : Fragment> FragmentActivity.shown(crossinline which: (T) -> Boolean = { true }): View {
        until { all().any { it is T && which(it) && it.view != null } }
        return all().last { it is T && which(it) }.requireView()
    }

    /** Logs the seller in through the password form and opens the main screen. */
    private fun logIn(): FragmentActivity {
        UserProfileManager.getInstance().agreePolicy = 1
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.shown<LoginNewFragment>().findViewById<View>(R.id.tvPsdLogin).performClick()
        val form = login.shown<PsdLoginFragment>()
        form.findViewById<TextView>(R.id.etAccount).text = "13800000002"
        form.findViewById<TextView>(R.id.etPsd).text = "123456"
        form.findViewById<View>(R.id.btnLogin).performClick()
        toast(app.getString(R.string.loginSuccess))
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /** Starts the activity that [from] started last. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        var intent: Intent? = null
        until { intent = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity; intent != null }
        assertEquals(type.name, intent!!.component!!.className)
        return Robolectric.buildActivity(type, intent!!).setup().get()
    }

    /** The shown rows of a list screen, laid out. */
    private fun View.rows(): List<View> {
        val rv = findViewById<BZPageRecyclerView>(R.id.pageRecyclerView).recyclerView
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The row of the list whose goods name is [goods]. */
    private fun View.row(goods: String): View {
        until { rows().any { it.findViewById<TextView>(R.id.tvGoodName)?.text == goods } }
        return rows().first { it.findViewById<TextView>(R.id.tvGoodName)?.text == goods }
    }

    @Test
    fun j42_homeShowsBalanceOrdersAndBadges() {
        val main = logIn()
        val home = main.shown<SellerFirstVSecondFragment>()
        until { home.text(R.id.tvAccountBalance) == "1280.00" }
        // The bidding tab lists the order waiting for quotes; the badges count each sub-tab.
        val offer = main.shown<SellerOrderListFragment> { it.orderStatus == 101 }
        assertEquals("JBZ202612020001", offer.row("前保险杠喷漆").text(R.id.tvOrderNumber))
        val bidding = main.shown<SellerOrderContainerFragment> { it.view?.findViewById<View>(R.id.llTabBidding)?.isShown == true }
        until { bidding.text(R.id.tvToOfferNum) == "1" && bidding.text(R.id.tvToAssignNum) == "2" }
    }

    /** The shown view of type [T] under the activity's window (XPopup's dialogs live there). */
    private inline fun <reified T : View> Activity.popup(): T {
        until { window.decorView.all().any { it is T && it.isShown } }
        return window.decorView.all().first { it is T } as T
    }

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    private fun WheelView.tap(text: String) {
        val column = getChildAt(0) as ViewGroup
        (0 until column.childCount).map { column.getChildAt(it) as TextView }.first { it.text == text }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun j43_enterABiddingOrderByHand() {
        val main = logIn()
        main.shown<SellerFirstVSecondFragment>().findViewById<View>(R.id.ivOrderInput).performClick()
        val entry = next(main, OrderImportActivity::class.java)
        val form = entry.shown<ArtificialEditOrderFragment>()
        fun type(id: Int, text: String) = form.findViewById<BZEditInfoLayout>(id).setContent(text)
        type(R.id.editGoodName, "刹车片更换")
        type(R.id.editCustomerName, "王五")
        type(R.id.editPhone, "13900000031")
        form.findViewById<View>(R.id.layoutReceiveGoodArea).performClick()
        until { ShadowDialog.getLatestDialog() is MyAddressPicker }
        (ShadowDialog.getLatestDialog() as MyAddressPicker).let { it.wheelLayout.thirdWheelView.tap("海淀区"); it.okView.performClick() }
        type(R.id.editDetailAddress, "中关村大街1号")
        type(R.id.editCarType, "轿车")
        form.findViewById<View>(R.id.layoutServiceCategory).performClick()
        until { ShadowDialog.getLatestDialog().let { it is LinkagePicker && it !is MyAddressPicker } }
        (ShadowDialog.getLatestDialog() as LinkagePicker).let { it.wheelLayout.firstWheelView.tap("保养"); it.wheelLayout.secondWheelView.tap("四轮定位"); it.okView.performClick() }
        type(R.id.editExpressCompany, "顺丰")
        type(R.id.editExpressNumber, "SF1001")
        type(R.id.editOrderNum, "TB20261201")
        form.findViewById<View>(R.id.layoutOrderCreateTime).performClick()
        until { ShadowDialog.getLatestDialog() is BirthdayWithTimePicker }
        (ShadowDialog.getLatestDialog() as BirthdayWithTimePicker).let { it.dateLayout.yearWheelView.tap("2025"); it.okView.performClick() }
        assertEquals("北京市北京市海淀区", form.findViewById<BZChooseLayout>(R.id.layoutReceiveGoodArea).content)
        form.findViewById<TextView>(R.id.etCashBack).text = "5"
        form.findViewById<View>(R.id.btnSub).performClick()
        // Released for bidding: the dialog leads to the order's bidding detail.
        entry.popup<com.alveria.jiubangzhu.dialog.ImportOrderSuccessDialog>().findViewById<View>(R.id.tvPay).performClick()
        val detail = next(entry, SellerBiddingOrderDetailActivity::class.java)
        until { detail.findViewById<TextView>(R.id.tvTitle).text == "等待门店报价" }
    }

    @Test
    fun j44_copyTheLinkForImportingOrders() {
        val main = logIn()
        main.shown<SellerFirstVSecondFragment>().findViewById<View>(R.id.ivOrderInput).performClick()
        val entry = next(main, OrderImportActivity::class.java)
        entry.findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        entry.shown<ImportOrderFragment>().findViewById<View>(R.id.btnSub).performClick()
        toast("已复制链接到剪切板！")
        val clipboard = app.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals("https://example.com/order/import", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun j45_searchOrdersAndReuseTheSavedKeyword() {
        val main = logIn()
        main.shown<SellerFirstVSecondFragment>().findViewById<View>(R.id.ivSearch).performClick()
        val search = next(main, SellerSearchOrderActivity::class.java)
        search.findViewById<TextView>(R.id.etSearch).text = "定位"
        search.findViewById<View>(R.id.tvStartSearch).performClick()
        val list = search.shown<SellerOrderListFragment>()
        list.row("四轮定位")
        assertEquals(listOf("四轮定位"), list.rows().mapNotNull { it.findViewById<TextView>(R.id.tvGoodName)?.text?.toString() })
        // The keyword is kept: the search screen opened again offers it, and a tap on it searches again.
        val again = Robolectric.buildActivity(SellerSearchOrderActivity::class.java).setup().get()
        val history = again.shown<SellerOrderListFragment>().findViewById<RecyclerView>(R.id.rvSearchRecord)
        until { history.adapter!!.itemCount == 1 }
        history.measure(0, 0); history.layout(0, 0, 1080, 200)
        history.getChildAt(0).performClick()
        assertEquals("定位", again.findViewById<TextView>(R.id.etSearch).text.toString())
        again.shown<SellerOrderListFragment>().row("四轮定位")
    }

    /** Opens the seller's order lists from the Mine tab's shortcut [shortcut]. */
    private fun orderList(main: FragmentActivity, shortcut: Int): SellAllOrderListActivity {
        main.shown<SellerMainFragment>().findViewById<BottomBar>(R.id.bottomBar).getItem(3).performClick()
        main.shown<SellerMineFragment>().findViewById<View>(shortcut).performClick()
        return next(main, SellAllOrderListActivity::class.java)
    }

    @Test
    fun j46_ordersByStateFromTheMineTab() {
        val main = logIn()
        val lists = orderList(main, R.id.llDaiShenHe)
        val review = lists.shown<SellerOrderListFragment> { it.orderStatus == 6 }
        review.row("玻璃贴膜").performClick()
        val detail = next(lists, OrderDetailActivity::class.java)
        assertEquals("o5", detail.intent.getStringExtra("orderId"))
        // The fixed-price shortcut opens the fixed-price tab, whose first list is the unpaid orders.
        val unpaid = orderList(main, R.id.llDaizhifu)
        unpaid.shown<SellerOrderListFragment> { it.orderStatus == 1 && it.isVisible }.row("四轮定位")
    }

    /** Taps [button] on [screen] and confirms the question it asks; the screen says the action succeeded. */
    private fun confirmed(screen: Activity, button: Int) {
        screen.findViewById<View>(button).performClick()
        screen.popup<BZTipsDialog>().findViewById<View>(R.id.tvConfirm).performClick()
        toast(app.getString(R.string.actionSuccess))
        ShadowToast.reset()
    }

    @Test
    fun j47_followABiddingOrderThenConvertReleaseAndCancel() {
        val main = logIn()
        // The order waiting for quotes becomes a fixed-price order: it moves to the unpaid list.
        main.shown<SellerOrderListFragment> { it.orderStatus == 101 }.row("前保险杠喷漆").performClick()
        var detail = next(main, SellerBiddingOrderDetailActivity::class.java)
        until { detail.findViewById<TextView>(R.id.tvTitle).text == "等待门店报价" }
        confirmed(detail, R.id.tvTransform)
        assertTrue(detail.isFinishing)
        main.shown<SellerOrderListFragment> { it.orderStatus == 1 }.row("前保险杠喷漆")
        // The quoted order whose time is up is released again, then cancelled.
        main.shown<SellerOrderListFragment> { it.orderStatus == 102 }.row("轮毂修复").performClick()
        detail = next(main, SellerBiddingOrderDetailActivity::class.java)
        until { detail.findViewById<TextView>(R.id.tvTitle).text == "已有报价，等待指派门店" }
        confirmed(detail, R.id.tvReInput)
        main.shown<SellerOrderListFragment> { it.orderStatus == 101 }.row("轮毂修复").performClick()
        detail = next(main, SellerBiddingOrderDetailActivity::class.java)
        until { detail.findViewById<TextView>(R.id.tvTitle).text == "等待门店报价" }
        confirmed(detail, R.id.tvCancelOrder)
        val waiting = main.shown<SellerOrderListFragment> { it.orderStatus == 101 }
        until { waiting.rows().none { it.findViewById<TextView>(R.id.tvGoodName)?.text == "轮毂修复" } }
    }

    @Test
    fun j48_pickAQuotingStoreAndPayFromTheBalance() {
        val main = logIn()
        main.shown<SellerOrderContainerFragment> { it.view?.findViewById<View>(R.id.llTabBidding)?.isShown == true }
            .findViewById<View>(R.id.tvToAssign).performClick()
        main.shown<SellerOrderListFragment> { it.orderStatus == 102 }.row("空调清洗").performClick()
        val detail = next(main, SellerBiddingOrderDetailActivity::class.java)
        val quotes = detail.shown<SellerBiddingStoreListFragment>()
        until { quotes.rows().any { it.findViewById<TextView>(R.id.tvSubPrice)?.text == "报价：¥180.00" } }
        quotes.rows().first().findViewById<View>(R.id.tvAction).performClick()
        val pay = next(detail, BiddingPayOrderActivity::class.java)
        // The quote and the order's cash-back, from the balance.
        until { pay.findViewById<TextView>(R.id.tvTotalPriceInteger).text == "¥190" }
        assertEquals("(账户余额：¥1280.00)", pay.findViewById<TextView>(R.id.tvAccountBalance).text.toString())
        pay.findViewById<View>(R.id.tvStartPay).performClick()
        toast(app.getString(R.string.paySuccess))
        next(pay, OrderPaySuccessActivity::class.java)
        // The order is with the store now.
        orderList(main, R.id.llShigongzhong).shown<SellerOrderListFragment> { it.orderStatus == 3 }.row("空调清洗")
    }

    /** The home's fixed-price tab, with its unpaid list. */
    private fun fixedPrice(main: FragmentActivity): View {
        val home = main.shown<SellerFirstVSecondFragment>()
        home.findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        return main.shown<SellerOrderListFragment> { it.orderStatus == 1 }
    }

    @Test
    fun j49_payTickedFixedPriceOrdersFromTheBalance() {
        val main = logIn()
        val unpaid = fixedPrice(main)
        val home = main.shown<SellerFirstVSecondFragment>()
        // Nothing ticked: nothing to settle.
        home.findViewById<View>(R.id.tvSettlement).performClick()
        toast(app.getString(R.string.pleaseChooseOrder))
        unpaid.row("四轮定位").findViewById<View>(R.id.llChoose).performClick()
        until { home.text(R.id.tvTotalPriceInteger) == "200" }
        Thread.sleep(1600)
        home.findViewById<View>(R.id.tvSettlement).performClick()
        val pay = next(main, PayOrderActivity::class.java)
        until { pay.text(R.id.tvAccountBalance).contains("1090.00") }
        pay.findViewById<View>(R.id.btnPay).performClick()
        next(pay, OrderPaySuccessActivity::class.java)
        // Paid, it waits for a store to take it.
        main.shown<SellerOrderListFragment> { it.orderStatus == 2 }.row("四轮定位")
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Taps [button] of [row], types [text] in the input dialog it opens and confirms. */
    private fun input(screen: Activity, row: View, button: Int, text: String) {
        row.findViewById<View>(button).performClick()
        val dialog = screen.popup<BzInputDialog>()
        dialog.findViewById<TextView>(R.id.etContent).text = text
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
    }

    @Test
    fun j50_changeTheDealPriceOfAnUnpaidOrder() {
        val main = logIn()
        val unpaid = fixedPrice(main)
        // Below 0.7 times the platform's price is refused.
        input(main, unpaid.row("补胎"), R.id.tvActualPrice, "50")
        toast(app.getString(R.string.tipsMinActualPrice))
        input(main, unpaid.row("补胎"), R.id.tvActualPrice, "120")
        until { unpaid.row("补胎").text(R.id.tvActualPrice) == "120.00" }
        // The order's price has changed: the fixed-price list reads it back.
        val lists = orderList(main, R.id.llDaizhifu)
        until { lists.shown<SellerOrderListFragment> { it.orderStatus == 1 }.row("补胎").text(R.id.tvActualPrice) == "120.00" }
    }

    @Test
    fun j51_raiseTheMarkUpOfAMissedOrder() {
        val main = logIn()
        fixedPrice(main)
        main.shown<SellerOrderContainerFragment> { it.view?.findViewById<View>(R.id.llTabOnePrice)?.isShown == true }
            .findViewById<View>(R.id.tvToReceive).performClick()
        val waiting = main.shown<SellerOrderListFragment> { it.orderStatus == 2 }
        // 10 % is paid already; less than 10 % is refused.
        waiting.row("更换机油").findViewById<View>(R.id.llSubPro).performClick()
        toast(app.getString(R.string.minAddPrice))
        waiting.row("更换机油").findViewById<View>(R.id.llAddPro).performClick()
        until { waiting.row("更换机油").text(R.id.tvAddPro) == "11" }
        confirmedPay(main, waiting.row("更换机油"))
        toast(app.getString(R.string.addPriceSuccess))
        next(main, OrderPaySuccessActivity::class.java)
        // The order is offered to the stores at 111.00 now.
        val lists = orderList(main, R.id.llDaijiedan)
        lists.shown<SellerOrderContainerFragment> { it.view?.findViewById<View>(R.id.llTabOnePrice)?.isShown == true }
            .findViewById<View>(R.id.tvToReceive).performClick()
        until { lists.shown<SellerOrderListFragment> { it.orderStatus == 2 }.row("更换机油").text(R.id.tvHasAddPrice).startsWith("11.00") }
    }

    private fun confirmedPay(screen: Activity, row: View) {
        row.findViewById<View>(R.id.tvAddPrice).performClick()
        screen.popup<BZTipsDialog>().findViewById<View>(R.id.tvConfirm).performClick()
    }

    private fun View.goods() = rows().mapNotNull { it.findViewById<TextView>(R.id.tvGoodName)?.text?.toString() }

    @Test
    fun j52_cancelAnUnpaidOrder() {
        val main = logIn()
        val unpaid = fixedPrice(main)
        unpaid.row("洗车").findViewById<View>(R.id.tvCancelOrder).performClick()
        main.popup<BZTipsDialog>().findViewById<View>(R.id.tvConfirm).performClick()
        until { "洗车" !in unpaid.goods() && unpaid.goods().isNotEmpty() }
        // The cancelled order is under 已取消.
        val lists = orderList(main, R.id.llAllOrder)
        lists.findViewById<ViewPager>(R.id.viewpager).currentItem = 7
        lists.shown<SellerOrderListFragment> { it.orderStatus == -1 }.row("洗车")
    }

    @Test
    fun j53_cancelAPaidOrderThroughCustomerService() {
        val main = logIn()
        val lists = orderList(main, R.id.llShigongzhong)
        val building = lists.shown<SellerOrderListFragment> { it.orderStatus == 3 }
        building.row("小保养").findViewById<View>(R.id.tvCancelOrderHasPay).performClick()
        // A store has the order: the seller gives a reason for customer service.
        val dialog = lists.popup<CancelHasPayOrderDialog>()
        dialog.findViewById<View>(R.id.llChooseReason).performClick()
        until { ShadowDialog.getLatestDialog() is OptionPicker }
        (ShadowDialog.getLatestDialog() as OptionPicker).okView.performClick()
        dialog.findViewById<TextView>(R.id.etDescribe).text = "客户改期"
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        toast(app.getString(R.string.actionSuccess))
        // Pulled down, the after-sale list shows it.
        lists.findViewById<ViewPager>(R.id.viewpager).currentItem = 6
        val afterSale = lists.shown<SellerOrderListFragment> { it.orderStatus == 5 }
        afterSale.findViewById<BZPageRecyclerView>(R.id.pageRecyclerView).refreshLayout.autoRefresh()
        afterSale.row("小保养")
    }

    @Test
    fun j54_orderDetailAndCallTheClient() {
        val main = logIn()
        val lists = orderList(main, R.id.llDaijiedan)
        lists.shown<SellerOrderContainerFragment> { it.view?.findViewById<View>(R.id.llTabOnePrice)?.isShown == true }
            .findViewById<View>(R.id.tvToReceive).performClick()
        lists.shown<SellerOrderListFragment> { it.orderStatus == 2 }.row("更换机油").performClick()
        val detail = next(lists, OrderDetailActivity::class.java)
        until { detail.text(R.id.tvUserNamePhone) == "张三 13900000021" }
        assertEquals(app.getString(R.string.order_status_daijiedan), detail.text(R.id.tvStatus))
        detail.findViewById<View>(R.id.ivPhone).performClick()
        val dial = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900000021", dial.data.toString())
    }

    @Test
    fun j55_passTheStoresConfirmationScreenshot() {
        val main = logIn()
        val lists = orderList(main, R.id.llDaiShenHe)
        val review = lists.shown<SellerOrderListFragment> { it.orderStatus == 6 }
        review.row("玻璃贴膜").performClick()
        val detail = next(lists, OrderDetailActivity::class.java)
        until { detail.findViewById<View>(R.id.btnReivew).isShown }
        detail.findViewById<View>(R.id.btnReivew).performClick()
        val dialog = detail.popup<ReviewDialog>()
        // Refusing needs a reason.
        dialog.findViewById<View>(R.id.llRefuse).performClick()
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals(dialog.findViewById<TextView>(R.id.etReason).hint.toString(), ShadowToast.getTextOfLatestToast())
        dialog.findViewById<View>(R.id.llPass).performClick()
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        toast(app.getString(R.string.reviewSuccess))
        assertTrue(detail.isFinishing)
        until { "玻璃贴膜" !in review.goods() }
        lists.findViewById<ViewPager>(R.id.viewpager).currentItem = 5
        lists.shown<SellerOrderListFragment> { it.orderStatus == 4 }.row("玻璃贴膜")
    }

    @Test
    fun j56_refuseAClientsCashBackClaim() {
        val main = logIn()
        main.shown<SellerMainFragment>().findViewById<BottomBar>(R.id.bottomBar).getItem(3).performClick()
        main.shown<SellerMineFragment>().findViewById<View>(R.id.itemCashBack).performClick()
        val cashBack = next(main, CashBackActivity::class.java)
        cashBack.findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        val pending = cashBack.shown<CashBackFragment> { it.arguments?.getInt("status") == 1 }
        until { pending.rows().any { it.findViewById<TextView>(R.id.tvCashBack)?.text == "10.00" } }
        pending.rows().first().findViewById<View>(R.id.tvReview).performClick()
        val dialog = cashBack.popup<ReviewDialog>()
        dialog.findViewById<View>(R.id.llRefuse).performClick()
        dialog.findViewById<TextView>(R.id.etReason).text = "截图不是本店订单"
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        toast(app.getString(R.string.reviewSuccess))
        until { pending.rows().none { it.findViewById<TextView>(R.id.tvCashBack)?.text == "10.00" } }
        // The refused tab shows it with the reason.
        cashBack.findViewById<ViewPager>(R.id.viewpager).currentItem = 3
        val refused = cashBack.shown<CashBackFragment> { it.arguments?.getInt("status") == 3 }
        until { refused.rows().any { it.findViewById<TextView>(R.id.tvRefuseReason)?.text == "截图不是本店订单" } }
    }

    @Test
    fun j57_automaticMarkUpRules() {
        val main = logIn()
        main.shown<SellerMainFragment>().findViewById<BottomBar>(R.id.bottomBar).getItem(3).performClick()
        main.shown<SellerMineFragment>().findViewById<View>(R.id.itemAutoMakeUp).performClick()
        val rules = next(main, AutoAddPriceActivity::class.java)
        val list = rules.findViewById<ViewGroup>(R.id.llContent)
        until { rules.text(R.id.tvSwitch) == app.getString(R.string.close) }
        // No rule: nothing to save.
        rules.findViewById<View>(R.id.btnSub).performClick()
        toast(app.getString(R.string.pleaseAddPriceRule))
        rules.findViewById<View>(R.id.ivSwitch).performClick()
        toast(app.getString(R.string.hasOpen))
        listOf("6" to "20", "2" to "10").forEach { (hours, percent) ->
            rules.findViewById<View>(R.id.tvAddRule).performClick()
            list.getChildAt(list.childCount - 1).let { it.findViewById<TextView>(R.id.etHours).text = hours; it.findViewById<TextView>(R.id.etPercent).text = percent }
        }
        Thread.sleep(1600)
        rules.findViewById<View>(R.id.btnSub).performClick()
        toast(app.getString(R.string.saveSuccess))
        // Opened again, the screen reads the rules back, by hours.
        val again = Robolectric.buildActivity(AutoAddPriceActivity::class.java).setup().get()
        val saved = again.findViewById<ViewGroup>(R.id.llContent)
        until { saved.childCount == 2 && again.text(R.id.tvSwitch) == app.getString(R.string.open) }
        assertEquals(listOf("2", "6"), (0 until 2).map { saved.getChildAt(it).findViewById<TextView>(R.id.etHours).text.toString() })
    }
}
