/*
 * Describes one tab as an Epoxy list model. Setters record the title, the selected flag and a
 * selection callback, and each calls onMutation. addTo insists on a title, and buildView creates a
 * TabView in code. bind pushes all three values onto the view; the two-argument bind pushes only
 * those that differ from the previous model. handlePostBind runs the bound listener and then the
 * view's own bind, while unbind removes the callback. equals and hashCode compare title and flag
 * by value but listeners and callback only by presence, and the controller's diffing relies on
 * that to decide when to rebind.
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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TabViewModel_ extends EpoxyModel<TabView> implements GeneratedModel<TabView>, TabViewModelBuilder {
  private OnModelBoundListener<TabViewModel_, TabView> onModelBoundListener;

  private OnModelUnboundListener<TabViewModel_, TabView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<TabViewModel_, TabView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<TabViewModel_, TabView> onModelVisibilityChangedListener;

  /**
   * Only bit 0 is read or set in this class; it records that tabTitle was assigned, and reset
   * clears it.
   */
  private final BitSet assignedAttributes = new BitSet(3);

  private String tabTitle;

  private boolean tabSelected = false;

  private Function0<Unit> onTabSelected = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the model has been added, so a model without a title throws here rather
    // than binding a view with a null title.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setTabTitle");
    }
  }

  @Override
  public TabView buildView(ViewGroup parent) {
    TabView v = new TabView(parent.getContext());
    // Both dimensions wrap content, so the tab takes its size from the view itself.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TabView object, final int position) {
    // Throws with this message if any setter ran between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(TabView object) {
    super.bind(object);
    object.setOnTabSelected(onTabSelected);
    object.setTabTitle(tabTitle);
    object.setTabSelected(tabSelected);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(TabView object, EpoxyModel previousModel) {
    // A null or different-type previous model gives no baseline to compare with, so every value is
    // pushed as in a first bind.
    if (!(previousModel instanceof TabViewModel_)) {
      bind(object);
      return;
    }
    TabViewModel_ that = (TabViewModel_) previousModel;
    super.bind(object);
    // Callbacks are compared only by being null or not, the same way equals does. If both models
    // hold a callback, the view keeps the one it already has.
    if ((onTabSelected == null) != (that.onTabSelected == null)) {
      object.setOnTabSelected(onTabSelected);
    }
    // Null-safe text comparison: "Home" against "Home" skips the call, while "Home" against null
    // calls setTabTitle.
    if (tabTitle != null ? !tabTitle.equals(that.tabTitle) : that.tabTitle != null) {
      object.setTabTitle(tabTitle);
    }
    if (tabSelected != that.tabSelected) {
      object.setTabSelected(tabSelected);
    }
  }

  @Override
  public void handlePostBind(final TabView object, int position) {
    // The listener runs before the second validation, so a listener that calls any setter on this
    // model makes the check below throw.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Runs last, after bind has applied the title, flag and callback to the view.
    object.bind();
  }

  @Override
  public TabViewModel_ onBind(
      OnModelBoundListener<TabViewModel_, TabView> listener)
       {
    // Listener setters go through onMutation like the value setters, so they may not change after
    // the model is added either.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(TabView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clears the callback so a recycled view cannot invoke this model's action once another model
    // owns it.
    object.setOnTabSelected(null);
  }

  @Override
  public TabViewModel_ onUnbind(
      OnModelUnboundListener<TabViewModel_, TabView> listener)
       {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TabView object) {
    // The model's listener is notified before the base class handles the same event.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TabViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TabViewModel_, TabView> listener)
       {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TabView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TabViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TabViewModel_, TabView> listener)
       {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public TabViewModel_ tabTitle(String tabTitle) {
    // Rejecting null keeps bit 0 meaning a real title, so addTo never lets a null title reach the
    // view.
    if (tabTitle == null) {
      throw new IllegalArgumentException("tabTitle cannot be null");
    }
    // The bit is set before onMutation, which throws if the model has already been added.
    assignedAttributes.set(0);
    onMutation();
    this.tabTitle = tabTitle;
    return this;
  }

  public String tabTitle() {
    return tabTitle;
  }

  @Override
  public TabViewModel_ tabSelected(boolean tabSelected) {
    onMutation();
    this.tabSelected = tabSelected;
    return this;
  }

  public boolean tabSelected() {
    return tabSelected;
  }

  @Override
  public TabViewModel_ onTabSelected(Function0<Unit> onTabSelected) {
    onMutation();
    this.onTabSelected = onTabSelected;
    return this;
  }

  public Function0<Unit> onTabSelected() {
    return onTabSelected;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning the full span count makes a tab fill a whole row when a grid layout asks for its
    // span.
    return spanCount;
  }

  @Override
  public TabViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TabViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TabViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TabViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TabViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TabViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TabViewModel_ layout(int arg0) {
    // Views come from buildView, so there is no layout resource to set.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TabViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean shouldSaveViewState() {
    return true;
  }

  @Override
  public TabViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TabViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TabViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TabViewModel_ reset() {
    // Clears every listener, value and the assigned-title bit, so the title must be set again
    // before the next addTo.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    tabTitle = null;
    tabSelected = false;
    onTabSelected = null;
    // The base class reset runs last, after this model's own fields are back to their defaults.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TabViewModel_)) return false;
    if (!super.equals(o)) return false;
    TabViewModel_ that = (TabViewModel_) o;
    // Listener fields count only by presence: two models with different non-null listeners are
    // still equal.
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
    // The title and selected flag are the only fields compared by value.
    if (tabTitle != null ? !tabTitle.equals(that.tabTitle) : that.tabTitle != null) {
      return false;
    }
    if (tabSelected != that.tabSelected) {
      return false;
    }
    // The callback is compared only by presence, so replacing one lambda with another leaves the
    // models equal.
    if ((onTabSelected == null) != (that.onTabSelected == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 for presence, mirroring equals, so equal models always hash alike.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    // Only the title adds its own hash; for example, a selected tab flips the next step's term
    // from 0 to 1.
    result = 31 * result + (tabTitle != null ? tabTitle.hashCode() : 0);
    result = 31 * result + (tabSelected ? 1 : 0);
    result = 31 * result + (onTabSelected != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the title and flag; listeners and callback are left out.
    return "TabViewModel_{"
        + "tabTitle_String=" + tabTitle
        + ", tabSelected_Boolean=" + tabSelected
        + "}"
        + super.toString();
  }
}
