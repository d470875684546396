/*
 * Lists one type of monthly bill in a paged recycler view, with the type read from the "type"
 * argument set by newInstance. initView uses the type to choose the item layout and wires the item
 * child buttons to MonthlySubmitActivity or to an image viewer. Loading is deferred to
 * onLazyInitView, while onLoad requests pages by type and the observer in initData passes the
 * results to the page view. Only the type 1 page also reloads when a "monthly_submit" event
 * arrives.
 */
package com.alveria.jiubangzhu.ui.mine

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.adapter.MonthlyStatementRecordAdapter
import com.alveria.jiubangzhu.bean.mine.MonthlyBillBean
import com.alveria.jiubangzhu.databinding.FragmentMonthlyStatementRecordBinding
import com.alveria.jiubangzhu.event.mine.MonthlySubmitEvent
import com.alveria.jiubangzhu.viewmodel.UserProfileViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.alveria.lib_common.widgets.decoration.LinearDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

class MonthlyStatementRecordFragment : BaseBZFragment<FragmentMonthlyStatementRecordBinding>(),
  BZPageRecyclerView.IPageRecyclerViewListener {
  
  companion object {
    fun newInstance(type: Int): MonthlyStatementRecordFragment {
      val fragment = MonthlyStatementRecordFragment()
      val bundle = Bundle()
      // getParams reads this key back into type.
      bundle.putInt("type", type)
      fragment.arguments = bundle
      return fragment
    }
  }
 
  private lateinit var mAdapter: MonthlyStatementRecordAdapter
  private val userProfileViewModel =
    ViewModelProvider.NewInstanceFactory().create(UserProfileViewModel::class.java)
  private var type = 1
  private val dataList = mutableListOf<MonthlyBillBean>()

  override fun getParams() {
    super.getParams()
    // Bundle.getInt returns 0 when the key is absent, so the fallback of 1 applies only when
    // arguments is null.
    type = arguments?.getInt("type") ?: 1
  }
  
  override fun initView() {
    binding.pageRecyclerView.setListener(this)
    val recyclerView = binding.pageRecyclerView.getRecyclerView()
    //设置item间隔
    val vSpace: Int = DensityUtils.dip2px(_mActivity, 10f)
    val hSpace: Int = DensityUtils.dip2px(_mActivity, 15f)
    recyclerView.addItemDecoration(LinearDecoration(vSpace, hSpace))
    
    // Any type other than 3 or 4 keeps this layout. For example, a type of 0 uses
    // item_monthly_to_be.
    var id = R.layout.item_monthly_to_be
    when(type) {
      1 -> { id = R.layout.item_monthly_to_be }
      3 -> { id = R.layout.item_monthly_invoiced }
      4 -> { id = R.layout.item_monthly_expired }
    }
    // The adapter shares dataList, so the click handler can look up items by position in the same
    // list.
    val adapter = MonthlyStatementRecordAdapter(id, type, dataList).apply {
      this.setOnItemChildClickListener { _, view, position ->
        when(view.id) {
          R.id.btnSubmit -> {
            // A first submit sends no picture or courier details. The amount is assumed to be
            // non-null, and the !! throws if it is missing.
            MonthlySubmitActivity.start(recyclerView.context, dataList[position].id,
              null, dataList[position].amount!!,null,null)
          }
          R.id.btnResubmit -> {
            // A resubmit passes along the bill's existing picture, courier company and courier
            // number.
            MonthlySubmitActivity.start(recyclerView.context, dataList[position].id,
              dataList[position].picture, dataList[position].amount!!,
              dataList[position].courierCompany, dataList[position].courierNumber)
          }
          R.id.ivPic -> {
            XPopup.Builder(recyclerView.context)
              .asImageViewer(view as ImageView, dataList[position].picture, SmartGlideImageLoader())
              .show()
          }
        }
      }
    }
    mAdapter = adapter
    recyclerView.adapter = mAdapter
  }

  override fun onLazyInitView(savedInstanceState: Bundle?) {
    super.onLazyInitView(savedInstanceState)
    // The first load starts here, not in initView, so each tab fetches its data only when it is
    // lazily initialized.
    binding.pageRecyclerView.refresh()
  }
  
  override fun initData() {
    userProfileViewModel.getMonthlyBillLiveData.observe(this) { resp ->
      handleSEState(resp, object : INetCallback {
        override fun success() {
          // On success, result is assumed to be non-null.
          binding.pageRecyclerView.handleSuccess(resp.result!!)
        }
  
        override fun error() {
          binding.pageRecyclerView.handleError()
        }
      })
    }
    
    // Only the type 1 list listens for submit events, because the other types do not offer
    // submitting.
    if(type == 1) {
      LiveEventBus.get<MonthlySubmitEvent>("monthly_submit").observe(this) {
        // Reloads the first page with 10 items per page by calling onLoad directly, not through
        // refresh.
        onLoad(1, 10)
      }
    }
  }
  
  override fun onLoad(page: Int, pageNum: Int) {
    // Passes type along so that the server returns only bills of this tab's type.
    userProfileViewModel.getMonthlyBill(type, page, pageNum)
  }
  
}
