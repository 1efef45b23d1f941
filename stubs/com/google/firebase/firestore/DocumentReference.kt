// Stand-in for Cloud Firestore's DocumentReference (not served): reads, replaces, merges into and
// deletes one document of the in-process store, answering with completed Tasks.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val collection: String,
    val id: String
) {

    /**
     * A snapshot of the document; for a missing one, a snapshot whose toObject gives null.
     */
    fun get(): Task<DocumentSnapshot> =
        Tasks.forResult(DocumentSnapshot(id, firestore.read(collection, id)))

    /**
     * Replaces the document (creating it if needed) with a copy of a map or of an object's getter
     * properties.
     */
    fun set(data: Any): Task<Void> {
        firestore.write(collection, id, toFields(data))
        return Tasks.forResult(null)
    }

    /**
     * Merges the fields into the document; the task fails when the document does not exist.
     */
    fun update(data: Map<String, Any>): Task<Void> =
        if (firestore.merge(collection, id, toFields(data))) {
            Tasks.forResult(null)
        } else {
            Tasks.forException(IllegalStateException("No document to update: $collection/$id"))
        }

    fun delete(): Task<Void> {
        firestore.remove(collection, id)
        return Tasks.forResult(null)
    }

}
