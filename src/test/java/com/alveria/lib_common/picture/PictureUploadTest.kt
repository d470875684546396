/*
 * Runs a picture through the picker and the upload path end to end.
 * PictureSelectUtils.selectImages launches the picker, and the test answers that activity result
 * with one LocalMedia. The picked path and the temp file's path go to OssUtils.uploadManyFiles
 * against the object store started here. awaitMain idles the main looper until the callback has
 * set a value, and each returned address is then read back through URL and compared byte for byte.
 */
package com.alveria.lib_common.picture

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import com.alveria.lib_common.utils.AppHelper
import com.alveria.lib_common.utils.OssUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.services.ObjectStoreStandIn
import java.io.File
import java.net.URL

/** A picture picked in PictureSelector goes up through OssUtils, and its address comes back. */
@RunWith(RobolectricTestRunner::class)
class PictureUploadTest {

    private val store = ObjectStoreStandIn().start()

    @After
    fun stop() = store.stop()

    /** Runs the main looper until the upload's callback has come back. */
    private fun <T> awaitMain(value: () -> T?): T {
        // Up to 200 rounds with a 25 ms sleep each gives about five seconds before it gives up
        // with an error.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // A non-null value ends the wait at once. Because repeat is inline, return leaves
            // awaitMain and not just the lambda.
            value()?.let { return it }
            Thread.sleep(25)
        }
        error("no answer from the upload")
    }

    @Test
    fun pickedPictureIsUploadedAndItsAddressComesBack() {
        AppHelper.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Four known bytes, so the downloaded copies can be compared exactly.
        val photo = File.createTempFile("shot", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }

        var picked: ArrayList<LocalMedia>? = null
        // PictureSelector ignores a launch within 800 ms of the clock's start (its double-tap guard)
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 5000)
        PictureSelectUtils.selectImages(activity, PictureSelectParams().setMaxNumber(1).setIsOnlyOpenCamera(false)) {
            picked = it
        }
        // The picker screen needs a device gallery: play its part by answering as PictureSelector does.
        shadowOf(Looper.getMainLooper()).idle()
        // The picker was started for a result, and its intent lets receiveResult route the answer
        // back to the matching request.
        val picker = shadowOf(activity).nextStartedActivityForResult
        // path holds a content URI and realPath holds the temp file. The assertion below shows
        // that getPicturePath returns realPath.
        val media = LocalMedia().apply { path = "content://media/external/images/1"; realPath = photo.path }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        assertEquals(photo.path, PictureSelectUtils.getPicturePath(picked!![0]))

        var uploaded: String? = null
        var failed = false
        // Both entries name the same file, yet the check on store.objects expects two stored
        // objects.
        OssUtils.uploadManyFiles(listOf(PictureSelectUtils.getPicturePath(picked!![0]), photo.path),
            object : OssUtils.IOssFileCallback {
                override fun success(path: String) { uploaded = path }
                override fun fail() { failed = true }
            })
        // fail maps to an empty string so that the wait also ends on failure. "".split(",") gives
        // one element, so the size check then fails.
        val paths = awaitMain { uploaded ?: if (failed) "" else null }.split(",")

        assertEquals(2, paths.size)
        assertEquals(2, store.objects.size)
        // Each returned address is fetched and must hold the same four bytes.
        paths.forEach { assertArrayEquals(byteArrayOf(1, 2, 3, 4), URL(it).readBytes()) }
    }
}
