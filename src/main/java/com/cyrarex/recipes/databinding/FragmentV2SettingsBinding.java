/*
 * Declares the typed view fields and view-model slots for the data-bound fragment_v2_settings
 * layout, as an abstract ViewDataBinding whose subclass supplies the view-model setters. Every
 * inflate overload funnels into the base class's inflateInternal with this layout id, and every
 * bind overload funnels into the base bind. The non-deprecated forms fill in
 * DataBindingUtil.getDefaultComponent() as the binding component. The three @Bindable fields hold
 * the view models that the layout reads. Each getter returns whatever was last stored, and all
 * three are null until set. The view fields are final and fixed at construction.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.cyrarex.recipes.R;
import com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel;
import com.cyrarex.recipes.uiv2.viewmodels.SettingsViewModel;
import com.cyrarex.recipes.uiv2.viewmodels.TipsViewModel;

/**
 * The class is abstract because the three view-model setters have no body here, so any instance
 * that inflate or bind returns is a subclass that implements them.
 */
public abstract class FragmentV2SettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final LinearLayout aboutUsLayout;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final LinearLayout contactUsLayout;

  @NonNull
  public final LinearLayout cookingOptionsLayout;

  @NonNull
  public final TextView cookingOptionsTitle;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final TextView englishLanguage;

  @NonNull
  public final AppCompatTextView foodPreferencesSectionTitle;

  @NonNull
  public final AppCompatTextView generalSectionTitle;

  @NonNull
  public final TextView germanLanguage;

  @NonNull
  public final LinearLayout healthProfileLayout;

  @NonNull
  public final TextView healthProfileTitle;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final AppCompatTextView languageSectionTitle;

  @NonNull
  public final LinearLayout manageSubscriptionLayout;

  @NonNull
  public final AppCompatTextView manageSubscriptionTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View promoCodeDivider;

  @NonNull
  public final LinearLayout promoCodeLayout;

  @NonNull
  public final TextView promoCodeTitle;

  @NonNull
  public final TextView ptLanguage;

  @NonNull
  public final LinearLayout recipesFiltersLayout;

  @NonNull
  public final TextView recipesFiltersTitle;

  /**
   * Hosts Compose content inside this XML layout; whatever it shows must be supplied through its
   * setContent.
   */
  @NonNull
  public final ComposeView ruStoreNoAuthDialog;

  @NonNull
  public final TextView russianLanguage;

  @NonNull
  public final AppCompatTextView showTipsAtCaption;

  @NonNull
  public final AppCompatTextView showTipsAtValue;

  @NonNull
  public final AppCompatButton subscriptionActivateButton;

  @NonNull
  public final AppCompatTextView subscriptionAndRewardsTitle;

  @NonNull
  public final AppCompatTextView supportSectionTitle;

  /**
   * Typed as ThemeSettingsBinding rather than as a widget, so the controls of that section are
   * reached through that object's own members.
   */
  @NonNull
  public final ThemeSettingsBinding themeSettingsLayout;

  @NonNull
  public final SwitchCompat tipsEnabledSwitch;

  @NonNull
  public final AppCompatTextView tipsForParentsSectionTitle;

  @NonNull
  public final AppCompatImageView tipsLockedImage;

  @NonNull
  public final LinearLayout tipsSwitcherLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView useUSMeasures;

  @NonNull
  public final SwitchCompat useUsMeasuresSwitch;

  @Bindable
  protected FiltersViewModel mFiltersViewModel;

  @Bindable
  protected SettingsViewModel mSettingsViewModel;

  @Bindable
  protected TipsViewModel mTipsViewModel;

  /**
   * _localFieldCount is handed to the base class, which uses it as the number of observable values
   * to track. The remaining arguments are assigned to fields one to one in parameter order. Many
   * of them share a type, such as TextView or LinearLayout, so an order that differs from the
   * caller's would swap views without a compile error.
   */
  protected FragmentV2SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutUs, LinearLayout aboutUsLayout, ImageView appLogo, TextView appVersion,
      TextView contactUs, LinearLayout contactUsLayout, LinearLayout cookingOptionsLayout,
      TextView cookingOptionsTitle, TextView copyright, TextView englishLanguage,
      AppCompatTextView foodPreferencesSectionTitle, AppCompatTextView generalSectionTitle,
      TextView germanLanguage, LinearLayout healthProfileLayout, TextView healthProfileTitle,
      HorizontalScrollView horizontalScrollView, AppCompatTextView languageSectionTitle,
      LinearLayout manageSubscriptionLayout, AppCompatTextView manageSubscriptionTitle,
      NestedScrollView nestedScrollView, View promoCodeDivider, LinearLayout promoCodeLayout,
      TextView promoCodeTitle, TextView ptLanguage, LinearLayout recipesFiltersLayout,
      TextView recipesFiltersTitle, ComposeView ruStoreNoAuthDialog, TextView russianLanguage,
      AppCompatTextView showTipsAtCaption, AppCompatTextView showTipsAtValue,
      AppCompatButton subscriptionActivateButton, AppCompatTextView subscriptionAndRewardsTitle,
      AppCompatTextView supportSectionTitle, ThemeSettingsBinding themeSettingsLayout,
      SwitchCompat tipsEnabledSwitch, AppCompatTextView tipsForParentsSectionTitle,
      AppCompatImageView tipsLockedImage, LinearLayout tipsSwitcherLayout, MaterialToolbar toolbar,
      AppCompatTextView useUSMeasures, SwitchCompat useUsMeasuresSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.aboutUsLayout = aboutUsLayout;
    this.appLogo = appLogo;
    this.appVersion = appVersion;
    this.contactUs = contactUs;
    this.contactUsLayout = contactUsLayout;
    this.cookingOptionsLayout = cookingOptionsLayout;
    this.cookingOptionsTitle = cookingOptionsTitle;
    this.copyright = copyright;
    this.englishLanguage = englishLanguage;
    this.foodPreferencesSectionTitle = foodPreferencesSectionTitle;
    this.generalSectionTitle = generalSectionTitle;
    this.germanLanguage = germanLanguage;
    this.healthProfileLayout = healthProfileLayout;
    this.healthProfileTitle = healthProfileTitle;
    this.horizontalScrollView = horizontalScrollView;
    this.languageSectionTitle = languageSectionTitle;
    this.manageSubscriptionLayout = manageSubscriptionLayout;
    this.manageSubscriptionTitle = manageSubscriptionTitle;
    this.nestedScrollView = nestedScrollView;
    this.promoCodeDivider = promoCodeDivider;
    this.promoCodeLayout = promoCodeLayout;
    this.promoCodeTitle = promoCodeTitle;
    this.ptLanguage = ptLanguage;
    this.recipesFiltersLayout = recipesFiltersLayout;
    this.recipesFiltersTitle = recipesFiltersTitle;
    this.ruStoreNoAuthDialog = ruStoreNoAuthDialog;
    this.russianLanguage = russianLanguage;
    this.showTipsAtCaption = showTipsAtCaption;
    this.showTipsAtValue = showTipsAtValue;
    this.subscriptionActivateButton = subscriptionActivateButton;
    this.subscriptionAndRewardsTitle = subscriptionAndRewardsTitle;
    this.supportSectionTitle = supportSectionTitle;
    this.themeSettingsLayout = themeSettingsLayout;
    this.tipsEnabledSwitch = tipsEnabledSwitch;
    this.tipsForParentsSectionTitle = tipsForParentsSectionTitle;
    this.tipsLockedImage = tipsLockedImage;
    this.tipsSwitcherLayout = tipsSwitcherLayout;
    this.toolbar = toolbar;
    this.useUSMeasures = useUSMeasures;
    this.useUsMeasuresSwitch = useUsMeasuresSwitch;
  }

  /**
   * There is no body here; the subclass decides how the value is stored and applied. The parameter
   * accepts null, after which getFiltersViewModel can return null.
   */
  public abstract void setFiltersViewModel(@Nullable FiltersViewModel filtersViewModel);

  @Nullable
  public FiltersViewModel getFiltersViewModel() {
    // Returns the field with no lookup, so the result is null before the first setFiltersViewModel
    // call.
    return mFiltersViewModel;
  }

  public abstract void setSettingsViewModel(@Nullable SettingsViewModel settingsViewModel);

  @Nullable
  public SettingsViewModel getSettingsViewModel() {
    return mSettingsViewModel;
  }

  public abstract void setTipsViewModel(@Nullable TipsViewModel tipsViewModel);

  @Nullable
  public TipsViewModel getTipsViewModel() {
    return mTipsViewModel;
  }

  @NonNull
  public static FragmentV2SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument deprecated overload, which inflates with a null parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentV2SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged; only the binding component is filled in
    // with the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentV2SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type. The component is handed on unchanged, so a
    // null here stays null and is not replaced with the default.
    return ViewDataBinding.<FragmentV2SettingsBinding>inflateInternal(inflater, R.layout.fragment_v2_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentV2SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so the result is
    // detached and the root's XML layout parameters are not applied against any parent.
    return ViewDataBinding.<FragmentV2SettingsBinding>inflateInternal(inflater, R.layout.fragment_v2_settings, null, false, component);
  }

  public static FragmentV2SettingsBinding bind(@NonNull View view) {
    // view should be the root of an already inflated fragment_v2_settings tree; the default
    // component is filled in as with inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentV2SettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes the component first and the layout id last and returns a
    // ViewDataBinding, so the result is cast to this type.
    return (FragmentV2SettingsBinding)bind(component, view, R.layout.fragment_v2_settings);
  }
}
