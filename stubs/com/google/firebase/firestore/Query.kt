/*
 * Part of the Cloud Firestore stand-in (see FirebaseFirestore.kt): Query, evaluated over the
 * in-memory documents the way the service does. A filter or orderBy skips documents that lack the
 * field, != also skips null, range filters match only values of the filter's type; documents are
 * ordered by the orderBy fields in Firestore's value order (an inequality field orders the query when
 * no orderBy is given), then by document id in the direction of the last orderBy.
 */
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val path: String,
    private val filters: List<Filter> = emptyList(),
    private val orders: List<Pair<String, Direction>> = emptyList(),
    private val limit: Long = Long.MAX_VALUE,
    private val after: DocumentSnapshot? = null,
) {
    enum class Direction { ASCENDING, DESCENDING }

    internal class Filter(val field: String, val operator: String, value: Any?) {
        val value = encode(value)

        fun matches(data: Map<String, Any?>): Boolean {
            if (!data.containsKey(field)) return false
            val stored = data[field]
            return when (operator) {
                "==" -> compareStored(stored, value) == 0
                "!=" -> stored != null && compareStored(stored, value) != 0
                "<=" -> sameType(stored, value) && compareStored(stored, value) <= 0
                else -> sameType(stored, value) && compareStored(stored, value) >= 0
            }
        }
    }

    fun whereEqualTo(field: String, value: Any?) = where(Filter(field, "==", value))

    fun whereNotEqualTo(field: String, value: Any?) = where(Filter(field, "!=", value))

    fun whereLessThanOrEqualTo(field: String, value: Any) = where(Filter(field, "<=", value))

    fun whereGreaterThanOrEqualTo(field: String, value: Any) = where(Filter(field, ">=", value))

    fun orderBy(field: String) = orderBy(field, Direction.ASCENDING)

    fun orderBy(field: String, direction: Direction) =
        Query(firestore, path, filters, orders + (field to direction), limit, after)

    fun limit(limit: Long) = Query(firestore, path, filters, orders, limit, after)

    fun startAfter(snapshot: DocumentSnapshot) = Query(firestore, path, filters, orders, limit, snapshot)

    fun get(): Task<QuerySnapshot> = run().let { completeOnMain(QuerySnapshot(it, changes(emptyList(), it))) }

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>) =
        addSnapshotListener(MetadataChanges.EXCLUDE, listener)

    /** Delivers the result at once and again whenever a write changes it; metadata never changes here. */
    fun addSnapshotListener(metadataChanges: MetadataChanges, listener: EventListener<QuerySnapshot>): ListenerRegistration {
        var last: List<QueryDocumentSnapshot>? = null
        return firestore.store.watch {
            val now = run()
            val before = last
            if (before != null && before.map { it.id to it.data } == now.map { it.id to it.data }) {
                null
            } else {
                last = now
                val snapshot = QuerySnapshot(now, changes(before.orEmpty(), now))
                ({ listener.onEvent(snapshot, null) })
            }
        }
    }

    private fun where(filter: Filter) = Query(firestore, path, filters + filter, orders, limit, after)

    private fun run(): List<QueryDocumentSnapshot> {
        val inequality = filters.firstOrNull { it.operator != "==" }?.field
        val sortBy = if (orders.isEmpty() && inequality != null) listOf(inequality to Direction.ASCENDING) else orders
        val idDirection = if (sortBy.lastOrNull()?.second == Direction.DESCENDING) -1 else 1
        val order = Comparator<DocumentSnapshot> { a, b ->
            for ((field, direction) in sortBy) {
                val result = compareStored(a.data!![field], b.data!![field])
                if (result != 0) return@Comparator if (direction == Direction.DESCENDING) -result else result
            }
            idDirection * a.id.compareTo(b.id)
        }
        val sorted = firestore.store.documents(path)
            .filter { (_, data) -> filters.all { it.matches(data) } && sortBy.all { data.containsKey(it.first) } }
            .map { (id, data) -> QueryDocumentSnapshot(firestore, "$path/$id", data) }
            .sortedWith(order)
        val start = if (after == null) 0 else sorted.indexOfFirst { order.compare(it, after) > 0 }.let { if (it < 0) sorted.size else it }
        return sorted.drop(start).take(minOf(limit, Int.MAX_VALUE.toLong()).toInt())
    }

    /** The changes from [before] to [now]: removed, then added, then modified documents. */
    private fun changes(before: List<QueryDocumentSnapshot>, now: List<QueryDocumentSnapshot>): List<DocumentChange> {
        val old = before.associateBy { it.id }
        val ids = now.map { it.id }.toSet()
        return before.filter { it.id !in ids }.map { DocumentChange(DocumentChange.Type.REMOVED, it) } +
            now.filter { it.id !in old }.map { DocumentChange(DocumentChange.Type.ADDED, it) } +
            now.filter { old[it.id]?.data.let { data -> data != null && data != it.data } }
                .map { DocumentChange(DocumentChange.Type.MODIFIED, it) }
    }
}
