/*
 * Builds the search screen's Epoxy list from three nullable inputs, and each setter stores its
 * value and requests a rebuild. `buildModels` shows only the empty-result item when `posts` is
 * empty. When `posts` is null it shows the history section and the hot-search carousel, then the
 * post rows when posts exist. Taps are forwarded to `Listener`, which `SearchActivity` implements.
 */
package com.sellerel.ui.search

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.sellerel.R
import com.sellerel.data.models.Post
import com.sellerel.ui.common.components.postHorizontalView
import com.sellerel.ui.common.components.titleView
import com.sellerel.ui.search.components.HotSearchItemViewModel_
import com.sellerel.ui.search.components.historyItemView
import com.sellerel.ui.search.components.hotSearchCarousel
import com.sellerel.ui.search.components.searchEmptyItem

class SearchController(private val context: Context, private val listener: Listener) : EpoxyController() {


    companion object {
        /**
         * These keys give the two title views different ids, even though both are built with
         * "TitleView".
         */
        private const val SECTION_SEARCH_HISTORY = "SECTION_SEARCH_HISTORY"
        private const val SECTION_HOT_SEARCH = "SECTION_HOT_SEARCH"
    }

    var hotSearch: List<String>? = null
        set(value) {
            field = value
            // Any change to an input schedules a model rebuild; the same holds for the other two
            // setters.
            requestModelBuild()
        }

    var posts: List<Post>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var searchHistory: List<String>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * posts == null -> not search
     * posts is empty -> search but not found anything
     * posts is = List -> search found something
     */
    override fun buildModels() {
        // Returning early keeps history and hot searches out of the empty-result state.
        if (posts != null && posts!!.isEmpty()) {
            searchEmptyItem {
                id("SearchEmptyItem")
            }
            return
        }
        // Example: `posts` null with history ["a","b"] yields a title and two history rows.
        if (posts == null && !searchHistory.isNullOrEmpty()) {
            titleView {
                id("TitleView", SECTION_SEARCH_HISTORY)
                title(this@SearchController.context.getString(R.string.history))
                enableShowAll(true)
                // Tapping the title's show-all action clears the whole history through the
                // listener.
                showAllClicked {
                    this@SearchController.listener.clearAllSearchHistory()
                }
                clearAll(true)
            }
            searchHistory?.forEach { keyword ->
                historyItemView {
                    id("HistoryItemView", keyword)
                    keyword(keyword)
                    onDelete { this@SearchController.listener.clearSearchHistoryKeyword(keyword) }
                    onKeywordSelected { this@SearchController.listener.onKeywordSelected(keyword) }
                }
            }
        }
        // Hot searches show under their title while not searching; a tapped one is searched.
        if (posts == null && !hotSearch.isNullOrEmpty()) {
            titleView {
                id("TitleView", SECTION_HOT_SEARCH)
                title(this@SearchController.context.getString(R.string.hot_search))
                enableShowAll(false)
            }
            hotSearchCarousel {
                id("HotSearchCarousel", SECTION_HOT_SEARCH)
                // Each hot keyword becomes its own model, keyed by the keyword. A tap goes to the
                // same `onKeywordSelected` callback as history rows.
                models(this@SearchController.hotSearch.orEmpty().map { keyword ->
                    HotSearchItemViewModel_()
                        .id("HotSearchItemView", keyword)
                        .keyword(keyword)
                        .onKeywordSelected { this@SearchController.listener.onKeywordSelected(keyword) }
                })
            }
        }
        // With a non-empty `posts`, only these rows are built, because both sections above require
        // `posts` to be null.
        posts?.forEach { post ->
            postHorizontalView {
                // A null post id becomes the string "null" in this id.
                id("PostHorizontalView", post.id.toString(), post.title)
                title(post.name.orEmpty())
                imageUrl(post.images?.image.orEmpty())
                description(post.modInfo.orEmpty())
                // The click listener is set on each bind, so it always targets the post of that
                // row.
                onBind { _, view, _ ->
                    view.setOnClickListener {
                        this@SearchController.listener.onPostSelected(post)
                    }
                }
                paddingHorizontal(true)
            }
        }
    }

    /**
     * Callbacks for row and title actions, each invoked from `buildModels` lambdas.
     */
    interface Listener {
        fun onPostSelected(post: Post)
        fun clearAllSearchHistory()
        fun clearSearchHistoryKeyword(keyword: String)
        fun onKeywordSelected(keyword: String)

    }

}
