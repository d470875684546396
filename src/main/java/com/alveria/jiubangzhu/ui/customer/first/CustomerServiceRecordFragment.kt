/*
 * Shows the current member's car service records as a paged list. The page view calls onLoad with
 * a page number and page size, and onLoad asks the view model for that page. The view model's
 * LiveData result goes back to the page view through handleSuccess or handleError. The first load
 * waits for lazy init, and a store-change event restarts loading from the first page. Tapping a
 * row opens the detail screen for that record.
 */
package com.alveria.jiubangzhu.ui.customer.first

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.mine.CarServiceListBean
import com.alveria.jiubangzhu.databinding.FragmentCustomerServiceRecordBinding
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.event.store.ChangeMyStoreEvent
import com.alveria.jiubangzhu.ui.store.vip.CarServiceFeaDetailActivity
import com.alveria.jiubangzhu.viewmodel.CustomerStoreViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * desction：车主 =》服务记录
 */
class CustomerServiceRecordFragment : BaseBZFragment<FragmentCustomerServiceRecordBinding>(),
    BZPageRecyclerView.IPageRecyclerViewListener {
    companion object {
        fun newInstance(): CustomerServiceRecordFragment {
            return CustomerServiceRecordFragment()
        }
    }

    private var serviceRecordAdapter: ServiceRecordAdapter? = null
    /**
     * The factory is called directly, so each fragment instance gets its own view model rather
     * than one scoped to the fragment.
     */
    private val viewModel: CustomerStoreViewModel =
        ViewModelProvider.NewInstanceFactory().create(CustomerStoreViewModel::class.java)
    /**
     * The adapter is built over this list, and the click handler reads from it by position, so
     * both must keep using the same list.
     */
    private val dataList = arrayListOf<CarServiceListBean>()

    override fun initView() {
        // Pull-to-refresh is off, so loads only start from lazy init, the store-change event or
        // paging.
        binding.pageRecyclerView.refreshLayout.setEnableRefresh(false)
        binding.pageRecyclerView.recyclerView.apply {
            serviceRecordAdapter = ServiceRecordAdapter(dataList)
            serviceRecordAdapter!!.setOnItemClickListener { _, _, position ->
                CarServiceFeaDetailActivity.start(_mActivity, dataList[position])
            }
            adapter = serviceRecordAdapter
        }
        binding.pageRecyclerView.setListener(this)
    }

    override fun initData() {
        viewModel.getMyServiceListLiveData.observe(this) {
            handleSEState(it, object : INetCallback {
                override fun success() {
                    // The result must be non-null when the call succeeds, or the !! throws here.
                    binding.pageRecyclerView.handleSuccess(it.result!!)
                }

                override fun error() {
                    binding.pageRecyclerView.handleError()
                }
            })
        }
        // Reload the records when the current store changes
        LiveEventBus.get<ChangeMyStoreEvent>("change_my_store").observe(this) {
            // Restarting from the first page means records from the old store are not mixed with
            // the new store's records.
            binding.pageRecyclerView.loadFirst()
        }
    }

    /**
     * The first load runs here instead of in initData, so nothing is requested until the fragment
     * is lazily shown.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        binding.pageRecyclerView.loadFirst()
    }

    override fun onLoad(page: Int, pageNum: Int) {
        // The records are for the member currently held by UserProfileManager; the second filter
        // argument is left null.
        viewModel.getMyServiceList(UserProfileManager.getInstance().getCurrentMemberId(),
            null, page, pageNum
        )
    }

    class ServiceRecordAdapter(dataList: MutableList<CarServiceListBean>) :
        BaseQuickAdapter<CarServiceListBean, BaseViewHolder>(
            R.layout.item_customer_service_record,
            dataList) {

        override fun convert(holder: BaseViewHolder, item: CarServiceListBean) {
            holder.setText(R.id.tvLicensePlate, item.licensePlate)
            holder.setText(R.id.tvMileage, "${item.mileage}公里")
            holder.setText(R.id.tvContent, item.serviceContent)
            holder.setText(R.id.tvCreateTime, item.createTime)
            // Only position 0 gets the bottom-rounded shape, and every other row gets the fully
            // rounded one. For example, rows 0, 1 and 2 get bottom, full and full.
            holder.setBackgroundResource(R.id.llItem,
                if (holder.absoluteAdapterPosition == 0) R.drawable.shape_bottom_white_5corners else R.drawable.shape_white_5corners)
        }
    }
}
