/*
 * Gives typed references to the views of R.layout.fragment_download, so callers need no
 * findViewById: a FrameLayout root, the ConstraintLayout clEmpty and the EpoxyRecyclerView
 * rvDownloadItems. Both inflate overloads inflate the layout unattached and pass its root to bind.
 * bind looks up each child by ID and throws a NullPointerException naming the first one it cannot
 * find. The root is cast to FrameLayout, so bind needs a view whose root is one.
 */
package com.sellerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;

import com.sellerel.R;

/**
 * Binds R.layout.fragment_download: one tab's download rows, or its empty state.
 */
public final class FragmentDownloadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final EpoxyRecyclerView rvDownloadItems;

  private FragmentDownloadBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clEmpty, @NonNull EpoxyRecyclerView rvDownloadItems) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.rvDownloadItems = rvDownloadItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, because true would make inflate return the
    // parent instead of the layout root. Attaching is done separately with addView, so bind always
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clEmpty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.rvDownloadItems;
      EpoxyRecyclerView rvDownloadItems = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadItems == null) {
        break missingId;
      }

      return new FragmentDownloadBinding((FrameLayout) rootView, clEmpty, rvDownloadItems);
    }
    // id still holds the ID whose lookup failed, because each step sets it before searching.
    // getResourceName turns that integer into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
