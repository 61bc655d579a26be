/*
 * Declares the chained setters for building an empty-search model: ids, the four lifecycle
 * listeners and a span-size override, each returning the builder so that calls can be chained.
 */
package com.sellerel.ui.search.components;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Marks the builder as an Epoxy build scope, which in Kotlin model-building blocks keeps an inner
 * block from implicitly calling an outer builder.
 */
@EpoxyBuildScope
public interface SearchEmptyItemModelBuilder {

    /**
     * Each id overload sets the stable id Epoxy uses to match this model across updates; two-part
     * forms, such as a string and a number, are combined into one id.
     */
    SearchEmptyItemModelBuilder id(long id);

    SearchEmptyItemModelBuilder id(long id, long id2);

    SearchEmptyItemModelBuilder id(CharSequence id);

    SearchEmptyItemModelBuilder id(CharSequence id, long id2);

    SearchEmptyItemModelBuilder id(CharSequence id, CharSequence... idString);

    SearchEmptyItemModelBuilder id(Number... ids);

    SearchEmptyItemModelBuilder onBind(OnModelBoundListener<SearchEmptyItemModel_, SearchEmptyItem> listener);

    SearchEmptyItemModelBuilder onUnbind(OnModelUnboundListener<SearchEmptyItemModel_, SearchEmptyItem> listener);

    SearchEmptyItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchEmptyItemModel_, SearchEmptyItem> listener);

    SearchEmptyItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SearchEmptyItemModel_, SearchEmptyItem> listener);

    SearchEmptyItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
