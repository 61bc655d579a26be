/*
 * Tracks file downloads run through PRDownloader, keyed by download link, and publishes their
 * state through LiveData. restore reloads saved models from the repo, republishes the finished
 * ones and restarts interrupted ones. requestDownload starts a transfer and registers its model.
 * The download listeners, toggleDownload and markInstalled all route through updateDownloadState,
 * which rewrites the model, posts the map, refreshes the notification and saves every model.
 * removeDownload cancels the transfer, drops the entry, deletes the file and saves what remains.
 * repo is null until it is set by restore or directly, and saves are skipped while it is null.
 */
package com.sellerel.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Handler
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.lifecycle.MutableLiveData
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.sellerel.MainApplication
import com.sellerel.data.models.Download
import com.sellerel.data.models.Post
import com.sellerel.data.repo.ModAppRepo
import java.io.File

object DownloadManager {

    private const val DOWNLOAD_CACHE_DIR = "apk_downloaded"

    /**
     * Maps each download link to its model. Updates mostly change the map held in value in place,
     * then post it again; postValue is asynchronous, so a read of value just after a post may
     * still see the old map.
     */
    val downloadingInfo = MutableLiveData<HashMap<String, DownloadManagementModel>>()
    /**
     * Emits a model once when its download fails or cannot be restarted.
     */
    val downloadingError = SingleLiveData<DownloadManagementModel>()
    var repo: ModAppRepo? = null
    /**
     * Time of the last accepted state update; it is used to limit progress updates to one per
     * second.
     */
    private var lastUpdateProgress: Long = 0L

    fun restore(repo: ModAppRepo, context: Context) {
        this.repo = repo
        val downloadModels = repo.getDownloadModels()
        val restoredDownloadingModels = ArrayList<DownloadManagementModel>()
        val otherModels = ArrayList<DownloadManagementModel>()

        for (model in downloadModels) {
            // Interrupted downloads are kept out of the map so requestDownload's duplicate check
            // does not skip them when they are restarted.
            if (model.downloadState == DownloadState.DOWNLOADING) {
                restoredDownloadingModels.add(model)
            } else {
                otherModels.add(model)
            }
        }

        val hashMap = hashMapOf<String, DownloadManagementModel>().apply {
            otherModels.forEach {
                val key = it.postDownload.downloadLink.orEmpty()
                // Models with a null or blank link are dropped.
                if (key.isNotBlank()) {
                    this[key] = it
                }
            }
        }

        downloadingInfo.postValue(hashMap)

        restoredDownloadingModels.forEach {
            // Each restart waits 1000 ms on the main looper, after the map posted above has been
            // set. Any exception is reported through downloadingError.
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    requestDownload(it.post, it.postDownload, context)
                } catch (e: Exception) {
                    downloadingError.postValue(it)
                }
            }, 1000)
        }
    }

    fun requestDownload(post: Post, download: Download, context: Context) {
        // A link already in the map is never started twice. A null link passes this check and
        // returns on the next line.
        downloadingInfo.value?.get(download.downloadLink)?.let {
            return
        }

        val downloadLink = download.downloadLink ?: return
        var dirPath = ""
        var filename = ""

        // Links ending in ".apk" go to the app cache directory and need no permission. Any other
        // link goes to the public Downloads folder and returns silently if write permission is
        // missing.
        if (downloadLink.endsWith(".apk")) {
            val downloadDir = File(context.cacheDir.path, DOWNLOAD_CACHE_DIR)
            if (!downloadDir.exists()) {
                downloadDir.mkdirs()
            }
            dirPath = downloadDir.path
            // For example, name "My App" with version "1.0/beta" becomes "My_App_1.0_beta.apk".
            filename = "${download.downloadName}_${download.downloadVersion}.apk"
            filename = filename.replace(' ', '_')
                .replace('/', '_')
                .replace('\\', '_')
        } else {
            // Storage permission check
            if (!isStoragePermissionGranted(context)) {
                return
            }
            dirPath =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)?.path
                    ?: ""
            // Takes the last path segment, so ".../files/a.zip" gives "a.zip".
            filename = downloadLink.split("/").lastOrNull().orEmpty()
        }

        val downloadId = PRDownloader.download(download.downloadLink, dirPath, filename)
            .build()
            .setOnStartOrResumeListener {
                // Only this callback passes post while the state is DOWNLOADING, which is what
                // subscribes to the post's notifications.
                updateDownloadState(context, download, DownloadState.DOWNLOADING, post)
            }
            .setOnPauseListener {
                updateDownloadState(context, download, DownloadState.PAUSE)
            }
            .setOnCancelListener {
                updateDownloadState(context, download, DownloadState.CANCELED)
            }
            .setOnProgressListener {
                // Progress ticks pass isUpdateProgress = true, so updateDownloadState drops those
                // that come within a second of the last update.
                updateDownloadState(
                    context,
                    download,
                    DownloadState.DOWNLOADING,
                    null,
                    it.currentBytes,
                    it.totalBytes,
                    true
                )
            }
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    updateDownloadState(context, download, DownloadState.COMPLETED, post)
                }

                override fun onError(error: com.downloader.Error?) {
                    updateDownloadState(context, download, DownloadState.ERROR)
                }
            })

        // The model is registered only after start() returns. Any callback handled before this
        // entry exists finds no model and is ignored.
        val infoHashMap = downloadingInfo.value ?: HashMap()
        // removeDownload later deletes the file at this path.
        val file = "$dirPath/$filename"
        infoHashMap.put(
            downloadLink,
            DownloadManagementModel(
                post,
                download,
                file,
                downloadId
            )
        )
        downloadingInfo.postValue(infoHashMap)
    }

    fun toggleDownload(context: Context, downloadManagementModel: DownloadManagementModel) {
        // Every state except DOWNLOADING, including COMPLETED or ERROR, leads to resume.
        if (downloadManagementModel.downloadState == DownloadState.DOWNLOADING) {
            PRDownloader.pause(downloadManagementModel.downloadId)
            updateDownloadState(
                context,
                downloadManagementModel.postDownload,
                DownloadState.PAUSE
            )
        } else {
            PRDownloader.resume(downloadManagementModel.downloadId)
            updateDownloadState(
                context,
                downloadManagementModel.postDownload,
                DownloadState.DOWNLOADING
            )
        }
    }

    fun removeDownload(downloadManagementModel: DownloadManagementModel) {
        PRDownloader.cancel(downloadManagementModel.downloadId)
        val infoHashMap = downloadingInfo.value ?: HashMap()
        // Builds a new map without this link instead of removing it in place, then posts it.
        val newInfoHashMap = hashMapOf<String, DownloadManagementModel>()
        infoHashMap.keys.forEach {
            if (it != downloadManagementModel.postDownload.downloadLink) {
                infoHashMap[it]?.let { downloadingModel ->
                    newInfoHashMap[it] = downloadingModel
                }
            }
        }
        downloadingInfo.postValue(newInfoHashMap)

        // Remove File
        val file = File(downloadManagementModel.savedFile)
        if (file.exists()) {
            file.delete()
        }

        // Remove Notification
        NotificationUtils.clearDownloadedNotification(MainApplication.instance, listOf(downloadManagementModel))
        downloadManagementModel.post.id?.let {
            NotificationUtils.removeSubscribeToPostNotification(it)
        }

        // Persists the remaining models, using the same false flag that non-progress updates pass.
        repo?.saveDownloadModels(newInfoHashMap.values.toList(), false)
    }

    fun markInstalled(context: Context, downloadManagementModel: DownloadManagementModel) {
        updateDownloadState(context, downloadManagementModel.postDownload, DownloadState.INSTALLED)
    }

    private fun updateDownloadState(
        context: Context,
        download: Download,
        downloadState: DownloadState,
        post: Post? = null,
        progress: Long? = null,
        totalBytes: Long? = null,
        isUpdateProgress: Boolean = false
    ) {
        val currentTime = System.currentTimeMillis()
        // Only progress updates are throttled. Other state changes always pass but still reset the
        // timer, so a progress tick within a second after one of them is skipped.
        if (currentTime - lastUpdateProgress < 1000L && isUpdateProgress) {
            return
        }
        lastUpdateProgress = currentTime

        val infoHashMap = downloadingInfo.value ?: HashMap()
        val downloadLink = download.downloadLink ?: return
        // Links that are not in the map are ignored.
        val model = infoHashMap[downloadLink] ?: return

        // Update models
        model.downloadState = downloadState
        if (progress != null && totalBytes != null) {
            // Percentage by integer division: 512 of 2048 bytes gives 100 * 512 / 2048 = 25.
            model.progress = (100 * progress / totalBytes).toInt()
        }

        // A failed download is reported and then removed, so the same link can be requested again.
        if (downloadState == DownloadState.ERROR) {
            downloadingError.postValue(model)
            // Remove from hashmap
            infoHashMap.remove(downloadLink)
        } else {
            infoHashMap[downloadLink] = model
        }

        // Add Subscription notification
        if (downloadState == DownloadState.DOWNLOADING) {
            // Subscribes only when a post is passed, which happens on start or resume and not on
            // progress ticks or toggleDownload.
            post?.id?.let { id ->
                NotificationUtils.subscribeToPostNotification(id)
            }
        }

        // Update Hashmap
        downloadingInfo.postValue(infoHashMap)

        // Update Notification
        NotificationUtils.updateDownloadNotification(context, model)

        // Update DB
        repo?.saveDownloadModels(downloadingInfo.value?.values?.toList() ?: listOf(), isUpdateProgress)
    }

    /**
     * Only checks WRITE_EXTERNAL_STORAGE; it never asks for the permission.
     */
    private fun isStoragePermissionGranted(context: Context): Boolean {
        return ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }
}
