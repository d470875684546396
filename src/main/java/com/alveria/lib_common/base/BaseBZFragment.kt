/*
 * Base fragment on Fragmentation's SupportFragment that inflates a ViewBinding of the subclass's
 * VB type, builds a loading popup, and turns BaseResp results into callbacks, toasts and LoadSir
 * page switches. onViewCreated sets up state and then calls getParams, initView and initData in
 * that order. setSearch stores new search info: it runs reSearch at once while the fragment is
 * visible, or sets needRefresh so onSupportVisible runs it later. onDestroyView clears the
 * binding, so binding is only usable between onCreateView and onDestroyView.
 */
package com.alveria.lib_common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.alveria.lib_common.R
import com.alveria.lib_common.bean.SearchInfoBean
import com.alveria.lib_common.loadsir.ErrorCallback
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.DataState
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.net.INetSuccessCallback
import com.alveria.lib_common.utils.LogUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.widgets.bsview.BZTitleBar
import com.kingja.loadsir.core.LoadService
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import me.yokeyword.fragmentation.SupportFragment

abstract class BaseBZFragment<VB : ViewBinding> : SupportFragment() {

    /**
     * Null outside the onCreateView to onDestroyView window, where binding throws
     * NullPointerException through the !! below.
     */
    private var _binding: VB? = null
    /**
     * The JvmName renames the Java getter to binding(), so it does not clash with the explicit
     * getBinding() function.
     */
    @get:JvmName("binding")
    val binding: VB get() = _binding!!

    fun getBinding(): VB = binding
    /**
     * Not set in this class; it must be assigned before handleDataLoadSir runs, or reading this
     * lateinit property throws.
     */
    lateinit var mLoadService: LoadService<Any>

    /**
     * Created in onViewCreated, so showLoading, disLoading and every handle method throw if called
     * earlier.
     */
    private lateinit var loadDialog : LoadingPopupView
    private var hasCreate = false

    private var isVisibleForUser = false

    private var hasLazyData = false

    /**
     * Set when setSearch arrives while hidden; it means a reSearch is still owed.
     */
    private var needRefresh = false

    @get:JvmName("searchInfo")
    var searchInfo: SearchInfoBean? = null

    fun getSearchInfo() = searchInfo

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the VB type argument without attaching it to container, since the fragment
        // manager adds the returned root itself.
        _binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hasCreate = true
        loadDialog = XPopup.Builder(_mActivity).asLoading("加载中")
        // Runs before initView so subclasses can read arguments before building views and loading
        // data.
        this.getParams()
        initView()
        initData()
    }

    open fun getParams() {}

    abstract fun initView()

    abstract fun initData()

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Marks that Fragmentation's lazy init has run, one of the three conditions for a deferred
        // reSearch.
        hasLazyData = true
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        isVisibleForUser = true
        setImmersionBar()
        // Example: setSearch while hidden sets needRefresh; on the next visible pass, with
        // hasCreate and hasLazyData both true, reSearch runs.
        if (hasCreate && hasLazyData && needRefresh) {
            reSearch()
        }
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        isVisibleForUser = false
    }

    /**
     * 设置状态栏
     */
    protected open fun setImmersionBar() {
        // Layouts without a bzTitleBar view get null here and leave the status bar unchanged.
        val titleBar = binding.root.findViewById<BZTitleBar>(R.id.bzTitleBar)
        if (titleBar != null) {
            ImmersionBar.with(_mActivity)
                .statusBarView(titleBar.getStatusBarView())
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init()
        }
    }

    /**
     * 处理返回数据
     * R: BaseResp data
     */
    fun <R> handleData(baseResp: BaseResp<R>, errorToast : String, doWhat: INetSuccessCallback) {
        disLoading()
        // Success runs the callback; server error and empty pass the response message and
        // errorToast to the toast; any other state toasts only errorToast.
        when(baseResp.getDataState()) {
            DataState.STATE_SUCCESS -> doWhat.success()
            DataState.STATE_SERVER_ERROR, DataState.STATE_EMPTY -> {
                ToastUtils.getInstance().toast(baseResp.getMessage(),errorToast)
            }
            else -> {
                ToastUtils.getInstance().toast(errorToast)
            }
        }
    }

    /**
     * 直接处理 成功状态的数据
     */
    fun <R> handleDataSuccess(baseResp: BaseResp<R>, onLoadSuccess: INetSuccessCallback) {
        disLoading()
        // Every non-success state is silently dropped apart from dismissing the loading popup.
        if (baseResp.getDataState() == DataState.STATE_SUCCESS)  {
            onLoadSuccess.success()
        }
    }

    /**
     * 处理返回数据状态值
     * R: BaseResp data
     */
    fun <R> handleSEState(baseResp: BaseResp<R>, listener: INetCallback) {
        disLoading()
        // Any state other than success, including empty, goes to error().
        if (baseResp.getDataState() == DataState.STATE_SUCCESS) {
            listener.success()
        } else {
            listener.error()
        }
    }

    /**
     * 结合 LoadSir 处理返回数据错误后显示的页面切换
     * R: BaseResp data
     */
    fun <R> handleDataLoadSir(baseResp: BaseResp<R>, errorToast : String, listener: INetSuccessCallback) {
        disLoading()
        when(baseResp.getDataState()) {
            DataState.STATE_SUCCESS -> {
                mLoadService.showSuccess()
                listener.success()
            }
            DataState.STATE_SERVER_ERROR, DataState.STATE_EMPTY -> {
                mLoadService.showCallback(ErrorCallback::class.java)
                ToastUtils.getInstance().toast(baseResp.getMessage(),errorToast)
            }
            else -> {
                mLoadService.showCallback(ErrorCallback::class.java)
                ToastUtils.getInstance().toast(errorToast)
            }
        }
    }

    /**
     * Without distinct JvmNames, this extension and the member handleData would compile to the
     * same JVM signature and clash; the same holds for the three below.
     */
    @JvmName("handleDataReceived")
    fun <R> BaseResp<R>.handleData(errorToast: String, doWhat: INetSuccessCallback) = handleData(this, errorToast, doWhat)

    @JvmName("handleDataSuccessReceived")
    fun <R> BaseResp<R>.handleDataSuccess(onLoadSuccess: INetSuccessCallback) = handleDataSuccess(this, onLoadSuccess)

    @JvmName("handleSEStateReceived")
    fun <R> BaseResp<R>.handleSEState(listener: INetCallback) = handleSEState(this, listener)

    @JvmName("handleDataLoadSirReceived")
    fun <R> BaseResp<R>.handleDataLoadSir(errorToast: String, listener: INetSuccessCallback) =
        handleDataLoadSir(this, errorToast, listener)

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun showLoading() {
        // Guards against showing the popup a second time while it is already up.
        if (loadDialog.isShown == false) {
            loadDialog.show()
        }
    }

    fun disLoading() {
        if (loadDialog.isShown) {
            loadDialog.dismiss()
        }
    }

    open fun setSearch(searchInfo: SearchInfoBean?){
        this.searchInfo = searchInfo
        // Visible now means reload now; otherwise reload is deferred to onSupportVisible.
        if (isVisibleForUser) {
            LogUtils.e("重新加载页面","------")
            reSearch()
        } else {
            needRefresh = true
        }
    }

    open fun reSearch() {
        // Overrides that skip super leave needRefresh set, so reSearch would rerun on every later
        // onSupportVisible.
        needRefresh = false
    }
}
