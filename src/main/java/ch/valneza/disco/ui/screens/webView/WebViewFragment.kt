/*
 * Shows a web page described by a WebViewDisplaySettings object passed in the fragment arguments,
 * with optional header, bottom browser controls and a reading-progress bar. newInstance stores the
 * settings, and onViewCreated reads them back first, then configures the WebView, the visible UI
 * and the navigation buttons before loading the URL with custom headers. The view model's LiveData
 * feeds back in: a no-internet error blanks the page, and a login event reloads it. The embedded
 * client reports load errors to the view model, refreshes the back/forward buttons on history
 * changes and decides whether a link stays in the WebView or opens elsewhere.
 */
package ch.valneza.disco.ui.screens.webView

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import androidx.lifecycle.Lifecycle
import ch.valneza.disco.R
import ch.valneza.disco.databinding.FragmentWebviewBinding
import ch.valneza.disco.misc.exceptions.NoInternetConnectionException
import ch.valneza.disco.misc.utils.ShareUtils
import ch.valneza.disco.model.WebViewDisplaySettings
import ch.valneza.disco.ui.screens.MainActivity
import ch.valneza.disco.ui.screens.base.BaseFragment
import ch.valneza.disco.ui.screens.custom.ReadProgressInflater
import ch.valneza.unity.disco.base.misc.cookies.CookiesUtils
import ch.valneza.unity.disco.base.misc.utils.WebViewUtils
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.app.UserAgentUtils
import ch.valneza.unity.ui.base.elements.widgets.webview.FirebaseEventsTrackerJSInterface
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.openUrl
import ch.valneza.unity.ui.feature.webview.ObservableWebView
import ch.valneza.unity.ui.feature.webview.OnPageLoadListener
import ch.valneza.unity.ui.feature.webview.TmnWebViewClient
import ch.valneza.unitystory.misc.extensions.destroyData
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import timber.log.Timber
import unnamed.setTintColorRes

class WebViewFragment : BaseFragment<FragmentWebviewBinding>() {
    /**
     * Replaced in getFromBundle; this default only remains when the fragment has no arguments.
     */
    private var settings = WebViewDisplaySettings("")
    private var readProgressBar: ProgressBar? = null
    /**
     * Resolved on first access and then cached for the fragment's lifetime, so the first lookup's
     * result, including null, is reused by setupReadProgressBar and onDestroyView.
     */
    private val appBar: AppBarLayout? by lazy { findAppBarInViewTree(view as? ViewGroup) }

    @Inject
    lateinit var viewModel: WebViewViewModel

    @Inject
    lateinit var sharingDelegate: WebViewSharingDelegate

    @Inject
    lateinit var shareUtils: ShareUtils

    @Inject
    lateinit var unityTrackingManager: UnityTrackingManager

    @Inject
    lateinit var cookiesUtils: CookiesUtils

    @Inject
    lateinit var userAgentUtils: UserAgentUtils

    /**
     * Looks only at the direct children of the given group; if none is an AppBarLayout, it repeats
     * the search one level up through the parent. Any exception is printed and yields null.
     */
    private fun findAppBarInViewTree(view: ViewGroup?): AppBarLayout? {
        try {
            val appBar = view?.children?.filterIsInstance<AppBarLayout>()?.firstOrNull()
            return appBar ?: findAppBarInViewTree(view?.parent as? ViewGroup)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebviewBinding
        get() =
        FragmentWebviewBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first: every following setup step and loadUrl reads settings.
        getFromBundle(arguments)
        setTitle()
        setWebView()
        setUIBaseOnSettings()
        initNavigation()
        loadUrl()
        // Only a NoInternetConnectionException replaces the page with empty HTML; other errors are
        // ignored here, and nothing happens while the fragment has no context.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { e ->
            context?.let {
                if (e is NoInternetConnectionException) {
                    binding?.wfWebView?.loadData("", "text/html", null)
                }
            }
        }
        // Each login emission reloads the configured URL, so the request is sent again with the
        // current headers.
        viewModel.userLoginLiveData.observe(viewLifecycleOwner) {
            context?.let {
                loadUrl()
            }
        }
    }

    /**
     * The read progress bar was added to an AppBarLayout found outside this fragment's binding, so
     * it must be removed explicitly or it would stay in that app bar.
     */
    override fun onDestroyView() {
        if (settings.shouldTrackReadProgress) {
            appBar?.removeView(readProgressBar)
        }
        binding?.wfWebView?.destroyData()
        viewModel.onDestroy()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // pauseTimers acts on all WebViews in the process, not just this one; onResume undoes it
        // with resumeTimers.
        binding?.wfWebView?.pauseTimers()
        binding?.wfWebView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        // onResume can run without a view, in which case there is no WebView to resume.
        if (view != null) {
            binding?.wfWebView?.resumeTimers()
            binding?.wfWebView?.onResume()
            val url = binding?.wfWebView?.url

            // A page left at about:blank is treated as not loaded, so the configured URL is
            // requested again.
            if (url?.startsWith("about:blank") == true) {
                loadUrl()
            }
        }
    }

    /**
     * The arguments must hold settings under KEY_SETTINGS, as newInstance puts them; the non-null
     * cast fails otherwise. The binding exists here because this runs from onViewCreated.
     */
    private fun getFromBundle(bundle: Bundle?) {
        bundle?.let {
            val webViewSettings =
                it.getSerializable(KEY_SETTINGS) as WebViewDisplaySettings
            settings = webViewSettings
            sharingDelegate.init(settings.article, binding?.wfWebView)
        }
    }

    private fun setTitle() {
        // An explicit title wins; when it is empty, onTitleChanged fills the header from the page
        // title instead.
        if (!settings.toolbarTitle.isNullOrEmpty()) {
            binding?.wfHeaderTextView?.text = settings.toolbarTitle
        }
    }

    private fun setWebView() {
        binding?.apply {
            userAgentUtils.setUserAgentString(wfWebView)
            cookiesUtils.allowThridPartyCookiesOnWebview(wfWebView)
            WebViewUtils.supportDarkModeInWebView(
                context,
                wfWebView,
                settings.isThemeBasedDarkMode
            )
            wfWebView.setWebViewClient(webViewClient)
            wfWebView.setWebViewEventsListener(object :
                FirebaseEventsTrackerJSInterface.WebViewTrackListener {
                override fun trackWebEvent(params: Map<String, String>) {
                    unityTrackingManager.trackWebEvent(params, null)
                }
            })
            // Posted so it runs after layout, when the bottom bar's height is measured; run
            // immediately, the height would still be 0.
            wfBottomNavigationView.post { setupWebViewBottomMargin() }
            wfWebView.settings.minimumFontSize = 1
            wfWebView.supportZoom()
            context?.let {
                wfWebView.setBackgroundColor(ContextCompat.getColor(it, R.color.transparent))
                setOnLoadListener()
            }
        }
    }

    private fun setOnLoadListener() {
        binding?.wfWebView?.setOnLoadListener(object : OnPageLoadListener {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding?.wfProgressBar?.progress = newProgress
            }

            override fun onTitleChanged(title: String?) {
                super.onTitleChanged(title)
                if (settings.toolbarTitle.isNullOrEmpty()) {
                    binding?.wfHeaderTextView?.text = title
                }
            }

            // Hiding the progress bar also marks the initial load as finished, which
            // shouldOverrideUrlLoading checks.
            override fun onFinished(webView: WebView) {
                binding?.wfProgressBar?.beGone()
                sharingDelegate.onContentLoaded(webView)
            }
        })
    }

    private fun setupReadProgressBar() {
        // Not attached to a context, so requireContext below would throw.
        context ?: return
        //avoid double addition of ProgressBar
        val progressBarExists = appBar?.children?.any { it.id == R.id.vrpProgressBar } ?: false
        if (progressBarExists) return

        readProgressBar = ReadProgressInflater.getReadProgressBar(requireContext())
        appBar?.addView(readProgressBar)

        // Captured as a non-null local so the scroll listener does not depend on the field.
        val progressBar = readProgressBar ?: return
        binding?.wfWebView?.apply {
            setOnScrollListener(object : ObservableWebView.OnScrollListener {
                override fun onScroll(left: Int, top: Int) {
                    binding?.wfWebView?.let { webView ->
                        progressBar.max = webView.verticalScrollRange - webView.height
                        progressBar.progress = top
                    }
                }
            })
        }
    }

    private fun setupWebViewBottomMargin() {
        // The posted call can run after the fragment is detached.
        if (!isAdded) return
        binding?.wfWebView?.let { webview ->
            (webview.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
                webview.marginLeft,
                webview.marginTop,
                webview.marginRight,
                binding!!.wfBottomNavigationView.height
            )
        }
    }

    private fun initNavigation() {
        binding?.apply {
            wfCloseButtonView.setOnClickListener {
                (activity as MainActivity).onBackPressed()
            }
            wfBrowserBackView.setOnClickListener {
                if (wfWebView.canGoBack()) {
                    wfWebView.goBack()
                }
            }
            wfBrowserShareView.setOnClickListener {
                // Shares the configured URL, not the page currently shown, and an empty string
                // when it is null.
                shareUtils.shareLink(settings.url ?: "")
            }
            wfBrowserForwardView.setOnClickListener {
                if (wfWebView.canGoForward()) {
                    wfWebView.goForward()
                }
            }
        }
        // Sets the initial state; later changes arrive through doUpdateVisitedHistory.
        updateNavigationButtons()
    }

    /**
     * Enabled state and tint both follow the WebView history, greyed out when there is nowhere to
     * go.
     */
    private fun updateNavigationButtons() {
        binding?.let {
            it.wfBrowserBackView.isEnabled = it.wfWebView.canGoBack()
            it.wfBrowserForwardView.isEnabled = it.wfWebView.canGoForward()
            it.wfBrowserBackView.setTintColorRes(if (it.wfWebView.canGoBack()) R.color.unityLightBlack else R.color.black_disabled)
            it.wfBrowserForwardView.setTintColorRes(if (it.wfWebView.canGoForward()) R.color.unityLightBlack else R.color.black_disabled)
        }
    }

    private val webViewClient = object : TmnWebViewClient() {
        private fun handleLookUpError(errorCode: Int?) {
            Timber.d("error code $errorCode")
            // Passes whether the fragment is at least RESUMED so the view model can tell
            // foreground from background errors.
            viewModel.onReceivedError(lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
        }

        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            if (!isAdded) return
            updateNavigationButtons()
        }

        // The API 23+ callback; the older overload below covers earlier versions, and both funnel
        // into handleLookUpError.
        @RequiresApi(Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            handleLookUpError(error?.errorCode)
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            handleLookUpError(errorCode)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // When the base client handles the URL, the view model is told it was a deep link and
            // the WebView does not load it.
            if (super.shouldOverrideUrlLoading(view, url)) {
                viewModel.deepLinkHandled(url)
                return true
            }
            // While the progress bar is visible (first load still running), redirects stay in the
            // WebView; after it finishes, link taps leave the WebView unless this is the internal
            // browser.
            if (isAdded && (binding?.wfProgressBar?.isVisible == false) && !settings.isInternalBrowser) {
                this@WebViewFragment.openUrl(url, false)
                return true
            }
            // False lets the WebView load the URL itself.
            return false
        }
    }

    private fun getCustomHeaders(): Map<String, String> {
        // Copies the shared headers into a new map on each load.
        val map = mutableMapOf<String, String>()
        map.putAll(WebViewUtils.getCustomHeaders())
        return map
    }

    private fun loadUrl() {
        // Resetting and showing the bar also makes shouldOverrideUrlLoading keep redirects in the
        // WebView until onFinished hides it again.
        binding?.wfProgressBar?.progress = 0
        binding?.wfProgressBar?.beVisible()
        binding?.wfWebView?.loadUrl(settings.url ?: "", getCustomHeaders())
    }

    private fun setUIBaseOnSettings() {
        // Internal browser without full screen gets both the app bar and the bottom browser
        // controls; full screen shows the app bar but hides the header container; otherwise the
        // layout's defaults stay.
        if (settings.isInternalBrowser and !settings.isFullScreen) {
            binding?.fwAppBarView?.beVisible()
            binding?.wfBottomNavigationView?.beVisible()
        }
        if (settings.isFullScreen) {
            binding?.fwAppBarView?.beVisible()
            binding?.fwHeaderContainer?.beGone()
        }
        if (settings.shouldTrackReadProgress) {
            setupReadProgressBar()
        }
    }

    companion object {
        private const val KEY_SETTINGS = "display_settings"

        @JvmStatic
        fun newInstance(settings: WebViewDisplaySettings) = WebViewFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_SETTINGS, settings)
            }
        }
    }
}
