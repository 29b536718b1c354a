/*
 * Dagger factory that builds a ParselyAnalyticsHelper from seven dependencies. It holds one
 * Provider per dependency, and neither the constructor nor create() resolves any of them. get()
 * asks every provider for a value at call time and passes the results to newInstance. So each
 * get() call re-queries the providers and returns a new helper; nothing is cached here.
 */
package ch.valneza.unity.disco.base.domain.analytics.parcely;

import android.app.Activity;

import ch.valneza.unity.disco.base.config.targets.TargetConfig;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.disco.base.domain.analytics.DiscoTrackingManager;
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unitysdk.config.EndpointConfigUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ParselyAnalyticsHelper_Factory implements Factory<ParselyAnalyticsHelper> {
    /**
     * One provider per constructor argument of ParselyAnalyticsHelper. Fields are declared
     * alphabetically, but the order that counts is the positional one get() uses when calling
     * newInstance.
     */
    private final Provider<Activity> activityProvider;
    private final Provider<ApplicationStateManager> applicationStateManagerProvider;
    private final Provider<DiscoTrackingManager> discoTrackingManagerProvider;
    private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;
    private final Provider<FirebaseConfigValuesProvider> fbConfigValuesProvider;
    private final Provider<TargetConfig> targetConfigProvider;
    private final Provider<UserStatusProvider> userStatusProvider;

    /**
     * Providers are stored as given, with no null check, so a null provider only fails once get()
     * dereferences it.
     */
    public ParselyAnalyticsHelper_Factory(Provider<Activity> activityProvider, Provider<ApplicationStateManager> applicationStateManagerProvider, Provider<EndpointConfigUtils> endpointConfigUtilsProvider, Provider<DiscoTrackingManager> discoTrackingManagerProvider, Provider<UserStatusProvider> userStatusProvider, Provider<TargetConfig> targetConfigProvider, Provider<FirebaseConfigValuesProvider> fbConfigValuesProvider) {
        this.activityProvider = activityProvider;
        this.applicationStateManagerProvider = applicationStateManagerProvider;
        this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
        this.discoTrackingManagerProvider = discoTrackingManagerProvider;
        this.userStatusProvider = userStatusProvider;
        this.targetConfigProvider = targetConfigProvider;
        this.fbConfigValuesProvider = fbConfigValuesProvider;
    }

    @Override // javax.inject.Provider
    public ParselyAnalyticsHelper get() {
        // Providers are queried in the helper constructor's parameter order: activity, application
        // state, endpoint config, tracking manager, user status, target config, Firebase config.
        return newInstance(this.activityProvider.get(), this.applicationStateManagerProvider.get(), this.endpointConfigUtilsProvider.get(), this.discoTrackingManagerProvider.get(), this.userStatusProvider.get(), this.targetConfigProvider.get(), this.fbConfigValuesProvider.get());
    }

    /**
     * Static entry point used by generated component code, equivalent to calling the constructor
     * with the same arguments in the same order.
     */
    public static ParselyAnalyticsHelper_Factory create(Provider<Activity> activityProvider, Provider<ApplicationStateManager> applicationStateManagerProvider, Provider<EndpointConfigUtils> endpointConfigUtilsProvider, Provider<DiscoTrackingManager> discoTrackingManagerProvider, Provider<UserStatusProvider> userStatusProvider, Provider<TargetConfig> targetConfigProvider, Provider<FirebaseConfigValuesProvider> fbConfigValuesProvider) {
        return new ParselyAnalyticsHelper_Factory(activityProvider, applicationStateManagerProvider, endpointConfigUtilsProvider, discoTrackingManagerProvider, userStatusProvider, targetConfigProvider, fbConfigValuesProvider);
    }

    /**
     * Builds the helper directly from dependencies that are already resolved, bypassing the
     * providers.
     */
    public static ParselyAnalyticsHelper newInstance(Activity activity, ApplicationStateManager applicationStateManager, EndpointConfigUtils endpointConfigUtils, DiscoTrackingManager discoTrackingManager, UserStatusProvider userStatusProvider, TargetConfig targetConfig, FirebaseConfigValuesProvider firebaseConfigValuesProvider) {
        return new ParselyAnalyticsHelper(activity, applicationStateManager, endpointConfigUtils, discoTrackingManager, userStatusProvider, targetConfig, firebaseConfigValuesProvider);
    }
}
