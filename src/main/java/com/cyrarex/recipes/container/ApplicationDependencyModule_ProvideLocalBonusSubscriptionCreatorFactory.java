/*
 * Supplies LocalBonusSubscriptionCreator instances by handing a PreferenceManager to
 * ApplicationDependencyModule.provideLocalBonusSubscriptionCreator. Construction fixes the module
 * and the provider. Every later get() resolves the provider and invokes the module.
 */
package com.cyrarex.recipes.container;

import com.cyrarex.recipes.storage.LocalBonusSubscriptionCreator;
import com.cyrarex.recipes.storage.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationDependencyModule_ProvideLocalBonusSubscriptionCreatorFactory implements Factory<LocalBonusSubscriptionCreator> {
  private final ApplicationDependencyModule module;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public ApplicationDependencyModule_ProvideLocalBonusSubscriptionCreatorFactory(ApplicationDependencyModule module, Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public LocalBonusSubscriptionCreator get() {
    // A null from provideLocalBonusSubscriptionCreator makes checkNotNull throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLocalBonusSubscriptionCreator(preferenceManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, exposed through the Factory<LocalBonusSubscriptionCreator> type.
   */
  public static Factory<LocalBonusSubscriptionCreator> create(ApplicationDependencyModule module, Provider<PreferenceManager> preferenceManagerProvider) {
    return new ApplicationDependencyModule_ProvideLocalBonusSubscriptionCreatorFactory(module, preferenceManagerProvider);
  }
}
