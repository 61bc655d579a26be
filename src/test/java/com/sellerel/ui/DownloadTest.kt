/*
 * Tests downloads from start to finish: the download options on the post screen, DownloadManager's
 * downloads with their files, notifications, Firebase topics and saved state, restoring saved
 * downloads, and the download management screen with its deep link. DownloadManager is a shared
 * object. Its `downloadingInfo` LiveData maps each download link to its model, and `model` reads
 * from it. Tests either wait for a state with settleUntil or set `downloadingInfo` directly to
 * start a screen with finished downloads. The @Before step clears FileProvider's static cache so
 * that file URIs are built from the running test's folders.
 */
package com.sellerel.ui

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.viewpager.widget.ViewPager
import com.airbnb.deeplinkdispatch.DeepLink
import com.google.firebase.messaging.FirebaseMessaging
import com.sellerel.AppTest
import com.sellerel.R
import com.sellerel.data.models.Download
import com.sellerel.data.models.Post
import com.sellerel.data.repo.ModAppRepo
import com.sellerel.ui.download.DownloadActivity
import com.sellerel.ui.download.fragments.DownloadFragment
import com.sellerel.ui.post.PostActivity
import com.sellerel.ui.post.fragments.DownloadOptionsFragment
import com.sellerel.utils.DownloadManagementModel
import com.sellerel.utils.DownloadManager
import com.sellerel.utils.DownloadState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Download options, downloads and the download management screen. */
@Config(qualifiers = "w411dp-h2400dp")
class DownloadTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val repo get() = GlobalContext.get().get<ModAppRepo>()
    /**
     * The shadow of the system notification manager, so tests can list posted notifications or
     * look one up by id.
     */
    private val notificationManager get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    private val notifications get() = notificationManager.allNotifications

    /** A post's download as PostViewModel tags it with the app's name and version. */
    private fun download(postId: Long, index: Int): Pair<Post, Download> {
        val post = repo.getPostDetails(postId).blockingGet()
        val version = post.versionDownload!![0]
        // apply changes the repo's own Download object. The expected file names come from these
        // two fields, for example "Sky Racer" with 1.2.0 gives Sky_Racer_1.2.0.apk.
        return post to version.downloads!![index].apply { downloadName = post.name; downloadVersion = version.version }
    }

    /** FileProvider keeps its paths across tests, each of which has its own data folder. */
    @Before
    fun forgetFileProviderPaths() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** The shown views with this id under root, in layout order. */
    private fun shown(root: android.view.View, id: Int): List<android.view.View> =
        listOfNotNull(root.takeIf { it.id == id && it.isShown }) +
            ((root as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shown(group.getChildAt(it), id) } } ?: emptyList())

    /**
     * Gives null while no map has been published, or when the link has no entry.
     */
    private fun model(link: String?) = DownloadManager.downloadingInfo.value?.get(link)

    @Test
    fun downloadOptionsFollowEachDownloadsState() {
        val activity = launch(PostActivity::class.java, PostActivity.newStartIntent(app, 101, showDownload = true)).get()
        val root = activity.supportFragmentManager.fragments.filterIsInstance<DownloadOptionsFragment>().single().requireView()
        assertTrue(texts(root).containsAll(listOf("1.1.0", "1.0.0")))
        // The file rows stay hidden until their version is opened.
        assertFalse(texts(root).contains("APK (120 KB)"))
        click(root, "1.1.0")
        assertTrue(texts(root).containsAll(listOf("Latest version", "APK (120 KB)", "OBB (80 KB)")))

        // The short settle returns while the download is still running, so it can be paused below.
        click(root, "APK (120 KB)", settleMillis = 50)
        settleUntil { texts(root).contains("Downloading") }
        // Clicking a running download pauses it, and its label becomes "Resume".
        click(root, "Downloading", settleMillis = 50)
        assertTrue(texts(root).contains("Resume"))
        click(root, "Resume")
        settleUntil { texts(root).contains("Open") }
        val saved = File(app.cacheDir, "apk_downloaded/Action_Hero_1.1.0.apk")
        // 120 × 1024 = 122880 bytes, the size in the "APK (120 KB)" label.
        assertEquals(122880L, saved.length())
        // Checks every byte, not just the length, so data written at the wrong offset after the
        // pause and resume fails the test.
        assertTrue(saved.readBytes().withIndex().all { (i, b) -> b == (i % 251).toByte() })

        click(root, "Open")
        assertEquals("application/vnd.android.package-archive", shadowOf(activity).nextStartedActivity.type)
        // Starting the installer marks the row as installed.
        assertTrue(texts(root).contains("Installed"))
        click(root, "1.1.0")
        // Opening the version again rebuilds the rows, and the label is gone.
        assertFalse(texts(root).contains("Installed"))
    }

    @Test
    fun downloadsEndInTheirFolderWithNotificationSavedStateAndTopic() {
        // Without this permission the notification checks below would find nothing posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val (post, apk) = download(102, 0)
        DownloadManager.requestDownload(post, apk, app)
        settleUntil { model(apk.downloadLink)?.downloadState == DownloadState.COMPLETED }
        val done = model(apk.downloadLink)!!
        assertEquals(File(app.cacheDir, "apk_downloaded/Sky_Racer_1.2.0.apk").path, done.savedFile)
        // Downloading a post subscribes to a topic named after its id.
        assertTrue("posts_102" in FirebaseMessaging.getInstance().topics)
        assertEquals(DownloadState.COMPLETED, repo.getDownloadModels().single().downloadState)
        val notification = notifications.last()
        assertTrue(notification.extras.getCharSequence("android.bigText").toString().endsWith("Download completed"))
        // The notification's tap target carries the download's id as installRequestId. The last
        // test opens the download screen through this same kind of link.
        assertEquals("appscheme://apps.example/download?downloading=false&installRequestId=${done.downloadId}",
            shadowOf(notification.contentIntent).savedIntent.dataString)

        val (_, obb) = download(102, 1)
        DownloadManager.requestDownload(post, obb, app)
        // Without storage permission, the OBB request creates no model at all.
        assertNull(model(obb.downloadLink))
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        DownloadManager.requestDownload(post, obb, app)
        settleUntil { model(obb.downloadLink)?.downloadState == DownloadState.COMPLETED }
        val public = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // OBB data goes to the public Downloads folder, not the cache. 80 × 1024 = 81920 bytes.
        assertEquals(81920L, File(public, "sky-racer-1.2.0-data.zip").length())
    }

    @Test
    fun failedAndRemovedDownloadsLeaveNothingBehind() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val (post, apk) = download(103, 0)
        // Same download, but pointing at a file the server does not have, so the request fails.
        val missing = apk.copy(downloadLink = server.baseUrl + "files/missing.apk")
        DownloadManager.requestDownload(post, missing, app)
        settleUntil { DownloadManager.downloadingError.value?.postDownload == missing }
        // A failed download leaves no entry behind.
        assertNull(model(missing.downloadLink))
        assertTrue(notifications.last().extras.getCharSequence("android.bigText").toString().endsWith("Download failed"))

        settle(1100)
        DownloadManager.requestDownload(post, apk, app)
        // Waits only for the download to start, so the removal below happens while it is still
        // running.
        settleUntil { model(apk.downloadLink)?.downloadState == DownloadState.DOWNLOADING }
        assertTrue("posts_103" in FirebaseMessaging.getInstance().topics)
        val downloading = model(apk.downloadLink)!!.downloadId
        // The notification's id is the download id.
        assertNotNull(notificationManager.getNotification(downloading))
        // Removal must cancel the notification, delete the partial file, drop the topic and clear
        // the saved list.
        DownloadManager.removeDownload(model(apk.downloadLink)!!)
        settle(800)
        assertNull(model(apk.downloadLink))
        assertNull(notificationManager.getNotification(downloading))
        assertFalse(File(app.cacheDir, "apk_downloaded/Block_Puzzle_1.3.0.apk").exists())
        assertFalse("posts_103" in FirebaseMessaging.getInstance().topics)
        assertTrue(repo.getDownloadModels().isEmpty())
    }

    @Test
    fun savedDownloadsAreRequestedAgainAtStart() {
        val (post, apk) = download(104, 0)
        val (_, obb) = download(104, 1)
        repo.saveDownloadModels(listOf(
            DownloadManagementModel(post, apk, "/a.apk", 1, 50, DownloadState.DOWNLOADING),
            DownloadManagementModel(post, obb, "/b.zip", 2, 100, DownloadState.COMPLETED)), false)
        // Reads the saved models and requests again the one that had not finished.
        DownloadManager.restore(repo, app)
        settleUntil { model(apk.downloadLink)?.downloadState == DownloadState.COMPLETED }
        assertEquals(DownloadState.COMPLETED, model(obb.downloadLink)!!.downloadState)
        // The unfinished APK is fetched exactly once, and the completed OBB keeps its state.
        assertEquals(1, server.requests.count { it.endsWith(apk.downloadLink!!.substringAfterLast("/")) })
    }

    @Test
    fun downloadScreenTabsRowsAndActions() {
        val (post, apk) = download(105, 0)
        val (_, obb) = download(106, 1)
        // A real file, so the removal below can be checked on disk.
        val apkFile = File(app.cacheDir, "apk_downloaded/done.apk").apply { parentFile!!.mkdirs() }.apply { writeText("apk") }
        // Sets the finished downloads directly, with no network download.
        DownloadManager.downloadingInfo.value = hashMapOf(
            apk.downloadLink!! to DownloadManagementModel(post, apk, apkFile.path, 7, 100, DownloadState.COMPLETED),
            obb.downloadLink!! to DownloadManagementModel(post, obb, "/b.zip", 8, 100, DownloadState.COMPLETED))
        val activity = launch(DownloadActivity::class.java, DownloadActivity.getStartIntent(app, true)).get()
        val root = activity.window.decorView
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(0, pager.currentItem)
        // The downloading tab is empty and shows its empty text.
        assertTrue(texts(root).containsAll(listOf("Downloading", "Finished", "No downloads yet")))

        click(root, "Finished")
        assertEquals(1, pager.currentItem)
        val finished = texts(root)
        assertTrue(finished.toString(), finished.any { it.startsWith("Note: if the app does not install") })
        assertTrue(finished.containsAll(listOf("Version 1.5.0 - Mod APK", "Version 1.6.0 - Game data")))

        val rows = activity.supportFragmentManager.fragments.filterIsInstance<DownloadFragment>()
            .single { it.arguments?.getBoolean("ARG_IS_DOWNLOADING") == false }.requireView()
        val indicators = shown(rows, R.id.ivInstallIndicator)
        // One indicator for each of the two finished rows.
        assertEquals(2, indicators.size)
        indicators.forEach { it.performClick(); settle(300) }
        // Takes all started intents, since their order is not checked.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        // The APK opens the package installer. The OBB opens the system's downloads view.
        assertEquals(setOf("application/vnd.android.package-archive", android.app.DownloadManager.ACTION_VIEW_DOWNLOADS),
            started.map { it.type ?: it.action }.toSet())
        assertEquals(DownloadState.INSTALLED, model(apk.downloadLink)!!.downloadState)

        // Removing both rows deletes the APK file and empties the list.
        shown(rows, R.id.ivRemoveDownload).forEach { it.performClick(); settle(300) }
        assertFalse(apkFile.exists())
        assertTrue(texts(rows).contains("No downloads yet"))
    }

    @Test
    fun completedDownloadsLinkStartsItsInstallerOnce() {
        val (post, apk) = download(107, 0)
        val file = File(app.cacheDir, "apk_downloaded/linked.apk").apply { parentFile!!.mkdirs() }.apply { writeText("apk") }
        DownloadManager.downloadingInfo.value = hashMapOf(apk.downloadLink!! to DownloadManagementModel(post, apk, file.path, 42, 100, DownloadState.COMPLETED))
        val intent = Intent(app, DownloadActivity::class.java)
            .putExtra(DeepLink.IS_DEEP_LINK, true)
            .putExtra(DownloadActivity.DEEP_LINK_PARAMS_DOWNLOADING, "false")
            .putExtra(DownloadActivity.DEEP_LINK_PARAMS_INSTALL_REQUEST_ID, "42")
        val activity = launch(DownloadActivity::class.java, intent).get()
        // downloading = "false" opens the Finished tab.
        assertEquals(1, activity.findViewById<ViewPager>(R.id.viewPager).currentItem)
        // Install request id 42 matches the model's id, so its installer starts right away.
        assertEquals("application/vnd.android.package-archive", shadowOf(activity).nextStartedActivity.type)
        // Assigning the same value again notifies observers once more. No second start shows that
        // the request is handled only once.
        DownloadManager.downloadingInfo.value = DownloadManager.downloadingInfo.value
        settle()
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
