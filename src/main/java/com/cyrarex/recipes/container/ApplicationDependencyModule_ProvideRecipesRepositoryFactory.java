/*
 * Supplies a RecipesRepository by passing the RecipesApiFactory from its provider to the module's
 * provideRecipesRepository, so obtaining the API factory always comes before the repository is
 * created.
 */
package com.cyrarex.recipes.container;

import com.cyrarex.recipes.storage.network.api.RecipesApiFactory;
import com.cyrarex.recipes.storage.network.repository.RecipesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationDependencyModule_ProvideRecipesRepositoryFactory implements Factory<RecipesRepository> {
  private final ApplicationDependencyModule module;

  private final Provider<RecipesApiFactory> apiFactoryProvider;

  public ApplicationDependencyModule_ProvideRecipesRepositoryFactory(
      ApplicationDependencyModule module, Provider<RecipesApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public RecipesRepository get() {
    // Each get fetches the API factory and reruns the module method; a null repository throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRecipesRepository(apiFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of calling the constructor with the same module and provider.
   */
  public static Factory<RecipesRepository> create(ApplicationDependencyModule module,
      Provider<RecipesApiFactory> apiFactoryProvider) {
    return new ApplicationDependencyModule_ProvideRecipesRepositoryFactory(module, apiFactoryProvider);
  }
}
