/*
 * Holds the three views of the ingredient search layout: a cancel text view, a search field and a
 * results list. inflate builds the layout and calls bind, which finds each view by ID under the
 * root. bind throws, naming the first missing ID, if any of them is absent.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class FragmentV2BasketIngredientSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cancelView;

  @NonNull
  public final RecyclerView ingredientSearchResultRecyclerView;

  @NonNull
  public final SearchView ingredientSearchView;

  private FragmentV2BasketIngredientSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cancelView,
      @NonNull RecyclerView ingredientSearchResultRecyclerView,
      @NonNull SearchView ingredientSearchView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.ingredientSearchResultRecyclerView = ingredientSearchResultRecyclerView;
    this.ingredientSearchView = ingredientSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV2BasketIngredientSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2BasketIngredientSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root. When attachToParent is
    // true the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_v2_basket_ingredient_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2BasketIngredientSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is in snake case while the field is camelCase. The lookup uses the resource name
      // exactly as written.
      id = R.id.cancel_view;
      AppCompatTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.ingredientSearchResultRecyclerView;
      RecyclerView ingredientSearchResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ingredientSearchResultRecyclerView == null) {
        break missingId;
      }

      id = R.id.ingredientSearchView;
      SearchView ingredientSearchView = ViewBindings.findChildViewById(rootView, id);
      if (ingredientSearchView == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentV2BasketIngredientSearchBinding((LinearLayout) rootView, cancelView,
          ingredientSearchResultRecyclerView, ingredientSearchView);
    }
    // id still holds the ID whose lookup failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
