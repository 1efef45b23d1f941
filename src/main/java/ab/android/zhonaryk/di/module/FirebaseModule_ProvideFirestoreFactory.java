/*
 * Supplies a FirebaseFirestore from a FirebaseModule. Nothing is cached here: get calls the module
 * on every invocation, so whether callers share an instance depends on the module. The static
 * provideFirestore throws NullPointerException instead of returning null.
 */
package ab.android.zhonaryk.di.module;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirestoreFactory implements Factory<FirebaseFirestore> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideFirestoreFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestore get() {
    return provideFirestore(module);
  }

  public static FirebaseModule_ProvideFirestoreFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideFirestoreFactory(module);
  }

  public static FirebaseFirestore provideFirestore(FirebaseModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFirestore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
