/*
 * Builds the list for one post screen with an EpoxyController: header, ad banner, download button,
 * an optional tab strip of info sections with the selected section's text, and an optional
 * carousel of recommended posts. Setting post or postRecommendation starts a rebuild, and nothing
 * is built until post is set. The selected tab is not stored separately; it is the isSelected flag
 * on the PostInfo items in postInfoList. Tapping a tab changes those flags and rebuilds. Taps on
 * the header, download button and recommendations are passed to the Listener.
 */
package com.sellerel.ui.post

import android.content.Context

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.sellerel.R
import com.sellerel.data.models.Post
import com.sellerel.data.models.PostInfo
import com.sellerel.ui.common.components.AdBannerViewModel_
import com.sellerel.ui.common.components.CategoryViewModel_
import com.sellerel.ui.common.components.DownloadButtonViewModel_
import com.sellerel.ui.common.components.PostCarouselModel_
import com.sellerel.ui.common.components.PostHorizontalViewModel_
import com.sellerel.ui.common.components.Spacing20ViewModel_
import com.sellerel.ui.common.components.Spacing8ViewModel_
import com.sellerel.ui.common.components.TabViewCarouselModel_
import com.sellerel.ui.common.components.TitleViewModel_
import com.sellerel.ui.post.components.PostHeaderViewModel_
import com.sellerel.ui.post.components.PostInfoViewModel_

class PostController(
    private val context: Context,
    private val listener: Listener
) : EpoxyController() {

    interface Listener {
        fun download(post: Post)
        fun onPostSelected(post: Post)
        fun openGPlay(post: Post)
    }

    var post: Post? = null
        set(value) {
            field = value
            // The info tabs are moved out of the post; the first tab starts selected.
            postInfoList = ArrayList(value?.postInfo.orEmpty())
            // With an empty list nothing is flagged, and the tab section is skipped in
            // buildModels.
            postInfoList.forEachIndexed { i, it -> it.isSelected = i == 0 }
            // Once postInfo is nulled, setting the same Post object again yields an empty
            // postInfoList and hides the tabs.
            value?.postInfo = null
            requestModelBuild()
        }

    var postRecommendation: List<Post>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    private var postInfoList: List<PostInfo> = ArrayList()

    override fun buildModels() {
        // Recommendations set before the post stay hidden until post arrives.
        val post = post ?: return
        PostHeaderViewModel_()
            .id("PostHeaderView", post.id.toString())
            .post(post)
            .openGPlayListener { listener.openGPlay(post) }
            .addTo(this)

        AdBannerViewModel_()
            .id("AdBannerView")
            .addTo(this)

        DownloadButtonViewModel_()
            .id("DownloadButtonView", "PostHeaderView")
            .onBind { _, view, _ -> view?.setOnClickListener { listener.download(post) } }
            .addTo(this)

        // The spacing, tab strip and info text are added together or not at all.
        if (postInfoList.isNotEmpty()) {
            Spacing20ViewModel_()
                .id("Spacing20View", "TabViewCarousel")
                .addTo(this)

            TabViewCarouselModel_()
                .id("TabViewCarousel")
                .padding(
                    Carousel.Padding(
                        context.resources.getDimension(R.dimen.dp16).toInt(), 0,
                        context.resources.getDimension(R.dimen.dp16).toInt(), 0, 0
                    )
                )
                .models(postInfoList.map {
                    CategoryViewModel_()
                        .id("CategoryView", it.title)
                        .categoryTitle(it.title ?: "")
                        .categorySelected(it.isSelected)
                        .categorySelectedListener { selectPostInfo(it) }
                })
                .addTo(this)

            Spacing20ViewModel_()
                .id("Spacing20View", "PostInfoView")
                .addTo(this)

            PostInfoViewModel_()
                .id("PostInfoView", postInfoList.find { it.isSelected }?.title ?: "")
                .info(postInfoList.find { it.isSelected }?.content ?: "")
                .addTo(this)
        }

        // orEmpty treats a null list like an empty one, so neither case adds the title row or
        // carousel.
        if (postRecommendation.orEmpty().isNotEmpty()) {
            Spacing20ViewModel_()
                .id("Spacing20View", "TitleView", "1")
                .addTo(this)
            TitleViewModel_()
                .id("TitleView")
                .title(context.getString(R.string.recommended_for_you))
                .enableShowAll(false)
                .addTo(this)

            postRecommendation?.let { buildHorizontalPosts(it) }
        }
    }

    private fun buildHorizontalPosts(posts: List<Post>) {
        // At most eight recommendations are shown; a shorter list is shown as it is.
        posts.take(8).map { post ->
            PostHorizontalViewModel_()
                .id("PostHorizontalView", post.id.toString(), post.title)
                .title(post.name ?: "")
                .imageUrl(post.images?.image ?: "")
                .description(post.modInfo.orEmpty())
                .spanSizeOverride { _, _, _ -> 1 }
                .onBind { _, view, _ ->
                    view?.setOnClickListener { listener.onPostSelected(post) }
                }
        }.also {
            PostCarouselModel_()
                .id("PostCarousel")
                .models(it)
                .createLayoutManager(2)
                .padding(
                    Carousel.Padding(
                        context.resources.getDimension(R.dimen.dp16).toInt(), 0,
                        context.resources.getDimension(R.dimen.dp16).toInt(), 0, 0
                    )
                )
                .addTo(this)
        }

        Spacing8ViewModel_()
            .id("Spacing8View")
            .addTo(this)
    }

    /**
     * Entries are matched by title, so all entries sharing the tapped title are flagged and every
     * other entry is cleared before the rebuild.
     */
    private fun selectPostInfo(postInfo: PostInfo) {
        postInfoList.forEach {
            it.isSelected = it.title == postInfo.title
        }
        requestModelBuild()
    }
}
