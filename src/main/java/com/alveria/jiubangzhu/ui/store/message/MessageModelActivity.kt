/*
 * Lists SMS templates in pages and uses a tapped template in one of three ways, depending on how
 * the screen was opened. It can forward the template to SendMessageActivity, return it to the
 * caller as a result, or open its text in MessageModelDetailActivity. The three companion starters
 * set the shouldCheck and toSend extras, and getParameter reads them to choose the mode. Paging
 * uses the same loop of onLoad, view model and LiveData observer as the message flow list.
 */
package com.alveria.jiubangzhu.ui.store.message

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.store.SmsTemplateListBean
import com.alveria.jiubangzhu.databinding.ActivityMessageModelBinding
import com.alveria.jiubangzhu.event.message.MessageOpEvent
import com.alveria.jiubangzhu.viewmodel.MessageViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus

class MessageModelActivity : BaseBZActivity<ActivityMessageModelBinding>(),
    BZPageRecyclerView.IPageRecyclerViewListener {

    private val messageViewModel =
        ViewModelProvider.NewInstanceFactory().create(MessageViewModel::class.java)

    /**
     * These flags are set from the intent extras in getParameter. In the click handler, toSend is
     * checked first, so it wins over shouldCheck when both are true.
     */
    private var shouldCheck = false
    private var toSend = false
    private var phoneStr:String? = null

    override fun getParameter() {
        super.getParameter()
        shouldCheck = intent.getBooleanExtra("shouldCheck", false)
        toSend = intent.getBooleanExtra("toSend", false)
        phoneStr = intent.getStringExtra("phoneStr")
    }

    override fun initView() {
        binding.pageRecyclerView.also {
            val dataList = ArrayList<SmsTemplateListBean>()

            it.setListener(this)
            val adapter = MessageModelAdapter(dataList)
            // The position indexes dataList, the list handed to the adapter. This only picks the
            // right row while the adapter keeps that same list instance.
            adapter.setOnItemClickListener { _, _, position ->
                if (toSend) {
                    SendMessageActivity.start(this, dataList[position],phoneStr,toSend)
                } else {
                    if (shouldCheck) {
                        // In picker mode, the chosen bean is put on this activity's own launch
                        // intent and sent back. code_message_model is also used as the result
                        // code, so the caller must look for 400 rather than RESULT_OK.
                        val bundle = Bundle()
                        bundle.putSerializable("SmsTemplateListBean", dataList[position])
                        intent.putExtras(bundle)
                        setResult(code_message_model, intent)
                        finish()
                    } else {
                        MessageModelDetailActivity.start(this, dataList[position].content)
                    }
                }
            }
            it.recyclerView.adapter = adapter
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        messageViewModel.getSmsTemplateListLiveData.observe(this){
            handleSEState(it,object : INetCallback{
                override fun success() {
                    binding.pageRecyclerView.handleSuccess(it.result!!)
                }

                override fun error() {
                    binding.pageRecyclerView.handleError()
                }
            })
        }

        // In send mode, an event with op 3 on the "message_operation" channel closes this list. In
        // every other mode the event is ignored.
        LiveEventBus.get<MessageOpEvent>("message_operation").observe(this){
            if (3 == it.op) {
                if (toSend) {
                    this.finish()
                }
            }
        }
        binding.pageRecyclerView.refresh()
    }

    override fun onLoad(page: Int, pageNum: Int) {
        messageViewModel.getSmsTemplateList(page,pageNum)
    }

    class MessageModelAdapter(list: MutableList<SmsTemplateListBean>) : BaseQuickAdapter<SmsTemplateListBean, BaseViewHolder>(
        R.layout.item_message_model,list){
        override fun convert(holder: BaseViewHolder, item: SmsTemplateListBean) {
            holder.setText(R.id.tvTitle,item.name)
        }
    }

    companion object{
        /**
         * This value serves both as the request code in startChecked and as the result code
         * returned when a template is chosen.
         */
        const val code_message_model = 400

        fun start(context: Context,phoneStr:String?){
            val intent = Intent(context,MessageModelActivity::class.java)
            intent.putExtra("shouldCheck",false)
            intent.putExtra("phoneStr",phoneStr)
            context.startActivity(intent)
        }

        fun startToSend(context: Context,phoneStr:String?){
            val intent = Intent(context,MessageModelActivity::class.java)
            intent.putExtra("shouldCheck",false)
            intent.putExtra("toSend",true)
            intent.putExtra("phoneStr",phoneStr)

            context.startActivity(intent)
        }

        /**
         * This starter takes an Activity because it needs startActivityForResult. It passes no
         * phoneStr, so phoneStr stays null in picker mode.
         */
        fun startChecked(context: Activity){
            val intent = Intent(context,MessageModelActivity::class.java)
            intent.putExtra("shouldCheck",true)
            context.startActivityForResult(intent,code_message_model)
        }
    }
}
