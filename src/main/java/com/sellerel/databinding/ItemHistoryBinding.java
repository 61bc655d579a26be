/*
 * Binds R.layout.item_history: a ConstraintLayout root, the remove icon ivRemove and the keyword
 * text tvKeyword. bind fills both rootView and clRoot from one cast of the same view. It then
 * looks up only the two children and throws a NullPointerException naming the first one absent.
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

/**
 * Binds R.layout.item_history: a kept search keyword with its remove button; the root is also clRoot.
 */
public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvKeyword;

  private ItemHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull ImageView ivRemove, @NonNull TextView tvKeyword) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivRemove = ivRemove;
    this.tvKeyword = tvKeyword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no lookup here: findChildViewById searches only below rootView and would never
      // find the root itself. So clRoot comes from casting rootView, and it can never be the ID
      // reported as missing.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // If ivRemove is missing, id is R.id.ivRemove when the block breaks, so the message names
      // it. tvKeyword is checked only after ivRemove is found.
      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tvKeyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      // rootView and clRoot receive the same object, so changes made through either field act on
      // one view.
      return new ItemHistoryBinding((ConstraintLayout) rootView, clRoot, ivRemove, tvKeyword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
