/*
 * Shows a list of posts as Epoxy models: one carousel holding a card per post, then an optional
 * load-more indicator, then a spacer. Setting posts or loadingMore rebuilds every model. Card taps
 * and the last card becoming visible are reported to the Listener, which the fragment uses to open
 * a post and to ask for the next page.
 */
package com.sellerel.ui.category.fragments

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.VisibilityState
import com.sellerel.R
import com.sellerel.data.models.Post
import com.sellerel.ui.common.components.LoadMoreIndicatorViewModel_
import com.sellerel.ui.common.components.PostCarouselModel_
import com.sellerel.ui.common.components.PostHorizontalViewModel_
import com.sellerel.ui.common.components.Spacing8ViewModel_

class SubCategoryController(
    private val context: Context,
    private val listener: Listener
) : EpoxyController() {

    /**
     * Callbacks for the host screen. onLastItemVisible receives the index of the last post in the
     * list the cards were built from.
     */
    interface Listener {
        fun onPostSelected(post: Post)
        fun onLastItemVisible(index: Int)
    }

    /**
     * While this is null, buildModels adds nothing, not even the carousel or the spacer.
     */
    var posts: List<Post>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var loadingMore = false
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        posts?.let { buildHorizontalPosts(it) }
    }

    private fun buildHorizontalPosts(posts: List<Post>) {
        // The cards are gathered here rather than added directly, because they go inside the
        // carousel as nested models.
        val list = mutableListOf<EpoxyModel<out Any>>()
        // Each card's id combines a fixed prefix, the post id and the title, so two posts that
        // share both would get the same id.
        posts.forEachIndexed { position, post ->
            list += PostHorizontalViewModel_()
                .id("PostHorizontalView", post.id.toString(), post.title)
                .title(post.name ?: "")
                .imageUrl(post.images?.image ?: "")
                .description(post.modInfo ?: "")
                .spanSizeOverride { _, _, _ -> 1}
                .onBind { _, view, _ ->
                    view.setOnClickListener {
                        // The post captured here is the one this card was built from, so each card
                        // reports its own post.
                        listener.onPostSelected(post)
                    }
                }
                .onVisibilityStateChanged { _, _, visibilityState ->
                    // Ask for the next page once the last post becomes visible
                    if (position == posts.lastIndex && visibilityState == VisibilityState.VISIBLE)
                        // With 20 posts, only the card at index 19 fires. The view model uses that
                        // index as a key, so each page end asks for the next page once.
                        listener.onLastItemVisible(position)
                }
        }

        // The carousel is inset by the dp16 dimension on the left and right only, converted to
        // whole pixels.
        add(PostCarouselModel_()
                .id("PostCarousel")
                .models(list)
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

        // The indicator is placed below the carousel, not inside it, so it spans the width under
        // all the cards.
        if (loadingMore) {
            add(LoadMoreIndicatorViewModel_().id("LoadMoreIndicatorView"))
        }

        add(Spacing8ViewModel_().id("Spacing8View"))
    }
}
