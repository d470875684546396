/*
 * A plain stand-in for the update utility com.cxkj.common.utils.update.UpdateUtils, written from the app's
 * caller (ui/login/LoginActivity.kt). checkUpdate posts the given parameters (appId, versionNo) as a form to
 * the URL it is given, off the main thread. The answer is the backend's envelope whose result names the
 * latest version: {"code":200,"result":{"versionNo":70,"versionName":"1.2.30","url":"…","content":"…"}}.
 * When that versionNo is above the posted one, a dialog on the activity offers the update; its download
 * button opens the version's url in the browser (the apk name is the dialog's download hint). Failures
 * (no answer, another code, unreadable JSON) are logged and offer nothing.
 * Setting: the system property jiubangzhu.updateUrl, when set, replaces the URL given (to point the check at the
 * backend stand-in).
 */
package com.cxkj.common.utils.update

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.util.Log
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class UpdateUtils private constructor() {

    private val client = OkHttpClient()

    fun checkUpdate(activity: Activity, givenUrl: String, params: HashMap<String, String>, apkName: String) {
        val url = System.getProperty(URL_SETTING) ?: givenUrl
        val form = FormBody.Builder().apply { params.forEach { (name, value) -> add(name, value) } }.build()
        val current = params["versionNo"]?.toIntOrNull() ?: 0
        client.newCall(Request.Builder().url(url).post(form).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.w(TAG, "update check failed: $url", e)
            }

            override fun onResponse(call: Call, response: Response) {
                val body = response.use { it.body?.string().orEmpty() }
                val latest = runCatching {
                    JSONObject(body).takeIf { it.optInt("code") == 200 }?.optJSONObject("result")
                }.getOrNull()
                if (latest == null) {
                    Log.w(TAG, "update check: no version in the answer: $body")
                    return
                }
                if (latest.optInt("versionNo") > current) {
                    activity.runOnUiThread { offer(activity, latest, apkName) }
                }
            }
        })
    }

    private fun offer(activity: Activity, latest: JSONObject, apkName: String) {
        if (activity.isFinishing) return
        val versionName = latest.optString("versionName")
        val content = latest.optString("content")
        val downloadUrl = latest.optString("url")
        AlertDialog.Builder(activity)
            .setTitle("发现新版本 $versionName")
            .setMessage(if (content.isEmpty()) "下载 $apkName" else "$content\n\n下载 $apkName")
            .setNegativeButton("以后再说", null)
            .setPositiveButton("下载") { _, _ ->
                if (downloadUrl.isNotEmpty()) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)))
                }
            }
            .show()
    }

    companion object {
        private const val TAG = "UpdateUtils"
        const val URL_SETTING = "jiubangzhu.updateUrl"
        private val shared by lazy { UpdateUtils() }

        @JvmStatic
        fun getInstance() = shared
    }
}
