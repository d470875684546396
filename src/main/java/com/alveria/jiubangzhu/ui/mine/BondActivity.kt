/*
 * Shows the user's margin account: a summary block, a paged list of margin flow records, and links
 * to the withdrawal and recharge screens. The summary arrives on StoreViewModel.myMarginLiveData.
 * Its observer fills the text fields, refills the shared freezeContentList that the frozen-margin
 * dialog reads, and colours the frozen amount. The flow list is driven by BZPageRecyclerView: it
 * calls onLoad, which requests getMarginList, and the results come back on marginListLiveData to
 * be handed to the page view. The description for the expected-orders dialog is fetched once
 * through CommonViewModel, while onResume reloads both the summary and the list.
 */
package com.alveria.jiubangzhu.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Checkable
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.mine.FreezeContentBean
import com.alveria.jiubangzhu.bean.mine.MarginListBean
import com.alveria.jiubangzhu.bean.mine.MyMarginBean
import com.alveria.jiubangzhu.databinding.ActivityBondBinding
import com.alveria.jiubangzhu.dialog.BondDialog
import com.alveria.jiubangzhu.dialog.FrozenBondDialog
import com.alveria.jiubangzhu.viewmodel.CommonViewModel
import com.alveria.jiubangzhu.viewmodel.StoreViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.utils.BigDecimalUtils
import com.alveria.lib_common.utils.lastClickTime
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.lxj.xpopup.XPopup
import java.math.BigDecimal

/**
 * 保证金界面
 * Activity: BondActivity
 */
class BondActivity : BaseBZActivity<ActivityBondBinding>(),
    BZPageRecyclerView.IPageRecyclerViewListener {

    companion object {
        /**
         * Launches the screen without extras, since the activity reads no intent data.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, BondActivity::class.java))
        }
    }

    /**
     * Stays null until marginDescriptionLiveData delivers, so a tap on llExpectGet before then
     * passes null to BondDialog.
     */
    private var expectGetTips: String? = null //获得单量提示内容

    private val storeViewModel: StoreViewModel by viewModels()
    private val commonViewModel: CommonViewModel by viewModels()
    /**
     * Passed as this same list object to FrozenBondDialog, and cleared and refilled by the summary
     * observer on every load.
     */
    private val freezeContentList = mutableListOf<FreezeContentBean>()

    override fun initView() {
        binding.llExpectGet.setOnClickListener {
            XPopup.Builder(mActivity).asCustom(BondDialog(mActivity, expectGetTips)).show()
        }
        binding.llFrozenBond.setOnClickListener {
            XPopup.Builder(mActivity).asCustom(FrozenBondDialog(mActivity, freezeContentList))
                .show()
        }

        // 防重复点击：1500ms 内只响应一次
        val withdrawalView = binding.tvWithdrawal
        // lastClickTime is kept per view, so a second tap 800 ms after the first is ignored and
        // one at 1600 ms opens the screen. Views that implement Checkable skip the time check.
        withdrawalView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - withdrawalView.lastClickTime > 1500L || withdrawalView is Checkable) {
                withdrawalView.lastClickTime = currentTimeMillis
                WithdrawalActivity.start(mActivity, 2)
            }
        }
        val rechargeView = binding.tvRecharge
        // Same throttle, tracked on this view alone, so a recent tap on withdrawal does not block
        // recharge.
        rechargeView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - rechargeView.lastClickTime > 1500L || rechargeView is Checkable) {
                rechargeView.lastClickTime = currentTimeMillis
                RechargeActivity.start(mActivity, 2)
            }
        }

        //流水详情
        binding.pageRecyclerView.setListener(this)
        // Starts empty, and rows are added through the page view after onLoad requests them.
        val marginListBeanList = mutableListOf<MarginListBean>()
        binding.pageRecyclerView.recyclerView.adapter =
            BondFlowDetailsAdapter(marginListBeanList)
    }

    override fun initData(savedInstanceState: Bundle?) {
        //保证金数据
        storeViewModel.myMarginLiveData.observe(this) {
            // The block runs only for a response that handleData accepts, and it expects result to
            // be non-null there. Otherwise the fail string goes to handleData.
            handleData<MyMarginBean>(it, getString(R.string.getDataFail)) {
                binding.tvWithdrawalBond.text = it.result!!.marginWithdraw //  可提现保证金
                binding.tvGetOrderNum.text = it.result!!.orderNum  //可接单数量
                binding.tvTotalBond.text = it.result!!.marginTotal //  保证金总额
                binding.tvFrozenBond.text = it.result!!.marginFreeze //  已冻结保证金
                binding.tvShouldBond.text =
                    getString(R.string.payableBond, it.result!!.marginPayable)//  应缴保证金
                // Cleared first so repeated loads, one per onResume, do not pile up duplicate
                // freeze entries.
                freezeContentList.clear()
                freezeContentList.addAll(it.result!!.freezeContent)
                // Both strings are compared by value as BigDecimal. Frozen 50.00 against payable
                // 100 gives -1 and red text, while 100.00 against 100 gives 0 and black, because
                // compareTo ignores scale.
                if (BigDecimalUtils.getSafeBidDecimal(it.result!!.marginFreeze)
                        .compareTo(BigDecimalUtils.getSafeBidDecimal(it.result!!.marginPayable)) < 0
                ) {//当已冻结保证金少于应缴保证金 设置为红色
                    binding.tvFrozenBond.setTextColor(getColor(R.color.orderItemRedTextColor))
                } else {//其他显示为黑色
                    binding.tvFrozenBond.setTextColor(getColor(R.color.black))
                }
            }
        }
        //保证金list数据
        storeViewModel.marginListLiveData.observe(this) {
            // Success hands the page result to the page view, and error tells the page view the
            // request failed.
            handleSEState(it, object : INetCallback {
                override fun success() {
                    binding.pageRecyclerView.handleSuccess(it.result!!)
                }

                override fun error() {
                    binding.pageRecyclerView.handleError()
                }
            })
        }
        commonViewModel.marginDescriptionLiveData.observe(this){
            handleDataSuccess(it){
                expectGetTips = it.result!!.content
            }
        }

        // Starts the list and the one-time description request, while the summary is requested
        // only in onResume.
        binding.pageRecyclerView.refresh()
        commonViewModel.marginDescription()
    }


    override fun onResume() {
        super.onResume()
        // Re-requests the summary and the list on every return to the foreground, so the figures
        // are refreshed after coming back from another screen.
        storeViewModel.getMyMargin()
        binding.pageRecyclerView.refresh()
    }

    /**
     * Forwards the page view's page and pageNum values unchanged, and the reply returns through
     * marginListLiveData.
     */
    override fun onLoad(page: Int, pageNum: Int) {
        storeViewModel.getMarginList(page, pageNum)
    }


    class BondFlowDetailsAdapter(list: MutableList<MarginListBean>) :
        BaseQuickAdapter<MarginListBean, BaseViewHolder>(R.layout.item_bond_flow_details, list) {
        override fun convert(holder: BaseViewHolder, item: MarginListBean) {
            holder.setText(R.id.tvTitle, item.content)
            // The result column is filled only for type 2 records, and every other type shows an
            // empty result.
            holder.setText(R.id.tvResult, if (2 == item.type) item.checkContent else "")
            holder.setText(R.id.tvMoney, item.money)
            holder.setText(R.id.tvCreateTime, item.createTime)
            // Colour follows the exact text of checkContent. Two fixed values get the pass colour,
            // text starting with a fixed prefix gets red, and any other text keeps the colour the
            // view already had.
            if (!TextUtils.isEmpty(item.checkContent)) {
                if ("\u5f85\u5ba1\u6838" == item.checkContent || "\u901a\u8fc7" == item.checkContent) {
                    holder.setTextColor(
                        R.id.tvResult,
                        context.getColor(R.color.balanceDetailPassTextColor)
                    )
                } else if (item.checkContent.startsWith("\u62d2\u7edd-")) {
                    holder.setTextColor(
                        R.id.tvResult,
                        context.getColor(R.color.orderItemRedTextColor)
                    )
                }
            }
            // The sign of the amount picks the colour: "-20.00" is below zero and shows black,
            // while "0" or "20.00" use the pass colour.
            if (BigDecimalUtils.getSafeBidDecimal(item.money)
                    .compareTo(BigDecimal("0")) < 0
            ) {//金额为负数 设置为黑色
                holder.setTextColor(R.id.tvMoney, context.getColor(R.color.black))
            } else {//其他 设置为通过颜色
                holder.setTextColor(
                    R.id.tvMoney,
                    context.getColor(R.color.balanceDetailPassTextColor)
                )
            }
        }
    }
}
