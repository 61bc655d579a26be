package com.sellerel.ui.common.components;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface for creating {@link CategoryViewModel_}.
 */
@EpoxyBuildScope
public interface CategoryViewModelBuilder {

    /**
     * IDs that should be unique across all models in the adapter for purposes of transitions.
     *
     * @param value OK to pass RecyclerView.NO_ID
     */
    CategoryViewModelBuilder id(long value);

    /**
     * IDs that should be unique across all models in the adapter for purposes of transitions.
     */
    CategoryViewModelBuilder id(long value1,
            long value2);

    /**
     * Same id semantics, keyed by a possibly null string.
     */
    CategoryViewModelBuilder id(
            @Nullable CharSequence value);

    CategoryViewModelBuilder id(
            @Nullable CharSequence value,
            long value2);

    /**
     * The first key must be non-null. The other keys are combined with it into one id.
     */
    CategoryViewModelBuilder id(
            @NonNull CharSequence value,
            @Nullable CharSequence... other);

    /**
     * IDs that should be unique across all models in the adapter for purposes of transitions.
     *
     * @param value OK to pass RecyclerView.NO_ID
     */
    CategoryViewModelBuilder id(@Nullable Number... value);

    CategoryViewModelBuilder onBind(OnModelBoundListener<CategoryViewModel_, CategoryView> listener);

    CategoryViewModelBuilder onUnbind(OnModelUnboundListener<CategoryViewModel_, CategoryView> listener);

    CategoryViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CategoryViewModel_, CategoryView> listener);

    CategoryViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CategoryViewModel_, CategoryView> listener);

    /**
     * Override the size this model takes in a SpanSizeLookup. This will only take effect if a
     * SpanSizeLookup has been assigned to the RecyclerView using this model's adapter.
     *
     * @param spanSizeCallback See {@link
     * com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback}.
     */
    CategoryViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Callback invoked when the category is chosen.
     */
    CategoryViewModelBuilder categorySelectedListener(Function0<Unit> categorySelectedListener);

    /**
     * The selection state to display for this category.
     */
    CategoryViewModelBuilder categorySelected(boolean categorySelected);

    /**
     * The title text to show for this category.
     */
    CategoryViewModelBuilder categoryTitle(String categoryTitle);
}
