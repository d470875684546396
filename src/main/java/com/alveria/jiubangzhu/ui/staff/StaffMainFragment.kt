/*
 * Builds the staff home screen: four tab fragments in one container, switched by a bottom bar
 * whose tab order must match the fragment array. The user's isAccept flag, read from the
 * UserProfileManager singleton, picks the second tab: orders when it is 1, members otherwise. The
 * same test is made twice, once for the fragment array and once for the bar, so both must change
 * together. Each resume asks for the unread message count and the store's member status; the
 * LiveData observers in initData put the count on the message tab badge and the status into
 * UserProfileManager.
 */
package com.alveria.jiubangzhu.ui.staff

import androidx.lifecycle.ViewModelProvider

import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.FragmentRolesMainBinding
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.staff.tabs.StaffFirstFragment
import com.alveria.jiubangzhu.ui.staff.tabs.StaffMessageFragment
import com.alveria.jiubangzhu.ui.staff.tabs.StaffMineFragment
import com.alveria.jiubangzhu.ui.staff.tabs.StaffOrderFragment
import com.alveria.jiubangzhu.ui.staff.tabs.StaffVipFragment
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.jiubangzhu.viewmodel.StoreViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.widgets.bottombar.BottomBar
import com.alveria.lib_common.widgets.bottombar.BottomBarTab

import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragment

class StaffMainFragment : BaseBZFragment<FragmentRolesMainBinding>() {
    private lateinit var fragments: Array<SupportFragment>
    private val orderViewModel = ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)
    private val storeViewModel = ViewModelProvider.NewInstanceFactory().create(StoreViewModel::class.java)
    override fun initView() {
        // Each tab gets a pair of colors: the first is for the unselected state and the second for
        // the selected state.
        val color = intArrayOf(resources.getColor(R.color.mainTabUnChooseColor), resources.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary))
        // Only the value 1 gives the orders tab. Any other value, including 0, gives the members
        // tab, so the second slot holds a different fragment type in each case.
        if (1 == UserProfileManager.getInstance().isAccept) {
            // 服务、订单、消息、我的
            fragments = arrayOf(
                StaffFirstFragment.newInstance(),
                StaffOrderFragment.newInstance(),
                StaffMessageFragment.newInstance(),
                StaffMineFragment.newInstance()
            )
        } else {
            // 服务、会员、消息、我的
            fragments = arrayOf(
                StaffFirstFragment.newInstance(),
                StaffVipFragment.newInstance(),
                StaffMessageFragment.newInstance(),
                StaffMineFragment.newInstance()
            )
        }


        binding.bottomBar.addItem(BottomBarTab(_mActivity, intArrayOf(R.drawable.main_tab_service_unchecked, R.drawable.main_tab_service_checked), getString(R.string.service), color))
        // This repeats the test at the top of initView, so the second bar tab has the same type as
        // fragments[1].
        if (1 == UserProfileManager.getInstance().isAccept) {
            binding.bottomBar.addItem(BottomBarTab(_mActivity, intArrayOf(R.drawable.main_tab_order_unchoosed, R.drawable.main_tab_order_choosed), getString(R.string.order), color))
        } else {
            binding.bottomBar.addItem(BottomBarTab(_mActivity, intArrayOf(R.drawable.main_tab_vip_unchecked, R.drawable.main_tab_vip_checked), "会员", color))
        }
        binding.bottomBar.addItem(
            BottomBarTab(
                _mActivity,
                intArrayOf(R.drawable.tab_message_gray, R.drawable.tab_message_blue),
                "消息",
                color
            )
        )
        binding.bottomBar.addItem(BottomBarTab(_mActivity, intArrayOf(R.drawable.main_tab_mine_unchoosed, R.drawable.main_tab_mine_choosed), getString(R.string.mine), color))

        // Tab 0 starts selected, matching the show position 0 passed to loadMultipleRootFragment
        // below.
        binding.bottomBar.setCurrentItem(0)

        binding.bottomBar.setOnTabSelectedListener(object : BottomBar.OnTabSelectedListener {
            override fun onTabSelected(position: Int, prePosition: Int): Boolean {
                // The bar position indexes the array directly. For example, tapping the third tab
                // (position 2) shows StaffMessageFragment in either layout.
                showHideFragment((fragments[position] as ISupportFragment))
                return true
            }

            override fun onTabUnselected(position: Int) {}

            override fun onTabReselected(position: Int) {}

        })

        // A recreated screen gets its tabs back from the fragment manager. Those are used, and the
        // first shows as the bar does, instead of a second set loading over them.
        fragments.indices.forEach { fragments[it] = findChildFragment(fragments[it].javaClass) ?: fragments[it] }
        // If the first fragment is already added, the reused fragments are only shown and hidden.
        // Otherwise all four are added to fContainer with index 0 visible.
        if (fragments[0].isAdded) showHideFragment(fragments[0]) else loadMultipleRootFragment(
            R.id.fContainer, 0,
            fragments[0] as ISupportFragment,
            fragments[1] as ISupportFragment,
            fragments[2] as ISupportFragment,
            fragments[3] as ISupportFragment
        )
    }

    override fun onResume() {
        super.onResume()
        // Both requests run on every resume, so the badge and the VIP flag are refreshed each time
        // the screen comes back.
        orderViewModel.messagesNum()
        storeViewModel.getMemberSystem()
    }

    override fun initData() {
        orderViewModel.messagesNumLiveData.observe(this) { resp ->
            handleDataSuccess(resp) {
                // Index 2 is the message tab in both layouts. The !! means a successful response
                // is expected to carry a result.
                binding.bottomBar.getItem(2).unreadCount = resp.result!!.messagesNum
            }
        }

        storeViewModel.getMemberSystemLiveData.observe(this) {resp ->
            handleDataSuccess(resp) {
                // The member status is kept in the shared UserProfileManager singleton, not in
                // this fragment.
                UserProfileManager.getInstance().storeIsVip = resp.result!!.isMaturity
            }
        }
    }

    companion object {
        fun newInstance(): StaffMainFragment {
            return StaffMainFragment()
        }
    }
}
