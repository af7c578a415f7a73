/*
 * Gives an existing NotifyTipBroadcastReceiver its PreferenceManager, TipsDataSource and
 * TipsNotificationBuilder. injectMembers pulls one value from each provider in that order and
 * passes it to a matching static setter that assigns the field directly. The receiver depends on
 * these fields being set before its own logic uses them.
 */
package com.cyrarex.recipes.receivers;

import com.cyrarex.recipes.datasource.TipsDataSource;
import com.cyrarex.recipes.storage.PreferenceManager;
import com.cyrarex.recipes.ui.notifications.TipsNotificationBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotifyTipBroadcastReceiver_MembersInjector implements MembersInjector<NotifyTipBroadcastReceiver> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<TipsDataSource> tipsDataSourceProvider;

  private final Provider<TipsNotificationBuilder> tipsNotificationBuilderProvider;

  public NotifyTipBroadcastReceiver_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<TipsDataSource> tipsDataSourceProvider,
      Provider<TipsNotificationBuilder> tipsNotificationBuilderProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.tipsDataSourceProvider = tipsDataSourceProvider;
    this.tipsNotificationBuilderProvider = tipsNotificationBuilderProvider;
  }

  public static MembersInjector<NotifyTipBroadcastReceiver> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<TipsDataSource> tipsDataSourceProvider,
      Provider<TipsNotificationBuilder> tipsNotificationBuilderProvider) {
    return new NotifyTipBroadcastReceiver_MembersInjector(preferenceManagerProvider, tipsDataSourceProvider, tipsNotificationBuilderProvider);
  }

  @Override
  public void injectMembers(NotifyTipBroadcastReceiver instance) {
    // Values are fetched one at a time. If tipsDataSourceProvider throws, preferenceManager has
    // been set but the two tip fields remain unchanged.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectTipsDataSource(instance, tipsDataSourceProvider.get());
    injectTipsNotificationBuilder(instance, tipsNotificationBuilderProvider.get());
  }

  /**
   * Lets a caller set this one field with an object it already has, bypassing the provider; null
   * is assigned as is.
   */
  public static void injectPreferenceManager(NotifyTipBroadcastReceiver instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectTipsDataSource(NotifyTipBroadcastReceiver instance,
      TipsDataSource tipsDataSource) {
    instance.tipsDataSource = tipsDataSource;
  }

  /**
   * The value comes from whatever provider was given to create or the constructor; nothing here
   * stops the same builder being shared across receivers.
   */
  public static void injectTipsNotificationBuilder(NotifyTipBroadcastReceiver instance,
      TipsNotificationBuilder tipsNotificationBuilder) {
    instance.tipsNotificationBuilder = tipsNotificationBuilder;
  }
}
