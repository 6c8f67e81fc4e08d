package com.brirero.amikashail.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * The file-system path of a picked image or video. A file: Uri gives its path; a content: Uri is
 * copied into the app's cache, since its provider need not expose a path.
 */
fun getPath(uri: Uri, context: Context): String {
    if (uri.scheme == "file") return uri.path!!
    var name = "picked_" + System.currentTimeMillis()
    context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
        if (it.moveToFirst() && it.getString(0) != null) name = File(it.getString(0)).name.takeIf { n -> n.isNotEmpty() && n != "." && n != ".." } ?: name
    }
    val file = File(context.cacheDir, name)
    context.contentResolver.openInputStream(uri)!!.use { input ->
        file.outputStream().use { input.copyTo(it) }
    }
    return file.path
}

@JvmName("getPathOf")
fun Uri.getPath(context: Context): String = getPath(this, context)
