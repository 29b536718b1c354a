/*
 * Sets the viewModel field of a PushPromptFragment. injectMembers takes one PushPromptViewModel
 * from the provider on each call and hands it to the static injectViewModel, which writes the
 * field directly.
 */
package ch.valneza.disco.ui.screens.push.prompt;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PushPromptFragment_MembersInjector implements MembersInjector<PushPromptFragment> {
  private final Provider<PushPromptViewModel> viewModelProvider;

  public PushPromptFragment_MembersInjector(Provider<PushPromptViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PushPromptFragment> create(
      Provider<PushPromptViewModel> viewModelProvider) {
    return new PushPromptFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PushPromptFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field without any check, so the field cannot be private. Calling this again
   * replaces the earlier view model.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.push.prompt.PushPromptFragment.viewModel")
  public static void injectViewModel(PushPromptFragment instance, PushPromptViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
