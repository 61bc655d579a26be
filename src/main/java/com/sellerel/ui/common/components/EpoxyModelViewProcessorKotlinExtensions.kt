package com.sellerel.ui.common.components

import com.airbnb.epoxy.ModelCollector

/**
 * Top-level function that can be used for calling the generated [AdBannerView]
 * model from Kotlin in an extension function of [ModelCollector].
 *
 * !!This extension is generated!!
 */
inline fun ModelCollector.adBannerView(modelInitializer: AdBannerViewModelBuilder.() -> Unit) {
  // Each builder call creates and adds a new model; the initializer must set an id, because Epoxy
  // rejects models without one.
  add(AdBannerViewModel_().apply { modelInitializer() })
}

/**
 * Top-level function that can be used for calling the generated [CategoryView]
 * model from Kotlin in an extension function of [ModelCollector].
 *
 * !!This extension is generated!!
 */
inline fun ModelCollector.categoryView(modelInitializer: CategoryViewModelBuilder.() -> Unit) {
  // Category models built here need categoryTitle set, and selection state passed through
  // isCategorySelected.
  add(CategoryViewModel_().apply { modelInitializer() })
}

/**
 * Top-level function that can be used for calling the generated [DownloadButtonView]
 * model from Kotlin in an extension function of [ModelCollector].
 *
 * !!This extension is generated!!
 */
inline fun ModelCollector.downloadButtonView(modelInitializer: DownloadButtonViewModelBuilder.() -> Unit) {
  // Download button models carry no props, so the initializer only needs an id.
  add(DownloadButtonViewModel_().apply { modelInitializer() })
}

/**
 * Top-level function that can be used for calling the generated [InstallationNoteView]
 * model from Kotlin in an extension function of [ModelCollector].
 *
 * !!This extension is generated!!
 */
inline fun ModelCollector.installationNoteView(modelInitializer: InstallationNoteViewModelBuilder.() -> Unit) {
  add(InstallationNoteViewModel_().apply { modelInitializer() })
}

/**
 * Top-level function that can be used for calling the generated [LoadMoreIndicatorView]
 * model from Kotlin in an extension function of [ModelCollector].
 *
 * !!This extension is generated!!
 */
inline fun ModelCollector.loadMoreIndicatorView(modelInitializer: LoadMoreIndicatorViewModelBuilder.() -> Unit) {
  add(LoadMoreIndicatorViewModel_().apply { modelInitializer() })
}

/**
 * Top-level function that can be used for calling the generated [PostCarousel]
 * model from Kotlin in an extension function of [ModelCollector].
 *
 * !!This extension is generated!!
 */
inline fun ModelCollector.postCarousel(modelInitializer: PostCarouselModelBuilder.() -> Unit) {
  // Carousel models hold their own nested models, which are set through the builder.
  add(PostCarouselModel_().apply { modelInitializer() })
}

/**
 * Top-level function that can be used for calling the generated [PostHorizontalView]
 * model from Kotlin in an extension function of [ModelCollector].
 *
 * !!This extension is generated!!
 */
inline fun ModelCollector.postHorizontalView(modelInitializer: PostHorizontalViewModelBuilder.() -> Unit) {
  add(PostHorizontalViewModel_().apply { modelInitializer() })
}

/**
 * Top-level function that can be used for calling the generated [PostVerticalView]
 * model from Kotlin in an extension function of [ModelCollector].
 *
 * !!This extension is generated!!
 */
inline fun ModelCollector.postVerticalView(modelInitializer: PostVerticalViewModelBuilder.() -> Unit) {
  add(PostVerticalViewModel_().apply { modelInitializer() })
}

/**
 * Top-level function that can be used for calling the generated [Spacing20View]
 * model from Kotlin in an extension function of [ModelCollector].
 *
 * !!This extension is generated!!
 */
inline fun ModelCollector.spacing20View(modelInitializer: Spacing20ViewModelBuilder.() -> Unit) {
  // The spacing views differ only by size, as their names show; choose the matching builder here.
  add(Spacing20ViewModel_().apply { modelInitializer() })
}

/**
 * Top-level function that can be used for calling the generated [Spacing4View]
 * model from Kotlin in an extension function of [ModelCollector].
 *
 * !!This extension is generated!!
 */
inline fun ModelCollector.spacing4View(modelInitializer: Spacing4ViewModelBuilder.() -> Unit) {
  add(Spacing4ViewModel_().apply { modelInitializer() })
}

/**
 * Top-level function that can be used for calling the generated [Spacing8View]
 * model from Kotlin in an extension function of [ModelCollector].
 *
 * !!This extension is generated!!
 */
inline fun ModelCollector.spacing8View(modelInitializer: Spacing8ViewModelBuilder.() -> Unit) {
  add(Spacing8ViewModel_().apply { modelInitializer() })
}

/**
 * Top-level function that can be used for calling the generated [TabView]
 * model from Kotlin in an extension function of [ModelCollector].
 *
 * !!This extension is generated!!
 */
inline fun ModelCollector.tabView(modelInitializer: TabViewModelBuilder.() -> Unit) {
  // Tabs are added one at a time here, while tabViewCarousel groups them in one horizontally
  // scrolling row.
  add(TabViewModel_().apply { modelInitializer() })
}

/**
 * Top-level function that can be used for calling the generated [TabViewCarousel]
 * model from Kotlin in an extension function of [ModelCollector].
 *
 * !!This extension is generated!!
 */
inline fun ModelCollector.tabViewCarousel(modelInitializer: TabViewCarouselModelBuilder.() -> Unit) {
  add(TabViewCarouselModel_().apply { modelInitializer() })
}

/**
 * Top-level function that can be used for calling the generated [TitleView]
 * model from Kotlin in an extension function of [ModelCollector].
 *
 * !!This extension is generated!!
 */
inline fun ModelCollector.titleView(modelInitializer: TitleViewModelBuilder.() -> Unit) {
  add(TitleViewModel_().apply { modelInitializer() })
}
