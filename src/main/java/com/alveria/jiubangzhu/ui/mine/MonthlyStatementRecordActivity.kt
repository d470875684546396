/*
 * Hosts three MonthlyStatementRecordFragment pages in a view pager, for types 1, 3 and 4, with a
 * tab strip bound to it. Each page loads its own data, so initData is left empty.
 */
package com.alveria.jiubangzhu.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.ActivityMonthlyStatementRecordBinding
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.widgets.BZPageAdapter

//月结对帐记录
class MonthlyStatementRecordActivity : BaseBZActivity<ActivityMonthlyStatementRecordBinding>() {
  companion object {
    fun start(context: Context) {
      val intent = Intent(context, MonthlyStatementRecordActivity::class.java)
      context.startActivity(intent)
    }
  }
  
  /**
   * The order 1, 3, 4 must match the order of the tab titles below, because the titles are matched
   * to pages by position.
   */
  private val fragments: MutableList<MonthlyStatementRecordFragment> = mutableListOf(
    MonthlyStatementRecordFragment.newInstance(1),
    MonthlyStatementRecordFragment.newInstance(3),
    MonthlyStatementRecordFragment.newInstance(4),
  )
  
  override fun initView() {
    // With only three pages, a limit of 3 keeps every page alive while the user switches tabs.
    binding.viewpager.offscreenPageLimit = 3
    binding.viewpager.adapter = BZPageAdapter(supportFragmentManager, fragments)
    
    val tabLayout = binding.tabLayout
    val tabs = arrayOf(
      tabLayout.context.getString(R.string.monthly_to_be),
      tabLayout.context.getString(R.string.monthly_invoiced),
      tabLayout.context.getString(R.string.monthly_expired),
    )
    // Binds the titles to the pager pages by index, so the first title goes with type 1, the
    // second with type 3 and the third with type 4.
    tabLayout.setViewPager(binding.viewpager, tabs)
  }
  
  override fun initData(savedInstanceState: Bundle?) {
  }
  
}
