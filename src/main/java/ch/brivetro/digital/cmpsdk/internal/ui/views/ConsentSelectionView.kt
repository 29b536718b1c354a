/*
 * Builds a consent selection screen: after XML inflation it sets up a purposes list and a vendors
 * list behind a two-tab TabLayout, creates a ConsentSelectionPresenter, and attaches itself to
 * that presenter while it is in a window. The presenter drives the screen through the
 * IConsentSelectionView methods: it fills the lists, opens the info, error and vendor dialogs,
 * toggles the storage-disclosure spinner and asks it to close. Button clicks and item info taps go
 * back to the presenter. Dismissal, back navigation and reject-all are reported to the host
 * through three nullable callbacks, and a callback left null makes that event do nothing.
 */
package ch.brivetro.digital.cmpsdk.internal.ui.views

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ch.brivetro.digital.cmpsdk.ConsentManager
import ch.brivetro.digital.cmpsdk.R
import ch.brivetro.digital.cmpsdk.internal.AndroidResourceProvider
import ch.brivetro.digital.cmpsdk.internal.applyButtonsStyles
import ch.brivetro.digital.cmpsdk.internal.fromHtml
import ch.brivetro.digital.cmpsdk.internal.registerOnTabChangeStyle
import ch.brivetro.digital.cmpsdk.internal.setup
import ch.brivetro.digital.cmpsdk.internal.ui.adapters.ConsentRvAdapter
import ch.brivetro.digital.cmpsdk.internal.ui.model.ConsentVhModel
import ch.brivetro.digital.cmpsdk.internal.ui.model.VendorInfoModel
import ch.brivetro.digital.cmpsdk.internal.ui.presenters.ConsentSelectionPresenter
import ch.brivetro.digital.cmpsdk.internal.ui.providers.DisclosureProvider

import com.google.android.material.tabs.TabLayout

internal class ConsentSelectionView : ConstraintLayout, IConsentSelectionView {
    /**
     * Assigned only in onFinishInflate, so the view must come from XML inflation before it is
     * attached; otherwise onAttachedToWindow touches an uninitialized lateinit and throws.
     */
    private lateinit var presenter: ConsentSelectionPresenter

    /**
     * Invoked from close() when the presenter finishes the screen.
     */
    var dismissCallback: (() -> Unit)? = null
    /**
     * Invoked by the shared bottom button only when ConsentManager.rejectAllButton is false.
     */
    var backNavigationCallback: (() -> Unit)? = null
    /**
     * Invoked by the shared bottom button in reject-all mode, after the presenter has run
     * saveAndExitPressed.
     */
    var rejectAllCallback: (() -> Unit)? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // Content view of the currently shown vendor dialog, null when no dialog is open
    private var vendorDialogView: View? = null
    /**
     * Shows a message-only dialog whose single OK button just closes it; button styling is applied
     * to the created dialog before it is shown.
     */
    override fun showPurposeInfoDialog(title: String, message: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(context.getString(android.R.string.ok), null)
            .create()
            .apply {
               applyButtonsStyles()
            }
            .show()
    }

    override fun showError(message: String) {
        AlertDialog.Builder(context)
            .setTitle(R.string.CMP_SDK_Error)
            .setMessage(message)
            .setPositiveButton(context.getString(android.R.string.ok), null)
            .show()
    }

    /**
     * Keeps the inflated content view in vendorDialogView so that later presenter calls, which may
     * finish after the dialog opens, can fill in the storage disclosure and toggle its spinner.
     */
    override fun showVendorInfoDialog(model: VendorInfoModel) {
        vendorDialogView = LayoutInflater.from(
            context
        ).inflate(R.layout.cmp_sdk_vendor_dialog_view, null, false)
        vendorDialogView?.apply {
            findViewById<TextView>(R.id.csvdvMessageTextView)?.text = model.message.fromHtml()
        }
        AlertDialog.Builder(context)
            .setTitle(model.title)
            .setPositiveButton(context.getString(R.string.CMP_SDK_PrivacyPolicyButton)) { _, _ ->
                val intent = Intent(Intent.ACTION_VIEW)
                try {
                    // A null policyUrl is parsed as an empty URI. Any exception from parsing or
                    // from startActivity, such as no activity handling the URI, shows a toast
                    // instead of crashing.
                    intent.data = Uri.parse(model.policyUrl ?: "")
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(context, "Invalid url = " + model.policyUrl, Toast.LENGTH_SHORT)
                        .show()
                }
            }
            .setNegativeButton(context.getString(R.string.CMP_SDK_CloseButton), null)
            .setView(vendorDialogView)
            .setOnDismissListener {
                // Clearing the reference on dismiss turns later disclosure and loading calls into
                // no-ops instead of writing into a closed dialog.
                vendorDialogView = null
            }
            .create()
            .apply {
                applyButtonsStyles()
            }
            .show()
    }

    /**
     * Does nothing when no vendor dialog is open, because of the safe call on vendorDialogView.
     */
    override fun showDetailedStorageDisclosure(message: String) {
        vendorDialogView?.apply {
            findViewById<TextView>(R.id.csvdvDetailedStorageDisclosureTextView)?.text = message.fromHtml()
        }
    }

    override fun showStorageDisclosureLoading() {
        vendorDialogView?.findViewById<FrameLayout>(R.id.csvdvProgressDialog)?.visibility = View.VISIBLE
    }

    override fun hideStorageDisclosureLoading() {
        vendorDialogView?.findViewById<FrameLayout>(R.id.csvdvProgressDialog)?.visibility = View.GONE
    }

    /**
     * The presenter can reach the view only while it is in a window; detach runs before super so
     * the presenter lets go before teardown.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attachView(this)
    }

    override fun onDetachedFromWindow() {
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    /**
     * Index 0 is purposes and index 1 is vendors, matching the tab positions used by the
     * visibility switch and by openVendorsTab.
     */
    private val tabsTitlesResIds = listOf(R.string.CMP_SDK_PurposesTitle, R.string.CMP_SDK_VendorsTitle)

    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<RecyclerView>(R.id.cscsPuprosesRecyclerView)!!.setup()
        findViewById<RecyclerView>(R.id.cscsVendorsRecyclerView)!!.setup()
        // In reject-all mode the back button is relabeled, and its click handler below saves and
        // reports reject-all instead of navigating back.
        if (ConsentManager.rejectAllButton)
            findViewById<Button>(R.id.cscsBackToMainPageOrRejectAllButton)!!.text =
                context.getString(R.string.CMP_SDK_RejectAll)

        // Show only the list that belongs to the selected tab
        findViewById<TabLayout>(R.id.cscsTabLayout)!!.registerOnTabChangeStyle { _, selectedTab ->
            if (selectedTab?.position == 0) {
                findViewById<RecyclerView>(R.id.cscsPuprosesRecyclerView)!!.visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.cscsVendorsRecyclerView)!!.visibility = View.GONE
            } else if (selectedTab?.position == 1) {
                findViewById<RecyclerView>(R.id.cscsPuprosesRecyclerView)!!.visibility = View.GONE
                findViewById<RecyclerView>(R.id.cscsVendorsRecyclerView)!!.visibility = View.VISIBLE
            }
        }

        // Both tabs are built with selectedPosition 0, so tab 0 (purposes) starts styled as
        // selected and tab 1 starts styled as unselected.
        findViewById<TabLayout>(R.id.cscsTabLayout)!!.newTab().also { tab ->
            tab.customView =
                    getTabView(context, tabsTitlesResIds, 0, 0, findViewById(R.id.cscsTabLayout)!!)
            findViewById<TabLayout>(R.id.cscsTabLayout)!!.addTab(tab)
        }
        findViewById<TabLayout>(R.id.cscsTabLayout)!!.newTab().also { tab ->
            tab.customView =
                    getTabView(context, tabsTitlesResIds, 1, 0, findViewById(R.id.cscsTabLayout)!!)
            findViewById<TabLayout>(R.id.cscsTabLayout)!!.addTab(tab)
        }
        val resourceProvider = AndroidResourceProvider(context)
        // One AndroidResourceProvider is shared by the presenter and its DisclosureProvider.
        presenter = ConsentSelectionPresenter(
            ConsentManager,
            DisclosureProvider(context, ConsentManager, resourceProvider),
            resourceProvider
        )
        // The button has two roles depending on ConsentManager.rejectAllButton. When it is true,
        // the choices are saved and then rejectAllCallback is called; when it is false,
        // backNavigationCallback is called and nothing is saved.
        findViewById<Button>(R.id.cscsBackToMainPageOrRejectAllButton)!!.setOnClickListener {
            if (ConsentManager.rejectAllButton) {
                presenter.saveAndExitPressed()
                rejectAllCallback?.invoke()
            } else {
                backNavigationCallback?.invoke()
            }
        }
        findViewById<Button>(R.id.cscsSaveAndExitButton)!!.setOnClickListener {
            presenter.saveAndExitPressed()
        }

    }

    /**
     * Selecting index 1 fires the tab-change listener, which hides the purposes list and shows the
     * vendors list.
     */
    fun openVendorsTab(){
        findViewById<TabLayout>(R.id.cscsTabLayout)!!
            .selectTab(findViewById<TabLayout>(R.id.cscsTabLayout)!!.getTabAt(1))
    }

    private fun getTabView(
        context: Context,
        pageTitleResIds: List<Int>,
        position: Int,
        selectedPosition: Int,
        root: ViewGroup? = null
    ): View {
        val tabLayout = LayoutInflater.from(context).inflate(R.layout.cmp_sdk_tab, root, false)
        updateTabView(tabLayout, pageTitleResIds, position, selectedPosition)
        return tabLayout
    }

    private fun updateTabView(
        view: View,
        tabsTitlesResIds: List<Int>,
        position: Int,
        selectedPosition: Int
    ) {
        // A selected tab gets light text on a button-colored background, and an unselected tab
        // gets the reverse. For example, position 1 with selectedPosition 0 shows the vendors
        // title in button color on a light background.
        view.findViewById<TextView>(R.id.cstTabTitle)!!.text = view.context.getString(tabsTitlesResIds[position])
        val isSelected = position == selectedPosition
        val textSelectedColor = ContextCompat.getColor(
            view.context,
            if (isSelected)
                R.color.cmp_sdk_button_light_color
            else R.color.cmp_sdk_button_color
        )
        val backgroundSelectedColor = ContextCompat.getColor(
            view.context,
            if (isSelected)
                R.color.cmp_sdk_button_color
            else R.color.cmp_sdk_button_light_color
        )
        view.findViewById<TextView>(R.id.cstTabTitle)!!.setTextColor(textSelectedColor)
        view.background = ColorDrawable(backgroundSelectedColor)
    }

    /**
     * Each call replaces the adapter with a new one built from items, and info taps on a row are
     * forwarded to presenter.onInfoClicked.
     */
    private fun showItemsInRv(recyclerView: RecyclerView, items: List<ConsentVhModel>) {
        recyclerView.adapter = ConsentRvAdapter(items).apply {
            setOnInfoClickedCallback {
                presenter.onInfoClicked(it)
            }
        }
    }

    override fun showPurposes(items: List<ConsentVhModel>) {
        showItemsInRv(findViewById(R.id.cscsPuprosesRecyclerView)!!, items)
    }

    override fun showVendors(items: List<ConsentVhModel>) {
        showItemsInRv(findViewById(R.id.cscsVendorsRecyclerView)!!, items)
    }

    /**
     * Leaves dismissal to the host; if dismissCallback is null, nothing happens.
     */
    override fun close() {
        dismissCallback?.invoke()
    }
}
