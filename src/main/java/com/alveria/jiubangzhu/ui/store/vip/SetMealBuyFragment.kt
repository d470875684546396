/*
 * Lets the user buy a package for the `vipId` passed in. The user picks one package from a
 * two-column grid, picks a payment method, and confirms in a dialog. `initView` wires the views
 * and click handlers. `initData` observes two `StoreViewModel` streams and starts the first
 * package-list load. The loaded list fills `itemList`, which the adapter shares and which
 * `clickPosition` indexes when buying. A successful purchase posts a `VipOperationEvent` and
 * finishes the host activity.
 */
package com.alveria.jiubangzhu.ui.store.vip

import android.os.Bundle
import android.widget.Checkable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.adapter.BuyItemAdapter
import com.alveria.jiubangzhu.bean.BuyItemBean
import com.alveria.jiubangzhu.databinding.FragmentSetMealBuyBinding
import com.alveria.jiubangzhu.dialog.BZTipsDialog
import com.alveria.jiubangzhu.dialog.inter.IConfirmCancelListener
import com.alveria.jiubangzhu.event.store.VipOperationEvent
import com.alveria.jiubangzhu.viewmodel.StoreViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.loadsir.LoadingCallback
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.lastClickTime
import com.alveria.lib_common.widgets.decoration.GridDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadSir
import com.lxj.xpopup.XPopup

class SetMealBuyFragment : BaseBZFragment<FragmentSetMealBuyBinding>() {

    companion object {
        /**
         * Stores `vipId` under the key "vipId", which `getParams` reads back into the field; a
         * null id is stored and read back as null.
         */
        fun newInstance(vipId: String?): SetMealBuyFragment {
            val fragment = SetMealBuyFragment()
            val bundle = Bundle()
            bundle.putString("vipId", vipId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var setMealAdapter: BuyItemAdapter

    var vipId: String? = null

    /**
     * `NewInstanceFactory.create` builds a fresh `StoreViewModel` for each fragment instance
     * instead of fetching one from an owner's store.
     */
    private val storeViewModel: StoreViewModel =
        ViewModelProvider.NewInstanceFactory().create(StoreViewModel::class.java)

    private val itemList = mutableListOf<BuyItemBean>()
    /**
     * Payment codes set by the three rows: 4 for `llCash`, 2 for `llWeiXin`, 3 for `llZhiFuBao`.
     * The default of 4 matches the cash row.
     */
    var payType = 4
    /**
     * -1 means no package is chosen, and submit shows a toast instead of buying until a grid item
     * is tapped.
     */
    var clickPosition = -1

    override fun getParams() {
        super.getParams()
        vipId = arguments?.getString("vipId")
    }

    override fun initView() {
        // The lambda is LoadSir's reload callback: it shows the loading state again and refetches
        // the package list.
        mLoadService = LoadSir.getDefault().register(binding.llContent) {
            mLoadService.showCallback(LoadingCallback::class.java)
            storeViewModel.getRechargePackageList2()
        }

        // The three row handlers act as one radio group: each sets `payType` and swaps the icons
        // so that only its own row shows as checked.
        binding.llCash.setOnClickListener {
            payType = 4
            binding.ivCash.setImageResource(R.drawable.ic_radio_btn_checked)
            binding.ivWeiXin.setImageResource(R.drawable.ic_radio_btn_unchecked)
            binding.ivZhiFuBao.setImageResource(R.drawable.ic_radio_btn_unchecked)
        }
        binding.llWeiXin.setOnClickListener {
            payType = 2
            binding.ivCash.setImageResource(R.drawable.ic_radio_btn_unchecked)
            binding.ivWeiXin.setImageResource(R.drawable.ic_radio_btn_checked)
            binding.ivZhiFuBao.setImageResource(R.drawable.ic_radio_btn_unchecked)
        }
        binding.llZhiFuBao.setOnClickListener {
            payType = 3
            binding.ivCash.setImageResource(R.drawable.ic_radio_btn_unchecked)
            binding.ivWeiXin.setImageResource(R.drawable.ic_radio_btn_unchecked)
            binding.ivZhiFuBao.setImageResource(R.drawable.ic_radio_btn_checked)
        }

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(_mActivity, 2)

            val itemWidth = DensityUtils.dip2px(_mActivity, 25f)
            val space = DensityUtils.dip2px(_mActivity, 15f)
            addItemDecoration(GridDecoration(itemWidth, space))

            setMealAdapter = BuyItemAdapter(itemList, 2).apply {
                setOnItemClickListener { _, _, position ->
                    clickPosition = position
                    // Marks only the tapped index as chosen and clears all others; tapping
                    // position 1 in a three-item list gives false, true, false. The full refresh
                    // then redraws every item.
                    itemList.forEachIndexed { index, buyItemBean ->
                        buyItemBean.choose = index == position
                    }
                    notifyDataSetChanged()
                }
            }
            adapter = setMealAdapter
        }
        val subButton = binding.btnSub
        subButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated taps within 1.5 seconds
            if (currentTimeMillis - subButton.lastClickTime > 1500L || subButton is Checkable) {
                subButton.lastClickTime = currentTimeMillis
                // The throttle above lets a tap through at once only if the button is `Checkable`.
                if (clickPosition < 0) {
                    ToastUtils.getInstance().toast(getString(R.string.chooseSetMeal2))
                } else {
                    XPopup.Builder(_mActivity)
                        .asCustom(
                            BZTipsDialog(
                                _mActivity,
                                "确定要为该会员购买套餐吗？",
                                object : IConfirmCancelListener {
                                    override fun confirm() {
                                        // Loading stays on until the result comes back through
                                        // `buyPackageLiveData`.
                                        showLoading()
                                        // The package id is read from `itemList` at confirm time,
                                        // using the current `payType`.
                                        storeViewModel.buyPackage(
                                            vipId,
                                            itemList[clickPosition].id,
                                            payType
                                        )
                                    }

                                    override fun cancel() {}
                                }
                            )
                        ).show()
                }
            }
        }
    }

    override fun initData() {
        storeViewModel.getRechargePackageListLiveData2.observe(this) {
            handleDataLoadSir(it, getString(R.string.getDataFail)) {
                // The list is cleared and refilled in place, so the adapter, which holds this same
                // list, sees the new data. `result!!` throws if the result is null.
                itemList.clear()
                itemList.addAll(it.result!!)
                setMealAdapter.notifyDataSetChanged()
            }
        }

        storeViewModel.buyPackageLiveData.observe(this) {
            handleDataLoadSir(it, getString(R.string.actionFail)) {
                ToastUtils.getInstance().toast(getString(R.string.buySuccess))
                // Posts the "vip_operation" event with `vipId` and code 2 before closing the
                // activity.
                LiveEventBus.get<VipOperationEvent>("vip_operation").post(VipOperationEvent(vipId, 2))
                _mActivity.finish()
            }
        }

        // The first load runs here, after both observers are attached, so its result is not
        // missed.
        mLoadService.showCallback(LoadingCallback::class.java)
        storeViewModel.getRechargePackageList2()
    }
}
