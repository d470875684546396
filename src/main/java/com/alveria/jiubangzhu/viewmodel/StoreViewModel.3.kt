package com.alveria.jiubangzhu.viewmodel

import androidx.lifecycle.viewModelScope
import com.alveria.jiubangzhu.bean.WeiXinPayInfoBean
import com.alveria.jiubangzhu.bean.mine.CreatePayOrderBean
import com.alveria.jiubangzhu.bean.mine.MyExposureBean
import com.alveria.jiubangzhu.bean.mine.WithdrawPreBean
import com.alveria.jiubangzhu.repository.StoreRepository
import com.alveria.lib_common.base.BaseViewModel
import com.alveria.lib_common.net.StateLiveData
import kotlinx.coroutines.launch

/**
 * Results are never returned; each method hands its StateLiveData to the repository, which posts
 * the state there. Work runs in viewModelScope, so it is cancelled when this ViewModel is cleared.
 */
class StoreViewModel : BaseViewModel() {

    private val repo = StoreRepository()

    var createMarginRechargeOrderLiveData = StateLiveData<CreatePayOrderBean>()

    var balancePayMarginLiveData = StateLiveData<String>()

    var toWithdrawMarginLiveData = StateLiveData<WithdrawPreBean>()

    var withdrawMarginLiveData = StateLiveData<String>()

    var getMyExposureLiveData = StateLiveData<MyExposureBean>()

    var balancePayExposureLiveData = StateLiveData<String>()

    var createExposureOrderLiveData = StateLiveData<CreatePayOrderBean>()
    var exposureOrderLiveData = StateLiveData<WeiXinPayInfoBean>()
    var alipayExposureOrderLiveData = StateLiveData<String>()


    /**
     * Each call starts a new coroutine and nothing cancels an earlier one, so repeated calls can
     * post several results to the same LiveData.
     */
    fun createMarginRechargeOrder(price : String){
        viewModelScope.launch {
            repo.createMarginRechargeOrder(price,createMarginRechargeOrderLiveData)
        }
    }

    fun balancePayMargin(price: String){
        viewModelScope.launch {
            repo.balancePayMargin(price,balancePayMarginLiveData)
        }
    }

    fun toWithdrawMargin(){
        viewModelScope.launch {
            repo.toWithdrawMargin(toWithdrawMarginLiveData)
        }
    }

    fun withdrawMargin(payPrice: String,payType: Int,withdrawZhifubaoAccount: String,withdrawZhifubaoRealname: String){
        viewModelScope.launch {
            repo.withdrawMargin(payPrice,payType,withdrawZhifubaoAccount,withdrawZhifubaoRealname,withdrawMarginLiveData)
        }
    }


    fun getMyExposure(){
        viewModelScope.launch {
            repo.getMyExposure(getMyExposureLiveData)
        }
    }

    /**
     * Null payPrice or num is passed on unchanged; this class does no checking.
     */
    fun balancePayExposure(payPrice: String?,num: String?){
        viewModelScope.launch {
            repo.balancePayExposure(payPrice, num,balancePayExposureLiveData)
        }
    }

    fun createExposureOrder(payPrice: String?,num: String?){
        viewModelScope.launch {
            repo.createExposureOrder(payPrice, num,createExposureOrderLiveData)
        }
    }

    /**
     * Takes the same input as alipayExposureOrder, but its result is a WeiXinPayInfoBean rather
     * than a String.
     */
    fun exposureOrder(payNum: String?){
        viewModelScope.launch {
            repo.exposureOrder(payNum,exposureOrderLiveData)
        }
    }

    fun alipayExposureOrder(payNum: String?){
        viewModelScope.launch {
            repo.alipayExposureOrder(payNum,alipayExposureOrderLiveData)
        }
    }


}
