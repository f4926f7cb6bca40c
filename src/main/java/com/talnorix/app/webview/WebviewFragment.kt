/*
 * Shows a web page inside the app, with a title in the toolbar, reading the page address and the
 * title from the fragment arguments that newInstance sets. onCreateView builds the view and sets
 * the title. onViewCreated then enables JavaScript, keeps link navigation inside the WebView,
 * loads the page and hooks up back handling. The system back button and the toolbar back icon both
 * replace this screen with StartKycFragment.
 */
package com.talnorix.app.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import com.talnorix.app.core.BaseBaseFragment
import com.talnorix.app.creditonboarding.startkyc.StartKycFragment
import com.talnorix.app.databinding.FragmentWebviewNewBinding

class WebviewFragment : BaseBaseFragment() {
    /**
     * Kept in each instance's arguments, so they are restored with the fragment. newInstance writes
     * them when creating the fragment, and the view callbacks read them later.
     */
    private val urlToLoad: String
        get() = requireArguments().getString("urlToLoad", "")
    private val titleToolbar: String
        get() = requireArguments().getString("titleToolbar", "")

    private lateinit var binding: FragmentWebviewNewBinding

    /**
     * The callback is registered against viewLifecycleOwner, so it is removed when the view is
     * destroyed. That owner exists only once the view does, which is why onViewCreated makes this
     * call.
     */
    private fun onHardBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    fragmentController.replaceFragment(StartKycFragment.newInstance())
                }
            }
        )
    }

    override fun getScreenId(): String = "WebviewScreen"

    /**
     * The returned fragment must keep these arguments, because urlToLoad and titleToolbar use
     * requireArguments, which throws when no arguments are set.
     */
    fun newInstance(_urlToLoad: String?, _titleToolbar: String?): WebviewFragment {
        val fragment = WebviewFragment()
        val bundle = Bundle()
        bundle.putString("urlToLoad", _urlToLoad.toString())
        bundle.putString("titleToolbar", _titleToolbar.toString())
        fragment.arguments = bundle
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWebviewNewBinding.inflate(inflater, container, false)
        binding.toolbarText.text = titleToolbar
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webViewNew.settings.javaScriptEnabled = true
        binding.webViewNew.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Every navigation is loaded into this same WebView and true is returned, so
                // tapped links stay inside the app instead of opening elsewhere.
                view.let {
                    it?.loadUrl(request?.url.toString())
                }
                return true
            }
        }
        binding.webViewNew.webChromeClient = object : WebChromeClient() {

        }
        binding.webViewNew.loadUrl(urlToLoad)
        onHardBackPressed()
        binding.toolbarBackIcon.setOnClickListener {
            fragmentController.replaceFragment(StartKycFragment.newInstance())
        }
    }
}
