/*
 * Logs in as a store account, registers a new member through the form and checks that the member
 * list shows that member at the top. setUp opens a session against the shared test backend before
 * any screen is built. The test then follows one path. It opens the list, opens the form from the
 * list's add button, and submits the form. It then waits on the same RecyclerView until the
 * reloaded list has one row more.
 */
package com.alveria.jiubangzhu.ui.store

import android.widget.TextView
import com.alveria.jiubangzhu.JobTest
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.manager.TokenInterceptor
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.store.vip.RegisterVipActivity
import com.alveria.jiubangzhu.ui.store.vip.VipManagementActivity
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.TokenManager
import com.alveria.lib_common.utils.AppHelper
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J-store: the store registers a member, and the member list shows the new member first. */
@RunWith(RobolectricTestRunner::class)
class RegisterVipTest : JobTest() {

    @Before
    fun setUp() {
        // MMKV and AppHelper are set up before RetrofitManager and the login, since the app's
        // network and storage code read from them.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppHelper.init(RuntimeEnvironment.getApplication())
        RetrofitManager.getInstance().init(backend.baseUrl, TokenInterceptor(backend.baseUrl) {})
        // runBlocking makes the login call finish before setUp returns, so each request made by
        // the screens already carries the token.
        val login = runBlocking {
            RetrofitManager.getInstance().getService(Api::class.java)
                .loginByPsd("13800000003", "123456", "1", "test", "robolectric")
        }
        // A failed login has no result, and the !! then stops setUp with a NullPointerException
        // before any screen runs.
        TokenManager.getInstance().token = login.result!!.token
        // Marks the store as having bought its membership; without this, the list's add button
        // only shows a toast and starts no form.
        UserProfileManager.instance.storeIsVip = 1
    }

    @Test
    fun aRegisteredMemberShowsInTheList() {
        val list = Robolectric.buildActivity(VipManagementActivity::class.java).setup().get()
        val rows = list.findViewById<BZPageRecyclerView>(R.id.pageRecyclerView).recyclerView
        // The store starts with one member, so a count of 2 later means the new one has been
        // added.
        until { rows.adapter?.itemCount == 1 }

        list.findViewById<android.view.View>(R.id.idAdd).performClick()
        // Takes the form's intent from the list's started activities, so the form gets the same
        // extras the app passes it.
        val intent = shadowOf(list).nextStartedActivity
        val form = Robolectric.buildActivity(RegisterVipActivity::class.java, intent).setup().get()
        // Sets the text straight on each view. Fields such as tvSex and tvDate would otherwise be
        // filled through their pickers.
        fun type(id: Int, text: String) = form.findViewById<TextView>(id).setText(text)
        type(R.id.etName, "李四")
        type(R.id.tvSex, "男")
        type(R.id.tvDate, "1992-08-08")
        type(R.id.etPhone, "13900000022")
        type(R.id.etLicensePlate, "京B54321")
        type(R.id.etCarType, "轿车")
        type(R.id.etCarBand, "丰田")
        type(R.id.etCarYear, "2020")
        form.findViewById<android.view.View>(R.id.btnSub).performClick()
        // The form finishes only once the backend accepts the registration. Waiting here keeps the
        // list check below from running too soon.
        until { form.isFinishing }

        until { rows.adapter?.itemCount == 2 }
        // Measuring and laying out the list makes it bind its rows, so
        // findViewHolderForAdapterPosition(0) finds a view rather than null.
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("李四", first.findViewById<TextView>(R.id.tvUserName).text.toString())
    }
}
