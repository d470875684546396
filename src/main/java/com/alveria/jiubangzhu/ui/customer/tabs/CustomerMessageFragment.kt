/*
 * Shows message categories in a paged recycler view and opens the message list for the tapped
 * category's type. onResume and the view's onLoad callback both call noticeTitleList on the view
 * model, and the live data observed in initData passes each response to the recycler view. An
 * empty view is then set on the adapter after both success and error. Load-more is switched off,
 * so the list only ever reloads as a whole.
 */
package com.alveria.jiubangzhu.ui.customer.tabs

import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.adapter.MessageTitleAdapter
import com.alveria.jiubangzhu.bean.order.UserMessageTitleBean
import com.alveria.jiubangzhu.databinding.FragmentCustomerMessageBinding
import com.alveria.jiubangzhu.ui.notify.UserMessageListActivity
import com.alveria.jiubangzhu.viewmodel.NotifyViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.alveria.lib_common.widgets.decoration.LinearDecoration

class CustomerMessageFragment : BaseBZFragment<FragmentCustomerMessageBinding>(),
    BZPageRecyclerView.IPageRecyclerViewListener {
    /**
     * The view model comes straight from NewInstanceFactory rather than a provider scoped to this
     * fragment, so each fragment instance builds its own and none survives recreation.
     */
    private val notifyViewModel = ViewModelProvider.NewInstanceFactory().create(NotifyViewModel::class.java)
    private val dataList = ArrayList<UserMessageTitleBean>()
    private val messageTitleAdapter = MessageTitleAdapter(dataList)

    override fun initView() {
        binding.pageRecyclerView.apply {
            setListener(this@CustomerMessageFragment)
            refreshLayout.setEnableLoadMore(false)
            val rv = this.recyclerView
            rv.addItemDecoration(
                LinearDecoration(
                    DensityUtils.dip2px(_mActivity, 10f),
                    DensityUtils.dip2px(_mActivity, 15f)
                )
            )
            // The click handler reads the type from dataList by position, so it relies on the
            // adapter showing this same list.
            messageTitleAdapter.setOnItemClickListener { adapter, view, position ->
                UserMessageListActivity.start(_mActivity, dataList[position].type)
            }
            this.recyclerView.adapter = messageTitleAdapter
        }
    }

    override fun initData() {
        notifyViewModel.getNoticeTitleListData().observe(this, { baseResp ->
            handleSEState(baseResp, object : INetCallback {
                override fun success() {
                    // The result is cast without a check, so a response of another type fails here
                    // rather than in the view.
                    binding.pageRecyclerView.handleSuccess(baseResp.result as MutableList<UserMessageTitleBean>)
                    addEmpty()
                }

                override fun error() {
                    addEmpty()
                }

            })
        })
    }

    override fun onResume() {
        super.onResume()
        notifyViewModel.noticeTitleList()
    }

    /**
     * page and pageNum are ignored and the whole title list is fetched again, which matches
     * load-more being disabled.
     */
    override fun onLoad(page: Int, pageNum: Int) {
        notifyViewModel.noticeTitleList()
    }

    fun addEmpty() {
        // With a null parent, the layout_ attributes on the root of empty_message are not applied,
        // and a new view is inflated on each call.
        val emptyView = layoutInflater.inflate(R.layout.empty_message, null)
        messageTitleAdapter.setEmptyView(emptyView)
    }

    companion object {
        fun newInstance(): CustomerMessageFragment = CustomerMessageFragment()
    }
}
