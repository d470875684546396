/*
 * Shows a construction worker's profile tab: avatar, nickname, star rating, verification status
 * and a count badge for each order status, with rows that open other screens. initView shows the
 * cached profile and wires every click handler. initData registers the observers that react to
 * network results. onSupportVisible asks for fresh user info and order counts each time the tab
 * becomes visible. Order counts are not drawn directly: the counts observer posts them on the
 * LiveEventBus channel "order_num", and a second observer on that channel updates the badges.
 * Logout clears the local profile and restarts the app at LoginActivity.
 */
package com.alveria.jiubangzhu.ui.construction.tabs

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.FragmentConstructionMineBinding
import com.alveria.jiubangzhu.dialog.ShareOptionsDialog
import com.alveria.jiubangzhu.event.order.OrderNumEvent
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.login.LoginActivity
import com.alveria.jiubangzhu.ui.mine.SettingActivity
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.jiubangzhu.viewmodel.UserProfileViewModel
import com.alveria.jiubangzhu.wxapi.WeiXinUtils
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.net.DataState
import com.alveria.lib_common.utils.AppHelper
import com.alveria.lib_common.utils.GlideUtils
import com.alveria.lib_common.utils.singleClick
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alveria.jiubangzhu.ui.mine.PersonalInfoActivity
import com.alveria.jiubangzhu.ui.order.ConstructAllOrderActivity
import com.alveria.jiubangzhu.ui.mine.SubConstructionSettlementActivity
import com.alveria.jiubangzhu.ui.mine.MyWalletActivity
import com.alveria.jiubangzhu.ui.mine.FeedBackActivity
import com.alveria.jiubangzhu.ui.mine.AboutUsActivity
import com.alveria.jiubangzhu.ui.mine.EvaluateListActivity
import com.alveria.jiubangzhu.ui.mine.ContactServiceActivity
import com.alveria.jiubangzhu.ui.mine.ConstructionCategoryActivity
import com.alveria.jiubangzhu.ui.mine.BondActivity
import com.alveria.jiubangzhu.ui.mine.ExposureBitActivity
import com.alveria.jiubangzhu.ui.store.StoreManagementActivity
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.openapi.IWXAPI

class ConstructionMineFragment : BaseBZFragment<FragmentConstructionMineBinding>() {
    companion object {
        fun newInstance(): ConstructionMineFragment {
            return ConstructionMineFragment()
        }
    }

    /**
     * Assigned in initData. A share tap that arrives before initData has run would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var weiXinApi: IWXAPI
    /**
     * NewInstanceFactory.create only calls the no-argument constructor and stores nothing in a
     * ViewModelStore, so each fragment instance owns a fresh view model that is not kept across
     * recreation.
     */
    val viewModel = ViewModelProvider
        .NewInstanceFactory()
        .create(UserProfileViewModel::class.java)

    /**
     * Built the same way as viewModel, so it is also a separate instance owned only by this
     * fragment object.
     */
    private val orderViewModel = ViewModelProvider
        .NewInstanceFactory()
        .create(OrderViewModel::class.java)

    /**
     * Cached profile data is drawn first, so the header is filled before any network reply
     * arrives.
     */
    override fun initView() {
        showUserInfo()
        val basicInfo = UserProfileManager.getInstance().basicInfo
        // The exposure row shows only when cached basic info exists and its isExposure equals 1. A
        // null basicInfo hides it.
        binding.itemExposureBit.visibility =
            if (basicInfo != null && 1 == basicInfo.isExposure) View.VISIBLE else View.GONE

        binding.bzTitleBar.setRightInfo(com.alveria.lib_common.R.drawable.icon_white_setting, {
            SettingActivity.start(_mActivity)
        })

        binding.llUserInfo.singleClick {
            PersonalInfoActivity.start(_mActivity)
        }

        binding.llStar.singleClick {
            EvaluateListActivity.start(
                _mActivity
            )
        }

        // Each order row passes its own position to ConstructAllOrderActivity: all orders is 0,
        // then 1 to 7 follow the order in which the rows are wired here.
        binding.llAllOrder.singleClick {
            ConstructAllOrderActivity.start(
                _mActivity,
                0
            )
        }
        binding.llDaiyuyue.singleClick {
            ConstructAllOrderActivity.start(
                _mActivity,
                1
            )
        }
        binding.llDaishigong.singleClick {
            ConstructAllOrderActivity.start(
                _mActivity,
                2
            )
        }
        binding.llShigongzhong.singleClick {
            ConstructAllOrderActivity.start(
                _mActivity,
                3
            )
        }
        binding.llDaiqueren.singleClick {
            ConstructAllOrderActivity.start(
                _mActivity,
                4
            )
        }
        binding.llDaijiesaun.singleClick {
            ConstructAllOrderActivity.start(
                _mActivity,
                5
            )
        }
        binding.llYiwancheng.singleClick {
            ConstructAllOrderActivity.start(
                _mActivity,
                6
            )
        }
        binding.llShouhoudan.singleClick {
            ConstructAllOrderActivity.start(
                _mActivity,
                7
            )
        }

        //认证信息
        binding.itemVerificationInfo.singleClick {
            SubConstructionSettlementActivity.start(_mActivity, 2)
        }

        //我的钱包
        binding.itemMyWallet.singleClick {
            MyWalletActivity.start(_mActivity)
        }

        //意见反馈
        binding.itemFeedBack.singleClick {
            FeedBackActivity.start(_mActivity)
        }

        //关于我们
        binding.itemAboutUs.singleClick {
            AboutUsActivity.start(_mActivity)
        }

        //联系客服
        binding.itemContactService.singleClick {
            ContactServiceActivity.start(_mActivity)
        }


        binding.itemConstructionCategory.singleClick {
            ConstructionCategoryActivity.start(_mActivity)
        }

        binding.itemBond.singleClick {
            BondActivity.start(_mActivity)
        }

        binding.itemExposureBit.singleClick {
            ExposureBitActivity.start(_mActivity)
        }

        //我的门店
        binding.itemMyStore.singleClick {
            StoreManagementActivity.start(_mActivity)
        }

        //分享
        binding.itemShareFriends.singleClick {
            // Opens ShareOptionsDialog through XPopup. When the user picks an option, its type
            // goes to WeiXinUtils.shareUrl, and the request built from it is sent through
            // weiXinApi.
            XPopup.Builder(_mActivity)
                .asCustom(
                    ShareOptionsDialog(
                        _mActivity,
                        object : ShareOptionsDialog.IShareOptionsListener {
                            override fun onShare(type: Int) {
                                weiXinApi.sendReq(
                                    WeiXinUtils.shareUrl(
                                        _mActivity,
                                        type
                                    )
                                )
                            }
                        }
                    )
                )
                .show()
        }

        // Unlike the other rows, this uses plain setOnClickListener rather than singleClick. Each
        // tap shows loading and calls logout, and the result is handled by the logoutLiveData
        // observer in initData.
        binding.btnLoginOut.setOnClickListener {
            showLoading()
            viewModel.logout()
        }
    }


    /**
     * Runs on every visibility change, so returning to this tab refetches both. The results reach
     * the screen only through the observers registered in initData.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        viewModel.getUserInfo()
        orderViewModel.getOrderNum()
    }

    /**
     * Holds the storeStatus from the latest successful user-info reply. It is 2 until the first
     * such reply arrives.
     */
    private var mStoreStatus = 2
    override fun initData() {
        // Registers with WeChat and keeps the returned API object, which the share dialog's
        // callback needs.
        weiXinApi = WeiXinUtils.regToWx(_mActivity)
        //获取用户信息
        viewModel.userInfoLiveData.observe(this) {
            // The profile is saved before showUserInfo is called, because showUserInfo reads
            // avatar and nickname from UserProfileManager rather than from this reply. Swapping
            // the two would redraw stale data.
            handleDataSuccess(it) {
                //数据缓存
                UserProfileManager.getInstance().saveUserInfo(it.result!!)
                showUserInfo()
                mStoreStatus = it.result!!.storeStatus
                binding.ratingBar.setStar(it.result!!.evaluationStar)
                // Status 0 and 2 clear the verification text, 1 shows the reviewing text in the
                // primary color, and 3 shows the refusal text in red. Any other value leaves the
                // text and color from the previous reply.
                when (it.result!!.storeStatus) {
                    0 -> {
                        binding.itemVerificationInfo.status = ""
                    }
                    1 -> {
                        binding.itemVerificationInfo.status =
                            getString(R.string.auth_status_reviewing)
                        binding.itemVerificationInfo.statusColor =
                            _mActivity.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary)
                    }
                    2 -> {
                        binding.itemVerificationInfo.status = ""
                    }
                    3 -> {
                        binding.itemVerificationInfo.status =
                            getString(R.string.auth_status_reviewRefuse2)
                        binding.itemVerificationInfo.statusColor =
                            _mActivity.getColor(R.color.orderItemRedTextColor)
                    }
                }
            }
        }

        viewModel.logoutLiveData.observe(this) {
            // On a failed logout, handleData is given a failure message. On success, the local
            // profile is cleared before every activity is finished and LoginActivity is opened, so
            // the login screen starts with no cached user.
            handleData(it, "退出登录失败！") {
                UserProfileManager.getInstance().logOut()
                AppHelper.getInstance().finishAllActivitiesToNew(LoginActivity::class.java)
            }
        }

        orderViewModel.getOrderNumLiveData.observe(this) {
            // Only a successful reply is relayed. Other data states are dropped, so the badges
            // keep their previous values.
            if (DataState.STATE_SUCCESS == it.dataState) {
                // The result is wrapped in OrderNumEvent and posted on the same channel name that
                // the badge observer below listens on. Both names must match.
                LiveEventBus.get<OrderNumEvent>("order_num").post(OrderNumEvent(it.result!!))
            }
        }

        //订单数量
        LiveEventBus.get<OrderNumEvent>("order_num").observe(this) {
            // Anything else posted under "order_num" throws ClassCastException here.
            // A status missing from the list leaves its badge as it was; a count of zero or less
            // hides the badge, and if a status repeats, the last entry wins.
            it.dataList.forEach {
                //待预约
                if ("3" == it.status) {
                    // The server's status strings map to badges as follows: "3" to the daiyuyue
                    // badge, "4" daishigong, "5" shigongzhong, "6" daiqueren, "7" daijiesaun, "8"
                    // yiwancheng and "-2" shouhoudan. For example, an entry with status "5" and
                    // num 2 shows "2" on tvShigongzhongNum, and the same entry with num 0 hides
                    // it.
                    if (it.num > 0) {
                        binding.tvDaiyuyueNum.visibility = View.VISIBLE
                        binding.tvDaiyuyueNum.text = "${it.num}"
                    } else {
                        binding.tvDaiyuyueNum.visibility = View.GONE
                    }
                }
                //待上门
                if ("4" == it.status) {
                    if (it.num > 0) {
                        binding.tvDaishigongNum.visibility = View.VISIBLE
                        binding.tvDaishigongNum.text = "${it.num}"
                    } else {
                        binding.tvDaishigongNum.visibility = View.GONE
                    }
                }
                //施工中
                if ("5" == it.status) {
                    if (it.num > 0) {
                        binding.tvShigongzhongNum.visibility = View.VISIBLE
                        binding.tvShigongzhongNum.text = "${it.num}"
                    } else {
                        binding.tvShigongzhongNum.visibility = View.GONE
                    }
                }
                //待确认
                if ("6" == it.status) {
                    if (it.num > 0) {
                        binding.tvDaiquerenNum.visibility = View.VISIBLE
                        binding.tvDaiquerenNum.text = "${it.num}"
                    } else {
                        binding.tvDaiquerenNum.visibility = View.GONE
                    }
                }
                //待结算
                if ("7" == it.status) {
                    if (it.num > 0) {
                        binding.tvDaijiesaunNum.visibility = View.VISIBLE
                        binding.tvDaijiesaunNum.text = "${it.num}"
                    } else {
                        binding.tvDaijiesaunNum.visibility = View.GONE
                    }
                }
                //已完成
                if ("8" == it.status) {
                    if (it.num > 0) {
                        binding.tvYiwanchengNum.visibility = View.VISIBLE
                        binding.tvYiwanchengNum.text = "${it.num}"
                    } else {
                        binding.tvYiwanchengNum.visibility = View.GONE
                    }
                }
                //售后单
                if ("-2" == it.status) {
                    if (it.num > 0) {
                        binding.tvShouhoudanNum.visibility = View.VISIBLE
                        binding.tvShouhoudanNum.text = "${it.num}"
                    } else {
                        binding.tvShouhoudanNum.visibility = View.GONE
                    }
                }
            }
        }

    }

    /**
     * 显示用户信息
     */
    private fun showUserInfo() {
        // Loads the cached avatar into ivAvatar cropped as a circle and sets the cached nickname.
        // Called from initView and again after each saved user-info reply.
        with(binding) {
            GlideUtils.loadCircle(
                _mActivity,
                UserProfileManager.getInstance().userAvatar,
                ivAvatar
            )
            tvUserName.text = UserProfileManager.getInstance().userNick
        }
    }
}
