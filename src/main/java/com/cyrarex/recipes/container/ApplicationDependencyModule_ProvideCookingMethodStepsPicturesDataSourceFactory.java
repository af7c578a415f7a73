/*
 * Supplies a CookingMethodStepsPicturesDataSource on demand. Each get() resolves the storage
 * manager provider, passes it to the module's provideCookingMethodStepsPicturesDataSource, and
 * throws a NullPointerException if the module returns null. There is no caching, so each call
 * builds through the module again.
 */
package com.cyrarex.recipes.container;

import com.cyrarex.recipes.datasource.CookingMethodStepsPicturesDataSource;
import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationDependencyModule_ProvideCookingMethodStepsPicturesDataSourceFactory
    implements Factory<CookingMethodStepsPicturesDataSource> {
  private final ApplicationDependencyModule module;

  private final Provider<IRecipeStorageManager> recipeStorageManagerProvider;

  public ApplicationDependencyModule_ProvideCookingMethodStepsPicturesDataSourceFactory(
      ApplicationDependencyModule module,
      Provider<IRecipeStorageManager> recipeStorageManagerProvider) {
    this.module = module;
    this.recipeStorageManagerProvider = recipeStorageManagerProvider;
  }

  /**
   * The storage manager is requested fresh on every call; whether it is shared depends on how that
   * provider is bound.
   */
  @Override
  public CookingMethodStepsPicturesDataSource get() {
    return Preconditions.checkNotNull(
        module.provideCookingMethodStepsPicturesDataSource(recipeStorageManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static twin of the constructor that returns the Factory interface type.
   */
  public static Factory<CookingMethodStepsPicturesDataSource> create(
      ApplicationDependencyModule module,
      Provider<IRecipeStorageManager> recipeStorageManagerProvider) {
    return new ApplicationDependencyModule_ProvideCookingMethodStepsPicturesDataSourceFactory(module, recipeStorageManagerProvider);
  }
}
