/*
 * Lists the seller's message categories and opens the message list for a category when one is
 * tapped. The view model's title-list LiveData is observed once in initData. Every resume and
 * every pull-to-refresh calls noticeTitleList, and each response passes through handleSEState. On
 * success the result goes to the page recycler view. On both success and error a fresh empty view
 * is attached to the adapter.
 */
package com.alveria.jiubangzhu.ui.seller.tabs

import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.adapter.MessageTitleAdapter
import com.alveria.jiubangzhu.bean.order.UserMessageTitleBean
import com.alveria.jiubangzhu.databinding.FragmentSellerMessageBinding
import com.alveria.jiubangzhu.ui.notify.UserMessageListActivity
import com.alveria.jiubangzhu.viewmodel.NotifyViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.alveria.lib_common.widgets.decoration.LinearDecoration

class SellerMessageFragment: BaseBZFragment<FragmentSellerMessageBinding>(),BZPageRecyclerView.IPageRecyclerViewListener {

    companion object{
        fun newInstance():SellerMessageFragment{
            return SellerMessageFragment()
        }
    }

    /**
     * NewInstanceFactory.create simply constructs the class, so this view model belongs to this
     * fragment instance and is not kept in a ViewModelStore across re-creation.
     */
    private val notifyViewModel = ViewModelProvider.NewInstanceFactory().create(NotifyViewModel::class.java)
    /**
     * Handed to the adapter at construction; the click handler below indexes this same list.
     */
    private val dataList = arrayListOf<UserMessageTitleBean>()
    private val messageTitleAdapter = MessageTitleAdapter(dataList)

    override fun initView() {
        binding?.pageRecyclerView?.setListener(this)
        // With load-more off, onLoad only fires for refresh, and it re-requests the whole list.
        binding?.pageRecyclerView?.refreshLayout?.setEnableLoadMore(false)
        val recyclerView = binding?.pageRecyclerView?.recyclerView ?:return
        val topOffset = DensityUtils.dip2px(_mActivity,10f)
        val bottomOffset = DensityUtils.dip2px(_mActivity,15f)
        recyclerView.addItemDecoration(LinearDecoration(topOffset,bottomOffset))
        // The tapped position is used to read dataList, so it must line up with the rows the
        // adapter shows.
        messageTitleAdapter.setOnItemClickListener { _, _, position ->
            UserMessageListActivity.start(_mActivity,dataList[position].type)
        }
        recyclerView.adapter = messageTitleAdapter
    }

    override fun initData() {
        notifyViewModel.getNoticeTitleListData().observe(this){
            handleSEState(it,object : INetCallback {
                override fun success() {
                    binding?.pageRecyclerView?.handleSuccess(it.result!!)
                    addEmpty()
                }

                override fun error() {
                    addEmpty()
                }
            })
        }
    }

    /**
     * Re-requesting on each resume refreshes the categories when returning from
     * UserMessageListActivity.
     */
    override fun onResume() {
        super.onResume()
        notifyViewModel.noticeTitleList()
    }

    /**
     * page and pageNum are not passed on, so every refresh fetches the same full list.
     */
    override fun onLoad(page: Int, pageNum: Int) {
        notifyViewModel.noticeTitleList()
    }

    private fun addEmpty(){
        // With a null parent, the layout params on the root of empty_message are not applied; a
        // new view is inflated on every response.
        val emptyView = layoutInflater.inflate(R.layout.empty_message,null)
        messageTitleAdapter.setEmptyView(emptyView)
    }
}
