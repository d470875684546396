package com.alveria.jiubangzhu

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.alveria.jiubangzhu.ui.login.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start (README): launches the launcher activity under Robolectric against the backend
 * stand-in, lets the app go as far as it goes by itself, and writes a PNG of each screen it shows, on a phone-sized
 * screen of 360 x 640 dp.
 * Not a test: surefire runs it only when named, `-Dtest=StartApp`. JobTest starts and stops the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class StartApp : JobTest() {

    private val screens = File("target/start-screens").apply { deleteRecursively(); mkdirs() }

    private fun shoot(activity: Activity, number: Int) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(screens, "$number-${activity.javaClass.simpleName}.png").outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var shown = 1
        shoot(activity, shown)
        // Follows each screen the app starts by itself, for as long as it keeps going.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val next = shadowOf(activity).nextStartedActivity ?: return@repeat
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, next).setup().get()
            shoot(activity, ++shown)
        }
        shoot(activity, ++shown)
        println("The start: $shown screens written to ${screens.absolutePath}")
    }
}
