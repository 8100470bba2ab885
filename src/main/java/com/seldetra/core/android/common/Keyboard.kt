/*
 * Soft-keyboard helpers: two direct calls through InputMethodManager, and a Compose state that
 * follows the IME's visibility. keyboardAsState registers a global layout listener on the hosting
 * view and reads the window insets on every layout pass. It removes the listener when the view
 * changes or the composable leaves.
 */
package com.seldetra.core.android.common

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import android.view.inputmethod.InputMethodManager

/**
 * Uses the view's window token, so the view must be attached to a window. Flags of 0 ask for no
 * special handling.
 */
fun hideKeyboard(view: View) {
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

fun showKeyboard(view: View) {
    // Focus is requested first, because the input method shows only for the focused view.
    view.requestFocus()
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/** Whether the soft keyboard is shown. */
enum class Keyboard { Opened, Closed }

/** The soft keyboard's state, updated as the window's insets change. */
@Composable
fun keyboardAsState(): State<Keyboard> {
    val view = LocalView.current
    // Starts as Closed until a layout pass reports otherwise.
    val state = remember { mutableStateOf(Keyboard.Closed) }
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // When the insets are null, as before the view is attached, the keyboard counts as
            // closed.
            val shown = ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) == true
            state.value = if (shown) Keyboard.Opened else Keyboard.Closed
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // The effect is keyed on the view, so a new view disposes the old listener before adding
        // its own.
        onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
    return state
}
