/*
 * Binds a fragment_banner tree whose root and adView child are both ConstraintLayouts, together
 * with two images and three text views. inflate builds the tree and passes its root to bind. bind
 * finds the six children once and stores them in final fields. Because the lookup only searches
 * below the root, adView has to be a separate view nested inside it, not the root carrying that
 * id.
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
 * Binds R.layout.fragment_banner: one home banner with its app and install button.
 */
public final class FragmentBannerBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as ConstraintLayout, distinct from the adView field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adView;

  @NonNull
  public final ImageView ivAppHeader;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvTitle;

  /**
   * Invoked only by bind after all six lookups succeed, so every field is set to a real view.
   */
  private FragmentBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout adView, @NonNull ImageView ivAppHeader, @NonNull ImageView ivHeader, @NonNull TextView tvDescription, @NonNull TextView tvInstall, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivAppHeader = ivAppHeader;
    this.ivHeader = ivHeader;
    this.tvDescription = tvDescription;
    this.tvInstall = tvInstall;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the banner's root rather than the parent, which is
    // what bind expects. Attaching, if requested, happens through addView below.
    View root = inflater.inflate(R.layout.fragment_banner, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is tried in turn. The first one not found ends the search, so if tvDescription and
   * tvTitle were both missing, only tvDescription would be reported.
   */
  @NonNull
  public static FragmentBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adView;
      // findChildViewById does not test rootView itself, so an adView id set on the root would
      // count as missing here. A view of another class with this id throws ClassCastException.
      ConstraintLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ivAppHeader;
      ImageView ivAppHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivAppHeader == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvInstall;
      TextView tvInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentBannerBinding((ConstraintLayout) rootView, adView, ivAppHeader, ivHeader, tvDescription, tvInstall, tvTitle);
    }
    // Reports the full resource name of the failed id, e.g. com.sellerel:id/tvInstall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
