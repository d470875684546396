package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.WeiXinPayInfoBean
import com.alveria.jiubangzhu.bean.mine.CarServiceListBean
import com.alveria.jiubangzhu.bean.mine.FlowRecordBean
import com.alveria.jiubangzhu.bean.mine.MarginListBean
import com.alveria.jiubangzhu.bean.mine.MemberCarDetailBan
import com.alveria.jiubangzhu.bean.store.AccountRecordBean
import com.alveria.jiubangzhu.bean.store.MarketingMemberListBean
import com.alveria.jiubangzhu.bean.store.MemberAccountListBean
import com.alveria.jiubangzhu.bean.store.VipDetailBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * Thin pass-through to the Api service: each call looks up the service from RetrofitManager and
 * returns its BaseResp unchanged. Nothing here caches, retries, checks arguments or catches
 * errors, so any exception thrown by a request reaches the calling coroutine, and page numbers,
 * sizes, dates and search text go to the server exactly as given. These are suspend functions, so
 * they must be called from a coroutine.
 */
class StoreRepository {
    /**
     * 获取门店充值卡流水
     */
    suspend fun getMemberAccountList(memberId: String, pageNum: Int, pageSize: Int): BaseResp<List<MemberAccountListBean>> = RetrofitManager.getInstance().getService(Api::class.java).getMemberAccountList(memberId, pageNum, pageSize)

    /**
     * 充值卡详情
     */
    suspend fun details(pageNo: Int, pageSize: Int, startTime: String, endTime: String): BaseResp<List<AccountRecordBean>> = RetrofitManager.getInstance().getService(Api::class.java).details(pageNo, pageSize, startTime, endTime)

    /**
     * 充值保证金列表
     */
    suspend fun getMarginList(pageNum: Int, pageSize: Int): BaseResp<List<MarginListBean>> = RetrofitManager.getInstance().getService(Api::class.java).getMarginList(pageNum, pageSize)

    /**
     * 获取免靠流量记录
     */
    suspend fun getExposureList(pageNum: Int, pageSize: Int): BaseResp<List<FlowRecordBean>> = RetrofitManager.getInstance().getService(Api::class.java).getExposureList(pageNum, pageSize)

    /**
     * 购买免靠额流量包
     */
    suspend fun exposureOrder(payNum: String): BaseResp<WeiXinPayInfoBean> = RetrofitManager.getInstance().getService(Api::class.java).exposureOrder(payNum)

    /**
     * 获取会员列表
     */
    suspend fun getMarketingMemberList(pageNum: Int, pageSize: Int, preciseSearch: String, flag: String): BaseResp<List<MarketingMemberListBean>> = RetrofitManager.getInstance().getService(Api::class.java).getMarketingMemberList(pageNum, pageSize, preciseSearch, flag)

    /**
     * 维修记录列表
     */
    suspend fun getMemberCarServiceList(carId: String, pageNum: Int, pageSize: Int): BaseResp<List<CarServiceListBean>> = RetrofitManager.getInstance().getService(Api::class.java).getMemberCarServiceList(carId, pageNum, pageSize)

    /**
     * 会员车辆详情
     */
    suspend fun getMemberCarDetail(carId: String): BaseResp<MemberCarDetailBan> = RetrofitManager.getInstance().getService(Api::class.java).getMemberCarDetail(carId)

    /**
     * 会员详情
     */
    suspend fun getMemberDetail(memberId: String): BaseResp<VipDetailBean> = RetrofitManager.getInstance().getService(Api::class.java).getMemberDetail(memberId)
}
