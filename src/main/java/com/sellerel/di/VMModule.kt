/*
 * Declares a Koin module that registers ten ViewModels. Each is created by a lambda whose two
 * constructor arguments come from get(), which Koin resolves by parameter type from the
 * definitions loaded with this module.
 */
package com.sellerel.di

import com.sellerel.ui.category.CategoryViewModel
import com.sellerel.ui.category.fragments.SubCategoryViewModel
import com.sellerel.ui.collection.CollectionViewModel
import com.sellerel.ui.common.DumpViewModel
import com.sellerel.ui.common.banner.BannerViewModel
import com.sellerel.ui.download.DownloadViewModel
import com.sellerel.ui.home.HomeViewModel
import com.sellerel.ui.home.fragments.CategoryDetailsViewModel
import com.sellerel.ui.post.PostViewModel
import com.sellerel.ui.search.SearchViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The lambdas run only when a ViewModel is requested, so a missing dependency shows up at that
 * point, not at startup.
 */
val viewModelModule = module {
    // The viewModel definition ties each instance to its owner's ViewModel lifecycle.
    viewModel { HomeViewModel(
        get(),
        get()
    ) }

    viewModel { CategoryDetailsViewModel(
        get(),get()
    ) }

    viewModel { BannerViewModel(
        get(),get()
    ) }

    viewModel { PostViewModel(
        get(),get()
    ) }

    viewModel { CategoryViewModel(
        get(),get()
    ) }

    viewModel { DumpViewModel(
        get(),get()
    ) }

    viewModel { SubCategoryViewModel(
        get(),get()
    ) }
    viewModel { CollectionViewModel(
        get(),get()
    ) }

    viewModel { SearchViewModel(
        get(),get()
    ) }

    viewModel { DownloadViewModel(
        get(),get()
    ) }

}
