/*
 * Binds the favorites header row layout to typed references for its text views, image views,
 * wrapper layouts and a nested recipe item binding. A caller either inflates the layout through
 * one of the inflate overloads, which both end in bind, or passes an already inflated view
 * straight to bind. bind looks up each required child by ID in a fixed order. It then either
 * builds the immutable holder or throws, naming the first ID it could not find. The root is kept
 * privately and returned by getRoot as a RelativeLayout.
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

public final class ListitemV2FavoritesHeaderRecipeBinding implements ViewBinding {
  /**
   * Held privately so callers reach the root only through getRoot, which returns it with the
   * narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView emptyListDescription;

  @NonNull
  public final AppCompatImageView emptyPlateImageView;

  @NonNull
  public final RelativeLayout emptyPlateLayout;

  @NonNull
  public final AppCompatTextView favoriteRecipesTitle;

  @NonNull
  public final AppCompatImageView headerBackgroundImageView;

  /**
   * Holds a binding object for the included recipe item rather than a plain view, so that layout's
   * own children are reachable through it.
   */
  @NonNull
  public final ListitemV2RecipeBinding recipeLayout;

  @NonNull
  public final AppCompatTextView recipesCounterTextView;

  @NonNull
  public final RelativeLayout secretRecipeLockImageWrapper;

  private ListitemV2FavoritesHeaderRecipeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView emptyListDescription,
      @NonNull AppCompatImageView emptyPlateImageView, @NonNull RelativeLayout emptyPlateLayout,
      @NonNull AppCompatTextView favoriteRecipesTitle,
      @NonNull AppCompatImageView headerBackgroundImageView,
      @NonNull ListitemV2RecipeBinding recipeLayout,
      @NonNull AppCompatTextView recipesCounterTextView,
      @NonNull RelativeLayout secretRecipeLockImageWrapper) {
    this.rootView = rootView;
    this.emptyListDescription = emptyListDescription;
    this.emptyPlateImageView = emptyPlateImageView;
    this.emptyPlateLayout = emptyPlateLayout;
    this.favoriteRecipesTitle = favoriteRecipesTitle;
    this.headerBackgroundImageView = headerBackgroundImageView;
    this.recipeLayout = recipeLayout;
    this.recipesCounterTextView = recipesCounterTextView;
    this.secretRecipeLockImageWrapper = secretRecipeLockImageWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemV2FavoritesHeaderRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent, so the root gets no layout params
    // generated from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2FavoritesHeaderRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when attaching, so the inflater only uses parent to build
    // the root's layout params. The attach happens in the explicit addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_v2_favorites_header_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2FavoritesHeaderRecipeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each lookup first stores its ID in id, so when a break leaves the block, id names the view
    // that was missing. For example, if the first four views are found but
    // headerBackgroundImageView is not, the exception reports that ID and nothing later is
    // checked.
    missingId: {
      id = R.id.emptyListDescription;
      AppCompatTextView emptyListDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyListDescription == null) {
        break missingId;
      }

      id = R.id.emptyPlateImageView;
      AppCompatImageView emptyPlateImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlateImageView == null) {
        break missingId;
      }

      id = R.id.emptyPlateLayout;
      RelativeLayout emptyPlateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlateLayout == null) {
        break missingId;
      }

      id = R.id.favoriteRecipesTitle;
      AppCompatTextView favoriteRecipesTitle = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRecipesTitle == null) {
        break missingId;
      }

      id = R.id.headerBackgroundImageView;
      AppCompatImageView headerBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.recipeLayout;
      View recipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipeLayout == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then wrapped by
      // ListitemV2RecipeBinding.bind before the remaining lookups run.
      ListitemV2RecipeBinding binding_recipeLayout = ListitemV2RecipeBinding.bind(recipeLayout);

      id = R.id.recipesCounterTextView;
      AppCompatTextView recipesCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipesCounterTextView == null) {
        break missingId;
      }

      id = R.id.secretRecipeLockImageWrapper;
      RelativeLayout secretRecipeLockImageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (secretRecipeLockImageWrapper == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of another type makes this
      // throw ClassCastException instead of the missing-view error.
      return new ListitemV2FavoritesHeaderRecipeBinding((RelativeLayout) rootView,
          emptyListDescription, emptyPlateImageView, emptyPlateLayout, favoriteRecipesTitle,
          headerBackgroundImageView, binding_recipeLayout, recipesCounterTextView,
          secretRecipeLockImageWrapper);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
