/*
 * Declares the typed view fields and the filtersViewModel variable for the fragment_health_profile
 * layout, leaving the binding logic to a subclass that implements setFiltersViewModel. Every
 * static inflate and bind method routes into ViewDataBinding's inflateInternal or bind with this
 * layout id, passing the default component when none is given, and returns the result as this
 * type. The view model lives in a protected field that the subclass setter writes and
 * getFiltersViewModel reads.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.cyrarex.recipes.R;
import com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel;

public abstract class FragmentHealthProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout lowFODMAPLayout;

  @NonNull
  public final SwitchCompat lowFODMAPSwitch;

  @NonNull
  public final AppCompatTextView lowFODMAPTitle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final AppCompatImageView tipsLockedImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written only by the subclass's setFiltersViewModel; it stays null until a model is set, and
   * getFiltersViewModel returns it as is.
   */
  @Bindable
  protected FiltersViewModel mFiltersViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments arrive already located by the subclass.
   */
  protected FragmentHealthProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout lowFODMAPLayout, SwitchCompat lowFODMAPSwitch,
      AppCompatTextView lowFODMAPTitle, TextView subtitle, AppCompatImageView tipsLockedImage,
      TextView title, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.lowFODMAPLayout = lowFODMAPLayout;
    this.lowFODMAPSwitch = lowFODMAPSwitch;
    this.lowFODMAPTitle = lowFODMAPTitle;
    this.subtitle = subtitle;
    this.tipsLockedImage = tipsLockedImage;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind so the switch picks
   * up the model's value.
   */
  public abstract void setFiltersViewModel(@Nullable FiltersViewModel filtersViewModel);

  @Nullable
  public FiltersViewModel getFiltersViewModel() {
    return mFiltersViewModel;
  }

  @NonNull
  public static FragmentHealthProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component from DataBindingUtil, so this behaves like the
    // deprecated overloads given that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHealthProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_health_profile into root as attachToRoot says and returns
    // the binding built for that layout.
    return ViewDataBinding.<FragmentHealthProfileBinding>inflateInternal(inflater, R.layout.fragment_health_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHealthProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthProfileBinding>inflateInternal(inflater, R.layout.fragment_health_profile, null, false, component);
  }

  public static FragmentHealthProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id mapping to this binding type; the base-class bind builds
    // the binding for an already inflated view.
    return (FragmentHealthProfileBinding)bind(component, view, R.layout.fragment_health_profile);
  }
}
