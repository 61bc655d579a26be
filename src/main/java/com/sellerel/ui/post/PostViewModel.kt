/*
 * Loads a post's details and its recommendations from ModAppRepo and publishes each result through
 * its own LiveData. Failures in either call go to handleError. Both calls pass loading to
 * applyScheduleSingle only when showLoading is true, and both hand their subscription to
 * add(this).
 */
package com.sellerel.ui.post

import androidx.lifecycle.MutableLiveData

import com.sellerel.data.models.Post
import com.sellerel.data.repo.ModAppRepo
import com.sellerel.data.utils.ErrorHandler
import com.sellerel.ui.base.BaseViewModel
import com.sellerel.utils.add
import com.sellerel.utils.applyScheduleSingle

class PostViewModel(
    errorHandler: ErrorHandler,
    private val repo: ModAppRepo
) : BaseViewModel(repo, errorHandler) {

    val post = MutableLiveData<Post>()

    val postRecommendation = MutableLiveData<List<Post>>()

    /**
     * Pass showLoading = false to reload without driving the loading state.
     */
    fun getPostDetails(id: Long, showLoading: Boolean = true) {
        repo.getPostDetails(id)
            .compose(
                if (showLoading) applyScheduleSingle(loading) else applyScheduleSingle()
            )
            .subscribe({
                // Each download is tagged with the app name and its version.
                it.versionDownload?.forEach { version ->
                    version.downloads?.forEach { download ->
                        download.downloadName = it.name
                        download.downloadVersion = version.version
                    }
                }
                // postValue is used because the result may arrive off the main thread.
                post.postValue(it)
            }, {
                handleError(it)
            })
            .add(this)
    }

    fun getPostRecommendation(id: Long, showLoading: Boolean = true) {
        repo.getPostRecommendation(id)
            .compose(
                if (showLoading) applyScheduleSingle(loading) else applyScheduleSingle()
            )
            .subscribe({
                // The list is published as received, and the controller later caps it at eight
                // items.
                postRecommendation.postValue(it)
            }, {
                handleError(it)
            })
            .add(this)
    }
}
