/*
 * Lets the user pick members from a list loaded through MessageViewModel and returns their phone
 * numbers to the caller. initData requests the list and fills dataList, and initAdapter shows it.
 * The search box swaps in a second adapter over searchList, a filtered subset holding the same
 * bean objects, so a check made while searching also shows in the full list. Whichever adapter is
 * attached to the RecyclerView decides what the select-all row and the confirm button act on.
 * Confirming in full-list mode joins the checked phones into one comma-separated string, sets it
 * as the result and finishes.
 */
package com.alveria.jiubangzhu.ui.store.message

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.store.MemberListBean
import com.alveria.jiubangzhu.databinding.ActivityChooseVipBinding
import com.alveria.jiubangzhu.viewmodel.MessageViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.widgets.bsview.BZSearchLayout
import android.content.Intent

class ChooseVipActivity : BaseBZActivity<ActivityChooseVipBinding>(),
    BZSearchLayout.IActionSearchListener,
    TextWatcher {

    companion object {

        /**
         * Used both as the request code in start and as the result code passed to setResult, so
         * the caller can match either against 300.
         */
        const val code_vip = 300

        fun start(context: Activity) {
            val intent = Intent(context, ChooseVipActivity::class.java)
            context.startActivityForResult(intent, code_vip)
        }
    }

    private lateinit var vipAdapter: ChooseVipAdapter

    private lateinit var searchVipAdapter: ChooseVipAdapter

    private val messageViewModel = ViewModelProvider.NewInstanceFactory().create(MessageViewModel::class.java)

    /**
     * Full member list from the last successful load; each bean's checked flag is the selection
     * state, shared with searchList.
     */
    val dataList = mutableListOf<MemberListBean>()
    private val searchList = mutableListOf<MemberListBean>()

    override fun initView(){
        binding.searchLayout.setSearchListener(this)
        binding.searchLayout.etSearch.addTextChangedListener(this)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        binding.llAllChecked.setOnClickListener {
            // The isInitialized checks keep a lateinit adapter from throwing if the row is tapped
            // before data or a search has built it; with neither attached, the tap does nothing.
            if (::vipAdapter.isInitialized && vipAdapter == binding.recyclerView.adapter){
                setAllChecked(!allChecked())
            }else if (::searchVipAdapter.isInitialized && searchVipAdapter == binding.recyclerView.adapter){
                setSearchAllChecked(!allSearchChecked())
            }
        }

        binding.tvSure.setOnClickListener {
            if (::vipAdapter.isInitialized && vipAdapter == binding.recyclerView.adapter){
                val checkPhoneList = mutableListOf<MemberListBean>()
                for (bean in dataList) {
                    if (bean.checked) {
                        checkPhoneList.add(bean)
                    }
                }
                // Puts commas between entries but not after the last, e.g. phones 111, 222 and 333
                // give "111,222,333"; with nothing checked the string stays empty.
                var checkPhone = ""
                checkPhoneList.forEachIndexed { index, bean ->
                    checkPhone = if (index == checkPhoneList.size - 1){
                        checkPhone + bean.phone
                    }else{
                        checkPhone + bean.phone + ","
                    }
                }

                val bundle = Bundle()
                bundle.putString("checkPhone",checkPhone)
                intent.putExtras(bundle)
                setResult(code_vip,intent)
                finish()
            }else if (::searchVipAdapter.isInitialized && searchVipAdapter == binding.recyclerView.adapter){
                // In search mode the button does not finish; it returns to the full list, where
                // checks made during the search remain because both lists hold the same beans.
                initAdapter()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

        messageViewModel.getMemberListLiveData.observe(this){
            handleData(it,getString(R.string.getDataFail)){
                dataList.clear()
                // Replaces the whole list on each successful response; result must be non-null
                // here or !! throws.
                dataList.addAll(it.result!!)
                initAdapter()
            }
        }

        showLoading()
        messageViewModel.getMemberList(null)
    }

    private fun initAdapter(){
        // A new adapter and click listener are built on every call, which also detaches any search
        // adapter from the RecyclerView.
        vipAdapter = ChooseVipAdapter(dataList)

        vipAdapter.setOnItemClickListener { _, _, position ->
            dataList[position].checked = !dataList[position].checked
            vipAdapter.notifyDataSetChanged()

            // Recounts after each toggle so the select-all icon shows checked only when every
            // member is, e.g. 3 of 4 checked shows unchecked.
            var checkedNum = 0
            for (bean in dataList) {
                if (bean.checked) {
                    checkedNum++
                }
            }

            if (checkedNum == dataList.size){
                binding.ivAllChecked.setImageResource(R.drawable.ic_radio_btn_checked)
            }else{
                binding.ivAllChecked.setImageResource(R.drawable.ic_radio_btn_unchecked)
            }
        }
        binding.recyclerView.adapter = vipAdapter
        checkAllChecked()
    }

    private fun initSearchAdapter(searchStr: String?){
        // Null or empty text means no filter, so the full list is shown instead.
        if (TextUtils.isEmpty(searchStr)){
             initAdapter()
            return
        }
        searchList.clear()
        for (bean in dataList) {
            // Case-sensitive substring match on name or phone; the matched beans are the same
            // objects as in dataList, not copies.
            if (bean.realName.contains(searchStr!!) || bean.phone.contains(searchStr)){
                searchList.add(bean)
            }
        }

        searchVipAdapter = ChooseVipAdapter(searchList)

        searchVipAdapter.setOnItemClickListener { _, _, position ->
            searchList[position].checked = !searchList[position].checked
            searchVipAdapter.notifyDataSetChanged()

            var checkedNum = 0
            for (bean in searchList) {
                if (bean.checked) {
                    checkedNum++
                }
            }

            if (checkedNum == searchList.size){
                binding.ivAllChecked.setImageResource(R.drawable.ic_radio_btn_checked)
            }else{
                binding.ivAllChecked.setImageResource(R.drawable.ic_radio_btn_unchecked)
            }
        }
        binding.recyclerView.adapter = searchVipAdapter
        checkAllSearchChecked()
    }

    private fun allChecked():Boolean{
        var checkedNum = 0
        for (bean in dataList) {
            if (bean.checked) {
                checkedNum++
            }
        }

        // An empty list counts as all checked, since a count of 0 equals a size of 0.
        return checkedNum == dataList.size
    }

    private fun allSearchChecked():Boolean{
        var checkedNum = 0
        for (bean in searchList) {
            if (bean
                    .checked) {
                checkedNum++
            }
        }

        return checkedNum == searchList.size
    }

    /**
     * The click handler passes the negation of allChecked, so a partly checked list becomes fully
     * checked and a fully checked one becomes empty.
     */
    private fun setAllChecked(allChecked: Boolean) {
        for (bean in dataList) {
            bean.checked = allChecked
        }

        vipAdapter.notifyDataSetChanged()

        binding.ivAllChecked.setImageResource(if (allChecked) R.drawable.ic_radio_btn_checked else R.drawable.ic_radio_btn_unchecked)
    }

    private fun setSearchAllChecked(allChecked: Boolean) {
        for (bean in searchList) {
            bean.checked = allChecked
        }

        searchVipAdapter.notifyDataSetChanged()

        binding.ivAllChecked.setImageResource(if (allChecked) R.drawable.ic_radio_btn_checked else R.drawable.ic_radio_btn_unchecked)
    }

    /**
     * Syncs the select-all icon with the list just attached, since checks may have changed while
     * the other adapter was shown.
     */
    private fun checkAllChecked(){
        binding.ivAllChecked.setImageResource(if (allChecked()) R.drawable.ic_radio_btn_checked else R.drawable.ic_radio_btn_unchecked)
    }

    private fun checkAllSearchChecked(){
        binding.ivAllChecked.setImageResource(if (allSearchChecked()) R.drawable.ic_radio_btn_checked else R.drawable.ic_radio_btn_unchecked)
    }

    /**
     * Binds one member row with name, phone and a radio icon that reflects the bean's checked
     * flag.
     */
    class ChooseVipAdapter(list: MutableList<MemberListBean>):
        BaseQuickAdapter<MemberListBean, BaseViewHolder>(R.layout.item_choose_vip,list) {
        override fun convert(holder: BaseViewHolder, item: MemberListBean) {
            holder.setText(R.id.tvUserName,item.realName)
            holder.setText(R.id.tvPhone,item.phone)

            holder.setImageResource(R.id.ivCheck,if (item.checked) R.drawable.ic_radio_btn_checked else R.drawable.ic_radio_btn_unchecked)
        }
    }

    /**
     * Called by the search layout when a search is submitted; filtering happens only here, not
     * while typing.
     */
    override fun onSearch(searchStr: String?) {
        initSearchAdapter(searchStr)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Clearing the field returns to the full list; other edits leave the current view as is until
     * a search is submitted.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s == null || TextUtils.isEmpty(s.toString())){
            initAdapter()
        }
    }

}
