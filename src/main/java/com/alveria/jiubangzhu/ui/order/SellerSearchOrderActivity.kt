/*
 * Seller order search screen that hosts one SellerOrderListFragment in flContent. The query is
 * read from the text field on the search key, the search button or clear, and handed to the
 * fragment through setSearch. A "seller_order_search" event only fills in the text field and does
 * not run a search.
 */
package com.alveria.jiubangzhu.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.ActivitySellerSearchOrderBinding
import com.alveria.jiubangzhu.event.order.OrderSellerSearchEvent
import com.alveria.jiubangzhu.ui.order.fragment.SellerOrderListFragment
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.bean.SearchInfoBean
import com.alveria.lib_common.utils.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class SellerSearchOrderActivity : BaseBZActivity<ActivitySellerSearchOrderBinding>() {

    companion object {

        fun start(context: Context) {
            val starter = Intent(context, SellerSearchOrderActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * 初始化界面
     */
    override fun initView() {

        // Handles the search IME action, or an unspecified action that comes with a key event such
        // as a hardware enter. It returns true to consume the action and false otherwise.
        binding.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                    startSearch()
                    return@setOnEditorActionListener true
                }
            }
            false
        }

        binding.tvStartSearch.setOnClickListener {
            startSearch()
        }

        binding.llClear.setOnClickListener {
            // Clearing also runs a search, so the fragment receives an empty query instead of
            // keeping the previous one.
            binding.etSearch.setText("")
            startSearch()
        }
        loadRootFragment(R.id.flContent, rootFragment)
    }

    /**
     * 初始化数据
     */
    override fun initData(savedInstanceState: Bundle?) {

        LiveEventBus.get<OrderSellerSearchEvent>("seller_order_search").observe(
            this,
            { searchEvent ->
                binding.etSearch.setText(searchEvent.searchStr)
            }
        )
    }

    /**
     * Property initializers run at construction, so this fragment exists before initView loads it
     * into flContent, even though it is declared below.
     */
    private val rootFragment = SellerOrderListFragment.newInstance(2, 0)

    private fun startSearch() {
        KeyboardUtils.hideSoftInput(binding.etSearch)
        // The text goes in the first field of SearchInfoBean, while the all-orders screen uses the
        // second field.
        rootFragment.setSearch(SearchInfoBean(binding.etSearch.text.toString(), null))
    }
}
