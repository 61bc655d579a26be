/*
 * Binds an inflated activity_collection tree by locating its ten id-bearing children beneath a
 * CoordinatorLayout root and storing them in final public fields. inflate produces the tree and
 * delegates to bind, which can also be called on its own with a root that is already inflated.
 * Every lookup must succeed before the private constructor runs, so a binding either exists with
 * all views present or is never created.
 */
package com.sellerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import com.sellerel.R;

/**
 * Binds R.layout.activity_collection: a collection's header and its posts.
 */
public final class ActivityCollectionBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with its concrete CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivDownloadingIndicator;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView rvPosts;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityCollectionBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivBack, @NonNull ImageView ivDownload, @NonNull ImageView ivDownloadingIndicator, @NonNull ImageView ivHeader, @NonNull ImageView ivSearch, @NonNull ProgressBar pbLoading, @NonNull EpoxyRecyclerView rvPosts, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivDownloadingIndicator = ivDownloadingIndicator;
    this.ivHeader = ivHeader;
    this.ivSearch = ivSearch;
    this.pbLoading = pbLoading;
    this.rvPosts = rvPosts;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attach, so the root is created without LayoutParams from any
   * container.
   */
  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate hands back the new root rather than the parent. The
    // parent still supplies LayoutParams, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before searching. The first null result breaks out with id still
   * naming that view, and later ids are not checked.
   */
  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Normal completion returns from inside this block. Only a break reaches the code after it.
    missingId: {
      id = R.id.appBarLayout;
      // The search covers descendants of rootView only. A matching view of the wrong class fails
      // with ClassCastException on this assignment.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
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

      id = R.id.rvPosts;
      EpoxyRecyclerView rvPosts = ViewBindings.findChildViewById(rootView, id);
      if (rvPosts == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // rootView must itself be a CoordinatorLayout, or this cast throws even though all children
      // were found.
      return new ActivityCollectionBinding((CoordinatorLayout) rootView, appBarLayout, ivBack, ivDownload, ivDownloadingIndicator, ivHeader, ivSearch, pbLoading, rvPosts, swipeRefreshLayout, tvToolbarTitle);
    }
    // The exception message holds the fully qualified resource name; with rvPosts absent, it ends
    // in :id/rvPosts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
