package com.sellerel

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sellerel.di.PROPERTY_BASE_URL
import com.sellerel.stubs.ApiStubServer
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs the app as MainApplication joins it, against the API stand-in, which is started before the
 * application so that Retrofit is built on its address.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        lateinit var server: ApiStubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ApiStubServer().start()
            System.setProperty(PROPERTY_BASE_URL, server.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /** Lets the application's start finish (restored downloads are posted) and forgets its requests. */
    @Before
    fun clearRequests() {
        settle(100)
        server.requests.clear()
    }

    private val launched = ArrayList<ActivityController<*>>()

    /** Ends the test's screens, so that none of them still observes the app's downloads, then Koin. */
    @After
    fun stopApp() {
        launched.forEach { it.pause().stop().destroy() }
        GlobalContext.stopKoin()
    }

    /** Lets requests finish and the main looper run what they posted, its clock going with ours. */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            Thread.sleep(25)
        }
    }

    /** Settles until the condition holds, for at most ten seconds. */
    fun settleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) settle(50)
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also {
            launched.add(it)
            settle()
        }

    /** Clicks the first (or last) shown view with this text, or the nearest ancestor that takes clicks. */
    fun click(root: View, text: String, last: Boolean = false, settleMillis: Long = 1500) {
        val found = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
            .filter { it.isShown && (it as TextView).text.toString() == text }
        var view: View = if (last) found.last() else found.first()
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        settle(settleMillis)
    }

    /** The texts of the shown text views, in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
