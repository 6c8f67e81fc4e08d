/*
 * Shared by the Firebase stand-ins in this folder (auth, storage, messaging); no library class of
 * its own. Like the real services, they answer with play-services Tasks completed on the main
 * thread, after the call has returned.
 */
package com.google.firebase

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

/** Runs [work] on the main looper; its result or exception completes the returned task. */
internal fun <T> taskOnMainThread(work: () -> T): Task<T> {
    val source = TaskCompletionSource<T>()
    Handler(Looper.getMainLooper()).post {
        try {
            source.setResult(work())
        } catch (e: Exception) {
            source.setException(e)
        }
    }
    return source.task
}
