/*
 * Exposes seven views under a LinearLayout root: the ConstraintLayouts collapseView, expandedView
 * and noteView, the TextViews note, tvVersion and tvVersionCollapse, and a nested RecyclerView,
 * rvDownloadOptions. All seven are required, and bind stops at the first missing one in that field
 * order and throws. The binding holds only references and no collapse state; callers switch
 * between the collapsed and expanded parts through these fields.
 */
package com.sellerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellerel.R;

/**
 * Binds R.layout.item_download_option_parent: a version, collapsed or expanded with its note and downloads.
 */
public final class ItemDownloadOptionParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout collapseView;

  @NonNull
  public final ConstraintLayout expandedView;

  @NonNull
  public final TextView note;

  @NonNull
  public final ConstraintLayout noteView;

  /**
   * This field has the same ID name as the list in fragment_download_options. Each binding
   * searches for R.id.rvDownloadOptions only under its own root, so the two never pick up each
   * other's view.
   */
  @NonNull
  public final RecyclerView rvDownloadOptions;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionCollapse;

  private ItemDownloadOptionParentBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout collapseView, @NonNull ConstraintLayout expandedView, @NonNull TextView note, @NonNull ConstraintLayout noteView, @NonNull RecyclerView rvDownloadOptions, @NonNull TextView tvVersion, @NonNull TextView tvVersionCollapse) {
    this.rootView = rootView;
    this.collapseView = collapseView;
    this.expandedView = expandedView;
    this.note = note;
    this.noteView = noteView;
    this.rvDownloadOptions = rvDownloadOptions;
    this.tvVersion = tvVersion;
    this.tvVersionCollapse = tvVersionCollapse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadOptionParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadOptionParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept away from the inflater because true would return parent. bind would
    // then search under the wrong root, and the cast to LinearLayout could fail.
    View root = inflater.inflate(R.layout.item_download_option_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadOptionParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The seven lookups follow field order, and id is set before each one, so the error names
      // exactly the first view not found. For example, if collapseView, expandedView and note
      // exist but noteView does not, the message names noteView.
      id = R.id.collapseView;
      ConstraintLayout collapseView = ViewBindings.findChildViewById(rootView, id);
      if (collapseView == null) {
        break missingId;
      }

      id = R.id.expandedView;
      ConstraintLayout expandedView = ViewBindings.findChildViewById(rootView, id);
      if (expandedView == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.noteView;
      ConstraintLayout noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = R.id.rvDownloadOptions;
      RecyclerView rvDownloadOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadOptions == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvVersionCollapse;
      TextView tvVersionCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCollapse == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups returned non-null, which the @NonNull
      // fields rely on.
      return new ItemDownloadOptionParentBinding((LinearLayout) rootView, collapseView, expandedView, note, noteView, rvDownloadOptions, tvVersion, tvVersionCollapse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
