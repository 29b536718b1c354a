/*
 * Dagger members injector that fills a WebViewFragment's injected fields from seven providers.
 * create or the constructor stores the providers, and injectMembers then calls each provider once
 * and hands the result to a static setter per field. The first value goes through
 * BaseFragment_MembersInjector because that field belongs to the base fragment; the rest use this
 * class's own setters, which assign fields on the instance directly. Those static setters can also
 * be called on their own to set a single field without the providers.
 */
package ch.valneza.disco.ui.screens.webView;

import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.disco.misc.utils.ShareUtils;
import ch.valneza.disco.ui.screens.base.BaseFragment_MembersInjector;
import ch.valneza.unity.disco.base.misc.cookies.CookiesUtils;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.app.UserAgentUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  // Each provider field feeds exactly one fragment field, matched by name in injectMembers.
  private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

  private final Provider<WebViewViewModel> viewModelProvider;

  private final Provider<UserAgentUtils> userAgentUtilsProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<CookiesUtils> cookiesUtilsProvider;

  private final Provider<WebViewSharingDelegate> sharingDelegateProvider;

  private final Provider<UnityTrackingManager> unityTrackingManagerProvider;

  // The parameter order must match create and injectMembers' use; swapping two providers of the
  // same type would not be caught by the compiler.
  public WebViewFragment_MembersInjector(
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<WebViewViewModel> viewModelProvider, Provider<UserAgentUtils> userAgentUtilsProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<CookiesUtils> cookiesUtilsProvider,
      Provider<WebViewSharingDelegate> sharingDelegateProvider,
      Provider<UnityTrackingManager> unityTrackingManagerProvider) {
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.userAgentUtilsProvider = userAgentUtilsProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.cookiesUtilsProvider = cookiesUtilsProvider;
    this.sharingDelegateProvider = sharingDelegateProvider;
    this.unityTrackingManagerProvider = unityTrackingManagerProvider;
  }

  // Static entry point that only forwards to the constructor with the arguments in the same order.
  public static MembersInjector<WebViewFragment> create(
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<WebViewViewModel> viewModelProvider, Provider<UserAgentUtils> userAgentUtilsProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<CookiesUtils> cookiesUtilsProvider,
      Provider<WebViewSharingDelegate> sharingDelegateProvider,
      Provider<UnityTrackingManager> unityTrackingManagerProvider) {
    return new WebViewFragment_MembersInjector(firebaseScreenViewTrackerProvider, viewModelProvider, userAgentUtilsProvider, shareUtilsProvider, cookiesUtilsProvider, sharingDelegateProvider, unityTrackingManagerProvider);
  }

  // Providers are called in the listed order, one get each per call; if one throws, the fields
  // after it stay unset, and calling this again replaces every field with newly provided values.
  @Override
  public void injectMembers(WebViewFragment instance) {
    // The base-class field is set first, through the base fragment's injector, before the
    // WebViewFragment's own fields.
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectUserAgentUtils(instance, userAgentUtilsProvider.get());
    injectShareUtils(instance, shareUtilsProvider.get());
    injectCookiesUtils(instance, cookiesUtilsProvider.get());
    injectSharingDelegate(instance, sharingDelegateProvider.get());
    injectUnityTrackingManager(instance, unityTrackingManagerProvider.get());
  }

  // The annotation names the target field; the direct assignment means the field is not private to
  // WebViewFragment.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.webView.WebViewFragment.viewModel")
  public static void injectViewModel(WebViewFragment instance, WebViewViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  // Sets only the field, with no check for null; the same holds for each setter below.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.webView.WebViewFragment.userAgentUtils")
  public static void injectUserAgentUtils(WebViewFragment instance,
      UserAgentUtils userAgentUtils) {
    instance.userAgentUtils = userAgentUtils;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.webView.WebViewFragment.shareUtils")
  public static void injectShareUtils(WebViewFragment instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.webView.WebViewFragment.cookiesUtils")
  public static void injectCookiesUtils(WebViewFragment instance, CookiesUtils cookiesUtils) {
    instance.cookiesUtils = cookiesUtils;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.webView.WebViewFragment.sharingDelegate")
  public static void injectSharingDelegate(WebViewFragment instance,
      WebViewSharingDelegate sharingDelegate) {
    instance.sharingDelegate = sharingDelegate;
  }

  // Last field set by injectMembers, so it is assigned only if every earlier provider returned
  // without throwing.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.webView.WebViewFragment.unityTrackingManager")
  public static void injectUnityTrackingManager(WebViewFragment instance,
      UnityTrackingManager unityTrackingManager) {
    instance.unityTrackingManager = unityTrackingManager;
  }
}
