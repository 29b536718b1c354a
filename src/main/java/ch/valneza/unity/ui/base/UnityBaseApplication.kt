package ch.valneza.unity.ui.base

import android.app.Application
import ch.valneza.unity.domain.di.UnityTenantSpecificModule
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.di.DaggerUnityBaseAppComponent
import ch.valneza.unity.ui.base.di.UnityBaseAppComponent
import ch.valneza.unity.ui.base.di.UnityBaseAppModule
import ch.valneza.unity.ui.base.initializers.UnityInitializers
import javax.inject.Inject

/**
 * The application of an app built on the unity libraries: it owns their graph, built from the
 * app's target config and tenant module, and starts the managers that follow the app's state.
 */
abstract class UnityBaseApplication : Application() {

    @Inject
    lateinit var applicationStateManager: ApplicationStateManager

    @Inject
    lateinit var firebaseConfigManager: FirebaseConfigManager

    @Inject
    lateinit var adsManager: UnityAdsManager

    @Inject
    lateinit var unityInitializers: UnityInitializers

    private var unityBaseComponent: UnityBaseAppComponent? = null

    abstract fun getUnityTargetConfig(): UnityTargetConfig

    abstract fun getUnityTenantsSpecificInfoModule(): UnityTenantSpecificModule

    /**
     * Built on the first call, so it may be asked for before onCreate. Its bindings are built on
     * their first request.
     */
    fun provideUnityBaseComponent(): UnityBaseAppComponent = unityBaseComponent
        ?: DaggerUnityBaseAppComponent.builder()
            .unityBaseAppModule(UnityBaseAppModule(this))
            .build()
            .also { unityBaseComponent = it }

    override fun onCreate() {
        super.onCreate()
        // The state manager, remote-config manager and ads manager register themselves for the
        // app's resume when they are built, so they are built here, before any activity starts.
        provideUnityBaseComponent().inject(this)
        unityInitializers.init(this)
    }
}
