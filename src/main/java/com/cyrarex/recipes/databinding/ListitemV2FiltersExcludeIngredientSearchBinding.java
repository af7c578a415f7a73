/*
 * Binds the exclude-ingredient search row, a LinearLayout root with an add button layout, its
 * label, two image views and the ingredient name text view. Callers obtain the holder from
 * inflate, which inflates the layout and then calls bind, or from bind directly on an existing
 * view. bind fetches all five children by ID, stopping at the first one missing and throwing with
 * its resource name. Otherwise it returns an immutable holder whose public fields expose each
 * child.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class ListitemV2FiltersExcludeIngredientSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addExcludeIngredientButton;

  @NonNull
  public final TextView addExcludeIngredientButtonTextView;

  @NonNull
  public final ImageView addItemImageView;

  @NonNull
  public final ImageView addedItemImageView;

  @NonNull
  public final TextView excludeIngredientTextView;

  private ListitemV2FiltersExcludeIngredientSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addExcludeIngredientButton,
      @NonNull TextView addExcludeIngredientButtonTextView,
      @NonNull ImageView addItemImageView, @NonNull ImageView addedItemImageView,
      @NonNull TextView excludeIngredientTextView) {
    this.rootView = rootView;
    this.addExcludeIngredientButton = addExcludeIngredientButton;
    this.addExcludeIngredientButtonTextView = addExcludeIngredientButtonTextView;
    this.addItemImageView = addItemImageView;
    this.addedItemImageView = addedItemImageView;
    this.excludeIngredientTextView = excludeIngredientTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemV2FiltersExcludeIngredientSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2FiltersExcludeIngredientSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is left to addView. A null parent with attachToParent
    // false is therefore allowed, while true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.listitem_v2_filters_exclude_ingredient_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2FiltersExcludeIngredientSearchBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Lookups run in field order and each sets id first. When several views are absent, only the
    // earliest (for example addExcludeIngredientButton) is reported.
    missingId: {
      id = R.id.addExcludeIngredientButton;
      LinearLayout addExcludeIngredientButton = ViewBindings.findChildViewById(rootView, id);
      if (addExcludeIngredientButton == null) {
        break missingId;
      }

      id = R.id.addExcludeIngredientButtonTextView;
      TextView addExcludeIngredientButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (addExcludeIngredientButtonTextView == null) {
        break missingId;
      }

      id = R.id.addItemImageView;
      ImageView addItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (addItemImageView == null) {
        break missingId;
      }

      id = R.id.addedItemImageView;
      ImageView addedItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (addedItemImageView == null) {
        break missingId;
      }

      id = R.id.excludeIngredientTextView;
      TextView excludeIngredientTextView = ViewBindings.findChildViewById(rootView, id);
      if (excludeIngredientTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ListitemV2FiltersExcludeIngredientSearchBinding((LinearLayout) rootView,
          addExcludeIngredientButton, addExcludeIngredientButtonTextView, addItemImageView,
          addedItemImageView, excludeIngredientTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
