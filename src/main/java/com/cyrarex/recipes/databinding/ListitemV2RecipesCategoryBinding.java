/*
 * Holds typed references to the category card's views: the CardView root, its image, title and
 * recipe count, and the new-recipes count with its wrapper layout. inflate builds the view tree
 * from the category list item layout and hands it to bind. bind also works on a view the caller
 * already has: it looks up the five children in a fixed order and stops at the first one it cannot
 * find. Once built, the binding never changes, so callers read the public fields directly.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class ListitemV2RecipesCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView categoryImageView;

  @NonNull
  public final AppCompatTextView categoryRecipesCountTextView;

  @NonNull
  public final AppCompatTextView categoryTitleTextView;

  @NonNull
  public final AppCompatTextView newRecipesCountTextView;

  @NonNull
  public final RelativeLayout newRecipesCountWrapperLayout;

  private ListitemV2RecipesCategoryBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView categoryImageView,
      @NonNull AppCompatTextView categoryRecipesCountTextView,
      @NonNull AppCompatTextView categoryTitleTextView,
      @NonNull AppCompatTextView newRecipesCountTextView,
      @NonNull RelativeLayout newRecipesCountWrapperLayout) {
    this.rootView = rootView;
    this.categoryImageView = categoryImageView;
    this.categoryRecipesCountTextView = categoryRecipesCountTextView;
    this.categoryTitleTextView = categoryTitleTextView;
    this.newRecipesCountTextView = newRecipesCountTextView;
    this.newRecipesCountWrapperLayout = newRecipesCountWrapperLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates with no parent and never attaches, so no container's layout
   * parameters are applied to the root.
   */
  @NonNull
  public static ListitemV2RecipesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2RecipesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_v2_recipes_category, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2RecipesCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the same error path below; reaching the
    // return means all five views were found.
    missingId: {
      id = R.id.categoryImageView;
      AppCompatImageView categoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageView == null) {
        break missingId;
      }

      id = R.id.categoryRecipesCountTextView;
      AppCompatTextView categoryRecipesCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecipesCountTextView == null) {
        break missingId;
      }

      id = R.id.categoryTitleTextView;
      AppCompatTextView categoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTextView == null) {
        break missingId;
      }

      id = R.id.newRecipesCountTextView;
      AppCompatTextView newRecipesCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (newRecipesCountTextView == null) {
        break missingId;
      }

      id = R.id.newRecipesCountWrapperLayout;
      RelativeLayout newRecipesCountWrapperLayout = ViewBindings.findChildViewById(rootView, id);
      if (newRecipesCountWrapperLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type fails here with
      // ClassCastException.
      return new ListitemV2RecipesCategoryBinding((CardView) rootView, categoryImageView,
          categoryRecipesCountTextView, categoryTitleTextView, newRecipesCountTextView,
          newRecipesCountWrapperLayout);
    }
    // getResourceName turns the numeric id left in id into its full resource name, so the message
    // says which view is missing. For example, if only the wrapper layout is absent, it names
    // newRecipesCountWrapperLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
