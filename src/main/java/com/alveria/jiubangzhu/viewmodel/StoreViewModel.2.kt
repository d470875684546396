package com.alveria.jiubangzhu.viewmodel

import androidx.lifecycle.viewModelScope
import com.alveria.jiubangzhu.bean.BuyMemberSystemBean
import com.alveria.jiubangzhu.bean.MemberSystemBean
import com.alveria.jiubangzhu.bean.StoreVipRecordBean
import com.alveria.jiubangzhu.bean.WeiXinPayInfoBean
import com.alveria.jiubangzhu.bean.mine.MarginListBean
import com.alveria.jiubangzhu.bean.mine.MyMarginBean
import com.alveria.jiubangzhu.bean.mine.SaveServiceTypeFeaBean
import com.alveria.jiubangzhu.bean.mine.StoreServiceItemsParentBean
import com.alveria.jiubangzhu.bean.order.OrderPayNumBean
import com.alveria.jiubangzhu.bean.order.PayStatusBean
import com.alveria.jiubangzhu.bean.store.AccountRecordBean
import com.alveria.jiubangzhu.bean.store.MarketingMemberListBean
import com.alveria.jiubangzhu.bean.store.RecognizeLicensePlateBean
import com.alveria.jiubangzhu.bean.store.StoreReserveListBean
import com.alveria.jiubangzhu.bean.store.ToSendBean
import com.alveria.jiubangzhu.bean.store.VipDetailBean
import com.alveria.jiubangzhu.repository.StoreRepository
import com.alveria.lib_common.base.BaseViewModel
import com.alveria.lib_common.net.StateLiveData
import kotlinx.coroutines.launch

/**
 * Each public call starts a coroutine in viewModelScope and hands the repository the LiveData that
 * carries its result, so the outcome shows up through the observed field rather than a return
 * value.
 */
class StoreViewModel : BaseViewModel() {
    private val repo = StoreRepository()
    /**
     * Observers attach to whichever instance a field holds when they subscribe, so assigning a new
     * StateLiveData to one of these fields leaves those observers on the old instance.
     */
    var myServiceTypeLiveData = StateLiveData<List<StoreServiceItemsParentBean>>()
    var saveServiceTypeFeaLiveData = StateLiveData<SaveServiceTypeFeaBean>()
    var myMarginLiveData = StateLiveData<MyMarginBean>()
    var marginListLiveData = StateLiveData<List<MarginListBean>>()
    var delServiceLiveData = StateLiveData<String>()
    var getMarketingMemberListLiveData = StateLiveData<List<MarketingMemberListBean>>()
    var toSendLiveData = StateLiveData<ToSendBean>()
    var getTodayReserveListLiveData = StateLiveData<List<StoreReserveListBean>>()
    var getReserveListLiveData = StateLiveData<List<StoreReserveListBean>>()
    var toDealReserveLiveData = StateLiveData<String>()
    var updReserveTimeLiveData = StateLiveData<String>()
    var cancelStoreReserveLiveData = StateLiveData<String>()
    var saveCarServiceContentLiveData = StateLiveData<String>()
    var deleteStaffLiveData = StateLiveData<String>()
    var recognizeLicensePlateLiveData = StateLiveData<RecognizeLicensePlateBean>()
    var vipDetailLiveData2 = StateLiveData<VipDetailBean>()
    var deleteMemberLiveData = StateLiveData<String>()
    var payStatusLiveData = StateLiveData<PayStatusBean>()
    var getMemberSystemLiveData = StateLiveData<MemberSystemBean>()
    var getMemberSystemLazyLiveData = StateLiveData<MemberSystemBean>()
    var buyMemberSystemLiveData = StateLiveData<BuyMemberSystemBean>()
    var payNowLiveData = StateLiveData<OrderPayNumBean>()
    var balancePayLiveData = StateLiveData<String>()
    var storeSystemOrderLiveData = StateLiveData<WeiXinPayInfoBean>()
    var alipayStoreSystemOrderLiveData = StateLiveData<String>()
    var systemLogLiveData = StateLiveData<List<StoreVipRecordBean>>()
    var detailsLiveData = StateLiveData<List<AccountRecordBean>>()

    fun getMyServiceType() {
        // The coroutine is cancelled when this ViewModel is cleared. Nothing here cancels an
        // earlier request, so repeated calls run side by side.
        viewModelScope.launch {
            repo.getMyServiceType(myServiceTypeLiveData)
        }
    }

    /**
     * feaJson goes to the repository unchanged and is not checked here.
     */
    fun saveServiceTypeFea(feaJson: String) {
        viewModelScope.launch {
            repo.saveServiceTypeFea(feaJson, saveServiceTypeFeaLiveData)
        }
    }

    fun getMyMargin() {
        viewModelScope.launch {
            repo.getMyMargin(myMarginLiveData)
        }
    }

    /**
     * pageNum and pageSize go through unchanged, with no range check.
     */
    fun getMarginList(pageNum: Int, pageSize: Int) {
        viewModelScope.launch {
            repo.getMarginList(pageNum, pageSize, marginListLiveData)
        }
    }
}
