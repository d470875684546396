/*
 * Opens the map location picker and checks that places near the fix are listed. Choosing one, with
 * a completion typed into its dialog, comes back as a GaoDeAddressBean through the activity's
 * result contract. A second test opens the detail screen from its start helper. It checks that the
 * address is shown and that the map-app option, with no app installed, only toasts. Each test sets
 * up AppHelper and the app theme before the activity is built.
 */
package com.alveria.lib_common.location

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alveria.jiubangzhu.R
import com.alveria.lib_common.location.bean.GaoDeAddressBean
import com.alveria.lib_common.utils.AppHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The map picker lists the places around the fix, and the chosen one, completed, comes back. */
@RunWith(RobolectricTestRunner::class)
class GaoDeLocationTest {

    /**
     * Runs the main looper up to 200 times, 20 ms apart (about 4 s), and stops at the first round
     * where until holds. It returns silently when time runs out, so the checks that follow are
     * what fail then.
     */
    private fun idle(until: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun choosesANearbyPlaceAndCompletesItsAddress() {
        AppHelper.init(RuntimeEnvironment.getApplication())
        val contract = GaoDeLocationActivity.GaoDeLocationActivityResultContract()
        // Builds the picker's intent through the same contract that parses its result below.
        val intent = contract.createIntent(RuntimeEnvironment.getApplication(), null)
        val controller = Robolectric.buildActivity(GaoDeLocationActivity::class.java, intent)
        // The theme is set on the activity before setup, so it is in force when onCreate inflates
        // the views.
        controller.get().setTheme(R.style.Theme_JiuBangZhu)
        val activity = controller.setup().get()
        val list = activity.binding.recyclerViewBottomPoi
        // The nearby places load asynchronously after the fix.
        idle { (list.adapter?.itemCount ?: 0) > 0 }
        // Exact measure and layout bind the rows, so position 0 has a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("武林广场", first.findViewById<TextView>(com.alveria.lib_common.R.id.tvAddressName).text.toString())
        first.performClick()
        // Choosing a place opens a dialog for completing the address.
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        dialog.findViewById<TextView>(com.alveria.lib_common.R.id.etCompleteInfo).text = "3号楼"
        // Confirming sets the result and finishes the picker.
        dialog.findViewById<View>(com.alveria.lib_common.R.id.tv_confirm).performClick()

        assertTrue(activity.isFinishing)
        val chosen: GaoDeAddressBean = contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent)!!
        // The place's address plus the typed completion: 武林广场1号 followed by 3号楼.
        assertEquals("浙江省杭州市拱墅区武林广场1号3号楼", chosen.addressDescription)
        assertEquals("330105", chosen.adCode)
        // The latitude is compared within 1e-6.
        assertEquals(30.2716, chosen.latLon!!.latitude, 1e-6)
    }

    @Test
    fun detailScreenShowsTheAddress() {
        AppHelper.init(RuntimeEnvironment.getApplication())
        val app = RuntimeEnvironment.getApplication()
        // The start helper only starts an activity, so its intent is taken from the application
        // and built here.
        GaoDeLocationDetailActivity.start(app, 120.1620, 30.2716, "武林广场1号")
        val started = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(GaoDeLocationDetailActivity::class.java, started)
        controller.get().setTheme(R.style.Theme_JiuBangZhu)
        val activity = controller.setup().get()
        assertEquals("武林广场1号", activity.binding.tvAdress.text.toString())
        // Touching the address opens a dialog of map options.
        activity.binding.tvAdress.performClick()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(com.alveria.lib_common.R.id.tvGaoDe).performClick()
        // Robolectric has no map app installed, so choosing it only shows this toast.
        assertEquals("未安装高德地图", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }
}
