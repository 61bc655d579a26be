/*
 * Gives typed access to R.layout.item_download_option. Under a ConstraintLayout root sit the texts
 * tvTitle and tvDes and the action views clAction, ivAction, tvAction and the ProgressBar
 * pbLoadingAdIndicator. bind requires all six and reports only the first one missing, in the order
 * clAction, ivAction, pbLoadingAdIndicator, tvAction, tvDes, tvTitle.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellerel.R;

/**
 * Binds R.layout.item_download_option: one download of a version with its action button.
 */
public final class ItemDownloadOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ProgressBar pbLoadingAdIndicator;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  private ItemDownloadOptionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAction, @NonNull ImageView ivAction, @NonNull ProgressBar pbLoadingAdIndicator, @NonNull TextView tvAction, @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAction = clAction;
    this.ivAction = ivAction;
    this.pbLoadingAdIndicator = pbLoadingAdIndicator;
    this.tvAction = tvAction;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is the layout's own root. Attaching
    // afterwards with addView keeps parent from being returned in its place.
    View root = inflater.inflate(R.layout.item_download_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a break leaves the block it names the view
      // that failed. For example, if only tvDes were missing, the first four lookups would pass
      // and the message would name tvDes.
      id = R.id.clAction;
      ConstraintLayout clAction = ViewBindings.findChildViewById(rootView, id);
      if (clAction == null) {
        break missingId;
      }

      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.pbLoadingAdIndicator;
      ProgressBar pbLoadingAdIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingAdIndicator == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind expects a view inflated from this layout.
      // A root of another type throws a ClassCastException.
      return new ItemDownloadOptionBinding((ConstraintLayout) rootView, clAction, ivAction, pbLoadingAdIndicator, tvAction, tvDes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
