/*
 * Supplies a WhiskRepository by passing the WhiskApiFactory from its provider to the module's
 * provideWhiskRepository, so the API factory is always obtained before the repository is created.
 */
package com.cyrarex.recipes.container;

import com.cyrarex.recipes.storage.network.api.WhiskApiFactory;
import com.cyrarex.recipes.storage.network.repository.WhiskRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationDependencyModule_ProvideWhiskRepositoryFactory implements Factory<WhiskRepository> {
  private final ApplicationDependencyModule module;

  private final Provider<WhiskApiFactory> apiFactoryProvider;

  public ApplicationDependencyModule_ProvideWhiskRepositoryFactory(
      ApplicationDependencyModule module, Provider<WhiskApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public WhiskRepository get() {
    // Each get fetches the API factory again and reruns the module method; a null repository
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideWhiskRepository(apiFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor with the same module and provider.
   */
  public static Factory<WhiskRepository> create(ApplicationDependencyModule module,
      Provider<WhiskApiFactory> apiFactoryProvider) {
    return new ApplicationDependencyModule_ProvideWhiskRepositoryFactory(module, apiFactoryProvider);
  }
}
