/*
 * Stand-in for Firebase Cloud Messaging, whose push service can't be had here: only the members
 * that NotificationUtils and ModFirebaseMessageService call. Topic subscriptions are kept in
 * memory; a message reaches the app when something calls the service's onMessageReceived.
 */
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.google.android.gms.tasks.Task
import java.util.Collections

class FirebaseMessaging private constructor() {
    /** The topics this app is subscribed to. */
    val topics: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    fun subscribeToTopic(topic: String): Task<Void?> = Task<Void?>(null).also { topics.add(topic) }

    fun unsubscribeFromTopic(topic: String): Task<Void?> = Task<Void?>(null).also { topics.remove(topic) }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance() = instance
    }
}

class RemoteMessage(val data: Map<String, String>)

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
