/*
 * Runs the app once under Robolectric, outside the normal test run, and reports its first screen.
 * main starts the store server, runs the start test through JUnitCore and exits with the result.
 * start launches the main activity, waits for remoteConfig, prints every visible text and saves a
 * PNG drawing of the window.
 */
package com.obnetro.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The start command (README): starts the store server stand-in (stubs/magento), launches
 * ObnetroMainActivity with its application in Robolectric, the app's host here, prints the texts that the first screen shows and writes a PNG of it. Its name
 * keeps it out of surefire's test patterns; the start command runs it through [main].
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun start() {
        val activity = launchMain()
        // waitUntil runs the main looper until remoteConfig is set, failing after ten seconds, so
        // the texts and the picture are taken only after it is set.
        waitUntil { activity.remoteConfig != null }
        val root = activity.window.decorView
        visibleTexts(root).forEach { println("screen text: $it") }
        // The bitmap takes the laid-out decor view's size; NATIVE graphics mode makes the draw
        // produce real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The obnetro.screenshot system property overrides the path; the default path is relative
        // to the working directory.
        val file = File(System.getProperty("obnetro.screenshot", "target/first-screen.png"))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }

    companion object {
        /** The texts of the visible text views under [view], in layout order. */
        fun visibleTexts(view: View): List<String> = when {
            // isShown is false when the view or any ancestor is hidden, so a hidden group drops
            // its whole subtree.
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            else -> emptyList()
        }

        @JvmStatic
        fun main(args: Array<String>) {
            // Reading server starts it before the run, which also sets the base URL property the
            // app reads.
            println("store server: ${server.baseUrl}")
            val result = JUnitCore.runClasses(AppLauncher::class.java)
            result.failures.forEach { println(it.trace) }
            // A failure gives exit code 1 so the start command can report it.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
