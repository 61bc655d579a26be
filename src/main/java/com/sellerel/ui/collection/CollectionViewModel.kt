/*
 * Loads a collection's posts one page at a time and publishes the growing list through the posts
 * LiveData. A reload starts again at page 1. Every other load adds the new page to the existing
 * list. The next page number comes from each response. lastVisibleCached records which last-item
 * indexes have already started a load more.
 */
package com.sellerel.ui.collection

import androidx.lifecycle.MutableLiveData
import com.sellerel.data.models.Collection
import com.sellerel.data.models.Post
import com.sellerel.data.repo.ModAppRepo
import com.sellerel.data.utils.ErrorHandler
import com.sellerel.ui.base.BaseViewModel
import com.sellerel.utils.LoadingState
import com.sellerel.utils.add
import com.sellerel.utils.applyScheduleSingle

class CollectionViewModel(
    errorHandler: ErrorHandler,
    private val modAppRepo: ModAppRepo
) : BaseViewModel(modAppRepo, errorHandler) {
    val posts = MutableLiveData<List<Post>>()
    val loadMoreState = MutableLiveData<LoadingState>()
    /**
     * This is the page that the next request asks for. It is set only from a successful response
     * or a reload.
     */
    private var page: Long = 1L
    private val lastVisibleCached = ArrayList<Int>()
    fun getPosts(collection: Collection, isLoadMore: Boolean = false, isReload: Boolean = false) {
        if (isReload) {
            page = 1L
            lastVisibleCached.clear()
        }
        modAppRepo.getPostsCollection(collection.params.orEmpty(), page)
            .compose(if (isLoadMore || isReload) applyScheduleSingle() else applyScheduleSingle(loading))
            .subscribe({
                val newPost = it?.posts ?: emptyList()
                val oldPosts = posts.value ?: emptyList()
                posts.postValue(
                    (if (isReload) ArrayList(newPost) else ArrayList(oldPosts).apply { addAll(newPost) })
                )
                // Continues after the page the response reports. Page 3 leads to 4 next, and a
                // null page leads to 2.
                page = (it.page ?: 1L) + 1L
                // A page with no posts posts false, which signals that there is nothing more to
                // load.
                loadMoreState.postValue(LoadingState(newPost.isNotEmpty()))
            }, {
                // A failed load more forgets its index, so reaching it again retries the page.
                if (isLoadMore) lastVisibleCached.removeLastOrNull()
                handleError(it)
            }).add(this)
    }

    fun loadMore(lastVisibleIndex: Int, collection: Collection) {
        // A second call with index 19 is ignored until a reload clears the cache or that load
        // fails.
        if (!lastVisibleCached.contains(lastVisibleIndex)) {
            lastVisibleCached.add(lastVisibleIndex)
            getPosts(collection, true)
        }
    }

}
