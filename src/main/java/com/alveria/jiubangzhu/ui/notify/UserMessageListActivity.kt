/*
 * Shows a paged list of notifications of one category, lets the user delete one after confirming,
 * and opens a follow-up screen chosen by the notification's type. The category arrives as an
 * intent extra through start. getParameter reads it, and it then drives both the title and every
 * page request made in onLoad. initView wires the adapter's child clicks, and initData registers
 * observers on the view model's list and delete results before triggering the first load. Deletion
 * is split in two steps: the confirm handler records delId and sends the request, and the delete
 * observer later uses delId to find and remove the row.
 */
package com.alveria.jiubangzhu.ui.notify

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.UserMessageBean
import com.alveria.jiubangzhu.databinding.ActivityUserMessageListBinding
import com.alveria.jiubangzhu.dialog.BZTipsDialog
import com.alveria.jiubangzhu.dialog.inter.IConfirmCancelListener
import com.alveria.jiubangzhu.event.MainRefreshEvent
import com.alveria.jiubangzhu.ui.mine.CashBackActivity
import com.alveria.jiubangzhu.ui.order.ConstructBiddingOrderDetailActivity
import com.alveria.jiubangzhu.ui.order.OrderDetailActivity
import com.alveria.jiubangzhu.ui.order.SellerBiddingOrderDetailActivity
import com.alveria.jiubangzhu.ui.store.appointment.AppointmentManagementActivity
import com.alveria.jiubangzhu.viewmodel.NotifyViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

class UserMessageListActivity : BaseBZActivity<ActivityUserMessageListBinding>(),
    BZPageRecyclerView.IPageRecyclerViewListener {

    /**
     * Built straight from the factory rather than through a ViewModelProvider bound to this
     * activity, so each activity object gets its own view model that no ViewModelStore keeps.
     */
    val notifyViewModel =
        ViewModelProvider.NewInstanceFactory().create(NotifyViewModel::class.java)

    /**
     * Stays -1 when the launching intent carries no extra; the value is passed unchanged to the
     * title lookup and to every list request.
     */
    private var requestType = -1

    /**
     * The adapter is built over this same list, and the delete observer removes from it and then
     * notifies the adapter by index, which relies on both referring to the same rows.
     */
    val dataList = mutableListOf<UserMessageBean>()
    private val messageAdapter = UserMessageAdapter(dataList)

    companion object {
        // Callers choose the notification category here; it is read back in getParameter.
        fun start(context: Context, requestType: Int) {
            val intent = Intent(context, UserMessageListActivity::class.java)
            intent.putExtra("requestType", requestType)
            context.startActivity(intent)
        }
    }

    override fun getParameter() {
        super.getParameter()
        requestType = intent.getIntExtra("requestType", -1)
    }

    override fun initView() {
        // The title comes from the category, while each row's title comes from the item's own
        // type.
        binding.bzTitleBar.setTitle(this, MessageUtils.getMessageTitle(requestType))
        binding.pageRecyclerView.listener = this
        val recyclerView = binding.pageRecyclerView.recyclerView
        // Only the two view ids registered in the adapter's init reach this listener.
        messageAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivDel -> {
                    XPopup.Builder(mActivity)
                        .asCustom(
                            BZTipsDialog(mActivity,
                                "您确定要删除该通知吗？",
                                object : IConfirmCancelListener {
                                    override fun confirm() {
                                        // The id is stored rather than the position because the
                                        // delete observer runs later and searches the list by id;
                                        // positions can change by then.
                                        delId = dataList[position].id
                                        showLoading()
                                        notifyViewModel.deleteNotice(dataList[position].id)
                                    }

                                    override fun cancel() {
                                    }
                                })
                        ).show()
                }
                R.id.tvSeeDetail -> {
                    // Types without a branch, such as 0 or 18, make the button do nothing.
                    when (dataList[position].type) {
                        1 -> {
                            SellerBiddingOrderDetailActivity.start(
                                mActivity,
                                dataList[position].orderId
                            )
                        }
                        // These types share the generic order detail screen, keyed by the item's
                        // orderId.
                        2, 3, 5, 6, 7, 8, 9, 10, 13, 14, 15, 16 -> {
                            OrderDetailActivity.start(
                                mActivity,
                                dataList[position].orderId
                            )
                        }
                        4 -> {
                            ConstructBiddingOrderDetailActivity.start(
                                mActivity,
                                dataList[position].orderId
                            )
                        }
                        11 -> {
                            AppointmentManagementActivity.start(mActivity, 0)
                        }
                        12 -> {
                            // Posts on the "main_refresh" channel and then closes this list
                            // instead of opening a new screen.
                            LiveEventBus.get<MainRefreshEvent>("main_refresh")
                                .post(MainRefreshEvent(11, 1))
                            finish()
                        }
                        17 -> {
                            CashBackActivity.start(mActivity, 1)
                        }
                    }
                }
            }
        }
        recyclerView.adapter = messageAdapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Each page result goes to the paging view; on success result must be non-null, otherwise
        // the !! throws.
        notifyViewModel.noticeListData.observe(this) {
            handleSEState(it, object : INetCallback {
                override fun success() {
                    binding.pageRecyclerView.handleSuccess(it.result!!)
                }

                override fun error() {
                    binding.pageRecyclerView.handleError()
                }
            })
        }

        notifyViewModel.deleteNoticeLiveData.observe(this) {
            // On a successful delete, a linear search removes only the first row whose id equals
            // delId; if no row matches, nothing changes.
            handleData(it, "删除消息失败") {
                for ((index, userMessageBean) in dataList.withIndex()) {
                    if (userMessageBean.id == delId) {
                        dataList.removeAt(index)
                        messageAdapter.notifyItemRemoved(index)
                        break
                    }
                }
            }
        }
        // Both observers are registered before this call, so the first page result is not missed.
        binding.pageRecyclerView.refresh()
    }


    /**
     * page and pageNum come from the paging view and are forwarded with the fixed category.
     */
    override fun onLoad(page: Int, pageNum: Int) {
        notifyViewModel.noticeList(requestType, page, pageNum)
    }

    /**
     * Holds the id of the notice whose deletion is in flight; it is overwritten by each confirm.
     */
    var delId: String? = ""

    /**
     * Multi-layout adapter: each item's view type picks one of three layouts, and convert fills
     * the fields that layout has.
     */
    class UserMessageAdapter(dataList: MutableList<UserMessageBean>) :
        BaseMultiItemQuickAdapter<UserMessageBean, BaseViewHolder>(dataList) {
        companion object {
            /**
             * Layout keys for order, appointment and birthday rows; an item's view type must be
             * one of these for convert to fill the layout-specific fields.
             */
            const val type_order = 0
            const val type_appoint = 1
            const val type_birthday = 2
        }

        init {
            addItemType(type_order, R.layout.item_user_message_order)
            addItemType(type_appoint, R.layout.item_user_message_appoint)
            addItemType(type_birthday, R.layout.item_user_message_birthday)
            // These ids must match the branches in the activity's child-click listener.
            addChildClickViewIds(R.id.ivDel, R.id.tvSeeDetail)
        }

        override fun convert(holder: BaseViewHolder, item: UserMessageBean) {
            // Creation time, title and content are set for every layout, so each of the three
            // layouts must contain these views.
            holder.setText(R.id.tvCreateTime, item.createTime)
            holder.setText(R.id.tvTitle, MessageUtils.getMessageTitle(item.type))
            holder.setText(R.id.tvContent, item.content)
            when (holder.itemViewType) {
                type_order -> {
                    holder.setText(R.id.tvOrderNumber, item.orderNum)
                    holder.setText(R.id.tvGoodName, item.goodsName)
                    holder.setText(R.id.tvCarType, item.carType)
                    holder.setText(R.id.tvServiceItems, item.serviceTypeName)
                    // Every optional row is hidden first because view holders are recycled;
                    // without this, a row shown for an earlier item would stay visible on this
                    // one.
                    holder.setGone(R.id.llSubPrice, true)
                    holder.setGone(R.id.llConstructFee, true)
                    holder.setGone(R.id.llConstructFee2, true)
                    holder.setGone(R.id.rlAddPrice, true)
                    holder.setGone(R.id.rlCashBack, true)
                    holder.setGone(R.id.llConstructStore, true)
                    holder.setGone(R.id.llPraiseAmount, true)

                    // At most one optional row is made visible per type, and most branches also
                    // set the button label. For example, type 1 shows the quoted price as "¥" plus
                    // quotePrice.
                    when (item.type) {
                        1 -> {
                            holder.setVisible(R.id.llSubPrice, true)
                            holder.setText(R.id.tvSubPrice, "¥${item.quotePrice}")
                            holder.setText(R.id.tvSeeDetail, "查看报价详情")
                        }
                        2 -> {
                            holder.setVisible(R.id.llConstructFee, true)
                            holder.setText(R.id.tvConstructFee, "¥${item.price}")
                            holder.setText(R.id.tvSeeDetail, "立即验收")
                        }
                        3 -> {
                            holder.setVisible(R.id.rlAddPrice, true)
                            holder.setText(R.id.tvAddPrice, "¥${item.markupPrice}")
                            // Type 3 fills two prices: the markup and the total construction fee
                            // taken from price.
                            holder.setText(R.id.tvTotalConstructFee, "¥${item.price}")
                            holder.setText(R.id.tvSeeDetail, "查看订单详情")
                        }
                        4 -> {
                            holder.setVisible(R.id.llConstructFee, true)
                            // Types 4 and 6 show storePrice in the first fee row, while type 2 and
                            // type 13 show price there.
                            holder.setText(R.id.tvConstructFee, "¥${item.storePrice}")
                            holder.setText(R.id.tvSeeDetail, "查看订单详情")
                        }
                        5 -> {
                            holder.setVisible(R.id.llConstructFee2, true)
                            holder.setText(R.id.tvConstructFee2, "¥${item.storePrice}")
                            holder.setText(R.id.tvSeeDetail, "查看订单详情")
                        }
                        6 -> {
                            holder.setVisible(R.id.llConstructFee, true)
                            holder.setText(R.id.tvConstructFee, "¥${item.storePrice}")
                            holder.setText(R.id.tvSeeDetail, "查看订单详情")
                        }
                        7 -> {
                            // Type 7 uses a separate row that shows storePrice and rebateMoney
                            // together.
                            holder.setVisible(R.id.rlCashBack, true)
                            holder.setText(R.id.tvConstructFee3, "¥${item.storePrice}")
                            holder.setText(R.id.tvCashBack, "¥${item.rebateMoney}")
                            holder.setText(R.id.tvSeeDetail, "查看订单详情")
                        }
                        // These types show only the store name.
                        8, 9, 10, 14, 15, 16 -> {
                            holder.setVisible(R.id.llConstructStore, true)
                            holder.setText(R.id.tvConstructStore, item.storeName)
                            holder.setText(R.id.tvSeeDetail, "查看订单详情")
                        }
                        13->{
                            holder.setVisible(R.id.llConstructFee, true)
                            holder.setText(R.id.tvConstructFee, "¥${item.price}")
                            holder.setText(R.id.tvSeeDetail, "查看订单详情")
                        }
                        17 -> {
                            holder.setVisible(R.id.llPraiseAmount, true)
                            // Type 17 reuses rebateMoney, but shows it in its own amount row with
                            // a review label.
                            holder.setText(R.id.tvPraiseAmount, "¥${item.rebateMoney}")
                            holder.setText(R.id.tvSeeDetail, "立即审核")
                        }
                    }
                }
                // Appointment rows show the service name and member; birthday rows show the member
                // and birthday. Neither has order fields.
                type_appoint -> {
                    holder.setText(R.id.tvServiceItems, item.serviceTypeName)
                    holder.setText(R.id.tvUserInfo, item.memberName)
                }
                type_birthday -> {
                    holder.setText(R.id.tvUserInfo, item.memberName)
                    holder.setText(R.id.tvBirthday, item.memberBirthday)
                }
            }
        }
    }

}
