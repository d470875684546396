/*
 * Shows the full text of one SMS template, which start passes in the "content" extra. getParameter
 * reads the extra into content and initView shows it; if the extra is missing, the text view stays
 * empty.
 */
package com.alveria.jiubangzhu.ui.store.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alveria.jiubangzhu.databinding.ActivityMessageModelDetailBinding
import com.alveria.lib_common.base.BaseBZActivity

class MessageModelDetailActivity : BaseBZActivity<ActivityMessageModelDetailBinding>() {

    private var content:String? = null

    override fun getParameter() {
        super.getParameter()
        content = intent.getStringExtra("content")
    }

    companion object {

        fun start(context: Context, content: String?) {
            val intent = Intent(context, MessageModelDetailActivity::class.java)
            intent.putExtra("content", content)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        binding.tvContent.text = content
    }

    /**
     * Nothing is loaded here because all the content arrives through the intent.
     */
    override fun initData(savedInstanceState: Bundle?) {

    }
}
