/*
 * Declares typed view references for the meal planner's weekly-statistics layout on top of the
 * data-binding base class, leaving binding behaviour to a concrete subclass. Its fields come in
 * six sets of caption, progress bar, title and value views (carbon, dairy, fiber, fruits-vegs,
 * omega and protein), plus header views for the previous week, next week and number of items.
 * Every static inflate and bind overload routes through ViewDataBinding with the
 * fragment_v2_meal_planner_weekly_statistics layout id. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrarex.recipes.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Abstract, so the static factories return a subclass instance;
 * FragmentV2MealPlannerWeeklyStatisticsBindingImpl in this package is one such subclass.
 */
public abstract class FragmentV2MealPlannerWeeklyStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatImageView nextWeekImageView;

  @NonNull
  public final AppCompatTextView numberOfItemsTextView;

  @NonNull
  public final AppCompatImageView previousWeekImageView;

  @NonNull
  public final AppCompatTextView statisticsCarbonCaption;

  /**
   * The six CircularProgressBar fields are references only; this class sets no progress value on
   * them.
   */
  @NonNull
  public final CircularProgressBar statisticsCarbonProgressBar;

  @NonNull
  public final AppCompatTextView statisticsCarbonTitle;

  @NonNull
  public final AppCompatTextView statisticsCarbonValue;

  @NonNull
  public final AppCompatTextView statisticsDairyCaption;

  @NonNull
  public final CircularProgressBar statisticsDairyProgressBar;

  @NonNull
  public final AppCompatTextView statisticsDairyTitle;

  @NonNull
  public final AppCompatTextView statisticsDairyValue;

  @NonNull
  public final AppCompatTextView statisticsFiberCaption;

  @NonNull
  public final CircularProgressBar statisticsFiberProgressBar;

  @NonNull
  public final AppCompatTextView statisticsFiberTitle;

  @NonNull
  public final AppCompatTextView statisticsFiberValue;

  @NonNull
  public final AppCompatTextView statisticsFruitsVegsCaption;

  @NonNull
  public final CircularProgressBar statisticsFruitsVegsProgressBar;

  @NonNull
  public final AppCompatTextView statisticsFruitsVegsTitle;

  @NonNull
  public final AppCompatTextView statisticsFruitsVegsValue;

  @NonNull
  public final AppCompatTextView statisticsOmegaCaption;

  @NonNull
  public final CircularProgressBar statisticsOmegaProgressBar;

  @NonNull
  public final AppCompatTextView statisticsOmegaTitle;

  @NonNull
  public final AppCompatTextView statisticsOmegaValue;

  @NonNull
  public final AppCompatTextView statisticsProteinCaption;

  @NonNull
  public final CircularProgressBar statisticsProteinProgressBar;

  @NonNull
  public final AppCompatTextView statisticsProteinTitle;

  @NonNull
  public final AppCompatTextView statisticsProteinValue;

  @NonNull
  public final AppCompatTextView weeklyStatisticsTitleTextView;

  /**
   * Protected so only subclasses construct it. Parameters follow alphabetical field order, and a
   * subclass must pass each view in that exact order. _localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields the subclass tracks.
   */
  protected FragmentV2MealPlannerWeeklyStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout headerLayout, NestedScrollView nestedScrollView,
      AppCompatImageView nextWeekImageView, AppCompatTextView numberOfItemsTextView,
      AppCompatImageView previousWeekImageView, AppCompatTextView statisticsCarbonCaption,
      CircularProgressBar statisticsCarbonProgressBar, AppCompatTextView statisticsCarbonTitle,
      AppCompatTextView statisticsCarbonValue, AppCompatTextView statisticsDairyCaption,
      CircularProgressBar statisticsDairyProgressBar, AppCompatTextView statisticsDairyTitle,
      AppCompatTextView statisticsDairyValue, AppCompatTextView statisticsFiberCaption,
      CircularProgressBar statisticsFiberProgressBar, AppCompatTextView statisticsFiberTitle,
      AppCompatTextView statisticsFiberValue, AppCompatTextView statisticsFruitsVegsCaption,
      CircularProgressBar statisticsFruitsVegsProgressBar,
      AppCompatTextView statisticsFruitsVegsTitle, AppCompatTextView statisticsFruitsVegsValue,
      AppCompatTextView statisticsOmegaCaption, CircularProgressBar statisticsOmegaProgressBar,
      AppCompatTextView statisticsOmegaTitle, AppCompatTextView statisticsOmegaValue,
      AppCompatTextView statisticsProteinCaption, CircularProgressBar statisticsProteinProgressBar,
      AppCompatTextView statisticsProteinTitle, AppCompatTextView statisticsProteinValue,
      AppCompatTextView weeklyStatisticsTitleTextView) {
    // The base class must be initialised first; it receives the component, the root view and the
    // field count before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.nestedScrollView = nestedScrollView;
    this.nextWeekImageView = nextWeekImageView;
    this.numberOfItemsTextView = numberOfItemsTextView;
    this.previousWeekImageView = previousWeekImageView;
    this.statisticsCarbonCaption = statisticsCarbonCaption;
    this.statisticsCarbonProgressBar = statisticsCarbonProgressBar;
    this.statisticsCarbonTitle = statisticsCarbonTitle;
    this.statisticsCarbonValue = statisticsCarbonValue;
    this.statisticsDairyCaption = statisticsDairyCaption;
    this.statisticsDairyProgressBar = statisticsDairyProgressBar;
    this.statisticsDairyTitle = statisticsDairyTitle;
    this.statisticsDairyValue = statisticsDairyValue;
    this.statisticsFiberCaption = statisticsFiberCaption;
    this.statisticsFiberProgressBar = statisticsFiberProgressBar;
    this.statisticsFiberTitle = statisticsFiberTitle;
    this.statisticsFiberValue = statisticsFiberValue;
    this.statisticsFruitsVegsCaption = statisticsFruitsVegsCaption;
    this.statisticsFruitsVegsProgressBar = statisticsFruitsVegsProgressBar;
    this.statisticsFruitsVegsTitle = statisticsFruitsVegsTitle;
    this.statisticsFruitsVegsValue = statisticsFruitsVegsValue;
    this.statisticsOmegaCaption = statisticsOmegaCaption;
    this.statisticsOmegaProgressBar = statisticsOmegaProgressBar;
    this.statisticsOmegaTitle = statisticsOmegaTitle;
    this.statisticsOmegaValue = statisticsOmegaValue;
    this.statisticsProteinCaption = statisticsProteinCaption;
    this.statisticsProteinProgressBar = statisticsProteinProgressBar;
    this.statisticsProteinTitle = statisticsProteinTitle;
    this.statisticsProteinValue = statisticsProteinValue;
    this.weeklyStatisticsTitleTextView = weeklyStatisticsTitleTextView;
  }

  /**
   * Uses whatever default component DataBindingUtil holds, which may be null, and inflates with no
   * parent.
   */
  @NonNull
  public static FragmentV2MealPlannerWeeklyStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload, which passes a null parent and false for
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with the default component filled in; attachToParent is
   * honoured by the inflater itself.
   */
  @NonNull
  public static FragmentV2MealPlannerWeeklyStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Component overload, marked deprecated; the non-deprecated inflate overloads reach it with the
   * default component.
   */
  @NonNull
  @Deprecated
  public static FragmentV2MealPlannerWeeklyStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one call. Unlike a plain
    // ViewBinding, attachToParent is handed directly to the inflation step.
    return ViewDataBinding.<FragmentV2MealPlannerWeeklyStatisticsBinding>inflateInternal(inflater, R.layout.fragment_v2_meal_planner_weekly_statistics, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentV2MealPlannerWeeklyStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attaching, so the result has no container layout params.
    return ViewDataBinding.<FragmentV2MealPlannerWeeklyStatisticsBinding>inflateInternal(inflater, R.layout.fragment_v2_meal_planner_weekly_statistics, null, false, component);
  }

  /**
   * Binds a view that was already inflated, instead of inflating; the view must come from this
   * layout.
   */
  public static FragmentV2MealPlannerWeeklyStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentV2MealPlannerWeeklyStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind resolves a binding for this layout id, and the cast assumes that binding
    // is of this type.
    return (FragmentV2MealPlannerWeeklyStatisticsBinding)bind(component, view, R.layout.fragment_v2_meal_planner_weekly_statistics);
  }
}
