/*
 * Builds a DetailsNavigatorController through FragmentViewModule. Each get() fetches the
 * FragmentActivity and the LocalCiceroneHolder from their providers and passes both to the
 * module's provideDetailsNavigatorController. The static method forwards to the module and rejects
 * a null result. The factory holds only the module and the two providers, so whether a controller
 * is reused depends on how the component wraps this factory.
 */
package ch.valneza.disco.di.modules;

import androidx.fragment.app.FragmentActivity;
import ch.valneza.disco.ui.navigation.base.LocalCiceroneHolder;
import ch.valneza.disco.ui.navigation.level.third.DetailsNavigatorController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FragmentViewModule_ProvideDetailsNavigatorControllerFactory implements Factory<DetailsNavigatorController> {
  private final FragmentViewModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<LocalCiceroneHolder> localCiceroneHolderProvider;

  public FragmentViewModule_ProvideDetailsNavigatorControllerFactory(FragmentViewModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<LocalCiceroneHolder> localCiceroneHolderProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.localCiceroneHolderProvider = localCiceroneHolderProvider;
  }

  @Override
  public DetailsNavigatorController get() {
    // Both dependencies are resolved anew on each call, with the activity first to match the
    // module method's parameter order.
    return provideDetailsNavigatorController(module, activityProvider.get(), localCiceroneHolderProvider.get());
  }

  public static FragmentViewModule_ProvideDetailsNavigatorControllerFactory create(FragmentViewModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<LocalCiceroneHolder> localCiceroneHolderProvider) {
    return new FragmentViewModule_ProvideDetailsNavigatorControllerFactory(module, activityProvider, localCiceroneHolderProvider);
  }

  public static DetailsNavigatorController provideDetailsNavigatorController(FragmentViewModule instance, FragmentActivity activity, LocalCiceroneHolder localCiceroneHolder) {
    // A null from the module fails here in checkNotNullFromProvides rather than later, wherever
    // the controller is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideDetailsNavigatorController(activity, localCiceroneHolder));
  }
}
