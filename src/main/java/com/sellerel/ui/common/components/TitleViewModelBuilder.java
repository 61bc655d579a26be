/*
 * Declares the chained setters for a title row model: bind, unbind and visibility listeners, the
 * title text, two flags, a show-all click callback, ids and a span-size override. Each setter
 * returns the builder, so calls can be chained.
 */
package com.sellerel.ui.common.components;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface TitleViewModelBuilder {

  TitleViewModelBuilder onBind(OnModelBoundListener<TitleViewModel_, TitleView> listener);

  TitleViewModelBuilder onUnbind(OnModelUnboundListener<TitleViewModel_, TitleView> listener);

  TitleViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TitleViewModel_, TitleView> listener);

  TitleViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TitleViewModel_, TitleView> listener);

  /**
   * Takes the title text shown by the row.
   */
  TitleViewModelBuilder title(String title);

  TitleViewModelBuilder clearAll(boolean clearAll);

  /**
   * The callback takes no arguments and returns Unit.
   */
  TitleViewModelBuilder showAllClicked(Function0<Unit> showAllClicked);

  TitleViewModelBuilder enableShowAll(boolean enableShowAll);

  /**
   * Each id overload returns the builder, so an id can sit anywhere in the chain.
   */
  TitleViewModelBuilder id(long id);

  TitleViewModelBuilder id(long id1, long id2);

  TitleViewModelBuilder id(CharSequence key);

  TitleViewModelBuilder id(CharSequence key1, CharSequence... key2);

  TitleViewModelBuilder id(CharSequence key, long id);

  TitleViewModelBuilder id(Number... ids);

  TitleViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
