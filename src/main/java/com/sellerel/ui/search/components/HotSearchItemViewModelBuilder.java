package com.sellerel.ui.search.components;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder for HotSearchItemViewModel models, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface HotSearchItemViewModelBuilder {
  HotSearchItemViewModelBuilder onBind(OnModelBoundListener<HotSearchItemViewModel_, HotSearchItemView> listener);

  HotSearchItemViewModelBuilder onUnbind(OnModelUnboundListener<HotSearchItemViewModel_, HotSearchItemView> listener);

  HotSearchItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HotSearchItemViewModel_, HotSearchItemView> listener);

  HotSearchItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HotSearchItemViewModel_, HotSearchItemView> listener);

  HotSearchItemViewModelBuilder keyword(String keyword);

  HotSearchItemViewModelBuilder onKeywordSelected(Function0<Unit> onKeywordSelected);

  HotSearchItemViewModelBuilder id(long id);

  HotSearchItemViewModelBuilder id(Number... ids);

  HotSearchItemViewModelBuilder id(long id1, long id2);

  HotSearchItemViewModelBuilder id(CharSequence key);

  HotSearchItemViewModelBuilder id(CharSequence key1, CharSequence... keys);

  HotSearchItemViewModelBuilder id(CharSequence key, long id2);

  HotSearchItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
