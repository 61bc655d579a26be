/*
 * Builds the category details screen as one Epoxy list in three parts. First come the collections
 * that have posts, each as a title row and a carousel. Then the exclusive categories that have
 * collections, each as spacing, a title and a carousel of category tiles. Last comes a tab strip
 * with the selected tab's posts below it. Assigning collectionToPost, exclusiveCategories or
 * tabsLoadMore requests a rebuild, and tab data arrives through setTabAndPosts. Clicks and paging
 * go out through Listener, while the tab selection is kept here and rebuilds the list when it
 * changes.
 */
package com.sellerel.ui.home.fragments

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.VisibilityState
import com.sellerel.R
import com.sellerel.data.models.Collection
import com.sellerel.data.models.ContentType
import com.sellerel.data.models.ExclusiveCategory
import com.sellerel.data.models.ExclusiveCollection
import com.sellerel.data.models.Post
import com.sellerel.ui.common.components.LoadMoreIndicatorViewModel_
import com.sellerel.ui.common.components.PostCarouselModel_
import com.sellerel.ui.common.components.PostHorizontalViewModel_
import com.sellerel.ui.common.components.PostVerticalViewModel_
import com.sellerel.ui.common.components.Spacing4ViewModel_
import com.sellerel.ui.common.components.Spacing8ViewModel_
import com.sellerel.ui.common.components.TabViewCarouselModel_
import com.sellerel.ui.common.components.TabViewModel_
import com.sellerel.ui.common.components.TitleViewModel_
import com.sellerel.utils.LoadingState
import com.sellerel.utils.orElse

class CategoryDetailsController(
    private val listener: Listener,
    private val context: Context
) : EpoxyController() {
    /**
     * Has no rebuilding setter, so it is normally set through setTabAndPosts, which rebuilds only
     * once posts are also known.
     */
    var tabCollections: List<Collection>? = null
    /**
     * Keyed by Collection.index of the tab, which is how buildTabCollection finds the selected
     * tab's posts.
     */
    var tabToPost: HashMap<Int, List<Post>>? = null
    /**
     * Keyed by Collection.index like tabToPost; only the isLoading flag of an entry is read.
     */
    var tabsLoadMore: HashMap<Int, LoadingState>? = null
        set(value) { // triggers view rerender on value assignment
            field = value
            requestModelBuild()
        }
    var collectionToPost: HashMap<Collection, List<Post>> = hashMapOf()
        set(value) { // triggers view rerender on value assignment
            field = value
            requestModelBuild()
        }
    var exclusiveCategories: List<ExclusiveCategory> = emptyList()
        set(value) { // triggers view rerender on value assignment
            field = value
            requestModelBuild()
        }
    /**
     * Chosen once as the lowest-index tab, then changed only by selectTab.
     */
    private var selectedTab: Collection? = null

    /**
     * A null argument keeps the earlier value, so tabs and posts can arrive in separate calls. For
     * example, calling with only tabs builds nothing, and a later call with only tabPosts triggers
     * the build.
     */
    fun setTabAndPosts(tabs: List<Collection>? = null, tabPosts: HashMap<Int, List<Post>>? = null) {
        if (tabs != null) {
            tabCollections = tabs
        }
        if (tabPosts != null) {
            tabToPost = tabPosts
        }
        if (tabCollections != null && tabToPost != null) {
            // Keeps the user's choice across later data updates, even when the new tab list no
            // longer contains it.
            if (selectedTab == null) {
                selectedTab = tabCollections?.sortedBy { it.index }?.firstOrNull()
            }
            requestModelBuild()
        }
    }

    override fun buildModels() {
        // Sorting by index gives a stable order, since iteration order over the HashMap keys is
        // not defined.
        collectionToPost.keys.sortedBy { it.index }.forEach { collection ->
            val posts = collectionToPost[collection] ?: listOf()
            // A collection without posts adds nothing, not even its title.
            if (posts.isEmpty()) {
                return@forEach
            }

            add(
                TitleViewModel_()
                    .id("TitleView", collection.name, collection.title)
                    .title(collection.title.orEmpty())
                    .enableShowAll(posts.count() >= 6)
                    .showAllClicked {
                        listener.showAllCollection(collection)
                    }
            )

            // Content types other than THREE_UP and TWO_UP get only the title row.
            when {
                collection.contentType == ContentType.THREE_UP -> buildVerticalPosts(
                    collection = collection, posts = posts
                )

                collection.contentType == ContentType.TWO_UP -> buildHorizontalPosts(
                    collection = collection, posts = posts
                )
            }
        }

        exclusiveCategories.sortedBy { it.index }.forEach { category ->
            val collections = category.collection.orEmpty()
            if (collections.isEmpty()) {
                return@forEach
            }

            // The spacing and title ids include the category id, so they do not clash with
            // collection rows built above.
            add(
                Spacing8ViewModel_()
                    .id("Spacing8View", "${category.id}", category.name)
            )
            add(
                TitleViewModel_()
                    .id("TitleView", "${category.id}", category.name)
                    .title(category.name.orEmpty())
                    .enableShowAll(false)
            )
            add(
                Spacing4ViewModel_()
                    .id("Spacing4View", "${category.id}", category.name)
            )

            buildExclusiveCategory(category = category, collections = collections)
        }

        buildTabCollection()
    }

    private fun buildVerticalPosts(
        collection: Collection,
        posts: List<Post>
    ) {
        // Each post becomes one item with span size 1, and clicks report the post to the listener.
        val models = mutableListOf<EpoxyModel<*>>()
        posts.forEach { post ->
            models.add(
                PostVerticalViewModel_()
                    .id("PostVerticalView", "${post.id}", post.title)
                    .title(post.name.orEmpty())
                    .imageUrl(post.images?.image.orEmpty())
                    .description(post.modInfo.orEmpty())
                    .spanSizeOverride { _, _, _ ->
                        1
                    }
                    .onBind { _, view, _ ->
                        view.setOnClickListener {
                            listener.onPostSelected(post)
                        }
                    }
            )
        }

        // Uses the carousel's default layout manager and padding, unlike the horizontal builders.
        add(
            PostCarouselModel_()
                .id("PostCarousel", collection.title)
                .models(models)
        )
    }

    private fun buildHorizontalPosts(
        collection: Collection,
        posts: List<Post>,
        supportLoadMore: Boolean = false
    ) {
        val models = mutableListOf<EpoxyModel<*>>()

        // The index is kept so each item can tell whether it is the last one.
        posts.forEachIndexed { index, post ->
            models.add(
                PostHorizontalViewModel_()
                    .id(
                        "PostHorizontalView",
                        collection.name,
                        collection.title,
                        collection.moduleType,
                        collection.type,
                        "${post.id}",
                        post.title
                    )
                    .title(post.name.orEmpty())
                    .imageUrl(post.images?.image.orEmpty())
                    .description(post.modInfo.orEmpty())
                    .spanSizeOverride { _, _, _ ->
                        1
                    }
                    .onBind { _, view, _ ->
                        view.setOnClickListener {
                            listener.onPostSelected(post)
                        }
                    }
                    .onVisibilityStateChanged { _, _, vis: Int ->
                        if (index == posts.size - 1 && vis == VisibilityState.VISIBLE && supportLoadMore) {
                            listener.onLastItemVisible(postIndex = index, collection = collection)
                        }
                    }
            )
        }
        // The padding gives dp16 on the left and right, with no top, bottom or item spacing.
        add(
            PostCarouselModel_()
                .id("PostCarousel", collection.title, collection.moduleType, collection.type)
                .models(models)
                .createLayoutManager(2)
                .padding(
                    Carousel.Padding(
                        context.resources.getDimension(R.dimen.dp16).toInt(),
                        0,
                        context.resources.getDimension(R.dimen.dp16).toInt(),
                        0,
                        0
                    )
                )
        )

        if (supportLoadMore) {
            // A missing map or entry falls back to false, so the indicator shows only while that
            // tab's state reports loading.
            val loading = (tabsLoadMore?.get(collection.index)?.isLoading).orElse(false)
            if (loading) {
                // The indicator is placed below the carousel and above the trailing spacer.
                add(
                    LoadMoreIndicatorViewModel_()
                        .id("LoadMoreIndicatorView", "${collection.index}")
                )
            }
        }

        // Every horizontal block ends with this spacer, tab posts included.
        add(
            Spacing8ViewModel_()
                .id("Spacing8View", collection.name)
        )
    }

    private fun buildExclusiveCategory(
        category: ExclusiveCategory,
        collections: List<ExclusiveCollection>
    ) {
        // Tiles show the collection icon in category mode, and clicks report the
        // ExclusiveCollection rather than a post.
        val models = mutableListOf<EpoxyModel<*>>()
        collections.forEach { collection ->
            models.add(
                PostHorizontalViewModel_()
                    .id("PostHorizontalView", "${collection.id}", collection.name)
                    .title(collection.name.orEmpty())
                    .category(true)
                    .imageUrl(collection.icon.orEmpty())
                    .spanSizeOverride { _, _, _ ->
                        1
                    }
                    .onBind { _, view, _ ->
                        view.setOnClickListener {
                            listener.onExclusiveCollectionSelected(collection)
                        }
                    }
            )
        }
        // Uses the same layout manager count and padding as buildHorizontalPosts, so the two kinds
        // of carousel line up.
        add(
            PostCarouselModel_()
                .id("PostCarousel", category.name.orEmpty(), "${category.id}")
                .models(models)
                .createLayoutManager(2)
                .padding(
                    Carousel.Padding(
                        context.resources.getDimension(R.dimen.dp16).toInt(),
                        0,
                        context.resources.getDimension(R.dimen.dp16).toInt(),
                        0,
                        0
                    )
                )
        )
        add(
            Spacing8ViewModel_()
                .id("Spacing8View", category.name.orEmpty(), "${category.id}")
        )
    }

    private fun buildTabCollection() {
        // With no tab posts, the whole tab section is skipped, even when tabs exist.
        if ((tabToPost ?: hashMapOf()).isEmpty()) {
            return
        }

        val models = mutableListOf<EpoxyModel<*>>()

        tabCollections?.sortedBy {
            it.index
        }?.forEach { collection ->
            models.add(
                TabViewModel_()
                    .id("TabView", collection.title, collection.name)
                    .tabTitle(collection.title.orEmpty())
                    .tabSelected(collection.title == selectedTab?.title)
                    .onTabSelected {
                        // The click only records the choice and rebuilds; it does not load posts.
                        selectTab(collection)
                    }
            )
        }

        add(
            TabViewCarouselModel_()
                .id("TabViewCarousel")
                .models(models)
        )

        if (selectedTab != null) {
            // A selected tab with no entry still gets an empty carousel with load-more enabled.
            val list = tabToPost?.get(selectedTab?.index) ?: listOf()
            buildHorizontalPosts(selectedTab!!, list, true)
        }
    }

    /**
     * Rebuilding here refreshes the tab highlight and swaps in the chosen tab's posts.
     */
    private fun selectTab(collection: Collection) {
        this.selectedTab = collection
        requestModelBuild()
    }

    override fun isStickyHeader(position: Int): Boolean = false

    /**
     * Implemented by the hosting screen; every method is invoked from a click, visibility or tab
     * callback built above.
     */
    interface Listener {
        fun showAllCollection(collection: Collection)
        fun onPostSelected(post: Post)
        fun onExclusiveCollectionSelected(collection: ExclusiveCollection)
        /**
         * Receives the position of the last post and the tab's collection, which lets the caller
         * fetch the next page and update tabsLoadMore.
         */
        fun onLastItemVisible(
            postIndex: Int,
            collection: Collection
        )
    }
}
