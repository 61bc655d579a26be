/*
 * Declares the chained setters used to build a carousel model typed to PostCarouselModel_ and
 * PostCarousel inside an Epoxy build scope. A caller can set ids, padding, child models, sizing
 * and prefetch options, and bound, unbound and visibility listeners. Every method returns the
 * builder, so calls chain.
 */
package com.sellerel.ui.common.components;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

@EpoxyBuildScope
public interface PostCarouselModelBuilder {
  PostCarouselModelBuilder id(long id);

  PostCarouselModelBuilder id(long id1, long id2);

  PostCarouselModelBuilder id(CharSequence key);

  PostCarouselModelBuilder id(CharSequence key1, CharSequence... key2s);

  PostCarouselModelBuilder id(CharSequence key, long id);

  PostCarouselModelBuilder id(Number... ids);

  /**
   * Padding has three overloads: a Carousel.Padding value, an amount in dp, or a dimension
   * resource id.
   */
  PostCarouselModelBuilder padding(Carousel.Padding padding);

  PostCarouselModelBuilder paddingDp(int paddingDp);

  PostCarouselModelBuilder paddingRes(int paddingRes);

  /**
   * The child models the carousel shows; any EpoxyModel subtype is accepted.
   */
  PostCarouselModelBuilder models(
      List<? extends EpoxyModel<?>> models);

  /**
   * A float, so fractional counts such as 1.5 can be passed.
   */
  PostCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  PostCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

  PostCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  PostCarouselModelBuilder createLayoutManager(int createLayoutManager);

  /**
   * Listener types name PostCarouselModel_ and PostCarousel, so a callback receives the concrete
   * model and view without casting.
   */
  PostCarouselModelBuilder onBind(
      OnModelBoundListener<PostCarouselModel_, PostCarousel> listener);

  PostCarouselModelBuilder onUnbind(
      OnModelUnboundListener<PostCarouselModel_, PostCarousel> listener);

  PostCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostCarouselModel_, PostCarousel> listener);

  PostCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PostCarouselModel_, PostCarousel> listener);

  PostCarouselModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
