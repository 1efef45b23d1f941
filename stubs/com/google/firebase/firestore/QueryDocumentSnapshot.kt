// Stand-in for Cloud Firestore's QueryDocumentSnapshot (not served): a document found by a query
// of the in-process store, which always exists.
package com.google.firebase.firestore

class QueryDocumentSnapshot internal constructor(id: String, fields: Map<String, Any?>) :
    DocumentSnapshot(id, fields) {

    override fun <T> toObject(valueType: Class<T>): T = super.toObject(valueType)!!

}
