/*
 * Looks up user account settings in a JSON string from Firebase config, keyed first by environment
 * and then by login system, and can extend the account link with a source-client query parameter.
 */
package ch.valneza.unity.paywall.domain

import android.net.Uri
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.model.UserAccountConfig
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.LinkedHashMap
import javax.inject.Inject

@ActivityScope
class UserAccountConfigProvider @Inject constructor(
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val paywallSystemManager: PaywallSystemManager,
    private val objectToStringConverter: ObjectToStringConverter,
    private val preferenceUtils: UnityPreferenceUtils,
) {
    fun getMyAccountLink(): String? {
        return getUserAccountConfig()?.accountLink?.let {
            // With the one-log preference set, sourceClient=webmyaccount is appended to the link's
            // query; otherwise the link is returned as is, and a null link stays null.
            if (preferenceUtils.isUseOIDCOneLog) {
                Uri.parse(it).buildUpon()
                    .appendQueryParameter("sourceClient", "webmyaccount")
                    .build().toString()
            } else
                it
        }
    }

    fun getUserAccountConfig(): UserAccountConfig? {
        val piano = if (paywallSystemManager.isOIDCLogin()) "oidc" else "c1"
        val env = if (preferenceUtils.isUseOIDCStaging) "staging" else "prod"

        val json: String = firebaseConfigValuesProvider.userAccountConfigString
        // The TypeToken keeps the nested generic map type at runtime so the converter can build
        // environment to login system to config maps.
        val type: Type = object : TypeToken<LinkedHashMap<String, LinkedHashMap<String, UserAccountConfig>>>() {}.type
        val config: LinkedHashMap<String, LinkedHashMap<String, UserAccountConfig>>? =
            objectToStringConverter.fromString(json, type)

        // For example, OIDC active with staging off reads config["prod"]["oidc"]; a missing key at
        // either level, or a null result from the converter, yields null.
        return config?.get(env)?.get(piano)
    }
}
