/*
 * Lists the chained setters a caller can use when declaring a load-more indicator row: four
 * lifecycle listener hooks, six id overloads and a span-size override. Each returns the builder so
 * calls can chain.
 */
package com.sellerel.ui.common.components;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for LoadMoreIndicatorViewModel models, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface LoadMoreIndicatorViewModelBuilder {
  /**
   * The listeners are typed to LoadMoreIndicatorViewModel_ and LoadMoreIndicatorView, so a
   * callback receives the concrete model and view without a cast.
   */
  LoadMoreIndicatorViewModelBuilder onBind(OnModelBoundListener<LoadMoreIndicatorViewModel_, LoadMoreIndicatorView> listener);

  LoadMoreIndicatorViewModelBuilder onUnbind(OnModelUnboundListener<LoadMoreIndicatorViewModel_, LoadMoreIndicatorView> listener);

  LoadMoreIndicatorViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoadMoreIndicatorViewModel_, LoadMoreIndicatorView> listener);

  LoadMoreIndicatorViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoadMoreIndicatorViewModel_, LoadMoreIndicatorView> listener);

  /**
   * The id overloads give the row its identity between builds. Multi-argument forms combine
   * several values into one id.
   */
  LoadMoreIndicatorViewModelBuilder id(long id);

  LoadMoreIndicatorViewModelBuilder id(Number... ids);

  LoadMoreIndicatorViewModelBuilder id(long id1, long id2);

  LoadMoreIndicatorViewModelBuilder id(CharSequence key);

  LoadMoreIndicatorViewModelBuilder id(CharSequence key1, CharSequence... key2s);

  LoadMoreIndicatorViewModelBuilder id(CharSequence key, long id);

  LoadMoreIndicatorViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
