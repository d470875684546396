/*
 * Shows customer-service contacts and opens a WeChat service chat for the tapped entry. initData
 * registers the WeChat API, observes the view model's customer list and starts the first fetch
 * behind a loading view. Each result delivered to the observer replaces dataList and refreshes the
 * adapter. The LoadSir retry set up in initView repeats the same fetch, so the same observer
 * handles both the first load and any reload.
 */
package com.alveria.jiubangzhu.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.mine.ContactServiceBean
import com.alveria.jiubangzhu.databinding.ActivityContactServiceBinding
import com.alveria.jiubangzhu.viewmodel.CommonViewModel
import com.alveria.jiubangzhu.wxapi.WeiXinUtils
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.loadsir.LoadingCallback
import com.kingja.loadsir.core.LoadSir
import com.tencent.mm.opensdk.openapi.IWXAPI

class ContactServiceActivity : BaseBZActivity<ActivityContactServiceBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ContactServiceActivity::class.java))
        }
    }

    val viewModel =
        ViewModelProvider.NewInstanceFactory().create(CommonViewModel::class.java)


    /**
     * Shared by reference with serviceAdapter, so clearing and refilling it is what the adapter
     * shows after notifyDataSetChanged.
     */
    val dataList = mutableListOf<ContactServiceBean>()

    private val serviceAdapter = ContactServiceAdapter(dataList)
    private lateinit var weiXinApi: IWXAPI


    override fun initView() {
        // Registers only llContent, so load states cover that area alone; tapping the retry state
        // shows loading again and re-requests the list.
        mLoadService = LoadSir.getDefault().register(mBinding.llContent) {
            mLoadService.showCallback(LoadingCallback::class.java)
            //重新加载数据
            viewModel.getCustomerList()
        }
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            // The position indexes dataList directly, which lines up because the adapter was built
            // on that same list.
            serviceAdapter.setOnItemClickListener { adapter, view, position ->
                WeiXinUtils.openServiceChat(
                    weiXinApi,
                    dataList[position].companyid,
                    dataList[position].customerurl
                )
            }
            adapter = serviceAdapter
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        // weiXinApi is lateinit; it is assigned here and read only when a list item is tapped.
        weiXinApi = WeiXinUtils.regToWx(mActivity)
        viewModel.getCustomerListLiveData.observe(this) {
            val failTip = getString(R.string.getDataFail)
            handleDataLoadSir(it, failTip) {
                // Old entries are dropped before new ones are added, so a retry does not duplicate
                // rows.
                dataList.clear()
                dataList.addAll(it.result!!)
                serviceAdapter.notifyDataSetChanged()
            }
        }
        mLoadService.showCallback(LoadingCallback::class.java)
        viewModel.getCustomerList()
    }


    class ContactServiceAdapter(list: MutableList<ContactServiceBean>) :
        BaseQuickAdapter<ContactServiceBean, BaseViewHolder>(R.layout.item_contact_service, list) {
        override fun convert(holder: BaseViewHolder, item: ContactServiceBean) {
            holder.setText(R.id.tvName, item.name)
        }
    }

}
