/*
 * Binds an activity_post tree: a CoordinatorLayout root with nine id-bearing children, among them
 * an ImageSlider from a third-party library and a list of post details. inflate creates the views
 * and hands the root to bind. bind resolves every child once, in a fixed order, and builds the
 * binding only when all were found. Callers then reach the views through final fields instead of
 * repeated findViewById calls. A layout that drops an id, or changes a view's class or the root
 * type, fails inside bind.
 */
package com.sellerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.material.appbar.AppBarLayout;

import com.sellerel.R;

/**
 * Binds R.layout.activity_post: the post's image slider over its details.
 */
public final class ActivityPostBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivDownloadingIndicator;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView rvPostDetails;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Reached only from bind after all nine lookups have succeeded, so each field holds a real view
   * for the binding's lifetime.
   */
  private ActivityPostBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ImageSlider imageSlider, @NonNull ImageView ivBack, @NonNull ImageView ivDownload, @NonNull ImageView ivDownloadingIndicator, @NonNull ImageView ivSearch, @NonNull ProgressBar pbLoading, @NonNull EpoxyRecyclerView rvPostDetails, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imageSlider = imageSlider;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivDownloadingIndicator = ivDownloadingIndicator;
    this.ivSearch = ivSearch;
    this.pbLoading = pbLoading;
    this.rvPostDetails = rvPostDetails;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is built without LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for LayoutParams. attachToRoot is false so the returned
    // view is the layout's own root, which bind must receive.
    View root = inflater.inflate(R.layout.activity_post, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing id. For example, if imageSlider and pbLoading were both
   * absent, the exception would name only imageSlider, because it is checked earlier.
   */
  @NonNull
  public static ActivityPostBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it names the view that was missing.
    int id;
    // Completing every lookup returns from within this block. Any break skips to the throw after
    // it.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      // The result is cast to ImageSlider on assignment, so a view of another class with this id
      // throws ClassCastException. Only views below rootView are searched.
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivDownloadingIndicator;
      ImageView ivDownloadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadingIndicator == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvPostDetails;
      EpoxyRecyclerView rvPostDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvPostDetails == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout makes this cast throw, even with every child found.
      return new ActivityPostBinding((CoordinatorLayout) rootView, appBarLayout, imageSlider, ivBack, ivDownload, ivDownloadingIndicator, ivSearch, pbLoading, rvPostDetails, swipeRefreshLayout);
    }
    // Uses the package:type/entry resource name, so a missing details list gives
    // com.sellerel:id/rvPostDetails in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
