package com.alveria.lib_common.qrcode

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import com.alveria.lib_common.R
import com.alveria.lib_common.databinding.ActivityCustomCaptureBinding
import com.google.zxing.Result
import com.king.zxing.CameraScan
import com.king.zxing.CaptureActivity

/**
 * The QR scanner of QRCodeScannerContract: ZXingLite's capture screen over CameraX, with the app's
 * title bar and flashlight. It finishes with the first text it reads.
 */
class CustomCaptureActivity : CaptureActivity() {

    lateinit var binding: ActivityCustomCaptureBinding
        private set

    override fun getLayoutId() = R.layout.activity_custom_capture

    override fun getPreviewViewId() = R.id.previewView

    override fun getViewfinderViewId() = R.id.viewfinderView

    override fun getFlashlightId() = R.id.ivFlashlight

    override fun initUI() {
        binding = ActivityCustomCaptureBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.bzTitleBar.setTitle(this, getString(R.string.scan_qrcode))
        super.initUI()
    }

    override fun onScanResultCallback(result: Result): Boolean {
        setResult(Activity.RESULT_OK, Intent().putExtra(CameraScan.SCAN_RESULT, result.text))
        finish()
        return true
    }
}
