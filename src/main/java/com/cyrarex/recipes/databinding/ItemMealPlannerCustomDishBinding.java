/*
 * Binds a meal-planner custom-dish row whose root LinearLayout is itself the container and which
 * holds one required title text view. inflate creates the row detached, optionally adds it to the
 * parent, and hands it to bind, which throws with the missing id's resource name when the title is
 * absent.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class ItemMealPlannerCustomDishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customDishContainer;

  @NonNull
  public final AppCompatTextView customDishTitle;

  private ItemMealPlannerCustomDishBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customDishContainer, @NonNull AppCompatTextView customDishTitle) {
    this.rootView = rootView;
    this.customDishContainer = customDishContainer;
    this.customDishTitle = customDishTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealPlannerCustomDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealPlannerCustomDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the returned root is the row itself; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_meal_planner_custom_dish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealPlannerCustomDishBinding bind(@NonNull View rootView) {
    // The root doubles as the container, so customDishContainer and the root view refer to the
    // same object, and a non-LinearLayout root throws ClassCastException here before any lookup.
    LinearLayout customDishContainer = (LinearLayout) rootView;

    // A missing required child breaks out with its id for the error below.
    int id;
    // Only the title is looked up, so its id is the only one this error can report.
    missingId: {
      id = R.id.customDishTitle;
      AppCompatTextView customDishTitle = ViewBindings.findChildViewById(rootView, id);
      if (customDishTitle == null) {
        break missingId;
      }

      // Both LinearLayout arguments are the same view cast twice.
      return new ItemMealPlannerCustomDishBinding((LinearLayout) rootView, customDishContainer,
          customDishTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
