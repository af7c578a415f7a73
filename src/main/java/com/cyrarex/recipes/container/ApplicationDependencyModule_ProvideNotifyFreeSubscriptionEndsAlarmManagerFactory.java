/*
 * Supplies NotifyFreeSubscriptionEndsAlarmManager instances from a PreferenceManager and an
 * ISubscriptionManager through
 * ApplicationDependencyModule.provideNotifyFreeSubscriptionEndsAlarmManager. The constructor
 * stores the module and both providers. Each get() resolves the preferences provider, then the
 * subscription provider, and calls the module with both.
 */
package com.cyrarex.recipes.container;

import com.cyrarex.recipes.receivers.NotifyFreeSubscriptionEndsAlarmManager;
import com.cyrarex.recipes.storage.ISubscriptionManager;
import com.cyrarex.recipes.storage.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationDependencyModule_ProvideNotifyFreeSubscriptionEndsAlarmManagerFactory implements Factory<NotifyFreeSubscriptionEndsAlarmManager> {
  private final ApplicationDependencyModule module;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * Read only when get() runs; storing it here does not obtain an ISubscriptionManager.
   */
  private final Provider<ISubscriptionManager> subscriptionManagerProvider;

  public ApplicationDependencyModule_ProvideNotifyFreeSubscriptionEndsAlarmManagerFactory(ApplicationDependencyModule module, Provider<PreferenceManager> preferenceManagerProvider, Provider<ISubscriptionManager> subscriptionManagerProvider) {
    this.module = module;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public NotifyFreeSubscriptionEndsAlarmManager get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideNotifyFreeSubscriptionEndsAlarmManager(preferenceManagerProvider.get(), subscriptionManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Constructor shortcut returning Factory<NotifyFreeSubscriptionEndsAlarmManager>.
   */
  public static Factory<NotifyFreeSubscriptionEndsAlarmManager> create(ApplicationDependencyModule module, Provider<PreferenceManager> preferenceManagerProvider, Provider<ISubscriptionManager> subscriptionManagerProvider) {
    return new ApplicationDependencyModule_ProvideNotifyFreeSubscriptionEndsAlarmManagerFactory(module, preferenceManagerProvider, subscriptionManagerProvider);
  }
}
