package com.alveria.jiubangzhu.ui.customer

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.dialog.BZTipsDialog
import com.alveria.jiubangzhu.dialog.BottomRadioDialog
import com.alveria.jiubangzhu.dialog.BusinessHoursDialog
import com.alveria.jiubangzhu.dialog.BzInputDialog
import com.alveria.jiubangzhu.dialog.ClaimOrderErrorDialog
import com.alveria.jiubangzhu.dialog.ClaimOrderSuccessDialog
import com.alveria.jiubangzhu.dialog.CooperationAgreementDialog
import com.alveria.jiubangzhu.ui.customer.first.CmFirstOrderFragment
import com.alveria.jiubangzhu.ui.customer.tabs.CustomerOrderFragment
import com.alveria.jiubangzhu.ui.mine.ChoosePlatformActivity
import com.alveria.jiubangzhu.ui.mine.ResultSuccessActivity
import com.alveria.jiubangzhu.ui.mine.SubConstructionSettlementActivity
import com.alveria.jiubangzhu.ui.mine.SubSellerSettlementActivity
import com.alveria.jiubangzhu.ui.order.ClaimOrderActivity
import com.alveria.jiubangzhu.ui.order.EvaluateOrderActivity
import com.alveria.jiubangzhu.ui.order.OrderDetailActivity
import com.alveria.jiubangzhu.ui.order.fragment.CustomerOrderListFragment
import com.alveria.lib_common.widgets.bottombar.BottomBar
import com.alveria.lib_common.widgets.bsview.BZChooseLayout
import com.alveria.lib_common.widgets.bsview.BZEditInfoLayout
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.flyco.tablayout.SlidingTabLayout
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

/** The customer's order jobs (J23–J27) from the order tab, and the settlement applications (J38, J39) from the home tab. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class CustomerOrderJobsTest : CustomerScreens() {

    /** Logs in as the seed customer and opens the order tab. */
    private fun orderTab(): FragmentActivity {
        val main = logIn("13800000001")
        // Item 1 of the customer bottom bar is the order tab; `orderTab` hands back the main
        // activity once that tab's fragment is found.
        main.shown<CustomerMainFragment>().findViewById<BottomBar>(R.id.bottomBar).getItem(1).performClick()
        main.shown<CustomerOrderFragment>()
        return main
    }

    private fun FragmentActivity.orders(): View = shown<CustomerOrderFragment>()

    /** Touches the order tab's page of [status] (0..5) and returns its list. */
    private fun FragmentActivity.list(status: Int): RecyclerView {
        (orders().findViewById<SlidingTabLayout>(R.id.tabLayout).getTitleView(status).parent as View).performClick()
        // Several `CustomerOrderListFragment`s can exist at once, so the page is picked by its
        // parent and its `orderStatus` argument; for example, `list(3)` finds the page created
        // with `orderStatus` 3.
        fun find() = all().filterIsInstance<CustomerOrderListFragment>()
            .firstOrNull { it.parentFragment is CustomerOrderFragment && it.requireArguments().getInt("orderStatus") == status }
        // A page's fragment and view appear only after its tab is touched, so this waits before
        // `requireView` on the next line.
        until { find()?.view != null }
        return find()!!.requireView().findViewById<BZPageRecyclerView>(R.id.pageRecyclerView).recyclerView
    }

    /** The goods names a list shows. */
    private fun RecyclerView.goods() = rows().mapNotNull { it.findViewById<TextView>(R.id.tvGoodName)?.text?.toString() }

    @Test
    fun j23_ordersByStatusAndSearch() {
        val main = orderTab()
        // Page 0 lists every seed order and page 2 only two of them; each `until` retries until
        // the list has loaded with exactly these goods in this order.
        until { main.list(0).goods() == listOf("小保养", "前保险杠喷漆", "四轮定位") }
        until { main.list(2).goods() == listOf("小保养", "四轮定位") }
        val search = main.orders()
        // Searching by order number narrows every page, so page 0 keeps the one matching order and
        // page 2, which does not hold it, goes empty.
        search.findViewById<TextView>(R.id.etSearch).text = "202612020001"
        search.findViewById<View>(R.id.tvStartSearch).performClick()
        until { main.list(0).goods() == listOf("前保险杠喷漆") }
        until { main.list(2).goods().isEmpty() }
    }

    @Test
    fun j24_j25_j26_detailConfirmAndComment() {
        val main = orderTab()
        val all = main.list(0)
        until { "四轮定位" in all.goods() }
        // `row` is null while the text is absent, and the `until` above makes sure the row is
        // there first.
        all.row("四轮定位")!!.performClick()
        val detail = main.next<OrderDetailActivity>()
        // The confirm button only becomes visible once the detail has loaded an order in the state
        // that allows it.
        until { detail.findViewById<View>(R.id.tvConfirmConstructFinish).visibility == View.VISIBLE }
        assertTrue("平安汽修" in detail.window.decorView.texts())

        // J25: confirm the construction finished.
        detail.findViewById<View>(R.id.tvConfirmConstructFinish).performClick()
        // Confirming goes through a tips dialog, and the detail closes itself once the server
        // accepts.
        detail.popup<BZTipsDialog>().findViewById<View>(R.id.tvConfirm).performClick()
        until { detail.isFinishing }
        assertEquals(app.getString(R.string.finishOrder), lastToast())
        // After confirmation the order is expected on page 3, the orders waiting for a comment.
        val waiting = main.list(3)
        until { "四轮定位" in waiting.goods() }

        // J26: the list's comment button; no consistency choice is refused first.
        waiting.row("四轮定位")!!.findViewById<View>(R.id.tvGoComment).performClick()
        val evaluate = main.next<EvaluateOrderActivity>()
        evaluate.findViewById<TextView>(R.id.etComment).text = "施工认真"
        evaluate.findViewById<View>(R.id.btnSub).performClick()
        // Submitting before `llAgreement` has been touched is refused with this toast and leaves
        // the screen open.
        assertEquals(app.getString(R.string.chooseCommodityUniformity), lastToast())
        evaluate.findViewById<View>(R.id.llAgreement).performClick()
        // The submit button drops a second click within 1500 ms of real time, so the sleep lets
        // this click through.
        Thread.sleep(1600)
        evaluate.findViewById<View>(R.id.btnSub).performClick()
        until { evaluate.isFinishing }
        // `waiting` is the page-3 list fetched earlier; it must refresh itself for the last check
        // to pass.
        until { "四轮定位" in main.list(4).goods() }
        until { waiting.goods().isEmpty() }
    }

    @Test
    fun j27_claimAnOrder() {
        val main = orderTab()
        main.orders().findViewById<View>(R.id.llClaimOrder).performClick()
        val claim = main.next<ClaimOrderActivity>()
        // The claim search takes a platform order number and lists orders not yet bound to a
        // customer.
        claim.findViewById<TextView>(R.id.etSearch).text = "TB8800123456"
        claim.findViewById<View>(R.id.tvStartSearch).performClick()
        val rows = claim.findViewById<BZPageRecyclerView>(R.id.pageRecyclerView).recyclerView
        until { "行车记录仪安装" in rows.goods() }
        rows.row("行车记录仪安装")!!.findViewById<View>(R.id.tvClaim).performClick()
        // A phone other than the one the seller entered is refused.
        val wrong = claim.popup<BzInputDialog>()
        wrong.etContent.setText("13800000009")
        wrong.findViewById<View>(R.id.tvConfirm).performClick()
        claim.popup<ClaimOrderErrorDialog>()
        rows.row("行车记录仪安装")!!.findViewById<View>(R.id.tvClaim).performClick()
        val input = claim.popup<BzInputDialog>()
        input.etContent.setText("13800000001")
        input.findViewById<View>(R.id.tvConfirm).performClick()
        claim.popup<ClaimOrderSuccessDialog>()
        // A successful claim removes the row from the claim list and puts the order on page 1 of
        // the order tab.
        until { rows.goods().isEmpty() }
        until { "行车记录仪安装" in main.list(1).goods() }
    }

    @Test
    fun j38_sellerApplication() {
        val objects = ObjectStoreStandIn().start()
        val main = logIn("13800000001")
        main.shown<CmFirstOrderFragment>().findViewById<View>(R.id.clSubSeller).performClick()
        val form = main.next<SubSellerSettlementActivity>()
        // Submitting comes after the agreement; without a platform the form names the field.
        form.findViewById<View>(R.id.llReadAndAgree).performClick()
        form.popup<CooperationAgreementDialog>().findViewById<View>(R.id.btnAgree).performClick()
        until { form.findViewById<View>(R.id.btnSub).isEnabled }
        form.findViewById<View>(R.id.btnSub).performClick()
        assertEquals(app.getString(R.string.choosePlatform), lastToast())

        form.findViewById<View>(R.id.itemChoosePlatform).performClick()
        // The platform picker is opened for a result, and the recorded intent is passed back to
        // `receiveResult` so the form takes the picker's result code and data.
        val platforms = shadowOf(form).nextStartedActivityForResult
        val choose = Robolectric.buildActivity(ChoosePlatformActivity::class.java, platforms.intent).setup().get()
        val rows = choose.findViewById<RecyclerView>(R.id.recyclerView)
        until { rows.has("京东") }
        rows.row("京东")!!.performClick()
        choose.findViewById<View>(R.id.btnSure).performClick()
        shadowOf(form).receiveResult(platforms.intent, shadowOf(choose).resultCode, shadowOf(choose).resultIntent)

        // The licence goes up to the object store (the gallery's part is played here).
        uploadImage(form, R.id.ivBusinessLicense)

        // Each `BZEditInfoLayout` wraps its own edit text, which is filled directly.
        fun type(id: Int, text: String) = form.findViewById<BZEditInfoLayout>(id).getEditText().setText(text)
        type(R.id.layoutStoreName, "小王的车品店")
        type(R.id.layoutContactPerson, "王先生")
        type(R.id.layoutPhone, "13800000001")
        Thread.sleep(1600)
        form.findViewById<View>(R.id.btnSub).performClick()
        until { form.isFinishing }
        assertEquals(ResultSuccessActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
        // Exactly one upload is expected: the business licence.
        assertEquals(1, objects.objects.size)
        objects.stop()
    }

    @Test
    fun j39_constructionStoreApplication() {
        val objects = ObjectStoreStandIn().start()
        val main = logIn("13800000007")
        main.shown<CmFirstOrderFragment>().findViewById<View>(R.id.clSubConstruct).performClick()
        val form = main.next<SubConstructionSettlementActivity>()
        form.findViewById<View>(R.id.llReadAndAgree).performClick()
        form.popup<CooperationAgreementDialog>().findViewById<View>(R.id.btnAgree).performClick()
        until { form.findViewById<View>(R.id.btnSub).isEnabled }
        form.findViewById<View>(R.id.btnSub).performClick()
        // Store name is the first field the construction form checks, so an empty form is refused
        // with this message.
        assertEquals("请输入门店名称", lastToast())

        // `choose` opens a `BottomRadioDialog` for field `id`, waits for the option to load, taps
        // it, and waits until the field shows it.
        fun choose(id: Int, option: String) {
            form.findViewById<View>(id).performClick()
            val options = form.popup<BottomRadioDialog>().findViewById<RecyclerView>(R.id.recyclerView)
            until { options.has(option) }
            options.row(option)!!.performClick()
            until { form.findViewById<BZChooseLayout>(id).getContent() == option }
        }
        choose(R.id.layoutChooseStoreType, "快修保养")
        // The place gives the area, and the area the items a store there may take.
        pickPlace(form, R.id.llLocation, "武林广场")
        // The items area holds its list once the area's items have loaded.
        until { form.findViewById<RecyclerView>(R.id.rvItems)?.has("小保养") == true }
        val items = form.findViewById<RecyclerView>(R.id.rvItems)
        // Tapping an offered item copies it into `rvChoose`, the chosen list checked next.
        items.row("小保养")!!.performClick()
        assertTrue(form.findViewById<RecyclerView>(R.id.rvChoose).has("小保养"))
        form.findViewById<View>(R.id.layoutChooseBusinessHours).performClick()
        // The business-hours dialog is accepted with its preset hours.
        form.popup<BusinessHoursDialog>().findViewById<View>(R.id.btnSure).performClick()
        choose(R.id.layoutStoreSize, "100-200㎡")
        form.findViewById<View>(R.id.llNotHasCleanRoom).performClick()
        listOf(R.id.llStorePhoto, R.id.llBusinessLicense, R.id.llConstructionWorkshop, R.id.llConstructionWorkshop2)
            .forEach { uploadImage(form, it) }
        fun type(id: Int, text: String) = form.findViewById<BZEditInfoLayout>(id).getEditText().setText(text)
        type(R.id.layoutStoreName, "小周汽修")
        type(R.id.layoutContactPerson, "周先生")
        type(R.id.layoutContactPhone, "13800000007")
        type(R.id.layoutSecondPhone, "13900000007")
        type(R.id.layoutMasterWorkerNum, "2")
        type(R.id.layoutWorkerNum, "3")
        form.findViewById<TextView>(R.id.etStoreIntroduce).text = "专业快修"
        Thread.sleep(1600)
        form.findViewById<View>(R.id.btnSub).performClick()
        until { form.isFinishing }
        assertEquals(ResultSuccessActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
        assertEquals(4, objects.objects.size)
        objects.stop()

        // Refused, the application opens again as it was sent, and goes out again with its pictures as they were.
        val storeImg = backend.table("storeApplications").last().get("storeImg").asString
        // Status 3 is set on user `u7` in the backend, and the form is reopened with the same
        // status as an extra, so it reloads the earlier application.
        backend.table("users").first { it.get("id").asString == "u7" }.addProperty("storeStatus", 3)
        val again = Robolectric.buildActivity(SubConstructionSettlementActivity::class.java,
            Intent(app, SubConstructionSettlementActivity::class.java).putExtra("storeStatus", 3)).setup().get()
        // `rvChoose` holding the earlier chosen item shows that the reopened form has been filled
        // from the stored application.
        until { again.findViewById<RecyclerView>(R.id.rvChoose).has("小保养") }
        again.findViewById<View>(R.id.llReadAndAgree).performClick()
        again.popup<CooperationAgreementDialog>().findViewById<View>(R.id.btnAgree).performClick()
        until { again.findViewById<View>(R.id.btnSub).isEnabled }
        again.findViewById<View>(R.id.btnSub).performClick()
        until { again.isFinishing }
        // The resent application must carry the same `storeImg` value as the first, since no
        // picture was picked again.
        assertEquals(storeImg, backend.table("storeApplications").last().get("storeImg").asString)
    }
}
