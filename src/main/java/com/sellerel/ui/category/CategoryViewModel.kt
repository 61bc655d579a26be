/*
 * Loads a category and then the posts of each of its first-layer collections, exposing the results
 * through three LiveData fields. getCategoryDetails fetches and posts the category, then hands it
 * to getPosts. getPosts fills collectionToPost with one entry per collection, first empty and then
 * with each request's posts as they arrive, and posts the sub-tab list.
 */
package com.sellerel.ui.category

import androidx.lifecycle.MutableLiveData

import com.sellerel.data.models.Collection
import com.sellerel.data.models.Post
import com.sellerel.data.models.response.CategoryDetailsResponse
import com.sellerel.data.repo.ModAppRepo
import com.sellerel.data.utils.ErrorHandler
import com.sellerel.ui.base.BaseViewModel
import com.sellerel.utils.add
import com.sellerel.utils.applyScheduleSingle

import java.util.HashMap

class CategoryViewModel(
    errorHandler: ErrorHandler,
    private val modAppRepo: ModAppRepo
) : BaseViewModel(modAppRepo, errorHandler) {

    // When category details are available
    val categoryDetailsResponse = MutableLiveData<CategoryDetailsResponse>()

    // We take layer 1 collection & FETCH posts.
    val collectionToPost = MutableLiveData<HashMap<Collection, List<Post>>>(HashMap())

    /**
     * Collections of the category's layer-1 tabs, or an empty list when there are none.
     */
    val subTab = MutableLiveData<List<Collection>>()

    fun getCategoryDetails(categoryId: Long, forceReload: Boolean = false) {
        // Without forceReload the request is scheduled with the loading state passed in; a forced
        // reload leaves it out.
        modAppRepo.getCategory(categoryId)
            .compose(if (forceReload) applyScheduleSingle() else applyScheduleSingle(loading))
            .subscribe(
                {
                    categoryDetailsResponse.postValue(it)
                    // A null response is still posted, but it stops here and no posts are
                    // requested.
                    getPosts(it ?: return@subscribe, forceReload)
                }, ::handleError
            )
            .add(this)
    }

    private fun getPosts(category: CategoryDetailsResponse, forceReload: Boolean = false) {

        // To prevent unnecessary calling of API
        if ((collectionToPost.value ?: HashMap()).isEmpty() || forceReload) {

            category.getLayer1Collections().also {
                (collectionToPost.value ?: HashMap()).run {
                    // Each collection first gets an empty list, so the map holds a key for every
                    // collection before any request answers.
                    it.forEach { collection ->
                        this[collection] = emptyList()
                    }
                }
            }.forEachIndexed { index, collection ->

                modAppRepo.getPosts(collection.params ?: emptyMap())
                    .compose(
                        when (index) {
                            // Only the first collection's request gets loading. For example, three
                            // collections give one request with loading and two without.
                            0 -> applyScheduleSingle(loading)
                            else -> applyScheduleSingle()
                        }
                    ).subscribe(
                        {
                            // Reads the current map, replaces only this collection's list and
                            // posts the same map again, so results arriving in any order each fill
                            // their own key.
                            val value = collectionToPost.value ?: HashMap()
                            value[collection] = it
                            collectionToPost.postValue(value)
                        }, ::handleError
                    ).add(this)
            }
            // Posted once per load, whatever the collections' requests bring, so the tabs are set
            // up once and a refresh always ends.
            subTab.postValue(category.getLayer1Tabs()?.innerCollection.orEmpty())
        }
    }

}
