/*
 * Hands a CacheStorageManager, a PreferenceManager and a RecipesRepository, each fetched from its
 * provider, to the module's provideRecipeStorageManager and returns the result as an
 * IRecipeStorageManager. Callers see only the interface type, so the concrete class chosen lives
 * entirely in the module method. A null result is rejected with a NullPointerException.
 */
package com.cyrarex.recipes.container;

import com.cyrarex.recipes.storage.CacheStorageManager;
import com.cyrarex.recipes.storage.PreferenceManager;
import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager;
import com.cyrarex.recipes.storage.network.repository.RecipesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationDependencyModule_ProvideRecipeStorageManagerFactory implements Factory<IRecipeStorageManager> {
  private final ApplicationDependencyModule module;

  /**
   * Provider order here matches the parameter order of provideRecipeStorageManager: cache storage,
   * preferences, then repository.
   */
  private final Provider<CacheStorageManager> cacheStorageManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<RecipesRepository> recipesRepositoryProvider;

  public ApplicationDependencyModule_ProvideRecipeStorageManagerFactory(
      ApplicationDependencyModule module,
      Provider<CacheStorageManager> cacheStorageManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<RecipesRepository> recipesRepositoryProvider) {
    this.module = module;
    this.cacheStorageManagerProvider = cacheStorageManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.recipesRepositoryProvider = recipesRepositoryProvider;
  }

  @Override
  public IRecipeStorageManager get() {
    // The three providers are asked left to right before the module method runs. An exception from
    // any of them stops the chain, and each get call builds the set of arguments again.
    return Preconditions.checkNotNull(
        module.provideRecipeStorageManager(cacheStorageManagerProvider.get(), preferenceManagerProvider.get(), recipesRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRecipeStorageManager> create(ApplicationDependencyModule module,
      Provider<CacheStorageManager> cacheStorageManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<RecipesRepository> recipesRepositoryProvider) {
    return new ApplicationDependencyModule_ProvideRecipeStorageManagerFactory(module, cacheStorageManagerProvider, preferenceManagerProvider, recipesRepositoryProvider);
  }
}
