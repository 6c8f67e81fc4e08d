/*
 * Part of the Cloud Firestore stand-in (see FirebaseFirestore.kt): the listener types of the real
 * API (EventListener, ListenerRegistration, MetadataChanges) and FirebaseFirestoreException.
 */
package com.google.firebase.firestore

import com.google.firebase.FirebaseException

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

interface ListenerRegistration {
    /** Stops the listener; nothing is delivered to it afterwards. */
    fun remove()
}

/** Whether metadata-only changes are delivered; the in-memory store has none, so both act alike. */
enum class MetadataChanges { EXCLUDE, INCLUDE }

class FirebaseFirestoreException(message: String) : FirebaseException(message)
