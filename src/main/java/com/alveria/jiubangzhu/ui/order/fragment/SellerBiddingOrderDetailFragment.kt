/*
 * Shows the detail of one bidding order for the seller, loaded by the order id passed in the
 * arguments. getParams reads the id. A LoadSir wrapper around the content area re-requests the
 * detail on retry. Pull-to-refresh re-requests the detail and also posts a "refresh_sell_bidding"
 * event carrying the same id. The observer on orderDetailLiveData ends the refresh spinner, fills
 * the customer, address, goods, delivery, order and cash-back rows from the result, and keeps the
 * customer phone for the dial button.
 */
package com.alveria.jiubangzhu.ui.order.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.FragmentSellerBiddingOrderDetailBinding
import com.alveria.jiubangzhu.event.order.RefreshSellBiddingEvent
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.loadsir.LoadingCallback
import com.alveria.lib_common.utils.AppHelper
import com.alveria.lib_common.utils.singleClick
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadSir

class SellerBiddingOrderDetailFragment :
    BaseBZFragment<FragmentSellerBiddingOrderDetailBinding>() {
    companion object {
        /**
         * Stores the id under the "orderId" key that getParams reads back; a null id is stored as
         * is and later passed unchanged to getOrderDetail.
         */
        fun newInstance(orderId: String?): SellerBiddingOrderDetailFragment {
            val args = Bundle()
            args.putString("orderId", orderId)
            val fragment = SellerBiddingOrderDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set only when a detail result is shown; until then the phone button passes null to
     * intentPhone.
     */
    private var newClientPhone: String? = null

    private var orderId: String? = null

    /**
     * Created directly by the factory, so each fragment instance builds its own OrderViewModel
     * instead of getting one from a ViewModelStore.
     */
    private val orderViewModel: OrderViewModel = ViewModelProvider.NewInstanceFactory().create(
        OrderViewModel::class.java
    )

    override fun getParams() {
        super.getParams()
        orderId = arguments?.getString("orderId")
    }

    override fun initView() {
        // LoadSir calls this block when its state view asks for a reload; it shows the loading
        // state again before repeating the request.
        mLoadService = LoadSir.getDefault().register(binding.llContent) {
            mLoadService.showCallback(LoadingCallback::class.java)
            orderViewModel.getOrderDetail(orderId)
        }

        binding.refreshLayout.setOnRefreshListener {
            orderViewModel.getOrderDetail(orderId)
            //刷新立即报价列表上方信息
            LiveEventBus.get<RefreshSellBiddingEvent>("refresh_sell_bidding").post(RefreshSellBiddingEvent(orderId))
        }
        binding.ivPhone.singleClick {
            AppHelper.intentPhone(_mActivity, newClientPhone)
        }
    }

    override fun initData() {
        orderViewModel.orderDetailLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            // The block dereferences result with !!, which throws if the response carries no
            // result.
            handleDataLoadSir(it, getString(R.string.getOrderInfoError)) {
                it.result!!.let {
                    binding.apply {
                        newClientPhone = it.newClientPhone
                        tvUserNamePhone.text = it.newClientName + " " + it.newClientPhone
                        tvAdress.text = it.address
                        itemGoodName.setContent(it.goodsName)
                        itemCarType.setContent(it.carType)
                        itemServiceCategory.setContent(it.serviceTypeName)
                        itemServiceCategory.setTitleColor(_mActivity.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary))
                        itemExpressCompany.setContent(it.deliveryCompany)
                        itemExpressNumber.setContent(it.deliveryNum)
                        itemOldOrderNum.setContent(it.oldOrderNum)
                        itemOldCreateTime.setContent(it.placeOrderTime)
                        itemOrderNum.setContent(it.orderNum)
                        itemCreateTime.setContent(it.createTime)
                        itemRemark.setContent(it.remarks)
                        // Only an evaluationRebate of exactly 0 shows the amount; for example,
                        // rebateMoney 5 is shown as "¥5" in a fixed red. Any other value shows the
                        // placeholder text in the hint color.
                        if (it.evaluationRebate == 0) {
                            itemCashBack.setContent("¥" + it.rebateMoney)
                            itemCashBack.setContentColor(Color.parseColor("#fff91433"))
                        } else {
                            itemCashBack.setContent("无")
                            itemCashBack.setContentColor(_mActivity.getColor(R.color.textHintColor))
                        }
                    }
                }
            }
        }
        // Initial load: the loading state, then the same request that refresh and retry use.
        mLoadService.showCallback(LoadingCallback::class.java)
        orderViewModel.getOrderDetail(orderId)
    }
}
