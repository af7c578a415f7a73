/*
 * Gives typed access to the header row of the rated recipes list, which contains an included
 * recipe row. bind looks up the header views in order and hands the included row to
 * ListitemV2RecipeBinding.bind, keeping that nested binding as recipeLayout. The first header view
 * that cannot be found ends the lookups and is named in the thrown exception.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class ListitemV2RatedHeaderRecipeBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the day and recipe rows, no public field repeats the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView headerBackgroundImageView;

  @NonNull
  public final AppCompatTextView ratedTitleTextView;

  /**
   * A nested binding for the included row, built by ListitemV2RecipeBinding.bind rather than by a
   * lookup here.
   */
  @NonNull
  public final ListitemV2RecipeBinding recipeLayout;

  @NonNull
  public final AppCompatTextView recipesCounterTextView;

  /**
   * Private; reached only from bind once every view and the nested binding are available.
   */
  private ListitemV2RatedHeaderRecipeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView headerBackgroundImageView,
      @NonNull AppCompatTextView ratedTitleTextView, @NonNull ListitemV2RecipeBinding recipeLayout,
      @NonNull AppCompatTextView recipesCounterTextView) {
    this.rootView = rootView;
    this.headerBackgroundImageView = headerBackgroundImageView;
    this.ratedTitleTextView = ratedTitleTextView;
    this.recipeLayout = recipeLayout;
    this.recipesCounterTextView = recipesCounterTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemV2RatedHeaderRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the result stands alone until added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2RatedHeaderRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params; addView below attaches when requested.
    View root = inflater.inflate(R.layout.listitem_v2_rated_header_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2RatedHeaderRecipeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so with both the background image and the title missing, the
      // message names headerBackgroundImageView, the first one tried.
      id = R.id.headerBackgroundImageView;
      AppCompatImageView headerBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.ratedTitleTextView;
      AppCompatTextView ratedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratedTitleTextView == null) {
        break missingId;
      }

      id = R.id.recipeLayout;
      // Found as a plain View, the root of the included layout, then typed through the nested
      // bind.
      View recipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipeLayout == null) {
        break missingId;
      }
      // Runs before recipesCounterTextView is looked up, so whatever the nested bind does happens
      // before that check.
      ListitemV2RecipeBinding binding_recipeLayout = ListitemV2RecipeBinding.bind(recipeLayout);

      id = R.id.recipesCounterTextView;
      AppCompatTextView recipesCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipesCounterTextView == null) {
        break missingId;
      }

      // Only here is the root cast to RelativeLayout; a root of another type fails with
      // ClassCastException.
      return new ListitemV2RatedHeaderRecipeBinding((RelativeLayout) rootView,
          headerBackgroundImageView, ratedTitleTextView, binding_recipeLayout,
          recipesCounterTextView);
    }
    // Reached only via break; id holds the id of the header view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
