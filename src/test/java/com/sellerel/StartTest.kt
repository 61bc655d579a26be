package com.sellerel

import android.content.Intent
import com.sellerel.ui.home.HomeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class StartTest : AppTest() {
    @Test
    fun launcherOpensHomeWithTabsAndBanners() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MainApplication)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertTrue(intent.component!!.className == HomeActivity::class.java.name)

        val shown = texts(launch(HomeActivity::class.java, intent).get().window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Games", "Apps", "Action Hero", "Popular games")))
    }
}
