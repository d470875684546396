/*
 * Shows a staff member's profile tab, with avatar, nickname and pending-appointment badges, and
 * links to settings, personal info, appointment lists, feedback, about, contact, sharing and
 * logout. initData sets up the WeChat API and observes the view model's LiveData. onSupportVisible
 * requests user info and onResume requests order counts, and the observers render each reply.
 * Profile replies go through UserProfileManager, which showUserInfo then reads. Most taps are
 * debounced by the file-private setOnSingleClickListener.
 */
package com.alveria.jiubangzhu.ui.staff.tabs

import android.view.View
import android.widget.Checkable
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.databinding.FragmentStaffMineBinding
import com.alveria.jiubangzhu.dialog.ShareOptionsDialog
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.login.LoginActivity
import com.alveria.jiubangzhu.ui.mine.AboutUsActivity
import com.alveria.jiubangzhu.ui.mine.ContactServiceActivity
import com.alveria.jiubangzhu.ui.mine.FeedBackActivity
import com.alveria.jiubangzhu.ui.mine.PersonalInfoActivity
import com.alveria.jiubangzhu.ui.mine.SettingActivity
import com.alveria.jiubangzhu.ui.store.appointment.AppointmentManagementActivity
import com.alveria.jiubangzhu.viewmodel.UserProfileViewModel
import com.alveria.jiubangzhu.wxapi.WeiXinUtils
import com.alveria.lib_common.R
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.utils.AppHelper
import com.alveria.lib_common.utils.GlideUtils
import com.alveria.lib_common.utils.getLastClickTime
import com.alveria.lib_common.utils.setLastClickTime
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.openapi.IWXAPI

class StaffMineFragment : BaseBZFragment<FragmentStaffMineBinding>() {


    /**
     * Assigned in initData; the share callback reads it, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var weiXinApi: IWXAPI


    companion object {
        fun newInstance(): StaffMineFragment {
            return StaffMineFragment()
        }
    }

    /**
     * Created straight from NewInstanceFactory rather than through a ViewModelProvider bound to
     * this fragment, so each fragment instance gets its own view model that is not kept in a
     * ViewModelStore.
     */
    val viewModel: UserProfileViewModel =
        ViewModelProvider.NewInstanceFactory().create(UserProfileViewModel::class.java)

    override fun initView() {
        binding.bzTitleBar.setRightInfo(R.drawable.icon_white_setting) {
            SettingActivity.start(_mActivity)
        }

        binding.ivAvatar.setOnSingleClickListener {
            PersonalInfoActivity.start(_mActivity)
        }
        binding.llUserName.setOnSingleClickListener {
            PersonalInfoActivity.start(_mActivity)
        }
        // Both the all-status row and the pending row open the management screen with index 0;
        // to-store, at-store and cancelled use 1, 2 and 3.
        binding.llAllStatus.setOnSingleClickListener {
            AppointmentManagementActivity.start(_mActivity, 0)
        }
        binding.llStatusPending.setOnSingleClickListener {
            AppointmentManagementActivity.start(_mActivity, 0)
        }
        binding.llStatusToStore.setOnSingleClickListener {
            AppointmentManagementActivity.start(_mActivity, 1)
        }
        binding.llStatusAtStore.setOnSingleClickListener {
            AppointmentManagementActivity.start(_mActivity, 2)
        }
        binding.llStatusHasCancel.setOnSingleClickListener {
            AppointmentManagementActivity.start(_mActivity, 3)
        }

        binding.itemFeedBack.setOnSingleClickListener {
            FeedBackActivity.start(_mActivity)
        }
        binding.itemAboutUs.setOnSingleClickListener {
            AboutUsActivity.start(_mActivity)
        }
        binding.itemContactService.setOnSingleClickListener {
            ContactServiceActivity.start(_mActivity)
        }
        binding.itemShareFriends.setOnSingleClickListener {
            XPopup.Builder(_mActivity)
                .asCustom(ShareOptionsDialog(_mActivity, object : ShareOptionsDialog.IShareOptionsListener {
                    override fun onShare(type: Int) {
                        weiXinApi.sendReq(WeiXinUtils.shareUrl(_mActivity, type))
                    }
                }))
                .show()
        }

        // Plain click listener, so repeated taps are not debounced; the result arrives through
        // logoutLiveData.
        binding.btnLoginOut.setOnClickListener {
            showLoading()
            viewModel.logout()
        }
    }

    override fun initData() {
        weiXinApi = WeiXinUtils.regToWx(_mActivity)

        // The reply is saved into UserProfileManager before showUserInfo runs, because
        // showUserInfo reads the manager rather than the reply; a null result throws at the !!
        // assertion.
        viewModel.userInfoLiveData.observe(this) {
            handleDataSuccess(it) {
                UserProfileManager.getInstance()
                    .saveUserInfo(it.result!!)
                showUserInfo()
            }
        }

        viewModel.logoutLiveData.observe(this) {
            // On success the stored profile is cleared and every activity is finished in favour of
            // LoginActivity; otherwise the failure text goes to handleData.
            handleData(it, "退出登录失败！") {
                UserProfileManager.getInstance().logOut()
                AppHelper.getInstance().finishAllActivitiesToNew(LoginActivity::class.java)
            }
        }

        // Only statuses "1" and "2" are used, for tvDaiChuLi and tvDaiDaoDian; others are skipped.
        // For example, status "1" with num 3 shows "3", and num 0 hides the badge. A status
        // missing from the list leaves its badge as it was.
        viewModel.getOrderNumLiveData.observe(this) {
            handleDataSuccess(it) {
                for (item in it.result!!) {
                    when(item.status) {
                        "1" -> {
                            if(item.num > 0) {
                                binding.tvDaiChuLi.visibility = View.VISIBLE
                                binding.tvDaiChuLi.text = item.num.toString()
                            } else {
                                binding.tvDaiChuLi.visibility = View.GONE
                            }
                        }
                        "2" -> {
                            if(item.num > 0) {
                                binding.tvDaiDaoDian.visibility = View.VISIBLE
                                binding.tvDaiDaoDian.text = item.num.toString()
                            } else {
                                binding.tvDaiDaoDian.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Refetches user info each time the fragment becomes visible, so profile edits appear on
     * return.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        viewModel.getUserInfo()
    }

    /**
     * Order counts are refetched on every resume.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getOrderNum()
    }


    /**
     * Avatar and nickname come from UserProfileManager, so this must run after saveUserInfo.
     */
    private fun showUserInfo() {
        GlideUtils.loadCircle(
            _mActivity,
            UserProfileManager.getInstance().userAvatar,
            binding.ivAvatar
        )

        binding.tvUserName.text = UserProfileManager.getInstance().userNick
    }

}

// Ignores clicks that come within [time] ms of the previous one; Checkable views always pass
private inline fun <T : View> T.setOnSingleClickListener(time: Long = 1500, crossinline block: (T) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // With the default 1500 ms, a stored time of 10000 and a click at 11200 give 1200, so the
        // click is dropped and the stored time stays. A click at 11600 gives 1600, so it runs and
        // stores 11600.
        if (currentTimeMillis - getLastClickTime() > time || this is Checkable) {
            setLastClickTime(currentTimeMillis)
            block(this)
        }
    }
}
