/*
 * Produces a RecipeDataSource by collecting six dependencies from their providers and passing them
 * to the module's provideRecipeDataSource. Each get call pulls fresh values from all six providers
 * and calls the module method again, so this class keeps no instance of its own. A null from the
 * module method is turned into a NullPointerException.
 */
package com.cyrarex.recipes.container;

import com.cyrarex.recipes.datasource.IngredientModelListBuilder;
import com.cyrarex.recipes.datasource.RecipeDataSource;
import com.cyrarex.recipes.datasource.RecipeSearchContainer;
import com.cyrarex.recipes.datasource.StringsDataSource;
import com.cyrarex.recipes.storage.ISubscriptionManager;
import com.cyrarex.recipes.storage.PreferenceManager;
import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationDependencyModule_ProvideRecipeDataSourceFactory implements Factory<RecipeDataSource> {
  private final ApplicationDependencyModule module;

  /**
   * The six provider fields line up one-to-one, in order, with the parameters of
   * provideRecipeDataSource. Adding a dependency there means adding a field, a constructor
   * parameter, a create parameter and an argument below.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<IRecipeStorageManager> recipeStorageManagerProvider;

  private final Provider<RecipeSearchContainer> searchContainerProvider;

  private final Provider<StringsDataSource> stringsDataSourceProvider;

  private final Provider<IngredientModelListBuilder> ingredientModelListBuilderProvider;

  private final Provider<ISubscriptionManager> subscriptionManagerProvider;

  public ApplicationDependencyModule_ProvideRecipeDataSourceFactory(
      ApplicationDependencyModule module,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<IRecipeStorageManager> recipeStorageManagerProvider,
      Provider<RecipeSearchContainer> searchContainerProvider,
      Provider<StringsDataSource> stringsDataSourceProvider,
      Provider<IngredientModelListBuilder> ingredientModelListBuilderProvider,
      Provider<ISubscriptionManager> subscriptionManagerProvider) {
    this.module = module;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.recipeStorageManagerProvider = recipeStorageManagerProvider;
    this.searchContainerProvider = searchContainerProvider;
    this.stringsDataSourceProvider = stringsDataSourceProvider;
    this.ingredientModelListBuilderProvider = ingredientModelListBuilderProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public RecipeDataSource get() {
    // Java evaluates arguments left to right, so the preference manager is obtained first and the
    // subscription manager last. If any provider throws, the later ones are not asked and the
    // module method never runs.
    return Preconditions.checkNotNull(
        module.provideRecipeDataSource(preferenceManagerProvider.get(), recipeStorageManagerProvider.get(), searchContainerProvider.get(), stringsDataSourceProvider.get(), ingredientModelListBuilderProvider.get(), subscriptionManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor; it takes the providers in the same order and must be
   * kept in step with it when the dependency list changes.
   */
  public static Factory<RecipeDataSource> create(ApplicationDependencyModule module,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<IRecipeStorageManager> recipeStorageManagerProvider,
      Provider<RecipeSearchContainer> searchContainerProvider,
      Provider<StringsDataSource> stringsDataSourceProvider,
      Provider<IngredientModelListBuilder> ingredientModelListBuilderProvider,
      Provider<ISubscriptionManager> subscriptionManagerProvider) {
    return new ApplicationDependencyModule_ProvideRecipeDataSourceFactory(module, preferenceManagerProvider, recipeStorageManagerProvider, searchContainerProvider, stringsDataSourceProvider, ingredientModelListBuilderProvider, subscriptionManagerProvider);
  }
}
