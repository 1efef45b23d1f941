/*
 * Sets two fields on a ClientMainFragment: a PreferencesHelper and a ViewModelProvider.Factory.
 * Both providers are held from construction. injectMembers pulls one value from each and passes it
 * to its static setter. Those setters can also be called on their own to assign a single field.
 */
package ab.android.zhonaryk.ui.client.main;

import ab.android.zhonaryk.utils.PreferencesHelper;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientMainFragment_MembersInjector implements MembersInjector<ClientMainFragment> {
  private final Provider<PreferencesHelper> preferencesProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ClientMainFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ClientMainFragment> create(
      Provider<PreferencesHelper> preferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ClientMainFragment_MembersInjector(preferencesProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ClientMainFragment instance) {
    // Preferences are assigned before the view-model factory, and each provider's get() runs once
    // per call, so if the first provider throws, the factory field is left unset.
    injectPreferences(instance, preferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPreferences(ClientMainFragment instance,
      PreferencesHelper preferences) {
    instance.preferences = preferences;
  }

  public static void injectViewModelFactory(ClientMainFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
