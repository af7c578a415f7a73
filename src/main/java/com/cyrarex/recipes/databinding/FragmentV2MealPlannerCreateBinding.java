/*
 * Holds typed references to the views of the meal-planner creation layout so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind resolves every required child by id and fails on the first one it cannot find. The private
 * constructor only stores what bind found. The root is a NestedScrollView that is exposed twice,
 * through getRoot and the rootScrollView field, as one and the same object.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

/**
 * Instances come only from bind, so every public field is non-null once an instance exists.
 */
public final class FragmentV2MealPlannerCreateBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance as rootScrollView, because bind casts the one
   * root view for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The four FrameLayouts are looked up and stored like the other views; nothing in this class
   * gives them content or behaviour.
   */
  @NonNull
  public final FrameLayout bubble1Anchor;

  @NonNull
  public final FrameLayout bubble2Anchor;

  @NonNull
  public final FrameLayout bubble3Anchor;

  @NonNull
  public final FrameLayout bubble4Anchor;

  /**
   * Breakfast, dinner, lunch and snack each have a check box and text view pair, declared in
   * alphabetical field order rather than meal order.
   */
  @NonNull
  public final AppCompatCheckBox generateBreakfastCheckBox;

  @NonNull
  public final AppCompatTextView generateBreakfastTextView;

  @NonNull
  public final AppCompatCheckBox generateDinnerCheckBox;

  @NonNull
  public final AppCompatTextView generateDinnerTextView;

  @NonNull
  public final AppCompatCheckBox generateLunchCheckBox;

  @NonNull
  public final AppCompatTextView generateLunchTextView;

  @NonNull
  public final AppCompatButton generateMealPlanButton;

  @NonNull
  public final AppCompatCheckBox generateSnackCheckBox;

  @NonNull
  public final AppCompatTextView generateSnackTextView;

  @NonNull
  public final AppCompatTextView mealPlannerFilterTextView;

  @NonNull
  public final AppCompatTextView mealPlannerMealSelectorTitle;

  @NonNull
  public final AppCompatTextView mealPlannerNumberOfDaysAndServingsTextView;

  @NonNull
  public final AppCompatTextView mealPlannerStartDateTextView;

  /**
   * Not found by id: bind assigns the cast root view itself, so code that compares this field with
   * getRoot() sees identical objects.
   */
  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final AppCompatImageView tipsImageView;

  /**
   * Private because bind has already checked each argument for null; the parameter order must
   * match the constructor call at the end of bind exactly, since many arguments share a type and a
   * swap would still compile.
   */
  private FragmentV2MealPlannerCreateBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout bubble1Anchor, @NonNull FrameLayout bubble2Anchor,
      @NonNull FrameLayout bubble3Anchor, @NonNull FrameLayout bubble4Anchor,
      @NonNull AppCompatCheckBox generateBreakfastCheckBox,
      @NonNull AppCompatTextView generateBreakfastTextView,
      @NonNull AppCompatCheckBox generateDinnerCheckBox,
      @NonNull AppCompatTextView generateDinnerTextView,
      @NonNull AppCompatCheckBox generateLunchCheckBox,
      @NonNull AppCompatTextView generateLunchTextView,
      @NonNull AppCompatButton generateMealPlanButton,
      @NonNull AppCompatCheckBox generateSnackCheckBox,
      @NonNull AppCompatTextView generateSnackTextView,
      @NonNull AppCompatTextView mealPlannerFilterTextView,
      @NonNull AppCompatTextView mealPlannerMealSelectorTitle,
      @NonNull AppCompatTextView mealPlannerNumberOfDaysAndServingsTextView,
      @NonNull AppCompatTextView mealPlannerStartDateTextView,
      @NonNull NestedScrollView rootScrollView, @NonNull AppCompatImageView tipsImageView) {
    this.rootView = rootView;
    this.bubble1Anchor = bubble1Anchor;
    this.bubble2Anchor = bubble2Anchor;
    this.bubble3Anchor = bubble3Anchor;
    this.bubble4Anchor = bubble4Anchor;
    this.generateBreakfastCheckBox = generateBreakfastCheckBox;
    this.generateBreakfastTextView = generateBreakfastTextView;
    this.generateDinnerCheckBox = generateDinnerCheckBox;
    this.generateDinnerTextView = generateDinnerTextView;
    this.generateLunchCheckBox = generateLunchCheckBox;
    this.generateLunchTextView = generateLunchTextView;
    this.generateMealPlanButton = generateMealPlanButton;
    this.generateSnackCheckBox = generateSnackCheckBox;
    this.generateSnackTextView = generateSnackTextView;
    this.mealPlannerFilterTextView = mealPlannerFilterTextView;
    this.mealPlannerMealSelectorTitle = mealPlannerMealSelectorTitle;
    this.mealPlannerNumberOfDaysAndServingsTextView = mealPlannerNumberOfDaysAndServingsTextView;
    this.mealPlannerStartDateTextView = mealPlannerStartDateTextView;
    this.rootScrollView = rootScrollView;
    this.tipsImageView = tipsImageView;
  }

  /**
   * Satisfies ViewBinding by returning the same view that bind received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout params from
   * a container.
   */
  @NonNull
  public static FragmentV2MealPlannerCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root itself when asked, so bind
   * receives the layout's own root rather than the parent that LayoutInflater returns when it
   * attaches.
   */
  @NonNull
  public static FragmentV2MealPlannerCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_v2_meal_planner_create, parent, false);
    // When attaching, parent must be non-null; the root is appended as the parent's last child
    // before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in the listed order, and the first id not found
   * ends the search. If both generateDinnerCheckBox and tipsImageView were absent, only
   * generateDinnerCheckBox would be named, because it is checked first.
   */
  @NonNull
  public static FragmentV2MealPlannerCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // A break from anywhere in this block skips the return and falls through to the exception
    // below, with id still holding the view that was missing.
    missingId: {
      id = R.id.bubble1Anchor;
      FrameLayout bubble1Anchor = ViewBindings.findChildViewById(rootView, id);
      if (bubble1Anchor == null) {
        break missingId;
      }

      id = R.id.bubble2Anchor;
      FrameLayout bubble2Anchor = ViewBindings.findChildViewById(rootView, id);
      if (bubble2Anchor == null) {
        break missingId;
      }

      id = R.id.bubble3Anchor;
      FrameLayout bubble3Anchor = ViewBindings.findChildViewById(rootView, id);
      if (bubble3Anchor == null) {
        break missingId;
      }

      id = R.id.bubble4Anchor;
      FrameLayout bubble4Anchor = ViewBindings.findChildViewById(rootView, id);
      if (bubble4Anchor == null) {
        break missingId;
      }

      id = R.id.generateBreakfastCheckBox;
      AppCompatCheckBox generateBreakfastCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (generateBreakfastCheckBox == null) {
        break missingId;
      }

      id = R.id.generateBreakfastTextView;
      AppCompatTextView generateBreakfastTextView = ViewBindings.findChildViewById(rootView, id);
      if (generateBreakfastTextView == null) {
        break missingId;
      }

      id = R.id.generateDinnerCheckBox;
      AppCompatCheckBox generateDinnerCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (generateDinnerCheckBox == null) {
        break missingId;
      }

      id = R.id.generateDinnerTextView;
      AppCompatTextView generateDinnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (generateDinnerTextView == null) {
        break missingId;
      }

      id = R.id.generateLunchCheckBox;
      AppCompatCheckBox generateLunchCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (generateLunchCheckBox == null) {
        break missingId;
      }

      id = R.id.generateLunchTextView;
      AppCompatTextView generateLunchTextView = ViewBindings.findChildViewById(rootView, id);
      if (generateLunchTextView == null) {
        break missingId;
      }

      id = R.id.generateMealPlanButton;
      AppCompatButton generateMealPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (generateMealPlanButton == null) {
        break missingId;
      }

      id = R.id.generateSnackCheckBox;
      AppCompatCheckBox generateSnackCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (generateSnackCheckBox == null) {
        break missingId;
      }

      id = R.id.generateSnackTextView;
      AppCompatTextView generateSnackTextView = ViewBindings.findChildViewById(rootView, id);
      if (generateSnackTextView == null) {
        break missingId;
      }

      id = R.id.mealPlannerFilterTextView;
      AppCompatTextView mealPlannerFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (mealPlannerFilterTextView == null) {
        break missingId;
      }

      id = R.id.mealPlannerMealSelectorTitle;
      AppCompatTextView mealPlannerMealSelectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (mealPlannerMealSelectorTitle == null) {
        break missingId;
      }

      id = R.id.mealPlannerNumberOfDaysAndServingsTextView;
      AppCompatTextView mealPlannerNumberOfDaysAndServingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (mealPlannerNumberOfDaysAndServingsTextView == null) {
        break missingId;
      }

      id = R.id.mealPlannerStartDateTextView;
      AppCompatTextView mealPlannerStartDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (mealPlannerStartDateTextView == null) {
        break missingId;
      }

      // No lookup here, because the root itself is the scroll view. If the layout's root is
      // another type, this cast throws ClassCastException instead of the missing-view error.
      NestedScrollView rootScrollView = (NestedScrollView) rootView;

      id = R.id.tipsImageView;
      AppCompatImageView tipsImageView = ViewBindings.findChildViewById(rootView, id);
      if (tipsImageView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the private field,
      // giving the same object as rootScrollView.
      return new FragmentV2MealPlannerCreateBinding((NestedScrollView) rootView, bubble1Anchor,
          bubble2Anchor, bubble3Anchor, bubble4Anchor, generateBreakfastCheckBox,
          generateBreakfastTextView, generateDinnerCheckBox, generateDinnerTextView,
          generateLunchCheckBox, generateLunchTextView, generateMealPlanButton,
          generateSnackCheckBox, generateSnackTextView, mealPlannerFilterTextView,
          mealPlannerMealSelectorTitle, mealPlannerNumberOfDaysAndServingsTextView,
          mealPlannerStartDateTextView, rootScrollView, tipsImageView);
    }
    // Turns the numeric id into its full resource name, for example
    // com.cyrarex.recipes:id/tipsImageView, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing view always surfaces as this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
