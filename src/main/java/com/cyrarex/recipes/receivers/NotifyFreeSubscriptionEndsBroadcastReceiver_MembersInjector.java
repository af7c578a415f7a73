/*
 * Sets three fields on an already created NotifyFreeSubscriptionEndsBroadcastReceiver: a
 * PreferenceManager, a StringsDataSource and a NotificationNotificationBuilder, each drawn from
 * its own provider. injectMembers fetches them in that fixed order and hands each to a static
 * setter, and each setter can also be called on its own with an object in hand. Receiver code that
 * reads these fields should run only after injectMembers has returned.
 */
package com.cyrarex.recipes.receivers;

import com.cyrarex.recipes.datasource.StringsDataSource;
import com.cyrarex.recipes.storage.PreferenceManager;
import com.cyrarex.recipes.ui.notifications.NotificationNotificationBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotifyFreeSubscriptionEndsBroadcastReceiver_MembersInjector implements MembersInjector<NotifyFreeSubscriptionEndsBroadcastReceiver> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<StringsDataSource> stringsDataSourceProvider;

  private final Provider<NotificationNotificationBuilder> notificationNotificationBuilderProvider;

  public NotifyFreeSubscriptionEndsBroadcastReceiver_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<StringsDataSource> stringsDataSourceProvider,
      Provider<NotificationNotificationBuilder> notificationNotificationBuilderProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.stringsDataSourceProvider = stringsDataSourceProvider;
    this.notificationNotificationBuilderProvider = notificationNotificationBuilderProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector. The three providers are passed unchanged
   * and in the same order to the constructor.
   */
  public static MembersInjector<NotifyFreeSubscriptionEndsBroadcastReceiver> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<StringsDataSource> stringsDataSourceProvider,
      Provider<NotificationNotificationBuilder> notificationNotificationBuilderProvider) {
    return new NotifyFreeSubscriptionEndsBroadcastReceiver_MembersInjector(preferenceManagerProvider, stringsDataSourceProvider, notificationNotificationBuilderProvider);
  }

  @Override
  public void injectMembers(NotifyFreeSubscriptionEndsBroadcastReceiver instance) {
    // Each get happens just before its own setter. If the strings provider throws,
    // preferenceManager is already assigned while stringsDataSource and
    // notificationNotificationBuilder keep their old values.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectStringsDataSource(instance, stringsDataSourceProvider.get());
    injectNotificationNotificationBuilder(instance, notificationNotificationBuilderProvider.get());
  }

  /**
   * Writes straight to the receiver's field with no null check, so a null argument sets the field
   * to null.
   */
  public static void injectPreferenceManager(
      NotifyFreeSubscriptionEndsBroadcastReceiver instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectStringsDataSource(
      NotifyFreeSubscriptionEndsBroadcastReceiver instance,
      StringsDataSource stringsDataSource) {
    instance.stringsDataSource = stringsDataSource;
  }

  /**
   * Uses the same NotificationNotificationBuilder type that the Firebase messaging service
   * receives through its own injector.
   */
  public static void injectNotificationNotificationBuilder(
      NotifyFreeSubscriptionEndsBroadcastReceiver instance,
      NotificationNotificationBuilder notificationNotificationBuilder) {
    instance.notificationNotificationBuilder = notificationNotificationBuilder;
  }
}
