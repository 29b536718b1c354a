/*
 * Fills the @Inject fields of each ad view. The inject extensions take the application's base
 * component, build one UnityAdComponent on top of it or reuse the cached one, and call the
 * matching inject overload. The application context must be a UnityBaseApplication, or the cast
 * fails. The cached component is rebuilt whenever the application hands out a different base
 * component.
 */
package ch.valneza.unity.ui.feature.ads.di

import android.content.Context
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.di.UnityBaseAppComponent
import ch.valneza.unity.ui.feature.ads.UnityAdView
import ch.valneza.unity.ui.feature.ads.UnityBbwAdView
import ch.valneza.unity.ui.feature.ads.UnityHybridAdView
import ch.valneza.unity.ui.feature.ads.UnityNativeAdView
import ch.valneza.unity.ui.feature.ads.UnityTeadsAdView
import ch.valneza.unity.ui.feature.ads.UnityWaterfallAdView

/** Fills the ad views' fields from the shared libraries' graph. */
interface UnityAdComponent {
    fun inject(unityAdView: UnityAdView)
    fun inject(unityNativeAdView: UnityNativeAdView)
    fun inject(unityBbwAdView: UnityBbwAdView)
    fun inject(unityTeadsAdView: UnityTeadsAdView)
    fun inject(unityHybridAdView: UnityHybridAdView)
    fun inject(unityWaterfallAdView: UnityWaterfallAdView)
}

/**
 * Keeps the base component the ad component was built from, so a later call can compare the two by
 * identity. It is null until the first injection.
 */
private var adComponent: Pair<UnityBaseAppComponent, UnityAdComponent>? = null

/** One ad component per graph of the application, so the ad views share its view-model factory. */
private fun Context.adComponent(): UnityAdComponent {
    val base = (applicationContext as UnityBaseApplication).provideUnityBaseComponent()
    // Reuse happens only when the application returns the very same base instance. Any other base
    // gets a fresh component, which replaces this cache.
    adComponent?.takeIf { it.first === base }?.let { return it.second }
    return DaggerUnityAdComponent.builder().unityBaseAppComponent(base).build().also { adComponent = base to it }
}

fun UnityAdView.inject() = context.adComponent().inject(this)

fun UnityHybridAdView.inject() = context.adComponent().inject(this)

fun UnityTeadsAdView.inject() = context.adComponent().inject(this)

fun UnityBbwAdView.inject() = context.adComponent().inject(this)

fun inject(view: UnityNativeAdView) = view.context.adComponent().inject(view)

fun inject(view: UnityWaterfallAdView) = view.context.adComponent().inject(view)
