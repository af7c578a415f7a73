/*
 * Gives the recipe rating dialog typed access to its views: a LinearLayout root with a title, a
 * MaterialRatingBar, an apply button and a discard control. inflate loads
 * R.layout.dialog_v2_rate_recipe and bind resolves the four children in declaration order. The
 * binding is built only when all four exist; otherwise bind throws with the resource name of the
 * first missing id.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class DialogV2RateRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton applyRecipeRatingButton;

  /**
   * discardRateButton is an AppCompatTextView, not a button class. bind's typed assignment throws
   * ClassCastException if the layout gives this id a view that is not an AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView discardRateButton;

  @NonNull
  public final AppCompatTextView rateRecipeTitleTextView;

  /**
   * Held as MaterialRatingBar so callers get that class's API. A plain RatingBar under this id
   * would fail the typed assignment in bind.
   */
  @NonNull
  public final MaterialRatingBar recipeRatingBar;

  private DialogV2RateRecipeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton applyRecipeRatingButton,
      @NonNull AppCompatTextView discardRateButton,
      @NonNull AppCompatTextView rateRecipeTitleTextView,
      @NonNull MaterialRatingBar recipeRatingBar) {
    this.rootView = rootView;
    this.applyRecipeRatingButton = applyRecipeRatingButton;
    this.discardRateButton = discardRateButton;
    this.rateRecipeTitleTextView = rateRecipeTitleTextView;
    this.recipeRatingBar = recipeRatingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogV2RateRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogV2RateRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with the parent's layout params but not attached. Attachment happens
    // only for a true flag and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_v2_rate_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogV2RateRecipeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // If the rating bar alone is absent, id is R.id.recipeRatingBar at the break, and the message
    // names it.
    missingId: {
      id = R.id.applyRecipeRatingButton;
      AppCompatButton applyRecipeRatingButton = ViewBindings.findChildViewById(rootView, id);
      if (applyRecipeRatingButton == null) {
        break missingId;
      }

      id = R.id.discardRateButton;
      AppCompatTextView discardRateButton = ViewBindings.findChildViewById(rootView, id);
      if (discardRateButton == null) {
        break missingId;
      }

      id = R.id.rateRecipeTitleTextView;
      AppCompatTextView rateRecipeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateRecipeTitleTextView == null) {
        break missingId;
      }

      id = R.id.recipeRatingBar;
      MaterialRatingBar recipeRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (recipeRatingBar == null) {
        break missingId;
      }

      // Reached only once all four lookups have passed. The cast needs the root to be a
      // LinearLayout.
      return new DialogV2RateRecipeBinding((LinearLayout) rootView, applyRecipeRatingButton,
          discardRateButton, rateRecipeTitleTextView, recipeRatingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
