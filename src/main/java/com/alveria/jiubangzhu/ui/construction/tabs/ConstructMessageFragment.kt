/*
 * Shows message-title rows from the notify view model in a paged recycler view, and tapping a row
 * opens the message list for that row's type. initView sets up the list, and initData observes the
 * view model's title data. Each response, success or error, then sets an empty view. The list is
 * requested again on every resume and every load callback. The adapter and the click handler share
 * dataList.
 */
package com.alveria.jiubangzhu.ui.construction.tabs

import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.adapter.MessageTitleAdapter
import com.alveria.jiubangzhu.bean.order.UserMessageTitleBean
import com.alveria.jiubangzhu.databinding.FragmentConstructMessageBinding
import com.alveria.jiubangzhu.ui.notify.UserMessageListActivity
import com.alveria.jiubangzhu.viewmodel.NotifyViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.alveria.lib_common.widgets.decoration.LinearDecoration

class ConstructMessageFragment : BaseBZFragment<FragmentConstructMessageBinding>(),
    BZPageRecyclerView.IPageRecyclerViewListener {

    companion object {
        fun newInstance(): ConstructMessageFragment {
            return ConstructMessageFragment()
        }
    }

    /**
     * The view model comes straight from a new-instance factory, so it is not retained by a
     * ViewModelStore and belongs to this fragment instance only.
     */
    private val notifyViewModel = ViewModelProvider.NewInstanceFactory().create(NotifyViewModel::class.java)

    private val dataList = mutableListOf<UserMessageTitleBean>()

    private val messageTitleAdapter = MessageTitleAdapter(dataList)

    override fun initView() {
        binding.pageRecyclerView.setListener(this)
        // Load-more is off; onLoad ignores page and pageNum and requests the whole title list.
        binding.pageRecyclerView.refreshLayout.setEnableLoadMore(false)
        val recyclerView = binding.pageRecyclerView.recyclerView
        val space10 = DensityUtils.dip2px(_mActivity, 10f)
        val space15 = DensityUtils.dip2px(_mActivity, 15f)
        recyclerView.addItemDecoration(LinearDecoration(space10, space15))

        // position indexes dataList, the same list object the adapter was built with.
        messageTitleAdapter.setOnItemClickListener { _, _, position ->
            val item = dataList[position]
            UserMessageListActivity.start(_mActivity, item.type)
        }

        recyclerView.adapter = messageTitleAdapter
    }

    override fun initData() {
        notifyViewModel.noticeTitleListData.observe(this) {
            this@ConstructMessageFragment.handleSEState(it, object : INetCallback {
                override fun success() {
                    // A success is expected to carry a non-null result.
                    binding.pageRecyclerView.handleSuccess(it.result!!)
                    addEmpty()
                }

                override fun error() {
                    addEmpty()
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // This reloads on every return to the screen, not only on first display.
        notifyViewModel.noticeTitleList()
    }

    override fun onLoad(page: Int, pageNum: Int) {
        notifyViewModel.noticeTitleList()
    }

    private fun addEmpty() {
        // This inflates with no parent, so each response builds a new empty view.
        val emptyView = layoutInflater.inflate(R.layout.empty_message, null)
        messageTitleAdapter.setEmptyView(emptyView)
    }

}
