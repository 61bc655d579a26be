/*
 * Drives the post screen for post 101 under Robolectric, launching it and reading its texts
 * through the launch, texts and click helpers of AppTest. The first test checks the details and
 * the slider's page count, and opens the See more and Mod info sections. It then follows a
 * recommended post, the store icon and the Download button, checking the intent or fragment each
 * one produces. The second test starts the screen with no post id and expects it to finish.
 */
package com.sellerel.ui

import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.denzcoskun.imageslider.ImageSlider
import com.sellerel.AppTest
import com.sellerel.R
import com.sellerel.ui.post.PostActivity
import com.sellerel.ui.post.fragments.DownloadOptionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The post screen. */
@Config(qualifiers = "w411dp-h2400dp")
class PostTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun postScreenShowsItsDetailsAndOpensWhatItLinks() {
        val activity = launch(PostActivity::class.java, PostActivity.newStartIntent(app, 101)).get()
        val root = activity.window.decorView
        val shown = texts(root)
        assertTrue(shown.toString(), shown.containsAll(listOf("Action Hero MOD", "Latest version: 1.1.0", "MOD: Unlimited coins",
            "Sellerel Studio", "Action", "11 MB", "02/11/2026", "Description", "Mod info", "See more", "Recommended for you")))
        assertTrue(shown.any { it.startsWith("Action Hero is a sample action app") })
        // Relies on the slider keeping its ViewPager as child 0. The count is the size of the list
        // given to setImageList.
        val slider = activity.findViewById<ImageSlider>(R.id.imageSlider).getChildAt(0) as ViewPager
        assertEquals(3, slider.adapter!!.count)

        click(root, "See more")
        assertTrue(texts(root).contains("See less"))
        click(root, "Mod info")
        assertTrue(texts(root).any { it.startsWith("Unlimited coins, no ads.") })

        click(root, "Sky Racer")
        // nextStartedActivity removes and returns the oldest unread start, so each check consumes
        // one start in click order.
        assertEquals(102L, shadowOf(activity).nextStartedActivity.getLongExtra("EXT_POST_ID", -1))
        activity.findViewById<android.view.View>(R.id.ivPlayStore).performClick()
        shadowOf(activity).nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://store.example/apps/action-hero", it.dataString)
        }
        click(root, "Download")
        assertTrue(activity.supportFragmentManager.fragments.any { it is DownloadOptionsFragment })
    }

    @Test
    fun missingPostClosesTheScreen() {
        // Without the post id extra the screen has nothing to load and finishes during launch.
        val activity = launch(PostActivity::class.java, Intent(app, PostActivity::class.java)).get()
        assertTrue(activity.isFinishing)
    }
}
