/*
 * Binds the set title item: a LinearLayout root with a back layout, a header RecyclerView, a
 * recipe counter and the set title text. bind resolves the four children in a fixed order (back
 * layout, header list, counter, title) and stops at the first absent one. A layout missing several
 * of them therefore reports only the earliest in that order. inflate produces the view from the
 * set title layout and defers to bind.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class ListitemV2SetTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final RecyclerView headerListRecyclerView;

  @NonNull
  public final AppCompatTextView recipesCounterTextView;

  @NonNull
  public final AppCompatTextView setTitleTextView;

  /**
   * Four child references plus the root, all final, so the binding cannot be pointed at other
   * views after construction.
   */
  private ListitemV2SetTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull RecyclerView headerListRecyclerView,
      @NonNull AppCompatTextView recipesCounterTextView,
      @NonNull AppCompatTextView setTitleTextView) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.headerListRecyclerView = headerListRecyclerView;
    this.recipesCounterTextView = recipesCounterTextView;
    this.setTitleTextView = setTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemV2SetTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2SetTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_v2_set_title, parent, false);
    // attachToParent true with a null parent cannot work, since parent is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2SetTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backLayout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.headerListRecyclerView;
      RecyclerView headerListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (headerListRecyclerView == null) {
        break missingId;
      }

      id = R.id.recipesCounterTextView;
      AppCompatTextView recipesCounterTextView = ViewBindings.findChildViewById(rootView, id);
      // Example: if the counter view is absent but the back layout and header list exist, control
      // breaks here with id set to R.id.recipesCounterTextView, and setTitleTextView is never
      // searched.
      if (recipesCounterTextView == null) {
        break missingId;
      }

      id = R.id.setTitleTextView;
      AppCompatTextView setTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (setTitleTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ListitemV2SetTitleBinding((LinearLayout) rootView, backLayout, headerListRecyclerView, recipesCounterTextView, setTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
