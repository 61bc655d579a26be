/*
 * Wraps the item_load_more_indicator layout, which exposes no child views, only its
 * ConstraintLayout root through getRoot(). Inflating goes through the three-argument inflate,
 * which always inflates without attaching and then adds the root to the parent itself when asked.
 * bind only checks and casts the root.
 */
package com.sellerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sellerel.R;

public final class ItemLoadMoreIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemLoadMoreIndicatorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadMoreIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadMoreIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_load_more_indicator, parent, false);
    // A non-null parent is required when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadMoreIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLoadMoreIndicatorBinding((ConstraintLayout) rootView);
  }
}
