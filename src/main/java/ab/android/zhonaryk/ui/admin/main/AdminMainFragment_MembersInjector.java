/*
 * Sets the viewModelFactory field on an AdminMainFragment. The static injectViewModelFactory
 * writes a given factory straight into the field, and the component calls it directly.
 * injectMembers first pulls a factory from the stored provider. Until one of these runs, the
 * fragment's field keeps whatever value it already held.
 */
package ab.android.zhonaryk.ui.admin.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminMainFragment_MembersInjector
    implements MembersInjector<AdminMainFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AdminMainFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdminMainFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AdminMainFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdminMainFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      AdminMainFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
