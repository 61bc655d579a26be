/*
 * Runs a search screen. Keystrokes passed to search() go through a 300 ms debounce and a duplicate
 * filter before doSearch queries the repository and posts the results to posts. Each non-empty
 * keyword that reaches doSearch also feeds a second stream. That stream waits for 3000 ms of quiet
 * before saving the keyword to history, so only keywords the user settles on are stored. History,
 * hot searches and results reach observers as LiveData through postValue, which accepts updates
 * from any thread.
 */
package com.sellerel.ui.search

import androidx.lifecycle.MutableLiveData
import com.sellerel.data.models.Post
import com.sellerel.data.repo.ModAppRepo
import com.sellerel.data.utils.ErrorHandler
import com.sellerel.ui.base.BaseViewModel
import com.sellerel.utils.LoadingState
import com.sellerel.utils.add
import com.sellerel.utils.applyScheduleSingle
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class SearchViewModel(
        errorHandler: ErrorHandler,
        private val modAppRepo: ModAppRepo
) : BaseViewModel(modAppRepo, errorHandler) {
    private val searchSubject = PublishSubject.create<String>()
    private val historyCandidateSubject = PublishSubject.create<String>()
    val posts = MutableLiveData<List<Post>>()
    val searching = MutableLiveData<LoadingState>()
    val searchHistory = MutableLiveData<List<String>>()
    val hotSearch = MutableLiveData<List<String>>()

    init {
        // submit search trigger
        searchSubject.debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged().subscribe(
                        { keyword ->
                            doSearch(keyword)
                        },
                )

        // For example, typing "shoe" and then "shoes" within 3 s saves only "shoes", and
        // distinctUntilChanged stops the same keyword being saved twice in a row.
        historyCandidateSubject.debounce(3000, TimeUnit.MILLISECONDS)
                .distinctUntilChanged().subscribe(
                        { keyword ->
                            modAppRepo.saveSearchHistory(keyword)
                            searchHistory.postValue(modAppRepo.getSearchHistory())
                        },
                )
        // Loads stored history at construction, so the list shows before any search runs.
        searchHistory.postValue(modAppRepo.getSearchHistory())
    }

    fun search(keyword: String) {
        searchSubject.onNext(keyword)
    }

    fun getHotSearch() {
        modAppRepo.getHotSearch().compose(applyScheduleSingle())
                .subscribe(
                        {
                            hotSearch.postValue(it)
                        },
                        {
                            handleError(it)
                        },
                ).add(this)
    }

    private fun doSearch(keyword: String) {
        // An empty keyword clears the results and resets the loading state without querying.
        if (keyword.isEmpty()) {
            posts.postValue(null)
            onCleared()
            searching.postValue(LoadingState(false))
        } else {
            historyCandidateSubject.onNext(keyword)
            modAppRepo.search(keyword).compose(applyScheduleSingle(searching))
                    .subscribe(
                            {
                                // A null result becomes an empty list, so observers never receive
                                // null from a completed search.
                                posts.postValue(it ?: emptyList())
                            },
                            {
                                handleError(it)
                            },
                    ).add(this)
        }
    }

    fun removeSearchKeyword(keyword: String) {
        // Each change to stored history is followed by reposting the whole list, so observers
        // refresh.
        modAppRepo.removeSearchKeyword(keyword)
        searchHistory.postValue(modAppRepo.getSearchHistory())
    }

    fun clearSearchKeyword() {
        modAppRepo.clearSearchKeyword()
        searchHistory.postValue(modAppRepo.getSearchHistory())
    }
}
