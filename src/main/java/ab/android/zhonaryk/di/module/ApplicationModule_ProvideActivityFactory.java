/*
 * Supplies an Activity from an ApplicationModule, either through a factory instance whose get asks
 * the module again on every call or through the static provideActivity. A null from the module's
 * provideActivity throws NullPointerException instead of being returned.
 */
package ab.android.zhonaryk.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideActivityFactory implements Factory<Activity> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideActivityFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static ApplicationModule_ProvideActivityFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
