/*
 * Gives typed access to the views of the special-category header list item, so callers do not look
 * each child up by ID themselves. The inflate overloads build the view tree from the layout
 * resource, add it to the parent only when asked, and then pass the tree to bind. bind finds each
 * required child in a fixed order and wraps the included recipe row in its own
 * ListitemV2RecipeBinding. It then returns a fully filled instance, or throws with the name of the
 * first ID it could not find.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class ListitemV2SpecialCategoryHeaderRecipeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final LinearLayout backLayout;

  /**
   * A nested binding, not a view: the recipe row's own children are reached through it, and its
   * root is that row's view.
   */
  @NonNull
  public final ListitemV2RecipeBinding recipeLayout;

  @NonNull
  public final AppCompatTextView recipesCounterTextView;

  @NonNull
  public final AppCompatImageView specialCategoryBackgroundImageView;

  @NonNull
  public final AppCompatImageView specialCategoryImageView;

  @NonNull
  public final AppCompatTextView specialCategoryTitleTextView;

  /**
   * Private, so instances come only from bind, which checks every reference for null before
   * calling this.
   */
  private ListitemV2SpecialCategoryHeaderRecipeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backImageView, @NonNull LinearLayout backLayout,
      @NonNull ListitemV2RecipeBinding recipeLayout, @NonNull AppCompatTextView recipesCounterTextView,
      @NonNull AppCompatImageView specialCategoryBackgroundImageView,
      @NonNull AppCompatImageView specialCategoryImageView,
      @NonNull AppCompatTextView specialCategoryTitleTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.backLayout = backLayout;
    this.recipeLayout = recipeLayout;
    this.recipesCounterTextView = recipesCounterTextView;
    this.specialCategoryBackgroundImageView = specialCategoryBackgroundImageView;
    this.specialCategoryImageView = specialCategoryImageView;
    this.specialCategoryTitleTextView = specialCategoryTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemV2SpecialCategoryHeaderRecipeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from one; use the three-argument
    // overload to supply a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2SpecialCategoryHeaderRecipeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself; the parent, when given, is
    // still used to resolve the root's layout params.
    View root = inflater.inflate(R.layout.listitem_v2_special_category_header_recipe, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2SpecialCategoryHeaderRecipeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id holding the ID it was searching for and breaks out of this
    // labelled block; the success path returns from inside it.
    missingId: {
      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.backLayout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.recipeLayout;
      View recipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipeLayout == null) {
        break missingId;
      }
      // The included row is bound at once, so a recipe row that lacks its own required views makes
      // this call throw before the later lookups run.
      ListitemV2RecipeBinding binding_recipeLayout = ListitemV2RecipeBinding.bind(recipeLayout);

      id = R.id.recipesCounterTextView;
      AppCompatTextView recipesCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipesCounterTextView == null) {
        break missingId;
      }

      id = R.id.specialCategoryBackgroundImageView;
      AppCompatImageView specialCategoryBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (specialCategoryBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.specialCategoryImageView;
      AppCompatImageView specialCategoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (specialCategoryImageView == null) {
        break missingId;
      }

      id = R.id.specialCategoryTitleTextView;
      AppCompatTextView specialCategoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialCategoryTitleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ListitemV2SpecialCategoryHeaderRecipeBinding((RelativeLayout) rootView, backImageView,
          backLayout, binding_recipeLayout, recipesCounterTextView,
          specialCategoryBackgroundImageView, specialCategoryImageView, specialCategoryTitleTextView);
    }
    // Turns the numeric ID into its resource name for the message; for example, if recipeLayout
    // alone is absent, id still holds R.id.recipeLayout here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
