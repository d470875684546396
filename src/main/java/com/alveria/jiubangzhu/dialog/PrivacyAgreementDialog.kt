/*
 * Shows a full-screen privacy notice listing third-party SDKs with their purpose and site, above
 * an intro paragraph whose two bracketed titles open the user agreement and privacy policy pages
 * in WebViewActivity. onCreate fills the list through SDKAdapter, builds the paragraph with
 * buildPolicySpan and binds the two buttons. Either button dismisses first and only then calls
 * cancel or confirm on the IConfirmCancelListener, so the owner acts after the popup is gone.
 */
package com.alveria.jiubangzhu.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.dialog.inter.IConfirmCancelListener
import com.alveria.lib_common.base.WebViewActivity
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * Description : 隐私协议
 */
class PrivacyAgreementDialog(
        context: Context,
        private val listener: IConfirmCancelListener
) : FullScreenPopupView(context) {

    /**
     * Eight fixed entries built at construction; their order here is the order of the rows on
     * screen.
     */
    private val sdkList=ArrayList<SDKBean>().also {
        it.add(SDKBean("微信开放SDK","接入微信开放SDK，用于微信授权登录、微信分享和微信支付、微信客服","https://open.weixin.qq.com/"))
        it.add(SDKBean("高德地图SDK","接入高德地图SDK，用于地图选择地址，定位，距离计算等","https://lbs.amap.com/"))
        it.add(SDKBean("腾讯bugly","用于app异常上报，及时处理用户问题","https://bugly.qq.com/v2/"))
        it.add(SDKBean("小米 PUSH","推送消息","https://dev.mi.com/console/"))
        it.add(SDKBean("VIVO PUSH","推送消息","https://dev.vivo.com.cn/"))
        it.add(SDKBean("OPPO PUSH","推送消息","https://open.oppomobile.com/"))
        it.add(SDKBean("华为 PUSH","推送消息","https://developer.huawei.com/consumer/cn/"))
        it.add(SDKBean("魅族 PUSH","推送消息","https://open.flyme.cn/"))
    }
    /**
     * One row of the list: the SDK name, what it is used for, and its site address, all shown as
     * text.
     */
    data class SDKBean(
            val title:String?,
            val useIntent:String?,
            val link:String?
    )
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_privacy_agreement
    }

    override fun onCreate() {
        super.onCreate()
        val tvCancel: TextView = findViewById(R.id.tvCancel)
        val tvAgree: TextView = findViewById(R.id.tvAgree)
        val tvTitle: TextView = findViewById(R.id.tvTitle)
        val recyclerView:RecyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager=LinearLayoutManager(recyclerView.context)
        // sdkList is handed to the adapter as its data, so these entries are exactly the rows
        // shown.
        recyclerView.adapter=SDKAdapter(sdkList)
        val context=getContext()
        buildPolicySpan(context, tvTitle)
        tvCancel.setOnClickListener {
            dismissWith {
                listener.cancel()
            }
        }
        tvAgree.setOnClickListener {
            dismissWith {
                listener.confirm()
            }
        }
    }
    /**
     * Binds one SDKBean to the item_sdk_introduce row, putting a label in front of the purpose
     * text.
     */
    class SDKAdapter(list:MutableList<SDKBean>):BaseQuickAdapter<SDKBean, BaseViewHolder>(R.layout.item_sdk_introduce,list){
        override fun convert(holder: BaseViewHolder, item: SDKBean) {
            holder.setText(R.id.tvSdkName,item.title)
            holder.setText(R.id.tvIntent,"用途："+item.useIntent)
            holder.setText(R.id.tvLink,item.link)
        }

    }
    /**
     * Builds the sentence from plain text plus two bracketed segments, each given a ClickableSpan
     * that opens a web page under a string-resource title and a color span taken from the picker
     * library's colorPrimary. The end-exclusive flags keep text appended right after a segment,
     * such as the joining word, out of that segment's link and color.
     */
    fun buildPolicySpan(context: Context, tvPolicy: TextView
    ) {
        val policySpan = SpannableStringBuilder()
        policySpan.append("请您务必谨慎阅读、充分理解")
        val agreementStr = SpannableString("《用户协议》")
        agreementStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //用户协议
                WebViewActivity.start(
                        context,
                        "https://service.example/jbz/api/mod/web/userAgreement",
                        context.getString(R.string.userAgreement2)
                )

            }
            // Keeps the span's default drawing but turns off the underline, leaving only the color
            // from the separate span.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText=false
            }
        }, 0, agreementStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        agreementStr.setSpan(
                ForegroundColorSpan(context.resources.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary)),
                0,
                agreementStr.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        policySpan.append(agreementStr)
        policySpan.append("和")
        val privacyStr = SpannableString("《隐私政策》")
        privacyStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //隐私政策
                WebViewActivity.start(
                        context,
                        "https://service.example/jbz/api/mod/web/privacyAgreement",
                        context.getString(R.string.privacyAgreement2)
                )

            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText=false
            }
        }, 0, privacyStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        privacyStr.setSpan(
                ForegroundColorSpan(context.resources.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary)),
                0,
                privacyStr.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        policySpan.append(privacyStr)
        policySpan.append("各条款，包括但不限于:为了向你提供推送信息、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。")
        // ClickableSpan.onClick only fires when the TextView uses LinkMovementMethod; without it
        // the titles would be colored but not tappable.
        tvPolicy.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the colored block that LinkMovementMethod draws behind a
        // pressed link.
        tvPolicy.highlightColor = context.resources.getColor(android.R.color.transparent)
        tvPolicy.text = policySpan
    }
}
