/*
 * Loads and holds the posts shown for one category: a fixed set of collections, the category's
 * exclusive subcategories, and paged sub-tabs. Each public method starts repository requests and
 * adds each subscription to this view model. Results arrive in the LiveData fields. getPosts,
 * getExclusiveCategories and getPostsSubTabs skip their requests while their LiveData already
 * holds data. Sub-tab paging keeps a page counter per tab, which getPostsSubTabs seeds and
 * loadMorePostSubTabs advances.
 */
package com.sellerel.ui.home.fragments

import androidx.lifecycle.MutableLiveData
import com.sellerel.data.models.Category
import com.sellerel.data.models.Collection
import com.sellerel.data.models.ExclusiveCategory
import com.sellerel.data.models.Post
import com.sellerel.data.repo.ModAppRepo
import com.sellerel.data.utils.ErrorHandler
import com.sellerel.ui.base.BaseViewModel
import com.sellerel.utils.LoadingState
import com.sellerel.utils.add
import com.sellerel.utils.applyScheduleSingle

class CategoryDetailsViewModel(
    errorHandler: ErrorHandler,
    private val modAppRepo: ModAppRepo
) : BaseViewModel(modAppRepo, errorHandler) {

    /**
     * Keyed by collection. The map is changed in place and posted again, so observers receive the
     * same instance each time.
     */
    val collectionToPost = MutableLiveData<HashMap<Collection, List<Post>>>(HashMap())
    val exclusiveCategories = MutableLiveData<List<ExclusiveCategory>>()
    val tabs = MutableLiveData<List<Collection>>()
    /**
     * Sub-tab posts keyed by each collection's index field rather than by its place in the tab
     * list.
     */
    val subTabToPost = MutableLiveData<HashMap<Int, List<Post>>>(HashMap())
    /**
     * Per-tab flag for whether another page may exist. It is set true after the first page, then
     * set to whether the latest page returned any posts.
     */
    val tabsLoadMore = MutableLiveData<HashMap<Int, LoadingState>>(HashMap())
    /**
     * Next page to request for each tab index. It starts at 1 and rises by one after each
     * successful page, so after the first load it holds 2.
     */
    private val tabPage = HashMap<Int, Long>()
    /**
     * Item positions per tab that have already started a load-more request.
     */
    private val tabLoadedPositionCache = HashMap<Int, ArrayList<Int>>()

    fun getPosts(category: Category) {
        // Only a call made while the map is empty fetches anything. Later calls keep the existing
        // posts.
        if (collectionToPost.value.isNullOrEmpty()) {
            category.layer1Collections.apply {
                forEach {
                    (collectionToPost.value ?: HashMap<Collection, List<Post>>()).apply {
                        // Seeds every collection with an empty list, so its key exists before any
                        // response arrives.
                        put(it, emptyList())
                    }
                }
            }.forEachIndexed { index, collection ->
                val observable = modAppRepo.getPosts(collection.params ?: emptyMap())
                    .compose(if (index == 0) applyScheduleSingle(loading) else applyScheduleSingle())
                // Only the first collection's request, composed above with the loading state,
                // drives the loading indicator. Responses may arrive in any order, and each one
                // replaces its own collection's list.
                observable.subscribe({
                    (collectionToPost.value ?: HashMap<Collection, List<Post>>()).apply {
                        put(collection, it)
                    }.run {
                        collectionToPost.postValue(this)
                    }
                }, {
                    handleError(it)
                }).add(this@CategoryDetailsViewModel)
            }
        }
    }

    fun getExclusiveCategories(category: Category) {
        if (exclusiveCategories.value.isNullOrEmpty()) {
            // Without a layer-1 category nothing is requested, and exclusiveCategories stays
            // unset.
            val layer1Category = category.layer1Category ?: return
            val observable = modAppRepo.getCategories(layer1Category.params ?: HashMap())
                .compose(applyScheduleSingle(loading))
            observable.subscribe({
                // A null result is posted as an empty list, so the next call sees an empty value
                // and requests again.
                exclusiveCategories.postValue(it ?: emptyList())
            }, {
                handleError(it)
            }).add(this)
        }
    }

    /**
     * Tabs are posted on every call, but first pages are fetched only while subTabToPost is empty.
     */
    fun getPostsSubTabs(category: Category) {
        (category.layer1Tabs?.innerCollection ?: emptyList()).apply { tabs.postValue(this) }
            .apply {
                if ((subTabToPost.value ?: HashMap<Int, List<Post>>()).isEmpty()) {
                    forEach {
                        (subTabToPost.value ?: HashMap<Int, List<Post>>()).apply {
                            put(it.index, emptyList())
                        }
                        // Resets every tab to page 1 before the requests below read the counter.
                        tabPage[it.index] = 1L
                    }
                    forEach { collection ->
                        val observable = modAppRepo.getPostsCollection(collection.params ?: emptyMap(), (tabPage[collection.index] ?: 1L))
                            .compose(applyScheduleSingle())
                        observable.subscribe({ postsResponse ->
                            (subTabToPost.value ?: HashMap<Int, List<Post>>()).apply {
                                put(collection.index, postsResponse.posts ?: emptyList())
                            }.run {
                                subTabToPost.postValue(this)
                                // Advanced only on success. A failed first page leaves the tab at
                                // page 1, and its load-more flag stays unset.
                                tabPage[collection.index] = (tabPage[collection.index] ?: 1L) + 1L
                                (tabsLoadMore.value ?: HashMap<Int, LoadingState>())
                                    .apply { put(collection.index, LoadingState(true)) }
                                    .run { tabsLoadMore.postValue(this) }
                            }
                        }, {
                            handleError(it)
                        }).add(this@CategoryDetailsViewModel)
                    }
                }
            }
    }

    /**
     * Appends a tab's next page when the item at postIndex is reached. The page number comes from
     * tabPage.
     */
    fun loadMorePostSubTabs(postIndex: Int, collection: Collection) {
        // Each position requests the next page of a tab only once
        if (postIndex !in tabLoadedPositionCache[collection.index] ?: emptyList<Int>()) {
            (tabLoadedPositionCache[collection.index] ?: ArrayList<Int>().also {
                // Stores a new list on first use, so the position added next is kept for later
                // checks.
                tabLoadedPositionCache[collection.index] = it
            }).apply { add(postIndex) }
            val observable = modAppRepo.getPostsCollection(collection.params ?: emptyMap(), (tabPage[collection.index] ?: 1L))
                .compose(applyScheduleSingle())
            observable.subscribe({
                (subTabToPost.value ?: return@subscribe)
                    .apply {
                        // A null map makes the whole callback return early, which skips both the
                        // page advance and the load-more update. Existing posts are copied into a
                        // new list before appending, so 20 loaded plus 20 new gives 40.
                        val tempData = ArrayList(get(collection.index) ?: emptyList())
                        tempData.addAll(it.posts ?: emptyList())
                        put(collection.index, tempData)
                    }
                    .run {
                        // An empty page sets the flag below to false, which marks the end of that
                        // tab.
                        subTabToPost.postValue(this)
                        tabPage[collection.index] = (tabPage[collection.index] ?: 1L) + 1L
                    }
                (tabsLoadMore.value ?: HashMap<Int, LoadingState>())
                    .apply { put(collection.index, LoadingState(!(it.posts ?: emptyList()).isNullOrEmpty())) }
                    .run { tabsLoadMore.postValue(this) }
            }, {
                // A failed page forgets its position, so reaching it again retries the page.
                tabLoadedPositionCache[collection.index]?.remove(postIndex)
                handleError(it)
            }).add(this@CategoryDetailsViewModel)
        }
    }
}
