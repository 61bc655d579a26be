/*
 * Exercises the search screen, the update and no-connection dialogs, deep-link routing and push
 * notifications under Robolectric. Dialogs are read from what ShadowDialog recorded. Requests and
 * answers go through the server object of AppTest, whose catalogue the update test edits in place
 * between launches. Search steps wait with settle after typing or clearing, so that results and
 * history are in place before the texts are read. Deep links are opened by building
 * DeepLinkHandlerActivity directly and taking the intent it starts.
 */
package com.sellerel.ui

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.airbnb.deeplinkdispatch.DeepLink
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.sellerel.AppTest
import com.sellerel.R
import com.sellerel.ui.download.DownloadActivity
import com.sellerel.ui.home.HomeActivity
import com.sellerel.ui.post.PostActivity
import com.sellerel.ui.search.SearchActivity
import com.sellerel.utils.ModFirebaseMessageService
import com.sellerel.utils.deeplink.DeepLinkHandlerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Search, the update and network dialogs, deep links and push notifications. */
@Config(qualifiers = "w411dp-h2400dp")
class SearchAndLinksTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Gives the most recent dialog Robolectric saw, or null if none was shown. A dialog of another
     * type would throw ClassCastException at the cast.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog?

    private fun AlertDialog.title() = findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text.toString()

    @Test
    fun searchTypesKeepsHistoryAndSearchesHotKeywords() {
        val activity = launch(SearchActivity::class.java, SearchActivity.newStartIntent(app)).get()
        val root = activity.window.decorView
        val shown = texts(root)
        assertTrue(shown.toString(), shown.containsAll(listOf("Hot search", "action", "tools", "offline")))
        assertFalse(shown.contains("arcade"))

        val field = activity.findViewById<EditText>(R.id.etSearch)
        field.setText("racer")
        // Waits so the search started by typing can finish before the results are read.
        settle(800)
        assertTrue(texts(root).contains("Sky Racer"))
        click(root, "Sky Racer")
        assertEquals(102L, shadowOf(activity).nextStartedActivity.getLongExtra("EXT_POST_ID", -1))
        settle(3000)

        field.setText("zzz")
        settle(800)
        assertTrue(texts(root).contains("Oops, no result found"))
        activity.findViewById<android.view.View>(R.id.ivClear).performClick()
        settle(3500)
        assertEquals("", field.text.toString())
        assertTrue(texts(root).containsAll(listOf("History", "zzz", "racer", "Hot search")))
        // History is newest first: zzz, searched after racer, appears above it.
        assertTrue(texts(root).indexOf("zzz") < texts(root).indexOf("racer"))
        // findViewsWithText matches substrings regardless of case, so the filter keeps only the
        // view whose text is exactly racer, not Sky Racer. Its parent row holds the remove icon.
        val racer = ArrayList<android.view.View>().also { root.findViewsWithText(it, "racer", android.view.View.FIND_VIEWS_WITH_TEXT) }
            .first { (it as TextView).text.toString() == "racer" }
        (racer.parent as android.view.View).findViewById<android.view.View>(R.id.ivRemove).performClick()
        settle(300)
        // The slice skips the History header and the one text right after it, leaving only the
        // history rows. With racer removed, only zzz remains.
        assertEquals(listOf("zzz"), texts(root).let { it.subList(it.indexOf("History") + 2, it.indexOf("Hot search")) })

        // Tapping a hot keyword fills the field with it and runs that search.
        click(root, "puzzle")
        assertEquals("puzzle", field.text.toString())
        assertTrue(texts(root).containsAll(listOf("Block Puzzle", "Puzzle App 25")))
        activity.findViewById<android.view.View>(R.id.ivClear).performClick()
        settle(3500)
        // Clearing all history removes the History header along with the rows.
        click(root, "Clear all")
        assertFalse(texts(root).contains("History"))
    }

    @Test
    fun newerVersionShowsTheUpdateDialogAndAForcedOneClosesTheScreen() {
        launch(HomeActivity::class.java, Intent(app, HomeActivity::class.java))
        assertNull(latestDialog())

        // Raising version_code to 10 makes the served latest version newer than the app, so the
        // next launch shows the update dialog.
        server.catalogue.getAsJsonObject("latest_version").addProperty("version_code", 10)
        val activity = launch(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).get()
        val dialog = latestDialog()!!
        assertTrue(dialog.isShowing)
        assertEquals("Update available", dialog.title())

        // Only screens launched after this change see the forced flag. The HomeActivity opened
        // before it stays open, as the last check confirms.
        server.catalogue.getAsJsonObject("latest_version").addProperty("should_force_update", true)
        val forced = launch(PostActivity::class.java, PostActivity.newStartIntent(app, 101)).get()
        val forcedDialog = latestDialog()!!
        // A forced dialog cannot be dismissed with back or outside taps.
        assertFalse(shadowOf(forcedDialog).isCancelable)
        // The positive button opens the market page for this package and finishes only the screen
        // that showed the dialog.
        forcedDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(300)
        assertEquals("market://details?id=${app.packageName}", shadowOf(forced).nextStartedActivity.dataString)
        assertTrue(forced.isFinishing)
        assertFalse(activity.isFinishing)
        server.catalogue.getAsJsonObject("latest_version").addProperty("version_code", 9)
    }

    @Test
    fun failedRequestShowsOneNoConnectionDialogWhoseCancelReloads() {
        // The load of post 9999 fails. Exactly one no-connection dialog and exactly one request
        // must follow.
        launch(PostActivity::class.java, PostActivity.newStartIntent(app, 9999))
        // getShownDialogs keeps every dialog shown so far, so the title filter would also count a
        // duplicate.
        val dialogs = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
            .filter { it.title() == "Oops, no connection" }
        assertEquals(1, dialogs.size)
        assertEquals(1, server.requests.count { it.endsWith("v2/posts/9999") })
        // The negative button sends the same request again, which brings the count to two.
        dialogs.single().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settle()
        assertEquals(2, server.requests.count { it.endsWith("v2/posts/9999") })
    }

    @Test
    fun linksReachTheirScreensWithTheirParameters() {
        // Builds the handler through its whole lifecycle with a VIEW intent for the link. It must
        // finish after routing, and the intent it started is returned.
        fun open(link: String): Intent {
            val handler = Robolectric.buildActivity(DeepLinkHandlerActivity::class.java,
                Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
            assertTrue(handler.isFinishing)
            return shadowOf(handler).nextStartedActivity
        }
        // A link with no path leads to the home screen.
        assertEquals(HomeActivity::class.java.name, open("appscheme://apps.example").component!!.className)

        val post = open("appscheme://apps.example/post/103")
        assertEquals(PostActivity::class.java.name, post.component!!.className)
        // Launching the routed intent shows that the id 103 from the path reached PostActivity.
        val postScreen = launch(PostActivity::class.java, post).get()
        assertTrue(texts(postScreen.window.decorView).contains("Block Puzzle MOD"))

        val download = open("appscheme://apps.example/download?downloading=false&installRequestId=7")
        assertEquals(DownloadActivity::class.java.name, download.component!!.className)
        // DeepLinkDispatch marks routed intents with IS_DEEP_LINK and passes query parameters as
        // string extras, so downloading arrives as the string false rather than a boolean.
        assertTrue(download.getBooleanExtra(DeepLink.IS_DEEP_LINK, false))
        assertEquals("false", download.getStringExtra(DownloadActivity.DEEP_LINK_PARAMS_DOWNLOADING))
        assertEquals("7", download.getStringExtra(DownloadActivity.DEEP_LINK_PARAMS_INSTALL_REQUEST_ID))

        // Only the handler activity declares a filter for this scheme and host.
        val filters = app.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse("appscheme://apps.example/post/1")), 0)
        assertEquals(DeepLinkHandlerActivity::class.java.name, filters.single().activityInfo.name)
    }

    @Test
    fun pushMessagesShowTheirNotificationAndTopicsFollowTheSavedFlags() {
        launch(HomeActivity::class.java, Intent(app, HomeActivity::class.java))
        // Launching home subscribes to the topics all and version_1.0.9. The FirebaseMessaging
        // class used here keeps subscriptions in its topics set.
        assertTrue(FirebaseMessaging.getInstance().topics.containsAll(listOf("all", "version_1.0.9")))

        // Granted first because the service posts a notification, which on Android 13 and later
        // needs this permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(ModFirebaseMessageService::class.java).create().get()
        // Calls the service directly with a data-only message carrying title, body and deeplink.
        service.onMessageReceived(RemoteMessage(mapOf("title" to "New app", "body" to "Try it", "deeplink" to "appscheme://apps.example/post/104")))
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.last()
        assertEquals("New app", notification.extras.getCharSequence("android.title").toString())
        // The body is read from the big-text extra, so the notification uses the big-text style.
        assertEquals("Try it", notification.extras.getCharSequence("android.bigText").toString())
        // savedIntent is the intent wrapped by the notification's PendingIntent, so tapping it
        // would open the post link.
        assertEquals("appscheme://apps.example/post/104", shadowOf(notification.contentIntent).savedIntent.dataString)
    }
}
