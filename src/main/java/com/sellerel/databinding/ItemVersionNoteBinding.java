/*
 * Binds the item_version_note layout, exposing its ConstraintLayout root and one TextView for the
 * note. inflate creates the view tree and bind resolves the note child. A missing note view raises
 * NullPointerException carrying the resource name.
 */
package com.sellerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellerel.R;

public final class ItemVersionNoteBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView note;

  private ItemVersionNoteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView note) {
    this.rootView = rootView;
    this.note = note;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVersionNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVersionNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; attaching is done by addView, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_version_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVersionNoteBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path after it can read which ID failed.
    int id;
    missingId: {
      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      // With a single required view, any break here means R.id.note was absent under the root.
      if (note == null) {
        break missingId;
      }

      return new ItemVersionNoteBinding((ConstraintLayout) rootView, note);
    }
    // Produces the package:id/note name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
