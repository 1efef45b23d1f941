/*
 * Builds AdminNewsViewModel objects from a Firestore provider and a Storage provider. Calling
 * get() pulls one value from each provider and passes both to newInstance, which only calls the
 * constructor; create() just wraps the two providers and fetches nothing.
 */
package ab.android.zhonaryk.ui.admin.news;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminNewsViewModel_Factory implements Factory<AdminNewsViewModel> {
  private final Provider<FirebaseFirestore> dbProvider;

  private final Provider<FirebaseStorage> storageProvider;

  public AdminNewsViewModel_Factory(Provider<FirebaseFirestore> dbProvider,
      Provider<FirebaseStorage> storageProvider) {
    this.dbProvider = dbProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public AdminNewsViewModel get() {
    // Both arguments are fetched on every get() call in constructor order, database first and
    // storage second, so each call yields a new view model.
    return newInstance(dbProvider.get(), storageProvider.get());
  }

  public static AdminNewsViewModel_Factory create(Provider<FirebaseFirestore> dbProvider,
      Provider<FirebaseStorage> storageProvider) {
    return new AdminNewsViewModel_Factory(dbProvider, storageProvider);
  }

  public static AdminNewsViewModel newInstance(FirebaseFirestore db, FirebaseStorage storage) {
    return new AdminNewsViewModel(db, storage);
  }
}
