/*
 * Shows one car's archive: a header filled from a member car detail request, and below it a paged
 * list of service records. The carId from the intent drives both getMemberCarDetail and each page
 * request in onLoad. Results come back through two LiveData observers set up in initData. The
 * first load is started at the end of initData, and the LoadSir retry callback repeats the same
 * requests. Tapping a record's expense area opens its fee detail.
 */
package com.alveria.jiubangzhu.ui.store.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.mine.CarServiceListBean
import com.alveria.jiubangzhu.bean.mine.MemberCarDetailBan
import com.alveria.jiubangzhu.databinding.ActivityCarArchivesBinding
import com.alveria.jiubangzhu.viewmodel.StoreViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.loadsir.LoadingCallback
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.alveria.lib_common.widgets.decoration.LinearDecoration
import com.kingja.loadsir.core.LoadSir

/**
 * 车辆档案
 */
class CarArchivesActivity : BaseBZActivity<ActivityCarArchivesBinding>(),
    BZPageRecyclerView.IPageRecyclerViewListener {
    private var carId: String? = null
    lateinit var mAdapter: CarServiceRecordAdapter

    /**
     * The factory builds the model directly, so each instance of this activity gets its own
     * StoreViewModel.
     */
    private val storeViewModel = ViewModelProvider.NewInstanceFactory().create(
        StoreViewModel::class.java
    )

    override fun getParameter() {
        super.getParameter()
        carId = intent.getStringExtra("carId")
    }

    override fun initView() {
        // On retry, shows the loading state again, then reissues both the detail request and the
        // first page of the list.
        mLoadService = LoadSir.getDefault().register(binding.refreshLayout) {
            mLoadService.showCallback(LoadingCallback::class.java)
            storeViewModel.getMemberCarDetail(carId)
            binding.pageRecyclerView.loadFirst()
        }
        binding.btnSub.setOnClickListener {
            finish()
        }
        // Makes this activity receive the onLoad page requests.
        binding.pageRecyclerView.setListener(this)
        val recyclerView = binding.pageRecyclerView.recyclerView
        // Both spacings are given in dp and converted to pixels for this screen's density.
        recyclerView.addItemDecoration(
            LinearDecoration(
                DensityUtils.dip2px(recyclerView.context, 10F),
                DensityUtils.dip2px(recyclerView.context, 15F)
            )
        )
        mAdapter = CarServiceRecordAdapter(dataList)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.llExpenseList -> {
                    // Indexes dataList, the same list the adapter was built on, so position picks
                    // the tapped record.
                    CarServiceFeaDetailActivity.start(mActivity, dataList[position])
                }
            }
        }
        recyclerView.adapter = mAdapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Stops the pull-to-refresh indicator before the result is handled, whether the request
        // succeeded or not.
        storeViewModel.getMemberCarDetailLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            handleDataLoadSir(it, getString(R.string.getDataFail)) {
                // A null result throws here, and a result that is not a MemberCarDetailBan fails
                // the cast.
                val detail = it.result!! as MemberCarDetailBan
                binding.tvLicensePlate.text = detail.licensePlate
                binding.tvMileage.text = detail.mileage
                binding.tvCarYear.text = detail.year
                binding.tvCarType.text = detail.brandName + "-" + detail.carType
                binding.tvLastServiceTime.text = detail.lastServiceTime
            }
        }
        // Sends each page's outcome to pageRecyclerView, which handles paging on success or error.
        storeViewModel.getMemberCarServiceListLiveData.observe(this) { response ->
            handleSEState(response, object : INetCallback {
                override fun success() {
                    // This is an unchecked cast, so the element type is not verified at this
                    // point.
                    val dataList = response.result!! as MutableList<CarServiceListBean>
                    binding.pageRecyclerView.handleSuccess(dataList)
                }

                override fun error() {
                    binding.pageRecyclerView.handleError()
                }
            })
        }

        // The same three steps as the retry callback, run once when the page opens.
        mLoadService.showCallback(LoadingCallback::class.java)
        storeViewModel.getMemberCarDetail(carId)
        binding.pageRecyclerView.loadFirst()
    }

    /**
     * The list backing mAdapter, which the item click handler also reads.
     */
    val dataList: MutableList<CarServiceListBean> = ArrayList()

    /**
     * page and pageNum go to the view model unchanged, and the reply arrives through
     * getMemberCarServiceListLiveData.
     */
    override fun onLoad(page: Int, pageNum: Int) {
        storeViewModel.getMemberCarServiceList(carId, page, pageNum)
    }

    companion object {

        /**
         * carId is non-null here, but getParameter still reads it as nullable.
         */
        fun start(
            context: Context,
            carId: String
        ) {
            val intent = Intent(context, CarArchivesActivity::class.java).apply {
                putExtra("carId", carId)
            }
            context.startActivity(intent)
        }
    }


    /**
     * Binds the creation time, mileage and service content of each record into
     * item_car_service_record.
     */
    class CarServiceRecordAdapter(list: MutableList<CarServiceListBean>) :
        BaseQuickAdapter<CarServiceListBean, BaseViewHolder>(
            R.layout.item_car_service_record, list
        ) {
        init {
            // Without this registration, taps on llExpenseList would not reach the activity's
            // child click listener.
            addChildClickViewIds(R.id.llExpenseList)
        }

        override fun convert(holder: BaseViewHolder, item: CarServiceListBean) {
            holder.setText(R.id.tvCreateTime, item.createTime)
            holder.setText(R.id.tvMileage, item.mileage)
            holder.setText(R.id.tvContent, item.serviceContent)
        }

    }
}
