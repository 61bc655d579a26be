/*
 * Kotlin DSL helpers for Epoxy. Each one creates a fresh generated model, applies the caller's
 * builder block to configure it, and then adds it to the collector, so rows can be declared
 * inline.
 */
package com.sellerel.ui.post.components

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.postHeaderView(modelInitializer: PostHeaderViewModelBuilder.() -> Unit) {
    PostHeaderViewModel_()
        .apply(modelInitializer)
        .also { add(it) }
}

fun ModelCollector.postInfoView(modelInitializer: PostInfoViewModelBuilder.() -> Unit) {
    PostInfoViewModel_()
        .apply(modelInitializer)
        .also { add(it) }
}

fun ModelCollector.downloadOptionView(modelInitializer: DownloadOptionViewModelBuilder.() -> Unit) {
    DownloadOptionViewModel_()
        .apply(modelInitializer)
        .also { add(it) }
}
