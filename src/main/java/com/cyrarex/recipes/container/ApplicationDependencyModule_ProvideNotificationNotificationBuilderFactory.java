/*
 * Supplies NotificationNotificationBuilder instances by handing a PreferenceManager to
 * ApplicationDependencyModule.provideNotificationNotificationBuilder. The module and the provider
 * are stored once. Each get() then resolves the provider and calls the module.
 */
package com.cyrarex.recipes.container;

import com.cyrarex.recipes.storage.PreferenceManager;
import com.cyrarex.recipes.ui.notifications.NotificationNotificationBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationDependencyModule_ProvideNotificationNotificationBuilderFactory implements Factory<NotificationNotificationBuilder> {
  private final ApplicationDependencyModule module;

  /**
   * Looked up only when get() runs, so the PreferenceManager used is whatever the provider yields
   * at that moment.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public ApplicationDependencyModule_ProvideNotificationNotificationBuilderFactory(ApplicationDependencyModule module, Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public NotificationNotificationBuilder get() {
    // A null module result makes checkNotNull throw NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideNotificationNotificationBuilder(preferenceManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns what the constructor builds, typed as Factory<NotificationNotificationBuilder>.
   */
  public static Factory<NotificationNotificationBuilder> create(ApplicationDependencyModule module, Provider<PreferenceManager> preferenceManagerProvider) {
    return new ApplicationDependencyModule_ProvideNotificationNotificationBuilderFactory(module, preferenceManagerProvider);
  }
}
