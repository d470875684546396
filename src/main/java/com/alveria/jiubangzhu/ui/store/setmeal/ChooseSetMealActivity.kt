/*
 * Lets the user tick packages from a member's package list and returns the ticked ones to the
 * caller. start launches it for a result with vipId and storeId extras, and getParameter reads
 * them back. initData observes the view model, then requests the list, and loads each response
 * into setMealList. initView wires row taps to toggle a row's checked flag and the submit button
 * to return the checked rows.
 */
package com.alveria.jiubangzhu.ui.store.setmeal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.mine.AllPackageListBean
import com.alveria.jiubangzhu.bean.store.UserSetMealListBean
import com.alveria.jiubangzhu.databinding.ActivityChooseSetMealBinding
import com.alveria.jiubangzhu.viewmodel.CustomerStoreViewModel
import com.alveria.lib_common.base.BaseBZActivity

class ChooseSetMealActivity : BaseBZActivity<ActivityChooseSetMealBinding>() {

    private var storeId: String? = null
    private var vipId: String? = null

    private val customerStoreViewModel =
        ViewModelProvider.NewInstanceFactory().create(CustomerStoreViewModel::class.java)

    /**
     * Passed to the adapter and later changed in place before each notify call, so it must not be
     * reassigned.
     */
    private var setMealList: MutableList<UserSetMealListBean> = mutableListOf()
    private val setMealAdapter = ChooseSetMealAdapter(setMealList)

    companion object {
        // Used both as the request code and as the result code, so callers must compare the result
        // code with this value.
        const val code_setMeal = 200
        fun start(context: Activity, vipId: String?,storeId:String?) {
            val intent = Intent(context, ChooseSetMealActivity::class.java).apply {
                putExtra("vipId", vipId)
                putExtra("storeId",storeId)
            }
            context.startActivityForResult(intent, code_setMeal)
        }
    }

    override fun getParameter() {
        super.getParameter()
        vipId = intent.getStringExtra("vipId")
        storeId = intent.getStringExtra("storeId")
    }

    override fun initView() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@ChooseSetMealActivity)
            // Flips the row's flag in place and redraws only that row.
            setMealAdapter.setOnItemClickListener { _, _, position ->
                setMealList[position].checked = !setMealList[position].checked
                setMealAdapter.notifyItemChanged(position)
            }
            adapter = setMealAdapter
        }
        binding.btnSub.setOnClickListener {
            // Keeps list order; if nothing is checked, an empty list is still returned.
            val checkList = mutableListOf<UserSetMealListBean>()
            setMealList.forEach {
                if (it.checked){
                    checkList.add(it)
                }
            }
            val bundle = Bundle().apply {
                putSerializable("AllPackageListBean",AllPackageListBean(checkList))
            }
            // Reuses the launching intent, so the result also carries vipId and storeId.
            intent.putExtras(bundle)
            setResult(code_setMeal,intent)
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Registered before the request on the next lines, so the response is observed; a null
        // result throws at the `!!`.
        customerStoreViewModel.getMemberPackageListLiveData.observe(this) {
            handleData(it, getString(R.string.getDataFail)) {
                setMealList.clear()
                setMealList.addAll(it.result!!)
                setMealAdapter.notifyDataSetChanged()
            }
        }
        showLoading()
        customerStoreViewModel.getMemberPackageList(vipId)
    }

    class ChooseSetMealAdapter(list: MutableList<UserSetMealListBean>) :
        BaseQuickAdapter<UserSetMealListBean, BaseViewHolder>(R.layout.item_choose_set_meal, list) {
        /**
         * The checkbox icon follows the item's checked flag, which the click listener toggles.
         */
        override fun convert(holder: BaseViewHolder, item: UserSetMealListBean) {
            holder.setText(R.id.tvTitle, item.name)
            holder.setImageResource(
                R.id.ivChecked,
                if (item.checked) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_unchecked
            )
        }
    }


}
