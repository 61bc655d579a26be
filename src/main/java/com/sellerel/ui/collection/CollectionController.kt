/*
 * Renders a list of posts as a single carousel, with one vertical post model per post, and adds a
 * loading indicator below it while loadingMore is true. Setting either posts or loadingMore
 * rebuilds every model. Taps on a post and the last post becoming visible are passed to the
 * Listener.
 */
package com.sellerel.ui.collection

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.VisibilityState
import com.sellerel.data.models.Post
import com.sellerel.ui.common.components.LoadMoreIndicatorViewModel_
import com.sellerel.ui.common.components.PostCarouselModel_
import com.sellerel.ui.common.components.PostVerticalViewModel_

class CollectionController(private val listener: Listener) : EpoxyController() {

    var loadingMore: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var posts: List<Post>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // A null list builds an empty carousel rather than no carousel.
        buildVerticalPosts(posts = posts ?: emptyList())
    }

    private fun buildVerticalPosts(posts: List<Post>) {
        // The id joins the post's id and title, so two posts with the same id and title would get
        // the same model id.
        val models = posts.mapIndexed { index, post ->
            PostVerticalViewModel_().id(
                "PostVerticalView",
                post.id.toString(),
                post.title
            )
                .title(post.name.orEmpty())
                .imageUrl(post.images?.image.orEmpty())
                .description(post.modInfo.orEmpty())
                .spanSizeOverride { _, _, _ -> 1 }
                .onBind { _, view, _ ->
                    view.setOnClickListener {
                        // The post is captured when the models are built, so a click reports the
                        // post from the last build.
                        listener.onPostSelected(post)
                    }
                }
                .onVisibilityStateChanged { _, _, visibilityState ->
                    //                  LOAD MORE
                    //                  Detect last visible item inside current post carousel
                    val isLastItem = index == posts.size - 1
                    // With 10 posts, only index 9 reports, and it reports each time that view
                    // becomes visible again. Nothing here prevents repeated calls for the same
                    // index.
                    if (isLastItem && visibilityState == VisibilityState.VISIBLE) {
                        listener.onLastItemVisible(index)
                    }
                }
        }

        // The carousel is always added with the fixed id "PostCarousel", even when it holds no
        // models.
        PostCarouselModel_()
            .id("PostCarousel")
            .models(models)
            .let {
                add(it)
            }

        // Loading indicator below the carousel while more posts are fetched
        if (loadingMore) {
            LoadMoreIndicatorViewModel_().id("LoadMoreIndicatorView").let {
                add(it)
            }
        }
    }

    //Interaction
    interface Listener {
        fun onPostSelected(post: Post)
        fun onLastItemVisible(index: Int)
    }

}
