/*
 * Screen for buying a store membership package: it loads the package list, hint text and account
 * balance through StoreViewModel, then lets the user tick one package in a three-column grid and
 * one of three payment methods. Tapping pay creates an order with payNow, and the payNowLiveData
 * observer passes the returned payNum to a balance, WeChat or Alipay call, chosen by payType.
 * Balance success and the "pay_store_vip" bus event close the screen; Alipay results go to
 * aliPayHandler. The checked flags in dataList and payType are the shared state that the pay steps
 * read.
 */
package com.alveria.jiubangzhu.ui.store.storevip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.alipay.AlipayUtils
import com.alveria.jiubangzhu.alipay.PayResult
import com.alveria.jiubangzhu.bean.BuyMemberSystemBean
import com.alveria.jiubangzhu.bean.PayTagBean
import com.alveria.jiubangzhu.bean.StoreVipSetMealBean
import com.alveria.jiubangzhu.databinding.ActivityBuyStoreVipBinding
import com.alveria.jiubangzhu.event.store.StoreVipBuyEvent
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
import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * 购买门店会员
 */
class BuyStoreVipActivity : BaseBZActivity<ActivityBuyStoreVipBinding>() {

    companion object {
        /**
         * Starts the screen with no extras; all data is fetched once the screen loads.
         */
        fun start(context: Context) {
            val starter = Intent(context, BuyStoreVipActivity::class.java)
            context.startActivity(starter)
        }
    }


    /**
     * 微信api
     */
    private lateinit var weiXinApi: IWXAPI

    /**
     * 套餐数据
     */
    private val dataList: MutableList<StoreVipSetMealBean> = mutableListOf()
    /**
     * The adapter holds the same dataList instance, so the clear and addAll in initData change
     * what it shows. A tap sets checked only on the tapped index, so at most one package is
     * selected; tapping position 2 of three leaves the flags false, false, true.
     */
    private val mStoreVipSetMealAdapter: StoreVipSetMealAdapter =
        StoreVipSetMealAdapter(dataList).apply {
            setOnItemClickListener { adapter, view, position ->
                //更新选中项
                dataList.forEachIndexed { index, storeVipSetMealBean ->
                    storeVipSetMealBean.checked = (position == index)
                }
                // Every row is rebound because the previously checked row can be anywhere in the
                // list.
                notifyDataSetChanged()
            }
        }

    /**
     * NewInstanceFactory builds a new instance that no ViewModelStore holds, so it is not kept
     * across configuration changes.
     */
    private val storeViewModel: StoreViewModel =
        ViewModelProvider.NewInstanceFactory().create(StoreViewModel::class.java)

    /**
     * 余额支付1，微信支付2，支付宝3
     */
    private var payType: Int = 1

    override fun initView() {
        //需要使用LoadSir替换的View
        mLoadService = LoadSir.getDefault().register(binding.llContent) {
            //重新加载
            mLoadService.showCallback(LoadingCallback::class.java)
            storeViewModel.buyMemberSystem()
        }
        binding.rvSetMeal.apply {
            this.layoutManager = GridLayoutManager(mActivity, 3)
            // The 13dp gap is converted to pixels for this device's density before it goes to the
            // decoration.
            val itemSpace: Int = DensityUtils.dip2px(context, 13f)
            addItemDecoration(GridDecoration(itemSpace))
            adapter = mStoreVipSetMealAdapter
        }
        //选择余额
        binding.llBalance.setOnClickListener { it: View ->
            payType = 1
            // Each option sets payType and redraws all three radio icons, so only one appears
            // checked.
            binding.ivBalance.setImageResource(R.drawable.ic_orange_radio_checked_btn)
            binding.ivWeiXin.setImageResource(R.drawable.ic_radio_btn_unchecked)
            binding.ivZhiFuBao.setImageResource(R.drawable.ic_radio_btn_unchecked)
        }
        //选择微信
        binding.llWeiXin.setOnClickListener {
            payType = 2
            binding.ivBalance.setImageResource(R.drawable.ic_radio_btn_unchecked)
            binding.ivWeiXin.setImageResource(R.drawable.ic_orange_radio_checked_btn)
            binding.ivZhiFuBao.setImageResource(R.drawable.ic_radio_btn_unchecked)
        }
        //选择支付宝
        binding.llZhiFuBao.setOnClickListener {
            payType = 3
            binding.ivBalance.setImageResource(R.drawable.ic_radio_btn_unchecked)
            binding.ivWeiXin.setImageResource(R.drawable.ic_radio_btn_unchecked)
            binding.ivZhiFuBao.setImageResource(R.drawable.ic_orange_radio_checked_btn)
        }
        //确认
        binding.tvPay.singleClick {
            // checkId is null when no package is checked; isEmpty treats null and "" the same, so
            // both show the toast and stop.
            val checkId: String? = dataList.find { it.checked }?.id
            if (TextUtils.isEmpty(checkId)) {
                ToastUtils.getInstance().toast("请选择付费套餐")
                return@singleClick
            }
            showLoading()
            // The order result is handled by the payNowLiveData observer in initData.
            storeViewModel.payNow(checkId, payType)
        }
        //购买记录
        binding.llBuyRecord.singleClick {
            StoreVipRecordActivity.start(this@BuyStoreVipActivity)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        //初始化微信API
        weiXinApi = WeiXinUtils.regToWx(mActivity)
        storeViewModel.buyMemberSystemLiveData.observe(this, Observer {
            handleDataLoadSir(it, "获取数据失败") {
                // result is forced non-null here; a success response without a result would throw.
                val data: BuyMemberSystemBean = it.result!!
                binding.tvDeadLine.text = data.hint
                binding.tvAccountBalance.text = "(账户余额：¥${data.money})"
                dataList.clear()
                // Replacing the list drops the local selection; only checked flags that come with
                // the new data stay set.
                dataList.addAll(data.Packages)
                mStoreVipSetMealAdapter.notifyDataSetChanged()
            }
        })

        storeViewModel.payNowLiveData.observe(this, Observer {
            handleData(it, "购买会员失败") {
                //余额支付
                if (payType == 1) {
                    showLoading()
                    // Each branch sends the order's payNum to the request for the selected method.
                    storeViewModel.balancePay(it.result!!.payNum)
                    //微信支付
                } else if (payType == 2) {
                    showLoading()
                    storeViewModel.storeSystemOrder(it.result!!.payNum)
                    //支付宝支付
                } else if (payType == 3) {
                    showLoading()
                    storeViewModel.alipayStoreSystemOrder(it.result!!.payNum)
                }
            }
        })
        //余额支付
        storeViewModel.balancePayLiveData.observe(this, Observer {
            handleData(it, "购买会员失败") {
                ToastUtils.getInstance().toast("购买会员成功！")
                // A balance payment completes here, so the screen closes at once.
                finish()
            }
        })
        //微信支付
        storeViewModel.storeSystemOrderLiveData.observe(this, Observer {
            handleData(it, "支付信息错误") {
                ToastUtils.getInstance().toast(getString(R.string.transferPaying))
                // WeChat payment does not close the screen here; it closes only when the
                // "pay_store_vip" event below arrives.
                WeiXinUtils.weiXinPay(weiXinApi, it.result, PayTagBean(PayTagBean.pay_tag_store_vip, null))
            }
        })
        //支付宝支付
        storeViewModel.alipayStoreSystemOrderLiveData.observe(this, Observer {
            handleData(it, "支付信息错误") {
                ToastUtils.getInstance().toast(getString(R.string.transferPaying))
                // The outcome is sent to aliPayHandler, which only shows a toast; the screen stays
                // open unless the bus event arrives.
                AlipayUtils.pay(this, it.result, aliPayHandler)
            }
        })

        //订阅购买成功事件
        LiveEventBus.get<StoreVipBuyEvent>("pay_store_vip").observe(this, {
            //支付成功
            ToastUtils.getInstance().toast("购买会员成功！")
            // Any event on this key closes the screen, whichever payment method is selected.
            finish()
        })

        //加载数据
        mLoadService.showCallback(LoadingCallback::class.java)
        // First load; the observers above are already registered, so the response reaches them.
        storeViewModel.buyMemberSystem()
    }

    /**
     *门店会员套餐
     */
    class StoreVipSetMealAdapter(list: MutableList<StoreVipSetMealBean>) :
        BaseQuickAdapter<StoreVipSetMealBean, BaseViewHolder>(
            R.layout.item_store_vip_set_meal, list
        ) {

        /**
         * Chooses the checked or unchecked background from item.checked, then fills the title,
         * price and recommend badge; the badge is shown only when isRecommend is 1.
         */
        override fun convert(holder: BaseViewHolder, item: StoreVipSetMealBean) {
            //更新选中背景
            if (item.checked) {
                holder.setBackgroundResource(
                    R.id.flItem,
                    R.drawable.shape_storevip_setmeal_checked
                )
            } else {
                holder.setBackgroundResource(
                    R.id.flItem,
                    R.drawable.shape_storevip_setmeal_unchecked
                )
            }
            holder.setText(R.id.tvTitle, item.name)
            holder.setText(R.id.tvPrice, item.price)
            //推荐
            holder.setVisible(R.id.ivRecommend, item.isRecommend == 1)
        }
    }


    /**
     * 支付宝支付结果handler
     */
    private val aliPayHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // A msg.obj that is not a Map becomes null through the safe cast instead of throwing;
            // any status other than "9000" produces no message.
            val payResult = PayResult(msg.obj as? Map<String, String>)
            val resultStatus: String = payResult.resultStatus
            //判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtils.getInstance().toast("支付成功")
            }
        }
    }
}
