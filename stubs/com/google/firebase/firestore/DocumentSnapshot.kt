// Stand-in for Cloud Firestore's DocumentSnapshot (not served): one document's id and fields as
// read from the in-process store, or no fields when the document does not exist.
package com.google.firebase.firestore

open class DocumentSnapshot internal constructor(
    val id: String,
    private val fields: Map<String, Any?>?
) {

    /**
     * A new object filled through its setters (Object or Map: a copy of the fields); null when the
     * document does not exist.
     */
    open fun <T> toObject(valueType: Class<T>): T? = fields?.let { fromFields(it, valueType) }

}
