package com.alveria.jiubangzhu.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.alveria.jiubangzhu.JobTest
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.dialog.NeedPayBondDialog
import com.alveria.jiubangzhu.ui.construction.ConstructionMainFragment
import com.alveria.jiubangzhu.ui.construction.tabs.ConstructionFirstVSecondFragment
import com.alveria.jiubangzhu.ui.construction.tabs.ConstructionMineFragment
import com.alveria.jiubangzhu.ui.construction.vip_construction.VipConstructionMineFragment
import com.alveria.jiubangzhu.ui.customer.CustomerMainFragment
import com.alveria.jiubangzhu.ui.customer.tabs.CustomerFirstFragment
import com.alveria.jiubangzhu.ui.customer.tabs.CustomerMineFragment
import com.alveria.jiubangzhu.ui.seller.SellerMainFragment
import com.alveria.jiubangzhu.ui.seller.tabs.SellerFirstVSecondFragment
import com.alveria.jiubangzhu.ui.seller.tabs.SellerMineFragment
import com.alveria.jiubangzhu.ui.staff.StaffMainFragment
import com.alveria.jiubangzhu.ui.staff.tabs.StaffFirstFragment
import com.alveria.jiubangzhu.ui.staff.tabs.StaffMineFragment
import com.alveria.jiubangzhu.ui.store.StoreManagementFragment
import com.alveria.lib_common.widgets.bottombar.BottomBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** After logging in, each role's main screen shows with its tabs, and its last tab opens. */
@RunWith(RobolectricTestRunner::class)
class RoleMainScreensTest : JobTest() {

    private lateinit var lastBuilt: ActivityController<*>

    override fun onBuilt(controller: ActivityController<*>) {
        lastBuilt = controller
    }

    private fun tabTitles(host: View): List<String> {
        val bar = host.findViewById<BottomBar>(R.id.bottomBar)
        return (0 until bar.childCount).map { bar.getChildAt(it).findViewById<TextView>(R.id.tvTabTitle).text.toString() }
    }

    /** The texts of the shown TextViews under this view. */
    private fun View.texts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** Logs in as [phone]; the main screen shows [titles] as its tabs and what its first tab loads, [loaded]. */
    private inline fun <reified Host : Fragment, reified First : Fragment, reified Last : Fragment> assertMainScreen(
        phone: String, loaded: String, vararg titles: String
    ): FragmentActivity {
        val main = logIn(phone)
        val host = main.shown<Host>()
        main.shown<First>()
        assertEquals(titles.toList(), tabTitles(host))
        // Layout runs on the next frames.
        until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); main.window.decorView.texts().any { it.contains(loaded) } }
        // Touching the last tab shows its screen in place of the first.
        host.findViewById<BottomBar>(R.id.bottomBar).getItem(titles.size - 1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.shown<Last>().isShown)
        assertFalse(main.shown<First>().isShown)
        // Recreated (turned, say), the screen has one set of tabs again, on the first as the bar is.
        lastBuilt.recreate()
        val again = lastBuilt.get() as FragmentActivity
        val hosts = again.all().filterIsInstance<Host>()
        assertEquals(1, hosts.size)
        assertEquals(titles.size, hosts[0].childFragmentManager.fragments.count { it.id == R.id.fContainer })
        assertTrue(again.shown<First>().isShown)
        return main
    }

    @Test
    fun customer() {
        assertMainScreen<CustomerMainFragment, CustomerFirstFragment, CustomerMineFragment>(
            "13800000001", "小保养", "首页", "订单", "消息", "我的"
        )
        // Its first tab's own two lists come back once too.
        val first = (lastBuilt.get() as FragmentActivity).all().filterIsInstance<CustomerFirstFragment>().single()
        assertEquals(2, first.childFragmentManager.fragments.count { it.id == R.id.fContainer })
    }

    @Test
    fun seller() {
        assertMainScreen<SellerMainFragment, SellerFirstVSecondFragment, SellerMineFragment>(
            "13800000002", "1280.00", "首页", "订单", "消息", "我的"
        )
    }

    @Test
    fun constructionStore() {
        val main = assertMainScreen<ConstructionMainFragment, ConstructionFirstVSecondFragment, ConstructionMineFragment>(
            "13800000003", "报价成功", "首页", "订单", "消息", "我的"
        )
        // The seed's store has not paid its bond: it is asked to before it bids.
        until { main.findViewById<ViewGroup>(android.R.id.content).children.any { it is NeedPayBondDialog } }
    }

    @Test
    fun memberStore() {
        assertMainScreen<ConstructionMainFragment, StoreManagementFragment, VipConstructionMineFragment>(
            "13800000004", "储值系统未开通", "门店", "消息", "我的"
        )
    }

    @Test
    fun staff() {
        assertMainScreen<StaffMainFragment, StaffFirstFragment, StaffMineFragment>(
            "13800000005", "暂无数据", "服务", "订单", "消息", "我的"
        )
    }
}
