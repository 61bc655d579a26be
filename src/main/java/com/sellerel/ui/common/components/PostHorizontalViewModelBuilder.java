/*
 * Declares the chained setters for the horizontal post row's model: each call stores one value and
 * returns the builder, so a model is set up in a single chain of calls. The values fall into
 * groups: bind, unbind and visibility listeners; text and image fields; padding flags; download
 * status (version, progress, state and flags); the no-argument callbacks the row fires; and the id
 * forms that let Epoxy match models across builds.
 */
package com.sellerel.ui.common.components;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.sellerel.utils.DownloadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder for PostHorizontalViewModel models, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface PostHorizontalViewModelBuilder {
  PostHorizontalViewModelBuilder onBind(OnModelBoundListener<PostHorizontalViewModel_, PostHorizontalView> listener);

  PostHorizontalViewModelBuilder onUnbind(OnModelUnboundListener<PostHorizontalViewModel_, PostHorizontalView> listener);

  PostHorizontalViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PostHorizontalViewModel_, PostHorizontalView> listener);

  PostHorizontalViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PostHorizontalViewModel_, PostHorizontalView> listener);

  PostHorizontalViewModelBuilder imageUrl(String imageUrl);

  PostHorizontalViewModelBuilder title(String title);

  PostHorizontalViewModelBuilder description(String description);

  PostHorizontalViewModelBuilder paddingHorizontal(boolean paddingHorizontal);

  PostHorizontalViewModelBuilder smallPaddingHorizontal(boolean smallPaddingHorizontal);

  /**
   * A boxed Boolean, unlike the padding flags, so a caller can pass null here; the same holds for
   * category and for downloadProgress's Integer.
   */
  PostHorizontalViewModelBuilder showDownload(Boolean showDownload);

  PostHorizontalViewModelBuilder category(Boolean category);

  PostHorizontalViewModelBuilder downloadVersion(String downloadVersion);

  PostHorizontalViewModelBuilder downloadProgress(Integer downloadProgress);

  PostHorizontalViewModelBuilder downloadState(DownloadState downloadState);

  PostHorizontalViewModelBuilder downloading(boolean downloading);

  PostHorizontalViewModelBuilder apk(boolean apk);

  /**
   * Function0<Unit> is a Kotlin no-argument function, so Kotlin callers can pass a lambda; the
   * cancel, remove and install callbacks take the same type.
   */
  PostHorizontalViewModelBuilder toggleDownload(Function0<Unit> toggleDownload);

  PostHorizontalViewModelBuilder cancelDownload(Function0<Unit> cancelDownload);

  PostHorizontalViewModelBuilder removeDownload(Function0<Unit> removeDownload);

  PostHorizontalViewModelBuilder install(Function0<Unit> install);

  PostHorizontalViewModelBuilder id(long id);

  PostHorizontalViewModelBuilder id(Number... ids);

  PostHorizontalViewModelBuilder id(long id1, long id2);

  /**
   * A string key is hashed into the model's long id, so the same key on each build maps to the
   * same model.
   */
  PostHorizontalViewModelBuilder id(CharSequence key);

  PostHorizontalViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  PostHorizontalViewModelBuilder id(CharSequence key, long id);

  PostHorizontalViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
