/*
 * Checks signing in from the account tab. Selecting the tab starts the login screen for a result,
 * and a cancelled result leaves the shown fragment in place. A correct sign-in finishes the login
 * screen with RESULT_OK and stores the user; once that result is handed back, the main screen
 * shows the account's balance. Wrong or empty passwords keep the login screen open with the
 * server's error and store no user.
 */
package com.obnetro.activity.activity

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obnetro.activity.R
import com.obnetro.activity.launchMain
import com.obnetro.activity.waitUntil
import com.seldetra.core.android.utils.UserStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ObnetroLoginActivityTest {

    /**
     * Builds the login screen directly, because Robolectric only records started activities. It
     * fills both fields and taps sign in; the answer arrives later.
     */
    private fun signIn(email: String, password: String): ObnetroLoginActivity {
        val login = Robolectric.buildActivity(ObnetroLoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.login_email).setText(email)
        login.findViewById<EditText>(R.id.login_password).setText(password)
        login.findViewById<TextView>(R.id.btn_sign_in).performClick()
        return login
    }

    @Test
    fun accountTabOpensTheLoginScreenWhoseSignInOpensTheAccountAndWhoseCancelChangesNothing() {
        val main = launchMain()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_account
        // The tab starts the login screen for a result, and this recorded request is reused below
        // to deliver both results.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(ObnetroLoginActivity::class.java.name, request.intent.component!!.className)
        val shown = main.supportFragmentManager.findFragmentById(R.id.fragment)
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        // One looper step lets the result's handling run before the check.
        waitUntil { true }
        assertSame(shown, main.supportFragmentManager.findFragmentById(R.id.fragment))

        val login = signIn("roni_cost@example.com", "roni_cost3@example.com")
        waitUntil { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(UserStore.checkUser())
        assertEquals("roni_cost@example.com", UserStore.getUserEmail())
        // Hands the login screen's result back to the main screen as the system would.
        shadowOf(main).receiveResult(request.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        waitUntil { main.findViewById<TextView>(R.id.balance_amount)?.text == "$12.50" }
    }

    @Test
    fun wrongPasswordOrEmptyFieldShowsTheErrorAndStaysSignedOut() {
        // The main screen is launched only to reset the server and the Compose dispatcher; it is
        // not used otherwise.
        launchMain()
        listOf("wrong password", "").forEach { password ->
            val login = signIn("roni_cost@example.com", password)
            // The error is set asynchronously after the server answers, for the empty password as
            // well.
            waitUntil { login.findViewById<TextView>(R.id.login_error).text.isNotEmpty() }
            assertTrue(login.findViewById<TextView>(R.id.login_error).text.startsWith("The account sign-in was incorrect"))
            assertFalse(login.isFinishing)
            assertFalse(UserStore.checkUser())
        }
    }
}
