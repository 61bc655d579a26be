/*
 * Describes one full-width PostHeaderView row for an Epoxy list. Callers chain post(...) and
 * openGPlayListener(...) onto a fresh model and add it to an EpoxyController. The library later
 * builds the view in code, binds the two values, then calls the view's own bind(). Each setter
 * runs onMutation first, and the pre- and post-bind checks compare the model with its state when
 * added, so values must be set before addTo. equals and hashCode decide whether a diff rebinds the
 * row: the post is compared by value, listeners only by whether they are set.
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
import com.sellerel.data.models.Post;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PostHeaderViewModel_ extends EpoxyModel<PostHeaderView> implements GeneratedModel<PostHeaderView>, PostHeaderViewModelBuilder {
  private OnModelBoundListener<PostHeaderViewModel_, PostHeaderView> onModelBoundListener;

  private OnModelUnboundListener<PostHeaderViewModel_, PostHeaderView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<PostHeaderViewModel_, PostHeaderView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<PostHeaderViewModel_, PostHeaderView> onModelVisibilityChangedListener;

  /**
   * Post shown by the header; it is compared with equals in diff binding, equals and hashCode, so
   * two distinct but equal Post objects count as no change.
   */
  private Post post = null;

  /**
   * Callback handed to the view; in this class only whether it is null matters for comparison,
   * never which function it is.
   */
  private Function0<Unit> openGPlayListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first, then addWithDebugValidation records the state as added, which the
    // later validateStateHasNotChangedSinceAdded calls compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public PostHeaderView buildView(ViewGroup parent) {
    PostHeaderView v = new PostHeaderView(parent.getContext());
    // No layout resource is used, so the view is made here, filling the parent's width and
    // wrapping its content in height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PostHeaderView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(PostHeaderView object) {
    super.bind(object);
    object.setOpenGPlayListener(openGPlayListener);
    object.setPost(post);
  }

  @Override
  public void bind(PostHeaderView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to diff against, so every property is
    // applied through the full bind.
    if (!(previousModel instanceof PostHeaderViewModel_)) {
      bind(object);
      return;
    }
    PostHeaderViewModel_ that = (PostHeaderViewModel_) previousModel;
    super.bind(object);
    // The listener is set again only when one side has it and the other does not: previous null
    // and current non-null sets it, while two non-null listeners leave the view's existing one in
    // place.
    if ((openGPlayListener == null) != (that.openGPlayListener == null)) {
      object.setOpenGPlayListener(openGPlayListener);
    }
    // Post is pushed only when it differs from the previous one by equals, with null on both sides
    // counting as unchanged.
    if (post != null ? !post.equals(that.post) : that.post != null) {
      object.setPost(post);
    }
  }

  @Override
  public void handlePostBind(final PostHeaderView object, final int position) {
    // The bound listener runs before the state check, so a change it makes to this model is
    // reported as a change during binding.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // The view's own bind() comes last, after both setters, so it sees the post and listener
    // together.
    object.bind();
  }

  @Override
  public PostHeaderViewModel_ onBind(
      OnModelBoundListener<PostHeaderViewModel_, PostHeaderView> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(PostHeaderView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clearing the view's listener on unbind keeps a recycled view from holding this model's
    // callback; the post is left on the view.
    object.setOpenGPlayListener(null);
  }

  @Override
  public PostHeaderViewModel_ onUnbind(
      OnModelUnboundListener<PostHeaderViewModel_, PostHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PostHeaderView object) {
    // Both visibility callbacks notify this model's listener first, then hand off to the base
    // class.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PostHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostHeaderViewModel_, PostHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PostHeaderView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PostHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PostHeaderViewModel_, PostHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public PostHeaderViewModel_ post(Post post) {
    // As in every setter here, onMutation precedes the write so the base class can act on a change
    // made after the model was added.
    onMutation();
    this.post = post;
    return this;
  }

  public Post post() {
    return post;
  }

  @Override
  public PostHeaderViewModel_ openGPlayListener(Function0<Unit> openGPlayListener) {
    onMutation();
    this.openGPlayListener = openGPlayListener;
    return this;
  }

  public Function0<Unit> openGPlayListener() {
    return openGPlayListener;
  }

  @Override
  public PostHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PostHeaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PostHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PostHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PostHeaderViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PostHeaderViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Only views built in code are supported, so any layout id is refused with
   * UnsupportedOperationException.
   */
  @Override
  public PostHeaderViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PostHeaderViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PostHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PostHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PostHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PostHeaderViewModel_ reset() {
    // Returns every field to its declared default before the base reset, leaving a model that can
    // be filled again.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    post = null;
    openGPlayListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PostHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PostHeaderViewModel_ that = (PostHeaderViewModel_) o;
    // Listeners count as equal when both are set or both are null, so replacing one set listener
    // with another does not make the models differ.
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
    if (post != null ? !post.equals(that.post) : that.post != null) {
      return false;
    }
    if ((openGPlayListener == null) != (that.openGPlayListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener term is 1 or 0, matching equals, which looks only at presence; the post
    // contributes its own hash, or 0 when null.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (post != null ? post.hashCode() : 0);
    result = 31 * result + (openGPlayListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the post is printed; listeners are left out.
    return "PostHeaderViewModel_{"
        + "post_Post=" + post
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the full grid width, e.g. 3 of 3 spans whatever the position or item
    // count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // 0 rather than a layout id, since the view is built in code.
    return 0;
  }
}
