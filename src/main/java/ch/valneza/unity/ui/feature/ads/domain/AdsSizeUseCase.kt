package ch.valneza.unity.ui.feature.ads.domain

import android.content.Context
import ch.valneza.unity.ui.base.config.UnityAdsParameters
import ch.valneza.unity.ui.feature.ads.data.DfpSize
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.AdSizeRepository
import com.google.android.gms.ads.AdSize
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 *  Provides the ad sizes per ad unit. They are loaded either from the remote url
 *  of the DFP parameters (and cached in the shared preferences) or from the
 *  Firebase ad unit config. [DEFAULT_AD_SIZES] is used as a fallback.
 */
class AdsSizeUseCase @Inject constructor(
    private val context: Context,
    private val adSizeRepository: AdSizeRepository,
    private val dispatchers: AppDispatchers,
    private val configProvider: UnityFBConfigValuesProvider
) {

    /**
     * Keyed by the unit names from the JSON. Values may hold null entries for sizes that failed to
     * parse.
     */
    private val adSizes = hashMapOf<String, Array<DfpSize?>>()

    /**
     * Takes a size types of ad (in [JsonArray]) and a target [String]; converts all
     * contents of the [JsonArray] into an array of [DfpSize]?s and connects the [String]
     * to the array as a key-value pair.
     */
    private fun addSizesForUnit(key: String, sizes: JsonArray) {
        // The array has one slot per JSON entry. An entry that fails to parse stays null, so
        // positions still match the JSON order. Callers must skip nulls.
        val arr = arrayOfNulls<DfpSize>(sizes.size())
        for (i in 0 until sizes.size()) {
            try {
                val sizeString = sizes[i].asString
                arr[i] = parseSize(sizeString)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        adSizes[key] = arr
    }

    /**
     * Converts an [String] resembling a [AdSize] into the said [AdSize],
     * looks like: A fixed-size rectangle ad of `300x250` with these properties:
     * `300x250, phone, portrait, landscape` then, converted into: an AdSize with
     * size `(300, 250)` that will be shown in for `phones` only and shall be displayed
     * in both `portrait` and `landscape` modes.
     *
     * A fluid ad looks like `fluid, pad, phone, portrait, landscape`. All fluid ads
     * are translated into `AdSize.FLUID`
     */
    private fun parseSize(size: String): DfpSize {
        // The separator is exactly comma plus space. "300x250,phone" yields a single piece and is
        // rejected below.
        val pieces = size.split(", ")
            .dropLastWhile { it.isEmpty() }.toTypedArray()
        // At least a size and one flag are required. "300x250" on its own throws.
        if (pieces.size < 2) throw IllegalArgumentException("Invalid parameters")

        // get ad size
        val adSize = if ("fluid" == pieces[0]) {
            AdSize.FLUID
        } else {
            val sizeStrings = pieces[0].split("x")
                .dropLastWhile { it.isEmpty() }.toTypedArray()
            // Exactly one "x" is allowed. For example, "300x250" gives w=300 and h=250.
            if (sizeStrings.size != 2) throw IllegalArgumentException("Invalid size")
            val w = sizeStrings[0].toInt()
            val h = sizeStrings[1].toInt()
            AdSize(w, h)
        }

        // Flags are found by substring over the whole string, so their order is free, and a flag
        // missing from the string is false.
        return DfpSize(adSize,
            hasPad = size.contains("pad"),
            hasPhone = size.contains("phone"),
            hasPortrait = size.contains("portrait"),
            hasLandscape = size.contains("landscape")
        )
    }


    /**
     * Receives adSizes as json and stores into SharedPreference and HashMap.
     * If nothing was received, the stored ones (or the defaults) are used.
     */
    private fun submitSizes(sizes: String?) {
        // A null load result falls back to the last stored response, or to the defaults if nothing
        // was ever stored.
        if (sizes == null) setAdSizes(context.getSharedPreferences(
            ADS_PREF, Context.MODE_PRIVATE
        ).getString(AD_SIZES_KEY, DEFAULT_AD_SIZES))

        else {
            // saves shared preference
            context.getSharedPreferences(ADS_PREF, Context.MODE_PRIVATE)
                .edit().putString(AD_SIZES_KEY, sizes).apply()
            // The response is stored before parsing. If it doesn't parse, setAdSizes uses the
            // defaults, and the same stored text is read again when a later load returns null.
            setAdSizes(sizes)
        }
    }


    /**
     * Loads the ad sizes from the remote url or from the Firebase config
     * and updates the HashMap called adSizes with them
     */
    suspend fun fetchAdSizes(adsParameters: UnityAdsParameters) {
        // Only the remote load is moved to the io dispatcher. The Firebase branch runs on the
        // caller's context.
        if (!adsParameters.isFirebaseAdUnitConfig) withContext(dispatchers.io) {
            submitSizes(adSizeRepository.loadAdSizes(adsParameters.dfp.adSizesUrl))
        }
        else {
            configProvider.adUnitConfig.let {
                // An empty Firebase config counts as absent and uses the defaults.
                setAdSizes(if (it == null || it.isEmpty()) DEFAULT_AD_SIZES else it)

            }
        }
    }

    /**
     * This only loads while the map is empty. Once a config or the defaults are applied, later
     * calls do nothing.
     */
    suspend fun fetchAdSizesIfNeed(adsParameters: UnityAdsParameters) {
        if (adSizes.isEmpty()) fetchAdSizes(adsParameters)
    }

    /**
     * All available ad sizes for the ad unit id. If unknown, it will return
     * null.
     */
    fun getAllDfpSizes(adUnitId: String,
                       cellType: String? = null,
                       isTablet: Boolean? = null): Array<DfpSize?>? {
        // Branch order matters because the checks are substring matches. "paid-inside-full-top"
        // also contains "inside-full-top", and "inside-full-content-pos" also contains
        // "inside-full-", so the more specific keys must be tested first.
        val dfpsizes = when {
            (adUnitId.contains("paid-inside-full-top")) -> "paid-inside-full-top"
            (adUnitId.contains("paid-inside-full-pos")) -> "paid-inside-full-pos"
            (adUnitId.contains("paid-inside-full-")) -> "paid-inside-full-categoryname"
            (adUnitId.contains("inside-sticky")) -> "inside-full-sticky"
            (adUnitId.contains("inside-brandday")) -> "inside-full-brandday"
            (adUnitId.contains("inside-full-top")) or
                    (adUnitId.contains("inside-top")) -> "inside-full-top"
            (adUnitId.contains("inside-full-content-end")) or
            (adUnitId.contains("inside-full-recommender")) -> "inside-full-content-end"
            (adUnitId.contains("inside-full-content-pos")) -> "inside-full-content-pos"
            (adUnitId.contains("inside-half")) -> "inside-half"
            (adUnitId.contains("gallery")) -> "/gallery/socialview/leserbilder"
            (adUnitId.contains("inside-full-comment")) -> "inside-full-comment"
            (adUnitId.contains("inside-pos")) -> {
                // A null isTablet is treated like false, so the unit gets the phone key
                // "inside-full-pos".
                if (isTablet == true) {
                    if (cellType == "big") "inside-pos-big" else "inside-pos-small"
                }
                else "inside-full-pos"
            }
            (adUnitId.contains("inside-full-pos")) or
            (adUnitId.contains("content-ad")) -> "inside-full-pos"
            (adUnitId.contains("inside-full-")) -> "inside-full-categoryname"
            (adUnitId.contains("inside-quarter-pos")) -> "inside-quarter"
            else -> return null
        }
        // Several keys chosen above, such as "inside-pos-big", "inside-full-sticky" and the
        // "paid-" keys, are absent from DEFAULT_AD_SIZES, so this returns null for them unless a
        // loaded config defines them.
        return adSizes[dfpsizes]
    }

    /**
     * Takes an adNetworkSize [String] of the following form:
     *
     * [SOME_AD_UNIT]: [{
     *      [SIZES_0],
     *      [SIZES_1],
     *      [SIZES_N],
     *      ...
     * }]
     */
    fun setAdSizes(response: String?) {
        // Null or empty input leaves the current map untouched.
        if (response == null || response.isEmpty()) return
        // The map is cleared before parsing, so units from an earlier response don't survive a new
        // one.
        adSizes.clear()
        try {
            val json = JsonParser.parseString(response)
                .asJsonObject
            for (key in json.keySet()) {
                val arr = json.getAsJsonArray(key)
                // A value that is not an array throws. The catch below then replaces the whole map
                // with the defaults.
                addSizesForUnit(key, arr!!)
            }
        } catch (t: Throwable) {
            // Clearing again discards any units added before the failure. The recursion ends
            // because DEFAULT_AD_SIZES parses.
            setAdSizes(DEFAULT_AD_SIZES)
        }
    }

    companion object {
        /**
         * Each entry lists a size ("WxH" or "fluid") followed by flags. These defaults must always
         * parse, since setAdSizes falls back to them on any error.
         */
        const val DEFAULT_AD_SIZES =
            "{\n" +
                    "\t\"inside-full-top\": [\n" +
                    "\t\t\"300x50, phone, portrait, landscape\",\n" +
                    "\t\t\"300x250, phone, portrait, landscape\",\n" +
                    "\t\t\"320x64, phone, portrait, landscape\",\n" +
                    "\t\t\"320x160, phone, portrait, landscape\",\n" +
                    "\t\t\"336x280, phone, portrait, landscape\",\n" +
                    "\t\t\"728x90, phone, portrait, landscape\",\n" +
                    "\t\t\"760x190, pad, phone, portrait\",\n" +
                    "\t\t\"760x420, pad, phone, portrait\",\n" +
                    "\t\t\"828x910, phone, portrait, landscape\",\n" +
                    "\t\t\"890x107, phone, portrait, landscape\",\n" +
                    "\t\t\"960x800, phone, portrait, landscape\",\n" +
                    "\t\t\"970x250, phone, portrait, landscape\",\n" +
                    "\t\t\"994x118, phone, portrait, landscape\",\n" +
                    "\t\t\"994x250, pad, phone, landscape\",\n" +
                    "\t\t\"994x550, pad, phone, landscape\",\n" +
                    "\t\t\"fluid, pad, phone, portrait, landscape\"\n" +
                    "\t],\n" +
                    "\n" +
                    "\t\"inside-half\": [\n" +
                    "\t\t\"468x400, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"640x400, pad, phone, portrait, landscape\"\n" +
                    "\t],\n" +
                    "\n" +
                    "\t\"inside-full-pos\": [\n" +
                    "\t\t\"300x50, phone, portrait, landscape\",\n" +
                    "\t\t\"300x250, phone, portrait, landscape\",\n" +
                    "\t\t\"320x64, phone, portrait, landscape\",\n" +
                    "\t\t\"320x160, phone, portrait, landscape\",\n" +
                    "\t\t\"320x416, phone, portrait, landscape\",\n" +
                    "\t\t\"336x280, phone, portrait, landscape\",\n" +
                    "\t\t\"640x400, phone, portrait, landscape\",\n" +
                    "\t\t\"728x90, phone, portrait, landscape\",\n" +
                    "\t\t\"760x190, pad, phone, portrait\",\n" +
                    "\t\t\"760x420, pad, phone, portrait\",\n" +
                    "\t\t\"828x910, phone, portrait, landscape\",\n" +
                    "\t\t\"890x107, phone, portrait, landscape\",\n" +
                    "\t\t\"960x800, phone, portrait, landscape\",\n" +
                    "\t\t\"970x250, phone, portrait, landscape\",\n" +
                    "\t\t\"994x118, phone, portrait, landscape\",\n" +
                    "\t\t\"994x250, pad, phone, landscape\",\n" +
                    "\t\t\"994x550, pad, phone, landscape\",\n" +
                    "\t\t\"fluid, pad, phone, portrait, landscape\"\n" +
                    "\t],\n" +
                    "\n" +
                    "\t\"inside-full-categoryname\": [\n" +
                    "\t\t\"300x250, phone, portrait, landscape\",\n" +
                    "\t\t\"320x64, phone, portrait, landscape\",\n" +
                    "\t\t\"320x160, phone, portrait, landscape\",\n" +
                    "\t\t\"320x416, phone, portrait, landscape\",\n" +
                    "\t\t\"336x280, phone, portrait, landscape\",\n" +
                    "\t\t\"728x90, phone, portrait, landscape\",\n" +
                    "\t\t\"760x190, pad, phone, portrait\",\n" +
                    "\t\t\"760x420, pad, phone, portrait\",\n" +
                    "\t\t\"828x910, phone, portrait, landscape\",\n" +
                    "\t\t\"890x107, phone, portrait, landscape\",\n" +
                    "\t\t\"960x800, phone, portrait, landscape\",\n" +
                    "\t\t\"970x250, phone, portrait, landscape\",\n" +
                    "\t\t\"994x118, phone, portrait, landscape\",\n" +
                    "\t\t\"994x250, pad, phone, landscape\",\n" +
                    "\t\t\"994x550, pad, phone, landscape\",\n" +
                    "\t\t\"fluid, pad, phone, portrait, landscape\"\n" +
                    "\t],\n" +
                    "\n" +
                    "\t\"inside-quarter\": [\n" +
                    "\t\t\"160x600, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"245x770, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"300x250, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"300x600, pad, phone, portrait, landscape\",\n" +
                    "\t\t\"fluid, pad, phone, portrait, landscape\"\n" +
                    "\t],\n" +
                    "\n" +
                    "\t\"/gallery/socialview/leserbilder\": [\n" +
                    "\t\t\"300x250, phone, portrait\",\n" +
                    "\t\t\"760x420, pad, portrait\",\n" +
                    "\t\t\"994x550, pad, landscape\"\n" +
                    "\t]\n" +
                    "}"

        // key for shared preference
        const val ADS_PREF = "ADS_PREF"
        /**
         * The last stored response is saved under this key.
         */
        const val AD_SIZES_KEY = "KEY_ADS_SIZES"
    }
}
