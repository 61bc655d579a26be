/*
 * Epoxy model that creates a DownloadButtonView in code instead of inflating a layout: buildView
 * constructs the view at full width, and the layout methods throw. The model has no attributes of
 * its own, so binding only runs the superclass bind. Its only state is four optional listeners,
 * for bind, unbind and two kinds of visibility event. Setting a listener goes through onMutation,
 * which lets Epoxy catch changes made after the model was added to a controller. equals and
 * hashCode compare only whether each listener is set, not which one.
 */
package com.sellerel.ui.common.components;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy model for a DownloadButtonView that is built in code rather than inflated from a layout resource.
 */
public class DownloadButtonViewModel_ extends EpoxyModel<DownloadButtonView> implements GeneratedModel<DownloadButtonView>, DownloadButtonViewModelBuilder {
  /**
   * Each listener field stays null until its matching setter below assigns it, and reset clears it
   * again.
   */
  private OnModelBoundListener<DownloadButtonViewModel_, DownloadButtonView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DownloadButtonViewModel_, DownloadButtonView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DownloadButtonViewModel_, DownloadButtonView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DownloadButtonViewModel_, DownloadButtonView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public DownloadButtonViewModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when Epoxy's debug validation is on. The validate calls in
    // handlePreBind and handlePostBind compare against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public DownloadButtonView buildView(ViewGroup parent) {
    // The view gets only the parent's context. MATCH_PARENT width and WRAP_CONTENT height make
    // each button span the list's width and take its content's height.
    DownloadButtonView view = new DownloadButtonView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DownloadButtonView view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(DownloadButtonView view) {
    super.bind(view);
  }

  @Override
  public void bind(DownloadButtonView view, EpoxyModel previousModel) {
    // A previous model of another class leaves nothing to diff against, so this path falls back to
    // a full bind. With no attributes to compare, both paths end in the superclass bind.
    if (!(previousModel instanceof DownloadButtonViewModel_)) {
      bind(view);
      return;
    }
    DownloadButtonViewModel_ that = (DownloadButtonViewModel_) previousModel;
    super.bind(view);
  }

  @Override
  public void handlePostBind(DownloadButtonView object, int position) {
    // The bound listener runs before the validation check, so a listener that changes this model
    // during binding is detected here.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DownloadButtonViewModel_ onBind(
      OnModelBoundListener<DownloadButtonViewModel_, DownloadButtonView> listener) {
    // onMutation comes before the assignment, so Epoxy can reject the change before a model it
    // already holds is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DownloadButtonView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public DownloadButtonViewModel_ onUnbind(
      OnModelUnboundListener<DownloadButtonViewModel_, DownloadButtonView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DownloadButtonView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public DownloadButtonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DownloadButtonViewModel_, DownloadButtonView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DownloadButtonView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public DownloadButtonViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DownloadButtonViewModel_, DownloadButtonView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id overloads only narrow the return type so that calls can chain. Epoxy uses ids to match
   * models across rebuilds.
   */
  @Override
  public DownloadButtonViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DownloadButtonViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DownloadButtonViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DownloadButtonViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DownloadButtonViewModel_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public DownloadButtonViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DownloadButtonViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DownloadButtonViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DownloadButtonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DownloadButtonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DownloadButtonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the button fill a whole row in a grid; for example, with
    // 3 spans it takes all 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returning 0 lets Epoxy assign one view type per model class, so every
    // DownloadButtonViewModel_ shares one pool of recycled views.
    return 0;
  }

  @Override
  public DownloadButtonViewModel_ reset() {
    // Clears the listeners before the superclass resets its own state, which returns the model to
    // how the constructor left it.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DownloadButtonViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DownloadButtonViewModel_ that = (DownloadButtonViewModel_) o;
    // Only whether each listener is set is compared. Two models with different non-null bind
    // listeners still count as equal, so a new listener alone does not make Epoxy's diff see a
    // change.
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
    // This matches equals, with each listener adding 1 or 0 folded in by 31. With only the bind
    // listener set and a superclass hash h, the result is 31^4*h + 31^3, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // With no attributes to print, the braces stay empty and the superclass text follows them.
    return "DownloadButtonViewModel_{"
        + "}"
        + super.toString();
  }
}
