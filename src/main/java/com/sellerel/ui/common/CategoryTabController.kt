/*
 * Shows category tabs, with one model per category. Tapping a tab marks only the categories with
 * the same title as selected, rebuilds, and then notifies the Listener with the index.
 * selectCategoryByIndex changes the selection without notifying.
 */
package com.sellerel.ui.common

import com.airbnb.epoxy.EpoxyController
import com.sellerel.data.models.Category
import com.sellerel.ui.common.components.CategoryViewModel_

class CategoryTabController(private val listener: Listener) : EpoxyController() {
    var categories: List<Category> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        categories.forEachIndexed { categoryIndex, category ->
            CategoryViewModel_()
                .id("CategoryView", category.title)
                .categoryTitle(category.title.orEmpty())
                .categorySelected(category.isSelected)
                .categorySelectedListener {
                    selectCategory(category)
                    listener.onCategorySelected(categoryIndex, category)
                }.let {
                    add(it)
                }
        }
    }

    private fun selectCategory(category: Category) {
        categories.forEach {
            // The selection is stored on the Category objects themselves, and matching is by
            // title, so categories that share a title are all selected together.
            it.isSelected = it.title == category.title
        }
        requestModelBuild()
    }

    fun selectCategoryByIndex(index: Int) {
        // An index outside the list throws. Selecting a tab that is already selected skips the
        // rebuild.
        if (categories[index].isSelected) return
        selectCategory(categories[index])
    }

    interface Listener {
        fun onCategorySelected(categoryIndex: Int, category: Category)
    }

}
