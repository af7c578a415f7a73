/*
 * Binds the meal planner's additional-recipe row: a RelativeLayout root holding cooking time,
 * servings and title text views, a delete image, an image wrapper and a ComposeView for the image.
 * inflate creates the root and passes it to bind. bind checks the children in a fixed order and
 * returns an immutable holder, or throws with the first missing ID. The root is exposed twice,
 * privately through getRoot and publicly as mealPlanAdditionalRecipeRootLayout, since bind fills
 * that field with the root view itself.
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

public final class ListitemV2MealPlannerAdditionalRecipeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView mealPlanAdditionalRecipeCookingTimeTextView;

  @NonNull
  public final AppCompatImageView mealPlanAdditionalRecipeDeleteButton;

  @NonNull
  public final ComposeView mealPlanAdditionalRecipeImageComposeView;

  @NonNull
  public final LinearLayout mealPlanAdditionalRecipeImageWrapper;

  @NonNull
  public final AppCompatTextView mealPlanAdditionalRecipeNumberOfServingsTextView;

  /**
   * Same object as rootView: bind assigns the cast root here, not a child found by lookup.
   */
  @NonNull
  public final RelativeLayout mealPlanAdditionalRecipeRootLayout;

  @NonNull
  public final AppCompatTextView mealPlanAdditionalRecipeTitleTextView;

  private ListitemV2MealPlannerAdditionalRecipeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView mealPlanAdditionalRecipeCookingTimeTextView,
      @NonNull AppCompatImageView mealPlanAdditionalRecipeDeleteButton,
      @NonNull ComposeView mealPlanAdditionalRecipeImageComposeView,
      @NonNull LinearLayout mealPlanAdditionalRecipeImageWrapper,
      @NonNull AppCompatTextView mealPlanAdditionalRecipeNumberOfServingsTextView,
      @NonNull RelativeLayout mealPlanAdditionalRecipeRootLayout,
      @NonNull AppCompatTextView mealPlanAdditionalRecipeTitleTextView) {
    this.rootView = rootView;
    this.mealPlanAdditionalRecipeCookingTimeTextView = mealPlanAdditionalRecipeCookingTimeTextView;
    this.mealPlanAdditionalRecipeDeleteButton = mealPlanAdditionalRecipeDeleteButton;
    this.mealPlanAdditionalRecipeImageComposeView = mealPlanAdditionalRecipeImageComposeView;
    this.mealPlanAdditionalRecipeImageWrapper = mealPlanAdditionalRecipeImageWrapper;
    this.mealPlanAdditionalRecipeNumberOfServingsTextView = mealPlanAdditionalRecipeNumberOfServingsTextView;
    this.mealPlanAdditionalRecipeRootLayout = mealPlanAdditionalRecipeRootLayout;
    this.mealPlanAdditionalRecipeTitleTextView = mealPlanAdditionalRecipeTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance as mealPlanAdditionalRecipeRootLayout.
    return rootView;
  }

  @NonNull
  public static ListitemV2MealPlannerAdditionalRecipeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, leaving the root unattached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2MealPlannerAdditionalRecipeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView, so attachToParent true with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.listitem_v2_meal_planner_additional_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2MealPlannerAdditionalRecipeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // id is set before each search, so a break reports the view being searched. For example, if
    // the cooking time view and delete button are found but the image ComposeView is not, the
    // message names mealPlanAdditionalRecipeImageComposeView.
    missingId: {
      id = R.id.mealPlanAdditionalRecipeCookingTimeTextView;
      AppCompatTextView mealPlanAdditionalRecipeCookingTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (mealPlanAdditionalRecipeCookingTimeTextView == null) {
        break missingId;
      }

      id = R.id.mealPlanAdditionalRecipeDeleteButton;
      AppCompatImageView mealPlanAdditionalRecipeDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (mealPlanAdditionalRecipeDeleteButton == null) {
        break missingId;
      }

      id = R.id.mealPlanAdditionalRecipeImageComposeView;
      ComposeView mealPlanAdditionalRecipeImageComposeView = ViewBindings.findChildViewById(rootView, id);
      if (mealPlanAdditionalRecipeImageComposeView == null) {
        break missingId;
      }

      id = R.id.mealPlanAdditionalRecipeImageWrapper;
      LinearLayout mealPlanAdditionalRecipeImageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mealPlanAdditionalRecipeImageWrapper == null) {
        break missingId;
      }

      id = R.id.mealPlanAdditionalRecipeNumberOfServingsTextView;
      AppCompatTextView mealPlanAdditionalRecipeNumberOfServingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (mealPlanAdditionalRecipeNumberOfServingsTextView == null) {
        break missingId;
      }

      // This entry is the root itself, so it is taken by cast with no lookup and no null check,
      // and id is left untouched. It can therefore never be the ID reported as missing.
      RelativeLayout mealPlanAdditionalRecipeRootLayout = (RelativeLayout) rootView;

      id = R.id.mealPlanAdditionalRecipeTitleTextView;
      AppCompatTextView mealPlanAdditionalRecipeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mealPlanAdditionalRecipeTitleTextView == null) {
        break missingId;
      }

      // The root is cast a second time for the private field; both casts throw ClassCastException
      // if the root is not a RelativeLayout.
      return new ListitemV2MealPlannerAdditionalRecipeBinding((RelativeLayout) rootView,
          mealPlanAdditionalRecipeCookingTimeTextView, mealPlanAdditionalRecipeDeleteButton,
          mealPlanAdditionalRecipeImageComposeView, mealPlanAdditionalRecipeImageWrapper,
          mealPlanAdditionalRecipeNumberOfServingsTextView, mealPlanAdditionalRecipeRootLayout,
          mealPlanAdditionalRecipeTitleTextView);
    }
    // Only reached through a break; the message carries the full package:type/entry resource name
    // of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
