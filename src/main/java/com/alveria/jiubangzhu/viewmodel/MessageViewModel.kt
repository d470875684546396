/*
 * Exposes SMS-account actions for a store screen: balance info, package list, recharge orders with
 * three payment routes, template and member lookup, sending, send history, statistics, log and
 * payment status. Each public method launches a coroutine in viewModelScope and passes its
 * arguments, plus one StateLiveData field, to the matching MessageRepository call. That field is
 * typed for the result of that request. Nothing orders the calls, and repeating one runs another
 * request into the same field. Coroutines are cancelled when the ViewModel is cleared.
 */
package com.alveria.jiubangzhu.viewmodel

import androidx.lifecycle.viewModelScope
import com.alveria.jiubangzhu.bean.WeiXinPayInfoBean
import com.alveria.jiubangzhu.bean.mine.CreatePayOrderBean
import com.alveria.jiubangzhu.bean.order.OrderPayNumBean
import com.alveria.jiubangzhu.bean.order.PayStatusBean
import com.alveria.jiubangzhu.bean.store.MemberListBean
import com.alveria.jiubangzhu.bean.store.MessageFlowBean
import com.alveria.jiubangzhu.bean.store.SmsDetailBean
import com.alveria.jiubangzhu.bean.store.SmsInfoBean
import com.alveria.jiubangzhu.bean.store.SmsPackageListBean
import com.alveria.jiubangzhu.bean.store.SmsSendTongJiBean
import com.alveria.jiubangzhu.bean.store.SmsTemplateListBean
import com.alveria.jiubangzhu.repository.MessageRepository
import com.alveria.lib_common.base.BaseViewModel
import com.alveria.lib_common.net.StateLiveData
import kotlinx.coroutines.launch

class MessageViewModel : BaseViewModel() {

    /**
     * One repository instance is created with the ViewModel and shared by every request.
     */
    private val repo = MessageRepository()

    fun getSmsInfo(storeId: String?) {
        viewModelScope.launch {
            repo.getSmsInfo(storeId,smsInfoLiveData)
        }
    }

    fun getSmsPackageList(storeId: String?) {
        viewModelScope.launch {
            repo.getSmsPackageList(storeId,getSmsPackageListLiveData)
        }
    }

    fun createSmsRechargeOrder(storeId: String?,payPrice: String?,num: String?) {
        viewModelScope.launch {
            // A null price or count becomes "" through orEmpty, while storeId is forwarded as is,
            // possibly null; for example, payPrice null and num "100" reach the repository as ""
            // and "100".
            repo.createSmsRechargeOrder(storeId,payPrice.orEmpty(),num.orEmpty(),createSmsRechargeOrderLiveData)
        }
    }

    fun smsRechargeOrder(payNum: String?) {
        viewModelScope.launch {
            repo.smsRechargeOrder(payNum.orEmpty(),smsRechargeOrderLiveData)
        }
    }

    /**
     * The pay number is handled as in smsRechargeOrder, but this result field holds a plain String
     * rather than a WeiXinPayInfoBean.
     */
    fun alipaySmsRechargeOrder(payNum: String?) {
        viewModelScope.launch {
            repo.alipaySmsRechargeOrder(payNum.orEmpty(),alipaySmsRechargeOrderLiveData)
        }
    }

    fun balancePaySms(storeId: String?,payPrice: String?,num: String?) {
        viewModelScope.launch {
            repo.balancePaySms(storeId,payPrice.orEmpty(),num.orEmpty(),balancePaySmsLiveData)
        }
    }


    fun getSmsTemplateList(pageNum: Int,pageSize: Int) {
        viewModelScope.launch {
            repo.getSmsTemplateList(pageNum,pageSize,smsTemplateListLiveData)
        }
    }

    fun getMemberList(storeId: String?) {
        viewModelScope.launch {
            repo.getMemberList(storeId,getMemberListLiveData)
        }
    }

    /**
     * params is non-null and passed unchanged; only phons and templateId are defaulted to "".
     */
    fun sendSms(phons: String?,templateId: String?,params: String) {
        viewModelScope.launch {
            repo.sendSms(phons.orEmpty(),templateId.orEmpty(),params,sendSmsLiveData)
        }
    }

    /**
     * isFail is forwarded exactly as the caller gives it; results go to smsListLiveData.
     */
    fun getSendSmsList(storeId: String?,  pageNum: Int,pageSize: Int, isFail: Int) {
        viewModelScope.launch {
            repo.getSendSmsList(storeId,pageNum,pageSize,isFail,smsListLiveData)
        }
    }

    fun getSmsSendTongji(storeId: String?,  flag: Int) {
        viewModelScope.launch {
            repo.getSmsSendTongji(storeId,flag,smsSendTongJiLiveData)
        }
    }

    fun getSmsLogList( pageNum: Int,pageSize: Int) {
        viewModelScope.launch {
            repo.getSmsLogList(pageNum,pageSize,getSmsLogListLiveData)
        }
    }

    /**
     * type is forwarded unchanged, and a null payNum becomes "".
     */
    fun payStatus( payNum: String?,type: Int) {
        viewModelScope.launch {
            repo.payStatus(payNum.orEmpty(),type,payStatusLiveData)
        }
    }

    /**
     * These fields are declared after the methods, but property initializers run during
     * construction, so all are set before any method can be called. They are var, so one can be
     * replaced; a repository call that has already started keeps the instance it received.
     */
    var smsInfoLiveData = StateLiveData<SmsInfoBean>()

    var getSmsPackageListLiveData = StateLiveData<SmsPackageListBean>()

    var createSmsRechargeOrderLiveData = StateLiveData<CreatePayOrderBean>()

    var smsRechargeOrderLiveData = StateLiveData<WeiXinPayInfoBean>()

    var alipaySmsRechargeOrderLiveData = StateLiveData<String>()

    var balancePaySmsLiveData = StateLiveData<OrderPayNumBean>()

    var smsTemplateListLiveData = StateLiveData<List<SmsTemplateListBean>>()
    /**
     * This is a getter alias, so both names return the same object, even after
     * smsTemplateListLiveData is reassigned.
     */
    val getSmsTemplateListLiveData get() = smsTemplateListLiveData

    var getMemberListLiveData = StateLiveData<List<MemberListBean>>()

    var sendSmsLiveData = StateLiveData<String>()

    var smsListLiveData = StateLiveData<List<SmsDetailBean>>()

    var smsSendTongJiLiveData = StateLiveData<List<SmsSendTongJiBean>>()

    var getSmsLogListLiveData = StateLiveData<List<MessageFlowBean>>()


    var payStatusLiveData = StateLiveData<PayStatusBean>()
}
