/*
 * Fills three injected fields of an AppReviewPromptDialogFragment that already exists. The
 * constructor, or create, stores one Provider per dependency. injectMembers then takes a value
 * from each provider and hands it to the matching static setter. Each static setter assigns one
 * field directly, so it can also be called on its own. Because of that direct assignment, the
 * fragment's fields cannot be private.
 */
package ch.valneza.unity.appreview.ui;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.ui.base.domain.email.IntentUtils;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AppReviewPromptDialogFragment_MembersInjector implements MembersInjector<AppReviewPromptDialogFragment> {
  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  private final Provider<IntentUtils> intentUtilsProvider;

  /**
   * Feeds the fragment field named firebaseStatisticsManager, whose declared type is
   * UnityTrackingManager.
   */
  private final Provider<UnityTrackingManager> firebaseStatisticsManagerProvider;

  public AppReviewPromptDialogFragment_MembersInjector(
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<IntentUtils> intentUtilsProvider,
      Provider<UnityTrackingManager> firebaseStatisticsManagerProvider) {
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
    this.intentUtilsProvider = intentUtilsProvider;
    this.firebaseStatisticsManagerProvider = firebaseStatisticsManagerProvider;
  }

  public static MembersInjector<AppReviewPromptDialogFragment> create(
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<IntentUtils> intentUtilsProvider,
      Provider<UnityTrackingManager> firebaseStatisticsManagerProvider) {
    return new AppReviewPromptDialogFragment_MembersInjector(unityFBConfigValuesProvider, intentUtilsProvider, firebaseStatisticsManagerProvider);
  }

  /**
   * Calls get on every provider once per injection, in the order the fields are listed. Whether
   * each call yields a new or a shared object depends on how that provider was bound. If a
   * provider throws, the setters after it are not reached and the fragment stays partly injected.
   */
  @Override
  public void injectMembers(AppReviewPromptDialogFragment instance) {
    injectUnityFBConfigValuesProvider(instance, unityFBConfigValuesProvider.get());
    injectIntentUtils(instance, intentUtilsProvider.get());
    injectFirebaseStatisticsManager(instance, firebaseStatisticsManagerProvider.get());
  }

  /**
   * Writes the field named in the annotation as it is given. Nothing here checks for null, so a
   * null argument is stored as null.
   */
  @InjectedFieldSignature("ch.valneza.unity.appreview.ui.AppReviewPromptDialogFragment.unityFBConfigValuesProvider")
  public static void injectUnityFBConfigValuesProvider(
      AppReviewPromptDialogFragment instance,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider) {
    instance.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
  }

  @InjectedFieldSignature("ch.valneza.unity.appreview.ui.AppReviewPromptDialogFragment.intentUtils")
  public static void injectIntentUtils(AppReviewPromptDialogFragment instance,
      IntentUtils intentUtils) {
    instance.intentUtils = intentUtils;
  }

  @InjectedFieldSignature("ch.valneza.unity.appreview.ui.AppReviewPromptDialogFragment.firebaseStatisticsManager")
  public static void injectFirebaseStatisticsManager(AppReviewPromptDialogFragment instance,
      UnityTrackingManager firebaseStatisticsManager) {
    instance.firebaseStatisticsManager = firebaseStatisticsManager;
  }
}
