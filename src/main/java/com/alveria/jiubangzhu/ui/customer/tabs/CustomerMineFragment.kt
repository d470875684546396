/*
 * Shows the customer's "mine" tab: the avatar and nickname, a badge count for each order status,
 * and entries for settlement applications, feedback, about, contact, sharing and logout. initView
 * sets up click handlers that open other activities, and onSupportVisible asks the two view models
 * for fresh user info and order counts. initData observes the results. The profile is saved to
 * UserProfileManager, redrawn, and its shopStatus and storeStatus are copied into fields that
 * decide what the settlement clicks do. Order counts are re-posted on the "order_num" LiveEventBus
 * channel, and this fragment also listens to that channel to update the badges. weiXinApi is only
 * assigned in initData, so the share click depends on initData having run first.
 */
package com.alveria.jiubangzhu.ui.customer.tabs

import android.view.View
import android.widget.Checkable

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.FragmentCustomerMineBinding
import com.alveria.jiubangzhu.dialog.ShareOptionsDialog
import com.alveria.jiubangzhu.event.order.OrderNumEvent
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.login.LoginActivity
import com.alveria.jiubangzhu.ui.mine.AboutUsActivity
import com.alveria.jiubangzhu.ui.mine.ContactServiceActivity
import com.alveria.jiubangzhu.ui.mine.FeedBackActivity
import com.alveria.jiubangzhu.ui.mine.PersonalInfoActivity
import com.alveria.jiubangzhu.ui.mine.ResultSuccessActivity
import com.alveria.jiubangzhu.ui.mine.SettingActivity
import com.alveria.jiubangzhu.ui.mine.SubConstructionSettlementActivity
import com.alveria.jiubangzhu.ui.mine.SubSellerSettlementActivity
import com.alveria.jiubangzhu.ui.mine.SubVipConstructionSettlementActivity
import com.alveria.jiubangzhu.ui.order.CustomerAllOrderActivity
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.jiubangzhu.viewmodel.UserProfileViewModel
import com.alveria.jiubangzhu.wxapi.WeiXinUtils
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.net.DataState
import com.alveria.lib_common.utils.AppHelper
import com.alveria.lib_common.utils.GlideUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.lastClickTime
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.openapi.IWXAPI

class CustomerMineFragment : BaseBZFragment<FragmentCustomerMineBinding>() {

    companion object {
        fun newInstance() = CustomerMineFragment()
    }

    /**
     * Both hold 0 until the first user info arrives. The code treats 1 as under review, 3 as
     * refused, and 0 or 2 as having no status text.
     */
    private var shopStatus = 0
    private var storeStatus = 0

    /**
     * Assigned in initData. The share dialog callback reads it, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var weiXinApi: IWXAPI

    /**
     * NewInstanceFactory.create builds a plain instance with no ViewModelStore, so each fragment
     * instance has its own view models.
     */
    val viewModel = ViewModelProvider.NewInstanceFactory().create(UserProfileViewModel::class.java)
    private val orderViewModel =
        ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)

    // Ignores repeated clicks within 1500 ms, except on checkable views
    private fun View.setOnSingleClickListener(action: () -> Unit) {
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is one shared value from lib_common, so a click on any guarded view
            // blocks the others for the window. For example, a click at t=1000 and another at
            // t=2000 are 1000 ms apart, which is not over 1500, so the second is ignored.
            if (currentTimeMillis - lastClickTime > 1500L || this is Checkable) {
                lastClickTime = currentTimeMillis
                action()
            }
        }
    }

    override fun initView() {
        showUserInfo()
        // The title bar's right icon opens the settings screen.
        binding.bzTitleBar.setRightInfo(com.alveria.lib_common.R.drawable.icon_white_setting) {
            SettingActivity.start(_mActivity)
        }
        binding.run {
            ivAvatar.setOnSingleClickListener { PersonalInfoActivity.start(_mActivity) }
            llUserName.setOnSingleClickListener { PersonalInfoActivity.start(_mActivity) }

            // The index passed here lines up with the status strings the badges use below. For
            // example, index 1 opens the list whose count arrives as status "1" on tvDaijiedanNum.
            llAllOrder.setOnSingleClickListener { CustomerAllOrderActivity.start(_mActivity, 0) }
            llDaijiedan.setOnSingleClickListener { CustomerAllOrderActivity.start(_mActivity, 1) }
            llShigongzhong.setOnSingleClickListener { CustomerAllOrderActivity.start(_mActivity, 2) }
            llDaipingjia.setOnSingleClickListener { CustomerAllOrderActivity.start(_mActivity, 3) }
            llYiwancheng.setOnSingleClickListener { CustomerAllOrderActivity.start(_mActivity, 4) }
            llShouhoudan.setOnSingleClickListener { CustomerAllOrderActivity.start(_mActivity, 5) }

            // This is checked once, when the view is built, so a later change in VIP state does
            // not hide these entries.
            if (UserProfileManager.getInstance().checkIsVip()) {
                itemSellerSettlement.visibility = View.GONE
                itemConstructionSettlement.visibility = View.GONE
            }

            itemSellerSettlement.setOnSingleClickListener {
                // With shopStatus 0 or 3 (none or refused), any store status other than 0 or 3
                // blocks the seller application. For example, shopStatus=0 and storeStatus=1 only
                // shows the toast. shopStatus 2 skips this check entirely.
                if (shopStatus == 0 || shopStatus == 3) {
                    if (storeStatus != 0 && storeStatus != 3) {
                        ToastUtils.getInstance().toast("您已申请施工门店")
                        return@setOnSingleClickListener
                    }
                }
                // A seller application under review opens the waiting result page instead of the
                // form.
                if (shopStatus == 1) {
                    ResultSuccessActivity.start(
                        _mActivity, getString(
                            R.string.subApplication
                        ), getString(
                            R.string.subSettlementWaitingReview
                        )
                    )
                    return@setOnSingleClickListener
                }
                // Every remaining case opens the form and passes the current shopStatus along.
                SubSellerSettlementActivity.start(_mActivity, shopStatus)
            }

            itemConstructionSettlement.setOnSingleClickListener {

                // This mirrors the seller rule. With storeStatus 0 or 3, a shopStatus other than 0
                // or 3 blocks the store application. For example, storeStatus=3 and shopStatus=2
                // only toasts.
                if (storeStatus == 0 || storeStatus == 3) {
                    if (shopStatus != 0 && shopStatus != 3) {
                        ToastUtils.getInstance().toast("您已申请卖家")
                        return@setOnSingleClickListener
                    }
                }
                // A store application under review opens the waiting result page.
                if (storeStatus == 1) {
                    ResultSuccessActivity.start(
                        _mActivity, getString(
                            R.string.subApplication
                        ), getString(
                            R.string.subSettlementWaitingReview
                        )
                    )
                    return@setOnSingleClickListener
                }
                SubConstructionSettlementActivity.start(_mActivity, storeStatus)
            }

            itemVipConstructionSettlement.setOnSingleClickListener {
                // Here a status of 1 or 2 on either side blocks the VIP entry, while 0 or 3 lets
                // it through. For example, shopStatus=3 and storeStatus=0 opens the VIP form.
                if (shopStatus == 1 || shopStatus == 2) {
                    ToastUtils.getInstance().toast("您已申请卖家")
                    return@setOnSingleClickListener
                }

                if (storeStatus == 1 || storeStatus == 2) {
                    ToastUtils.getInstance().toast("您已申请施工门店")
                    return@setOnSingleClickListener
                }
                // The VIP form is always started with status 0.
                SubVipConstructionSettlementActivity.start(_mActivity, 0)
            }

            itemFeedBack.setOnSingleClickListener {
                FeedBackActivity.start(_mActivity)
            }
            itemAboutUs.setOnSingleClickListener {
                AboutUsActivity.start(_mActivity)
            }
            itemContactService.setOnSingleClickListener {
                ContactServiceActivity.start(_mActivity)
            }
            itemShareFriends.setOnSingleClickListener {
                val dialog =
                    ShareOptionsDialog(_mActivity, object : ShareOptionsDialog.IShareOptionsListener {
                        // The scene chosen in the dialog is passed straight to the WeChat share
                        // request built by WeiXinUtils.
                        override fun onShare(scene: Int) {
                            weiXinApi.sendReq(WeiXinUtils.shareUrl(_mActivity, scene))
                        }
                    })
                XPopup.Builder(_mActivity).asCustom(dialog).show()
            }

            // 退出登录按钮
            btnLoginOut.setOnClickListener {
                showLoading()
                viewModel.logout()
            }
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Both requests are issued every time the tab becomes visible, so the profile, settlement
        // statuses and badges are refreshed on each return to it.
        viewModel.getUserInfo()
        orderViewModel.getOrderNum()
    }

    override fun initData() {
        weiXinApi = WeiXinUtils.regToWx(_mActivity)
        viewModel.userInfoLiveData.observe(this, Observer {
            handleDataSuccess(it) {
                // result is force-unwrapped, so a success with a null result throws. The profile
                // is saved before showUserInfo because showUserInfo reads from UserProfileManager,
                // not from this response.
                UserProfileManager.getInstance().saveUserInfo(it.result!!)
                showUserInfo()
                shopStatus = it.result!!.shopStatus
                storeStatus = it.result!!.storeStatus
                // Only 1 and 3 set a colour, while 0 and 2 clear the text. Any other code leaves
                // whatever status text and colour were shown before.
                when (it.result!!.shopStatus) {
                    1 -> {
                        binding.itemSellerSettlement.setStatus(getString(R.string.auth_status_reviewing))
                        binding.itemSellerSettlement
                            .setStatusColor(_mActivity.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary))
                    }
                    2, 0 -> {
                        binding.itemSellerSettlement.setStatus("")
                    }
                    3 -> {
                        binding.itemSellerSettlement.setStatus(getString(R.string.auth_status_reviewRefuse))
                        binding.itemSellerSettlement
                            .setStatusColor(_mActivity.getColor(R.color.orderItemRedTextColor))
                    }
                }
                // The same mapping is applied to the construction store entry.
                when (it.result!!.storeStatus) {
                    1 -> {
                        binding.itemConstructionSettlement.setStatus(getString(R.string.auth_status_reviewing))
                        binding.itemConstructionSettlement
                            .setStatusColor(_mActivity.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary))
                    }
                    2, 0 -> {
                        binding.itemConstructionSettlement.setStatus("")
                    }
                    3 -> {
                        binding.itemConstructionSettlement.setStatus(getString(R.string.auth_status_reviewRefuse))
                        binding.itemConstructionSettlement
                            .setStatusColor(_mActivity.getColor(R.color.orderItemRedTextColor))
                    }
                }

            }
        })
        viewModel.logoutLiveData.observe(this, Observer {
            // The failure message is passed to handleData. On success the local profile is cleared
            // and every activity is finished in favour of LoginActivity.
            handleData(it, "退出登录失败！") {
                UserProfileManager.getInstance().logOut()
                AppHelper.getInstance().finishAllActivitiesToNew(LoginActivity::class.java)
            }
        })

        // Only STATE_SUCCESS is forwarded to the event bus, and every other state is ignored here.
        orderViewModel.getOrderNumLiveData.observe(this, Observer {
            when (it.dataState) {
                DataState.STATE_SUCCESS -> {
                    // The counts are not applied directly. They go out on "order_num", and the
                    // observer below draws them, so anything else posting on that key also updates
                    // these badges.
                    LiveEventBus.get<OrderNumEvent>("order_num").post(OrderNumEvent(it.result!!))
                }
                else -> {}
            }
        })
        // 监听订单数量
        LiveEventBus.get<OrderNumEvent>("order_num")
            .observe(this, Observer {
                // Anything posted on "order_num" must be an OrderNumEvent, or this throws.
                val list = it.dataList
                // Each entry's status string picks one badge: a count above 0 shows it with the
                // number, and 0 or less hides it. For example, status "2" with num 3 shows "3" on
                // tvShigongzhongNum. A status missing from the list leaves its badge as it was.
                for (bean in list) {
                    if ("1" == bean.status){
                        if (bean.num > 0) {
                            binding.tvDaijiedanNum.visibility = View.VISIBLE
                            binding.tvDaijiedanNum.text = bean.num.toString()
                        } else {
                            binding.tvDaijiedanNum.visibility = View.GONE
                        }
                    }
                    if ("2" == bean.status) {
                        if (bean.num > 0) {
                            binding.tvShigongzhongNum.visibility = View.VISIBLE
                            binding.tvShigongzhongNum.text = bean.num.toString()
                        } else {
                            binding.tvShigongzhongNum.visibility = View.GONE
                        }
                    }
                    if ("3" == bean.status) {
                        if (bean.num > 0) {
                            binding.tvDaipingjiaNum.visibility = View.VISIBLE
                            binding.tvDaipingjiaNum.text = bean.num.toString()
                        } else {
                            binding.tvDaipingjiaNum.visibility = View.GONE
                        }
                    }
                    if ("4" == bean.status) {
                        if (bean.num > 0) {
                            binding.tvYiwanchengNum.visibility = View.VISIBLE
                            binding.tvYiwanchengNum.text = bean.num.toString()
                        } else {
                            binding.tvYiwanchengNum.visibility = View.GONE
                        }
                    }
                    if ("5" == bean.status) {
                        if (bean.num > 0) {
                            binding.tvShouhoudanNum.visibility = View.VISIBLE
                            binding.tvShouhoudanNum.text = bean.num.toString()
                        } else {
                            binding.tvShouhoudanNum.visibility = View.GONE
                        }
                    }
                }
            })
    }

    /**
     * The avatar and nickname come from UserProfileManager. This runs from initView and again
     * after each saved profile.
     */
    private fun showUserInfo() {
        binding.run {
            GlideUtils.loadCircle(
                _mActivity,
                UserProfileManager.getInstance().userAvatar, ivAvatar
            )
            tvUserName.text = UserProfileManager.getInstance().userNick
        }
    }
}
