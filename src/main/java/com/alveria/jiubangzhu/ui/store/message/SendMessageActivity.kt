/*
 * Screen that sends an SMS built from a template to a comma-separated list of phone numbers.
 * Launch extras are read in getParameter, and initView then shows the numbers and builds one input
 * row per template parameter. The recipient and template choosers return through onActivityResult,
 * which replaces phoneStr or messageModel and redraws them. On submit, the form is checked, the
 * row values are packed into a JSON array and passed to MessageViewModel.sendSms. The observer set
 * up in initData reacts to sendSmsLiveData by toasting, posting a MessageOpEvent and closing the
 * screen.
 */
package com.alveria.jiubangzhu.ui.store.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.store.SmsTemplateListBean
import com.alveria.jiubangzhu.databinding.ActivitySendMessageBinding
import com.alveria.jiubangzhu.dialog.BZTipsDialog
import com.alveria.jiubangzhu.dialog.inter.IConfirmCancelListener
import com.alveria.jiubangzhu.event.message.MessageOpEvent
import com.alveria.jiubangzhu.viewmodel.MessageViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.getLastClickTime
import com.alveria.lib_common.utils.setLastClickTime
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

import org.json.JSONArray
import org.json.JSONObject

class SendMessageActivity : BaseBZActivity<ActivitySendMessageBinding>() {

    /**
     * Currently chosen template. Null hides the template block and makes submit stop with the
     * template-name hint as a toast.
     */
    private var messageModel: SmsTemplateListBean? = null
    /**
     * Full comma-separated recipient list. It is passed unchanged to sendSms even when the label
     * shows only a shortened form.
     */
    private var phoneStr: String? = null
    /**
     * When true, submit sends without the confirmation dialog, and a successful send posts
     * MessageOpEvent(3) instead of MessageOpEvent(2).
     */
    private var isMarketing = false

    companion object {
        /**
         * Same as the four-argument overload with isMarketing false. The extra keys here must
         * match the ones getParameter reads.
         */
        fun start(context: Context, messageModel: SmsTemplateListBean?, phoneStr: String?) {
            val intent = Intent(context, SendMessageActivity::class.java)
            intent.putExtra("messageModel", messageModel)
            intent.putExtra("phoneStr", phoneStr)
            intent.putExtra("isMarketing", false)
            context.startActivity(intent)
        }

        fun start(
            context: Context,
            messageModel: SmsTemplateListBean?,
            phoneStr: String?,
            isMarketing: Boolean
        ) {
            val intent = Intent(context, SendMessageActivity::class.java)
            intent.putExtra("messageModel", messageModel)
            intent.putExtra("phoneStr", phoneStr)
            intent.putExtra("isMarketing", isMarketing)
            context.startActivity(intent)
        }
    }

    override fun getParameter() {
        super.getParameter()
        // The safe cast leaves messageModel null when the extra is absent or of another type.
        messageModel = intent.getSerializableExtra("messageModel") as? SmsTemplateListBean
        phoneStr = intent.getStringExtra("phoneStr")
        isMarketing = intent.getBooleanExtra("isMarketing", false)
    }


    /**
     * The submit handler calls sendSms on this model, and initData observes its sendSmsLiveData
     * for the result.
     */
    private val messageViewModel: MessageViewModel =
        ViewModelProvider.NewInstanceFactory().create(MessageViewModel::class.java)

    override fun initView() {
        binding.tvPhone.text = phoneStr
        // Replaces the raw text set on the previous line with a shortened form when there are more
        // than two numbers.
        formatPhone()
        initMessageModel()

        // 1500ms 内的重复点击被忽略
        val chooseVipView: View = binding.llChooseVip
        chooseVipView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The click time is stored on the view itself, so each button is throttled on its own.
            // A view that implements Checkable skips the throttle entirely.
            if (currentTimeMillis - chooseVipView.getLastClickTime() > 1500L || chooseVipView is Checkable) {
                chooseVipView.setLastClickTime(currentTimeMillis)
                ChooseVipActivity.start(this@SendMessageActivity)
            }
        }

        val chooseMessageModelView: View = binding.llChooseMessageModel
        chooseMessageModelView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - chooseMessageModelView.getLastClickTime() > 1500L || chooseMessageModelView is Checkable) {
                chooseMessageModelView.setLastClickTime(currentTimeMillis)
                MessageModelActivity.startChecked(this@SendMessageActivity)
            }
        }

        val subView: View = binding.btnSub
        subView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - subView.getLastClickTime() > 1500L || subView is Checkable) {
                subView.setLastClickTime(currentTimeMillis)
                // Checks run in order: phone label, then template, then each parameter row. The
                // first failure shows a toast and nothing is sent. For empty fields, the view's
                // hint text is used as the message.
                if (TextUtils.isEmpty(binding.tvPhone.text.toString())) {
                    ToastUtils.getInstance().toast(binding.tvPhone.hint.toString())
                } else if (messageModel == null) {
                    ToastUtils.getInstance().toast(binding.tvMessageModelName.hint.toString())
                } else {
                    val childCount: Int = binding.llParamsContent.childCount
                    val arrayJ = JSONArray()
                    // The rows are the ones initMessageModel inflated, so each has tvName and
                    // etInput. For example, params "name" and "code" filled with "Li" and "123"
                    // give [{"name":"Li"},{"code":"123"}], one object per row in row order.
                    for (index in 0 until childCount) {
                        val childAt = binding.llParamsContent.getChildAt(index)
                        val tvName = childAt.findViewById<TextView>(R.id.tvName)
                        val etInput = childAt.findViewById<EditText>(R.id.etInput)
                        if (TextUtils.isEmpty(etInput.text.toString())) {
                            ToastUtils.getInstance().toast("请输入变量${tvName.text}")
                            // Leaves only the click lambda, so an empty field stops the whole
                            // send.
                            return@setOnClickListener
                        } else {
                            val json = JSONObject()
                            json.put(tvName.text.toString(), etInput.text.toString())
                            arrayJ.put(json)
                        }
                    }
                    if (isMarketing) {
                        //跳过提示
                        showLoading()
                        // messageModel was checked for null just above, on the same click.
                        messageViewModel.sendSms(phoneStr, messageModel!!.id, arrayJ.toString())
                    } else {
                        XPopup.Builder(mActivity)
                            .asCustom(
                                BZTipsDialog(
                                    mActivity,
                                    "您确定要发送该短信吗？",
                                    object : IConfirmCancelListener {
                                        override fun confirm() {
                                            showLoading()
                                            // arrayJ holds the values captured at click time, but
                                            // phoneStr and messageModel are read again when
                                            // confirm runs.
                                            messageViewModel.sendSms(
                                                phoneStr,
                                                messageModel!!.id,
                                                arrayJ.toString()
                                            )
                                        }

                                        // Cancelling only closes the dialog; nothing is sent and
                                        // no loading is shown.
                                        override fun cancel() {
                                        }

                                    }
                                )
                            ).show()
                    }
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // handleData receives each response, the sendFail text and the block below, which holds
        // the success handling.
        messageViewModel.sendSmsLiveData.observe(this) { baseResp ->
            handleData(baseResp, getString(R.string.sendFail)) {
                ToastUtils.getInstance().toast(getString(R.string.sendSuccess))
                if (isMarketing) {
                    // Listeners on "message_operation" tell the two flows apart by the code: 3
                    // after a marketing send, 2 otherwise.
                    LiveEventBus.get<MessageOpEvent>("message_operation").post(MessageOpEvent(3))
                } else {
                    LiveEventBus.get<MessageOpEvent>("message_operation").post(MessageOpEvent(2))
                }
                // Closes the screen only after the event is posted, so listeners are notified
                // before it goes away.
                finish()
            }
        }
    }

    /**
     * 初始化消息模板信息展示
     */
    private fun initMessageModel() {
        // Visibility is set before the null check below, so a null template hides the block while
        // its old texts and rows stay in place.
        if (messageModel != null) {
            binding.llMessageModelInfo.visibility = View.VISIBLE
        } else {
            binding.llMessageModelInfo.visibility = View.GONE
        }
        messageModel?.let {
            binding.tvMessageModelName.text = it.name
            binding.tvMessageContent.text = it.content
            //格式化参数
            binding.llParamsContent.removeAllViews()
            // One row per parameter name, in list order. Each input starts empty and must be
            // filled before submit succeeds.
            for (item in it.params) {
                val itemView = layoutInflater.inflate(
                    R.layout.layout_message_params,
                    binding.llParamsContent,
                    false
                )
                val tvName = itemView.findViewById<TextView>(R.id.tvName)
                tvName.text = item
                binding.llParamsContent.addView(itemView)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result whose request and result codes are both code_vip and that carries extras
        // replaces the phone list. A missing "checkPhone" key sets phoneStr to null, which clears
        // the display.
        if (requestCode == ChooseVipActivity.code_vip && resultCode == ChooseVipActivity.code_vip && data != null && data.extras != null) {
            phoneStr = data.extras!!.getString("checkPhone")
            formatPhone()
        }

        // Only code_message_model codes with extras replace the template. A wrong type or a missing key
        // yields null, which hides the template block.
        if (requestCode == MessageModelActivity.code_message_model && resultCode == MessageModelActivity.code_message_model && data != null && data.extras != null) {
            messageModel = data.extras!!.getSerializable("SmsTemplateListBean") as? SmsTemplateListBean
            initMessageModel()
        }
    }

    private fun formatPhone() {
        // "a,b,c" shows as "a、b等...", "a,b" or a single number shows as is, and null shows an
        // empty label. An empty string splits to one empty item, so it also shows empty.
        val phoneArr = phoneStr?.split(",")
        if (phoneArr != null) {
            if (phoneArr.size <= 2) {
                binding.tvPhone.text = phoneStr
            } else {
                binding.tvPhone.text = phoneArr[0] + "、" + phoneArr[1] + "等..."
            }
        } else {
            binding.tvPhone.text = ""
        }
    }
}
