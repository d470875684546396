/*
 * Shows a result screen whose title and tips text come in through the launching Intent: start()
 * packs them as extras, getParameter() reads them back, and initView() puts them on the title bar
 * and the tips view.
 */
package com.alveria.jiubangzhu.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alveria.jiubangzhu.databinding.ActivityResultSuccessBinding
import com.alveria.lib_common.base.BaseBZActivity

class ResultSuccessActivity : BaseBZActivity<ActivityResultSuccessBinding>() {

    companion object {
        /**
         * The "title" and "tips" keys must match the ones read in getParameter.
         */
        fun start(context: Context, title: String,tips:String) {
            val intent = Intent(context, ResultSuccessActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("tips",tips)
            context.startActivity(intent)
        }
    }

    private var title: String? = null
    private var tips:String?=null
    override fun getParameter() {
        super.getParameter()
        title=intent.getStringExtra("title")
        tips=intent.getStringExtra("tips")
    }

    override fun initView() {
        binding.bzTitleBar.setTitle(this,title)
        binding.tvTips.text=tips
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
