/*
 * Assigns a ViewModelProvider.Factory to a ClientNewsFragment's viewModelFactory field. The
 * provider given to the constructor or to create() is kept and read only inside injectMembers,
 * which forwards the value to the static setter.
 */
package ab.android.zhonaryk.ui.client.news;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientNewsFragment_MembersInjector implements MembersInjector<ClientNewsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ClientNewsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ClientNewsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ClientNewsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ClientNewsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This is a direct field write with no checks, so whatever value is passed, including null, is
   * stored as given.
   */
  public static void injectViewModelFactory(ClientNewsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
