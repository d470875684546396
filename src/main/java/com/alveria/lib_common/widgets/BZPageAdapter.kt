package com.alveria.lib_common.widgets

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages a fixed list of fragments in a ViewPager. Tab titles are given to the tab layout separately.
 * Pages get setUserVisibleHint, which Fragmentation's SupportFragment uses for its lazy init.
 */
class BZPageAdapter<T : Fragment>(fm: FragmentManager, private val fragments: List<T>) :
    FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): T = fragments[position]
}
