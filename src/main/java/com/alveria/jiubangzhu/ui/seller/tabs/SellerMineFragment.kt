/*
 * Shows the seller's profile tab: the cached avatar and nickname, order-count badges, and entry
 * points to seller pages. Each time the fragment becomes visible it asks UserProfileViewModel for
 * the profile and OrderViewModel for order counts. A successful profile is saved into
 * UserProfileManager and then redrawn from there. Successful counts are rebroadcast on the
 * LiveEventBus key "order_num", and this fragment's own observer on that key sets the badges.
 * Logout goes through the view model and, on success, clears the stored profile and moves to
 * LoginActivity. Sharing sends a WeChat request through the API registered in initData.
 */
package com.alveria.jiubangzhu.ui.seller.tabs

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.databinding.FragmentSellerMineBinding
import com.alveria.jiubangzhu.dialog.ShareOptionsDialog
import com.alveria.jiubangzhu.event.order.OrderNumEvent
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.login.LoginActivity
import com.alveria.jiubangzhu.ui.mine.AboutUsActivity
import com.alveria.jiubangzhu.ui.mine.AutoAddPriceActivity
import com.alveria.jiubangzhu.ui.mine.CashBackActivity
import com.alveria.jiubangzhu.ui.mine.ContactServiceActivity
import com.alveria.jiubangzhu.ui.mine.FeedBackActivity
import com.alveria.jiubangzhu.ui.mine.MyWalletActivity
import com.alveria.jiubangzhu.ui.mine.PersonalInfoActivity
import com.alveria.jiubangzhu.ui.mine.SettingActivity
import com.alveria.jiubangzhu.ui.mine.SubSellerSettlementActivity
import com.alveria.jiubangzhu.ui.order.SellAllOrderListActivity
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.jiubangzhu.viewmodel.UserProfileViewModel
import com.alveria.jiubangzhu.wxapi.WeiXinUtils
import com.alveria.lib_common.R
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.net.DataState
import com.alveria.lib_common.utils.AppHelper
import com.alveria.lib_common.utils.GlideUtils
import com.alveria.lib_common.utils.singleClick
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * The LiveData observers use this fragment as lifecycle owner, so their updates stop once it is
 * destroyed.
 */
class SellerMineFragment : BaseBZFragment<FragmentSellerMineBinding>() {
    companion object {
        /**
         * Takes no arguments, so every instance is set up the same way.
         */
        fun newInstance(): SellerMineFragment {
            return SellerMineFragment()
        }
    }

    /**
     * Assigned in initData and read by the share callback, so a share that runs before initData
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var weiXinApi: IWXAPI
    /**
     * Built directly through NewInstanceFactory.create, so the instance belongs to this fragment
     * object rather than coming from a ViewModelStore. The same holds for orderViewModel.
     */
    val viewModel = ViewModelProvider.NewInstanceFactory()
        .create(UserProfileViewModel::class.java)
    private val orderViewModel: OrderViewModel = ViewModelProvider.NewInstanceFactory()
        .create(OrderViewModel::class.java)

    override fun initView() {
        // Renders whatever profile UserProfileManager already holds, so the header is filled
        // before the refresh started in onSupportVisible returns.
        showUserInfo()
        binding.bzTitleBar.setRightInfo(R.drawable.icon_white_setting) {
            SettingActivity.start(_mActivity)
        }
        binding.ivAvatar.singleClick {
            PersonalInfoActivity.start(_mActivity)
        }
        binding.llUserName.singleClick {
            PersonalInfoActivity.start(_mActivity)
        }
        // The integer passed to SellAllOrderListActivity.start selects which list the screen opens
        // on, and 0 is used for all orders.
        binding.llAllOrder.singleClick {
            SellAllOrderListActivity.start(_mActivity, 0)
        }
        binding.llDaizhifu.singleClick {
            SellAllOrderListActivity.start(_mActivity, 2)
        }
        binding.llDaijiedan.singleClick {
            SellAllOrderListActivity.start(_mActivity, 2)
        }
        binding.llShigongzhong.singleClick {
            SellAllOrderListActivity.start(_mActivity, 3)
        }
        binding.llDaiShenHe.singleClick {
            SellAllOrderListActivity.start(_mActivity, 4)
        }
        binding.llYiwancheng.singleClick {
            SellAllOrderListActivity.start(_mActivity, 5)
        }
        binding.llShouhoudan.singleClick {
            SellAllOrderListActivity.start(_mActivity, 6)
        }
        binding.itemVerificationInfo.singleClick {
            SubSellerSettlementActivity.start(_mActivity, 2)
        }
        binding.itemMyWallet.singleClick {
            //我的钱包
            MyWalletActivity.start(_mActivity)
        }
        binding.itemAutoMakeUp.singleClick {
            //自动补差价设置
            AutoAddPriceActivity.start(_mActivity)
        }
        binding.itemFeedBack.singleClick {
            //意见反馈
            FeedBackActivity.start(_mActivity)
        }
        binding.itemAboutUs.singleClick {
            //关于我们
            AboutUsActivity.start(_mActivity)
        }
        binding.itemContactService.singleClick {
            //联系客服
            ContactServiceActivity.start(_mActivity)
        }
        binding.itemCashBack.singleClick {
            //返现页面
            CashBackActivity.start(_mActivity)
        }
        binding.itemShareFriends.singleClick {
            //分享给朋友
            XPopup.Builder(_mActivity).asCustom(
                ShareOptionsDialog(_mActivity, object : ShareOptionsDialog.IShareOptionsListener {
                    // it is the option picked in ShareOptionsDialog. WeiXinUtils.shareUrl turns it
                    // into the request that is sent through the API registered in initData.
                    override fun onShare(it: Int) {
                        weiXinApi.sendReq(WeiXinUtils.shareUrl(_mActivity, it))
                    }
                })
            ).show()
        }

        // Uses a plain click listener rather than singleClick, so each tap shows the loading state
        // and issues another logout call. The result arrives through logoutLiveData in initData.
        binding.btnLoginOut.setOnClickListener {
            showLoading()
            viewModel.logout()
        }
    }

    /**
     * Runs each time the tab becomes visible, so the profile and order counts are fetched again on
     * every return. Results come back through the observers attached in initData.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        viewModel.getUserInfo()
        orderViewModel.getOrderNum()
    }

    override fun initData() {
        //注册微信
        weiXinApi = WeiXinUtils.regToWx(_mActivity)
        viewModel.userInfoLiveData.observe(this) {
            handleDataSuccess(it) {
                // result!! throws if a successful response carries no result. The profile is saved
                // first and then read back by showUserInfo rather than used directly.
                UserProfileManager.getInstance().saveUserInfo(it.result!!)
                showUserInfo()
            }
        }
        viewModel.logoutLiveData.observe(this) {
            handleData(it, "退出登录失败！") {
                // The stored profile is cleared before AppHelper is asked to finish the activities
                // and open LoginActivity.
                UserProfileManager.getInstance().logOut()
                AppHelper.getInstance().finishAllActivitiesToNew(LoginActivity::class.java)
            }
        }
        orderViewModel.getOrderNumLiveData.observe(this) {
            // Only successful responses are rebroadcast, so failures post nothing and the badges
            // keep their last values. Counts go out on the shared "order_num" key, so the observer
            // below and any other subscriber to that key receive them.
            if (DataState.STATE_SUCCESS == it.dataState) {
                //同步订单数量
                LiveEventBus.get<OrderNumEvent>("order_num").post(OrderNumEvent(it.result!!))
            }
        }
        LiveEventBus.get<OrderNumEvent>("order_num").observe(this) {
            // Every event posted under "order_num" must be an OrderNumEvent; any other type throws
            // ClassCastException.
            // Status codes map to badges as 1 待支付, 2 待接单, 3 施工中, 6 待审核, 4 已完成, 5 售后单. Other
            // statuses are ignored, and a badge whose status is absent from the list keeps its
            // previous state.
            it.dataList.forEach { item ->
                if ("1" == item.status) {
                    //待支付
                    if (item.num > 0) {
                        // Example: num 3 shows the badge with text "3", while num 0 or a negative
                        // value hides it. The other five branches follow the same rule for their
                        // own badge.
                        binding.tvDaizhifuNum.isVisible = true
                        binding.tvDaizhifuNum.text = item.num.toString()
                    } else {
                        binding.tvDaizhifuNum.isVisible = false
                    }
                }
                if ("2" == item.status) {
                    //待接单
                    if (item.num > 0) {
                        binding.tvDaijiedanNum.isVisible = true
                        binding.tvDaijiedanNum.text = item.num.toString()
                    } else {
                        binding.tvDaijiedanNum.isVisible = false
                    }
                }
                if ("3" == item.status) {
                    //施工中
                    if (item.num > 0) {
                        binding.tvShigongzhongNum.isVisible = true
                        binding.tvShigongzhongNum.text = item.num.toString()
                    } else {
                        binding.tvShigongzhongNum.isVisible = false
                    }
                }
                if ("6" == item.status) {
                    //待审核
                    if (item.num > 0) {
                        binding.tvDaiShenHeNum.isVisible = true
                        binding.tvDaiShenHeNum.text = item.num.toString()
                    } else {
                        binding.tvDaiShenHeNum.isVisible = false
                    }
                }
                if ("4" == item.status) {
                    //已完成
                    if (item.num > 0) {
                        binding.tvYiwanchengNum.isVisible = true
                        binding.tvYiwanchengNum.text = item.num.toString()
                    } else {
                        binding.tvYiwanchengNum.isVisible = false
                    }
                }
                if ("5" == item.status) {
                    //售后单
                    if (item.num > 0) {
                        binding.tvShouhoudanNum.isVisible = true
                        binding.tvShouhoudanNum.text = item.num.toString()
                    } else {
                        binding.tvShouhoudanNum.isVisible = false
                    }
                }
            }
        }
    }

    private fun showUserInfo() {
        // Loads the stored avatar as a circular image. The nickname below comes from the same
        // cached profile, so both reflect whatever UserProfileManager held at the time of the
        // call.
        GlideUtils.loadCircle(
            _mActivity,
            UserProfileManager.getInstance().userAvatar,
            binding.ivAvatar
        )
        binding.tvUserName.text = UserProfileManager.getInstance().userNick
    }
}
