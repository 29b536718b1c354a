package ch.valneza.unity.piano.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import ch.valneza.piano.R
import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.piano.ui.custom.PianoWebViewHelper
import io.piano.android.composer.model.events.ShowTemplate
import java.io.Serializable

/**
 * The Piano overlay (a modal template) over the content it blocks: the template's page in a web
 * view and a close button. Open, close and back are reported to the app's overlay listener.
 */
class PianoContainerFragment : Fragment() {
    private var showTemplate: ShowTemplate? = null
    private var content: Serializable? = null
    private val pianoWebViewHelper = PianoWebViewHelper()

    private val overlayListener: PianoOverlayListener?
        get() = if (Piano.isInitialized) Piano.serviceLocator.pianoOverlayListener else null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_piano_container, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val template = showTemplate
        pianoWebViewHelper.init(template, overlayListener)
        val css = if (Piano.isInitialized) Piano.serviceLocator.pianoConfigStringsProvider.getPianoAdditionalCss() else null
        pianoWebViewHelper.prepare(view.findViewById<WebView>(R.id.pianoContainerWebView)!!, css, content, template?.templateId)
        template?.url?.takeIf { it.isNotEmpty() }?.let { pianoWebViewHelper.loadUrl(it) }
        view.findViewById<View>(R.id.pianoContainerCloseButton)!!.setOnClickListener { overlayListener?.closeOverlay() }
        template?.let { overlayListener?.onOpen(it, content) }
    }

    override fun onDestroyView() {
        showTemplate?.let { overlayListener?.onClose(it, content) }
        super.onDestroyView()
    }

    /** Tells the overlay listener of a user's back press; the overlay may then be left. */
    fun onBackPressed(): Boolean {
        overlayListener?.onBackPressed(false, showTemplate, content)
        return true
    }

    companion object {
        /** The overlay for a template, over the content (e.g. the story) that it blocks. */
        @JvmStatic
        fun newInstance(showTemplate: ShowTemplate?, content: Serializable?): PianoContainerFragment =
            PianoContainerFragment().apply {
                this.showTemplate = showTemplate
                this.content = content
            }
    }
}
