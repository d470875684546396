/*
 * Shows the current member's packages in a paged list and opens a package's use-record screen when
 * its record link is tapped. newInstance stores the package type in the arguments, getParams reads
 * it back, and onLoad sends it with the member id to the view model. initData observes the view
 * model's result before calling refresh. The response goes through handleSEState and is passed to
 * the list widget on success or reported as an error. The adapter fills each row from one bean and
 * hides the remaining-count block for type-2 packages.
 */
package com.alveria.jiubangzhu.ui.customer.store

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.store.UserSetMealListBean
import com.alveria.jiubangzhu.databinding.FragmentCustomerSetMealBinding
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.viewmodel.CustomerStoreViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.alveria.lib_common.widgets.decoration.LinearDecoration

//会员套餐列表
class CustomerSetMealFragment: BaseBZFragment<FragmentCustomerSetMealBinding>(), BZPageRecyclerView.IPageRecyclerViewListener {
    /**
     * Created straight from NewInstanceFactory rather than through a ViewModelStore, so it lives
     * only as long as this fragment object.
     */
    private val viewModel = ViewModelProvider.NewInstanceFactory().create(CustomerStoreViewModel::class.java)
    private var type = 1
    override fun getParams() {
        super.getParams()
        // Bundle.getInt returns 0 when the key is missing, so the fallback of 1 applies only when
        // no arguments were set at all.
        type = arguments?.getInt("type") ?: 1
    }

    override fun initView() {
        binding.pageRecyclerView.setListener(this)
        // Load-more is off and onLoad ignores its page arguments, so one request fills the whole
        // list.
        binding.pageRecyclerView.refreshLayout.setEnableLoadMore(false)
        binding.pageRecyclerView.recyclerView.addItemDecoration(LinearDecoration(DensityUtils.dip2px(_mActivity,10F), DensityUtils.dip2px(_mActivity,15F)))
        val list = arrayListOf<UserSetMealListBean>()
        val mAdapter = CustomerSetMealAdapter(list)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.tvUseRecord->{
                    // list is the same object handed to the adapter, so position indexes the
                    // tapped row's bean and its id.
                    CustomerSetMealUseRecordActivity.start(_mActivity,list[position].id)
                }
            }
        }
        binding.pageRecyclerView.recyclerView.adapter = mAdapter
    }

    override fun initData() {
        viewModel.getMyPackageListLiveData.observe(this){
            handleSEState(it ,object : INetCallback{
                override fun success() {
                    // The !! throws if a success state carries a null result.
                    binding.pageRecyclerView.handleSuccess(it.result!!)
                }
                override fun error() {
                    binding.pageRecyclerView.handleError()
                }
            })
        }
        binding.pageRecyclerView.refresh()
    }

    override fun onLoad(page: Int, pageNum: Int) {
        viewModel.getMyPackageList(UserProfileManager.instance.currentMemberId,null,type)
    }
    companion object{
        fun newInstance(type:Int): CustomerSetMealFragment{
            val fragment = CustomerSetMealFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
    class CustomerSetMealAdapter(list: MutableList<UserSetMealListBean>)
        : BaseQuickAdapter<UserSetMealListBean, BaseViewHolder>(R.layout.item_customer_set_meal,list){
        init {
            addChildClickViewIds(R.id.tvUseRecord)
        }
        override fun convert(holder: BaseViewHolder, item: UserSetMealListBean) {
            holder.setText(R.id.tvServiceItems,item.name)
            // Reset to visible on every bind because a recycled row may still carry the gone state
            // set for a type-2 item.
            holder.setVisible(R.id.llLastNum,true)
            when(item.type){
                1->{
                    holder.setText(R.id.tvType,context.getString(R.string.inTimes))
                }
                2->{
                    holder.setText(R.id.tvType,context.getString(R.string.inMonth))
                    holder.setGone(R.id.llLastNum,true)
                }
            }
            holder.setText(R.id.tvLastNum,item.lastNum.toString()+"次")
            holder.setText(R.id.tvTime,item.expiredTime)
            // BaseQuickAdapter's setVisible(false) makes the gift icon invisible but keeps its
            // space, unlike setGone.
            holder.setVisible(R.id.ivGive,1 == item.isGive)
        }

    }
}
