/*
 * Gives typed access to R.layout.fragment_download_options, whose LinearLayout root holds a single
 * RecyclerView, rvDownloadOptions. Both inflate forms end in bind. bind throws a
 * NullPointerException naming R.id.rvDownloadOptions when that view is absent.
 */
package com.sellerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellerel.R;

/**
 * Binds R.layout.fragment_download_options: the bottom sheet listing a post's versions.
 */
public final class FragmentDownloadOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDownloadOptions;

  private FragmentDownloadOptionsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDownloadOptions) {
    this.rootView = rootView;
    this.rvDownloadOptions = rvDownloadOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_download_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadOptionsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the single error path after it. Reaching the
    // return inside means every required view was found.
    missingId: {
      id = R.id.rvDownloadOptions;
      RecyclerView rvDownloadOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadOptions == null) {
        break missingId;
      }

      return new FragmentDownloadOptionsBinding((LinearLayout) rootView, rvDownloadOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
