/*
 * Declares the chained setters for a post header row in an Epoxy list: id overloads, bind, unbind
 * and visibility listeners, the Post to show, one no-argument callback and a span override. Every
 * method returns the builder, so calls can be chained before the model is added.
 */
package com.sellerel.ui.post.components;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.sellerel.data.models.Post;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to allow building controllers that support {@link PostHeaderViewModelBuilder#id}.
 */
@EpoxyBuildScope
public interface PostHeaderViewModelBuilder {

  PostHeaderViewModelBuilder id(long id);

  PostHeaderViewModelBuilder id(long id1, long id2);

  PostHeaderViewModelBuilder id(CharSequence key);

  PostHeaderViewModelBuilder id(CharSequence key1, long id2);

  PostHeaderViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PostHeaderViewModelBuilder id(Number... ids);

  /**
   * The listener types name PostHeaderViewModel_ and PostHeaderView, so a listener receives that
   * concrete model and view rather than this interface.
   */
  PostHeaderViewModelBuilder onBind(OnModelBoundListener<PostHeaderViewModel_, PostHeaderView> listener);

  PostHeaderViewModelBuilder onUnbind(OnModelUnboundListener<PostHeaderViewModel_, PostHeaderView> listener);

  PostHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PostHeaderViewModel_, PostHeaderView> listener);

  PostHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PostHeaderViewModel_, PostHeaderView> listener);

  /**
   * Takes the whole Post object rather than separate display fields.
   */
  PostHeaderViewModelBuilder post(Post post);

  /**
   * A no-argument callback that returns Unit, in the same form as the download row's actions.
   */
  PostHeaderViewModelBuilder openGPlayListener(Function0<Unit> openGPlayListener);

  PostHeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
