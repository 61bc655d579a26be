/*
 * Declares the chainable setup calls for the search-history row model, HistoryItemViewModel_:
 * identity, lifecycle and visibility listeners, span size, and the keyword with its delete and
 * select callbacks. Each call returns the builder, so a row can be configured in one chain.
 */
package com.sellerel.ui.search.components;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface HistoryItemViewModelBuilder {

  /**
   * The id overloads feed Epoxy's model id. That id must stay stable and distinct among a
   * controller's models so that list diffing can match rows across rebuilds.
   */
  HistoryItemViewModelBuilder id(long id);

  HistoryItemViewModelBuilder id(long id1, long id2);

  HistoryItemViewModelBuilder id(CharSequence key);

  HistoryItemViewModelBuilder id(CharSequence key1, long id2);

  HistoryItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  HistoryItemViewModelBuilder id(Number... ids);

  HistoryItemViewModelBuilder onBind(
      OnModelBoundListener<HistoryItemViewModel_, HistoryItemView> listener);

  HistoryItemViewModelBuilder onUnbind(
      OnModelUnboundListener<HistoryItemViewModel_, HistoryItemView> listener);

  HistoryItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistoryItemViewModel_, HistoryItemView> listener);

  HistoryItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HistoryItemViewModel_, HistoryItemView> listener);

  /**
   * The keyword and the two callbacks reach the view only when the model is bound.
   */
  HistoryItemViewModelBuilder keyword(String keyword);

  HistoryItemViewModelBuilder onDelete(Function0<Unit> onDelete);

  HistoryItemViewModelBuilder onKeywordSelected(Function0<Unit> onKeywordSelected);

  HistoryItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override);
}
