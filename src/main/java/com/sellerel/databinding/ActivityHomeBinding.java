/*
 * Binds an activity_home tree, a LinearLayout root with five id-bearing children: two pagers, two
 * image views and a category list. inflate builds the tree and calls bind, and bind can also wrap
 * a root inflated elsewhere. Each child is found once by id and kept in a final field. A missing
 * id aborts with an exception that names it, so no binding exists with an absent view.
 */
package com.sellerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.airbnb.epoxy.EpoxyRecyclerView;

import com.sellerel.R;

/**
 * Binds R.layout.activity_home: the banners, the category tabs and the home pager under the search and downloads buttons.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager bannerViewPager;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final EpoxyRecyclerView rvCategories;

  @NonNull
  public final ViewPager vpHome;

  /**
   * Only bind constructs instances, and only once all five views are found, so every field is
   * non-null.
   */
  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull ViewPager bannerViewPager, @NonNull ImageView ivDownload, @NonNull ImageView ivSearch, @NonNull EpoxyRecyclerView rvCategories, @NonNull ViewPager vpHome) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.ivDownload = ivDownload;
    this.ivSearch = ivSearch;
    this.rvCategories = rvCategories;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a root without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the inflated root, not the parent. Attaching,
    // when asked for, happens separately through addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are tried in a fixed order, bannerViewPager first and vpHome last, and the first
   * failure is the one reported. If both pagers were missing, only bannerViewPager would be named.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block reaches the throw. If every lookup passes, the method returns
    // inside it.
    missingId: {
      id = R.id.bannerViewPager;
      // Only descendants of rootView are searched. A view with this id but another class fails
      // with ClassCastException on assignment.
      ViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      EpoxyRecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.vpHome;
      ViewPager vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityHomeBinding((LinearLayout) rootView, bannerViewPager, ivDownload, ivSearch, rvCategories, vpHome);
    }
    // Builds the full resource name for the id that failed, e.g. com.sellerel:id/vpHome, and
    // reports it in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
