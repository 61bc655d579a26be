/*
 * Holds the display values and click callbacks for one PostHorizontalView row in an Epoxy list,
 * and pushes them into that view when the row is bound. Callers set fields through chained builder
 * methods, and each of those runs onMutation first. After the model is added to a controller,
 * buildView creates a full-width view. handlePreBind checks that the state has not changed, bind
 * copies the values into the view, and handlePostBind notifies the bound listener and then calls
 * the view's own bind. unbind clears the view's four callbacks. equals and hashCode compare the
 * values, but for callbacks and listeners they compare only whether each one is null, and this
 * comparison drives Epoxy's diffing.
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
import com.sellerel.utils.DownloadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PostHorizontalViewModel_ extends EpoxyModel<PostHorizontalView> implements GeneratedModel<PostHorizontalView>, PostHorizontalViewModelBuilder {
  /**
   * The four listener fields below are optional hooks set through onBind, onUnbind and the two
   * onVisibility setters. Their nullness takes part in equals and hashCode, but the listener
   * objects themselves do not.
   */
  private OnModelBoundListener<PostHorizontalViewModel_, PostHorizontalView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PostHorizontalViewModel_, PostHorizontalView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PostHorizontalViewModel_, PostHorizontalView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PostHorizontalViewModel_, PostHorizontalView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private String imageUrl;

  private String title;

  private String description;

  private boolean paddingHorizontal;

  private boolean smallPaddingHorizontal;

  /**
   * The fields showDownload and category are boxed Booleans, so null is a distinct third state. It
   * is passed to the view unchanged, unlike the primitive booleans, which default to false.
   */
  private Boolean showDownload;

  private Boolean category;

  private String downloadVersion;

  private Integer downloadProgress;

  private DownloadState downloadState;

  private boolean downloading;

  private boolean apk;

  /**
   * The four callback fields are compared only by whether they are null, in equals, hashCode and
   * the diffing bind. Two different non-null lambdas therefore count as the same state.
   */
  private Function0<Unit> toggleDownload;

  private Function0<Unit> cancelDownload;

  private Function0<Unit> removeDownload;

  private Function0<Unit> install;

  /**
   * Sets the same defaults that reset restores: null for every object field and false for every
   * primitive flag.
   */
  public PostHorizontalViewModel_() {
    this.imageUrl = null;
    this.title = null;
    this.description = null;
    this.paddingHorizontal = false;
    this.smallPaddingHorizontal = false;
    this.showDownload = null;
    this.category = null;
    this.downloadVersion = null;
    this.downloadProgress = null;
    this.downloadState = null;
    this.downloading = false;
    this.apk = false;
    this.toggleDownload = null;
    this.cancelDownload = null;
    this.removeDownload = null;
    this.install = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public PostHorizontalView buildView(ViewGroup parent) {
    PostHorizontalView v = new PostHorizontalView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PostHorizontalView object,
      final int position) {
    // Runs before any setter is applied. It fails if a builder method changed the model after
    // addTo, because the list would then no longer match the recorded state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getViewType() {
    // Every instance reports the same fixed view type.
    return 0;
  }

  @Override
  public void bind(PostHorizontalView object) {
    super.bind(object);
    object.setImageUrl(imageUrl);
    object.setPaddingHorizontal(paddingHorizontal);
    object.setSmallPaddingHorizontal(smallPaddingHorizontal);
    object.setDownloadProgress(downloadProgress);
    object.setCancelDownload(cancelDownload);
    object.setTitle(title);
    object.setShowDownload(showDownload);
    object.setDescription(description);
    object.setRemoveDownload(removeDownload);
    object.setDownloading(downloading);
    object.setDownloadVersion(downloadVersion);
    object.setDownloadState(downloadState);
    object.setCategory(category);
    object.setToggleDownload(toggleDownload);
    object.setInstall(install);
    object.setApk(apk);
  }

  @Override
  public void bind(PostHorizontalView object, EpoxyModel previousModel) {
    // A previous model of another class shares no fields with this one, so the code falls back to
    // a full bind.
    if (!(previousModel instanceof PostHorizontalViewModel_)) {
      bind(object);
      return;
    }
    PostHorizontalViewModel_ that = (PostHorizontalViewModel_) previousModel;
    super.bind(object);
    // From here on, a setter is called only when its value differs from the previous model's. For
    // example, if only downloadProgress changed from 40 to 55, only setDownloadProgress(55) runs.
    // The null-safe ternary treats two nulls as equal and a null against a non-null as changed.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      object.setImageUrl(imageUrl);
    }
    if (paddingHorizontal != that.paddingHorizontal) {
      object.setPaddingHorizontal(paddingHorizontal);
    }
    if (smallPaddingHorizontal != that.smallPaddingHorizontal) {
      object.setSmallPaddingHorizontal(smallPaddingHorizontal);
    }
    if (downloadProgress != null ? !downloadProgress.equals(that.downloadProgress) : that.downloadProgress != null) {
      object.setDownloadProgress(downloadProgress);
    }
    // Callbacks are compared by nullness only. Going from null to a lambda, or the reverse, calls
    // the setter. Replacing one non-null lambda with another does not call it, so the view keeps
    // the instance it already holds.
    if ((cancelDownload == null) != (that.cancelDownload == null)) {
      object.setCancelDownload(cancelDownload);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title);
    }
    if (showDownload != null ? !showDownload.equals(that.showDownload) : that.showDownload != null) {
      object.setShowDownload(showDownload);
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      object.setDescription(description);
    }
    if ((removeDownload == null) != (that.removeDownload == null)) {
      object.setRemoveDownload(removeDownload);
    }
    if (downloading != that.downloading) {
      object.setDownloading(downloading);
    }
    if (downloadVersion != null ? !downloadVersion.equals(that.downloadVersion) : that.downloadVersion != null) {
      object.setDownloadVersion(downloadVersion);
    }
    if (downloadState != null ? !downloadState.equals(that.downloadState) : that.downloadState != null) {
      object.setDownloadState(downloadState);
    }
    if (category != null ? !category.equals(that.category) : that.category != null) {
      object.setCategory(category);
    }
    if ((toggleDownload == null) != (that.toggleDownload == null)) {
      object.setToggleDownload(toggleDownload);
    }
    if ((install == null) != (that.install == null)) {
      object.setInstall(install);
    }
    if (apk != that.apk) {
      object.setApk(apk);
    }
  }

  @Override
  public void handlePostBind(PostHorizontalView object, int position) {
    OnModelBoundListener<PostHorizontalViewModel_, PostHorizontalView> boundListener = onModelBoundListener_epoxyGeneratedModel;
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // The second check catches a listener or setter that changed this model during the bind
    // itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // The view's bind() runs last, so it sees the complete set of values and callbacks from this
    // model.
    object.bind();
  }

  @Override
  public PostHorizontalViewModel_ onBind(
      OnModelBoundListener<PostHorizontalViewModel_, PostHorizontalView> listener) {
    // onMutation runs before the field is written, so the base model can reject a change made
    // after the model was added to a controller. Every builder setter below follows the same
    // pattern and returns this for chaining.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PostHorizontalView object) {
    super.unbind(object);
    OnModelUnboundListener<PostHorizontalViewModel_, PostHorizontalView> unboundListener = onModelUnboundListener_epoxyGeneratedModel;
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setToggleDownload(null);
    object.setCancelDownload(null);
    object.setRemoveDownload(null);
    object.setInstall(null);
  }

  @Override
  public PostHorizontalViewModel_ onUnbind(
      OnModelUnboundListener<PostHorizontalViewModel_, PostHorizontalView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PostHorizontalView object) {
    OnModelVisibilityStateChangedListener<PostHorizontalViewModel_, PostHorizontalView> visibilityStateChangedListener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PostHorizontalViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PostHorizontalViewModel_, PostHorizontalView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PostHorizontalView object) {
    OnModelVisibilityChangedListener<PostHorizontalViewModel_, PostHorizontalView> visibilityChangedListener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PostHorizontalViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PostHorizontalViewModel_, PostHorizontalView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PostHorizontalViewModel_ imageUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @Override
  public PostHorizontalViewModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public PostHorizontalViewModel_ description(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  @Override
  public PostHorizontalViewModel_ paddingHorizontal(boolean paddingHorizontal) {
    onMutation();
    this.paddingHorizontal = paddingHorizontal;
    return this;
  }

  @Override
  public PostHorizontalViewModel_ smallPaddingHorizontal(boolean smallPaddingHorizontal) {
    onMutation();
    this.smallPaddingHorizontal = smallPaddingHorizontal;
    return this;
  }

  @Override
  public PostHorizontalViewModel_ showDownload(Boolean showDownload) {
    onMutation();
    this.showDownload = showDownload;
    return this;
  }

  @Override
  public PostHorizontalViewModel_ category(Boolean category) {
    onMutation();
    this.category = category;
    return this;
  }

  @Override
  public PostHorizontalViewModel_ downloadVersion(String downloadVersion) {
    onMutation();
    this.downloadVersion = downloadVersion;
    return this;
  }

  /**
   * A null progress is kept as null and passed to setDownloadProgress as null. It is not turned
   * into zero.
   */
  @Override
  public PostHorizontalViewModel_ downloadProgress(Integer downloadProgress) {
    onMutation();
    this.downloadProgress = downloadProgress;
    return this;
  }

  @Override
  public PostHorizontalViewModel_ downloadState(DownloadState downloadState) {
    onMutation();
    this.downloadState = downloadState;
    return this;
  }

  @Override
  public PostHorizontalViewModel_ downloading(boolean downloading) {
    onMutation();
    this.downloading = downloading;
    return this;
  }

  @Override
  public PostHorizontalViewModel_ apk(boolean apk) {
    onMutation();
    this.apk = apk;
    return this;
  }

  @Override
  public PostHorizontalViewModel_ toggleDownload(Function0<Unit> toggleDownload) {
    onMutation();
    this.toggleDownload = toggleDownload;
    return this;
  }

  @Override
  public PostHorizontalViewModel_ cancelDownload(Function0<Unit> cancelDownload) {
    onMutation();
    this.cancelDownload = cancelDownload;
    return this;
  }

  @Override
  public PostHorizontalViewModel_ removeDownload(Function0<Unit> removeDownload) {
    onMutation();
    this.removeDownload = removeDownload;
    return this;
  }

  @Override
  public PostHorizontalViewModel_ install(Function0<Unit> install) {
    onMutation();
    this.install = install;
    return this;
  }

  @Override
  public PostHorizontalViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PostHorizontalViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PostHorizontalViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PostHorizontalViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PostHorizontalViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public PostHorizontalViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PostHorizontalViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PostHorizontalViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PostHorizontalViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PostHorizontalViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PostHorizontalViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public PostHorizontalViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    imageUrl = null;
    title = null;
    description = null;
    paddingHorizontal = false;
    smallPaddingHorizontal = false;
    showDownload = null;
    category = null;
    downloadVersion = null;
    downloadProgress = null;
    downloadState = null;
    downloading = false;
    apk = false;
    toggleDownload = null;
    cancelDownload = null;
    removeDownload = null;
    install = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PostHorizontalViewModel_)) {
      return false;
    }
    // super.equals also compares the base model's state, such as its id, before any field here is
    // checked.
    if (!super.equals(o)) {
      return false;
    }
    PostHorizontalViewModel_ that = (PostHorizontalViewModel_) o;
    // Listener presence counts as state: a model with a bound listener is never equal to one
    // without. Which listener instance it is does not matter.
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
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (paddingHorizontal != that.paddingHorizontal) {
      return false;
    }
    if (smallPaddingHorizontal != that.smallPaddingHorizontal) {
      return false;
    }
    if (showDownload != null ? !showDownload.equals(that.showDownload) : that.showDownload != null) {
      return false;
    }
    if (category != null ? !category.equals(that.category) : that.category != null) {
      return false;
    }
    if (downloadVersion != null ? !downloadVersion.equals(that.downloadVersion) : that.downloadVersion != null) {
      return false;
    }
    if (downloadProgress != null ? !downloadProgress.equals(that.downloadProgress) : that.downloadProgress != null) {
      return false;
    }
    if (downloadState != null ? !downloadState.equals(that.downloadState) : that.downloadState != null) {
      return false;
    }
    if (downloading != that.downloading) {
      return false;
    }
    if (apk != that.apk) {
      return false;
    }
    if ((toggleDownload == null) != (that.toggleDownload == null)) {
      return false;
    }
    if ((cancelDownload == null) != (that.cancelDownload == null)) {
      return false;
    }
    if ((removeDownload == null) != (that.removeDownload == null)) {
      return false;
    }
    if ((install == null) != (that.install == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows the same rules as equals, so that equal models hash alike. A listener or callback
    // adds 1 when present and 0 when absent. Two models whose only difference is one non-null
    // toggleDownload lambda versus another therefore get equal hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    // A primitive flag adds 1 for true and 0 for false. Each step multiplies the running result by
    // 31 first, so the order of fields affects the outcome, and int overflow simply wraps.
    result = 31 * result + (paddingHorizontal ? 1 : 0);
    result = 31 * result + (smallPaddingHorizontal ? 1 : 0);
    result = 31 * result + (showDownload != null ? showDownload.hashCode() : 0);
    result = 31 * result + (category != null ? category.hashCode() : 0);
    result = 31 * result + (downloadVersion != null ? downloadVersion.hashCode() : 0);
    result = 31 * result + (downloadProgress != null ? downloadProgress.hashCode() : 0);
    result = 31 * result + (downloadState != null ? downloadState.hashCode() : 0);
    result = 31 * result + (downloading ? 1 : 0);
    result = 31 * result + (apk ? 1 : 0);
    result = 31 * result + (toggleDownload != null ? 1 : 0);
    result = 31 * result + (cancelDownload != null ? 1 : 0);
    result = 31 * result + (removeDownload != null ? 1 : 0);
    result = 31 * result + (install != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the value fields followed by the base model's own string. Callbacks and listeners are
    // left out.
    return "PostHorizontalViewModel_{"
        + "imageUrl_String=" + imageUrl
        + ", title_String=" + title
        + ", description_String=" + description
        + ", paddingHorizontal_Boolean=" + paddingHorizontal
        + ", smallPaddingHorizontal_Boolean=" + smallPaddingHorizontal
        + ", showDownload_Boolean=" + showDownload
        + ", category_Boolean=" + category
        + ", downloadVersion_String=" + downloadVersion
        + ", downloadProgress_Integer=" + downloadProgress
        + ", downloadState_DownloadState=" + downloadState
        + ", downloading_Boolean=" + downloading
        + ", apk_Boolean=" + apk
        + "}"
        + super.toString();
  }

  /**
   * The plain accessors from here to the end return the stored field exactly as set, null
   * included.
   */
  public String imageUrl() {
    return imageUrl;
  }

  public String title() {
    return title;
  }

  public String description() {
    return description;
  }

  public boolean paddingHorizontal() {
    return paddingHorizontal;
  }

  public boolean smallPaddingHorizontal() {
    return smallPaddingHorizontal;
  }

  public Boolean showDownload() {
    return showDownload;
  }

  public Boolean category() {
    return category;
  }

  public String downloadVersion() {
    return downloadVersion;
  }

  public Integer downloadProgress() {
    return downloadProgress;
  }

  public DownloadState downloadState() {
    return downloadState;
  }

  public boolean downloading() {
    return downloading;
  }

  public boolean apk() {
    return apk;
  }

  /**
   * Returns the stored callback itself, which may differ from the one the bound view holds if the
   * lambda was replaced while staying non-null.
   */
  public Function0<Unit> toggleDownload() {
    return toggleDownload;
  }

  public Function0<Unit> cancelDownload() {
    return cancelDownload;
  }

  public Function0<Unit> removeDownload() {
    return removeDownload;
  }

  public Function0<Unit> install() {
    return install;
  }
}
