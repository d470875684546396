package com.alveria.jiubangzhu.ui.customer

import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.FragmentRolesMainBinding
import com.alveria.jiubangzhu.ui.customer.tabs.CustomerFirstFragment
import com.alveria.jiubangzhu.ui.customer.tabs.CustomerMessageFragment
import com.alveria.jiubangzhu.ui.customer.tabs.CustomerMineFragment
import com.alveria.jiubangzhu.ui.customer.tabs.CustomerOrderFragment
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.widgets.bottombar.BottomBar
import com.alveria.lib_common.widgets.bottombar.BottomBarTab
import me.yokeyword.fragmentation.SupportFragment

class CustomerMainFragment : BaseBZFragment<FragmentRolesMainBinding>() {

    companion object {
        fun newInstance() = CustomerMainFragment()
    }

    /**
     * Order must match the order the tabs are added below: onTabSelected indexes this array by tab
     * position.
     */
    private val fragments = arrayOf<SupportFragment>(
        CustomerFirstFragment.newInstance(),
        CustomerOrderFragment.newInstance(),
        CustomerMessageFragment.newInstance(),
        CustomerMineFragment.newInstance()
    )

    private val orderViewModel = ViewModelProvider.NewInstanceFactory().create(
        OrderViewModel::class.java
    )


    override fun initView() {
        // Index 0 is the unselected colour and index 1 the selected one, the same order as each
        // tab's drawable pair.
        val colors = intArrayOf(
            resources.getColor(R.color.mainTabUnChooseColor),
            resources.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary)
        )
        val bottomBar = getBinding().bottomBar
        bottomBar.addItem(
            BottomBarTab(
                _mActivity,
                intArrayOf(R.drawable.main_tab_first_unchoosed, R.drawable.main_tab_first_choosed),
                getString(R.string.firstPage), colors
            )
        )
        bottomBar.addItem(
                BottomBarTab(
                    _mActivity,
                    intArrayOf(
                        R.drawable.main_tab_order_unchoosed,
                        R.drawable.main_tab_order_choosed
                    ),
                    getString(R.string.order), colors
                )
            )
        bottomBar.addItem(
                BottomBarTab(
                    _mActivity,
                    intArrayOf(
                        R.drawable.tab_message_gray,
                        R.drawable.tab_message_blue
                    ),
                    "消息", colors
                )
            )
        bottomBar.addItem(
                BottomBarTab(
                    _mActivity,
                    intArrayOf(R.drawable.main_tab_mine_unchoosed, R.drawable.main_tab_mine_choosed),
                    getString(R.string.mine), colors
                )
            )
        // Tab 0 matches the child that loadMultipleRootFragment shows first below.
        bottomBar.setCurrentItem(0)
        bottomBar.setOnTabSelectedListener(object : BottomBar.OnTabSelectedListener {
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
        // All four children are loaded up front and only shown or hidden afterwards, so switching
        // tabs keeps their state.
        if (fragments[0].isAdded) showHideFragment(fragments[0]) else loadMultipleRootFragment(
            R.id.fContainer, 0,
            fragments[0],
            fragments[1],
            fragments[2],
            fragments[3])
    }

    override fun onResume() {
        super.onResume()
        // Unread count is re-fetched on every resume so the badge stays current after returning
        // from other screens.
        orderViewModel.messagesNum()
    }

    override fun initData() {
        orderViewModel.messagesNumLiveData.observe(this) {
            this.handleDataSuccess(it) {
                // Index 2 is the "消息" tab, the third one added. Throws if a success result is
                // null.
                getBinding().bottomBar.getItem(2).setUnreadCount(it.result!!.messagesNum)
            }
        }
    }
}
