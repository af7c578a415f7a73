/*
 * Supplies a TipsDataSource by fetching an IRecipeStorageManager and a LanguageManager from their
 * providers and passing them to the module's provideTipsDataSource. It takes the same dependency
 * types as ApplicationDependencyModule_ProvideStringsDataSourceFactory, but the module method
 * decides what is built from them.
 */
package com.cyrarex.recipes.container;

import com.cyrarex.recipes.datasource.TipsDataSource;
import com.cyrarex.recipes.providers.LanguageManager;
import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationDependencyModule_ProvideTipsDataSourceFactory implements Factory<TipsDataSource> {
  private final ApplicationDependencyModule module;

  /**
   * Provider order matches provideTipsDataSource's parameters: storage manager, then language
   * manager.
   */
  private final Provider<IRecipeStorageManager> recipeStorageManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  public ApplicationDependencyModule_ProvideTipsDataSourceFactory(
      ApplicationDependencyModule module,
      Provider<IRecipeStorageManager> recipeStorageManagerProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.module = module;
    this.recipeStorageManagerProvider = recipeStorageManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public TipsDataSource get() {
    // Both providers are asked on every get, storage manager first; a null from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideTipsDataSource(recipeStorageManagerProvider.get(), languageManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TipsDataSource> create(ApplicationDependencyModule module,
      Provider<IRecipeStorageManager> recipeStorageManagerProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new ApplicationDependencyModule_ProvideTipsDataSourceFactory(module, recipeStorageManagerProvider, languageManagerProvider);
  }
}
