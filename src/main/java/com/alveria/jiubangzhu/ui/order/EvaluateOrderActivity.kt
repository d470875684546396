/*
 * Collects a buyer's review of one order and submits it through OrderViewModel. The order id
 * arrives as an Intent extra and is read in getParameter. Taps on the agree/disagree rows and
 * changes on five rating bars are kept in fields. The submit button checks those fields and the
 * comment box, then sends them all in one call. The result comes back on evaluationOrderLiveData,
 * which initData observes; on success it posts an "order_operation" event and closes the screen.
 */
package com.alveria.jiubangzhu.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Checkable

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.ActivityEvaluateOrderBinding
import com.alveria.jiubangzhu.event.order.OrderOpEvent
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.getLastClickTime
import com.alveria.lib_common.utils.setLastClickTime
import com.jeremyliao.liveeventbus.LiveEventBus

class EvaluateOrderActivity : BaseBZActivity<ActivityEvaluateOrderBinding>() {

    companion object {
        /**
         * A null orderId is still put into the Intent, so getParameter reads back null and the
         * same value is later sent to evaluationOrder.
         */
        fun start(context: Context, orderId: String?) {
            val intent = Intent(context, EvaluateOrderActivity::class.java)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }

    private var orderId: String? = null
    /**
     * Each rating stays 0 until its bar is changed, so a bar the user never touches is submitted
     * as 0.
     */
    private var rating1: Int = 0
    private var rating2: Int = 0
    private var rating3: Int = 0
    private var rating4: Int = 0
    private var rating5: Int = 0

    /**
     * Built straight from the factory, not fetched from this activity's ViewModelStore, so each
     * activity instance creates its own OrderViewModel.
     */
    private val orderViewModel = ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)

    /**
     * -1 means no choice yet, 1 means agree and 0 means disagree; submitting is refused while it
     * is still -1.
     */
    private var isAgreement = -1

    override fun getParameter() {
        super.getParameter()
        orderId = intent.getStringExtra("orderId")
    }

    override fun initView() {

        // The two row handlers act as a radio pair: each sets isAgreement and restyles both rows,
        // so only the chosen row shows the highlighted face and colour.
        binding.llAgreement.setOnClickListener {
            isAgreement = 1
            binding.ivAgreement.setImageResource(R.drawable.ic_orange_smiling_face)
            binding.tvAgreement.setTextColor(getColor(R.color.reviewRefuseColor))
            binding.ivDisAgreement.setImageResource(com.alveria.lib_common.R.drawable.radio_button_unchecked)
            binding.tvDisAgreement.setTextColor(getColor(R.color.text_gray_555555))
        }
        binding.llDisAgreement.setOnClickListener {
            isAgreement = 0
            binding.ivAgreement.setImageResource(com.alveria.lib_common.R.drawable.radio_button_unchecked)
            binding.tvAgreement.setTextColor(getColor(R.color.text_gray_555555))
            binding.ivDisAgreement.setImageResource(R.drawable.ic_orange_cry_face)
            binding.tvDisAgreement.setTextColor(getColor(R.color.reviewRefuseColor))
        }

        // toInt truncates a fractional rating, so a value of 4.5 is stored as 4.
        binding.ratingBar1.setOnRatingChangeListener { rating ->
            rating1 = rating.toInt()
        }
        binding.ratingBar2.setOnRatingChangeListener { rating ->
            rating2 = rating.toInt()
        }
        binding.ratingBar3.setOnRatingChangeListener { rating ->
            rating3 = rating.toInt()
        }
        binding.ratingBar4.setOnRatingChangeListener { rating ->
            rating4 = rating.toInt()
        }
        binding.ratingBar5.setOnRatingChangeListener { rating ->
            rating5 = rating.toInt()
        }

        val btnSub = binding.btnSub
        btnSub.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated taps within 1.5 seconds
            if (currentTimeMillis - btnSub.getLastClickTime() > 1500L || btnSub is Checkable) {
                btnSub.setLastClickTime(currentTimeMillis)
                // The agreement choice is checked before the comment, so with both missing only
                // the agreement toast appears.
                if (isAgreement == -1) {
                    ToastUtils.getInstance().toast(getString(R.string.chooseCommodityUniformity))
                } else if (TextUtils.isEmpty(binding.etComment.text.toString())) {
                    // The comment field's own hint text is reused as the warning message.
                    ToastUtils.getInstance().toast(binding.etComment.hint.toString())
                } else {
                    // The loading indicator starts here; the observer registered in initData
                    // handles the reply.
                    showLoading()
                    orderViewModel.evaluationOrder(orderId, isAgreement, binding.etComment.text.toString(), rating1, rating2, rating3, rating4, rating5)
                }
            }
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        orderViewModel.evaluationOrderLiveData.observe(this, Observer {
            // handleData gets the error text and a block; that block shows the success toast,
            // tells "order_operation" listeners about this orderId, then closes the screen.
            handleData(it, getString(R.string.commentError)) {
                ToastUtils.getInstance().toast(getString(R.string.commentSuccess))
                LiveEventBus.get<OrderOpEvent>("order_operation").post(OrderOpEvent(orderId, null, 10))
                finish()
            }
        })
    }
}
