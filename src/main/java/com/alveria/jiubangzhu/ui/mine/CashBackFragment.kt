/*
 * Shows one page of cash-back records filtered by a status from 0 to 3, loading page by page
 * through OrderViewModel. onLoad asks for a page; the reply comes back on
 * goodEvaluateListLiveData, goes to the paging view, and its pending count is posted for the
 * activity's badge. Tapping review opens a dialog. On confirm, the record id and result are stored
 * and an update request is sent. On success, a ReviewCashBackEvent is posted on
 * "review_cash_back", which every page observes so it can drop or reload its records.
 */
package com.alveria.jiubangzhu.ui.mine

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.SellerCashBackRecordBean
import com.alveria.jiubangzhu.databinding.FragmentCashBackBinding
import com.alveria.jiubangzhu.dialog.ReviewDialog
import com.alveria.jiubangzhu.dialog.ReviewDialog.IReviewScreenshotListener
import com.alveria.jiubangzhu.event.order.CashBackRecordNumEvent
import com.alveria.jiubangzhu.event.order.ReviewCashBackEvent
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.utils.GlideUtils
import com.alveria.lib_common.utils.KeyboardUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView.IPageRecyclerViewListener
import com.alveria.lib_common.widgets.decoration.LinearDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

class CashBackFragment : BaseBZFragment<FragmentCashBackBinding>(), IPageRecyclerViewListener {
    /**
     * Server-side filter and tab identity: 0 all, 1 pending, 2 approved, 3 rejected.
     */
    private var status = 0

    /**
     * Holds the record of the latest confirmed review until the update reply arrives, so the
     * success handler can broadcast which record changed.
     */
    private var lastReviewId: String? = null
    private var lastResult = 1

    companion object {
        fun newInstance(status: Int): CashBackFragment {
            return CashBackFragment().apply {
                arguments = Bundle().apply {
                    putInt("status", status)
                }
            }
        }
    }

    override fun getParams() {
        super.getParams()
        // With no arguments the page falls back to 0, the unfiltered list.
        status = arguments?.getInt("status") ?: 0
    }

    /**
     * NewInstanceFactory just calls the constructor, so this instance belongs to this fragment
     * object and is not kept in any ViewModelStore.
     */
    private val orderViewModel =
        ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)

    override fun initView() {
        binding.pageRecyclerView.setListener(this)
        binding.pageRecyclerView.recyclerView.addItemDecoration(
            LinearDecoration(
                DensityUtils.dip2px(_mActivity, 10f),
                DensityUtils.dip2px(_mActivity, 15f)
            )
        )
        // position indexes dataList, the same list the adapter renders.
        cashBackAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvCopy -> {
                    KeyboardUtils.copyStr(_mActivity, dataList[position].oldOrderNum)
                    ToastUtils.getInstance().toast("已复制原单编号到剪切板！")
                }
                R.id.tvReview -> {
                    //审核
                    XPopup.Builder(_mActivity)
                        .asCustom(ReviewDialog(_mActivity, object : IReviewScreenshotListener {
                            // A dialog result of 0 is sent as server status 3 (rejected), and any
                            // other result is sent as 2; for example, 1 becomes 2.
                            override fun confirm(result: Int, reason: String?) {
                                //审核
                                lastReviewId = dataList[position].reId
                                lastResult = result
                                showLoading()
                                orderViewModel.updateGoodEvaluate(
                                    lastReviewId, if (result == 0) 3 else 2, reason
                                )
                            }
                        }))
                        .show()
                }
                // The viewer opens the full img, while the cell itself shows shrinkImg.
                R.id.ivImage -> {
                    XPopup.Builder(binding.pageRecyclerView.recyclerView.context)
                        .asImageViewer(
                            view as ImageView,
                            dataList[position].img,
                            SmartGlideImageLoader()
                        )
                        .show()
                }
            }
        }
        binding.pageRecyclerView.recyclerView.adapter = cashBackAdapter
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // The first load starts from the lazy-init callback instead of initView.
        binding.pageRecyclerView.refresh()
    }

    override fun initData() {
        orderViewModel.goodEvaluateListLiveData.observe(this) {
            handleSEState(it, object : INetCallback {
                override fun success() {
                    //返现记录数据
                    binding.pageRecyclerView.handleSuccess(it.result!!.list)
                    //发送待审核数量
                    LiveEventBus.get<CashBackRecordNumEvent>("CASH_BACK_RECORD_NUM")
                        .post(CashBackRecordNumEvent(it.result!!.num))
                }

                override fun error() {
                    binding.pageRecyclerView.handleError()

                }
            })
        }
        orderViewModel.updateGoodEvaluateLiveData.observe(this) {
            // The failure text is shown by handleData; the lambda runs only on success.
            handleData(it, getString(R.string.actionFail)) {
                ToastUtils.getInstance().toast(getString(R.string.reviewSuccess))
                // Every page, including this one, receives this event and decides for itself
                // whether to update.
                LiveEventBus.get<ReviewCashBackEvent>("review_cash_back")
                    .post(ReviewCashBackEvent(lastReviewId, lastResult))
            }
        }
        //审核成功
        LiveEventBus.get<ReviewCashBackEvent>("review_cash_back").observe(this) {
            // Events without an id are ignored.
            if (TextUtils.isEmpty(it.id)) return@observe
            // The pending tab removes the reviewed record in place rather than reloading.
            // Returning after the first match leaves the observer, so the index stays valid and
            // the checks below are skipped.
            if (1 == status) {
                dataList.forEachIndexed { index, item ->
                    if (item.reId == it.id) {
                        dataList.removeAt(index)
                        cashBackAdapter.notifyItemRemoved(index)
                        return@observe
                    }
                }
            }
            // The approved tab reloads only for result 1, and the rejected tab only for result 0,
            // the value sent as status 3.
            if (2 == status && 1 == it.result) {
                binding.pageRecyclerView.refresh()
            }
            if (3 == status && 0 == it.result) {
                binding.pageRecyclerView.refresh()

            }
            // The "全部" tab shows every status, so any review reloads it.
            if (0 == status) {
                binding.pageRecyclerView.refresh()
            }
        }

    }

    /**
     * This same list object is given to the adapter, so removing an item here changes what the
     * adapter renders.
     */
    private val dataList = mutableListOf<SellerCashBackRecordBean>()
    private val cashBackAdapter =
        CashBackAdapter(dataList)

    /**
     * page and pageNum come from the paging view and are passed on together with this page's
     * status.
     */
    override fun onLoad(page: Int, pageNum: Int) {
        orderViewModel.goodEvaluateList(status, page, pageNum)
    }


    class CashBackAdapter(list: MutableList<SellerCashBackRecordBean>) :
        BaseQuickAdapter<SellerCashBackRecordBean, BaseViewHolder>(
            R.layout.item_cash_back,
            list
        ) {
        init {
            // Only these ids trigger the item-child click listener set in initView.
            addChildClickViewIds(R.id.tvReview, R.id.ivImage, R.id.tvCopy)
        }

        override fun convert(holder: BaseViewHolder, item: SellerCashBackRecordBean) {
            // Cells load the smaller shrinkImg with 8f rounded corners.
            GlideUtils.loadRoundCorners(
                context,
                item.shrinkImg,
                8f,
                holder.getView(R.id.ivImage)
            )
            holder.setText(R.id.tvOrderNumber, item.orderNum)
            holder.setText(R.id.tvUserName, item.realName)
            holder.setText(R.id.tvCashBack, item.rebateMoney)
            holder.setText(R.id.tvGoodName, item.goodsName)
            holder.setText(R.id.tvOldOrderNum, item.oldOrderNum)
            holder.setText(R.id.tvCreateTime, item.create_time)
            holder.setText(R.id.tvRefuseReason, item.content)
            // Only status 1 shows the review button, and only status 3 shows the refusal reason.
            // Values other than 1 to 3 match no branch and set none of these views.
            when (item.status) {
//                status 状态 1:待审核 2:审核通过 3:已拒绝
                1 -> {
                    holder.setText(R.id.tvStatus, "待审核")
                    holder.setTextColor(R.id.tvStatus, context.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary))
                    holder.setVisible(R.id.tvReview, true)
                    holder.setGone(R.id.llRefuseReason, true)
                }
                2 -> {
                    holder.setText(R.id.tvStatus, "审核通过")
                    holder.setTextColor(R.id.tvStatus, context.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary))
                    holder.setGone(R.id.tvReview, true)
                    holder.setGone(R.id.llRefuseReason, true)
                }
                3 -> {
                    holder.setText(R.id.tvStatus, "已拒绝")
                    holder.setTextColor(
                        R.id.tvStatus, Color.parseColor("#fff91433")
                    )
                    holder.setGone(R.id.tvReview, true)
                    holder.setVisible(R.id.llRefuseReason, true)
                }
            }

        }

    }
}
