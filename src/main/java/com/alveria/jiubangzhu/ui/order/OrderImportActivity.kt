/*
 * Hosts the two ways of adding an order, manual entry and import, as fragments in a view pager. A
 * tab strip is bound to that pager and labels each page. The screen loads no data of its own.
 */
package com.alveria.jiubangzhu.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.ActivityOrderInputBinding
import com.alveria.jiubangzhu.ui.order.fragment.ArtificialEditOrderFragment
import com.alveria.jiubangzhu.ui.order.fragment.ImportOrderFragment
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.widgets.BZPageAdapter

class OrderImportActivity : BaseBZActivity<ActivityOrderInputBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, OrderImportActivity::class.java))
        }
    }

    /**
     * The fragments are created when the activity is constructed. Their order must match the tab
     * titles in initView, because the pager and the tab strip are matched by index.
     */
    val fragments: MutableList<BaseBZFragment<out ViewBinding>> = mutableListOf(
            ArtificialEditOrderFragment.newInstance(),
            ImportOrderFragment.newInstance())

    override fun initView() {
        binding.viewpager.adapter = BZPageAdapter(supportFragmentManager, fragments)

        // Index 0 labels the manual-entry fragment and index 1 labels the import fragment.
        val tabs = arrayOf(getString(R.string.manualEntry), getString(R.string.importOrder))
        binding.tabLayout.setViewPager(binding.viewpager, tabs)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
