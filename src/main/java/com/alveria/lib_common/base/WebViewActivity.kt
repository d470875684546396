/*
 * Opens a web page passed as url and title extras. getParameter stores them, initView sets the
 * title and enables JavaScript, and initData loads the url. beforeDestroy detaches and destroys
 * the WebView.
 */
package com.alveria.lib_common.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import com.alveria.lib_common.databinding.ActivityWebViewBinding

/**
 * Shows a web page (agreements, banners, news) under the title bar.
 */
class WebViewActivity : BaseBZActivity<ActivityWebViewBinding>() {

    companion object {
        private const val URL = "url"
        private const val TITLE = "title"

        fun start(context: Context, url: String?, title: String?) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java).putExtra(URL, url).putExtra(TITLE, title)
            )
        }
    }

    private var url: String? = null
    private var title: String? = null

    override fun getParameter() {
        super.getParameter()
        url = intent.getStringExtra(URL)
        title = intent.getStringExtra(TITLE)
    }

    override fun initView() {
        binding.bzTitleBar.setTitle(this, title)
        // A plain WebViewClient makes followed links load inside this view instead of leaving the
        // app.
        binding.mWebView.webViewClient = WebViewClient()
        binding.mWebView.settings.javaScriptEnabled = true
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing url leaves the page blank.
        url?.let { binding.mWebView.loadUrl(it) }
    }

    override fun beforeDestroy() {
        // The WebView is removed from its parent first and then destroyed, while the binding is
        // still alive.
        binding.mFrameLayout.removeView(binding.mWebView)
        binding.mWebView.destroy()
    }
}
