/*
 * Describes one full-width PostInfoView row holding a single info string for an Epoxy list. A
 * caller sets info and optional listeners on a fresh model, then adds it to an EpoxyController.
 * When the library binds it, the string is pushed to a view built in code, and the view's bind()
 * runs after that. Setters go through onMutation and the bind paths check the state recorded at
 * add time, so the model must not change once added. equals and hashCode compare info by value and
 * listeners by presence, which decides whether a diff rebinds the row.
 */
package com.sellerel.ui.post.components;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class PostInfoViewModel_ extends EpoxyModel<PostInfoView> implements GeneratedModel<PostInfoView>, PostInfoViewModelBuilder {
  private OnModelBoundListener<PostInfoViewModel_, PostInfoView> onModelBoundListener;

  private OnModelUnboundListener<PostInfoViewModel_, PostInfoView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<PostInfoViewModel_, PostInfoView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<PostInfoViewModel_, PostInfoView> onModelVisibilityChangedListener;

  /**
   * Text shown by the view; null is its default and is passed through to setInfo as is.
   */
  private String info = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add so the state present at add time is recorded for the pre- and
    // post-bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public PostInfoView buildView(ViewGroup parent) {
    PostInfoView v = new PostInfoView(parent.getContext());
    // Fills the parent's width and wraps its height, since no layout resource supplies params.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PostInfoView object, final int position) {
    // Fails binding if a setter ran between addTo and now.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(PostInfoView object) {
    super.bind(object);
    object.setInfo(info);
  }

  @Override
  public void bind(PostInfoView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare, so the full bind sets info.
    if (!(previousModel instanceof PostInfoViewModel_)) {
      bind(object);
      return;
    }
    PostInfoViewModel_ that = (PostInfoViewModel_) previousModel;
    super.bind(object);
    // setInfo is skipped when the text is unchanged, e.g. "a" then "a", or null then null; "a"
    // then null does call it.
    if (info != null ? !info.equals(that.info) : that.info != null) {
      object.setInfo(info);
    }
  }

  @Override
  public void handlePostBind(final PostInfoView object, final int position) {
    if (onModelBoundListener != null) {
      // Runs before the second check, so a listener that alters the model is caught as a change
      // during bind.
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // The view's bind() comes after setInfo so it works on the current text.
    object.bind();
  }

  @Override
  public PostInfoViewModel_ onBind(
      OnModelBoundListener<PostInfoViewModel_, PostInfoView> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(PostInfoView object) {
    // Only the unbound listener is notified; nothing is cleared on the view, so its last info
    // stays until it is bound again.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public PostInfoViewModel_ onUnbind(
      OnModelUnboundListener<PostInfoViewModel_, PostInfoView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PostInfoView object) {
    // The model's listener sees the change before the base class handles it.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PostInfoViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostInfoViewModel_, PostInfoView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PostInfoView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PostInfoViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PostInfoViewModel_, PostInfoView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  /**
   * Default: {@code null}
   */
  @Override
  public PostInfoViewModel_ info(String info) {
    // onMutation before the write, as in each setter, lets the base class react to a change made
    // after adding.
    onMutation();
    this.info = info;
    return this;
  }

  /**
   * Default: {@code null}
   */
  public String info() {
    return info;
  }

  @Override
  public PostInfoViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PostInfoViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PostInfoViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PostInfoViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PostInfoViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PostInfoViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Views built in code take no layout resource, so any layout id throws.
   */
  @Override
  public PostInfoViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PostInfoViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PostInfoViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PostInfoViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PostInfoViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PostInfoViewModel_ reset() {
    // Clears info and all listeners back to null before the base reset.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    info = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PostInfoViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PostInfoViewModel_ that = (PostInfoViewModel_) o;
    // Listeners match on presence only, so replacing one set listener with another keeps the
    // models equal and avoids a rebind.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (info != null ? !info.equals(that.info) : that.info != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Presence terms of 1 or 0 mirror equals, and info adds its own hash or 0 for null.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (info != null ? info.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only info is printed, followed by the base description.
    return "PostInfoViewModel_{"
        + "info_String=" + info
        + "}"
        + super.toString();
  }

  /**
   * Spans all columns, e.g. 4 of 4 in a four-span grid.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * 0, since there is no layout id to use as the type.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
