/*
 * Gives typed access to the item_post_info layout, whose root is an ExpandableLayout from the
 * chuross library. bind exposes that root twice, as getRoot() and as elRoot. It also looks up four
 * children by ID: a ConstraintLayout, an ImageView and two TextViews. The first child it cannot
 * find stops binding with a NullPointerException that names that ID.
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

import com.github.chuross.library.ExpandableLayout;
import com.sellerel.R;

public final class ItemPostInfoBinding implements ViewBinding {
  @NonNull
  private final ExpandableLayout rootView;

  @NonNull
  public final ConstraintLayout clSeeMore;

  /**
   * Same object as the root; bind assigns the cast root rather than searching for a child.
   */
  @NonNull
  public final ExpandableLayout elRoot;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSeeMore;

  private ItemPostInfoBinding(@NonNull ExpandableLayout rootView,
      @NonNull ConstraintLayout clSeeMore, @NonNull ExpandableLayout elRoot,
      @NonNull ImageView ivDropDown, @NonNull TextView tvContent, @NonNull TextView tvSeeMore) {
    this.rootView = rootView;
    this.clSeeMore = clSeeMore;
    this.elRoot = elRoot;
    this.ivDropDown = ivDropDown;
    this.tvContent = tvContent;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public ExpandableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clSeeMore is checked before the root cast, so a layout missing it reports the missing ID
      // even if the root is of another type.
      id = R.id.clSeeMore;
      ConstraintLayout clSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (clSeeMore == null) {
        break missingId;
      }

      // A root that is not an ExpandableLayout throws ClassCastException here, before ivDropDown
      // is looked up.
      ExpandableLayout elRoot = (ExpandableLayout) rootView;

      id = R.id.ivDropDown;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      return new ItemPostInfoBinding((ExpandableLayout) rootView, clSeeMore, elRoot, ivDropDown,
          tvContent, tvSeeMore);
    }
    // id still holds the failing lookup's ID. For example, it is tvContent when clSeeMore and
    // ivDropDown were found but tvContent was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
