/*
 * Supplies a FirebaseStorage from a FirebaseModule, asking the module afresh on every get with no
 * caching. In the component it feeds only the admin news view model factory. A null from the
 * module throws NullPointerException.
 */
package ab.android.zhonaryk.di.module;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideStorageFactory implements Factory<FirebaseStorage> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideStorageFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseStorage get() {
    return provideStorage(module);
  }

  public static FirebaseModule_ProvideStorageFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideStorageFactory(module);
  }

  public static FirebaseStorage provideStorage(FirebaseModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
