/*
 * Wraps the item_installation_note layout, whose root is itself a TextView, so the binding exposes
 * that one view twice: as getRoot() and as tvNote. The inflate overloads create the layout and
 * hand the root to bind, which does no child lookups.
 */
package com.sellerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellerel.R;

public final class ItemInstallationNoteBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNote;

  private ItemInstallationNoteBinding(@NonNull TextView rootView, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallationNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallationNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_installation_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallationNoteBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, because the casts below would accept null and leave the binding
    // holding null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvNote = (TextView) rootView;

    return new ItemInstallationNoteBinding((TextView) rootView, tvNote);
  }
}
