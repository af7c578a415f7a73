/*
 * Holds typed references to the views of the fragment_v2_meal_planner layout, so callers can work
 * with each child view directly. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up each required child by its R.id constant and stops at the
 * first one that is absent. When every lookup succeeds, bind passes the views to the private
 * constructor, which stores them in public final fields beside the StickyScrollView root that
 * getRoot returns. Nothing is reassigned after construction, so one instance describes one
 * inflated tree for its whole life.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emilsjolander.components.StickyScrollViewItems.StickyScrollView;
import com.cyrarex.recipes.R;

/**
 * The constructor is private, so instances come only from bind, either called directly or through
 * inflate. That means every instance has passed bind's check that all fifty-nine looked-up views
 * exist and that the root is a StickyScrollView.
 */
public final class FragmentV2MealPlannerBinding implements ViewBinding {
  /**
   * The top of the inflated hierarchy. bind casts the view it receives to StickyScrollView before
   * storing it here, so a layout whose root element is some other class makes bind throw
   * ClassCastException instead of returning an instance.
   */
  @NonNull
  private final StickyScrollView rootView;

  /**
   * Like every public field below except rootScrollView, this is filled from exactly one R.id
   * lookup in bind and is never null in a constructed instance. If the layout lacks the view, bind
   * throws and no instance exists.
   */
  @NonNull
  public final RelativeLayout addMealPlanToCartLayout;

  @NonNull
  public final AppCompatTextView addMealPlanToCartLinkTextView;

  @NonNull
  public final LinearLayout caloriesNutritionContainer;

  @NonNull
  public final AppCompatTextView caloriesPortionsCaption;

  @NonNull
  public final AppCompatTextView caloriesPortionsValue;

  /**
   * Declared as plain ImageView, so the layout may use ImageView or any subclass for this id. The
   * same holds for the other ImageView fields such as carbsLockContent and dairyLockContent.
   */
  @NonNull
  public final ImageView caloriesVegLockContent;

  @NonNull
  public final AppCompatTextView carbPortionsCaption;

  @NonNull
  public final AppCompatTextView carbPortionsValue;

  @NonNull
  public final ImageView carbVegLockContent;

  /**
   * This is a separate id from carbPortionsCaption above, looked up and stored independently.
   * Setting text on one of them leaves the other unchanged, and both must exist in the layout for
   * bind to succeed.
   */
  @NonNull
  public final AppCompatTextView carbohydratesPortionsCaption;

  @NonNull
  public final AppCompatTextView carbohydratesPortionsValue;

  @NonNull
  public final ImageView carbsLockContent;

  @NonNull
  public final LinearLayout carbsNutritionContainer;

  @NonNull
  public final AppCompatTextView createNewMealPlanLinkTextView;

  @NonNull
  public final ImageView dairyLockContent;

  @NonNull
  public final LinearLayout dairyNutritionContainer;

  @NonNull
  public final AppCompatTextView dairyPortionsCaption;

  @NonNull
  public final AppCompatTextView dairyPortionsValue;

  /**
   * RecyclerView fields hold the view only. Nothing in this class attaches an adapter or layout
   * manager to daysOfWeekRecyclerView, mealPlanAdditionalRecipesRecyclerView or
   * mealPlanRecipesRecyclerView, so that work falls to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView daysOfWeekRecyclerView;

  @NonNull
  public final ImageView fatLockContent;

  @NonNull
  public final LinearLayout fatNutritionContainer;

  @NonNull
  public final AppCompatTextView fatPortionsCaption;

  @NonNull
  public final AppCompatTextView fatPortionsValue;

  @NonNull
  public final ImageView fruitVegLockContent;

  @NonNull
  public final LinearLayout fruitVegNutritionContainer;

  @NonNull
  public final AppCompatTextView fruitVegPortionsCaption;

  @NonNull
  public final AppCompatTextView fruitVegPortionsValue;

  @NonNull
  public final LinearLayout grainNutritionContainer;

  @NonNull
  public final RelativeLayout mealPlanAddAdditionalRecipeImageWrapper;

  @NonNull
  public final RelativeLayout mealPlanAddAdditionalRecipeLayout;

  @NonNull
  public final AppCompatTextView mealPlanAddAdditionalRecipeTextView;

  @NonNull
  public final RecyclerView mealPlanAdditionalRecipesRecyclerView;

  @NonNull
  public final RecyclerView mealPlanRecipesRecyclerView;

  /**
   * Typed as TextView rather than AppCompatTextView, unlike most text fields here. Any TextView
   * subclass in the layout satisfies the lookup, but code using this field sees only TextView
   * methods.
   */
  @NonNull
  public final TextView mealPlannerTitleTextView;

  /**
   * AppCompatImageView fields need that class or a subclass in the layout. A plain ImageView with
   * this id would fail the cast during bind's lookup with ClassCastException, not with the
   * missing-view exception.
   */
  @NonNull
  public final AppCompatImageView nextWeekImageView;

  @NonNull
  public final AppCompatTextView numberOfItemsTextView;

  @NonNull
  public final AppCompatImageView previousWeekImageView;

  @NonNull
  public final ImageView protLockContent;

  @NonNull
  public final LinearLayout protNutritionContainer;

  @NonNull
  public final ImageView proteinLockContent;

  @NonNull
  public final LinearLayout proteinNutritionContainer;

  @NonNull
  public final AppCompatTextView proteinPortionsCaption;

  @NonNull
  public final AppCompatTextView proteinPortionsValue;

  /**
   * proteinePortionsCaption and proteinePortionsValue use ids that are distinct from
   * proteinPortionsCaption and proteinPortionsValue above. Each of the four is required and bound
   * on its own.
   */
  @NonNull
  public final AppCompatTextView proteinePortionsCaption;

  @NonNull
  public final AppCompatTextView proteinePortionsValue;

  /**
   * Also typed as plain TextView, like mealPlannerTitleTextView, so its lookup accepts any
   * TextView subclass.
   */
  @NonNull
  public final TextView randomizeButtonTextView;

  @NonNull
  public final RelativeLayout randomizeButtonWrapperLayout;

  @NonNull
  public final RelativeLayout recipeListPlaceholder;

  @NonNull
  public final LinearLayout recipeNutritionWrapper;

  @NonNull
  public final RelativeLayout repeatDayMealPlanLayout;

  @NonNull
  public final AppCompatTextView repeatDayMealPlanLinkTextView;

  @NonNull
  public final RelativeLayout repeatWeekMealPlanLayout;

  @NonNull
  public final AppCompatTextView repeatWeekMealPlanLinkTextView;

  /**
   * This is the same object as rootView. bind fills it by casting the root itself rather than by
   * an id lookup, so it is identical to what getRoot returns.
   */
  @NonNull
  public final StickyScrollView rootScrollView;

  @NonNull
  public final RelativeLayout saveMealPlanAsPdfLayout;

  @NonNull
  public final AppCompatTextView saveMealPlanAsPdfLinkTextView;

  /**
   * The last four image and layout fields are required the same way as the rest. Removing any of
   * them from the layout makes every bind call throw for that id.
   */
  @NonNull
  public final AppCompatImageView tipsImageView;

  @NonNull
  public final AppCompatImageView weeklyStatisticsImageView;

  @NonNull
  public final RelativeLayout wipeMealPlanLayout;

  @NonNull
  public final AppCompatTextView wipeMealPlanLinkTextView;

  private FragmentV2MealPlannerBinding(@NonNull StickyScrollView rootView,
      @NonNull RelativeLayout addMealPlanToCartLayout,
      @NonNull AppCompatTextView addMealPlanToCartLinkTextView,
      @NonNull LinearLayout caloriesNutritionContainer,
      @NonNull AppCompatTextView caloriesPortionsCaption,
      @NonNull AppCompatTextView caloriesPortionsValue, @NonNull ImageView caloriesVegLockContent,
      @NonNull AppCompatTextView carbPortionsCaption, @NonNull AppCompatTextView carbPortionsValue,
      @NonNull ImageView carbVegLockContent,
      @NonNull AppCompatTextView carbohydratesPortionsCaption,
      @NonNull AppCompatTextView carbohydratesPortionsValue, @NonNull ImageView carbsLockContent,
      @NonNull LinearLayout carbsNutritionContainer,
      @NonNull AppCompatTextView createNewMealPlanLinkTextView,
      @NonNull ImageView dairyLockContent, @NonNull LinearLayout dairyNutritionContainer,
      @NonNull AppCompatTextView dairyPortionsCaption, @NonNull AppCompatTextView dairyPortionsValue,
      @NonNull RecyclerView daysOfWeekRecyclerView, @NonNull ImageView fatLockContent,
      @NonNull LinearLayout fatNutritionContainer, @NonNull AppCompatTextView fatPortionsCaption,
      @NonNull AppCompatTextView fatPortionsValue, @NonNull ImageView fruitVegLockContent,
      @NonNull LinearLayout fruitVegNutritionContainer,
      @NonNull AppCompatTextView fruitVegPortionsCaption,
      @NonNull AppCompatTextView fruitVegPortionsValue,
      @NonNull LinearLayout grainNutritionContainer,
      @NonNull RelativeLayout mealPlanAddAdditionalRecipeImageWrapper,
      @NonNull RelativeLayout mealPlanAddAdditionalRecipeLayout,
      @NonNull AppCompatTextView mealPlanAddAdditionalRecipeTextView,
      @NonNull RecyclerView mealPlanAdditionalRecipesRecyclerView,
      @NonNull RecyclerView mealPlanRecipesRecyclerView,
      @NonNull TextView mealPlannerTitleTextView, @NonNull AppCompatImageView nextWeekImageView,
      @NonNull AppCompatTextView numberOfItemsTextView,
      @NonNull AppCompatImageView previousWeekImageView, @NonNull ImageView protLockContent,
      @NonNull LinearLayout protNutritionContainer, @NonNull ImageView proteinLockContent,
      @NonNull LinearLayout proteinNutritionContainer,
      @NonNull AppCompatTextView proteinPortionsCaption,
      @NonNull AppCompatTextView proteinPortionsValue,
      @NonNull AppCompatTextView proteinePortionsCaption,
      @NonNull AppCompatTextView proteinePortionsValue,
      @NonNull TextView randomizeButtonTextView,
      @NonNull RelativeLayout randomizeButtonWrapperLayout,
      @NonNull RelativeLayout recipeListPlaceholder,
      @NonNull LinearLayout recipeNutritionWrapper,
      @NonNull RelativeLayout repeatDayMealPlanLayout,
      @NonNull AppCompatTextView repeatDayMealPlanLinkTextView,
      @NonNull RelativeLayout repeatWeekMealPlanLayout,
      @NonNull AppCompatTextView repeatWeekMealPlanLinkTextView,
      @NonNull StickyScrollView rootScrollView,
      @NonNull RelativeLayout saveMealPlanAsPdfLayout,
      @NonNull AppCompatTextView saveMealPlanAsPdfLinkTextView,
      @NonNull AppCompatImageView tipsImageView,
      @NonNull AppCompatImageView weeklyStatisticsImageView,
      @NonNull RelativeLayout wipeMealPlanLayout,
      @NonNull AppCompatTextView wipeMealPlanLinkTextView) {
    // Each assignment copies the reference only. The fields therefore point at live views in the
    // tree, and changes made through them show on screen.
    this.rootView = rootView;
    this.addMealPlanToCartLayout = addMealPlanToCartLayout;
    this.addMealPlanToCartLinkTextView = addMealPlanToCartLinkTextView;
    this.caloriesNutritionContainer = caloriesNutritionContainer;
    this.caloriesPortionsCaption = caloriesPortionsCaption;
    this.caloriesPortionsValue = caloriesPortionsValue;
    this.caloriesVegLockContent = caloriesVegLockContent;
    this.carbPortionsCaption = carbPortionsCaption;
    this.carbPortionsValue = carbPortionsValue;
    this.carbVegLockContent = carbVegLockContent;
    this.carbohydratesPortionsCaption = carbohydratesPortionsCaption;
    this.carbohydratesPortionsValue = carbohydratesPortionsValue;
    this.carbsLockContent = carbsLockContent;
    this.carbsNutritionContainer = carbsNutritionContainer;
    this.createNewMealPlanLinkTextView = createNewMealPlanLinkTextView;
    this.dairyLockContent = dairyLockContent;
    this.dairyNutritionContainer = dairyNutritionContainer;
    this.dairyPortionsCaption = dairyPortionsCaption;
    this.dairyPortionsValue = dairyPortionsValue;
    this.daysOfWeekRecyclerView = daysOfWeekRecyclerView;
    this.fatLockContent = fatLockContent;
    this.fatNutritionContainer = fatNutritionContainer;
    this.fatPortionsCaption = fatPortionsCaption;
    this.fatPortionsValue = fatPortionsValue;
    this.fruitVegLockContent = fruitVegLockContent;
    this.fruitVegNutritionContainer = fruitVegNutritionContainer;
    this.fruitVegPortionsCaption = fruitVegPortionsCaption;
    this.fruitVegPortionsValue = fruitVegPortionsValue;
    this.grainNutritionContainer = grainNutritionContainer;
    this.mealPlanAddAdditionalRecipeImageWrapper = mealPlanAddAdditionalRecipeImageWrapper;
    this.mealPlanAddAdditionalRecipeLayout = mealPlanAddAdditionalRecipeLayout;
    this.mealPlanAddAdditionalRecipeTextView = mealPlanAddAdditionalRecipeTextView;
    this.mealPlanAdditionalRecipesRecyclerView = mealPlanAdditionalRecipesRecyclerView;
    this.mealPlanRecipesRecyclerView = mealPlanRecipesRecyclerView;
    this.mealPlannerTitleTextView = mealPlannerTitleTextView;
    this.nextWeekImageView = nextWeekImageView;
    this.numberOfItemsTextView = numberOfItemsTextView;
    this.previousWeekImageView = previousWeekImageView;
    this.protLockContent = protLockContent;
    this.protNutritionContainer = protNutritionContainer;
    this.proteinLockContent = proteinLockContent;
    this.proteinNutritionContainer = proteinNutritionContainer;
    this.proteinPortionsCaption = proteinPortionsCaption;
    this.proteinPortionsValue = proteinPortionsValue;
    this.proteinePortionsCaption = proteinePortionsCaption;
    this.proteinePortionsValue = proteinePortionsValue;
    this.randomizeButtonTextView = randomizeButtonTextView;
    this.randomizeButtonWrapperLayout = randomizeButtonWrapperLayout;
    this.recipeListPlaceholder = recipeListPlaceholder;
    this.recipeNutritionWrapper = recipeNutritionWrapper;
    this.repeatDayMealPlanLayout = repeatDayMealPlanLayout;
    this.repeatDayMealPlanLinkTextView = repeatDayMealPlanLinkTextView;
    this.repeatWeekMealPlanLayout = repeatWeekMealPlanLayout;
    this.repeatWeekMealPlanLinkTextView = repeatWeekMealPlanLinkTextView;
    // Receives the same StickyScrollView that was stored in rootView, because bind passes the cast
    // root for both parameters.
    this.rootScrollView = rootScrollView;
    this.saveMealPlanAsPdfLayout = saveMealPlanAsPdfLayout;
    this.saveMealPlanAsPdfLinkTextView = saveMealPlanAsPdfLinkTextView;
    this.tipsImageView = tipsImageView;
    this.weeklyStatisticsImageView = weeklyStatisticsImageView;
    this.wipeMealPlanLayout = wipeMealPlanLayout;
    this.wipeMealPlanLinkTextView = wipeMealPlanLinkTextView;
  }

  /**
   * ViewBinding declares getRoot as returning View. Java's covariant return types allow this
   * narrower StickyScrollView type, so callers of this class get the scroll view without casting.
   */
  @Override
  @NonNull
  public StickyScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root element's layout attributes are then not turned into
   * LayoutParams by a parent, and the returned tree is not attached anywhere, so the caller must
   * add it.
   */
  @NonNull
  public static FragmentV2MealPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false matters, because the attach branch in the overload below calls parent.addView
    // and the parent here is null.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the method calls
   * parent.addView on it directly.
   */
  @NonNull
  public static FragmentV2MealPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root. If it
    // were true, inflate would return parent instead, and bind would search and cast the wrong
    // view. A non-null parent still supplies matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_v2_meal_planner, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if bind then throws for a missing view, the
      // inflated tree is already a child of parent.
      parent.addView(root);
    }
    // bind always receives the layout's root, never parent, whatever value attachToParent has.
    return bind(root);
  }

  /**
   * Does no inflating itself, so it also works on a root inflated elsewhere, provided that root
   * came from this layout. It returns only if all fifty-nine lookups find a view and the root is a
   * StickyScrollView; otherwise it throws.
   */
  @NonNull
  public static FragmentV2MealPlannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return at its end. The throw after the block
    // therefore runs only when a lookup has failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent, only the first one in
      // the sequence is reported. For example, if both tipsImageView and wipeMealPlanLayout are
      // absent, the message names tipsImageView, because its lookup comes earlier.
      id = R.id.addMealPlanToCartLayout;
      // findChildViewById is generic, so the assignment casts the result to the declared local
      // type. A view that has this id but an unrelated class throws ClassCastException at the
      // assignment rather than taking the break.
      RelativeLayout addMealPlanToCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMealPlanToCartLayout == null) {
        break missingId;
      }

      id = R.id.addMealPlanToCartLinkTextView;
      AppCompatTextView addMealPlanToCartLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (addMealPlanToCartLinkTextView == null) {
        break missingId;
      }

      id = R.id.caloriesNutritionContainer;
      LinearLayout caloriesNutritionContainer = ViewBindings.findChildViewById(rootView, id);
      if (caloriesNutritionContainer == null) {
        break missingId;
      }

      id = R.id.caloriesPortionsCaption;
      AppCompatTextView caloriesPortionsCaption = ViewBindings.findChildViewById(rootView, id);
      if (caloriesPortionsCaption == null) {
        break missingId;
      }

      id = R.id.caloriesPortionsValue;
      AppCompatTextView caloriesPortionsValue = ViewBindings.findChildViewById(rootView, id);
      if (caloriesPortionsValue == null) {
        break missingId;
      }

      id = R.id.caloriesVegLockContent;
      ImageView caloriesVegLockContent = ViewBindings.findChildViewById(rootView, id);
      if (caloriesVegLockContent == null) {
        break missingId;
      }

      id = R.id.carbPortionsCaption;
      AppCompatTextView carbPortionsCaption = ViewBindings.findChildViewById(rootView, id);
      if (carbPortionsCaption == null) {
        break missingId;
      }

      id = R.id.carbPortionsValue;
      AppCompatTextView carbPortionsValue = ViewBindings.findChildViewById(rootView, id);
      if (carbPortionsValue == null) {
        break missingId;
      }

      id = R.id.carbVegLockContent;
      ImageView carbVegLockContent = ViewBindings.findChildViewById(rootView, id);
      if (carbVegLockContent == null) {
        break missingId;
      }

      id = R.id.carbohydratesPortionsCaption;
      AppCompatTextView carbohydratesPortionsCaption = ViewBindings.findChildViewById(rootView, id);
      if (carbohydratesPortionsCaption == null) {
        break missingId;
      }

      id = R.id.carbohydratesPortionsValue;
      AppCompatTextView carbohydratesPortionsValue = ViewBindings.findChildViewById(rootView, id);
      if (carbohydratesPortionsValue == null) {
        break missingId;
      }

      id = R.id.carbsLockContent;
      ImageView carbsLockContent = ViewBindings.findChildViewById(rootView, id);
      if (carbsLockContent == null) {
        break missingId;
      }

      id = R.id.carbsNutritionContainer;
      LinearLayout carbsNutritionContainer = ViewBindings.findChildViewById(rootView, id);
      if (carbsNutritionContainer == null) {
        break missingId;
      }

      id = R.id.createNewMealPlanLinkTextView;
      AppCompatTextView createNewMealPlanLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (createNewMealPlanLinkTextView == null) {
        break missingId;
      }

      id = R.id.dairyLockContent;
      ImageView dairyLockContent = ViewBindings.findChildViewById(rootView, id);
      if (dairyLockContent == null) {
        break missingId;
      }

      id = R.id.dairyNutritionContainer;
      LinearLayout dairyNutritionContainer = ViewBindings.findChildViewById(rootView, id);
      if (dairyNutritionContainer == null) {
        break missingId;
      }

      id = R.id.dairyPortionsCaption;
      AppCompatTextView dairyPortionsCaption = ViewBindings.findChildViewById(rootView, id);
      if (dairyPortionsCaption == null) {
        break missingId;
      }

      id = R.id.dairyPortionsValue;
      AppCompatTextView dairyPortionsValue = ViewBindings.findChildViewById(rootView, id);
      if (dairyPortionsValue == null) {
        break missingId;
      }

      // The local type is androidx's RecyclerView, so the layout element for this id must be that
      // class or a subclass of it.
      id = R.id.daysOfWeekRecyclerView;
      RecyclerView daysOfWeekRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (daysOfWeekRecyclerView == null) {
        break missingId;
      }

      id = R.id.fatLockContent;
      ImageView fatLockContent = ViewBindings.findChildViewById(rootView, id);
      if (fatLockContent == null) {
        break missingId;
      }

      id = R.id.fatNutritionContainer;
      LinearLayout fatNutritionContainer = ViewBindings.findChildViewById(rootView, id);
      if (fatNutritionContainer == null) {
        break missingId;
      }

      id = R.id.fatPortionsCaption;
      AppCompatTextView fatPortionsCaption = ViewBindings.findChildViewById(rootView, id);
      if (fatPortionsCaption == null) {
        break missingId;
      }

      id = R.id.fatPortionsValue;
      AppCompatTextView fatPortionsValue = ViewBindings.findChildViewById(rootView, id);
      if (fatPortionsValue == null) {
        break missingId;
      }

      id = R.id.fruitVegLockContent;
      ImageView fruitVegLockContent = ViewBindings.findChildViewById(rootView, id);
      if (fruitVegLockContent == null) {
        break missingId;
      }

      id = R.id.fruitVegNutritionContainer;
      LinearLayout fruitVegNutritionContainer = ViewBindings.findChildViewById(rootView, id);
      if (fruitVegNutritionContainer == null) {
        break missingId;
      }

      id = R.id.fruitVegPortionsCaption;
      AppCompatTextView fruitVegPortionsCaption = ViewBindings.findChildViewById(rootView, id);
      if (fruitVegPortionsCaption == null) {
        break missingId;
      }

      id = R.id.fruitVegPortionsValue;
      AppCompatTextView fruitVegPortionsValue = ViewBindings.findChildViewById(rootView, id);
      if (fruitVegPortionsValue == null) {
        break missingId;
      }

      id = R.id.grainNutritionContainer;
      LinearLayout grainNutritionContainer = ViewBindings.findChildViewById(rootView, id);
      if (grainNutritionContainer == null) {
        break missingId;
      }

      id = R.id.mealPlanAddAdditionalRecipeImageWrapper;
      RelativeLayout mealPlanAddAdditionalRecipeImageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mealPlanAddAdditionalRecipeImageWrapper == null) {
        break missingId;
      }

      id = R.id.mealPlanAddAdditionalRecipeLayout;
      RelativeLayout mealPlanAddAdditionalRecipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mealPlanAddAdditionalRecipeLayout == null) {
        break missingId;
      }

      id = R.id.mealPlanAddAdditionalRecipeTextView;
      AppCompatTextView mealPlanAddAdditionalRecipeTextView = ViewBindings.findChildViewById(rootView, id);
      if (mealPlanAddAdditionalRecipeTextView == null) {
        break missingId;
      }

      id = R.id.mealPlanAdditionalRecipesRecyclerView;
      RecyclerView mealPlanAdditionalRecipesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mealPlanAdditionalRecipesRecyclerView == null) {
        break missingId;
      }

      id = R.id.mealPlanRecipesRecyclerView;
      RecyclerView mealPlanRecipesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mealPlanRecipesRecyclerView == null) {
        break missingId;
      }

      // This lookup accepts any TextView, matching the field's wider type.
      id = R.id.mealPlannerTitleTextView;
      TextView mealPlannerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mealPlannerTitleTextView == null) {
        break missingId;
      }

      // The first AppCompatImageView lookup. From here on, a plain ImageView with a matching id
      // fails the cast instead of being reported as missing.
      id = R.id.nextWeekImageView;
      AppCompatImageView nextWeekImageView = ViewBindings.findChildViewById(rootView, id);
      if (nextWeekImageView == null) {
        break missingId;
      }

      id = R.id.numberOfItemsTextView;
      AppCompatTextView numberOfItemsTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfItemsTextView == null) {
        break missingId;
      }

      id = R.id.previousWeekImageView;
      AppCompatImageView previousWeekImageView = ViewBindings.findChildViewById(rootView, id);
      if (previousWeekImageView == null) {
        break missingId;
      }

      id = R.id.protLockContent;
      ImageView protLockContent = ViewBindings.findChildViewById(rootView, id);
      if (protLockContent == null) {
        break missingId;
      }

      id = R.id.protNutritionContainer;
      LinearLayout protNutritionContainer = ViewBindings.findChildViewById(rootView, id);
      if (protNutritionContainer == null) {
        break missingId;
      }

      id = R.id.proteinLockContent;
      ImageView proteinLockContent = ViewBindings.findChildViewById(rootView, id);
      if (proteinLockContent == null) {
        break missingId;
      }

      id = R.id.proteinNutritionContainer;
      LinearLayout proteinNutritionContainer = ViewBindings.findChildViewById(rootView, id);
      if (proteinNutritionContainer == null) {
        break missingId;
      }

      id = R.id.proteinPortionsCaption;
      AppCompatTextView proteinPortionsCaption = ViewBindings.findChildViewById(rootView, id);
      if (proteinPortionsCaption == null) {
        break missingId;
      }

      id = R.id.proteinPortionsValue;
      AppCompatTextView proteinPortionsValue = ViewBindings.findChildViewById(rootView, id);
      if (proteinPortionsValue == null) {
        break missingId;
      }

      // Looked up separately from proteinPortionsCaption above. If both are absent, the earlier
      // protein lookup is the one named in the exception.
      id = R.id.proteinePortionsCaption;
      AppCompatTextView proteinePortionsCaption = ViewBindings.findChildViewById(rootView, id);
      if (proteinePortionsCaption == null) {
        break missingId;
      }

      id = R.id.proteinePortionsValue;
      AppCompatTextView proteinePortionsValue = ViewBindings.findChildViewById(rootView, id);
      if (proteinePortionsValue == null) {
        break missingId;
      }

      id = R.id.randomizeButtonTextView;
      TextView randomizeButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (randomizeButtonTextView == null) {
        break missingId;
      }

      id = R.id.randomizeButtonWrapperLayout;
      RelativeLayout randomizeButtonWrapperLayout = ViewBindings.findChildViewById(rootView, id);
      if (randomizeButtonWrapperLayout == null) {
        break missingId;
      }

      id = R.id.recipeListPlaceholder;
      RelativeLayout recipeListPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (recipeListPlaceholder == null) {
        break missingId;
      }

      id = R.id.recipeNutritionWrapper;
      LinearLayout recipeNutritionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (recipeNutritionWrapper == null) {
        break missingId;
      }

      id = R.id.repeatDayMealPlanLayout;
      RelativeLayout repeatDayMealPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatDayMealPlanLayout == null) {
        break missingId;
      }

      id = R.id.repeatDayMealPlanLinkTextView;
      AppCompatTextView repeatDayMealPlanLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (repeatDayMealPlanLinkTextView == null) {
        break missingId;
      }

      id = R.id.repeatWeekMealPlanLayout;
      RelativeLayout repeatWeekMealPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatWeekMealPlanLayout == null) {
        break missingId;
      }

      id = R.id.repeatWeekMealPlanLinkTextView;
      AppCompatTextView repeatWeekMealPlanLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (repeatWeekMealPlanLinkTextView == null) {
        break missingId;
      }

      // The root is not found by id but cast directly, and this throws ClassCastException if the
      // layout's root element is not a StickyScrollView. Every lookup above has already been
      // checked by the time this cast runs, so any absent view among them is reported first.
      StickyScrollView rootScrollView = (StickyScrollView) rootView;

      id = R.id.saveMealPlanAsPdfLayout;
      RelativeLayout saveMealPlanAsPdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveMealPlanAsPdfLayout == null) {
        break missingId;
      }

      id = R.id.saveMealPlanAsPdfLinkTextView;
      AppCompatTextView saveMealPlanAsPdfLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveMealPlanAsPdfLinkTextView == null) {
        break missingId;
      }

      id = R.id.tipsImageView;
      AppCompatImageView tipsImageView = ViewBindings.findChildViewById(rootView, id);
      if (tipsImageView == null) {
        break missingId;
      }

      id = R.id.weeklyStatisticsImageView;
      AppCompatImageView weeklyStatisticsImageView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyStatisticsImageView == null) {
        break missingId;
      }

      id = R.id.wipeMealPlanLayout;
      RelativeLayout wipeMealPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (wipeMealPlanLayout == null) {
        break missingId;
      }

      // The final lookup. Once it succeeds, every required view has been found and the break can
      // no longer happen.
      id = R.id.wipeMealPlanLinkTextView;
      AppCompatTextView wipeMealPlanLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (wipeMealPlanLinkTextView == null) {
        break missingId;
      }

      // Arguments are matched by position and many share a type. Swapping two AppCompatTextViews
      // here would still compile and would silently store each view in the other's field. The root
      // is cast again for the first parameter, and rootScrollView repeats that same object further
      // along.
      return new FragmentV2MealPlannerBinding((StickyScrollView) rootView,
          addMealPlanToCartLayout, addMealPlanToCartLinkTextView, caloriesNutritionContainer,
          caloriesPortionsCaption, caloriesPortionsValue, caloriesVegLockContent, carbPortionsCaption,
          carbPortionsValue, carbVegLockContent, carbohydratesPortionsCaption,
          carbohydratesPortionsValue, carbsLockContent, carbsNutritionContainer,
          createNewMealPlanLinkTextView, dairyLockContent, dairyNutritionContainer,
          dairyPortionsCaption, dairyPortionsValue, daysOfWeekRecyclerView, fatLockContent,
          fatNutritionContainer, fatPortionsCaption, fatPortionsValue, fruitVegLockContent,
          fruitVegNutritionContainer, fruitVegPortionsCaption, fruitVegPortionsValue,
          grainNutritionContainer, mealPlanAddAdditionalRecipeImageWrapper,
          mealPlanAddAdditionalRecipeLayout, mealPlanAddAdditionalRecipeTextView,
          mealPlanAdditionalRecipesRecyclerView, mealPlanRecipesRecyclerView,
          mealPlannerTitleTextView, nextWeekImageView, numberOfItemsTextView, previousWeekImageView,
          protLockContent, protNutritionContainer, proteinLockContent, proteinNutritionContainer,
          proteinPortionsCaption, proteinPortionsValue, proteinePortionsCaption,
          proteinePortionsValue, randomizeButtonTextView, randomizeButtonWrapperLayout,
          recipeListPlaceholder, recipeNutritionWrapper, repeatDayMealPlanLayout,
          repeatDayMealPlanLinkTextView, repeatWeekMealPlanLayout, repeatWeekMealPlanLinkTextView,
          rootScrollView, saveMealPlanAsPdfLayout, saveMealPlanAsPdfLinkTextView, tipsImageView,
          weeklyStatisticsImageView, wipeMealPlanLayout, wipeMealPlanLinkTextView);
    }
    // This is reached only through a break from the block above, so id is the ID of the first
    // absent view. getResourceName returns the full resource name, for example
    // "com.cyrarex.recipes:id/tipsImageView" when that view is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    // The statement label and the String local can both be named missingId because Java keeps
    // labels apart from variable names. NullPointerException is unchecked, so callers of bind and
    // inflate receive it without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
