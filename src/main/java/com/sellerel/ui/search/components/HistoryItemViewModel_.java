/*
 * Epoxy model for one search-history row: it holds a keyword plus delete and select callbacks,
 * builds a full-width HistoryItemView in code, and copies its fields onto the view when bound.
 * Each setter goes through onMutation, so the model is configured before addTo and then treated as
 * fixed; the pre-bind and post-bind checks throw if it changed after being added. Binding against
 * a previous model pushes only the fields that differ, unbind strips the callbacks from the view,
 * and equals and hashCode decide which rows Epoxy treats as changed.
 */
package com.sellerel.ui.search.components;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HistoryItemViewModel_ extends EpoxyModel<HistoryItemView> implements GeneratedModel<HistoryItemView>, HistoryItemViewModelBuilder {
  /**
   * Listener fields are set through the builder calls, and equals compares them only by whether
   * they are present.
   */
  private OnModelBoundListener<HistoryItemViewModel_, HistoryItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HistoryItemViewModel_, HistoryItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HistoryItemViewModel_, HistoryItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HistoryItemViewModel_, HistoryItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Row content; it is null until set and is cleared again by reset.
   */
  private String keyword = null;

  private Function0<Unit> onDelete = null;

  private Function0<Unit> onKeywordSelected = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added; the validate calls in handlePreBind and
    // handlePostBind compare against this record.
    addWithDebugValidation(controller);
  }

  @Override
  public HistoryItemView buildView(ViewGroup parent) {
    HistoryItemView v = new HistoryItemView(parent.getContext());
    // The row spans the parent's full width and takes only the height its content needs.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HistoryItemView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(HistoryItemView object) {
    super.bind(object);
    // A full bind sets every field, null values included, so a recycled view never keeps the
    // previous row's keyword or callbacks.
    object.setOnKeywordSelected(onKeywordSelected);
    object.setOnDelete(onDelete);
    object.setKeyword(keyword);
  }

  @Override
  public void bind(HistoryItemView object, EpoxyModel previousModel) {
    // With no earlier model of this type to diff against, a full bind is the only way to be sure
    // every field gets set.
    if (!(previousModel instanceof HistoryItemViewModel_)) {
      bind(object);
      return;
    }
    HistoryItemViewModel_ that = (HistoryItemViewModel_) previousModel;
    super.bind(object);
    // Callbacks are compared only by presence. Replacing one non-null callback with another leaves
    // the view's existing callback in place; only a change to or from null is pushed to the view.
    if ((onKeywordSelected == null) != (that.onKeywordSelected == null)) {
      object.setOnKeywordSelected(onKeywordSelected);
    }
    if ((onDelete == null) != (that.onDelete == null)) {
      object.setOnDelete(onDelete);
    }
    // The keyword is compared by value, with null handled on both sides. For example, "shoes"
    // after "shoes" skips the call, while null after "shoes" calls setKeyword(null).
    if ((keyword != null ? !keyword.equals(that.keyword) : that.keyword != null)) {
      object.setKeyword(keyword);
    }
  }

  @Override
  public void handlePostBind(HistoryItemView object, int position) {
    // The bound listener runs before the validation, so a listener that mutates the model is
    // caught by the check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // The view's own bind runs last, after every setter for this pass has been applied.
    object.bind();
  }

  @Override
  public HistoryItemViewModel_ onBind(
      OnModelBoundListener<HistoryItemViewModel_, HistoryItemView> listener) {
    // onMutation rejects the change if the model has already been added to a controller, which is
    // why every setter calls it before assigning.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HistoryItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Only the callbacks are cleared, so the recycled view cannot invoke this row's delete or
    // select actions. The keyword stays until the next bind overwrites it.
    object.setOnDelete(null);
    object.setOnKeywordSelected(null);
  }

  @Override
  public HistoryItemViewModel_ onUnbind(
      OnModelUnboundListener<HistoryItemViewModel_, HistoryItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HistoryItemView object) {
    // The user listener sees the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HistoryItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistoryItemViewModel_, HistoryItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HistoryItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HistoryItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HistoryItemViewModel_, HistoryItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * These plain getters return the stored values without any mutation check.
   */
  public String keyword() {
    return keyword;
  }

  @Override
  public HistoryItemViewModel_ keyword(String keyword) {
    onMutation();
    this.keyword = keyword;
    return this;
  }

  public Function0<Unit> onDelete() {
    return onDelete;
  }

  @Override
  public HistoryItemViewModel_ onDelete(Function0<Unit> onDelete) {
    onMutation();
    this.onDelete = onDelete;
    return this;
  }

  public Function0<Unit> onKeywordSelected() {
    return onKeywordSelected;
  }

  @Override
  public HistoryItemViewModel_ onKeywordSelected(Function0<Unit> onKeywordSelected) {
    onMutation();
    this.onKeywordSelected = onKeywordSelected;
    return this;
  }

  @Override
  public HistoryItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HistoryItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HistoryItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HistoryItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HistoryItemViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HistoryItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HistoryItemViewModel_ layout(int layoutRes) {
    // A layout resource is refused because the view is always built in code by buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HistoryItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HistoryItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HistoryItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HistoryItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HistoryItemViewModel_ reset() {
    // Every field returns to null before the base class resets its own state, so a reused model
    // starts empty.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    keyword = null;
    onDelete = null;
    onKeywordSelected = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row takes the whole width of a grid. For example, with 3 spans the result is 3 for every
    // position.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HistoryItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HistoryItemViewModel_ that = (HistoryItemViewModel_) o;
    // Listeners and callbacks count only by presence, so two models with the same keyword and
    // different lambdas are equal, and Epoxy will not rebind the row for them. The keyword is
    // compared by value.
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
    if (keyword != null ? !keyword.equals(that.keyword) : that.keyword != null) {
      return false;
    }
    if ((onDelete == null) != (that.onDelete == null)) {
      return false;
    }
    if ((onKeywordSelected == null) != (that.onKeywordSelected == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener or callback adds 1 if set and 0 if not, the keyword adds its
    // own hash, and each step is folded in with the usual 31 multiplier.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (keyword != null ? keyword.hashCode() : 0);
    result = 31 * result + (onDelete != null ? 1 : 0);
    result = 31 * result + (onKeywordSelected != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the keyword is printed; callbacks and listeners are left out.
    return "HistoryItemViewModel_{" +
        "keyword_String=" + keyword +
        "}" + super.toString();
  }
}
