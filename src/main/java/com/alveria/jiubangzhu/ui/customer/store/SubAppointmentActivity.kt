/*
 * Lets a member book a service at the current store. The member picks a service item, a time, and
 * a car, and types a phone number. After the member confirms in a tips dialog, the view model is
 * asked to make the reservation. The service and car pickers load lazily: the first tap with no
 * cached list shows loading and requests the list. The matching LiveData observer in initData then
 * caches the result and reopens the picker. On success an AppointOpEvent is posted on the
 * "appoint_operation" bus and the screen closes.
 */
package com.alveria.jiubangzhu.ui.customer.store

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.common.OptionBean
import com.alveria.jiubangzhu.bean.store.ServiceListBean
import com.alveria.jiubangzhu.bean.store.UserCarListBean
import com.alveria.jiubangzhu.databinding.ActivitySubAppointmentBinding
import com.alveria.jiubangzhu.dialog.BZTipsDialog
import com.alveria.jiubangzhu.dialog.BottomRadioDialog
import com.alveria.jiubangzhu.dialog.WheelDialogUtils
import com.alveria.jiubangzhu.dialog.inter.IConfirmCancelListener
import com.alveria.jiubangzhu.event.store.AppointOpEvent
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.viewmodel.CustomerStoreViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.utils.DateUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.singleClick
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import java.util.Date

class SubAppointmentActivity : BaseBZActivity<ActivitySubAppointmentBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SubAppointmentActivity::class.java))
        }
    }

    /**
     * NewInstanceFactory().create only constructs the object and does not store it in this
     * activity's ViewModelStore, so each activity instance gets its own view model.
     */
    private val viewModel: CustomerStoreViewModel =
        ViewModelProvider.NewInstanceFactory().create(CustomerStoreViewModel::class.java)
    /**
     * Null means the list has not been fetched yet, and showServiceItemsDialog uses that to choose
     * between requesting and showing. A fetched empty list is non-null, so the picker opens with
     * no entries.
     */
    private var serviceItemList: MutableList<ServiceListBean>? = null
    private var serviceItemId: String? = null
    /**
     * Cached the same way as serviceItemList; null triggers a request in showCarListDialog.
     */
    var carList: MutableList<UserCarListBean>? = null
    /**
     * Written both by the bottom radio dialog and by onActivityResult, whichever selection came
     * last.
     */
    private var carId: String? = null

    // 在这里进行View初始化，包括事件设置
    override fun initView() {
        // The lower bound for the appointment time is captured once, when the view is built. A
        // page left open keeps accepting times measured against that earlier moment.
        val mDate = Date()
        // The current time goes through a string and is parsed back with the minute pattern, so it
        // can be compared with picked times parsed the same way.
        val dateF = DateUtils.formatStrToDate(DateUtils.dateToFormat(mDate), "yyyy-MM-dd HH:mm")

        binding.llServiceItems.singleClick {
            showServiceItemsDialog()
        }

        binding.llAppointTime.setOnClickListener {
            WheelDialogUtils.showDateTimeNoSecond(this) { y, m, d, h, min, s ->
                val mDate1 = DateUtils.formatStrToDate(
                    DateUtils.formatDateInts(y, m, d, h, min),
                    "yyyy-MM-dd HH:mm"
                )
                // Only a picked time that passes this comparison against dateF fills the field.
                // Otherwise the field keeps its previous text and a toast asks for a later time.
                if (DateUtils.compareTwoDate(mDate1, dateF) >= 0) {
                    // The six-argument overload writes the time with seconds set to 0, and this
                    // text is what makeReserve later receives.
                    binding.tvAppointTime.text = DateUtils.formatDateInts(y, m, d, h, min, 0)
                } else {
                    ToastUtils.getInstance().toast("请选择当前时间之后的时间")
                }
            }
        }

        binding.llCarList.singleClick {
            showCarListDialog()
        }

        binding.btnSub.singleClick {
            // The fields are checked in order, and the hint of the first empty one is shown as the
            // message. The confirm dialog appears only when all four have text.
            if (TextUtils.isEmpty(binding.tvServiceItems.text.toString())) ToastUtils.getInstance().toast(binding.tvServiceItems.hint.toString())
            else if (TextUtils.isEmpty(binding.tvAppointTime.text.toString())) ToastUtils.getInstance().toast(binding.tvAppointTime.hint.toString())
            else if (TextUtils.isEmpty(binding.tvCarList.text.toString())) ToastUtils.getInstance().toast(binding.tvCarList.hint.toString())
            else if (TextUtils.isEmpty(binding.etPhone.text.toString())) ToastUtils.getInstance().toast(binding.etPhone.hint.toString())
            else {
                XPopup.Builder(mActivity)
                    .asCustom(
                        BZTipsDialog(mActivity, getString(R.string.tipsAppointService), object :
                            IConfirmCancelListener {
                            override fun confirm() {
                                showLoading()
                                // The reservation sends the displayed texts, namely service name,
                                // time, plate and phone, plus the service id stored by the picker.
                                viewModel.makeReserve(
                                    UserProfileManager.getInstance().currentMemberId,
                                    UserProfileManager.getInstance().currentStoreId,
                                    serviceItemId,
                                    binding.tvServiceItems.text.toString(),
                                    binding.tvAppointTime.text.toString(),
                                    binding.tvCarList.text.toString(),
                                    binding.etPhone.text.toString()
                                )
                            }

                            override fun cancel() {}
                        })
                    )
                    .show()
            }
        }
    }

    // 逻辑代码，数据请求与回调
    override fun initData(savedInstanceState: Bundle?) {
        viewModel.serviceListLiveData.observe(this) { t ->
            val msg = getString(R.string.getDataFail)
            handleData(t, msg) {
                // The list is cached so later taps open the picker without a request. The picker
                // then opens at once to finish the tap that started the load.
                serviceItemList = t.result!!.toMutableList()
                showServiceItemsDialog()
            }
        }

        viewModel.makeReserveLiveData.observe(this) { t ->
            val msg = getString(R.string.appointFail)
            handleData(t, msg) {
                ToastUtils.getInstance().toast(getString(R.string.appointSuccess))
                // Other screens listening on this channel are told an appointment was made before
                // this one finishes.
                LiveEventBus.get<AppointOpEvent>("appoint_operation").post(AppointOpEvent(null, 1))
                finish()
            }
        }

        viewModel.getMyCarListLiveData.observe(this) { t ->
            val msg = getString(R.string.getDataFail)
            handleData(t, msg) {
                // The cars are cached and the picker reopens, mirroring the service list flow.
                carList = t.result!!.toMutableList()
                showCarListDialog()
            }
        }
    }

    private fun showServiceItemsDialog() {
        if (serviceItemList == null) {
            showLoading()
            viewModel.getServiceList(UserProfileManager.getInstance().currentStoreId)
        } else {
            WheelDialogUtils.showServiceCate(
                mActivity,
                serviceItemList!!
            ) { id, name ->
                serviceItemId = id
                binding.tvServiceItems.text = name
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The car is taken only when both the request and result codes equal
        // CustomerCarListActivity.code_car and extras are present. Any other result is ignored.
        if (requestCode == CustomerCarListActivity.code_car && resultCode == CustomerCarListActivity.code_car && data != null && data.extras != null) {
            val temp = data.extras!!.getSerializable("MyCarListBean")
            // If the extra is missing or not a UserCarListBean, the method returns and the current
            // car stays selected.
            val selectedCar = (if (temp is UserCarListBean) temp
            else null) ?: return
            carId = selectedCar.id
            binding.tvCarList.text = selectedCar.licensePlate
        }
    }

    private fun showCarListDialog() {
        if (carList == null) {
            showLoading()
            viewModel.getMyCarList(UserProfileManager.getInstance().currentMemberId)
        } else {
            // Each car becomes an OptionBean of id and plate, so the dialog lists plates and hands
            // back the chosen id.
            val optionList = mutableListOf<OptionBean>()
            carList!!.forEach {
                optionList.add(OptionBean(it.id, it.licensePlate))
            }
            XPopup.Builder(this)
                .asCustom(
                    BottomRadioDialog(
                        this,
                        true,
                        optionList
                    ) { id: String, name: String ->
                        carId = id
                        binding.tvCarList.text = name
                    })
                .show()
        }
    }
}
