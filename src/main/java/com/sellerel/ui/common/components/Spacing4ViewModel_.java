/*
 * Describes a full-width blank spacing row in an Epoxy list whose view is made in code. The model
 * holds no state beyond what the base class keeps, so bind, equals and hashCode all defer to the
 * base. The checks around binding only confirm that the hash code noted in addTo has not changed.
 * Setting a layout resource throws, since buildView alone makes the view.
 */
package com.sellerel.ui.common.components;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model for a Spacing4View that is built in code rather than inflated from a layout resource.
 */
public class Spacing4ViewModel_ extends EpoxyModel<Spacing4View> implements GeneratedModel<Spacing4View>, Spacing4ViewModelBuilder {
  public Spacing4ViewModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Notes the hash code as the model joins the controller when debug validation is on;
    // handlePreBind and handlePostBind compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public Spacing4View buildView(ViewGroup parent) {
    Spacing4View view = new Spacing4View(parent.getContext());
    // MATCH_PARENT width with WRAP_CONTENT height makes the spacing fill the row's width and
    // take only the height it needs.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final Spacing4View view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(Spacing4View view) {
    super.bind(view);
  }

  @Override
  public void bind(Spacing4View view, EpoxyModel previousModel) {
    // A previous model of another type leaves nothing to diff, so the full bind runs; with no
    // attributes, either path ends in the base bind.
    if (!(previousModel instanceof Spacing4ViewModel_)) {
      bind(view);
      return;
    }
    Spacing4ViewModel_ that = (Spacing4ViewModel_) previousModel;
    super.bind(view);
  }

  @Override
  public void handlePostBind(Spacing4View object, int position) {
    // Checks that binding left the model's hash code as it was when the model was added, and
    // throws if not.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public Spacing4ViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public Spacing4ViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public Spacing4ViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public Spacing4ViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public Spacing4ViewModel_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public Spacing4ViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public Spacing4ViewModel_ layout(int layoutRes) {
    // buildView makes the view, so any layout resource is refused at once.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public Spacing4ViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public Spacing4ViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public Spacing4ViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public Spacing4ViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the spacing take a whole row in a grid, e.g. all 3
    // spans when totalSpanCount is 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // 0 sets no layout-based view type; Epoxy then tells this view type apart by model class.
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Spacing4ViewModel_)) {
      return false;
    }
    // With no fields of its own, equality rests entirely on the base comparison.
    if (!super.equals(o)) {
      return false;
    }
    Spacing4ViewModel_ that = (Spacing4ViewModel_) o;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // The braces are empty because the model has no attributes, so only the base string adds
    // detail.
    return "Spacing4ViewModel_{"
        + "}"
        + super.toString();
  }
}
