/*
 * Describes one full-width CategoryView row for an Epoxy list. Chained setters record a title, a
 * selected flag and a no-argument selection callback, and each setter calls onMutation() first.
 * addTo rejects the model if no title was set. Epoxy builds the view in code through buildView,
 * then pushes state in bind: every field on a first bind, or only the changed fields when a
 * previous model of this type is given. After binding, handlePostBind fires the bound listener,
 * checks that the state did not change, and only then calls the view's own bind(). equals and
 * hashCode compare listeners only by whether they are set. reset clears every field so the
 * instance can be reused.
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

/**
 * This class implements the builder methods of {@link com.sellerel.ui.common.components.CategoryViewModelBuilder}
 */
public class CategoryViewModel_ extends EpoxyModel<CategoryView> implements GeneratedModel<CategoryView>, CategoryViewModelBuilder {
    private OnModelBoundListener<CategoryViewModel_, CategoryView> onModelBoundListener;
    private OnModelUnboundListener<CategoryViewModel_, CategoryView> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<CategoryViewModel_, CategoryView> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<CategoryViewModel_, CategoryView> onModelVisibilityChangedListener;

    /**
     * Only bit 1 is used: categoryTitle(...) sets it, addTo requires it, and reset clears it.
     */
    private final BitSet assignedAttributes = new BitSet(3);
    private String categoryTitle;
    private boolean categorySelected = false;
    private Function0<Unit> categorySelectedListener = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The title is the one required value, because the flag and the listener have defaults; a
        // model added without categoryTitle(...) fails here, after it was passed to the
        // controller.
        if (!assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for setCategoryTitle");
        }
    }

    @Override
    public CategoryView buildView(ViewGroup parent) {
        // The view is created in code, not inflated from a resource, which is why layout(...) and
        // getDefaultLayout() throw.
        CategoryView view = new CategoryView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        return view;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CategoryView view, final int position) {
        // This fails if the model's state differs from its state when it was added, so any setter
        // called between addTo and binding is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    @SuppressWarnings({"unchecked", "EqualsReplaceableByObjects"})
    public void bind(CategoryView view) {
        // This is the full bind: all three values are pushed, with the listener set before the
        // selected flag.
        super.bind(view);
        view.setCategoryTitle(categoryTitle);
        view.setCategorySelectedListener(categorySelectedListener);
        view.setCategorySelected(categorySelected);
    }

    @SuppressWarnings({"unchecked", "EqualsReplaceableByObjects"})
    @Override
    public void bind(CategoryView view, EpoxyModel previousModel) {
        // A previous model of another type offers nothing to compare, so every value is pushed.
        if (!(previousModel instanceof CategoryViewModel_)) {
            bind(view);
            return;
        }
        CategoryViewModel_ that = (CategoryViewModel_) previousModel;

        super.bind(view);
        // This is a null-safe comparison by value; for example, "Shoes" followed by "Shoes" makes
        // no call.
        if (categoryTitle != null ? !categoryTitle.equals(that.categoryTitle) : that.categoryTitle != null) {
            view.setCategoryTitle(categoryTitle);
        }
        // A listener is re-set only when it changes between null and non-null. Two different
        // non-null callbacks count as equal here, matching equals().
        if ((categorySelectedListener == null) != (that.categorySelectedListener == null)) {
            view.setCategorySelectedListener(categorySelectedListener);
        }
        if (categorySelected != that.categorySelected) {
            view.setCategorySelected(categorySelected);
        }
    }

    @Override
    public void handlePostBind(final CategoryView object, final int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        // This runs after the bound listener, so a listener that changes the model is caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // The view's own bind() runs last, after every setter from bind(...) has been applied.
        object.bind();
    }

    @Override
    public CategoryViewModel_ onBind(OnModelBoundListener<CategoryViewModel_, CategoryView> listener) {
        // Each setter calls onMutation() before changing state, so the library can detect a model
        // that is changed after it was added.
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public void unbind(CategoryView view) {
        super.unbind(view);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, view);
        }
        // The callback is cleared so a recycled view no longer calls back into this model.
        view.setCategorySelectedListener(null);
    }

    @Override
    public CategoryViewModel_ onUnbind(OnModelUnboundListener<CategoryViewModel_, CategoryView> listener) {
        onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CategoryView view) {
        if (onModelVisibilityStateChangedListener != null) {
            // The user listener fires before the base class handles the visibility state;
            // onVisibilityChanged below uses the same order.
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public CategoryViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CategoryViewModel_, CategoryView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CategoryView view) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public CategoryViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CategoryViewModel_, CategoryView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public CategoryViewModel_ categorySelected(boolean categorySelected) {
        onMutation();
        this.categorySelected = categorySelected;
        return this;
    }

    public boolean categorySelected() {
        return categorySelected;
    }

    @Override
    public CategoryViewModel_ categoryTitle(String categoryTitle) {
        // A null title is rejected before bit 1 is set, so a failed call leaves the model still
        // missing its title.
        if (categoryTitle == null) {
            throw new IllegalArgumentException("categoryTitle cannot be null");
        }
        assignedAttributes.set(1);
        onMutation();
        this.categoryTitle = categoryTitle;
        return this;
    }

    public String categoryTitle() {
        return categoryTitle;
    }

    @Override
    public CategoryViewModel_ categorySelectedListener(Function0<Unit> categorySelectedListener) {
        onMutation();
        this.categorySelectedListener = categorySelectedListener;
        return this;
    }

    public Function0<Unit> categorySelectedListener() {
        return categorySelectedListener;
    }

    /**
     * The id overloads only delegate to the base class and narrow the return type so calls can be
     * chained.
     */
    @Override
    public CategoryViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CategoryViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CategoryViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CategoryViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CategoryViewModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public CategoryViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CategoryViewModel_ layout(int layoutRes) {
        // Layout resources cannot apply, because buildView always creates the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public CategoryViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public CategoryViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CategoryViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CategoryViewModel_ hide() {
        super.hide();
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
    public CategoryViewModel_ reset() {
        // Every field returns to its default, so the required-title check applies again after
        // reuse.
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        assignedAttributes.clear();
        categorySelected = false;
        categoryTitle = null;
        categorySelectedListener = null;
        super.reset();
        return this;
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CategoryViewModel_)) return false;
        if (!super.equals(o)) return false;
        CategoryViewModel_ that = (CategoryViewModel_) o;
        // Listeners are compared only by whether they are set, never by identity, so replacing one
        // callback with another does not make models unequal.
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
        if (categorySelected != that.categorySelected) {
            return false;
        }
        // This is the same null-safe title comparison that bind(...) uses.
        if (categoryTitle != null ? !categoryTitle.equals(that.categoryTitle) : that.categoryTitle != null) {
            return false;
        }
        if ((categorySelectedListener == null) != (that.categorySelectedListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds only 1 or 0, which matches equals(), so models that are equal also
        // have equal hashes.
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (categorySelected ? 1 : 0);
        result = 31 * result + (categoryTitle != null ? categoryTitle.hashCode() : 0);
        result = 31 * result + (categorySelectedListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out of the text; only the flag and the title are shown, followed by
        // the base description.
        return "CategoryViewModel_{" +
                "categorySelected_Boolean=" + categorySelected +
                ", categoryTitle_String=" + categoryTitle +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row always takes every span; in a 3-column grid it returns 3, so each category fills
        // one whole line.
        return totalSpanCount;
    }
}
