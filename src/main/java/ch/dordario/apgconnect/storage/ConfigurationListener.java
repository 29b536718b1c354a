package ch.dordario.apgconnect.storage;

import ch.dordario.apgconnect.service.IServiceConfiguration;

/** Listener interface to be implemented to listen for {@link ServiceSettings} Config changes.
 *
 * @param <T> the {@link IServiceConfiguration} class listened for
 * @see ServiceSettings#setListener(ConfigurationListener)
 */
public interface ConfigurationListener<T extends IServiceConfiguration> {
    /**
     * Called with a configuration of the class T this listener was set for.
     */
    void onConfigured(T configuration);
}
