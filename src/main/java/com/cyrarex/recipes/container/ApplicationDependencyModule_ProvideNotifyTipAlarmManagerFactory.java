/*
 * Supplies NotifyTipAlarmManager instances by passing a PreferenceManager to
 * ApplicationDependencyModule.provideNotifyTipAlarmManager. The module and the provider are fixed
 * at construction. Every get() resolves the provider and invokes the module again.
 */
package com.cyrarex.recipes.container;

import com.cyrarex.recipes.receivers.NotifyTipAlarmManager;
import com.cyrarex.recipes.storage.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationDependencyModule_ProvideNotifyTipAlarmManagerFactory implements Factory<NotifyTipAlarmManager> {
  private final ApplicationDependencyModule module;

  /**
   * Stored without being called, so no PreferenceManager is obtained until get() runs.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public ApplicationDependencyModule_ProvideNotifyTipAlarmManagerFactory(ApplicationDependencyModule module, Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public NotifyTipAlarmManager get() {
    // A null result from the module makes checkNotNull throw NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(
        module.provideNotifyTipAlarmManager(preferenceManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, typed as Factory<NotifyTipAlarmManager>.
   */
  public static Factory<NotifyTipAlarmManager> create(ApplicationDependencyModule module, Provider<PreferenceManager> preferenceManagerProvider) {
    return new ApplicationDependencyModule_ProvideNotifyTipAlarmManagerFactory(module, preferenceManagerProvider);
  }
}
