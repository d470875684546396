/*
 * Gives every screen a binding inflated from its VB type argument, a loading popup and a fixed
 * start-up order. The start-up order is getParameter, bar styling, initView, then initData. The
 * handle methods hide the loading popup first and then branch on BaseResp.dataState. LoadSir pages
 * are driven through mLoadService, which a subclass must assign before calling handleDataLoadSir.
 */
package com.alveria.lib_common.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.alveria.lib_common.R
import com.alveria.lib_common.loadsir.ErrorCallback
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.DataState
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.net.INetSuccessCallback
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.widgets.bsview.BZTitleBar
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import me.yokeyword.fragmentation.SupportActivity

/**
 * Base activity whose view binding is built from the VB type argument. onCreate reads the intent
 * (getParameter), styles the bars, then calls initView and initData; the handle methods turn a
 * request's BaseResp into the screen's reaction, as BaseBZFragment does.
 */
abstract class BaseBZActivity<VB : ViewBinding> : SupportActivity() {

    /**
     * The getter is renamed so its JVM name does not clash with the explicit getBinding() below.
     * Java callers therefore see both binding() and getBinding().
     */
    @get:JvmName("binding")
    lateinit var binding: VB
        private set

    /**
     * mBinding is only an alias of binding, exposed to Java as mBinding().
     */
    @get:JvmName("mBinding")
    val mBinding: VB get() = binding

    /**
     * mActivity is renamed for the same reason as binding: getMActivity() is declared explicitly.
     */
    @get:JvmName("mActivity")
    val mActivity: BaseBZActivity<VB> get() = this

    /**
     * mLoadService is lateinit and never set here. handleDataLoadSir throws if a subclass has not
     * assigned it.
     */
    lateinit var mLoadService: LoadService<Any>

    private lateinit var loadDialog: LoadingPopupView

    fun getBinding(): VB = binding

    fun getMActivity(): BaseBZActivity<VB> = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding's layout class comes from the generic argument of the concrete subclass.
        // Content is set before anything else touches views.
        binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater, null, false)
        setContentView(binding.root)
        // The loading popup is built before getParameter and initView, so subclasses can call
        // showLoading from either.
        loadDialog = XPopup.Builder(this).asLoading("加载中")
        getParameter()
        setImmersionBar()
        initView()
        initData(savedInstanceState)
    }

    /** Reads the intent's extras; runs before initView. */
    open fun getParameter() {}

    abstract fun initView()

    abstract fun initData(savedInstanceState: Bundle?)

    /** Runs first in onDestroy. */
    open fun beforeDestroy() {}

    /**
     * 设置状态栏
     */
    protected open fun setImmersionBar() {
        // Bars are styled only when the layout has a view with id bzTitleBar. Otherwise they are
        // left untouched.
        val titleBar = binding.root.findViewById<BZTitleBar>(R.id.bzTitleBar)
        if (titleBar != null) {
            ImmersionBar.with(this)
                .statusBarView(titleBar.getStatusBarView())
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init()
        }
    }

    fun showLoading() {
        // The isShown checks make repeated calls harmless, so every handle method can call
        // disLoading without tracking state.
        if (!loadDialog.isShown) {
            loadDialog.show()
        }
    }

    fun disLoading() {
        if (loadDialog.isShown) {
            loadDialog.dismiss()
        }
    }

    /**
     * 处理返回数据: success runs on STATE_SUCCESS; otherwise the server's message, or errorMsg, is toasted.
     */
    fun <R> handleData(baseResp: BaseResp<R>, errorMsg: String, success: INetSuccessCallback) {
        disLoading()
        when (baseResp.dataState) {
            DataState.STATE_SUCCESS -> success.success()
            // Server errors and empty data both go through the two-argument toast with the server
            // message. Any other state shows only errorMsg.
            DataState.STATE_SERVER_ERROR, DataState.STATE_EMPTY -> ToastUtils.getInstance().toast(baseResp.message, errorMsg)
            else -> ToastUtils.getInstance().toast(errorMsg)
        }
    }

    /**
     * 直接处理 成功状态的数据
     */
    fun <R> handleDataSuccess(baseResp: BaseResp<R>, success: INetSuccessCallback) {
        disLoading()
        // On any state other than success, nothing happens apart from hiding the loading popup.
        if (baseResp.dataState == DataState.STATE_SUCCESS) {
            success.success()
        }
    }

    /**
     * 处理返回数据状态值
     */
    fun <R> handleSEState(baseResp: BaseResp<R>, listener: INetCallback) {
        disLoading()
        if (baseResp.dataState == DataState.STATE_SUCCESS) {
            listener.success()
        } else {
            listener.error()
        }
    }

    /**
     * 结合 LoadSir 处理返回数据错误后显示的页面切换
     */
    fun <R> handleDataLoadSir(baseResp: BaseResp<R>, errorMsg: String, success: INetSuccessCallback) {
        disLoading()
        if (baseResp.dataState == DataState.STATE_SUCCESS) {
            // The success page is restored before the callback runs, so the callback sees the real
            // content.
            mLoadService.showSuccess()
            success.success()
        } else {
            mLoadService.showCallback(ErrorCallback::class.java)
            // An empty callback is passed because this branch never succeeds; handleData here
            // serves only to toast the message.
            handleData(baseResp, errorMsg) {}
        }
    }

    /**
     * The extension and the member compile to the same JVM signature, since the receiver becomes
     * the first parameter. Each extension therefore needs its own JvmName.
     */
    @JvmName("handleDataReceived")
    fun <R> BaseResp<R>.handleData(errorMsg: String, success: INetSuccessCallback) = handleData(this, errorMsg, success)

    @JvmName("handleDataSuccessReceived")
    fun <R> BaseResp<R>.handleDataSuccess(success: INetSuccessCallback) = handleDataSuccess(this, success)

    @JvmName("handleSEStateReceived")
    fun <R> BaseResp<R>.handleSEState(listener: INetCallback) = handleSEState(this, listener)

    @JvmName("handleDataLoadSirReceived")
    fun <R> BaseResp<R>.handleDataLoadSir(errorMsg: String, success: INetSuccessCallback) =
        handleDataLoadSir(this, errorMsg, success)

    override fun onDestroy() {
        // Subclass cleanup runs before super.onDestroy, while the binding and views are still
        // intact.
        beforeDestroy()
        super.onDestroy()
    }
}
