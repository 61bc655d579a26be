/*
 * Wraps R.layout.item_ad_banner, whose ConstraintLayout root exposes no child views by ID, so the
 * binding holds only that root. bind does no lookups; it checks for null and casts.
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

/**
 * Binds R.layout.item_ad_banner, an empty holder for a banner ad; it exposes only its root.
 */
public final class ItemAdBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemAdBannerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdBannerBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only explicit failure. A non-null root that is not
    // a ConstraintLayout fails at the cast with a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAdBannerBinding((ConstraintLayout) rootView);
  }
}
