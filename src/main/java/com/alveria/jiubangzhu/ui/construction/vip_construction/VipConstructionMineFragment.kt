/*
 * Shows the signed-in user's profile screen. It has the avatar and nickname, badge counts for
 * appointments by status, and a settlement entry whose label and target depend on the store status
 * in the user-info response. initView wires clicks that open other activities, open a share dialog
 * that sends through WeChat, or log out. initData registers with WeChat and observes three
 * LiveData streams of the view model, which are refreshed from onSupportVisible and onResume. The
 * user-info observer writes storeStatus, which the settlement click reads.
 */
package com.alveria.jiubangzhu.ui.construction.vip_construction

import android.view.View
import android.widget.Checkable
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.FragmentVipConstructionMineBinding
import com.alveria.jiubangzhu.dialog.ShareOptionsDialog
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.login.LoginActivity
import com.alveria.jiubangzhu.ui.mine.AboutUsActivity
import com.alveria.jiubangzhu.ui.mine.ContactServiceActivity
import com.alveria.jiubangzhu.ui.mine.FeedBackActivity
import com.alveria.jiubangzhu.ui.mine.PersonalInfoActivity
import com.alveria.jiubangzhu.ui.mine.ResultSuccessActivity
import com.alveria.jiubangzhu.ui.mine.SettingActivity
import com.alveria.jiubangzhu.ui.mine.SubConstructionSettlementActivity
import com.alveria.jiubangzhu.ui.store.appointment.AppointmentManagementActivity
import com.alveria.jiubangzhu.viewmodel.UserProfileViewModel
import com.alveria.jiubangzhu.wxapi.WeiXinUtils
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.utils.AppHelper
import com.alveria.lib_common.utils.GlideUtils
import com.alveria.lib_common.utils.lastClickTime
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.openapi.IWXAPI

// Ignores clicks that come within [time] ms of the previous one, except on checkable views
private inline fun <T : View> T.singleClick(time: Long = 1500, crossinline block: (T) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // lastClickTime is shared imported state, so a tap on one view also blocks taps on any
        // other within the window. For example, a tap at 10000 ms after one at 9000 ms is dropped,
        // because 1000 is not above 1500. Checkable views always pass and still reset the
        // timestamp.
        if (currentTimeMillis - lastClickTime > time || this is Checkable) {
            lastClickTime = currentTimeMillis
            block(this)
        }
    }
}

class VipConstructionMineFragment : BaseBZFragment<FragmentVipConstructionMineBinding>() {

    companion object {
        fun newInstance() = VipConstructionMineFragment()
    }

    /**
     * Holds 0 until the first user-info response arrives, so a settlement click before then opens
     * the settlement form with 0.
     */
    private var storeStatus = 0
    /**
     * Assigned in initData; the share callback reads it, and reading it before assignment throws.
     */
    private lateinit var weiXinApi: IWXAPI
    /**
     * Built straight from the factory when the fragment is constructed rather than through a
     * ViewModelStore, so each fragment instance has its own view model.
     */
    val viewModel: UserProfileViewModel =
        ViewModelProvider.NewInstanceFactory().create(UserProfileViewModel::class.java)

    override fun initView() {
        binding.bzTitleBar.setRightInfo(com.alveria.lib_common.R.drawable.icon_white_setting) {
            SettingActivity.start(_mActivity)
        }
        binding.ivAvatar.singleClick {
            PersonalInfoActivity.start(_mActivity)
        }
        binding.llUserName.singleClick {
            PersonalInfoActivity.start(_mActivity)
        }
        // 我的预约
        binding.llAllStatus.singleClick {
            AppointmentManagementActivity.start(_mActivity, 0)
        }
        // Pending opens the same tab index 0 as the all-status row; the other rows pass 1 to 3.
        binding.llStatusPending.singleClick {
            AppointmentManagementActivity.start(_mActivity, 0)
        }
        binding.llStatusToStore.singleClick {
            AppointmentManagementActivity.start(_mActivity, 1)
        }
        binding.llStatusAtStore.singleClick {
            AppointmentManagementActivity.start(_mActivity, 2)
        }
        binding.llStatusHasCancel.singleClick {
            AppointmentManagementActivity.start(_mActivity, 3)
        }
        binding.itemFeedBack.singleClick {
            FeedBackActivity.start(_mActivity)
        }
        binding.itemAboutUs.singleClick {
            AboutUsActivity.start(_mActivity)
        }
        binding.itemContactService.singleClick {
            ContactServiceActivity.start(_mActivity)
        }
        binding.itemShareFriends.singleClick {
            // The dialog reports the chosen scene code, which shareUrl turns into the request sent
            // through weiXinApi.
            XPopup.Builder(_mActivity).asCustom(
                ShareOptionsDialog(
                    _mActivity,
                    object : ShareOptionsDialog.IShareOptionsListener {
                        override fun onShare(destScene: Int) {
                            weiXinApi.sendReq(WeiXinUtils.shareUrl(_mActivity, destScene))
                        }
                    }
                )
            ).show()
        }
        binding.itemConstructionSettlement.singleClick {
            // Status 1 is the under-review state labelled by the observer, so the waiting-review
            // result page is shown instead of the form. Every other value is passed on to the
            // form.
            if (storeStatus == 1) {
                ResultSuccessActivity.start(
                    _mActivity,
                    getString(R.string.subApplication),
                    getString(R.string.subSettlementWaitingReview)
                )
            } else {
                SubConstructionSettlementActivity.start(_mActivity, storeStatus)
            }
        }
        // Not throttled. The loading indicator stays up until the logout observer handles the
        // response.
        binding.btnLoginOut.setOnClickListener {
            showLoading()
            viewModel.logout()
        }
    }

    override fun initData() {
        // 注册微信
        weiXinApi = WeiXinUtils.regToWx(_mActivity)
        // 用户信息
        viewModel.userInfoLiveData.observe(this, {
            handleDataSuccess(it) {
                UserProfileManager.getInstance().saveUserInfo(it.result!!)
                showUserInfo()
                storeStatus = it.result!!.storeStatus
                // 0 and 2 clear the label, 1 shows reviewing in the primary color, and 3 shows
                // refused in red. Any other value leaves the previous label and color in place.
                when (it.result!!.storeStatus) {
                    0, 2 -> binding.itemConstructionSettlement.setStatus("")
                    1 -> {
                        binding.itemConstructionSettlement.setStatus(getString(R.string.auth_status_reviewing))
                        binding.itemConstructionSettlement.setStatusColor(
                            _mActivity.getColor(
                                com.Jfpicker.wheelpicker.R.color.colorPrimary
                            )
                        )
                    }
                    3 -> {
                        binding.itemConstructionSettlement.setStatus(getString(R.string.auth_status_reviewRefuse))
                        binding.itemConstructionSettlement.setStatusColor(
                            _mActivity.getColor(
                                R.color.orderItemRedTextColor
                            )
                        )
                    }
                }
            }
        })
        // 退出登录
        viewModel.logoutLiveData.observe(this, {
            // On success the stored profile is cleared and every activity is finished in favour of
            // LoginActivity; otherwise the given failure message is used.
            handleData(it, "退出登录失败！") {
                UserProfileManager.getInstance().logOut()
                AppHelper.getInstance().finishAllActivitiesToNew(LoginActivity::class.java)
            }
        })
        // 获取我的预约相关信息
        viewModel.getOrderNumLiveData.observe(this, {
            handleDataSuccess(it) {
                // Only statuses "1" and "2" drive badges; other entries are ignored. A badge whose
                // status is missing from the list keeps its last state, and a count of 0 hides it.
                it.result!!.forEach { item ->
                    when (item.status) {
                        "1" -> {
                            if (item.num > 0) {
                                binding.tvDaiChuLi.visibility = View.VISIBLE
                                binding.tvDaiChuLi.text = item.num.toString()
                            } else {
                                binding.tvDaiChuLi.visibility = View.GONE
                            }
                        }
                        "2" -> {
                            if (item.num > 0) {
                                binding.tvDaiDaoDian.visibility = View.VISIBLE
                                binding.tvDaiDaoDian.text = item.num.toString()
                            } else {
                                binding.tvDaiDaoDian.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        })
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Reloads the profile each time the fragment becomes visible, so the header and settlement
        // status are refetched after returning from other screens.
        viewModel.getUserInfo()
    }

    override fun onResume() {
        super.onResume()
        // Order counts are fetched on every resume, separately from the user-info request.
        viewModel.getOrderNum()
    }

    private fun showUserInfo() {
        // Reads from UserProfileManager, which the user-info observer fills just before calling
        // this.
        GlideUtils.loadCircle(
            _mActivity,
            UserProfileManager.getInstance().userAvatar,
            binding.ivAvatar
        )
        binding.tvUserName.text = UserProfileManager.getInstance().userNick
    }
}
