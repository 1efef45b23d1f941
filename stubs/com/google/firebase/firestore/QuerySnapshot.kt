// Stand-in for Cloud Firestore's QuerySnapshot (not served): the documents a query of the
// in-process store found, in order.
package com.google.firebase.firestore

class QuerySnapshot internal constructor(private val snapshots: List<QueryDocumentSnapshot>) :
    Iterable<QueryDocumentSnapshot> {

    val isEmpty: Boolean
        get() = snapshots.isEmpty()

    val documents: List<DocumentSnapshot>
        get() = snapshots

    override fun iterator(): Iterator<QueryDocumentSnapshot> = snapshots.iterator()

}
