/*
 * Lets the user turn automatic price increase on or off and edit its rules, each an hours value
 * and a percentage. The rules are kept only as inflated rows inside llContent. initData first
 * registers observers on three view-model LiveData streams and then requests the current list;
 * that reply sets the switch and rebuilds every row. Submitting checks the rows and sends them as
 * JSON, and a successful save requests the list again. isOpen records the switch state last shown
 * and decides which request a tap sends.
 */
package com.alveria.jiubangzhu.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.mine.AddPriceRuleBean
import com.alveria.jiubangzhu.databinding.ActivityAutoAddPriceBinding
import com.alveria.jiubangzhu.viewmodel.UserProfileViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.getLastClickTime
import com.alveria.lib_common.utils.setLastClickTime

class AutoAddPriceActivity : BaseBZActivity<ActivityAutoAddPriceBinding>() {

    /**
     * 1 means open and 0 means closed. Only setOpen and setClose change it, and both run from
     * reply handlers, so a tap alone never flips it.
     */
    private var isOpen: Int = 0

    val viewModel: UserProfileViewModel =
        ViewModelProvider.NewInstanceFactory().create(UserProfileViewModel::class.java)


    override fun initView() {
        // The tap asks for the opposite of the current state. The image and isOpen change only
        // when the reply reaches openOrCloseIncreaseLiveData.
        binding.ivSwitch.setOnClickListener {
            if (0 == isOpen) {
                showLoading()
                viewModel.openOrCloseIncrease(1)
            } else {
                showLoading()
                viewModel.openOrCloseIncrease(0)
            }
        }
        binding.tvAddRule.setOnClickListener {
            // Adds an empty row for the user to fill.
            addItem(null)
        }
        // Clicks within 1500 ms of the previous one are ignored
        binding.btnSub.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - view.getLastClickTime() > 1500L || view is Checkable) {
                view.setLastClickTime(currentTimeMillis)
                // Checks run in order: no rows, then any empty field, then repeated hours. The
                // first failure shows its toast, and nothing is sent.
                if (binding.llContent.childCount == 0) {
                    ToastUtils.getInstance().toast(getString(R.string.pleaseAddPriceRule))
                } else {
                    if (!checkItemFull()) {
                        ToastUtils.getInstance().toast(getString(R.string.pleaseFullAddPriceRule))
                    } else {
                        val itemsList = getItemsList()
                        val hoursList = ArrayList<String>()
                        for (item in itemsList) {
                            hoursList.add(item.hours)
                        }
                        // Hours are compared as exact strings, so "2" and "02" count as different.
                        if (!checkHours(hoursList)) {
                            ToastUtils.getInstance().toast(getString(R.string.hoursNotRepeat))
                        } else {
                            showLoading()
                            // Gson writes the rows as a JSON array of AddPriceRuleBean, with field
                            // names taken from that class.
                            viewModel.saveShopIncrease(Gson().toJson(itemsList))
                        }
                    }
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.let {
            it.openOrCloseIncreaseLiveData.observe(this) { resp ->
                handleData(resp, getString(R.string.actionFail)) {
                    // isOpen still holds the state from before the request, so 0 here means an
                    // open request was sent and the switch is turned on.
                    if (0 == isOpen) {
                        setOpen()
                        ToastUtils.getInstance().toast(getString(R.string.hasOpen))
                    } else {
                        setClose()
                        ToastUtils.getInstance().toast(getString(R.string.hasClose))
                    }
                }
            }
            it.saveShopIncreaseLiveData.observe(this) { resp ->
                handleData(resp, getString(R.string.actionFail)) {
                    ToastUtils.getInstance().toast(getString(R.string.saveSuccess))
                    // The list is fetched again after a save, so the rows shown are rebuilt from
                    // the reply rather than kept as typed.
                    showLoading()
                    viewModel.increaseList()
                }
            }
            it.increaseListLiveData.observe(this) { resp ->
                handleData(resp, getString(R.string.getDataFail)) {
                    // An isIncrease of 1 shows the switch open; any other value shows it closed.
                    if (1 == resp.result!!.isIncrease) {
                        setOpen()
                    } else {
                        setClose()
                    }
                    // Clearing first stops rows from doubling each time the list is reloaded after
                    // a save.
                    binding.llContent.removeAllViews()
                    for (item in resp.result!!.increase) {
                        addItem(item)
                    }
                }
            }
        }

        // The observers are registered above, before this first request, so its reply is handled.
        showLoading()
        viewModel.increaseList()
    }

    /**
     * A null data gives an empty row. Each row's delete area removes only that row's view.
     */
    private fun addItem(data: AddPriceRuleBean?) {
        val inflate =
            layoutInflater.inflate(R.layout.item_add_price_rule, binding.llContent, false)
        val llDelete = inflate.findViewById<LinearLayout>(R.id.llDelete)
        val etHours = inflate.findViewById<EditText>(R.id.etHours)
        val etPercent = inflate.findViewById<EditText>(R.id.etPercent)
        etHours.setText(data?.hours)
        etPercent.setText(data?.percentage)
        llDelete.setOnClickListener {
            binding.llContent.removeView(inflate)
        }
        binding.llContent.addView(inflate)
    }

    /**
     * Returns false as soon as any row has an empty hours or percent field. With no rows it
     * returns true, which is why the submit path checks the count first.
     */
    fun checkItemFull(): Boolean {
        val childCount = binding.llContent.childCount
        for (i in 0 until childCount) {
            val childAt = binding.llContent.getChildAt(i)
            val etHours = childAt.findViewById<EditText>(R.id.etHours)
            val etPercent = childAt.findViewById<EditText>(R.id.etPercent)
            if (TextUtils.isEmpty(etHours.text.toString()) || TextUtils.isEmpty(etPercent.text.toString())) {
                return false
            }
        }
        return true
    }

    /**
     * Rows are read in display order, and their text is taken as typed, with no trimming or number
     * parsing.
     */
    fun getItemsList(): List<AddPriceRuleBean> {
        val childCount = binding.llContent.childCount
        val rules = mutableListOf<AddPriceRuleBean>()
        for (i in 0 until childCount) {
            val childAt = binding.llContent.getChildAt(i)
            val etHours = childAt.findViewById<EditText>(R.id.etHours)
            val etPercent = childAt.findViewById<EditText>(R.id.etPercent)
            rules.add(
                AddPriceRuleBean(
                    etHours.text.toString(),
                    etPercent.text.toString()
                )
            )
        }
        return rules
    }

    /**
     * Example: ["2","4","2"] gives a set of size 2 against a list of size 3, so false. An empty
     * list gives true.
     */
    fun checkHours(list: List<String>): Boolean {
        val hashSet = HashSet(list)
        return hashSet.size == list.size
    }

    /**
     * setOpen and setClose keep isOpen, the switch image, its label and the tip's visibility in
     * step.
     */
    private fun setOpen() {
        isOpen = 1
        binding.ivSwitch.setImageResource(R.drawable.switch_checked)
        binding.tvSwitch.text = getString(R.string.open)
        binding.tvTip.visibility = View.VISIBLE
    }

    private fun setClose() {
        isOpen = 0
        binding.ivSwitch.setImageResource(R.drawable.switch_unchecked)
        binding.tvSwitch.text = getString(R.string.close)
        binding.tvTip.visibility = View.GONE
    }


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AutoAddPriceActivity::class.java))
        }
    }
}
