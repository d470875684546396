package com.alveria.jiubangzhu.viewmodel

import androidx.lifecycle.viewModelScope
import com.alveria.jiubangzhu.bean.BuyMemberSystemBean
import com.alveria.jiubangzhu.bean.MemberSystemBean
import com.alveria.jiubangzhu.bean.StoreVipRecordBean
import com.alveria.jiubangzhu.bean.WeiXinPayInfoBean
import com.alveria.jiubangzhu.bean.order.OrderPayNumBean
import com.alveria.jiubangzhu.bean.order.PayStatusBean
import com.alveria.jiubangzhu.bean.store.AccountRecordBean
import com.alveria.jiubangzhu.repository.StoreRepository
import com.alveria.lib_common.base.BaseViewModel
import com.alveria.lib_common.net.StateLiveData
import kotlinx.coroutines.launch

// Launches the store's payment, membership, order and record requests in the
// view model scope; the repository posts each result to its live data holder.
class StoreViewModel : BaseViewModel() {

    /**
     * Each view model has its own repository instance.
     */
    private val repo = StoreRepository()

    /**
     * The private setter keeps these holders from being replaced outside the class, so an observer
     * attached once keeps getting every later result.
     */
    var payStatusLiveData = StateLiveData<PayStatusBean>()
        private set
    var getMemberSystemLiveData = StateLiveData<MemberSystemBean>()
        private set
    var getMemberSystemLazyLiveData = StateLiveData<MemberSystemBean>()
        private set
    var buyMemberSystemLiveData = StateLiveData<BuyMemberSystemBean>()
        private set
    var payNowLiveData = StateLiveData<OrderPayNumBean>()
        private set
    var balancePayLiveData = StateLiveData<String>()
        private set
    var storeSystemOrderLiveData = StateLiveData<WeiXinPayInfoBean>()
        private set
    var alipayStoreSystemOrderLiveData = StateLiveData<String>()
        private set
    var systemLogLiveData = StateLiveData<List<StoreVipRecordBean>>()
        private set
    var detailsLiveData = StateLiveData<List<AccountRecordBean>>()
        private set

    fun payStatus(payNum: String, type: Int) {
        // Each call starts its own coroutine, and nothing here cancels an earlier one. Overlapping
        // calls post to the same live data, so the value observers end with comes from whichever
        // response finishes last.
        viewModelScope.launch {
            repo.payStatus(payNum, type, payStatusLiveData)
        }
    }

    // Same request as getMemberSystem, delivered to its own live data
    fun getMemberSystemLazy() {
        // viewModelScope cancels requests still pending when the view model is cleared.
        viewModelScope.launch {
            repo.getMemberSystem(getMemberSystemLazyLiveData)
        }
    }

    fun getMemberSystem() {
        viewModelScope.launch {
            repo.getMemberSystem(getMemberSystemLiveData)
        }
    }

    fun buyMemberSystem() {
        viewModelScope.launch {
            repo.buyMemberSystem(buyMemberSystemLiveData)
        }
    }


    fun payNow(packageId: String, payType: Int) {
        viewModelScope.launch {
            repo.payNow(packageId, payType, payNowLiveData)
        }
    }

    fun balancePay(payNum: String) {
        viewModelScope.launch {
            repo.balancePay(payNum, balancePayLiveData)
        }
    }

    fun storeSystemOrder(payNum: String) {
        viewModelScope.launch {
            repo.storeSystemOrder(payNum, storeSystemOrderLiveData)
        }
    }

    fun alipayStoreSystemOrder(payNum: String) {
        viewModelScope.launch {
            repo.alipayStoreSystemOrder(payNum, alipayStoreSystemOrderLiveData)
        }
    }

    /**
     * Page numbers and sizes are passed on unchecked; each page's result replaces the previous
     * list in systemLogLiveData.
     */
    fun systemLog(pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            repo.systemLog(pageNo, pageSize, systemLogLiveData)
        }
    }

    fun details(pageNo: Int, pageSize: Int, startTime: String, endTime: String) {
        viewModelScope.launch {
            repo.details(pageNo, pageSize, startTime, endTime, detailsLiveData)
        }
    }

}
