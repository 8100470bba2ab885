/*
 * Runs setupToolbar once the view exists, ties LiveData observers to the view's lifecycle, and
 * pads a view below the status bar. It is the base that the app's fragments extend.
 */
package com.seldetra.core.android.base_ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.seldetra.core.android.base_ui.customView.toolbar.SSToolbar

open class BaseFragment : Fragment() {

    /** The fragment's own handling of the toolbar's buttons; none by default. */
    open val toolbarFragmentListener: SSToolbar.ToolbarListener? = null

    /**
     * Called from onViewCreated after the superclass call, so a subclass must find its toolbar
     * view before it calls super.onViewCreated.
     */
    open fun setupToolbar() {
    }

    /** Sets the screen's toolbar up once its view is made. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    /** Hands [liveData]'s values to [observer] while the fragment's view lives. */
    fun <T> observe(liveData: LiveData<T>, observer: (T) -> Unit) {
        // Bound to viewLifecycleOwner, which exists only between onCreateView and onDestroyView,
        // so call this after the view is made; observers stop when the view is destroyed.
        liveData.observe(viewLifecycleOwner) { observer(it) }
    }

    /** Keeps [view]'s content clear of the status bar, which the edge-to-edge window draws over. */
    fun onApplyWindowsInsets(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            // Returning the insets unconsumed lets the view's children still receive them.
            insets
        }
    }
}
