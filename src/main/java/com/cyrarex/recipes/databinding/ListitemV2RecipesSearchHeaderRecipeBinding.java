/*
 * Binds the search-header recipe item: a LinearLayout root holding an included recipe layout and a
 * tag list RecyclerView. bind finds the included view and wraps it in its own
 * ListitemV2RecipeBinding, so its children are reached through recipeLayout. It then finds the
 * RecyclerView; a missing view ends in a NullPointerException naming it.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class ListitemV2RecipesSearchHeaderRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListitemV2RecipeBinding recipeLayout;

  @NonNull
  public final RecyclerView tagListRecyclerView;

  private ListitemV2RecipesSearchHeaderRecipeBinding(@NonNull LinearLayout rootView,
      @NonNull ListitemV2RecipeBinding recipeLayout,
      @NonNull RecyclerView tagListRecyclerView) {
    this.rootView = rootView;
    this.recipeLayout = recipeLayout;
    this.tagListRecyclerView = tagListRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemV2RecipesSearchHeaderRecipeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2RecipesSearchHeaderRecipeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens on the next lines.
    View root = inflater.inflate(R.layout.listitem_v2_recipes_search_header_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2RecipesSearchHeaderRecipeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recipeLayout;
      View recipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipeLayout == null) {
        break missingId;
      }
      // ListitemV2RecipeBinding.bind runs on the included view before tagListRecyclerView is
      // looked up.
      ListitemV2RecipeBinding binding_recipeLayout = ListitemV2RecipeBinding.bind(recipeLayout);

      id = R.id.tagListRecyclerView;
      RecyclerView tagListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagListRecyclerView == null) {
        break missingId;
      }

      return new ListitemV2RecipesSearchHeaderRecipeBinding((LinearLayout) rootView,
          binding_recipeLayout, tagListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
