/*
 * UI tests for browsing: the home screen, the content of a home category tab, the collection
 * screen and the category screen. Each launches an activity with Robolectric on a tall screen so
 * that long lists lay out many rows. It clicks by visible text, reads the next started intent
 * through its shadow, and counts the URLs in `server.requests` to see which pages were fetched.
 * `refresh` fires a pull-to-refresh without a gesture. `without` makes one part of the catalogue
 * fail for the length of a block, so that retries after failures can be checked.
 */
package com.sellerel.ui

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.sellerel.AppTest
import com.sellerel.R
import com.sellerel.data.models.Collection
import com.sellerel.ui.category.CategoryActivity
import com.sellerel.ui.category.fragments.SubCategoryFragment
import com.sellerel.ui.collection.CollectionActivity
import com.sellerel.ui.download.DownloadActivity
import com.sellerel.ui.home.HomeActivity
import com.sellerel.ui.home.fragments.CategoryDetailsFragment
import com.sellerel.ui.post.PostActivity
import com.sellerel.ui.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Home, a category's content, the collection and category screens. */
@Config(qualifiers = "w411dp-h2400dp")
class BrowseTest : AppTest() {
    /**
     * Read again at each use, so it always gives the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun home() = launch(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).get()

    private fun refresh(layout: SwipeRefreshLayout) {
        // The listener is private to SwipeRefreshLayout, so reflection reads it and calls it the
        // way a finished pull gesture would.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Lets the requests started by the refresh and the redraw that follows complete before the
        // caller checks anything.
        settle()
    }

    /** Runs block while the requests that read this part of the stand-in's catalogue fail. */
    private fun without(part: String, block: () -> Unit) {
        val saved = server.catalogue.remove(part)
        try {
            block()
        } finally {
            server.catalogue.add(part, saved)
        }
    }

    @Test
    fun homeBannersTabsAndButtonsOpenTheirScreens() {
        val activity = home()
        val root = activity.window.decorView
        click(root, "Action Hero")
        shadowOf(activity).nextStartedActivity.let {
            assertEquals(PostActivity::class.java.name, it.component!!.className)
            // The banner opens post 101 with the download options closed.
            assertEquals(101L, it.getLongExtra("EXT_POST_ID", -1))
            assertFalse(it.getBooleanExtra("EXT_SHOW_DOWNLOAD", false))
        }
        click(root, "Install")
        // The Install button opens the same screen, but with its download options shown.
        assertTrue(shadowOf(activity).nextStartedActivity.getBooleanExtra("EXT_SHOW_DOWNLOAD", false))

        val pager = activity.findViewById<ViewPager>(R.id.vpHome)
        click(root, "Apps")
        // Clicking the "Apps" tab title moves the pager to the second page.
        assertEquals(1, pager.currentItem)
        pager.currentItem = 0
        settle()
        assertTrue(texts(root).containsAll(listOf("Popular games", "New games")))

        activity.findViewById<android.view.View>(R.id.ivSearch).performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<android.view.View>(R.id.ivDownload).performClick()
        assertEquals(DownloadActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun categoryContentOpensCollectionsAndCategoriesAndSwitchesTabs() {
        val activity = home()
        val root = activity.window.decorView
        assertTrue(texts(root).containsAll(listOf("Popular games", "New games", "Games", "Action", "Puzzle")))

        // Opens the first "Show all" on the page, which belongs to "Popular games". The collection
        // travels as a Parcelable extra.
        click(root, "Show all")
        val collection = shadowOf(activity).nextStartedActivity
        assertEquals(CollectionActivity::class.java.name, collection.component!!.className)
        assertEquals("Popular games", collection.getParcelableExtra<Collection>("EXT_COLLECTION")!!.title)

        val page = activity.supportFragmentManager.fragments.filterIsInstance<CategoryDetailsFragment>().first().requireView()
        click(page, "Action")
        assertEquals(11L, shadowOf(activity).nextStartedActivity.getLongExtra("EXT_CATEGORY_ID", -1))

        val list = page.findViewById<RecyclerView>(R.id.rvCategoryDetails)
        // Scrolling to the last row makes the tab row and its posts bind at the bottom of the
        // list.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        settle()
        assertFalse(texts(page).contains("Puzzle App 25"))
        // "Puzzle" appears both as a category and as a tab, and last = true picks the lower one,
        // the tab.
        click(page, "Puzzle", last = true)
        assertTrue(texts(page).toString(), texts(page).contains("Puzzle App 25"))
        // Selecting the tab loads the first page of category 12 exactly once.
        assertEquals(1, server.requests.count { it.contains("category=12") && it.contains("page=1") })
        assertEquals(server.requests.toString(), 1, server.requests.count { it.contains("category=11") && it.contains("page=2") })

        // A failed page is asked for again when its post is reached again.
        val details = activity.supportFragmentManager.fragments.filterIsInstance<CategoryDetailsFragment>().first()
        val action = Collection(0, "Action", "action", params = hashMapOf("category" to "11"))
        // 99 stands for the index of the last visible post. This request fails because the "posts"
        // part is removed.
        without("posts") { details.onLastItemVisible(99, action); settle() }
        val failed = server.requests.count { it.contains("category=11") && it.contains("limit=30") }
        details.onLastItemVisible(99, action)
        settle()
        // Calling again for the same post must make exactly one more request, so a failed page is
        // not marked as loaded.
        assertEquals(failed + 1, server.requests.count { it.contains("category=11") && it.contains("limit=30") })
    }

    @Test
    fun collectionPagesRefreshesAndClosesWithoutItsExtra() {
        val collection = Collection(title = "Popular games", params = hashMapOf("collection" to "popular"))
        val controller = launch(CollectionActivity::class.java, CollectionActivity.newStartIntent(app, collection))
        val activity = controller.get()
        val root = activity.window.decorView
        assertTrue(texts(root).containsAll(listOf("Popular games", "Action Hero")))

        activity.onLastItemVisible(29)
        // A second call for the same last item must not ask for page 2 again.
        activity.onLastItemVisible(29)
        settle()
        assertEquals(1, server.requests.count { it.contains("page=2") })
        // "Tools App 35" is the last of 35 posts and is only on page 2.
        assertTrue(texts(root).contains("Tools App 35"))
        // Index 34 is the last of the 35 posts now shown, so page 3 is asked for once.
        activity.onLastItemVisible(34)
        settle()
        assertEquals(1, server.requests.count { it.contains("page=3") })

        refresh(activity.findViewById(R.id.swipeRefreshLayout))
        // The refresh asks for page 1 again and drops the rows from later pages.
        assertEquals(2, server.requests.count { it.contains("collection=popular") && it.contains("page=1") })
        assertFalse(texts(root).contains("Tools App 35"))
        // After the refresh, page 2 is needed again. The first try fails, and the next call must
        // retry it once.
        without("posts") { activity.onLastItemVisible(29); settle() }
        val failed = server.requests.count { it.contains("page=2") }
        activity.onLastItemVisible(29)
        settle()
        assertEquals(failed + 1, server.requests.count { it.contains("page=2") })

        val empty = launch(CollectionActivity::class.java, Intent(app, CollectionActivity::class.java)).get()
        // Without its collection extra, the activity finishes itself at start.
        assertTrue(empty.isFinishing)
    }

    @Test
    fun categoryScreenShowsItsDetailsCollectionsAndSubCategories() {
        val activity = launch(CategoryActivity::class.java, CategoryActivity.getStartIntent(app, 10)).get()
        val root = activity.window.decorView
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Games", "Action games", "Puzzle games", "Action", "Puzzle", "Action Hero")))

        click(root, "Puzzle")
        // The sub-category tab drives the pager, so clicking "Puzzle" shows the second page.
        assertEquals(1, activity.findViewById<ViewPager>(R.id.vpCatSubTab).currentItem)
        assertTrue(texts(root).contains("Puzzle App 25"))

        val subCategory = activity.supportFragmentManager.fragments.filterIsInstance<SubCategoryFragment>().first()
        without("posts") { subCategory.onLastItemVisible(29); settle() }
        val failed = server.requests.count { it.contains("category=11") && it.contains("limit=30") }
        subCategory.onLastItemVisible(29)
        settle()
        assertEquals(failed + 1, server.requests.count { it.contains("category=11") && it.contains("limit=30") })

        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        refresh(swipe)
        // The refresh fetches the category's details again, making two such requests in all.
        assertEquals(2, server.requests.count { it.endsWith("v2/categories/10") })
        // A refresh ends when its posts or the category itself fail to come.
        without("posts") { swipe.isRefreshing = true; refresh(swipe) }
        // isRefreshing is set to true first, so false here shows that the failure path cleared the
        // spinner itself.
        assertFalse(swipe.isRefreshing)
        without("categories") { swipe.isRefreshing = true; refresh(swipe) }
        assertFalse(swipe.isRefreshing)
    }
}
