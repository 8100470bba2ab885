package com.seldetra.core.android.base_ui.fragment

import androidx.fragment.app.Fragment
import com.seldetra.core.android.base_ui.customView.toolbar.SSToolbar

open class BaseFragment : Fragment() {

    /** The fragment's own handling of the toolbar's buttons; none by default. */
    open val toolbarFragmentListener: SSToolbar.ToolbarListener? = null
}
