/*
 * Hosts the seller's four bottom tabs, whose bar items and fragments array share index order, so
 * tapping tab n shows fragments[n]. initView builds the bar, swaps in any tab fragments already
 * held by the child fragment manager, and loads all four only when the first is not yet added.
 * Each resume fetches the message count, which the observer in initData writes onto tab 2 as a
 * badge.
 */
package com.alveria.jiubangzhu.ui.seller

import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.MessagesNumBean
import com.alveria.jiubangzhu.databinding.FragmentRolesMainBinding
import com.alveria.jiubangzhu.ui.seller.tabs.SellerFirstVSecondFragment
import com.alveria.jiubangzhu.ui.seller.tabs.SellerMessageFragment
import com.alveria.jiubangzhu.ui.seller.tabs.SellerMineFragment
import com.alveria.jiubangzhu.ui.seller.tabs.SellerOrderFragment
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.widgets.bottombar.BottomBar
import com.alveria.lib_common.widgets.bottombar.BottomBarTab
import me.yokeyword.fragmentation.SupportFragment

class SellerMainFragment : BaseBZFragment<FragmentRolesMainBinding>() {

    /**
     * NewInstanceFactory.create returns a plain new instance with no ViewModelStore, so it is not
     * shared with other fragments.
     */
    private val orderViewModel: OrderViewModel =
        ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)
    /**
     * The order must match the addItem calls below: first page, orders, messages, mine.
     */
    private val fragments =
        arrayOf<SupportFragment>(
            SellerFirstVSecondFragment.newInstance(),
            SellerOrderFragment.newInstance(),
            SellerMessageFragment.newInstance(),
            SellerMineFragment.newInstance()
        )

    companion object {
        fun newInstance() = SellerMainFragment()
    }

    override fun initView() {
        val colors = intArrayOf(
            resources.getColor(R.color.mainTabUnChooseColor),
            resources.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary)
        )
        binding.bottomBar.apply {
            addItem(
                BottomBarTab(
                    _mActivity,
                    intArrayOf(
                        R.drawable.main_tab_first_unchoosed,
                        R.drawable.main_tab_first_choosed
                    ),
                    getString(R.string.firstPage),
                    colors
                )
            )
            addItem(
                BottomBarTab(
                    _mActivity,
                    intArrayOf(
                        R.drawable.main_tab_order_unchoosed,
                        R.drawable.main_tab_order_choosed
                    ),
                    getString(R.string.order),
                    colors
                )
            )
            // The message tab is added third, so index 2 is the one initData updates, and moving
            // this tab means changing that index too.
            addItem(
                BottomBarTab(
                    _mActivity,
                    intArrayOf(R.drawable.tab_message_gray, R.drawable.tab_message_blue),
                    "消息",
                    colors
                )
            )
            addItem(
                BottomBarTab(
                    _mActivity,
                    intArrayOf(
                        R.drawable.main_tab_mine_unchoosed,
                        R.drawable.main_tab_mine_choosed
                    ),
                    getString(R.string.mine),
                    colors
                )
            )

            // The listener is not attached yet, so this selects tab 0 without running
            // onTabSelected, and the first fragment is shown by the code below instead.
            setCurrentItem(0)
            setOnTabSelectedListener(object : BottomBar.OnTabSelectedListener {
                override fun onTabSelected(position: Int, prePosition: Int): Boolean {
                    // showHideFragment shows the tapped fragment and hides whichever loaded root
                    // was visible.
                    showHideFragment(fragments[position])
                    return true
                }

                override fun onTabUnselected(position: Int) {

                }

                override fun onTabReselected(position: Int) {
                }

            })
        }
        // A recreated screen gets its tabs back from the fragment manager. Those are used, and the
        // first shows as the bar does, instead of a second set loading over them.
        fragments.indices.forEach { fragments[it] = findChildFragment(fragments[it].javaClass) ?: fragments[it] }
        // loadMultipleRootFragment adds all four to fContainer and shows only index 0, leaving the
        // rest hidden until their tab is chosen.
        if (fragments[0].isAdded) showHideFragment(fragments[0]) else loadMultipleRootFragment(
            R.id.fContainer,
            0,
            fragments[0],
            fragments[1],
            fragments[2],
            fragments[3]
        )
    }

    override fun onResume() {
        super.onResume()
        // This refreshes the badge each time the screen returns, and the value arrives through
        // messagesNumLiveData.
        orderViewModel.messagesNum()
    }

    override fun initData() {
        orderViewModel.messagesNumLiveData.observe(this) { response ->
            handleDataSuccess(response) {
                // Result is expected to be a non-null MessagesNumBean here, and its messagesNum
                // becomes the unread badge.
                binding.bottomBar.getItem(2).unreadCount = (response.result!! as MessagesNumBean).messagesNum
            }
        }
    }
}
