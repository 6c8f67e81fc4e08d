/*
 * Stands in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), whose token comes
 * from a service that cannot be reached here: getToken() gives a token made once per install and
 * kept in the app's shared preferences.
 */
package com.google.firebase.messaging

import android.content.Context
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.taskOnMainThread
import java.security.SecureRandom

class FirebaseMessaging private constructor(private val context: Context) {
    val token: Task<String>
        get() = taskOnMainThread {
            val preferences = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
            preferences.getString("token", null) ?: "${random(16)}:APA91b${random(105)}".also {
                preferences.edit().putString("token", it).apply()
            }
        }

    private fun random(bytes: Int): String {
        val data = ByteArray(bytes).also { SecureRandom().nextBytes(it) }
        return Base64.encodeToString(data, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }

    companion object {
        /** Needs the default FirebaseApp, as the real one does. */
        @JvmStatic
        fun getInstance() = FirebaseMessaging(FirebaseApp.getInstance().applicationContext)
    }
}
