/*
 * Creates ClientMainViewModel objects from one Firestore provider. Each get() asks the provider
 * for a database and passes it to newInstance, a plain constructor call that can also be used
 * directly without any provider.
 */
package ab.android.zhonaryk.ui.client.main;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientMainViewModel_Factory implements Factory<ClientMainViewModel> {
  private final Provider<FirebaseFirestore> dbProvider;

  public ClientMainViewModel_Factory(Provider<FirebaseFirestore> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ClientMainViewModel get() {
    return newInstance(dbProvider.get());
  }

  public static ClientMainViewModel_Factory create(Provider<FirebaseFirestore> dbProvider) {
    return new ClientMainViewModel_Factory(dbProvider);
  }

  public static ClientMainViewModel newInstance(FirebaseFirestore db) {
    return new ClientMainViewModel(db);
  }
}
