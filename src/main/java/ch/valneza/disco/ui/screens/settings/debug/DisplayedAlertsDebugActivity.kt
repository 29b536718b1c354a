/*
 * A debug screen that lists displayed alerts from an injected view model. Each value emitted by
 * alertItems replaces the adapter's items. A tap on a row's delete button goes through the
 * adapter's callback to viewModel.onDeleteClick. The toolbar's Up button closes the screen.
 */
package ch.valneza.disco.ui.screens.settings.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem

import androidx.recyclerview.widget.LinearLayoutManager

import ch.valneza.disco.databinding.ActivityDisplayedAlertsBinding
import ch.valneza.disco.ui.screens.base.ViewBindingBaseActivity

import javax.inject.Inject

class DisplayedAlertsDebugActivity :
    ViewBindingBaseActivity<ActivityDisplayedAlertsBinding>() {

    private var alertsAdapter: AlertsAdapter? = null

    @Inject
    lateinit var viewModel: DisplayedAlertsViewModel

    override val bindingInflater: (LayoutInflater) -> ActivityDisplayedAlertsBinding
        get() = ActivityDisplayedAlertsBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding?.adaToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The adapter must exist before observing starts, because the observer uses alertsAdapter
        // and would drop a first value that arrives while it is still null.
        initRecyclerView()
        initViewModel()
    }

    private fun initRecyclerView() {
        alertsAdapter = AlertsAdapter(
            context = this,
            onClickCallback = {
                viewModel.onDeleteClick(it)
            },
        )

        binding?.adaRecyclerView?.apply {
            layoutManager = LinearLayoutManager(this@DisplayedAlertsDebugActivity)
            adapter = alertsAdapter
        }
    }

    private fun initViewModel() {
        // Observing with the activity as lifecycle owner stops updates once the activity is
        // destroyed.
        viewModel.alertItems.observe(this) {
            alertsAdapter?.setItems(it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The Up arrow enabled in onCreate arrives as android.R.id.home and is handled by
            // finishing the activity.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
