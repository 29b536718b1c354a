/*
 * Dagger module created with one fragment; it supplies fragment-scoped objects built around that
 * fragment's child FragmentManager, a Retrofit-backed service, and bindings of interfaces to
 * implementations.
 */
package ch.valneza.disco.di.modules

import androidx.annotation.NonNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import ch.valneza.disco.data.api.VideoPortalService
import ch.valneza.disco.ui.navigation.base.LocalCiceroneHolder
import ch.valneza.disco.ui.navigation.level.third.DetailsNavigatorController
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.abo.details.InAppDetailsListenerImpl
import ch.valneza.unity.di.FragmentScope
import ch.valneza.unity.inapp.ui.InAppFragmentListener
import ch.valneza.unity.settings.ui.navigation.UnitySettingsNavigator

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class FragmentViewModule(val fragment: Fragment) {

    @FragmentScope
    @Provides
    internal fun fragmentManager(): FragmentManager {
        return fragment.childFragmentManager
    }

    @FragmentScope
    @Provides
    fun provideDetailsNavigatorController(
        activity: FragmentActivity,
        localCiceroneHolder: LocalCiceroneHolder
    ): DetailsNavigatorController {
        // Calls fragmentManager() directly, so the controller always gets this fragment's child
        // manager, alongside the injected activity and cicerone holder.
        return DetailsNavigatorController(
            localCiceroneHolder,
            activity,
            fragmentManager()
        )
    }

    @FragmentScope
    @Provides
    fun provideVideoPortalService(@NonNull retrofit: Retrofit): VideoPortalService {
        // Retrofit builds an implementation of the interface from its annotations; under
        // FragmentScope one instance is shared within a fragment component.
        return retrofit.create(VideoPortalService::class.java)
    }

    @FragmentScope
    @Provides
    internal fun inAppFragmentListener(
        inAppFragmentListener: InAppDetailsListenerImpl
    ): InAppFragmentListener{
        // Returns the injected implementation unchanged, so requests for InAppFragmentListener
        // receive the InAppDetailsListenerImpl.
        return inAppFragmentListener
    }

    @FragmentScope
    @Provides
    fun provideUnitySettingsNavigator(
        navigator: TopNavigatorController
    ): UnitySettingsNavigator {
        // Requests for UnitySettingsNavigator get the TopNavigatorController, which must implement
        // that interface for this to compile.
        return navigator
    }
}
