/*
 * Passes the PreferenceManager from its provider to the module's provideSubscriptionManager and
 * returns the result as an ISubscriptionManager, leaving the choice of concrete class to that
 * module method.
 */
package com.cyrarex.recipes.container;

import com.cyrarex.recipes.storage.ISubscriptionManager;
import com.cyrarex.recipes.storage.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationDependencyModule_ProvideSubscriptionManagerFactory implements Factory<ISubscriptionManager> {
  private final ApplicationDependencyModule module;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public ApplicationDependencyModule_ProvideSubscriptionManagerFactory(
      ApplicationDependencyModule module, Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public ISubscriptionManager get() {
    // Reruns the module method with a freshly fetched preference manager on each call; a null
    // result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSubscriptionManager(preferenceManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor with the same module and provider.
   */
  public static Factory<ISubscriptionManager> create(ApplicationDependencyModule module,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new ApplicationDependencyModule_ProvideSubscriptionManagerFactory(module, preferenceManagerProvider);
  }
}
