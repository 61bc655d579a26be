/*
 * Wraps the item_spacing_dp4 layout, whose root must be a ConstraintLayout, in a ViewBinding that
 * exposes only that root. Both inflate overloads end in bind, which null-checks and casts the root
 * view.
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

public final class ItemSpacingDp4Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ItemSpacingDp4Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpacingDp4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpacingDp4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is done
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_spacing_dp4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpacingDp4Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new ItemSpacingDp4Binding((ConstraintLayout) rootView);
  }
}
