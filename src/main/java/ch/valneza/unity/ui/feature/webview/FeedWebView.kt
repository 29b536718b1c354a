package ch.valneza.unity.ui.feature.webview

import android.content.Context
import android.util.AttributeSet

/** The web view of an embed in a feed. */
class FeedWebView : Html5WebView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
