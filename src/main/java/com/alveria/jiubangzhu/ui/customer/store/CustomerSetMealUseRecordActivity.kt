/*
 * Lists the use records of one member package, whose id arrives in the intent extra written by
 * start. getParameter reads that id and initView wires the paged list and adapter. initData
 * observes the view model before calling refresh, after which onLoad asks the view model for the
 * whole use list of that id. A successful response goes to the list widget through handleSuccess
 * and a failed one to handleError.
 */
package com.alveria.jiubangzhu.ui.customer.store

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.store.MyPackageUseListBean
import com.alveria.jiubangzhu.databinding.ActivityCustomerSetMealUseRecordBinding
import com.alveria.jiubangzhu.viewmodel.CustomerStoreViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView

class CustomerSetMealUseRecordActivity: BaseBZActivity<ActivityCustomerSetMealUseRecordBinding>(), BZPageRecyclerView.IPageRecyclerViewListener {
    /**
     * Null when the activity was started without the extra; that null is passed on unchanged to
     * getMyPackageUseList.
     */
    private var meberPackageId: String? = null
    private val viewModel = ViewModelProvider.NewInstanceFactory().create(CustomerStoreViewModel::class.java)
    override fun getParameter() {
        super.getParameter()
        meberPackageId = intent.getStringExtra("meberPackageId")
    }
    override fun initView() {
        binding.pageRecyclerView.setListener(this)
        // Paging is switched off; onLoad ignores page and pageNum and always requests the full
        // list for the package.
        binding.pageRecyclerView.refreshLayout.setEnableLoadMore(false)
        val list = arrayListOf<MyPackageUseListBean>()
        val mAdapter = CustomerSetMealUseRecordAdapter(list)
        binding.pageRecyclerView.recyclerView.adapter = mAdapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.getMyPackageUseListLiveData.observe(this){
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
        viewModel.getMyPackageUseList(meberPackageId)
    }

    companion object{
        fun start(context: Context, meberPackageId:String?){
            val intent = Intent(context,CustomerSetMealUseRecordActivity::class.java)
            // The key must match the one getParameter reads, or the record list is requested with
            // a null id.
            intent.putExtra("meberPackageId", meberPackageId)
            context.startActivity(intent)
        }
    }

    class CustomerSetMealUseRecordAdapter(list: MutableList<MyPackageUseListBean>)
        : BaseQuickAdapter<MyPackageUseListBean, BaseViewHolder>(R.layout.item_customer_set_meal_use_record,list){
        init {
            addChildClickViewIds(R.id.tvUseRecord)
        }
        /**
         * Each row shows the record's content, its cost text and its creation time.
         */
        override fun convert(holder: BaseViewHolder, item: MyPackageUseListBean) {
            holder.setText(R.id.tvTitle,item.content)
            holder.setText(R.id.tvNum,item.costContent)
            holder.setText(R.id.tvCreateTime,item.createTime)
        }

    }
}
