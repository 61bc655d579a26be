/*
 * Wraps the item_spacing_dp8 layout in a ViewBinding whose only reference is its ConstraintLayout
 * root. The inflate overloads delegate to bind, and bind just rejects null and casts the root.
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

public final class ItemSpacingDp8Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ItemSpacingDp8Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpacingDp8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpacingDp8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes the root's layout params; the addView below
    // attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_spacing_dp8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpacingDp8Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given root is some other view type.
    return new ItemSpacingDp8Binding((ConstraintLayout) rootView);
  }
}
