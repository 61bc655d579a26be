/*
 * Gives typed access to the views of the item_post_horizontal layout: a ConstraintLayout download
 * area, a CardView, five ImageViews, a Material CircularProgressIndicator, three TextViews and the
 * ConstraintLayout root. The inflate overloads inflate detached, add the root to the parent only
 * when asked, and then call bind. bind looks up the eleven children by ID, stops at the first
 * missing one and throws. As a result, any instance holds a non-null view in every field.
 */
package com.sellerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.sellerel.R;

public final class ItemPostHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by ID, distinct from the root even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clDownload;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivCancelDownload;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivInstallIndicator;

  @NonNull
  public final ImageView ivRemoveDownload;

  @NonNull
  public final ImageView ivToggleDownload;

  /**
   * The lookup is generic, so a view with this ID that is not a CircularProgressIndicator fails in
   * bind with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final CircularProgressIndicator pgDownload;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  private ItemPostHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDownload, @NonNull CardView cvImage,
      @NonNull ImageView ivCancelDownload, @NonNull ImageView ivIcon,
      @NonNull ImageView ivInstallIndicator, @NonNull ImageView ivRemoveDownload,
      @NonNull ImageView ivToggleDownload, @NonNull CircularProgressIndicator pgDownload,
      @NonNull TextView tvDes, @NonNull TextView tvTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.clDownload = clDownload;
    this.cvImage = cvImage;
    this.ivCancelDownload = ivCancelDownload;
    this.ivIcon = ivIcon;
    this.ivInstallIndicator = ivInstallIndicator;
    this.ivRemoveDownload = ivRemoveDownload;
    this.ivToggleDownload = ivToggleDownload;
    this.pgDownload = pgDownload;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add the root to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent is, so inflate returns the layout root,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.item_post_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the missing view, and the code after
    // the block turns it into a resource name for the message.
    missingId: {
      // The order of lookups decides which ID is reported when several are missing: clDownload is
      // checked first and tvVersion last.
      id = R.id.clDownload;
      ConstraintLayout clDownload = ViewBindings.findChildViewById(rootView, id);
      if (clDownload == null) {
        break missingId;
      }

      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivCancelDownload;
      ImageView ivCancelDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelDownload == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivInstallIndicator;
      ImageView ivInstallIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivInstallIndicator == null) {
        break missingId;
      }

      id = R.id.ivRemoveDownload;
      ImageView ivRemoveDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveDownload == null) {
        break missingId;
      }

      id = R.id.ivToggleDownload;
      ImageView ivToggleDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleDownload == null) {
        break missingId;
      }

      id = R.id.pgDownload;
      CircularProgressIndicator pgDownload = ViewBindings.findChildViewById(rootView, id);
      if (pgDownload == null) {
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

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemPostHorizontalBinding((ConstraintLayout) rootView, clDownload, cvImage,
          ivCancelDownload, ivIcon, ivInstallIndicator, ivRemoveDownload, ivToggleDownload,
          pgDownload, tvDes, tvTitle, tvVersion);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
