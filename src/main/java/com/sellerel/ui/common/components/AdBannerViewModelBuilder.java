package com.sellerel.ui.common.components;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link AdBannerViewModel_}.
 */
@EpoxyBuildScope
public interface AdBannerViewModelBuilder {

    /**
     * IDs that should be unique across all models in the adapter for purposes of transitions.
     *
     * @param value OK to pass RecyclerView.NO_ID
     */
    AdBannerViewModelBuilder id(long value);

    /**
     * IDs that should be unique across all models in the adapter for purposes of transitions.
     */
    AdBannerViewModelBuilder id(long value1,
            long value2);

    /**
     * Same id semantics as the overloads above, keyed by a possibly null string.
     */
    AdBannerViewModelBuilder id(
            @Nullable CharSequence value);

    AdBannerViewModelBuilder id(
            @Nullable CharSequence value,
            long value2);

    /**
     * The first key must be non-null. Further keys are combined with it into one id.
     */
    AdBannerViewModelBuilder id(
            @NonNull CharSequence value,
            @Nullable CharSequence... other);

    /**
     * IDs that should be unique across all models in the adapter for purposes of transitions.
     *
     * @param value OK to pass RecyclerView.NO_ID
     */
    AdBannerViewModelBuilder id(@Nullable Number... value);

    /**
     * This listener runs after binding, once per bind, with the adapter position.
     */
    AdBannerViewModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<AdBannerViewModel_, AdBannerView> listener);

    AdBannerViewModelBuilder onUnbind(OnModelUnboundListener<AdBannerViewModel_, AdBannerView> listener);

    AdBannerViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AdBannerViewModel_, AdBannerView> listener);

    AdBannerViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AdBannerViewModel_, AdBannerView> listener);

    /**
     * Override the size this model takes in a SpanSizeLookup. This will only take effect if a
     * SpanSizeLookup has been assigned to the RecyclerView using this model's adapter.
     *
     * @param spanSizeCallback See {@link
     * com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback}.
     */
    AdBannerViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
