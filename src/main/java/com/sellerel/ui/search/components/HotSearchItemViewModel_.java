/*
 * Describes one keyword row in an Epoxy list. The model holds a keyword string and a no-argument
 * selection callback, builds a HotSearchItemView in code, and pushes both values into it on bind.
 * Its setters call onMutation, and addTo records the model's state, so a change made after adding
 * is caught by validateStateHasNotChangedSinceAdded before and after binding. equals and hashCode
 * compare the keyword by value, but the callback and the four lifecycle listeners only by whether
 * they are set. Binding against a previous model uses the same comparison to skip unchanged
 * setters, and unbind clears the view's callback again.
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

public class HotSearchItemViewModel_ extends EpoxyModel<HotSearchItemView> implements GeneratedModel<HotSearchItemView>, HotSearchItemViewModelBuilder {
    /**
     * Optional lifecycle listeners, set through the chained methods below; each is null until set
     * and is cleared again by reset.
     */
    private OnModelBoundListener<HotSearchItemViewModel_, HotSearchItemView> onModelBoundListener;
    private OnModelUnboundListener<HotSearchItemViewModel_, HotSearchItemView> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<HotSearchItemViewModel_, HotSearchItemView> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<HotSearchItemViewModel_, HotSearchItemView> onModelVisibilityChangedListener;
    /**
     * Text shown by the row; null is allowed and is passed to the view as is.
     */
    private String keyword;
    /**
     * Takes no arguments; which view event invokes it is up to HotSearchItemView.
     */
    private Function0<Unit> onKeywordSelected;

    public HotSearchItemViewModel_() {
        super();
        this.keyword = null;
        this.onKeywordSelected = null;
    }

    /**
     * After the controller adds the model, addWithDebugValidation records its current state, so a
     * later setter call or the checks in handlePreBind and handlePostBind can detect a change made
     * after adding.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    public HotSearchItemView buildView(ViewGroup parent) {
        // The view is built in code from the parent's context; -2 for both sides is
        // ViewGroup.LayoutParams.WRAP_CONTENT, so the row sizes itself to its content rather than
        // to the parent.
        HotSearchItemView view = new HotSearchItemView(parent.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
        view.setLayoutParams(layoutParams);
        return view;
    }

    public void handlePreBind(EpoxyViewHolder holder, HotSearchItemView object, int position) {
        // Fails when the model's state differs from what addTo recorded, that is, when a setter
        // ran after the model was handed to the controller.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void bind(HotSearchItemView object) {
        super.bind(object);
        // In a full bind both values are applied unconditionally, so a freshly built or recycled
        // view ends up in this model's state.
        object.setOnKeywordSelected(this.onKeywordSelected);
        object.setKeyword(this.keyword);
    }

    public void bind(HotSearchItemView object, EpoxyModel previousModel) {
        HotSearchItemViewModel_ previous;
        // A previous model of another class gives nothing to diff against, so the full bind runs
        // instead.
        if (!(previousModel instanceof HotSearchItemViewModel_)) {
            this.bind(object);
        } else {
            previous = (HotSearchItemViewModel_) previousModel;
            super.bind(object);
            // The callback is compared only by whether it is null, matching equals: replacing one
            // non-null callback with another does not call the setter here, while going from null
            // to non-null or back does.
            if (this.onKeywordSelected != null != (previous.onKeywordSelected != null)) {
                object.setOnKeywordSelected(this.onKeywordSelected);
            }

            // The keyword is compared by value and null-safely: "shoes" after "shoes" skips the
            // setter, "shoes" after null or null after "shoes" calls it, and null after null skips
            // it.
            String currentKeyword = this.keyword;
            if (currentKeyword != null) {
                if (!currentKeyword.equals(previous.keyword)) {
                    object.setKeyword(this.keyword);
                }
            } else if (previous.keyword != null) {
                object.setKeyword(this.keyword);
            }
        }

    }

    public void handlePostBind(HotSearchItemView object, int position) {
        // This runs after bind, so the bound listener sees the view with this model's values
        // applied. The state is then checked again, which reports a listener that changed the
        // model. Only after that does the view's own bind() run, with every setter already called.
        if (this.onModelBoundListener != null) {
            this.onModelBoundListener.onModelBound(this, object, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.bind();
    }

    public HotSearchItemViewModel_ onBind(OnModelBoundListener<HotSearchItemViewModel_, HotSearchItemView> listener) {
        // onMutation comes before the assignment in this and every other setter, so a change to a
        // model already added to a controller is reported rather than applied silently.
        this.onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    public void unbind(HotSearchItemView object) {
        super.unbind(object);
        if (this.onModelUnboundListener != null) {
            this.onModelUnboundListener.onModelUnbound(this, object);
        }

        // The callback is cleared after the unbound listener has run, so a recycled view keeps no
        // reference to this model's callback; the keyword stays on the view.
        object.setOnKeywordSelected(null);
    }

    public HotSearchItemViewModel_ onUnbind(OnModelUnboundListener<HotSearchItemViewModel_, HotSearchItemView> listener) {
        this.onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    public void onVisibilityStateChanged(int visibilityState, HotSearchItemView object) {
        // The model's own listener is told first, then the base class handles the change.
        if (this.onModelVisibilityStateChangedListener != null) {
            this.onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    public HotSearchItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HotSearchItemViewModel_, HotSearchItemView> listener) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HotSearchItemView object) {
        if (this.onModelVisibilityChangedListener != null) {
            this.onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public HotSearchItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<HotSearchItemViewModel_, HotSearchItemView> listener) {
        this.onMutation();
        this.onModelVisibilityChangedListener = listener;
        return this;
    }

    public String keyword() {
        return this.keyword;
    }

    /**
     * Like every setter here, this changes equals and hashCode, so the controller sees the model
     * as changed on its next diff.
     */
    public HotSearchItemViewModel_ keyword(String keyword) {
        this.onMutation();
        this.keyword = keyword;
        return this;
    }

    public Function0<Unit> onKeywordSelected() {
        return this.onKeywordSelected;
    }

    public HotSearchItemViewModel_ onKeywordSelected(Function0<Unit> onKeywordSelected) {
        this.onMutation();
        this.onKeywordSelected = onKeywordSelected;
        return this;
    }

    /**
     * The id overloads forward to EpoxyModel and narrow the return type, so a chain of calls can
     * continue on this class.
     */
    public HotSearchItemViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    public HotSearchItemViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public HotSearchItemViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public HotSearchItemViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public HotSearchItemViewModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    public HotSearchItemViewModel_ id(CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    /**
     * The view always comes from buildView, so a layout resource has no use here and this throws
     * for any value.
     */
    public HotSearchItemViewModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public HotSearchItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    public HotSearchItemViewModel_ show() {
        super.show();
        return this;
    }

    public HotSearchItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public HotSearchItemViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * The same rule applies to the default layout: asking for one always throws.
     */
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Clears every field of this class and then the base-class state, putting the model back to
     * its defaults so the instance can be reused.
     */
    public HotSearchItemViewModel_ reset() {
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onModelVisibilityStateChangedListener = null;
        this.onModelVisibilityChangedListener = null;
        this.keyword = null;
        this.onKeywordSelected = null;
        super.reset();
        return this;
    }

    /**
     * Two models are equal when the base class agrees, the keyword strings match or are both null,
     * and each listener and the callback is either set on both or missing on both; which callback
     * is set is never compared.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof HotSearchItemViewModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            HotSearchItemViewModel_ that = (HotSearchItemViewModel_) o;
            if (this.onModelBoundListener == null != (null == that.onModelBoundListener)) {
                return false;
            } else if (this.onModelUnboundListener == null != (null == that.onModelUnboundListener)) {
                return false;
            } else if (this.onModelVisibilityStateChangedListener == null != (null == that.onModelVisibilityStateChangedListener)) {
                return false;
            } else if (this.onModelVisibilityChangedListener == null != (null == that.onModelVisibilityChangedListener)) {
                return false;
            } else {
                String currentKeyword = this.keyword;
                if (currentKeyword != null) {
                    if (!currentKeyword.equals(that.keyword)) {
                        return false;
                    }
                } else if (that.keyword != null) {
                    return false;
                }

                if (this.onKeywordSelected == null != (null == that.onKeywordSelected)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * This mirrors equals, with each listener and the callback adding 1 if set and 0 if not.
     * Example: with base hash h, no listeners, keyword "a" (hash 97) and a callback set, the steps
     * give h*31^4, then h*31^5+97, then (h*31^5+97)*31+1, and int overflow wraps.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityChangedListener != null ? 1 : 0);
        String currentKeyword = this.keyword;
        result = 31 * result + (currentKeyword != null ? currentKeyword.hashCode() : 0);
        result = 31 * result + (this.onKeywordSelected != null ? 1 : 0);
        return result;
    }

    public String toString() {
        // Only the keyword is printed; the listeners and the callback are left out.
        return "HotSearchItemViewModel_{keyword_String=" + this.keyword + "}" + super.toString();
    }

    /**
     * Returns the full span count, so in a grid each row takes a whole line, for example 3 of 3
     * spans.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Returning 0 leaves the view type to Epoxy, which assigns one per model class because there
     * is no layout resource.
     */
    protected int getViewType() {
        return 0;
    }
}
