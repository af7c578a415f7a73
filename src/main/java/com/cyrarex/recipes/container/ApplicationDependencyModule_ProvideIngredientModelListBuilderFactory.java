/*
 * Supplies IngredientModelListBuilder instances by passing an IRecipeStorageManager and a
 * StringsDataSource to ApplicationDependencyModule.provideIngredientModelListBuilder. The module
 * and both providers are fixed at construction. Each get() resolves both providers and calls the
 * module, so nothing is reused between calls.
 */
package com.cyrarex.recipes.container;

import com.cyrarex.recipes.datasource.IngredientModelListBuilder;
import com.cyrarex.recipes.datasource.StringsDataSource;
import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Because Factory extends Provider, a Factory returned by create can be passed to the
 * IngredientSearchContainer factory as its builder provider.
 */
public final class ApplicationDependencyModule_ProvideIngredientModelListBuilderFactory implements Factory<IngredientModelListBuilder> {
  private final ApplicationDependencyModule module;

  private final Provider<IRecipeStorageManager> recipeStorageManagerProvider;

  private final Provider<StringsDataSource> stringsDataSourceProvider;

  public ApplicationDependencyModule_ProvideIngredientModelListBuilderFactory(ApplicationDependencyModule module, Provider<IRecipeStorageManager> recipeStorageManagerProvider, Provider<StringsDataSource> stringsDataSourceProvider) {
    this.module = module;
    this.recipeStorageManagerProvider = recipeStorageManagerProvider;
    this.stringsDataSourceProvider = stringsDataSourceProvider;
  }

  @Override
  public IngredientModelListBuilder get() {
    // The storage manager is obtained before the strings source. If the module returns null,
    // checkNotNull throws NullPointerException with this message instead of handing null to the
    // caller.
    return Preconditions.checkNotNull(
        module.provideIngredientModelListBuilder(recipeStorageManagerProvider.get(), stringsDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; only the declared return type differs.
   */
  public static Factory<IngredientModelListBuilder> create(ApplicationDependencyModule module, Provider<IRecipeStorageManager> recipeStorageManagerProvider, Provider<StringsDataSource> stringsDataSourceProvider) {
    return new ApplicationDependencyModule_ProvideIngredientModelListBuilderFactory(module, recipeStorageManagerProvider, stringsDataSourceProvider);
  }
}
