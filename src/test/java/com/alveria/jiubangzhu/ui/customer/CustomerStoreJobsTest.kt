package com.alveria.jiubangzhu.ui.customer

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.Jfpicker.wheelpicker.picker_base.ModalPicker
import com.Jfpicker.wheelpicker.picker_date.BirthdayWithTimePicker
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.dialog.BZTipsDialog
import com.alveria.jiubangzhu.dialog.BottomRadioDialog
import com.alveria.jiubangzhu.dialog.BusinessHoursDialog
import com.alveria.jiubangzhu.dialog.CooperationAgreementDialog
import com.alveria.jiubangzhu.dialog.MyStoreListDialog
import com.alveria.jiubangzhu.ui.customer.first.CmVipStoreFragment
import com.alveria.jiubangzhu.ui.customer.first.CustomerBookingManagementFragment
import com.alveria.jiubangzhu.ui.customer.first.CustomerServiceRecordFragment
import com.alveria.jiubangzhu.ui.customer.store.AccountFlowActivity
import com.alveria.jiubangzhu.ui.customer.store.AddCarActivity
import com.alveria.jiubangzhu.ui.customer.store.CustomerCarListActivity
import com.alveria.jiubangzhu.ui.customer.store.CustomerSetMealActivity
import com.alveria.jiubangzhu.ui.customer.store.CustomerSetMealFragment
import com.alveria.jiubangzhu.ui.customer.store.CustomerSetMealUseRecordActivity
import com.alveria.jiubangzhu.ui.customer.store.SubAppointmentActivity
import com.alveria.jiubangzhu.ui.customer.tabs.CustomerMineFragment
import com.alveria.jiubangzhu.ui.mine.SubVipConstructionSettlementActivity
import com.alveria.jiubangzhu.ui.store.StoreManagementFragment
import com.alveria.jiubangzhu.ui.store.vip.CarArchivesActivity
import com.alveria.jiubangzhu.ui.store.vip.CarServiceFeaDetailActivity
import com.alveria.lib_common.widgets.bottombar.BottomBar
import com.alveria.lib_common.widgets.bsview.BZChooseLayout
import com.alveria.lib_common.widgets.bsview.BZEditInfoLayout
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.flyco.tablayout.SlidingTabLayout
import com.alveria.lib_common.location.GaoDeLocationDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.services.ObjectStoreStandIn

/** The store member's jobs (J28–J37) from the home tab's member store card, and opening a member store (J40). */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class CustomerStoreJobsTest : CustomerScreens() {

    /** Logs in as the seed member (of 会员门店 and 平安汽修) and waits for the home tab's store card. */
    private fun storeCard(): Pair<FragmentActivity, View> {
        // Both location permissions are granted before login so the card can get a location fix,
        // which later fills tvDistance, awaited in j28 and j30.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = logIn("13800000006")
        // card is the view of the CmVipStoreFragment on the main screen, and every card assertion
        // reads from it.
        val card = main.shown<CmVipStoreFragment>()
        // The store name is empty until the card's data has loaded, so a non-empty name marks the
        // card as ready for reading.
        until { card.findViewById<TextView>(R.id.tvStoreName).text.isNotEmpty() }
        return main to card
    }

    /**
     * Reads the text of a TextView as a String, so it can be compared with the expected values.
     */
    private fun View.textOf(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Every list screen in these tests wraps its list in a BZPageRecyclerView with the id
     * pageRecyclerView, and this returns the inner RecyclerView.
     */
    private fun View.list() = findViewById<BZPageRecyclerView>(R.id.pageRecyclerView).recyclerView

    /**
     * The same lookup, started from the view of the fragment of type T that is shown in the
     * activity.
     */
    private inline fun <reified T : Fragment> FragmentActivity.list() = shown<T>().list()

    /** Confirms the latest wheel picker (service item or date-time). */
    private fun pick(change: (ModalPicker) -> Unit = {}) {
        // The pickers are dialogs. The test waits until the latest dialog is showing and then
        // casts it, so any other kind of dialog shown last fails the cast.
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val picker = ShadowDialog.getLatestDialog() as ModalPicker
        // change runs before OK so a test can move a wheel. The default leaves the current
        // selection as it is.
        change(picker)
        picker.okView.performClick()
    }

    @Test
    fun j28_j29_storeCardAndSwitchStores() {
        val (main, card) = storeCard()
        assertEquals("会员门店", card.textOf(R.id.tvStoreName))
        // Seed values for 会员门店: a balance of 460.00, one car and one usable set meal.
        assertEquals("¥460.00", card.textOf(R.id.tvAccountBalance))
        assertEquals("1辆", card.textOf(R.id.tvCarNum))
        assertEquals("1个可用", card.textOf(R.id.tvSetMeal))
        // The location fix (the stand-in's point) gives the distance.
        until { card.textOf(R.id.tvDistance).endsWith("km") }
        card.findViewById<View>(R.id.llChangeStore).performClick()
        // The dialog's rows arrive asynchronously, so the test waits for 平安汽修 before it takes its
        // row.
        val stores = main.popup<MyStoreListDialog>().findViewById<RecyclerView>(R.id.recyclerView)
        until { stores.has("平安汽修") }
        stores.row("平安汽修")!!.performClick()
        until { card.textOf(R.id.tvStoreName) == "平安汽修" }
        // After the switch the card reloads for 平安汽修. The balance changes to 0.00 while the car
        // count stays at 1.
        assertEquals("¥0.00", card.textOf(R.id.tvAccountBalance))
        assertEquals("1辆", card.textOf(R.id.tvCarNum))
    }

    @Test
    fun j30_callOrNavigateToTheStore() {
        val (main, card) = storeCard()
        // Waits for the distance, as in j28, so the card's location data is in place before
        // ctlLocation is clicked.
        until { card.textOf(R.id.tvDistance).endsWith("km") }
        card.findViewById<View>(R.id.llPhone).performClick()
        // The phone click starts an intent whose data is the store's number as a tel: URI, and the
        // whole URI is compared.
        assertEquals("tel:01062000002", shadowOf(main).nextStartedActivity.data.toString())
        card.findViewById<View>(R.id.ctlLocation).performClick()
        val map = shadowOf(main).nextStartedActivity
        // The location click opens GaoDeLocationDetailActivity, and only the target class is
        // checked.
        assertEquals(GaoDeLocationDetailActivity::class.java.name, map.component!!.className)
    }

    @Test
    fun j31_j32_bookAndCancel() {
        val (main, card) = storeCard()
        card.findViewById<View>(R.id.ivAppointment).performClick()
        val form = main.next<SubAppointmentActivity>()
        // Submitting the empty form toasts the hint of the service item field, so the assertion
        // reads that hint instead of a fixed text.
        form.findViewById<View>(R.id.btnSub).performClick()
        assertEquals(form.findViewById<TextView>(R.id.tvServiceItems).hint.toString(), lastToast())
        form.findViewById<View>(R.id.llServiceItems).performClick()
        // pick() without a change accepts the wheel as it stands, which gives 洗车.
        pick()
        assertEquals("洗车", form.findViewById<View>(R.id.tvServiceItems).let { (it as TextView).text.toString() })
        form.findViewById<View>(R.id.llAppointTime).performClick()
        // Next year, so the time is later than now.
        pick { (it as BirthdayWithTimePicker).dateLayout.yearWheelView.let { y -> y.setCurrentItem(y.getCurrentItem() + 1) } }
        // The chosen time is kept, and its first 16 characters are later searched for in the
        // booking list.
        val time = form.findViewById<TextView>(R.id.tvAppointTime).text.toString()
        assertTrue(time.isNotEmpty())
        form.findViewById<View>(R.id.llCarList).performClick()
        // The car chooser is a BottomRadioDialog over the form, and its rows load asynchronously.
        val cars = form.popup<BottomRadioDialog>().findViewById<RecyclerView>(R.id.recyclerView)
        until { cars.has("京C66666") }
        cars.row("京C66666")!!.performClick()
        until { form.findViewById<TextView>(R.id.tvCarList).text.toString() == "京C66666" }
        form.findViewById<TextView>(R.id.etPhone).text = "13800000006"
        // About 1.6 s of real time passes after the earlier, refused click on btnSub, so the
        // second click is not dropped as a repeat.
        Thread.sleep(1600)
        form.findViewById<View>(R.id.btnSub).performClick()
        // Submitting asks for confirmation in a BZTipsDialog. Only after tvConfirm is pressed does
        // the form finish and toast appSuccess.
        form.popup<BZTipsDialog>().findViewById<View>(R.id.tvConfirm).performClick()
        until { form.isFinishing }
        assertEquals(app.getString(R.string.appointSuccess), lastToast())

        // J32: the booking shows waiting for the store; cancelling it marks it cancelled.
        val bookings = main.list<CustomerBookingManagementFragment>()
        // The booking must show both its time and the waiting status in the same list before its
        // row is used.
        until { bookings.has(time.take(16)) && bookings.has("等待门店确认") }
        // The row is found by the time prefix, so cancelling targets this booking.
        bookings.row(time.take(16))!!.findViewById<View>(R.id.tvCancel).performClick()
        main.popup<BZTipsDialog>().findViewById<View>(R.id.tvConfirm).performClick()
        until { bookings.has("已取消") }
        // The status change to 已取消 and the cancel toast both confirm the cancellation.
        assertEquals(app.getString(R.string.tipsCancelAppointSuccess), lastToast())
    }

    @Test
    fun j33_j34_serviceRecordsAndBalance() {
        val (main, card) = storeCard()
        (card.findViewById<SlidingTabLayout>(R.id.tabLayout).getTitleView(1).parent as View).performClick()
        val records = main.list<CustomerServiceRecordFragment>()
        // 35000公里 is the mileage shown on the seeded service record.
        until { records.has("35000公里") }
        records.row("35000公里")!!.performClick()
        // A record row opens CarServiceFeaDetailActivity, which is checked by class name only.
        assertEquals(CarServiceFeaDetailActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        card.findViewById<View>(R.id.llBalance).performClick()
        // AccountFlowActivity shows its list directly, so the list is looked up from the window's
        // decor view.
        val flow = main.next<AccountFlowActivity>().window.decorView.list()
        // The seeded flow holds +500.00 and -40.00, which match the card's balance: 500.00 − 40.00
        // = 460.00.
        until { flow.has("+500.00") && flow.has("-40.00") }
    }

    @Test
    fun j35_j36_carsAndArchive() {
        val (main, card) = storeCard()
        card.findViewById<View>(R.id.llMyCar).performClick()
        val carList = main.next<CustomerCarListActivity>()
        val cars = carList.window.decorView.list()
        until { cars.has("京C66666") }
        // ivAddCar sits on the car list activity, so the add form is taken from carList.next.
        carList.findViewById<View>(R.id.ivAddCar).performClick()
        val form = carList.next<AddCarActivity>()
        form.findViewById<View>(R.id.btnSub).performClick()
        // An empty form is refused with the hint of etCarType, the first field to be checked.
        assertEquals(form.findViewById<TextView>(R.id.etCarType).hint.toString(), lastToast())
        form.findViewById<TextView>(R.id.etCarType).text = "SUV"
        form.findViewById<TextView>(R.id.etLicensePlate).text = "京D88888"
        form.findViewById<TextView>(R.id.etCarBand).text = "丰田"
        form.findViewById<TextView>(R.id.etCarYear).text = "2021"
        Thread.sleep(1600)
        form.findViewById<View>(R.id.btnSub).performClick()
        until { form.isFinishing }
        // Back on the car list, the new car shows up with its plate and as brand-type, here 丰田
        // from etCarBand and SUV from etCarType.
        until { cars.has("京D88888") && cars.has("丰田-SUV") }

        // J36: the first car's archive shows its service.
        cars.row("京C66666")!!.findViewById<View>(R.id.tvCarArchives).performClick()
        val archive = carList.next<CarArchivesActivity>()
        until { archive.findViewById<TextView>(R.id.tvLicensePlate).text.toString() == "京C66666" }
        // The seeded last service time of 京C66666, as the archive shows it.
        assertEquals("2026-11-10 10:00:00", archive.findViewById<TextView>(R.id.tvLastServiceTime).text.toString())
        until { archive.window.decorView.list().has("洗车") }
    }

    @Test
    fun j37_setMealsAndUseRecords() {
        val (main, card) = storeCard()
        card.findViewById<View>(R.id.llMySetMeal).performClick()
        val meals = main.next<CustomerSetMealActivity>()
        // Each CustomerSetMealFragment holds one list, and lists follows the fragment manager's
        // order.
        val lists = meals.supportFragmentManager.fragments.filterIsInstance<CustomerSetMealFragment>().map { it.requireView().list() }
        until { lists[0].has("洗车十次卡") && lists[1].has("打蜡三次卡") }
        // 打蜡三次卡 is only in the second list, so the two lists hold different meals.
        assertTrue(!lists[0].has("打蜡三次卡"))
        lists[0].row("洗车十次卡")!!.findViewById<View>(R.id.tvUseRecord).performClick()
        val uses = meals.next<CustomerSetMealUseRecordActivity>().window.decorView.list()
        // Each use of the card is recorded as -1次.
        until { uses.has("-1次") }
    }

    @Test
    fun j40_memberStoreApplication() {
        // The object store is started before anything else, and it receives the two images
        // uploaded below.
        val objects = ObjectStoreStandIn().start()
        val (main, _) = storeCard()
        // Item 3 of the bottom bar opens CustomerMineFragment, where the application entry is.
        main.shown<CustomerMainFragment>().findViewById<BottomBar>(R.id.bottomBar).getItem(3).performClick()
        main.shown<CustomerMineFragment>().findViewById<View>(R.id.itemVipConstructionSettlement).performClick()
        val form = main.next<SubVipConstructionSettlementActivity>()
        form.findViewById<View>(R.id.llReadAndAgree).performClick()
        form.popup<CooperationAgreementDialog>().findViewById<View>(R.id.btnAgree).performClick()
        // btnSub is enabled only after the cooperation agreement has been accepted.
        until { form.findViewById<View>(R.id.btnSub).isEnabled }
        form.findViewById<View>(R.id.btnSub).performClick()
        // An empty application is refused first for its store name.
        assertEquals("请输入门店名称", lastToast())

        // The place picked on the map gives the address and the area.
        pickPlace(form, R.id.llLocation, "武林广场")
        // pickPlace fills the address from the map, and the area 拱墅区 follows from the place 武林广场.
        assertEquals("拱墅区", form.findViewById<BZChooseLayout>(R.id.layoutChooseStoreArea).getContent())
        form.findViewById<View>(R.id.layoutChooseBusinessHours).performClick()
        // The dialog's default hours are confirmed. The choose layout gets a non-empty content
        // only once the dialog has been confirmed.
        form.popup<BusinessHoursDialog>().findViewById<View>(R.id.btnSure).performClick()
        until { form.findViewById<BZChooseLayout>(R.id.layoutChooseBusinessHours).getContent().isNotEmpty() }
        uploadImage(form, R.id.llStorePhoto)
        uploadImage(form, R.id.llBusinessLicense)
        // The named fields are BZEditInfoLayouts, so the text goes into their inner edit text.
        fun type(id: Int, text: String) = form.findViewById<BZEditInfoLayout>(id).getEditText().setText(text)
        type(R.id.layoutStoreName, "小陈洗车")
        type(R.id.layoutContactPerson, "陈六")
        type(R.id.layoutContactPhone, "13800000006")
        form.findViewById<TextView>(R.id.etStoreIntroduce).text = "洗车美容"
        Thread.sleep(1600)
        form.findViewById<View>(R.id.btnSub).performClick()
        // A successful application asks the user to log in again.
        until { lastToast() == "提交成功，请重新登录！" }
        // The store photo and the business licence are the two uploads counted here.
        assertEquals(2, objects.objects.size)
        objects.stop()
        // Logged in again, the owner's main screen is the member store's.
        logIn("13800000006").shown<StoreManagementFragment>()
    }
}
