package com.alveria.lib_common.qrcode

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.king.zxing.CameraScan

/** Opens the scanner (launch(null)); the result is the scanned text, or null when it was left. */
class QRCodeScannerContract : ActivityResultContract<Void?, String?>() {

    override fun createIntent(context: Context, input: Void?): Intent =
        Intent(context, CustomCaptureActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?): String? =
        if (resultCode == Activity.RESULT_OK && intent != null) CameraScan.parseScanResult(intent) else null
}
