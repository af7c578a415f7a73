/*
 * Gives typed access to the views of the meal planner row that offers adding a recipe. bind looks
 * up the required views in order, and for the included recipe row it calls
 * ListitemV2MealPlannerRecipeBinding.bind, so that row's fields come from its own binding. A
 * missing view here is reported through break and the exception at the end; a view missing inside
 * the included row is reported by the nested bind instead.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrarex.recipes.R;

public final class ListitemV2MealPlannerRecipeMixerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView addRecipeMealTypeTextView;

  @NonNull
  public final AppCompatTextView mealPlanAddAdditionalRecipeTextView;

  @NonNull
  public final RelativeLayout mealPlanAddRecipeImageWrapper;

  @NonNull
  public final RelativeLayout mealPlanAddRecipeLayout;

  /**
   * Holds a nested binding, not a view; its getRoot() gives the included row's root.
   */
  @NonNull
  public final ListitemV2MealPlannerRecipeBinding mealPlanCustomRecipeLayout;

  @NonNull
  public final ViewPager2 mealPlannerRecipeMixerViewPager;

  /**
   * Private; bind is the only caller, after every lookup and the nested bind have succeeded.
   */
  private ListitemV2MealPlannerRecipeMixerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView addRecipeMealTypeTextView,
      @NonNull AppCompatTextView mealPlanAddAdditionalRecipeTextView,
      @NonNull RelativeLayout mealPlanAddRecipeImageWrapper,
      @NonNull RelativeLayout mealPlanAddRecipeLayout,
      @NonNull ListitemV2MealPlannerRecipeBinding mealPlanCustomRecipeLayout,
      @NonNull ViewPager2 mealPlannerRecipeMixerViewPager) {
    this.rootView = rootView;
    this.addRecipeMealTypeTextView = addRecipeMealTypeTextView;
    this.mealPlanAddAdditionalRecipeTextView = mealPlanAddAdditionalRecipeTextView;
    this.mealPlanAddRecipeImageWrapper = mealPlanAddRecipeImageWrapper;
    this.mealPlanAddRecipeLayout = mealPlanAddRecipeLayout;
    this.mealPlanCustomRecipeLayout = mealPlanCustomRecipeLayout;
    this.mealPlannerRecipeMixerViewPager = mealPlannerRecipeMixerViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemV2MealPlannerRecipeMixerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so nothing is added to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2MealPlannerRecipeMixerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below does it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_v2_meal_planner_recipe_mixer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2MealPlannerRecipeMixerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addRecipeMealTypeTextView;
      AppCompatTextView addRecipeMealTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (addRecipeMealTypeTextView == null) {
        break missingId;
      }

      id = R.id.mealPlanAddAdditionalRecipeTextView;
      AppCompatTextView mealPlanAddAdditionalRecipeTextView = ViewBindings.findChildViewById(rootView, id);
      if (mealPlanAddAdditionalRecipeTextView == null) {
        break missingId;
      }

      id = R.id.mealPlanAddRecipeImageWrapper;
      RelativeLayout mealPlanAddRecipeImageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mealPlanAddRecipeImageWrapper == null) {
        break missingId;
      }

      id = R.id.mealPlanAddRecipeLayout;
      RelativeLayout mealPlanAddRecipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mealPlanAddRecipeLayout == null) {
        break missingId;
      }

      id = R.id.mealPlanCustomRecipeLayout;
      // Fetched as a plain View because it is the root of an included layout, whose typed fields
      // come from the nested bind below.
      View mealPlanCustomRecipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mealPlanCustomRecipeLayout == null) {
        break missingId;
      }
      // Runs before the view pager lookup, so if views are missing both inside the included row
      // and at the pager, the exception comes from the nested bind with the inner view's id and
      // this method never reaches its own throw.
      ListitemV2MealPlannerRecipeBinding binding_mealPlanCustomRecipeLayout = ListitemV2MealPlannerRecipeBinding.bind(mealPlanCustomRecipeLayout);

      id = R.id.mealPlannerRecipeMixerViewPager;
      ViewPager2 mealPlannerRecipeMixerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mealPlannerRecipeMixerViewPager == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here; all lookups must already have succeeded.
      return new ListitemV2MealPlannerRecipeMixerBinding((RelativeLayout) rootView,
          addRecipeMealTypeTextView, mealPlanAddAdditionalRecipeTextView,
          mealPlanAddRecipeImageWrapper, mealPlanAddRecipeLayout, binding_mealPlanCustomRecipeLayout,
          mealPlannerRecipeMixerViewPager);
    }
    // id still holds the last assignment made before break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
