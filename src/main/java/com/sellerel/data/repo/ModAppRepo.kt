/*
 * Wraps the remote ModAppService and the local Pref store behind one repository for posts,
 * categories, search and download records. Network calls return RxJava Singles whose mapping
 * unwraps each response's data field, substitutes empty lists for absent ones, and numbers
 * category collections by position. Search history and download records go through Pref, and the
 * only state kept here is the time of the last download-info write, used to throttle frequent
 * progress saves.
 */
package com.sellerel.data.repo

import com.sellerel.data.local.Pref
import com.sellerel.data.models.ExclusiveCategory
import com.sellerel.data.models.HomeData
import com.sellerel.data.models.LatestVersion
import com.sellerel.data.models.Post
import com.sellerel.data.models.response.CategoryDetailsResponse
import com.sellerel.data.models.response.PostsResponse
import com.sellerel.data.service.ModAppService
import com.sellerel.utils.DownloadManagementModel

import io.reactivex.Single

class ModAppRepo(private val service: ModAppService, private val pref: Pref) {

    fun getPosts(params: Map<String, String>, noLimit: Boolean = false): Single<List<Post>> {
        // A caller's HashMap is modified in place; any other map is copied first
        val mutableParams = params as? HashMap<String, String> ?: HashMap(params)
        // An empty limit value is sent in place of the server's default page size; the key stays
        // in a caller's HashMap afterwards.
        if (noLimit) {
            mutableParams[PARAMS_LIMIT] = ""
        }
        // A null data block or post list becomes an empty list rather than an error.
        return service.getPosts(mutableParams.toMap()).map { it.data?.posts.orEmpty() }
    }

    fun getPostsCollection(params: Map<String, String>, page: Long): Single<PostsResponse> {
        // A caller's HashMap is modified in place; any other map is copied first
        val mutableParams = params as? HashMap<String, String> ?: HashMap(params)
        // These keys overwrite any limit or page already in the map, and in a caller's HashMap the
        // changes stay visible to the caller after return.
        mutableParams[PARAMS_LIMIT] = "30"
        mutableParams[PARAMS_PAGE] = page.toString()
        // Unlike getPosts, the whole response data is returned, so paging fields in PostsResponse
        // reach the caller.
        return service.getPosts(mutableParams).map { it.data }
    }

    fun getHomeData(): Single<HomeData?> {
        return service.getHomeData().map {
            val homeData = it.data
            // Each collection's index is its position within its own category, and each inner
            // collection's index is its position within its parent collection; numbering restarts
            // per parent, so the second collection of every category gets index 1.
            homeData?.categories?.forEach { category ->
                category.collection?.forEachIndexed { cIndex, appCategoryCollection ->
                    appCategoryCollection.index = cIndex
                    appCategoryCollection.innerCollection?.forEachIndexed { ciIndex, innerCollection ->
                        innerCollection.index = ciIndex
                    }
                }
            }

            return@map homeData
        }
    }

    fun getCategories(params: Map<String, String>): Single<List<ExclusiveCategory>> {
        // apply returns the same list after each category is stamped with its position, e.g. three
        // categories get 0, 1, 2.
        return service.getCategories(params).map { it.data?.categories.orEmpty().apply {
            forEachIndexed { index, category ->  category.index = index}
        } }
    }

    fun getPostDetails(id: Long): Single<Post> {
        return service.getPost(id).map { it.data }
    }

    fun getPostRecommendation(id: Long): Single<List<Post>> {
        return service.getPostRecommendation(id).map { it.data }
    }

    fun getCategory(id: Long): Single<CategoryDetailsResponse?> {
        return service.getCategory(id).map {
            val categoryDetailsResponse = it.data
            // Same positional numbering as getHomeData, but over a single category's collections.
            categoryDetailsResponse?.collections?.forEachIndexed { cIndex, appCategoryCollection ->
                appCategoryCollection.index = cIndex
                appCategoryCollection.innerCollection?.forEachIndexed { ciIndex, innerCollection ->
                    innerCollection.index = ciIndex
                }
            }

            return@map categoryDetailsResponse
        }
    }

    fun search(keyword: String): Single<List<Post>> =
        service.search(keyword).map { it.data.orEmpty() }

    fun getHotSearch(): Single<List<String>> =
        service.getHotSearch().map { it.data.orEmpty().take(HOT_SEARCH_MAX) }

    fun saveSearchHistory(keyword: String): Unit = pref.saveSearchHistory(keyword)

    fun getSearchHistory(): List<String> =
        pref.getSearchHistory().reversed().take(SEARCH_HISTORY_MAX)

    fun removeSearchKeyword(keyword: String) = pref.removeSearchKeyword(keyword)

    fun clearSearchKeyword() = pref.removeAllSearchKeyword()

    fun saveDownloadModels(models: List<DownloadManagementModel>, isUpdateProgress: Boolean) {
        // Only progress updates are throttled: one arriving less than 1000 ms after the previous
        // write is dropped, e.g. writes at 0 ms, skip at 400 ms, write at 1000 ms; non-progress
        // saves are always written.
        if (System.currentTimeMillis() - lastUpdateDownloadModels < NOTIFICATION_TIME_INTERVAL && isUpdateProgress) {
            return
        }

        lastUpdateDownloadModels = System.currentTimeMillis()
        pref.saveDownloadInfo(models)
    }

    fun getDownloadModels(): List<DownloadManagementModel> {
        return pref.restoreDownloadInfo()
    }

    fun getLatestVersion(): Single<LatestVersion> = service.getLatestVersion().map { it.data }

    companion object {
        private const val NOTIFICATION_TIME_INTERVAL = 1000
        private const val HOT_SEARCH_MAX = 10
        private const val SEARCH_HISTORY_MAX = 15

        private const val PARAMS_LIMIT = "limit"
        private const val PARAMS_PAGE = "page"
    }

    /**
     * Starts at 0, so the first save is never skipped, since the current time is far more than
     * 1000 ms past it.
     */
    private var lastUpdateDownloadModels: Long = 0
}
