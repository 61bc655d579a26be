/*
 * Binds R.layout.fragment_sub_category: a FrameLayout root with the ProgressBar pbLoading and the
 * EpoxyRecyclerView rvCategoryDetails. Callers reach both through the public final fields, and
 * getRoot returns the FrameLayout to place in the view hierarchy.
 */
package com.sellerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;

import com.sellerel.R;

/**
 * Binds R.layout.fragment_sub_category: a list of collections and posts with its loading indicator.
 */
public final class FragmentSubCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView rvCategoryDetails;

  private FragmentSubCategoryBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pbLoading, @NonNull EpoxyRecyclerView rvCategoryDetails) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.rvCategoryDetails = rvCategoryDetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it even though the inflater
    // never attaches. If attachToParent is true while parent is null, addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and the first one to return null decides which ID the error
      // reports. For example, if both views were missing, the message would name pbLoading.
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvCategoryDetails;
      EpoxyRecyclerView rvCategoryDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryDetails == null) {
        break missingId;
      }

      return new FragmentSubCategoryBinding((FrameLayout) rootView, pbLoading, rvCategoryDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
