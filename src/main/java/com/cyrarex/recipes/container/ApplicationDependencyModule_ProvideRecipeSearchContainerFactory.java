/*
 * Supplies a RecipeSearchContainer by passing the StringsDataSource obtained from its provider to
 * the module's provideRecipeSearchContainer.
 */
package com.cyrarex.recipes.container;

import com.cyrarex.recipes.datasource.RecipeSearchContainer;
import com.cyrarex.recipes.datasource.StringsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationDependencyModule_ProvideRecipeSearchContainerFactory implements Factory<RecipeSearchContainer> {
  private final ApplicationDependencyModule module;

  /**
   * This is the only dependency, and it is fetched anew on every get, so any sharing of the
   * strings source comes from this provider's own behaviour.
   */
  private final Provider<StringsDataSource> stringsDataSourceProvider;

  public ApplicationDependencyModule_ProvideRecipeSearchContainerFactory(
      ApplicationDependencyModule module, Provider<StringsDataSource> stringsDataSourceProvider) {
    this.module = module;
    this.stringsDataSourceProvider = stringsDataSourceProvider;
  }

  @Override
  public RecipeSearchContainer get() {
    // Reruns the module method on each call and throws NullPointerException with the message below
    // if it returns null.
    return Preconditions.checkNotNull(
        module.provideRecipeSearchContainer(stringsDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecipeSearchContainer> create(ApplicationDependencyModule module,
      Provider<StringsDataSource> stringsDataSourceProvider) {
    return new ApplicationDependencyModule_ProvideRecipeSearchContainerFactory(module, stringsDataSourceProvider);
  }
}
