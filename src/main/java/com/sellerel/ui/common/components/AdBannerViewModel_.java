/*
 * Epoxy model for AdBannerView, a view created in code rather than from a layout resource. The
 * model carries no data attributes, only optional bound, unbound and visibility listeners. A
 * controller adds the model, Epoxy builds the view through buildView and binds it, and
 * handlePostBind then calls view.bind(). Each listener setter calls onMutation, so a change made
 * after the model was added can be detected. The validation calls during binding check that the
 * model stayed unchanged. Equality looks only at which listeners are set, so replacing one
 * listener with another does not make the model differ.
 */
package com.sellerel.ui.common.components;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class AdBannerViewModel_ extends EpoxyModel<AdBannerView> implements GeneratedModel<AdBannerView>, AdBannerViewModelBuilder {
  private OnModelBoundListener<AdBannerViewModel_, AdBannerView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AdBannerViewModel_, AdBannerView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AdBannerViewModel_, AdBannerView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AdBannerViewModel_, AdBannerView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs Epoxy's extra debug checks when the model is added to the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public AdBannerView buildView(ViewGroup parent) {
    AdBannerView view = new AdBannerView(parent.getContext());
    // The banner spans the full parent width and takes its height from its content.
    // MarginLayoutParams lets the parent apply margins.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, AdBannerView dataBindingBinding,
      int position) {
    // Checks that the model's state still matches what it was when added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(AdBannerView view) {
    super.bind(view);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(AdBannerView view, EpoxyModel previousModel) {
    // A model of another type has nothing to compare against, so a full bind is done. With no
    // attributes, the same-type branch also just calls super.bind.
    if (!(previousModel instanceof AdBannerViewModel_)) {
      bind(view);
      return;
    }
    AdBannerViewModel_ that = (AdBannerViewModel_) previousModel;
    super.bind(view);
  }

  @Override
  public void handlePostBind(AdBannerView view, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  // The view's own bind runs after the listener and the validation check, so it is the last step
  // once the view is bound.
  view.bind();
  }

  @Override
  public AdBannerViewModel_ onBind(
      OnModelBoundListener<AdBannerViewModel_, AdBannerView> listener) {
    // Signals Epoxy before the field changes, so a mutation made after the model was added can be
    // caught.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AdBannerView view) {
    // Super unbinds first; the listener is notified afterward.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public AdBannerViewModel_ onUnbind(
      OnModelUnboundListener<AdBannerViewModel_, AdBannerView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AdBannerView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener hears of the state change before the base class handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public AdBannerViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AdBannerViewModel_, AdBannerView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AdBannerView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public AdBannerViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AdBannerViewModel_, AdBannerView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AdBannerViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AdBannerViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AdBannerViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AdBannerViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AdBannerViewModel_ id(@NonNull CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AdBannerViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AdBannerViewModel_ layout(@LayoutRes int layoutRes) {
    // There is no layout resource for a view built in code, so layout() always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AdBannerViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public AdBannerViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AdBannerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AdBannerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason as layout(): the view comes from buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public AdBannerViewModel_ reset() {
    // Clears all four listeners before the base reset, returning the model to its unconfigured
    // state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AdBannerViewModel_)) return false;
    if (!super.equals(o)) return false;
    AdBannerViewModel_ that = (AdBannerViewModel_) o;
    // Only the null-ness of each listener is compared. Two models holding different non-null
    // listeners count as equal, so swapping a listener does not force a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set listener adds 1 in its slot, consistent with equals. With all four set, the result
    // is super.hashCode()*923521 + 29791 + 961 + 31 + 1, that is + 30784.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No attributes to list, so the braces stay empty before the base description.
    return "AdBannerViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row; for example, in a 3-span grid this returns 3 at any position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Zero is returned because there is no layout resource ID to serve as the view type.
    return 0;
  }
}
