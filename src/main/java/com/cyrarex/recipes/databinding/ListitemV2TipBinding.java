/*
 * Gives typed access to a tip item made of a title, an image and a contents text inside a
 * NestedScrollView root. inflate builds the tree, attaches it only on request, and calls bind.
 * bind finds the three children in order and throws with the first missing ID.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class ListitemV2TipBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView tipContentsTextView;

  @NonNull
  public final AppCompatImageView tipImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private ListitemV2TipBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView tipContentsTextView, @NonNull AppCompatImageView tipImageView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.tipContentsTextView = tipContentsTextView;
    this.tipImageView = tipImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemV2TipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2TipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, so the attach below happens at most once.
    View root = inflater.inflate(R.layout.listitem_v2_tip, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2TipBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the ID that was not found.
    missingId: {
      id = R.id.tipContentsTextView;
      AppCompatTextView tipContentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipContentsTextView == null) {
        break missingId;
      }

      id = R.id.tipImageView;
      AppCompatImageView tipImageView = ViewBindings.findChildViewById(rootView, id);
      if (tipImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new ListitemV2TipBinding((NestedScrollView) rootView, tipContentsTextView, tipImageView,
          titleTextView);
    }
    // Converts the numeric ID to a resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
