package com.alveria.jiubangzhu.ui.construction

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import android.os.SystemClock
import java.io.File
import com.alveria.jiubangzhu.JobTest
import com.alveria.jiubangzhu.R
import com.alveria.lib_common.widgets.bottombar.BottomBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the construction store's job tests share: looking at screens (the stand-in, log in and waiting are JobTest's; each job works on its own seed orders). */
abstract class ConstructionScreens : JobTest() {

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

    /** Buttons drop a second click within 1500 ms (real time) of the first. */
    protected fun afterClickGuard() = Thread.sleep(1600)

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

    /** The text of [id], or null while the screen's content is not in place (loading). */
    protected fun Activity.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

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

    /** Logs in as the seed's construction store through the password form and opens the main screen. */
    protected fun logIn(): FragmentActivity = logIn("13800000003")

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
