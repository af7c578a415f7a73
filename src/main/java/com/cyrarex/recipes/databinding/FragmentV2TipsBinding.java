/*
 * Declares the data-binding contract for the tips screen: typed fields for its views plus a
 * bindable TipsViewModel slot that the generated subclass fills and observes. Every inflate
 * overload funnels into ViewDataBinding.inflateInternal with the fragment_v2_tips layout, and bind
 * routes through the base bind for the same layout. Either path yields the concrete
 * implementation, and the view model must then be supplied through setTipsViewModel before the
 * views show its data.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrarex.recipes.R;
import com.cyrarex.recipes.uiv2.viewmodels.TipsViewModel;

public abstract class FragmentV2TipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView showTipsAtCaption;

  @NonNull
  public final AppCompatTextView showTipsAtValue;

  @NonNull
  public final SwitchCompat tipsEnabledSwitch;

  @NonNull
  public final AppCompatTextView tipsForParentsTitle;

  @NonNull
  public final LinearLayout tipsIndicatorLayout;

  @NonNull
  public final RelativeLayout tipsSwitcherLayout;

  @NonNull
  public final ViewPager2 tipsViewPager;

  /**
   * Holds the view model that the subclass's generated bindings read. It is written only through
   * setTipsViewModel, so getTipsViewModel returns null until that call is made.
   */
  @Bindable
  protected TipsViewModel mTipsViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields, here LiveData holders, this
   * binding keeps registration slots for.
   */
  protected FragmentV2TipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLayout, NestedScrollView nestedScrollView,
      AppCompatTextView showTipsAtCaption, AppCompatTextView showTipsAtValue,
      SwitchCompat tipsEnabledSwitch, AppCompatTextView tipsForParentsTitle,
      LinearLayout tipsIndicatorLayout, RelativeLayout tipsSwitcherLayout,
      ViewPager2 tipsViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.nestedScrollView = nestedScrollView;
    this.showTipsAtCaption = showTipsAtCaption;
    this.showTipsAtValue = showTipsAtValue;
    this.tipsEnabledSwitch = tipsEnabledSwitch;
    this.tipsForParentsTitle = tipsForParentsTitle;
    this.tipsIndicatorLayout = tipsIndicatorLayout;
    this.tipsSwitcherLayout = tipsSwitcherLayout;
    this.tipsViewPager = tipsViewPager;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, so passing null clears
   * the bound values on the next pass.
   */
  public abstract void setTipsViewModel(@Nullable TipsViewModel tipsViewModel);

  @Nullable
  public TipsViewModel getTipsViewModel() {
    return mTipsViewModel;
  }

  @NonNull
  public static FragmentV2TipsBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-argument forms pass DataBindingUtil's default component, which keeps them equivalent
    // to the deprecated overloads called with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentV2TipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentV2TipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates and binds, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentV2TipsBinding>inflateInternal(inflater, R.layout.fragment_v2_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentV2TipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so layout params from a container are not applied.
    return ViewDataBinding.<FragmentV2TipsBinding>inflateInternal(inflater, R.layout.fragment_v2_tips, null, false, component);
  }

  @NonNull
  public static FragmentV2TipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentV2TipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding registered for this layout id, and the cast assumes the
    // view was inflated from fragment_v2_tips.
    return (FragmentV2TipsBinding)bind(component, view, R.layout.fragment_v2_tips);
  }
}
