/*
 * Shows the staff member's message categories as one list that refreshes on every resume and on
 * pull-to-refresh. Tapping a row opens UserMessageListActivity for that row's type. Responses
 * arrive through the view model's LiveData, which initData observes. Both success and error then
 * set a fresh empty view on the adapter.
 */
package com.alveria.jiubangzhu.ui.staff.tabs

import androidx.lifecycle.ViewModelProvider

import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.adapter.MessageTitleAdapter
import com.alveria.jiubangzhu.bean.order.UserMessageTitleBean
import com.alveria.jiubangzhu.databinding.FragmentStaffMessageBinding
import com.alveria.jiubangzhu.ui.notify.UserMessageListActivity
import com.alveria.jiubangzhu.viewmodel.NotifyViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.alveria.lib_common.widgets.decoration.LinearDecoration

/**
 *   @desc : 员工——消息界面
 */
class StaffMessageFragment : BaseBZFragment<FragmentStaffMessageBinding>(),
    BZPageRecyclerView.IPageRecyclerViewListener {

    private val notifyViewModel = ViewModelProvider.NewInstanceFactory().create(NotifyViewModel::class.java)

    /**
     * The adapter is built on this same list, and the click handler looks up the row type by
     * position in it.
     */
    private val dataList = mutableListOf<UserMessageTitleBean>()
    private val messageTitleAdapter = MessageTitleAdapter(dataList)

    override fun initView() {
        binding.pageRecyclerView.setListener(this)
        // With load-more turned off, there is no paging; each request replaces the whole list.
        binding.pageRecyclerView.refreshLayout.setEnableLoadMore(false)
        binding.pageRecyclerView.recyclerView.addItemDecoration(LinearDecoration(DensityUtils.dip2px(_mActivity, 10f), DensityUtils.dip2px(_mActivity, 15f)))
        messageTitleAdapter.setOnItemClickListener { _, _, position ->
            UserMessageListActivity.start(_mActivity, dataList[position].type)
        }

        binding.pageRecyclerView.recyclerView.adapter = messageTitleAdapter
    }

    override fun initData() {
        notifyViewModel.noticeTitleListData.observe(this) { resp ->
            handleSEState(resp, object : INetCallback {
                override fun success() {
                    binding.pageRecyclerView.handleSuccess(resp.result!!)
                    addEmpty()
                }

                // An error still sets the empty view, so a failed request shows the empty-message
                // layout when the list has no rows.
                override fun error() {
                    addEmpty()
                }

            })
        }
    }

    override fun onResume() {
        super.onResume()
        notifyViewModel.noticeTitleList()
    }

    /**
     * The page and pageNum arguments are ignored, and the same unpaged request is sent again.
     */
    override fun onLoad(page: Int, pageNum: Int) {
        notifyViewModel.noticeTitleList()
    }

    private fun addEmpty() {
        // A new view is inflated with no parent on every response and replaces the adapter's
        // previous empty view.
        val emptyView = layoutInflater.inflate(R.layout.empty_message, null)
        messageTitleAdapter.setEmptyView(emptyView)
    }

    companion object {
        fun newInstance() = StaffMessageFragment()
    }
}
