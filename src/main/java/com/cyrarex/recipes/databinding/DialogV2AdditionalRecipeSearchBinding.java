/*
 * Gives the additional recipe search dialog typed access to its views. The root is a
 * NestedScrollView holding a search view, a results RecyclerView, a ViewPager2 with a select
 * button, a meal type label and three progress indicator layouts. The inflate overloads create
 * R.layout.dialog_v2_additional_recipe_search and delegate to bind. bind checks ten children one
 * after another and constructs the binding only when every one is present. Each field is final and
 * non-null, so once bind has returned, code holding the binding can use any view without null
 * checks.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrarex.recipes.R;

public final class DialogV2AdditionalRecipeSearchBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView mealTypeTextView;

  /**
   * The begin and end frames and progressIndicatorLayout are each found by id anywhere below the
   * root. bind therefore does not check how these three layouts are nested, only that each id
   * exists.
   */
  @NonNull
  public final FrameLayout progressIndicatorBeginLayout;

  @NonNull
  public final FrameLayout progressIndicatorEndLayout;

  @NonNull
  public final LinearLayout progressIndicatorLayout;

  @NonNull
  public final RecyclerView recipeSearchResultRecyclerView;

  @NonNull
  public final SearchView recipeSearchView;

  @NonNull
  public final LinearLayout recipeSelectWrapper;

  /**
   * This is a child found below the NestedScrollView, not the binding's root, which only getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootWrapper;

  @NonNull
  public final AppCompatButton selectRecipeButton;

  @NonNull
  public final ViewPager2 selectRecipeViewPager;

  private DialogV2AdditionalRecipeSearchBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView mealTypeTextView,
      @NonNull FrameLayout progressIndicatorBeginLayout,
      @NonNull FrameLayout progressIndicatorEndLayout,
      @NonNull LinearLayout progressIndicatorLayout,
      @NonNull RecyclerView recipeSearchResultRecyclerView, @NonNull SearchView recipeSearchView,
      @NonNull LinearLayout recipeSelectWrapper, @NonNull LinearLayout rootWrapper,
      @NonNull AppCompatButton selectRecipeButton, @NonNull ViewPager2 selectRecipeViewPager) {
    this.rootView = rootView;
    this.mealTypeTextView = mealTypeTextView;
    this.progressIndicatorBeginLayout = progressIndicatorBeginLayout;
    this.progressIndicatorEndLayout = progressIndicatorEndLayout;
    this.progressIndicatorLayout = progressIndicatorLayout;
    this.recipeSearchResultRecyclerView = recipeSearchResultRecyclerView;
    this.recipeSearchView = recipeSearchView;
    this.recipeSelectWrapper = recipeSelectWrapper;
    this.rootWrapper = rootWrapper;
    this.selectRecipeButton = selectRecipeButton;
    this.selectRecipeViewPager = selectRecipeViewPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogV2AdditionalRecipeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogV2AdditionalRecipeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, so a true value needs a non-null parent. The
    // parent argument here only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_v2_additional_recipe_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogV2AdditionalRecipeSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // Lookups run in declaration order and id is overwritten before each search. A layout missing
    // both recipeSearchView and selectRecipeButton therefore reports only recipeSearchView, the
    // earlier of the two.
    missingId: {
      id = R.id.mealTypeTextView;
      AppCompatTextView mealTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (mealTypeTextView == null) {
        break missingId;
      }

      id = R.id.progressIndicatorBeginLayout;
      FrameLayout progressIndicatorBeginLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorBeginLayout == null) {
        break missingId;
      }

      id = R.id.progressIndicatorEndLayout;
      FrameLayout progressIndicatorEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorEndLayout == null) {
        break missingId;
      }

      id = R.id.progressIndicatorLayout;
      LinearLayout progressIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.recipeSearchResultRecyclerView;
      RecyclerView recipeSearchResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recipeSearchResultRecyclerView == null) {
        break missingId;
      }

      id = R.id.recipeSearchView;
      SearchView recipeSearchView = ViewBindings.findChildViewById(rootView, id);
      if (recipeSearchView == null) {
        break missingId;
      }

      id = R.id.recipeSelectWrapper;
      LinearLayout recipeSelectWrapper = ViewBindings.findChildViewById(rootView, id);
      if (recipeSelectWrapper == null) {
        break missingId;
      }

      id = R.id.rootWrapper;
      LinearLayout rootWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rootWrapper == null) {
        break missingId;
      }

      id = R.id.selectRecipeButton;
      AppCompatButton selectRecipeButton = ViewBindings.findChildViewById(rootView, id);
      if (selectRecipeButton == null) {
        break missingId;
      }

      id = R.id.selectRecipeViewPager;
      ViewPager2 selectRecipeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (selectRecipeViewPager == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a NestedScrollView.
      return new DialogV2AdditionalRecipeSearchBinding((NestedScrollView) rootView, mealTypeTextView,
          progressIndicatorBeginLayout, progressIndicatorEndLayout, progressIndicatorLayout,
          recipeSearchResultRecyclerView, recipeSearchView, recipeSelectWrapper, rootWrapper,
          selectRecipeButton, selectRecipeViewPager);
    }
    // getResourceName turns the int id into its package:type/entry form, so the exception message
    // shows the view's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
