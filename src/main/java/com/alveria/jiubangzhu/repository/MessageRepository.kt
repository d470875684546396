/*
 * Each suspend method gets the Retrofit Api service from RetrofitManager and passes one service
 * call, as a lambda, to executeResp with a StateLiveData the caller supplies. Nothing is returned,
 * so callers read the outcome from that state object instead of awaiting a value. The calls cover
 * the message home info, SMS packages, recharge orders and their payment, templates, members,
 * sending, statistics, purchase records and payment status.
 */
package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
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
import com.alveria.lib_common.net.BaseRepository
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.StateLiveData

/**
 * Holds no state of its own, and each call fetches the service again from
 * RetrofitManager.getInstance().
 */
class MessageRepository : BaseRepository() {
    //消息管理首页
    suspend fun getSmsInfo(storeId: String?, state: StateLiveData<SmsInfoBean>) {
        // The request is wrapped in a lambda, so executeResp runs it and decides how its result
        // fills state.
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java).getSmsInfo(storeId)
        }, state)
    }

    suspend fun getSmsPackageList(storeId: String?, state: StateLiveData<SmsPackageListBean>) {
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java).getSmsPackageList(storeId)
        }, state)
    }

    /**
     * storeId may be null here and in the other store-scoped calls, and it is passed on unchanged,
     * as are payPrice and num.
     */
    suspend fun createSmsRechargeOrder(storeId: String?, payPrice: String, num: String, state: StateLiveData<CreatePayOrderBean>) {
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java).createSmsRechargeOrder(storeId, payPrice, num)
        }, state)
    }

    /**
     * The three payment calls differ in result type: a WeiXinPayInfoBean here, a plain String for
     * Alipay, and an OrderPayNumBean for balance payment.
     */
    suspend fun smsRechargeOrder(payNum: String, state: StateLiveData<WeiXinPayInfoBean>) {
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java).smsRechargeOrder(payNum)
        }, state)
    }

    suspend fun alipaySmsRechargeOrder(payNum: String, state: StateLiveData<String>) {
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java).alipaySmsRechargeOrder(payNum)
        }, state)
    }

    suspend fun balancePaySms(storeId: String?, payPrice: String, num: String, state: StateLiveData<OrderPayNumBean>) {
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java).balancePaySms(storeId, payPrice, num)
        }, state)
    }

    //集团群发 获取可用模板列表
    suspend fun getSmsTemplateList(pageNum: Int, pageSize: Int, state: StateLiveData<List<SmsTemplateListBean>>) {
        // pageNum and pageSize pass straight through with no checks, as in the other paged lists.
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java).getSmsTemplateList(pageNum, pageSize)
        }, state)
    }

    suspend fun getMemberList(storeId: String?, state: StateLiveData<List<MemberListBean>>) {
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java).getMemberList(storeId)
        }, state)
    }

    /**
     * phons, templateId and params go to the service as given, and this method does not join or
     * encode them.
     */
    suspend fun sendSms(phons: String, templateId: String, params: String, state: StateLiveData<String>) {
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java).sendSms(phons, templateId, params)
        }, state)
    }

    /**
     * isFail is forwarded as an Int without checks, so its valid values are set by the service.
     */
    suspend fun getSendSmsList(storeId: String?, pageNum: Int, pageSize: Int, isFail: Int, state: StateLiveData<List<SmsDetailBean>>) {
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java)
                .getSendSmsList(storeId, pageNum, pageSize, isFail)
        }, state)
    }


    //消息统计
    suspend fun getSmsSendTongji(storeId: String?, flag: Int, state: StateLiveData<List<SmsSendTongJiBean>>) {
        // flag is forwarded unchecked, like isFail above.
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java).getSmsSendTongji(storeId, flag)
        }, state)
    }


    //短信购买记录
    suspend fun getSmsLogList(pageNum: Int, pageSize: Int, state: StateLiveData<List<MessageFlowBean>>) {
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java).getSmsLogList(pageNum, pageSize)
        }, state)
    }

    //查询订单支付状态
    suspend fun payStatus(payNum: String, type: Int, state: StateLiveData<PayStatusBean>) {
        // The status arrives once in state as a PayStatusBean, and nothing here repeats the query.
        executeResp({
            RetrofitManager.getInstance().getService(Api::class.java).payStatus(payNum, type)
        }, state)
    }
}
