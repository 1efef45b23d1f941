/*
 * Produces ClientNewsViewModel objects from one Firestore provider. Every get() call fetches a
 * database from the provider and hands it to newInstance, so each call constructs a separate view
 * model.
 */
package ab.android.zhonaryk.ui.client.news;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientNewsViewModel_Factory implements Factory<ClientNewsViewModel> {
  private final Provider<FirebaseFirestore> dbProvider;

  public ClientNewsViewModel_Factory(Provider<FirebaseFirestore> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ClientNewsViewModel get() {
    return newInstance(dbProvider.get());
  }

  public static ClientNewsViewModel_Factory create(Provider<FirebaseFirestore> dbProvider) {
    return new ClientNewsViewModel_Factory(dbProvider);
  }

  public static ClientNewsViewModel newInstance(FirebaseFirestore db) {
    return new ClientNewsViewModel(db);
  }
}
