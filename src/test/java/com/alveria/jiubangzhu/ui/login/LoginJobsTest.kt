/*
 * Runs the login jobs on Robolectric: the privacy prompt of SplashActivity, the token refresh at
 * start, login with an SMS code, login with a password and the password reset. Each test builds
 * SplashActivity or LoginActivity, finds the view of the fragment that is shown and drives it by
 * id with type and click. It then reads the outcome from toasts, from the next started activity,
 * and from UserProfileManager and TokenManager. later moves the looper's clock for delayed steps,
 * while afterClickGuard waits in real time.
 */
package com.alveria.jiubangzhu.ui.login

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alveria.jiubangzhu.JobTest
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.MainActivity
import com.alveria.jiubangzhu.ui.login.fragment.ForgetPsdFragment
import com.alveria.jiubangzhu.ui.login.fragment.LoginNewFragment
import com.alveria.jiubangzhu.ui.login.fragment.PsdLoginFragment
import com.alveria.jiubangzhu.ui.login.fragment.VerificationCodeFragment
import com.alveria.lib_common.net.TokenManager
import com.alveria.lib_common.widgets.vcview.VerificationCodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J01, J02, J04, J05 and J06, each from SplashActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest : JobTest() {

    /**
     * idleFor moves the main looper's clock forward and runs the tasks due by then, without
     * waiting in real time.
     */
    private fun later(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The forms drop a second click on a button within 1500 ms (real time) of the first. */
    private fun afterClickGuard() = Thread.sleep(1600)

    /**
     * Each call takes the next queued intent off the application's list of started activities, and
     * returns null when none is left.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity

    /**
     * setup takes the activity through create, start and resume, so its views are ready when it is
     * returned.
     */
    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun login() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun View.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun j01_agreeingToThePrivacyPolicyOpensLogin() {
        val activity = splash()
        // One second of looper time lets the work the splash posts at start run before the policy
        // buttons are touched.
        later(1)
        activity.findViewById<View>(R.id.tvAgree).performClick()
        // agreePolicy is 1 after agreeing, and j01_refusingThePrivacyPolicyExits expects 0 after
        // refusing.
        assertEquals(1, UserProfileManager.getInstance().agreePolicy)
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun j01_refusingThePrivacyPolicyExits() {
        val activity = splash()
        later(1)
        activity.findViewById<View>(R.id.tvCancel).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(0, UserProfileManager.getInstance().agreePolicy)
    }

    @Test
    fun j02_aStoredTokenIsRefreshedAndTheMainScreenOpens() {
        signInAsCustomer()
        val stale = TokenManager.getInstance().token
        splash()
        // The refresh is complete once the token differs from the one stored at sign-in.
        until { TokenManager.getInstance().token != stale }
        // The jump to the next screen is delayed, so two seconds of looper time are run before the
        // started activity is checked.
        later(2)
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun j02_aRefusedRefreshToastsAndOpensLogin() {
        signInAsCustomer()
        // Replacing the refresh token makes the refresh fail, which leads to the loginOverdue
        // toast and back to login.
        TokenManager.getInstance().refreshToken = "revoked"
        splash()
        until { lastToast() == app.getString(R.string.loginOverdue) }
        later(2)
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun j04_logInWithPhoneAndSmsCode() {
        // The policy is marked as agreed before LoginActivity is built.
        UserProfileManager.getInstance().agreePolicy = 1
        val activity = login()
        val form = activity.shown<LoginNewFragment>()
        // A short number is refused before anything is sent.
        form.type(R.id.etPhone, "1380000")
        // 1380000 has 7 digits, so it is refused with inputNumPhone and no code is sent.
        form.click(R.id.btnGetCode)
        assertEquals(app.getString(R.string.inputNumPhone), lastToast())

        form.type(R.id.etPhone, "13800000001")
        // The policy box is ticked before the code is asked for.
        form.click(R.id.llAgreePolicy)
        afterClickGuard()
        form.click(R.id.btnGetCode)
        val codeScreen = activity.shown<VerificationCodeFragment>()
        // The backend reports the code it sent to the number, and its length must equal the number
        // of boxes in the code view.
        val code = backend.smsCode("13800000001")!!
        val boxes = codeScreen.findViewById<VerificationCodeView>(R.id.verificationCodeView)
        assertEquals(code.length, boxes.childCount)
        // Each digit goes into its own box, and filling the last box sends the login.
        code.forEachIndexed { i, digit -> (boxes.getChildAt(i) as TextView).text = digit.toString() }
        until { lastToast() == app.getString(R.string.loginSuccess) }
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        // The seed's three accounts log in with roles 1, 2 and 3 in this file: 13800000001 here,
        // then 13800000002 and 13800000003.
        assertEquals(1, UserProfileManager.getInstance().userRole)
        assertTrue(UserProfileManager.getInstance().checkLogin())
    }

    @Test
    fun j05_logInWithPassword() {
        val activity = login()
        activity.shown<LoginNewFragment>().click(R.id.tvPsdLogin)
        val form = activity.shown<PsdLoginFragment>()
        // An empty number is refused before anything is sent.
        form.click(R.id.btnLogin)
        assertEquals(app.getString(R.string.inputPhone), lastToast())

        form.type(R.id.etAccount, "13800000002")
        form.type(R.id.etPsd, "123456")
        afterClickGuard()
        form.click(R.id.btnLogin)
        until { lastToast() == app.getString(R.string.loginSuccess) }
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        assertEquals(2, UserProfileManager.getInstance().userRole)
    }

    @Test
    fun j06_resetAForgottenPassword() {
        val activity = login()
        activity.shown<LoginNewFragment>().click(R.id.tvPsdLogin)
        activity.shown<PsdLoginFragment>().click(R.id.tvForgetPsd)
        val form = activity.shown<ForgetPsdFragment>()
        // A short number gets no code.
        form.type(R.id.etPhone, "138")
        form.click(R.id.tvGetCode)
        assertEquals(app.getString(R.string.inputNumPhone), lastToast())

        form.type(R.id.etPhone, "13800000003")
        afterClickGuard()
        form.click(R.id.tvGetCode)
        // The code exists only once the backend has sent it, so the test waits for it before
        // typing it.
        until { backend.smsCode("13800000003") != null }
        form.type(R.id.etVerification, backend.smsCode("13800000003")!!)
        form.type(R.id.etNewPsd, "654321")
        form.type(R.id.etConfirmNewPsd, "654321")
        form.click(R.id.btConfirm)
        // The code's own toast may come later: it was read from the server's log.
        until { ShadowToast.showedToast(app.getString(R.string.changeSuccess)) }

        // The new password logs in.
        val psdForm = activity.shown<PsdLoginFragment>()
        // After the change succeeds the password form is shown again and is reused for the new
        // login.
        psdForm.type(R.id.etAccount, "13800000003")
        psdForm.type(R.id.etPsd, "654321")
        afterClickGuard()
        psdForm.click(R.id.btnLogin)
        until { lastToast() == app.getString(R.string.loginSuccess) }
        assertEquals(3, UserProfileManager.getInstance().userRole)
    }

    /** Logs the seed's customer in through the password form, as a stored login for J02. */
    private fun signInAsCustomer() {
        // The log in ends with the basic info and its toast; nothing of it may arrive during the test.
        signIn("13800000001").finish()
        // Empties the queue of started activities, so later calls to nextStarted see only what the
        // test itself starts.
        while (nextStarted() != null) Unit
    }
}
