package com.alveria.jiubangzhu.ui.mine

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alveria.jiubangzhu.BZApplication
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.MainActivity
import com.alveria.jiubangzhu.ui.customer.tabs.CustomerMineFragment
import com.alveria.jiubangzhu.ui.login.ForgetPsdActivity
import com.alveria.jiubangzhu.ui.login.LoginActivity
import com.alveria.jiubangzhu.ui.login.fragment.ForgetPsdFragment
import com.alveria.jiubangzhu.ui.login.fragment.LoginNewFragment
import com.alveria.jiubangzhu.ui.login.fragment.PsdLoginFragment
import com.alveria.jiubangzhu.ui.staff.tabs.StaffMineFragment
import com.alveria.lib_common.widgets.bottombar.BottomBar
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The account jobs of the Mine tab (J07, J09-J15), each from the log in, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            check(System.currentTimeMillis() < end) { "timed out; last toast: ${lastToast()}" }
            Thread.sleep(10)
        }
    }

    private fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    private fun FragmentActivity.all(): List<Fragment> {
        fun Fragment.withChildren(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.withChildren() }
        return supportFragmentManager.fragments.flatMap { it.withChildren() }
    }

    private inline fun <reified T : Fragment> FragmentActivity.shown(): View {
        until { all().any { it is T && it.view != null } }
        return all().last { it is T }.requireView()
    }

    /** Builds the activity that was started last. */
    private inline fun <reified T : FragmentActivity> opened(): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    private fun View.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    /** Confirms the popup shown last over the activity. */
    private fun FragmentActivity.confirm() =
        findViewById<ViewGroup>(android.R.id.content).let { it.getChildAt(it.childCount - 1) }.click(R.id.tvConfirm)

    /** Logs in through the password form and opens the main screen that the log in starts. */
    private fun logIn(phone: String, password: String = "123456"): FragmentActivity {
        UserProfileManager.getInstance().agreePolicy = 1
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.shown<LoginNewFragment>().click(R.id.tvPsdLogin)
        val form = login.shown<PsdLoginFragment>()
        form.type(R.id.etAccount, phone)
        form.type(R.id.etPsd, password)
        form.click(R.id.btnLogin)
        until { lastToast() == app.getString(R.string.loginSuccess) }
        return opened<MainActivity>()
    }

    /** Logs in as [phone] and opens the Mine tab (the last one). */
    private inline fun <reified Mine : Fragment> mineTab(phone: String): View {
        val main = logIn(phone)
        val bar = main.findViewById<BottomBar>(R.id.bottomBar).also { until { it.childCount > 0 } }
        bar.getItem(bar.childCount - 1).performClick()
        return main.shown<Mine>()
    }

    @Test
    fun j09_logOut() {
        val mine = mineTab<CustomerMineFragment>("13800000001")
        mine.click(R.id.btnLoginOut)
        until { !UserProfileManager.getInstance().checkLogin() }
        opened<LoginActivity>()
        assertEquals("", UserProfileManager.getInstance().userId)
    }

    @Test
    fun j07_changePasswordFromTheProfile() {
        mineTab<StaffMineFragment>("13800000005").click(R.id.ivAvatar)
        opened<PersonalInfoActivity>().findViewById<View>(R.id.llForgetPsd).performClick()
        val screen = opened<ForgetPsdActivity>()
        val form = screen.shown<ForgetPsdFragment>()
        // The code goes to the user's own number, which can't be changed here.
        assertFalse(form.findViewById<View>(R.id.etPhone).isEnabled)
        form.click(R.id.tvGetCode)
        until { backend.smsCode("13800000005") != null }
        form.type(R.id.etVerification, backend.smsCode("13800000005")!!)
        form.type(R.id.etNewPsd, "654321")
        form.type(R.id.etConfirmNewPsd, "654320")
        form.click(R.id.btConfirm)
        assertEquals(app.getString(R.string.psdNotSame), lastToast())

        form.type(R.id.etConfirmNewPsd, "654321")
        Thread.sleep(1600)
        form.click(R.id.btConfirm)
        until { screen.isFinishing }
        assertEquals(app.getString(R.string.changeSuccess), lastToast())
        // The new password logs in.
        logIn("13800000005", "654321")
        assertEquals(4, UserProfileManager.getInstance().userRole)
    }
}
