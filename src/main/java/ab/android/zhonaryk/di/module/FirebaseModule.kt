/*
 * Provides Firestore and Storage handles for the default Firebase app through the KTX accessors.
 */
package ab.android.zhonaryk.di.module

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.ktx.storage
import dagger.Module
import dagger.Provides

@Module
class FirebaseModule {

    @Provides
    fun provideFirestore(): FirebaseFirestore {
        // Unscoped, so each request calls the accessor again, which returns the default app's
        // shared instance.
        return Firebase.firestore
    }

    @Provides
    fun provideStorage(): FirebaseStorage {
        return Firebase.storage
    }

}
