/*
 * An Epoxy model for a PostVerticalView that is built in code rather than inflated from a layout.
 * It holds an image URL, a title, a description and up to four lifecycle listeners. A bind pushes
 * these onto the view, and then the view's own bind() runs once the bound listener has fired. Each
 * setter calls onMutation first, so Epoxy can check whether the model may still change. equals and
 * hashCode cover the three strings and whether each listener is set. Epoxy compares these values
 * when diffing, and the bind overload that takes a previous model then sets only the strings that
 * differ.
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

public class PostVerticalViewModel_ extends EpoxyModel<PostVerticalView> implements GeneratedModel<PostVerticalView>, PostVerticalViewModelBuilder {
    /**
     * These listeners are null until set through the matching setter, and reset() nulls them
     * again. Equality looks only at whether each one is present, never at which listener it is.
     */
    private OnModelBoundListener<PostVerticalViewModel_, PostVerticalView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<PostVerticalViewModel_, PostVerticalView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PostVerticalViewModel_, PostVerticalView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PostVerticalViewModel_, PostVerticalView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * The strings start as null and are passed to the view unchanged, so the view must accept null
     * for any of them.
     */
    private String imageUrl_String = null;
    private String title_String = null;
    private String description_String = null;

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo adds the model to the controller first. addWithDebugValidation then records
        // its state, which the later validation calls in handlePreBind and handlePostBind compare
        // against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public PostVerticalView buildView(ViewGroup parent) {
        // The view is created with the parent's context and given MATCH_PARENT width and
        // WRAP_CONTENT height, so each post fills the row horizontally and sizes its own height.
        final PostVerticalView view = new PostVerticalView(parent.getContext());
        view.setLayoutParams(
                new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final PostVerticalView object,
                              final int position) {
        // Fails if a setter ran after the model was added but before this bind, which would make
        // the bound view disagree with the diffed state.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(PostVerticalView object) {
        // super.bind runs before the setters so the base class's binding work happens first. All
        // three values are always set, even when they are null.
        super.bind(object);
        object.setImageUrl(imageUrl_String);
        object.setTitle(title_String);
        object.setDescription(description_String);
    }

    @Override
    public void bind(PostVerticalView object, EpoxyModel previousModel) {
        // A previous model of another type, or null, gives no values to compare, so the full bind
        // runs instead.
        if (!(previousModel instanceof PostVerticalViewModel_)) {
            bind(object);
            return;
        }
        PostVerticalViewModel_ that = (PostVerticalViewModel_) previousModel;
        super.bind(object);
        // Null-safe comparison: if both values are null the setter is skipped. If the old title
        // was "A" and the new one is "B", setTitle("B") runs, but "A" against "A" leaves the view
        // untouched.
        if ((this.imageUrl_String != null ? !this.imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null)) {
            object.setImageUrl(imageUrl_String);
        }
        if ((this.title_String != null ? !this.title_String.equals(that.title_String) : that.title_String != null)) {
            object.setTitle(title_String);
        }
        if ((this.description_String != null ? !this.description_String.equals(that.description_String) : that.description_String != null)) {
            object.setDescription(description_String);
        }
    }

    @Override
    public void handlePostBind(final PostVerticalView object, final int position) {
        // The order matters: the bound listener runs first, the check then catches any model
        // change the listener made, and object.bind() runs last, after every setter and the
        // listener.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.bind();
    }

    @Override
    public PostVerticalViewModel_ onBind(
            OnModelBoundListener<PostVerticalViewModel_, PostVerticalView> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(PostVerticalView object) {
        // Base unbinding happens first; the unbound listener is told afterwards and receives the
        // view that is being released.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public PostVerticalViewModel_ onUnbind(
            OnModelUnboundListener<PostVerticalViewModel_, PostVerticalView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PostVerticalView object) {
        // The listener sees the new visibility state before the base class handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public PostVerticalViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PostVerticalViewModel_, PostVerticalView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, PostVerticalView object) {
        // Both percentages and pixel sizes are passed straight through to the listener and then to
        // the base class.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public PostVerticalViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<PostVerticalViewModel_, PostVerticalView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PostVerticalViewModel_ imageUrl(String imageUrl) {
        // onMutation comes before the assignment so that a change Epoxy forbids is rejected before
        // any field is altered.
        onMutation();
        this.imageUrl_String = imageUrl;
        return this;
    }

    /**
     * Returns null until imageUrl(String) has been called, and again after reset().
     */
    public String imageUrl() {
        return imageUrl_String;
    }

    @Override
    public PostVerticalViewModel_ title(String title) {
        onMutation();
        this.title_String = title;
        return this;
    }

    public String title() {
        return title_String;
    }

    @Override
    public PostVerticalViewModel_ description(String description) {
        onMutation();
        this.description_String = description;
        return this;
    }

    public String description() {
        return description_String;
    }

    @Override
    public PostVerticalViewModel_ id(long id) {
        // Each id overload only delegates to the base class. It returns this with the narrower
        // type so a chain can go on to the post-specific setters.
        super.id(id);
        return this;
    }

    @Override
    public PostVerticalViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PostVerticalViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PostVerticalViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PostVerticalViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public PostVerticalViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public PostVerticalViewModel_ layout(int layoutRes) {
        // The view always comes from buildView, so a layout resource cannot be chosen and the call
        // fails at once.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public PostVerticalViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public PostVerticalViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PostVerticalViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PostVerticalViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // For the same reason there is no default layout, and asking for one also throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public PostVerticalViewModel_ reset() {
        // Every field goes back to its initial null before super.reset(), so a reused model keeps
        // no content or listeners from its last use.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.imageUrl_String = null;
        this.title_String = null;
        this.description_String = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PostVerticalViewModel_)) return false;
        if (!super.equals(o)) return false;
        PostVerticalViewModel_ that = (PostVerticalViewModel_) o;
        // Two models that differ only in which non-null listener they hold compare equal. Because
        // of this, swapping one listener for another does not count as a change when Epoxy diffs.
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
        if ((imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null)) return false;
        if ((title_String != null ? !title_String.equals(that.title_String) : that.title_String != null)) return false;
        if ((description_String != null ? !description_String.equals(that.description_String) : that.description_String != null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 if present and 0 if not, and each string adds its
        // hash or 0 for null. Equal models therefore always hash alike.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (imageUrl_String != null ? imageUrl_String.hashCode() : 0);
        result = 31 * result + (title_String != null ? title_String.hashCode() : 0);
        result = 31 * result + (description_String != null ? description_String.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out; only the three strings and the base description appear.
        return "PostVerticalViewModel_{" +
                "imageUrl_String=" + imageUrl_String +
                ", title_String=" + title_String +
                ", description_String=" + description_String +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans the full row. In a 2-column grid this returns 2, so each post sits alone on
        // its row.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
