/*
 * Personal-info screen that shows the cached user profile and lets the user change the avatar and
 * nickname, reset the password, and bind or unbind WeChat. Display data always comes from
 * UserProfileManager via showUserInfo, and fresh data arrives through the view model's LiveData.
 * Picking an avatar uploads it at once and keeps the returned path in imagePath. Save then sends
 * that path with the nickname. A "user_info" event or a successful unbind calls getUserInfo, which
 * stores the new profile and redraws the screen.
 */
package com.alveria.jiubangzhu.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.ActivityPersonalInfoBinding
import com.alveria.jiubangzhu.dialog.BZTipsDialog
import com.alveria.jiubangzhu.dialog.inter.IConfirmCancelListener
import com.alveria.jiubangzhu.event.mine.UserInfoEvent
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.login.ForgetPsdActivity
import com.alveria.jiubangzhu.viewmodel.UserProfileViewModel
import com.alveria.jiubangzhu.wxapi.WeiXinUtils
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.picture.ISelectImageResult
import com.alveria.lib_common.picture.PictureSelectParams
import com.alveria.lib_common.picture.PictureSelectUtils
import com.alveria.lib_common.utils.GlideUtils
import com.alveria.lib_common.utils.OssUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.singleClick
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelmsg.SendAuth

/**
 * Describe:个人信息界面
 */
class PersonalInfoActivity : BaseBZActivity<ActivityPersonalInfoBinding>() {

    /**
     * NewInstanceFactory.create only constructs a new instance and does not put it in this
     * activity's ViewModelStore, so each activity instance gets its own view model.
     */
    val viewModel: UserProfileViewModel =
        ViewModelProvider.NewInstanceFactory().create(UserProfileViewModel::class.java)

    /**
     * Avatar path sent on save. showUserInfo sets it to the stored avatar, and it is replaced only
     * when an upload succeeds, so a save made during an upload sends the previous path.
     */
    private var imagePath = ""

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PersonalInfoActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        showUserInfo()
        binding.ivHeadImage.singleClick {
            PictureSelectUtils.selectImages(this@PersonalInfoActivity, PictureSelectParams().setMaxNumber(1), object : ISelectImageResult {
                override fun onResult(it: ArrayList<LocalMedia>) {
                    // The selection is limited to one picture, and only the first entry is read.
                    val localMedia = it[0]
                    val localPicturePath = PictureSelectUtils.getPicturePath(localMedia)
                    // The preview shows the local file before the upload finishes.
                    GlideUtils.loadCircle(mActivity, localPicturePath, binding.ivHeadImage)
                    OssUtils.upOneFile(localPicturePath, object : OssUtils.IOssFileCallback {
                        override fun success(path: String) {
                            imagePath = path
                        }

                        override fun fail() {
                            // If the upload fails, the last good imagePath is loaded again so the
                            // preview goes back to the old avatar.
                            GlideUtils.loadCircle(mActivity, imagePath, binding.ivHeadImage)
                            ToastUtils.getInstance().toast("头像上传失败！")
                        }
                    })
                }
            })
        }
        binding.llForgetPsd.singleClick {
            // If no phone is stored, an empty string is passed.
            ForgetPsdActivity.start(this@PersonalInfoActivity, UserProfileManager.getInstance().userPhone ?: "")
        }
        binding.tvBindWeiXin.singleClick {
            bindWX()
        }
        binding.tvUnBindWeiXin.singleClick {
            val bzTipsDialog = BZTipsDialog(this@PersonalInfoActivity, "您确定要解除已绑定的微信账号吗？", object : IConfirmCancelListener{
                override fun confirm() {
                    showLoading()
                    // The result arrives in removeBindLiveData, which is observed in initData.
                    viewModel.removeBind()
                }

                override fun cancel() {

                }
            })
            XPopup.Builder(this@PersonalInfoActivity).asCustom(bzTipsDialog).show()
        }
        binding.btnSave.singleClick {
            if (TextUtils.isEmpty(binding.layoutNick.content)) {
                // An empty nickname shows the field's own hint as the error and sends no request.
                ToastUtils.getInstance().toast(binding.layoutNick.hint)
                return@singleClick
            }
            showLoading()
            viewModel.editUserInfo(imagePath, binding.layoutNick.content)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.changeUserInfoLiveData.observe(this) {
            // On success the activity shows a toast and closes. Failures show the changeFail text.
            handleData(it, getString(R.string.changeFail)) {
                ToastUtils.getInstance().toast(getString(R.string.changeSuccess))
                finish()
            }
        }
        LiveEventBus.get<UserInfoEvent>("user_info").observe(this) {
            // Any UserInfoEvent on the "user_info" key triggers a full profile reload.
            viewModel.getUserInfo()
        }

        viewModel.userInfoLiveData.observe(this) {
            handleDataSuccess(it) {
                // A non-null result is required here. The profile is saved first so that
                // showUserInfo reads the new values.
                UserProfileManager.getInstance().saveUserInfo(it.result!!)
                showUserInfo()
            }
        }
        viewModel.removeBindLiveData.observe(this) {
            handleData(it, "解绑失败！") {
                // After unbinding, the profile is fetched again so the WeChat row switches back to
                // the bind button.
                viewModel.getUserInfo()
            }
        }
    }

    private fun showUserInfo() {
        binding.apply {
            // This also overwrites an uploaded avatar path that has not been saved yet, so a
            // refresh drops it.
            imagePath = UserProfileManager.getInstance().userAvatar.orEmpty()
            GlideUtils.loadCircle(this@PersonalInfoActivity, imagePath, ivHeadImage)
            layoutNick.setContent(UserProfileManager.getInstance().userNick)
            layoutPhone.setContent(UserProfileManager.getInstance().userPhone)
            // An empty or null open ID counts as unbound. Otherwise the bound-account row with the
            // WeChat name is shown.
            if (TextUtils.isEmpty(UserProfileManager.getInstance().weiXinOpenId)) {
                tvBindWeiXin.visibility = View.VISIBLE
                llWeiXinInfo.visibility = View.GONE
            } else {
                tvBindWeiXin.visibility = View.GONE
                llWeiXinInfo.visibility = View.VISIBLE
                tvWeiXinName.text = UserProfileManager.getInstance().weiXinName
            }
        }
    }

    //绑定微信
    private fun bindWX() {
        // This class reads no reply to the request. The WeChat row changes only after showUserInfo
        // runs again, through the user_info event or the unbind observer.
        val api = WeiXinUtils.regToWx(this)
        //发送授权登录信息
        val req = SendAuth.Req()
        //即scope参数，snsapi_userinfo权限可以获取用户微信上的信息（如微信号、性别、地区等），
        // 但获取时需要用户手动点击授权
        req.scope = "snsapi_userinfo"
        //用于保持请求和回调的状态，授权请求后原样带回
        req.state = "jiuBangZhuGetWeiXinInfo"
        //第三方向微信终端发送一个SendAuth.Req消息结构
        api.sendReq(req)
    }
}
