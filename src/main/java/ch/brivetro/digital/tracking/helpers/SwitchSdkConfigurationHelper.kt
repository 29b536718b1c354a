package ch.brivetro.digital.tracking.helpers

import ch.brivetro.digital.BeagleNative

/**
 * The SDK's environment; DEV means the dev configuration is in use.
 */
object SwitchSdkConfigurationHelper {
    @Volatile
    private var environment = BeagleNative.Environment.PROD

    fun getEnvironment(): BeagleNative.Environment = environment

    fun setEnvironment(environment: BeagleNative.Environment) {
        this.environment = environment
    }

    fun isDevConfigurationActivated(): Boolean = environment == BeagleNative.Environment.DEV
}
