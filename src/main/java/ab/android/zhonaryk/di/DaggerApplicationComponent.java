/*
 * Builds the app's object graph from three modules collected by the Builder. The constructor keeps
 * the preference and application modules and runs initialize, which chains providers from the
 * Firebase module up to one shared ViewModelFactory. Firestore and Storage providers feed four
 * view model factories, which are gathered into a map keyed by view model class, and that map
 * feeds the ViewModelFactory. Injecting any of the four fragments goes through a private helper
 * that writes the fragment's fields, while injecting App or MainActivity does nothing.
 * getPreferenceHelper builds a PreferencesHelper from the preference module and the application
 * module's context on each call.
 */
package ab.android.zhonaryk.di;

import ab.android.zhonaryk.App;
import ab.android.zhonaryk.di.module.ApplicationModule;
import ab.android.zhonaryk.di.module.ApplicationModule_ProvideContextFactory;
import ab.android.zhonaryk.di.module.FirebaseModule;
import ab.android.zhonaryk.di.module.FirebaseModule_ProvideFirestoreFactory;
import ab.android.zhonaryk.di.module.FirebaseModule_ProvideStorageFactory;
import ab.android.zhonaryk.di.module.PreferenceModule;
import ab.android.zhonaryk.di.module.PreferenceModule_ProvidePreferenceUtilFactory;
import ab.android.zhonaryk.di.module.ViewModelFactory;
import ab.android.zhonaryk.di.module.ViewModelFactory_Factory;
import ab.android.zhonaryk.ui.admin.main.AdminMainFragment;
import ab.android.zhonaryk.ui.admin.main.AdminMainFragment_MembersInjector;
import ab.android.zhonaryk.ui.admin.main.AdminMainViewModel;
import ab.android.zhonaryk.ui.admin.main.AdminMainViewModel_Factory;
import ab.android.zhonaryk.ui.admin.news.AdminNewsFragment;
import ab.android.zhonaryk.ui.admin.news.AdminNewsFragment_MembersInjector;
import ab.android.zhonaryk.ui.admin.news.AdminNewsViewModel;
import ab.android.zhonaryk.ui.admin.news.AdminNewsViewModel_Factory;
import ab.android.zhonaryk.ui.client.MainActivity;
import ab.android.zhonaryk.ui.client.main.ClientMainFragment;
import ab.android.zhonaryk.ui.client.main.ClientMainFragment_MembersInjector;
import ab.android.zhonaryk.ui.client.main.ClientMainViewModel;
import ab.android.zhonaryk.ui.client.main.ClientMainViewModel_Factory;
import ab.android.zhonaryk.ui.client.news.ClientNewsFragment;
import ab.android.zhonaryk.ui.client.news.ClientNewsFragment_MembersInjector;
import ab.android.zhonaryk.ui.client.news.ClientNewsViewModel;
import ab.android.zhonaryk.ui.client.news.ClientNewsViewModel_Factory;
import ab.android.zhonaryk.utils.PreferencesHelper;

import androidx.lifecycle.ViewModel;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Assigned once in initialize and not wrapped in DoubleCheck, so each view model creation calls
   * the Firebase module's provideFirestore again.
   */
  private Provider<FirebaseFirestore> provideFirestoreProvider;

  /**
   * Read only by the admin news view model factory.
   */
  private Provider<FirebaseStorage> provideStorageProvider;

  private Provider<ClientMainViewModel> clientMainViewModelProvider;

  private Provider<ClientNewsViewModel> clientNewsViewModelProvider;

  private Provider<AdminNewsViewModel> adminNewsViewModelProvider;

  private Provider<AdminMainViewModel> adminMainViewModelProvider;

  /**
   * Lookup table from a view model class to the provider that builds it, handed to
   * ViewModelFactory.
   */
  private Provider<
          Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      viewModelProviderMapProvider;

  /**
   * Wrapped in DoubleCheck, so every fragment injected by this component receives the same
   * ViewModelFactory instance.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The preference and application modules are kept as fields because getPreferenceHelper needs
   * them after construction; the Firebase module is only used inside initialize and is not stored.
   */
  private final PreferenceModule preferenceModule;

  private final ApplicationModule applicationModule;

  private DaggerApplicationComponent(
      PreferenceModule preferenceModuleParam,
      ApplicationModule applicationModuleParam,
      FirebaseModule firebaseModuleParam) {
    this.applicationModule = applicationModuleParam;
    this.preferenceModule = preferenceModuleParam;
    // All providers exist before the constructor returns, so no inject call can find a provider
    // field still null.
    initialize(preferenceModuleParam, applicationModuleParam, firebaseModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final PreferenceModule preferenceModuleParam,
      final ApplicationModule applicationModuleParam,
      final FirebaseModule firebaseModuleParam) {
    // Must be created before the four view model factories, because each one captures this
    // provider when created; moving it later would hand them null and fail on first get.
    this.provideFirestoreProvider =
        FirebaseModule_ProvideFirestoreFactory.create(firebaseModuleParam);
    this.clientMainViewModelProvider =
        ClientMainViewModel_Factory.create(provideFirestoreProvider);
    this.clientNewsViewModelProvider =
        ClientNewsViewModel_Factory.create(provideFirestoreProvider);
    // Created before the admin news factory below, which captures it alongside the Firestore
    // provider.
    this.provideStorageProvider =
        FirebaseModule_ProvideStorageFactory.create(firebaseModuleParam);
    this.adminNewsViewModelProvider =
        AdminNewsViewModel_Factory.create(provideFirestoreProvider, provideStorageProvider);
    this.adminMainViewModelProvider =
        AdminMainViewModel_Factory.create(provideFirestoreProvider);
    // The raw Provider casts let each typed provider sit in a map of Provider<ViewModel>, and
    // builder(4) sizes it for the four entries. For example, looking up ClientNewsViewModel.class
    // yields clientNewsViewModelProvider, whose get builds a new ClientNewsViewModel from
    // Firestore.
    this.viewModelProviderMapProvider =
        MapProviderFactory.<Class<? extends ViewModel>, Provider<ViewModel>>builder(4)
    .put(ClientMainViewModel.class, ((Provider) clientMainViewModelProvider))
    .put(ClientNewsViewModel.class, ((Provider) clientNewsViewModelProvider))
    .put(AdminNewsViewModel.class, ((Provider) adminNewsViewModelProvider))
    .put(AdminMainViewModel.class, ((Provider) adminMainViewModelProvider)).build();
    // The first get builds a ViewModelFactory over the view model map, and DoubleCheck returns
    // that same instance on every later call.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            (Provider) ViewModelFactory_Factory.create((Provider) viewModelProviderMapProvider));
  }

  /**
   * App and MainActivity have nothing written into them here, so both inject methods are no-ops.
   */
  @Override
  public void inject(App app) {
  }

  @Override
  public void inject(MainActivity mainActivity) {
  }

  @Override
  public void inject(ClientMainFragment clientMainFragment) {
    injectClientMainFragment(clientMainFragment);
  }

  @Override
  public void inject(ClientNewsFragment clientNewsFragment) {
    injectClientNewsFragment(clientNewsFragment);
  }

  @Override
  public void inject(AdminMainFragment adminMainFragment) {
    injectAdminMainFragment(adminMainFragment);
  }

  @Override
  public void inject(AdminNewsFragment adminNewsFragment) {
    injectAdminNewsFragment(adminNewsFragment);
  }

  /**
   * Nothing caches the result, so each call asks the application module for a context and the
   * preference module for a new helper. A null from either module method throws instead of being
   * returned.
   */
  @Override
  public PreferencesHelper getPreferenceHelper() {
    return PreferenceModule_ProvidePreferenceUtilFactory.providePreferenceUtil(preferenceModule,
        ApplicationModule_ProvideContextFactory.provideContext(applicationModule));
  }

  /**
   * The client main fragment is the only one given the preferences helper, which is set before the
   * shared factory. The returned instance is ignored by the inject callers.
   */
  private ClientMainFragment injectClientMainFragment(ClientMainFragment instance) {
    ClientMainFragment_MembersInjector.injectPreferences(instance, getPreferenceHelper());
    ClientMainFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * This and the two admin helpers below only receive the shared ViewModelFactory.
   */
  private ClientNewsFragment injectClientNewsFragment(ClientNewsFragment instance) {
    ClientNewsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private AdminMainFragment injectAdminMainFragment(AdminMainFragment instance) {
    AdminMainFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private AdminNewsFragment injectAdminNewsFragment(AdminNewsFragment instance) {
    AdminNewsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * The setters reject null through checkNotNull, so a module can be left unset but never set to
   * null.
   */
  public static final class Builder {
    private PreferenceModule preferenceModule;

    private ApplicationModule applicationModule;

    private FirebaseModule firebaseModule;

    private Builder() {
    }

    public Builder preferenceModule(PreferenceModule preferenceModule) {
      this.preferenceModule = Preconditions.checkNotNull(preferenceModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder firebaseModule(FirebaseModule firebaseModule) {
      this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    /**
     * Unset preference and Firebase modules fall back to no-argument instances. The application
     * module has no default, so leaving it unset throws IllegalStateException naming its class.
     * Each call builds a separate component.
     */
    public ApplicationComponent build() {
      if (preferenceModule == null) {
        this.preferenceModule = new PreferenceModule();
      }
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (firebaseModule == null) {
        this.firebaseModule = new FirebaseModule();
      }
      return new DaggerApplicationComponent(preferenceModule, applicationModule, firebaseModule);
    }
  }
}
