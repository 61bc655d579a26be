/*
 * Loads home data from the repository into a LiveData that observers read through the no-argument
 * accessor.
 */
package com.sellerel.ui.home

import androidx.lifecycle.MutableLiveData
import com.sellerel.data.models.HomeData
import com.sellerel.data.repo.ModAppRepo
import com.sellerel.data.utils.ErrorHandler
import com.sellerel.ui.base.BaseViewModel
import com.sellerel.utils.add
import com.sellerel.utils.applyScheduleSingle

class HomeViewModel(errorHandler: ErrorHandler, private val modAppRepo: ModAppRepo)
    : BaseViewModel(modAppRepo, errorHandler) {

    private val homeData = MutableLiveData<HomeData>()

    fun getHomeData(showLoading: Boolean = true) {
        modAppRepo.getHomeData()
            .compose(if (showLoading) applyScheduleSingle(loading) else applyScheduleSingle())
            .subscribe({ homeData.value = it }, this::handleError)
            .add(this)
    }

    /**
     * Calling getHomeData() with no arguments resolves here, not to the fetch, because Kotlin
     * prefers the overload that needs no default values.
     */
    fun getHomeData() = homeData

}
