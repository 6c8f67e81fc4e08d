/*
 * Stands in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry serves:
 * FirebaseFirestore and the database itself, held in memory by this process. It starts from the
 * "documents" of the seed file: stubs/seed.json relative to the working directory, or the file named
 * by the system property amikashail.seed. Writes take effect at once; their Tasks, query results and
 * snapshot listeners are delivered on the main thread, as the real client does.
 */
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.Timestamp
import java.io.File
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Calendar
import java.util.Date
import java.util.TreeMap
import org.json.JSONArray
import org.json.JSONObject

class FirebaseFirestore private constructor() {

    internal val store = Store()

    fun collection(collectionPath: String) = CollectionReference(this, checkPath(collectionPath, collection = true))

    fun document(documentPath: String) = DocumentReference(this, checkPath(documentPath, collection = false))

    companion object {
        private var instance: FirebaseFirestore? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseFirestore =
            instance ?: FirebaseFirestore().also { instance = it; it.store.reset() }

        /** For tests: drops every listener and change, and loads the seed file again. */
        @JvmStatic
        @Synchronized
        fun resetForTests() {
            getInstance().store.reset()
        }
    }
}

/** Turns "/a/b/c" into "a/b/c", checking that it names a collection (odd count) or a document. */
internal fun checkPath(path: String, collection: Boolean): String {
    require(!path.contains("//")) { "Invalid path ($path). Paths must not contain // in them." }
    val segments = path.split('/').filter { it.isNotEmpty() }
    val kind = if (collection) "Collection" else "Document"
    require(segments.isNotEmpty() && segments.size % 2 == (if (collection) 1 else 0)) {
        "Invalid ${kind.lowercase()} reference. $kind references must have an ${if (collection) "odd" else "even"} " +
            "number of segments, but $path has ${segments.size}"
    }
    return segments.joinToString("/")
}

/** A task that completes on the main thread with [result], or fails with [error]. */
internal fun <T> completeOnMain(result: T?, error: Exception? = null): Task<T> {
    val source = TaskCompletionSource<T>()
    Handler(Looper.getMainLooper()).post {
        if (error == null) source.setResult(result) else source.setException(error)
    }
    return source.task
}

/** The documents, by collection path and id (ids in order), and the snapshot listeners on them. */
internal class Store {
    private val collections = HashMap<String, TreeMap<String, Map<String, Any?>>>()
    private val watches = ArrayList<Watch>()

    /**
     * A listener: [check] runs under the store's lock at once and after every write, and returns
     * the delivery to post to the main thread when the listener's result has changed.
     */
    private inner class Watch(val check: () -> (() -> Unit)?) : ListenerRegistration {
        @Volatile
        var removed = false

        fun run() {
            val delivery = check() ?: return
            Handler(Looper.getMainLooper()).post { if (!removed) delivery() }
        }

        override fun remove() {
            removed = true
            synchronized(this@Store) { watches.remove(this) }
        }
    }

    @Synchronized
    fun watch(check: () -> (() -> Unit)?): ListenerRegistration = Watch(check).also { watches.add(it); it.run() }

    @Synchronized
    fun get(documentPath: String): Map<String, Any?>? =
        collections[documentPath.substringBeforeLast('/')]?.get(documentPath.substringAfterLast('/'))

    @Synchronized
    fun documents(collectionPath: String): List<Pair<String, Map<String, Any?>>> =
        collections[collectionPath]?.map { it.key to it.value }.orEmpty()

    /** Stores [data] (already encoded) as the document, or deletes it when null. */
    @Synchronized
    fun put(documentPath: String, data: Map<String, Any?>?) {
        val collection = documentPath.substringBeforeLast('/')
        val id = documentPath.substringAfterLast('/')
        if (data == null) collections[collection]?.remove(id) else collections.getOrPut(collection, ::TreeMap)[id] = data
        watches.toList().forEach { it.run() }
    }

    /** Changes the given top-level fields; false when there is no such document. */
    @Synchronized
    fun update(documentPath: String, fields: Map<String, Any?>): Boolean {
        val old = get(documentPath) ?: return false
        put(documentPath, old + fields.mapValues { (name, value) ->
            if (value is FieldValue) ((old[name] as? Long) ?: 0L) + value.delta else value
        })
        return true
    }

    @Synchronized
    fun reset() {
        watches.forEach { it.removed = true }
        watches.clear()
        collections.clear()
        val name = System.getProperty("amikashail.seed")
        val file = File(name ?: "stubs/seed.json")
        if (name == null && !file.exists()) return
        val documents = JSONObject(file.readText()).optJSONObject("documents") ?: return
        for (key in documents.keys()) {
            @Suppress("UNCHECKED_CAST")
            put(checkPath(expand(key), collection = false), seedValue(documents.getJSONObject(key)) as Map<String, Any?>)
        }
    }
}

/*
 * Seed values are JSON with integers as Long, and two additions: {"__timestamp__": "2024-05-01T10:00:00Z"}
 * or {"__timestamp__": "-3d"} (now minus 3 days; units h, d, M) is a Timestamp, and "${-1M:MMMM yyyy}"
 * within a string or document path is now shifted by -1 month in that SimpleDateFormat pattern.
 */
private fun seedValue(value: Any?): Any? = when (value) {
    is JSONObject -> if (value.has("__timestamp__")) {
        val at = value.getString("__timestamp__")
        Timestamp(if (at[0] == '-' || at[0] == '+') shiftedNow(at) else Date.from(Instant.parse(at)))
    } else {
        value.keys().asSequence().associateWithTo(HashMap()) { seedValue(value.get(it)) }
    }
    is JSONArray -> (0 until value.length()).map { seedValue(value.get(it)) }
    is Int -> value.toLong()
    is String -> expand(value)
    JSONObject.NULL -> null
    else -> value
}

private fun shiftedNow(offset: String): Date {
    val calendar = Calendar.getInstance()
    val field = mapOf('h' to Calendar.HOUR_OF_DAY, 'd' to Calendar.DATE, 'M' to Calendar.MONTH).getValue(offset.last())
    calendar.add(field, offset.dropLast(1).toInt())
    return calendar.time
}

private fun expand(text: String) = Regex("""\$\{([-+]\d+[hdM]):([^}]*)}""").replace(text) {
    SimpleDateFormat(it.groupValues[2]).format(shiftedNow(it.groupValues[1]))
}
