/*
 * Turns the fragment_v2_filters_exclude_ingredient_search layout into a typed holder of its
 * RelativeLayout root and four child views: two RecyclerViews, a SearchView and a LinearLayout.
 * inflate builds the view tree and hands it to bind. bind looks up each child by id in a fixed
 * order and throws NullPointerException naming the first id it cannot find, so a binding exists
 * only when all four views were found.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class FragmentV2FiltersExcludeIngredientSearchBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the view given to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView excludeIngredientSearchResultRecyclerView;

  @NonNull
  public final SearchView excludeIngredientSearchView;

  @NonNull
  public final LinearLayout searchHeaderWrapper;

  /**
   * Same name as a field of the filters binding, but this one is looked up in this layout's tree.
   */
  @NonNull
  public final RecyclerView selectedExcludeIngredientsRecyclerView;

  private FragmentV2FiltersExcludeIngredientSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView excludeIngredientSearchResultRecyclerView,
      @NonNull SearchView excludeIngredientSearchView, @NonNull LinearLayout searchHeaderWrapper,
      @NonNull RecyclerView selectedExcludeIngredientsRecyclerView) {
    this.rootView = rootView;
    this.excludeIngredientSearchResultRecyclerView = excludeIngredientSearchResultRecyclerView;
    this.excludeIngredientSearchView = excludeIngredientSearchView;
    this.searchHeaderWrapper = searchHeaderWrapper;
    this.selectedExcludeIngredientsRecyclerView = selectedExcludeIngredientsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV2FiltersExcludeIngredientSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is inflated without a parent and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2FiltersExcludeIngredientSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag false even when the caller asked to attach, so the parent only
    // lends layout params and the add happens below as a separate step. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_v2_filters_exclude_ingredient_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2FiltersExcludeIngredientSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id still set for the error message.
    int id;
    // Views are checked in the listed order, so when several are missing the message names the
    // earliest. For example, excludeIngredientSearchResultRecyclerView is reported before
    // searchHeaderWrapper.
    missingId: {
      id = R.id.excludeIngredientSearchResultRecyclerView;
      RecyclerView excludeIngredientSearchResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (excludeIngredientSearchResultRecyclerView == null) {
        break missingId;
      }

      id = R.id.excludeIngredientSearchView;
      SearchView excludeIngredientSearchView = ViewBindings.findChildViewById(rootView, id);
      if (excludeIngredientSearchView == null) {
        break missingId;
      }

      id = R.id.searchHeaderWrapper;
      LinearLayout searchHeaderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderWrapper == null) {
        break missingId;
      }

      id = R.id.selectedExcludeIngredientsRecyclerView;
      RecyclerView selectedExcludeIngredientsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectedExcludeIngredientsRecyclerView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentV2FiltersExcludeIngredientSearchBinding((RelativeLayout) rootView,
          excludeIngredientSearchResultRecyclerView, excludeIngredientSearchView,
          searchHeaderWrapper, selectedExcludeIngredientsRecyclerView);
    }
    // getResourceName turns the numeric id into its full package:type/name resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
