/*
 * Builds the app's OkHttp client the way NetworkModule does, with the WAF interceptors wired to a
 * test token provider and captcha resolver, and sends calls to a MockWebServer. The tests check
 * the headers every app request carries and how the WAF token cookie is set. They also cover the
 * captcha round trip through the resolver, the 202 retry, the mapping of other successes to 200,
 * and what app start loads and builds. wafToken is read on each call, so tests set it before
 * sending.
 */
package com.seldetra.core.android.common.di

import androidx.test.core.app.ApplicationProvider
import com.amazonaws.waf.mobilesdk.token.WAFToken
import com.amazonaws.waf.mobilesdk.token.WAFTokenProvider
import com.braintreepayments.api.googlepay.GooglePayClient
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.obnetro.activity.launchMain
import com.obnetro.activity.server
import com.obnetro.activity.waitUntil
import com.seldetra.core.android.common.RxEvent
import com.seldetra.core.android.common.config.UIConfig
import com.seldetra.core.android.common.network.errorParser.Non200SuccessInterceptor
import com.seldetra.core.android.common.waf.Waf202RetryInterceptor
import com.seldetra.core.android.common.waf.WafCaptchaResolver
import com.seldetra.core.android.common.waf.WafInterceptor
import com.seldetra.core.android.common.waf.WafTokenAwaitInterceptor
import com.seldetra.core.android.data_store.repository.InstallationIdProvider
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NetworkModuleTest {

    private val web = MockWebServer()
    private var wafToken: String? = null
    private val provider = object : WAFTokenProvider() {
        // Returns no token while wafToken is null, so the interceptors then see no token at all.
        override fun getToken(): WAFToken? = wafToken?.let { WAFToken(it) }
    }
    private val resolver = WafCaptchaResolver()

    /** The app's @Common client, joined as NetworkModule joins it. */
    private val client = NetworkModule.provideOkHttpClient(
        NetworkFlipperPlugin(), UIConfig(), WafInterceptor(resolver, provider), Non200SuccessInterceptor(),
        WafTokenAwaitInterceptor(provider), Waf202RetryInterceptor(WafTokenSourceImpl(provider)),
        InstallationIdProvider(ApplicationProvider.getApplicationContext())
    )

    /**
     * The optional Cookie header lets the cookie rewrite be tested.
     */
    private fun call(cookie: String? = null) = client.newCall(
        Request.Builder().url(web.url("/rest/V1/x")).apply { cookie?.let { header("Cookie", it) } }.build()
    ).execute()

    @After
    fun tearDown() = web.shutdown()

    @Test
    fun everyRequestOfTheAppCarriesItsHeadersAndOneInstallationId() {
        // Two launches make the collected requests come from two separate app starts.
        launchMain().also { waitUntil { it.remoteConfig != null } }
        val first = server.requests.map { it.headers }
        launchMain().also { waitUntil { it.remoteConfig != null } }
        val all = first + server.requests.map { it.headers }
        // Every request from both starts carries the same fixed headers, and an empty token while
        // no one is signed in.
        assertTrue(all.size >= 6)
        all.forEach {
            assertEquals("8.11", it["app-version"])
            assertEquals("android", it["app-type"])
            assertEquals("", it["token"])
            assertEquals("1", it["x-amzn-waf-bot-control"])
            assertEquals("1", it["x-amzn-waf-bot-control-captcha"])
            assertEquals("4", it["x-px-authorization"])
        }
        // Only one app-uuid value appears across both starts, so the installation id stays the
        // same across a relaunch.
        assertEquals(1, all.map { it["app-uuid"] }.toSet().size)
    }

    @Test
    fun wafTokenReplacesTheOlderCookieAndKeepsTheOthers() {
        wafToken = "fresh"
        web.enqueue(MockResponse())
        call("a=1; aws-waf-token=old; b=2").close()
        // The old aws-waf-token is dropped, the other cookies keep their order, and the fresh
        // token is appended at the end.
        assertEquals("a=1; b=2; aws-waf-token=fresh", web.takeRequest().getHeader("Cookie"))

        wafToken = null
        web.enqueue(MockResponse())
        call("a=1").close()
        // With no token, the cookie header passes through unchanged.
        assertEquals("a=1", web.takeRequest().getHeader("Cookie"))
    }

    /**
     * A 405 with an HTML body is the response the WAF interceptor treats as a captcha page.
     */
    private fun captcha() = MockResponse().setResponseCode(405).setHeader("Content-Type", "text/html").setBody("<html>captcha</html>")

    /** Calls in the background and answers the captcha page, which must reach the resolver, with [solved]. */
    private fun callThroughCaptcha(solved: Boolean): Int {
        var code = 0
        // The call blocks until the resolver gets a result, so it runs on its own thread while
        // this one polls pending and answers.
        val call = thread { code = call().use { it.code } }
        while (resolver.pending.value == null) Thread.sleep(5)
        assertEquals("<html>captcha</html>", resolver.pending.value!!.html)
        resolver.onResult(solved)
        call.join()
        return code
    }

    @Test
    fun captchaPageGoesToTheResolverAndASolvedOneIsRetriedWithTheFreshToken() {
        web.enqueue(captcha())
        web.enqueue(MockResponse().setBody("{}"))
        wafToken = "solved-token"
        assertEquals(200, callThroughCaptcha(solved = true))
        // The first recorded request is the one that got the captcha, and the retry is the second.
        web.takeRequest()
        assertEquals("aws-waf-token=solved-token", web.takeRequest().getHeader("Cookie"))

        web.enqueue(captcha())
        // When unsolved, the 405 comes back and no retry is sent.
        assertEquals(405, callThroughCaptcha(solved = false))

        web.enqueue(captcha())
        wafToken = null
        // When solved but with no token, the 405 is returned without a retry. Two requests from
        // the first round plus one each from the other two rounds gives 4.
        assertEquals(405, callThroughCaptcha(solved = true))
        assertEquals(4, web.requestCount)

        // The running screen shows the page in a dialog; closing it reports "not solved".
        val appResolver = launchMain().wafCaptchaResolver
        appResolver.requestCaptcha("<html>captcha</html>", web.url("/").toString())
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        waitUntil { appResolver.pending.value == null }
        // After the dismissal, waitForResult reports success as false.
        assertFalse(runBlocking { appResolver.waitForResult() }.success)
    }

    @Test
    fun challenge202IsRetriedOnceAndOtherSuccessesAnswer200() {
        wafToken = "t"
        web.enqueue(MockResponse().setResponseCode(202))
        web.enqueue(MockResponse().setBody("\"ok\""))
        // The 202 is retried once, and the retry's body is returned with code 200.
        call().use { assertEquals(200, it.code); assertEquals("\"ok\"", it.body.string()) }
        assertEquals(2, web.requestCount)

        web.enqueue(MockResponse().setResponseCode(204))
        // A 204 is answered as 200 with the body true.
        call().use { assertEquals(200, it.code); assertEquals("true", it.body.string()) }

        web.enqueue(MockResponse().setResponseCode(404).setBody("{}"))
        // Errors such as 404 pass through with their own code.
        call().use { assertEquals(404, it.code) }
    }

    /**
     * Records the readiness flag carried by the payments_clients_ready event.
     */
    class PaymentListener {
        var ready: Boolean? = null

        @Subscribe(tags = [Tag("payments_clients_ready")])
        fun onReady(event: RxEvent.EventPaymentClientReady) {
            ready = event.isReady
        }
    }

    @Test
    fun startLoadsTheRemoteConfigAfterTheVersionCheckAndBuildsNotReadyPaymentClients() {
        val listener = PaymentListener()
        // Registered before the launch so the start-up event is not missed, and unregistered once
        // it has arrived.
        RxBus.get().register(listener)
        val activity = launchMain()
        waitUntil { activity.remoteConfig != null && listener.ready != null }
        RxBus.get().unregister(listener)
        val paths = server.requests.map { it.path.removePrefix("/rest/V1/") }
        // The version check must be requested before the remote config.
        assertTrue(paths.indexOf("mobile-app/version") < paths.indexOf("mobile-app/config"))
        assertEquals(false, activity.remoteConfig!!.data!!.features!!.newCartAndroid)
        assertFalse(listener.ready!!)
        assertFalse(activity.braintreeStatus)
        // Braintree and the payment clients are not ready, yet the Google Pay client is built with
        // a non-empty authorization.
        assertTrue(activity.googlePayClient!!.authorization.isNotEmpty())

        // The block given to launchMain edits the remote_config features before the app loads
        // them. A true flag yields true, and a removed key yields null.
        val on = launchMain { features()["new_cart_android"] = true }
        waitUntil { on.remoteConfig != null }
        assertEquals(true, on.remoteConfig!!.data!!.features!!.newCartAndroid)

        val absent = launchMain { features().remove("new_cart_android") }
        waitUntil { absent.remoteConfig != null }
        assertNull(absent.remoteConfig!!.data!!.features!!.newCartAndroid)
    }

    /**
     * Reaches the features map inside remote_config. The unchecked casts throw if that nesting
     * changes.
     */
    @Suppress("UNCHECKED_CAST")
    private fun MutableMap<String, Any?>.features() =
        (this["remote_config"] as MutableMap<String, Any?>)["features"] as MutableMap<String, Any?>
}
