/*
 * Declares the chained setters that DownloadOptionViewModel_ implements, so a caller can describe
 * one download-option row: its id, lifecycle and visibility listeners, display values, three
 * no-argument callbacks and a span override. Each setter returns the builder, so the calls can be
 * chained in any order before the model is added to a controller.
 */
package com.sellerel.ui.post.components;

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
 * A builder interface to allow building controllers that support {@link DownloadOptionViewModelBuilder#id}.
 */
@EpoxyBuildScope
public interface DownloadOptionViewModelBuilder {

  /**
   * Each id overload takes a different key shape (numbers, strings or a mix), and the implementing
   * model hands it to the base model's id handling.
   */
  DownloadOptionViewModelBuilder id(long id);

  DownloadOptionViewModelBuilder id(long id1, long id2);

  DownloadOptionViewModelBuilder id(CharSequence key);

  DownloadOptionViewModelBuilder id(CharSequence key1, long id2);

  DownloadOptionViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DownloadOptionViewModelBuilder id(Number... ids);

  DownloadOptionViewModelBuilder onBind(OnModelBoundListener<DownloadOptionViewModel_, DownloadOptionView> listener);

  DownloadOptionViewModelBuilder onUnbind(OnModelUnboundListener<DownloadOptionViewModel_, DownloadOptionView> listener);

  DownloadOptionViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DownloadOptionViewModel_, DownloadOptionView> listener);

  DownloadOptionViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DownloadOptionViewModel_, DownloadOptionView> listener);

  DownloadOptionViewModelBuilder title(String title);

  DownloadOptionViewModelBuilder description(String description);

  DownloadOptionViewModelBuilder downloadInfo(String downloadInfo);

  /**
   * Boxed Integer, so null can be passed as well as a number; the model compares it with equals.
   */
  DownloadOptionViewModelBuilder downloadProgress(Integer downloadProgress);

  DownloadOptionViewModelBuilder downloadState(DownloadState downloadState);

  DownloadOptionViewModelBuilder loadingAd(boolean loadingAd);

  /**
   * The three callbacks take no arguments and return Unit; the model compares them only by whether
   * they are null.
   */
  DownloadOptionViewModelBuilder toggleDownload(Function0<Unit> toggleDownload);

  DownloadOptionViewModelBuilder startDownload(Function0<Unit> startDownload);

  DownloadOptionViewModelBuilder openDownload(Function0<Unit> openDownload);

  DownloadOptionViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
