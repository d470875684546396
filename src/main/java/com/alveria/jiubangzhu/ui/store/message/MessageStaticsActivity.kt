/*
 * Shows three message-sending statistics pages in a swipeable pager kept in step with a tab strip.
 * There is one fragment per type: 1 is today, 2 is the last seven days and 3 is the last thirty
 * days. The activity listens to both tab taps and page changes, so each control can move the
 * other.
 */
package com.alveria.jiubangzhu.ui.store.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.ActivityMessageStaticsBinding
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.widgets.BZPageAdapter

class MessageStaticsActivity ()
    :BaseBZActivity<ActivityMessageStaticsBinding>(),
    OnTabSelectListener, ViewPager.OnPageChangeListener {

    companion object{
        fun start(context:Context){
            context.startActivity(Intent(context,
                MessageStaticsActivity::class.java))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        // With only three pages, a limit of 3 keeps every fragment alive, so a page is not torn
        // down and rebuilt when the user swipes away and back.
        binding.viewpager.offscreenPageLimit=3
        binding.viewpager.adapter=BZPageAdapter(supportFragmentManager,fragments)
        binding.viewpager.addOnPageChangeListener(this)

        binding.tabLayout.setTabData(arrayOf(getString(R.string.today),
            getString(R.string.lastSevenDays),
            getString(R.string.lastThirtyDays)))
        binding.tabLayout.setOnTabSelectListener(this)
    }


    /**
     * The list is built when the activity is constructed, before initView hands it to the adapter.
     * Its order must match the tab labels, so index 0 (type 1) is under "today".
     */
    val fragments= arrayListOf(
        MessageStaticsFragment.newInstance(1),
        MessageStaticsFragment.newInstance(2),
        MessageStaticsFragment.newInstance(3)
                       )

    override fun onTabSelect(position: Int) {
        // Moving the pager here also fires onPageSelected, which then finds the tab already
        // current.
        binding.viewpager.currentItem=position
    }

    override fun onTabReselect(position: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
                               ) {
    }

    override fun onPageSelected(position: Int) {
        // The early return skips re-setting a tab that is already selected, as happens after a tap
        // through onTabSelect.
        if(binding.tabLayout.currentTab==position){
            return
        }
        binding.tabLayout.currentTab=position
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

}
