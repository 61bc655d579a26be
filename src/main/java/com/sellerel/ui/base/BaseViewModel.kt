package com.sellerel.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sellerel.BuildConfig
import com.sellerel.data.models.LatestVersion
import com.sellerel.data.repo.ModAppRepo
import com.sellerel.data.utils.BaseError
import com.sellerel.data.utils.ErrorHandler
import com.sellerel.utils.LoadingState
import com.sellerel.utils.add
import com.sellerel.utils.applyScheduleSingle
import io.reactivex.disposables.CompositeDisposable

/**
 * Shared by every screen's view model: the loading state, failures turned into liveError through
 * the ErrorHandler, and the latest-version check.
 */
abstract class BaseViewModel(
    private val repo: ModAppRepo,
    private val errorHandler: ErrorHandler
) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<LoadingState>()

    private val _liveError = MutableLiveData<BaseError>()
    val liveError: LiveData<BaseError> = _liveError

    private val _latestVersionResponse = MutableLiveData<LatestVersion>()
    val latestVersionResponse: LiveData<LatestVersion> = _latestVersionResponse

    /**
     * Must run on the main thread, since LiveData.setValue throws elsewhere.
     */
    fun handleError(throwable: Throwable) {
        _liveError.value = errorHandler.handle(throwable)
    }

    /**
     * Only a version newer than this build is posted, so the update dialog never offers the
     * installed one.
     */
    fun getLatestVersion() {
        repo.getLatestVersion()
            .compose(applyScheduleSingle())
            .subscribe({
                // E.g. a server versionCode of 13 against this build's 12 is posted; 12 or lower
                // is dropped.
                if (it.versionCode > BuildConfig.VERSION_CODE) _latestVersionResponse.value = it
            }, {})
            .add(this)
    }

    /**
     * Clearing before super disposes pending requests, so none posts to LiveData after the view
     * model is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
