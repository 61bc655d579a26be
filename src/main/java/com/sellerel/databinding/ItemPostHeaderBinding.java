/*
 * Gives typed access to the seventeen views of the item_post_header layout: three ImageViews,
 * three separator Views, ten TextViews and the ConstraintLayout root. The inflate overloads build
 * the layout and pass its root to bind. bind looks up each child by ID in a fixed order and stops
 * at the first one it cannot find. The private constructor runs only when all sixteen lookups
 * succeed, so every public field is non-null on any instance.
 */
package com.sellerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellerel.R;

public final class ItemPostHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDownloadSize;

  @NonNull
  public final ImageView ivPlayStore;

  @NonNull
  public final ImageView ivPostIcon;

  /**
   * Typed only as View, so any view class carrying the sep1 ID satisfies the lookup; the same
   * holds for sep2 and sep3.
   */
  @NonNull
  public final View sep1;

  @NonNull
  public final View sep2;

  @NonNull
  public final View sep3;

  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final TextView tvLabelGenre;

  @NonNull
  public final TextView tvLabelLastUpdate;

  @NonNull
  public final TextView tvLabelPublisher;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final TextView tvLatestUpdate;

  @NonNull
  public final TextView tvModInfo;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final TextView tvPublisher;

  @NonNull
  public final TextView tvSize;

  /**
   * Private, so instances come only from bind, which supplies every argument after checking it for
   * null.
   */
  private ItemPostHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDownloadSize, @NonNull ImageView ivPlayStore,
      @NonNull ImageView ivPostIcon, @NonNull View sep1, @NonNull View sep2, @NonNull View sep3,
      @NonNull TextView tvGenre, @NonNull TextView tvLabelGenre, @NonNull TextView tvLabelLastUpdate,
      @NonNull TextView tvLabelPublisher, @NonNull TextView tvLastUpdate,
      @NonNull TextView tvLatestUpdate, @NonNull TextView tvModInfo, @NonNull TextView tvPostTitle,
      @NonNull TextView tvPublisher, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivDownloadSize = ivDownloadSize;
    this.ivPlayStore = ivPlayStore;
    this.ivPostIcon = ivPostIcon;
    this.sep1 = sep1;
    this.sep2 = sep2;
    this.sep3 = sep3;
    this.tvGenre = tvGenre;
    this.tvLabelGenre = tvLabelGenre;
    this.tvLabelLastUpdate = tvLabelLastUpdate;
    this.tvLabelPublisher = tvLabelPublisher;
    this.tvLastUpdate = tvLastUpdate;
    this.tvLatestUpdate = tvLatestUpdate;
    this.tvModInfo = tvModInfo;
    this.tvPostTitle = tvPostTitle;
    this.tvPublisher = tvPublisher;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root comes
    // back detached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root itself rather than the parent. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_post_header, parent, false);
    if (attachToParent) {
      // Adding the root here, before bind, gives the same tree as an attached inflate. A null
      // parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; after a break it still names the view that was missing.
    int id;
    // Any break jumps past the return to the error path below, so one exit handles every failed
    // lookup.
    missingId: {
      // Lookups run in this order, so when several views are missing the error reports the first
      // one in the sequence. For example, with both ivPlayStore and tvSize absent it names
      // ivPlayStore.
      id = R.id.ivDownloadSize;
      ImageView ivDownloadSize = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadSize == null) {
        break missingId;
      }

      id = R.id.ivPlayStore;
      ImageView ivPlayStore = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStore == null) {
        break missingId;
      }

      id = R.id.ivPostIcon;
      ImageView ivPostIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPostIcon == null) {
        break missingId;
      }

      id = R.id.sep1;
      View sep1 = ViewBindings.findChildViewById(rootView, id);
      if (sep1 == null) {
        break missingId;
      }

      id = R.id.sep2;
      View sep2 = ViewBindings.findChildViewById(rootView, id);
      if (sep2 == null) {
        break missingId;
      }

      id = R.id.sep3;
      View sep3 = ViewBindings.findChildViewById(rootView, id);
      if (sep3 == null) {
        break missingId;
      }

      id = R.id.tvGenre;
      TextView tvGenre = ViewBindings.findChildViewById(rootView, id);
      if (tvGenre == null) {
        break missingId;
      }

      id = R.id.tvLabelGenre;
      TextView tvLabelGenre = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelGenre == null) {
        break missingId;
      }

      id = R.id.tvLabelLastUpdate;
      TextView tvLabelLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLastUpdate == null) {
        break missingId;
      }

      id = R.id.tvLabelPublisher;
      TextView tvLabelPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPublisher == null) {
        break missingId;
      }

      id = R.id.tvLastUpdate;
      TextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tvLatestUpdate;
      TextView tvLatestUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestUpdate == null) {
        break missingId;
      }

      id = R.id.tvModInfo;
      TextView tvModInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvModInfo == null) {
        break missingId;
      }

      id = R.id.tvPostTitle;
      TextView tvPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTitle == null) {
        break missingId;
      }

      id = R.id.tvPublisher;
      TextView tvPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisher == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // child was found.
      return new ItemPostHeaderBinding((ConstraintLayout) rootView, ivDownloadSize, ivPlayStore,
          ivPostIcon, sep1, sep2, sep3, tvGenre, tvLabelGenre, tvLabelLastUpdate, tvLabelPublisher,
          tvLastUpdate, tvLatestUpdate, tvModInfo, tvPostTitle, tvPublisher, tvSize);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Here a NullPointerException signals a layout that lacks a required view, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
