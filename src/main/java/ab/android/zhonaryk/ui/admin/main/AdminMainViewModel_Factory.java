/*
 * Creates AdminMainViewModel instances backed by Firestore. get pulls a Firestore from the
 * provider and builds a new view model on every call, so any reuse must come from the caller.
 * newInstance does the same for a Firestore already in hand.
 */
package ab.android.zhonaryk.ui.admin.main;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminMainViewModel_Factory implements Factory<AdminMainViewModel> {
  private final Provider<FirebaseFirestore> dbProvider;

  public AdminMainViewModel_Factory(Provider<FirebaseFirestore> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AdminMainViewModel get() {
    return newInstance(dbProvider.get());
  }

  public static AdminMainViewModel_Factory create(Provider<FirebaseFirestore> dbProvider) {
    return new AdminMainViewModel_Factory(dbProvider);
  }

  public static AdminMainViewModel newInstance(FirebaseFirestore db) {
    return new AdminMainViewModel(db);
  }
}
