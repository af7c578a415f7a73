/*
 * Supplies an existing SetupNotifyTipOnBootBroadcastReceiver with a NotifyTipAlarmManager and a
 * NotifyFreeSubscriptionEndsAlarmManager. Both types are in this class's own package, so no import
 * is needed. injectMembers fetches the tip manager first and the subscription manager second, and
 * hands each to a static setter that assigns the receiver field directly.
 */
package com.cyrarex.recipes.receivers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupNotifyTipOnBootBroadcastReceiver_MembersInjector implements MembersInjector<SetupNotifyTipOnBootBroadcastReceiver> {
  private final Provider<NotifyTipAlarmManager> notifyTipAlarmManagerProvider;

  private final Provider<NotifyFreeSubscriptionEndsAlarmManager> notifyFreeSubscriptionEndsAlarmManagerProvider;

  public SetupNotifyTipOnBootBroadcastReceiver_MembersInjector(
      Provider<NotifyTipAlarmManager> notifyTipAlarmManagerProvider,
      Provider<NotifyFreeSubscriptionEndsAlarmManager> notifyFreeSubscriptionEndsAlarmManagerProvider) {
    this.notifyTipAlarmManagerProvider = notifyTipAlarmManagerProvider;
    this.notifyFreeSubscriptionEndsAlarmManagerProvider = notifyFreeSubscriptionEndsAlarmManagerProvider;
  }

  public static MembersInjector<SetupNotifyTipOnBootBroadcastReceiver> create(
      Provider<NotifyTipAlarmManager> notifyTipAlarmManagerProvider,
      Provider<NotifyFreeSubscriptionEndsAlarmManager> notifyFreeSubscriptionEndsAlarmManagerProvider) {
    return new SetupNotifyTipOnBootBroadcastReceiver_MembersInjector(notifyTipAlarmManagerProvider, notifyFreeSubscriptionEndsAlarmManagerProvider);
  }

  @Override
  public void injectMembers(SetupNotifyTipOnBootBroadcastReceiver instance) {
    // If the first provider throws, neither field changes. If the second throws, only
    // notifyTipAlarmManager has been assigned.
    injectNotifyTipAlarmManager(instance, notifyTipAlarmManagerProvider.get());
    injectNotifyFreeSubscriptionEndsAlarmManager(instance, notifyFreeSubscriptionEndsAlarmManagerProvider.get());
  }

  public static void injectNotifyTipAlarmManager(SetupNotifyTipOnBootBroadcastReceiver instance,
      NotifyTipAlarmManager notifyTipAlarmManager) {
    instance.notifyTipAlarmManager = notifyTipAlarmManager;
  }

  /**
   * Assigns without any check, so a null argument leaves this field null.
   */
  public static void injectNotifyFreeSubscriptionEndsAlarmManager(
      SetupNotifyTipOnBootBroadcastReceiver instance,
      NotifyFreeSubscriptionEndsAlarmManager notifyFreeSubscriptionEndsAlarmManager) {
    instance.notifyFreeSubscriptionEndsAlarmManager = notifyFreeSubscriptionEndsAlarmManager;
  }
}
