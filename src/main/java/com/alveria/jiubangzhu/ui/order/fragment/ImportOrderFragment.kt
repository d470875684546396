/*
 * Shows the link taken from the user profile's basic info and copies it to the clipboard when the
 * button is pressed. If basicInfo or glUrl is null, the field is set to null and shows nothing.
 * The button then copies nothing and shows no toast.
 */
package com.alveria.jiubangzhu.ui.order.fragment

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.databinding.FragmentImportOrderBinding
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.viewmodel.UserProfileViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.utils.KeyboardUtils
import com.alveria.lib_common.utils.ToastUtils

class ImportOrderFragment:BaseBZFragment<FragmentImportOrderBinding>() {
    companion object{
        fun newInstance():ImportOrderFragment{
            return ImportOrderFragment()
        }
    }
    val viewModel = ViewModelProvider.NewInstanceFactory().create(UserProfileViewModel::class.java)
    override fun initView() {
        binding.tvLink.text= UserProfileManager.getInstance().basicInfo?.glUrl
        binding.btnSub.setOnClickListener {
            // Reads the link from the view's current text, not from the profile, so the copy
            // matches what is on screen.
            if (!TextUtils.isEmpty(binding.tvLink.text.toString())){
                KeyboardUtils.copyStr(_mActivity,binding.tvLink.text.toString())
                ToastUtils.getInstance().toast("已复制链接到剪切板！")
            }
        }
    }

    override fun initData() {
    }

}
