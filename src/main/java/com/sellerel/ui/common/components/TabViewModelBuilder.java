/*
 * Declares the chainable setters for building a TabView row, each returning the builder so calls
 * can be strung together. These include the ids, the visibility, bind and unbind listeners, and
 * span size, plus the tab's title, selected flag and selection callback. @EpoxyBuildScope limits
 * Kotlin builder blocks so that outer builders' methods cannot be called from inside one.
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
public interface TabViewModelBuilder {

  TabViewModelBuilder id(long id);

  TabViewModelBuilder id(long id1, long id2);

  TabViewModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key);

  TabViewModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key,
      @org.jetbrains.annotations.Nullable CharSequence... otherKeys);

  TabViewModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key, long id);

  TabViewModelBuilder id(Number... ids);

  TabViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TabViewModel_, TabView> listener);

  TabViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TabViewModel_, TabView> listener);

  TabViewModelBuilder spanSizeOverride(@org.jetbrains.annotations.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  TabViewModelBuilder tabTitle(String tabTitle);

  TabViewModelBuilder tabSelected(boolean tabSelected);

  /**
   * Takes a Kotlin no-argument function returning Unit, which Java callers supply as a Function0.
   */
  TabViewModelBuilder onTabSelected(Function0<Unit> onTabSelected);

  TabViewModelBuilder onBind(OnModelBoundListener<TabViewModel_, TabView> listener);

  TabViewModelBuilder onUnbind(OnModelUnboundListener<TabViewModel_, TabView> listener);
}
