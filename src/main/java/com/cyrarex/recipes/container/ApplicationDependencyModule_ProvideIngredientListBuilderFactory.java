/*
 * Supplies IngredientListBuilder instances by handing an IRecipeStorageManager and a
 * StringsDataSource to ApplicationDependencyModule.provideIngredientListBuilder. The constructor
 * or create stores the module and both providers once. After that, each get() pulls a fresh value
 * from each provider and builds the result.
 */
package com.cyrarex.recipes.container;

import com.cyrarex.recipes.datasource.StringsDataSource;
import com.cyrarex.recipes.storage.IngredientListBuilder;
import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no cached result, so every get() call runs the module method again and may return a new
 * object.
 */
public final class ApplicationDependencyModule_ProvideIngredientListBuilderFactory implements Factory<IngredientListBuilder> {
  private final ApplicationDependencyModule module;

  private final Provider<IRecipeStorageManager> recipeStorageManagerProvider;

  private final Provider<StringsDataSource> stringsDataSourceProvider;

  public ApplicationDependencyModule_ProvideIngredientListBuilderFactory(ApplicationDependencyModule module, Provider<IRecipeStorageManager> recipeStorageManagerProvider, Provider<StringsDataSource> stringsDataSourceProvider) {
    this.module = module;
    this.recipeStorageManagerProvider = recipeStorageManagerProvider;
    this.stringsDataSourceProvider = stringsDataSourceProvider;
  }

  @Override
  public IngredientListBuilder get() {
    // Java evaluates arguments left to right, so the storage manager provider is read before the
    // strings provider. A null from the module makes checkNotNull throw NullPointerException with
    // the given message.
    return Preconditions.checkNotNull(
        module.provideIngredientListBuilder(recipeStorageManagerProvider.get(), stringsDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor but returns the instance typed as
   * Factory<IngredientListBuilder>.
   */
  public static Factory<IngredientListBuilder> create(ApplicationDependencyModule module, Provider<IRecipeStorageManager> recipeStorageManagerProvider, Provider<StringsDataSource> stringsDataSourceProvider) {
    return new ApplicationDependencyModule_ProvideIngredientListBuilderFactory(module, recipeStorageManagerProvider, stringsDataSourceProvider);
  }
}
