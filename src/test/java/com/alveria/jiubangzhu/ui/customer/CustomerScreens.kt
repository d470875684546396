package com.alveria.jiubangzhu.ui.customer

import android.app.Activity
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.alveria.jiubangzhu.JobTest
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.dialog.ImageChooseTypeDialog
import com.alveria.jiubangzhu.ui.mine.UploadSettleInImagesActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.alveria.lib_common.location.GaoDeLocationActivity
import com.lxj.xpopup.core.BasePopupView
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** What the customer's job tests share: driving the screens from log in on (the stand-in, waiting and log in are JobTest's). */
abstract class CustomerScreens : JobTest() {

    /** The texts of the visible TextViews under this view. */
    protected fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> children.flatMap { it.texts() }.toList()
        else -> emptyList()
    }

    /** The rows of a list, laid out. */
    protected fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 5000)
        return children.toList()
    }

    protected fun RecyclerView.row(text: String) = rows().firstOrNull { text in it.texts() }

    protected fun RecyclerView.has(text: String) = row(text) != null

    /** The popup of type [T] shown over this activity. */
    protected inline fun <reified T : BasePopupView> Activity.popup(): T {
        until { findViewById<ViewGroup>(android.R.id.content).children.any { it is T } }
        return findViewById<ViewGroup>(android.R.id.content).children.last { it is T } as T
    }

    /** The activity this one started last, of type [T], created. */
    protected inline fun <reified T : Activity> Activity.next(): T {
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** Touches [id] of [form], which opens the settlement image upload; picks a photo (playing the gallery) and returns the result. */
    protected fun uploadImage(form: Activity, id: Int) {
        form.findViewById<View>(id).performClick()
        val uploading = shadowOf(form).nextStartedActivityForResult
        val upload = Robolectric.buildActivity(UploadSettleInImagesActivity::class.java, uploading.intent).setup().get()
        // PictureSelector's double-tap guard keeps its last time across tests, while the clock restarts with each test.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, SystemClock.elapsedRealtime() - 1000)
        upload.findViewById<View>(R.id.btnSub).performClick()
        upload.popup<ImageChooseTypeDialog>().findViewById<View>(R.id.tvAlbum).performClick()
        until { shadowOf(upload).peekNextStartedActivityForResult() != null }
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(upload).receiveResult(shadowOf(upload).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = photo.path; realPath = photo.path })))
        until { upload.isFinishing }
        shadowOf(form).receiveResult(uploading.intent, shadowOf(upload).resultCode, shadowOf(upload).resultIntent)
    }

    /** Touches [id] of [form], which opens the map picker; picks [place] there and returns it. */
    protected fun pickPlace(form: Activity, id: Int, place: String) {
        form.findViewById<View>(id).performClick()
        val locating = shadowOf(form).nextStartedActivityForResult
        val map = Robolectric.buildActivity(GaoDeLocationActivity::class.java, locating.intent)
            .also { it.get().setTheme(R.style.Theme_JiuBangZhu) }.setup().get()
        val places = map.findViewById<RecyclerView>(com.alveria.lib_common.R.id.recyclerViewBottomPoi)
        until { places.has(place) }
        places.row(place)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.alveria.lib_common.R.id.tv_confirm).performClick()
        shadowOf(form).receiveResult(locating.intent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
    }
}
