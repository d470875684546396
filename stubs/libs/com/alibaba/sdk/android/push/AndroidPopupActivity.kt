/*
 * A plain stand-in for the Alibaba push SDK's notification-opening activity
 * (com.alibaba.sdk.android.push.AndroidPopupActivity), written from the app's caller
 * (push/PopupPushActivity.kt). In onCreate it reads the opened notification from its intent and hands it
 * to onSysNoticeOpened. The intent's extras (plain names chosen by this stand-in):
 *   "title"   - the notification's title (String)
 *   "summary" - its text (String)
 *   "extMap"  - its extra parameters, a JSON object of string values (String), e.g. {"type":"1","id":"42"}
 * A missing title or summary is "", a missing or unreadable extMap is empty.
 */
package com.alibaba.sdk.android.push

import android.app.Activity
import android.os.Bundle
import org.json.JSONObject

abstract class AndroidPopupActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        val summary = intent.getStringExtra(EXTRA_SUMMARY).orEmpty()
        val extMap = mutableMapOf<String, String>()
        runCatching {
            val json = JSONObject(intent.getStringExtra(EXTRA_EXT_MAP) ?: "{}")
            json.keys().forEach { extMap[it] = json.optString(it) }
        }
        onSysNoticeOpened(title, summary, extMap)
    }

    /** The user opened a notification with this title, summary and extra parameters. */
    protected abstract fun onSysNoticeOpened(title: String, summary: String, extMap: Map<String, String>)

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_SUMMARY = "summary"
        const val EXTRA_EXT_MAP = "extMap"
    }
}
