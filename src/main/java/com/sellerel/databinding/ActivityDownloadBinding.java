/*
 * Binds an activity_download tree: a LinearLayout root holding three id-bearing children, a back
 * image, a tab list and a pager. inflate creates the tree and passes its root to bind. bind finds
 * each child once, stores all three through the private constructor, and throws if any is absent.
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
 * Binds R.layout.activity_download: the Downloading and Finished tabs over their pager.
 */
public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EpoxyRecyclerView rvTabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only by bind after all three lookups succeed, so no field is ever null.
   */
  private ActivityDownloadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull EpoxyRecyclerView rvTabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvTabs = rvTabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, which bind
    // needs. The parent, if any, only provides LayoutParams.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order ivBack, rvTabs, viewPager. The first one missing ends the search
   * and is the only one reported.
   */
  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvTabs;
      EpoxyRecyclerView rvTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvTabs == null) {
        break missingId;
      }

      // The found view is cast to ViewPager on assignment, so a different view class with this id
      // throws ClassCastException.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityDownloadBinding((LinearLayout) rootView, ivBack, rvTabs, viewPager);
    }
    // id still holds the failed lookup. With the pager absent, the message ends in :id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
