/*
 * Shows local notifications for download progress and for incoming push messages, and manages
 * Firebase Cloud Messaging topic subscriptions. A download update first passes a shared throttle.
 * It then creates a channel keyed by the download link and chooses the text and tap deep link from
 * the download state. It posts under the download id, so later updates replace the earlier one,
 * and clearDownloadedNotification cancels by those same ids. The subscribe and unsubscribe methods
 * build topic names from a prefix plus an id or version, and two of them save success through
 * SharedPreferencesManager.
 */
package com.sellerel.utils

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.sellerel.BuildConfig
import com.sellerel.MainApplication
import com.sellerel.R
import com.sellerel.utils.deeplink.DEEP_LINK_DOWNLOAD

object NotificationUtils {

    /**
     * One timestamp is shared by every download, so a DOWNLOADING update for one download can be
     * dropped because another download updated less than the interval ago. Starting at 0 lets the
     * first call through.
     */
    private var lastUpdate = 0L
    /**
     * Milliseconds, compared with the difference of System.currentTimeMillis values.
     */
    private const val NOTIFICATION_TIME_INTERVAL = 1000

    fun updateDownloadNotification(context: Context, downloadManagementModel: DownloadManagementModel) {
        // return if update too fast
        val timePeriod = System.currentTimeMillis() - lastUpdate
        // Only DOWNLOADING updates are throttled; any other state always passes and resets the
        // timer. Example: with lastUpdate at 5000, a DOWNLOADING call at 5600 gives 600 < 1000 and
        // is dropped, while a COMPLETED call at 5600 is shown and sets lastUpdate to 5600.
        if (timePeriod < NOTIFICATION_TIME_INTERVAL &&
            downloadManagementModel.downloadState == DownloadState.DOWNLOADING)
            return
        else lastUpdate = System.currentTimeMillis()

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Each distinct download link gets its own channel, and every download with a null link
        // shares one channel id.
        val channelId = downloadManagementModel.postDownload.downloadLink ?: ""
        var message: String? = null
        // This is the tap target for every shown state except COMPLETED, which replaces it below.
        var deepLink = "$DEEP_LINK_DOWNLOAD?downloading=true"
        var willNotify = true

        // Channels exist only from API 26. Calling createNotificationChannel again with an
        // existing id on every update does not reset settings the user has changed for that
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    "Sellerel Download",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_round_downloading_24)
            .setChannelId(channelId)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setOnlyAlertOnce(true)

        when (downloadManagementModel.downloadState) {
            DownloadState.DOWNLOADING -> {
                message = downloadManagementModel.postDownload.downloadName ?: ""
                // The text is name, a space and version, then the status on a new line. For
                // example, name "App" and version "1.2" give "App 1.2" followed by the downloading
                // string. The trim below removes the leading space when the name is null.
                message += " ${downloadManagementModel.postDownload.downloadVersion}" +
                        "\n" +
                        "${context.getString(R.string.downloading)}"
                message = message.trim()
                // The maximum is 100, so progress is read as a percentage for a determinate bar.
                builder.setProgress(100, downloadManagementModel.progress, false)
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            }
            DownloadState.PAUSE -> {
                message = downloadManagementModel.postDownload.downloadName ?: ""
                message += " ${downloadManagementModel.postDownload.downloadVersion}" +
                        "\n" +
                        "${context.getString(R.string.paused)}"
                message = message.trim()
                builder.setAutoCancel(true)
                    .setOngoing(false)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            }
            DownloadState.COMPLETED -> {
                message = downloadManagementModel.postDownload.downloadName ?: ""
                message += " ${downloadManagementModel.postDownload.downloadVersion}" +
                        "\n" +
                        "${context.getString(R.string.download_completed)}"
                message = message.trim()
                builder.setAutoCancel(true)
                    .setOngoing(false)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                // A completed download opens the same deep link with downloading=false and passes
                // the download id as installRequestId.
                deepLink = "$DEEP_LINK_DOWNLOAD?downloading=false" +
                        "&installRequestId=${downloadManagementModel.downloadId}"
            }
            DownloadState.ERROR -> {
                message = downloadManagementModel.postDownload.downloadName ?: ""
                message += " ${downloadManagementModel.postDownload.downloadVersion}" +
                        "\n" +
                        "${context.getString(R.string.download_error)}"
                message = message.trim()
                builder.setAutoCancel(true)
                    .setOngoing(false)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            }
            else -> {
                // Other states post nothing, but lastUpdate has already been reset above.
                willNotify = false
            }
        }

        if (willNotify) {
            val notificationIntent = Intent()
            notificationIntent.action = Intent.ACTION_VIEW
            notificationIntent.data = Uri.parse(deepLink)
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // FLAG_IMMUTABLE is needed for apps targeting Android 12 and above. FLAG_ONE_SHOT lets
            // the intent be sent only once.
            val pendingIntent =
                PendingIntent.getActivity(
                    context,
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
            builder.setContentIntent(pendingIntent)

            // Using the download id as the notification id makes each update replace that
            // download's previous notification.
            notificationManager.notify(downloadManagementModel.downloadId, builder.build())
        }
    }

    /**
     * Cancels by the same ids updateDownloadNotification posts under. An empty list does nothing,
     * and an id with no posted notification is ignored.
     */
    fun clearDownloadedNotification(context: Context, downloadList: List<DownloadManagementModel>) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        downloadList.forEach {
            notificationManager.cancel(it.downloadId)
        }
    }

    fun subscribeToPostNotification(postId: Long) {
        // The topic is "posts_" plus the post id. The call is asynchronous and its listeners only
        // log; the complete listener runs after either success or failure.
        FirebaseMessaging.getInstance().subscribeToTopic("posts_$postId")
            .addOnSuccessListener {
                Log.i("NotificationUtils", "subscribed to post $postId's notification")
            }
            .addOnFailureListener {
                Log.i("NotificationUtils", "subscribe error: ${it.message}")
            }
            .addOnCompleteListener {
                Log.i("NotificationUtils", "complete subscribe to post $postId's notification")
            }
    }

    fun subscribeToAllNotification() {
        FirebaseMessaging.getInstance().subscribeToTopic("all")
            .addOnSuccessListener {
                Log.i("NotificationUtils", "subscribed to all notification")
                // Only success saves the flag, so a failed subscription leaves the stored value
                // unchanged.
                SharedPreferencesManager.getInstance(MainApplication.instance.applicationContext)
                    .saveSubscribeAllNotificationTopic(true)
            }
            .addOnFailureListener {
                Log.i("NotificationUtils", "subscribe error: ${it.message}")
            }
            .addOnCompleteListener {
                Log.i("NotificationUtils", "complete subscribe to all notification")
            }
    }

    fun subscribeToVersionNotification() {
        // The topic and the saved version name both follow this build's version name.
        FirebaseMessaging.getInstance().subscribeToTopic("version_${BuildConfig.VERSION_NAME}")
            .addOnSuccessListener {
                Log.i("NotificationUtils", "subscribed to version_${BuildConfig.VERSION_NAME} notification")
                // The topic uses the same "version_" prefix that
                // removeSubscribeVersionNotification adds, so passing this saved name there
                // targets the same topic.
                SharedPreferencesManager.getInstance(MainApplication.instance.applicationContext)
                    .saveVersionName(BuildConfig.VERSION_NAME)
            }
            .addOnFailureListener {
                Log.i("NotificationUtils", "subscribe error: ${it.message}")
            }
            .addOnCompleteListener {
                Log.i("NotificationUtils", "complete subscribe to version_${BuildConfig.VERSION_NAME} notification")
            }
    }

    fun removeSubscribeToPostNotification(postId: Long) {
        // Builds the same "posts_" topic as subscribeToPostNotification. Nothing is stored, so the
        // result is visible only in the log.
        FirebaseMessaging.getInstance().unsubscribeFromTopic("posts_$postId")
            .addOnSuccessListener {
                Log.i("NotificationUtils", "unsubscribe from post $postId's notification")
            }
            .addOnFailureListener {
                Log.i("NotificationUtils", "unsubscribe error: ${it.message}")
            }
            .addOnCompleteListener {
                Log.i("NotificationUtils", "complete unsubscribe to post $postId's notification")
            }
    }

    fun removeSubscribeVersionNotification(version: String) {
        // The caller supplies the version, so this can unsubscribe from a topic other than the
        // current build's.
        FirebaseMessaging.getInstance().unsubscribeFromTopic("version_$version")
            .addOnSuccessListener {
                Log.i("NotificationUtils", "unsubscribe from version_$version notification")
            }
            .addOnFailureListener {
                Log.i("NotificationUtils", "unsubscribe error: ${it.message}")
            }
            .addOnCompleteListener {
                Log.i("NotificationUtils", "complete unsubscribe to version_$version notification")
            }
    }

    private const val CHANNEL_ORDER = "CHANNEL_ORDER"
    /**
     * A fixed notification id means each new push message replaces the one shown before it.
     */
    private const val NOTIFICATION_ORDER = 1
    fun showGeneralNotification(context: Context, remoteMessage: RemoteMessage) {
        // Missing keys in the message data become empty strings rather than failing.
        val title: String = remoteMessage.data["title"] ?: ""
        val body: String = remoteMessage.data["body"] ?: ""
        val deeplink: String = remoteMessage.data["deeplink"] ?: ""

        // This intent has no SINGLE_TOP flag, unlike the download notification's intent.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(deeplink)
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ORDER)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentIntent(pendingIntent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)

        // The channel must exist before notify on API 26 and above, otherwise the notification is
        // not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ORDER, "channel order", NotificationManager.IMPORTANCE_DEFAULT).apply {
                description = "channel for display order info"
            }
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        val notificationManager = NotificationManagerCompat.from(context)
        // Without the notification permission the method returns silently after building the
        // notification and creating the channel, so nothing is shown and no error is raised.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        notificationManager.notify(NOTIFICATION_ORDER, notificationBuilder.build())
    }
}
