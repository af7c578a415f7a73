/*
 * Gives typed access to the views of the fragment_v2_filters layout and to a FiltersViewModel
 * variable, on top of ViewDataBinding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and every bind overload ends in
 * ViewDataBinding.bind; the non-deprecated forms only fill in DataBindingUtil's default component.
 * The views reach the constructor once and stay in final fields. The view model is stored through
 * the abstract setViewModel and read back with getViewModel.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyrarex.recipes.R;
import com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel;

/**
 * Abstract because setViewModel has no body here. Every public view field is final and set once in
 * the constructor, so a binding keeps the same views for its whole life.
 */
public abstract class FragmentV2FiltersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addNumberOfServingsImageView;

  @NonNull
  public final FloatingActionButton applyFilterFloatingButton;

  @NonNull
  public final AppCompatTextView cookingTimeFilterMaxValueTextView;

  @NonNull
  public final AppCompatTextView cookingTimeFilterMinValueTextView;

  /**
   * The seek bar and the min and max value text views are independent fields, and no code here
   * keeps those texts in step with the bar's progress.
   */
  @NonNull
  public final AppCompatSeekBar cookingTimeSeekBar;

  @NonNull
  public final AppCompatTextView cookingTimeSubtitleTextView;

  @NonNull
  public final AppCompatTextView dietaryPreferencesSubtitleTextView;

  /**
   * Each dietary option is a TextView plus a SwitchCompat, eleven pairs from eggsFree to
   * vegetarianOnly. Nothing in this class links a switch to its label or to the view model.
   */
  @NonNull
  public final TextView eggsFree;

  @NonNull
  public final SwitchCompat eggsFreeSwitch;

  @NonNull
  public final AppCompatTextView excludeIngredientsSubtitleTextView;

  @NonNull
  public final AppCompatTextView filtersTitleTextView;

  @NonNull
  public final TextView fishFree;

  @NonNull
  public final SwitchCompat fishFreeSwitch;

  @NonNull
  public final TextView glutenFree;

  @NonNull
  public final SwitchCompat glutenFreeSwitch;

  @NonNull
  public final TextView meatFree;

  @NonNull
  public final SwitchCompat meatFreeSwitch;

  @NonNull
  public final TextView milkFree;

  @NonNull
  public final SwitchCompat milkFreeSwitch;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView numberOfPortionsSectionTitle;

  @NonNull
  public final AppCompatTextView numberOfServings;

  @NonNull
  public final TextView nutsFree;

  @NonNull
  public final SwitchCompat nutsFreeSwitch;

  @NonNull
  public final TextView peanutsFree;

  @NonNull
  public final SwitchCompat peanutsFreeSwitch;

  @NonNull
  public final AppCompatImageView removeNumberOfServings;

  @NonNull
  public final TextView seaFoodFree;

  @NonNull
  public final SwitchCompat seaFoodFreeSwitch;

  /**
   * Has the same name as a field of the exclude-ingredient search binding, but this one is a view
   * of fragment_v2_filters, not of the search layout.
   */
  @NonNull
  public final RecyclerView selectedExcludeIngredientsRecyclerView;

  @NonNull
  public final TextView sugarFree;

  @NonNull
  public final SwitchCompat sugarFreeSwitch;

  @NonNull
  public final TextView veganOnly;

  @NonNull
  public final SwitchCompat veganOnlySwitch;

  @NonNull
  public final TextView vegetarianOnly;

  @NonNull
  public final SwitchCompat vegetarianOnlySwitch;

  /**
   * Holds the variable the layout reads. It stays null until setViewModel stores a value, and
   * getViewModel returns whatever is there.
   */
  @Bindable
  protected FiltersViewModel mViewModel;

  /**
   * Arguments come in the same alphabetical order as the fields. Eleven are TextView and eleven
   * are SwitchCompat, so two arguments passed in swapped order would still compile and would
   * silently mis-wire the fields.
   */
  protected FragmentV2FiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addNumberOfServingsImageView,
      FloatingActionButton applyFilterFloatingButton,
      AppCompatTextView cookingTimeFilterMaxValueTextView,
      AppCompatTextView cookingTimeFilterMinValueTextView, AppCompatSeekBar cookingTimeSeekBar,
      AppCompatTextView cookingTimeSubtitleTextView,
      AppCompatTextView dietaryPreferencesSubtitleTextView, TextView eggsFree,
      SwitchCompat eggsFreeSwitch, AppCompatTextView excludeIngredientsSubtitleTextView,
      AppCompatTextView filtersTitleTextView, TextView fishFree, SwitchCompat fishFreeSwitch,
      TextView glutenFree, SwitchCompat glutenFreeSwitch, TextView meatFree,
      SwitchCompat meatFreeSwitch, TextView milkFree, SwitchCompat milkFreeSwitch,
      NestedScrollView nestedScrollView, AppCompatTextView numberOfPortionsSectionTitle,
      AppCompatTextView numberOfServings, TextView nutsFree, SwitchCompat nutsFreeSwitch,
      TextView peanutsFree, SwitchCompat peanutsFreeSwitch,
      AppCompatImageView removeNumberOfServings, TextView seaFoodFree,
      SwitchCompat seaFoodFreeSwitch, RecyclerView selectedExcludeIngredientsRecyclerView,
      TextView sugarFree, SwitchCompat sugarFreeSwitch, TextView veganOnly,
      SwitchCompat veganOnlySwitch, TextView vegetarianOnly, SwitchCompat vegetarianOnlySwitch) {
    // The component, root view and local field count go straight to ViewDataBinding before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given, and nothing here checks for null, so the @NonNull promise
    // on the fields rests on the caller.
    this.addNumberOfServingsImageView = addNumberOfServingsImageView;
    this.applyFilterFloatingButton = applyFilterFloatingButton;
    this.cookingTimeFilterMaxValueTextView = cookingTimeFilterMaxValueTextView;
    this.cookingTimeFilterMinValueTextView = cookingTimeFilterMinValueTextView;
    this.cookingTimeSeekBar = cookingTimeSeekBar;
    this.cookingTimeSubtitleTextView = cookingTimeSubtitleTextView;
    this.dietaryPreferencesSubtitleTextView = dietaryPreferencesSubtitleTextView;
    this.eggsFree = eggsFree;
    this.eggsFreeSwitch = eggsFreeSwitch;
    this.excludeIngredientsSubtitleTextView = excludeIngredientsSubtitleTextView;
    this.filtersTitleTextView = filtersTitleTextView;
    this.fishFree = fishFree;
    this.fishFreeSwitch = fishFreeSwitch;
    this.glutenFree = glutenFree;
    this.glutenFreeSwitch = glutenFreeSwitch;
    this.meatFree = meatFree;
    this.meatFreeSwitch = meatFreeSwitch;
    this.milkFree = milkFree;
    this.milkFreeSwitch = milkFreeSwitch;
    this.nestedScrollView = nestedScrollView;
    this.numberOfPortionsSectionTitle = numberOfPortionsSectionTitle;
    this.numberOfServings = numberOfServings;
    this.nutsFree = nutsFree;
    this.nutsFreeSwitch = nutsFreeSwitch;
    this.peanutsFree = peanutsFree;
    this.peanutsFreeSwitch = peanutsFreeSwitch;
    this.removeNumberOfServings = removeNumberOfServings;
    this.seaFoodFree = seaFoodFree;
    this.seaFoodFreeSwitch = seaFoodFreeSwitch;
    this.selectedExcludeIngredientsRecyclerView = selectedExcludeIngredientsRecyclerView;
    this.sugarFree = sugarFree;
    this.sugarFreeSwitch = sugarFreeSwitch;
    this.veganOnly = veganOnly;
    this.veganOnlySwitch = veganOnlySwitch;
    this.vegetarianOnly = vegetarianOnly;
    this.vegetarianOnlySwitch = vegetarianOnlySwitch;
  }

  /**
   * Each concrete subclass decides how a new view model reaches mViewModel and the bound views.
   * The annotation allows null.
   */
  public abstract void setViewModel(@Nullable FiltersViewModel viewModel);

  @Nullable
  public FiltersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentV2FiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the deprecated two-argument form with DataBindingUtil's default component, so
    // the root has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentV2FiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument form with the default component; parent and attachToParent
    // pass through unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentV2FiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_v2_filters with the given parent and attach flag and
    // returns the binding typed by the type argument.
    return ViewDataBinding.<FragmentV2FiltersBinding>inflateInternal(inflater, R.layout.fragment_v2_filters, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentV2FiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached.
    return ViewDataBinding.<FragmentV2FiltersBinding>inflateInternal(inflater, R.layout.fragment_v2_filters, null, false, component);
  }

  public static FragmentV2FiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentV2FiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind ties an existing view to fragment_v2_filters, and the cast expects that
    // call to yield this type.
    return (FragmentV2FiltersBinding)bind(component, view, R.layout.fragment_v2_filters);
  }
}
