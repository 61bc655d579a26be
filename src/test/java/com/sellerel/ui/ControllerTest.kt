/*
 * Tests the Epoxy controllers directly. Each test fills a controller with hand-made data, binds it
 * through `bind`, and reads the resulting models through their generated getters, and in some
 * cases the text of the laid-out views. Every `bind` makes a new EpoxyRecyclerView the content of
 * one shared AppCompatActivity, replacing the previous list, so view checks see only the latest
 * build. A controller can be bound several times in one test after its fields change, to compare
 * the models that each state produces.
 */
package com.sellerel.ui

import androidx.appcompat.app.AppCompatActivity
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.sellerel.AppTest
import com.sellerel.data.models.Category
import com.sellerel.data.models.Collection
import com.sellerel.data.models.Download
import com.sellerel.data.models.ExclusiveCategory
import com.sellerel.data.models.ExclusiveCollection
import com.sellerel.data.models.Post
import com.sellerel.data.models.PostInfo
import com.sellerel.ui.common.CategoryTabController
import com.sellerel.ui.common.components.CategoryViewModel_
import com.sellerel.ui.common.components.InstallationNoteViewModel_
import com.sellerel.ui.common.components.LoadMoreIndicatorViewModel_
import com.sellerel.ui.common.components.PostCarousel
import com.sellerel.ui.common.components.PostCarouselModel_
import com.sellerel.ui.common.components.PostHorizontalViewModel_
import com.sellerel.ui.common.components.TabViewCarousel
import com.sellerel.ui.common.components.TabViewCarouselModel_
import com.sellerel.ui.common.components.TabViewModel_
import com.sellerel.ui.common.components.TitleView
import com.sellerel.ui.common.components.TitleViewModel_
import com.sellerel.ui.download.DownloadController
import com.sellerel.ui.home.fragments.CategoryDetailsController
import com.sellerel.ui.post.PostController
import com.sellerel.ui.post.components.PostInfoViewModel_
import com.sellerel.ui.search.SearchController
import com.sellerel.ui.search.components.HistoryItemViewModel_
import com.sellerel.ui.search.components.SearchEmptyItemModel_
import com.sellerel.utils.DownloadManagementModel
import com.sellerel.utils.DownloadState
import com.sellerel.utils.LoadingState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Each controller bound to an EpoxyRecyclerView in an activity, its models and views checked. */
class ControllerTest : AppTest() {
    /**
     * Built on first use and then shared by every bind in the same test.
     */
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    /**
     * Gives posts with consecutive ids from `from`, for example posts(3, 50) gives Post 50, Post
     * 51 and Post 52.
     */
    private fun posts(count: Int, from: Int = 1) = (from until from + count).map { Post(id = it.toLong(), name = "Post $it") }

    private fun bind(controller: EpoxyController): List<EpoxyModel<*>> {
        val recyclerView = EpoxyRecyclerView(activity)
        // Replacing the content view drops the previous list, so text lookups see only this
        // controller's views.
        activity.setContentView(recyclerView)
        recyclerView.setController(controller)
        controller.requestModelBuild()
        // Gives the model build and the layout time to run before the models are read.
        settle(300)
        // A snapshot of the models, which a later rebuild leaves unchanged.
        return controller.adapter.copyOfModels
    }

    private fun List<EpoxyModel<*>>.carouselPosts(after: Int) =
        drop(after).filterIsInstance<PostCarouselModel_>().first().models().map { (it as? PostHorizontalViewModel_)?.title() }

    /**
     * A listener that does nothing, for tests that only look at the models.
     */
    private val detailsListener = object : CategoryDetailsController.Listener {
        override fun showAllCollection(collection: Collection) {}
        override fun onPostSelected(post: Post) {}
        override fun onExclusiveCollectionSelected(collection: ExclusiveCollection) {}
        override fun onLastItemVisible(postIndex: Int, collection: Collection) {}
    }

    @Test
    fun categoryDetailsBuildsCollectionsCategoriesAndTabs() {
        val controller = CategoryDetailsController(detailsListener, activity)
        // Three collections that differ in post count and layout name. One of them has no posts at
        // all.
        controller.collectionToPost = hashMapOf(
            Collection(0, "Three", "three", "three_up") to posts(6),
            Collection(1, "Two", "two", "two_up") to posts(2),
            Collection(2, "Empty", "empty", "two_up") to emptyList(),
        )
        controller.exclusiveCategories = listOf(ExclusiveCategory(0, 10, "Games", listOf(ExclusiveCollection(11, "Action"))))
        val tabs = listOf(Collection(0, "Action", "action"), Collection(1, "Puzzle", "puzzle"))
        // The Actions tab is marked as loading more, so an indicator must appear below the tab
        // row.
        controller.tabsLoadMore = hashMapOf(0 to LoadingState(true))
        controller.setTabAndPosts(tabs, hashMapOf(0 to posts(3, 50), 1 to posts(2, 60)))
        val models = bind(controller)

        val titles = models.filterIsInstance<TitleViewModel_>()
        // The collection without posts gets no title. "Games" comes from the exclusive category.
        assertEquals(listOf("Three", "Two", "Games"), titles.map { it.title() })
        // Of all titles, only the first offers "Show all".
        assertEquals(listOf(true, false, false), titles.map { it.enableShowAll() })
        val tabModels = models.filterIsInstance<TabViewCarouselModel_>().single().models().map { it as TabViewModel_ }
        // With no tab chosen yet, the first tab is shown as selected.
        assertEquals(listOf("Action" to true, "Puzzle" to false), tabModels.map { it.tabTitle() to it.tabSelected() })
        val tabRow = models.indexOfFirst { it is TabViewCarouselModel_ }
        // The carousel after the tab row holds the posts of tab 0, ids 50 to 52.
        assertEquals(listOf("Post 50", "Post 51", "Post 52"), models.carouselPosts(tabRow))
        assertTrue(models.drop(tabRow).any { it is LoadMoreIndicatorViewModel_ })
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Three", "Show all", "Post 1")))

        // A title row holds its layout once; the tab row alone leaves out snapping.
        assertEquals(1, TitleView(activity).childCount)
        assertNull(TabViewCarousel(activity).onFlingListener)
        assertNotNull(PostCarousel(activity).onFlingListener)
    }

    @Test
    fun postShowsTheFirstInfoTabAndAtMostEightRecommendations() {
        val listener = object : PostController.Listener {
            override fun download(post: Post) {}
            override fun onPostSelected(post: Post) {}
            override fun openGPlay(post: Post) {}
        }
        val controller = PostController(activity, listener)
        controller.post = Post(id = 1, name = "App", postInfo = listOf(PostInfo("About", "first"), PostInfo("Mod", "second")))
        // Ten recommendations go in, and the carousel must show at most eight.
        controller.postRecommendation = posts(10, 100)
        val models = bind(controller)

        val infoTabs = models.filterIsInstance<TabViewCarouselModel_>().single().models().map { it as CategoryViewModel_ }
        // The first info tab is selected and its text is the only info shown.
        assertEquals(listOf(true, false), infoTabs.map { it.categorySelected() })
        assertEquals("first", models.filterIsInstance<PostInfoViewModel_>().single().info())
        assertEquals(8, models.filterIsInstance<PostCarouselModel_>().single().models().size)
    }

    @Test
    fun searchShowsEmptyResultHistoryOrResults() {
        val listener = object : SearchController.Listener {
            override fun onPostSelected(post: Post) {}
            override fun clearSearchHistoryKeyword(keyword: String) {}
            override fun clearAllSearchHistory() {}
            override fun onKeywordSelected(keyword: String) {}
        }
        val controller = SearchController(activity, listener)
        controller.searchHistory = listOf("racer", "hero")
        // With no results set, the history keywords are shown in the given order.
        assertEquals(listOf("racer", "hero"), bind(controller).filterIsInstance<HistoryItemViewModel_>().map { it.keyword() })

        controller.posts = emptyList()
        // An empty result list builds exactly one model, the empty item, with no history rows.
        assertEquals(listOf(SearchEmptyItemModel_::class.java), bind(controller).map { it.javaClass })

        controller.posts = posts(2)
        val results = bind(controller)
        // Once there are results, the history is no longer shown.
        assertTrue(results.none { it is HistoryItemViewModel_ })
        assertEquals(listOf("Post 1", "Post 2"), results.filterIsInstance<PostHorizontalViewModel_>().map { it.title() })
    }

    @Test
    fun installationNoteOnlyOnANonEmptyFinishedList() {
        val listener = object : DownloadController.Listener {
            override fun onPostSelected(downloadFile: DownloadManagementModel) {}
            override fun removeDownload(downloadFile: DownloadManagementModel) {}
            override fun toggleDownload(downloadFile: DownloadManagementModel) {}
            override fun cancelDownload(downloadFile: DownloadManagementModel) {}
            override fun install(downloadFile: DownloadManagementModel) {}
        }
        val controller = DownloadController(activity, listener)
        val model = DownloadManagementModel(posts(1).single(), Download("Post 1", "1.0", downloadLink = "l"), "/f.apk",
            downloadState = DownloadState.COMPLETED)
        // The note needs both a finished list and at least one download. The three binds below
        // vary one condition at a time.
        controller.isDownloadFinished = true
        controller.downloadModels = emptyList()
        assertTrue(bind(controller).none { it is InstallationNoteViewModel_ })
        controller.downloadModels = listOf(model)
        // When shown, the note is the first model in the list.
        assertTrue(bind(controller).first() is InstallationNoteViewModel_)
        controller.isDownloadFinished = false
        assertTrue(bind(controller).none { it is InstallationNoteViewModel_ })
    }

    @Test
    fun selectingACategoryTabDeselectsTheOthers() {
        val selected = mutableListOf<Int>()
        val controller = CategoryTabController(object : CategoryTabController.Listener {
            override fun onCategorySelected(categoryIndex: Int, category: Category) {
                selected.add(categoryIndex)
            }
        })
        // "A" starts selected, so the click must clear it.
        controller.categories = listOf(Category("A", isSelected = true), Category("B"), Category("C"))
        bind(controller)
        val views = ArrayList<android.view.View>().also { activity.window.decorView.findViewsWithText(it, "C", android.view.View.FIND_VIEWS_WITH_TEXT) }
        (views.single().parent.parent as android.view.View).performClick()
        settle(300)
        // The listener gets the index of the clicked tab, 2.
        assertEquals(listOf(2), selected)
        assertEquals(listOf(false, false, true), controller.categories.map { it.isSelected })
        controller.selectCategoryByIndex(0)
        // Selecting by index moves the selection the same way a click does.
        assertEquals(listOf(true, false, false), controller.categories.map { it.isSelected })
    }
}
