/*
 * Binds a category header row that also carries one recipe item. The inflate methods build
 * listitem_v2_category_header_recipe, and bind resolves the category image, info layout, title and
 * counter beneath a ConstraintLayout root. The view with id recipeLayout is not kept as a plain
 * view but wrapped by ListitemV2RecipeBinding.bind. Callers therefore reach that recipe's children
 * through the recipeLayout field. Binding runs in field order and stops at the first absent id
 * with a NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class ListitemV2CategoryHeaderRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView categoryImageView;

  @NonNull
  public final LinearLayout categoryInfoLayout;

  @NonNull
  public final AppCompatTextView categoryTitleTextView;

  /**
   * A nested holder built from the view with id recipeLayout, not a View itself.
   */
  @NonNull
  public final ListitemV2RecipeBinding recipeLayout;

  @NonNull
  public final AppCompatTextView recipesCounterTextView;

  private ListitemV2CategoryHeaderRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView categoryImageView, @NonNull LinearLayout categoryInfoLayout,
      @NonNull AppCompatTextView categoryTitleTextView,
      @NonNull ListitemV2RecipeBinding recipeLayout,
      @NonNull AppCompatTextView recipesCounterTextView) {
    this.rootView = rootView;
    this.categoryImageView = categoryImageView;
    this.categoryInfoLayout = categoryInfoLayout;
    this.categoryTitleTextView = categoryTitleTextView;
    this.recipeLayout = recipeLayout;
    this.recipesCounterTextView = recipesCounterTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemV2CategoryHeaderRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2CategoryHeaderRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.listitem_v2_category_header_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2CategoryHeaderRecipeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.categoryImageView;
      AppCompatImageView categoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageView == null) {
        break missingId;
      }

      id = R.id.categoryInfoLayout;
      LinearLayout categoryInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryInfoLayout == null) {
        break missingId;
      }

      id = R.id.categoryTitleTextView;
      AppCompatTextView categoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTextView == null) {
        break missingId;
      }

      id = R.id.recipeLayout;
      // Looked up as a plain View because its own children are resolved by the nested bind call
      // below, not here.
      View recipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipeLayout == null) {
        break missingId;
      }
      // This runs before recipesCounterTextView is looked up; an exception thrown inside it leaves
      // this method directly, without the missingId message below.
      ListitemV2RecipeBinding binding_recipeLayout = ListitemV2RecipeBinding.bind(recipeLayout);

      id = R.id.recipesCounterTextView;
      AppCompatTextView recipesCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipesCounterTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListitemV2CategoryHeaderRecipeBinding((ConstraintLayout) rootView, categoryImageView,
          categoryInfoLayout, categoryTitleTextView, binding_recipeLayout, recipesCounterTextView);
    }
    // id still holds the id of the lookup that broke out, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
