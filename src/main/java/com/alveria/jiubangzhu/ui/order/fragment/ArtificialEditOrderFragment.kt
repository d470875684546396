/*
 * Lets a user enter an order by hand, check every required field in a fixed order, and submit it
 * through OrderViewModel.manualAddOrder. The region and service-category lists load lazily: the
 * first tap on a picker row starts a fetch, and the matching observer in initData stores the list
 * and reopens the picker. Picker callbacks write codes, names and ids into fields that the submit
 * handler reads. After a successful submit, an order-operation event is posted and a dialog offers
 * either the next screen or clearing the form for another entry.
 */
package com.alveria.jiubangzhu.ui.order.fragment

import android.text.InputType
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.Jfpicker.wheelpicker.picker_date.listener.OnDateTimePickedListener
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.ServiceItemsBean
import com.alveria.jiubangzhu.bean.area.AreaBean
import com.alveria.jiubangzhu.databinding.FragmentArtificialEditOrderBinding
import com.alveria.jiubangzhu.dialog.CashBackDialog
import com.alveria.jiubangzhu.dialog.ImportOrderSuccessDialog
import com.alveria.jiubangzhu.dialog.OrderModelDialog
import com.alveria.jiubangzhu.dialog.WheelDialogUtils
import com.alveria.jiubangzhu.dialog.inter.IConfirmCancelListener
import com.alveria.jiubangzhu.event.order.OrderOpEvent
import com.alveria.jiubangzhu.ui.order.PayOrderActivity
import com.alveria.jiubangzhu.ui.order.SellerBiddingOrderDetailActivity
import com.alveria.jiubangzhu.viewmodel.CommonViewModel
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.utils.DateUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.singleClick
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import java.util.Date

/**
 * @dw 人工录入订单
 */
class ArtificialEditOrderFragment :
    BaseBZFragment<FragmentArtificialEditOrderBinding>() {
    /**
     * NewInstanceFactory builds a plain instance that no ViewModelStore keeps, so a recreated
     * fragment starts with fresh view models and must fetch the region and category lists again.
     */
    private val commonViewModel: CommonViewModel =
        ViewModelProvider.NewInstanceFactory().create(CommonViewModel::class.java)

    private val orderViewModel: OrderViewModel =
        ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)

    /**
     * Sent with the order, and also read again when the response arrives to pick the success
     * dialog. It stays 1 (bidding) until a mode row is tapped.
     */
    private var orderModel = 1 // 1 竞价   2 一口价

    /**
     * The three names and three codes are set together only by the area picker callback. The codes
     * are sent as region fields, and the names are joined into the full address.
     */
    private var cityName: String? = null
    private var countyName: String? = null
    private var provinceName: String? = null
    private var provinceCode: String? = null
    private var cityCode: String? = null
    private var countyCode: String? = null
    /**
     * Null means the region list has not been loaded yet; showAreaDialog fetches it instead of
     * opening the picker.
     */
    private var areaList: List<AreaBean>? = null

    /**
     * Null means the categories have not been loaded yet; showServiceItemsDialog fetches them
     * first.
     */
    private var serviceItemsList: List<ServiceItemsBean>? = null
    private var serviceItemsId: String? = null // 一级分类id
    private var serviceItemsName: String? = null
    /**
     * Of the category fields, only this second-level id is sent with the order, next to the
     * category text shown in layoutServiceCategory.
     */
    private var serviceItemsId2: String? = null // 二级分类id
    private var serviceItemsName2: String? = null

    /**
     * While this is 0, the submit check requires a reward amount. Switching to 1 clears the
     * amount, so an empty reward is sent.
     */
    private var isCashBack = 0 // 0开启奖励按钮 1 关闭

    companion object {
        fun newInstance(): ArtificialEditOrderFragment {
            return ArtificialEditOrderFragment()
        }
    }

    override fun initView() {
        binding.llOrderModeQuestion.singleClick {
            XPopup.Builder(_mActivity)
                .asCustom(
                    OrderModelDialog(_mActivity)
                ).show()
        }

        // Each mode row sets orderModel and swaps both radio images, so exactly one looks checked.
        // Tapping the row that is already selected changes nothing.
        binding.llModeBidding.setOnClickListener {
            orderModel = 1
            binding.ivModeBidding.setImageResource(R.drawable.ic_radio_btn_checked)
            binding.ivModeOnePrice.setImageResource(R.drawable.ic_radio_btn_unchecked)
        }

        binding.llModeOnePrice.setOnClickListener {
            orderModel = 2
            binding.ivModeOnePrice.setImageResource(R.drawable.ic_radio_btn_checked)
            binding.ivModeBidding.setImageResource(R.drawable.ic_radio_btn_unchecked)
        }

        // Limits the phone field's keyboard to digits. This is its only check besides being
        // non-empty.
        binding.editPhone.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.layoutReceiveGoodArea.singleClick {
            showAreaDialog()
        }

        binding.layoutServiceCategory.singleClick {
            showServiceItemsDialog()
        }

        binding.layoutOrderCreateTime.singleClick {
            // Captured when the picker opens, not when a time is picked. A time chosen a few
            // minutes later than this instant, even if still in the past when picked, is rejected
            // as a future time.
            val now = Date()
            WheelDialogUtils.showDateTime(_mActivity, object : OnDateTimePickedListener {
                override fun onDateTimePicked(
                    year: Int,
                    month: Int,
                    day: Int,
                    hour: Int,
                    minute: Int,
                    second: Int
                ) {
                    // The picked parts are formatted to a string and parsed back to a Date for the
                    // comparison. The same string is what gets displayed and submitted.
                    val str = DateUtils.formatDateInts(
                        year,
                        month,
                        day,
                        hour,
                        minute,
                        second
                    )

                    val pickTime = DateUtils.formatStrToDate(str)
                    val compareTwoDate = DateUtils.compareTwoDate(pickTime, now)

                    // Only a positive result is rejected, so a picked time equal to now is
                    // accepted.
                    if (compareTwoDate > 0) {
                        ToastUtils.getInstance().toast("下单时间不能大于当前时间！")
                    } else {
                        binding.layoutOrderCreateTime.content = str
                    }
                }
            })
        }

        /**
         * 奖励问号提示点击
         */
        binding.llCashBackQuestion.singleClick {
            XPopup.Builder(_mActivity)
                .asCustom(CashBackDialog(_mActivity)).show()
        }

        /**
         * 投标奖励开关
         */
        binding.ivCashBack.setOnClickListener {
            // Toggles between on (0) and off (1). Turning it off also empties the amount field, so
            // a stale value is never sent.
            if (isCashBack == 0) {
                isCashBack = 1
                binding.ivCashBack.setImageResource(R.drawable.switch_unchecked)
                binding.etCashBack.setText("")
            } else {
                isCashBack = 0
                binding.ivCashBack.setImageResource(R.drawable.switch_checked)
            }
        }

        binding.btnSub.singleClick {
            // Checks run top to bottom, and only the first empty field's hint is shown per tap.
            // The remark is optional, and the reward amount is required only while the reward
            // switch is on.
            if (TextUtils.isEmpty(binding.editGoodName.content)) {
                ToastUtils.getInstance().toast(binding.editGoodName.hint);
            } else if (TextUtils.isEmpty(binding.editCustomerName.content)) {
                ToastUtils.getInstance().toast(binding.editCustomerName.hint);
            } else if (TextUtils.isEmpty(binding.editPhone.content)) {
                ToastUtils.getInstance().toast(binding.editPhone.hint);
            } else if (TextUtils.isEmpty(binding.layoutReceiveGoodArea.content)) {
                ToastUtils.getInstance().toast(binding.layoutReceiveGoodArea.hint);
            } else if (TextUtils.isEmpty(binding.editDetailAddress.content)) {
                ToastUtils.getInstance().toast(binding.editDetailAddress.hint);
            } else if (TextUtils.isEmpty(binding.editCarType.content)) {
                ToastUtils.getInstance().toast(binding.editCarType.hint);
            } else if (TextUtils.isEmpty(binding.layoutServiceCategory.content)) {
                ToastUtils.getInstance().toast(binding.layoutServiceCategory.hint);
            } else if (TextUtils.isEmpty(binding.editExpressCompany.content)) {
                ToastUtils.getInstance().toast(binding.editExpressCompany.hint);
            } else if (TextUtils.isEmpty(binding.editExpressNumber.content)) {
                ToastUtils.getInstance().toast(binding.editExpressNumber.hint);
            } else if (TextUtils.isEmpty(binding.editOrderNum.content)) {
                ToastUtils.getInstance().toast(binding.editOrderNum.hint);
            } else if (TextUtils.isEmpty(binding.layoutOrderCreateTime.content)) {
                ToastUtils.getInstance().toast(binding.layoutOrderCreateTime.hint);
            } else if (isCashBack == 0 && TextUtils.isEmpty(binding.etCashBack.text.toString())) {
                ToastUtils.getInstance().toast(binding.etCashBack.hint.toString());
            } else {
                showLoading()

                // The address has no separators. For example, province "P", city "C", county "D"
                // and detail "Road 5" give "PCDRoad 5". The area text check guarantees the picker
                // has run before this point.
                orderViewModel.manualAddOrder(
                    binding.editGoodName.content, //商品名称
                    binding.editCustomerName.content,// 用户名
                    binding.editPhone.content,// 用户手机号
                    provinceCode,// 接收商品区域（省）
                    cityCode,
                    countyCode,
                    provinceName + cityName + countyName + binding.editDetailAddress.content,// 用户详细地址
                    binding.editCarType.content,// 商品型号
                    serviceItemsId2,// 二级分类id
                    binding.layoutServiceCategory.content,
                    binding.editExpressCompany.content,// 快递单位
                    binding.editExpressNumber.content, // 快递号
                    binding.editOrderNum.content, //实物订单号
                    binding.layoutOrderCreateTime.content,// 下单时间
                    binding.etRemark.getText().toString(),// 备注
                    orderModel,// 1 竞价单  2 一口价单
                    isCashBack,// 0开启奖励按钮 1 关闭奖励按钮
                    binding.etCashBack.getText().toString(),// 投标奖励
                )
            }
        }

    }

    /**
     * Each observer uses this fragment as its lifecycle owner, so results are delivered only while
     * its lifecycle is active.
     */
    override fun initData() {
        // 获取省市区
        commonViewModel.areaLiveData.observe(this, {
            handleData(
                it,
                getString(R.string.getAreaInfoFail)
            ) {
                // After storing the list, the picker opens right away, so the tap that only
                // started the fetch still ends with the picker shown.
                areaList = it.result!! as List<AreaBean>
                showAreaDialog()
            }
        })

        //获取一级二级分类
        commonViewModel.serviceItemsLiveData.observe(this, {
            handleData(
                it,
                getString(R.string.getServiceItemsFail)
            ) {
                // Same pattern as the region list: the first category tap fetches the list, and
                // this opens the picker once it arrives.
                serviceItemsList = it.result!! as List<ServiceItemsBean>
                showServiceItemsDialog()
            }
        })

        // 人工录入订单
        orderViewModel.manualAddOrderLiveData.observe(this, {
            // The success block posts an order-operation event on the "order_operation" channel
            // before any dialog appears, so listeners hear about the new order whichever button is
            // tapped.
            handleData(
                it,
                getString(R.string.subSuccess)
            ) {
                // 发送订单操作事件
                LiveEventBus.get<OrderOpEvent>("order_operation")
                    .post(OrderOpEvent(null, null, 0));

                // Reads orderModel at response time, not submit time. Bidding orders lead to the
                // detail screen, and fixed-price orders lead to payment.
                if (1 == orderModel) { //竞价
                    XPopup.Builder(_mActivity)
                        .dismissOnTouchOutside(false)// 是否触摸外部消失
                        .asCustom(ImportOrderSuccessDialog(
                            _mActivity,
                            "订单发布成功",
                            "订单详情",
                            object : IConfirmCancelListener {
                                // Opens the order detail with the orderId from the response, then
                                // finishes the host activity so this form is not returned to.
                                override fun confirm() {
                                    SellerBiddingOrderDetailActivity.start(
                                        _mActivity,
                                        it.result!!.orderId
                                    )
                                    _mActivity.finish()
                                }

                                // Clears the form to enter another order. The mode and reward
                                // switch keep their current values.
                                override fun cancel() {
                                    clearAllInfo()
                                }
                            }
                        )).show()

                } else { // 非竞价
                    XPopup.Builder(_mActivity)
                        .dismissOnTouchOutside(false)// 是否触摸外部消失
                        .asCustom(ImportOrderSuccessDialog(
                            _mActivity,
                            "订单录入成功",
                            "去支付",
                            object : IConfirmCancelListener {
                                override fun confirm() {
                                    // Opens payment for the new orderId and finishes the host
                                    // activity, as the bidding branch does.
                                    PayOrderActivity.start(
                                        _mActivity,
                                        it.result!!.orderId
                                    )
                                    _mActivity.finish()
                                }

                                override fun cancel() {
                                    clearAllInfo()
                                }
                            }
                        )).show()
                }
            }
        })

    }

    /**
     * 地址选择
     */
    private fun showAreaDialog() {
        // Shows loading and requests regions. The areaLiveData observer then calls this method
        // again with the list set.
        if (areaList == null) {
            showLoading()
            commonViewModel.getRegion()
        } else {
            // Passes the current names so the wheel can start at the previous selection. After
            // clearAllInfo these names are kept, so the wheel still starts at the previous region.
            WheelDialogUtils.showAddress(
                _mActivity,
                areaList!!,
                provinceName,
                cityName,
                countyName
            ) { province, //省
                city, //市
                county -> //县或者区
                provinceCode = province.code
                provinceName = province.name
                cityCode = city.code
                cityName = city.name
                countyCode = county.code
                countyName = county.name

                // The display text is the three names joined without separators, and submit checks
                // only that it is non-empty.
                binding.layoutReceiveGoodArea.content = province.name + city.name + county.name;
            }
        }
    }

    private fun showServiceItemsDialog() {
        // Shows loading and requests categories. The serviceItemsLiveData observer calls this
        // method again once they arrive.
        if (serviceItemsList == null) {
            showLoading()
            commonViewModel.getCxserviceTYpe()
        } else {
            WheelDialogUtils.showServiceItems(
                _mActivity,
                serviceItemsList!!
            ) { item1, //一级
                item2, //二级
                item3 -> //三级
                //赋值
                if (item1 != null && item2 != null) {
                    val firstLevel = item1 as ServiceItemsBean
                    val secondLevel = item2 as ServiceItemsBean

                    serviceItemsId = firstLevel.id
                    serviceItemsName = firstLevel.name
                    serviceItemsId2 = secondLevel.id
                    serviceItemsName2 = secondLevel.name
                }

                // Runs even when the guard above was skipped, so the row shows the previous
                // second-level name, or null if none was ever chosen.
                binding.layoutServiceCategory.content = serviceItemsName2;
            }

        }
    }

    /**
     * 清空界面信息
     */
    private fun clearAllInfo() {
        // Resets the visible fields, codes and category ids. Region names, orderModel and
        // isCashBack are left as they are, so the reward switch and mode keep their state for the
        // next entry.
        binding.editGoodName.content = ""
        binding.editCustomerName.content = ""
        binding.editPhone.content = ""
        binding.layoutReceiveGoodArea.content = ""
        provinceCode = ""
        cityCode = ""
        countyCode = ""
        binding.editDetailAddress.content = ""
        binding.editCarType.content = ""
        binding.layoutServiceCategory.content = ""
        serviceItemsId = ""
        serviceItemsId2 = ""
        binding.editExpressCompany.content = ""
        binding.editExpressNumber.content = ""
        binding.editOrderNum.content = ""
        binding.layoutOrderCreateTime.content = ""
        binding.etRemark.setText("")
        binding.etCashBack.setText("")
    }

}
