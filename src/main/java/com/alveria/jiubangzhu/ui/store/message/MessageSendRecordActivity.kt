/*
 * Shows a paged list of the store's SMS send records, either successful sends or failures
 * depending on the boolean passed to start. The paging view calls onLoad for each page, and onLoad
 * asks the view model for that page. The view model's list LiveData, observed in initData, passes
 * each result or error back to the paging view. Tapping a row opens its detail screen.
 */
package com.alveria.jiubangzhu.ui.store.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.store.SmsDetailBean
import com.alveria.jiubangzhu.databinding.ActivityMessageSendRecordBinding
import com.alveria.jiubangzhu.viewmodel.MessageViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView

class MessageSendRecordActivity : BaseBZActivity<ActivityMessageSendRecordBinding>(), BZPageRecyclerView.IPageRecyclerViewListener {

    companion object {
        /**
         * The "success" extra picks the list to open: true for sent records, false for failed
         * ones. getParameter reads it back under the same key.
         */
        fun start(context: Context, success: Boolean) {
            val intent = Intent(context, MessageSendRecordActivity::class.java)
            intent.putExtra("success", success)
            context.startActivity(intent)
        }
    }

    /**
     * NewInstanceFactory only constructs the view model, so it is not kept across configuration
     * changes and lives with this activity instance.
     */
    private val messageViewModel = ViewModelProvider.NewInstanceFactory().create(MessageViewModel::class.java)
    private var success = true

    override fun getParameter() {
        super.getParameter()
        // A missing extra falls back to true, which shows the sent list.
        success = intent.getBooleanExtra("success", true)
    }

    override fun initView() {
        if (success) {
            binding.bzTitleBar.setTitle(this, "发送记录")
        } else {
            binding.bzTitleBar.setTitle(this, "失败记录")
        }
        binding.pageRecyclerView.setListener(this)
        val recyclerView = binding.pageRecyclerView.recyclerView
        val dataList = mutableListOf<SmsDetailBean>()
        val mAdapter = SendRecordAdapter(dataList)
        // Position indexes the same list handed to the adapter, so the click resolves the bean
        // shown in that row.
        mAdapter.setOnItemClickListener { _, _, position ->
            MessageDetailActivity.start(mActivity, dataList[position])
        }
        recyclerView.adapter = mAdapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        messageViewModel.smsListLiveData.observe(this) {
            handleSEState(it, object : INetCallback {
                override fun success() {
                    val userProfile = it.result
                    // The whole page result goes to the paging view, and a non-null result is
                    // assumed on success.
                    binding.pageRecyclerView.handleSuccess(userProfile!!);
                }

                override fun error() {
                    binding.pageRecyclerView.handleError()
                }

            })
        }
        // Starts the first load, which reaches the view model through onLoad.
        binding.pageRecyclerView.refresh()
    }

    override fun onLoad(page: Int, pageNum: Int) {
        // status 2 lists sent messages, 1 lists failed ones
        messageViewModel.getSendSmsList(null, page, pageNum, if (success) 2 else 1)
    }

    /**
     * Binds each record's phone, creation time and content into the item_message_send_record
     * layout.
     */
    class SendRecordAdapter(list: MutableList<SmsDetailBean>) : BaseQuickAdapter<SmsDetailBean, BaseViewHolder>(R.layout.item_message_send_record, list) {
        override fun convert(holder: BaseViewHolder, item: SmsDetailBean) {
            holder.setText(R.id.tvPhone, item.phone)
            holder.setText(R.id.tvCreateTime, item.createTime)
            holder.setText(R.id.tvContent, item.content)
        }
    }
}
