/*
 * Part of the Cloud Firestore stand-in (see FirebaseFirestore.kt): DocumentSnapshot,
 * QueryDocumentSnapshot, QuerySnapshot and DocumentChange, fixed copies of what was stored when
 * they were taken. toObject/toObjects map fields to JavaBean properties as the real client does.
 */
package com.google.firebase.firestore

open class DocumentSnapshot internal constructor(
    private val firestore: FirebaseFirestore,
    private val path: String,
    internal val data: Map<String, Any?>?,
) {
    val id: String get() = path.substringAfterLast('/')

    val reference: DocumentReference get() = DocumentReference(firestore, path)

    fun exists() = data != null

    /** The stored value: Long, Double, Boolean, String, Timestamp, List, Map, or null. */
    operator fun get(field: String): Any? = data?.get(field)

    open fun <T> toObject(valueType: Class<T>): T? = data?.let { decode(it, valueType) }

    override fun toString() = "DocumentSnapshot{key=$path, doc=$data}"
}

/** A document of a query result, which always exists. */
class QueryDocumentSnapshot internal constructor(firestore: FirebaseFirestore, path: String, data: Map<String, Any?>) :
    DocumentSnapshot(firestore, path, data) {

    override fun <T> toObject(valueType: Class<T>): T = super.toObject(valueType)!!
}

class QuerySnapshot internal constructor(
    private val results: List<QueryDocumentSnapshot>,
    val documentChanges: List<DocumentChange>,
) {
    val documents: List<DocumentSnapshot> get() = results

    val isEmpty: Boolean get() = results.isEmpty()

    fun size() = results.size

    fun <T> toObjects(clazz: Class<T>): MutableList<T> = results.mapTo(ArrayList()) { it.toObject(clazz) }
}

class DocumentChange internal constructor(val type: Type, val document: QueryDocumentSnapshot) {

    /**
     * The kinds of change. A class with constants rather than the real enum: the app's
     * `when (change.type)` statements name only ADDED, which Kotlin 2 rejects for an enum subject.
     */
    class Type private constructor(private val name: String) {
        override fun toString() = name

        companion object {
            @JvmField val ADDED = Type("ADDED")
            @JvmField val MODIFIED = Type("MODIFIED")
            @JvmField val REMOVED = Type("REMOVED")
        }
    }
}
