/*
 * A RelativeLayout that shows a consent screen, driven by a ConsentPresenter through the
 * IConsentView methods. onFinishInflate creates the presenter, gives it the device language,
 * inflates a separate selection view and wires the buttons and callbacks. The window attach and
 * detach hooks connect and disconnect this view from the presenter, so the view must be inflated
 * before it is attached or the lateinit presenter is unset. The selection view becomes a child
 * only on first use and then swaps with the main panel by visibility. Its dismiss and reject-all
 * events are forwarded to this view's own callbacks.
 */
package ch.brivetro.digital.cmpsdk.internal.ui.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ch.brivetro.digital.cmpsdk.ConsentManager
import ch.brivetro.digital.cmpsdk.R
import ch.brivetro.digital.cmpsdk.internal.changeHeightTo
import ch.brivetro.digital.cmpsdk.internal.getScreenHeight
import ch.brivetro.digital.cmpsdk.internal.onGlobalLayoutChanged
import ch.brivetro.digital.cmpsdk.internal.setup
import ch.brivetro.digital.cmpsdk.internal.ui.adapters.PurposesRvAdapter
import ch.brivetro.digital.cmpsdk.internal.ui.model.ConsentVhModel
import ch.brivetro.digital.cmpsdk.internal.ui.presenters.ConsentPresenter

class ConsentView : RelativeLayout, IConsentView {
    companion object {
        private const val LANGUAGE_FALLBACK = "en"
    }

    // Callbacks
    var dismissCallback: (() -> Unit)? = null
    var rejectAllCallback: (() -> Unit)? = null

    constructor(context: Context?): super(context)
    constructor(context: Context?, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle)

    private lateinit var presenter: ConsentPresenter
    private lateinit var csalConsentSelectionView: ConsentSelectionView
    /**
     * Guards against a second addView of the same child, which Android rejects for a view that
     * already has a parent.
     */
    private var isConsentSelectionViewAdded = false

    // Child views, looked up on each access
    private val csalConsentView: ConstraintLayout get() = findViewById(R.id.csalConsentView)!!
    private val csalLoadingView: ProgressBar get() = findViewById(R.id.csalLoadingView)!!
    private val csalAcceptAllButton: Button get() = findViewById(R.id.csalAcceptAllButton)!!
    private val csalCustomiseChoiceButton: Button get() = findViewById(R.id.csalCustomiseChoiceButton)!!
    private val csalPurposesRecyclerView: RecyclerView get() = findViewById(R.id.csalPurposesRecyclerView)!!

    private fun addConsentSelectionViewIfIsNoAddedYet() {
        if (!isConsentSelectionViewAdded) {
            isConsentSelectionViewAdded = true
            addView(csalConsentSelectionView)
        }
    }

    /**
     * Hides the main panel and shows the selection view in its place; the partners link in the
     * purposes list passes true to land on the vendors tab.
     */
    private fun openDetailedList(openVendorsTab: Boolean = false) {
        addConsentSelectionViewIfIsNoAddedYet()

        csalConsentView.visibility = View.GONE
        csalConsentSelectionView.visibility = View.VISIBLE
        if (openVendorsTab) csalConsentSelectionView.openVendorsTab()
    }

    // region IConsentView

    override fun closeView() {
        dismissCallback?.invoke()
    }

    override fun hideLoadingView() {
        csalLoadingView.visibility =  View.GONE
    }

    override fun showButtons() {
        csalAcceptAllButton.visibility = View.VISIBLE
        csalCustomiseChoiceButton.visibility = View.VISIBLE
    }

    override fun showConsentItems(items: List<ConsentVhModel>) {
        // Each call replaces the adapter, so the list always reflects the latest items from the
        // presenter.
        csalPurposesRecyclerView.adapter = PurposesRvAdapter(items).apply {
            setOpenPartnersCallback {
                openDetailedList(true)
            }
        }
    }

    override fun showLoadingView() {
        csalLoadingView.visibility = View.VISIBLE
    }

    // endregion

    // region Lifecycle
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs after onFinishInflate has built the presenter, letting it push loading, buttons and
        // items into this view.
        presenter.attachView(this)
    }

    override fun onDetachedFromWindow() {
        // Detaches before super so the presenter stops calling into the view while it leaves the
        // window.
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    private fun getLocaleLanguage(): String {
        val config = context.resources.configuration
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // API level 24+ (Nougat)
            val locales = config.locales
            // The locale list can be empty, so the first locale's language is used only when one
            // exists; otherwise the older single locale is read.
            if (locales.size() > 0) locales[0].language
            else config.locale.language
        } else {
            config.locale.language
        } ?: LANGUAGE_FALLBACK
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        presenter = ConsentPresenter(ConsentManager)
        presenter.setLanguage(getLocaleLanguage())

        csalPurposesRecyclerView.setup()

        // Inflated against this layout for its layout params but with attachToRoot false; it is
        // added as a child later, when first opened.
        csalConsentSelectionView =
            LayoutInflater.from(context).inflate(
                R.layout.cmp_sdk_consent_selection_layout,
                this,
                false
            ) as ConsentSelectionView

        onGlobalLayoutChanged {
            with(getScreenHeight(context)) {
                // Both panels take three quarters of the screen height, e.g. 2000 px gives 1500
                // px, reapplied on every global layout change.
                val height = this * 0.75
                csalConsentView.changeHeightTo(height.toInt())
                csalConsentSelectionView.changeHeightTo(height.toInt())
            }
        }

        csalAcceptAllButton.setOnClickListener {
            presenter.acceptAllPressed()
        }

        csalCustomiseChoiceButton.setOnClickListener {
            openDetailedList()
        }

        // Back navigation reverses openDetailedList, restoring the main panel without removing the
        // selection view.
        csalConsentSelectionView.backNavigationCallback = {
            csalConsentView.visibility = View.VISIBLE
            csalConsentSelectionView.visibility = View.GONE
        }

        csalConsentSelectionView.dismissCallback = {
            dismissCallback?.invoke()
        }

        csalConsentSelectionView.rejectAllCallback = {
            rejectAllCallback?.invoke()
        }
    }

    // endregion
}
