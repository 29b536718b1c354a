package ch.brivetro.digital.cmpsdk

import android.content.Context
import androidx.preference.PreferenceManager
import ch.brivetro.digital.cmpsdk.internal.AsyncManager
import ch.brivetro.digital.cmpsdk.internal.Gvl
import ch.brivetro.digital.cmpsdk.internal.model.AppliedLocation
import ch.brivetro.digital.cmpsdk.internal.model.ConsentItem

/**
 * The consent module: loads the global vendor list through the GVL page, and stores the user's
 * choice (accept all, reject all or a selection) under the IAB TCF keys of the default
 * preferences, where the tracking SDK's ConsentChecker reads it.
 */
object ConsentManager {
    var gdpr: Boolean = true
    var appliedLocation: AppliedLocation = AppliedLocation.OTHER
    var rejectAllButton: Boolean = false

    private var context: Context? = null
    private var gvl: Gvl? = null
    private var ready = false
    private val pending = mutableListOf<() -> Unit>()

    /**
     * Loads the vendor list at gvlUrl with the GVL page at htmlUrl; the consent views show their
     * lists once it is read.
     */
    @JvmStatic
    @JvmOverloads
    fun init(context: Context, gvlUrl: String, htmlUrl: String = "file:///android_asset/cmp_sdk/gvl.html") {
        this.context = context.applicationContext
        ready = false
        gvl = Gvl(context.applicationContext, AsyncManager()).also { gvl ->
            gvl.setupGvl(gvlUrl, htmlUrl) {
                ready = true
                val actions = pending.toList()
                pending.clear()
                actions.forEach { it() }
            }
        }
    }

    /** Runs action once the vendor list is read (at once if it already is). */
    fun whenReady(action: () -> Unit) {
        if (ready) action() else pending.add(action)
    }

    internal val purposes: List<ConsentItem> get() = gvl?.purposesMap?.values?.toList() ?: emptyList()
    internal val specialFeatures: List<ConsentItem> get() = gvl?.specialFeaturesMap?.values?.toList() ?: emptyList()
    internal val vendors: List<ConsentItem> get() = gvl?.vendorsMap?.values?.toList() ?: emptyList()

    internal fun acceptAll(callback: () -> Unit) {
        gvl?.acceptAll { tcString ->
            save(tcString, purposes.map { it.id }, specialFeatures.map { it.id }, vendors.map { it.id })
            callback()
        }
    }

    internal fun saveChoices(purposeIds: List<Int>, specialFeatureIds: List<Int>, vendorIds: List<Int>, callback: () -> Unit) {
        gvl?.saveChoices(purposeIds, emptyList(), specialFeatureIds, vendorIds, emptyList()) { tcString ->
            save(tcString, purposeIds, specialFeatureIds, vendorIds)
            callback()
        }
    }

    private fun bits(ids: List<Int>, all: List<ConsentItem>): String {
        val max = all.maxOfOrNull { it.id } ?: 0
        return (1..max).joinToString("") { if (it in ids) "1" else "0" }
    }

    private fun save(tcString: String?, purposeIds: List<Int>, specialFeatureIds: List<Int>, vendorIds: List<Int>) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context ?: return)
        preferences.edit()
            .putInt("IABTCF_gdprApplies", if (gdpr) 1 else 0)
            .putString("IABTCF_TCString", tcString)
            .putString("IABTCF_PurposeConsents", bits(purposeIds, purposes))
            .putString("IABTCF_SpecialFeaturesOptIns", bits(specialFeatureIds, specialFeatures))
            .putString("IABTCF_VendorConsents", bits(vendorIds, vendors))
            .apply()
    }
}
