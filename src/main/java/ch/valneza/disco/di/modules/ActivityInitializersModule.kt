/*
 * Contributes eleven implementations to one multibound Set<ActivityInitializer>. Each @Binds
 * @IntoSet method casts a concrete initializer to the shared interface without writing a provider
 * body. The module is abstract, so Dagger never instantiates it, and a component can include it
 * without a builder setter.
 */
package ch.valneza.disco.di.modules

import ch.valneza.disco.domain.initializers.AnalyticsInitializer
import ch.valneza.disco.domain.initializers.BottomSheetsDimHandlerInitializer
import ch.valneza.disco.domain.initializers.CommonInitializer
import ch.valneza.disco.domain.initializers.InAppMessagingInitializer
import ch.valneza.disco.domain.initializers.LocationInfoInitializer
import ch.valneza.disco.domain.initializers.UrlProcessingListenerInitializer
import ch.valneza.disco.misc.appintializers.MediaPulseInitializer
import ch.valneza.disco.misc.ui.recyclerviewpool.RecyclerViewPoolInitializer
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializer
import ch.valneza.unity.disco.base.domain.initializers.BaseActivityInitializer
import ch.valneza.unity.inapp.domain.initializer.InAppActivityInitializer
import ch.valneza.unity.paywall.domain.initializers.PaywallActivityInitializer
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

/**
 * The steps ActivityInitializers runs for each activity, in this order.
 */
@Module
abstract class ActivityInitializersModule {
    @Binds @IntoSet abstract fun base(initializer: BaseActivityInitializer): ActivityInitializer
    @Binds @IntoSet abstract fun paywall(initializer: PaywallActivityInitializer): ActivityInitializer
    @Binds @IntoSet abstract fun inApp(initializer: InAppActivityInitializer): ActivityInitializer
    @Binds @IntoSet abstract fun locationInfo(initializer: LocationInfoInitializer): ActivityInitializer
    @Binds @IntoSet abstract fun analytics(initializer: AnalyticsInitializer): ActivityInitializer
    @Binds @IntoSet abstract fun urlProcessingListener(initializer: UrlProcessingListenerInitializer): ActivityInitializer
    @Binds @IntoSet abstract fun inAppMessaging(initializer: InAppMessagingInitializer): ActivityInitializer
    @Binds @IntoSet abstract fun recyclerViewPool(initializer: RecyclerViewPoolInitializer): ActivityInitializer
    @Binds @IntoSet abstract fun mediaPulse(initializer: MediaPulseInitializer): ActivityInitializer
    @Binds @IntoSet abstract fun bottomSheetsDimHandler(initializer: BottomSheetsDimHandlerInitializer): ActivityInitializer
    /**
     * A new step needs only one more method like these. The method names are free, since Dagger
     * keys the set on the return type.
     */
    @Binds @IntoSet abstract fun common(initializer: CommonInitializer): ActivityInitializer
}
