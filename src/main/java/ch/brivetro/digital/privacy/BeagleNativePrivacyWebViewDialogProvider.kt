/*
 * Opens a privacy page in a DialogFragment. showWebView puts the url and optional element id into
 * the fragment arguments, sets the dismiss callback and shows the dialog. onCreateDialog then
 * builds a JavaScript-enabled WebView, copies the stored privacy cookies for the page's host and
 * loads the url.
 */
package ch.brivetro.digital.privacy

import android.app.Dialog
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows a privacy page in a dialog web view, scrolled to elementId when given; onDismiss runs
 * when it closes.
 */
class BeagleNativePrivacyWebViewDialogProvider {

    fun showWebView(fragmentManager: FragmentManager, url: String, elementId: String?, onDismiss: (() -> Unit)?) {
        val dialog = PrivacyWebViewDialog()
        dialog.arguments = Bundle().apply {
            putString("url", url)
            putString("elementId", elementId)
        }
        dialog.onDismissAction = onDismiss
        dialog.show(fragmentManager, "BeagleNativePrivacyWebView")
    }

    class PrivacyWebViewDialog : DialogFragment() {
        var onDismissAction: (() -> Unit)? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val webView = WebView(requireContext())
            val elementId = requireArguments().getString("elementId")
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String?) {
                    if (elementId != null) {
                        // Runs after every finished page load; the ?. call makes the script do
                        // nothing when the page has no element with that id.
                        view.evaluateJavascript("document.getElementById('$elementId')?.scrollIntoView();", null)
                    }
                }
            }
            // Cookies go in before loadUrl so the first request for the page already carries the
            // stored choice.
            BeagleNativePrivacyCookiesUtils.setCookie(webView, requireArguments().getString("url"))
            webView.loadUrl(requireArguments().getString("url")!!)
            return Dialog(requireContext()).apply { setContentView(webView) }
        }

        /**
         * super runs first so the fragment is fully dismissed before the caller's callback runs.
         */
        override fun onDismiss(dialog: android.content.DialogInterface) {
            super.onDismiss(dialog)
            onDismissAction?.invoke()
        }
    }
}
