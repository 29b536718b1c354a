/*
 * Calls the supplier once and passes its string to api.saveConfig.
 */
package ch.valneza.unity.push

internal fun saveConfiguration(api: UnityPushApi, jsonConfig: () -> String) {
    api.saveConfig(jsonConfig.invoke())
}
