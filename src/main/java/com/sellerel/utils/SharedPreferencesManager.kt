/*
 * Keeps a notification-topic subscription flag and a version name in a private preferences file,
 * behind one shared instance from getInstance. Writes use apply, so the in-memory values change at
 * once and reach disk in the background.
 */
package com.sellerel.utils

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesManager private constructor(context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("litaepks", Context.MODE_PRIVATE)

    fun saveSubscribeAllNotificationTopic(value: Boolean){
        sharedPreferences.edit().putBoolean(allNotification, value).apply()
    }

    fun getSubscribeAllNotificationTopic(): Boolean {
        return sharedPreferences.getBoolean(allNotification, false)
    }

    fun saveVersionName(value: String){
        sharedPreferences.edit().putString(versionName, value).apply()
    }

    fun getVersionName(): String? {
        // Null means no version name has been stored yet.
        return sharedPreferences.getString(versionName, null)
    }

    companion object {
        @Volatile
        private var instance: SharedPreferencesManager? = null

        private const val allNotification = "allNotification"
        private const val versionName = "versionName"
        private const val versionNotification = "versionNotification"

        fun getInstance(context: Context): SharedPreferencesManager {
            // The volatile read skips the lock once the instance exists, and the second check
            // inside the lock stops two racing threads from each creating one.
            return instance ?: synchronized(this) {
                instance ?: SharedPreferencesManager(context).also { instance = it }
            }
        }
    }
}
