/*
 * Builds a construction store's bottom-tab screen. tabs and fragments are two parallel lists
 * chosen by the same member flag. initView adds one bar item per tab, maps a selected position
 * straight to the fragment at that index, and loads all fragments into fContainer at once. The
 * unread badge on the message tab is refreshed on every resume through orderViewModel.messagesNum,
 * and the observer in initData writes the result to that tab.
 */
package com.alveria.jiubangzhu.ui.construction

import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.FragmentRolesMainBinding
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.construction.tabs.ConstructMessageFragment
import com.alveria.jiubangzhu.ui.construction.tabs.ConstructionFirstVSecondFragment
import com.alveria.jiubangzhu.ui.construction.tabs.ConstructionMineFragment
import com.alveria.jiubangzhu.ui.construction.tabs.ConstructionOrderFragment
import com.alveria.jiubangzhu.ui.construction.vip_construction.VipConstructionMineFragment
import com.alveria.jiubangzhu.ui.store.StoreManagementFragment
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.widgets.bottombar.BottomBar
import com.alveria.lib_common.widgets.bottombar.BottomBarTab
import me.yokeyword.fragmentation.SupportFragment

/**
 * Main screen of a construction store (role 3), hosted as CustomerMainFragment hosts its tabs: a
 * store that takes orders (isAccept == 1) gets 首页, 订单, 消息 and 我的; a member store gets its
 * store management, 消息 and 我的.
 */
class ConstructionMainFragment : BaseBZFragment<FragmentRolesMainBinding>() {

    companion object {
        fun newInstance() = ConstructionMainFragment()
    }

    /**
     * Read once when the fragment object is built. tabs, fragments and messageTab all follow from
     * this one value, so they agree with each other even if the profile changes later.
     */
    private val isVipConstruction = UserProfileManager.getInstance().isVipConstruction

    /** Drawable pair (unselected, selected) and title of each tab, in the order of fragments. */
    private val tabs = if (isVipConstruction) listOf(
        intArrayOf(R.drawable.main_tab_store_unchoosed, R.drawable.main_tab_store_choosed) to "门店",
        intArrayOf(R.drawable.tab_message_gray, R.drawable.tab_message_blue) to "消息",
        intArrayOf(R.drawable.main_tab_mine_unchoosed, R.drawable.main_tab_mine_choosed) to "我的"
    ) else listOf(
        intArrayOf(R.drawable.main_tab_first_unchoosed, R.drawable.main_tab_first_choosed) to "首页",
        intArrayOf(R.drawable.main_tab_order_unchoosed, R.drawable.main_tab_order_choosed) to "订单",
        intArrayOf(R.drawable.tab_message_gray, R.drawable.tab_message_blue) to "消息",
        intArrayOf(R.drawable.main_tab_mine_unchoosed, R.drawable.main_tab_mine_choosed) to "我的"
    )

    /**
     * This list must have the same length and order as tabs, because position i of the bar shows
     * fragments[i].
     */
    private val fragments: Array<SupportFragment> = if (isVipConstruction) arrayOf(
        StoreManagementFragment.newInstance(true),
        ConstructMessageFragment.newInstance(),
        VipConstructionMineFragment.newInstance()
    ) else arrayOf(
        ConstructionFirstVSecondFragment.newInstance(),
        ConstructionOrderFragment.newInstance(),
        ConstructMessageFragment.newInstance(),
        ConstructionMineFragment.newInstance()
    )

    /**
     * Index of the message tab in either layout: 2 for a store that takes orders, 1 for a member
     * store.
     */
    private val messageTab = fragments.indexOfFirst { it is ConstructMessageFragment }

    /**
     * NewInstanceFactory builds a new view model for each fragment object; it is not kept across
     * recreation.
     */
    private val orderViewModel = ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)

    override fun initView() {
        // The same pair of colors is given to every tab.
        val colors = intArrayOf(
            resources.getColor(R.color.mainTabUnChooseColor),
            resources.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary)
        )
        tabs.forEach { (icons, title) -> binding.bottomBar.addItem(BottomBarTab(_mActivity, icons, title, colors)) }
        binding.bottomBar.setCurrentItem(0)
        binding.bottomBar.setOnTabSelectedListener(object : BottomBar.OnTabSelectedListener {
            override fun onTabSelected(position: Int, prePosition: Int): Boolean {
                showHideFragment(fragments[position])
                return true
            }

            override fun onTabUnselected(position: Int) {
            }

            override fun onTabReselected(position: Int) {
            }
        })
        // A recreated screen gets its tabs back from the fragment manager. Those are used, and the
        // first shows as the bar does, instead of a second set loading over them.
        fragments.indices.forEach { fragments[it] = findChildFragment(fragments[it].javaClass) ?: fragments[it] }
        // A restored screen already has its first tab added, so only the show and hide are redone.
        // Otherwise all fragments are loaded with position 0 showing, matching setCurrentItem(0)
        // above.
        if (fragments[0].isAdded) showHideFragment(fragments[0]) else loadMultipleRootFragment(R.id.fContainer, 0, *fragments)
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including the first, so the badge count is fetched again each
        // time this screen comes back to the front.
        orderViewModel.messagesNum()
    }

    override fun initData() {
        orderViewModel.messagesNumLiveData.observe(this) {
            handleDataSuccess(it) {
                // The count goes to the bar item at messageTab, the same index the message
                // fragment holds in fragments.
                binding.bottomBar.getItem(messageTab).setUnreadCount(it.result!!.messagesNum)
            }
        }
    }
}
