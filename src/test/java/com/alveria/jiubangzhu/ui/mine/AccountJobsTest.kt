package com.alveria.jiubangzhu.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.sdk.android.push.AndroidPopupActivity
import com.alveria.jiubangzhu.JobTest
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.adapter.MessageTitleAdapter
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.push.PopupPushActivity
import com.alveria.jiubangzhu.ui.MainActivity
import com.alveria.jiubangzhu.ui.construction.tabs.ConstructionMineFragment
import com.alveria.jiubangzhu.ui.construction.vip_construction.VipConstructionMineFragment
import com.alveria.jiubangzhu.ui.customer.tabs.CustomerMessageFragment
import com.alveria.jiubangzhu.ui.customer.tabs.CustomerMineFragment
import com.alveria.jiubangzhu.ui.login.ForgetPsdActivity
import com.alveria.jiubangzhu.ui.login.LoginActivity
import com.alveria.jiubangzhu.ui.login.SplashActivity
import com.alveria.jiubangzhu.ui.login.fragment.ForgetPsdFragment
import com.alveria.jiubangzhu.ui.login.fragment.LoginNewFragment
import com.alveria.jiubangzhu.ui.login.fragment.PsdLoginFragment
import com.alveria.jiubangzhu.ui.notify.UserMessageListActivity
import com.alveria.jiubangzhu.ui.order.OrderDetailActivity
import com.alveria.jiubangzhu.ui.order.SellerBiddingOrderDetailActivity
import com.alveria.jiubangzhu.ui.seller.tabs.SellerMessageFragment
import com.alveria.jiubangzhu.ui.seller.tabs.SellerMineFragment
import com.alveria.jiubangzhu.ui.staff.tabs.StaffMessageFragment
import com.alveria.jiubangzhu.ui.staff.tabs.StaffMineFragment
import com.alveria.jiubangzhu.wxapi.WXEntryActivity
import com.alveria.lib_common.widgets.bottombar.BottomBar
import com.alveria.lib_common.widgets.bsview.BZEditInfoLayout
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.android.controller.ActivityController
import stubs.services.ObjectStoreStandIn
import java.io.File
import java.net.URL

/** The account jobs of the Mine tab (J07, J09-J15, J17) and the message jobs (J19-J22), each from the log in, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : JobTest() {

    companion object {
        /** Gallery openings so far: PictureSelector drops an opening too soon after the last one, and its clock outlives a test. */
        private var picks = 0
    }

    /** The screens a test built; they end with it, so that none is still running in the next test. */
    private val built = mutableListOf<ActivityController<*>>()

    @After
    fun endScreens() = built.reversed().forEach { runCatching { it.pause().stop().destroy() } }

    override fun onBuilt(controller: ActivityController<*>) {
        built += controller
    }

    private fun <T : Activity> build(type: Class<T>, intent: Intent? = null, theme: Int = 0): T =
        Robolectric.buildActivity(type, intent).also { onBuilt(it); if (theme != 0) it.get().setTheme(theme) }.setup().get()

    /** Builds the activity that was started last. */
    private inline fun <reified T : Activity> opened(): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return build(T::class.java, intent)
    }

    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    private fun View.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Touches [id] on the popup shown last over the activity. */
    private fun Activity.popup(id: Int = R.id.tvConfirm) =
        findViewById<ViewGroup>(android.R.id.content).let { it.getChildAt(it.childCount - 1) }.click(id)

    /** Logs in as [phone] and opens the main screen's tab [index] (the last one, Mine, by default). */
    private inline fun <reified Tab : Fragment> tab(phone: String, index: Int = -1): View {
        signIn(phone)
        val main = opened<MainActivity>()
        val bar = main.findViewById<BottomBar>(R.id.bottomBar).also { until { it.childCount > 0 } }
        bar.getItem(if (index < 0) bar.childCount - 1 else index).performClick()
        return main.shown<Tab>()
    }

    /** Row [i] of the list, once it has come. */
    private fun RecyclerView.row(i: Int): View {
        until { measure(0, 0); layout(0, 0, 1080, 1920); findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    private val View.pages get() = findViewById<BZPageRecyclerView>(R.id.pageRecyclerView)

    private fun Activity.row(i: Int) = window.decorView.pages.recyclerView.row(i)

    /** A photo in the device's gallery. */
    private fun photo() = LocalMedia().apply {
        realPath = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path
        path = realPath
    }

    /** Moves the clock past PictureSelector's guard against a second opening. */
    private fun pastPickerGuard() = SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + ++picks * 3_600_000L)

    /** The settings screen from the Mine tab's title bar, once it has loaded the profile. */
    private fun settings(mine: View) = mine.click(R.id.llRight).let { opened<SettingActivity>() }
        .also { s -> until { s.userProfileViewModel.userInfoLiveData.value != null } }

    /** Toggles the switch as a finger does (the screen ignores changes it makes itself). */
    private fun Switch.press() {
        isPressed = true
        performClick()
        isPressed = false
    }

    @Test
    fun j09_logOut() {
        tab<CustomerMineFragment>("13800000001").click(R.id.btnLoginOut)
        until { !UserProfileManager.getInstance().checkLogin() }
        opened<LoginActivity>()
        assertEquals("", UserProfileManager.getInstance().userId)
    }

    @Test
    fun j07_changePasswordFromTheProfile() {
        tab<ConstructionMineFragment>("13800000003").click(R.id.llUserInfo)
        val info = opened<PersonalInfoActivity>()
        info.findViewById<View>(R.id.llForgetPsd).performClick()
        val screen = opened<ForgetPsdActivity>()
        val form = screen.shown<ForgetPsdFragment>()
        // The code goes to the user's own number, which can't be changed here.
        assertFalse(form.findViewById<View>(R.id.etPhone).isEnabled)
        form.click(R.id.tvGetCode)
        until { backend.smsCode("13800000003") != null }
        form.type(R.id.etVerification, backend.smsCode("13800000003")!!)
        form.type(R.id.etNewPsd, "654321")
        form.type(R.id.etConfirmNewPsd, "654320")
        form.click(R.id.btConfirm)
        assertEquals(app.getString(R.string.psdNotSame), lastToast())

        form.type(R.id.etConfirmNewPsd, "654321")
        Thread.sleep(1600)
        form.click(R.id.btConfirm)
        until { screen.isFinishing }
        // The code's own toast may come later: it was read from the server's log.
        assertTrue(ShadowToast.showedToast(app.getString(R.string.changeSuccess)))
        // Opened without a number, the form takes one typed in.
        ForgetPsdActivity.startFinish(info)
        assertTrue(opened<ForgetPsdActivity>().shown<ForgetPsdFragment>().findViewById<View>(R.id.etPhone).isEnabled)
        // The new password logs in.
        signIn("13800000003", "654321")
    }

    @Test
    fun j11_pushNotificationsSwitch() {
        val mine = tab<SellerMineFragment>("13800000002")
        var screen = settings(mine)
        var switch = screen.findViewById<Switch>(R.id.switchOrder)
        assertTrue(switch.isChecked)
        // Turning it off asks first; cancelling leaves it on.
        switch.press()
        screen.popup(R.id.tvCancel)
        assertTrue(switch.isChecked)
        switch.press()
        screen.popup()
        until { lastToast() == "操作成功！" }

        // The next visit shows it off; turning it on needs no confirmation.
        screen = settings(mine)
        switch = screen.findViewById(R.id.switchOrder)
        assertFalse(switch.isChecked)
        ShadowToast.reset()
        switch.press()
        until { lastToast() == "操作成功！" }
        assertTrue(settings(mine).findViewById<Switch>(R.id.switchOrder).isChecked)
    }

    @Test
    fun j12_editProfile() {
        val store = ObjectStoreStandIn().start()
        try {
            val mine = tab<CustomerMineFragment>("13800000001")
            mine.click(R.id.ivAvatar)
            val info = opened<PersonalInfoActivity>()
            val nick = info.findViewById<BZEditInfoLayout>(R.id.layoutNick)
            // A nickname is required.
            nick.setContent("")
            info.findViewById<View>(R.id.btnSave).performClick()
            assertEquals(nick.hint, lastToast())

            // The test plays the gallery, answering as PictureSelector does; the picture goes up to the object store.
            pastPickerGuard()
            info.findViewById<View>(R.id.ivHeadImage).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val picker = shadowOf(info).nextStartedActivityForResult
            shadowOf(info).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(photo())))
            until { store.objects.size == 1 }
            nick.setContent("王师傅")
            // The upload's answer reaches the screen on the main thread.
            Thread.sleep(1600)
            shadowOf(Looper.getMainLooper()).idle()
            info.findViewById<View>(R.id.btnSave).performClick()
            until { info.isFinishing }
            assertEquals(app.getString(R.string.changeSuccess), lastToast())

            // The Mine tab reads the profile again when it shows.
            val bar = (mine.context as Activity).findViewById<BottomBar>(R.id.bottomBar)
            bar.getItem(0).performClick()
            bar.getItem(3).performClick()
            until { mine.text(R.id.tvUserName) == "王师傅" }
            assertEquals(store.objects.keys.single(), URL(UserProfileManager.getInstance().userAvatar).path)
        } finally {
            store.stop()
        }
    }

    @Test
    fun j10_deleteTheAccount() {
        val screen = settings(tab<VipConstructionMineFragment>("13800000004"))
        screen.findViewById<View>(R.id.tvCancellation).performClick()
        screen.popup()
        until { lastToast() == "账号已注销！" }
        opened<LoginActivity>()
        assertFalse(UserProfileManager.getInstance().checkLogin())
        // The number no longer logs in.
        ShadowToast.reset()
        submitLogIn("13800000004")
        until { lastToast() != null }
        assertEquals("该手机号未注册", lastToast())
    }

    @Test
    fun j15_feedbackWithPictures() {
        val store = ObjectStoreStandIn().start()
        try {
            tab<SellerMineFragment>("13800000002").click(R.id.itemFeedBack)
            val form = opened<FeedBackActivity>()
            form.findViewById<TextView>(R.id.etDescribe).text = "订单列表加载慢"
            // A picture is required.
            form.findViewById<View>(R.id.btnSub).performClick()
            assertEquals(app.getString(R.string.chooseImages), lastToast())

            // The add cell opens the gallery, played by the test: two pictures come back to the picker's listener.
            pastPickerGuard()
            form.findViewById<View>(R.id.imageRecycler).findViewById<RecyclerView>(R.id.recyclerView).row(0).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(photo(), photo()))
            form.findViewById<TextView>(R.id.etPhoneQQ).text = "13800000002"
            Thread.sleep(1600)
            form.findViewById<View>(R.id.btnSub).performClick()
            until { form.isFinishing }
            assertEquals(app.getString(R.string.subSuccess), lastToast())
            assertEquals(2, store.objects.size)
        } finally {
            store.stop()
        }
    }

    @Test
    fun j13_j14_bindAndUnbindWeChat() {
        tab<StaffMineFragment>("13800000005").click(R.id.ivAvatar)
        val info = opened<PersonalInfoActivity>()
        val bound = info.findViewById<View>(R.id.llWeiXinInfo)
        assertFalse(bound.isShown)
        info.findViewById<View>(R.id.tvBindWeiXin).performClick()
        // WeChat asks the user and answers the sign-in request with a code, through the SDK's entry activity.
        val entry = build(WXEntryActivity::class.java, theme = R.style.Theme_JiuBangZhu)
        entry.onResp(SendAuth.Resp().apply { code = "071aBc"; state = "jiuBangZhuGetWeiXinInfo" })
        until { entry.isFinishing && bound.isShown }
        assertTrue(info.window.decorView.text(R.id.tvWeiXinName).startsWith("微信用户"))
        assertFalse(info.findViewById<View>(R.id.tvBindWeiXin).isShown)

        info.findViewById<View>(R.id.tvUnBindWeiXin).performClick()
        info.popup()
        until { info.findViewById<View>(R.id.tvBindWeiXin).isShown }
        assertFalse(bound.isShown)
    }

    @Test
    fun j17_contactCustomerService() {
        tab<CustomerMineFragment>("13800000001").click(R.id.itemContactService)
        val screen = opened<ContactServiceActivity>()
        until { screen.findViewById<RecyclerView>(R.id.recyclerView) != null } // the list is in place once loaded
        val first = screen.findViewById<RecyclerView>(R.id.recyclerView).row(0)
        assertEquals("平台客服", first.text(R.id.tvName))
        // The chat itself is WeChat's: without the WeChat app the user is told so.
        first.performClick()
        assertEquals("未安装微信，无法联系客服", lastToast())
    }

    @Test
    fun j19_readNotificationsByCategory() {
        val tab = tab<CustomerMessageFragment>("13800000001", 2)
        // The message tab's badge counts the unread notice.
        until { tab.rootView.findViewById<BottomBar>(R.id.bottomBar).getItem(2).unreadCount == 1 }
        val titles = tab.pages
        assertEquals("订单接单通知", titles.recyclerView.row(0).text(R.id.tvTitle))
        assertEquals("1", titles.recyclerView.row(0).text(R.id.tvMessageNum))
        titles.recyclerView.row(0).performClick()
        val list = opened<UserMessageListActivity>()
        assertEquals("JBZ202612010001", list.row(0).text(R.id.tvOrderNumber))
        assertEquals("施工门店", list.row(0).text(R.id.tvConstructStore))
        // Back on the tab, a refresh shows the category read.
        list.finish()
        titles.refresh()
        until { !titles.recyclerView.row(0).findViewById<View>(R.id.tvMessageNum).isShown }
    }

    @Test
    fun j20_deleteANotification() {
        val titles = tab<StaffMessageFragment>("13800000005", 2).pages
        titles.recyclerView.row(0).performClick()
        val list = opened<UserMessageListActivity>()
        list.row(0).click(R.id.ivDel)
        list.popup()
        until { list.dataList.isEmpty() }
        // The notice is gone from the server as well: the tab has no category left.
        list.finish()
        titles.refresh()
        until { (titles.recyclerView.adapter as MessageTitleAdapter).data.isEmpty() }
    }

    @Test
    fun j21_jumpFromANotificationToItsOrder() {
        tab<SellerMessageFragment>("13800000002", 2).pages.recyclerView.row(0).performClick()
        opened<UserMessageListActivity>().row(0).click(R.id.tvSeeDetail)
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("o1", detail.getStringExtra("orderId"))
    }

    /** The push SDK opens the notification's screen with its extras. */
    private fun push(extras: String) = build(PopupPushActivity::class.java, Intent(app, PopupPushActivity::class.java)
        .putExtra(AndroidPopupActivity.EXTRA_TITLE, "订单通知").putExtra(AndroidPopupActivity.EXTRA_EXT_MAP, extras))

    @Test
    fun j22_openASystemPushNotification() {
        signIn("13800000001")
        shadowOf(app).clearNextStartedActivities()
        // With the app not running, the notice opens it from the splash screen, and the main screen opens the order.
        assertTrue(push("""{"type":"8","orderId":"o1"}""").isFinishing)
        opened<SplashActivity>()
        until { shadowOf(app).peekNextStartedActivity() != null }
        opened<MainActivity>()
        assertEquals("o1", shadowOf(app).nextStartedActivity.getStringExtra("orderId"))
        // With the main screen running, the notice opens its object at once.
        push("""{"type":"17","orderId":"o2"}""")
        val bidding = shadowOf(app).nextStartedActivity
        assertEquals(SellerBiddingOrderDetailActivity::class.java.name, bidding.component!!.className)
        assertEquals("o2", bidding.getStringExtra("orderId"))
    }
}
