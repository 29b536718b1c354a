/*
 * Builds a fresh web view each time the view is created, loads the URL stored in the arguments,
 * and adds the web view to the container at full size. onDestroyView destroys the web view and
 * drops the reference. Back presses arrive through onBackPressed, which steps back in page history
 * only for presses that don't come from business logic.
 */
package ch.valneza.disco.ui.screens.comments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import ch.valneza.disco.databinding.FragmentContainerBinding
import ch.valneza.disco.ui.screens.base.BaseFragment
import ch.valneza.unity.disco.base.ui.base.BackButtonListener

/**
 * A story's comments page, loaded from its URL in a web view under a back toolbar. Back goes back
 * in the page's history first.
 */
class CommentsContainerFragment : BaseFragment<FragmentContainerBinding>(), BackButtonListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentContainerBinding
        get() = FragmentContainerBinding::inflate

    private var webView: WebView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.fcToolbar?.tbvBackButton?.setOnClickListener { activity?.onBackPressed() }
        // The web view lives only as long as the view, so a recreated view reloads the page from
        // the start; with no URL argument the page stays blank.
        webView = WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
            arguments?.getString(ARG_URL)?.let { loadUrl(it) }
        }
        binding?.fcContainer?.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroyView() {
        // Nulled so that a back press arriving after the view is gone returns true instead of
        // touching a destroyed web view.
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    override fun onBackPressed(isFromBusinessLogic: Boolean): Boolean {
        val page = webView
        // A back press from business logic skips page history and returns true at once.
        if (!isFromBusinessLogic && page != null && page.canGoBack()) {
            page.goBack()
            return false
        }
        return true
    }

    companion object {
        private const val ARG_URL = "commentsUrl"

        fun newInstance(url: String) = CommentsContainerFragment().apply { arguments = bundleOf(ARG_URL to url) }
    }
}
