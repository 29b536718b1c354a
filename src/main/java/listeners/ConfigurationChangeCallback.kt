package listeners

import ch.dordario.apgconnect.service.IServiceConfiguration
import ch.dordario.apgconnect.storage.ServiceSettings

/**
 * Hands the freshly stored configuration of one service to the listener set on its settings.
 */
class ConfigurationChangeCallback<T : IServiceConfiguration> constructor(
    val settings: ServiceSettings<T>
) : Runnable {
    override fun run() {
        settings.listener?.onConfigured(settings.load())
    }
}
