/*
 * Supplies a CategoryDataSource on demand. Each get() resolves three providers (storage manager,
 * strings, recipe data source), passes them in that order to the module's
 * provideCategoryDataSource, and turns a null result into a NullPointerException. Because nothing
 * is cached, repeated get() calls run the module method and read all three providers each time.
 */
package com.cyrarex.recipes.container;

import com.cyrarex.recipes.datasource.CategoryDataSource;
import com.cyrarex.recipes.datasource.RecipeDataSource;
import com.cyrarex.recipes.datasource.StringsDataSource;
import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationDependencyModule_ProvideCategoryDataSourceFactory
    implements Factory<CategoryDataSource> {
  private final ApplicationDependencyModule module;

  private final Provider<IRecipeStorageManager> recipeStorageManagerProvider;

  private final Provider<StringsDataSource> stringsDataSourceProvider;

  private final Provider<RecipeDataSource> recipeDataSourceProvider;

  /**
   * Stores the module and three providers without resolving any of them, so building this factory
   * does not create a storage manager, strings source or recipe data source.
   */
  public ApplicationDependencyModule_ProvideCategoryDataSourceFactory(
      ApplicationDependencyModule module,
      Provider<IRecipeStorageManager> recipeStorageManagerProvider,
      Provider<StringsDataSource> stringsDataSourceProvider,
      Provider<RecipeDataSource> recipeDataSourceProvider) {
    this.module = module;
    this.recipeStorageManagerProvider = recipeStorageManagerProvider;
    this.stringsDataSourceProvider = stringsDataSourceProvider;
    this.recipeDataSourceProvider = recipeDataSourceProvider;
  }

  /**
   * Any provider that throws stops the call before the module method runs. Otherwise the module's
   * result must be non-null or checkNotNull throws.
   */
  @Override
  public CategoryDataSource get() {
    return Preconditions.checkNotNull(
        module.provideCategoryDataSource(
            recipeStorageManagerProvider.get(),
            stringsDataSourceProvider.get(),
            recipeDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory each time it is called; the arguments are passed positionally to the
   * constructor.
   */
  public static Factory<CategoryDataSource> create(
      ApplicationDependencyModule module,
      Provider<IRecipeStorageManager> recipeStorageManagerProvider,
      Provider<StringsDataSource> stringsDataSourceProvider,
      Provider<RecipeDataSource> recipeDataSourceProvider) {
    return new ApplicationDependencyModule_ProvideCategoryDataSourceFactory(
        module,
        recipeStorageManagerProvider,
        stringsDataSourceProvider,
        recipeDataSourceProvider);
  }
}
