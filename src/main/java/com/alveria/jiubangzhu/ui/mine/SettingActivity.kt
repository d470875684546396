/*
 * Settings screen with an order-push switch and an account-cancellation entry, each backed by a
 * CommonViewModel request. initView ties the user actions to requests, with a confirmation dialog
 * where needed. initData observes the three LiveData results, then asks UserProfileViewModel for
 * the user info that sets the switch's starting state. Push state is sent and read as 0 for on and
 * 1 for off throughout.
 */
package com.alveria.jiubangzhu.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.databinding.ActivitySettingBinding
import com.alveria.jiubangzhu.dialog.BZTipsDialog
import com.alveria.jiubangzhu.dialog.inter.IConfirmCancelListener
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.login.LoginActivity
import com.alveria.jiubangzhu.viewmodel.CommonViewModel
import com.alveria.jiubangzhu.viewmodel.UserProfileViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.utils.AppHelper
import com.alveria.lib_common.utils.ToastUtils
import com.lxj.xpopup.XPopup

class SettingActivity : BaseBZActivity<ActivitySettingBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Each activity instance builds its own view models directly from the factory.
     */
    internal val commonViewModel: CommonViewModel =
        ViewModelProvider.NewInstanceFactory().create(CommonViewModel::class.java)
    val userProfileViewModel: UserProfileViewModel =
        ViewModelProvider.NewInstanceFactory().create(UserProfileViewModel::class.java)

    override fun initView() {
        binding.switchOrder.setOnCheckedChangeListener { buttonView, isChecked ->
           if(buttonView.isPressed){
               // Turning push off needs confirmation first, while turning it on sends the request
               // at once.
               if(!isChecked){
                   XPopup.Builder(this)
                           .asCustom(BZTipsDialog(this,"关闭推送后，将不能收到订单的相关消息，您确定要关闭吗？",object :IConfirmCancelListener{
                               override fun confirm() {
                                   showLoading()
                                   commonViewModel.pushSwitch(1)
                               }

                               override fun cancel() {
                                   // The switch has already flipped off when the dialog shows, so
                                   // cancelling turns it back on.
                                   binding.switchOrder.isChecked=true
                               }

                           })).show()
               }else{
                   showLoading()
                   commonViewModel.pushSwitch(0)
               }
           }

        }
        binding.tvCancellation.setOnClickListener {
            XPopup.Builder(this)
                    .asCustom(BZTipsDialog(this,"注销账户以后，当前账户的相关信息将会丢失，您确定要注销吗？",object :IConfirmCancelListener{
                        override fun confirm() {
                            showLoading()
                            commonViewModel.logOut()
                        }

                        override fun cancel() {

                        }

                    })).show()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        commonViewModel.logOutLiveData.observe(this) {
            // On success the local profile is cleared, and AppHelper is given LoginActivity as the
            // next screen.
            handleDataSuccess(it) {
                ToastUtils.getInstance().toast("账号已注销！")
                UserProfileManager.getInstance().logOut()
                AppHelper.getInstance()
                        .finishAllActivitiesToNew(LoginActivity::class.java)
            }
        }
        commonViewModel.pushSwitchLiveData.observe(this) {
            handleDataSuccess(it) {
                ToastUtils.getInstance().toast("操作成功！")
            }
        }
        userProfileViewModel.userInfoLiveData.observe(this) {
            handleDataSuccess(it) {
                // For example, a pushSwitch of 0 checks the switch and 1 leaves it unchecked,
                // matching the values initView sends.
                binding.switchOrder.isChecked=it.result!!.pushSwitch==0
            }
        }
        userProfileViewModel.getUserInfo()
    }
}
