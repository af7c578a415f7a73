/*
 * Gives a SubscriptionFragment its StringsDataSource, ISubscriptionManager and PreferenceManager,
 * each taken from a Provider stored at construction. injectMembers fetches one value per Provider
 * and assigns them in order: first the string source through
 * BottomSheetDialogFragmentBase_MembersInjector's helper, then the two managers through setters
 * here.
 */
package com.cyrarex.recipes.uiv2.fragments;

import com.cyrarex.recipes.datasource.StringsDataSource;
import com.cyrarex.recipes.storage.ISubscriptionManager;
import com.cyrarex.recipes.storage.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionFragment_MembersInjector implements MembersInjector<SubscriptionFragment> {
  private final Provider<StringsDataSource> stringDataSourceProvider;

  private final Provider<ISubscriptionManager> subscriptionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public SubscriptionFragment_MembersInjector(
      Provider<StringsDataSource> stringDataSourceProvider,
      Provider<ISubscriptionManager> subscriptionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.stringDataSourceProvider = stringDataSourceProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<SubscriptionFragment> create(
      Provider<StringsDataSource> stringDataSourceProvider,
      Provider<ISubscriptionManager> subscriptionManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new SubscriptionFragment_MembersInjector(stringDataSourceProvider, subscriptionManagerProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(SubscriptionFragment instance) {
    // Uses the helper of BottomSheetDialogFragmentBase_MembersInjector, not the
    // MainActivityDirectFragment_MembersInjector helper used for RecipesRootFragment and
    // SettingsFragment, so this fragment must fit that helper's parameter type.
    BottomSheetDialogFragmentBase_MembersInjector.injectStringDataSource(instance, stringDataSourceProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Static, so a caller can set the manager without building an injector; the value is written as
   * given.
   */
  public static void injectSubscriptionManager(SubscriptionFragment instance,
      ISubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectPreferenceManager(SubscriptionFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
