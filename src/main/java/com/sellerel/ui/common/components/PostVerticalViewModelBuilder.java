/*
 * Declares the chainable setup contract for a post item model. Every method returns the builder,
 * so calls can be chained in one expression. The id overloads give the item the identity Epoxy
 * uses when diffing lists. imageUrl, title and description carry the post's content to the view.
 * The listener setters attach lifecycle callbacks typed to PostVerticalViewModel_ and
 * PostVerticalView.
 */
package com.sellerel.ui.common.components;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface PostVerticalViewModelBuilder {
    PostVerticalViewModelBuilder id(long id);

    PostVerticalViewModelBuilder id(long id1, long id2);

    PostVerticalViewModelBuilder id(CharSequence key);

    PostVerticalViewModelBuilder id(CharSequence key, long id);

    /**
     * The key overloads give the item a single identity built from several values, so items from
     * different sources can share a list without their ids colliding.
     */
    PostVerticalViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    PostVerticalViewModelBuilder id(Number... ids);

    PostVerticalViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    PostVerticalViewModelBuilder imageUrl(String imageUrl);

    PostVerticalViewModelBuilder title(String title);

    PostVerticalViewModelBuilder description(String description);

    /**
     * Each listener setter replaces any listener set earlier; passing null removes it.
     */
    PostVerticalViewModelBuilder onBind(
            OnModelBoundListener<PostVerticalViewModel_, PostVerticalView> listener);

    PostVerticalViewModelBuilder onUnbind(
            OnModelUnboundListener<PostVerticalViewModel_, PostVerticalView> listener);

    PostVerticalViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PostVerticalViewModel_, PostVerticalView> listener);

    PostVerticalViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<PostVerticalViewModel_, PostVerticalView> listener);
}
