/*
 * Declares the chained setters for the tab carousel's model: ids, span size, and bind, unbind and
 * visibility listeners, then the carousel's own settings and the list of child models it shows.
 * Each call returns the builder, so set-up reads as one chain.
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

/**
 * Builder for TabViewCarouselModel models, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface TabViewCarouselModelBuilder {
  TabViewCarouselModelBuilder id(long id);

  TabViewCarouselModelBuilder id(Number... ids);

  TabViewCarouselModelBuilder id(long id1, long id2);

  TabViewCarouselModelBuilder id(CharSequence key);

  TabViewCarouselModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TabViewCarouselModelBuilder id(CharSequence key, long id);

  TabViewCarouselModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  TabViewCarouselModelBuilder onBind(OnModelBoundListener<TabViewCarouselModel_, TabViewCarousel> listener);

  TabViewCarouselModelBuilder onUnbind(OnModelUnboundListener<TabViewCarouselModel_, TabViewCarousel> listener);

  TabViewCarouselModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TabViewCarouselModel_, TabViewCarousel> listener);

  TabViewCarouselModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TabViewCarouselModel_, TabViewCarousel> listener);

  TabViewCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

  /**
   * A float, so a fraction such as 2.5 shows two whole views and half of a third, a hint that the
   * row scrolls.
   */
  TabViewCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  TabViewCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  /**
   * Padding comes in three forms: a dimension resource, a dp value, or a Carousel.Padding object.
   */
  TabViewCarouselModelBuilder paddingRes(int paddingRes);

  TabViewCarouselModelBuilder paddingDp(int paddingDp);

  TabViewCarouselModelBuilder padding(Carousel.Padding padding);

  /**
   * The child models the carousel shows, in order.
   */
  TabViewCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);
}
