/*
 * Builds a PreferencesHelper from a PreferenceModule and a Context. The factory form pulls the
 * context from a provider each time get runs, while the static providePreferenceUtil takes a ready
 * Context; the component calls the static form directly with the application module's context. A
 * null helper from the module is rejected with NullPointerException in both paths.
 */
package ab.android.zhonaryk.di.module;

import ab.android.zhonaryk.utils.PreferencesHelper;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvidePreferenceUtilFactory implements Factory<PreferencesHelper> {
  private final PreferenceModule module;

  private final Provider<Context> contextProvider;

  public PreferenceModule_ProvidePreferenceUtilFactory(
      PreferenceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesHelper get() {
    // The context is obtained before the module call, so a failure getting the context stops the
    // helper from being built.
    return providePreferenceUtil(module, contextProvider.get());
  }

  public static PreferenceModule_ProvidePreferenceUtilFactory create(
      PreferenceModule module, Provider<Context> contextProvider) {
    return new PreferenceModule_ProvidePreferenceUtilFactory(module, contextProvider);
  }

  public static PreferencesHelper providePreferenceUtil(PreferenceModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providePreferenceUtil(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
