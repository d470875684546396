/*
 * Shows the user's exposure usage (today's use, remaining count, balance and an on/off switch) and
 * lets them buy an exposure package from a three-column grid. They can pay from their balance, by
 * WeChat or by Alipay. Each user action calls a StoreViewModel method, and the LiveData observers
 * registered in initData handle the results. A balance payment posts the "pay_exposure_bit" event
 * directly. WeChat and Alipay first create an order, keep its payNum, then fetch payment info and
 * hand it to the payment SDK; onResume later polls that order's status. The event observer shows a
 * toast and closes the screen.
 */
package com.alveria.jiubangzhu.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.alipay.AlipayUtils
import com.alveria.jiubangzhu.alipay.PayResult
import com.alveria.jiubangzhu.bean.PayTagBean
import com.alveria.jiubangzhu.bean.WeiXinPayInfoBean
import com.alveria.jiubangzhu.bean.mine.CreatePayOrderBean
import com.alveria.jiubangzhu.bean.mine.ExposureListBean
import com.alveria.jiubangzhu.bean.mine.MyExposureBean
import com.alveria.jiubangzhu.bean.order.PayStatusBean
import com.alveria.jiubangzhu.databinding.ActivityExposureBitBinding
import com.alveria.jiubangzhu.dialog.ExposureBitRulesDialog
import com.alveria.jiubangzhu.event.mine.PayExposureBitEvent
import com.alveria.jiubangzhu.viewmodel.StoreViewModel
import com.alveria.jiubangzhu.wxapi.WeiXinUtils
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.loadsir.LoadingCallback
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.singleClick
import com.alveria.lib_common.widgets.decoration.GridDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadSir
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * @desc: 投放位管理.
 */
class ExposureBitActivity : BaseBZActivity<ActivityExposureBitBinding>() {

    /**
     * Assigned in initData by WeChat registration and passed to WeiXinUtils.weiXinPay, so it must
     * be set before any WeChat payment result arrives.
     */
    private lateinit var weiXinApi: IWXAPI

    /**
     * Built directly with NewInstanceFactory, so every instance of this activity gets its own
     * StoreViewModel. All requests and LiveData observed here go through it.
     */
    private val storeViewModel: StoreViewModel =
        ViewModelProvider.NewInstanceFactory().create(StoreViewModel::class.java)

    /**
     * Receives the Alipay result message from AlipayUtils.pay. It only shows a success toast.
     * Finishing the screen is left to the payment-status poll in onResume and the
     * "pay_exposure_bit" event.
     */
    private val aliPayHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // msg.obj is cast safely, so a missing or non-map object reaches PayResult as null
            // instead of throwing.
            val payResult = PayResult(msg.obj as? Map<String, String>)
            if (TextUtils.equals(payResult.resultStatus, "9000")) {
                ToastUtils.getInstance().toast("支付成功")
            }
        }
    }

    /**
     * Rules text from the last getMyExposure result. It stays null until that result arrives, so
     * the rules dialog may receive null if opened earlier.
     */
    private var exposureBitTips: String? = null

    /**
     * Backing list shared with mAdapter. It is cleared and refilled on every getMyExposure result,
     * and each item's checked flag marks the single selected package.
     */
    val dataList = mutableListOf<ExposureListBean>()

    lateinit var mAdapter: ExposureBitBuyItemAdapter

    /**
     * Order number from createExposureOrder. Once it is set, every onResume polls its payment
     * status.
     */
    private var payNum: String? = null
    private var price: String? = null
    /**
     * Payment method chosen by the three radio rows: 1 is balance, 2 is WeChat, 3 is Alipay. It
     * defaults to balance.
     */
    private var payType = 1
    //开关状态 1-关闭 2-开启
    private var isOpen = 1

    companion object {
        /**
         * Starts this screen with no extras, because all data is loaded from StoreViewModel.
         */
        fun start(context: Context) {
            val starter = Intent(context, ExposureBitActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun initView() {
        // The LoadSir retry callback shows the loading state again and repeats the same
        // getMyExposure request that initData makes.
        mLoadService = LoadSir.getDefault().register(binding.nestedScrollView) {
            mLoadService.showCallback(LoadingCallback::class.java)

            storeViewModel.getMyExposure()
        }

        binding.ivQuestion.setOnClickListener {
            XPopup.Builder(mActivity)
                .asCustom(
                    ExposureBitRulesDialog(
                        mActivity,
                        exposureBitTips
                    )
                )
                .show()
        }

        binding.tvFlowRecord.singleClick {
            FlowRecordActivity.start(mActivity)
        }

        // Requests the opposite of the current isOpen state. The switch image only changes after
        // isOpenExposureLiveData triggers a reload and setOpen or setClose runs.
        binding.ivSwitch.setOnClickListener {
            if (isOpen == 1){
                showLoading()

                storeViewModel.isOpenExposure(2)
            } else {
                showLoading()

                storeViewModel.isOpenExposure(1)
            }
        }

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = GridLayoutManager(mActivity, 3)
        recyclerView.addItemDecoration(GridDecoration(DensityUtils.dip2px(recyclerView.context, 10f)))
        mAdapter = ExposureBitBuyItemAdapter(dataList)
        // Copies the tapped package's id, num and price into the clickItem fields that the submit
        // button reads. It then marks only that position as checked, so selection stays single.
        // For example, tapping position 1 of three items leaves checked as false, true, false.
        mAdapter.setOnItemClickListener { _, _, position ->
            clickItemId = dataList[position].id
            clickItemNum = dataList[position].num
            clickItemPayPrice = dataList[position].price

            dataList.forEachIndexed { index, exposureListBean ->
                exposureListBean.checked = index == position
            }

            mAdapter.notifyDataSetChanged()
        }
        recyclerView.adapter = mAdapter

        // The three payment rows act as one radio group: each sets payType and redraws all three
        // indicators so that exactly one shows as checked.
        binding.llBalance.setOnClickListener {
            payType = 1
            binding.ivBalance.setImageResource(R.drawable.ic_orange_radio_checked_btn)
            binding.ivWeiXin.setImageResource(R.drawable.ic_radio_btn_unchecked)
            binding.ivZhiFuBao.setImageResource(R.drawable.ic_radio_btn_unchecked)
        }

        binding.llWeiXin.setOnClickListener {
            payType = 2
            binding.ivBalance.setImageResource(R.drawable.ic_radio_btn_unchecked)
            binding.ivWeiXin.setImageResource(R.drawable.ic_orange_radio_checked_btn)
            binding.ivZhiFuBao.setImageResource(R.drawable.ic_radio_btn_unchecked)
        }

        binding.llZhiFuBao.setOnClickListener {
            payType = 3
            binding.ivBalance.setImageResource(R.drawable.ic_radio_btn_unchecked)
            binding.ivWeiXin.setImageResource(R.drawable.ic_radio_btn_unchecked)
            binding.ivZhiFuBao.setImageResource(R.drawable.ic_orange_radio_checked_btn)
        }

        // Without a selected package id, only a toast is shown. Balance pays immediately; WeChat
        // and Alipay first create an order, and the payType at that moment decides the next step
        // in the createExposureOrder observer.
        binding.btnSub.singleClick {
            if (TextUtils.isEmpty(clickItemId)) {
                ToastUtils.getInstance()
                    .toast(getString(R.string.chooseBuyNum))
            } else {
                if (payType == 1) {
                    showLoading()
                    storeViewModel.balancePayExposure(clickItemPayPrice, clickItemNum)
                } else if (payType == 2 || payType == 3) {
                    showLoading()

                    storeViewModel.createExposureOrder(clickItemPayPrice, clickItemNum)
                }
            }
        }

        binding.tvContactService.singleClick {
            ContactServiceActivity.start(this)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        //向微信注册
        weiXinApi = WeiXinUtils.regToWx(mActivity)

        // On success, fills the header, stores the rules text and syncs the switch. It also clears
        // the previous selection, so after any reload the user must pick a package again.
        storeViewModel.getMyExposureLiveData.observe(this) {
            handleDataLoadSir(it, getString(R.string.getDataFail)) {
                val bean = it.result!!

                binding.tvTodayUseNum.text = bean.exposureToday
                binding.tvRemainingNum.text = bean.exposureTotal
                binding.tvAccountBalance.text =
                    getString(R.string.accountBalanceFormat, bean.userBalance)

                exposureBitTips = bean.exposureContent

                // Only value 2 counts as open; any other value, including unexpected ones, shows
                // the switch as closed.
                if (bean.isOpenExposure == 2) {
                    setOpen()
                } else {
                    setClose()
                }

                clickItemId = null
                clickItemNum = null
                clickItemPayPrice = null
                dataList.clear()
                dataList.addAll(bean.exposurePackage)
                mAdapter.notifyDataSetChanged()
            }
        }

        // A successful balance payment reuses the same event as an SDK payment, so both paths end
        // in the same toast and finish.
        storeViewModel.balancePayExposureLiveData.observe(this) {
            handleData(it, getString(R.string.buyError)) {
                LiveEventBus.get<PayExposureBitEvent>("pay_exposure_bit").post(PayExposureBitEvent(null))
            }
        }

        // Saves payNum before requesting payment info, so onResume can poll the order even if the
        // SDK step fails. payType is read again here; if the user changed rows while the request
        // ran, the newer choice decides the path.
        storeViewModel.createExposureOrderLiveData.observe(this) {
            handleData(it, getString(R.string.createPayOrderFail)) {
                val bean = it.result!!

                payNum = bean.payNum
                price = bean.price

                if (payType == 2) {
                    showLoading()
                    storeViewModel.exposureOrder(payNum)
                } else if (payType == 3) {
                    showLoading()
                    storeViewModel.alipayExposureOrder(payNum)
                }
            }
        }

        // The WeChat payment info is handed to the SDK together with a tag for the exposure
        // purchase type.
        storeViewModel.exposureOrderLiveData.observe(this) {
            handleData(it, "支付信息错误") {
                ToastUtils.getInstance()
                    .toast(getString(R.string.transferPaying))
                WeiXinUtils.weiXinPay(
                    weiXinApi,
                    it.result,
                    PayTagBean(PayTagBean.pay_tag_exposure_bit, null)
                )
            }
        }

        // Launches Alipay with this activity, and the result comes back through aliPayHandler.
        storeViewModel.alipayExposureOrderLiveData.observe(this) {
            handleData(it, "支付信息错误") {
                ToastUtils.getInstance()
                    .toast(getString(R.string.transferPaying))
                AlipayUtils.pay(this, it.result, aliPayHandler)
            }
        }

        // After toggling, the whole screen is reloaded instead of flipping the switch locally, so
        // the UI shows the state the server returns.
        storeViewModel.isOpenExposureLiveData.observe(this) {
            handleData(it, getString(R.string.actionFail)) {
                storeViewModel.getMyExposure()
            }
        }

        // Only payStatus 2 posts the purchase event. Other statuses are ignored, and the next
        // onResume polls again.
        storeViewModel.payStatusLiveData.observe(this) {
            handleDataSuccess(it) {
                val bean = it.result!!
                if (2 == bean.payStatus) {
                    LiveEventBus.get<PayExposureBitEvent>("pay_exposure_bit").post(PayExposureBitEvent(null))
                }
            }
        }

        // Single exit point for both payment paths: a purchase event always shows a toast and
        // closes this screen.
        LiveEventBus.get<PayExposureBitEvent>("pay_exposure_bit").observe(this) {
            ToastUtils.getInstance().toast(getString(R.string.buySuccess))

            finish()
        }

        // Initial load, with the same loading state and request as the LoadSir retry.
        mLoadService.showCallback(LoadingCallback::class.java)

        storeViewModel.getMyExposure()
    }

    override fun onResume() {
        super.onResume()

        // Runs whenever the user returns, including from the WeChat or Alipay app, but only after
        // an order exists. Before any order, payNum is null or empty and nothing is polled.
        if (!TextUtils.isEmpty(payNum)) {
            storeViewModel.payStatus(payNum,5)
        }
    }

    /**
     * isOpen and the switch image are updated together so that the next tap sends the opposite
     * value.
     */
    private fun setOpen() {
        isOpen = 2
        binding.ivSwitch.setImageResource(R.drawable.switch_checked)
        binding.tvSwitch.text = getString(R.string.open)
    }

    private fun setClose() {
        isOpen = 1
        binding.ivSwitch.setImageResource(R.drawable.switch_unchecked)
        binding.tvSwitch.text = getString(R.string.close)
    }

    /**
     * Selection state written by the item click listener and cleared on every reload. A null id
     * blocks the submit button.
     */
    private var clickItemId : String? = null
    private var clickItemNum : String? = null
    private var clickItemPayPrice : String? = null

    /**
     * Grid adapter that draws each package's price and count, switching its background and colors
     * based on the item's checked flag.
     */
    class ExposureBitBuyItemAdapter(list: MutableList<ExposureListBean>) :
        BaseQuickAdapter<ExposureListBean, BaseViewHolder>(R.layout.item_exposure_bit_buy_item, list) {

        override fun convert(holder: BaseViewHolder, item: ExposureListBean) {
            holder.setText(R.id.tvMoney, item.price)
            holder.setText(R.id.tvNumber, item.num)
            // Both branches set every styled view, so a recycled holder never keeps colors from
            // its previous item.
            if (item.checked) {
                holder.setImageResource(R.id.ivBackground, R.drawable.exposure_bit_item_checked)
                    .setBackgroundColor(R.id.viewSplitLine, context.getColor(R.color.exposureBitItemCheckedSplitColor))
                    .setTextColor(R.id.tvMoneyTag, context.getColor(R.color.exposureBitItemMoneyTextColor))
                    .setTextColor(R.id.tvMoney, context.getColor(R.color.exposureBitItemMoneyTextColor))
                    .setTextColor(R.id.tvNumberTag1, context.getColor(R.color.exposureBitItemTextColor))
                    .setTextColor(R.id.tvNumber, context.getColor(R.color.exposureBitItemTextColor))
                    .setTextColor(R.id.tvNumberTag2, context.getColor(R.color.exposureBitItemTextColor))
            } else {
                holder.setImageResource(R.id.ivBackground, R.drawable.exposure_bit_item_unchecked)
                    .setBackgroundColor(R.id.viewSplitLine, context.getColor(R.color.exposureBitItemUnCheckedSplitColor))
                    .setTextColor(R.id.tvMoneyTag, context.getColor(R.color.exposureBitItemUnCheckedSplitColor))
                    .setTextColor(R.id.tvMoney, context.getColor(R.color.exposureBitItemUnCheckedSplitColor))
                    .setTextColor(R.id.tvNumberTag1, context.getColor(R.color.exposureBitItemUnCheckedSplitColor))
                    .setTextColor(R.id.tvNumber, context.getColor(R.color.exposureBitItemUnCheckedSplitColor))
                    .setTextColor(R.id.tvNumberTag2, context.getColor(R.color.exposureBitItemUnCheckedSplitColor))
            }
        }

    }
}
