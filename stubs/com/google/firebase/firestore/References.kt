/*
 * Part of the Cloud Firestore stand-in (see FirebaseFirestore.kt): CollectionReference and
 * DocumentReference. A write changes the in-memory store when it is called; its Task completes
 * afterwards on the main thread. update() fails with NOT_FOUND on a missing document, as the
 * service does; set() replaces the whole document.
 */
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import kotlin.random.Random

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path) {

    /** A new document with a random 20-character id, as the client makes them. */
    fun document(): DocumentReference = document(
        (1..20).map { "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"[Random.nextInt(62)] }.joinToString(""),
    )

    fun document(documentPath: String) =
        DocumentReference(firestore, checkPath("$path/$documentPath", collection = false))

    fun add(data: Any): Task<DocumentReference> {
        val encoded = encodeDocument(data)
        val reference = document()
        firestore.store.put(reference.path, encoded)
        return completeOnMain(reference)
    }
}

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, internal val path: String) {

    val id: String get() = path.substringAfterLast('/')

    fun collection(collectionPath: String) =
        CollectionReference(firestore, checkPath("$path/$collectionPath", collection = true))

    fun get(): Task<DocumentSnapshot> = completeOnMain(DocumentSnapshot(firestore, path, firestore.store.get(path)))

    fun set(data: Any): Task<Void> {
        firestore.store.put(path, encodeDocument(data))
        return completeOnMain(null)
    }

    fun update(data: Map<String, Any?>): Task<Void> {
        val found = firestore.store.update(path, encodeDocument(data))
        return completeOnMain(null, if (found) null else FirebaseFirestoreException("NOT_FOUND: No document to update: $path"))
    }

    fun delete(): Task<Void> {
        firestore.store.put(path, null)
        return completeOnMain(null)
    }

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>) =
        addSnapshotListener(MetadataChanges.EXCLUDE, listener)

    /** Delivers the document at once and again whenever a write changes it (or creates or deletes it). */
    fun addSnapshotListener(metadataChanges: MetadataChanges, listener: EventListener<DocumentSnapshot>): ListenerRegistration {
        var first = true
        var last: Map<String, Any?>? = null
        return firestore.store.watch {
            val now = firestore.store.get(path)
            if (!first && now == last) {
                null
            } else {
                first = false
                last = now
                val snapshot = DocumentSnapshot(firestore, path, now)
                ({ listener.onEvent(snapshot, null) })
            }
        }
    }
}
