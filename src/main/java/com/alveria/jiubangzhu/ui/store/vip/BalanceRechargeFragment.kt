/*
 * Buys a recharge package on behalf of the member identified by vipId. initView wires up the
 * loading page, three payment rows, a three-column package grid and a throttled submit button.
 * initData observes the package list and the purchase result, then starts the first fetch.
 * clickPosition and payType are state shared between the click handlers and the confirm dialog
 * that calls buyPackage. On success, a vip_operation event is posted and the host activity
 * finishes.
 */
package com.alveria.jiubangzhu.ui.store.vip

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.GridLayoutManager
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.adapter.BuyItemAdapter
import com.alveria.jiubangzhu.bean.BuyItemBean
import com.alveria.jiubangzhu.databinding.FragmentBalanceRechargeBinding
import com.alveria.jiubangzhu.dialog.BZTipsDialog
import com.alveria.jiubangzhu.dialog.inter.IConfirmCancelListener
import com.alveria.jiubangzhu.event.store.VipOperationEvent
import com.alveria.jiubangzhu.viewmodel.StoreViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.loadsir.LoadingCallback
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.getLastClickTime
import com.alveria.lib_common.utils.setLastClickTime
import com.alveria.lib_common.widgets.decoration.GridDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadSir
import com.lxj.xpopup.XPopup
import androidx.lifecycle.ViewModelProvider

class BalanceRechargeFragment : BaseBZFragment<FragmentBalanceRechargeBinding>() {

    /**
     * Read from the arguments in getParams. It stays null if newInstance was given null, and is
     * passed as-is to buyPackage and the event.
     */
    var vipId: String? = null
    private val storeViewModel =
        ViewModelProvider.NewInstanceFactory().create(StoreViewModel::class.java)
    private lateinit var setMealAdapter: BuyItemAdapter

    /**
     * The same list instance backs setMealAdapter, so clearing and refilling it, then notifying,
     * is how the grid's data changes.
     */
    private val itemList = arrayListOf<BuyItemBean>()
    /**
     * Payment code sent to buyPackage. It defaults to 4, the value the llCash row sets, and only
     * 2, 3 or 4 are ever assigned here.
     */
    var payType = 4
    /**
     * Index into itemList of the chosen package. -1 means none is chosen, which the submit handler
     * rejects with a toast.
     */
    var clickPosition = -1

    override fun getParams() {
        super.getParams()
        vipId = arguments?.getString("vipId")
    }

    override fun initView() {
        // The retry callback shows loading again and refetches the list. Its result reaches the
        // same observer as the first load.
        mLoadService = LoadSir.getDefault().register(binding.llContent) {
            mLoadService.showCallback(LoadingCallback::class.java)
            storeViewModel.getRechargePackageList()
        }

        // Each payment row sets payType and checks its own radio image while unchecking the other
        // two. After any tap, exactly one row looks selected.
        binding.llCash.setOnClickListener {
            payType = 4
            binding.apply {
                ivCash.setImageResource(R.drawable.ic_radio_btn_checked)
                ivWeiXin.setImageResource(R.drawable.ic_radio_btn_unchecked)
                ivZhiFuBao.setImageResource(R.drawable.ic_radio_btn_unchecked)
            }
        }

        binding.llWeiXin.setOnClickListener {
            payType = 2
            binding.apply {
                ivCash.setImageResource(R.drawable.ic_radio_btn_unchecked)
                ivWeiXin.setImageResource(R.drawable.ic_radio_btn_checked)
                ivZhiFuBao.setImageResource(R.drawable.ic_radio_btn_unchecked)
            }
        }

        binding.llZhiFuBao.setOnClickListener {
            payType = 3
            binding.apply {
                ivCash.setImageResource(R.drawable.ic_radio_btn_unchecked)
                ivWeiXin.setImageResource(R.drawable.ic_radio_btn_unchecked)
                ivZhiFuBao.setImageResource(R.drawable.ic_radio_btn_checked)
            }
        }

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(_mActivity, 3)
            addItemDecoration(GridDecoration(DensityUtils.dip2px(_mActivity, 10F)))
            setMealAdapter = BuyItemAdapter(itemList, 1)
            // Single selection: every item's choose flag is rewritten so that only the tapped
            // position is true, then the whole grid is redrawn.
            setMealAdapter.setOnItemClickListener { adapter, view, position ->
                clickPosition = position
                itemList.forEachIndexed { index, buyItemBean ->
                    buyItemBean.choose = index == position
                }
                setMealAdapter.notifyDataSetChanged()
            }
            adapter = setMealAdapter
        }

        val subView: View = binding.btnSub
        subView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Ignore repeated clicks within 1500 ms
                val currentTimeMillis = System.currentTimeMillis()
                // Example: a click at time t is accepted and stored. Another at t+1000 ms returns
                // early, and one at t+1600 ms passes. A Checkable view is never throttled.
                if(currentTimeMillis - subView.getLastClickTime() > 1500
                    || subView is Checkable){
                    subView.setLastClickTime(currentTimeMillis)
                }else{
                    return
                }
                val btn = subView as AppCompatButton
                // Checked after the throttle, so a submit rejected here has still updated the
                // stored click time.
                if (clickPosition < 0) {
                    ToastUtils.getInstance().toast(getString(R.string.chooseSetMeal2))
                    return
                }

                XPopup.Builder(_mActivity)
                    .asCustom(
                        BZTipsDialog(
                            _mActivity, "确定要为该会员购买套餐吗？",
                            object : IConfirmCancelListener {
                                override fun confirm() {
                                    showLoading()
                                    storeViewModel.buyPackage(
                                        vipId,
                                        itemList[clickPosition].id,
                                        payType
                                    )
                                }

                                override fun cancel() {}
                            })
                    )
                    .show()
            }

        })
    }

    override fun initData() {
        storeViewModel.getRechargePackageListLiveData1.observe(this) {
            // Replaces the whole list with the fetched packages. result is force-unwrapped, so a
            // null result in a success state throws.
            handleDataLoadSir(it, getString(R.string.getDataFail)) {
                itemList.clear()
                itemList.addAll(it.result!!)
                setMealAdapter.notifyDataSetChanged()
            }
        }

        storeViewModel.buyPackageLiveData.observe(this) {
            handleDataLoadSir(it, getString(R.string.actionFail)) {
                ToastUtils.getInstance().toast(getString(R.string.buySuccess))
                // Listeners on vip_operation receive vipId with operation code 2 before the host
                // activity closes.
                LiveEventBus.get<VipOperationEvent>("vip_operation")
                    .post(VipOperationEvent(vipId, 2))

                _mActivity.finish()
            }
        }
        // mLoadService is assigned in initView, so this first fetch relies on initView having run
        // before initData.
        mLoadService.showCallback(LoadingCallback::class.java)
        storeViewModel.getRechargePackageList()
    }

    companion object {
        /**
         * Stores vipId under the same key that getParams reads back.
         */
        fun newInstance(vipId: String?): BalanceRechargeFragment {
            val fragment = BalanceRechargeFragment()
            val bundle = Bundle()
            bundle.putString("vipId", vipId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
