package com.alveria.lib_common.qrcode

import android.app.Activity
import com.alveria.jiubangzhu.R
import com.alveria.lib_common.utils.AppHelper
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The scanner screen ends with the text it reads, and the contract hands that text back. */
@RunWith(RobolectricTestRunner::class)
class QRCodeScannerTest {

    @Test
    fun scannedTextComesBackThroughTheContract() {
        AppHelper.init(RuntimeEnvironment.getApplication())
        val contract = QRCodeScannerContract()
        val intent = contract.createIntent(RuntimeEnvironment.getApplication(), null)
        val controller = Robolectric.buildActivity(CustomCaptureActivity::class.java, intent)
        controller.get().setTheme(R.style.Theme_JiuBangZhu)
        val activity = controller.setup().get()
        assertEquals("扫一扫", activity.binding.bzTitleBar.findViewById<android.widget.TextView>(com.alveria.lib_common.R.id.tvTitleBarText).text.toString())

        // the camera can't be had: play the scanner's part by handing the screen what it read
        activity.onScanResultCallback(Result("JBZ-PROMO-2024", null, null, BarcodeFormat.QR_CODE))

        assertTrue(activity.isFinishing)
        val shadow = shadowOf(activity)
        assertEquals("JBZ-PROMO-2024", contract.parseResult(shadow.resultCode, shadow.resultIntent))
        assertNull(contract.parseResult(Activity.RESULT_CANCELED, null))
    }
}
