/*
 * Wraps the item_spacing_dp20 layout, which exposes no child views, only its ConstraintLayout root
 * through getRoot(). Creating it runs inflate, an optional attach, then bind, which checks and
 * casts the root.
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

public final class ItemSpacingDp20Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSpacingDp20Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpacingDp20Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached and has no parent layout params; adding it to a
    // container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpacingDp20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spacing_dp20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpacingDp20Binding bind(@NonNull View rootView) {
    // Rejects null explicitly, since casting null would succeed and leave the binding with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSpacingDp20Binding((ConstraintLayout) rootView);
  }
}
