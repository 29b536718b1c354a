/*
 * Builds SearchComponent instances for Dagger from eight Providers held since construction. create
 * only wraps the providers; get resolves each of them once and passes the results, in constructor
 * order, to newInstance, which calls the SearchComponent constructor directly. No SearchComponent
 * is cached here, so every get call yields a new one.
 */
package ch.valneza.disco.ui.screens.main.components.search;

import android.app.Activity;

import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.disco.domain.feeds.DiscoItemUIParametersProvider;
import ch.valneza.disco.misc.utils.BlurUtils;
import ch.valneza.disco.misc.utils.TDATrackingUtils;
import ch.valneza.unitysdk.data.repository.search.SearchTotalHits;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the generated graph calls get whenever a SearchComponent is
 * requested.
 */
@DaggerGenerated
public final class SearchComponent_Factory implements Factory<SearchComponent> {
  /**
   * Each field is read only inside get, so no provider is asked for its value until a component is
   * actually built.
   */
  private final Provider<SearchViewModel> viewModelProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<DiscoItemUIParametersProvider> providerProvider;

  private final Provider<BlurUtils> blurUtilsProvider;

  private final Provider<TDATrackingUtils> tdaTrackingUtilsProvider;

  private final Provider<SearchTotalHits> searchTotalHitsProvider;

  private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  public SearchComponent_Factory(Provider<SearchViewModel> viewModelProvider,
      Provider<Activity> activityProvider,
      Provider<DiscoItemUIParametersProvider> providerProvider,
      Provider<BlurUtils> blurUtilsProvider, Provider<TDATrackingUtils> tdaTrackingUtilsProvider,
      Provider<SearchTotalHits> searchTotalHitsProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
    this.blurUtilsProvider = blurUtilsProvider;
    this.tdaTrackingUtilsProvider = tdaTrackingUtilsProvider;
    this.searchTotalHitsProvider = searchTotalHitsProvider;
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
  }

  @Override
  public SearchComponent get() {
    // Providers are resolved left to right in the same order as the newInstance parameters.
    // Whether repeated calls share a dependency object depends on the supplied providers, not on
    // this method.
    return newInstance(viewModelProvider.get(), activityProvider.get(), providerProvider.get(), blurUtilsProvider.get(), tdaTrackingUtilsProvider.get(), searchTotalHitsProvider.get(), firebaseScreenViewTrackerProvider.get(), firebaseEventsTrackerProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It performs no checks, so a null provider
   * only surfaces as a NullPointerException when get runs.
   */
  public static SearchComponent_Factory create(Provider<SearchViewModel> viewModelProvider,
      Provider<Activity> activityProvider,
      Provider<DiscoItemUIParametersProvider> providerProvider,
      Provider<BlurUtils> blurUtilsProvider, Provider<TDATrackingUtils> tdaTrackingUtilsProvider,
      Provider<SearchTotalHits> searchTotalHitsProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider) {
    return new SearchComponent_Factory(viewModelProvider, activityProvider, providerProvider, blurUtilsProvider, tdaTrackingUtilsProvider, searchTotalHitsProvider, firebaseScreenViewTrackerProvider, firebaseEventsTrackerProvider);
  }

  /**
   * Lets callers that already hold the resolved dependencies build a component without going
   * through providers, keeping the argument order in one place.
   */
  public static SearchComponent newInstance(SearchViewModel viewModel, Activity activity,
      DiscoItemUIParametersProvider provider, BlurUtils blurUtils,
      TDATrackingUtils tdaTrackingUtils, SearchTotalHits searchTotalHits,
      FirebaseScreenViewTracker firebaseScreenViewTracker,
      FirebaseEventsTracker firebaseEventsTracker) {
    return new SearchComponent(viewModel, activity, provider, blurUtils, tdaTrackingUtils, searchTotalHits, firebaseScreenViewTracker, firebaseEventsTracker);
  }
}
