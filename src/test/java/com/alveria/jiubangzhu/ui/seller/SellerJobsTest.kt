package com.alveria.jiubangzhu.ui.seller

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.Jfpicker.wheelpicker.picker_date.BirthdayWithTimePicker
import com.Jfpicker.wheelpicker.picker_option.LinkagePicker
import com.Jfpicker.wheelpicker.picker_option.OptionPicker
import com.Jfpicker.wheelpicker.wheelview.WheelView
import com.alveria.jiubangzhu.JobTest
import com.alveria.jiubangzhu.dialog.*
import com.alveria.jiubangzhu.ui.order.*
import com.alveria.jiubangzhu.ui.order.fragment.*
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.ui.mine.AutoAddPriceActivity
import com.alveria.jiubangzhu.ui.mine.CashBackActivity
import com.alveria.jiubangzhu.ui.mine.CashBackFragment
import com.alveria.jiubangzhu.ui.seller.tabs.SellerFirstVSecondFragment
import com.alveria.jiubangzhu.ui.seller.tabs.SellerMineFragment
import com.alveria.lib_common.widgets.bottombar.BottomBar
import com.alveria.lib_common.widgets.bsview.BZEditInfoLayout
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The seller's jobs (J42–J57), each from the log in, against one backend stand-in (in name order: later ones see earlier payments). */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class SellerJobsTest : JobTest() {

    private fun string(id: Int) = app.getString(id)

    private fun toast(text: String) = until { ShadowToast.getTextOfLatestToast() == text }

    private inline fun <reified T : Fragment> FragmentActivity.shown(crossinline which: (T) -> Boolean): View {
        until { all().any { it is T && which(it) && it.view != null } }
        return all().last { it is T && which(it) }.requireView()
    }

    private fun View.tap(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
    private fun View.put(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.text(id: Int) = findViewById<TextView>(id)?.text.toString()
    private fun Activity.page(index: Int) { findViewById<ViewPager>(R.id.viewpager).currentItem = index }

    /** Logs the seller in through the password form and opens the main screen. */
    private fun logIn() = logIn("13800000002")

    /** Starts the activity that [from] starts next. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        var intent: Intent? = null
        until { intent = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity; intent != null }
        assertEquals(type.name, intent!!.component!!.className)
        return Robolectric.buildActivity(type, intent!!).setup().get()
    }

    /** The rows of a list screen, laid out. */
    private fun View.rows(): List<View> {
        val rv = findViewById<BZPageRecyclerView>(R.id.pageRecyclerView).recyclerView
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun View.has(text: String, id: Int = R.id.tvGoodName) = rows().any { it.findViewById<TextView>(id)?.text == text }

    /** The row that shows [text] (by default, as its goods name). */
    private fun View.row(text: String, id: Int = R.id.tvGoodName): View {
        until { has(text, id) }
        return rows().first { it.findViewById<TextView>(id)?.text == text }
    }

    /** The shown popup of type [T] (XPopup's dialogs live in the activity's window). */
    private inline fun <reified T : View> Activity.popup(): T {
        until { window.decorView.views().any { it is T && it.isShown } }
        return window.decorView.views().first { it is T } as T
    }

    private fun View.views(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).views() } } ?: emptyList())

    private inline fun <reified T : View> Activity.confirm(button: Int = R.id.tvConfirm) = popup<T>().tap(button)

    private fun WheelView.pick(text: String) {
        val column = getChildAt(0) as ViewGroup
        (0 until column.childCount).map { column.getChildAt(it) as TextView }.first { it.text == text }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The seller's order list of state [status] on this screen. */
    private fun FragmentActivity.list(status: Int) = shown<SellerOrderListFragment> { it.orderStatus == status }

    /** Taps the sub-tab [tab] of the shown order container (bidding or fixed price, by the tab). */
    private fun FragmentActivity.subTab(tab: Int) {
        val tabs = if (tab == R.id.tvToOffer || tab == R.id.tvToAssign) R.id.llTabBidding else R.id.llTabOnePrice
        shown<SellerOrderContainerFragment> { it.view?.findViewById<View>(tabs)?.isShown == true }.tap(tab)
    }

    /** Taps [item] on the Mine tab. */
    private fun FragmentActivity.mine(item: Int) {
        shown<SellerMainFragment>().findViewById<BottomBar>(R.id.bottomBar).getItem(3).performClick()
        shown<SellerMineFragment>().tap(item)
    }

    /** Opens the seller's order lists from the Mine tab's shortcut [shortcut]. */
    private fun FragmentActivity.orderList(shortcut: Int) = mine(shortcut).let { next(this, SellAllOrderListActivity::class.java) }

    /** The home's fixed-price tab, with its unpaid list. */
    private fun FragmentActivity.fixedPrice(): View {
        shown<SellerFirstVSecondFragment>().findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        return list(1)
    }

    @Test
    fun j42_homeShowsBalanceOrdersAndBadges() {
        val main = logIn()
        until { main.shown<SellerFirstVSecondFragment>().text(R.id.tvAccountBalance) == "1280.00" }
        // The bidding tab lists the order waiting for quotes; the badges count each sub-tab.
        assertEquals("JBZ202612020001", main.list(101).row("前保险杠喷漆").text(R.id.tvOrderNumber))
        val bidding = main.shown<SellerOrderContainerFragment> { it.view?.findViewById<View>(R.id.llTabBidding)?.isShown == true }
        until { bidding.text(R.id.tvToOfferNum) == "1" && bidding.text(R.id.tvToAssignNum) == "2" }
    }

    @Test
    fun j43_enterABiddingOrderByHand() {
        val main = logIn()
        main.shown<SellerFirstVSecondFragment>().tap(R.id.ivOrderInput)
        val entry = next(main, OrderImportActivity::class.java)
        val form = entry.shown<ArtificialEditOrderFragment>()
        fun type(id: Int, text: String) = form.findViewById<BZEditInfoLayout>(id).setContent(text)
        fun <T> picked(type: Class<T>, pick: T.() -> Unit) {
            until { type.isInstance(ShadowDialog.getLatestDialog()) && (type == MyAddressPicker::class.java || ShadowDialog.getLatestDialog() !is MyAddressPicker) }
            type.cast(ShadowDialog.getLatestDialog())!!.pick()
        }
        type(R.id.editGoodName, "刹车片更换")
        type(R.id.editCustomerName, "王五")
        type(R.id.editPhone, "13900000031")
        form.tap(R.id.layoutReceiveGoodArea)
        picked(MyAddressPicker::class.java) { wheelLayout.thirdWheelView.pick("海淀区"); okView.performClick() }
        type(R.id.editDetailAddress, "中关村大街1号")
        type(R.id.editCarType, "轿车")
        form.tap(R.id.layoutServiceCategory)
        picked(LinkagePicker::class.java) { wheelLayout.firstWheelView.pick("保养"); wheelLayout.secondWheelView.pick("四轮定位"); okView.performClick() }
        type(R.id.editExpressCompany, "顺丰")
        type(R.id.editExpressNumber, "SF1001")
        type(R.id.editOrderNum, "TB20261201")
        form.tap(R.id.layoutOrderCreateTime)
        picked(BirthdayWithTimePicker::class.java) { dateLayout.yearWheelView.pick("2025"); okView.performClick() }
        form.put(R.id.etCashBack, "5")
        form.tap(R.id.btnSub)
        // Released for bidding: the dialog leads to the order's bidding detail.
        entry.confirm<ImportOrderSuccessDialog>(R.id.tvPay)
        val detail = next(entry, SellerBiddingOrderDetailActivity::class.java)
        until { detail.text(R.id.tvTitle) == "等待门店报价" }
    }

    @Test
    fun j44_copyTheLinkForImportingOrders() {
        val main = logIn()
        main.shown<SellerFirstVSecondFragment>().tap(R.id.ivOrderInput)
        val entry = next(main, OrderImportActivity::class.java)
        entry.page(1)
        entry.shown<ImportOrderFragment>().tap(R.id.btnSub)
        toast("已复制链接到剪切板！")
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals("https://example.com/order/import", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun j45_searchOrdersAndReuseTheSavedKeyword() {
        val main = logIn()
        main.shown<SellerFirstVSecondFragment>().tap(R.id.ivSearch)
        val search = next(main, SellerSearchOrderActivity::class.java)
        search.findViewById<TextView>(R.id.etSearch).text = "定位"
        search.tap(R.id.tvStartSearch)
        val list = search.shown<SellerOrderListFragment>()
        list.row("四轮定位")
        assertEquals(listOf("四轮定位"), list.rows().mapNotNull { it.findViewById<TextView>(R.id.tvGoodName)?.text?.toString() })
        // The keyword is kept: the search screen opened again offers it, and a tap on it searches again.
        val again = Robolectric.buildActivity(SellerSearchOrderActivity::class.java).setup().get()
        val history = again.shown<SellerOrderListFragment>().findViewById<RecyclerView>(R.id.rvSearchRecord)
        until { history.adapter!!.itemCount == 1 }
        history.measure(0, 0); history.layout(0, 0, 1080, 200)
        history.getChildAt(0).performClick()
        assertEquals("定位", again.text(R.id.etSearch))
        again.shown<SellerOrderListFragment>().row("四轮定位")
    }

    @Test
    fun j45_theKeyboardsSearchKeySearchesToo() {
        val main = logIn()
        main.shown<SellerFirstVSecondFragment>().tap(R.id.ivSearch)
        val search = next(main, SellerSearchOrderActivity::class.java)
        // The soft keyboard's search key comes with no key event.
        search.findViewById<TextView>(R.id.etSearch).apply { text = "定位" }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = search.shown<SellerOrderListFragment>()
        until { list.rows().mapNotNull { it.findViewById<TextView>(R.id.tvGoodName)?.text?.toString() } == listOf("四轮定位") }
    }

    @Test
    fun j46_ordersByStateFromTheMineTab() {
        val main = logIn()
        val lists = main.orderList(R.id.llDaiShenHe)
        lists.list(6).row("玻璃贴膜").performClick()
        assertEquals("o13", next(lists, OrderDetailActivity::class.java).intent.getStringExtra("orderId"))
        // The unpaid shortcut opens the fixed-price tab, whose first list is the unpaid orders.
        main.orderList(R.id.llDaizhifu).shown<SellerOrderListFragment> { it.orderStatus == 1 && it.isVisible }.row("四轮定位")
    }

    /** Taps [button] on the bidding detail and confirms; the detail says it succeeded and closes. */
    private fun confirmed(detail: Activity, button: Int) {
        // The actions are in the bar that the order-info tab shows.
        detail.page(1)
        detail.findViewById<View>(R.id.llActionBar).tap(button)
        detail.confirm<BZTipsDialog>()
        toast(string(R.string.actionSuccess))
        ShadowToast.reset()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun j47_followABiddingOrderThenConvertReleaseAndCancel() {
        val main = logIn()
        // The order waiting for quotes becomes a fixed-price order: it moves to the unpaid list.
        main.list(101).row("前保险杠喷漆").performClick()
        var detail = next(main, SellerBiddingOrderDetailActivity::class.java)
        until { detail.text(R.id.tvTitle) == "等待门店报价" }
        confirmed(detail, R.id.tvTransform)
        main.list(1).row("前保险杠喷漆")
        // The quoted order whose time is up is released again, then cancelled.
        main.list(102).row("轮毂修复").performClick()
        detail = next(main, SellerBiddingOrderDetailActivity::class.java)
        until { detail.text(R.id.tvTitle) == "已有报价，等待指派门店" }
        confirmed(detail, R.id.tvReInput)
        main.list(101).row("轮毂修复").performClick()
        detail = next(main, SellerBiddingOrderDetailActivity::class.java)
        until { detail.text(R.id.tvTitle) == "等待门店报价" }
        confirmed(detail, R.id.tvCancelOrder)
        until { !main.list(101).has("轮毂修复") }
    }

    @Test
    fun j48_pickAQuotingStoreAndPayFromTheBalance() {
        val main = logIn()
        main.subTab(R.id.tvToAssign)
        main.list(102).row("空调清洗").performClick()
        val detail = next(main, SellerBiddingOrderDetailActivity::class.java)
        val quotes = detail.shown<SellerBiddingStoreListFragment>()
        // Each quote shows its own store's technicians and stations.
        assertEquals("师傅数：6人   工位数：8位", quotes.row("报价：¥200.00", R.id.tvSubPrice).text(R.id.tvNumInfo))
        val quote = quotes.row("报价：¥180.00", R.id.tvSubPrice)
        assertEquals("师傅数：3人   工位数：4位", quote.text(R.id.tvNumInfo))
        quote.tap(R.id.tvAction)
        val pay = next(detail, BiddingPayOrderActivity::class.java)
        // The quote and the order's cash-back, from the balance.
        until { pay.text(R.id.tvTotalPriceInteger) == "¥190" }
        assertEquals("(账户余额：¥1280.00)", pay.text(R.id.tvAccountBalance))
        pay.tap(R.id.tvStartPay)
        toast(string(R.string.paySuccess))
        next(pay, OrderPaySuccessActivity::class.java)
        // The order is with the store now.
        main.orderList(R.id.llShigongzhong).list(3).row("空调清洗")
    }

    @Test
    fun j49_payTickedFixedPriceOrdersFromTheBalance() {
        val main = logIn()
        val unpaid = main.fixedPrice()
        val home = main.shown<SellerFirstVSecondFragment>()
        // Nothing ticked: nothing to settle.
        home.tap(R.id.tvSettlement)
        toast(string(R.string.pleaseChooseOrder))
        unpaid.row("四轮定位").tap(R.id.llChoose)
        until { home.text(R.id.tvTotalPriceInteger) == "200" }
        Thread.sleep(1600)
        home.tap(R.id.tvSettlement)
        val pay = next(main, PayOrderActivity::class.java)
        until { pay.text(R.id.tvAccountBalance).contains("1090.00") }
        pay.tap(R.id.btnPay)
        next(pay, OrderPaySuccessActivity::class.java)
        // Paid, it waits for a store to take it.
        main.list(2).row("四轮定位")
    }

    /** Taps [button] of [row], types [text] in the input dialog it opens and confirms. */
    private fun Activity.input(row: View, button: Int, text: String) {
        row.tap(button)
        popup<BzInputDialog>().apply { put(R.id.etContent, text) }.tap(R.id.tvConfirm)
    }

    @Test
    fun j50_changeTheDealPriceOfAnUnpaidOrder() {
        val main = logIn()
        val unpaid = main.fixedPrice()
        // Below 0.7 times the platform's price is refused.
        main.input(unpaid.row("补胎"), R.id.tvActualPrice, "50")
        toast(string(R.string.tipsMinActualPrice))
        main.input(unpaid.row("补胎"), R.id.tvActualPrice, "120")
        until { unpaid.row("补胎").text(R.id.tvActualPrice) == "120.00" }
        // The order's price has changed: the fixed-price list reads it back.
        main.orderList(R.id.llDaizhifu).list(1).row("120.00", R.id.tvActualPrice)
    }

    @Test
    fun j51_raiseTheMarkUpOfAMissedOrder() {
        val main = logIn()
        main.fixedPrice()
        main.subTab(R.id.tvToReceive)
        val waiting = main.list(2)
        // 10 % is paid already; less than 10 % is refused.
        waiting.row("更换机油").tap(R.id.llSubPro)
        toast(string(R.string.minAddPrice))
        waiting.row("更换机油").tap(R.id.llAddPro)
        until { waiting.row("更换机油").text(R.id.tvAddPro) == "11" }
        waiting.row("更换机油").tap(R.id.tvAddPrice)
        main.confirm<BZTipsDialog>()
        toast(string(R.string.addPriceSuccess))
        next(main, OrderPaySuccessActivity::class.java)
        // The order is offered to the stores at 111.00 now.
        val lists = main.orderList(R.id.llDaijiedan)
        lists.subTab(R.id.tvToReceive)
        until { lists.list(2).row("更换机油").text(R.id.tvHasAddPrice).startsWith("11.00") }
    }

    @Test
    fun j52_cancelAnUnpaidOrder() {
        val main = logIn()
        val unpaid = main.fixedPrice()
        unpaid.row("洗车").tap(R.id.tvCancelOrder)
        main.confirm<BZTipsDialog>()
        until { !unpaid.has("洗车") && unpaid.has("补胎") }
        // The cancelled order is under 已取消.
        val lists = main.orderList(R.id.llAllOrder)
        lists.page(7)
        lists.list(-1).row("洗车")
    }

    @Test
    fun j53_cancelAPaidOrderThroughCustomerService() {
        val main = logIn()
        val lists = main.orderList(R.id.llShigongzhong)
        lists.list(3).row("小保养").tap(R.id.tvCancelOrderHasPay)
        // A store has the order: the seller gives a reason for customer service.
        val dialog = lists.popup<CancelHasPayOrderDialog>()
        dialog.tap(R.id.llChooseReason)
        until { ShadowDialog.getLatestDialog() is OptionPicker }
        (ShadowDialog.getLatestDialog() as OptionPicker).okView.performClick()
        // Without a description it says what is missing and stays open, the reason still picked.
        dialog.tap(R.id.tvConfirm)
        toast(dialog.findViewById<TextView>(R.id.etDescribe).hint.toString())
        assertTrue(dialog.isShown)
        dialog.put(R.id.etDescribe, "客户改期")
        dialog.tap(R.id.tvConfirm)
        toast(string(R.string.actionSuccess))
        // Pulled down, the after-sale list shows it.
        lists.page(6)
        val afterSale = lists.list(5)
        afterSale.findViewById<BZPageRecyclerView>(R.id.pageRecyclerView).refreshLayout.autoRefresh()
        afterSale.row("小保养")
    }

    @Test
    fun j54_orderDetailAndCallTheClient() {
        val main = logIn()
        val lists = main.orderList(R.id.llDaijiedan)
        lists.subTab(R.id.tvToReceive)
        lists.list(2).row("更换机油").performClick()
        val detail = next(lists, OrderDetailActivity::class.java)
        until { detail.text(R.id.tvUserNamePhone) == "张三 13900000021" }
        assertEquals(string(R.string.order_status_daijiedan), detail.text(R.id.tvStatus))
        detail.tap(R.id.ivPhone)
        val dial = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900000021", dial.data.toString())
    }

    @Test
    fun j55_passTheStoresConfirmationScreenshot() {
        val main = logIn()
        val lists = main.orderList(R.id.llDaiShenHe)
        val review = lists.list(6)
        review.row("玻璃贴膜").performClick()
        val detail = next(lists, OrderDetailActivity::class.java)
        until { detail.findViewById<View>(R.id.btnReivew)?.isShown == true } // once the detail has loaded
        detail.tap(R.id.btnReivew)
        val dialog = detail.popup<ReviewDialog>()
        // Refusing needs a reason.
        dialog.tap(R.id.llRefuse)
        dialog.tap(R.id.tvConfirm)
        assertEquals(dialog.findViewById<TextView>(R.id.etReason).hint.toString(), ShadowToast.getTextOfLatestToast())
        dialog.tap(R.id.llPass)
        dialog.tap(R.id.tvConfirm)
        toast(string(R.string.reviewSuccess))
        assertTrue(detail.isFinishing)
        until { !review.has("玻璃贴膜") }
        lists.page(5)
        lists.list(4).row("玻璃贴膜")
    }

    @Test
    fun j56_refuseAClientsCashBackClaim() {
        val main = logIn()
        main.mine(R.id.itemCashBack)
        val cashBack = next(main, CashBackActivity::class.java)
        cashBack.page(1)
        val pending = cashBack.shown<CashBackFragment> { it.arguments?.getInt("status") == 1 }
        pending.row("10.00", R.id.tvCashBack).tap(R.id.tvReview)
        val dialog = cashBack.popup<ReviewDialog>()
        dialog.tap(R.id.llRefuse)
        dialog.put(R.id.etReason, "截图不是本店订单")
        dialog.tap(R.id.tvConfirm)
        toast(string(R.string.reviewSuccess))
        until { !pending.has("10.00", R.id.tvCashBack) }
        // The refused tab shows it with the reason.
        cashBack.page(3)
        cashBack.shown<CashBackFragment> { it.arguments?.getInt("status") == 3 }.row("截图不是本店订单", R.id.tvRefuseReason)
    }

    @Test
    fun j57_automaticMarkUpRules() {
        val main = logIn()
        main.mine(R.id.itemAutoMakeUp)
        val rules = next(main, AutoAddPriceActivity::class.java)
        val list = rules.findViewById<ViewGroup>(R.id.llContent)
        until { rules.text(R.id.tvSwitch) == string(R.string.close) }
        // No rule: nothing to save.
        rules.tap(R.id.btnSub)
        toast(string(R.string.pleaseAddPriceRule))
        rules.tap(R.id.ivSwitch)
        toast(string(R.string.hasOpen))
        listOf("6" to "20", "2" to "10").forEach { (hours, percent) ->
            rules.tap(R.id.tvAddRule)
            list.getChildAt(list.childCount - 1).apply { put(R.id.etHours, hours); put(R.id.etPercent, percent) }
        }
        Thread.sleep(1600)
        rules.tap(R.id.btnSub)
        toast(string(R.string.saveSuccess))
        // Opened again, the screen reads the rules back, by hours.
        val again = Robolectric.buildActivity(AutoAddPriceActivity::class.java).setup().get()
        val saved = again.findViewById<ViewGroup>(R.id.llContent)
        until { saved.childCount == 2 && again.text(R.id.tvSwitch) == string(R.string.open) }
        assertEquals(listOf("2", "6"), (0 until 2).map { saved.getChildAt(it).text(R.id.etHours) })
    }
}
