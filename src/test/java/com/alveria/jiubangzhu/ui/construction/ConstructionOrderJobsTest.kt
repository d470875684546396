package com.alveria.jiubangzhu.ui.construction

import android.view.ViewGroup
import androidx.core.view.children
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.dialog.NeedPayBondDialog
import com.alveria.jiubangzhu.ui.construction.tabs.ConstructionFirstVSecondFragment
import com.alveria.jiubangzhu.ui.mine.BondActivity
import com.alveria.jiubangzhu.ui.order.ConstructBiddingOrderDetailActivity
import com.alveria.jiubangzhu.ui.order.ConstructBiddingRecordActivity
import com.alveria.jiubangzhu.ui.order.fragment.ConstructBiddingOrderFragment
import com.alveria.jiubangzhu.ui.order.fragment.ConstructBiddingRecordFragment
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J62–J71: the construction store's home, quotes, order hall and the steps of its orders, from the main screen. */
@RunWith(RobolectricTestRunner::class)
class ConstructionOrderJobsTest : ConstructionScreens() {

    private fun Activity.bondDialog() = findViewById<ViewGroup>(android.R.id.content).children.firstOrNull { it is NeedPayBondDialog }

    @Test
    fun j62_homeShowsOpenOrdersTickerAndAsksForTheBond() {
        val main = logIn()
        val list = main.shown<ConstructBiddingOrderFragment>().findViewById<BZPageRecyclerView>(R.id.pageRecyclerView).recyclerView
        row(list, "JBZ202612020001")
        main.waitFor("施工门店 报价成功")
        // The seed's store has not paid its bond: the dialog leads to the bond screen.
        until { main.bondDialog() != null }
        main.bondDialog()!!.findViewById<android.view.View>(R.id.tvConfirm).performClick()
        until { main.bondDialog() == null }
        open(BondActivity::class.java)
    }

    @Test
    fun j63_quoteOnAnOpenOrder() {
        val main = logIn()
        val list = main.shown<ConstructBiddingOrderFragment>().findViewById<BZPageRecyclerView>(R.id.pageRecyclerView).recyclerView
        row(list, "JBZ202612020001").findViewById<android.view.View>(R.id.tvGivePrice).performClick()
        val detail = open(ConstructBiddingOrderDetailActivity::class.java)
        detail.waitFor("前保险杠喷漆")
        // Below the order's floor, then without the rules agreed: refused on the screen.
        detail.type(R.id.etPrice, "80")
        detail.click(R.id.llToBidding)
        assertEquals("报价费用不能低于100.00元", lastToast())
        detail.type(R.id.etPrice, "380")
        afterClickGuard()
        detail.click(R.id.llToBidding)
        assertEquals("阅读并同意《违规处罚规则》和《服务承诺》", lastToast())
        detail.click(R.id.llAgreePolicy)
        afterClickGuard()
        detail.click(R.id.llToBidding)
        // The store's bond is unpaid (and can't be paid here), so the server asks for it and keeps no quote.
        until { detail.bondDialog() != null }
        assertEquals(0, backend.table("orders").first { it.get("id").asString == "o2" }.getAsJsonObject("quotes").size())
    }

    @Test
    fun j64_myQuoteRecords() {
        val main = logIn()
        main.shown<ConstructionFirstVSecondFragment>().click(R.id.flBiddingRecord)
        val records = open(ConstructBiddingRecordActivity::class.java)
        val list = records.shown<ConstructBiddingRecordFragment>().findViewById<BZPageRecyclerView>(R.id.pageRecyclerView).recyclerView
        val record = row(list, "JBZ202611300001")
        assertEquals("450.00", record.findViewById<android.widget.TextView>(R.id.tvBiddingPrice).text.toString())
        assertEquals("等待指派", record.findViewById<android.widget.TextView>(R.id.tvStatus).text.toString())
        record.performClick()
        open(ConstructBiddingOrderDetailActivity::class.java).waitFor("您已完成报价")
    }
}
