/*
 * Preference base that injects through Dagger via its host activity and loads the settings XML. It
 * also builds styledContext from the activity theme's preferenceTheme attribute.
 */
package ch.valneza.disco.ui.screens.base

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import androidx.preference.PreferenceFragmentCompat
import ch.valneza.disco.R
import ch.valneza.disco.di.utils.DaggerUtils

open class BasePreferenceFragment : PreferenceFragmentCompat() {

    lateinit var styledContext: Context


    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The cast requires the host activity to be a BaseActivity.
        DaggerUtils.injectIntoBaseNewFragmentInstance(
                activity as BaseActivity, this)
        addPreferencesFromResource(R.xml.settings_preferece_screen)
        val typedValue = TypedValue()
        activity?.theme?.resolveAttribute(androidx.preference.R.attr.preferenceTheme, typedValue, true)
        val themeResId = typedValue.resourceId
        // A resourceId of zero means the attribute did not resolve, so the fragment's own context
        // is used.
        styledContext = if (themeResId <= 0) context!! else ContextThemeWrapper(activity, themeResId)
        preferenceScreen = findPreference(PREFERENCE_SCREEN)
    }

    companion object {

        private const val PREFERENCE_SCREEN = "preferenceScreen"
    }
}
