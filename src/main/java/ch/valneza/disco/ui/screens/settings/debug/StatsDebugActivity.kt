/*
 * Shows a single text view filled once with localAppEvents.getAllParametersString(), under a
 * toolbar used as the action bar whose up button closes the screen.
 */
package ch.valneza.disco.ui.screens.settings.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import ch.valneza.disco.databinding.ActivityDebugStatsBinding
import ch.valneza.disco.ui.screens.base.ViewBindingBaseActivity
import ch.valneza.unity.firebase.events.misc.LocalAppEventsUtils
import javax.inject.Inject

class StatsDebugActivity : ViewBindingBaseActivity<ActivityDebugStatsBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityDebugStatsBinding
        get() = ActivityDebugStatsBinding::inflate

    @Inject
    lateinit var localAppEvents: LocalAppEventsUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding?.adsToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The text is set only in onCreate, so it does not refresh while the activity stays open.
        // localAppEvents must already be set here.
        binding?.adsStatsTextView?.text = localAppEvents.getAllParametersString()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up button enabled on the action bar in onCreate.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
