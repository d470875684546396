package com.alveria.jiubangzhu.constants

object UserConstants {

    /**
     * 用户: 1 客人 2 商家 3 施工方 4 员工
     */
    const val USER_ROLE_CUSTOMER = 1
    /**
     * Role codes start at 1, while the auth status codes below start at 0.
     */
    const val USER_ROLE_SELLER = 2
    const val USER_ROLE_CONSTRUCTION_PARTY = 3
    const val USER_ROLE_STAFF = 4

    /**
     * 认证状态
     * no_submission: 0// 没提交认证
    reviewing: 1// 正在审核
    review_pass: 2// 审核通过
    review_refuse: 3// 审核拒绝
    vip_transform: 4// 平台转商家，无需提交认证
     */
    const val auth_status_notSub = 0
    const val auth_status_reviewing = 1
    const val auth_status_reviewPass = 2
    const val auth_status_reviewRefuse = 3
    /**
     * A platform-converted seller is never submitted, so it has no reviewing step.
     */
    const val auth_status_vipTransform = 4
}
