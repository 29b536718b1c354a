/*
 * Suspends until the deferred from ConfigManager completes, returning null when none exists.
 */
package config

import tv.teads.sdk.utils.remoteConfig.ConfigManager

suspend fun awaitRemoteConfig(): Unit? {
    val deferred = ConfigManager.c(ConfigManager.d) ?: return null
    deferred.await()
    return Unit
}
