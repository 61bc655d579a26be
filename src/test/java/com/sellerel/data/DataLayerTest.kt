/*
 * Tests the data layer: ModAppRepo's mapping of server replies, its stored search history and
 * download models, the Error code and message fallback, and the Parcelable round trips of the
 * models. Each test gets the repo from Koin and calls blockingGet on its Rx results, so every
 * request finishes before the assertions read it. The server that AppTest provides answers these
 * requests and records each request URL in `server.requests`, which some checks read.
 */
package com.sellerel.data

import android.os.Parcel
import com.sellerel.AppTest
import com.sellerel.data.models.Collection
import com.sellerel.data.models.Download
import com.sellerel.data.models.Version
import com.sellerel.data.repo.ModAppRepo
import com.sellerel.data.utils.BaseError
import com.sellerel.data.utils.Error
import com.sellerel.data.utils.ErrorHandler
import com.sellerel.utils.DownloadManagementModel
import com.sellerel.utils.DownloadState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

class DataLayerTest : AppTest() {
    /**
     * A getter rather than a stored value, so every access asks Koin's global container again and
     * follows whatever context AppTest has started for the running test.
     */
    private val repo: ModAppRepo get() = GlobalContext.get().get()

    @Test
    fun indexesAreSetOnHomeAndCategoryCollections() {
        val tabs = repo.getHomeData().blockingGet()!!.categories!!
        assertEquals(listOf("Games", "Apps"), tabs.map { it.title })
        // Every tab's collections must be numbered by their position, 0 to n - 1.
        tabs.forEach { tab -> tab.collection!!.forEachIndexed { i, c -> assertEquals(i, c.index) } }
        // Nested collections are numbered too, starting again from 0 inside their parent.
        assertEquals(listOf(0, 1), tabs[0].layer1Tabs!!.innerCollection!!.map { it.index })

        val category = repo.getCategory(10).blockingGet()!!
        assertEquals("Games", category.categoryDetails!!.name)
        assertEquals(listOf(0, 1, 2), category.collections!!.map { it.index })
        // The third collection of category 10 holds its own inner collections, numbered 0 and 1.
        assertEquals(listOf(0, 1), category.collections!![2].innerCollection!!.map { it.index })

        val categories = repo.getCategories(hashMapOf("group" to "games")).blockingGet()
        assertEquals(listOf(0, 1), categories.map { it.index })
        assertEquals(listOf("Action", "Puzzle"), categories[0].collection!!.map { it.name })
    }

    @Test
    fun postsAreLimitedAndPaged() {
        // Without noLimit the result is cut to 10 posts, while the same collection holds 35 (see
        // the next call).
        assertEquals(10, repo.getPosts(hashMapOf("collection" to "popular")).blockingGet().size)
        val params = hashMapOf("collection" to "popular")
        assertEquals(35, repo.getPosts(params, noLimit = true).blockingGet().size)
        // The limit must still be sent, but empty, whether it falls in the middle or at the end of
        // the query string.
        assertTrue(server.requests.last().contains("limit=&") || server.requests.last().endsWith("limit="))
        // getPosts writes the empty limit into the caller's own map, so a map passed with noLimit
        // comes back changed.
        assertEquals("", params["limit"])

        val page = repo.getPostsCollection(hashMapOf("collection" to "popular"), 2).blockingGet()
        // Page size is 30. With 35 posts, page 2 holds the last 35 - 30 = 5, checked by id below.
        assertEquals(listOf(30L, 2L), listOf(page.limit, page.page))
        assertEquals(10, repo.getPosts(emptyMap()).blockingGet().size)
        // A read-only map is passed here, so this call must work without writing into its params.
        assertEquals(30L, repo.getPostsCollection(mapOf("collection" to "popular"), 1).blockingGet().limit)
        assertEquals((131L..135L).toList(), page.posts!!.map { it.id })
    }

    @Test
    fun hotSearchesAreCutAtTen() {
        assertEquals(10, repo.getHotSearch().blockingGet().size)
    }

    @Test
    fun searchHistoryKeepsNewestFirstAndDropsShortEntries() {
        // "x" and " " are one character long and are dropped. "AB" takes the place of "ab" and
        // moves to the front, giving AB, cd.
        listOf("ab", "cd", "x", " ", "AB").forEach(repo::saveSearchHistory)
        assertEquals(listOf("AB", "cd"), repo.getSearchHistory())

        // Removal matches case exactly, so "ab" leaves "AB" in place.
        repo.removeSearchKeyword("ab")
        assertEquals(listOf("AB", "cd"), repo.getSearchHistory())
        repo.removeSearchKeyword("AB")
        assertEquals(listOf("cd"), repo.getSearchHistory())

        (1..20).forEach { repo.saveSearchHistory("keyword$it") }
        // Only the newest 15 are kept: keyword20 down to keyword6. The older keywords and "cd" are
        // pushed out.
        assertEquals((20 downTo 6).map { "keyword$it" }, repo.getSearchHistory())
        repo.clearSearchKeyword()
        assertEquals(emptyList<String>(), repo.getSearchHistory())
    }

    @Test
    fun downloadModelsAreSavedAndRestored() {
        val post = repo.getPostDetails(101).blockingGet()
        val download = post.versionDownload!![0].downloads!![0]
        val models = listOf(DownloadManagementModel(post, download, "/tmp/a.apk", 7, 40, DownloadState.PAUSE))
        repo.saveDownloadModels(models, false)
        // Equality after the read shows that every field of the model, its nested post and its
        // download all survive being stored.
        assertEquals(models, repo.getDownloadModels())
    }

    @Test
    fun errorsFallBackFromInfoToMetaToDefaults() {
        val empty = Error()
        // With neither errorInfo nor meta set, the error falls back to code 2457 and "Unknown
        // error".
        assertEquals(2457 to "Unknown error", empty.provideErrorCode() to empty.provideErrorMessage())
        val meta = Error().apply { meta = Error.Meta().apply { code = 5; message = "meta" } }
        assertEquals(5 to "meta", meta.provideErrorCode() to meta.provideErrorMessage())
        meta.errorInfo = BaseError.ErrorInfo(7, "info")
        // Once errorInfo is set it wins over meta for both the code and the message.
        assertEquals(7 to "info", meta.provideErrorCode() to meta.provideErrorMessage())

        // A successful reply would become an AssertionError, and the handler would then not give
        // 404. The request's own failure passes through onErrorReturn unchanged.
        val failure = repo.getPostDetails(9999).map<Throwable> { AssertionError() }
            .onErrorReturn { it }.blockingGet()
        val error = GlobalContext.get().get<ErrorHandler>().handle(failure)
        assertEquals(404, error.provideErrorCode())
    }

    @Test
    fun parcelsRoundTrip() {
        val collection = Collection(2, "t", "n", "tab", hashMapOf("category" to "11"),
            listOf(Collection(0, "child", params = hashMapOf("a" to "b"))), "category", "banner")
        // The nested child collection and both params maps must come back equal, not only the
        // top-level fields.
        assertEquals(collection, roundTrip(collection, Collection.CREATOR))

        val version = Version("1.0", "note", listOf(Download("a", "1.0", "APK", "1 KB", "link", "n")), true)
        assertEquals(version, roundTrip(version, Version.CREATOR))

        val post = repo.getPostDetails(101).blockingGet()
        val model = DownloadManagementModel(post, post.versionDownload!![0].downloads!![1], "/f", 3, 50,
            DownloadState.COMPLETED)
        assertEquals(model, roundTrip(model, DownloadManagementModel.CREATOR))
    }

    private fun <T : android.os.Parcelable> roundTrip(value: T, creator: android.os.Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        // Without rewinding, createFromParcel would start reading where writing stopped and find
        // no data.
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }
}
