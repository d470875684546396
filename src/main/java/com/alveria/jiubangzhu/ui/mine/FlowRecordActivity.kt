/*
 * Shows a paged list of flow records fetched through StoreViewModel.getExposureList, with this
 * activity acting as the page view's listener. onLoad forwards each page request to the view
 * model, and the observer set in initData passes the result back to the page view through
 * handleSuccess or handleError. The nested adapter binds each record's content, time and number,
 * and it colors numbers that contain a plus sign differently from all others.
 */
package com.alveria.jiubangzhu.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.mine.FlowRecordBean
import com.alveria.jiubangzhu.databinding.ActivityFlowRecordBinding
import com.alveria.jiubangzhu.viewmodel.StoreViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView

class FlowRecordActivity : BaseBZActivity<ActivityFlowRecordBinding>(), BZPageRecyclerView.IPageRecyclerViewListener {
 
  companion object {
    fun start(context: Context) {
    val intent = Intent(context, FlowRecordActivity::class.java)
    context.startActivity(intent)
    }
  }
 
  /**
   * Built straight from NewInstanceFactory rather than through a ViewModelStore, so each activity
   * object gets its own new instance.
   */
  private val storeViewModel = ViewModelProvider.NewInstanceFactory().create(StoreViewModel::class.java)
  override fun initView() {
    binding.pageRecyclerView.setListener(this)
    val recyclerView = binding.pageRecyclerView.getRecyclerView()
    // The adapter starts with this empty list, and nothing else here holds a reference to it.
    val dataList = ArrayList<FlowRecordBean>()
    val adapter = FlowRecordAdapter(dataList)
    recyclerView.adapter = adapter
  }
  
  override fun initData(savedInstanceState: Bundle?) {
    // Every response on this LiveData goes through handleSEState, which picks success or error.
    storeViewModel.getExposureListLiveData.observe(this) { resp->
    handleSEState(resp, object : INetCallback {
      override fun success() {
      // On success, result is assumed to be non-null, and the !! throws if it is null.
      binding.pageRecyclerView.handleSuccess(resp.result!!)
      }
      
      override fun error() {
      binding.pageRecyclerView.handleError()
      }
    })
    }
    // Starts the first load once the observer above is in place.
    binding.pageRecyclerView.refresh()
  }
  
  override fun onLoad(page: Int, pageNum: Int) {
    // The page index and the page size are passed through unchanged.
    storeViewModel.getExposureList(page, pageNum)
  }
  
  class FlowRecordAdapter(list: MutableList<FlowRecordBean>) : BaseQuickAdapter<FlowRecordBean, BaseViewHolder>(R.layout.item_flow_record,list){
    override fun convert(holder: BaseViewHolder, item: FlowRecordBean) {
    holder.setText(R.id.tvTitle,item.content)
    holder.setText(R.id.tvDateTime,item.createTime)
    holder.setText(R.id.tvNUmber,item.num)
    // A number such as "+5" takes orderItemRedTextColor, while "-3" or an empty string takes
    // subTextColor. The isEmpty check keeps empty values on the second branch.
    if(!TextUtils.isEmpty(item.num) && item.num.contains("+")){
      holder.setTextColor(R.id.tvNUmber, context.getColor(R.color.orderItemRedTextColor))
    }else{
      holder.setTextColor(R.id.tvNUmber, context.getColor(R.color.subTextColor))
    }
    }
  }
}
