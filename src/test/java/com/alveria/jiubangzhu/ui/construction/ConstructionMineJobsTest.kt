/*
 * Walks the construction store's "mine" tab using the helpers and backend tables of
 * ConstructionScreens. Each test logs in, opens tab 3 and clicks one item through fromMine. It
 * then waits on the screen that opened and checks toasts, screen texts and backend rows. Tests run
 * in name order against the same backend, so some of them put changed values back, and the balance
 * checks for the bond and exposure work from the balance read at the start of the test. Payments
 * go through a WeChat object or the balance, and uploads go to a local object store.
 */
package com.alveria.jiubangzhu.ui.construction

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.dialog.BondDialog
import com.alveria.jiubangzhu.dialog.ImageChooseTypeDialog
import com.alveria.jiubangzhu.dialog.NeedPayBondDialog
import com.alveria.jiubangzhu.ui.construction.tabs.ConstructionMineFragment
import com.alveria.jiubangzhu.ui.mine.BalanceDetailActivity
import com.alveria.jiubangzhu.ui.mine.BondActivity
import com.alveria.jiubangzhu.ui.mine.ConstructionCategoryActivity
import com.alveria.jiubangzhu.ui.mine.EvaluateListActivity
import com.alveria.jiubangzhu.ui.mine.ExposureBitActivity
import com.alveria.jiubangzhu.ui.mine.FlowRecordActivity
import com.alveria.jiubangzhu.ui.mine.MonthlyStatementRecordActivity
import com.alveria.jiubangzhu.ui.mine.MonthlySubmitActivity
import com.alveria.jiubangzhu.ui.mine.MyWalletActivity
import com.alveria.jiubangzhu.ui.mine.RechargeActivity
import com.alveria.jiubangzhu.ui.mine.ResultSuccessActivity
import com.alveria.jiubangzhu.ui.mine.WithdrawalActivity
import com.alveria.jiubangzhu.ui.store.StoreManagementActivity
import com.luck.picture.lib.basic.PictureSelector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.services.ObjectStoreStandIn
import stubs.services.WeChatAppStandIn
import com.alveria.jiubangzhu.wxapi.WXPayEntryActivity

/** J58–J61 and J72–J79: the construction store's "mine" tab: evaluations, categories, bond, wallet, statements, exposure, store. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ConstructionMineJobsTest : ConstructionScreens() {

    /**
     * Both rows are looked up again on every access, so each assertion sees the backend's current
     * values; first throws if no row has the id.
     */
    private val user get() = backend.table("users").first { it.get("id").asString == "u3" }
    private val store get() = backend.table("stores").first { it.get("id").asString == "s1" }

    /** Logs in and touches [item] on the "mine" tab; the screen it opens, of type [T]. */
    private fun <T : Activity> fromMine(item: Int, type: Class<T>): T {
        // The caller gets back the activity of the requested type that the click opened.
        val main = logIn()
        main.tab(3)
        main.shown<ConstructionMineFragment>().click(item)
        return open(type)
    }

    @Test
    fun j58_walletBalanceAndItsHistory() {
        val wallet = fromMine(R.id.itemMyWallet, MyWalletActivity::class.java)
        // Waits until the wallet shows the seed's balance of 800.00 before it opens the balance
        // history.
        until { wallet.text(R.id.tvBalance) == "800.00" }
        wallet.click(R.id.llBalanceDetail)
        row(open(BalanceDetailActivity::class.java).list(), "订单结算")
    }

    @Test
    fun j59_topUpTheBalanceEndsUnpaidWithoutWeChat() {
        val wallet = fromMine(R.id.itemMyWallet, MyWalletActivity::class.java)
        wallet.click(R.id.tvRecharge)
        val recharge = open(RechargeActivity::class.java)
        // With no amount typed, submit is refused with the input-amount toast.
        recharge.click(R.id.btnSub)
        assertEquals(app.getString(R.string.inputRechargeAmount), lastToast())
        recharge.type(R.id.etAmount, "100")
        // afterClickGuard is called before each repeat click on the same view, here and below.
        afterClickGuard()
        // WeChat is chosen already; its app isn't here, so the payment order stays unpaid.
        recharge.click(R.id.btnSub)
        until { lastToast() == "未安装微信，支付未完成" }
        // single also checks that exactly one payOrders row of type 1 was made. It holds 100.00
        // and stays unpaid with payStatus 1, and the balance stays at 800.00.
        val pay = backend.table("payOrders").single { it.get("type").asInt == 1 }
        assertEquals(listOf("100.00", "1"), listOf(pay.get("price").asString, pay.get("payStatus").asString))
        assertEquals("800.00", user.get("money").asString)
    }

    @Test
    fun j59_topUpTheBalancePaidInWeChatShowsInTheWallet() {
        val wallet = fromMine(R.id.itemMyWallet, MyWalletActivity::class.java)
        until { wallet.text(R.id.tvBalance) == "800.00" }
        wallet.click(R.id.tvRecharge)
        val recharge = open(RechargeActivity::class.java)
        // WeChat is on the phone and the store pays in it (the tests' part); WeChat Pay tells the backend.
        val weChat = WeChatAppStandIn().apply { paid = true }
        // Replaces the RechargeActivity's private api field by reflection, so the pay request goes
        // to this paid WeChat object.
        RechargeActivity::class.java.getDeclaredField("api").run { isAccessible = true; set(recharge, weChat) }
        recharge.type(R.id.etAmount, "100")
        recharge.click(R.id.btnSub)
        // The pay request has to reach the WeChat object before its answer is handed to the entry
        // screen.
        until { weChat.requests.isNotEmpty() }
        // WeChat answers the app through its pay entry screen.
        Robolectric.buildActivity(WXPayEntryActivity::class.java).apply { get().setTheme(R.style.Theme_JiuBangZhu) }
            .setup().get().onResp(weChat.payAnswer())
        // The wallet behind the recharge screen then shows 800.00 plus the 100 paid, which is
        // 900.00, and the recharge screen closes.
        until { wallet.text(R.id.tvBalance) == "900.00" && recharge.isFinishing }
        user.addProperty("money", "800.00") // the next tests keep the seed's balance
    }

    @Test
    fun j60_withdrawTheBalance() {
        val wallet = fromMine(R.id.itemMyWallet, MyWalletActivity::class.java)
        wallet.click(R.id.tvWithdrawal)
        val form = open(WithdrawalActivity::class.java)
        // Waits for the tips showing 10.00, so the form has loaded before any amount is typed.
        until { form.text(R.id.tvAmountTips)?.contains("10.00") == true }
        form.type(R.id.etAmount, "1000")
        form.click(R.id.btnConfirm)
        // 1000 is more than the 800.00 balance, so it is refused. 300 then goes through and leaves
        // 800.00 - 300 = 500.00 in the users row.
        assertEquals(app.getString(R.string.withDrawNotBigBalance), lastToast())
        form.type(R.id.etAmount, "300")
        afterClickGuard()
        form.click(R.id.btnConfirm)
        until { form.isFinishing }
        open(ResultSuccessActivity::class.java)
        assertEquals("500.00", user.get("money").asString)
    }

    @Test
    fun j61_uploadTheInvoiceOfAMonthlyStatement() {
        val objects = ObjectStoreStandIn().start()
        val wallet = fromMine(R.id.itemMyWallet, MyWalletActivity::class.java)
        wallet.click(R.id.llFrozenAmount)
        // The frozen amount opens a BondDialog, and its confirm leads to the monthly statement
        // records.
        wallet.popup<BondDialog>(R.id.tvConfirm).performClick()
        val records = open(MonthlyStatementRecordActivity::class.java)
        // The record row showing 800.00 has its own submit button.
        row(records.list(), "800.00").findViewById<View>(R.id.btnSubmit).performClick()
        val form = open(MonthlySubmitActivity::class.java)
        form.click(R.id.btnSubmit)
        assertEquals("请上传发票图片", lastToast())
        // The picture comes from the gallery (its part played here) and goes up to the object store.
        val media = photo()
        form.click(R.id.tvUpload)
        form.popup<ImageChooseTypeDialog>(R.id.tvAlbum).performClick()
        // Picking from the album starts an activity for a result. receiveResult hands the photo
        // back as if it had been chosen, and the upload follows.
        until { shadowOf(form).peekNextStartedActivityForResult() != null }
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            PictureSelector.putIntentResult(arrayListOf(media)))
        until { lastToast() == "上传成功!" }
        form.type(R.id.etExpressName, "顺丰速运")
        form.type(R.id.etExpressCode, "SF1234567890")
        afterClickGuard()
        form.click(R.id.btnSubmit)
        until { lastToast() == "提交成功！" }
        // The one bill of user u3 is stored with tab 3 and the courier typed above, and exactly
        // one object reached the object store.
        val bill = backend.table("monthlyBills").single { it.get("userId").asString == "u3" }
        assertEquals(listOf("3", "顺丰速运"), listOf(bill.get("tab").asString, bill.get("courierCompany").asString))
        assertEquals(1, objects.objects.size)
        objects.stop()
    }

    @Test
    fun j72_readEvaluations() {
        val list = fromMine(R.id.llStar, EvaluateListActivity::class.java).list()
        row(list, "师傅很专业，保养很细致")
    }

    @Test
    fun j73_chooseCategoriesAndPrices() {
        val form = fromMine(R.id.itemConstructionCategory, ConstructionCategoryActivity::class.java)
        val content = form.findViewById<ViewGroup>(R.id.llContent)
        // Waits for three category blocks; the t21 block is then found by its view tag.
        until { content.childCount == 3 }
        val paint = content.findViewWithTag<View>("t21")
        paint.findViewById<View>(R.id.llChecked).performClick()
        // Only t21 is checked and priced, at 300, so t11 keeps the seed's 120.00, as the asserts
        // below check.
        paint.findViewById<EditText>(R.id.etConstructionFea).setText("300")
        form.click(R.id.btnSub)
        // Saved; the bond those categories need isn't paid, so the store is asked for it.
        form.popup<NeedPayBondDialog>(R.id.tvConfirm)
        assertEquals("300", store.getAsJsonObject("serviceTypes").get("t21").asString)
        assertEquals("120.00", store.getAsJsonObject("serviceTypes").get("t11").asString)
    }

    /** The bond screen, from the "mine" tab. */
    private fun bond(): BondActivity {
        val bond = fromMine(R.id.itemBond, BondActivity::class.java)
        // Waits for a total bond of 0.00, so every caller works on a loaded screen.
        until { bond.text(R.id.tvTotalBond) == "0.00" }
        return bond
    }

    @Test
    fun j74_theBondAndItsHistory() {
        val bond = bond()
        // The bond owed shows 500.00.
        assertTrue(bond.text(R.id.tvShouldBond)!!.contains("500.00"))
        row(bond.list(), "保证金退款")
    }

    @Test
    fun j75_topUpTheBondEndsUnpaidWithoutWeChat() {
        bond().click(R.id.tvRecharge)
        val recharge = open(RechargeActivity::class.java)
        recharge.type(R.id.etAmount, "500")
        recharge.click(R.id.btnSub)
        // With an amount but no pay type chosen, submit is refused until WeChat is picked.
        assertEquals(app.getString(R.string.choosePayType), lastToast())
        recharge.click(R.id.llWeiXin)
        afterClickGuard()
        recharge.click(R.id.btnSub)
        until { lastToast() == "未安装微信，支付未完成" }
        // Exactly one bond order (type 2) is left unpaid with status 1, and the store's bond stays
        // 0.00.
        assertEquals(1, backend.table("payOrders").count { it.get("type").asInt == 2 && it.get("payStatus").asInt == 1 })
        assertEquals("0.00", store.get("bond").asString)
    }

    @Test
    fun j75_topUpTheBondFromTheBalance() {
        bond().click(R.id.tvRecharge)
        val recharge = open(RechargeActivity::class.java)
        // The balance is read here, whatever earlier tests left in the row, so the check below is
        // relative to it.
        val balance = user.get("money").asString
        recharge.type(R.id.etAmount, "500")
        assertTrue(recharge.findViewById<View>(R.id.llBalance).isShown)
        recharge.click(R.id.llBalance)
        recharge.click(R.id.btnSub)
        until { lastToast() == app.getString(R.string.rechargeSuccess) && recharge.isFinishing }
        assertEquals("500.00", store.get("bond").asString)
        // assertEquals uses BigDecimal.equals, which also compares scale, so the result must match
        // the stored value to two decimals. For example, 500.00 - 500 = 0.00 matches "0.00".
        assertEquals(balance.toBigDecimal() - "500".toBigDecimal(), user.get("money").asBigDecimal)
        store.addProperty("bond", "0.00") // the next tests keep the bond and balance they had
        user.addProperty("money", balance)
    }

    @Test
    fun j76_withdrawingMoreBondThanIsFreeIsRefused() {
        bond().click(R.id.tvWithdrawal)
        val form = open(WithdrawalActivity::class.java)
        // Waits for the tips to load before typing. With a bond of 0.00 there is none free, so 100
        // is refused.
        until { form.text(R.id.tvAmountTips)?.contains("10.00") == true }
        form.type(R.id.etAmount, "100")
        form.click(R.id.btnConfirm)
        assertEquals(app.getString(R.string.withDrawNotBigBond), lastToast())
    }

    @Test
    fun j77_buyExposureFromTheBalanceAndSwitchItOn() {
        val screen = fromMine(R.id.itemExposureBit, ExposureBitActivity::class.java)
        val balance = user.get("money").asBigDecimal
        // Remaining exposure starts at 100. Buying the 500 package brings it to 100 + 500 = 600
        // and takes 200 from the balance, as checked at the end.
        until { screen.text(R.id.tvRemainingNum) == "100" }
        // A pick made before the switch goes with the packages that the switch reloads.
        row(screen.findViewById(R.id.recyclerView), "500").performClick()
        screen.click(R.id.ivSwitch)
        until { store.get("isOpenExposure").asInt == 2 }
        until { screen.text(R.id.tvSwitch) == app.getString(R.string.open) }
        screen.click(R.id.btnSub)
        // The earlier pick went with the reload, so submit is refused until the package is picked
        // again.
        assertEquals(app.getString(R.string.chooseBuyNum), lastToast())
        row(screen.findViewById(R.id.recyclerView), "500").performClick()
        afterClickGuard()
        screen.click(R.id.btnSub)
        until { lastToast() == app.getString(R.string.buySuccess) }
        assertEquals(600, store.get("exposureLeft").asInt)
        // As in the bond top-up, the comparison is BigDecimal.equals, so the scales must match
        // too.
        assertEquals(balance - "200".toBigDecimal(), user.get("money").asBigDecimal)
    }

    @Test
    fun j78_exposureHistory() {
        val screen = fromMine(R.id.itemExposureBit, ExposureBitActivity::class.java)
        // The flow record link has text once the screen has loaded.
        until { screen.text(R.id.tvFlowRecord) != null }
        screen.click(R.id.tvFlowRecord)
        row(open(FlowRecordActivity::class.java).list(), "平台赠送曝光量")
    }

    @Test
    fun j79_openMyStore() {
        // The store management screen opens and shows its text once loaded.
        fromMine(R.id.itemMyStore, StoreManagementActivity::class.java).waitFor("储值系统未开通")
    }
}
