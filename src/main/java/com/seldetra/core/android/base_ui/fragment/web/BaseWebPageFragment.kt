/*
 * Shows a page in a WebView, with the toolbar built from the fragment's arguments. newInstance
 * stores the URL, the title and the root flag in the arguments, and onViewCreated reads them back
 * to set up the toolbar and load the URL.
 */
package com.seldetra.core.android.base_ui.fragment.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.seldetra.core.android.R
import com.seldetra.core.android.base_ui.activity.BaseActivity
import com.seldetra.core.android.base_ui.customView.toolbar.SSToolbar
import com.seldetra.core.android.base_ui.fragment.BaseFragment

/**
 * The in-app web page screen: a store page in a WebView, under the app's toolbar with the page
 * title when one is given, else the store logo. A root page (the home page) has the menu button in
 * place of the back button.
 */
class BaseWebPageFragment : BaseFragment() {

    /**
     * Throws if the fragment was not made through newInstance, since the URL argument is then
     * absent.
     */
    val pageUrl: String get() = requireArguments().getString(ARG_URL)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_web_page, container, false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = view.findViewById<SSToolbar>(R.id.sstoolbar)
        (requireActivity() as BaseActivity).setupBackToolbarDefaults(
            toolbar, this, setLogo = true, isHomePage = requireArguments().getBoolean(ARG_ROOT)
        )
        toolbar.setPageTitle(requireArguments().getString(ARG_TITLE))
        view.findViewById<WebView>(R.id.web_view).apply {
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps links tapped in the page inside this WebView instead of
            // handing them to a browser.
            webViewClient = WebViewClient()
            loadUrl(pageUrl)
        }
    }

    companion object {
        private const val ARG_URL = "arg_url"
        private const val ARG_TITLE = "arg_title"
        private const val ARG_ROOT = "arg_root"

        fun newInstance(url: String, title: String?, isRootPage: Boolean) = BaseWebPageFragment().apply {
            // Arguments survive the fragment's recreation, so the page is rebuilt from them after
            // a configuration change.
            arguments = bundleOf(ARG_URL to url, ARG_TITLE to title, ARG_ROOT to isRootPage)
        }
    }
}
