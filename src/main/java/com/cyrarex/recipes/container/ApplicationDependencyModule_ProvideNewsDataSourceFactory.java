/*
 * Supplies NewsDataSource instances built from a PreferenceManager, an IRecipeStorageManager and a
 * StringsDataSource by ApplicationDependencyModule.provideNewsDataSource. All three providers and
 * the module are fixed at construction. Each get() draws one value from each provider, in
 * declaration order, and passes them to the module.
 */
package com.cyrarex.recipes.container;

import com.cyrarex.recipes.datasource.NewsDataSource;
import com.cyrarex.recipes.datasource.StringsDataSource;
import com.cyrarex.recipes.storage.PreferenceManager;
import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationDependencyModule_ProvideNewsDataSourceFactory implements Factory<NewsDataSource> {
  private final ApplicationDependencyModule module;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<IRecipeStorageManager> recipeStorageManagerProvider;

  private final Provider<StringsDataSource> stringsDataSourceProvider;

  /**
   * Providers are kept as given. They are not called here, so construction does no work beyond
   * storing references.
   */
  public ApplicationDependencyModule_ProvideNewsDataSourceFactory(ApplicationDependencyModule module, Provider<PreferenceManager> preferenceManagerProvider, Provider<IRecipeStorageManager> recipeStorageManagerProvider, Provider<StringsDataSource> stringsDataSourceProvider) {
    this.module = module;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.recipeStorageManagerProvider = recipeStorageManagerProvider;
    this.stringsDataSourceProvider = stringsDataSourceProvider;
  }

  @Override
  public NewsDataSource get() {
    // The three providers are read left to right: preferences, storage manager, then strings. A
    // null from the module makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideNewsDataSource(preferenceManagerProvider.get(), recipeStorageManagerProvider.get(), stringsDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, returning the instance as Factory<NewsDataSource>.
   */
  public static Factory<NewsDataSource> create(ApplicationDependencyModule module, Provider<PreferenceManager> preferenceManagerProvider, Provider<IRecipeStorageManager> recipeStorageManagerProvider, Provider<StringsDataSource> stringsDataSourceProvider) {
    return new ApplicationDependencyModule_ProvideNewsDataSourceFactory(module, preferenceManagerProvider, recipeStorageManagerProvider, stringsDataSourceProvider);
  }
}
