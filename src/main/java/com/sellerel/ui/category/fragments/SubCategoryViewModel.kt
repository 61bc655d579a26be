/*
 * Loads a collection's posts from the repo one page at a time and appends each page to posts. page
 * holds the number of the next page to request, and lastVisibleCached allows only one request per
 * last-visible index. Only the first load passes loading to the scheduler, so the fragment's
 * progress bar follows that load, while loadMoreState covers the later ones.
 */
package com.sellerel.ui.category.fragments

import androidx.lifecycle.MutableLiveData
import com.sellerel.data.models.Collection
import com.sellerel.data.models.Post
import com.sellerel.data.repo.ModAppRepo
import com.sellerel.data.utils.ErrorHandler
import com.sellerel.ui.base.BaseViewModel
import com.sellerel.utils.LoadingState
import com.sellerel.utils.add
import com.sellerel.utils.applyScheduleSingle

class SubCategoryViewModel(
    errorHandler: ErrorHandler,
    private val repo: ModAppRepo
) : BaseViewModel(repo, errorHandler) {

    val posts = MutableLiveData<List<Post>>()

    val loadMoreState = MutableLiveData<LoadingState>()

    private var page: Long = 1

    // Indices that have already triggered a load of the next page
    private val lastVisibleCached = mutableListOf<Int>()

    fun getPosts(collection: Collection, isLoadMore: Boolean = false) {
        // A collection with null params is requested with an empty map.
        repo.getPostsCollection(collection.params.orEmpty(), page)
                .compose(if (isLoadMore) applyScheduleSingle() else applyScheduleSingle(loading))
                .subscribe({
                    val newPosts = it.posts.orEmpty()
                    // The current list is copied and the new page is appended to it, so a page of
                    // 20 posts followed by another of 20 gives 40.
                    val listPost = ArrayList<Post>(posts.value.orEmpty())
                    listPost.addAll(newPosts)

                    posts.postValue(listPost)
                    // If the response carries no page number, the next request asks for page 2.
                    page = (it.page ?: 1L) + 1

                    // After a page that had posts, the indicator stays shown because more may
                    // follow; an empty page hides it.
                    loadMoreState.postValue(LoadingState(newPosts.isNotEmpty()))
                }, {
                    // A failed load more forgets its index, so reaching it again retries the page.
                    if (isLoadMore) lastVisibleCached.removeLastOrNull()
                    handleError(it)
                })
                .add(this)
    }

    fun loadMore(lastVisibleIndex: Int, collection: Collection) {
        // Index 19 triggers a request only once. After the list grows to 40, index 39 becomes the
        // new trigger.
        if (!lastVisibleCached.contains(lastVisibleIndex)) {
            lastVisibleCached.add(lastVisibleIndex)
            getPosts(collection, true)
        }
    }
}
