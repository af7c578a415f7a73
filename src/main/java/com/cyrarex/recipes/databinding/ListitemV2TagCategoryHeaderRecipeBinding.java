/*
 * Gives typed access to a tag-category header item whose root is a LinearLayout and which includes
 * a recipe row. inflate builds the tree, adds it to the parent only on request, and calls bind.
 * bind first binds the included row through ListitemV2RecipeBinding and then checks the counter,
 * image and title views in order. It throws with the first ID it cannot find.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class ListitemV2TagCategoryHeaderRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included row; its views are reached through this object rather than
   * directly.
   */
  @NonNull
  public final ListitemV2RecipeBinding recipeLayout;

  @NonNull
  public final AppCompatTextView recipesCounterTextView;

  @NonNull
  public final AppCompatImageView tagCategoryImageView;

  @NonNull
  public final AppCompatTextView tagCategoryTitleTextView;

  private ListitemV2TagCategoryHeaderRecipeBinding(@NonNull LinearLayout rootView,
      @NonNull ListitemV2RecipeBinding recipeLayout,
      @NonNull AppCompatTextView recipesCounterTextView,
      @NonNull AppCompatImageView tagCategoryImageView,
      @NonNull AppCompatTextView tagCategoryTitleTextView) {
    this.rootView = rootView;
    this.recipeLayout = recipeLayout;
    this.recipesCounterTextView = recipesCounterTextView;
    this.tagCategoryImageView = tagCategoryImageView;
    this.tagCategoryTitleTextView = tagCategoryTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemV2TagCategoryHeaderRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2TagCategoryHeaderRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.listitem_v2_tag_category_header_recipe, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2TagCategoryHeaderRecipeBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, the break leaves id set to that view's ID for the error message below.
    missingId: {
      id = R.id.recipeLayout;
      View recipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipeLayout == null) {
        break missingId;
      }
      // Binding the included row can throw on its own if that row is missing one of its required
      // children.
      ListitemV2RecipeBinding binding_recipeLayout = ListitemV2RecipeBinding.bind(recipeLayout);

      id = R.id.recipesCounterTextView;
      AppCompatTextView recipesCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipesCounterTextView == null) {
        break missingId;
      }

      id = R.id.tagCategoryImageView;
      AppCompatImageView tagCategoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (tagCategoryImageView == null) {
        break missingId;
      }

      id = R.id.tagCategoryTitleTextView;
      AppCompatTextView tagCategoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagCategoryTitleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ListitemV2TagCategoryHeaderRecipeBinding((LinearLayout) rootView, binding_recipeLayout,
          recipesCounterTextView, tagCategoryImageView, tagCategoryTitleTextView);
    }
    // For example, if only the title view is absent, the message names tagCategoryTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
