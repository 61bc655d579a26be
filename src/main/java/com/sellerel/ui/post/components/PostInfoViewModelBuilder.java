/*
 * Declares the chained setters for building a PostInfoViewModel_: ids, the info text, lifecycle
 * and visibility listeners, and a span-size override. Each returns the builder so calls can follow
 * one another.
 */
package com.sellerel.ui.post.components;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder for creating instances of {@link com.sellerel.ui.post.components.PostInfoViewModel_}.
 */
@EpoxyBuildScope
public interface PostInfoViewModelBuilder {
  /**
   * The id overloads give the row its identity for diffing from numbers, strings or a mix of both.
   */
  PostInfoViewModelBuilder id(long id);

  PostInfoViewModelBuilder id(CharSequence key);

  PostInfoViewModelBuilder id(long id1, long id2);

  PostInfoViewModelBuilder id(CharSequence key1, CharSequence... keys);

  PostInfoViewModelBuilder id(CharSequence key, long id);

  PostInfoViewModelBuilder id(Number... ids);

  /**
   * Default: {@code null}
   */
  PostInfoViewModelBuilder info(String info);

  /**
   * Listeners receive the concrete PostInfoViewModel_ and PostInfoView, not this builder.
   */
  PostInfoViewModelBuilder onBind(
      OnModelBoundListener<PostInfoViewModel_, PostInfoView> listener);

  PostInfoViewModelBuilder onUnbind(
      OnModelUnboundListener<PostInfoViewModel_, PostInfoView> listener);

  PostInfoViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostInfoViewModel_, PostInfoView> listener);

  PostInfoViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PostInfoViewModel_, PostInfoView> listener);

  PostInfoViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
