/*
 * Writes a ViewModelProvider.Factory into an AdminNewsFragment's viewModelFactory field. The
 * provider is stored at construction and read only when injectMembers runs, which hands the value
 * to the static setter that does the assignment.
 */
package ab.android.zhonaryk.ui.admin.news;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminNewsFragment_MembersInjector implements MembersInjector<AdminNewsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AdminNewsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdminNewsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AdminNewsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdminNewsFragment instance) {
    // The provider is queried on every call, so each injected fragment receives whatever that
    // provider returns at that moment rather than a value captured at construction.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AdminNewsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
