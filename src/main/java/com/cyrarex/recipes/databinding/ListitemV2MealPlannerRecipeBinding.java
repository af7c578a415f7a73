/*
 * Gives typed access to the views of one recipe row in the meal planner list. inflate builds the
 * row from listitem_v2_meal_planner_recipe and hands it to bind, which looks up seven required
 * views in a fixed order, adds the root itself as rootLayout, and builds the binding only when
 * every lookup succeeded. The mixer binding also calls bind on an included copy of this layout, so
 * any layout that includes it must keep these ids.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class ListitemV2MealPlannerRecipeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView cookingTimeTextView;

  @NonNull
  public final AppCompatImageView mealPlanRecipeDeleteButton;

  /**
   * A Compose host inside the classic view row.
   */
  @NonNull
  public final ComposeView mealPlannerRecipeImageComposeView;

  @NonNull
  public final LinearLayout mealPlannerRecipeImageWrapper;

  @NonNull
  public final AppCompatTextView mealTypeTextView;

  @NonNull
  public final AppCompatTextView numberOfServings;

  @NonNull
  public final AppCompatTextView recipeTitleTextView;

  /**
   * Not looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Private, so a binding with a missing field cannot be built; bind is the only caller.
   */
  private ListitemV2MealPlannerRecipeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView cookingTimeTextView,
      @NonNull AppCompatImageView mealPlanRecipeDeleteButton,
      @NonNull ComposeView mealPlannerRecipeImageComposeView,
      @NonNull LinearLayout mealPlannerRecipeImageWrapper,
      @NonNull AppCompatTextView mealTypeTextView, @NonNull AppCompatTextView numberOfServings,
      @NonNull AppCompatTextView recipeTitleTextView, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.cookingTimeTextView = cookingTimeTextView;
    this.mealPlanRecipeDeleteButton = mealPlanRecipeDeleteButton;
    this.mealPlannerRecipeImageComposeView = mealPlannerRecipeImageComposeView;
    this.mealPlannerRecipeImageWrapper = mealPlannerRecipeImageWrapper;
    this.mealTypeTextView = mealTypeTextView;
    this.numberOfServings = numberOfServings;
    this.recipeTitleTextView = recipeTitleTextView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemV2MealPlannerRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the row has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2MealPlannerRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens just below when requested.
    View root = inflater.inflate(R.layout.listitem_v2_meal_planner_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2MealPlannerRecipeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before the lookup, so a break always carries the id that failed. For
      // example, if only the delete button is missing, cookingTimeTextView is found, id is then
      // set to mealPlanRecipeDeleteButton, the lookup returns null, and the later five lookups are
      // skipped.
      id = R.id.cookingTimeTextView;
      AppCompatTextView cookingTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cookingTimeTextView == null) {
        break missingId;
      }

      id = R.id.mealPlanRecipeDeleteButton;
      AppCompatImageView mealPlanRecipeDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (mealPlanRecipeDeleteButton == null) {
        break missingId;
      }

      id = R.id.mealPlannerRecipeImageComposeView;
      ComposeView mealPlannerRecipeImageComposeView = ViewBindings.findChildViewById(rootView, id);
      if (mealPlannerRecipeImageComposeView == null) {
        break missingId;
      }

      id = R.id.mealPlannerRecipeImageWrapper;
      LinearLayout mealPlannerRecipeImageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mealPlannerRecipeImageWrapper == null) {
        break missingId;
      }

      id = R.id.mealTypeTextView;
      AppCompatTextView mealTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (mealTypeTextView == null) {
        break missingId;
      }

      id = R.id.numberOfServings;
      AppCompatTextView numberOfServings = ViewBindings.findChildViewById(rootView, id);
      if (numberOfServings == null) {
        break missingId;
      }

      id = R.id.recipeTitleTextView;
      AppCompatTextView recipeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipeTitleTextView == null) {
        break missingId;
      }

      // Needs no lookup and cannot trigger break; a root of another type fails this cast instead.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The root is cast twice, once into rootView and once into rootLayout, so both fields point
      // to the same view.
      return new ListitemV2MealPlannerRecipeBinding((RelativeLayout) rootView, cookingTimeTextView,
          mealPlanRecipeDeleteButton, mealPlannerRecipeImageComposeView,
          mealPlannerRecipeImageWrapper, mealTypeTextView, numberOfServings, recipeTitleTextView,
          rootLayout);
    }
    // Runs only after break; it reports just the first missing view even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
