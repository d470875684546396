package com.alveria.jiubangzhu.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alveria.jiubangzhu.databinding.ActivityConstructBiddingRecordBinding
import com.alveria.jiubangzhu.ui.order.fragment.ConstructBiddingRecordFragment
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.widgets.BZPageAdapter

/**
 * The construction store's quote records: one ConstructBiddingRecordFragment page a status.
 * Status 0 lists every record; 1, 2 and 4 are the statuses the record rows show (等待指派,
 * 已指派, 已取消).
 */
class ConstructBiddingRecordActivity : BaseBZActivity<ActivityConstructBiddingRecordBinding>() {

    companion object {
        /** orderId is the quote just made, when opened after quoting; the list is not keyed by it. */
        fun start(context: Context, orderId: String?) {
            val intent = Intent(context, ConstructBiddingRecordActivity::class.java)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }

    private val statuses = intArrayOf(0, 1, 2, 4)

    override fun initView() {
        binding.bzTitleBar.setTitle(this, "报价记录")
        val fragments = statuses.map { ConstructBiddingRecordFragment.newInstance(it) }
        binding.viewpager.offscreenPageLimit = statuses.size
        binding.viewpager.adapter = BZPageAdapter(supportFragmentManager, fragments)
        binding.tabLayout.setViewPager(binding.viewpager, arrayOf("全部", "等待指派", "已指派", "已取消"))
    }

    override fun initData(savedInstanceState: Bundle?) {}
}
