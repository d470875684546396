/*
 * Lets a store create or edit a set meal of one of three kinds, chosen with three radio-style
 * rows, and sends the form to StoreViewModel.addOrEditPackage. An existing meal arrives as a
 * serializable extra under "SetMealListBean". It fills the fields, sets the kind and sets
 * setMealId, which stays null when creating. The field `type` is shared by the row taps, the
 * prefill and the submit button, so it decides which fields are checked and sent. When the save
 * result arrives, the screen shows a success toast, posts a "setMeal_operation" event and closes.
 */
package com.alveria.jiubangzhu.ui.store.setmeal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Checkable

import androidx.lifecycle.ViewModelProvider

import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.store.SetMealListBean
import com.alveria.jiubangzhu.databinding.ActivityEditSetMealBinding
import com.alveria.jiubangzhu.event.store.SetMealOperationEvent
import com.alveria.jiubangzhu.viewmodel.StoreViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.utils.BigDecimalUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.getLastClickTime
import com.alveria.lib_common.utils.setLastClickTime
import com.jeremyliao.liveeventbus.LiveEventBus

import java.math.BigDecimal

/**
 * 作用：编辑套餐
 */
class EditSetMealActivity : BaseBZActivity<ActivityEditSetMealBinding>() {
    /**
     * 待编辑的数据
     */
    private var oldData: SetMealListBean? = null

    /**
     * 待编辑的数据的id
     */
    private var setMealId: String? = null

    /**
     * Built straight from the factory's create rather than through a ViewModelProvider store, so
     * this activity owns its own instance and observes its addOrEditPackageLiveData in initData.
     */
    private val storeViewModel = ViewModelProvider.NewInstanceFactory().create(StoreViewModel::class.java)

    /**
     * 当前选择的套餐类型
     */
    private var type = 1

    override fun getParameter() {
        super.getParameter()

        // The `as?` cast gives null when the extra is missing or of another type, and then the
        // screen works in create mode. initView reads oldData, so this value must be set before
        // initView runs.
        oldData = intent.getSerializableExtra("SetMealListBean") as? SetMealListBean
    }


    override fun initView() {
        // The prefill runs before the listeners are attached. It sets `type` and setMealId, so a
        // submit without any row tap keeps the stored kind and edits the stored id.
        if (oldData != null) initOldData()

        binding.llInTimes.setOnClickListener {
            changeRadio(1)
        }
        binding.llInMonth.setOnClickListener {
            changeRadio(2)
        }
        binding.llBalance.setOnClickListener {
            changeRadio(3)
        }

        val btnSub = binding.btnSub
        btnSub.setOnClickListener {
            // 防止 1500ms 内重复点击
            val currentTimeMillis = System.currentTimeMillis()
            // The click goes through when more than 1500 ms have passed since the recorded click
            // time, or always when the button is Checkable. For example, with the last click
            // recorded at 10000, a click at 11200 (gap 1200) is ignored and one at 11600 (gap
            // 1600) goes through and becomes the new recorded time.
            if (currentTimeMillis - btnSub.getLastClickTime() > 1500L || btnSub is Checkable) {
                btnSub.setLastClickTime(currentTimeMillis)
                when (type) {
                    1 -> {
                        // The fields are checked in order, and the first empty one stops the
                        // submit. Its hint text is used as the toast message.
                        if (TextUtils.isEmpty(binding.etSetMealName.text.toString())) {
                            ToastUtils.getInstance().toast(binding.etSetMealName.hint.toString())
                            return@setOnClickListener
                        }
                        if (TextUtils.isEmpty(binding.etSetMealPrice.text.toString())) {
                            ToastUtils.getInstance().toast(binding.etSetMealPrice.hint.toString())
                            return@setOnClickListener
                        }
                        if (TextUtils.isEmpty(binding.etNumber.text.toString())) {
                            ToastUtils.getInstance().toast(binding.etNumber.hint.toString())
                            return@setOnClickListener
                        }
                        if (TextUtils.isEmpty(binding.etMonth.text.toString())) {
                            ToastUtils.getInstance().toast(binding.etMonth.hint.toString())
                            return@setOnClickListener
                        }
                        showLoading()
                        // By position: kind, count, name, price, a null fifth value, months, id. A
                        // null id comes from create mode.
                        storeViewModel.addOrEditPackage(type, binding.etNumber.text.toString(), binding.etSetMealName.text.toString(), binding.etSetMealPrice.text.toString(), null, binding.etMonth.text.toString(), setMealId)
                    }

                    2 -> {
                        if (TextUtils.isEmpty(binding.etSetMealName.text.toString())) {
                            ToastUtils.getInstance().toast(binding.etSetMealName.hint.toString())
                            return@setOnClickListener
                        }
                        if (TextUtils.isEmpty(binding.etSetMealPrice.text.toString())) {
                            ToastUtils.getInstance().toast(binding.etSetMealPrice.hint.toString())
                            return@setOnClickListener
                        }
                        if (TextUtils.isEmpty(binding.etMonth2.text.toString())) {
                            ToastUtils.getInstance().toast(binding.etMonth2.hint.toString())
                            return@setOnClickListener
                        }
                        // Unlike kind 1, this kind also needs a positive month count. "0" compares
                        // equal to zero and is rejected, while "3" passes.
                        if (BigDecimalUtils.getSafeBidDecimal(binding.etMonth2.text.toString()).compareTo(BigDecimal("0")) <= 0) {
                            ToastUtils.getInstance().toast("请输入正确的月数")
                            return@setOnClickListener
                        }

                        showLoading()
                        storeViewModel.addOrEditPackage(type, null, binding.etSetMealName.text.toString(), binding.etSetMealPrice.text.toString(), null, binding.etMonth2.text.toString(), setMealId)
                    }

                    3 -> {
                        if (TextUtils.isEmpty(binding.etRechargeAmount.text.toString())) {
                            ToastUtils.getInstance().toast(binding.etRechargeAmount.hint.toString())
                            return@setOnClickListener
                        }
                        if (TextUtils.isEmpty(binding.etGiveAmount.text.toString())) {
                            ToastUtils.getInstance().toast(binding.etGiveAmount.hint.toString())
                            return@setOnClickListener
                        }
                        showLoading()
                        // The recharge amount goes in the price position and the gift amount in
                        // the fifth position. The name, count and months are null. This matches
                        // initOldData, which loads price into etRechargeAmount and giveMoney into
                        // etGiveAmount.
                        storeViewModel.addOrEditPackage(type, null, null, binding.etRechargeAmount.text.toString(), binding.etGiveAmount.text.toString(), null, setMealId)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

        storeViewModel.addOrEditPackageLiveData.observe(this) {
            // The failure text is given to handleData. The block runs only on the success path.
            handleData(it, getString(R.string.actionFail)) {
                ToastUtils.getInstance().toast(getString(R.string.saveSuccess))
                // setMealId is null for a newly created meal, so listeners on this channel get a
                // null id in that case. The second argument is always 1 here.
                LiveEventBus.get<SetMealOperationEvent>("setMeal_operation").post(SetMealOperationEvent(setMealId, 1))
                finish()
            }
        }
    }


    private fun initOldData() {
        oldData?.let {
            setMealId = it.id

            // changeRadio comes first so that `type` and the visible panel match the stored kind
            // before the fields are filled. An unknown kind is still stored in `type`, but no
            // panel changes and the submit `when` does nothing for it.
            changeRadio(it.type)
            when (it.type) {
                1 -> {
                    binding.etSetMealName.setText(it.name)
                    binding.etSetMealPrice.setText(it.price)

                    binding.etNumber.setText(it.num)
                    binding.etMonth.setText(it.months)
                }

                2 -> {
                    binding.etSetMealName.setText(it.name)
                    binding.etSetMealPrice.setText(it.price)

                    binding.etMonth2.setText(it.months)
                }

                3 -> {
                    // This kind shows no name field, so only the amount (kept in price) and the
                    // gift money are loaded.
                    binding.etRechargeAmount.setText(it.price)
                    binding.etGiveAmount.setText(it.giveMoney)
                }
                else -> {
                }
            }
        }
    }


    /**
     * 改变radio选择
     */
    private fun changeRadio(position: Int) {
        // `type` is assigned before the `when`, so a value other than 1 to 3 is still kept even
        // though no view changes.
        type = position
        // Each branch marks one row with the checked icon and green text and greys out the other
        // two. The shared name/price block shows for kinds 1 and 2 and hides for kind 3, and only
        // that kind's own panel is visible.
        when (position) {
            1 -> {
                binding.ivInTimes.setImageResource(R.drawable.ic_radio_btn_checked)
                binding.tvInTimes.setTextColor(getColor(R.color.color_green_13BF7B))
                binding.ivInMonth.setImageResource(R.drawable.ic_radio_btn_unchecked)
                binding.tvInMonth.setTextColor(getColor(R.color.color_6F7E86))
                binding.ivBalance.setImageResource(R.drawable.ic_radio_btn_unchecked)
                binding.tvBalance.setTextColor(getColor(R.color.color_6F7E86))

                binding.llSetMealBasicInfo.visibility = android.view.View.VISIBLE
                binding.llInTimesInfo.visibility = android.view.View.VISIBLE
                binding.llInMonthInfo.visibility = android.view.View.GONE
                binding.llBalanceInfo.visibility = android.view.View.GONE
            }

            2 -> {
                binding.ivInTimes.setImageResource(R.drawable.ic_radio_btn_unchecked)
                binding.tvInTimes.setTextColor(getColor(R.color.color_6F7E86))
                binding.ivInMonth.setImageResource(R.drawable.ic_radio_btn_checked)
                binding.tvInMonth.setTextColor(getColor(R.color.color_green_13BF7B))
                binding.ivBalance.setImageResource(R.drawable.ic_radio_btn_unchecked)
                binding.tvBalance.setTextColor(getColor(R.color.color_6F7E86))

                binding.llSetMealBasicInfo.visibility = android.view.View.VISIBLE
                binding.llInTimesInfo.visibility = android.view.View.GONE
                binding.llInMonthInfo.visibility = android.view.View.VISIBLE
                binding.llBalanceInfo.visibility = android.view.View.GONE
            }

            3 -> {
                binding.ivInTimes.setImageResource(R.drawable.ic_radio_btn_unchecked)
                binding.tvInTimes.setTextColor(getColor(R.color.color_6F7E86))
                binding.ivInMonth.setImageResource(R.drawable.ic_radio_btn_unchecked)
                binding.tvInMonth.setTextColor(getColor(R.color.color_6F7E86))
                binding.ivBalance.setImageResource(R.drawable.ic_radio_btn_checked)
                binding.tvBalance.setTextColor(getColor(R.color.color_green_13BF7B))

                binding.llSetMealBasicInfo.visibility = android.view.View.GONE
                binding.llInTimesInfo.visibility = android.view.View.GONE
                binding.llInMonthInfo.visibility = android.view.View.GONE
                binding.llBalanceInfo.visibility = android.view.View.VISIBLE
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * Passing null opens the screen in create mode. The extra key must match the one read in
         * getParameter.
         */
        fun start(context: Context, date: SetMealListBean?) {
            val intent = Intent(context, EditSetMealActivity::class.java)
            intent.putExtra("SetMealListBean", date)
            context.startActivity(intent)
        }
    }
}
