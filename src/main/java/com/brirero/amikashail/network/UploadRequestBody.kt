/*
 * Sends a file as an upload body and reports its progress. writeTo copies the file into the sink
 * in 8192-byte chunks on the calling thread. After each chunk it posts the percentage sent so far
 * to the UploadCallback through a main-looper Handler, so the callback runs on the main thread.
 */
package com.brirero.amikashail.network

import android.os.Handler
import android.os.Looper
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File

/**
 * A file upload that reports how much of the file has been sent, in percent, on the main thread.
 */
class UploadRequestBody(
    private val file: File,
    private val contentType: String,
    private val callback: UploadCallback
) : RequestBody() {

    interface UploadCallback {
        fun onProgressUpdate(percentage: Int)
    }

    override fun contentType(): MediaType? = MediaType.parse("$contentType/*")

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val length = file.length()
        val buffer = ByteArray(8192)
        val handler = Handler(Looper.getMainLooper())
        var uploaded = 0L
        file.inputStream().use { input ->
            var read = input.read(buffer)
            while (read != -1) {
                sink.write(buffer, 0, read)
                uploaded += read
                // The multiply happens before the divide in Long arithmetic, so 4096 of 8192 bytes
                // gives 50. The zero-length branch avoids dividing by zero.
                val percentage = if (length == 0L) 100 else (100 * uploaded / length).toInt()
                handler.post { callback.onProgressUpdate(percentage) }
                read = input.read(buffer)
            }
        }
    }
}
