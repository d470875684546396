/*
 * Lists the current member's cars in a BZPageRecyclerView and works in two modes: plain browsing
 * via start, or picking via startForCheck, which sets "isCheck". The page view's onLoad callback
 * asks the view model for the whole list, and the LiveData observer in initData hands the reply
 * back to the page view. The add and edit buttons open AddCarActivity, whose "edit_my_car" event
 * triggers another refresh. In pick mode an item tap returns the chosen car under "MyCarListBean".
 */
package com.alveria.jiubangzhu.ui.customer.store

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.store.UserCarListBean
import com.alveria.jiubangzhu.databinding.ActivityCustomerCarListBinding
import com.alveria.jiubangzhu.event.store.EditMyCarEvent
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.store.vip.CarArchivesActivity
import com.alveria.jiubangzhu.viewmodel.CustomerStoreViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.utils.singleClick
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.alveria.lib_common.widgets.decoration.LinearDecoration
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 我的车辆列表
 */
class CustomerCarListActivity : BaseBZActivity<ActivityCustomerCarListBinding>(),
    BZPageRecyclerView.IPageRecyclerViewListener {
    private val viewModel = ViewModelProvider.NewInstanceFactory().create(
        CustomerStoreViewModel::class.java
    )
    /**
     * True only when started through startForCheck; only then do item taps return a result and
     * close the screen.
     */
    private var isCheck = false

    companion object {
        /**
         * Serves both as the request code and as the result code given to setResult, so the caller
         * sees 400 in both places rather than RESULT_OK.
         */
        const val code_car = 400
        fun start(context: Context) {
            val intent = Intent(context, CustomerCarListActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Takes an Activity because startActivityForResult is needed to get the picked car back.
         */
        fun startForCheck(context: Activity) {
            val intent = Intent(context, CustomerCarListActivity::class.java)
            intent.putExtra("isCheck", true)
            context.startActivityForResult(intent, code_car)
        }
    }

    override fun getParameter() {
        super.getParameter()
        isCheck = intent.getBooleanExtra("isCheck", false)
    }

    override fun initView() {
        binding.ivAddCar.singleClick { AddCarActivity.start(this, null) }
        binding.pageRecyclerView.setListener(this)
        // Load-more is off because onLoad ignores its page arguments and fetches the whole list
        // each time.
        binding.pageRecyclerView.refreshLayout.setEnableLoadMore(false) //无加载
        val recyclerView = binding.pageRecyclerView.recyclerView
        recyclerView.addItemDecoration(
            LinearDecoration(
                DensityUtils.dip2px(mActivity, 10f),
                DensityUtils.dip2px(mActivity, 15f)
            )
        )
        // Click handlers read cars from this list by position; it is the same list handed to the
        // adapter.
        val dataList = arrayListOf<UserCarListBean>()
        val mAdapter = CustomerCarAdapter(dataList)
        mAdapter.setOnItemClickListener { _, _, position ->
            if (isCheck) {
                // The chosen car is put into this activity's own intent, and that intent is
                // returned as the result data.
                val bundle = Bundle()
                bundle.putSerializable("MyCarListBean", dataList[position])
                intent.putExtras(bundle)
                setResult(code_car, intent)
                finish()
            }
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvCarArchives -> {
                    CarArchivesActivity.start(mActivity, dataList[position].id)
                }

                R.id.tvEdit -> {
                    AddCarActivity.start(mActivity, dataList[position])
                }
            }
        }
        recyclerView.adapter = mAdapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        // On success, result!! throws if the reply has no result.
        viewModel.getMyCarListLiveData.observe(this) { resp ->
            handleSEState(resp, object : INetCallback {
                override fun success() {
                    binding.pageRecyclerView.handleSuccess(resp.result!!)
                }

                override fun error() {
                    binding.pageRecyclerView.handleError()
                }

            })
        }
        // Any edit or add event refreshes the whole list, whatever id it carries.
        LiveEventBus.get<EditMyCarEvent>("edit_my_car").observe(this) {
            binding.pageRecyclerView.refresh()
        }
        // Initial load when the screen opens.
        binding.pageRecyclerView.refresh()
    }

    override fun onLoad(page: Int, pageNum: Int) {
        viewModel.getMyCarList(UserProfileManager.getInstance().getCurrentMemberId())
    }

    class CustomerCarAdapter(list: MutableList<UserCarListBean>) : BaseQuickAdapter<UserCarListBean, BaseViewHolder>(
        R.layout.item_customer_car, list
    ) {

        /**
         * Child clicks on tvEdit and tvCarArchives only reach setOnItemChildClickListener for ids
         * registered here.
         */
        init {
            addChildClickViewIds(R.id.tvEdit, R.id.tvCarArchives)
        }

        override fun convert(
            holder: BaseViewHolder,
            item: UserCarListBean
        ) {
            // Brand and type are joined with a dash, e.g. "BrandA" and "SUV" give "BrandA-SUV".
            holder.setText(R.id.tvCarType, item.bandName + "-" + item.carType)
            holder.setText(R.id.tvLicensePlate, item.licensePlate)
            holder.setText(R.id.tvCarYear, item.year)
        }
    }
}
