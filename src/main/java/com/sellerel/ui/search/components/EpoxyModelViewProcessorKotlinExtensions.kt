/*
 * Kotlin builder helpers for Epoxy. Each function creates a fresh generated model, runs the
 * caller's block on it to set its properties, and adds it to the collector, so the order of calls
 * decides the display order.
 */
package com.sellerel.ui.search.components

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.historyItemView(modelInitializer: HistoryItemViewModelBuilder.() -> Unit) {
    add(HistoryItemViewModel_().apply { modelInitializer() })
}

fun ModelCollector.hotSearchCarousel(modelInitializer: HotSearchCarouselModelBuilder.() -> Unit) {
    add(HotSearchCarouselModel_().apply { modelInitializer() })
}

fun ModelCollector.hotSearchItemView(modelInitializer: HotSearchItemViewModelBuilder.() -> Unit) {
    add(HotSearchItemViewModel_().apply { modelInitializer() })
}

fun ModelCollector.searchEmptyItem(modelInitializer: SearchEmptyItemModelBuilder.() -> Unit) {
    add(SearchEmptyItemModel_().apply { modelInitializer() })
}
