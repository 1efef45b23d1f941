// Stand-in for Cloud Firestore (not served): an in-process document store, one per process, that
// keeps each collection's documents as field maps; every call answers at once with a completed
// play-services Task, whose listeners run on the main thread.
package com.google.firebase.firestore

class FirebaseFirestore private constructor() {

    // Collection name -> document id -> fields. A stored map is never changed, only replaced.
    private val collections = HashMap<String, MutableMap<String, Map<String, Any?>>>()

    fun collection(collectionPath: String): CollectionReference =
        CollectionReference(this, collectionPath)

    @Synchronized
    internal fun read(collection: String, id: String): Map<String, Any?>? =
        collections[collection]?.get(id)

    /**
     * The collection's documents as (id, fields) pairs, sorted by id.
     */
    @Synchronized
    internal fun readAll(collection: String): List<Pair<String, Map<String, Any?>>> =
        collections[collection].orEmpty().toList().sortedBy { it.first }

    @Synchronized
    internal fun write(collection: String, id: String, fields: Map<String, Any?>) {
        collections.getOrPut(collection) { HashMap() }[id] = fields
    }

    /**
     * Merges fields into an existing document; false when there is no such document.
     */
    @Synchronized
    internal fun merge(collection: String, id: String, fields: Map<String, Any?>): Boolean {
        val old = read(collection, id) ?: return false
        write(collection, id, old + fields)
        return true
    }

    @Synchronized
    internal fun remove(collection: String, id: String) {
        collections[collection]?.remove(id)
    }

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }

}
