/*
 * Declares the chainable configuration calls for a DownloadButtonViewModel_ inside an Epoxy build
 * scope. Every method returns the builder itself, so ids, listeners and the span override can be
 * set in one expression.
 */
package com.sellerel.ui.common.components;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface based on {@link com.sellerel.ui.common.components.DownloadButtonViewModel_}
 */
@EpoxyBuildScope
public interface DownloadButtonViewModelBuilder {
    /**
     * The id overloads accept numbers, strings or a mix of both to form the model's identity.
     */
    DownloadButtonViewModelBuilder id(long id);

    DownloadButtonViewModelBuilder id(long id1, long id2);

    DownloadButtonViewModelBuilder id(CharSequence key);

    DownloadButtonViewModelBuilder id(CharSequence key1, long id);

    DownloadButtonViewModelBuilder id(CharSequence key1, CharSequence... keys);

    DownloadButtonViewModelBuilder id(Number... ids);

    /**
     * The listener types are tied to DownloadButtonViewModel_ and DownloadButtonView, so callbacks
     * receive that model and view.
     */
    DownloadButtonViewModelBuilder onBind(OnModelBoundListener<DownloadButtonViewModel_, DownloadButtonView> listener);

    DownloadButtonViewModelBuilder onUnbind(OnModelUnboundListener<DownloadButtonViewModel_, DownloadButtonView> listener);

    DownloadButtonViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DownloadButtonViewModel_, DownloadButtonView> listener);

    DownloadButtonViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DownloadButtonViewModel_, DownloadButtonView> listener);

    DownloadButtonViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
