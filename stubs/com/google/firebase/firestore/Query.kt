// Stand-in for Cloud Firestore's Query (not served): filters, orders and limits the documents of
// one collection of the in-process store; get() answers with a completed Task.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val path: String,
    private val filters: List<(Map<String, Any?>) -> Boolean> = emptyList(),
    private val orders: List<Pair<String, Direction>> = emptyList(),
    private val limit: Long = Long.MAX_VALUE
) {

    enum class Direction { ASCENDING, DESCENDING }

    fun whereEqualTo(field: String, value: Any?): Query =
        where(field) { compareValues(it, value) == 0 }

    fun whereGreaterThanOrEqualTo(field: String, value: Any): Query =
        where(field) { (compareValues(it, value) ?: -1) >= 0 }

    fun whereLessThanOrEqualTo(field: String, value: Any): Query =
        where(field) { (compareValues(it, value) ?: 1) <= 0 }

    fun orderBy(field: String): Query = orderBy(field, Direction.ASCENDING)

    fun orderBy(field: String, direction: Direction): Query =
        Query(firestore, path, filters, orders + (field to direction), limit)

    fun limit(limit: Long): Query = Query(firestore, path, filters, orders, limit)

    /**
     * The matching documents in order; a document lacking a filtered or ordered field is left out,
     * and ties (or no order) go by document id.
     */
    fun get(): Task<QuerySnapshot> {
        val byOrders = Comparator<Pair<String, Map<String, Any?>>> { a, b ->
            for ((field, direction) in orders) {
                val c = orderValues(a.second[field], b.second[field])
                if (c != 0) return@Comparator if (direction == Direction.DESCENDING) -c else c
            }
            a.first.compareTo(b.first)
        }
        val documents = firestore.readAll(path)
            .filter { (_, fields) ->
                filters.all { it(fields) } && orders.all { fields.containsKey(it.first) }
            }
            .sortedWith(byOrders)
            .take(minOf(limit, Int.MAX_VALUE.toLong()).toInt())
            .map { (id, fields) -> QueryDocumentSnapshot(id, fields) }
        return Tasks.forResult(QuerySnapshot(documents))
    }

    private fun where(field: String, test: (Any?) -> Boolean): Query = Query(
        firestore, path,
        filters + { fields: Map<String, Any?> -> fields.containsKey(field) && test(fields[field]) },
        orders, limit
    )

}
