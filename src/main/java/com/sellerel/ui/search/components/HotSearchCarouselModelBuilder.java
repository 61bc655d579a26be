/*
 * Declares the chainable setup calls for HotSearchCarouselModel_, whose view is a
 * HotSearchCarousel: identity, lifecycle and visibility listeners, span size, the child models to
 * show, and carousel layout settings. Each call returns the builder, so a model can be configured
 * in one chain.
 */
package com.sellerel.ui.search.components;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

@EpoxyBuildScope
public interface HotSearchCarouselModelBuilder {

  /**
   * As with other Epoxy models, the ids combine into one model id that must stay stable and
   * distinct within the controller for diffing.
   */
  HotSearchCarouselModelBuilder id(long id);

  HotSearchCarouselModelBuilder id(long id1, long id2);

  HotSearchCarouselModelBuilder id(CharSequence key);

  HotSearchCarouselModelBuilder id(CharSequence key1, long id2);

  HotSearchCarouselModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  HotSearchCarouselModelBuilder id(Number... ids);

  HotSearchCarouselModelBuilder onBind(
      OnModelBoundListener<HotSearchCarouselModel_, HotSearchCarousel> listener);

  HotSearchCarouselModelBuilder onUnbind(
      OnModelUnboundListener<HotSearchCarouselModel_, HotSearchCarousel> listener);

  HotSearchCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HotSearchCarouselModel_, HotSearchCarousel> listener);

  HotSearchCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HotSearchCarouselModel_, HotSearchCarousel> listener);

  HotSearchCarouselModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * These are the child models shown inside the carousel, not in the outer list.
   */
  HotSearchCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

  /**
   * paddingDp, paddingRes and padding take the same setting in different forms:
   * density-independent pixels, a dimension resource, or a Carousel.Padding value.
   */
  HotSearchCarouselModelBuilder paddingDp(int paddingDp);

  HotSearchCarouselModelBuilder paddingRes(int paddingRes);

  HotSearchCarouselModelBuilder padding(Carousel.Padding padding);

  /**
   * A fractional count such as 2.5 sizes the children so that two and a half fit across the
   * carousel.
   */
  HotSearchCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  HotSearchCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  HotSearchCarouselModelBuilder hasFixedSize(boolean hasFixedSize);
}
