package com.alveria.jiubangzhu

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.MainActivity
import com.alveria.jiubangzhu.ui.login.LoginActivity
import com.alveria.jiubangzhu.ui.login.fragment.LoginNewFragment
import com.alveria.jiubangzhu.ui.login.fragment.PsdLoginFragment
import com.cxkj.common.utils.update.UpdateUtils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendStandIn
import java.time.Duration

/**
 * What the Robolectric job tests share: one backend stand-in a test class (the app and its update check read its address
 * when it starts), waiting on the main looper, finding the shown fragments, and logging in through the password form.
 * A test class extends it; JUnit runs the companion's @BeforeClass / @AfterClass for each subclass.
 * The helpers that inline code uses are public: code inlined into a subclass elsewhere can't reach protected members.
 */
abstract class JobTest {

    companion object {
        /** The stand-in of the class running now. */
        lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendStandIn().start()
            System.setProperty(BZApplication.BASE_URL_SETTING, backend.baseUrl)
            System.setProperty(UpdateUtils.URL_SETTING, backend.updateUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            System.clearProperty(BZApplication.BASE_URL_SETTING)
            System.clearProperty(UpdateUtils.URL_SETTING)
            backend.stop()
        }
    }

    val app get() = RuntimeEnvironment.getApplication()

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * Runs the main looper (and its clock, for layout and animations) until the condition holds, while the stand-in
     * answers on its own threads; fails after 30 s, naming the last toast.
     */
    fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            check(System.currentTimeMillis() < end) { "timed out; last toast: ${lastToast()}" }
            Thread.sleep(10)
        }
    }

    /** The activity's fragments, each followed by its children. */
    fun FragmentActivity.all(): List<Fragment> {
        fun Fragment.withChildren(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.withChildren() }
        return supportFragmentManager.fragments.flatMap { it.withChildren() }
    }

    /** The view of the first fragment of type [T] that has one (a list's first page, say), once there is one. */
    inline fun <reified T : Fragment> FragmentActivity.shown(): View {
        until { all().any { it is T && it.view != null } }
        return all().first { it is T && it.view != null }.requireView()
    }

    /** Called with each activity the helpers here build, before it is set up (for classes that keep track of them). */
    protected open fun onBuilt(controller: ActivityController<*>) {}

    private fun <T : Activity> build(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { onBuilt(it) }.setup().get()

    /** Opens the log in, fills in the password form and touches log in; the log in screen. */
    protected fun submitLogIn(phone: String, password: String = "123456"): LoginActivity {
        UserProfileManager.getInstance().agreePolicy = 1
        val login = build(LoginActivity::class.java)
        login.shown<LoginNewFragment>().findViewById<View>(R.id.tvPsdLogin).performClick()
        val form = login.shown<PsdLoginFragment>()
        form.findViewById<TextView>(R.id.etAccount).text = phone
        form.findViewById<TextView>(R.id.etPsd).text = password
        form.findViewById<View>(R.id.btnLogin).performClick()
        return login
    }

    /** Logs in through the password form, which then starts the main screen; the log in screen. */
    protected fun signIn(phone: String, password: String = "123456"): LoginActivity {
        val login = submitLogIn(phone, password)
        until { lastToast() == app.getString(R.string.loginSuccess) }
        return login
    }

    /** Logs in through the password form and opens the main screen that the log in starts. */
    protected fun logIn(phone: String): FragmentActivity {
        signIn(phone).finish()
        var intent = shadowOf(app).nextStartedActivity
        while (intent != null && intent.component?.className != MainActivity::class.java.name) intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent?.component?.className)
        return build(MainActivity::class.java, intent)
    }
}
