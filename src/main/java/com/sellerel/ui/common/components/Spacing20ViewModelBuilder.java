/*
 * Declares the chainable setup contract for a spacing item. It offers the same id, span-size and
 * listener setters as the post builder, but no content properties. Only the item's identity, its
 * span override and its lifecycle callbacks can be set.
 */
package com.sellerel.ui.common.components;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface Spacing20ViewModelBuilder {
    Spacing20ViewModelBuilder id(long id);

    Spacing20ViewModelBuilder id(long id1, long id2);

    Spacing20ViewModelBuilder id(CharSequence key);

    Spacing20ViewModelBuilder id(CharSequence key, long id);

    Spacing20ViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    Spacing20ViewModelBuilder id(Number... ids);

    /**
     * A span callback set here lets the item choose how many grid columns it covers.
     */
    Spacing20ViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * The listeners are typed to Spacing20ViewModel_ and Spacing20View, so a callback gets the
     * concrete model and view without casting.
     */
    Spacing20ViewModelBuilder onBind(
            OnModelBoundListener<Spacing20ViewModel_, Spacing20View> listener);

    Spacing20ViewModelBuilder onUnbind(
            OnModelUnboundListener<Spacing20ViewModel_, Spacing20View> listener);

    Spacing20ViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<Spacing20ViewModel_, Spacing20View> listener);

    Spacing20ViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<Spacing20ViewModel_, Spacing20View> listener);
}
