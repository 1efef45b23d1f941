// Stand-in for Cloud Firestore's CollectionReference (not served): a query over a whole
// collection of the in-process store that also adds documents under new random ids.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) :
    Query(firestore, path) {

    fun document(documentPath: String): DocumentReference =
        DocumentReference(firestore, path, documentPath)

    /**
     * Stores a copy of a map, or of an object's getter properties, under a new random id.
     */
    fun add(data: Any): Task<DocumentReference> {
        val reference = document((1..20).map { ID_CHARS.random() }.joinToString(""))
        firestore.write(path, reference.id, toFields(data))
        return Tasks.forResult(reference)
    }

    private companion object {
        const val ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    }

}
