/*
 * Binds the search tag item, whose LinearLayout root doubles as tagNameRootView and holds the tag
 * name text view. Both inflating and binding an existing view pass through bind. bind casts the
 * root, looks up the text view, and throws a NullPointerException naming the id if the text view
 * is absent.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class ListitemV2SearchTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout that getRoot() returns.
   */
  @NonNull
  public final LinearLayout tagNameRootView;

  @NonNull
  public final AppCompatTextView tagNameTextView;

  private ListitemV2SearchTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tagNameRootView, @NonNull AppCompatTextView tagNameTextView) {
    this.rootView = rootView;
    this.tagNameRootView = tagNameRootView;
    this.tagNameTextView = tagNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemV2SearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2SearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_v2_search_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2SearchTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before the text
      // view is searched for.
      LinearLayout tagNameRootView = (LinearLayout) rootView;

      id = R.id.tagNameTextView;
      AppCompatTextView tagNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagNameTextView == null) {
        break missingId;
      }

      // tagNameRootView and the cast rootView are one object, so the binding's two root references
      // cannot differ.
      return new ListitemV2SearchTagBinding((LinearLayout) rootView, tagNameRootView,
          tagNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
