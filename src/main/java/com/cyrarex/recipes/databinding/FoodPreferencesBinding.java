/*
 * Data-binding base class for the food-preferences layout. It holds eleven label and switch pairs,
 * one per dietary option from eggs-free to vegetarian-only, plus a bindable FiltersViewModel that
 * the layout reads. Instances come from the static inflate and bind factories, because the
 * constructor is protected and the class is abstract. Each non-deprecated factory passes
 * DataBindingUtil's default component to a deprecated overload, so every path resolves the same
 * food_preferences layout. Subclasses implement setFiltersViewModel and thereby decide how a new
 * model reaches the views.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrarex.recipes.R;
import com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel;

public abstract class FoodPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView eggsFree;

  @NonNull
  public final SwitchCompat eggsFreeSwitch;

  @NonNull
  public final AppCompatTextView fishFree;

  @NonNull
  public final SwitchCompat fishFreeSwitch;

  @NonNull
  public final AppCompatTextView glutenFree;

  @NonNull
  public final SwitchCompat glutenFreeSwitch;

  @NonNull
  public final AppCompatTextView meatFree;

  @NonNull
  public final SwitchCompat meatFreeSwitch;

  @NonNull
  public final AppCompatTextView milkFree;

  @NonNull
  public final SwitchCompat milkFreeSwitch;

  @NonNull
  public final AppCompatTextView nutsFree;

  @NonNull
  public final SwitchCompat nutsFreeSwitch;

  @NonNull
  public final AppCompatTextView peanutsFree;

  @NonNull
  public final SwitchCompat peanutsFreeSwitch;

  @NonNull
  public final AppCompatTextView seaFoodFree;

  @NonNull
  public final SwitchCompat seaFoodFreeSwitch;

  @NonNull
  public final AppCompatTextView sugarFree;

  @NonNull
  public final SwitchCompat sugarFreeSwitch;

  @NonNull
  public final AppCompatTextView veganOnly;

  @NonNull
  public final SwitchCompat veganOnlySwitch;

  @NonNull
  public final AppCompatTextView vegetarianOnly;

  @NonNull
  public final SwitchCompat vegetarianOnlySwitch;

  @Bindable
  protected FiltersViewModel mFiltersViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding's constructor; the rest are the
   * layout's views and are stored unchanged in the final fields, in the same alternating order.
   */
  protected FoodPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView eggsFree, SwitchCompat eggsFreeSwitch, AppCompatTextView fishFree,
      SwitchCompat fishFreeSwitch, AppCompatTextView glutenFree, SwitchCompat glutenFreeSwitch,
      AppCompatTextView meatFree, SwitchCompat meatFreeSwitch, AppCompatTextView milkFree,
      SwitchCompat milkFreeSwitch, AppCompatTextView nutsFree, SwitchCompat nutsFreeSwitch,
      AppCompatTextView peanutsFree, SwitchCompat peanutsFreeSwitch, AppCompatTextView seaFoodFree,
      SwitchCompat seaFoodFreeSwitch, AppCompatTextView sugarFree, SwitchCompat sugarFreeSwitch,
      AppCompatTextView veganOnly, SwitchCompat veganOnlySwitch, AppCompatTextView vegetarianOnly,
      SwitchCompat vegetarianOnlySwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eggsFree = eggsFree;
    this.eggsFreeSwitch = eggsFreeSwitch;
    this.fishFree = fishFree;
    this.fishFreeSwitch = fishFreeSwitch;
    this.glutenFree = glutenFree;
    this.glutenFreeSwitch = glutenFreeSwitch;
    this.meatFree = meatFree;
    this.meatFreeSwitch = meatFreeSwitch;
    this.milkFree = milkFree;
    this.milkFreeSwitch = milkFreeSwitch;
    this.nutsFree = nutsFree;
    this.nutsFreeSwitch = nutsFreeSwitch;
    this.peanutsFree = peanutsFree;
    this.peanutsFreeSwitch = peanutsFreeSwitch;
    this.seaFoodFree = seaFoodFree;
    this.seaFoodFreeSwitch = seaFoodFreeSwitch;
    this.sugarFree = sugarFree;
    this.sugarFreeSwitch = sugarFreeSwitch;
    this.veganOnly = veganOnly;
    this.veganOnlySwitch = veganOnlySwitch;
    this.vegetarianOnly = vegetarianOnly;
    this.vegetarianOnlySwitch = vegetarianOnlySwitch;
  }

  /**
   * Abstract, so the subclass controls both storing the model in mFiltersViewModel and refreshing
   * the views that depend on it; passing null is allowed.
   */
  public abstract void setFiltersViewModel(@Nullable FiltersViewModel filtersViewModel);

  /**
   * Returns the last model stored in mFiltersViewModel, or null if none has been set.
   */
  @Nullable
  public FiltersViewModel getFiltersViewModel() {
    return mFiltersViewModel;
  }

  @NonNull
  public static FoodPreferencesBinding inflate(@NonNull LayoutInflater inflater, @NonNull
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the component taken from DataBindingUtil
    // instead of supplied by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FoodPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FoodPreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoodPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching is left to inflateInternal, which receives root
    // and attachToRoot directly along with the food_preferences layout id.
    return ViewDataBinding.<FoodPreferencesBinding>inflateInternal(inflater, R.layout.food_preferences, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FoodPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a standalone root that the caller must add to a
    // container.
    return ViewDataBinding.<FoodPreferencesBinding>inflateInternal(inflater, R.layout.food_preferences, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FoodPreferencesBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's protected bind with the food_preferences layout id; the cast
    // depends on that call returning a binding of this class or a subclass for the layout.
    return (FoodPreferencesBinding)bind(component, view, R.layout.food_preferences);
  }
}
