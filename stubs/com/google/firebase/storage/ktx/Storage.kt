// Stand-in for Firebase Storage's Kotlin extensions (not served): Firebase.storage gives the
// process's temp-folder store.
package com.google.firebase.storage.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage

val Firebase.storage: FirebaseStorage
    get() = FirebaseStorage.getInstance()
