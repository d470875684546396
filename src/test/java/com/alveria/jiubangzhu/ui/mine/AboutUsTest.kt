/*
 * Checks that AboutUsActivity shows the basic info the sign-in flow stores. The test fetches the
 * info from a running backend through UserProfileRepository and stores it in UserProfileManager.
 * It then builds the screen and compares tvContent and tvCopyRight with the seeded texts.
 */
package com.alveria.jiubangzhu.ui.mine

import android.os.Looper
import android.widget.TextView
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.BasicInfoBean
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.repository.UserProfileRepository
import com.alveria.lib_common.net.DataState
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.StateLiveData
import com.alveria.lib_common.utils.AppHelper
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendStandIn

/** About us: the platform's basic info, stored at sign-in, is what the screen shows. */
@RunWith(RobolectricTestRunner::class)
class AboutUsTest {

    @Test
    fun showsTheBasicInfoStoredAtSignIn() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        AppHelper.init(app)
        val server = BackendStandIn().start()
        try {
            // The interceptor passes each request on unchanged.
            RetrofitManager.getInstance().init(server.baseUrl, Interceptor { it.proceed(it.request()) })
            // As the sign-in screens do: fetch the basic info and store it.
            val state = StateLiveData<BasicInfoBean>()
            // runBlocking waits for the suspend call to finish. The main looper is then idled so
            // that any value posted to the main thread has reached the state before it is read.
            runBlocking { UserProfileRepository().getBasicInfo(state) }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(DataState.STATE_SUCCESS, state.value!!.dataState)
            // The stored info is what the screen reads when it is built next, so it must be stored
            // before the activity is built.
            UserProfileManager.instance.setBasicInfo(state.value!!.result!!)

            val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
            assertEquals("汽车服务平台", activity.findViewById<TextView>(R.id.tvContent).text.toString())
            assertEquals("Copyright © alveria", activity.findViewById<TextView>(R.id.tvCopyRight).text.toString())
        } finally {
            // The server is stopped in finally, so it also stops when an assertion fails.
            server.stop()
        }
    }
}
