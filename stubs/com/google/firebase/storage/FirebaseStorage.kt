// Stand-in for Firebase Storage (not served): one store per process that keeps uploaded objects
// as files in a folder under the machine's temp folder (java.io.tmpdir/firebase-storage).
package com.google.firebase.storage

import java.io.File

class FirebaseStorage private constructor(private val folder: File) {

    /**
     * The root reference: its children are files directly in the store's folder.
     */
    val reference: StorageReference
        get() = StorageReference(folder)

    companion object {
        private val instance =
            FirebaseStorage(File(System.getProperty("java.io.tmpdir"), "firebase-storage"))

        @JvmStatic
        fun getInstance(): FirebaseStorage = instance
    }

}
