/*
 * Shows a paged list of message log entries. Each page request reaches onLoad, which asks
 * MessageViewModel for that page; the LiveData observer set up in initData then hands the result
 * back to the page view as either a success or an error. The observer is registered before refresh
 * is called, so the first page's result has somewhere to go.
 */
package com.alveria.jiubangzhu.ui.store.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.store.MessageFlowBean
import com.alveria.jiubangzhu.databinding.ActivityMessageFlowBinding
import com.alveria.jiubangzhu.viewmodel.MessageViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView

class MessageFlowActivity : BaseBZActivity<ActivityMessageFlowBinding>(), BZPageRecyclerView.IPageRecyclerViewListener {
    /**
     * The view model is built directly with NewInstanceFactory, so it belongs to this activity
     * instance and is not shared through a ViewModelStore.
     */
    private val messageViewModel =
        ViewModelProvider.NewInstanceFactory().create(MessageViewModel::class.java)

    override fun initView() {
        binding.pageRecyclerView.also {
            val dataList = ArrayList<MessageFlowBean>()

            // Registers this activity as the listener whose onLoad fetches each page.
            it.setListener(this)
            val adapter = MessageFlowAdapter(dataList)
            it.recyclerView.adapter = adapter
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // On success, it.result is force-unwrapped, so a success state with a null result throws.
        messageViewModel.getSmsLogListLiveData.observe(this){
            handleSEState(it, object : INetCallback{
                override fun success() {
                    binding.pageRecyclerView.handleSuccess(it.result!!)
                }

                override fun error() {
                    binding.pageRecyclerView.handleError()
                }
            })
        }
        binding.pageRecyclerView.refresh()
    }

    class MessageFlowAdapter(dataList: MutableList<MessageFlowBean>):
        BaseQuickAdapter<MessageFlowBean,BaseViewHolder>(R.layout.item_message_flow,dataList){
        override fun convert(holder: BaseViewHolder, item: MessageFlowBean) {
            holder.setText(R.id.tvTitle,item.content)
            holder.setText(R.id.tvNum,item.num)
            holder.setText(R.id.tvCreateTime,item.createTime)

            // Type 1 shows the number in the red order-item color. Every other type, including
            // unexpected values, uses the primary color.
            if (1 == item.type) {
                holder.setTextColor(R.id.tvNum, context.getColor(R.color.orderItemRedTextColor))
            } else {
                holder.setTextColor(R.id.tvNum,context.getColor(R.color.colorPrimary))
            }
        }
    }

    companion object{
        fun start(context: Context){
            val intent = Intent(context,MessageFlowActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onLoad(page: Int, pageNum: Int) {
        messageViewModel.getSmsLogList(page,pageNum)
    }
}
