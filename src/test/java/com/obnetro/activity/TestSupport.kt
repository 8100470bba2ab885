/*
 * Provides shared helpers for the Robolectric tests. They cover one store server per JVM, direct
 * HTTP calls to it for seeding carts and signing in, and a loop that runs the main looper until a
 * condition holds. They also include a launcher that resets the server and starts the main
 * activity, and probes that lay views out before reading them. launchMain restarts the Compose
 * dispatcher and resets the server before building the activity. Each launch therefore starts from
 * fresh server data, while preferences written earlier in the same test remain.
 */
package com.obnetro.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.obnetro.activity.activity.ObnetroMainActivity
import com.seldetra.core.android.base_ui.customView.toolbar.SSToolbar
import androidx.test.core.app.ApplicationProvider
import magento.MagentoServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import java.net.URL

/** The store server of the tests: started once, on a free port; the app's base URL points at it. */
val server: MagentoServer by lazy {
    // lazy starts the server on first use and only once. The system property must be set before
    // the app builds its base URL, and launchMain ensures this by touching server first.
    MagentoServer().start().also { System.setProperty("obnetro.server", it.baseUrl) }
}

/** Calls the store server as another client would; answers the body. */
fun storeCall(method: String, path: String, body: String? = null, token: String? = null): String {
    // The path is appended as text, so callers pass it relative, as in "V1/guest-carts".
    val connection = URL(server.baseUrl + path).openConnection() as HttpURLConnection
    connection.requestMethod = method
    token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
    connection.setRequestProperty("Content-Type", "application/json")
    if (body != null) {
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
    }
    // HttpURLConnection throws on an error status when the body is read, so a failed call fails
    // the test instead of returning an error text.
    return connection.inputStream.use { it.readBytes().decodeToString() }
}

/** Makes a guest cart on the server holding [skus] (one of each) and makes it the app's cart. */
fun seedGuestCart(vararg skus: String): String {
    // The answer is a JSON string, so the quotes around it are trimmed to leave the bare cart id.
    val cartId = storeCall("POST", "V1/guest-carts").trim('"')
    skus.forEach { storeCall("POST", "V1/guest-carts/$cartId/items", """{"cartItem":{"sku":"$it","qty":1,"quote_id":"$cartId"}}""") }
    // commit writes synchronously, so the id is stored before the app next reads it.
    ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("user_store", Context.MODE_PRIVATE)
        .edit().putString("guest_id", cartId).commit()
    return cartId
}

/** Signs the test customer in on the server, as the sign-in screen does, and keeps the customer. */
fun signInTestCustomer(): String {
    val token = storeCall("POST", "V1/integration/customer/token", """{"username":"roni_cost@example.com","password":"roni_cost3@example.com"}""").trim('"')
    ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("user_store", Context.MODE_PRIVATE)
        .edit().putString("user_token", token).putString("user_email", "roni_cost@example.com").commit()
    return token
}

/** Runs the main looper, its clock following the real one, until [condition] holds, failing after [timeoutMs]. */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    // The deadline runs on the wall clock, not on the looper's clock.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // idleFor moves the paused looper's clock on by 10 ms and runs whatever came due. With the
        // 10 ms sleep below, delayed tasks fire at about the time they would in real time, while
        // network replies arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        // The condition is checked after every step, so waitUntil { true } runs exactly one step.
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
    // The dispatcher is restarted and the server reset before the store edits. Both happen before
    // the activity is built, so it loads the edited data.
    restartComposeMainDispatcher()
    server.reset()
    server.data.store()
    val controller = if (intent == null) Robolectric.buildActivity(ObnetroMainActivity::class.java)
    else Robolectric.buildActivity(ObnetroMainActivity::class.java, intent)
    // setup runs create, start, resume and the first layout; idle then runs the work those steps
    // posted.
    return controller.setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
}

/**
 * Robolectric drops the main looper's messages between tests, among them the one Compose's main
 * dispatcher posts to run its queue; the dispatcher, kept for the whole JVM, then waits for it
 * forever and no composition updates. Posts it anew.
 */
private fun restartComposeMainDispatcher() {
    // The dispatcher is taken from the shared Main context by its ContinuationInterceptor key, so
    // every test gets the same object.
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    // The callback is a private field read by name, so a rename in Compose makes getDeclaredField
    // throw.
    val run = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }
    Handler(Looper.getMainLooper()).post(run.get(dispatcher) as Runnable)
}

/** The cart list's rows of [type], after laying the list out: Robolectric does not when its rows change. */
fun ObnetroMainActivity.cartRows(type: Int): List<View> {
    val list = findViewById<RecyclerView>(R.id.rv_cart)
    // Measuring EXACTLY at the current width and height keeps the list's size while forcing its
    // rows to be bound and placed.
    list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
    list.layout(list.left, list.top, list.right, list.bottom)
    // Only rows inside the list's bounds have a view holder, so a matching row outside them makes
    // !! throw.
    return (0 until list.adapter!!.itemCount).filter { list.adapter!!.getItemViewType(it) == type }
        .map { list.findViewHolderForAdapterPosition(it)!!.itemView }
}

/**
 * The semantics nodes of the Compose content of [view], after laying it out: Robolectric does not
 * lay a dialog out again when its content changes, and lazy lists compose their rows when laid out.
 */
@OptIn(ExperimentalComposeUiApi::class, InternalComposeUiApi::class)
fun composeNodes(view: View): List<SemanticsNode> {
    // Collects nodes depth-first, each parent before its children.
    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
    // The view's first child must be the Compose root; any other view fails this cast.
    val root = (view as ViewGroup).getChildAt(0) as ViewRootForTest
    root.measureAndLayoutForTest()
    // The unmerged tree keeps each text node separate instead of folding it into its clickable
    // parent.
    return all(root.semanticsOwner.unmergedRootSemanticsNode)
}

/**
 * Joins the node's text parts with ", " and gives null when the node has no text.
 */
fun SemanticsNode.text() = config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString()

/** Taps the menu button (the toolbar's second view) of the shown screen's toolbar. */
fun ObnetroMainActivity.tapToolbarMenuButton() = supportFragmentManager.findFragmentById(R.id.fragment)!!.requireView()
    .findViewById<SSToolbar>(R.id.sstoolbar).getChildAt(1).performClick()

/** Whether the side menu is open; Robolectric draws no frames, so this moves the drawer's slide on first. */
fun ObnetroMainActivity.sideMenuOpen() = findViewById<DrawerLayout>(R.id.drawer_layout).run {
    // computeScroll normally runs during drawing, and each call steps the drawer's settle
    // animation. isDrawerOpen turns true only once the drawer has settled open, so callers poll
    // this inside waitUntil.
    computeScroll()
    isDrawerOpen(GravityCompat.START)
}

/** The shown text view under this view whose text is [text]. */
fun View.findViewWithText(text: String): View =
    ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first { (it as TextView).text == text }
