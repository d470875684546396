/*
 * Tests the update check of UpdateUtils against a backend built from a copy of the seed file, in
 * which each test edits the appVersion entry. check posts the app's version code to the server's
 * update URL. It then idles the main looper every 20 ms until an AlertDialog appears or the time
 * runs out, and returns null if none appears. With a newer version, the dialog must name it and
 * its positive button must open the download URL. With an unchanged seed, no dialog may appear
 * within 1500 ms.
 */
package com.alveria.jiubangzhu.ui.login

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import com.alveria.lib_common.utils.AppHelper
import com.alveria.lib_common.utils.PackageManagerHelper
import com.cxkj.common.utils.update.UpdateUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.server.BackendStandIn
import java.io.File

/** J03: the update check posts the app's version to the backend and offers a newer one. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The backend, its seed's latest version changed by [change]. */
    private fun backend(change: (JsonObject) -> Unit): BackendStandIn {
        // The seed path is relative, so it is resolved against the working directory of the test
        // run.
        val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
        change(seed.getAsJsonObject("appVersion"))
        // The edited seed goes into a temporary file, removed when the JVM exits, so the shared
        // seed file stays unchanged.
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit() }
        file.writeText(seed.toString())
        return BackendStandIn(file).start()
    }

    /** Checks as LoginActivity does, waiting up to [millis] for an offer. */
    private fun check(server: BackendStandIn, millis: Long): AlertDialog? {
        AppHelper.init(RuntimeEnvironment.getApplication())
        // versionNo carries the app's own version code as text.
        val params = hashMapOf("appId" to "YOUR_APP_ID", "versionNo" to PackageManagerHelper.getAppVersionCode().toString())
        UpdateUtils.getInstance().checkUpdate(activity, server.updateUrl, params, "jiubangzhu.apk")
        val end = System.currentTimeMillis() + millis
        // The answer arrives on another thread, so real time passes between the looper idles until
        // the dialog shows or the deadline passes.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            ShadowAlertDialog.getLatestAlertDialog()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun aNewerVersionIsOfferedAndItsDownloadOpens() {
        val server = backend {
            // The edited entry must be newer than the app's version code for an offer to be made.
            it.addProperty("versionNo", 71)
            it.addProperty("versionName", "1.2.31")
            it.addProperty("url", "https://download.example/jiubangzhu-1.2.31.apk")
        }
        try {
            val dialog = check(server, 5000)!!
            assertTrue(shadowOf(dialog).title.contains("1.2.31"))
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The positive button starts an ACTION_VIEW intent whose data is the entry's url.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("https://download.example/jiubangzhu-1.2.31.apk", intent.dataString)
        } finally {
            // The server is stopped in finally, so it also stops when an assertion fails.
            server.stop()
        }
    }

    @Test
    fun theSameVersionIsNotOffered() {
        val server = backend {}
        try {
            // No dialog within 1500 ms counts as no offer.
            assertNull(check(server, 1500))
        } finally {
            server.stop()
        }
    }
}
