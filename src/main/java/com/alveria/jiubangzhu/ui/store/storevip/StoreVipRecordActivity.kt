/*
 * Shows a paged list of membership purchase records. The activity registers itself as the paging
 * listener of pageRecyclerView, so page requests arrive in onLoad and go to
 * StoreViewModel.systemLog. Results come back through systemLogLiveData, whose observer passes
 * each page to handleSuccess or handleError.
 */
package com.alveria.jiubangzhu.ui.store.storevip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.StoreVipRecordBean
import com.alveria.jiubangzhu.databinding.ActivityStoreVipRecordBinding
import com.alveria.jiubangzhu.manager.OrderManager
import com.alveria.jiubangzhu.viewmodel.StoreViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.alveria.lib_common.widgets.decoration.LinearDecoration

/**
 * 充值会员记录
 */
class StoreVipRecordActivity :
    BaseBZActivity<ActivityStoreVipRecordBinding>(), BZPageRecyclerView.IPageRecyclerViewListener {

    /**
     * Built directly by NewInstanceFactory, so each activity instance gets its own StoreViewModel
     * rather than one held in a ViewModelStore.
     */
    private val storeViewModel =
        ViewModelProvider.NewInstanceFactory().create(StoreViewModel::class.java)

    override fun initView() {
        binding.pageRecyclerView.apply {
            setListener(this@StoreVipRecordActivity)
            // Spacing is given as 13 and 15 dp, converted to pixels for the current screen
            // density.
            recyclerView.addItemDecoration(
                LinearDecoration(
                    DensityUtils.dip2px(mActivity, 13F),
                    DensityUtils.dip2px(mActivity, 15F)
                )
            )

            recyclerView.adapter = StoreVipRecordAdapter(arrayListOf())
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Attached before the first refresh is requested; handleSEState routes each emission to
        // success or error.
        storeViewModel.systemLogLiveData.observe(this) {
            handleSEState(it, object : INetCallback {
                override fun success() {
                    binding.pageRecyclerView.apply {
                        // result is force-unwrapped, so a success state carrying a null result
                        // throws here.
                        handleSuccess(it.result!!)
                    }
                }

                override fun error() {
                    binding.pageRecyclerView.handleError()
                }
            })
        }

        binding.pageRecyclerView.refresh()
    }

    override fun onLoad(page: Int, pageNum: Int) {
        // page and pageNum are forwarded unchanged, and the response arrives through
        // systemLogLiveData.
        storeViewModel.systemLog(page, pageNum)
    }

    class StoreVipRecordAdapter(list: MutableList<StoreVipRecordBean>) :
        BaseQuickAdapter<StoreVipRecordBean, BaseViewHolder>(
            R.layout.item_store_vip_record,
            list
        ) {
        override fun convert(holder: BaseViewHolder, item: StoreVipRecordBean) {
            holder.apply {
                setText(R.id.tvTitle, item.packgesName)
                setText(R.id.tvStartTime, item.startTime)
                setText(R.id.tvEndTime, item.endTime)
                // Shows the name OrderManager returns for payType, not the raw value.
                setText(R.id.tvPayType, OrderManager.getPayTypeName(context, item.payType))
                setText(R.id.tvPayTime, item.payTime)
                // Prefixes the string form of payPrice with a yen sign, so a value printing as 99
                // shows as ¥99.
                setText(R.id.tvPayPrice, "¥${item.payPrice}")
            }
        }

    }

    companion object {

        /**
         * Passes no extras, so the list depends only on what systemLog returns.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, StoreVipRecordActivity::class.java))
        }
    }
}
