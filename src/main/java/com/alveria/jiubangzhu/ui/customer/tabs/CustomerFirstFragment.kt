package com.alveria.jiubangzhu.ui.customer.tabs

import com.alveria.jiubangzhu.ui.customer.first.CmNewsFragment
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.FragmentCustomerFirstBinding
import com.alveria.jiubangzhu.event.MainRefreshEvent
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.customer.first.CmFirstOrderFragment
import com.alveria.jiubangzhu.ui.customer.first.CmVipStoreFragment
import com.alveria.lib_common.base.BaseBZFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import me.yokeyword.fragmentation.SupportFragment

class CustomerFirstFragment : BaseBZFragment<FragmentCustomerFirstBinding>() {

    /**
     * The list order sets the indexes used below: 0 is the plain order list and 1 is the VIP
     * store.
     */
    private val fragments = arrayOf<SupportFragment>(CmFirstOrderFragment.newInstance(), CmVipStoreFragment.newInstance())

    override fun initView() {
        // A recreated screen gets both back from the fragment manager, and those are used instead
        // of a second pair loading over them.
        fragments.indices.forEach { fragments[it] = findChildFragment(fragments[it].javaClass) ?: fragments[it] }
        // Both children are attached once, with index 0 visible. Later switches only toggle
        // visibility through showHideFragment.
        if (!fragments[0].isAdded) loadMultipleRootFragment(R.id.fContainer, 0, fragments[0], fragments[1])
        if (UserProfileManager.getInstance().checkIsVip()) {
            showHideFragment(fragments[1])
        } else {
            showHideFragment(fragments[0])
        }
    }

    override fun initData() {
        //监听；主页刷新消息
        LiveEventBus.get<MainRefreshEvent>("main_refresh").observe(
            this
        ) { refreshEvent ->
            // Only main_refresh_user switches to the VIP store. Nothing here switches back to the
            // first fragment.
            if (CmNewsFragment.main_refresh_user == refreshEvent.type) {
                showHideFragment(fragments[1])
            }
        }
    }

    companion object {
        fun newInstance(): CustomerFirstFragment = CustomerFirstFragment()
    }

}
