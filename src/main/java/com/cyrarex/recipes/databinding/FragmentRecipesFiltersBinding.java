/*
 * Declares the data-binding handle for fragment_recipes_filters: typed references to its app bar,
 * nested FoodPreferencesBinding, scroll view, title, subtitle and toolbar, plus a bindable
 * FiltersViewModel variable. The class is abstract and leaves the setter to a subclass. Each
 * static inflate or bind here returns that concrete instance through ViewDataBinding and
 * DataBindingUtil, which choose it by layout id.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.cyrarex.recipes.R;
import com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel;

public abstract class FragmentRecipesFiltersBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A binding object for the nested layout rather than a View; its own views are reached through
   * it.
   */
  @NonNull
  public final FoodPreferencesBinding foodPreferencesLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected FiltersViewModel mFiltersViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the layout watches, which
   * sizes its listener storage; _bindingComponent is passed on unchanged.
   */
  protected FragmentRecipesFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FoodPreferencesBinding foodPreferencesLayout,
      NestedScrollView nestedScrollView, TextView subtitle, TextView title,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.foodPreferencesLayout = foodPreferencesLayout;
    this.nestedScrollView = nestedScrollView;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setFiltersViewModel(@Nullable FiltersViewModel filtersViewModel);

  @Nullable
  public FiltersViewModel getFiltersViewModel() {
    return mFiltersViewModel;
  }

  /**
   * Uses the default component, which is null unless one was registered with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentRecipesFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecipesFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecipesFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and, unlike the view-binding classes above, lets the
    // inflater attach the root directly when attachToRoot is true.
    return ViewDataBinding.<FragmentRecipesFiltersBinding>inflateInternal(inflater, R.layout.fragment_recipes_filters, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRecipesFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecipesFiltersBinding>inflateInternal(inflater, R.layout.fragment_recipes_filters, null, false, component);
  }

  /**
   * Works only on views inflated from fragment_recipes_filters; the layout id passed below is what
   * selects this binding class.
   */
  public static FragmentRecipesFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecipesFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecipesFiltersBinding)bind(component, view, R.layout.fragment_recipes_filters);
  }
}
