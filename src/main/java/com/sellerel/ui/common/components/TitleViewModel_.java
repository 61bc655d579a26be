/*
 * Supplies an Epoxy list model that builds a TitleView in code and pushes a title, two flags and a
 * "show all" click callback into it. Each builder setter records the value after calling
 * onMutation, so changes made after the model was added to a controller can be detected. On bind,
 * every property is copied to the view, or, when diffing against a previous model of the same
 * class, only the ones that differ. Callbacks and listeners count only by whether they are set, in
 * diffing as well as in equals and hashCode. The view's own bind() runs last, after all properties
 * and the bound listener.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Values stay on the model until bind copies them into a TitleView; the view keeps no reference
 * back to the model.
 */
public class TitleViewModel_ extends EpoxyModel<TitleView> implements GeneratedModel<TitleView>, TitleViewModelBuilder {
  private OnModelBoundListener<TitleViewModel_, TitleView> onModelBoundListener;
  private OnModelUnboundListener<TitleViewModel_, TitleView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<TitleViewModel_, TitleView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<TitleViewModel_, TitleView> onModelVisibilityChangedListener;
  private String title;

  private boolean enableShowAll;

  private boolean clearAll;

  private Function0<Unit> showAllClicked;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time so the later validateStateHasNotChangedSinceAdded
    // checks have a baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public TitleView buildView(ViewGroup parent) {
    TitleView v = new TitleView(parent.getContext());
    // Full width and content height, so the title row spans the list width whatever its parent is.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TitleView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(TitleView object) {
    super.bind(object);
    // The callback is set before the other properties, so it is already in place when the title
    // and flags are applied.
    object.setShowAllClicked(showAllClicked);
    object.setEnableShowAll(enableShowAll);
    object.setTitle(title);
    object.setClearAll(clearAll);
  }

  @Override
  public void bind(TitleView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so every property is
    // applied in full.
    if (!(previousModel instanceof TitleViewModel_)) {
      bind(object);
      return;
    }
    TitleViewModel_ that = (TitleViewModel_) previousModel;
    super.bind(object);
    // Only null-ness is compared: replacing one non-null lambda with a different non-null lambda
    // does not call setShowAllClicked, and the view keeps the earlier callback.
    if ((showAllClicked == null) != (that.showAllClicked == null)) {
      object.setShowAllClicked(showAllClicked);
    }
    if (enableShowAll != that.enableShowAll) {
      object.setEnableShowAll(enableShowAll);
    }
    // Null-safe comparison: null against null skips the call, while "Deals" against null, or null
    // against "Deals", sets the title.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title);
    }
    if (clearAll != that.clearAll) {
      object.setClearAll(clearAll);
    }
  }

  @Override
  public void handlePostBind(final TitleView object, int position) {
    if (onModelBoundListener != null) {
      // The bound listener runs before the view's own bind(), so it sees the view with properties
      // set but not yet finalized by it.
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Called after all setters, so TitleView can build its display from the complete set of
    // properties at once.
    object.bind();
  }

  @Override
  public TitleViewModel_ onBind(
      OnModelBoundListener<TitleViewModel_, TitleView> listener) {
    // Listener registration counts as a mutation, because listener presence takes part in equals
    // and hashCode.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(TitleView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Only the click callback is cleared, so a recycled view cannot invoke a handler from a model
    // it no longer shows; title and flags stay until the next bind overwrites them.
    object.setShowAllClicked(null);
  }

  @Override
  public TitleViewModel_ onUnbind(
      OnModelUnboundListener<TitleViewModel_, TitleView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TitleView object) {
    if (onModelVisibilityStateChangedListener != null) {
      // The model listener runs first, then the base class handles the state change.
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TitleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleViewModel_, TitleView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TitleView object) {
    if (onModelVisibilityChangedListener != null) {
      // Same order as the state callback: listener first, then the base class.
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TitleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleViewModel_, TitleView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  /**
   * set title
   */
  @Override
  public TitleViewModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  /**
   * 是否可以显示全部
   */
  @Override
  public TitleViewModel_ enableShowAll(boolean enableShowAll) {
    onMutation();
    this.enableShowAll = enableShowAll;
    return this;
  }

  public boolean enableShowAll() {
    return enableShowAll;
  }

  @Override
  public TitleViewModel_ clearAll(boolean clearAll) {
    onMutation();
    this.clearAll = clearAll;
    return this;
  }

  public boolean clearAll() {
    return clearAll;
  }

  /**
   * 查看全部点击
   */
  @Override
  public TitleViewModel_ showAllClicked(Function0<Unit> showAllClicked) {
    onMutation();
    this.showAllClicked = showAllClicked;
    return this;
  }

  public Function0<Unit> showAllClicked() {
    return showAllClicked;
  }

  @Override
  public TitleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TitleViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TitleViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TitleViewModel_ layout(int arg0) {
    // The view is built in code by buildView, so a layout resource cannot be used and this always
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TitleViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public TitleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Never used for inflation, since buildView creates the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span makes the title take a whole row in a grid; with 3 columns it takes
    // all 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, since getDefaultLayout cannot supply one.
    return 0;
  }

  @Override
  public TitleViewModel_ reset() {
    // Restores every field to its default (null or false) before the base class resets its own
    // state, so the model can be reused as if new.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    title = null;
    enableShowAll = false;
    clearAll = false;
    showAllClicked = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TitleViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TitleViewModel_ that = (TitleViewModel_) o;
    // Listeners are compared by presence only, which matches hashCode; two models holding
    // different non-null listeners are equal.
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
    // Same null-safe string rule as in diff binding, so equality and rebinding agree on the title.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (enableShowAll != that.enableShowAll) {
      return false;
    }
    if (clearAll != that.clearAll) {
      return false;
    }
    if ((showAllClicked == null) != (that.showAllClicked == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field folds in with the usual 31 multiplier; callbacks and listeners add 1 when set and
    // 0 when not, mirroring equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (enableShowAll ? 1 : 0);
    result = 31 * result + (clearAll ? 1 : 0);
    result = 31 * result + (showAllClicked != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the click callback are left out; only the title and the two flags are printed,
    // followed by the base class's text.
    return "TitleViewModel_{" +
        "title_String=" + title +
        ", enableShowAll_Boolean=" + enableShowAll +
        ", clearAll_Boolean=" + clearAll +
        "}" + super.toString();
  }
}
