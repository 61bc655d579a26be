/*
 * Describes a placeholder row with no properties for an Epoxy list. The model builds a
 * SearchEmptyItem in code that fills the parent's width, and it carries only the four optional
 * lifecycle listeners. Listener setters call onMutation, and addTo records the state that
 * handlePreBind and handlePostBind check later, so changing a model after it was added is
 * reported. equals and hashCode look only at the base class and at whether each listener is set,
 * so two such models with the same id compare equal and Epoxy redraws nothing between them.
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

public class SearchEmptyItemModel_ extends EpoxyModel<SearchEmptyItem> implements GeneratedModel<SearchEmptyItem>, SearchEmptyItemModelBuilder {
    /**
     * Optional listeners; each stays null until set, and reset clears it.
     */
    private OnModelBoundListener<SearchEmptyItemModel_, SearchEmptyItem> onModelBoundListener;
    private OnModelUnboundListener<SearchEmptyItemModel_, SearchEmptyItem> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<SearchEmptyItemModel_, SearchEmptyItem> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<SearchEmptyItemModel_, SearchEmptyItem> onModelVisibilityChangedListener;


    public SearchEmptyItemModel_() {
        super();
    }

    /**
     * Records the model's state once it has been added, so the pre-bind and post-bind checks and
     * later setter calls can detect a change.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    public SearchEmptyItem buildView(ViewGroup parent) {
        // Here -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the placeholder fills the parent's
        // width and takes its own height.
        SearchEmptyItem item = new SearchEmptyItem(parent.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
        item.setLayoutParams(layoutParams);
        return item;
    }

    public void handlePreBind(EpoxyViewHolder holder, SearchEmptyItem object, int position) {
        // Fails if a listener setter ran after the model was added to the controller.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void bind(SearchEmptyItem object) {
        // The model has no values to apply, so binding is only the base-class step.
        super.bind(object);
    }

    public void bind(SearchEmptyItem object, EpoxyModel previousModel) {
        SearchEmptyItemModel_ previous;
        // Even with a previous model of the same class there is nothing to compare, so both
        // branches end in the base-class bind.
        if (!(previousModel instanceof SearchEmptyItemModel_)) {
            this.bind(object);
        } else {
            previous = (SearchEmptyItemModel_) previousModel;
            super.bind(object);

        }

    }

    public void handlePostBind(SearchEmptyItem object, int position) {
        // The bound listener runs after bind, and the state check that follows reports a listener
        // that changed the model during binding.
        if (this.onModelBoundListener != null) {
            this.onModelBoundListener.onModelBound(this, object, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public SearchEmptyItemModel_ onBind(OnModelBoundListener<SearchEmptyItemModel_, SearchEmptyItem> listener) {
        this.onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    public void unbind(SearchEmptyItem object) {
        // The base unbind runs first, then the unbound listener; nothing is cleared on the view
        // because nothing was set on it.
        super.unbind(object);
        if (this.onModelUnboundListener != null) {
            this.onModelUnboundListener.onModelUnbound(this, object);
        }

    }

    public SearchEmptyItemModel_ onUnbind(OnModelUnboundListener<SearchEmptyItemModel_, SearchEmptyItem> listener) {
        this.onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    public void onVisibilityStateChanged(int visibilityState, SearchEmptyItem object) {
        // The model's listener is told first, then the base class.
        if (this.onModelVisibilityStateChangedListener != null) {
            this.onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    public SearchEmptyItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchEmptyItemModel_, SearchEmptyItem> listener) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SearchEmptyItem object) {
        if (this.onModelVisibilityChangedListener != null) {
            this.onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public SearchEmptyItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SearchEmptyItemModel_, SearchEmptyItem> listener) {
        this.onMutation();
        this.onModelVisibilityChangedListener = listener;
        return this;
    }



    /**
     * The id overloads forward to EpoxyModel and return this class for chaining; the id is what
     * lets Epoxy tell this row apart from the other rows in the list.
     */
    public SearchEmptyItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    public SearchEmptyItemModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public SearchEmptyItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public SearchEmptyItemModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public SearchEmptyItemModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    public SearchEmptyItemModel_ id(CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    /**
     * Always throws, as getDefaultLayout below also does, because the view is built by buildView
     * and layout resources have no role.
     */
    public SearchEmptyItemModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public SearchEmptyItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    public SearchEmptyItemModel_ show() {
        super.show();
        return this;
    }

    public SearchEmptyItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public SearchEmptyItemModel_ hide() {
        super.hide();
        return this;
    }

    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Clears the four listeners and then the base-class fields, so the instance can be reused.
     */
    public SearchEmptyItemModel_ reset() {
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onModelVisibilityStateChangedListener = null;
        this.onModelVisibilityChangedListener = null;

        super.reset();
        return this;
    }

    /**
     * Equality needs the same class, agreement from the base class, and the same set-or-unset
     * pattern for all four listeners; two listeners that are both set but differ still compare
     * equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SearchEmptyItemModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            SearchEmptyItemModel_ that = (SearchEmptyItemModel_) o;
            if (this.onModelBoundListener == null != (null == that.onModelBoundListener)) {
                return false;
            } else if (this.onModelUnboundListener == null != (null == that.onModelUnboundListener)) {
                return false;
            } else if (this.onModelVisibilityStateChangedListener == null != (null == that.onModelVisibilityStateChangedListener)) {
                return false;
            } else {
                // The last check returns true exactly when both models have the visibility
                // listener or neither has it.
                return this.onModelVisibilityChangedListener == null == (null == that.onModelVisibilityChangedListener);
            }
        }
    }

    /**
     * Example: with base hash h and only onBind set, the steps give h*31+1 and then multiply by 31
     * three more times, giving (h*31+1)*31^3, with int overflow wrapping.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityChangedListener != null ? 1 : 0);
        return result;
    }

    public String toString() {
        // There are no fields of its own to print, so only the empty braces come before the
        // base-class text.
        return "SearchEmptyItemModel_{}" + super.toString();
    }

    /**
     * Returns the full span count, so in a grid the placeholder occupies a whole row.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Returning 0 leaves Epoxy to assign the view type from the model class.
     */
    protected int getViewType() {
        return 0;
    }
}
