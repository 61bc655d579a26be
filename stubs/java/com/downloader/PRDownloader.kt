/*
 * Stand-in for the PRDownloader library, which the registry does not serve: only the members that
 * MainApplication and DownloadManager call. Downloads are real: HTTP to the given file, with
 * progress, pause (the partial file stays), resume (an HTTP Range request from the partial file's
 * length), cancel and errors, each callback posted on the main thread.
 */
package com.downloader

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

object PRDownloader {
    private val executor = Executors.newCachedThreadPool()
    internal val main = Handler(Looper.getMainLooper())
    private val requests = ConcurrentHashMap<Int, DownloadRequest>()

    /**
     * Both arguments are ignored and nothing is set up here, whereas the library's initialize
     * prepares its download queue and settings from them.
     */
    fun initialize(context: Context, config: PRDownloaderConfig) {}

    fun download(url: String?, dirPath: String, fileName: String) = DownloadRequestBuilder(url.orEmpty(), dirPath, fileName)

    fun pause(downloadId: Int) {
        requests[downloadId]?.status = Status.PAUSED
    }

    fun resume(downloadId: Int) {
        val request = requests[downloadId] ?: return
        if (request.status == Status.PAUSED) run(request)
    }

    fun cancel(downloadId: Int) {
        requests[downloadId]?.status = Status.CANCELLED
    }

    internal fun start(request: DownloadRequest): Int {
        requests[request.id] = request
        run(request)
        return request.id
    }

    private fun run(request: DownloadRequest) {
        request.status = Status.RUNNING
        val generation = ++request.generation
        executor.execute { request.download(generation) }
    }

    internal fun finished(request: DownloadRequest) {
        requests.remove(request.id)
    }
}

/**
 * Only three states exist here, set by pause, cancel and run. The library's Status also has
 * QUEUED, COMPLETED, FAILED and UNKNOWN.
 */
enum class Status { RUNNING, PAUSED, CANCELLED }

class PRDownloaderConfig private constructor() {
    class Builder {
        /**
         * The flag is dropped: requests live only in the in-memory map. The library, with its
         * database enabled, keeps download state so a download can resume after the process
         * restarts.
         */
        fun setDatabaseEnabled(enabled: Boolean) = this
        fun build() = PRDownloaderConfig()
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class Progress(@JvmField val currentBytes: Long, @JvmField val totalBytes: Long)

class Error(val isServerError: Boolean, val isConnectionError: Boolean, val message: String?)

interface OnDownloadListener {
    fun onDownloadComplete()
    fun onError(error: Error?)
}

fun interface OnStartOrResumeListener { fun onStartOrResume() }
fun interface OnPauseListener { fun onPause() }
fun interface OnCancelListener { fun onCancel() }
fun interface OnProgressListener { fun onProgress(progress: Progress) }

class DownloadRequestBuilder(private val url: String, private val dirPath: String, private val fileName: String) {
    /** The same URL, folder and file name always give the same id, in every process. */
    fun build() = DownloadRequest(url, File(dirPath, fileName), "$url|$dirPath|$fileName".hashCode())
}

class DownloadRequest(private val url: String, private val file: File, val id: Int) {
    @Volatile
    var status = Status.RUNNING

    /** Counts the runs; a run left behind by a quick pause and resume stops quietly. */
    @Volatile
    var generation = 0
    private var onStartOrResume: OnStartOrResumeListener? = null
    private var onPause: OnPauseListener? = null
    private var onCancel: OnCancelListener? = null
    private var onProgress: OnProgressListener? = null
    private var listener: OnDownloadListener? = null

    fun setOnStartOrResumeListener(l: OnStartOrResumeListener) = apply { onStartOrResume = l }
    fun setOnPauseListener(l: OnPauseListener) = apply { onPause = l }
    fun setOnCancelListener(l: OnCancelListener) = apply { onCancel = l }
    fun setOnProgressListener(l: OnProgressListener) = apply { onProgress = l }

    fun start(listener: OnDownloadListener): Int {
        this.listener = listener
        return PRDownloader.start(this)
    }

    internal fun download(run: Int) {
        try {
            file.parentFile?.mkdirs()
            val from = if (file.exists()) file.length() else 0L
            val connection = URL(url).openConnection() as HttpURLConnection
            if (from > 0) connection.setRequestProperty("Range", "bytes=$from-")
            if (connection.responseCode !in 200..299) {
                return fail(Error(true, false, "HTTP ${connection.responseCode}"))
            }
            post { onStartOrResume?.onStartOrResume() }
            val resumed = connection.responseCode == 206
            val total = connection.contentLengthLong + if (resumed) from else 0L
            var done = if (resumed) from else 0L
            connection.inputStream.use { input ->
                FileOutputStream(file, resumed).use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        if (run != generation) return
                        when (status) {
                            Status.PAUSED -> return post { onPause?.onPause() }
                            Status.CANCELLED -> {
                                file.delete()
                                PRDownloader.finished(this)
                                return post { onCancel?.onCancel() }
                            }
                            Status.RUNNING -> {}
                        }
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        val progress = Progress(done, total)
                        post { onProgress?.onProgress(progress) }
                    }
                }
            }
            PRDownloader.finished(this)
            post { listener?.onDownloadComplete() }
        } catch (e: Exception) {
            fail(Error(false, true, e.message))
        }
    }

    private fun fail(error: Error) {
        PRDownloader.finished(this)
        post { listener?.onError(error) }
    }

    private fun post(block: () -> Unit) {
        PRDownloader.main.post(block)
    }
}
