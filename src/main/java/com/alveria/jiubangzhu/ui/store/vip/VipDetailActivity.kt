/*
 * Shows one store member's profile (name, balance, packages, cars and a paged list of account
 * records) and lets staff delete the member, phone them, buy a package or add a service file.
 * Loading goes by id through getMemberDetail, or by licensePlate through scanLicensePlate when no
 * id was passed. Either detail result goes to handleResult, which stores the returned id and then
 * asks for the first page of records, so onLoad queries with that id. Deleting posts op 4 on the
 * "vip_operation" bus and closes; events with op 2 or 3 for the same id refresh the screen. The
 * buy and add buttons can also be dragged around inside the content frame.
 */
package com.alveria.jiubangzhu.ui.store.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.adapter.SetMealShowItemAdapter
import com.alveria.jiubangzhu.bean.store.MemberAccountListBean
import com.alveria.jiubangzhu.bean.store.UserCarListBean
import com.alveria.jiubangzhu.bean.store.UserSetMealListBean
import com.alveria.jiubangzhu.bean.store.VipDetailBean
import com.alveria.jiubangzhu.databinding.ActivityVipDetailBinding
import com.alveria.jiubangzhu.dialog.BZTipsDialog
import com.alveria.jiubangzhu.dialog.inter.IConfirmCancelListener
import com.alveria.jiubangzhu.event.store.VipOperationEvent
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.store.appointment.AddServiceFileActivity
import com.alveria.jiubangzhu.viewmodel.StoreViewModel
import com.alveria.jiubangzhu.viewmodel.UserProfileViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.loadsir.LoadingCallback
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.utils.AppHelper
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.getLastClickTime
import com.alveria.lib_common.utils.setLastClickTime
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadSir
import com.lxj.xpopup.XPopup

/**
 * Acts as the page listener, so pageRecyclerView calls onLoad for each page, and as the touch
 * listener that drags the two floating buttons.
 */
class VipDetailActivity : BaseBZActivity<ActivityVipDetailBinding>(),
    BZPageRecyclerView.IPageRecyclerViewListener, View.OnTouchListener {

    /**
     * May be null or empty on entry; handleResult replaces it with the id from the detail result.
     */
    private var vipId: String? = null
    private var licensePlate: String? = null
    private var mileage: String? = null

    companion object {
        /**
         * mileage defaults to null and is only passed on to AddServiceFileActivity.
         */
        fun start(context: Context, vipId: String?, licensePlate: String?, mileage: String? = null) {
            val i = Intent(context, VipDetailActivity::class.java)
            i.putExtra("vipId", vipId)
            i.putExtra("licensePlate", licensePlate)
            i.putExtra("mileage", mileage)
            context.startActivity(i)
        }
    }

    override fun getParameter() {
        super.getParameter()
        vipId = intent.getStringExtra("vipId")
        licensePlate = intent.getStringExtra("licensePlate")
        mileage = intent.getStringExtra("mileage")
    }

    /**
     * Made directly by NewInstanceFactory rather than through a ViewModelStore, so every activity
     * instance builds its own pair.
     */
    val storeViewModel = ViewModelProvider.NewInstanceFactory().create(StoreViewModel::class.java)
    val viewModel = ViewModelProvider.NewInstanceFactory().create(UserProfileViewModel::class.java)
    private var consumeAdapter: ConsumptionRecordsAdapter? = null
    private val consumeList = mutableListOf<MemberAccountListBean>()
    private val vipCarList = mutableListOf<UserCarListBean>()

    private var vipPhone: String? = null

    private val setMealList = mutableListOf<UserSetMealListBean>()
    /**
     * Shares setMealList with the adapter, so handleResult must refill the list in place and then
     * notify.
     */
    private val setMealAdapter = SetMealShowItemAdapter(setMealList)

    private lateinit var carAdapter: CarAdapter

    /**
     * Size of flContent, set after layout; while both are 0, onTouch moves the buttons without
     * clamping.
     */
    private var screenWidth = 0
    private var screenHeight = 0
    private var lastX = 0
    private var lastY = 0
    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * Set when the gesture is a drag or a long press; onTouch returns it to swallow the touch, so
     * the button's click listener does not fire.
     */
    private var isclick = false
    /**
     * Balance from the last detail result, handed to AddServiceFileActivity.
     */
    var accountBalance: String? = null

    override fun initView() {
        mLoadService = LoadSir.getDefault().register(binding.flContent) {
            lazyLoadData()
        }
        // Pull-to-refresh always reloads by vipId, never by plate; handleResult also calls
        // loadFirst, so the first page can be requested twice.
        binding.refreshLayout.setOnRefreshListener {
            storeViewModel.getMemberDetail(vipId)
            binding.pageRecyclerView.loadFirst()
        }
        // 1.5 秒内的重复点击不处理
        binding.tvDelVip.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Runs when more than 1500 ms have passed since the last accepted click, or when the
            // view is Checkable. Example: accepted at 0 ms, a tap at 1200 ms is dropped, one at
            // 1600 ms runs; the stored time only moves on accepted clicks.
            if (currentTimeMillis - binding.tvDelVip.getLastClickTime() > 1500L || binding.tvDelVip is Checkable) {
                binding.tvDelVip.setLastClickTime(currentTimeMillis)
                XPopup.Builder(mActivity).asCustom(
                    BZTipsDialog(mActivity, "您确定要删除该会员吗？",
                        object : IConfirmCancelListener {
                            override fun confirm() {
                                // The loading view stays up until deleteMemberLiveData delivers a
                                // result.
                                showLoading()
                                storeViewModel.deleteMember(vipId)
                            }

                            override fun cancel() {
                            }
                        })
                ).show()
            }
        }
        binding.ivPhone.setOnClickListener {
            AppHelper.intentPhone(this, vipPhone)
        }
        binding.rvSetMeal.layoutManager = LinearLayoutManager(mActivity)
        binding.rvSetMeal.adapter = setMealAdapter

        binding.rvCar.layoutManager = LinearLayoutManager(mActivity)
        carAdapter = CarAdapter(vipCarList)
        // position indexes vipCarList, the same list the adapter shows.
        carAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tvSeeDetail) {
                // 点击查看详情，跳转到车辆档案详情
                CarArchivesActivity.start(mActivity, vipCarList[position].id)
            }
        }
        binding.rvCar.adapter = carAdapter
        binding.ivBuySetMeal.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - binding.ivBuySetMeal.getLastClickTime() > 1500L || binding.ivBuySetMeal is Checkable) {
                binding.ivBuySetMeal.setLastClickTime(currentTimeMillis)
                // A negative storeIsVip blocks the action with a toast.
                if (UserProfileManager.getInstance().storeIsVip < 0) {
                    ToastUtils.getInstance().toast("请先开通门店会员")
                } else {
                    BuySetMealActivity.start(mActivity, vipId)
                }
            }
        }

        binding.ivAddArchives.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - binding.ivAddArchives.getLastClickTime() > 1500L || binding.ivAddArchives is Checkable) {
                binding.ivAddArchives.setLastClickTime(currentTimeMillis)
                if (UserProfileManager.getInstance().storeIsVip < 0) {
                    ToastUtils.getInstance().toast("请先开通门店会员")
                } else {
                    AddServiceFileActivity.start(mActivity, vipId, accountBalance, null,null, mileage)
                }
            }
        }

        binding.pageRecyclerView.setListener(this)
        // Only the outer refreshLayout handles pulls; the inner one is disabled to avoid two
        // refresh gestures.
        binding.pageRecyclerView.refreshLayout.setEnableRefresh(false)
        val rv = binding.pageRecyclerView.recyclerView
        consumeAdapter = ConsumptionRecordsAdapter(consumeList)
        rv.adapter = consumeAdapter

        // post runs after layout, so width and height are measured values rather than 0.
        binding.flContent.post { //获取View的宽高
            screenWidth = binding.flContent.width
            screenHeight = binding.flContent.height
        }
        // Both buttons also have click listeners; onTouch decides whether a touch reaches them.
        binding.ivBuySetMeal.setOnTouchListener(this)
        binding.ivAddArchives.setOnTouchListener(this)
    }

    private fun lazyLoadData() {
        mLoadService.showCallback(LoadingCallback::class.java)
        // Without an id, the member is found by licensePlate instead.
        if (!TextUtils.isEmpty(vipId)) {
            storeViewModel.getMemberDetail(vipId)
        } else {
            storeViewModel.scanLicensePlate(licensePlate)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Both detail sources are handled the same way; result!! assumes a non-null result
        // whenever handleDataLoadSir reports success.
        storeViewModel.vipDetailLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            handleDataLoadSir(it, getString(R.string.getDataFail)) {
                handleResult(it.result!!)
            }
        }

        storeViewModel.vipDetailLiveData2.observe(this) {
            binding.refreshLayout.finishRefresh()
            handleDataLoadSir(it, getString(R.string.getDataFail)) {
                handleResult(it.result!!)
            }
        }

        storeViewModel.getMemberAccountListLiveData.observe(this) {
            handleSEState(it, object : INetCallback {
                override fun success() {
                    binding.pageRecyclerView.handleSuccess(it.result!!)
                }

                override fun error() {
                    binding.pageRecyclerView.handleError()
                }
            })
        }

        storeViewModel.deleteMemberLiveData.observe(this) {
            handleData(it, getString(com.alveria.jiubangzhu.R.string.actionFail)) {
                ToastUtils.getInstance().toast("删除成功！")
                // Op 4 is not one of the ops the bus observer below reacts to, so the closing
                // screen does not refresh itself.
                LiveEventBus.get<VipOperationEvent>("vip_operation").post(VipOperationEvent(vipId, 4))
                finish()
            }
        }

        // 监听到其他地方有对这个id的操作，则刷新数据
        LiveEventBus.get<VipOperationEvent>("vip_operation").observe(
            this
        ) {
            val event = it
            // Events without an id, or for another member, are ignored.
            if (!TextUtils.isEmpty(event.id) && vipId == event.id) {
                if (event.op == 2
                    || event.op == 3
                ) {
                    binding.refreshLayout.autoRefresh()
                }
            }
        }

        // Only requested when userRole is 4, so for other roles both buttons keep their layout
        // visibility.
        viewModel.userInfoLiveData.observe(this) { resp ->
            handleDataSuccess(resp) {
                binding.ivBuySetMeal.visibility = if (1 == resp.result!!.isPay) View.VISIBLE else View.GONE
                binding.ivAddArchives.visibility = if (1 == resp.result!!.isPay) View.VISIBLE else View.GONE
            }
        }
        lazyLoadData()
        if (4 == UserProfileManager.getInstance().userRole) {
            viewModel.getUserInfo()
        }
    }

    private fun handleResult(data: VipDetailBean){
        // Overwrites vipId, so a screen opened by plate then pages, refreshes and deletes by the
        // real id.
        vipId = data.id
        vipPhone = data.phone
        accountBalance = data.money
        binding.tvUserName.text = data.realName
        binding.tvCreateTime.text = data.birthday

        binding.tvAccountBalance.text = "¥${data.money}"
        binding.tvAddTime.text = data.createTime
        setMealList.clear()
        setMealList.addAll(data.packageList)
        // The empty hint shows when the member has no packages.
        if (data.packageList.size > 0){
            binding.tvNoSetMeal.visibility = View.GONE
        } else {
            binding.tvNoSetMeal.visibility = View.VISIBLE
        }
        setMealAdapter.notifyDataSetChanged()
        vipCarList.clear()
        vipCarList.addAll(data.carList)
        carAdapter.notifyDataSetChanged()

        // Triggers onLoad for the first page, so records are loaded only once vipId is known.
        binding.pageRecyclerView.loadFirst()
    }

    override fun onLoad(page: Int, pageNum: Int) {
        // page and pageNum come from pageRecyclerView unchanged.
        storeViewModel.getMemberAccountList(vipId, page, pageNum)
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (view == null){
            return false
        }
        when (event!!.action) {
            // Starts a gesture: clears isclick so a plain tap is not swallowed, and records the
            // start point and time.
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX.toInt()
                lastY = event.rawY.toInt()
                isclick = false
                startTime = System.currentTimeMillis()
            }

            MotionEvent.ACTION_MOVE -> {
                isclick = true
                // Movement since the previous event, not since the press; lastX and lastY are
                // updated after each move.
                val dx: Int = event.rawX.toInt() - lastX
                val dy: Int = event.rawY.toInt() - lastY
                // 计算移动后的位置坐标
                var l = view.left + dx
                var t = view.top + dy
                var r = view.right + dx
                var b = view.bottom + dy
                // 限制在父布局范围内
                if (screenWidth > 0 && screenHeight > 0) {
                    // Each edge is clamped while keeping the view's size. Example: screenWidth
                    // 1080, width 150, right would be 1100, so r becomes 1080 and l becomes 930.
                    if (l < 0) {
                        l = 0
                        r = l + view.width
                    }
                    if (r > screenWidth) {
                        r = screenWidth
                        l = r - view.width
                    }
                    if (t < 0) {
                        t = 0
                        b = t + view.height
                    }
                    if (b > screenHeight) {
                        b = screenHeight
                        t = b - view.height
                    }
                }
                // 设置视图的显示位置
                view.layout(l, t, r, b)
                lastX = event.rawX.toInt()
                lastY = event.rawY.toInt()
            }
            MotionEvent.ACTION_UP -> {
                endTime = System.currentTimeMillis()
                // A press longer than 100 ms also counts as not a click. Example: down at 0 and up
                // at 80 ms with no move gives false and the click runs; up at 150 ms gives true
                // and the click is swallowed.
                isclick = isclick || endTime - startTime > 100
            }
        }
        // false on DOWN lets the view track the press for its click; true on UP keeps the view
        // from performing that click.
        return isclick
    }

    /**
     * Binds one account record: its content, cost, time and the operator's name.
     */
    class ConsumptionRecordsAdapter(list: MutableList<MemberAccountListBean>) : BaseQuickAdapter<MemberAccountListBean, BaseViewHolder>(R.layout.item_consumption_records, list){
        override fun convert(holder: BaseViewHolder, item: MemberAccountListBean) {
            holder.setText(R.id.tvTitle, item.content)
            holder.setText(R.id.tvNUmber, item.costContent)
            holder.setText(R.id.tvDateTime, item.createTime)
            holder.setText(R.id.tvActionUser, "操作人：${item.handleUser}")
        }
    }

    class CarAdapter(list: MutableList<UserCarListBean>) : BaseQuickAdapter<UserCarListBean, BaseViewHolder>(R.layout.item_car, list){

        init {
            // Registers tvSeeDetail so the child click listener set in initView fires for it.
            addChildClickViewIds(R.id.tvSeeDetail)
        }

        override fun convert(holder: BaseViewHolder, item: UserCarListBean) {
            holder.setText(R.id.tvLicensePlate, item.licensePlate)
        }
    }
}
