package com.obnetro.activity

import android.content.Intent
import android.os.Looper
import com.obnetro.activity.activity.ObnetroMainActivity
import magento.MagentoServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The store server of the tests: started once, on a free port; the app's base URL points at it. */
val server: MagentoServer by lazy {
    MagentoServer().start().also { System.setProperty("obnetro.server", it.baseUrl) }
}

/** Runs the main looper until [condition] holds, failing after [timeoutMs]. */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(10)
    }
}

/**
 * Starts the app as its user does: ObnetroMainActivity with its application, on a fresh store
 * whose data [store] may change first.
 */
fun launchMain(intent: Intent? = null, store: MutableMap<String, Any?>.() -> Unit = {}): ObnetroMainActivity {
    server.reset()
    server.data.store()
    val controller = if (intent == null) Robolectric.buildActivity(ObnetroMainActivity::class.java)
    else Robolectric.buildActivity(ObnetroMainActivity::class.java, intent)
    return controller.setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
}
