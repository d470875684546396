/*
 * Shows reservations in four tabs, each an AppointmentManagementFragment for page types 1 to 4, in
 * a ViewPager linked to a tab layout. start puts the "position" extra, getParameter reads it, and
 * initView then selects that tab. Each onResume requests order counts, and the observer set up in
 * initData turns them into badges on the first two tabs.
 */
package com.alveria.jiubangzhu.ui.store.appointment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.order.OrderNumBean
import com.alveria.jiubangzhu.databinding.ActivityAppointmentManagementBinding
import com.alveria.jiubangzhu.viewmodel.UserProfileViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.widgets.BZPageAdapter

class AppointmentManagementActivity : BaseBZActivity<ActivityAppointmentManagementBinding>() {

    var position = 0
    val viewModel: UserProfileViewModel = ViewModelProvider.NewInstanceFactory().create(UserProfileViewModel::class.java)
    /**
     * List index i holds page type i+1, in the same order as the tab titles in initView.
     */
    private val fragments = mutableListOf(
        AppointmentManagementFragment.newInstance(1),
        AppointmentManagementFragment.newInstance(2),
        AppointmentManagementFragment.newInstance(3),
        AppointmentManagementFragment.newInstance(4)
    )

    override fun getParameter() {
        super.getParameter()
        position = intent.getIntExtra("position", 0)
    }

    override fun initView() {
        binding.viewpager.apply {
            // With four pages, a limit of 3 keeps every page alive, so a tab keeps its loaded list
            // when the user switches away.
            setOffscreenPageLimit(3)
            adapter = BZPageAdapter(supportFragmentManager, fragments)
        }
        binding.tabLayout.apply {
            setViewPager(
                binding.viewpager, arrayOf(
                    context.getString(R.string.status_pending),
                    context.getString(R.string.status_to_at_store),
                    context.getString(R.string.status_at_store),
                    context.getString(R.string.status_has_cancel)
                )
            )
            // Position should be 0 to 3, one value per tab title.
            setCurrentTab(position, true)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.getOrderNumLiveData.observe(this) { resp ->
            handleDataSuccess(resp) {
                (resp.result as List<OrderNumBean>).forEach {
                    // Status "1" sets the badge on tab 0 and status "2" on tab 1; a count of 0 or
                    // less hides it, and other statuses are ignored. For example, num 3 with
                    // status "2" shows 3 on the second tab.
                    if (it.status == "1") {
                        if (it.num > 0) {
                            binding.tabLayout.showMsg(0, it.num)
                        } else {
                            binding.tabLayout.hideMsg(0)
                        }
                    }
                    if (it.status == "2") {
                        if (it.num > 0) {
                            binding.tabLayout.showMsg(1, it.num)
                        } else {
                            binding.tabLayout.hideMsg(1)
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun start(context: Context, position: Int) {
            val intent = Intent(context, AppointmentManagementActivity::class.java)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Requesting counts on every resume refreshes the badges each time the user returns to
        // this screen.
        viewModel.getOrderNum()
    }
}
