package com.alveria.jiubangzhu.ui.construction

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import android.os.SystemClock
import java.io.File
import com.alveria.jiubangzhu.BZApplication
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.MainActivity
import com.alveria.jiubangzhu.ui.login.LoginActivity
import com.alveria.jiubangzhu.ui.login.fragment.LoginNewFragment
import com.alveria.jiubangzhu.ui.login.fragment.PsdLoginFragment
import com.alveria.lib_common.widgets.bottombar.BottomBar
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendStandIn
import java.time.Duration

/** What the construction store's job tests share: the backend stand-in, log in, waiting and looking at screens. */
abstract class ConstructionScreens {

    companion object {
        /** One stand-in a test class (the app reads its address when it starts); each job works on its own seed orders. */
        lateinit var backend: BackendStandIn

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

    /** PictureSelector drops a launch within 800 ms of its last one, kept in a static that outlives a test's clock. */
    @After
    fun forgetPictureLaunch() = DoubleUtils::class.java.getDeclaredField("lastClickTime").run { isAccessible = true; setLong(null, 0L) }

    /** A photo as the device gallery hands it over. */
    protected fun photo(): LocalMedia {
        forgetPictureLaunch()
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 5000)
        val file = File.createTempFile("shot", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        return LocalMedia().apply { path = file.path; realPath = file.path }
    }

    protected val app get() = RuntimeEnvironment.getApplication()

    protected fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** Runs the main looper (and its clock, for layout and animations) until the condition holds. */
    protected fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            check(System.currentTimeMillis() < end) { "timed out; last toast: ${lastToast()}" }
            Thread.sleep(10)
        }
    }

    /** Buttons drop a second click within 1500 ms (real time) of the first. */
    protected fun afterClickGuard() = Thread.sleep(1600)

    protected fun FragmentActivity.all(): List<Fragment> {
        fun Fragment.withChildren(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.withChildren() }
        return supportFragmentManager.fragments.flatMap { it.withChildren() }
    }

    protected inline fun <reified T : Fragment> FragmentActivity.shown(): View {
        until { all().any { it is T && it.view != null } }
        return all().first { it is T && it.view != null }.requireView()
    }

    /** The texts of the shown TextViews under this view. */
    protected fun View.texts(hidden: Boolean = false): List<String> = when {
        !hidden && !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts(hidden) }
        else -> emptyList()
    }

    protected fun Activity.shows(text: String) = window.decorView.texts().any { it.contains(text) }

    /** Waits until the screen shows [text]. */
    protected fun Activity.waitFor(text: String) = until { shows(text) }

    protected fun View.click(id: Int) = findViewById<View>(id).performClick()

    protected fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    protected fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    protected fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    protected fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The paged list of a screen. */
    protected fun View.list(): RecyclerView = findViewById<BZPageRecyclerView>(R.id.pageRecyclerView).recyclerView

    protected fun Activity.list() = window.decorView.list()

    /** The view [id] of the popup of type [T] on the screen, once it is there. */
    protected inline fun <reified T : View> Activity.popup(id: Int): View {
        until { findViewById<ViewGroup>(android.R.id.content).children.any { it is T && it.findViewById<View>(id) != null } }
        return findViewById<ViewGroup>(android.R.id.content).children.first { it is T }.findViewById(id)
    }

    protected inline fun <reified T : View> Activity.hasPopup() = findViewById<ViewGroup>(android.R.id.content).children.any { it is T }

    /** Logs in as [phone] through the password form and opens the main screen that the log in starts. */
    protected fun logIn(phone: String = "13800000003"): FragmentActivity {
        UserProfileManager.getInstance().agreePolicy = 1
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.shown<LoginNewFragment>().click(R.id.tvPsdLogin)
        val form = login.shown<PsdLoginFragment>()
        form.findViewById<TextView>(R.id.etAccount).text = phone
        form.findViewById<TextView>(R.id.etPsd).text = "123456"
        form.click(R.id.btnLogin)
        until { lastToast() == app.getString(R.string.loginSuccess) }
        login.finish()
        return open(MainActivity::class.java)
    }

    /** Touches tab [index] of the main screen's bottom bar. */
    protected fun FragmentActivity.tab(index: Int) {
        findViewById<BottomBar>(R.id.bottomBar).getItem(index).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts the next activity the app asked for that is a [T]. */
    protected fun <T : Activity> open(type: Class<T>): T {
        var intent = shadowOf(app).nextStartedActivity
        while (intent != null && intent.component?.className != type.name) intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get() as T
    }

    /** The row of [list] whose texts hold [text], laid out. */
    protected fun row(list: RecyclerView, text: String): View {
        lateinit var found: View
        until {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
            list.layout(0, 0, 1080, 10000)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { v -> v.texts(true).any { it.contains(text) } }
                ?.also { found = it } != null
        }
        return found
    }
}
