/*
 * Binds a rated-recipe list item: a RelativeLayout root holding a favorite marker image, the
 * recipe image, a MaterialRatingBar and a title text view. inflate inflates the layout and passes
 * the root to bind. bind resolves the four children by ID in declaration order and returns an
 * immutable holder of them, or throws a NullPointerException naming the first absent ID.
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

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ListitemV2FavoritesMainRatedRecipeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView isFavoriteImageView;

  @NonNull
  public final AppCompatImageView recipeImageView;

  @NonNull
  public final MaterialRatingBar recipeRatingBar;

  @NonNull
  public final AppCompatTextView recipeTitleTextView;

  private ListitemV2FavoritesMainRatedRecipeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView isFavoriteImageView,
      @NonNull AppCompatImageView recipeImageView, @NonNull MaterialRatingBar recipeRatingBar,
      @NonNull AppCompatTextView recipeTitleTextView) {
    this.rootView = rootView;
    this.isFavoriteImageView = isFavoriteImageView;
    this.recipeImageView = recipeImageView;
    this.recipeRatingBar = recipeRatingBar;
    this.recipeTitleTextView = recipeTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemV2FavoritesMainRatedRecipeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2FavoritesMainRatedRecipeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_v2_favorites_main_rated_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2FavoritesMainRatedRecipeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // id is overwritten before each lookup, and a break leaves it on the failing view. So if
    // isFavoriteImageView and recipeImageView exist but recipeRatingBar does not, the message
    // names recipeRatingBar and recipeTitleTextView is never checked.
    missingId: {
      id = R.id.isFavoriteImageView;
      AppCompatImageView isFavoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (isFavoriteImageView == null) {
        break missingId;
      }

      id = R.id.recipeImageView;
      AppCompatImageView recipeImageView = ViewBindings.findChildViewById(rootView, id);
      if (recipeImageView == null) {
        break missingId;
      }

      id = R.id.recipeRatingBar;
      MaterialRatingBar recipeRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (recipeRatingBar == null) {
        break missingId;
      }

      id = R.id.recipeTitleTextView;
      AppCompatTextView recipeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipeTitleTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, matching getRoot's return type.
      return new ListitemV2FavoritesMainRatedRecipeBinding((RelativeLayout) rootView,
          isFavoriteImageView, recipeImageView, recipeRatingBar, recipeTitleTextView);
    }
    // getResourceName yields the full package:type/entry name, giving a readable message rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
