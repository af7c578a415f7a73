/*
 * Fills a TipsViewModel's preference manager, tips data source and tip alarm manager from three
 * providers held since construction. Each injectMembers call fetches one value per provider, in a
 * fixed order, and assigns it through the matching static setter. If a later provider throws, the
 * earlier fields have already been written. The static setters write fields directly and can be
 * used without any provider.
 */
package com.cyrarex.recipes.uiv2.viewmodels;

import com.cyrarex.recipes.datasource.TipsDataSource;
import com.cyrarex.recipes.receivers.NotifyTipAlarmManager;
import com.cyrarex.recipes.storage.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TipsViewModel_MembersInjector implements MembersInjector<TipsViewModel> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<TipsDataSource> tipsDataSourceProvider;

  private final Provider<NotifyTipAlarmManager> notifyTipAlarmManagerProvider;

  /**
   * Only stores references. No provider is called until injectMembers, so building the injector
   * does not touch the dependencies.
   */
  public TipsViewModel_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<TipsDataSource> tipsDataSourceProvider,
      Provider<NotifyTipAlarmManager> notifyTipAlarmManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.tipsDataSourceProvider = tipsDataSourceProvider;
    this.notifyTipAlarmManagerProvider = notifyTipAlarmManagerProvider;
  }

  public static MembersInjector<TipsViewModel> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<TipsDataSource> tipsDataSourceProvider,
      Provider<NotifyTipAlarmManager> notifyTipAlarmManagerProvider) {
    return new TipsViewModel_MembersInjector(
        preferenceManagerProvider,
        tipsDataSourceProvider,
        notifyTipAlarmManagerProvider);
  }

  @Override
  public void injectMembers(TipsViewModel instance) {
    // The preference manager comes first, then the tips data source, then the alarm manager. Each
    // is assigned right after its own get, not after all three are fetched.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectTipsDataSource(instance, tipsDataSourceProvider.get());
    injectNotifyTipAlarmManager(instance, notifyTipAlarmManagerProvider.get());
  }

  public static void injectPreferenceManager(
      TipsViewModel instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectTipsDataSource(
      TipsViewModel instance, TipsDataSource tipsDataSource) {
    instance.tipsDataSource = tipsDataSource;
  }

  public static void injectNotifyTipAlarmManager(
      TipsViewModel instance, NotifyTipAlarmManager notifyTipAlarmManager) {
    instance.notifyTipAlarmManager = notifyTipAlarmManager;
  }
}
