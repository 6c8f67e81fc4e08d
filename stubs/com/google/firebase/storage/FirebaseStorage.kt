/*
 * Stands in for Cloud Storage for Firebase (com.google.firebase:firebase-storage): FirebaseStorage,
 * StorageReference, UploadTask.TaskSnapshot and StorageException, with the members the app calls.
 * Objects are files under a folder of this machine (system property amikashail.storage.dir, default
 * amikashail-storage under java.io.tmpdir); a download URL is the file:// URL of the object's file.
 */
package com.google.firebase.storage

import android.content.Context
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import com.google.firebase.taskOnMainThread
import java.io.File

class FirebaseStorage private constructor(internal val context: Context, internal val root: File) {
    val reference: StorageReference
        get() = StorageReference(this, "")

    companion object {
        /** Needs the default FirebaseApp, as the real one does: its context reads content:// URIs. */
        @JvmStatic
        fun getInstance() = FirebaseStorage(
            FirebaseApp.getInstance().applicationContext,
            File(System.getProperty("amikashail.storage.dir") ?: File(System.getProperty("java.io.tmpdir"), "amikashail-storage").path),
        )
    }
}

class StorageReference internal constructor(private val storage: FirebaseStorage, private val path: String) {
    private val file: File
        get() = File(storage.root, path)

    /** [pathString] is relative to this reference; empty segments are dropped, as the service does. */
    fun child(pathString: String) = StorageReference(storage, "$path/$pathString".split('/').filter { it.isNotEmpty() }.joinToString("/"))

    /** Copies the file or content at [uri] into this object, replacing what was there. */
    fun putFile(uri: Uri): Task<UploadTask.TaskSnapshot> = taskOnMainThread {
        try {
            val input = if (uri.scheme == null) File(uri.path!!).inputStream() else storage.context.contentResolver.openInputStream(uri)!!
            file.parentFile!!.mkdirs()
            input.use { from -> file.outputStream().use { from.copyTo(it) } }
        } catch (e: Exception) {
            throw StorageException("Could not upload $uri: ${e.message}", e)
        }
        UploadTask.TaskSnapshot(this)
    }

    val downloadUrl: Task<Uri>
        get() = taskOnMainThread {
            if (!file.isFile) throw StorageException("Object does not exist at location.")
            Uri.fromFile(file)
        }
}

class UploadTask private constructor() {
    class TaskSnapshot internal constructor(val storage: StorageReference)
}

class StorageException : FirebaseException {
    internal constructor(message: String) : super(message)
    internal constructor(message: String, cause: Throwable) : super(message, cause)
}
