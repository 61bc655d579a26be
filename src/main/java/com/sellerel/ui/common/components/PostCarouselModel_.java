/*
 * Describes a PostCarousel row for an Epoxy controller. Each setter stores a value and marks a bit
 * in assignedAttributes_epoxyGeneratedModel, addTo rejects the model unless models was given, and
 * bind pushes the recorded settings onto the view made in buildView. bind(object, previousModel)
 * takes the same branches but calls a view setter only when its value differs from the previous
 * model's. Listener setters store callbacks that handlePostBind, unbind and the two visibility
 * hooks invoke. reset clears the listeners and bits and restores the constructor defaults.
 */
package com.sellerel.ui.common.components;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

/**
 * Epoxy model for a PostCarousel built in code; bit 6 (models) must be set before addTo, bits
 * 1-2 and bits 3-5 each form a group where only the last setter called is kept, and bit 7 holds
 * the grid's span count when one is given.
 */
public class PostCarouselModel_ extends EpoxyModel<PostCarousel> implements GeneratedModel<PostCarousel>, PostCarouselModelBuilder {
  /**
   * Listener fields stay null until the matching on... setter runs, and each is null-checked
   * before use. equals and hashCode count only whether a listener is present, not which one it is.
   */
  private OnModelBoundListener<PostCarouselModel_, PostCarousel> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PostCarouselModel_, PostCarousel> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PostCarouselModel_, PostCarousel> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PostCarouselModel_, PostCarousel> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bits 1 through 7 record which setters have been called, so bind can tell an explicit value
   * from a default. The 8 is only the starting capacity.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);

  private boolean hasFixedSize;

  /**
   * numViewsToShowOnScreen and initialPrefetchItemCount default to 0. Setting either one zeroes
   * the other.
   */
  private float numViewsToShowOnScreen;

  private int initialPrefetchItemCount;

  private int paddingRes;

  /**
   * paddingDp starts at -1 rather than 0. When no padding setter has run, bind still passes this
   * -1 to setPaddingDp.
   */
  private int paddingDp;

  private Carousel.Padding padding;

  private List<? extends EpoxyModel<?>> models;

  /**
   * Read only when bit 7 is set; otherwise bind calls the no-argument createLayoutManager.
   */
  private int createLayoutManager_Int;

  /**
   * These defaults match the ones reset restores, so a reset model binds like a new one.
   */
  public PostCarouselModel_() {
    super();
    this.hasFixedSize = false;
    this.numViewsToShowOnScreen = 0F;
    this.initialPrefetchItemCount = 0;
    this.paddingRes = 0;
    this.paddingDp = -1;
    this.padding = null;
  }

  @Override
  @SuppressWarnings({"MissingOverride", "unchecked"})
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Throws IllegalStateException when models was never called, for example on a carousel given
    // only paddingDp(8). models itself refuses null, so a set bit 6 means the list is non-null.
    if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  public PostCarousel buildView(ViewGroup parent) {
    PostCarousel v = new PostCarousel(parent.getContext());

    // MATCH_PARENT width with WRAP_CONTENT height lets the carousel span the row and take only the
    // height its items need.
    v.setLayoutParams(new android.view.ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PostCarousel object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({"unchecked", "MissingOverride"})
  public void bind(PostCarousel object) {
    super.bind(object);
    // Checks bits 3, 4 and 5 in that order and applies the one that is set. With none set it still
    // calls setPaddingDp with the -1 default, so a recycled view always receives one padding call.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setPaddingRes(paddingRes);
    }
    else      if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setPaddingDp(paddingDp);
    }
    else      if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setPadding(padding);
    }
    else     {
      object.setPaddingDp(paddingDp);
    }
    // hasFixedSize has no bit, so it is applied every time and is false when never set.
    object.setHasFixedSize(hasFixedSize);
    // The prefetch group follows the same pattern. Bit 1 applies numViewsToShowOnScreen, bit 2
    // applies initialPrefetchItemCount, and with neither set the 0F default goes to
    // setNumViewsToShowOnScreen.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount);
    }
    else     {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    // Bit 7 chooses between the int overload and the no-argument one. Either way, the layout
    // manager is created before setModels hands the view its items.
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.createLayoutManager(createLayoutManager_Int);
    }
    else {
      object.createLayoutManager();
    }
    object.setModels(models);
  }

  @Override
  @SuppressWarnings({"unchecked", "MissingOverride"})
  public void bind(PostCarousel object, EpoxyModel previousModel) {
    // A null previous model or one of another type offers no previous values to compare, so the
    // full bind runs.
    if (!(previousModel instanceof PostCarouselModel_)) {
      bind(object);
      return;
    }
    PostCarouselModel_ that = (PostCarouselModel_) previousModel;
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      // Within each branch a value is pushed only when it changed. For example, paddingRes set to
      // the same resource on both models makes no call.
      if (this.paddingRes != that.paddingRes) {
        object.setPaddingRes(paddingRes);
      }
    }
    else      if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (this.paddingDp != that.paddingDp) {
        object.setPaddingDp(paddingDp);
      }
    }
    else      if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      // Padding objects are compared with equals only when the previous model also set bit 5.
      // Otherwise the old view got its padding another way, so the new padding is always applied.
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if (!(this.padding != null ? this.padding.equals(that.padding) : that.padding == null)) {
          object.setPadding(padding);
        }
      } else {
        object.setPadding(padding);
      }
    }
    else     {
      // With no padding bit set here, the default is reapplied only when the previous model had
      // one of bits 3 to 5. For example, going from paddingDp(8) back to unset pushes -1.
      if (that.assignedAttributes_epoxyGeneratedModel.get(3) || that.assignedAttributes_epoxyGeneratedModel.get(4) || that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        object.setPaddingDp(paddingDp);
      }
    }
    if (this.hasFixedSize != that.hasFixedSize) {
      object.setHasFixedSize(hasFixedSize);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
      if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (this.initialPrefetchItemCount != that.initialPrefetchItemCount) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount);
      }
    }
    else     {
      // As with padding, the 0F default is pushed only when the previous model had set bit 1 or
      // bit 2.
      if (that.assignedAttributes_epoxyGeneratedModel.get(1) || that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
      }
    }
    // List.equals compares element by element, so the item models' own equals decide whether
    // setModels runs again.
    if (models != null ? !models.equals(that.models) : that.models != null) {
      object.setModels(models);
    }
  }

  @Override
  public void handlePostBind(PostCarousel object, int position) {
    // The bound listener runs before the mutation check, so a listener that changes this model is
    // caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public PostCarouselModel_ onBind(
      OnModelBoundListener<PostCarouselModel_, PostCarousel> listener) {
    // onMutation runs before the field write, so if Epoxy rejects changes to a model it has
    // already added, it throws while the old listener is still in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "MissingOverride"})
  public void unbind(PostCarousel object) {
    // The unbound listener sees the view before clear() is called on it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.clear();
  }

  public PostCarouselModel_ onUnbind(
      OnModelUnboundListener<PostCarouselModel_, PostCarousel> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PostCarousel object) {
    // The listener is notified first, and then the base handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public PostCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostCarouselModel_, PostCarousel> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PostCarousel object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public PostCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PostCarouselModel_, PostCarousel> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public PostCarouselModel_ hasFixedSize(boolean hasFixedSize) {
    onMutation();
    this.hasFixedSize = hasFixedSize;
    return this;
  }

  public PostCarouselModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    // Setting bit 1 clears bit 2 and zeroes initialPrefetchItemCount, so only one of the two ever
    // counts. For example, initialPrefetchItemCount(4) followed by numViewsToShowOnScreen(2.5f)
    // leaves only 2.5f.
    assignedAttributes_epoxyGeneratedModel.set(1);
		assignedAttributes_epoxyGeneratedModel.clear(2);
    this.initialPrefetchItemCount = 0;
    onMutation();
    this.numViewsToShowOnScreen = numViewsToShowOnScreen;
    return this;
  }

  public PostCarouselModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
    assignedAttributes_epoxyGeneratedModel.set(2);
		assignedAttributes_epoxyGeneratedModel.clear(1);
    this.numViewsToShowOnScreen = 0F;
    onMutation();
    this.initialPrefetchItemCount = initialPrefetchItemCount;
    return this;
  }

  public PostCarouselModel_ paddingRes(int paddingRes) {
    // Each padding setter sets its own bit, clears the other two and resets their fields to 0, -1
    // or null. The last setter called wins, and equals sees no leftover value from an earlier
    // choice.
    assignedAttributes_epoxyGeneratedModel.set(3);
		assignedAttributes_epoxyGeneratedModel.clear(4);
    this.paddingDp = -1;
		assignedAttributes_epoxyGeneratedModel.clear(5);
    this.padding = null;
    onMutation();
    this.paddingRes = paddingRes;
    return this;
  }

  public PostCarouselModel_ paddingDp(int paddingDp) {
    assignedAttributes_epoxyGeneratedModel.set(4);
		assignedAttributes_epoxyGeneratedModel.clear(3);
    this.paddingRes = 0;
		assignedAttributes_epoxyGeneratedModel.clear(5);
    this.padding = null;
    onMutation();
    this.paddingDp = paddingDp;
    return this;
  }

  public PostCarouselModel_ padding(Carousel.Padding padding) {
    assignedAttributes_epoxyGeneratedModel.set(5);
		assignedAttributes_epoxyGeneratedModel.clear(3);
    this.paddingRes = 0;
		assignedAttributes_epoxyGeneratedModel.clear(4);
    this.paddingDp = -1;
    onMutation();
    this.padding = padding;
    return this;
  }

  public PostCarouselModel_ models(List<? extends EpoxyModel<?>> models) {
    // Rejecting null here keeps bit 6 from being set without a usable list.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.models = models;
    return this;
  }

  public PostCarouselModel_ createLayoutManager(int createLayoutManager) {
    // Bit 7 records that an int was given, so bind uses createLayoutManager(int) instead of the
    // no-argument overload.
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.createLayoutManager_Int = createLayoutManager;
    return this;
  }

  /**
   * These getters return the raw field, which is the default when the setter never ran. The bits,
   * not these values, say what was set.
   */
  public boolean hasFixedSize() {
    return hasFixedSize;
  }

  public float numViewsToShowOnScreenFloat() {
    return numViewsToShowOnScreen;
  }

  public int initialPrefetchItemCountInt() {
    return initialPrefetchItemCount;
  }

  public int paddingResInt() {
    return paddingRes;
  }

  public int paddingDpInt() {
    return paddingDp;
  }

  public Carousel.Padding paddingPadding() {
    return padding;
  }

  public List<? extends EpoxyModel<?>> models() {
    return models;
  }

  @Override
  public PostCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PostCarouselModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PostCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PostCarouselModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PostCarouselModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PostCarouselModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Views come only from buildView, so a layout resource is refused.
   */
  @Override
  public PostCarouselModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PostCarouselModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PostCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PostCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PostCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PostCarouselModel_ reset() {
    // Clearing the bits matters as much as restoring the values. If the bits stayed set, bind
    // would still take the paddingRes, prefetch or bit-7 branch after a reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.hasFixedSize = false;
    this.numViewsToShowOnScreen = 0F;
    this.initialPrefetchItemCount = 0;
    this.paddingRes = 0;
    this.paddingDp = -1;
    this.padding = null;
    this.models = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the full count, so the carousel fills a whole row in a grid.
        return totalSpanCount;
  }

  // Views are built programmatically, so there is no layout resource to derive the view type from
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    // Listeners are compared by presence only. Two models holding different bound callbacks are
    // still equal if both have one.
    if (o == this) return true;
    if (!(o instanceof PostCarouselModel_)) return false;
    if (!super.equals(o)) return false;
    PostCarouselModel_ that = (PostCarouselModel_) o;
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
    if (hasFixedSize != that.hasFixedSize) {
      return false;
    }
    // Float.compare keeps this test consistent with the NaN and signed-zero handling used in the
    // diffing bind.
    if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
      return false;
    }
    if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
      return false;
    }
    if (paddingRes != that.paddingRes) {
      return false;
    }
    if (paddingDp != that.paddingDp) {
      return false;
    }
    if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
      return false;
    }
    if (models != null ? !models.equals(that.models) : that.models != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals. Each listener adds 1 or 0 for presence, and the float hashes by its bits
    // unless it equals zero (+0.0f or -0.0f), which adds 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (hasFixedSize ? 1 : 0);
    result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
    result = 31 * result + initialPrefetchItemCount;
    result = 31 * result + paddingRes;
    result = 31 * result + paddingDp;
    result = 31 * result + (padding != null ? padding.hashCode() : 0);
    result = 31 * result + (models != null ? models.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only setter values appear here; the listeners and createLayoutManager_Int are left out, and
    // the base description is appended.
    return "PostCarouselModel_{" +
        "hasFixedSize_Boolean=" + hasFixedSize +
        ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen +
        ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount +
        ", paddingRes_Int=" + paddingRes +
        ", paddingDp_Int=" + paddingDp +
        ", padding_Padding=" + padding +
        ", models_List=" + models +
        "}" + super.toString();
  }

  @Override
  public boolean shouldSaveViewState() {
    // true tells Epoxy to save and restore this view's state, such as a carousel's scroll
    // position, across recycling.
    return true;
  }
}
