/*
 * Describes one download-option row for an Epoxy list and pushes its values into a
 * DownloadOptionView built in code. Callers set fields through chained setters, each of which
 * calls onMutation first. Once the controller has added the model, binding copies every value into
 * the view, or only the changed values when there is a previous model, and then calls the view's
 * own bind. Equality and hashing cover the same fields, but listeners and callbacks count only by
 * whether they are set. Unbinding clears the view's callbacks.
 */
package com.sellerel.ui.post.components;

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

public class DownloadOptionViewModel_ extends EpoxyModel<DownloadOptionView> implements GeneratedModel<DownloadOptionView>, DownloadOptionViewModelBuilder {
  /**
   * Optional lifecycle listeners, each called with this model and the view; equals and hashCode
   * count them only as set or unset.
   */
  private OnModelBoundListener<DownloadOptionViewModel_, DownloadOptionView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DownloadOptionViewModel_, DownloadOptionView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DownloadOptionViewModel_, DownloadOptionView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DownloadOptionViewModel_, DownloadOptionView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Display values start as null or false, the same as after reset, and the full bind passes them
   * to the view even when they are null.
   */
  private String title_String = null;
  private String description_String = null;
  private String downloadInfo_String = null;
  private Integer downloadProgress_Integer = null;
  private DownloadState downloadState_DownloadState = null;
  private boolean loadingAd_Boolean = false;
  /**
   * No-argument actions for the view, compared only by whether they are null, so swapping one
   * non-null lambda for another leaves two models equal.
   */
  private Function0<Unit> toggleDownload_Function0 = null;
  private Function0<Unit> startDownload_Function0 = null;
  private Function0<Unit> openDownload_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model to the controller first; addWithDebugValidation then records
    // the model so that handlePreBind and handlePostBind can detect later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public DownloadOptionView buildView(ViewGroup parent) {
    // The view is created in code rather than from a layout resource, which is why layout and
    // getDefaultLayout throw.
    DownloadOptionView view = new DownloadOptionView(parent.getContext());
    // The item fills the parent's width and wraps its content in height; MarginLayoutParams allow
    // margins to be set on it.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DownloadOptionView object, final int position) {
    // Fails if a setter ran after the model was added but before this bind, so the diffed state
    // and the bound view cannot disagree.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(DownloadOptionView object) {
    // Full bind for a fresh view or a different model type: every property is set, nulls included,
    // so no value from a recycled view's last model survives.
    super.bind(object);
    object.setOpenDownload(openDownload_Function0);
    object.setLoadingAd(loadingAd_Boolean);
    object.setDownloadState(downloadState_DownloadState);
    object.setToggleDownload(toggleDownload_Function0);
    object.setDownloadProgress(downloadProgress_Integer);
    object.setTitle(title_String);
    object.setDownloadInfo(downloadInfo_String);
    object.setDescription(description_String);
    object.setStartDownload(startDownload_Function0);
  }

  @Override
  public void bind(DownloadOptionView object, EpoxyModel previousModel) {
    // Any other model type gives no values to compare against, so this falls back to the full
    // bind.
    if (!(previousModel instanceof DownloadOptionViewModel_)) {
      bind(object);
      return;
    }
    DownloadOptionViewModel_ that = (DownloadOptionViewModel_) previousModel;
    super.bind(object);
    // Callbacks are set again only when one side is null and the other is not; a different
    // non-null lambda leaves the view's current callback in place.
    if ((openDownload_Function0 == null) != (that.openDownload_Function0 == null)) {
      object.setOpenDownload(openDownload_Function0);
    }
    if (loadingAd_Boolean != that.loadingAd_Boolean) {
      object.setLoadingAd(loadingAd_Boolean);
    }
    // Null-safe comparison that calls the setter only when the values differ. For example, a state
    // of null before and non-null now calls setDownloadState, while two equal states skip it.
    if (downloadState_DownloadState != null ? !downloadState_DownloadState.equals(that.downloadState_DownloadState) : that.downloadState_DownloadState != null) {
      object.setDownloadState(downloadState_DownloadState);
    }
    if ((toggleDownload_Function0 == null) != (that.toggleDownload_Function0 == null)) {
      object.setToggleDownload(toggleDownload_Function0);
    }
    if (downloadProgress_Integer != null ? !downloadProgress_Integer.equals(that.downloadProgress_Integer) : that.downloadProgress_Integer != null) {
      object.setDownloadProgress(downloadProgress_Integer);
    }
    if (title_String != null ? !title_String.equals(that.title_String) : that.title_String != null) {
      object.setTitle(title_String);
    }
    if (downloadInfo_String != null ? !downloadInfo_String.equals(that.downloadInfo_String) : that.downloadInfo_String != null) {
      object.setDownloadInfo(downloadInfo_String);
    }
    if (description_String != null ? !description_String.equals(that.description_String) : that.description_String != null) {
      object.setDescription(description_String);
    }
    if ((startDownload_Function0 == null) != (that.startDownload_Function0 == null)) {
      object.setStartDownload(startDownload_Function0);
    }
  }

  @Override
  public void handlePostBind(final DownloadOptionView object, int position) {
    // The bound listener runs after the view has its values and before the check below, so a
    // listener that changes the model fails that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // The view's own bind runs last, after every setter, so it sees the complete set of values
    // from either bind path.
    object.bind();
  }

  @Override
  public DownloadOptionViewModel_ onBind(
      OnModelBoundListener<DownloadOptionViewModel_, DownloadOptionView> listener) {
    // Like every setter here, calls onMutation before writing, so the base class can reject a
    // change to a model that is already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DownloadOptionView object) {
    // The unbound listener runs before the callbacks are cleared, so it still sees the view as it
    // was bound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Only the three callbacks are cleared. A recycled view drops its actions, while its text and
    // state stay until the next bind overwrites them.
    object.setToggleDownload(null);
    object.setStartDownload(null);
    object.setOpenDownload(null);
  }

  @Override
  public DownloadOptionViewModel_ onUnbind(
      OnModelUnboundListener<DownloadOptionViewModel_, DownloadOptionView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DownloadOptionView object) {
    // The model's own listener hears visibility-state changes before the base class handles them.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DownloadOptionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DownloadOptionViewModel_, DownloadOptionView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DownloadOptionView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DownloadOptionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DownloadOptionViewModel_, DownloadOptionView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DownloadOptionViewModel_ title(String title) {
    onMutation();
    this.title_String = title;
    return this;
  }

  /**
   * Getters skip onMutation, so the model can still be read after it has been added.
   */
  public String title() {
    return title_String;
  }

  @Override
  public DownloadOptionViewModel_ description(String description) {
    onMutation();
    this.description_String = description;
    return this;
  }

  public String description() {
    return description_String;
  }

  @Override
  public DownloadOptionViewModel_ downloadInfo(String downloadInfo) {
    onMutation();
    this.downloadInfo_String = downloadInfo;
    return this;
  }

  public String downloadInfo() {
    return downloadInfo_String;
  }

  @Override
  public DownloadOptionViewModel_ downloadProgress(Integer downloadProgress) {
    onMutation();
    this.downloadProgress_Integer = downloadProgress;
    return this;
  }

  public Integer downloadProgress() {
    return downloadProgress_Integer;
  }

  @Override
  public DownloadOptionViewModel_ downloadState(DownloadState downloadState) {
    onMutation();
    this.downloadState_DownloadState = downloadState;
    return this;
  }

  public DownloadState downloadState() {
    return downloadState_DownloadState;
  }

  @Override
  public DownloadOptionViewModel_ loadingAd(boolean loadingAd) {
    onMutation();
    this.loadingAd_Boolean = loadingAd;
    return this;
  }

  public boolean loadingAd() {
    return loadingAd_Boolean;
  }

  @Override
  public DownloadOptionViewModel_ toggleDownload(Function0<Unit> toggleDownload) {
    onMutation();
    this.toggleDownload_Function0 = toggleDownload;
    return this;
  }

  public Function0<Unit> toggleDownload() {
    return toggleDownload_Function0;
  }

  @Override
  public DownloadOptionViewModel_ startDownload(Function0<Unit> startDownload) {
    onMutation();
    this.startDownload_Function0 = startDownload;
    return this;
  }

  public Function0<Unit> startDownload() {
    return startDownload_Function0;
  }

  @Override
  public DownloadOptionViewModel_ openDownload(Function0<Unit> openDownload) {
    onMutation();
    this.openDownload_Function0 = openDownload;
    return this;
  }

  public Function0<Unit> openDownload() {
    return openDownload_Function0;
  }

  @Override
  public DownloadOptionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DownloadOptionViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DownloadOptionViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DownloadOptionViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DownloadOptionViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public DownloadOptionViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DownloadOptionViewModel_ layout(int layoutRes) {
    // Any layout id is refused because buildView creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DownloadOptionViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    // Returns this concrete type so the span setting can be chained with the other setters.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DownloadOptionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DownloadOptionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DownloadOptionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public DownloadOptionViewModel_ reset() {
    // Puts every field back to its starting value, listeners included, before the base class
    // resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title_String = null;
    this.description_String = null;
    this.downloadInfo_String = null;
    this.downloadProgress_Integer = null;
    this.downloadState_DownloadState = null;
    this.loadingAd_Boolean = false;
    this.toggleDownload_Function0 = null;
    this.startDownload_Function0 = null;
    this.openDownload_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    // The base model's own state must match first; only then are this model's fields compared.
    if (!(o instanceof DownloadOptionViewModel_) || !super.equals(o)) {
      return false;
    }

    DownloadOptionViewModel_ that = (DownloadOptionViewModel_) o;
    // Listeners count only as set or unset, so two models holding different non-null bound
    // listeners are equal here.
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
    if (title_String != null ? !title_String.equals(that.title_String) : that.title_String != null) {
      return false;
    }
    if (description_String != null ? !description_String.equals(that.description_String) : that.description_String != null) {
      return false;
    }
    if (downloadInfo_String != null ? !downloadInfo_String.equals(that.downloadInfo_String) : that.downloadInfo_String != null) {
      return false;
    }
    if (downloadProgress_Integer != null ? !downloadProgress_Integer.equals(that.downloadProgress_Integer) : that.downloadProgress_Integer != null) {
      return false;
    }
    if (downloadState_DownloadState != null ? !downloadState_DownloadState.equals(that.downloadState_DownloadState) : that.downloadState_DownloadState != null) {
      return false;
    }
    if (loadingAd_Boolean != that.loadingAd_Boolean) {
      return false;
    }
    // Callbacks follow the same null-only rule that the bind with a previous model uses to decide
    // which setters to call.
    if ((toggleDownload_Function0 == null) != (that.toggleDownload_Function0 == null)) {
      return false;
    }
    if ((startDownload_Function0 == null) != (that.startDownload_Function0 == null)) {
      return false;
    }
    if ((openDownload_Function0 == null) != (that.openDownload_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals checks, each step multiplying by 31, with listeners and
    // callbacks counted as 1 or 0, so models equal here get equal hashes. For example, loadingAd
    // adds 1 at its step when true and 0 when false.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title_String != null ? title_String.hashCode() : 0);
    result = 31 * result + (description_String != null ? description_String.hashCode() : 0);
    result = 31 * result + (downloadInfo_String != null ? downloadInfo_String.hashCode() : 0);
    result = 31 * result + (downloadProgress_Integer != null ? downloadProgress_Integer.hashCode() : 0);
    result = 31 * result + (downloadState_DownloadState != null ? downloadState_DownloadState.hashCode() : 0);
    result = 31 * result + (loadingAd_Boolean ? 1 : 0);
    result = 31 * result + (toggleDownload_Function0 != null ? 1 : 0);
    result = 31 * result + (startDownload_Function0 != null ? 1 : 0);
    result = 31 * result + (openDownload_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the display values, leaving out listeners and callbacks, and appends the base
    // model's text.
    return "DownloadOptionViewModel_{"
        + "title_String=" + title_String
        + ", description_String=" + description_String
        + ", downloadInfo_String=" + downloadInfo_String
        + ", downloadProgress_Integer=" + downloadProgress_Integer
        + ", downloadState_DownloadState=" + downloadState_DownloadState
        + ", loadingAd_Boolean=" + loadingAd_Boolean
        + "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, since getDefaultLayout throws for this view.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the whole width. For example, a grid of 3 spans gets 3.
    return totalSpanCount;
  }
}
