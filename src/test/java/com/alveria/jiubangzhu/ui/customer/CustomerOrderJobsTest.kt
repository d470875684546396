package com.alveria.jiubangzhu.ui.customer

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alveria.jiubangzhu.BZApplication
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.MainActivity
import com.alveria.jiubangzhu.dialog.CooperationAgreementDialog
import com.alveria.jiubangzhu.dialog.ImageChooseTypeDialog
import com.alveria.jiubangzhu.ui.customer.first.CmFirstOrderFragment
import com.alveria.jiubangzhu.ui.mine.ChoosePlatformActivity
import com.alveria.jiubangzhu.ui.mine.ResultSuccessActivity
import com.alveria.jiubangzhu.ui.mine.SubSellerSettlementActivity
import com.alveria.jiubangzhu.ui.mine.UploadSettleInImagesActivity
import com.alveria.lib_common.widgets.bsview.BZEditInfoLayout
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import stubs.services.ObjectStoreStandIn
import java.io.File
import com.alveria.jiubangzhu.ui.customer.tabs.CustomerOrderFragment
import com.alveria.jiubangzhu.ui.login.LoginActivity
import com.alveria.jiubangzhu.ui.login.fragment.LoginNewFragment
import com.alveria.jiubangzhu.ui.login.fragment.PsdLoginFragment
import com.alveria.jiubangzhu.ui.order.ClaimOrderActivity
import com.alveria.jiubangzhu.ui.order.EvaluateOrderActivity
import com.alveria.jiubangzhu.ui.order.OrderDetailActivity
import com.alveria.jiubangzhu.ui.order.fragment.CustomerOrderListFragment
import com.alveria.lib_common.widgets.bottombar.BottomBar
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.flyco.tablayout.SlidingTabLayout
import com.lxj.xpopup.core.BasePopupView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendStandIn
import java.time.Duration

/** The customer's order jobs (J23–J27) from the order tab, and a settlement application (J38) from the home tab. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class CustomerOrderJobsTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendStandIn().start()
            System.setProperty(BZApplication.BASE_URL_SETTING, backend.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            System.clearProperty(BZApplication.BASE_URL_SETTING)
            backend.stop()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // Layout, animations and the pull-to-refresh run on the next frames.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            check(System.currentTimeMillis() < end) { "timed out; last toast: ${ShadowToast.getTextOfLatestToast()}" }
            Thread.sleep(10)
        }
    }

    private fun FragmentActivity.all(): List<Fragment> {
        fun Fragment.withChildren(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.withChildren() }
        return supportFragmentManager.fragments.flatMap { it.withChildren() }
    }

    private inline fun <reified T : Fragment> FragmentActivity.shown(): T {
        until { all().any { it is T && it.view != null } }
        return all().last { it is T } as T
    }

    private fun logIn(phone: String): FragmentActivity {
        UserProfileManager.getInstance().agreePolicy = 1
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.shown<LoginNewFragment>().requireView().findViewById<View>(R.id.tvPsdLogin).performClick()
        val form = login.shown<PsdLoginFragment>().requireView()
        form.findViewById<TextView>(R.id.etAccount).text = phone
        form.findViewById<TextView>(R.id.etPsd).text = "123456"
        form.findViewById<View>(R.id.btnLogin).performClick()
        until { ShadowToast.getTextOfLatestToast() == app.getString(R.string.loginSuccess) }
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /** Logs in as the seed customer and opens the order tab. */
    private fun orderTab(): FragmentActivity {
        val main = logIn("13800000001")
        main.shown<CustomerMainFragment>().requireView().findViewById<BottomBar>(R.id.bottomBar).getItem(1).performClick()
        main.shown<CustomerOrderFragment>()
        return main
    }

    private fun FragmentActivity.orders(): View = shown<CustomerOrderFragment>().requireView()

    /** Touches the order tab's page of [status] (0..5) and returns its list. */
    private fun FragmentActivity.list(status: Int): RecyclerView {
        (orders().findViewById<SlidingTabLayout>(R.id.tabLayout).getTitleView(status).parent as View).performClick()
        fun find() = all().filterIsInstance<CustomerOrderListFragment>()
            .firstOrNull { it.parentFragment is CustomerOrderFragment && it.requireArguments().getInt("orderStatus") == status }
        until { find()?.view != null }
        return find()!!.requireView().findViewById<BZPageRecyclerView>(R.id.pageRecyclerView).recyclerView
    }

    /** The goods names a list shows, laid out. */
    private fun RecyclerView.goods(): List<String> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 5000)
        return children.mapNotNull { it.findViewById<TextView>(R.id.tvGoodName)?.text?.toString() }.toList()
    }

    private fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> children.flatMap { it.texts() }.toList()
        else -> emptyList()
    }

    private fun RecyclerView.row(text: String): View? {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 5000)
        return children.firstOrNull { text in it.texts() }
    }

    private inline fun <reified T : BasePopupView> Activity.popup(): T {
        until { findViewById<ViewGroup>(android.R.id.content).children.any { it is T } }
        return findViewById<ViewGroup>(android.R.id.content).children.last { it is T } as T
    }

    private inline fun <reified T : Activity> Activity.next(): T {
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    @Test
    fun j23_ordersByStatusAndSearch() {
        val main = orderTab()
        until { main.list(0).goods() == listOf("小保养", "前保险杠喷漆", "四轮定位") }
        until { main.list(2).goods() == listOf("小保养", "四轮定位") }
        val search = main.orders()
        search.findViewById<TextView>(R.id.etSearch).text = "202612020001"
        search.findViewById<View>(R.id.tvStartSearch).performClick()
        until { main.list(0).goods() == listOf("前保险杠喷漆") }
        until { main.list(2).goods().isEmpty() }
    }

    @Test
    fun j24_j25_j26_detailConfirmAndComment() {
        val main = orderTab()
        val all = main.list(0)
        until { "四轮定位" in all.goods() }
        all.row("四轮定位")!!.performClick()
        val detail = main.next<OrderDetailActivity>()
        until { detail.findViewById<View>(R.id.tvConfirmConstructFinish).visibility == View.VISIBLE }
        assertTrue("平安汽修" in detail.window.decorView.texts())

        // J25: confirm the construction finished.
        detail.findViewById<View>(R.id.tvConfirmConstructFinish).performClick()
        detail.popup<com.alveria.jiubangzhu.dialog.BZTipsDialog>().findViewById<View>(R.id.tvConfirm).performClick()
        until { detail.isFinishing }
        assertEquals(app.getString(R.string.finishOrder), ShadowToast.getTextOfLatestToast())
        val waiting = main.list(3)
        until { "四轮定位" in waiting.goods() }

        // J26: the list's comment button; no consistency choice is refused first.
        waiting.row("四轮定位")!!.findViewById<View>(R.id.tvGoComment).performClick()
        val evaluate = main.next<EvaluateOrderActivity>()
        evaluate.findViewById<TextView>(R.id.etComment).text = "施工认真"
        evaluate.findViewById<View>(R.id.btnSub).performClick()
        assertEquals(app.getString(R.string.chooseCommodityUniformity), ShadowToast.getTextOfLatestToast())
        evaluate.findViewById<View>(R.id.llAgreement).performClick()
        Thread.sleep(1600)
        evaluate.findViewById<View>(R.id.btnSub).performClick()
        until { evaluate.isFinishing }
        until { "四轮定位" in main.list(4).goods() }
        until { waiting.goods().isEmpty() }
    }

    @Test
    fun j27_claimAnOrder() {
        val main = orderTab()
        main.orders().findViewById<View>(R.id.llClaimOrder).performClick()
        val claim = main.next<ClaimOrderActivity>()
        claim.findViewById<TextView>(R.id.etSearch).text = "TB8800123456"
        claim.findViewById<View>(R.id.tvStartSearch).performClick()
        val rows = claim.findViewById<BZPageRecyclerView>(R.id.pageRecyclerView).recyclerView
        until { "行车记录仪安装" in rows.goods() }
        rows.row("行车记录仪安装")!!.findViewById<View>(R.id.tvClaim).performClick()
        // A phone other than the one the seller entered is refused.
        val wrong = claim.popup<com.alveria.jiubangzhu.dialog.BzInputDialog>()
        wrong.etContent.setText("13800000009")
        wrong.findViewById<View>(R.id.tvConfirm).performClick()
        claim.popup<com.alveria.jiubangzhu.dialog.ClaimOrderErrorDialog>()
        rows.row("行车记录仪安装")!!.findViewById<View>(R.id.tvClaim).performClick()
        val input = claim.popup<com.alveria.jiubangzhu.dialog.BzInputDialog>()
        input.etContent.setText("13800000001")
        input.findViewById<View>(R.id.tvConfirm).performClick()
        claim.popup<com.alveria.jiubangzhu.dialog.ClaimOrderSuccessDialog>()
        until { rows.goods().isEmpty() }
        until { "行车记录仪安装" in main.list(1).goods() }
    }

    @Test
    fun j38_sellerApplication() {
        val objects = ObjectStoreStandIn().start()
        val main = logIn("13800000001")
        main.shown<CmFirstOrderFragment>().requireView().findViewById<View>(R.id.clSubSeller).performClick()
        val form = main.next<SubSellerSettlementActivity>()
        // Submitting comes after the agreement; without a platform the form names the field.
        form.findViewById<View>(R.id.llReadAndAgree).performClick()
        form.popup<CooperationAgreementDialog>().findViewById<View>(R.id.btnAgree).performClick()
        until { form.findViewById<View>(R.id.btnSub).isEnabled }
        form.findViewById<View>(R.id.btnSub).performClick()
        assertEquals(app.getString(R.string.choosePlatform), ShadowToast.getTextOfLatestToast())

        form.findViewById<View>(R.id.itemChoosePlatform).performClick()
        val platforms = shadowOf(form).nextStartedActivityForResult
        val choose = Robolectric.buildActivity(ChoosePlatformActivity::class.java, platforms.intent).setup().get()
        val rows = choose.findViewById<RecyclerView>(R.id.recyclerView)
        until { rows.row("京东") != null }
        rows.row("京东")!!.performClick()
        choose.findViewById<View>(R.id.btnSure).performClick()
        shadowOf(form).receiveResult(platforms.intent, shadowOf(choose).resultCode, shadowOf(choose).resultIntent)

        // The licence goes up to the object store (the gallery's part is played here).
        form.findViewById<View>(R.id.ivBusinessLicense).performClick()
        val uploading = shadowOf(form).nextStartedActivityForResult
        val upload = Robolectric.buildActivity(UploadSettleInImagesActivity::class.java, uploading.intent).setup().get()
        upload.findViewById<View>(R.id.btnSub).performClick()
        upload.popup<ImageChooseTypeDialog>().findViewById<View>(R.id.tvAlbum).performClick()
        until { shadowOf(upload).peekNextStartedActivityForResult() != null }
        val photo = File.createTempFile("licence", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(upload).receiveResult(shadowOf(upload).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = photo.path; realPath = photo.path })))
        until { upload.isFinishing }
        shadowOf(form).receiveResult(uploading.intent, shadowOf(upload).resultCode, shadowOf(upload).resultIntent)

        fun type(id: Int, text: String) = form.findViewById<BZEditInfoLayout>(id).getEditText().setText(text)
        type(R.id.layoutStoreName, "小王的车品店")
        type(R.id.layoutContactPerson, "王先生")
        type(R.id.layoutPhone, "13800000001")
        Thread.sleep(1600)
        form.findViewById<View>(R.id.btnSub).performClick()
        until { form.isFinishing }
        assertEquals(ResultSuccessActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
        assertEquals(1, objects.objects.size)
        objects.stop()
    }
}
